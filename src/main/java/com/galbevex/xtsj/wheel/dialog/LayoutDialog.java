/*
 * Title-less dialog that shows the given layout resource; getView looks up its views by id.
 */
package com.galbevex.xtsj.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 显示任意布局的对话框，调用方用 getView 取控件自行绑定
 */
public class LayoutDialog extends Dialog {

    public LayoutDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    public View getView(int id) {
        // Returns null for an id not in the layout.
        return findViewById(id);
    }
}
