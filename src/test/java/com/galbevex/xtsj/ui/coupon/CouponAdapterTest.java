/*
 * Binds rows of CouponAdapter, GetCouponAdapter and OrderSureCouponAdapter and checks, for each
 * coupon state, which views are shown, what text they carry and how the background is tinted. rows
 * loads the beans with setNewData and binds each position into a holder created against a
 * throwaway FrameLayout parent, then returns the item views. shown, text and tint read those
 * views. The third constructor argument picks the adapter's mode, and it is the main thing the
 * test varies.
 */
package com.galbevex.xtsj.ui.coupon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevex.xtsj.mvp.bean.CouponShopBean.CouponBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galbevex.xtsj.R.id.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CouponAdapterTest {
    /**
     * A created activity is enough here, because it only serves as the context for inflating rows.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * Sets only the three fields the binding branches read. Every other field of the bean keeps
     * its default.
     */
    private static CouponBean coupon(int couponType, int storeId, int isGet) {
        CouponBean c = new CouponBean();
        c.couponType = couponType;
        c.storeId = storeId;
        c.isGet = isGet;
        return c;
    }

    /**
     * The beans are copied into an ArrayList so the adapter gets a resizable list rather than the
     * fixed-size one from Arrays.asList. Each position gets a new holder, so no row inherits view
     * state from another; the reuse check at the end of the test covers the opposite case.
     */
    private View[] rows(BaseQuickAdapter adapter, CouponBean... coupons) {
        adapter.setNewData(new ArrayList<>(Arrays.asList(coupons)));
        View[] rows = new View[coupons.length];
        for (int i = 0; i < rows.length; i++) {
            BaseViewHolder h = (BaseViewHolder) adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(h, i);
            rows[i] = h.itemView;
        }
        return rows;
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Relies on PorterDuffColorFilter equality over colour and mode, so the assertion fails if
     * either the colour or SRC_ATOP differs.
     */
    private static void tint(View row, String color) {
        assertEquals(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row.findViewById(coupon_bg)).getColorFilter());
    }

    @Test
    public void rowsBindByModeAndState() {
        // Mode 0 with three beans. isGet 0 is expected to hide the action button and show the
        // state view. isGet 2 is expected to label the button "继续领取". couponType 5 is expected to
        // use the equity layout with the pink tint.
        View[] claim = rows(new CouponAdapter(activity, null, 0), coupon(1, 7, 0), coupon(1, 7, 2), coupon(5, 0, 1));
        assertTrue(!shown(claim[0], coupon_sure) && shown(claim[0], coupon_state));
        assertEquals("继续领取", text(claim[1], coupon_sure));
        assertTrue(shown(claim[2], tv_equityCoupon) && !shown(claim[2], rl_discountCoupon));
        tint(claim[2], "#FF94C0");
        // In modes 4 and 5, an unclaimed ordinary coupon is expected to show the state view and
        // the grey tint.
        for (int type : new int[]{4, 5}) {
            View row = rows(new CouponAdapter(activity, null, type), coupon(1, 7, 0))[0];
            assertTrue(!shown(row, coupon_sure) && shown(row, coupon_state));
            tint(row, "#C8C8C8");
        }
        // In mode 3 the remark is expected to appear in coupon_detailinfo only while the detail
        // checkbox is checked, and to hide again when it is unchecked.
        CouponBean remark = coupon(1, 7, 1);
        remark.remark = "限生鲜";
        View row = rows(new CouponAdapter(activity, null, 3), remark)[0];
        ((CheckBox) row.findViewById(coupon_box_detail)).setChecked(true);
        assertTrue(shown(row, coupon_detailinfo) && text(row, coupon_detailinfo).equals("限生鲜"));
        ((CheckBox) row.findViewById(coupon_box_detail)).setChecked(false);
        assertFalse(shown(row, coupon_detailinfo));
        // For GetCouponAdapter in mode 6, an unclaimed type-5 coupon keeps its action button
        // disabled and shows the state view.
        View get = rows(new GetCouponAdapter(activity, null, 6), coupon(5, 0, 0))[0];
        assertTrue(!get.findViewById(coupon_sure).isEnabled() && shown(get, coupon_state));
        CouponBean chosen = coupon(1, 7, 0);
        chosen.isChoose = 1;
        CouponBean free = coupon(5, 0, 0);
        free.isSelected = true;
        // Three rows: a bean with isChoose 1 must come up checked without canAdd. A plain coupon
        // beside it must show "不能同时使用" in grey without canAdd. A selected type-5 coupon must show
        // canAdd.
        OrderSureCouponAdapter sure = new OrderSureCouponAdapter(activity, null, -1);
        View[] rows = rows(sure, chosen, coupon(1, 7, 0), free);
        assertTrue(((CheckBox) rows[0].findViewById(coupon_box_select)).isChecked() && !shown(rows[0], canAdd));
        assertEquals("不能同时使用", text(rows[1], coupon_detailinfo));
        assertTrue(shown(rows[1], coupon_detailinfo) && !shown(rows[1], canAdd));
        tint(rows[1], "#C8C8C8");
        assertTrue(shown(rows[2], canAdd));
        // Binding row 0 and then row 2 into the same holder must bring canAdd back. This checks
        // that binding sets visibility in both directions instead of only hiding the view.
        BaseViewHolder reused = (BaseViewHolder) sure.createViewHolder(new FrameLayout(activity), 0);
        sure.bindViewHolder(reused, 0);
        sure.bindViewHolder(reused, 2);
        assertTrue(shown(reused.itemView, canAdd));
    }
}
