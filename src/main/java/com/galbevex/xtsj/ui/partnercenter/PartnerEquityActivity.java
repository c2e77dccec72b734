package com.galbevex.xtsj.ui.partnercenter;

import android.support.v7.app.AppCompatActivity;

/**
 * 合伙人权益
 */
public class PartnerEquityActivity extends AppCompatActivity {
}
