/*
 * Checks conditions without throwing. A false condition or a null value hands a Throwable to
 * Unilog.wtf, and the boolean comes back so the caller can branch on it.
 */
package com.nortafen.sdk.support.util;

import com.nortafen.sdk.support.logging.Unilog;

/** Soft assertions: a broken expectation is logged, never thrown, and the caller gets the outcome. */
public final class Assert {
    private Assert() {
    }

    public static boolean that(boolean condition) {
        // The exception is built on every call, even when the condition holds.
        return that(condition, new IllegalStateException("Assertion failed"));
    }

    public static boolean that(boolean condition, Throwable failure) {
        if (!condition) never(failure);
        return condition;
    }

    public static boolean notNull(Object value) {
        return that(value != null, new NullPointerException("Expected a non-null value"));
    }

    public static void never() {
        never(new IllegalStateException("Unreachable code was reached"));
    }

    public static void never(Throwable t) {
        Unilog.wtf(t);
    }
}
