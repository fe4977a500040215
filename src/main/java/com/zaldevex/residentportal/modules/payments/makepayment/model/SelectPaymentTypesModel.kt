/*
 * Describes one selectable payment type as a data class, so equals and copy cover all seven
 * properties.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

/**
 * Only the first three parameters are required. The card flag, disable flag, reason and fees label
 * fall back to their defaults.
 */
data class SelectPaymentTypesModel(var cConvenienceFee: String?,
                              var cCardName: String,
                              var cPaymentTypeId: Int,
                              var cIsPaymentTyeCard: Boolean = false,
                              var cShouldShowDisableReason: Boolean = false,
                                   var cUnAvailableReason: String? = "",
                                   var feesLabel: String? = ""
)
