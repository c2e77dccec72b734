/*
 * Models the sections of a membership club page. Each VipClubBean is one section, tagged with an
 * itemType code and carrying list or object payloads. The static nested types describe level,
 * member, coupon, benefit, rule and activity data as public fields without methods.
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.List;

public class VipClubBean {
    /**
     * Four distinct int codes meant as values of itemType; the class never checks that itemType is
     * one of them, so any int is accepted.
     */
    public static final int GradeEquity = 2001;//等级权益
    public static final int UpgradeRules = 2002;//升级规则
    public static final int ExclusiveCoupon = 2003;//专属优惠券
    public static final int VipActivity = 2004;//会员活动

    public int itemType;

    public List<GradeEquityBean> gradeEquityBeanList;

    public List<UpgradeRulesBean> upgradeRulesBeanList;

    public List<ExclusiveCouponBean> exclusiveCouponBean;

    public VipActivityBean vipActivityBean;
    public String nextLevelName;//下个等级名称

    /**
     * This is the only constructor, so every instance needs an item type. It sets nothing else,
     * leaving all lists, vipActivityBean and nextLevelName null until assigned.
     */
    public VipClubBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * MemberListBean and MembershipBean share field names but not always types: flagBuyCard,
     * flagSingleConsumption and flagTotalConsumption are ints here and Strings there, and the
     * consumption amounts are Object here but double there.
     */
    public static class MemberListBean {

        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public int membershipId;
        public String membershipLevel;
        public String nextMembershipLevel;
        public int nextMembershipId;
        public String levelName;
        public String nextLevelName;
        public int current;
        public String equityTypeId;
        public String equityRulesId;
        public String levelLogo;
        public int cardTypeId;
        public String cardBackgroundImg;
        public double nextGrowupExp;
        public double growupExp;
        public double growupRatio;
        public int flagBuyCard;
        public int flagSingleConsumption;
        /**
         * As an Object it keeps whatever is assigned; reading it as a number needs a type check
         * and a cast.
         */
        public Object singleConsumptionAmount;
        public String singleBackgroundImg;
        public int flagTotalConsumption;
        public Object totalConsumptionAmount;
        public String totalConsumptionBackgroundImg;
        public int flagCourseCoupon;
        public int flagWuyouCoupon;
        public String flagEquityCoupon;
        public String levelBackgroundImg;
        public String levelBackgroundColor;
        public String flagUpgradeReminder;
        public int configStatus;
    }

    public static class VipClubCenterUserBean {

        public int userId;
        public int userLevelId;
        /**
         * The name, userLevelName and todayGrowupExp fields are Object, so readers must check
         * their runtime type before using them.
         */
        public Object name;
        public String headImg;
        public String nickname;
        public String phone;
        public double levelExperience;
        public String registrationDays;
        public Object userLevelName;
        public Object todayGrowupExp;
        public String userName;
    }

    /**
     * Two int counters that also appear on MembershipBean; unset, they read as 0.
     */
    public static class ExclusiveCouponBean {
        public int equityCouponTotal;
        public int cumulativeEquityCoupon;
    }

    public static class GradeEquityBean {

        public int sort;
        public int equityClassification;
        public String equityInitIcon;
        public String equityName;
        public String equityActiveIcon;
        public String equitySubtitle;
        public int equityType;
        public int equityId;
        public String equityExplain;
        public int equityRuleId;
        public String flagUnlock;
        public String equityBanner;
    }

    public static class UpgradeRulesBean {
        public int cardTypeId;
        public String gackgroundImg;
        public int flag;
        public int type;
    }

    public static class VipActivityBean {
        public String name;
        public String equityId;
        public String tipText;
        public String imgUrl;
    }

    public static class MembershipBean {
        public int membershipId;
        public String membershipLevel;
        public int cardTypeId;
        public String cardBackgroundImg;
        public String flagBuyCard;
        public int equityCouponTotal;
        public String flagSingleConsumption;
        public String flagTotalConsumption;
        public int cumulativeEquityCoupon;
        public String levelName;
        public String levelLogo;
        public String levelBackgroundImg;
        public String levelBackgroundColor;
        public String singleBackgroundImg;
        public double singleConsumptionAmount;
        public String totalConsumptionBackgroundImg;
        public double totalConsumptionAmount;
    }
}
