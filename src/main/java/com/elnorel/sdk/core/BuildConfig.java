package com.elnorel.sdk.core;

public final class BuildConfig {
    public static final String applicationId = "com.elnorel.sdk.core";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String versionName = "1.1.26";
}
