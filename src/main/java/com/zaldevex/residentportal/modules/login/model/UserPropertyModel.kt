/*
 * Holds one property entry for the signed-in resident, filled from JSON by Gson through the key
 * named in each field's SerializedName. Nested branding, lease and timezone objects are parsed
 * into their own models. Each field carries Expose, so it is still read when Gson is set to skip
 * fields without that annotation. The address arrives untyped and is turned into display text on
 * demand.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class UserPropertyModel {
    @Expose
    @SerializedName("branding")
    var branding: BrandingModel? = null

    /**
     * Non-nullable, unlike most flags here, so Kotlin callers can read it without a null check.
     */
    @Expose
    @SerializedName("enrolled")
    var enrolled: Boolean = false

    @Expose
    @SerializedName("leases")
    var leases: ArrayList<LeaseModel>? = null

    @Expose
    @SerializedName("timezone")
    var timezone: TimezoneModel? = null

    @Expose
    @SerializedName("cid")
    var cid: Int? = 0

    @Expose
    @SerializedName("property_id")
    var propertyId: Int? = 0

    @Expose
    @SerializedName("property_name")
    var propertyName: String? = ""

    @Expose
    @SerializedName("first_name")
    var firstName: String? = ""

    @Expose
    @SerializedName("last_name")
    var lastName: String? = ""

    @Expose
    @SerializedName("customer_id")
    var customerId: Int? = 0

    @Expose
    @SerializedName("entrata_domain")
    var entrataDomain: String? = ""

    @Expose
    @SerializedName("token")
    var token: String? = ""

    @Expose
    @SerializedName("disabled")
    var disabled: Boolean? = false

    @Expose
    @SerializedName("disabled_reason")
    var disabledReason: String? = ""

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = ""

    @Expose
    @SerializedName("temporary_password")
    var temporaryPassword: Boolean? = false

    /**
     * Typed as Any because the JSON value may not be a fixed shape. The empty-string default only
     * stays in place when the key is absent.
     */
    @Expose
    @SerializedName("address")
    var address: Any? = ""

    /**
     * Defaults to an empty list rather than null, but an explicit JSON null still replaces it.
     */
    @Expose
    @SerializedName("locale_codes")
    var localeCodes: List<String>? = emptyList()

    @Expose
    @SerializedName("preferred_locale_code")
    var preferredLocaleCode: String? = ""

    @Expose
    @SerializedName("property_locale_code")
    var propertyLocaleCode: String? = ""

    /**
     * Defaults to -1 rather than 0, so a missing cluster can be told apart from any non-negative
     * id.
     */
    @Expose
    @SerializedName("cluster_id")
    var clusterId: Int? = -1

    /**
     * Has no backing field, so it is recomputed from address on every read and is never written by
     * Gson.
     */
    val adddressStringValue: String get() = parseStringValue(address)

}
