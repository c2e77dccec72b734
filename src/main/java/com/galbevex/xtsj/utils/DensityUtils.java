/*
 * Converts dp to pixels and sizes views as a fraction of the screen width, both based on the
 * context's display metrics.
 */
package com.galbevex.xtsj.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * view 的宽度设为屏幕宽度的 ratio 倍
     */
    public static void setWidthRatio(Context context, View view, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The product is truncated: a 1080 px width times 0.333 gives 359.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * ratio);
        view.setLayoutParams(params);
    }
}
