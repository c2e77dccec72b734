/*
 * Describes one user account as a record of public, mutable fields covering identity, store,
 * balances, points, binding flags and profile data, with no methods. Its three static nested types
 * hold a set of account flags, one points entry per element of integrals, and a pair of membership
 * flags. Unset primitive fields read as 0, 0.0 or false, and unset references read as null.
 */
package com.galbevex.xtsj.mvp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable with no custom hooks, so default Java serialization writes every field; none is
 * marked transient.
 */
public class UserBean implements Serializable {

    public String inviteUser;
    public int storeId;
    public String storeName;
    public String storeNum;
    /**
     * Typed as Object, so any assigned value is kept as is and readers must check its runtime
     * type; partnerBgImage and authTypeId work the same way.
     */
    public Object registerTime;
    public String nickname;
    public String userName;
    public String wechatNickname;
    public String identityLogo;
    public String levelName;
    public String text;
    public String identityId;
    public String areaName;
    public String identityName;
    public String levelLogo;
    /**
     * The balance appears twice, as this double and as the BigDecimal balance; neither is derived
     * from the other, so each must be assigned separately.
     */
    public double currentBalance;
    public String isSteward;
    public String partnerBgColor;
    public String exchangeIntegral;
    public String exchangeIntegralName;
    public String name;
    public String areaNo;
    public int userId;
    public Object partnerBgImage;
    public String inviteCode;
    /**
     * Boxed Boolean, so it can be null as well as true or false, while a boolean such as isMember
     * defaults to false; unboxing a null here throws NullPointerException.
     */
    public Boolean flagSetPassword;
    public String deductionIntegralName;
    public int bangNum;
    public String earnIntegralSum;
    public String contentNum;
    public String partnerIdentityTypeIcon;
    public double levelExperience;
    public String levelBackgroundImg;
    public String isRealName;
    public String levelBackgroundColor;
    public String userLevelName;
    public String deductionIntegral;
    public String wechatAppId;
    public String phone;
    public String createTime;
    public String level;
    public int couponNum;
    public String earnMoneySum;
    public String userType;
    public String nearCashIntegral;

    public String nearCashIntegralName;

    public String goodsNum;
    public String aliNickname;
    public String isSeller;
    public String gender;
    public String userLevelId;
    public Object authTypeId;
    public String identityBusinessCardImg;
    public String identityCard;
    public boolean isMember;
    public int payPasswordStatus;
    public String headImg;
    public String userIdentify;
    public String aliUserId;
    public List<IntegralBean> integrals;
    public String email;
    public String password;
    public double freezeBalance;
    public String userSource;
    public String birthday;
    public double unaccountedExchangeIntegral;
    public String openid;
    public BigDecimal balance;
    public String enable;
    public int flagBandingAli;
    public int flagBandingWechat;
    public double unaccountedbalance;
    public String flagBuy;
    public String flagHaveGiftPreferential;
    public int flagIdentity;
    public String flagDel;
    public BigDecimal planIntegralSum;
    public String flagSpeak;
    public BigDecimal planMoneySum;
    public String token;
    public long parentIdentityTypeId;
    public String updateTime;
    public boolean isNew;
    public String browseHistory;
    public boolean flagInviteUser;

    /**
     * Several fields repeat outer ones with the same names and types, such as flagBuy and flagDel,
     * but they are separate storage.
     */
    public static class FlagBean {
        /**
         * flagBuy : 1
         * flagBandingWechat : 0
         * flagBandingAli : 0
         * payPasswordStatus : 0
         * isTopLevel : 0
         * flagSpeak : 0
         * flagDel : 0
         */

        public String flagBuy;
        public int flagBandingWechat;
        public int flagBandingAli;
        public int payPasswordStatus;
        public int isTopLevel;
        public String flagSpeak;
        public String flagDel;
    }
    public static class IntegralBean {
        /**
         * relId : 1
         * appUserId : 50
         * rebateValue : 4975
         * rebateTypeId : 10
         * rebateTypeName : 消费赠邮豆
         * remarks : null
         * uptTime : 2019-05-20 16:50:45.0
         * flagDel : 0
         */

        public int relId;
        public int appUserId;
        public String rebateValue;
        public int rebateTypeId;
        public String rebateTypeName;
        public Object remarks;
        public String uptTime;
        public String flagDel;
    }
    /**
     * The flagIdentity field here is separate from the outer int of the same name; unset, it reads
     * as 0.
     */
    public static class JudgeMemberBean {
        /**
         * flagUpgradeReminder : 1
         * flagIdentity : 0
         */

        public int flagUpgradeReminder;
        public int flagIdentity;
    }
}
