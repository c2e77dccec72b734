package com.galbevex.xtsj.ui.mine.seecollect.collect;

import android.support.v7.app.AppCompatActivity;

/**
 * 关注/收藏/赞过
 */
public class CollectActivity extends AppCompatActivity {
}
