/*
 * Declares an empty class with one empty nested class.
 */
package com.galbevex.xtsj.mvp.bean;

public class GiftEquityCouponBean {
    public static class RightsCouponInfoBean {
    }
}
