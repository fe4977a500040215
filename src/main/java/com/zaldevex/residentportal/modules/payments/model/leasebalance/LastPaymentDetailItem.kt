/*
 * Holds one payment record from JSON, keeping its amount and date as strings.
 */
package com.zaldevex.residentportal.modules.payments.model.leasebalance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson's no-arg construction keeps them for absent keys; a
 * missing amount reads as "0", not empty.
 */
data class LastPaymentDetailItem(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("payment_type_id")
    var paymentTypeId: String = "",
    @SerializedName("payment_amount")
    var paymentAmount: String = "0",
    @SerializedName("payment_status_type_id")
    var paymentStatusTypeId: String = "",
    @SerializedName("payment_datetime")
    var paymentDatetime: String = "",
    @SerializedName("gateway_timeout_error")
    var isGatewayTimeoutError: Boolean = false,
    @SerializedName("gateway_timeout_error_message")
    var gatewayTimeoutErrorMessage: String? = ""
) : Serializable
