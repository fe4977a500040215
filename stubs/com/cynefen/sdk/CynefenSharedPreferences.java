// Stand-in for the Cynefen passes SDK (no registry serves it): the SDK's private preferences.
package com.cynefen.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class CynefenSharedPreferences {
    private CynefenSharedPreferences() {}

    private static SharedPreferences prefs() {
        return CynefenSDK.getInstance().getContext().getSharedPreferences("cynefen_sdk", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) { prefs().edit().putString(key, value).apply(); }

    public static String getString(String key, String defValue) { return prefs().getString(key, defValue); }

    public static void putLong(String key, long value) { prefs().edit().putLong(key, value).apply(); }

    public static long getLong(String key, long defValue) { return prefs().getLong(key, defValue); }

    public static int getInt(String key, int defValue) { return prefs().getInt(key, defValue); }
}
