/*
 * Declares an empty class with three empty nested classes.
 */
package com.galbevex.xtsj.mvp.bean;

public class GiftBagBean {
    public static class GroupBean {
    }

    public static class GroupShopBean {
    }

    public static class ValuesBean {
    }
}
