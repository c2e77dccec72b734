/*
 * Holds the IM user id and the display name of a chat contact.
 */
package com.galbevex.xtsj.mvp.bean;

public class ServiceChatBean {
    public String imUserId;
    public String name;
}
