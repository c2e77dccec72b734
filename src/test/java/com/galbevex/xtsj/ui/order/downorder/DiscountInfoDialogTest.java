/*
 * Opens DiscountInfoDialog twice in a real activity and checks its placement, its texts, and both
 * of the buttons that close it. The test registers itself on RxBus, so onChoice logs every Boolean
 * posted under tag "38", and the dismiss callback logs "closed". The expected log "use=true closed
 * closed " shows that only the dialog_dis button posts the checkbox state, and that the post comes
 * before the dismiss callback.
 */
package com.galbevex.xtsj.ui.order.downorder;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.ui.mian.Main2Activity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountInfoDialogTest {
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
    private String log = "";

    /**
     * RxBus calls this only while confirmAndClose has the instance registered.
     */
    @Subscribe(tags = @Tag("38"))
    public void onChoice(Boolean use) {
        log += "use=" + use + " ";
    }

    private void open(int id) {
        DiscountInfoDialog dialog = DiscountInfoDialog.newInstance("优惠", "满100减10");
        dialog.setDismissCallback(() -> log += "closed ");
        dialog.show(activity.getSupportFragmentManager(), null);
        // Lets the fragment transaction run so getDialog returns the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = dialog.getDialog();
        assertEquals(Gravity.BOTTOM, d.getWindow().getAttributes().gravity);
        assertEquals("优惠", ((TextView) d.findViewById(R.id.tv_title)).getText());
        assertEquals("满100减10", ((TextView) d.findViewById(R.id.text_use)).getText());
        ((CheckBox) d.findViewById(R.id.checkbox)).setChecked(true);
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void confirmAndClose() {
        RxBus.get().register(this);
        open(R.id.dialog_dis);
        open(R.id.dialog_iv_dis);
        RxBus.get().unregister(this);
        assertEquals("use=true closed closed ", log);
    }
}
