/*
 * Screen with two tabs of past coupons: used ones in an UnusableFragment in mode 4, expired ones
 * in a StaleFragment in mode 5. initView makes the status bar translucent, wires the header's back
 * action to finish, and builds the tabs.
 */
package com.galbevex.xtsj.ui.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.view.NSViewPager;

import java.util.ArrayList;

/***
 * 优惠券历史记录界面
 */
public class CouponHistoryActivity extends BaseActivity {


    @BindView(R.id.customhead)
    CustomHeadLayout customhead;
    @BindView(R.id.coupon_sliding)
    SlidingTabLayout sliding;
    @BindView(R.id.coupon_viewpager)
    NSViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_history;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTranslucent(this);
        customhead.setLeftClickListener(this::onBackClick);
        initTabs();
    }

    private void onBackClick(View view) {
        finish();
    }


    private void initTabs() {
        // Titles pair with fragments by index, so both must keep the same order.
        String[] titles = {"已使用", "已过期"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(UnusableFragment.newInstance(4, "", ""));
        list.add(StaleFragment.newInstance(5));

        sliding.setViewPager(viewPager, titles, this, list);
    }

}
