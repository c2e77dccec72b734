package com.galbevex.xtsj.ui.mine.seecollect.history;

import android.support.v7.app.AppCompatActivity;

/**
 * 浏览历史
 */
public class HistoryActivity extends AppCompatActivity {
}
