/*
 * Debounces clicks across the app with one shared timestamp, rejecting any click that comes within
 * 500 ms of the last accepted one.
 */
package com.galbevex.xtsj.utils;

import android.os.SystemClock;

public class ClickUtils {
    private static final long MIN_CLICK_DELAY = 500;
    /**
     * Starts at -500 so the very first click passes even when elapsed time since boot is near
     * zero.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY;

    /**
     * 防连点：距上次有效点击不足 500ms 的点击无效
     */
    public static boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
