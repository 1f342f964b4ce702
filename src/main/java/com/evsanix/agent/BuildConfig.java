package com.evsanix.agent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evsanix.agent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "110101";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "3.5.0.0";
  public static final boolean LOG_DEBUG = false;
  public static final boolean CRASH_LOG_ENABLE = true;
  public static final boolean SEND_ERROR_TO_SERVER = true;
  public static final int API_SETTING = 3;
}
