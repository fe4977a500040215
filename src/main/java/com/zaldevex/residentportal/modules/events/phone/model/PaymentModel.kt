/*
 * Gson target for one payment record: its id, status and type, each given as text and as an id,
 * plus the payment, fee and total amounts, the customer name and a result string.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentModel {


    /**
     * Starts out empty, so a reply without an id key leaves it as an empty string; an explicit
     * JSON null still sets it to null.
     */
    @SerializedName("id")
    @Expose
    var id: String? = ""

    @SerializedName("payment_status")
    @Expose
    var paymentStatus: String? = null

    @SerializedName("payment_status_id")
    @Expose
    var paymentStatusId: Any? = null

    @SerializedName("payment_type")
    @Expose
    var paymentType: String? = null

    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: Any? = null

    /**
     * The amounts stay untyped, so Gson accepts them as numbers or strings; a JSON number read
     * into these fields becomes a Double.
     */
    @SerializedName("payment_amount")
    @Expose
    var paymentAmount: Any? = null

    @SerializedName("fee_amount")
    @Expose
    var feeAmount: Any? = null

    @SerializedName("total_amount")
    @Expose
    var totalAmount: Any? = null

    @SerializedName("created_customer_name")
    @Expose
    var createdCustomerName: String? = null

    @SerializedName("result")
    @Expose
    var result: String? = null


}
