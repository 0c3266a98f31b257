package com.melmevel.wallpapers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.melmevel.wallpapers.itzy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "itzy";
  public static final int VERSION_CODE = 20402;
  public static final String VERSION_NAME = "2.4.2";
}
