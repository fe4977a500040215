/*
 * Holds one contact preference of a maintenance request. Gson or the deserializer fill the
 * nullable fields, and the StringValue getters and getIsPrimaryValue give screens non-null reads
 * of them. The text getters pass each field through parseStringValue, which returns a non-null
 * String.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * How the office answers one request: by email ("1") or phone ("2"). Built by
 * MaintenanceItemContactPreferenceDeserializer, as phone_numbers comes as a list or a plain string.
 */
class MaintenanceItemContactPreference : Serializable {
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
    @SerializedName("respond_request_type_id")
    var respondRequestTypeId: String? = ""

    /**
     * When the JSON sends phone objects, this holds only the first object's phone_number, as the
     * deserializer picks it.
     */
    @Expose
    @SerializedName("phone_numbers")
    var phoneNumbers: String? = ""

    /**
     * The deserializer may overwrite this with the first phone object's own is_primary.
     */
    @Expose
    @SerializedName("is_primary")
    var isPrimary: Boolean? = false

    val customerIdStringValue: String
        get() = customerId.parseStringValue()

    val nameStringValue: String
        get() = name.parseStringValue()

    val emailAddressStringValue: String
        get() = emailAddress.parseStringValue()

    val respondRequestTypeIdStringValue: String
        get() = respondRequestTypeId.parseStringValue()

    val phoneNumbersStringValue: String
        get() = phoneNumbers.parseStringValue()

    /**
     * A null isPrimary, which Gson sets from a JSON null, counts as not primary.
     */
    fun getIsPrimaryValue(): Boolean = isPrimary ?: false
}
