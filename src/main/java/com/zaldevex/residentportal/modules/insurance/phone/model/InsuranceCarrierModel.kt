package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * An insurance carrier the property accepts; its name is offered as a policy provider.
 */
class InsuranceCarrierModel {

    @SerializedName("name")
    @Expose
    var name: String? = ""

    val nameStringValue: String
        get() = name.parseStringValue()
}
