package com.zaldevex.residentportal.modules.payments.makepayment.model

import java.io.Serializable

/**
 * Reply of payments/paymentOperation (a Stripe payment's outcome reported back); callers only test its type.
 */
class PaymentOperationResponseModel : Serializable
