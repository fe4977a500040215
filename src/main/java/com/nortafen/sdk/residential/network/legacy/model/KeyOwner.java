/*
 * Gson model of a key's grantor; toContentValues writes its id and username into grantor_* columns
 * and adds first and last name only when a profile is present.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class KeyOwner {
    @SerializedName("id") public String id;
    @SerializedName("username") public String username;
    @SerializedName("profile") public Profile profile;

    public void toContentValues(ContentValues cv) {
        cv.put("grantor_id", id);
        cv.put("grantor_username", username);
        if(profile != null) {
            cv.put("grantor_firstname", profile.firstName);
            cv.put("grantor_lastname", profile.lastName);
        }
    }
}
