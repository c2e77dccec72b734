/*
 * Dialog that lists coupons. newInstance serialises the list to JSON in the fragment arguments and
 * onCreate parses it back; bindView then hands it to a GiftBagAdapter and wires the dismiss and
 * see buttons. Keeping the list in the argument Bundle means a fragment recreated by the system
 * can rebuild it. onDestroy clears and drops the list.
 */
package com.galbevex.xtsj.ui.mian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.ui.coupon.CouponActivity;
import com.galbevex.xtsj.utils.ClickUtils;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.wheel.dialog.BaseDialogFragment;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:领取优惠券
 */
public class GiftBagDialog extends BaseDialogFragment {

    private List<CouponShopBean.CouponBean> couponList = new ArrayList<>();

    public static GiftBagDialog newInstance(List<CouponShopBean.CouponBean> list) {
        GiftBagDialog fragment = new GiftBagDialog();
        Bundle args = new Bundle();
        args.putString("couponList", JsonUtils.toJson(list));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setCancelableOutside(false);
        super.onCreate(savedInstanceState);
        // Without arguments couponList stays the empty list from its field initializer, and the
        // dialog shows no rows.
        if (getArguments() != null) {
            couponList = JsonUtils.fromJsonList(getArguments().getString("couponList"), CouponShopBean.CouponBean.class);
        }
    }

    @Override
    public void bindView(BaseViewHolder holder, final BaseDialogFragment dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        recyclerView.setAdapter(new GiftBagAdapter(couponList));
        holder.setOnClickListener(R.id.giftbag_dis, this::onDismissClick);
        holder.setOnClickListener(R.id.giftbag_see, this::onSeeClick);
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    private void onSeeClick(View v) {
        // Only a click that ClickUtils accepts closes the dialog. The dialog is dismissed before
        // CouponActivity is started, using the context field from the base dialog class.
        if (ClickUtils.isValidClick()) {
            dismiss();
            CommonUtils.startActivity(context, CouponActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds this same list instance, so clearing it here also empties the
        // adapter's data.
        if (couponList != null) {
            couponList.clear();
            couponList = null;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_giftbag;
    }

}
