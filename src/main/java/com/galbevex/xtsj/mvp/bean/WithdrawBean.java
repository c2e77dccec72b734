package com.galbevex.xtsj.mvp.bean;

import java.util.List;

public class WithdrawBean {

    /**
     * balance : 0
     * dayFrequency : 2
     * dayQuota :
     * monthQuota :
     * withdrawExamine : 0
     * onceQuotaMax :
     * onceQuotaMin :
     */

    public String balance;
    public int dayFrequency;//今日允许提现次数
    /**
     * dayQuota, monthQuota and the single-withdrawal limits may arrive empty, as the sample shows.
     * Check for empty text before parsing.
     */
    public String dayQuota;//今日允许提现金额
    public String monthQuota;
    public String withdrawExamine;
    public String onceQuotaMax;//单次提现最大金额
    public String onceQuotaMin;//单次提现最小金额

    public String commission;//今日提现金额
    public int surplusFrequency;//今天剩余可提现次数
    public String surplusDayQuota;//今天剩余可提现金额

    public int accountType;

    /**
     * Null until set. It holds Integer objects.
     */
    public List<Integer> withdrawMode;
}
