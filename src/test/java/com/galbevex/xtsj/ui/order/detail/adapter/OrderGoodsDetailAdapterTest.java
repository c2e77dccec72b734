/*
 * Renders OrderGoodsDetailAdapter in a real Main2Activity's RecyclerView and checks what each row
 * shows and what its clicks do. show builds one OrderInfo per JSON fragment on a shared base
 * object, adds one gift, lays the list out, and sends listener callbacks into applied. row and
 * open read child views by index, so they must run after show, and they rely on every row having a
 * child within the 3000-pixel layout.
 */
package com.galbevex.xtsj.ui.order.detail.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.OrderBean;
import com.galbevex.xtsj.mvp.bean.OrderBean.OrderInfo;
import com.galbevex.xtsj.ui.mian.Main2Activity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderGoodsDetailAdapterTest {
    private static final int STORE = R.id.order_store, MONEY = R.id.order_money, AS = R.id.order_as;
    private Main2Activity activity;
    private RecyclerView rv;
    /**
     * Last OrderInfo passed to the adapter's listener; only the lambda set in show writes it.
     */
    private OrderInfo applied;

    /**
     * sellType becomes the parent order's sellerOrderType. Each goods fragment is appended after
     * the base keys, so a repeated key replaces the base value, as orderState:4 does for row 0.
     */
    private void show(int sellType, String... goods) {
        // A new activity on each call, so the second show starts with an empty queue of started
        // activities.
        activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Gson gson = new Gson();
        OrderInfo[] infos = new OrderInfo[goods.length];
        for (int i = 0; i < goods.length; i++) {
            // Gson parses leniently here, which accepts the unquoted keys and single-quoted
            // strings.
            infos[i] = gson.fromJson("{storeName:'S店',goodsPrice:'12',goodsSpuId:77,spu:'S77',integralTypeName:'积分',"
                    + "goodsActualUnitPrice:9.5,isSupportAfterSales:1,orderState:13," + goods[i] + "}", OrderInfo.class);
        }
        // Arguments are goods, gifts, context and parent order; the gift row follows the goods
        // rows, so with four goods it is child 4.
        OrderGoodsDetailAdapter adapter = new OrderGoodsDetailAdapter(Arrays.asList(infos),
                Collections.singletonList(gson.fromJson("{giftGoodsName:'小礼物',giftGoodsNumber:2}", OrderBean.GiftGoodsBean.class)),
                activity, gson.fromJson("{supplierId:'sup1',sellerOrderType:" + sellType + "}", OrderBean.class));
        adapter.setListener((v, info) -> applied = info);
        rv = activity.findViewById(R.id.activity_main_rcv);
        rv.setAdapter(adapter);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 3000);
    }

    /**
     * Joins each view's text with a trailing space, using "-" for a view that is not VISIBLE; a
     * hidden store, money "100.00积分+5.00元" and hidden after-sales give "- 100.00积分+5.00元 - ".
     */
    private String row(int row, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            TextView v = rv.getChildAt(row).findViewById(id);
            s.append(v.getVisibility() == View.VISIBLE ? v.getText() : "-").append(' ');
        }
        return s.toString();
    }

    /**
     * Returns the short class name directly followed by the extras Bundle's toString, e.g.
     * ".ui.shop.ShopDetailActivityBundle[{spuId=77}]".
     */
    private String open(int row) {
        rv.getChildAt(row).findViewById(R.id.order_itemdetail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getShortClassName() + next.getExtras();
    }

    @Test
    public void goodsAndGiftRows() {
        String t = "goodsOrderType:3,usedExchangeIntegral";
        // Row 0 is plain goods with a spec; rows 1 to 3 use goodsOrderType 3 with points plus
        // cash, points only, and zero points plus cash.
        show(1, "notos:'500g',refundState:1,orderState:4", t + ":100,usedExchangeIntegralAmount:5,orderState:2",
                t + ":100", t + ":0,usedExchangeIntegralAmount:5");

        assertEquals("S店 规格:500g ¥9.50 售后中 ", row(0, STORE, R.id.order_standard, MONEY, AS));
        assertEquals("- 100.00积分+5.00元 - ", row(1, STORE, MONEY, AS));
        assertEquals("100.00积分 申请售后 ", row(2, MONEY, AS));
        assertEquals("¥5.00 ", row(3, MONEY));
        // Rebinding holder 0 with position 1's data must clear the old "规格:500g" text and leave
        // the view visible but empty.
        rv.getAdapter().bindViewHolder(rv.findViewHolderForAdapterPosition(0), 1);
        assertEquals(" ", row(0, R.id.order_standard));
        assertEquals("小礼物 ¥0.00 x2 ", row(4, R.id.order_name, MONEY, R.id.order_num));
        TextView gift = rv.getChildAt(4).findViewById(R.id.order_name);
        assertEquals(1, ((Spanned) gift.getText()).getSpans(0, 3, LeadingMarginSpan.class).length);

        // supplierId is only in the parent OrderBean, so the adapter has copied it into the
        // OrderInfo it reports.
        rv.getChildAt(0).findViewById(AS).performClick();
        assertEquals("sup1", applied.supplierId);
        assertEquals(".ui.shop.ShopDetailActivityBundle[{spuId=77}]", open(0));

        // With sellerOrderType 3 the store is hidden and the detail click sends spu as
        // integralGoodsNo.
        show(3, "buyNum:1");
        assertEquals("- ", row(0, STORE));
        assertEquals(".ui.shop.IntegralDetailActivityBundle[{integralGoodsNo=S77}]", open(0));
    }
}
