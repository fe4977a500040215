/*
 * Maps notice strings from JSON onto enum constants of the same spelling; UNKNOWN is the only
 * constant without @SerializedName.
 */
package com.bratelor.core.restclient.model.app.endpoint.installed

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class Notice {
    @SerializedName("RECONFIGURE")
    RECONFIGURE,

    @SerializedName("REVISIT")
    REVISIT,

    @SerializedName("USER_PAUSE")
    USER_PAUSE,

    UNKNOWN
}
