/*
 * Mutable label paired with a flag marking whether it is selected.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

data class PaymentDayModelTablet(var strLabel: String, var isSelected: Boolean)
