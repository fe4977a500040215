/*
 * Enumerates endpoint template classifications, each mapped by Gson's @SerializedName to the
 * identical upper-case JSON string.
 */
package com.bratelor.core.restclient.model.app.endpoint.template

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class Classification {

    @SerializedName("AUTOMATION")
    AUTOMATION,

    @SerializedName("CONNECTED_SERVICE")
    CONNECTED_SERVICE,

    @SerializedName("DEVICE")
    DEVICE,

    @SerializedName("HIDDEN")
    HIDDEN,

    @SerializedName("SERVICE")
    SERVICE,

    UNKNOWN
}
