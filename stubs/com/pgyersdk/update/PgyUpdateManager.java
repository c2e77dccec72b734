// Stand-in for the Pgyer update SDK, which no registry serves. It asks no server: a check reports
// "no update" unless a test set a newer version with setNewVersion, in which case it hands that
// version on as JSON. The answer comes on the main thread after the check has started; unregister() drops
// an answer still pending.
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PgyUpdateManager {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static String newVersionName;
    private static String newDownloadUrl;
    private static Runnable pending;

    /** 设置可更新到的新版本；versionName 为 null 时表示没有更新 */
    public static void setNewVersion(String versionName, String downloadUrl) {
        newVersionName = versionName;
        newDownloadUrl = downloadUrl;
    }

    public static void register(Activity activity, UpdateManagerListener callback) {
        unregister();
        final String json = newVersionName == null ? null : toJson(newVersionName, newDownloadUrl);
        pending = () -> {
            pending = null;
            if (json == null) {
                callback.onNoUpdateAvailable();
            } else {
                callback.onUpdateAvailable(json);
            }
        };
        HANDLER.post(pending);
    }

    /** 取消检查 */
    public static void unregister() {
        if (pending != null) {
            HANDLER.removeCallbacks(pending);
            pending = null;
        }
    }

    private static String toJson(String versionName, String downloadUrl) {
        try {
            return new JSONObject().put("versionName", versionName).put("downloadURL", downloadUrl).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
