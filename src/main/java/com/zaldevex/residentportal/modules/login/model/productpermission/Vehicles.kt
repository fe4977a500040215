/*
 * Maps the enabled flag of the vehicles permission; false when the key is absent.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Vehicles {
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
