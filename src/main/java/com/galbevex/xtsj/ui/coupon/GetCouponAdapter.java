/*
 * Binds coupon rows from item_get_coupon using the same mode codes as CouponAdapter. Type -1 shows
 * a checkbox and reports card clicks; other types show the action button and report its clicks.
 * bindItem tints the background from storeId and couponType, bindStatus applies the claim, greyed,
 * expired or used look, and the text fields are filled last. It has no remark expand logic.
 */
package com.galbevex.xtsj.ui.coupon;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;

public class GetCouponAdapter extends BaseQuickAdapter<CouponShopBean.CouponBean, BaseViewHolder> {
    private Context context;
    private int type;
    private CouponListener listener;

    public GetCouponAdapter(Context context, CouponListener listener, int type) {
        super(R.layout.item_get_coupon);
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private String[] colors = {"#FEA7CB"};

    @Override
    protected void convert(BaseViewHolder holder, CouponShopBean.CouponBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, CouponShopBean.CouponBean bean) {
        // Selection mode hides the action button, shows the checkbox from bean.isSelected and
        // reports clicks on the whole card.
        if (type == -1) {
            holder.setGone(R.id.coupon_sure, false);
            holder.setGone(R.id.coupon_box_select, true);
            CheckBox checkBox = holder.getView(R.id.coupon_box_select);
            checkBox.setChecked(bean.isSelected);
            holder.addOnClickListener(R.id.my_card_View);
        } else {
            // setGone takes a visible flag: type 1 shows the checkbox in place of the button,
            // every other type shows the button.
            holder.setGone(R.id.coupon_sure, type != 1);
            holder.setGone(R.id.coupon_box_select, type == 1);
            holder.addOnClickListener(R.id.coupon_sure);
        }
        ImageView coupon_bg = holder.getView(R.id.coupon_bg);
        TextView sure = holder.getView(R.id.coupon_sure);
        // storeId is compared as a string here; rows matching neither branch get no tint or button
        // drawable set in this method.
        if ("1".equals(bean.storeId)) {
            coupon_bg.setColorFilter(Color.parseColor(colors[0]));
            sure.setBackgroundResource(R.drawable.coupon_bt_bg);
        }else if("0".equals(bean.storeId) && bean.couponType==5){
            coupon_bg.setColorFilter(Color.parseColor(colors[1]));
            sure.setBackgroundResource(R.drawable.coupon_bt_bg);
        }
        // Runs after the tint so the grey of types 2, 4 and 5 replaces it.
        bindStatus(holder, bean);
        holder.setText(R.id.coupon_money, bean.couponValueStr);
        holder.setText(R.id.coupon_info, bean.couponDesc);
        holder.setText(R.id.coupon_name, bean.couponName);
        holder.setText(R.id.coupon_time, bean.periodValidity);
    }

    private void bindStatus(BaseViewHolder holder, CouponShopBean.CouponBean bean) {
        TextView sure = holder.getView(R.id.coupon_sure);
        // isGet 0 shows the claimed stamp with a disabled, hidden button; 1 and 2 show an enabled
        // button with first-claim or repeat-claim text; other values match no branch.
        if (type == 0 || type == 6) {
            sure.setEnabled(bean.isGet != 0);
            if (bean.isGet == 0) {
                sure.setText("已领取");
                holder.setGone(R.id.coupon_sure, false);
                holder.setGone(R.id.coupon_state, true);
                holder.setImageResource(R.id.coupon_state, R.drawable.coupon_isget);
            } else if (bean.isGet == 1) {
                sure.setText("立即领取");
                holder.setGone(R.id.coupon_state, false);
                holder.setGone(R.id.coupon_sure, true);
            } else if (bean.isGet == 2) {
                sure.setText("继续领取");
                holder.setGone(R.id.coupon_state, false);
                holder.setGone(R.id.coupon_sure, true);
            }
        } else if (type == 2 || type == 5) {
            ((ImageView) holder.getView(R.id.coupon_bg)).setColorFilter(Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_name, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_time, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_box_detail, Color.parseColor("#C8C8C8"));
            sure.setEnabled(false);
            // Type 2 hides the button, while type 5 keeps it visible with 已过期 and also shows the
            // expired stamp.
            if (type == 2) {
                sure.setVisibility(View.GONE);
                sure.setText("不可用");
            } else if (type == 5) {
                holder.setGone(R.id.coupon_state, true);
                holder.setImageResource(R.id.coupon_state, R.drawable.coupon_over_date);
                sure.setVisibility(View.VISIBLE);
                sure.setText("已过期");
            }
        } else if (type == 4) {
            ((ImageView) holder.getView(R.id.coupon_bg)).setColorFilter(Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_name, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_time, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_box_detail, Color.parseColor("#C8C8C8"));
            // Only the stamp and disabled text change; the button's visibility is left as the
            // earlier steps set it.
            holder.setGone(R.id.coupon_state, true);
            holder.setImageResource(R.id.coupon_state, R.drawable.coupon_used);
            sure.setEnabled(false);
            sure.setText("已使用");
        }
    }
}
