/*
 * Holds the coupons offered at order confirmation: the most that may be chosen, the usable and
 * unusable counts, and the list of usable CouponBean entries.
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.List;

/**
 * 确认订单可用/不可用优惠券
 */
public class SureOrderCouponBean {

    public int maxSelectNum;//最多可选张数
    public int userUsableCouponNum;
    public int userDisableCouponNum;
    public List<CouponShopBean.CouponBean> userUsableCouponVos;

    public static class QueryDisableCouponBean {
    }

    public static class QueryUseableCouponBean {
    }
}
