/*
 * Maps app type strings in JSON onto Kotlin constants through Gson's @SerializedName, for example
 * WEBHOOK_SMART_APP to WEBHOOK; UNKNOWN has no mapped string.
 */
package com.bratelor.core.restclient.model.app.endpoint

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class AppType {
    @SerializedName("API_ONLY")
    API,

    @SerializedName("LAMBDA_SMART_APP")
    LAMBDA,

    @SerializedName("WEBHOOK_SMART_APP")
    WEBHOOK,

    UNKNOWN
}
