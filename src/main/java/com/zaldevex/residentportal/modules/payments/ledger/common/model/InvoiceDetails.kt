/*
 * Maps one invoice entry held in the invoiceDetails map of ChargeDetail; both fields are strings
 * that default to empty.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceDetails : Serializable {

    @Expose
    @SerializedName("invoice_number")
    var invoiceNumber: String? = ""

    @Expose
    @SerializedName("file_id")
    var fileId: String? = ""
}
