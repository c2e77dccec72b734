/*
 * Calls CouponNavigator.jumpByType for types 0 to 3 and checks which activity each call starts and
 * the storeId extra it passes. An empty id list must start nothing and show exactly one toast.
 */
package com.galbevex.xtsj.ui.coupon;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponNavigatorTest {

    @Test
    public void jumpByTypeOpensItsScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("31", "32"));
        // Indexed by type. Types 2 and 3 both lead to ShopListActivity.
        String[] screens = {"place.detail.PlaceDetail", "shop.ShopDetail", "shop.ShopList", "shop.ShopList"};
        for (int type = 0; type < 4; type++) {
            CouponNavigator.jumpByType(activity, type, ids, "7");
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.galbevex.xtsj.ui." + screens[type] + "Activity", intent.getComponent().getClassName());
            // The storeId extra is not checked for type 1.
            if (type != 1) assertEquals("7", intent.getStringExtra("storeId"));
        }
        CouponNavigator.jumpByType(activity, 0, new ArrayList<>(), "7");
        // getNextStartedActivity removes each intent it returns, so null here means this call
        // started nothing new.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
