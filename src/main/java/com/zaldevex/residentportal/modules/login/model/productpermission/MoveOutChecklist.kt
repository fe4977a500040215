/*
 * Holds a nullable "enabled" flag that stays null when the JSON key is absent or null.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoveOutChecklist {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean? = null
}
