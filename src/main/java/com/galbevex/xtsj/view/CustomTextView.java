/*
 * TextView that swaps only its right compound drawable and keeps the other three.
 */
package com.galbevex.xtsj.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可换右侧图标的 TextView
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 右侧图标，0 为不显示
    public void setDrawableRight(int resId) {
        // The array is ordered left, top, right, bottom, so indexes 0, 1 and 3 are kept and index
        // 2 is replaced.
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        // The IntrinsicBounds variant sizes the new icon to its own dimensions.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], right, drawables[3]);
    }
}
