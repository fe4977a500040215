/*
 * Loads a native library by name, logging the attempt first.
 */
package com.bridabex.crypto.common.utils;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class NativeUtils {
    private static final String TAG = "NativeUtils";

    public static void load(String libraryName) {
        try {
            LogInstrumentation.d(TAG, "Loading library: " + libraryName);
            System.loadLibrary(libraryName);
        } catch (Exception | UnsatisfiedLinkError e) {
            LogInstrumentation.e(TAG, "Native library can't be loaded.", e);
        }
    }

    private NativeUtils() {
    }
}
