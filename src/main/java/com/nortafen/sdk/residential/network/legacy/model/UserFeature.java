/*
 * Gson model of one user feature entry, written unchanged by toContentValues, together with a set
 * of feature bit constants.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class UserFeature {

    /**
     * Each constant is a distinct power of two, so several can be combined in one int, for example
     * 0x1 | 0x8 = 0x9, and tested with a bitwise AND.
     */
    public static final int USER_FEATURE_KEVO_PLUS = 0x1;
    public static final int USER_FEATURE_NEST = 0x2;
    public static final int USER_FEATURE_HONEYWELL = 0x4;
    public static final int USER_FEATURE_KEVO_TWO = 0x8;
    public static final int USER_FEATURE_DIAGNOSTICS = 0x10;
    public static final int USER_FEATURE_KEVO_CONVERT = 0x20;
    public static final int USER_FEATURE_LOCK_COMMAND_MODE_TOGGLE = 0x40;
    public static final int USER_FEATURE_BALDWIN = 0x80;

    @SerializedName("reason") private String reason;
    @SerializedName("feature") private int feature;
    @SerializedName("available") private String available;
    @SerializedName("requiredVersion") private String requiredVersion;

    public void toContentValues(ContentValues cv){
        cv.put("reason", reason);
        cv.put("feature", feature);
        cv.put("available", available);
        cv.put("requiredVersion", requiredVersion);
    }
}
