package com.galbevex.xtsj.ui.place.detail;

import android.support.v7.app.AppCompatActivity;

/**
 * 店铺详情
 */
public class PlaceDetailActivity extends AppCompatActivity {
}
