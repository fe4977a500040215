/*
 * Gson model with one enabled flag for lease extensions, default false.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseExtensions {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
