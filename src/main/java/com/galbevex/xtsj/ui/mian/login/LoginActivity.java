package com.galbevex.xtsj.ui.mian.login;

import android.support.v7.app.AppCompatActivity;

/**
 * 登录
 */
public class LoginActivity extends AppCompatActivity {
}
