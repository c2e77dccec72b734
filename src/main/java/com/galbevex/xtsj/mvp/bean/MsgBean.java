/*
 * Holds a message's icon, title, text and formatted send time in a nested class.
 */
package com.galbevex.xtsj.mvp.bean;

public class MsgBean {

    public static class Msg {
        public String icon;
        public String title;
        public String text;
        public String sendTimeStr;
    }
}
