/*
 * Holds an emergency contact's postal address as Gson reads it from JSON and writes it back, and
 * each getter below returns a field through parseStringValue so screens get one plain String per
 * part. It is Serializable, so it can travel inside a serialized
 * EmergencyContactRequestAndResponseModel.
 */
package com.zaldevex.residentportal.modules.emergencycontacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * The address of an emergency contact; locality is the city and dependent locality the district.
 */
class AddressModel : Serializable {

    /**
     * The four fields with "" defaults keep that value when their key is absent, because the class
     * has a no-argument constructor that runs the initialisers. An explicit JSON null can still be
     * set into them by Gson's reflection.
     */
    @Expose
    @SerializedName("address_line_1")
    var addressLine1: String = ""
    @Expose
    @SerializedName("address_line_2")
    var addressLine2: String = ""
    @Expose
    @SerializedName("locality")
    var locality: String? = null
    @Expose
    @SerializedName("state_code")
    var stateCode: String? = null
    @Expose
    @SerializedName("administrative_area")
    var administrativeArea: String? = null
    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null
    @Expose
    @SerializedName("postal_code")
    var postalCode: String = ""
    @Expose
    @SerializedName("dependent_locality")
    var dependentLocality: String = ""

    val addressLine1StringValue: String get() = addressLine1.parseStringValue()
    val addressLine2StringValue: String get() = addressLine2.parseStringValue()
    val cityStringValue: String get() = locality.parseStringValue()
    val stateCodeStringValue: String get() = stateCode.parseStringValue()
    val countryCodeStringValue: String get() = countryCode.parseStringValue()
    val postalCodeStringValue: String get() = postalCode.parseStringValue()
    val districtValue: String get() = dependentLocality.parseStringValue()
}
