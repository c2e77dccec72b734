package com.galbevex.xtsj.ui.home;

import android.support.v7.app.AppCompatActivity;

/**
 * 活动商品列表
 */
public class ActivityListActivity extends AppCompatActivity {
}
