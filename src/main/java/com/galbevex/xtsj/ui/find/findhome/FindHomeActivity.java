package com.galbevex.xtsj.ui.find.findhome;

import android.support.v7.app.AppCompatActivity;

/**
 * 个人主页
 */
public class FindHomeActivity extends AppCompatActivity {
}
