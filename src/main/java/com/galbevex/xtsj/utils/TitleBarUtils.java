/*
 * Fades a CustomHeadLayout's white background in as the page scrolls.
 */
package com.galbevex.xtsj.utils;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

import com.galbevex.xtsj.view.CustomHeadLayout;

public class TitleBarUtils {
    // 滚动这么多 dp 后标题栏完全不透明
    private static final float FULL_ALPHA_DP = 150;

    /**
     * 标题栏背景（白色）透明度跟随滚动：顶部全透明，滚过 150dp 全不透明
     */
    public static void updateByScroll(int scrollY, CustomHeadLayout head) {
        int range = DensityUtils.dp2px(head.getContext(), FULL_ALPHA_DP);
        // Integer math in pixels: with a range of 300 px (150 dp at density 2), scrollY 150 gives
        // 150*255/300 = 127, and from 300 on it stays 255.
        int alpha = scrollY <= 0 ? 0 : Math.min(255, scrollY * 255 / range);
        head.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, alpha));
    }
}
