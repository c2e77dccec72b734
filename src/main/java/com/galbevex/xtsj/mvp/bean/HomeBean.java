/*
 * Groups home-page types. Only AdvertAreaListBean has fields: a link type, a functional type and a
 * value.
 */
package com.galbevex.xtsj.mvp.bean;

public class HomeBean {
    public static class HomeDataBean {
    }

    public static class ShopInfoBean {
    }

    /**
     * 广告位跳转：App Link 里也是这个结构
     */
    public static class AdvertAreaListBean {
        public int linkType;
        public int functionalType;
        public String value;
    }
}
