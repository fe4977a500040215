/*
 * Represents one phone entry read from JSON, with nullable fields whose raw values go through
 * parse helpers before use. The type ID is mapped to a PhoneType through mapIds, and the type
 * checks and toString build on that lookup. Equality and hashing are narrowed to the type ID and
 * the number.
 */
package com.zaldevex.residentportal.modules.profile.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseIntValueTrim
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import java.io.Serializable

data class PhoneNumberModel(

    @SerializedName("phone_number_type_id", alternate = ["phone_number_type"])
    var phoneNumberTypeId: Int? = -1,

    @SerializedName("phone_number")
    var phoneNumber: String? = "",

    @SerializedName("is_primary")
    var isPrimary: Boolean? = false,

    @SerializedName("sms_opted_in")
    var smsOptedIn: Boolean? = false,

    ) : Serializable {
    fun parsedPhoneNumberTypeId(): Int {
        return phoneNumberTypeId.parseIntValueTrim(true)
    }

    fun parsePhoneNumber(): String {
        return phoneNumber.parseStringValue()
    }

    fun parseIsPrimary(): Boolean {
        return isPrimary.parseBooleanAsBinary()
    }

    fun parseIsSmsOptedIn(): Boolean {
        return smsOptedIn.parseBooleanAsBinary()
    }

    /**
     * Returns null when the parsed ID has no entry in mapIds, so every isType check below is then
     * false.
     */
    fun phoneTypeEnumValue(): AppConstants.PhoneType? {
        return AppConstants.PhoneType.mapIds[parsedPhoneNumberTypeId()]
    }

    fun isTypeMobile(): Boolean {
        return phoneTypeEnumValue() == AppConstants.PhoneType.MOBILE
    }

    fun isTypeHome(): Boolean {
        return phoneTypeEnumValue() == AppConstants.PhoneType.HOME
    }

    fun isTypeWork(): Boolean {
        return phoneTypeEnumValue() == AppConstants.PhoneType.WORK
    }

    fun parseFormattedPhoneNumber(): String? {
        return PhoneNumberHelper.getFormattedPhoneNumber(parsePhoneNumber())
    }

    /**
     * Concatenates the parsed number and the type ID with no separator, so number 123 with type 2
     * gives 1232.
     */
    fun tag(): String {
        return parsePhoneNumber() + parsedPhoneNumberTypeId()
    }

    /**
     * Only the raw type ID and number are compared, so two entries that differ just in isPrimary
     * or smsOptedIn are equal, which matters for contains and set lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneNumberModel

        if (phoneNumberTypeId != other.phoneNumberTypeId) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    /**
     * Uses the same two fields as equals, with null counted as 0, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = phoneNumberTypeId ?: 0
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhoneNumberModel( phoneNumberTypeId=${phoneTypeEnumValue()}, phoneNumber=$phoneNumber, isPrimary=$isPrimary )"
    }
}
