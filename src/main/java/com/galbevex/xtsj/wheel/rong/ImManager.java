package com.galbevex.xtsj.wheel.rong;

import com.galbevex.xtsj.view.CustomHeadLayout;

/**
 * 即时通讯入口的替身：聊天 SDK 无法获得，不重建。这里只在本地保存未读消息数，
 * 标题栏的消息角标据此显示（0 为隐藏）。
 */
public class ImManager {

    private static boolean initialized;
    private static int unreadCount;

    /**
     * 启动时调用一次：没有聊天服务可连，只把本地未读数清零
     */
    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        unreadCount = 0;
    }

    /**
     * 在标题栏消息按钮上显示未读数
     */
    public static void updateMessageBadge(CustomHeadLayout headLayout) {
        if (headLayout != null) {
            headLayout.setMessageCount(unreadCount);
        }
    }
}
