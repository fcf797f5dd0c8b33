package com.selvovik.co;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvovik.co";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "2.3.03";
  public static final String VERSION_TYPR = "live";
  public static final boolean LOG_DEBUG = false;
  public static final String API_HEAD = "https://api.lender.example/microbank/api/v3/";
  public static final String API_UPYUN_PICTURE_HEAD = "https://images.photostore.example/";
  public static final String API_WEB_HEAD = "https://api.lender.example/";
}
