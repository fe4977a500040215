/*
 * Holds one scheduled move-in slot that Gson fills from the move_in_* keys, and it stays
 * Serializable. Each nullable field has a non-null getter that passes it through parseStringValue.
 * The last three getters build display strings from those values.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class ScheduledMoveInDateTimes: Serializable {
    @SerializedName("move_in_date")
    @Expose
    var moveInDate: String? = ""

    val moveInDateValue: String
        get() = moveInDate.parseStringValue()

    @SerializedName("move_in_start_time")
    @Expose
    var moveInStartTime: String? = ""

    val moveInStartTimeValue: String
        get() = moveInStartTime.parseStringValue()

    @SerializedName("move_in_end_time")
    @Expose
    var moveInEndTime: String? = ""

    val moveInEndTimeValue: String
        get() = moveInEndTime.parseStringValue()

    @SerializedName("move_in_schedule_id")
    @Expose
    var moveInScheduleId: String? = ""

    val moveInScheduleIdValue: String
        get() = moveInScheduleId.parseStringValue()

    /**
     * Joins the date and the start time with one space, so the values "X" and "Y" give "X Y".
     * dateAndStartTime returns the same string, and dateAndEndTime uses the end time instead.
     */
    val moveInDateAndTime: String
        get() = moveInDateValue + " " + moveInStartTimeValue
    val dateAndStartTime: String
        get() = "$moveInDateValue $moveInStartTimeValue"
    val dateAndEndTime: String
        get() = "$moveInDateValue $moveInEndTimeValue"
}
