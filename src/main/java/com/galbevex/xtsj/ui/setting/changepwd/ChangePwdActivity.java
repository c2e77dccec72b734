package com.galbevex.xtsj.ui.setting.changepwd;

import android.support.v7.app.AppCompatActivity;

/**
 * 修改密码
 */
public class ChangePwdActivity extends AppCompatActivity {
}
