/*
 * Binds selectable coupon rows where isChoose marks coupons already chosen and isSelected marks
 * ones that can still be added. bindItem sets the checkbox, the 不能同时使用 note and the add button
 * from those flags, then picks the equity or discount face. bindColors shows chosen or addable
 * rows in color and the rest in grey. Card clicks are reported for every row.
 */
package com.galbevex.xtsj.ui.coupon;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.utils.EmptyUtils;

public class OrderSureCouponAdapter extends BaseQuickAdapter<CouponShopBean.CouponBean, BaseViewHolder> {
    private Context context;
    private int type;
    private CouponListener listener;

    public OrderSureCouponAdapter(Context context, CouponListener listener, int type) {
        super(R.layout.odersure_item_coupon);
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    private String[] colors = {"#6BBAFB", "#FF94C0"};

    @Override
    protected void convert(BaseViewHolder holder, CouponShopBean.CouponBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(final BaseViewHolder holder, final CouponShopBean.CouponBean bean) {
        CheckBox coupon_box_select = holder.getView(R.id.coupon_box_select);
        ImageView canAdd = holder.getView(R.id.canAdd);
        // The checkbox is always shown, and only isChoose decides its state.
        coupon_box_select.setVisibility(View.VISIBLE);
        // A chosen row never shows the note or the add button.
        if (bean.isChoose == 1) {//被选中
            coupon_box_select.setChecked(true);
            holder.setGone(R.id.coupon_detailinfo, false);
            bindColors(holder, bean, true);
            canAdd.setVisibility(View.GONE);//只要有这张券被选择了，那么添加按钮永远不显示
        } else {//没有被选中就可能有2种情况
            coupon_box_select.setChecked(false);
            // Not chosen but combinable, so the row keeps normal colors and its add button.
            if (bean.isSelected) {//说明可以选择添加
                holder.setGone(R.id.coupon_detailinfo, false);
                bindColors(holder, bean, true);
                canAdd.setVisibility(View.VISIBLE);
            } else {
                // Rows that cannot be combined show the note and are greyed.
                holder.setGone(R.id.coupon_detailinfo, true);
                holder.setText(R.id.coupon_detailinfo, "不能同时使用");
                bindColors(holder, bean, false);
                canAdd.setVisibility(View.GONE);//不可选择就要一直隐藏暂时按钮
            }
            // Example: three rows, none chosen, this one addable: the count stays 0 and the add
            // button shown above is hidden again, so add buttons appear only once a coupon is
            // chosen. The whole list is scanned on each bind.
            if (!EmptyUtils.isEmpty(getData())) {
                int result = 0;
                for (CouponShopBean.CouponBean couponBean : getData()) {
                    if (couponBean.isChoose == 1) {
                        result++;//说明有一个被选中了
                    }
                }
                if (result == 0) {//没有一个被选中，就一直隐藏暂时按钮
                    canAdd.setVisibility(View.GONE);
                }
            }
        }
        View rl_discountCoupon = holder.getView(R.id.rl_discountCoupon);
        View tv_equityCoupon = holder.getView(R.id.tv_equityCoupon);
        // Same equity test as bindColors: couponType 5 with storeId 0.
        if (bean.couponType == 5 && bean.storeId==0) {
            tv_equityCoupon.setVisibility(View.VISIBLE);
            rl_discountCoupon.setVisibility(View.GONE);
        } else {
            rl_discountCoupon.setVisibility(View.VISIBLE);
            tv_equityCoupon.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.my_card_View);
        holder.setText(R.id.coupon_money, bean.couponValueStr);
        holder.setText(R.id.coupon_info, bean.couponDesc);
        holder.setText(R.id.coupon_name, bean.couponName);
        holder.setText(R.id.coupon_time, bean.periodValidity);
    }
    /**
     * isClick true gives the pink equity or blue discount tint with dark name and grey time text;
     * false greys the background and both texts.
     */
    private void bindColors(BaseViewHolder holder, CouponShopBean.CouponBean bean, boolean isClick) {
        ImageView coupon_bg = holder.getView(R.id.coupon_bg);
        if (isClick) {
            if (bean.couponType == 5 && bean.storeId==0) {
                coupon_bg.setColorFilter(Color.parseColor(colors[1]));
            } else {
                coupon_bg.setColorFilter(Color.parseColor(colors[0]));
            }
            holder.setTextColor(R.id.coupon_name, context.getResources().getColor(R.color.color_333));
            holder.setTextColor(R.id.coupon_time, context.getResources().getColor(R.color.color_999));
        } else {
            coupon_bg.setColorFilter(Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_name, Color.parseColor("#C8C8C8"));
            holder.setTextColor(R.id.coupon_time, Color.parseColor("#C8C8C8"));
        }
    }
}
