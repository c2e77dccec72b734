/*
 * Keeps a static handle to the live type-selection screen so another screen can finish it.
 */
package com.galbevex.xtsj.ui.aftersale;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 售后类型选择，AsWriteActivity 提交成功后通过 instance 关闭它
 */
public class AsTypeActivity extends AppCompatActivity {
    public static AsTypeActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that set the handle clears it, so a newer screen's handle survives an
        // older one's destroy.
        if (instance == this) {
            instance = null;
        }
    }
}
