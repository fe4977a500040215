/*
 * Models one ledger entry as Gson reads it from the ledger response. It keeps the raw, mostly
 * nullable fields and exposes read-only getters that pass them through the shared parse helpers,
 * so callers get strings, ints, lists and booleans. Some unannotated fields hold header, footer
 * and expand flags and texts. Computed members derive the invoice check, the unpaid-amount test
 * and the tax totals from the parsed values; amountIncludingAllTaxes builds on totalOfAllTaxes,
 * which reads taxArray.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs

open class Ledger : Serializable {
    @Expose
    @SerializedName("amount")
    public var amount: String? = ""
    @Expose
    @SerializedName("balance")
    public var balance: String? = ""
    @Expose
    @SerializedName("charge_details")
    public var chargeDetails: List<ChargeDetail>? = emptyList()
    @Expose
    @SerializedName("created_by_name")
    public var createdByName: String? = ""
    @Expose
    @SerializedName("customer_id")
    public var customerId: Int? = null
    @Expose
    @SerializedName("customer_invoice_id")
    public var customerInvoiceId: String? = ""
    @Expose
    @SerializedName("date")
    public var date: String? = ""
    @Expose
    @SerializedName("description")
    public var description: String? = ""
    @Expose
    @SerializedName("document_id")
    public var documentId: String? = ""
    @Expose
    @SerializedName("fee_amount")
    public var feeAmount: String? = null
    @Expose
    @SerializedName("id")
    public var id: Int? = null
    public var isFooterRequired: Boolean = false
    public var isHeaderRequired: Boolean = false
    /**
     * Typed Any? so the JSON value can arrive as a boolean, number or string without failing
     * deserialization; read it through isCreditBalance rather than directly.
     */
    @Expose
    @SerializedName("is_negative_balance")
    public var is_negative_balance: Any? = null
    @Expose
    @SerializedName("invoice_date")
    public var invoiceDate: String? = ""
    @Expose
    @SerializedName("invoice_due_date")
    public var invoiceDueDate: String? = ""
    @Expose
    @SerializedName("invoice_number")
    public var invoiceNumber: String? = ""
    @Expose
    @SerializedName("label")
    public var label: String? = ""
    @Expose
    @SerializedName("status")
    public var status: String? = ""
    public var strFooter: String = ""
    public var strHeader: String = ""
    @Expose
    @SerializedName("tax_amount")
    public var tax_amount: String? = ""
    @Expose
    @SerializedName("tax_total")
    public var taxTotal: String? = ""
    @Expose
    @SerializedName("taxes")
    public var listOfTaxes: List<Tax> = emptyList()
    @SerializedName("transfermate")
    public var transferMateDocumentModel: TransferMateDocumentModel? = null

    @Expose
    @SerializedName("transaction_type")
    public var transactionType: String? = ""
    @Expose
    @SerializedName("type")
    public var type: String? = ""
    @Expose
    @SerializedName("unpaid_amount")
    public var unpaidAmount: String? = ""
    @Expose
    @SerializedName("total_amount")
    public var totalAmount: String? = ""
    @Expose
    @SerializedName("status_type_id")
    public var statusTypeId: Int? = null
    public var shouldExpand: Boolean = false

    public val dateString: String
        get() {
            return parseStringValue(date)
        }

    public val typeString: String
        get() {
            return parseStringValue(type)
        }

    public val labelString: String
        get() {
            return parseStringValue(label)
        }

    public val amountString: String
        get() {
            return parseStringValue(amount)
        }

    public val descriptionString: String
        get() {
            return parseStringValue(description)
        }

    public val feeAmountString: String
        get() {
            return parseStringValue(feeAmount)
        }

    public val taxArray: List<Tax>
        get() {
            return parseListValue(listOfTaxes) as List<Tax>
        }

    public val balanceString: String
        get() {
            return parseStringValue(balance)
        }

    /**
     * Returns the same value as labelString; both read label through parseStringValue.
     */
    public val labelStringValue: String
        get() {
            return parseStringValue(label)
        }

    public val customerInvoiceIdStringValue: String
        get() {
            return parseStringValue(customerInvoiceId)
        }

    public val invoiceNumberValue: String
        get() {
            return parseStringValue(invoiceNumber)
        }

    public val isCreditBalance: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(is_negative_balance)
        }

    public val isTypeInvoice: Boolean
        get() {
            // Locale.ROOT keeps the case mapping independent of the device locale, and trim drops
            // surrounding spaces, so " Invoice " matches while "invoices" does not.
            return typeString.lowercase(Locale.ROOT).trim() == "invoice"
        }

    public fun isUnpaidAmountIsGreaterThenZero(): Boolean {
        // A null or non-numeric unpaidAmount counts as 0.0, so "12.50" gives true while null,
        // "abc", "0" and "-3" give false.
        return (unpaidAmount?.toDoubleOrNull()?: 0.0) > 0.0
    }

    public fun getInvoiceAndAmountLabel(context: Context?): String {
        // Formats unpaidAmount, not amount. The result is invoiceNumber, a spaced hyphen, then
        // that formatted amount, and a null invoiceNumber is printed as the text null by the
        // string template.
        val strAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(unpaidAmount, context)
        return "$invoiceNumber - $strAmount"
    }

    public val customerIdValue: Int
        get() {
            return parseIntValue(customerId)
        }

    public val idValue: Int
        get() {
            return parseIntValue(id)
        }

    // Sum of the absolute tax amounts; 0.0 if any amount cannot be parsed.
    public val totalOfAllTaxes: Double
        get() {
            var totalOfAllTaxes = 0.0
            try {
            for (taxObj in taxArray) {
                val tax = taxObj as Tax
                if (isValidString(tax.taxAmountValue)) {
                    // abs makes negative tax amounts add as positive, so taxes of -2.5 and 1.0
                    // total 3.5.
                    totalOfAllTaxes += abs(tax.taxAmountValue.toDouble())
                }
            }
        } catch (ignored: Exception) {
            return 0.0
        }
        return totalOfAllTaxes
    }

    public val amountIncludingAllTaxes: Double
        get() {
            var amt = 0.0
            try {
                // A null amount counts as 0.0, while a non-numeric amount throws before the taxes
                // are added and leaves 0.0. Example: amount "-100" with taxes totalling 5.0 gives
                // 105.0.
                amt = abs(amount?.toDouble()?: 0.0)
                amt += totalOfAllTaxes
            } catch (_: Exception) {
            }
            return amt
    }

    public fun getTransferMateDocumentUploadUrl(): String {
        // Empty string when there is no TransferMate model or its documentUploadUrlValue is null.
        return transferMateDocumentModel?.documentUploadUrlValue ?: ""
    }

}
