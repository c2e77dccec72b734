/*
 * Short and long toasts raised with the application context, so no Activity is needed.
 */
package com.galbevex.xtsj.utils;

import android.widget.Toast;

import com.galbevex.xtsj.base.App;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showLong(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }

    // 警示提示（超限、金额不足等）
    public static void showWarning(String msg) {
        // Same short toast as show; warnings get no distinct look.
        show(msg);
    }
}
