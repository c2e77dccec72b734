/*
 * Title-less dialog showing the loading layout, which taps outside do not close.
 */
package com.galbevex.xtsj.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.galbevex.xtsj.R;

/**
 * 加载中对话框，点外部不关闭
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Only outside taps are blocked; the back key still cancels, since setCancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
    }
}
