/*
 * Pairs an Operand amount with a time unit, stored by Gson under "value" and "unit".
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Interval(
    @SerializedName("value")
    val operand: Operand,
    @SerializedName("unit")
    val unit: Unit
) : Serializable {

    /**
     * Inside Interval, the name Unit refers to this enum, not Kotlin's Unit; Gson uses capitalized
     * names such as "Minute".
     */
    @Suppress("unused")
    enum class Unit {
        @SerializedName("Second") SECOND,
        @SerializedName("Minute") MINUTE,
        @SerializedName("Hour")   HOUR,
        @SerializedName("Day")   DAY,
        @SerializedName("Week")   WEEK,
        @SerializedName("Month")   MONTH,
        @SerializedName("Year")   YEAR
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
