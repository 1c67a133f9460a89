package ru.brivero.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.brivero.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "0.15.0";
  public static final String API_URL = "https://backend.example/mobileapp/";
  public static final boolean CHECK_UPDATES = true;
}
