/*
 * Holds one rented item as Gson maps it from JSON keys, with computed getters that pass raw fields
 * to the shared parseStringValue and parseDoubleValue helpers for callers to read.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseDoubleValue
import com.zaldevex.residentportal.common.parseStringValue

data class RentedItem (
    @SerializedName("add_on_item_id") var addOnItemId: Int? = 0,
    @SerializedName("add_on_name") var addOnName: String? = "",
    @SerializedName("category_id") var categoryId: Int? = 0,
    @SerializedName("deposit_amount") var depositAmount: Any? = null,
    @SerializedName("end_date") var endDate: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("other_fees") var otherFees: String? = null,
    @SerializedName("rate_amount") var rateAmount: String? = null,
    @SerializedName("rentable_item_id") var rentableItemId: String? = "",
    @SerializedName("rentable_item_name") var rentableItemName: String? = "",
    @SerializedName("start_date") var startDate: String? = "",
    @SerializedName("status_id") var statusId: Int? = 0
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var categoryName: String? = null

    /**
     * Each getter reruns its parser on every read, so it follows later changes to the var fields.
     */
    val otherFeesStringValue get() = parseStringValue(otherFees)
    val rateAmountStringValue get() = parseStringValue(rateAmount)
    val startDateStringValue get() = parseStringValue(startDate)
    val endDateStringValue get() = parseStringValue(endDate)
    val rentableItemNameStringValue get() = parseStringValue(rentableItemName)
    val depositAmountStringValue get() = parseStringValue(depositAmount)
    val rentableItemIdStringValue get() = parseStringValue(rentableItemId)
    val depositAmountDoubleValue get() = parseDoubleValue(depositAmount)
}
