package com.galbevex.xtsj.ui.wallet;

import android.support.v7.app.AppCompatActivity;

/**
 * 收益明细
 */
public class EarningsDetailActivity extends AppCompatActivity {
}
