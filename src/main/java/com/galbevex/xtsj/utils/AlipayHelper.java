/*
 * Runs an Alipay AuthTask with the server-signed string on a new thread, then checks the result
 * map on the UI thread. A full success passes the auth code to the listener, status 6001 shows a
 * cancel toast, and anything else shows a failure toast.
 */
package com.galbevex.xtsj.utils;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * 支付宝授权：用后台给的签名串向支付宝要授权码，成功后在主线程交给监听
 */
public class AlipayHelper {
    private final Activity activity;
    private final AuthListener listener;

    public interface AuthListener {
        void onAuthSuccess(String authCode);
    }

    public AlipayHelper(Activity activity, AuthListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * @param sign 后台返回的授权签名串
     * @param type 授权场景（2 为绑定账号），各场景都是取授权码
     */
    public void authorize(String sign, int type) {
        // 支付宝 SDK 不能在主线程调用
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(sign, true);
            // Hands the result back to the UI thread so the listener and the toasts run there.
            activity.runOnUiThread(() -> handleResult(result));
        }).start();
    }

    private void handleResult(Map<String, String> result) {
        String status = result.get("resultStatus");
        String authCode = readValue(result.get("result"), "auth_code");
        // Success needs all three checks: resultStatus 9000, result_code 200 inside the result
        // text, and a non-empty auth_code. For example, status 9000 with result
        // "auth_code=abc&result_code=200" gives "abc".
        if ("9000".equals(status) && "200".equals(readValue(result.get("result"), "result_code"))
                && !EmptyUtils.isEmpty(authCode)) {
            listener.onAuthSuccess(authCode);
        } else if ("6001".equals(status)) {
            ToastUtils.show("授权取消");
        } else {
            ToastUtils.show("授权失败");
        }
    }

    // 从 "a=1&b=2" 里取出 key 的值
    private static String readValue(String result, String key) {
        if (result == null) {
            return null;
        }
        // Splits on & and matches the key followed by =, so key "code" does not match
        // "auth_code=x". The value is everything after the first =, and a missing key or null text
        // gives null.
        for (String pair : result.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }
}
