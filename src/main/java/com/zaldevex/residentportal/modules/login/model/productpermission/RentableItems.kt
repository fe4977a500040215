/*
 * Maps one JSON "enabled" flag, which stays false when the key is absent.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RentableItems {
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
