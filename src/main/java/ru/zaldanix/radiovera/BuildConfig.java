package ru.zaldanix.radiovera;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.zaldanix.radiovera";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.19.0";
  public static final int VERSION_CODE = 20260315;
}
