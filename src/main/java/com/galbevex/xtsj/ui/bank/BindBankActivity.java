package com.galbevex.xtsj.ui.bank;

import android.support.v7.app.AppCompatActivity;

/**
 * 绑定银行卡
 */
public class BindBankActivity extends AppCompatActivity {
}
