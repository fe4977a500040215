package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An office phone entry; type_id is one of AppConstants.PhoneNumberTypeId.
 */
class PhoneNumber {
    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("type_id")
    @Expose
    var type_id: Int? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = ""
}
