package com.galbevex.xtsj.ui.home;

import android.support.v4.app.Fragment;

/**
 * 首页
 */
public class HomeFragment extends Fragment {
}
