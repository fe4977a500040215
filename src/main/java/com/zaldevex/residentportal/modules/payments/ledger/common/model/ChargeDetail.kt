/*
 * Maps one ledger row from JSON via Gson, keeping amounts and id lists as strings and flags as
 * nullable booleans; it holds no logic and is Serializable, so a row with its nested
 * InvoiceDetails can pass through Java serialization.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

class ChargeDetail : Serializable {

    /**
     * Keyed by whatever names the JSON object uses; it stays null when the key is absent, so
     * callers must null-check it before reading invoice numbers or file ids.
     */
    @Expose
    @SerializedName("invoice_details")
    var invoiceDetails: HashMap<String, InvoiceDetails>? = null

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("ar_code_type_id")
    var arCodeTypeId: String? = ""

    @Expose
    @SerializedName("default_ar_code_id")
    var defaultArCodeId: String? = ""

    /**
     * These flags default to false only when the key is missing; an explicit JSON null sets them
     * to null, so test them with == true rather than negating them.
     */
    @Expose
    @SerializedName("is_reversal")
    var isReversal: Boolean? = false

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = false

    @Expose
    @SerializedName("is_deposit_credit")
    var isDepositCredit: Boolean? = false

    @Expose
    @SerializedName("is_initial_import")
    var isInitialImport: Boolean? = false

    @Expose
    @SerializedName("post_date")
    var postDate: String? = ""

    /**
     * Amounts arrive as strings and are stored unparsed, so formatting and arithmetic are left to
     * the caller; an absent key leaves an empty string, not zero.
     */
    @Expose
    @SerializedName("transaction_amount")
    var transactionAmount: String? = ""

    @Expose
    @SerializedName("memo")
    var memo: String? = ""

    /**
     * Kept as one string even though the name is plural; no splitting happens here.
     */
    @Expose
    @SerializedName("ar_transaction_ids")
    var arTransactionIds: String? = ""

    @Expose
    @SerializedName("installment_id")
    var installmentId: String? = ""

    @Expose
    @SerializedName("tax_amount")
    var taxAmount: String? = ""

    @Expose
    @SerializedName("allow_bulk_action")
    var allowBulkAction: Boolean? = false

    @Expose
    @SerializedName("eligible_transactions_for_bulk_action")
    var eligibleTransactionsForBulkAction: String? = ""

    @Expose
    @SerializedName("ar_invoice_display_type")
    var arInvoiceDisplayType: String? = ""

    @Expose
    @SerializedName("is_installment")
    var isInstallment: Boolean? = false

    @Expose
    @SerializedName("charge_amount")
    var chargeAmount: String? = ""

    @Expose
    @SerializedName("unapplied_amount")
    var unappliedAmount: String? = ""

    @Expose
    @SerializedName("total_amount")
    var totalAmount: String? = ""

    @Expose
    @SerializedName("total_unapplied_amount")
    var totalUnappliedAmount: String? = ""

    @Expose
    @SerializedName("pop_up_title")
    var popUpTitle: String? = ""

    @Expose
    @SerializedName("view_url")
    var viewUrl: String? = ""

    @Expose
    @SerializedName("is_reversed")
    var isReversed: Boolean? = false

    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: String? = ""

    @Expose
    @SerializedName("reversal_detail")
    var reversalDetail: String? = ""

    @Expose
    @SerializedName("is_payment")
    var isPayment: Boolean? = false

    @Expose
    @SerializedName("tax_ids")
    var taxIds: String? = ""

    @Expose
    @SerializedName("show_expansion")
    var showExpansion: Boolean? = false

    @Expose
    @SerializedName("payment_status_type_id")
    var paymentStatusTypeId: String? = ""

    @Expose
    @SerializedName("is_starting_balance")
    var isStartingBalance: Boolean? = false

    @Expose
    @SerializedName("charge_code")
    var chargeCode: String? = ""

    /**
     * Like the other amounts, it is stored exactly as sent, with no recalculation from the rows
     * around it.
     */
    @Expose
    @SerializedName("running_total")
    var runningTotal: String? = ""
}
