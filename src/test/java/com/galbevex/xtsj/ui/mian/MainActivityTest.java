/*
 * Starts MainActivity against the local AppServer and checks tab switching, exit on a second back
 * press, the partner data loaded at startup with its level-up popup, the update offer, the gift
 * bag dialog and a pending push action. start creates the server, logs in when the user id is
 * positive, sets up the activity and idles the main looper. c and m hold the controller and
 * activity for the helpers and for tearDown.
 */
package com.galbevex.xtsj.ui.mian;

import android.app.Dialog;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.ui.coupon.CouponActivity;
import com.galbevex.xtsj.ui.find.FindFragment;
import com.galbevex.xtsj.ui.home.HomeFragment;
import com.galbevex.xtsj.ui.partnercenter.PartnerCenterActivity;
import com.galbevex.xtsj.utils.CommonUtils;
import com.hwangjr.rxbus.RxBus;
import com.pgyersdk.update.PgyUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppServer server;
    private ActivityController<MainActivity> c;
    private MainActivity m;

    @After
    public void tearDown() {
        // server is set only by start, so tests that never call it, such as releaseList, skip the
        // teardown.
        if (server != null) {
            c.destroy();
            server.stop();
        }
    }

    private void start(int user) throws Exception {
        server = Host.server();
        if (user > 0) {
            Host.login(server, user);
        }
        m = (c = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Idles 100 ms so that work posted during startup runs before the test looks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private String next() {
        return shadowOf(m).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Tab fragments are looked up under their class name as tag. A tab counts as shown when its
     * fragment is not hidden.
     */
    private boolean shown(Class<?> tab) {
        return !m.getSupportFragmentManager().findFragmentByTag(tab.getName()).isHidden();
    }

    @Test
    public void tabsAndBackTwice() throws Exception {
        start(0);
        BottomNavigationView nav = m.findViewById(R.id.main_navigation);
        nav.setSelectedItemId(R.id.item_find);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(FindFragment.class) && !shown(HomeFragment.class));
        assertEquals(R.drawable.find_selected, shadowOf(nav.getMenu().getItem(1).getIcon()).getCreatedFromResId());
        // Posting "0" on RxBus tag "1" is expected to switch back to the home tab while the find
        // fragment is kept, leaving two fragments in total.
        RxBus.get().post("1", "0");
        ShadowLooper.idleMainLooper();
        assertTrue(shown(HomeFragment.class) && !shown(FindFragment.class));
        assertEquals(2, m.getSupportFragmentManager().getFragments().size());
        RxBus.get().post("1", "4");
        ShadowLooper.idleMainLooper();
        nav.setSelectedItemId(R.id.item_find);
        ShadowLooper.idleMainLooper();
        // Once find is selected, the home item must fall back to its unselected icon.
        assertEquals(R.drawable.home_unselect, shadowOf(nav.getMenu().getItem(0).getIcon()).getCreatedFromResId());
        // The first back press must show the exit toast, and the second must finish the activity.
        SplashActivityTest.back(m);
        assertEquals("再按一次退出小田世界", ShadowToast.getTextOfLatestToast());
        SplashActivityTest.back(m);
        assertTrue(m.isFinishing());
    }

    @Test
    public void startupDataAndLevelUp() throws Exception {
        // Clearing the statics first keeps the wait below from passing on values left by an
        // earlier test.
        CommonUtils.partnerLevel = CommonUtils.exchangeIntegralName = "";
        start(1);
        // User 1's startup is expected to load the partner level and integral name and to open a
        // popup. The test waits for all three.
        Host.waitFor(() -> CommonUtils.partnerLevel.equals("合伙人") && CommonUtils.exchangeIntegralName.equals("兑换积分")
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("合伙人", text(p, R.id.tv_name));
        p.findViewById(R.id.tv_upgrade).performClick();
        Host.waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        assertEquals(PartnerCenterActivity.class.getName(), next());
    }

    @Test
    public void updateOffered() throws Exception {
        String url = "http://x.invalid/a.apk";
        // The new version is set before start so the startup check sees it, and cleared right
        // after so later tests do not.
        PgyUpdateManager.setNewVersion("2.0", url);
        start(0);
        PgyUpdateManager.setNewVersion(null, null);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("APP有新版本,可更新", text(d, R.id.confirm_message));
        d.findViewById(R.id.confirm_ok).performClick();
        // Confirming must start an intent whose data is the apk URL.
        assertEquals(url, shadowOf(m).getNextStartedActivity().getDataString());
    }

    @Test
    public void giftBag() throws Exception {
        start(2);
        // Posting on tag "32" is expected to load user 2's gift bag and show it in a dialog with a
        // list.
        RxBus.get().post("32", "");
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.recyclerview);
        assertEquals("权益劵", text(list.getChildAt(0), R.id.giftbag_name));
        Host.validClick();
        d.findViewById(R.id.giftbag_see).performClick();
        assertEquals(CouponActivity.class.getName(), next());
    }

    @Test
    public void pendingActionSentOnce() throws Exception {
        // The push type and id are set before start. The wait passes only when the server has
        // recorded exactly one action, for user 2, article "A9" and type 2.
        CommonUtils.pushType = 2;
        CommonUtils.pushId = "A9";
        start(2);
        Host.waitFor(() -> server.db().toString().contains("\"actions\":[{\"articleId\":\"A9\",\"appUserId\":2,\"type\":2}]"));
    }

    @Test
    public void releaseList() {
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The recyclerView field must be the same view as the one found by id.
        assertSame(a.findViewById(R.id.activity_main_rcv), a.recyclerView);
    }
}
