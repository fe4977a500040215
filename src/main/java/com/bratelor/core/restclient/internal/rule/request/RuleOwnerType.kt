/*
 * Lists the two rule owner kinds, which Gson writes as LOCATION or USER.
 */
package com.bratelor.core.restclient.internal.rule.request

import com.google.gson.annotations.SerializedName

enum class RuleOwnerType {

    @SerializedName("LOCATION")
    LOCATION,
    @SerializedName("USER")
    USER
}
