/*
 * Holds one property record parsed from JSON by Gson, plus two local selection flags. Most raw
 * fields are typed Any? so any JSON type can land in them. Each has a matching read-only *Value
 * property that passes it through parseStringValue or parseIntValue, giving callers a non-null
 * String or Int.
 */
package com.zaldevex.residentportal.modules.findproperty.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

class FindPropertyModel {

    /**
     * With Gson's default handling of Object fields, a JSON number such as 123 arrives here as the
     * Double 123.0, while a string stays a String.
     */
    @SerializedName("cid")
    @Expose
    var cid: Any? = null
    @SerializedName("city")
    @Expose
    var city: Any? = null
    @SerializedName("company_name")
    @Expose
    var companyName: Any? = null
    @SerializedName("country")
    @Expose
    var country: Any? = null

    @SerializedName("country_code")
    @Expose
    var countryCode: Any? = null

    @SerializedName("county")
    @Expose
    var county: Any? = null

    @SerializedName("entrata_domain")
    @Expose
    var entrataDomain: Any? = null

    /**
     * When Gson builds this class through its no-arg constructor, a missing key keeps the initial
     * values, false here and 0 for id.
     */
    @SerializedName("is_demo")
    @Expose
    var isDemo: Boolean=false

    @SerializedName("latitude")
    @Expose
    var latitude: Any? = null

    @SerializedName("logitude")
    @Expose
    var logitude: Any? = null

    @SerializedName("name")
    @Expose
    var name: Any? = null

    @SerializedName("postal_code")
    @Expose
    var postalCode: Any? = null

    @SerializedName("state_code")
    @Expose
    var stateCode: Any? = null

    @SerializedName("street_line1")
    @Expose
    var streetLine1: Any? = null

    @SerializedName("street_line2")
    @Expose
    var streetLine2: Any? = null

    @SerializedName("street_line3")
    @Expose
    var streetLine3: Any? = null

    @SerializedName("subdomain")
    @Expose
    var subdomain: Any? = null

    @SerializedName("id")
    @Expose
    var id: Int? = 0

    var isPropertyChecked: Boolean = false

    var isPropertySelected: Boolean = false

    /**
     * id is Int?, so this relies on the parseIntValue extension to return a non-null Int.
     */
    val idValue: Int
        get() = id.parseIntValue()

    val cidValue: String
        get() = parseStringValue(cid)

    val nameValue: String
        get() = parseStringValue(name)

    val companyNameValue: String
        get() = parseStringValue(companyName)

    val streetLine1Value: String
        get() = parseStringValue(streetLine1)
    val streetLine2Value: String
        get() = parseStringValue(streetLine2)

    val streetLine3Value: String
        get() = parseStringValue(streetLine3)


    val cityValue: String
        get() = parseStringValue(city)


    val stateCodeValue: String
        get() = parseStringValue(stateCode)

    val postalCodeValue: String
        get() = parseStringValue(postalCode)

    val countryValue: String
        get() = parseStringValue(country)

    val countyValue: String
        get() = parseStringValue(county)

    val countryCodeValue: String
        get() = parseStringValue(countryCode)

    val subDomainValue: String
        get() = parseStringValue(subdomain)

    val entrataDomainValue: String
        get() = parseStringValue(entrataDomain)
}
