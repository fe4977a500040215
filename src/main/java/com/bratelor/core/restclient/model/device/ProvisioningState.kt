/*
 * Lists a device's provisioning states, with UNKNOWN named as the default.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "UNKNOWN")
enum class ProvisioningState {

    @SerializedName("DRIVER_SWITCH")
    DRIVER_SWITCH,

    /**
     * The wire value has no underscore, so JSON "NONFUNCTIONAL" maps to NON_FUNCTIONAL.
     */
    @SerializedName("NONFUNCTIONAL")
    NON_FUNCTIONAL,

    @SerializedName("PROVISIONED")
    PROVISIONED,

    @SerializedName("TYPED")
    TYPED,

    UNKNOWN
}
