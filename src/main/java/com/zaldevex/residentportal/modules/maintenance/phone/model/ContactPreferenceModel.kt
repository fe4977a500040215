/*
 * Carries a customer's contact details as parsed from JSON, in nullable fields that a JSON null
 * can clear. Each field has a matching accessor that runs it through parseStringValue or
 * parseList. Callers therefore read a non-null String or list instead of the raw nullable field.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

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

    /**
     * The JvmName keeps this property's getter from clashing with the explicit
     * getCustomerIdStringValue function, since both would otherwise get the same JVM signature;
     * the same pattern repeats for each accessor below.
     */
    @get:JvmName("customerIdStringValue") val customerIdStringValue: String get() = getCustomerIdStringValue()
    fun getCustomerIdStringValue(): String {
        return customerId.parseStringValue()
    }

    @get:JvmName("nameStringValue") val nameStringValue: String get() = getNameStringValue()
    fun getNameStringValue(): String {
        return name.parseStringValue()
    }

    @get:JvmName("emailAddressStringValue") val emailAddressStringValue: String get() = getEmailAddressStringValue()
    fun getEmailAddressStringValue(): String {
        return emailAddress.parseStringValue()
    }

    @get:JvmName("phoneNumbersListValue") val phoneNumbersListValue: kotlin.collections.List<PhoneNumberModel> get() = getPhoneNumbersListValue()
    fun getPhoneNumbersListValue(): kotlin.collections.List<PhoneNumberModel> {
        return phoneNumbers.parseList()
    }
}
