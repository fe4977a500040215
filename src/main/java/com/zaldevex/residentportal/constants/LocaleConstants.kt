/*
 * Collects locale-related constants and three helpers that validate and parse locale codes. The
 * regex strings are compiled only when a helper runs. The country array and the Locale values are
 * built once, when the object is first accessed. createLocaleFromIETFOrISOString runs
 * isValidIETFOrISOCode as a precondition and then splits the accepted text on the
 * hyphen-or-underscore pattern, so REGEX_IETF_OR_ISO_CODE and REGEX_SPLIT_HYPHEN_OR_UNDERSCORE
 * must keep using the same separators.
 */
package com.zaldevex.residentportal.constants

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Object class containing locale safe constants
 * that are referenced across entire project.
 *
 */
object LocaleConstants {

    /**
     * Accepts a plus sign followed by 7 to 15 digits, with at most one space between digits: "+12
     * 345 678" (8 digits) matches, while a space right after the plus, two spaces in a row or a
     * trailing space do not.
     */
    const val REGEX_INTERNATIONAL_PHONE_NUMBER: String = "^\\+(?:[0-9] ?){6,14}[0-9]$"

    /**
     * Two lowercase letters, a hyphen or underscore, then two or three uppercase letters: "en-US"
     * and "en_GBR" match, while "EN-us", "en" and "en-US-x" do not.
     */
    const val REGEX_IETF_OR_ISO_CODE: String = "^[a-z]{2}[_-][A-Z]{2,3}$"

    const val REGEX_ISO_CODE: String = "^[A-Z]{2,3}$"

    /**
     * Two-letter country codes read from the JVM once, at object initialisation;
     * isValidISOCountryCode searches this array linearly.
     */
    val ARR_ISO_COUNTRY_CODES: Array<String> = Locale.getISOCountries()

    const val REGEX_SPLIT_HYPHEN_OR_UNDERSCORE: String = "[_-]"

    const val EURO_CURRENCY_SYMBOL = "€"
    const val JAPAN_CHINA_CURRENCY_SYMBOL = "¥"

    const val ENGLISH_LANGUAGE_CODE = "en"
    const val SPANISH_LANGUAGE_CODE = "es"
    const val HINDI_LANGUAGE_CODE = "hi"
    const val INDONESIAN_LANGUAGE_CODE = "in"
    const val FRENCH_LANGUAGE_CODE = "fr"
    const val GERMAN_LANGUAGE_CODE = "de"
    const val RUSSIAN_LANGUAGE_CODE = "ru"
    const val ITALIAN_LANGUAGE_CODE = "it"
    const val CHINESE_LANGUAGE_CODE = "zh"
    const val JAPANESE_LANGUAGE_CODE = "ja"
    const val KOREAN_LANGUAGE_CODE = "ko"

    const val ENGLISH = "English"
    const val SPANISH = "Spanish"

    const val USA_COUNTRY_CODE = "US"
    const val UK_COUNTRY_CODE = "GB"
    const val IRELAND_COUNTRY_CODE = "IE"
    const val INDIA_COUNTRY_CODE = "IN"
    const val JAPAN_COUNTRY_CODE = "JP"
    const val SINGAPORE_COUNTRY_CODE = "SG"
    const val INDONESIA_COUNTRY_CODE = "ID"
    const val SWITZERLAND_COUNTRY_CODE = "CH"
    const val ITALY_COUNTRY_CODE = "IT"
    const val GERMAN_COUNTRY_CODE = "DE"
    const val BRAZIL_COUNTRY_CODE = "BR"
    const val FRANCE_COUNTRY_CODE = "FR"
    const val CANADA_COUNTRY_CODE = "CA"
    const val MEXICO_COUNTRY_CODE = "MX"
    const val IM_COUNTRY_CODE = "IM"
    const val JE_COUNTRY_CODE = "JE"
    const val GG_COUNTRY_CODE = "GG"
    const val CHILE_COUNTRY_CODE = "CL"
    const val CHINA_COUNTRY_CODE = "CN"
    const val SPAIN_COUNTRY_CODE = "ES"
    const val MOROCCOL_COUNTRY_CODE = "MA"
    const val RUSSIA_COUNTRY_CODE = "RU"



    const val SHRILANKA_CURRENCY_SYMBOL = "Rs"
    const val INDIA_CURRENCY_SYMBOL = "₹"
    const val INDONESIA_CURRENCY_SYMBOL = "Rp"
    const val RUSSIA_CURRENCY_SYMBOL = "р."
    const val USA_CURRENCY_SYMBOL = "$"
    const val UK_CURRENCY_SYMBOL = "£"
    const val KOREA_CURRENCY_SYMBOL = "₩"


    /**
     * First locale of the system configuration at the moment the object is initialised, so later
     * system language changes are not reflected here; it is typed nullable because the locale list
     * lookup may give null.
     */
    val DEFAULT_LOCALE: Locale? = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
    val INDIA_LOCALE: Locale = Locale(HINDI_LANGUAGE_CODE, "$INDIA_COUNTRY_CODE")
    val INDONESIA_LOCALE: Locale = Locale(INDONESIAN_LANGUAGE_CODE, "$INDONESIA_COUNTRY_CODE")
    val IRELAND_LOCALE: Locale = Locale(ENGLISH_LANGUAGE_CODE, "$IRELAND_COUNTRY_CODE")
    val MEXICO_LOCALE: Locale = Locale(SPANISH_LANGUAGE_CODE, "$MEXICO_COUNTRY_CODE")
    val SPAIN_LOCALE: Locale = Locale(SPANISH_LANGUAGE_CODE, "$SPAIN_COUNTRY_CODE")
    val ITALIAN_SWISS_LOCALE: Locale =
        Locale(ITALIAN_LANGUAGE_CODE, "$SWITZERLAND_COUNTRY_CODE") //Swiss-Italian


    /**
     * Function to create Locale object from a valid IETF or ISO
     * language_country(en_US)-Country Locale String
     *
     * @param input valid IETF or ISO language_country(en_US)-Country
     * Locale String.
     *
     * @return Locale object using IETF or ISO
     * language_country(en_US)-Country.
     */


    fun createLocaleFromIETFOrISOString(input: String): Locale {
        // Throws IllegalArgumentException with this message when the input does not match
        // REGEX_IETF_OR_ISO_CODE, so callers must validate first or catch it.
        require(isValidIETFOrISOCode(input)) { "Invalid input provided! Cannot extract locale from the string." }

        // For "en-US" the split yields ["en", "US"] and the result is Locale("en", "US"): the
        // first part becomes the language and the second the country.
        return input.split(REGEX_SPLIT_HYPHEN_OR_UNDERSCORE.toRegex())
            .run {
                if (this.size > 1) {
                    Locale(this[0], this[1])
                } else {
                    Locale("", input)
                }

            }
    }

    /**
     * Compiles the pattern on every call, and matches requires the whole string to fit, not just a
     * substring.
     */
    fun isValidIETFOrISOCode(input: String): Boolean {
        val inputRegex = REGEX_IETF_OR_ISO_CODE.toRegex()
        return inputRegex.matches(input = input)
    }

    /**
     * Returns true when the input is two or three uppercase letters or appears in
     * ARR_ISO_COUNTRY_CODES; or is not short-circuiting, so both checks always run, and "US"
     * passes while "us" fails.
     */
    fun isValidISOCountryCode(input: String): Boolean {
        val inputRegex = REGEX_ISO_CODE.toRegex()
        val result = ARR_ISO_COUNTRY_CODES.contains(element = input)
        return inputRegex.matches(input = input).or(result)
    }

}
