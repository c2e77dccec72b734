/*
 * Wraps a plain Dialog around a layout chosen by the caller, whose options1 NumberPicker serves as
 * the only wheel. The constructor sizes and places the window, wires submit and cancel, then hands
 * the root to the layout listener. setPicker fills the wheel, and submit reports the wheel's
 * current value. The layout needs views with the ids options1, btnSubmit and btnCancel, or the
 * constructor throws.
 */
package com.galbevex.xtsj.wheel.wheelview.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.wheel.wheelview.picker.listener.OnOptionsLayoutListener;
import com.galbevex.xtsj.wheel.wheelview.picker.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 单列选项选择器：滚轮 options1 显示选项，btnSubmit 回调选中的下标，btnCancel 关闭
 */
public class OptionsPickerView {

    private final Dialog dialog;
    private final NumberPicker wheel;

    public OptionsPickerView(Context context, int layoutRes, OnOptionsLayoutListener layoutListener,
                             OnOptionsSelectListener selectListener, boolean isDialog, boolean outSideCancelable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null parent drops the root's own layout size attributes, so the window size set below
        // decides the width.
        View root = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        // Dialog mode wraps its content and centres it, while bottom mode spans the full screen
        // width.
        window.setLayout(isDialog ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);

        wheel = root.findViewById(R.id.options1);
        root.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            dialog.dismiss();
            if (selectListener != null) {
                // Because the minimum value is 0, the wheel's value equals the index into the list
                // given to setPicker.
                selectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        if (layoutListener != null) {
            layoutListener.customLayout(root);
        }
    }

    /**
     * 设置选项，每项显示其 toString()
     */
    public <T> void setPicker(List<T> options) {
        // String.valueOf renders a null entry as "null" instead of throwing.
        String[] values = new String[options.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(options.get(i));
        }
        // 先清掉旧的显示值，防止新列表更短时越界
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // Example: for an empty list, max is 0 and the displayed values stay null, so the wheel
        // shows the plain number 0 and submit reports index 0.
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length == 0 ? null : values);
        wheel.setValue(0);
        // Set after the range, because NumberPicker's range setters can reset wrapping. With
        // wrapping off, the ends stop instead of looping.
        wheel.setWrapSelectorWheel(false);
    }
}
