package com.galbevex.xtsj.ui.wallet;

import android.support.v7.app.AppCompatActivity;

/**
 * 积分
 */
public class IntegralActivity extends AppCompatActivity {
}
