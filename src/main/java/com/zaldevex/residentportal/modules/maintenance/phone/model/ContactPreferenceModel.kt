package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * The fields are nullable because Gson writes an explicit JSON null straight into them. The
 * getters below always return a non-null String or List, so callers don't have to check.
 */
class ContactPreferenceModel : Serializable {
    @Expose
    @SerializedName("customer_id")
    var customerId: String? = ""

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("email_address")
    var emailAddress: String? = ""

    @Expose
    @SerializedName("phone_numbers")
    var phoneNumbers: kotlin.collections.List<PhoneNumberModel>? = emptyList()

    fun getCustomerIdStringValue(): String {
        return customerId.parseStringValue()
    }

    fun getNameStringValue(): String {
        return name.parseStringValue()
    }

    fun getEmailAddressStringValue(): String {
        return emailAddress.parseStringValue()
    }

    fun getPhoneNumbersListValue(): kotlin.collections.List<PhoneNumberModel> {
        return phoneNumbers.parseList()
    }
}
