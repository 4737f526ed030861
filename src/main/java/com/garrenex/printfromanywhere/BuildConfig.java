package com.garrenex.printfromanywhere;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weldevex.nilesh.printfromanywhere";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 60004;
  public static final String VERSION_NAME = "6.0.4";
}
