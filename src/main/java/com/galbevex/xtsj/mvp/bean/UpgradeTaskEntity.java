/*
 * Holds one upgrade task's settings and progress in private fields that are reached only through
 * matching get/set pairs, with no logic beyond storing and returning values. Three thresholds are
 * kept both as double amounts and as String counterparts with a Str suffix. The referral side
 * pairs a required member count with an already-counted value and a list of
 * RecommendedMemberEntity rows. No setter touches any other field, so a caller that sets one form
 * of an amount must also set the other itself. Any field never set reads as null, 0 or 0.0.
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.List;

public class UpgradeTaskEntity {

    private String identityTypeId;
    private String recommendedUserGradeId;
    private String recommendedIdentityTypeId;
    /**
     * The already-counted referrals are a String, while the requirement in recommendedMemberNum is
     * an int. Comparing the two means parsing this value first: for example, "3" must become 3
     * before it is checked against a requirement of 5.
     */
    private String alreadyRecommendedMemberNum;
    /**
     * The setter stores the caller's list itself and the getter returns that same list, so changes
     * made through either reference are seen by both; it is null until set.
     */
    private List<RecommendedMemberEntity> recommendedMembers;
    private String recommendedMemberType;
    private String recommendedIdentityTypeName;

    /**
     * These getters and setters use String fields declared further down; Java lets members refer
     * to fields declared later in the class, so the position of those fields has no effect.
     */
    public String getCusumPurchaseGiftAmountStr() {
        return cusumPurchaseGiftAmountStr;
    }

    public void setCusumPurchaseGiftAmountStr(String cusumPurchaseGiftAmountStr) {
        this.cusumPurchaseGiftAmountStr = cusumPurchaseGiftAmountStr;
    }

    public String getAlreadyPurchaseGiftAmountStr() {
        return alreadyPurchaseGiftAmountStr;
    }

    public void setAlreadyPurchaseGiftAmountStr(String alreadyPurchaseGiftAmountStr) {
        this.alreadyPurchaseGiftAmountStr = alreadyPurchaseGiftAmountStr;
    }

    public String getSinglePurchaseGiftAmountStr() {
        return singlePurchaseGiftAmountStr;
    }

    public void setSinglePurchaseGiftAmountStr(String singlePurchaseGiftAmountStr) {
        this.singlePurchaseGiftAmountStr = singlePurchaseGiftAmountStr;
    }

    /**
     * These text forms are independent of the matching double fields: setting
     * singlePurchaseGiftAmount to 99.5 leaves singlePurchaseGiftAmountStr unchanged until its own
     * setter is called.
     */
    private String cusumPurchaseGiftAmountStr;
    private String alreadyPurchaseGiftAmountStr;
    private String singlePurchaseGiftAmountStr;

    public String getRecommendedIdentityTypeName() {
        return recommendedIdentityTypeName;
    }

    public void setRecommendedIdentityTypeName(String recommendedIdentityTypeName) {
        this.recommendedIdentityTypeName = recommendedIdentityTypeName;
    }

    /**
     * Primitive double, so an amount that was never set reads as 0.0 and cannot be told apart from
     * an explicit zero.
     */
    private double singlePurchaseGiftAmount;//单次购买礼金额度
    private String singlePurchaseImg;

    private double cusumPurchaseGiftAmount;//累积购买累购礼金额度
    private double alreadyPurchaseGiftAmount;//累积消费累计门槛额度
    private String cusumPurchaseImg;
    /**
     * Primitive int, so a requirement that was never set reads as 0.
     */
    private int recommendedMemberNum;
    /**
     * Held as a String rather than a boolean, so callers compare its text; no value is checked
     * here.
     */
    private String cusumFlagTeamConsume;

    private String singlePurchaseUpExplain;
    private String cusumPurchaseUpExplain;
    private String recommendedMemberUpExplain;

    public String getSinglePurchaseUpExplain() {
        return singlePurchaseUpExplain;
    }

    public void setSinglePurchaseUpExplain(String singlePurchaseUpExplain) {
        this.singlePurchaseUpExplain = singlePurchaseUpExplain;
    }

    public String getCusumPurchaseUpExplain() {
        return cusumPurchaseUpExplain;
    }

    public void setCusumPurchaseUpExplain(String cusumPurchaseUpExplain) {
        this.cusumPurchaseUpExplain = cusumPurchaseUpExplain;
    }

    public String getRecommendedMemberUpExplain() {
        return recommendedMemberUpExplain;
    }

    public void setRecommendedMemberUpExplain(String recommendedMemberUpExplain) {
        this.recommendedMemberUpExplain = recommendedMemberUpExplain;
    }

    public String getIdentityTypeId() {
        return identityTypeId;
    }

    public void setIdentityTypeId(String identityTypeId) {
        this.identityTypeId = identityTypeId;
    }

    public double getSinglePurchaseGiftAmount() {
        return singlePurchaseGiftAmount;
    }

    public void setSinglePurchaseGiftAmount(double singlePurchaseGiftAmount) {
        this.singlePurchaseGiftAmount = singlePurchaseGiftAmount;
    }

    public String getSinglePurchaseImg() {
        return singlePurchaseImg;
    }

    public void setSinglePurchaseImg(String singlePurchaseImg) {
        this.singlePurchaseImg = singlePurchaseImg;
    }

    public double getCusumPurchaseGiftAmount() {
        return cusumPurchaseGiftAmount;
    }

    public void setCusumPurchaseGiftAmount(double cusumPurchaseGiftAmount) {
        this.cusumPurchaseGiftAmount = cusumPurchaseGiftAmount;
    }

    public double getAlreadyPurchaseGiftAmount() {
        return alreadyPurchaseGiftAmount;
    }

    public void setAlreadyPurchaseGiftAmount(double alreadyPurchaseGiftAmount) {
        this.alreadyPurchaseGiftAmount = alreadyPurchaseGiftAmount;
    }

    public String getCusumPurchaseImg() {
        return cusumPurchaseImg;
    }

    public void setCusumPurchaseImg(String cusumPurchaseImg) {
        this.cusumPurchaseImg = cusumPurchaseImg;
    }

    public String getCusumFlagTeamConsume() {
        return cusumFlagTeamConsume;
    }

    public void setCusumFlagTeamConsume(String cusumFlagTeamConsume) {
        this.cusumFlagTeamConsume = cusumFlagTeamConsume;
    }

    public String getRecommendedMemberType() {
        return recommendedMemberType;
    }

    public void setRecommendedMemberType(String recommendedMemberType) {
        this.recommendedMemberType = recommendedMemberType;
    }

    public String getRecommendedUserGradeId() {
        return recommendedUserGradeId;
    }

    public void setRecommendedUserGradeId(String recommendedUserGradeId) {
        this.recommendedUserGradeId = recommendedUserGradeId;
    }

    public String getRecommendedIdentityTypeId() {
        return recommendedIdentityTypeId;
    }

    public void setRecommendedIdentityTypeId(String recommendedIdentityTypeId) {
        this.recommendedIdentityTypeId = recommendedIdentityTypeId;
    }

    public int getRecommendedMemberNum() {
        return recommendedMemberNum;
    }

    public void setRecommendedMemberNum(int recommendedMemberNum) {
        this.recommendedMemberNum = recommendedMemberNum;
    }

    public String getAlreadyRecommendedMemberNum() {
        return alreadyRecommendedMemberNum;
    }

    public void setAlreadyRecommendedMemberNum(String alreadyRecommendedMemberNum) {
        this.alreadyRecommendedMemberNum = alreadyRecommendedMemberNum;
    }

    public List<RecommendedMemberEntity> getRecommendedMembers() {
        return recommendedMembers;
    }

    public void setRecommendedMembers(List<RecommendedMemberEntity> recommendedMembers) {
        this.recommendedMembers = recommendedMembers;
    }

    /**
     * Static nested, so rows can be created without an UpgradeTaskEntity instance; each row holds
     * one referred member's details as Strings with plain accessors.
     */
    public static class RecommendedMemberEntity {

        /**
         * The creation time is a String, so sorting rows by it compares text unless it is parsed
         * first.
         */
        private String createTime;
        private String userName;
        private String headImg;
        private String nickname;
        private String name;
        private String phone;

        /**
         * The completion flag is held as text, not a boolean; this class neither checks nor
         * interprets it and keeps whatever the setter received.
         */
        private String flagComplete;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFlagComplete() {
            return flagComplete;
        }

        public void setFlagComplete(String flagComplete) {
            this.flagComplete = flagComplete;
        }
    }
}
