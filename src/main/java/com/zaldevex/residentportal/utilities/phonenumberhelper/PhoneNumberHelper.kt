package com.zaldevex.residentportal.utilities.phonenumberhelper

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Phone numbers through libphonenumber. A number without a leading "+" is read in the region of
 * the app's locale (PreferenceHelper's locale country code).
 */
object PhoneNumberHelper {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /** The number written in the given format; a number that cannot be parsed is returned as given. */
    fun getFormattedPhoneNumber(
        phoneNumber: String?,
        format: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
    ): String? = try {
        phoneNumberUtil.format(phoneNumberUtil.parse(phoneNumber, PreferenceHelper.getLocaleCountryCode().uppercase()), format)
    } catch (e: NumberParseException) {
        phoneNumber
    }

    /** True for a complete, valid number; a number with its "+" country code is checked in that country. */
    fun isPhoneNumberValid(phoneNumber: String?): Boolean = try {
        phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, PreferenceHelper.getLocaleCountryCode().uppercase()))
    } catch (e: NumberParseException) {
        false
    }

    /** Only the digits of the number, e.g. "(801) 555-0100" gives "8015550100". */
    fun unFormattedNumber(phoneNumber: String?): String = phoneNumber.orEmpty().filter { it.isDigit() }

    /** The number as it is sent to the server: its digits, keeping a leading "+". */
    fun getNormalPhoneNumber(phoneNumber: String?): String =
        (if (phoneNumber.orEmpty().trim().startsWith("+")) "+" else "") + unFormattedNumber(phoneNumber)

    /** The region, e.g. "US" for 1, of a country calling code; "ZZ" when the code is unknown. */
    fun getRegionCodeForCountryCode(countryCode: Int): String = phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
}
