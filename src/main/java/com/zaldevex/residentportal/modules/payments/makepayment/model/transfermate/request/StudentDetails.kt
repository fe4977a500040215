package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The student a TransferMate tuition payment is for, from the profile and the student form.
 */
data class StudentDetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("chinese_name")
    var chineseName: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("country")
    var country: String? = null,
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
