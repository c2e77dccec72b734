/*
 * Returns the build flavor compiled into BuildConfig as the channel name.
 */
package com.galbevex.xtsj.utils;

import android.content.Context;

import com.galbevex.xtsj.BuildConfig;

public class ChannelUtils {

    // 渠道名取自打包的 flavor
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }
}
