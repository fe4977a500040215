/*
 * Date reference points: TODAY travels as "Today", while UNKNOWN keeps Gson's default constant
 * name.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class DateReferencePoint {
    @SerializedName("Today")
    TODAY,

    @Suppress("unused")
    UNKNOWN
}
