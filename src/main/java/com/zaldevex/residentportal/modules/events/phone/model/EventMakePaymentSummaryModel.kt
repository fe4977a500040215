/*
 * Collects the values of one event payment in memory, with no JSON mapping: an existing or new
 * payment method, amounts with and without currency symbol, note, name, date and ids. Its strings
 * start empty, so readers need no null checks.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

class EventMakePaymentSummaryModel {
    var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    var mEventPaymentAmount: String = ""
    var mEventPaymentAmountWithCurrencySymbol: String = ""
    var mEventPaymentNote: String = ""
    var mEventName: String = ""
    var mCurrentDate: String = ""
    var mTotalAmountWithCurrencySymbol: String = ""

    var mPaymentId: String = ""
    /**
     * Starts at -1, yet stays nullable, so callers may still assign null.
     */
    var mEventId: Int?= -1

    var paymentMethodScreening: Any? = null
}
