/*
 * Holds three permission flags for editing the profile's phone numbers, email and password, read
 * from JSON by Gson and left false when a key is absent. Each flag is read through
 * parseBooleanReturnDefaultValueAsFalse. The JvmName properties expose those reads under
 * property-style getter names.
 */
package com.zaldevex.residentportal.modules.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import java.io.Serializable

class Settings : Serializable {

    @Expose
    @SerializedName("allow_editing_phone_numbers")
    var allowEditingPhoneNumbers: Boolean = false

    fun getAllowEditingPhoneNumbersValue(): Boolean {
        return allowEditingPhoneNumbers.parseBooleanReturnDefaultValueAsFalse()
    }

    @Expose
    @SerializedName("allow_editing_email")
    var allowEditingEmail: Boolean = false

    fun getAllowEditingEmailValue(): Boolean {
        return allowEditingEmail.parseBooleanReturnDefaultValueAsFalse()
    }

    @Expose
    @SerializedName("allow_editing_password")
    var allowEditingPassword: Boolean = false

    fun getAllowEditingPasswordValue(): Boolean {
        return allowEditingPassword.parseBooleanReturnDefaultValueAsFalse()
    }

    /**
     * The getters are renamed so that they do not clash on the JVM with the get…Value functions
     * above.
     */
    @get:JvmName("allowEditingPhoneNumbersValue") val allowEditingPhoneNumbersValue get() = getAllowEditingPhoneNumbersValue()
    @get:JvmName("allowEditingEmailValue") val allowEditingEmailValue get() = getAllowEditingEmailValue()
    @get:JvmName("allowEditingPasswordValue") val allowEditingPasswordValue get() = getAllowEditingPasswordValue()
}
