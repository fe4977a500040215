/*
 * Target states for a rule status change; Gson writes them as "Disable" and "Enable".
 */
package com.bratelor.core.restclient.model.rule.request

import com.google.gson.annotations.SerializedName

enum class RuleStatusUpdate {
    @SerializedName("Disable")
    DISABLE,

    @SerializedName("Enable")
    ENABLE
}
