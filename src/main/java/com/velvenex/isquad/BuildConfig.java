package com.velvenex.isquad;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velvenex.isquad.volleyball";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "volley";
  public static final int VERSION_CODE = 20211020;
  public static final String VERSION_NAME = "1.0.5";
}
