package com.galbevex.xtsj.ui.find;

import android.support.v4.app.Fragment;

/**
 * 发现
 */
public class FindFragment extends Fragment {
}
