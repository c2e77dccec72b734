// Stand-in for the Pgyer update SDK, which no registry serves: the update info that
// UpdateManagerListener.getAppBeanFromString(json) reads from the JSON of a check.
package com.pgyersdk.javabean;

public class AppBean {
    private final String downloadUrl;
    private final String versionName;

    public AppBean(String downloadUrl, String versionName) {
        this.downloadUrl = downloadUrl;
        this.versionName = versionName;
    }

    /** 下载地址 */
    public String getDownloadURL() {
        return downloadUrl;
    }

    /** 版本名 */
    public String getVersionName() {
        return versionName;
    }
}
