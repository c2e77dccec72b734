/*
 * Holds an after-sale case as read back: its state, goods, refund type and cargo state codes,
 * chosen reason, proof images and refund amounts, all as plain fields.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 售后详情
 */
public class AfterSaleDetailBean {
    public int afterSaleListId;
    public int afterSaleState;//5 待填写退货物流
    public String orderNo;
    public String goodsTitle;
    public String goodsImg;
    public String goodsFullSpecs;
    public int refundType;//1 仅退款 2 退货退款
    public int cargoState;//1 已收到货 2 未收到货
    public int goodsLogisticsState;
    public int afterSaleId;
    public String afterSaleName;
    public String userMessage;
    public String refundProofs;//凭证图片，逗号分隔
    public double refundAmount;
    public double freightPrice;
    public double refundIntegral;
    public String refundIntegralStr;
}
