package com.bratelor.core.restclient.model.adt.securitymanager

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * Typed security actions, used instead of string-typed arguments.
 */
@Enumerable(defaultName = "unknown")
enum class SecurityAction {
    /**
     * Wire names are upper case and match the constant names exactly.
     */
    @SerializedName("ARMED_AWAY")
    ARMED_AWAY,
    @SerializedName("ARMED_STAY")
    ARMED_STAY,
    @SerializedName("DISARMED")
    DISARMED,
    // xxx: UNKNOWN should always be last in this list
    UNKNOWN
}
