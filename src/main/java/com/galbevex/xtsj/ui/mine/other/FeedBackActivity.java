package com.galbevex.xtsj.ui.mine.other;

import android.support.v7.app.AppCompatActivity;

/**
 * 意见反馈
 */
public class FeedBackActivity extends AppCompatActivity {
}
