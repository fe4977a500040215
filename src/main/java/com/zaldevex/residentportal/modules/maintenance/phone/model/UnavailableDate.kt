/*
 * One blocked date with AM and PM availability flags; date stays an unparsed string, and
 * propertyHolidayId keeps -1 when its key is absent.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UnavailableDate : Serializable {

    @SerializedName("available_am")
    @Expose
    var availableAm: Boolean = false

    @SerializedName("available_pm")
    @Expose
    var availablePm: Boolean = false

    @SerializedName("property_holiday_id")
    @Expose
    var propertyHolidayId: Int = -1

    @SerializedName("date")
    @Expose
    var date: String = ""
}
