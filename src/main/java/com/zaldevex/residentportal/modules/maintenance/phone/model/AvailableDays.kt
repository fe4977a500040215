/*
 * Holds two string lists read from the JSON keys am and pm; each stays empty when its key is
 * absent.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AvailableDays : Serializable {
    @Expose
    @SerializedName("am")
    var am: kotlin.collections.List<String> = emptyList()

    @Expose
    @SerializedName("pm")
    var pm: kotlin.collections.List<String> = emptyList()
}
