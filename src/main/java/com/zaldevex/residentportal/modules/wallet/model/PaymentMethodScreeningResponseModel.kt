/*
 * Holds one screening record for a payment method, read from JSON by Gson. Each nullable field is
 * filled from the snake_case key named in its SerializedName and stays null when that key is
 * absent. The Value getters pass every raw field through parseStringValue or
 * parseBooleanReturnDefaultValueAsFalse, so callers get a non-null String or Boolean without null
 * checks of their own. fullName and all Value getters are computed on each read, so later changes
 * to a field show up at once.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse

/* Class representing a payment method screening response */
class PaymentMethodScreeningResponseModel {

    @SerializedName("birth_date")
    @Expose
    var birthDate: String? = null

    @SerializedName("cid")
    @Expose
    var cid: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("created_on")
    @Expose
    var createdOn: String? = null

    @SerializedName("customer_id")
    @Expose
    var customerId: String? = null

    @SerializedName("customer_payment_account_id")
    @Expose
    var customerPaymentAccountId: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * Nullable Boolean, so a missing or null key stays distinct from false; isSelfVerifiedValue
     * below reduces it to a plain Boolean.
     */
    @SerializedName("is_self_verified")
    @Expose
    var isSelfVerified: Boolean? = null

    @SerializedName("name_first")
    @Expose
    var nameFirst: String? = null

    @SerializedName("name_last")
    @Expose
    var nameLast: String? = null

    @SerializedName("name_middle")
    @Expose
    var nameMiddle: String? = null

    @SerializedName("postal_code")
    @Expose
    var postalCode: String? = null

    @SerializedName("state_code")
    @Expose
    var stateCode: String? = null

    @SerializedName("street_line1")
    @Expose
    var streetLine1: String? = null

    @SerializedName("street_line2")
    @Expose
    var streetLine2: String? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null

    @SerializedName("updated_on")
    @Expose
    var updatedOn: String? = null

    /**
     * Picks the longest form whose parts are all non-blank. First "Ana", middle "Maria" and last
     * "Ruiz" give "Ana Maria Ruiz". With a blank middle the result falls to "Ana Ruiz". If the
     * first or last name is blank, only the first name is interpolated, so a last name given alone
     * is dropped.
     */
    val fullName: String
        get() = if (!nameFirst.isNullOrBlank() && !nameLast.isNullOrBlank() && !nameMiddle.isNullOrBlank()) {
            "$nameFirst $nameMiddle $nameLast"
        } else if (!nameFirst.isNullOrBlank() && !nameLast.isNullOrBlank()) {
            "$nameFirst $nameLast"
        } else ("$nameFirst")

    val idValue: String
        get() = parseStringValue(id)

    val cidValue: String
        get() = parseStringValue(cid)

    val customerIdValue: String
        get() = parseStringValue(customerId)

    val customerPaymentAccountIdValue: String
        get() = parseStringValue(customerPaymentAccountId)

    val nameFirstValue: String
        get() = parseStringValue(nameFirst)

    val nameMiddleValue: String
        get() = parseStringValue(nameMiddle)

    val nameLastValue: String
        get() = parseStringValue(nameLast)

    val birthDateValue: String
        get() = parseStringValue(birthDate)

    val streetLine1Value: String
        get() = parseStringValue(streetLine1)

    val streetLine2Value: String
        get() = parseStringValue(streetLine2)

    val cityValue: String
        get() = parseStringValue(city)

    val stateCodeValue: String
        get() = parseStringValue(stateCode)

    val countryCodeValue: String
        get() = parseStringValue(countryCode)

    val postalCodeValue: String
        get() = parseStringValue(postalCode)

    val updatedByValue: String
        get() = parseStringValue(updatedBy)

    val updatedOnValue: String
        get() = parseStringValue(updatedOn)

    val createdByValue: String
        get() = parseStringValue(createdBy)

    val createdOnValue: String
        get() = parseStringValue(createdOn)

    /**
     * Kotlin exposes a property whose name starts with "is" to Java under that same name,
     * isSelfVerifiedValue(); JvmName fixes the Java getter as getIsSelfVerifiedValue instead.
     */
    @get:JvmName("getIsSelfVerifiedValue")
    val isSelfVerifiedValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(isSelfVerified)
}
