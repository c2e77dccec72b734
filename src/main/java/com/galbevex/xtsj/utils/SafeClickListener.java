/*
 * Passes each click through the shared ClickUtils debounce before calling onSafeClick, so one 500
 * ms window covers every listener.
 */
package com.galbevex.xtsj.utils;

import android.view.View;

/**
 * 带防连点的点击监听
 */
public abstract class SafeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (ClickUtils.isValidClick()) {
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
