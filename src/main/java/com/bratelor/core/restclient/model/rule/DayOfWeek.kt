/*
 * Days of the week, starting with Sunday, each mapped by Gson to a three-letter name such as "Sun"
 * or "Mon".
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName

@Suppress("unused")
enum class DayOfWeek {
    @SerializedName("Sun")
    SUNDAY,
    @SerializedName("Mon")
    MONDAY,
    @SerializedName("Tue")
    TUESDAY,
    @SerializedName("Wed")
    WEDNESDAY,
    @SerializedName("Thu")
    THURSDAY,
    @SerializedName("Fri")
    FRIDAY,
    @SerializedName("Sat")
    SATURDAY
}
