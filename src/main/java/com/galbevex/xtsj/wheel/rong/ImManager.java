/*
 * Static entry to the chat client. A static flag makes repeated init calls return early, and
 * updateMessageBadge copies the client's unread count onto a header layout, skipping null.
 */
package com.galbevex.xtsj.wheel.rong;

import com.galbevex.xtsj.view.CustomHeadLayout;

import chat.ChatClient;

/**
 * 即时通讯入口：启动聊天 SDK，标题栏的消息角标按它的未读数显示（0 为隐藏）。
 */
public class ImManager {

    private static boolean initialized;

    /**
     * 启动时调用一次
     */
    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        ChatClient.init();
    }

    /**
     * 在标题栏消息按钮上显示未读数
     */
    public static void updateMessageBadge(CustomHeadLayout headLayout) {
        if (headLayout != null) {
            headLayout.setMessageCount(ChatClient.getUnreadCount());
        }
    }
}
