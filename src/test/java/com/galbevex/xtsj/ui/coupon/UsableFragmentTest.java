/*
 * Runs the CouponListener presenter against the local AppServer that Host provides. The presenter
 * is attached to a view that records each callback as one string in got. A string is the request
 * code and a colon, followed either by the raw data or, for list beans, by couponCode and isGet
 * for each coupon. next blocks until one more entry arrives, so each request is awaited before the
 * next one is sent.
 */
package com.galbevex.xtsj.ui.coupon;

import android.content.Context;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.mvp.bean.CouponListBean;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

// UsableFragment stops at initView's hidden colour: its presenter and remote source run here.
@RunWith(RobolectricTestRunner.class)
public class UsableFragmentTest {
    private final Context c = RuntimeEnvironment.getApplication();
    private final CouponListener presenter = new CouponListener();
    private final List<String> got = new ArrayList<>();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Every test gets a new server with user 1 logged in. tearDown stops the server
        // afterwards.
        server = Host.server();
        Host.login(server, 1);
        presenter.attachView(new CouponContract.CouponView() {
            public <T> void onDataLoaded(T data, int code) {
                // Takes the coupon list from whichever of the two bean types arrived. Any other
                // data is recorded as it is.
                Object list = data instanceof CouponShopBean ? ((CouponShopBean) data).couponAppVoList
                        : data instanceof CouponListBean ? ((CouponListBean) data).records : null;
                StringBuilder s = new StringBuilder(code + ":" + (list == null ? data : ""));
                if (list != null) for (CouponShopBean.CouponBean b : (List<CouponShopBean.CouponBean>) list) s.append(b.couponCode).append(b.isGet);
                got.add(s.toString());
            }
            public void onError(ThdException e, int code) { got.add(code + ":" + e.message); }
            // Failures are not recorded, so a failed request shows up as next timing out.
            public void onFailure(ThdException e) { }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Notes the size before waiting and returns the entry at that index, which is the first one
     * added after the call.
     */
    private String next() throws InterruptedException {
        int n = got.size();
        Host.waitFor(() -> got.size() > n);
        return got.get(n);
    }

    @Test
    public void claimAndListCoupons() throws Exception {
        presenter.loadCouponShops(c, "5");
        // Code 0 is expected to list C100 with isGet 2 and C200 with isGet 1.
        assertEquals("0:C1002C2001", next());
        presenter.receiveCoupon(c, "C200");
        assertEquals("1:0", next());
        // Claiming the same coupon a second time is expected to reach onError on code 1 with the
        // server's message.
        presenter.receiveCoupon(c, "C200");
        assertEquals("1:优惠券已领完", next());
        presenter.loadShopCoupons(c, "7", "[1]");
        assertEquals("3:C2000", next());
        presenter.loadUserCoupons(c, "0", 1, "[1,5]", "3");
        assertEquals("2:C1000", next());
    }
}
