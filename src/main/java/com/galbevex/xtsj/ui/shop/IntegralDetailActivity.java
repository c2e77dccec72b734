package com.galbevex.xtsj.ui.shop;

import android.support.v7.app.AppCompatActivity;

/**
 * 积分商品详情
 */
public class IntegralDetailActivity extends AppCompatActivity {
}
