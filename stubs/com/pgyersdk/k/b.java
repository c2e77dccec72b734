// Stand-in for the Pgyer update SDK, which no registry serves: the update-check callback.
package com.pgyersdk.k;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class b {
    /** 有新版本，json 为版本信息 */
    public abstract void a(String json);

    /** 没有新版本 */
    public abstract void a();

    public com.pgyersdk.j.a_2 c(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new com.pgyersdk.j.a_2(object.optString("downloadURL"), object.optString("versionName"));
        } catch (JSONException e) {
            return new com.pgyersdk.j.a_2("", "");
        }
    }

    /** 交给浏览器等应用下载 */
    public static void a(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
