/*
 * Shows CouponDialog for types 1, 2, 3 and 5 on one FragmentActivity. For each type it checks the
 * tab titles, the number of pages, whether the tab strip is hidden, the button text, and that the
 * close control dismisses the dialog. Each dialog is added under its own tag, so the loop's
 * dialogs do not collide in the fragment manager.
 */
package com.galbevex.xtsj.ui.coupon;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.galbevex.xtsj.R.id.*;
import static org.junit.Assert.*;

// Pages are not laid out here: each is a UsableFragment, whose initView stops at the hidden colour.
@RunWith(RobolectricTestRunner.class)
public class CouponDialogTest {

    @Test
    public void typesBuildTheirPagesAndCloseDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Worked case: the counts 3 and 1 appear in type 2's titles. The two-element
        // userUsableCouponVos list gives type 5's "(2)".
        String json = "{\"userUsableCouponNum\":3,\"userDisableCouponNum\":1,\"userUsableCouponVos\":[{},{}]}";
        // The array is indexed by type. Entries 0 and 4 are never read.
        String[] tabs = {"", "可领优惠券", "可用优惠券(3)不可用优惠券(1)", "可领优惠券", "", "可用权益券(2)"};
        for (int type : new int[]{1, 2, 3, 5}) {
            CouponDialog dialog = CouponDialog.newInstance(type, "7", json);
            dialog.showNow(activity.getSupportFragmentManager(), "coupon" + type);
            View view = dialog.getView();
            // The first child of the sliding view holds one TextView per tab. Their texts are
            // joined to build titles.
            ViewGroup strip = (ViewGroup) ((ViewGroup) view.findViewById(dialog_sliding)).getChildAt(0);
            String titles = "";
            for (int i = 0; i < strip.getChildCount(); i++) titles += ((TextView) strip.getChildAt(i)).getText();
            assertEquals(tabs[type], titles);
            // Only type 2 is expected to have two pages; every other type has one.
            assertEquals(type == 2 ? 2 : 1, ((ViewPager) view.findViewById(dialog_viewpager)).getAdapter().getCount());
            boolean claim = type == 1 || type == 3;
            assertEquals(claim, view.findViewById(dialog_sliding).getVisibility() == View.GONE);
            assertEquals(claim ? "完成" : "确定", ((TextView) view.findViewById(dialog_dis)).getText().toString());
            // Type 1 closes through its text button and the other types through the close icon.
            // Either way, the dialog must stop showing.
            view.findViewById(type == 1 ? dialog_dis : dialog_iv_dis).performClick();
            assertFalse(dialog.getDialog().isShowing());
        }
    }
}
