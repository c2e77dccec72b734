/*
 * Sends real Retrofit calls from ApiClient to the local AppServer and checks how HttpObserver
 * sorts outcomes into onSuccess and onFailure. send subscribes through
 * RxSchedulers.applySchedulers, records whatever either callback delivers in results, and waits
 * until the list is non-empty, so each test reads results.get(0). A good answer arrives as its
 * BaseBean, and an error code in the body becomes a ThdException carrying that code and message. A
 * stopped server yields a ThdException with code "-1".
 */
package com.galbevex.xtsj.wheel.retrofit;

import com.galbevex.xtsj.Host;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.ProtocolBean;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpObserverTest {
    private AppServer server;
    /**
     * Both callbacks append here in arrival order; setUp does not clear it, since JUnit creates a
     * new instance for each test.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T> void send(Observable<T> call) throws InterruptedException {
        call.compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver<T>(new RequestView(), RuntimeEnvironment.getApplication()) {
            @Override
            protected void onSuccess(T t) {
                results.add(t);
            }

            @Override
            protected void onFailure(ThdException e) {
                results.add(e);
            }
        });
        // Returns only after one of the two callbacks has added an entry.
        Host.waitFor(() -> !results.isEmpty());
    }

    @Test
    public void goodAnswerReachesOnSuccess() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("articleProtocolType", "14");
        send(ApiClient.getInstance().getApi().getArticleProtocol(params));
        // The answer's protocol content must contain the privacy-policy text.
        assertTrue(((BaseBean<ProtocolBean>) results.get(0)).data.content.contains("隐私政策"));
    }

    @Test
    public void errorCodeBecomesThdException() throws Exception {
        // No user 99 exists on the server, so it answers with code 401 in the body.
        send(ApiClient.getInstance().getApi().getUserInfo(Collections.singletonMap("appUserId", 99)));
        assertEquals("401", ((ThdException) results.get(0)).code);
        assertEquals("用户不存在", ((ThdException) results.get(0)).message);
    }

    @Test
    public void networkFailureBecomesThdException() throws Exception {
        // Stopping the server before the call makes it fail to connect rather than get an answer.
        server.stop();
        send(ApiClient.getInstance().getApi().getPartnerLevel());
        assertEquals("-1", ((ThdException) results.get(0)).code);
    }
}
