package selfie.photo.apps.rhinoplasty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "selfie.photo.apps.rhinoplasty";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 640010;
  public static final String VERSION_NAME = "2.0.8";
}
