/*
 * Formats amounts for display and entry fields, using a locale for layout and the currency code in
 * PreferenceHelper for the symbol, falling back to USD. Each constructor sets mLocale and then
 * calls initSettings, which fills the shared symbol, separators, fraction-digit count and
 * NumberFormat that every instance formatter reads. Most formatters treat the input as a whole
 * count of minor units and divide by 10^mFractionDigit, so "12345" with two fraction digits
 * becomes 123.45. The two getFormattedAmountBasedOnCurrencyCode overloads build their own
 * NumberFormat and parse ordinary decimal strings instead.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import androidx.appcompat.widget.AppCompatEditText
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.LocaleConstants
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow

class CurrencyFormatterHelper {
    var mLocale: Locale

    private var mCurrencySymbol: String? = null

    private var mDecimalPoints: Int = 0

    private var mEraseWhenZero: Boolean = false

    /**
     * Power of ten that divides raw digit strings; it is taken from the locale's own currency, not
     * from the preference currency used for the symbol.
     */
    private var mFractionDigit: Int = 0

    private var mNumberFormat: NumberFormat? = null

    private var mShowSymbol: Boolean = true

    /**
     * Both dividers are read from the locale's symbols in initSettings.
     */
    private var mGroupDivider: Char = ' '

    private var mMonetaryDivider: Char = ' '

    constructor() {
        mLocale = Locale(
            PreferenceHelper.localeISOCode,
            PreferenceHelper.localeCountryCode
        )
        initSettings()
    }

    constructor(ietfOrIsoString: String) {
        mLocale = LocaleConstants.createLocaleFromIETFOrISOString(ietfOrIsoString)
        initSettings()
    }

    constructor(langString: String, countryString: String) {
        mLocale = Locale(langString, countryString)
        initSettings()
    }

    constructor(locale: Locale) {
        mLocale = locale
        initSettings()
    }


    /**
     * Retries until one pass ends without IllegalArgumentException; a failure, such as a locale
     * with no country for Currency.getInstance, swaps mLocale for the default locale and tries
     * again.
     */
    private fun initSettings() {
        var safeLoopCount = 0
        while (safeLoopCount == 0) {
            try {
                // Only a zero value is looked up, so a value set earlier survives a later call,
                // but zero from formatWithZeroFractionDigits is replaced again.
                if(mFractionDigit == 0)
                {
                    mFractionDigit = Currency.getInstance(mLocale).defaultFractionDigits
                }
                var currencyCode = PreferenceHelper.currencyCode
                if(currencyCode == null || currencyCode.isEmpty())
                {
                    currencyCode = "USD"
                }
                // An unknown preference code is logged and replaced with USD.
                var currency: Currency = try {
                    Currency.getInstance(currencyCode)
                } catch (e: IllegalArgumentException) {
                    printLoge(this, e.localizedMessage)
                    Currency.getInstance("USD")
                }
                if (PreferenceHelper.currencyCode?.isNotEmpty() == true) {
                    PreferenceHelper.currencyCode?.let {
                        currency = runCatching { Currency.getInstance(it) }.getOrDefault(currency)
                    }
                }

                val otherSymbols = DecimalFormatSymbols.getInstance(mLocale)
                val curFormat = NumberFormat.getCurrencyInstance(mLocale) as DecimalFormat
                curFormat.currency = currency
                // The symbol follows the chosen currency as rendered for mLocale, so the string
                // stripped later matches what curFormat prints.
                otherSymbols.currencySymbol = curFormat.currency.symbol

                mGroupDivider = otherSymbols.groupingSeparator
                mMonetaryDivider = otherSymbols.monetaryDecimalSeparator
                mCurrencySymbol = otherSymbols.currencySymbol
                mNumberFormat = curFormat as NumberFormat
                if (mDecimalPoints > 0)
                    mNumberFormat?.minimumFractionDigits = mDecimalPoints
                ++safeLoopCount
            } catch (e: IllegalArgumentException) {
                // Retry with the default locale
                printLoge(this, e.localizedMessage)
                mLocale = LocaleConstants.DEFAULT_LOCALE ?: Locale.getDefault()
            }
        }
    }

    fun format(text: String,addCurrencySymbol:Boolean = true): String {
        return if (text.isBlank())
            ""
        else
            if(mShowSymbol && addCurrencySymbol)
                mNumberFormat!!.format(text.toDouble() / (10.0.pow(mFractionDigit.toDouble())))
            else
                mNumberFormat!!.format(text.toDouble() / (10.0.pow(mFractionDigit.toDouble())))
                    .replace(mCurrencySymbol!!,"")
    }

    fun formatToDecimal(text: String): String {
        return if (text.isBlank())
            ""
        else
            mNumberFormat!!.format(text.toDouble() / (10.0.pow(mFractionDigit.toDouble())))
                .replace(mCurrencySymbol!!, "")
    }

    /**
     * Sets mFractionDigit to 0 for the rest of this instance's life, so later format calls also
     * skip the division: "1500" then stays 1500 rather than 15.00.
     */
    fun formatWithZeroFractionDigits(text: String,addCurrencySymbol:Boolean = true): String {
        mFractionDigit = 0
        return format(text,addCurrencySymbol)
    }

    /**
     * Reformats the field under a new locale: "$1,234.56" is cleaned to "123456", then formatted
     * as 1234.56. Any of the three caught exceptions is logged and leaves the field unchanged.
     */
    fun resetSettings(
        locale: Locale,
        editText: AppCompatEditText,
        showCurrencySymbol: Boolean = true,
    ) {
        mLocale = locale
        initSettings()
        val amount = getCleanStringOfDigits(editText.text.toString())
        val formattedAmount: String
        if (showCurrencySymbol) {
            try {
                formattedAmount = format(amount)
            } catch (e: NumberFormatException) {
                printLoge(this, e.localizedMessage)
                return
            } catch (e: NullPointerException) {
                printLoge(this, e.localizedMessage)
                return
            } catch (e: IndexOutOfBoundsException) {
                printLoge(this, e.localizedMessage)
                return
            }
        } else {
            try {
                formattedAmount = formatToDecimal(amount)
            } catch (e: NumberFormatException) {
                printLoge(this, e.localizedMessage)
                return
            } catch (e: NullPointerException) {
                printLoge(this, e.localizedMessage)
                return
            } catch (e: IndexOutOfBoundsException) {
                printLoge(this, e.localizedMessage)
                return
            }
        }
        try {
            editText.setText(formattedAmount)
            // Puts the cursor after the last character so typing continues at the end.
            editText.setSelection(formattedAmount.length)
        } catch (e: NumberFormatException) {
            printLoge(this, e.localizedMessage)
            return
        } catch (e: NullPointerException) {
            printLoge(this, e.localizedMessage)
            return
        } catch (e: IndexOutOfBoundsException) {
            printLoge(this, e.localizedMessage)
            return
        }
    }

    /**
     * True when the first occurrence of the symbol ends the text, e.g. "12.00 €": index 6 equals 7
     * - 1. A null input makes both sides null and also returns true.
     */
    fun hasLastCharAsCurrencySymbolBeforeBackspace(lastOutputText: String?): Boolean {
        val startCurrencySymbolIndex: Int? =
            lastOutputText?.indexOf(mCurrencySymbol!!, 0)
        val lastCurrencySymbolPossibleStartIndex: Int? =
            lastOutputText?.length?.minus(mCurrencySymbol!!.length)
        return startCurrencySymbolIndex == lastCurrencySymbolPossibleStartIndex
    }

    fun convertAndGetAmountBasedOnLolcale(text: String): String {
        return if (text.isBlank())
            ""
        else
            mNumberFormat!!.format(
                text.toDouble() / (10.0.pow(mFractionDigit.toDouble())),
            )
                .replace(mCurrencySymbol!!, "")
    }

    /**
     * Commas are stripped before parsing, and null or empty counts as 0.0; under an en-US
     * preference locale with USD, "1,234.5" gives "$1,234.50". Every exception is logged and
     * yields "".
     */
    fun getFormattedAmountBasedOnCurrencyCode(amount: String?): String {
        try {
            val amountParsed = if (!amount.isNullOrEmpty()) {
                amount.replace(",", "").toDouble()
            } else {
                0.0
            }
            val tempCurrency: Currency
            val currencyCode = PreferenceHelper.currencyCode
            tempCurrency = if (!currencyCode.isNullOrBlank()) {
                Currency.getInstance(currencyCode)
            } else {
                Currency.getInstance("USD")
            }

            val formatter = NumberFormat.getCurrencyInstance(Locale(PreferenceHelper.localeISOCode, PreferenceHelper.localeCountryCode))
            // set the currency to the desired currency
            formatter.currency = tempCurrency
            return formatter.format(amountParsed)
        } catch (e: NumberFormatException) {
            printLoge(this, e.localizedMessage)
        } catch (e: NullPointerException) {
            printLoge(this, e.localizedMessage)
        } catch (e: IndexOutOfBoundsException) {
            printLoge(this, e.localizedMessage)
        } catch (e: Exception) {
            printLoge(this, e.localizedMessage)
        }
        return ""
    }

    /**
     * Uses a plain number instance, so no symbol is printed; fraction digits are fixed to the
     * currency's default, and the code is prefixed as text, e.g. "1234.5" with USD gives "USD
     * 1,234.50" under English grouping.
     */
    fun getFormattedAmountBasedOnCurrencyCode(
        amount: String?,
        currencyCode: String?,
        countryCode: String?,
        showCurrencyCode: Boolean = true
    ): String {
        if (amount != null) {
            try {
                val amountParsed = amount.replace(",", "").toDoubleOrNull()
                // An unparseable amount returns "" without reporting anything, unlike a thrown
                // exception such as a null currencyCode.
                if (amountParsed != null) {
                    val amountPureValue = amountParsed
                    val curr: Currency = Currency.getInstance(currencyCode)
                    val formatter: NumberFormat
                    formatter = if (countryCode != null) {
                        NumberFormat.getInstance(
                            Locale(
                                PreferenceHelper.localeISOCode,
                                countryCode
                            )
                        )
                    } else {
                        NumberFormat.getInstance(Locale.getDefault())
                    }
                    val fractionDigit: Int = curr.defaultFractionDigits
                    formatter.maximumFractionDigits = fractionDigit
                    formatter.minimumFractionDigits = fractionDigit
                    if (showCurrencyCode) {
                        formatter.currency = curr
                    }
                    val finalProcessedString: String = formatter.format(amountPureValue)
                    var displayedAmount = finalProcessedString
                    if (showCurrencyCode) {
                        displayedAmount = curr.currencyCode + " " + finalProcessedString
                    }
                    return displayedAmount
                }
            } catch (e: Exception) {
                FirebaseHelper.throwNonFatalException(e)
                printLoge(this, e.localizedMessage)
            }

        }
        return ""
    }

    val currencySymbol: String
        get() = mCurrencySymbol ?: "$"

    companion object {
        /**
         * Drops every non-digit, including the decimal point and minus sign: "-$12.50" becomes
         * "1250".
         */
        fun getCleanStringOfDigits(inputString: String?): String {
            if (inputString == null) return ""
            return inputString.replace("[^\\d]".toRegex(), "")
        }

        fun reformatStringAsNumber(inputString: String?): String {
            if (inputString == null) return ""
            // Keeps digits and dots only: "$1,234.50" becomes "1234.50".
            return inputString.replace("[^\\d.]".toRegex(), "")
        }

        fun checkErasable(text: String, eraseWhenZero: Boolean): Boolean {
            if (!eraseWhenZero) return false
            try {
                // Only whole-number text counts; "000" returns true, while "0.0" throws, is logged
                // and returns false.
                return Integer.valueOf(text) == 0
            } catch (e: NumberFormatException) {
                printLoge(this, e.localizedMessage)
            }
            return false
        }
    }
}
