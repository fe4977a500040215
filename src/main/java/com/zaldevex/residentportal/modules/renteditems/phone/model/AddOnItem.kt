/*
 * Maps one add-on entry from JSON via Gson annotations and holds a local isChecked flag; nullable
 * string amounts are read through parseStringValue.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class AddOnItem : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("description")
    var description = ""

    @Expose
    @SerializedName("rate_amount")
    var rateAmount: String? = null

    @Expose
    @SerializedName("deposit_amount")
    var depositAmount: String? = null

    @Expose
    @SerializedName("other_fees")
    var otherFees = -1

    @Expose
    @SerializedName("map_pos_x")
    var mapPosX: Int? = null

    @Expose
    @SerializedName("map_pos_y")
    var mapPosY: Int? = null

    /**
     * Lacks Gson annotations, so a Gson set to exclude unexposed fields skips it; Java
     * serialization still keeps it.
     */
    var isChecked: Boolean = false

    fun getRateAmountStringValue() = parseStringValue(rateAmount)

    fun getDepositAmountStringValue() = parseStringValue(depositAmount)
}
