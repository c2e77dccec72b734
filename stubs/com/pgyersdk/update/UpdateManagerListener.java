// Stand-in for the Pgyer update SDK, which no registry serves: the update-check callback.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {
    /** 有新版本，json 为版本信息 */
    public abstract void onUpdateAvailable(String json);

    /** 没有新版本 */
    public abstract void onNoUpdateAvailable();

    public AppBean getAppBeanFromString(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new AppBean(object.optString("downloadURL"), object.optString("versionName"));
        } catch (JSONException e) {
            return new AppBean("", "");
        }
    }

    /** 交给浏览器等应用下载 */
    public static void startDownloadTask(Activity activity, String url) {
        try {
            // Unlike the SDK, which downloads the package itself, this only hands the URL to
            // another app.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
