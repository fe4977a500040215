/*
 * Ledger display settings from the response. isInvoiceWorkflowAvailable is true only when
 * displayLedgerBy, lowercased with Locale.ROOT and trimmed, equals "invoices", and false when it
 * is null.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class LedgerSettings : Serializable {
    @Expose
    @SerializedName("display_ledger_by")
    public var displayLedgerBy: String? = ""
    @Expose
    @SerializedName("tax_exclusive")
    public var taxExclusive: Boolean = false

    public val isInvoiceWorkflowAvailable: Boolean
        get() {
            return displayLedgerBy?.lowercase(Locale.ROOT)?.trim() == "invoices"
        }
}
