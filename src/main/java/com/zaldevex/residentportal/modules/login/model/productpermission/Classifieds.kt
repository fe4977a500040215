/*
 * Gson model with a single enabled flag for classifieds, default false.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Classifieds {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
