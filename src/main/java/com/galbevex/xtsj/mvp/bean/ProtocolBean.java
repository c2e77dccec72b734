/*
 * Holds the content of one protocol document as a single string.
 */
package com.galbevex.xtsj.mvp.bean;

/**
 * 协议内容（html）
 */
public class ProtocolBean {
    public String content;
}
