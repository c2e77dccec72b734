package com.galbevex.xtsj.ui.setting.changetel;

import android.support.v7.app.AppCompatActivity;

/**
 * 修改手机号
 */
public class ChangeTelActivity extends AppCompatActivity {
}
