/*
 * Holds the resident portal part of a product permission payload as Gson-mapped fields. These are
 * on/off flags, per-feature objects that stay null when their key is absent, and two display
 * strings that callers read through parse helpers.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue

class ResidentPortal {
    @SerializedName("allow_international_phone_numbers")
    @Expose
    var allowInternationalPhoneNumbers: Boolean = false

    @SerializedName("announcements")
    @Expose
    var announcements: Announcements? = null

    @SerializedName("community")
    @Expose
    var community: Community? = null

    @SerializedName("community_feed_permission")
    @Expose
    var communityFeedPermission: CommunityFeedPermission? = null

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("faq")
    @Expose
    var faq: Faq? = null

    @SerializedName("lease_details")
    @Expose
    var leaseDetails: LeaseDetails? = null

    @SerializedName("lease_options")
    @Expose
    var leaseOptions: LeaseOptions? = null

    @SerializedName("messages")
    @Expose
    var messages: Messages? = null

    @SerializedName("my_apartment")
    @Expose
    var myApartment: MyApartment? = null

    @SerializedName("property_contact")
    @Expose
    var propertyContact: PropertyContact? = null

    @SerializedName("roommate_interests")
    @Expose
    var roommateInterests: RoommateInterests? = null

    /**
     * Nullable even with a "" default, since a JSON null still sets it to null; read it through
     * parseChangeUnitTo.
     */
    @SerializedName("change_unit_to")
    @Expose
    var changeUnitTo: String? = ""

    @SerializedName("change_resident_portal_to")
    @Expose
    var changeResidentPortalTo: String? = ""

    @SerializedName("replace_lease_and_rent")
    @Expose
    var replaceLeaseAndRent: Boolean? = false

    /**
     * Passes the raw value through parseStringValue with no fallback, unlike
     * parseChangeResidentPortalTo.
     */
    fun parseChangeUnitTo(): String? {
        return changeUnitTo.parseStringValue()
    }

    /**
     * Falls back to the fixed label when the parsed name fails isValidString or when parsing
     * throws, so the caller never gets null.
     */
    fun parseChangeResidentPortalTo(): String {
        val expectedValue = "Resident Portal"
        try {
            val name = changeResidentPortalTo.parseStringValue()
            if (name.isValidString())
                return name
            else
                return expectedValue
        } catch (e: Exception) {
            return expectedValue
        }
    }

}
