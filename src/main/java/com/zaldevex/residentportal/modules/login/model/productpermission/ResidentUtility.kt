/*
 * Maps the enabled flag of the resident utility permission; false when absent.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentUtility {
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
