// Stand-in for the Umeng social SDK, which no registry serves. It signs no one in to WeChat: the
// account that getPlatformInfo reports is the one a test set with setStandInAccount; with none set
// the sign-in is cancelled, and with a failure set by setStandInError it fails. deleteOauth forgets
// the account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> account;
    private static String error;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** 设置替身账号（昵称、openid、头像地址）；openid 为 null 时清除 */
    public static void setStandInAccount(String name, String openid, String iconurl) {
        if (openid == null) {
            account = null;
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("openid", openid);
        map.put("iconurl", iconurl);
        account = map;
    }

    /** 设置替身授权失败的原因（如未安装微信）；null 时不失败 */
    public static void setStandInError(String message) {
        error = message;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (error != null) {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(error));
        } else if (account == null) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        account = null;
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        }
    }
}
