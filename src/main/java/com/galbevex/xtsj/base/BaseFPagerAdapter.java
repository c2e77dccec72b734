/*
 * Supplies a ViewPager with pages from a fixed list of fragments, one page per entry, in list
 * order.
 */
package com.galbevex.xtsj.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，每页一个 Fragment
 */
public class BaseFPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public BaseFPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem, which indexes the list directly, is not asked
        // for one.
        return fragments == null ? 0 : fragments.size();
    }
}
