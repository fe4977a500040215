/*
 * Request body for saving a custom insurance policy, filled by the caller and serialized by Gson
 * under the snake_case keys given in @SerializedName.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so setting a property to null drops its key. Untouched
 * defaults are still sent as empty strings, false, 0 or an empty array.
 */
class SaveCustomPolicyRequestModel {
    @SerializedName("id")
    @Expose
    var id: String? = ""

    @SerializedName("coverage_start")
    @Expose
    var coverageStartData: String? = ""

    @SerializedName("coverage_end")
    @Expose
    var coverageEndData: String? = ""

    @SerializedName("custom_carrier_name")
    @Expose
    var custom_carrier_name: String? = ""

    @SerializedName("deductible")
    @Expose
    var deductible: String? = ""

    @SerializedName("insurance_carrier_name")
    @Expose
    var insurance_carrier_name: String? = ""

    @SerializedName("is_other_carrier")
    @Expose
    var is_other_carrier: Boolean? = false

    @SerializedName("liability")
    @Expose
    var liability: String? = ""

    @SerializedName("personal_limit")
    @Expose
    var personal_limit: String? = ""

    @SerializedName("policy_number")
    @Expose
    var policy_number: String? = ""

    @SerializedName("replace_policy_id")
    @Expose
    var replace_policy_id: Int? = 0

    @SerializedName("occupant_customer_ids")
    @Expose
    var occupantCustomerIds: List<Int>? = emptyList()
}
