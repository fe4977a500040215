package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * One choice of a coverage limit (liability, personal content, deductible, hurricane deductible);
 * value is the amount. The quote screens keep exactly one option of a list selected.
 */
class OptionModel {

    @Expose
    @SerializedName("id")
    var id: Any? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean? = false

    val idStringValue: String
        get() = id.parseStringValue()

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
