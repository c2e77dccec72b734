/*
 * Keeps the most recently created instance in a static field. onDestroy clears the field only
 * while it still refers to this activity, so a newer instance stays reachable.
 */
package com.galbevex.xtsj.ui.aftersale;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 售后详情，AsWriteActivity 提交成功后通过 instance 关闭它
 */
public class AsDetailActivity extends AppCompatActivity {
    public static AsDetailActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
