package com.vallelia.ruler;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.vallelia.ruler";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_name";
  public static final int VERSION_CODE = 108;
  public static final String VERSION_NAME = "1.0.8";
  public static final String TT_APPID = "YOUR_TT_APP_ID";
  public static final String GDT_APPID = "YOUR_GDT_APP_ID";
  public static final boolean IS_HAVE_NOTIFICATION = true;
  public static final boolean isHaveHide = false;
  public static final boolean isHaveWeekDayNotifi = true;
  public static final int BoxVCode = 48;
}
