/*
 * Declares an empty class with one empty nested class.
 */
package com.galbevex.xtsj.mvp.bean;

public class PartnerEquityBean {
    public static class EquityBean {
    }
}
