/*
 * Drives SplashActivity with its agreement dialog and deep links, AgreementActivity, and
 * GuideActivity with its page dots. The RxJava computation scheduler is swapped for a
 * TestScheduler before each test and reset after, so delayed work runs only when next moves the
 * clock one second per poll. start builds a splash with or without a deep link intent. back is
 * shared with MainActivityTest.
 */
package com.galbevex.xtsj.ui.mian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.ui.shop.BigGiftDetailActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private GuideActivity g;

    @Before
    public void setUp() {
        // Every computation scheduler request now gets this clock, so timers wait for
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static SplashActivity start(String link) {
        // The link is appended after "x=" in the app's own URI scheme. A null link launches the
        // splash with no intent.
        Intent i = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse("com.galbevex.swy://x=" + link));
        return Robolectric.buildActivity(SplashActivity.class, i).setup().get();
    }

    /**
     * Advances one second on each poll until the activity finishes, then returns the class it
     * started.
     */
    private String next(Activity a) throws Exception {
        Host.waitFor(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return a.isFinishing();
        });
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsProtocolDialog() throws Exception {
        SplashActivity a = start(null);
        // Declining the agreement finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_protocol_confuse).performClick();
        assertTrue(a.isFinishing());
        // A second launch must show the dialog again.
        a = start(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_protocol_agree).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // After agreeing, the permission bridge activity is started. The test builds it, grants
        // every requested permission and delivers an all-zero result array, and zero equals
        // PERMISSION_GRANTED.
        Activity ask = Robolectric.buildActivity(BridgeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        PermissionsRequest r = shadowOf(ask).getLastRequestedPermission();
        shadowOf(app).grantPermissions(r.requestedPermissions);
        ask.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        // The first launch after agreeing leads to GuideActivity.
        assertEquals(GuideActivity.class.getName(), next(a));
        a = start(null);
        back(a);
        // On a later launch, even with back pressed, the splash is expected to lead to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void linksOpenAgreements() throws Exception {
        AppServer server = Host.server();
        SplashActivity a = start(null);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_protocol_content);
        Spanned s = (Spanned) text.getText();
        // Each clickable span in the agreement text opens AgreementActivity. Its content must
        // start with the span's own text, and its header title must equal that text.
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            String title = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
            span.onClick(text);
            AgreementActivity g = Robolectric.buildActivity(AgreementActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
            TextView con = g.findViewById(R.id.agreement_con);
            Host.waitFor(() -> con.length() > 0);
            assertTrue(con.getText().toString().startsWith(title));
            assertEquals(title, ((TextView) g.findViewById(R.id.view_head_title)).getText().toString());
            g.findViewById(R.id.view_head_left).performClick();
            assertTrue(g.isFinishing());
        }
        server.stop();
    }

    @Test
    public void appLink() {
        // A link with linkType 1 and functionalType 2 is expected to open BigGiftDetailActivity
        // with value "G7" as comboGoodsNo. Malformed link JSON must finish the splash.
        SplashActivity a = start("{'linkType':1,'functionalType':2,'value':'G7'}");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BigGiftDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G7", next.getStringExtra("comboGoodsNo"));
        assertTrue(start("{bad").isFinishing());
    }

    @Test
    public void guide() throws Exception {
        // With the choreographer paused, frame callbacks follow the idled looper clock, so page
        // scrolling advances only when the test idles.
        ShadowChoreographer.setPaused(true);
        g = Robolectric.buildActivity(GuideActivity.class, new Intent().putExtra("latitude", "30.2")).setup().get();
        // Right after the first swipe, a second one must still leave page 1 selected. Only after
        // idling 1200 ms does the next swipe reach page 2.
        swipe(1);
        swipe(1);
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        swipe(2);
        // Back on the guide must not finish it.
        back(g);
        assertFalse(g.isFinishing());
        Host.validClick();
        g.findViewById(R.id.guide_bt_enter).performClick();
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The latitude extra must pass through to MainActivity.
        assertEquals("30.2", next.getStringExtra("latitude"));
    }

    /**
     * Drags right to left from x 600 to x 100 at y 500, then idles 100 ms. The dot at index page
     * must have the selected background, and the enter button must be visible only on page 2.
     */
    private void swipe(int page) {
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 500, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 500, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View dot = ((ViewGroup) g.findViewById(R.id.guide_linear)).getChildAt(page);
        assertEquals(R.drawable.point_selected_bg, shadowOf(dot.getBackground()).getCreatedFromResId());
        assertEquals(page == 2, g.findViewById(R.id.guide_bt_enter).isShown());
    }

    static void back(Activity a) {
        // Sends a down and up pair, as a real back press would.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
