/*
 * Returns a random UUID stored per app version code in the SDK's shared preferences, creating and
 * saving it on the first request. For example, versionCode 42 reads and writes the key
 * SdkAppId-42, so an update with a new version code gets a fresh id while older keys stay stored.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import org.garmeza.threeds.core.exceptions.SDKRuntimeException;

final class SdkAppIdStore {
    private final SharedPreferences preferences;

    private final Context context;

    private final String PREFIX = "SdkAppId-";

    SdkAppIdStore(Context context) {
        this.context = context;
        this.preferences = UsdkUtils.getPreferences(context);
    }

    private String generateUuid() {
        return UUID.randomUUID().toString();
    }

    String getOrCreateAppId() {
        try {
            String packageName = context.getPackageName();
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;

            String key = PREFIX + versionCode;
            String value = getStoredValue(key);
            if (value == null) {
                value = generateUuid();
                storeValue(key, value);
            }
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            throw new SDKRuntimeException(Error.GENERIC_SDK_ERROR.getDescription(),
                    Error.GENERIC_SDK_ERROR.getCode(), e);
        }
    }

    private String getStoredValue(String key) {
        return preferences.getString(key, null);
    }

    private void storeValue(String key, String value) {
        final SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString(key, value);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the next getStoredValue call already sees the new id.
        preferencesEditor.apply();
    }
}
