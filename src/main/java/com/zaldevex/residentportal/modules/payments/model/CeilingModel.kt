/*
 * Gson-mapped flags saying whether a ceiling is hidden or required, both defaulting to false.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CeilingModel {
    @SerializedName("hidden")
    @Expose
    var hidden: Boolean? = false

    @SerializedName("required")
    @Expose
    var required: Boolean? = false

}
