/*
 * Formats and parses phone numbers using digit masks, where each '#' takes one input character and
 * every other mask character is copied as a separator. Input may carry a leading dial code
 * followed by one space. stripReturnDialCodePhone splits that dial code off, and the strip helpers
 * and format build on its result. Masks are chosen by country code, or by dial code through
 * CountryPhoneCodes.
 */
package com.zaldevex.residentportal.utilities.phonenumberhelper

import com.zaldevex.residentportal.utilities.PreferenceHelper

@Suppress("unused","ConstPropertyName")
object PhoneNumberPatterns {
    const val GERMAN_NATIONAL= "###-#######"
    const val GERMAN_NATIONAL_2 = "####-#######"

    const val SPAIN_NATIONAL = "### ### ###"
    const val SPAIN_NATIONAL_2 = "### ## ## ##"

    const val UK_NATIONAL = "#### ######"
    const val USA_NATIONAL = "(###) ###-####"
    const val CANADA_NATIONAL = "### ### ####"
    const val MEXICO_NATIONAL = "### ### ####"
    const val IRELAND_NATIONAL = "(###) ### ####"

    const val MEXICO_NATIONAL_2 = "## #### ####"
    const val FRANCE_NATIONAL = "# ## ## ## ##"

    const val INDIA_NATIONAL = "##### #####"

    const val CHINA_NATIONAL = "### #### ####"

    const val INDONESIA_NATIONAL = "### #### ####"

    const val JAPAN_NATIONAL_3 = "####-##-####"
    const val JAPAN_NATIONAL_2 = "###-###-####"
    const val JAPAN_NATIONAL = "##-####-####"


    /**
     * Matching is exact, so codes must be uppercase; any code not listed, such as "BR" or "us",
     * gets the US mask.
     */
    fun findByCountryCode(countryCode: String): String {
        return when (countryCode) {
            "CN" ->
                CHINA_NATIONAL
            "ID" ->
                INDONESIA_NATIONAL
            "IN" ->
                INDIA_NATIONAL
            "US" ->
                USA_NATIONAL
            "GB", "IM", "GG", "JE" ->
                UK_NATIONAL
            "IE" ->
                IRELAND_NATIONAL
            "MX" ->
                MEXICO_NATIONAL
            "ES" ->
                SPAIN_NATIONAL
            "DE" ->
                GERMAN_NATIONAL_2
            "JP" ->
                JAPAN_NATIONAL
            "FR" ->
                FRANCE_NATIONAL
            else ->
                USA_NATIONAL
        }
    }

    fun findByDialCode(dialCode:Int):String{
      return  findByCountryCode(CountryPhoneCodes.findByDialCode(dialCode)?.code?.uppercase() ?:"US")
    }

    /**
     * Returns an empty list for null or blank text, two parts for "dial code, space, number", and
     * the unchanged text as one part otherwise.
     */
    fun stripReturnDialCodePhone(text: String?):List<String>{
        if(text.isNullOrBlank()) {
            return emptyList()
        }

        // Matches an optional '+', one to three digits, one whitespace, then four to twelve
        // digits, e.g. "+49 1701234567"; "+1 555-123" fails because of the dash.
        if(!Regex("^\\+?\\d{1,3}\\s\\d{4,12}\$").matches(text)) {
            return listOf(text)
        }

        // A limit of 2 splits only at the first whitespace, so "+1 5551234567" gives ["+1",
        // "5551234567"].
        return Regex("\\s").split(text, 2)
    }

    fun stripReturnOnlyDialCode(text: String?):String{
        val x = stripReturnDialCodePhone(text)
        if(x.size == 2) {
            return x[0].replace(Regex("\\D"), "")
        } else {
            return CountryPhoneCodes.findByCode("US".lowercase())?.dialCode.toString()
        }
    }

    /**
     * Unlike stripReturnOnlyDialCode, null or blank text falls back to the preferred country from
     * PreferenceHelper, while text without a dial code still falls back to the US.
     */
    fun stripReturnOnlyDialCodeWithPreferredLocale(text: String?):String{
        val x = stripReturnDialCodePhone(text)
        if(x.size == 2) {
            return x[0].replace(Regex("\\D"), "")
        } else if(x.size == 1) {
            return CountryPhoneCodes.findByCode("US".lowercase())?.dialCode.toString()
        } else {
            return CountryPhoneCodes.findByCode(PreferenceHelper.getPropertyPreferedCountryCode().lowercase())?.dialCode.toString()
        }
    }



    /**
     * Text without a dial code part is returned unchanged, not reduced to digits.
     */
    fun stripReturnOnlyPhone(text: String?):String{
        val x = stripReturnDialCodePhone(text)
        if(x.size == 2) {
            return x[1].replace(Regex("\\D"), "")
        } else {
            return text ?: ""
        }
    }


    /**
     * Output stops once the input runs out, so "5551" with "(###) ###-####" yields "(555) 1".
     */
    fun format(text:String?, pattern:String):String{
        if (text.isNullOrBlank())
            return ""
        if (pattern.isBlank())
            return text

        val value = stripReturnOnlyPhone(text)


        var phoneNumber = StringBuilder()
        val value_chars  = value.toMutableList()
        for (ch in pattern){
            if (value_chars.isEmpty())
                break

            var value_char = value_chars[0]

            if (ch == '#'){
                // Input separators such as '-' are dropped until a letter or digit can fill this
                // slot; if none remain, the slot stays empty.
                if(! Character.isLetterOrDigit(value_char)) {
                    // drop leading characters that are neither letters nor digits
                    val iterator = value_chars.iterator()
                    while (iterator.hasNext()) {
                        val c = iterator.next()
                        if (Character.isLetterOrDigit(c)){
                            value_char = c
                            break
                        }

                        iterator.remove()
                    }

                }
                if (value_chars.isNotEmpty()) {
                    phoneNumber.append(value_char)
                    value_chars.removeAt(0)
                }
            }
            else {
                phoneNumber.append(ch)
                // A mask literal equal to the next input character consumes it, so "555-1234" with
                // "###-####" keeps one dash, not two.
                if (ch == value_char) {
                    value_chars.removeAt(0)
                }
            }
        }
        return value.replace(value, phoneNumber.toString())
    }

    /**
     * Copies text characters at the positions where the pattern holds '#', so the text must
     * already follow the mask: "(555) 123-4567" with the US mask gives "5551234567".
     */
    fun unformat (text:String?, pattern:String):String?{
        if (text.isNullOrEmpty())
            return null

        val phoneNumber = StringBuilder()
        var value_index = 0
        val value_length = text.length

        for ((index, ch) in pattern.withIndex()){
            value_index = index

            if (value_index >= value_length)
                break

            if (ch == '#')
                phoneNumber.append(text[value_index])
        }

        return phoneNumber.toString()

    }



}
