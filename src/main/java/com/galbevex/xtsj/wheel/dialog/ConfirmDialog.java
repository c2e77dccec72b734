/*
 * Confirm dialog set up through chained setters that only store values; build() applies them to
 * the views found by init(), and show() calls build() once if it has not run yet. A click on
 * either button dismisses the dialog first and then tells the listener which button was pressed;
 * with no listener the buttons only close it.
 */
package com.galbevex.xtsj.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galbevex.xtsj.R;

/**
 * 确认对话框：标题(可选)、内容、取消和确定按钮。点任一按钮先关闭，再回调 isPositiveButton
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onClick(Dialog dialog, boolean isPositiveButton);
    }

    private final String message;
    private final OnConfirmListener listener;
    private String titleText;
    private String cancelText;
    private boolean cancelHidden;
    private boolean messageLeft;
    /**
     * Set by build(); show() checks it so a dialog already built is not rebuilt, and setters
     * called after the first build need another build() call to show.
     */
    private boolean built;

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnCancel;
    private TextView btnConfirm;

    public ConfirmDialog(Context context, String message) {
        this(context, message, null);
    }

    public ConfirmDialog(Context context, String message, OnConfirmListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    public ConfirmDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog hideCancelButton() {
        this.cancelHidden = true;
        return this;
    }

    public ConfirmDialog alignMessageLeft() {
        this.messageLeft = true;
        return this;
    }

    /**
     * 加载布局并找到控件
     */
    public ConfirmDialog init() {
        // tvMessage doubles as the done marker, so the layout is set only once however often init
        // runs.
        if (tvMessage == null) {
            // The no-title feature must be requested before setContentView, or the framework
            // throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_confirm);
            tvTitle = findViewById(R.id.confirm_title);
            tvMessage = findViewById(R.id.confirm_message);
            btnCancel = findViewById(R.id.confirm_cancel);
            btnConfirm = findViewById(R.id.confirm_ok);
        }
        return this;
    }

    /**
     * 把设置好的文字、按钮和对齐方式应用到控件上
     */
    public ConfirmDialog build() {
        init();
        tvTitle.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        tvTitle.setText(titleText);
        tvMessage.setText(message);
        tvMessage.setGravity(messageLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        // An empty or null cancelText keeps the label that the layout gives.
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        btnCancel.setVisibility(cancelHidden ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(v -> onButtonClick(false));
        btnConfirm.setOnClickListener(v -> onButtonClick(true));
        built = true;
        return this;
    }

    private void onButtonClick(boolean isPositiveButton) {
        // The dialog is already dismissing when the listener runs, and the listener gets this
        // dialog as its first argument.
        dismiss();
        if (listener != null) {
            listener.onClick(this, isPositiveButton);
        }
    }

    @Override
    public void show() {
        if (!built) {
            build();
        }
        super.show();
    }
}
