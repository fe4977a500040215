/*
 * Holds payment validation input as nullable raw fields, and read-only properties turn each one
 * into a non-null value through the shared parse helpers.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class ValidatePaymentRequestModel {

    /**
     * These getters run the parse again on each read, so they follow any later change to the raw
     * fields.
     */
    val paymentAmountValue: String get() = paymentAmount.parseStringValue()

    val agreesToDuplicateValue: Boolean get() = agreesToDuplicate.parseBooleanReturnDefaultValueAsFalse()

    val promiseToPayValue: Boolean get() = promiseToPay.parseBooleanReturnDefaultValueAsFalse()

    var paymentAmount: String? = ""

    var agreesToDuplicate: Boolean? = false

    var promiseToPay: Boolean? = false

}
