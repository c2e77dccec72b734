package com.galbevex.xtsj.ui.vipcenter;

import android.support.v7.app.AppCompatActivity;

/**
 * vip俱乐部
 */
public class VipClubActivity extends AppCompatActivity {
}
