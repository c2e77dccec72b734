package com.galbevex.xtsj.ui.bank;

import android.support.v7.app.AppCompatActivity;

/**
 * 我的银行卡
 */
public class MyBankActivity extends AppCompatActivity {
}
