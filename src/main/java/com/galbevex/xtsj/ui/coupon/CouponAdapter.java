/*
 * Binds one coupon row of item_coupon in a mode set by the int type passed at construction. Type
 * -1 shows a selection checkbox and reports clicks on the whole card; other types show the action
 * button and report its clicks. convert hands each row to bindItem, which picks the equity or
 * discount face from couponType and storeId. It then calls bindStatus for the claim, greyed,
 * expired or used look, and restores the expand-detail checkbox from selectedStates, a
 * per-position map shared by all rows.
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

public class CouponAdapter extends BaseQuickAdapter<CouponShopBean.CouponBean, BaseViewHolder> {
    private Context context;
    /**
     * Mode for the adapter's whole life; -1 is selection, 0 and 6 are claim states, 2 and 5 grey
     * the row out (5 with the expired stamp), 4 greys it with the used stamp, and 1 swaps the
     * button for the checkbox.
     */
    private int type;
    private CouponListener listener;

    public CouponAdapter(Context context, CouponListener listener, int type) {
        super(R.layout.item_coupon);
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Keyed by adapter position. A checked row is stored as true only when its coupon has a
     * remark, and unchecking removes the key.
     */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();//存放是否选中状态
    private String[] colors = {"#6BBAFB", "#FF94C0"};

    @Override
    protected void convert(BaseViewHolder holder, CouponShopBean.CouponBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(final BaseViewHolder holder, final CouponShopBean.CouponBean bean) {
        // Selection mode hides the action button, shows the checkbox from bean.isSelected and
        // reports clicks on the card view instead of the button.
        if (type == -1) {
            holder.setGone(R.id.coupon_sure, false);
            holder.setGone(R.id.coupon_box_select, true);
            CheckBox checkBox = holder.getView(R.id.coupon_box_select);
            checkBox.setChecked(bean.isSelected);
            holder.addOnClickListener(R.id.my_card_View);
        } else {
            // setGone takes a visible flag, so type 1 hides the button and shows the checkbox and
            // all other types do the reverse; bindStatus may then change the button again.
            holder.setGone(R.id.coupon_sure, type != 1);
            holder.setGone(R.id.coupon_box_select, type == 1);
            holder.addOnClickListener(R.id.coupon_sure);
        }
        ImageView coupon_bg = holder.getView(R.id.coupon_bg);
        TextView sure = holder.getView(R.id.coupon_sure);
        View rl_discountCoupon = holder.getView(R.id.rl_discountCoupon);
        View tv_equityCoupon = holder.getView(R.id.tv_equityCoupon);
        // Only couponType 5 with storeId 0 gets the equity face and pink tint. Both branches set
        // every view they touch, so a recycled holder keeps nothing from the other face.
        if (bean.couponType == 5 && bean.storeId==0) {
            tv_equityCoupon.setVisibility(View.VISIBLE);
            rl_discountCoupon.setVisibility(View.GONE);
            coupon_bg.setColorFilter(Color.parseColor(colors[1]));
            sure.setBackgroundResource(R.drawable.coupon_bt_bg1);
            sure.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            rl_discountCoupon.setVisibility(View.VISIBLE);
            tv_equityCoupon.setVisibility(View.GONE);
            coupon_bg.setColorFilter(Color.parseColor(colors[0]));
            sure.setBackgroundResource(R.drawable.coupon_bt_bg2);
            sure.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Runs after the face tint so the grey of types 2, 4 and 5 replaces the blue or pink.
        bindStatus(holder, bean);
        // The position is kept on the reused checkbox and rewritten on each bind, so the listener
        // reads the current row rather than a captured one.
        holder.setTag(R.id.coupon_box_detail, holder.getPosition());//标记位置
        // The listener is replaced before the state is restored below, so that setChecked call
        // runs this listener for the current bean and sets its remark line.
        holder.setOnCheckedChangeListener(R.id.coupon_box_detail, (buttonView, isChecked) -> {
            int pos = (int) buttonView.getTag();
            // Example: checking position 3 with a remark stores 3 -> true; checking position 4
            // with an empty remark stores 4 -> false, so row 4 binds unchecked next time.
            if (isChecked) {
                if (bean.remark != null && !bean.remark.equals("")) {//说明有备注
                    selectedStates.put(pos, true);
                } else {
                    selectedStates.put(pos, false);
                }
            } else {
                selectedStates.delete(pos);
            }
            // The remark line shows only while checked and only when a remark exists; otherwise it
            // stays hidden.
            if (bean.remark != null && !bean.remark.equals("")) {
                holder.setGone(R.id.coupon_detailinfo, isChecked);
                holder.setText(R.id.coupon_detailinfo, bean.remark);
            } else {
                holder.setGone(R.id.coupon_detailinfo, false);
                holder.setText(R.id.coupon_detailinfo, bean.remark);
            }
        });
        holder.setChecked(R.id.coupon_box_detail, selectedStates.get(holder.getPosition(), false));
        holder.setText(R.id.coupon_money, bean.couponValueStr);
        holder.setText(R.id.coupon_info, bean.couponDesc);
        holder.setText(R.id.coupon_name, bean.couponName);
        holder.setText(R.id.coupon_time, bean.periodValidity);
    }

    private void bindStatus(BaseViewHolder holder, CouponShopBean.CouponBean bean) {
        TextView sure = holder.getView(R.id.coupon_sure);
        // isGet 0 disables and hides the button and shows the claimed stamp; 1 and 2 show an
        // enabled button with first-claim or repeat-claim text. Other values match no branch.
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
            // Background, name, time and detail checkbox all take the same grey, and the button is
            // disabled and hidden.
            holder.setTextColor(R.id.coupon_name, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_time, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_box_detail, Color.parseColor("#C8C8C8"));
            sure.setEnabled(false);
            sure.setVisibility(View.GONE);
            // Type 5 adds the expired stamp; type 2 leaves coupon_state untouched.
            if (type == 2) {
                sure.setText("不可用");
            } else if (type == 5) {
                holder.setGone(R.id.coupon_state, true);
                holder.setImageResource(R.id.coupon_state, R.drawable.coupon_over_date);
                sure.setText("已过期");

            }
        } else if (type == 4) {
            ((ImageView) holder.getView(R.id.coupon_bg)).setColorFilter(Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_name, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_time, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_box_detail, Color.parseColor("#C8C8C8"));
            holder.setGone(R.id.coupon_state, true);
            holder.setImageResource(R.id.coupon_state, R.drawable.coupon_used);
            sure.setEnabled(false);
            sure.setVisibility(View.GONE);
            sure.setText("已使用");
        }
    }
}
