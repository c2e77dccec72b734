/*
 * Pairs a reason id with its display name.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 售后/取消原因
 */
public class OrderReasonBean {
    public int afterSaleId;
    public String afterSaleName;
}
