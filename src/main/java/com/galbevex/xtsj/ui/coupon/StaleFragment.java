/*
 * Builds the expired-coupon page with only the type argument in its bundle. All list behaviour
 * comes from UsableFragment.
 */
package com.galbevex.xtsj.ui.coupon;

import android.os.Bundle;

/**
 * 已过期优惠券页(5)：与 UsableFragment 同一列表，只是类型不同
 */
public class StaleFragment extends UsableFragment {

    public static StaleFragment newInstance(int type) {
        StaleFragment fragment = new StaleFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
