// Stand-in for the Cynefen passes SDK (no registry serves it): time helpers.
package com.cynefen.sdk.ble.utils;

public final class DateUtils {
    private DateUtils() {}

    /** Milliseconds since the epoch (UTC). */
    public static long getUtcNow() { return System.currentTimeMillis(); }
}
