/*
 * Gson result of a payment-accounts refresh; a missing key leaves the list empty, an explicit null
 * makes it null.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

data class PaymentAccountsRefreshResponse(
    @SerializedName("payment_accounts")
    var paymentAccounts: List<PaymentMethodResponseModel>? = listOf())
