/*
 * Builds HouseTypeView and SortFilterView inside a LinearLayout attached to a real Main2Activity
 * and drives them with clicks. panel covers image, price and stock binding, the add and sub
 * limits, the dimmed background after show, and the buy button. That button sends a logged-out
 * user to login but reports quantity and position for a logged-in one. sortBar checks which tab is
 * highlighted and the sortType/isAsc pairs passed to the listener.
 */
package com.galbevex.xtsj.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.ui.mian.Main2Activity;
import com.galbevex.xtsj.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopViewsTest {
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
    /**
     * Created with each test instance and attached by the initializer below, so each test gets a
     * new container in the content view.
     */
    private final LinearLayout box = new LinearLayout(activity);

    {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(box);
    }

    @Test
    public void panel() throws Exception {
        HouseTypeView panel = new HouseTypeView(activity, box);
        assertTrue(panel.getSelectedItems().isEmpty());
        String[] got = new String[2];
        // got[0] holds the last quantity reported by the quantity listener, and got[1] holds
        // "quantity@pos" from the standard listener.
        panel.setOnQuantityChangeListener((no, quantity, isAdd) -> got[0] = quantity);
        panel.setOnStandardClickListener((quantity, pos) -> got[1] = quantity + "@" + pos);
        // Stock 2 caps the quantity; waitFor polls until the image from the temp file's path is
        // set.
        panel.bindData(File.createTempFile("img", ".png").getPath(), 12.5, 2);
        Host.waitFor(() -> ((ImageView) box.findViewById(R.id.housetype_iv_img)).getDrawable() != null);
        assertEquals("¥12.50", ((TextView) box.findViewById(R.id.housetype_tv_money)).getText());
        assertEquals("库存: 2", ((TextView) box.findViewById(R.id.housetype_tv_inventory)).getText());

        View add = box.findViewById(R.id.view_addsub_add);
        View sub = box.findViewById(R.id.view_addsub_sub);
        // Quantity starts at 1: add reaches the stock of 2 and disables add, sub returns to 1 and
        // disables sub, and the last add sets 2 again.
        add.performClick();
        assertFalse(add.isEnabled());
        sub.performClick();
        assertFalse(sub.isEnabled());
        add.performClick();

        panel.show(4, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After the 600 ms show animation the box background is black at alpha 0x4D, about 30%.
        assertEquals(0x4D000000, ((ColorDrawable) box.getBackground()).getColor());
        Host.validClick();
        box.findViewById(R.id.housetype_tv_buy).performClick();
        // No user is saved, so buy opens LoginActivity, though the quantity listener has still
        // reported 2.
        assertEquals(".ui.mian.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        assertEquals("2", got[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Buying hid the panel, so after another 600 ms the box is GONE.
        assertEquals(View.GONE, box.getVisibility());

        // Saving a user with id 1 makes the next buy count as logged in.
        UserBean user = new UserBean();
        user.userId = 1;
        UserUtils.saveUser(user);
        panel.show(4, false);
        box.findViewById(R.id.housetype_tv_buy).performClick();
        assertEquals("2@4", got[1]);
        // Rebinding with stock 1 lowers the quantity from 2 to 1, so the next buy reports "1@4".
        panel.bindData(null, 12.5, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        box.findViewById(R.id.housetype_tv_buy).performClick();
        assertEquals("1@4", got[1]);
    }

    @Test
    public void sortBar() {
        List<String> sent = new ArrayList<>();
        // Each sort event is recorded as its sortType and isAsc values joined by "/".
        new SortFilterView(activity, box, true, true).setOnSortListener(p -> sent.add(p.get("sortType") + "/" + p.get("isAsc")));
        TextView price = box.findViewById(R.id.filter_text);
        TextView all = box.findViewById(R.id.filter_all);
        TextView sales = box.findViewById(R.id.filter_new);
        int primary = activity.getResources().getColor(R.color.colorPrimary);
        assertEquals("积分排序", price.getText());

        View money = box.findViewById(R.id.filter_money);
        // Two clicks on the price tab give price/false then price/true, so repeat clicks toggle
        // the order.
        money.performClick();
        assertEquals(primary, price.getCurrentTextColor());
        money.performClick();
        sales.performClick();
        assertEquals(primary, sales.getCurrentTextColor());
        // "All" sends empty sortType and isAsc, giving "/", and turns the price tab back to
        // color_666.
        all.performClick();
        assertEquals(primary, all.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_666), price.getCurrentTextColor());
        assertEquals("[price/false, price/true, sales/false, /]", sent.toString());
    }
}
