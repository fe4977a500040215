package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model

/**
 * monthly auto payment request model
 *
 */
class MonthlyAutoPaymentRequestModel {
}
