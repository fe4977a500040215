package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class PhoneNumberModel : Serializable {
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = ""

    @Expose
    @SerializedName("phone_number_type_id")
    var phoneNumberTypeId: String? = ""

    @Expose
    @SerializedName("is_primary")
    var isPrimary: Boolean? = false

    fun getPhoneNumberStringValue(): String = phoneNumber.parseStringValue()

    fun getPhoneNumberTypeIdStringValue(): String = phoneNumberTypeId.parseStringValue()

    fun getIsPrimaryBooleanValue(): Boolean = isPrimary ?: false
}
