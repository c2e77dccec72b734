package com.galbevex.xtsj.ui.order.myorder;

import android.support.v7.app.AppCompatActivity;

/**
 * 我的订单
 */
public class OrderActivity extends AppCompatActivity {
}
