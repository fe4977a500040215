package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who pays a TransferMate payment: the payer form, or the student's own details.
 */
data class PayerDetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("chinese_name")
    var chineseName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("nationality")
    var nationality: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("postal_code")
    var postalCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("document")
    var document: String? = null
) : Serializable
