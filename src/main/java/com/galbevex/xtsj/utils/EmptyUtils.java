/*
 * Holds null-tolerant helpers: an emptiness test over text, TextViews, collections, maps and
 * arrays; phone-number masking; and a search for the smallest numeric string in an array,
 * returning its index and original text.
 */
package com.galbevex.xtsj.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class EmptyUtils {

    /**
     * null、空串、空集合、空 Map、空数组，以及文字为空的 TextView 都算空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Plain text is not trimmed, so " " is not empty here, while a TextView holding only
        // spaces is.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof TextView) {
            return TextUtils.isEmpty(((TextView) obj).getText().toString().trim());
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object, including a number such as 0, counts as non-empty.
        return false;
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 最小金额的下标和原值（相等时取前一个，不是数字的跳过）；没有可用的金额时返回空 Map
     */
    public static Map<Integer, String> findMin(String[] amounts) {
        Map<Integer, String> result = new LinkedHashMap<>();
        if (amounts == null) {
            return result;
        }
        int index = -1;
        BigDecimal min = null;
        for (int i = 0; i < amounts.length; i++) {
            BigDecimal value;
            try {
                // Null entries and text that is not a number are skipped by the catch.
                value = new BigDecimal(amounts[i].trim());
            } catch (Exception e) {
                continue;
            }
            // Strict less-than keeps the earlier index on ties: ["5","3","x","3"] gives {1="3"}.
            if (min == null || value.compareTo(min) < 0) {
                min = value;
                index = i;
            }
        }
        if (index >= 0) {
            // Stores the original text, not the parsed value, so " 3.0 " comes back with its
            // spaces.
            result.put(index, amounts[index]);
        }
        return result;
    }
}
