/*
 * Gson model with one enabled flag for this workflow, false unless set.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AmenityBypassPaymentWorkflow {
    @Expose
    @SerializedName("enabled")
    var enabled = false
}
