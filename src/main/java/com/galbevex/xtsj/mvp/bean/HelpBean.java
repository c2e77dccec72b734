/*
 * Declares an empty class with one empty nested class.
 */
package com.galbevex.xtsj.mvp.bean;

public class HelpBean {
    public static class HelpCenterBean {
    }
}
