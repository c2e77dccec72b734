package com.galbevex.xtsj.ui.aftersale;

import android.support.v7.app.AppCompatActivity;

/**
 * 售后订单
 */
public class AsOrderActivity extends AppCompatActivity {
}
