package com.galbevex.xtsj.ui.mine.help;

import android.support.v7.app.AppCompatActivity;

/**
 * 帮助中心
 */
public class MyHelpActivity extends AppCompatActivity {
}
