package com.galbevex.xtsj.ui.partnercenter;

import android.support.v7.app.AppCompatActivity;

/**
 * 合伙人中心
 */
public class PartnerCenterActivity extends AppCompatActivity {
}
