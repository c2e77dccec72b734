package com.galbevex.xtsj.ui.wallet;

import android.support.v7.app.AppCompatActivity;

/**
 * 金币
 */
public class CoinActivity extends AppCompatActivity {
}
