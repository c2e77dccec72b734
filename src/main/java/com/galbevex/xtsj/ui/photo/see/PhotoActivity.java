package com.galbevex.xtsj.ui.photo.see;

import android.support.v7.app.AppCompatActivity;

/**
 * 查看图片
 */
public class PhotoActivity extends AppCompatActivity {
}
