/*
 * Gson model with a single enabled flag for announcements, default false.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Announcements {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
