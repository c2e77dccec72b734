/*
 * Robolectric tests of the withdrawal screen against the test server, covering the card row, quota
 * texts, amount input limits, pay-password submission and a header button. start waits for the
 * quota text as the sign that loading finished. tearDown takes the activity through pause, stop
 * and destroy before stopping the server. Tests edit the first server user directly to set up
 * cases such as no card, a new balance or a missing pay password.
 */
package com.galbevex.xtsj.ui.bank.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.BankBean;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.ui.bank.BindBankActivity;
import com.galbevex.xtsj.ui.bank.MyBankActivity;
import com.galbevex.xtsj.ui.mian.login.LoginActivity;
import com.galbevex.xtsj.ui.wallet.EarningsDetailActivity;
import com.galbevex.xtsj.utils.UserUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    private AppServer server;
    private ActivityController<WithdrawActivity> c;
    private Activity a;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        Host.login(server, 1);
    }

    @After
    public void tearDown() {
        c.pause().stop().destroy(); // unregisters from RxBus
        server.stop();
    }

    private JsonObject user() {
        return server.db().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private TextView tv(int id) {
        return a.findViewById(id);
    }

    private void start() throws Exception {
        c = Robolectric.buildActivity(WithdrawActivity.class).setup();
        a = c.get();
        // The quota text is empty until the screen's data has loaded.
        Host.waitFor(() -> tv(R.id.withdraw_can).length() > 0);
    }

    private void click(int id) {
        // idle() runs queued main-thread work without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String s) {
        ((EditText) a.findViewById(R.id.withdraw_money)).setText(s);
    }

    /**
     * Resolves the class of the last started activity, so assertions compare class objects.
     */
    private Class<?> next() throws Exception {
        Intent i = shadowOf(a).getNextStartedActivity();
        return Class.forName(i.getComponent().getClassName());
    }

    @Test
    public void cards() throws Exception {
        start();
        // The saved card shows its bank name and the last four digits of its number.
        Host.waitFor(() -> tv(R.id.withdraw_bankname).getText().toString().equals("工商银行"));
        assertEquals("尾号7890", tv(R.id.withdraw_bankno).getText().toString());
        click(R.id.withdraw_linear_bank);
        assertEquals(MyBankActivity.class, next());
        BankBean b = new BankBean();
        b.bankCardNo = "6228480000001234";
        b.bankName = "农业银行";
        // A BankBean posted under tag 35 replaces the shown card: 6228480000001234 appears as
        // 尾号1234.
        RxBus.get().post("35", b);
        Host.waitFor(() -> tv(R.id.withdraw_bankno).getText().toString().equals("尾号1234"));
        // Tag 36 asks for a reload. With io work made synchronous, any reload would land within
        // idle() and overwrite 农业银行, so the name staying shows the chosen card is kept. reset()
        // restores the default schedulers for later code.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // a reload would answer within idle()
        RxBus.get().post("36", "");
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        assertEquals("农业银行", tv(R.id.withdraw_bankname).getText().toString());
    }

    @Test
    public void noCard() throws Exception {
        // Removing bankCards gives the no-card case, and the array is kept so it can be put back.
        JsonArray cards = user().remove("bankCards").getAsJsonArray();
        start();
        Host.waitFor(() -> tv(R.id.withdraw_bankname).getText().toString().equals("添加储蓄卡提现"));
        // Without a card, both the bank row and the submit button lead to binding a card.
        click(R.id.withdraw_linear_bank);
        assertEquals(BindBankActivity.class, next());
        type("50");
        click(R.id.withdraw_sure);
        assertEquals(BindBankActivity.class, next());
        // Once the card is restored on the server, tag 36 reloads the screen and it shows the card
        // again.
        user().add("bankCards", cards);
        RxBus.get().post("36", "");
        Host.waitFor(() -> tv(R.id.withdraw_bankname).getText().toString().equals("工商银行"));
    }

    @Test
    public void quotas() throws Exception {
        start();
        // The server user's limits produce a 300.00 single maximum, 3 remaining withdrawals and a
        // 1% fee.
        assertEquals("单笔最大可提现额度:300.00元", tv(R.id.withdraw_can).getText().toString());
        assertEquals("剩余可提现次数:3次", tv(R.id.withdraw_number).getText().toString());
        assertEquals("提现金额 (收取 1% 服务费)", tv(R.id.withdraw_service_charge).getText().toString());
        EditText et = a.findViewById(R.id.withdraw_money);
        // An amount above the maximum is clamped to 300.00 with a toast.
        type("400");
        assertEquals("300.00", et.getText().toString());
        assertEquals("金额已超过单笔最大可提现额度", ShadowToast.getTextOfLatestToast());
        // Input keeps at most two decimals: after 12.34, both a further digit and a second point
        // are rejected.
        type("");
        et.append("12.34");
        et.append("5");
        et.append(".");
        assertEquals("12.34", et.getText().toString());
        // Pausing and resuming reloads the screen, and with the balance at 120.5 the label
        // switches to the available balance.
        user().addProperty("currentBalance", 120.5);
        c.pause().resume();
        Host.waitFor(() -> tv(R.id.withdraw_can).getText().toString().equals("可提现余额:120.50元"));
        // "All" fills the box with that balance.
        click(R.id.withdraw_all);
        assertEquals("120.50", ((EditText) a.findViewById(R.id.withdraw_money)).getText().toString());
        // The help dialog lists both the remaining daily limit and the balance.
        click(R.id.withdraw_question);
        Dialog d = ShadowDialog.getLatestDialog();
        String msg = ((TextView) d.findViewById(R.id.confirm_message)).getText().toString();
        assertTrue(msg.contains("今日剩余提现额度:1000.00元") && msg.contains("可提现余额:120.50元"));
    }

    @Test
    public void submit() throws Exception {
        start();
        // A lone point counts as no amount.
        type(".");
        click(R.id.withdraw_sure);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Amounts under 10.00 are refused.
        type("5");
        click(R.id.withdraw_sure);
        assertEquals("最低提现金额10.00元", ShadowToast.getTextOfLatestToast());
        type("50");
        click(R.id.withdraw_sure);
        // A valid amount opens the pay-password dialog, and setting six digits submits without any
        // button. A wrong password clears the field and shows a toast.
        Dialog d = ShadowDialog.getLatestDialog();
        EditText pw = d.findViewById(R.id.pay_password_input);
        pw.setText("111111");
        Host.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pw.getText().toString());
        pw.setText("123456");
        Host.waitFor(() -> a.isFinishing());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WithdrawSuccessActivity.class.getName(), i.getComponent().getClassName());
        // 50 minus the 1% fee gives withdrawPrice 49.50.
        assertTrue(i.getStringExtra("WithdrawSuccessBeanStr").contains("\"withdrawPrice\":\"49.50\""));
        assertEquals(450, user().get("currentBalance").getAsInt());
    }

    @Test
    public void noPayPassword() throws Exception {
        // Logging in again after removing payPassword saves payPasswordStatus 0 through
        // Host.login, so submit shows a toast and no password dialog.
        user().remove("payPassword");
        Host.login(server, 1);
        start();
        type("50");
        click(R.id.withdraw_sure);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        // Passes when no dialog was ever shown or when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void earnings() throws Exception {
        start();
        // The header's third right button opens earnings detail with Type 3.
        click(R.id.view_head_right3);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(EarningsDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("Type", 0));
        // With no saved user, the same button leads to login instead.
        UserUtils.saveUser(null);
        click(R.id.view_head_right3);
        assertEquals(LoginActivity.class, next());
    }
}
