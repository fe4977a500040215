package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

/**
 * Argument key under which the payment response model is stored.
 */
private const val KEY_TRANSFER_MATE_PAYMENT_RESPONSE_MODEL = "transfer_mate_payment_response_model"
