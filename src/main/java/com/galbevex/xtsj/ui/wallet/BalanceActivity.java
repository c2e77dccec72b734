package com.galbevex.xtsj.ui.wallet;

import android.support.v7.app.AppCompatActivity;

/**
 * 余额
 */
public class BalanceActivity extends AppCompatActivity {
}
