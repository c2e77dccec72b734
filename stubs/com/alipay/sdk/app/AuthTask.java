// Stand-in for the Alipay sign-in SDK (AuthTask), which cannot be had. It signs no one in: it answers
// success with the auth code that a test set with setStandInAuthCode; with none set the sign-in is
// cancelled, and an empty sign string fails.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String authCode;

    public AuthTask(Activity activity) {
    }

    /** 设置替身授权码；null 时之后的授权都是“用户取消” */
    public static void setStandInAuthCode(String code) {
        authCode = code;
    }

    /**
     * 返回 resultStatus（9000 成功，6001 取消，4000 失败）、result（成功时含 auth_code）、memo
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        if (authInfo == null || authInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "授权参数错误");
        } else if (authCode == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        } else {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=");
            result.put("memo", "");
        }
        return result;
    }
}
