// Stand-in for the Umeng social SDK, which no registry serves: the sign-in settings.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
