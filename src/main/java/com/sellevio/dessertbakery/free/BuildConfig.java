package com.sellevio.dessertbakery.free;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sellevio.dessertbakery.free";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.6.5093";
  public static final int VERSION_CODE = 565093;
}
