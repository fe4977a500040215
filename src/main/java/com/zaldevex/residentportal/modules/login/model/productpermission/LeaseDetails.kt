/*
 * Gson model with one enabled flag for lease details, default false.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseDetails {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
