/*
 * Input filter that builds the text an edit would produce and rejects the edit if that text is not
 * a money amount.
 */
package com.galbevex.xtsj.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：先是数字，最多一个小数点，小数点后最多两位
 */
public class MoneyInputFilter implements InputFilter {
    /**
     * The whole pattern is optional, so empty text passes; "12." and "0.05" pass, while ".5" and
     * "1.234" fail.
     */
    private static final Pattern MONEY = Pattern.compile("(\\d+(\\.\\d{0,2})?)?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // 合法时原样接受，否则这次输入作废、原文字不变
        return MONEY.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
