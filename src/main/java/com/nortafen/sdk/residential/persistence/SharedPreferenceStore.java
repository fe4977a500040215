/*
 * Thin wrapper that reads and writes string values by key in an injected SharedPreferences
 * instance.
 */
package com.nortafen.sdk.residential.persistence;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SharedPreferenceStore {

    private SharedPreferences preferences;

    @Inject
    public SharedPreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getData(String key) {
        // Returns null when the key has no stored value.
        return preferences.getString(key, null);
    }

    public void setData(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

}
