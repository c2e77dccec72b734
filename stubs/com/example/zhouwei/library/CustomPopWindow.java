// Stand-in for the CustomPopwindow library, which no registry serves: a PopupWindow built from a
// layout, shown at a location and dismissed.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean dimBackground;

    private CustomPopWindow(PopupWindowBuilder builder) {
        context = builder.context;
        dimBackground = builder.dimBackground;
        View content = LayoutInflater.from(context).inflate(builder.layoutId, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.focusable) {
            // 内容可获得焦点，才能收到按键
            content.setFocusableInTouchMode(true);
        }
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** 在 anchor 所在窗口的指定位置显示 */
    public CustomPopWindow showAtLocation(View anchor, int gravity, int x, int y) {
        if (dimBackground) {
            setBackgroundAlpha(0.5f);
        }
        popupWindow.showAtLocation(anchor, gravity, x, y);
        popupWindow.getContentView().requestFocus();
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void setBackgroundAlpha(float alpha) {
        if (dimBackground && context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private int layoutId;
        private boolean focusable;
        private boolean outsideTouchable;
        private boolean dimBackground;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        /** 内容布局 */
        public PopupWindowBuilder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** 是否获取焦点（可收按键） */
        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** 点击外部是否消失 */
        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** 显示时是否调暗背后的界面 */
        public PopupWindowBuilder enableBackgroundDark(boolean dimBackground) {
            this.dimBackground = dimBackground;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
