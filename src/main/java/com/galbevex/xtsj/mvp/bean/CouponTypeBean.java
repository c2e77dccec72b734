/*
 * Declares an empty class with one empty nested class.
 */
package com.galbevex.xtsj.mvp.bean;

public class CouponTypeBean {
    public static class CouponNumBean {
    }
}
