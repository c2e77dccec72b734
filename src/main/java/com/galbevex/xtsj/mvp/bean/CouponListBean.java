/*
 * Wraps one page of the user's coupons as a list of CouponShopBean.CouponBean records.
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.List;

/**
 * 我的优惠券（分页）
 */
public class CouponListBean {
    public List<CouponShopBean.CouponBean> records;
}
