/*
 * TextView that stores the raw text set on it and shows it with a ¥ prefix unless hidden;
 * setIconVis redraws the stored text with the new setting.
 */
package com.galbevex.xtsj.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 金额 TextView：文字前带 ¥，setIconVis(false) 时不带
 */
public class MoneyTextView extends AppCompatTextView {
    // 不加初始值：父类构造时已经调用过 setText
    private boolean iconHidden;
    private CharSequence value;

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconVis(boolean visible) {
        iconHidden = !visible;
        setText(value);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's setText(CharSequence) routes here, so value holds the text without prefix;
        // "12.50" shows as "¥12.50", while empty text stays empty.
        value = text == null ? "" : text;
        super.setText(iconHidden || value.length() == 0 ? value : "\u00a5" + value, type);
    }
}
