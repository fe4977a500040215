/*
 * Holds a customer's postal address as read or written by Gson, each JSON key mapped through
 * @SerializedName. Every raw field defaults to an empty string and has a companion getter that
 * passes it through parseStringValue.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class CustomerAddressModel : Serializable {

    @SerializedName("street_line1")
    @Expose
    var streetLine1: String = ""

    val streetLine1Value get() = parseStringValue(streetLine1)

    @SerializedName("street_line2")
    @Expose
    var streetLine2: String = ""

    val streetLine2Value get() = parseStringValue(streetLine2)

    @SerializedName("street_line3")
    @Expose
    var streetLine3: String = ""

    val streetLine3Value get() = parseStringValue(streetLine3)

    @SerializedName("city")
    @Expose
    var city: String = ""

    val cityValue get() = parseStringValue(city)

    @SerializedName("state_code")
    @Expose
    var stateCode: String = ""

    val stateCodeValue get() = parseStringValue(stateCode)

    @SerializedName("country_code")
    @Expose
    var countryCode: String = ""

    val countryCodeValue get() = parseStringValue(countryCode)

    @SerializedName("postal_code")
    @Expose
    var postalCode: String = ""

    val postalCodeValue get() = parseStringValue(postalCode)

    @SerializedName("county")
    @Expose
    var county: String = ""

    val countyValue get() = parseStringValue(county)

    /**
     * Joins the raw fields, not the *Value getters, with single spaces, so empty parts leave extra
     * spaces: with only streetLine1 "1 Main" and city "Town" set it gives "1 Main   Town" followed
     * by three spaces.
     */
    val fullAddress get() = "$streetLine1 $streetLine2 $streetLine3 $city $stateCode $postalCode $county"
}
