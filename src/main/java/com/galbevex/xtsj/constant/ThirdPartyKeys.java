/*
 * Groups the third-party app id, app key, channel id and two auxiliary keys as public compile-time
 * string constants.
 */
package com.galbevex.xtsj.constant;

public class ThirdPartyKeys {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";

    public static final String CHANNEL_ID = "YOUR_CHANNEL_ID";

    public static final String AUX_KEY_ONE = "";
    public static final String AUX_KEY_TWO = "";
}
