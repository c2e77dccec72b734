package com.galbevex.xtsj.ui.bank.withdraw;

import android.support.v7.app.AppCompatActivity;

/**
 * 提现成功
 */
public class WithdrawSuccessActivity extends AppCompatActivity {
}
