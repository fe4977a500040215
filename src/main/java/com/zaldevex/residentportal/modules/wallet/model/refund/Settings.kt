/*
 * Holds the refund-account permissions and debit fee, mapped by Gson from snake_case keys. Each
 * nullable flag stays null when its key is absent and is read through
 * parseBooleanReturnDefaultValueAsFalse in its Value getter.
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Settings {

    @Expose
    @SerializedName("allow_ach_preferred_refund_account")
    var allowAchPreferredRefundAccount: Boolean? = null

    val allowAchPreferredRefundAccountValue: Boolean
        get() = com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse(
            allowAchPreferredRefundAccount
        )

    /**
     * Returns the same result as the Value getter under a second name.
     */
    val allowAchPreferredRefundAccount_2: Boolean get() = allowAchPreferredRefundAccountValue

    @Expose
    @SerializedName("allow_debit_preferred_refund_account")
    var allowDebitPreferredRefundAccount: Boolean? = null

    val allowDebitPreferredRefundAccountValue: Boolean
        get() = com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse(
            allowDebitPreferredRefundAccount
        )

    val allowDebitPreferredRefundAccount_2: Boolean get() = allowDebitPreferredRefundAccountValue

    @Expose
    @SerializedName("refund_debit_fee")
    var refundDebitFee: String = ""

    val refundDebitFeeValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(refundDebitFee)

    @Expose
    @SerializedName("is_eligible_for_refund_account")
    var isEligibleForRefundAccount: Boolean? = null

    /**
     * The JVM getter of the nullable field keeps the name isEligibleForRefundAccount, so Java
     * callers of getIsEligibleForRefundAccount get this parsed, non-null value instead.
     */
    @get:JvmName("getIsEligibleForRefundAccount")
    val isEligibleForRefundAccountValue: Boolean
        get() = com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse(
            isEligibleForRefundAccount
        )
}
