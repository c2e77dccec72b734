package com.galbevex.xtsj.ui.setting.realname;

import android.support.v7.app.AppCompatActivity;

/**
 * 实名认证
 */
public class RealNameActivity extends AppCompatActivity {
}
