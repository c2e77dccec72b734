/*
 * Runs AccountSafeActivity against a local AppServer started through Host, checking the binding
 * rows, the server's user records and the error toasts. Each test calls open first, which starts
 * the server, logs a user in and sets up the activity. tearDown stops that server and clears the
 * static settings of AuthTask and UMShareAPI so one test's answers do not carry into the next.
 * User 1 starts with nothing bound and user 2 with both Alipay and WeChat. Successful binds appear
 * as the aliUserId or wechatAppId field of the user's entry in the server's users array.
 */
package com.galbevex.xtsj.ui.setting;

import android.app.Dialog;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.ui.setting.changepwd.ChangePwdActivity;
import com.galbevex.xtsj.ui.setting.changetel.ChangeTelActivity;
import com.galbevex.xtsj.ui.setting.realname.RealNameActivity;
import com.galbevex.xtsj.utils.UserUtils;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {
    /**
     * Set in open and stopped in tearDown, so every test must call open.
     */
    private AppServer server;
    private ActivityController<AccountSafeActivity> ctl;
    private AccountSafeActivity a;

    private void open(int userId) throws Exception {
        server = Host.server();
        Host.login(server, userId);
        ctl = Robolectric.buildActivity(AccountSafeActivity.class).setup();
        a = ctl.get();
    }

    @After
    public void tearDown() {
        server.stop();
        AuthTask.setStandInAuthCode(null);
        UMShareAPI.setStandInAccount(null, null, null);
        UMShareAPI.setStandInError(null);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads element i-1 of the users array, so user(1) is the first entry.
     */
    private JsonObject user(int i) {
        return server.db().getAsJsonArray("users").get(i - 1).getAsJsonObject();
    }

    private void click(int id) throws Exception {
        a.findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    /**
     * Clearing ShadowToast first keeps a toast from an earlier click from satisfying the wait.
     */
    private void toast(int id, String msg) throws Exception {
        ShadowToast.reset();
        click(id);
        Host.waitFor(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Presses ok or cancel on the newest dialog, then waits until that dialog is closed.
     */
    private void answer(boolean ok) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(ok ? R.id.confirm_ok : R.id.confirm_cancel).performClick();
        Host.waitFor(() -> !d.isShowing());
    }

    @Test
    public void showsStateAndRefreshesOnResume() throws Exception {
        open(1);
        assertEquals("138****0001", text(R.id.accsafe_tel));
        assertEquals("未绑定", text(R.id.accsafe_ali));
        assertEquals("请绑定本人支付宝账号", text(R.id.tv_bindzfb_name));
        assertEquals("请绑定本人微信账号", text(R.id.tv_bindwx_name));
        // Switches the logged-in user without recreating the activity, so pause and resume must
        // reload every row.
        Host.login(server, 2);
        ctl.pause().resume();
        assertEquals("138****0002", text(R.id.accsafe_tel));
        assertEquals("已绑定", text(R.id.accsafe_ali));
        assertEquals("已绑定", text(R.id.accsafe_wx));
        assertEquals("老田", text(R.id.tv_bindzfb_name));
        assertEquals("老田", text(R.id.tv_bindwx_name));
    }

    @Test
    public void bindsAlipay() throws Exception {
        open(1);
        // With a non-empty sign string, authV2 now answers resultStatus 9000 and a result holding
        // auth_code=auth-code-1.
        AuthTask.setStandInAuthCode("auth-code-1");
        click(R.id.accsafe_relative_bindzfb);
        Host.waitFor(() -> "小田支付宝".equals(text(R.id.tv_bindzfb_name)));
        assertEquals("已绑定", text(R.id.accsafe_ali));
        assertEquals("2088000000000001", user(1).get("aliUserId").getAsString());
        assertEquals(1, UserUtils.getFlag().flagBandingAli);
    }

    @Test
    public void alipayBindFailuresShowToasts() throws Exception {
        open(1);
        // No code is set, so authV2 answers 6001, which the activity shows as a cancel toast.
        toast(R.id.accsafe_relative_bindzfb, "授权取消");
        AuthTask.setStandInAuthCode("auth-code-2");
        // The server refuses auth-code-2 with the already-bound message; an unknown code gives the
        // invalid-code toast.
        toast(R.id.accsafe_relative_bindzfb, "该用户已经被绑定，请尝试其他账户或者先解绑");
        AuthTask.setStandInAuthCode("nope");
        toast(R.id.accsafe_relative_bindzfb, "支付宝授权码无效");
        assertEquals("未绑定", text(R.id.accsafe_ali));
        // None of the three failures writes aliUserId.
        assertFalse(user(1).has("aliUserId"));
    }

    @Test
    public void unbindsAlipayOnConfirmOnly() throws Exception {
        open(2);
        // On a bound account the row asks for confirmation; cancelling must leave the server
        // record unchanged.
        click(R.id.accsafe_relative_bindzfb);
        answer(false);
        assertEquals("已绑定", text(R.id.accsafe_ali));
        assertEquals("2088000000000002", user(2).get("aliUserId").getAsString());
        click(R.id.accsafe_relative_bindzfb);
        answer(true);
        Host.waitFor(() -> "请绑定本人支付宝账号".equals(text(R.id.tv_bindzfb_name)));
        assertEquals("未绑定", text(R.id.accsafe_ali));
        assertFalse(user(2).has("aliUserId"));
        // Unbinding Alipay leaves the WeChat name untouched.
        assertEquals("老田", text(R.id.tv_bindwx_name));
    }

    @Test
    public void bindsAndUnbindsWechat() throws Exception {
        open(1);
        // The first argument shows as the WeChat name and the second is stored as wechatAppId.
        UMShareAPI.setStandInAccount("小田", "wx-openid-1", "");
        click(R.id.accsafe_relative_bindwx);
        Host.waitFor(() -> "小田".equals(text(R.id.tv_bindwx_name)));
        assertEquals("已绑定", text(R.id.accsafe_wx));
        assertEquals("wx-openid-1", user(1).get("wechatAppId").getAsString());
        click(R.id.accsafe_relative_bindwx);
        answer(true);
        Host.waitFor(() -> "请绑定本人微信账号".equals(text(R.id.tv_bindwx_name)));
        assertEquals("未绑定", text(R.id.accsafe_wx));
        assertFalse(user(1).has("wechatAppId"));
    }

    @Test
    public void wechatBindFailuresShowToasts() throws Exception {
        open(1);
        toast(R.id.accsafe_relative_bindwx, "授权取消");
        UMShareAPI.setStandInAccount("老田", "wx-openid-2", "");
        toast(R.id.accsafe_relative_bindwx, "该用户已经被绑定，请尝试其他账户或者先解绑");
        // An empty second argument leads to the incomplete-info toast.
        UMShareAPI.setStandInAccount("小田", "", "");
        toast(R.id.accsafe_relative_bindwx, "微信授权信息不完整");
        // The error text set here appears unchanged as the toast.
        UMShareAPI.setStandInError("未安装微信");
        toast(R.id.accsafe_relative_bindwx, "未安装微信");
        assertEquals("未绑定", text(R.id.accsafe_wx));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        open(1);
        // screens and rows are parallel: each row id must open the class at the same index.
        Class<?>[] screens = {RealNameActivity.class, AccountGlActivity.class, ChangePwdActivity.class, ChangeTelActivity.class};
        int[] rows = {R.id.accsafe_relative_realname, R.id.accsafe_relative_guanl, R.id.accsafe_relative_changepwd, R.id.accsafe_relative_changetel};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The cancel row starts no activity.
        click(R.id.accsafe_relative_cancel);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
