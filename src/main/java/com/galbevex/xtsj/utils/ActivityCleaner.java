/*
 * Nulls, by reflection, each of three InputMethodManager fields that still holds a View created
 * with the given context, so the system service stops pointing at a page that is going away. Call
 * it while that page is being torn down.
 */
package com.galbevex.xtsj.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 页面销毁时释放 InputMethodManager 仍持有的该页面 View，避免 Activity 泄漏
 */
public class ActivityCleaner {
    private static final String[] IMM_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    public static void clean(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each field is tried on its own, so a missing or blocked field does not stop the
        // remaining ones.
        for (String name : IMM_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // 只清掉属于这个页面的 View
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable e) {
                // 该系统版本没有这个字段或不允许访问
            }
        }
    }
}
