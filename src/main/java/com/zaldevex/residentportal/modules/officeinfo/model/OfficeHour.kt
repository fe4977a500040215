/*
 * Gson model of one office-hours entry: weekday, open and close times, lunch window and an hours
 * field. All are strings that start empty but are nullable, so a JSON null is stored as null.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class OfficeHour {

    @SerializedName("day_of_week")
    @Expose
    var dayOfWeek: String? = ""

    @SerializedName("open")
    @Expose
    var open: String? = ""

    @SerializedName("close")
    @Expose
    var close: String? = ""

    @SerializedName("lunch_start")
    @Expose
    var lunchStart: String? = ""

    @SerializedName("lunch_end")
    @Expose
    var lunchEnd: String? = ""

    @SerializedName("hours")
    @Expose
    var hours: String? = ""
}
