/*
 * Mirrors the resident property fields of UserPropertyModel for a property-association response,
 * mapped by Gson through the same JSON keys. The difference lies in the typing: address is parsed
 * straight into a PropertyAddress object, and locale codes are left untyped. Fields without a
 * value in the JSON keep the defaults given here, and an explicit JSON null overwrites them with
 * null.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UserPropertyModelForPropertyAssociation  {

    /**
     * Parsed as a structured PropertyAddress, so a JSON value that is not an object with matching
     * fields will not map here.
     */
    @Expose
    @SerializedName("address")
    var address: PropertyAddress? = null

    @Expose
    @SerializedName("branding")
    var branding: BrandingModel? = null

    @Expose
    @SerializedName("enrolled")
    var enrolled: Boolean = false

    @Expose
    @SerializedName("leases")
    var leases: ArrayList<LeaseModel>? = null

    /**
     * Left as Any with a null default, unlike the List used in UserPropertyModel. Callers must
     * check its runtime type before use.
     */
    @Expose
    @SerializedName("locale_codes")
    var localeCodes: Any? = null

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

    @Expose
    @SerializedName("preferred_locale_code")
    var preferredLocaleCode: String? = ""

    @Expose
    @SerializedName("property_locale_code")
    var propertyLocaleCode: String? = ""

    /**
     * Defaults to -1, so an absent cluster is distinct from a real id.
     */
    @Expose
    @SerializedName("cluster_id")
    var clusterId: Int? = -1

    /**
     * Returns the same reference as address, with no copying or conversion, and is null when the
     * JSON had no address object.
     */
    fun getAddressModel(): PropertyAddress? {
        return address
    }
}
