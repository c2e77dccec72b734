package com.galbevex.xtsj.ui.wallet;

import android.support.v7.app.AppCompatActivity;

/**
 * 钱包
 */
public class WalletActivity extends AppCompatActivity {
}
