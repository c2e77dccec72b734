/*
 * Puts MessageAdapter and then MsgInfoAdapter into Main2Activity's RecyclerView, lays the list
 * out, and checks the row text, the bold title and the image visibility that depends on icon.
 */
package com.galbevex.xtsj.ui.message.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.MsgBean.Msg;
import com.galbevex.xtsj.ui.mian.Main2Activity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {
    private RecyclerView rv;

    private static Msg msg(String icon) {
        // Gson reads this lenient JSON with single quotes and bare names. icon is pasted in raw,
        // so passing null yields a null icon field.
        return new Gson().fromJson("{title:'发货',text:'内容',sendTimeStr:'10:00',icon:" + icon + "}", Msg.class);
    }

    private TextView view(int row, int id) {
        return rv.getChildAt(row).findViewById(id);
    }

    @Test
    public void messageRows() {
        rv = Robolectric.buildActivity(Main2Activity.class).setup().get().findViewById(R.id.activity_main_rcv);
        rv.setAdapter(new MessageAdapter(Arrays.asList(msg("'/i.png'"), msg(null))));
        // The RecyclerView creates no child rows until it is measured and laid out. The 1080×1920
        // bounds leave room for every row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("发货内容10:00", "" + view(0, R.id.message_title).getText() + view(0, R.id.message_con).getText() + view(0, R.id.message_time).getText());
        assertEquals(Typeface.BOLD, view(0, R.id.message_title).getTypeface().getStyle());
        // The row with an icon path must show the image, and the row with a null icon must hide it
        // with GONE.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.message_img).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.message_img).getVisibility());

        // A new adapter replaces the rows, so the same measure and layout are repeated before
        // reading them.
        rv.setAdapter(new MsgInfoAdapter(Arrays.asList(msg(null))));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("发货内容10:00", "" + view(0, R.id.msginfo_title).getText() + view(0, R.id.msginfo_con).getText() + view(0, R.id.msginfo_time).getText());
    }
}
