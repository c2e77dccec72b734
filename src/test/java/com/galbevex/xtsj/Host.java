package com.galbevex.xtsj;

import android.os.Looper;

import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.server.AppServer;
import com.galbevex.xtsj.utils.ClickUtils;
import com.galbevex.xtsj.utils.SharedPrefs;
import com.galbevex.xtsj.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test host: the server replacement on a free port with the app pointed at it, a logged-in user,
 * and a wait that lets the main looper run while the server answers.
 */
public final class Host {

    public static AppServer server() throws Exception {
        AppServer server = new AppServer(0);
        SharedPrefs.putString("api_base_url", server.baseUrl());
        return server;
    }

    /** Saves the server's user as the logged-in user, the way the login screen would. */
    public static void login(AppServer server, int userId) {
        for (JsonElement user : server.db().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == userId) {
                UserBean bean = new Gson().fromJson(user, UserBean.class);
                bean.payPasswordStatus = user.getAsJsonObject().has("payPassword") ? 1 : 0;
                UserUtils.saveUser(bean);
            }
        }
    }

    /** 防连点的上次点击时间是静态的，上一个测试留下的比这个测试的新时钟晚 */
    public static void validClick() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
