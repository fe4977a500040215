/*
 * Gson model for one move-in time slot. Start, end and schedule id are mapped from JSON.
 * isSelected and the two date-and-time strings carry no @SerializedName or @Expose and start as
 * false and empty strings.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class MoveInTime : Serializable {
    @Expose
    @SerializedName("start_time")
    var startTime: String? = ""

    @Expose
    @SerializedName("end_time")
    var endTime: String? = ""

    @Expose
    @SerializedName("move_in_schedule_id")
    var moveInScheduleId: String? = ""

    var isSelected = false

    var mStartDateAndTimeObject: String? = ""

    var mEndDateAndTimeObject: String? = ""

    /**
     * These two are plain functions rather than properties, so Kotlin callers must invoke
     * getstartTimeValue() and getendTimeValue() explicitly.
     */
    fun getstartTimeValue(): String? = startTime.parseStringValue()

    fun getendTimeValue(): String? = endTime.parseStringValue()


    val moveInScheduleIdValue: String?
        get() = moveInScheduleId.parseStringValue()
}
