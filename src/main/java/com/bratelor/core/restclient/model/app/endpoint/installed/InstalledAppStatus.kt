/*
 * Maps installed-app status strings in JSON onto enum constants spelled the same way; UNKNOWN is
 * the only constant carrying no @SerializedName string.
 */
package com.bratelor.core.restclient.model.app.endpoint.installed

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class InstalledAppStatus {
    @SerializedName("PENDING")
    PENDING,

    @SerializedName("AUTHORIZED")
    AUTHORIZED,

    @SerializedName("REVOKED")
    REVOKED,

    @SerializedName("DISABLED")
    DISABLED,

    UNKNOWN
}
