/*
 * Gson model of one lock feature entry, with the availability flag kept as a string and written
 * unchanged by toContentValues.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class LockFeature {

    @SerializedName("reason") private String reason;
    @SerializedName("feature") private int feature;
    @SerializedName("available") private String available;
    @SerializedName("requiredVersion") private String requiredVersion;

    public int getType()
    {
        return this.feature;
    }

    public boolean isAvailable()
    {
        // Only "true" in any letter case counts as available; null or any other text gives false,
        // since equalsIgnoreCase is called on the literal.
        return "true".equalsIgnoreCase(available);
    }

    public void toContentValues(ContentValues cv){
        cv.put("reason", reason);
        cv.put("feature", feature);
        cv.put("available", available);
        cv.put("requiredVersion", requiredVersion);
    }
}
