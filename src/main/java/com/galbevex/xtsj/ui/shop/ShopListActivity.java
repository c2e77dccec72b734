package com.galbevex.xtsj.ui.shop;

import android.support.v7.app.AppCompatActivity;

/**
 * 商品列表
 */
public class ShopListActivity extends AppCompatActivity {
}
