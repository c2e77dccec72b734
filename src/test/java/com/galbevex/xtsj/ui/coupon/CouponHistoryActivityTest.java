/*
 * Creates CouponHistoryActivity and checks its two tab titles, the "type" argument each page
 * fragment carries, and that the header's left button finishes the activity.
 */
package com.galbevex.xtsj.ui.coupon;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbevex.xtsj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Created, not laid out: laying out the pages stops at UsableFragment.initView's hidden colour.
@RunWith(RobolectricTestRunner.class)
public class CouponHistoryActivityTest {

    @Test
    public void usedAndExpiredTabs() {
        CouponHistoryActivity activity = Robolectric.buildActivity(CouponHistoryActivity.class).create().get();
        // The first child of the sliding view is the strip that holds the tab TextViews, in page
        // order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.coupon_sliding)).getChildAt(0);
        assertEquals("已使用", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("已过期", ((TextView) strip.getChildAt(1)).getText().toString());
        // getItem is called directly, so the fragments' arguments can be read without the pages
        // ever being laid out. The first tab is expected to carry type 4 and the second type 5.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.coupon_viewpager)).getAdapter();
        assertEquals(4, pages.getItem(0).getArguments().getInt("type"));
        assertEquals(5, pages.getItem(1).getArguments().getInt("type"));
        activity.findViewById(R.id.view_head_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
