/*
 * Declares empty nested classes, one of them nested a level deeper.
 */
package com.galbevex.xtsj.mvp.bean;

public class InvitationBean {
    public static class InvitationInfoBean {
    }

    public static class InviteInfoBean {
        public static class InviteUserInfosBean {
        }
    }
}
