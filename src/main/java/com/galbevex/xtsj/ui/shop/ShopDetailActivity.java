package com.galbevex.xtsj.ui.shop;

import android.support.v7.app.AppCompatActivity;

/**
 * 商品详情
 */
public class ShopDetailActivity extends AppCompatActivity {
}
