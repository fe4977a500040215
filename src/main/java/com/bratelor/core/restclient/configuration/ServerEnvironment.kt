/*
 * Server environments that Gson reads and writes by display name, not by constant name.
 */
package com.bratelor.core.restclient.configuration

import com.google.gson.annotations.SerializedName

enum class ServerEnvironment {
    @SerializedName("Development")
    DEV,

    @SerializedName("Staging")
    STAGING,

    @SerializedName("Acceptance")
    ACCEPTANCE,

    @SerializedName("Production")
    PRODUCTION
}
