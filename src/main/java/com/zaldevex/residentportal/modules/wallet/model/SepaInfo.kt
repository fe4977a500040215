/*
 * Carries one SEPA mandate record as Gson maps it from JSON: debtor and creditor details, IBAN and
 * BIC, signature data and dates, each bound to the key in its @SerializedName. The four plain
 * fields after them hold address lines and codes that have no JSON binding of their own, apart
 * from the API-bound state and country codes. The getters at the end read selected debtor fields
 * through the shared parseStringValue extension instead of returning the raw properties.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

@Suppress("GrazieInspection")
class SepaInfo : Serializable {
    @SerializedName("reference_id")
    @Expose
    var referenceId: String = ""
    @SerializedName("iban")
    @Expose
     var iban: String = ""
    @SerializedName("bic")
    @Expose
    var bic: String = ""
    @SerializedName("debtor_name")
    @Expose
    var debtorName: String = ""
    @SerializedName("debtor_address")
    @Expose
    var debtorAddress: String = ""
    @SerializedName("creditor_id")
    @Expose
    var creditorId: String = ""
    @SerializedName("creditor_name")
    @Expose
    var creditorName: String = ""
    @SerializedName("creditor_address")
    @Expose
    var creditorAddress: String = ""
    @SerializedName("signature_data")
    @Expose
    var signatureData: String = ""
    @SerializedName("signed_on")
    @Expose
    var signedOn: String = ""
    @SerializedName("updated_note")
    @Expose
    var updatedNote: String = ""
    @SerializedName("updated_on")
    @Expose
    var updatedOn: String = ""
    @SerializedName("nickname")
    @Expose
     var nickname: String = ""
    @SerializedName("debtor_city")
    @Expose
    var debtorCity: String = ""
    @SerializedName("debtor_postal_code")
    @Expose
    var debtorPostalCode: String = ""
    @SerializedName("debtor_email")
    @Expose
    var debtorEmail: String = ""
    @SerializedName("iban_token")
    @Expose
    var ibanToken: String = ""
    @SerializedName("debtor_address_line_1")
    @Expose
    var debtorAddressLine1: String = ""
    @SerializedName("debtor_address_line_2")
    @Expose
    var debtorAddressLine2: String = ""
    @SerializedName("debtor_state_code")
    @Expose
    var debtorStateCodeInApi: String = ""
    @SerializedName("debtor_country_code")
    @Expose
    var debtorCountryCodeInApi: String = ""

    var addressLine1: String = ""
    var addressLine2: String = ""
    var debtorStateCode: String = ""
    var debtorCountryCode: String = ""

    /**
     * Like the getters below, this reads the raw field through parseStringValue and never writes
     * back to it.
     */
    val debtorAddressLine1StringValue: String get() =
        debtorAddressLine1.parseStringValue()

    val debtorAddressLine2StringValue: String get() =
        debtorAddressLine2.parseStringValue()

    val debtorCityStringValue: String get() =
        debtorCity.parseStringValue()

    val debtorStateCodeInApiStringValue: String get() =
        debtorStateCodeInApi.parseStringValue()

    val debtorPostalCodeStringValue: String get() =
        debtorPostalCode.parseStringValue()
}
