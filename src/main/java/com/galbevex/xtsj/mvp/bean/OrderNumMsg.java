/*
 * Holds five order counts as plain ints, one for each order state.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 各状态订单数量：待付款、待发货、待收货、待评价、退款/售后
 */
public class OrderNumMsg {
    public int orderState1;
    public int orderState2;
    public int orderState3;
    public int orderState4;
    public int orderState5;
}
