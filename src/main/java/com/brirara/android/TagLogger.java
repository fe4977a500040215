/*
 * Wraps LogInstrumentation debug and error calls with one fixed tag, taken from a class's simple
 * name or given as a string.
 */
package com.brirara.android;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

final class TagLogger {

    private String tag;

    TagLogger(Class clazz) {
        this.tag = clazz.getSimpleName();
    }

    TagLogger(String tag) {
        this.tag = tag;
    }

    void logDebug(String message) {
        LogInstrumentation.d(tag, message);
    }

    void logError(String message, Throwable e) {
        LogInstrumentation.e(tag, message, e);
    }
}
