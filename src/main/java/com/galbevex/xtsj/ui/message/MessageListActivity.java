package com.galbevex.xtsj.ui.message;

import android.support.v7.app.AppCompatActivity;

/**
 * 消息列表
 */
public class MessageListActivity extends AppCompatActivity {
}
