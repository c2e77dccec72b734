/*
 * Holds a courier company's display name and its code.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 物流公司
 */
public class LogisticsCompanyBean {
    public String expressName;
    public String expressNum;//快递公司编码
}
