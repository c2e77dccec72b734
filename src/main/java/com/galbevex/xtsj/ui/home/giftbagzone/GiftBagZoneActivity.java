package com.galbevex.xtsj.ui.home.giftbagzone;

import android.support.v7.app.AppCompatActivity;

/**
 * 礼包专区
 */
public class GiftBagZoneActivity extends AppCompatActivity {
}
