/*
 * Gson model of an office address: nullable String fields filled from the JSON. Each field is read
 * through a getter that passes it to parseStringValue for a non-null String.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * An office address entry. Absent keys read as "".
 */
class Address {
    /**
     * The "" defaults hold when a key is absent. A JSON null still makes Gson set the field to
     * null, which the getters then handle.
     */
    @SerializedName("type")
    @Expose
    var type: String? = ""

    @SerializedName("line1")
    @Expose
    var line1: String? = ""

    @SerializedName("line2")
    @Expose
    var line2: String? = ""

    @SerializedName("line3")
    @Expose
    var line3: String? = ""

    @SerializedName("city")
    @Expose
    var city: String? = ""

    @SerializedName("state_code")
    @Expose
    var stateCode: String? = ""

    @SerializedName("country")
    @Expose
    var country: String? = ""

    @SerializedName("postal_code")
    @Expose
    var postalCode: String? = ""

    @SerializedName("county")
    @Expose
    var county: String? = ""

    /**
     * Only type is exposed as a property. The other fields are read through get...Value functions.
     */
    val typeValue: String
        get() = type.parseStringValue()
    fun getLine1Value(): String = line1.parseStringValue()
    fun getLine2Value(): String = line2.parseStringValue()
    fun getLine3Value(): String = line3.parseStringValue()
    fun getCityValue(): String = city.parseStringValue()
    fun getStateCodeValue(): String = stateCode.parseStringValue()
    fun getCountryValue(): String = country.parseStringValue()
    fun getPostalCodeValue(): String = postalCode.parseStringValue()
    fun getCountyValue(): String = county.parseStringValue()
}
