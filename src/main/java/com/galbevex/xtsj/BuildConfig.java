package com.galbevex.xtsj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.galbevex.xtsj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pugongying";
  public static final int VERSION_CODE = 20200706;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from build type: release
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";
}
