/*
 * Groups the request bodies for after-sale actions. ApplyASBean opens a case from an order's goods
 * line, ReturnGoodsBean carries return shipping details, and ChangeASBean edits a case starting
 * from its current details. The caller fills in any fields that the constructors don't copy.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 售后提交的请求体
 */
public class AfterSaleBean {

    /**
     * 申请售后，从订单商品带入订单号、商品和供应商
     */
    public static class ApplyASBean {
        public String orderNo;
        public int goodsSpuId;
        public String supplierId;
        public String supplierName;
        public double freightAmount;
        public String pickupWay;
        public int refundType;//1 仅退款 2 退货退款
        public int cargoState;//1 已收到货 2 未收到货
        public int afterSaleId;
        public String afterSaleName;
        public String refundProofs;
        public String userMessage;

        /**
         * A null info leaves every field at its default, null for strings and zero for numbers,
         * for the caller to set.
         */
        public ApplyASBean(OrderBean.OrderInfo info) {
            if (info != null) {
                orderNo = info.orderNo;
                goodsSpuId = info.goodsSpuId;
                supplierId = info.supplierId;
                supplierName = info.supplierName;
                freightAmount = info.freightAmount;
                pickupWay = info.pickupWay;
            }
        }
    }

    /**
     * 填写退货物流
     */
    public static class ReturnGoodsBean {
        public int afterSaleListId;
        public String logisticsCompany;
        public String shipCode;
        public String courierNumber;
        public String returnGoodsMobile;
        public String returnGoodsMessage;
        public String returnGoodsProofs;
    }

    /**
     * 修改售后，从原售后单带入未改动的内容
     */
    public static class ChangeASBean {
        public int afterSaleListId;
        public int refundType;
        public int cargoState;
        public int afterSaleId;
        public String afterSaleName;
        public String refundProofs;
        public String userMessage;

        /**
         * userMessage is not copied, so it stays null until the caller sets it; a null detail
         * leaves all fields at their defaults.
         */
        public ChangeASBean(AfterSaleDetailBean detail) {
            if (detail != null) {
                afterSaleListId = detail.afterSaleListId;
                refundType = detail.refundType;
                cargoState = detail.cargoState;
                afterSaleId = detail.afterSaleId;
                afterSaleName = detail.afterSaleName;
                refundProofs = detail.refundProofs;
            }
        }
    }
}
