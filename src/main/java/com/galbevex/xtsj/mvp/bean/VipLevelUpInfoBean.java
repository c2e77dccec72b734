/*
 * Holds one membership level's upgrade settings as public fields with no methods. Most flags are
 * ints, so an unset flag reads as 0, the same as an explicit 0 in flagUpgradeReminder. The
 * configStatus and equityTypeId fields are Strings, which read as null when unset.
 */
package com.galbevex.xtsj.mvp.bean;

public class VipLevelUpInfoBean {
    public int membershipId;
    public String membershipLevel;
    public int cardTypeId;
    public String cardBackgroundImg;
    public String levelName;
    public String levelLogo;
    public String levelBackgroundImg;
    public String levelBackgroundColor;
    public int flagBuyCard;//累计购买
    public double growupExp;//累计购买购买金额
    public double growupRatio;//累计购买提升
    public int flagSingleConsumption;//单次消费
    public double singleConsumptionAmount;//单次消费金额
    public String singleBackgroundImg;//单次消费背景
    public int flagTotalConsumption;//累计消费
    public double totalConsumptionAmount;//累计消费金额
    public String totalConsumptionBackgroundImg;//累计消费背景
    public int flagCourseCoupon;
    public int flagEquityCoupon;
    public String createBy;
    public String createTime;
    public String updateTime;
    public int flagUpgradeReminder;//是否达到升级条件 1：升级  0：未超过
    public String configStatus;
    public String equityTypeId;//等级类型id
    public String equityRulesId;
}
