/*
 * Gson model holding the amenities enabled flag, false by default.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Amenities {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
