package com.zaldevex.residentportal.modules.maintenance.phone.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A phone number of a contact preference. Callers read the values both as getters and as Kotlin
 * properties, hence Java.
 */
public class PhoneNumberModel implements Serializable {
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber = "";

    @Expose
    @SerializedName("phone_number_type_id")
    public String phoneNumberTypeId = "";

    @Expose
    @SerializedName("is_primary")
    public Boolean isPrimary = false;

    private static String value(String text) {
        return text == null || text.equalsIgnoreCase("null") ? "" : text;
    }

    public String getPhoneNumberStringValue() { return value(phoneNumber); }

    public String getPhoneNumberTypeIdStringValue() { return value(phoneNumberTypeId); }

    public boolean getIsPrimaryBooleanValue() { return isPrimary != null && isPrimary; }
}
