/*
 * Gson model whose enabled flag is nullable and starts as false.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EntrataGenerativeAi {
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = false
}
