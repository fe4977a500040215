/*
 * Gson-mapped holder for allowed amount types: fixed stays untyped, while variable maps to
 * VariableModel.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AmountTypesAllowedModel {
    @SerializedName("fixed")
    @Expose
    var fixed: Any? = null

    @SerializedName("variable")
    @Expose
    var variable: VariableModel? = null
}
