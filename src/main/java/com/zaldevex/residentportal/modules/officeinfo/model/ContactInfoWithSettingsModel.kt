/*
 * Gson model pairing office contact info with its settings. Either one stays null when its key is
 * absent.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactInfoWithSettingsModel {

    @SerializedName("info")
    @Expose
    var info: Info? = null

    @SerializedName("settings")
    @Expose
    var settings: Settings? = null

}
