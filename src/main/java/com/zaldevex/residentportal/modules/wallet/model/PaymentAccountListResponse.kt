/*
 * Wraps the account list and the SEPA and refund settings of a wallet response, and offers
 * filtered views over paymentAccounts. Each view getter builds a new list on every access, but
 * when paymentAccounts is empty it returns that backing list itself.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PaymentAccountListResponse {
    @SerializedName("settings")
    @Expose
    var settings: SepaAndRefundSettings? = null

    @SerializedName("payment_accounts")
    @Expose
    var paymentAccounts: List<PaymentMethodResponseModel> = emptyList()

    val paymentMethodListWithoutFlexAccount: List<PaymentMethodResponseModel>
        get() {
            if (paymentAccounts.isEmpty()) return paymentAccounts

            // The local list shadows the property, so the loop reads this.paymentAccounts, and
            // only accounts whose disableFlexPaymentAccountBooleanValue is false are kept.
            val paymentAccounts: MutableList<PaymentMethodResponseModel> = ArrayList<PaymentMethodResponseModel>()

            for (item: PaymentMethodResponseModel in this.paymentAccounts) if (!item.disableFlexPaymentAccountBooleanValue)
                paymentAccounts.add(item)

            return paymentAccounts
        }

    // Keeps every non-flex account and only the first flex account
    val paymentMethodListWithSingleFlexAccount: List<PaymentMethodResponseModel>
        get() {
            val paymentAccounts: MutableList<PaymentMethodResponseModel> = ArrayList<PaymentMethodResponseModel>()

            if (this.paymentAccounts.isEmpty()) return this.paymentAccounts

            var isFlexAccountAdded = false

            // For [A flex, B, C flex, D], the flag lets A through, skips C and yields [A, B, D],
            // keeping the original order.
            for (item: PaymentMethodResponseModel in this.paymentAccounts) if (item.disableFlexPaymentAccountBooleanValue) {
                if (!isFlexAccountAdded) {
                    paymentAccounts.add(item)
                    isFlexAccountAdded = true
                }
            } else paymentAccounts.add(item)

            return paymentAccounts
        }

    val bacsPaymentMethodList: List<PaymentMethodResponseModel>
        get() {
            if (paymentAccounts.isEmpty()) return paymentAccounts

            val paymentAccounts: MutableList<PaymentMethodResponseModel> = ArrayList<PaymentMethodResponseModel>()

            // Keeps only accounts whose paymentTypeId equals the string "22", in their original
            // order; every other id is dropped.
            for (item: PaymentMethodResponseModel in this.paymentAccounts) if (item.paymentTypeId == "22") paymentAccounts.add(
                item
            )

            return paymentAccounts
        }
}
