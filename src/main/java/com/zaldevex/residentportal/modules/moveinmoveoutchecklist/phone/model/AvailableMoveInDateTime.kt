/*
 * Holds one date offered for moving in, filled by Gson from move_in_date and move_in_times, with
 * the date also readable through parseStringValue.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class AvailableMoveInDateTime : Serializable {

    @Expose
    @SerializedName("move_in_date")
    var moveInDate: String = ""

    @Expose
    @SerializedName("move_in_times")
    var moveInTimes: List<MoveInTime> = emptyList()

    fun getMoveInDateValue() = moveInDate.parseStringValue()
}
