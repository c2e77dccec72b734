package com.galbevex.xtsj.ui.setting;

import android.support.v7.app.AppCompatActivity;

/**
 * 账号关联
 */
public class AccountGlActivity extends AppCompatActivity {
}
