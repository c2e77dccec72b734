package com.galbevex.xtsj.ui.coupon;

import android.support.v7.app.AppCompatActivity;

/**
 * 卡券中心
 */
public class CouponActivity extends AppCompatActivity {
}
