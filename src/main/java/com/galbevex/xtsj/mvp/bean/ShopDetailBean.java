/*
 * Holds, in a nested class, the type, id and title of a discount activity.
 */
package com.galbevex.xtsj.mvp.bean;

public class ShopDetailBean {

    /**
     * 商品参加的优惠活动
     */
    public static class DiscountDetailInfoVOBean {
        public int discountType;
        public int discountActivityId;
        public String activityTitle;
    }
}
