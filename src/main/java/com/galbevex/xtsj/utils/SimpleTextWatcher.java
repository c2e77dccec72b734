/*
 * TextWatcher adapter whose subclasses implement only onTextChange, which receives the whole text
 * after every edit.
 */
package com.galbevex.xtsj.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心改变后的文字
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after any change, including setText from code, and passes the full current text
        // rather than just the changed span.
        onTextChange(s.toString());
    }

    public abstract void onTextChange(String s);
}
