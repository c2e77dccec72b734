/*
 * Collects the settings for an OptionsPickerView and passes all of them to its constructor in
 * build. The select listener is fixed at construction, and the layout resource is set together
 * with its callback. Touching outside cancels by default, and the picker slides up from the bottom
 * unless isDialog(true) is set.
 */
package com.galbevex.xtsj.wheel.wheelview.picker.builder;

import android.content.Context;

import com.galbevex.xtsj.wheel.wheelview.picker.listener.OnOptionsLayoutListener;
import com.galbevex.xtsj.wheel.wheelview.picker.listener.OnOptionsSelectListener;
import com.galbevex.xtsj.wheel.wheelview.picker.view.OptionsPickerView;

/**
 * 选项选择器的构建器
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    /**
     * Stays 0 unless setLayoutRes is called, and inflating resource 0 throws, so setLayoutRes must
     * come before build.
     */
    private int layoutRes;
    private OnOptionsLayoutListener layoutListener;
    private boolean dialog;
    private boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, OnOptionsLayoutListener listener) {
        this.layoutRes = layoutRes;
        this.layoutListener = listener;
        return this;
    }

    /**
     * true 居中显示为对话框，false 从底部弹出
     */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /**
     * Each call creates a new view and a new dialog, and nothing is cached between calls.
     */
    public OptionsPickerView build() {
        return new OptionsPickerView(context, layoutRes, layoutListener, selectListener, dialog, outSideCancelable);
    }
}
