/*
 * Gson-mapped holder pairing a clubs payload with its settings, whose clubsList falls back to an
 * empty list when clubs or its list is null.
 */
package com.zaldevex.residentportal.modules.clubs.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClubsListWithSettings {

    @Expose
    @SerializedName("clubs")
    var clubs: Clubs? = null

    @Expose
    @SerializedName("settings")
    var settings: Settings? = null

    val clubsList: List<Club>
        get() = clubs?.clubList ?: emptyList()
}
