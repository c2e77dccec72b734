/*
 * Holds an order's sale type, supplier, freight and pickup fields. OrderInfo holds one goods line
 * with its prices, integral use, shipping, states and supplier, and GiftGoodsBean holds a free
 * gift. AfterSaleBean.ApplyASBean takes its starting values from an OrderInfo.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 订单详情
 */
public class OrderBean {

    public int sellerOrderType;//销售方式(1普通商品 2大礼包 3积分商品)
    public String supplierId;
    public String supplierName;
    public double freightAmount;
    public String pickupWay;

    /**
     * 订单中的一件商品
     */
    public static class OrderInfo {
        public String orderNo;
        public String storeName;
        public int goodsSpuId;
        public String spu;
        public String goodsName;
        public String goodsImage;
        public String notos;//规格
        public int buyNum;
        public String goodsPrice;
        /**
         * Boxed so that a missing value can stay null; unboxing a null into a double throws
         * NullPointerException.
         */
        public Double ladderPrice;//阶梯价，可为空
        public double goodsActualPrice;//实付金额
        public double goodsActualUnitPrice;//实际单价
        public int goodsOrderType;
        public double usedExchangeIntegral;
        public double usedExchangeIntegralAmount;
        public int isExchange;
        public double usedIntegral;
        public double usedIntegralDeductAmount;
        public String integralTypeName;
        public double freightAmount;
        public int carriedIsShip;//1 未发货 2 已发货
        public int orderState;
        public int profitSettlementState;
        public int isSupportAfterSales;
        public int refundState;
        /**
         * ApplyASBean takes supplier, freight and pickup way from these OrderInfo fields, not from
         * the order-level ones.
         */
        public String supplierId;
        public String supplierName;
        public String pickupWay;
    }

    /**
     * 赠品
     */
    public static class GiftGoodsBean {
        public String giftGoodsName;
        public String skuImg;
        public int giftGoodsNumber;
        public String goodsImage;
        public int giftGoodsNum;
    }
}
