/*
 * Pairs an untyped allowed value with a nested CeilingModel; each stays null when the JSON leaves
 * its key out.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VariableModel {

    @SerializedName("allowed")
    @Expose
    var allowed: Any? = null
    @SerializedName("ceiling")
    @Expose
    var ceiling: CeilingModel? = null

}
