/*
 * Gson model of a permission that toContentValues writes in one of two column layouts. A
 * permission whose type equals "device", ignoring case, writes certificate, status, its id as
 * permission_id, both device tokens and the grantee and grantor ids, then stops. Any other type
 * writes certificate, status, type, _id, name, the date fields and expiry, then the grantee_* and
 * grantor_* columns through KeyRecipient and KeyOwner when present. The created field is not
 * written in either layout.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class Permission {
    public static final String DEVICE = "device";
    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_REVOKED = "revoked";

    @SerializedName("type") public String type;
    /**
     * The JSON "id" lands here and is written as permission_id for device permissions and as _id
     * otherwise.
     */
    @SerializedName("id") public String _id;
    @SerializedName("name") public String name;
    @SerializedName("status") public String status;
    @SerializedName("start") public String start;
    @SerializedName("end") public String end;
    @SerializedName("message") public String message;
    @SerializedName("validFrom") public String validFrom;
    @SerializedName("validTo") public String validTo;
    @SerializedName("created") public String created;
    @SerializedName("expiry") public String expiry;
    @SerializedName("grantee") public KeyRecipient keyRecipient;
    @SerializedName("grantor") public KeyOwner keyOwner;
    @SerializedName("certificate") public String certificate;
    @SerializedName("deviceDbuToken") public String deviceDbuToken; //device permission
    @SerializedName("deviceVerificationToken") public String deviceVerificationToken; //device permission

    public void toContentValues(ContentValues cv){

        cv.put("certificate",certificate);
        cv.put("status",status);

        // The device layout reads keyRecipient.id and keyOwner.id directly, so both objects must
        // be present for device permissions.
        if(type.equalsIgnoreCase(DEVICE)){
            cv.put("permission_id",_id);
            cv.put("deviceDbuToken",deviceDbuToken);
            cv.put("deviceVerificationToken",deviceVerificationToken);
            cv.put("grantee_device_id",keyRecipient.id);
            cv.put("grantor_user_id",keyOwner.id);
            return;
        }

        cv.put("type",type);
        cv.put("_id",_id);
        cv.put("name",name);
        cv.put("end",end);
        cv.put("start",start);
        cv.put("message",message);
        cv.put("validFrom",validFrom);
        cv.put("validTo",validTo);
        cv.put("expiry",expiry);

        if (keyRecipient != null) {
            keyRecipient.toContentValues(cv);
        }

        if(keyOwner != null) {
            keyOwner.toContentValues(cv);
        }
    }
}
