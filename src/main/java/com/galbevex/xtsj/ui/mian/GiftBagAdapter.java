/*
 * Renders coupons in item_giftbag rows in two forms chosen by couponType. Type 5 uses the first
 * background, shows the equity-name view and a fixed name label, and hides money, unit and info.
 * Any other type uses the second background and shows value, description and scope text. Both
 * branches set every toggled view, so a reused row keeps nothing from the coupon it showed before.
 */
package com.galbevex.xtsj.ui.mian;

import android.widget.RelativeLayout;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseAdapter;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.List;

public class GiftBagAdapter extends BaseAdapter<CouponShopBean.CouponBean> {

    private List<CouponShopBean.CouponBean> coupons;

    private String[] colors = new String[]{"#2CC38F", "#FF8C00"};


    public GiftBagAdapter(List<CouponShopBean.CouponBean> coupons) {
        super(coupons, R.layout.item_giftbag);
        this.coupons = coupons;
    }


    @Override
    protected void convert(BaseViewHolder holder, int position) {
        RelativeLayout layout = holder.getView(R.id.root_layout);
        if (coupons.get(position).couponType == 5) {
            layout.setBackgroundResource(R.drawable.gift_item_bg1);
            holder.setVisible(R.id.giftbag_equity_name, true);
            // Here giftbag_name gets a fixed string instead of coupon data. The money and info
            // views are only hidden, not rewritten, so they keep old text until the other branch
            // runs.
            holder.setText(R.id.giftbag_name, "权益劵");
            holder.setVisible(R.id.giftbag_money, false);
            holder.setVisible(R.id.giftbag_unit, false);
            holder.setVisible(R.id.giftbag_info, false);

        } else {
            layout.setBackgroundResource(R.drawable.gift_item_bg2);
            holder.setVisible(R.id.giftbag_money, true);
            holder.setVisible(R.id.giftbag_unit, true);
            holder.setVisible(R.id.giftbag_info, true);
            holder.setVisible(R.id.giftbag_equity_name, false);
            holder.setText(R.id.giftbag_money, coupons.get(position).couponValueStr);
            holder.setText(R.id.giftbag_info, coupons.get(position).couponDesc);
            holder.setText(R.id.giftbag_name, coupons.get(position).couponUseScopeStr);
        }
    }
}
