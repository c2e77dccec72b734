/*
 * Holds a bank card's number, its bank's name and the bank's logo as plain fields.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 银行卡
 */
public class BankBean {
    public String bankCardNo;
    public String bankName;
    public String bankLogo;
}
