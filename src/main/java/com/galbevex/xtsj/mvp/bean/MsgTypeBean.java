/*
 * Declares an empty class that holds no data.
 */
package com.galbevex.xtsj.mvp.bean;

public class MsgTypeBean {
}
