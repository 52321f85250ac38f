package com.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.metrochannel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "metrochannel";
  public static final int VERSION_CODE = 2047579142;
  public static final String VERSION_NAME = "9.11.0";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
  public static final String BASE_SITE_URL = "https://metrochannel.example";
  public static final String ASSOCIATED_DOMAIN = "metrochannel.example";
  public static final String DISPLAY_NAME = "Metro Channel";
  public static final String NOTIFICATION_IMAGE_BASE_URL = "https://images.metrochannel.example/prod/image-renderer/2x1/full/1000/center/80/";
  public static final String SITE_SLUG = "metrochannel";
  public static final String WSI_MAP_ID = "YOUR_WSI_MAP_ID";
  public static final String WSI_MEMBER_ID = "YOUR_WSI_MEMBER_ID";
}
