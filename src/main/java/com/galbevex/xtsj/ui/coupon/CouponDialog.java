/*
 * Bottom dialog showing coupon lists in a view pager, with the pages chosen by the type passed to
 * newInstance. newInstance packs type, coupon id and the giveInfoList JSON into arguments, and
 * onCreate reads them back. convertView then builds one or two pages and their tab titles, parsing
 * the JSON only for title counts. Confirm dismisses and, when a usable page is kept, posts that
 * page's coupons as JSON on RxBus under tag "39".
 */
package com.galbevex.xtsj.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseFPagerAdapter;
import com.galbevex.xtsj.mvp.bean.SureOrderCouponBean;
import com.galbevex.xtsj.utils.DensityUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.view.NSViewPager;
import com.galbevex.xtsj.wheel.dialog.BaseDialogFragment;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.ArrayList;

/**
 * 优惠券dialog
 */
public class CouponDialog extends BaseDialogFragment {
    /**
     * Each dialog type maps to page modes: 1 -> 0, 2 -> -1 plus 2 for the second page, 3 -> 6, 5
     * -> 5.
     */
    private static final int TYPE_GET = 1;
    private static final int TYPE_SURE_ORDER = 2;
    private static final int TYPE_EXCHANGE = 3;
    private static final int TYPE_EQUITY = 5;


    private int type;

    private String couponId;
    /**
     * Raw JSON handed unchanged to every page.
     */
    private String giveInfoList;

    /**
     * Set only for TYPE_EQUITY and TYPE_SURE_ORDER; for the other types it stays null and confirm
     * only dismisses.
     */
    private UsableFragment usableFragment;

    /**
     * Values travel in the arguments bundle so they are still there if the fragment is recreated;
     * onCreate copies them into the fields.
     */
    public static CouponDialog newInstance(int typeId, String couponId, String giveInfoList) {
        CouponDialog dialog = new CouponDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", typeId);
        bundle.putString("id", couponId);
        bundle.putString("giveInfoList", giveInfoList);

        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setAnimStyle(R.style.AnimBottom)
                .setCancelable(true);
        super.onCreate(savedInstanceState);
        // Without arguments type stays 0, which matches no case below, so the pager gets no pages.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            couponId = getArguments().getString("id");
            giveInfoList = getArguments().getString("giveInfoList");
        }
    }

    @Override
    public void convertView(BaseViewHolder holder, BaseDialogFragment dialog) {
        TextView tvDis = holder.getView(R.id.dialog_dis);
        NSViewPager viewPager = holder.getView(R.id.dialog_viewpager);
        SlidingTabLayout sliding = holder.getView(R.id.dialog_sliding);

        DensityUtils.setWidthRatio(context, viewPager, 0.62f);

        holder.setOnClickListener(R.id.dialog_dis, this::onConfirmClick);
        holder.setOnClickListener(R.id.dialog_iv_dis, this::onCloseClick);

        ArrayList<Fragment> list = new ArrayList<>();
        // Example: TYPE_SURE_ORDER with counts 3 and 1 in the JSON gives tabs 可用优惠券(3) and
        // 不可用优惠券(1), over a usable page in mode -1 and an unusable page in mode 2.
        switch (type) {
            case TYPE_EQUITY:
                tvDis.setText("确定");
                SureOrderCouponBean couponBean = JsonUtils.fromJson(giveInfoList, SureOrderCouponBean.class);
                String[] equityTitles = {"可用权益券"};
                // If fromJson returns null, the title keeps its form without a count.
                if (null != couponBean) {
                    equityTitles = new String[]{"可用权益券(" + couponBean.userUsableCouponVos.size() + ")"};
                }

                usableFragment = UsableFragment.newGiveInstance(5, couponId, giveInfoList);
                list.add(usableFragment);
                viewPager.setAdapter(new BaseFPagerAdapter(getChildFragmentManager(), list));
                sliding.setViewPager(viewPager, equityTitles);
                break;
            case TYPE_GET:
                // Single-page types hide the tab strip but still bind it to the pager with one
                // title.
                sliding.setVisibility(View.GONE);
                String[] titles = {"可领优惠券"};
                list.add(UsableFragment.newGiveInstance(0, couponId, giveInfoList));
                viewPager.setAdapter(new BaseFPagerAdapter(getChildFragmentManager(), list));
                sliding.setViewPager(viewPager, titles);
                break;
            case TYPE_SURE_ORDER:
                tvDis.setText("确定");
                String[] sureTitles = {"可用优惠券", "不可用优惠券"};
                SureOrderCouponBean sureOrderUseableBean = JsonUtils.fromJson(giveInfoList, SureOrderCouponBean.class);
                if (null != sureOrderUseableBean) {
                    int userUsableCouponNum = sureOrderUseableBean.userUsableCouponNum;
                    int userDisableCouponNum = sureOrderUseableBean.userDisableCouponNum;
                    sureTitles = new String[]{"可用优惠券" + "(" + userUsableCouponNum + ")", "不可用优惠券" + "(" + userDisableCouponNum + ")"};
                }
                usableFragment = UsableFragment.newGiveInstance(-1, couponId, giveInfoList);
                list.add(usableFragment);
                list.add(UnusableFragment.newInstance(2, couponId, giveInfoList));
                viewPager.setAdapter(new BaseFPagerAdapter(getChildFragmentManager(), list));
                sliding.setViewPager(viewPager, sureTitles);
                break;
            case TYPE_EXCHANGE:
                sliding.setVisibility(View.GONE);
                String[] exchangeTitles = {"可领优惠券"};
                list.add(UsableFragment.newGiveInstance(6, couponId, giveInfoList));
                viewPager.setAdapter(new BaseFPagerAdapter(getChildFragmentManager(), list));
                sliding.setViewPager(viewPager, exchangeTitles);
                break;
        }
    }

    private void onConfirmClick(View view) {
        // The post below still runs after dismiss, sending what getCoupons returns at that moment.
        dismiss();
        if (usableFragment != null) {
            RxBus.get().post("39", JsonUtils.toJson(usableFragment.getCoupons()));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
