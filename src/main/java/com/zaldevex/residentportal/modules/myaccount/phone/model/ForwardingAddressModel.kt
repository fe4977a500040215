/*
 * Gson model for a forwarding address, its JSON keys given by @SerializedName. All nine parts are
 * plain strings defaulting to empty, and the class is Serializable so it can be passed between
 * components; SaveCustomerProfileRequestModel carries it as forwardingAddress.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ForwardingAddressModel : Serializable {

    @SerializedName("address_line_1")
    @Expose
    var addressLine1: String = ""

    @SerializedName("address_line_2")
    @Expose
    var addressLine2: String = ""

    @SerializedName("address_line_3")
    @Expose
    var addressLine3: String = ""

    @SerializedName("dependent_locality")
    @Expose
    var dependentLocality: String = ""

    @SerializedName("locality")
    @Expose
    var locality: String = ""

    @SerializedName("administrative_area")
    @Expose
    var administrativeArea: String = ""

    @SerializedName("country_code")
    @Expose
    var countryCode: String = ""

    @SerializedName("postal_code")
    @Expose
    var postalCode: String = ""

    @SerializedName("sorting_code")
    @Expose
    var sortingCode: String = ""
}
