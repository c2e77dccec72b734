// Stand-in for the Umeng social SDK, which no registry serves: the sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
