/*
 * Maps one lease entry from JSON, with unit details, feature flags and optional community access
 * settings; two getters turn the id and the unit number into strings.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class LeaseModel {
	@SerializedName("lease_id")
	@Expose
	var leaseId: Int? = 0

	@SerializedName("lease_status")
	@Expose
	var leaseStatus: String? = ""

	@SerializedName("property_unit_id")
	@Expose
	var propertyUnitId: Int? = 0

	@SerializedName("unit_number")
	@Expose
	var unitNumber: String? = ""

	@SerializedName("building_name")
	@Expose
	var buildingName: String? = ""

	@SerializedName("token")
	@Expose
	var token: String? = ""

	var propertyId: Int = 0

	@SerializedName("ha_terms_agreed")
	@Expose
	var haTermsAgreed: Boolean = false

	@SerializedName("unit_is_smart")
	@Expose
	var unitIsSmart: Boolean = false

	@SerializedName("smart_amenities_enabled")
	@Expose
	var hasSmartAmenitiesEnabled: Boolean = false

	@SerializedName("has_community_access_enabled")
	@Expose
	var hasCommunityAccessEnabled: Boolean? = false

	/**
	 * Null when the key is absent; when the object is present, keys missing inside it take the
	 * CommunityAccessDetails defaults.
	 */
	@SerializedName("community_access_details")
	@Expose
	var communityAccessDetails: CommunityAccessDetails? = null

    @SerializedName("move_in_date")
    @Expose
    var moveInDate: String = ""

    val leaseIdStringValue: String
        get() = parseStringValue(leaseId)

    val unitNumberStringValue: String
        get() = parseStringValue(unitNumber)
}
