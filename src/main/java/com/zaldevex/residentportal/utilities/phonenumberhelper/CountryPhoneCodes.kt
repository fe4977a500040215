package com.zaldevex.residentportal.utilities.phonenumberhelper

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Country calling codes from libphonenumber: "us" gives 1, 44 gives "gb". Codes are lower-case
 * ISO regions; an unknown region or calling code gives null.
 */
object CountryPhoneCodes {

    class CountryPhoneCode(val code: String, val dialCode: Int)

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    fun findByCode(code: String): CountryPhoneCode? =
        phoneNumberUtil.getCountryCodeForRegion(code.uppercase()).takeIf { it != 0 }?.let { CountryPhoneCode(code.lowercase(), it) }

    fun findByDialCode(dialCode: Int): CountryPhoneCode? =
        phoneNumberUtil.getRegionCodeForCountryCode(dialCode).takeIf { it != "ZZ" }?.let { CountryPhoneCode(it.lowercase(), dialCode) }
}
