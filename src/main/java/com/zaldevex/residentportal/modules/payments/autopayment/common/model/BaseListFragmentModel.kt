/*
 * Holds one selectable list row: its label, selected and checked flags, an optional hint and a
 * phone number type.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

data class BaseListFragmentModel(
    var strLabel: String,
    var isSelected: Boolean = false,
    var isItemChecked: Boolean = false,
    var strHint: String? = "",
    var phoneNumberType: Int? = null

)
