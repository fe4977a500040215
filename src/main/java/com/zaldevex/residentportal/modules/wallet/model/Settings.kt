/*
 * Two Gson-bound display flags, each false unless the JSON sets it; unlike the other wallet models
 * here, this class is not Serializable.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Settings {

    @SerializedName("show_moneygram_locations")
    @Expose
     var showMoneygramLocations = false

    @SerializedName("show_instructions_in_spanish")
    @Expose
     var showInstructionsInSpanish = false
}
