/*
 * Gson model for the move-in time lookup: one scheduled-times object, null when its key is absent,
 * and the available date-times, which stay an empty list when their key is missing.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetTimeResponseModel : Serializable {
    @Expose
    @SerializedName("scheduled_move_in_date_times")
    var scheduledMoveInDateTimes: ScheduledMoveInDateTimes? = null

    @Expose
    @SerializedName("available_move_in_date_times")
    var listOfAvailableMoveInDateTimes: List<AvailableMoveInDateTime>? = emptyList()
}
