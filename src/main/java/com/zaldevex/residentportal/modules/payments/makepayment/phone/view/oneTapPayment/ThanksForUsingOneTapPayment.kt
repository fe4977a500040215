package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

/**
 * Keys are matched by string value, so the sender and the reader must use these constants.
 */
const val EXTRA_THANK_PAYMENT_PARAMETER = "extra_ThankPaymentParameter"

const val IS_PAYMENT_DONE_USING_HBR = "isPaymentDoneUsingHBR"
const val IS_STRIPE_PAYMENT = "isStripePayment"

const val CMS_WEBVIEW_LOG = "CMS_ADVERTISEMENT"
