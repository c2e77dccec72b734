/*
 * Receives the confirmed choice, and v is the btnSubmit view that was clicked.
 */
package com.galbevex.xtsj.wheel.wheelview.picker.listener;

import android.view.View;

/**
 * 选项选择器确定时回调，options1 为选中的下标；只有一列时 option2、option3 为 0
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int option3, View v);
}
