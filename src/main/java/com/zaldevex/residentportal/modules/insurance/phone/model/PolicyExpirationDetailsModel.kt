/*
 * Holds a resident's policy expiration status read by Gson, with accessors that turn the nullable
 * flags into non-null Booleans through the shared helper.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse

class PolicyExpirationDetailsModel {
    /**
     * Kept as the raw string from the payload, and nothing here parses it into a date.
     */
    @Expose
    @SerializedName("latest_policy_end_date")
    var latestPolicyEndDate: String? = null

    @Expose
    @SerializedName("is_resident_insured")
    var isResidentInsured: Boolean? = false

    @Expose
    @SerializedName("is_policy_about_expired")
    var isPolicyAboutExpired: Boolean? = false

    /**
     * JvmName gives Java getIsResidentInsured(), apart from the raw var's isResidentInsured()
     * getter. The next accessor follows the same pattern.
     */
    @get:JvmName("getIsResidentInsured")
    val isResidentInsuredBooleanValue: Boolean
        get() = isResidentInsured.parseBooleanReturnDefaultValueAsFalse()

    @get:JvmName("getIsPolicyAboutExpired")
    val isPolicyAboutExpiredBooleanValue: Boolean
        get() = isPolicyAboutExpired.parseBooleanReturnDefaultValueAsFalse()
}
