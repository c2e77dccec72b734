/*
 * Sets up the status bar in two styles: setStatusBar gives an opaque bar with content kept below
 * it, while initStatusBar makes the bar transparent and lets content draw underneath. For that
 * second style, setTransparent pads the layout root by the bar height, or a page sizes a spacer
 * view with setStatusBarHeight. Both styles check the API level first, so older devices are left
 * as they are.
 */
package com.galbevex.xtsj.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：API 21 起着色/透明，API 19-20 用半透明状态栏
 */
public class StatusBarUtils {

    /**
     * 白色状态栏、深色图标（API 23 以下图标是白的，状态栏用深色）；内容不延伸到状态栏下
     */
    public static void setStatusBar(Activity activity) {
        // Below API 21 a window cannot color its status bar, so nothing is changed.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would keep the chosen color from showing, so it is cleared before
        // the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Dark icons (LIGHT_STATUS_BAR) exist only from API 23; before that the icons stay white,
        // so a black bar keeps them readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.BLACK);
            // 0 clears layout and light-icon flags left behind, for example by initStatusBar.
            decor.setSystemUiVisibility(0);
        }
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    // 页面重新显示时（如切回“我的”）再设一次
    public static void updateStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下（页面自己用 setStatusBarHeight 留出高度）
     */
    public static void initStatusBar(Activity activity) {
        // Below API 19 there is no translucent status bar, so nothing is done.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content draw behind the bar; LAYOUT_STABLE keeps the insets
            // steady when system bars show or hide.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            // On API 19 and 20 the bar can only be translucent, not fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 透明状态栏，布局根 View 留出状态栏高度
     */
    public static void setTransparent(Activity activity) {
        initStatusBar(activity);
        if (activity == null) {
            return;
        }
        // The first child of android.R.id.content is the activity's layout root; fitting system
        // windows pads it by the bar height, and requestApplyInsets makes that take effect even if
        // insets were already dispatched.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
            ViewCompat.requestApplyInsets(content.getChildAt(0));
        }
    }

    public static void setStatusBarTranslucent(Activity activity) {
        setTransparent(activity);
    }

    // 全屏，隐藏状态栏
    public static void setFullScreen(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar entirely; the mask argument limits the change to
        // that one flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // view 的高度设为状态栏高度
    public static void setStatusBarHeight(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(context);
        view.setLayoutParams(params);
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own status_bar_height dimension; if the resource is not found the
        // id is 0 and the height reported is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
