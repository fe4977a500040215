/*
 * Gson-mapped flags and fee for a master-policy enrollment check, read from snake_case JSON keys.
 * The booleans default to false and the fee defaults to an empty string.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckEnrollToMasterPolicyModel {
    @Expose
    @SerializedName("is_active_master_policy")
    var isActiveMasterPolicy: Boolean? = false

    @Expose
    @SerializedName("is_show_optin_master_policy")
    var isShowOptinMasterPolicy: Boolean? = false

    /**
     * The fee is kept as a string; no numeric parsing happens here.
     */
    @Expose
    @SerializedName("master_policy_fee")
    var masterPolicyFee: String? = ""

    @Expose
    @SerializedName("is_content_enabled")
    var isContentEnabled: Boolean? = false
}
