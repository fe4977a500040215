/*
 * Carries one emergency contact between the contacts screens and the server. Gson fills and writes
 * the nullable fields, and the read-only getters below turn each one into a non-null value through
 * the common parse helpers. It is Serializable and its address is too, so the whole contact can be
 * passed in an Intent or Bundle extra.
 */
package com.zaldevex.residentportal.modules.emergencycontacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * One emergency contact, both as listed by the server and as sent to save it. Gson leaves null
 * fields out of the request.
 */
class EmergencyContactRequestAndResponseModel : Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null
    @Expose
    @SerializedName("relationship")
    var relationship: String? = null
    @Expose
    @SerializedName("age")
    var age: Int? = null
    @Expose
    @SerializedName("phone")
    var phone: String? = null
    @Expose
    @SerializedName("email")
    var email: String? = null
    /**
     * phone_locale and stateCode have no parsed getter below, so code that reads them gets the raw
     * nullable value.
     */
    @Expose
    @SerializedName("phone_locale")
    var phone_locale: String? = null
    @Expose
    @SerializedName("has_access")
    var hasAccess: Boolean? = null
    @Expose
    @SerializedName("state_code")
    var stateCode: String? = null
    @Expose
    @SerializedName("company_name")
    var companyName: String? = null
    @Expose
    @SerializedName("notes")
    var notes: String? = null
    /**
     * The address is a nested JSON object under the address key. It stays null when the server
     * sends none, and none of the getters here reach into it.
     */
    @Expose
    @SerializedName("address")
    var address: AddressModel? = null

    val idStringValue: String get() = id.parseStringValue()
    val firstNameStringValue: String get() = firstName.parseStringValue()
    val lastNameStringValue: String get() = lastName.parseStringValue()
    val relationShipStringValue: String get() = relationship.parseStringValue()
    /** -1 when no age is given. */
    val ageIntValue: Int get() = age.parseIntValue(true)
    val phoneStringValue: String get() = phone.parseStringValue()
    val emailStringValue: String get() = email.parseStringValue()
    val hasAccessBooleanValue: Boolean get() = hasAccess.parseBooleanReturnDefaultValueAsFalse()
    val companyNameStringValue: String get() = companyName.parseStringValue()
    val notesStringValue: String get() = notes.parseStringValue()
}
