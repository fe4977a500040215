/*
 * Gson model of a key's grantee; toContentValues writes its id and username into grantee_* columns
 * and adds first and last name only when a profile is present.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class KeyRecipient {
    @SerializedName("id") public String id;
    @SerializedName("username") public String username;
    @SerializedName("profile") public Profile profile;

    public void toContentValues(ContentValues cv) {
        cv.put("grantee_id", id);
        cv.put("grantee_username", username);
        if(profile != null) {
            cv.put("grantee_firstname", profile.firstName);
            cv.put("grantee_lastname", profile.lastName);
        }
    }
}
