/*
 * Declares an empty class with two empty nested classes.
 */
package com.galbevex.xtsj.mvp.bean;

public class OrderFreightPriceBean {
    public static class FreightPriceBean {
    }

    public static class OrderFreightPriceBean1 {
    }
}
