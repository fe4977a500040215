/*
 * Holds a prior forwarding address read from JSON by Gson, with one string per address part, each
 * defaulting to empty. Every part has a getter that passes the raw field through parseStringValue.
 * The properties at the end republish those getters under plain property names. Two helpers
 * combine parts: one picks a single locality line, and the other builds a one-line address.
 */
package com.zaldevex.residentportal.modules.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class ForwardingAddressOldModel : Serializable {

    @Expose
    @SerializedName("street_line1")
    var streetLine1: String = ""

    fun getStreetLine1Value(): String {
        return streetLine1.parseStringValue()
    }

    @Expose
    @SerializedName("street_line2")
    var streetLine2: String = ""

    fun getStreetLine2Value(): String {
        return streetLine2.parseStringValue()
    }

    @Expose
    @SerializedName("street_line3")
    var streetLine3: String = ""

    fun getStreetLine3Value(): String {
        return streetLine3.parseStringValue()
    }

    @Expose
    @SerializedName("city")
    var city: String = ""

    fun getCityValue(): String {
        return city.parseStringValue()
    }

    @Expose
    @SerializedName("state_code")
    var stateCode: String = ""

    fun getStateCodeValue(): String {
        return stateCode.parseStringValue()
    }

    @Expose
    @SerializedName("country_code")
    var countryCode: String = ""

    fun getCountryCodeValue(): String {
        return countryCode.parseStringValue()
    }

    @Expose
    @SerializedName("postal_code")
    var postalCode: String = ""

    fun getPostalCodeValue(): String {
        return postalCode.parseStringValue()
    }

    @Expose
    @SerializedName("sorting_code")
    var sortingCode: String = ""

    fun getSortingCodeValue(): String {
        return sortingCode.parseStringValue()
    }

    @Expose
    @SerializedName("dependent_locality")
    var dependentLocality: String = ""

    fun getDependentLocalityValue(): String {
        return dependentLocality.parseStringValue()
    }

    @Expose
    @SerializedName("county")
    var county: String = ""

    fun getCountyValue(): String {
        return county.parseStringValue()
    }

    /**
     * Returns the parsed dependent locality when it has any non-whitespace character, otherwise
     * the parsed county if that is non-blank, otherwise an empty string. For example, a locality
     * of spaces and a county of Kent gives Kent.
     */
    fun getDependentLocalityOrCounty(): String {
        return if (getDependentLocalityValue().isBlank().not()) {
            getDependentLocalityValue()
        } else if (getCountyValue().isBlank().not()) {
            getCountyValue()
        } else {
            ""
        }
    }

    /**
     * Joins the raw fields, not the parsed values, in the order written with one space between
     * each; country code is not among them.
     */
    fun getFullAddress(): String {
        return "${streetLine1} ${streetLine2} ${streetLine3} ${city} ${stateCode} ${postalCode} ${sortingCode} ${dependentLocality} ${county}"
    }

    /**
     * A property named streetLine1Value would by default compile to a getter named
     * getStreetLine1Value, which clashes with the function above, so each of these getters is
     * renamed with JvmName.
     */
    @get:JvmName("streetLine1Value") val streetLine1Value get() = getStreetLine1Value()
    @get:JvmName("streetLine2Value") val streetLine2Value get() = getStreetLine2Value()
    @get:JvmName("streetLine3Value") val streetLine3Value get() = getStreetLine3Value()
    @get:JvmName("cityValue") val cityValue get() = getCityValue()
    @get:JvmName("stateCodeValue") val stateCodeValue get() = getStateCodeValue()
    @get:JvmName("countryCodeValue") val countryCodeValue get() = getCountryCodeValue()
    @get:JvmName("postalCodeValue") val postalCodeValue get() = getPostalCodeValue()
    @get:JvmName("sortingCodeValue") val sortingCodeValue get() = getSortingCodeValue()
    @get:JvmName("dependentLocalityOrCounty") val dependentLocalityOrCounty get() = getDependentLocalityOrCounty()
}
