/*
 * Starts WithdrawDetailActivity under Robolectric with a JSON "bean" extra and checks the text
 * each detail view shows. start builds and sets up a new activity on each call and stores it in a,
 * and text always reads from that field. As a result, every assertion after a start call checks
 * the screen that call created.
 */
package com.galbevex.xtsj.ui.bank.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galbevex.xtsj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDetailActivityTest {
    private Activity a;

    /**
     * setup() takes the activity through create, start and resume, so its views are filled before
     * any assertion reads them.
     */
    private Activity start(String bean) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity.class).putExtra("bean", bean);
        return a = Robolectric.buildActivity(WithdrawDetailActivity.class, i).setup().get();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWithdrawal() {
        // Worked case: value 100.00 minus commission 1.00 is expected to give ¥99.00 in tv_money.
        // State 4 is expected to show the failure label and make the reason row visible. With no
        // end time in the data, tv_end_time stays empty.
        start("{\"operationType\":-1,\"value\":\"100.00\",\"createTime\":\"2024-05-01 10:00\",\"orderNo\":\"W7\","
                + "\"withdrawInfo\":{\"state\":4,\"commission\":\"1.00\",\"bankName\":\"工商银行\",\"bankCardNo\":\"6222021234567890\","
                + "\"createTime\":\"2024-05-01 10:00\",\"failMsg\":\"卡号有误\"}}");
        assertEquals("-", text(R.id.wallect_d_sym));
        assertEquals("100.00", text(R.id.wallect_d_money));
        assertEquals("¥1.00", text(R.id.tv_service_charge));
        assertEquals("¥99.00", text(R.id.tv_money));
        assertEquals("审核失败", text(R.id.tv_state));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_fairReason).getVisibility());
        assertEquals("卡号有误", text(R.id.tv_withd_fairReason));
        assertEquals("2024-05-01 10:00", text(R.id.tv_start_time));
        assertEquals("", text(R.id.tv_end_time));
        // The card tail comes from the last four digits of bankCardNo 6222021234567890, which are
        // 7890. The bank name appears both in the title line and in the destination line.
        assertEquals("零钱提现-到工商银行 尾号7890", text(R.id.tv_top_bank));
        assertEquals("工商银行 尾号7890", text(R.id.tv_to_bank));
        assertEquals("W7", text(R.id.tv_withd_no));
    }

    @Test
    public void badExtraShowsEmptyScreen() {
        // A null extra must leave every field empty rather than crash the screen.
        start(null);
        assertEquals("", text(R.id.tv_state) + text(R.id.wallect_d_money) + text(R.id.tv_withd_no));
        // With no commission in withdrawInfo, the test expects tv_money to show the whole value,
        // ¥100.00.
        start("{\"value\":\"100.00\",\"withdrawInfo\":{\"state\":1}}");
        assertEquals("¥100.00", text(R.id.tv_money));
    }
}
