/*
 * Groups current, expired and occupant policy lists plus settings from one Gson payload. The lists
 * default to null, and each has an accessor that returns an empty list in that case.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class PoliciesModel {
    @Expose
    @SerializedName("current_policies")
    var currentPolicies: List<CurrentPolicyModel>? = null

    @Expose
    @SerializedName("expired_policies")
    var expiredPolicies: List<ExpiredPolicyModel>? = null

    @Expose
    @SerializedName("policy_occupants")
    var policyOccupants: List<PolicyOccupantsCustomerDetailsModel>? = null

    /**
     * Settings has no null-safe accessor, so callers must null-check it themselves.
     */
    @Expose
    @SerializedName("settings")
    var settings: SettingsModel? = null

    /**
     * orEmpty means callers can iterate without a null check, whether the key was absent or null
     * in the JSON.
     */
    val currentPolicyListValue: List<CurrentPolicyModel>
        get() = currentPolicies.orEmpty()

    val expiredPolicyListValue: List<ExpiredPolicyModel>
        get() = expiredPolicies.orEmpty()

    val occupantPolicyListValue: List<PolicyOccupantsCustomerDetailsModel>
        get() = policyOccupants.orEmpty()
}
