/*
 * Request body for saving a customer profile, filled field by field and serialized by Gson under
 * the @SerializedName keys. It carries the primary and secondary phone as separate number and type
 * strings alongside the phone_numbers list.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel

class SaveCustomerProfileRequestModel {

    /**
     * Null by default, unlike the string fields; Gson's default settings leave null fields out of
     * the JSON.
     */
    @SerializedName("forwarding_address")
    @Expose
    var forwardingAddress: ForwardingAddressModel? = null

    @SerializedName("preferred_name")
    @Expose
    var preferredName: String = ""

    @SerializedName("email_address")
    @Expose
    var emailAddress: String = ""

    @SerializedName("primary_phone_number")
    @Expose
    var primaryPhoneNumber: String = ""

    @SerializedName("primary_phone_type")
    @Expose
    var primaryPhoneType: String = ""

    @SerializedName("secondary_phone_number")
    @Expose
    var secondaryPhoneNumber: String = ""

    @SerializedName("secondary_phone_type")
    @Expose
    var secondaryPhoneType: String = ""

    /**
     * Starts as an empty list rather than null, so it is written as [] unless replaced.
     */
    @SerializedName("phone_numbers")
    @Expose
    var phoneNumbers: ArrayList<PhoneNumberModel>? = ArrayList()
}
