/*
 * Opens MainActivity on the mine tab against the local AppServer and checks what the mine screen
 * shows with no user, with user 1 and with user 2. It also checks pull-to-refresh, the cached
 * fallback when a request fails, the title bar fade, reloading while the tab is hidden, and the
 * screen each entry opens. open logs in when userId is positive, waits for the navigation and
 * fragments, selects the tab, then waits for the expected name and the "兑换积分" label. Tests edit
 * server.db() directly to change what the next request returns.
 */
package com.galbevex.xtsj.ui.mine;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.ui.aftersale.AsOrderActivity;
import com.galbevex.xtsj.ui.coupon.CouponActivity;
import com.galbevex.xtsj.ui.find.findhome.FindHomeActivity;
import com.galbevex.xtsj.ui.home.invitationzone.InvitationZoneActivity;
import com.galbevex.xtsj.ui.message.MessageListActivity;
import com.galbevex.xtsj.ui.mian.MainActivity;
import com.galbevex.xtsj.ui.mian.login.LoginActivity;
import com.galbevex.xtsj.ui.mine.help.MyHelpActivity;
import com.galbevex.xtsj.ui.mine.other.FeedBackActivity;
import com.galbevex.xtsj.ui.mine.seecollect.collect.CollectActivity;
import com.galbevex.xtsj.ui.mine.seecollect.history.HistoryActivity;
import com.galbevex.xtsj.ui.order.myorder.OrderActivity;
import com.galbevex.xtsj.ui.partnercenter.PartnerCenterActivity;
import com.galbevex.xtsj.ui.partnercenter.PartnerEquityActivity;
import com.galbevex.xtsj.ui.setting.SettingActivity;
import com.galbevex.xtsj.ui.vipcenter.VipClubActivity;
import com.galbevex.xtsj.ui.wallet.BalanceActivity;
import com.galbevex.xtsj.ui.wallet.CoinActivity;
import com.galbevex.xtsj.ui.wallet.IntegralActivity;
import com.galbevex.xtsj.ui.wallet.WalletActivity;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.UserUtils;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppServer server;
    private ActivityController<MainActivity> ctl;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy. This relies on every test having
        // called open, which sets ctl.
        ctl.pause().stop().destroy();
        server.stop();
    }

    private void open(int userId, String shown) throws Exception {
        if (userId > 0) Host.login(server, userId);
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        a = ctl.get();
        // Waits until the navigation item exists and fragments are added, because selecting the
        // tab earlier would find nothing to show.
        Host.waitFor(() -> a.findViewById(R.id.item_mine) != null && !a.getSupportFragmentManager().getFragments().isEmpty());
        tab(R.id.item_mine);
        Host.waitFor(() -> shown.equals(text(R.id.mine_username)) && "兑换积分".equals(text(R.id.mine_tv_integralname)));
    }

    private void tab(int item) {
        ((BottomNavigationView) a.findViewById(R.id.main_navigation)).setSelectedItemId(item);
        // Idles the main looper so the tab's fragment transaction runs before the test reads
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Idles after the click so posted starts run. Returns null when the click started no activity.
     */
    private Intent click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private Intent click(int id) {
        return click(a.findViewById(id));
    }

    // 下拉刷新，刷新须结束（内容回到原位）
    private void pull() throws Exception {
        // Down, two moves and up, with y going 100, 150, 900, 900, pull the content down. A
        // positive translation proves the pull moved it, and waiting for zero proves the refresh
        // finished.
        View v = a.findViewById(R.id.refreshlayout), content = a.findViewById(R.id.scrollView);
        long t = SystemClock.uptimeMillis();
        int[] ys = {100, 150, 900, 900};
        int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, acts[i], 100, ys[i], 0));
        assertTrue(content.getTranslationY() > 0);
        Host.waitFor(() -> content.getTranslationY() == 0);
    }

    /**
     * As the tests use it, index 0 is user 1 and index 1 is user 2.
     */
    private JsonObject user(int i) {
        return server.db().getAsJsonArray("users").get(i).getAsJsonObject();
    }

    @Test
    public void loggedOutShowsPlaceholdersAndGatesEntries() throws Exception {
        open(0, "");
        assertTrue(shown(R.id.mine_unlogin));
        // Logged out, each count shows the "--" placeholder.
        for (int id : new int[]{R.id.mine_tv_integral, R.id.mine_tv_money, R.id.mine_tv_card, R.id.mine_tv_shopFocus, R.id.mine_tv_seeHistory}) {
            assertEquals("--", text(id));
        }
        assertEquals("立即开通", text(R.id.mine_ckcenter));
        pull();
        // Every one of these entries must send a logged-out user to LoginActivity.
        for (int id : new int[]{R.id.mine_unlogin, R.id.mine_relative_shopFocus, R.id.mine_relative_stoFocus, R.id.mine_relative_like,
                R.id.mine_relative_seeHistory, R.id.mine_allorder, R.id.ming_pay, R.id.ming_send, R.id.ming_rec, R.id.ming_eva,
                R.id.ming_kf, R.id.ll_invitation_code, R.id.mine_dragfloat}) {
            assertEquals(LoginActivity.class.getName(), click(id).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInLoadsUserCountsAndMemberStatus() throws Exception {
        open(1, "小田");
        // Waits for the order badge counts and the floating entry before reading the loaded
        // values.
        Host.waitFor(() -> "2".equals(text(R.id.mine_tv_point_dsh)) && shown(R.id.mine_dragfloat));
        assertEquals("V1会员", text(R.id.mine_userlever));
        assertEquals("1200.00", text(R.id.mine_tv_integral));
        assertEquals("¥500.00", text(R.id.mine_tv_money));
        assertEquals("1", text(R.id.mine_tv_card));
        assertEquals("12", text(R.id.mine_tv_seeHistory));
        assertEquals("1", text(R.id.mine_tv_point_dfh));
        assertTrue(!shown(R.id.mine_tv_point_dfk));
        assertEquals("立即开通", text(R.id.mine_ckcenter));
        // The coupon count must also be stored on the cached user, and the integral id in
        // CommonUtils.
        assertEquals(1, UserUtils.getUser().couponNum);
        assertEquals("12", CommonUtils.nearCashIntegralId);
    }

    @Test
    public void pullRefreshShowsPartnerAndEnds() throws Exception {
        // User 2 is expected to show as a partner: a partner-centre button that opens
        // PartnerCenterActivity, and no floating entry.
        open(2, "13800000002");
        Host.waitFor(() -> "合伙人中心".equals(text(R.id.mine_ckcenter)));
        assertEquals("合伙人", text(R.id.mine_ckcentermsg));
        assertTrue(!shown(R.id.mine_dragfloat));
        assertEquals(PartnerCenterActivity.class.getName(), click(R.id.mine_ckcenter).getComponent().getClassName());
        // Changing the stored user before pulling proves that the refresh reloads it.
        // flagUpgradeReminder 0 is expected to bring the floating entry back.
        user(1).addProperty("nickname", "老田");
        user(1).addProperty("flagUpgradeReminder", 0);
        pull();
        Host.waitFor(() -> "老田".equals(text(R.id.mine_username)) && shown(R.id.mine_dragfloat));
    }

    @Test
    public void failedRequestShowsCachedUserAndToast() throws Exception {
        // User 1 is logged in and then removed from the server. The request fails with a toast,
        // while the cached name and integral stay on screen even after a pull.
        Host.login(server, 1);
        server.db().getAsJsonArray("users").remove(0);
        open(0, "小田");
        Host.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        pull();
        assertEquals("1200.00", text(R.id.mine_tv_integral));
    }

    @Test
    public void titleBarBadgeAndReloadWhileHidden() throws Exception {
        open(1, "小田");
        View head = a.findViewById(R.id.customhead);
        // At the top the header is fully transparent. Scrolling 50 px must give a partial alpha
        // between 0 and 255.
        assertEquals(0, ((ColorDrawable) head.getBackground()).getAlpha());
        a.findViewById(R.id.scrollView).scrollTo(0, 50);
        int alpha = ((ColorDrawable) head.getBackground()).getAlpha();
        assertTrue(alpha > 0 && alpha < 255);
        // While the mine tab is hidden, posting on tag "2" must reload the user. Returning to the
        // tab must restore the same header alpha and show the new name.
        tab(R.id.item_home);
        user(0).addProperty("nickname", "大田");
        RxBus.get().post("2", "");
        Host.waitFor(() -> "大田".equals(UserUtils.getUser().nickname));
        tab(R.id.item_mine);
        Host.waitFor(() -> ((ColorDrawable) head.getBackground()).getAlpha() == alpha);
        assertEquals("大田", text(R.id.mine_username));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        open(1, "小田");
        Host.waitFor(() -> shown(R.id.mine_dragfloat));
        // Each row is a view id and the expected activity class, optionally followed by an extra's
        // name and its int value.
        Object[][] rows = {
                {R.id.mine_level, VipClubActivity.class}, {R.id.mine_relative_level, VipClubActivity.class},
                {R.id.ming_ck_center, VipClubActivity.class}, {R.id.mine_dragfloat, VipClubActivity.class, "mCurrent", 2},
                {R.id.mine_username, FindHomeActivity.class}, {R.id.mine_userimg, FindHomeActivity.class},
                {R.id.ming_publish, FindHomeActivity.class}, {R.id.mine_relative_integral, IntegralActivity.class},
                {R.id.mine_relative_redPacket, CouponActivity.class}, {R.id.mine_relative_balance, BalanceActivity.class},
                {R.id.mine_relative_coin, CoinActivity.class}, {R.id.tv_wallet, WalletActivity.class},
                {R.id.mine_relative_shopFocus, CollectActivity.class, "index", 0}, {R.id.mine_relative_stoFocus, CollectActivity.class, "index", 1},
                {R.id.mine_relative_like, CollectActivity.class, "index", 3}, {R.id.mine_relative_seeHistory, HistoryActivity.class},
                {R.id.mine_allorder, OrderActivity.class, "index", 0}, {R.id.ming_pay, OrderActivity.class, "index", 1},
                {R.id.ming_send, OrderActivity.class, "index", 2}, {R.id.ming_rec, OrderActivity.class, "index", 3},
                {R.id.ming_eva, OrderActivity.class, "index", 4}, {R.id.ming_aftersale, AsOrderActivity.class},
                {R.id.ming_feedback, FeedBackActivity.class}, {R.id.ming_help, MyHelpActivity.class},
                {R.id.ming_invitation, InvitationZoneActivity.class}, {R.id.mine_ckcenter, PartnerEquityActivity.class},
                {R.id.view_head_right2, SettingActivity.class}, {R.id.view_head_right1, MessageListActivity.class}};
        for (Object[] row : rows) {
            Intent next = click((Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the comparison.
            if (row.length > 2) assertEquals(row[3], next.getIntExtra((String) row[2], -1));
        }
        // Tapping the head row must start nothing.
        assertNull(click(R.id.mine_relative_head));
        // Both entries must open the code dialog with "XT0001". It is dismissed each time so the
        // next lookup finds the new dialog.
        for (int id : new int[]{R.id.ming_vipcode, R.id.ll_invitation_code}) {
            click(id);
            assertEquals("XT0001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.vip_code_text)).getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The service entry starts no activity but toasts the session name. After the service is
        // removed from the server, it must toast the fallback message.
        assertNull(click(R.id.ming_kf));
        Host.waitFor(() -> "客服会话：小田客服（kf_2）".equals(ShadowToast.getTextOfLatestToast()));
        server.db().getAsJsonArray("customerServices").remove(0);
        click(R.id.ming_kf);
        Host.waitFor(() -> "暂无在线客服，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
