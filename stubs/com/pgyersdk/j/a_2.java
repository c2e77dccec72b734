// Stand-in for the Pgyer update SDK, which no registry serves: the update info that
// com.pgyersdk.k.b.c(json) reads from the JSON of a check.
package com.pgyersdk.j;

public class a_2 {
    private final String downloadUrl;
    private final String versionName;

    public a_2(String downloadUrl, String versionName) {
        this.downloadUrl = downloadUrl;
        this.versionName = versionName;
    }

    /** 下载地址 */
    public String b() {
        return downloadUrl;
    }

    /** 版本名 */
    public String c() {
        return versionName;
    }
}
