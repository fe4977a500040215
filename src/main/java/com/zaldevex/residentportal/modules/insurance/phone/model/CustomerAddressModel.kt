/*
 * Holds a customer's street line, city, state code and postal code as parsed by Gson. Only the
 * street line has a derived property, which has no backing field, so Gson skips it.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class CustomerAddressModel {

    @SerializedName("streetline1")
    @Expose
    var streetline1: String? = ""

    val streetLine1 get() = parseStringValue(streetline1)

    @SerializedName("city")
    @Expose
    var city: String? = ""

    @SerializedName("statecode")
    @Expose
    var statecode: String? = ""

    @SerializedName("postalcode")
    @Expose
    var postalcode: String? = ""


}
