package com.galbevex.xtsj.ui.shop;

import android.support.v7.app.AppCompatActivity;

/**
 * 大礼包详情
 */
public class BigGiftDetailActivity extends AppCompatActivity {
}
