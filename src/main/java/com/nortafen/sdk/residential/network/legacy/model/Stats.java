/*
 * Gson model of permission and key counts; toContentValues writes each count under the same name
 * as its JSON key, and a count missing from the JSON stays 0.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class Stats {
    @SerializedName("activePermissions")  public int activePermissions;
    @SerializedName("pendingPermissions") public int pendingPermissions;
    @SerializedName("availableKeyCount")  public int availableKeyCount;
    @SerializedName("totalKeyCount")  public int totalKeyCount;

    public void toContentValues(ContentValues cv) {
        cv.put("activePermissions", activePermissions);
        cv.put("pendingPermissions", pendingPermissions);
        cv.put("availableKeyCount", availableKeyCount);
        cv.put("totalKeyCount", totalKeyCount);
    }
}
