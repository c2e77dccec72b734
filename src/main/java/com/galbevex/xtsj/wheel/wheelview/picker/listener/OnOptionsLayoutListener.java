/*
 * Called once, at the end of OptionsPickerView's constructor, after the submit and cancel buttons
 * are wired.
 */
package com.galbevex.xtsj.wheel.wheelview.picker.listener;

import android.view.View;

/**
 * 自定义布局加载后回调，v 为加载的布局
 */
public interface OnOptionsLayoutListener {
    void customLayout(View v);
}
