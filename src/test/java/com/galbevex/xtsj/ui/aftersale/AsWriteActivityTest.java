/*
 * Robolectric tests that drive the after-sale form against the local test server. Each test starts
 * the form with an order ("info") or an existing request ("change") as JSON. It picks rows from
 * the list and reason dialogs, submits, and then checks the server's afterSales records, toasts
 * and the next activity started. setUp starts a fresh server, logs in user 1 and resets the click
 * throttle, so the first click in each test counts. Clicks idle the main looper around themselves,
 * and open retries until the wanted dialog appears.
 */
package com.galbevex.xtsj.ui.aftersale;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.ui.evaluate.adapter.AddImgAdapter;
import com.galbevex.xtsj.ui.photo.see.PhotoActivity;
import com.galbevex.xtsj.utils.PhotoPathUtils;
import com.galbevex.xtsj.wheel.dialog.ListSelectDialog;
import com.galbevex.xtsj.wheel.dialog.ReasonSelectDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AsWriteActivityTest {
    /**
     * Order extra shared by the "info" tests. refusalsStayOnForm swaps its order number to O1002,
     * which the server answers as already under after-sale.
     */
    private static final String ORDER = "{'orderNo':'O1001','goodsName':'茶杯','notos':'白色','buyNum':2,'goodsActualPrice':100,"
            + "'isExchange':1,'usedIntegralDeductAmount':5,'usedIntegral':30,'integralTypeName':'积分','freightAmount':10,'carriedIsShip':2}";
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        Host.login(server, 1);
        Host.validClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() creates, starts and resumes the activity before returning, so views can be used at
     * once.
     */
    private static AsWriteActivity start(String key, String json, String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AsWriteActivity.class).putExtra(key, json).putExtra("title", title);
        return Robolectric.buildActivity(AsWriteActivity.class, i).setup().get();
    }

    /**
     * Advances the simulated clock by a second on each side, so pending main-thread work runs and
     * back-to-back clicks are not dropped by the click throttle.
     */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // 点开一行，直到它的选择框出现（列表还在加载时点了没反应）
    private static void open(View row, Class<? extends Dialog> type) throws Exception {
        // Each retry clicks again, and only the latest dialog is checked. Host.waitFor fails the
        // test once its retries run out.
        Host.waitFor(() -> {
            click(row);
            Dialog d = ShadowDialog.getLatestDialog();
            return type.isInstance(d) && d.isShowing();
        });
    }

    private static void pick(int listId, int index) {
        // Acts on the latest dialog, so call it right after the dialog opens. The item view is
        // built from the adapter only to satisfy performItemClick, whose listener receives index
        // as the position.
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    private JsonObject afterSale(int n) {
        JsonArray list = server.db().getAsJsonArray("afterSales");
        // A negative n selects the last record, which is the one the newest submission produced.
        return list.get(n < 0 ? list.size() - 1 : n).getAsJsonObject();
    }

    @Test
    public void newRequestFromOrder() throws Exception {
        // Started first because a successful submit is expected to finish this type chooser as
        // well, which is checked at the end.
        AsTypeActivity chooser = Robolectric.buildActivity(AsTypeActivity.class).setup().get();
        AsWriteActivity a = start("info", ORDER, "仅退款");
        // The amount text fills in only after the form's data arrives, so the test waits before
        // asserting.
        Host.waitFor(() -> a.tv_money.length() > 0);
        assertEquals("¥100+60积分", a.tv_money.getText().toString());
        assertEquals("最多¥100+60积分，含发货邮费¥10.00", a.tv_freight.getText().toString());
        assertEquals("茶杯", a.tv_name.getText().toString());
        // Submitting with no cargo state chosen must be refused with a toast.
        click(a.findViewById(R.id.aswrite_btn_commit));
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());

        // The state list opens immediately, so a plain click is enough. Row 0 is saved as
        // cargoState 1.
        click(a.findViewById(R.id.aswrite_linear_state));
        pick(R.id.list_select_list, 0);
        // The reason list may still be loading, hence open. Row 1 shows 少件漏发 and saves as
        // afterSaleId 52.
        open(a.findViewById(R.id.aswrite_linear_reason), ReasonSelectDialog.class);
        pick(R.id.reason_select_list, 1);
        assertEquals("少件漏发", a.tv_reason.getText().toString());
        click(a.findViewById(R.id.aswrite_btn_commit));
        Host.waitFor(a::isFinishing);

        JsonObject as = afterSale(-1);
        assertEquals("O1001", as.get("orderNo").getAsString());
        assertEquals(52, as.get("afterSaleId").getAsInt());
        assertEquals(1, as.get("cargoState").getAsInt());
        // On success, the form opens the detail screen, passing the new record's afterSaleListId
        // as "id".
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(as.get("afterSaleListId").getAsInt(), next.getIntExtra("id", 0));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void changeRequest() throws Exception {
        // Started so the test can check that saving the change finishes the detail screen.
        AsDetailActivity detail = Robolectric.buildActivity(AsDetailActivity.class).setup().get();
        // refundProofs lists three URLs. The grid is expected to hold 4 items, and the saved
        // proofs must drop u1 after tile 0 is deleted.
        AsWriteActivity a = start("change", "{'afterSaleListId':1,'afterSaleState':1,'orderNo':'O1002','refundType':1,'cargoState':1,"
                + "'goodsLogisticsState':2,'afterSaleId':51,'afterSaleName':'商品破损','userMessage':'旧','refundProofs':'u1,u2,u3','refundAmount':50,'freightPrice':8}", null);
        Host.waitFor(() -> a.tv_money.length() > 0);
        assertEquals("最多¥50，含发货邮费¥0.00", a.tv_freight.getText().toString());
        assertEquals("已收到货仅退款商品破损旧", "" + a.tv_state.getText() + a.tv_type.getText() + a.tv_reason.getText() + a.et_info.getText());
        assertEquals(4, a.recyclerView.getAdapter().getItemCount());
        tile(a.recyclerView, 0, R.id.add_img_delete);

        // Type row 1 saves as refundType 2 and hides the cargo-state row. The earlier reason no
        // longer counts, so the next submit asks for a reason.
        click(a.findViewById(R.id.aswrite_linear_type));
        pick(R.id.list_select_list, 1);
        assertEquals(View.GONE, a.relative_state.getVisibility());
        a.et_info.setText("新");
        click(a.findViewById(R.id.aswrite_btn_commit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        open(a.findViewById(R.id.aswrite_linear_reason), ReasonSelectDialog.class);
        pick(R.id.reason_select_list, 1);
        click(a.findViewById(R.id.aswrite_btn_commit));
        Host.waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(2, afterSale(0).get("refundType").getAsInt());
        assertEquals(62, afterSale(0).get("afterSaleId").getAsInt());
        assertEquals("新", afterSale(0).get("userMessage").getAsString());
        assertEquals("u2,u3", afterSale(0).get("refundProofs").getAsString());
    }

    @Test
    public void returnShipment() throws Exception {
        AsDetailActivity detail = Robolectric.buildActivity(AsDetailActivity.class).setup().get();
        // afterSaleState 5 opens the return-shipment mode, in which the write section is hidden
        // and the logistics fields remain.
        AsWriteActivity a = start("change", "{'afterSaleListId':2,'afterSaleState':5,'orderNo':'O1003','refundType':2,'afterSaleId':61}", null);
        assertEquals(View.GONE, a.linear_write.getVisibility());
        // The courier list loads asynchronously, hence open. Row 1 saves as 中通快递 with code ZTO.
        open(a.findViewById(R.id.aswrite_linear_logistics), ListSelectDialog.class);
        pick(R.id.list_select_list, 1);
        a.et_wlnum.setText("ZT123");
        a.et_tel.setText("13800000000");
        click(a.findViewById(R.id.aswrite_btn_commit));
        Host.waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject as = afterSale(1);
        // Submitting the shipment moves the record from state 5 to state 6.
        assertEquals(6, as.get("afterSaleState").getAsInt());
        assertEquals("中通快递ZTOZT123", as.get("logisticsCompany").getAsString() + as.get("shipCode").getAsString() + as.get("courierNumber").getAsString());
    }

    /**
     * Idles first so the RecyclerView has laid out its holders. An id of 0 clicks the whole tile,
     * and any other id clicks that child view.
     */
    private static void tile(RecyclerView rv, int pos, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        click(id == 0 ? item : item.findViewById(id));
    }

    @Test
    public void proofImages() throws Exception {
        AsWriteActivity a = start("info", ORDER, "退货退款");
        RecyclerView rv = a.recyclerView;
        // The list the adapter returns, and the waits below expect it to grow as uploads finish.
        List<String> urls = ((AddImgAdapter) rv.getAdapter()).getImages();
        ShadowActivity sa = shadowOf(a);
        // Tapping the empty add tile opens a source list, and row 1 leads to the image grid picker
        // with a limit of 5.
        tile(rv, 0, 0);
        pick(R.id.list_select_list, 1);
        ShadowActivity.IntentForResult picker = sa.getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(5, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> items = new ArrayList<>();
        // Distinct names let the uploaded URLs be matched by suffix, in picker order.
        for (String name : new String[]{"g.jpg", "a.jpg"}) {
            File f = new File(a.getCacheDir(), name);
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        // Delivers the selection straight to the form as if the picker had returned these items.
        sa.receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", items));
        Host.waitFor(() -> urls.size() == 2);
        assertTrue(urls.get(0).endsWith("_g.jpg") && urls.get(1).endsWith("_a.jpg"));
        // Reading the first URL back must yield the exact bytes written, so the file content
        // reached the server.
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            byte[] got = new byte[3];
            assertEquals(3, in.read(got));
            assertArrayEquals(new byte[]{1, 2, 3}, got);
        }

        // With two images, the add tile sits at position 2, and row 0 of the source list is the
        // camera.
        tile(rv, 2, 0);
        pick(R.id.list_select_list, 0);
        ShadowActivity.IntentForResult camera = sa.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The form reads the photo from PhotoPathUtils.tempPhotoPath, so one byte is written there
        // before RESULT_OK is returned.
        Files.write(new File(PhotoPathUtils.tempPhotoPath).toPath(), new byte[]{4});
        sa.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Host.waitFor(() -> urls.size() == 3);
        // The camera upload is expected at the front of the list, with IMG_ in its URL.
        assertTrue(urls.get(0).contains("IMG_"));

        // Tapping an image tile opens the viewer with all three URLs.
        tile(rv, 0, 0);
        Intent photo = sa.getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(3, photo.getStringArrayListExtra("list").size());
        // Deleting tile 1 removes one URL.
        tile(rv, 1, R.id.add_img_delete);
        assertEquals(2, urls.size());

        // A path that does not exist makes the selection fail with a toast.
        items.get(0).path = "/nope.jpg";
        sa.receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", items));
        Host.waitFor(() -> "图片选择失败".equals(ShadowToast.getTextOfLatestToast()));

        open(a.findViewById(R.id.aswrite_linear_reason), ReasonSelectDialog.class);
        pick(R.id.reason_select_list, 0);
        click(a.findViewById(R.id.aswrite_btn_commit));
        Host.waitFor(a::isFinishing);
        // Whatever URLs remain are saved joined by commas, and the 退货退款 title gives refundType 2.
        assertEquals(String.join(",", urls), afterSale(-1).get("refundProofs").getAsString());
        assertEquals(2, afterSale(-1).get("refundType").getAsInt());
    }

    @Test
    public void refusalsStayOnForm() throws Exception {
        // The server already has an after-sale request for O1002, so submitting is refused and the
        // form must stay open.
        AsWriteActivity a = start("info", ORDER.replace("O1001", "O1002"), "退货退款");
        click(a.findViewById(R.id.aswrite_btn_commit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        open(a.findViewById(R.id.aswrite_linear_reason), ReasonSelectDialog.class);
        pick(R.id.reason_select_list, 0);
        click(a.findViewById(R.id.aswrite_btn_commit));
        Host.waitFor(() -> "该商品已在售后中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // With goodsLogisticsState 1 on a change request, tapping the type row must not open any
        // dialog.
        AsWriteActivity b = start("change", "{'afterSaleListId':1,'afterSaleState':1,'orderNo':'O1001','refundType':1,'goodsLogisticsState':1}", null);
        // The latest dialog stays the same object across the click, which shows that nothing new
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        click(b.findViewById(R.id.aswrite_linear_type));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
