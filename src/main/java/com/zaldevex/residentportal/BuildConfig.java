// Stands in for the BuildConfig that the Android Gradle plugin generates for the app.
package com.zaldevex.residentportal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaldevex.residentportal";
}
