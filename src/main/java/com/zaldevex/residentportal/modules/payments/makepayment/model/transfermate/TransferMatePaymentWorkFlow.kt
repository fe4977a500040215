/*
 * Defines two payment workflows, each holding its lowercase text value.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

enum class TransferMatePaymentWorkFlow(val value: String) {
    DIRECT("direct"),
    REDIRECT("redirect")

}
