/*
 * Gson model with one enabled flag for events, default false.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Events {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
