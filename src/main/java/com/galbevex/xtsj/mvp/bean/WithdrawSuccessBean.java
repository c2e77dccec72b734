/*
 * Withdrawal receipt fields, all Strings, so amounts must be parsed before any arithmetic.
 */
package com.galbevex.xtsj.mvp.bean;

public class WithdrawSuccessBean {

    public String applyTime;
    public String bankName;
    public String applyPrice;
    public String withdrawPrice;
    public String serviceFee;

    public String withdrawNo;
    public String tailCode;
}
