/*
 * Holds a reservation's start and end times as raw strings read from JSON and exposes them as
 * zoned date-times. Each getter reparses its string through DateTimeUtil on every read, so both
 * values follow later edits to startTime or endTime.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

data class Time(
    @SerializedName("start_time")
    var startTime: String = "",
    @SerializedName("end_time")
    var endTime: String = "") : Serializable {


    val startDttm: ZonedDateTime?
        get() = DateTimeUtil.getReservedTimeZoneDttm(startTime)

    val endDttm: ZonedDateTime?
        get() = DateTimeUtil.getReservedTimeZoneDttm(endTime)

}
