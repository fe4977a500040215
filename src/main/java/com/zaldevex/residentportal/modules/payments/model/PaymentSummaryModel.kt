package com.zaldevex.residentportal.modules.payments.model

import java.io.Serializable

/**
 * One summary row. Every field is nullable with a default, so readers must still handle null when
 * a caller passes one explicitly.
 */
data class PaymentSummaryModel(
    var name: String? = "",
    var value: String? = "",
    var methodImage: Int? = null,
    var isDivider: Boolean? = false,
    var showMaxPaymentLabel: Boolean? = false,
    var isHeader: Boolean? = false,
    var isFooter: Boolean? = false,
    var shouldShowMaxPaymentAmount: Boolean? = false, // Display of maximum payment amount should be controlled by this flag
    var shouldShowMaxPaymentInfo: Boolean? = false, // Display of maximum payment info label should be controlled by this flag
    var maxPaymentAmountLimit: String? = "", // Display of maximum payment amount limit value on the screen
    var isHideDetail: Boolean? = false // A placeholder row that keeps the details collapsed
) : Serializable
