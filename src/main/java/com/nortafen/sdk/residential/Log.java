/*
 * Prefixes each message with the calling class name under a fixed tag. Each method writes only
 * when isEnabled returns true, and isEnabled returns false.
 */
package com.nortafen.sdk.residential;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class Log {
    private static boolean enabled = true;

    private static boolean isEnabled() {
        return false;
    }

    public static void error(String message) {
        if (isEnabled()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            // On Android's runtime, index 3 skips the stack-walking frames and this method, so the
            // name is that of the class that called error.
            LogInstrumentation.e("KEVO", trace[3].getClassName() + ": " + message);
        }
    }

    public static void verbose(String message) {
        if (isEnabled()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            LogInstrumentation.v("KEVO", trace[3].getClassName() + ": " + message);
        }
    }

    public static void info(String message) {
        if (isEnabled()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            LogInstrumentation.i("KEVO", trace[3].getClassName() + ": " + message);
        }
    }

    public static void wtf(String tag, Throwable throwable) {
        if (isEnabled()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            // Unlike the other methods, this one calls android.util.Log directly and puts the tag
            // argument into the message after the class name.
            android.util.Log.wtf("KEVO", trace[3].getClassName() + ": " + tag, throwable);
        }
    }
}
