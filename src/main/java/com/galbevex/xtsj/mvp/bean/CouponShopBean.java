/*
 * Lists the coupons offered for claiming. Each CouponBean holds a coupon's texts, value, use
 * scope, jump target, issuing store, validity, claim state and selection flags as plain fields.
 * CouponListBean and SureOrderCouponBean reuse the same CouponBean.
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可领取的优惠券
 */
public class CouponShopBean {

    public List<CouponBean> couponAppVoList;

    public static class CouponBean {
        public String couponCode;
        public String couponName;
        public String couponDesc;
        public int couponType;//5 权益券
        public double couponValue;
        public String couponValueStr;
        public String couponUseScopeStr;
        public ArrayList<String> couponUseScopeValueList;
        public int jumpType;//0 店铺 1 商品 2 商品列表 3 分类
        public int storeId;//0 平台
        public String periodValidity;
        public String remark;
        public int isGet;//0 已领取 1 立即领取 2 继续领取
        public int isChoose;//1 已选中
        public boolean isSelected;//可选
    }
}
