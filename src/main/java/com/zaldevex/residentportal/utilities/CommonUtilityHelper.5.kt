package com.zaldevex.residentportal.utilities

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CommonUtilityHelper() {
    /**
     * Checks run in a fixed order: card, then bank, then payment type id "10", then "26". Card
     * paths return "0" when no fee applies, while bank and fallthrough paths return "". Callers
     * can tell the two apart.
     */
    fun getConvenienceFeeByPaymentMethodType(
        cardInfo: CardInfo? = null,
        bankInfo: BankInfo? = null,
        availableModel: AvailableModel? = null
    ): String {
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
        val currencyFormatHelper =
            CurrencyFormatterHelper(Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode()))
        // Null, empty or "null" fees become 0. The debit and credit paths then report "0" rather
        // than an empty string.
        val debitConvenienceFee = getDebitOrCreditFee(availableModel?.debitFee)
        val creditConvenienceFee = getDebitOrCreditFee(availableModel?.fee)
        // These four fees are not normalised. They are only returned after
        // isConvenienceFeeZeroOrNull accepts them.
        val internationalCreditFee = availableModel?.internationalFee
        val commercialCreditFee = availableModel?.commercialFee
        val internationalDebitFee = availableModel?.internationalDebitFee
        val commercialDebitFee = availableModel?.commercialDebitFee
        // Compares against "past" ignoring case.
        val isPastResident = if (PreferenceHelper.getLeaseStatus().equals("past", true)) true else false

        if (cardInfo != null) {
            val isCardDebitType = isDebitOrCreditCard(cardInfo)
            // A true international payment setting blanks the fee for every card, ahead of any
            // waiver or card-type rule. A null isInternational throws here.
            if (paymentSettings!=null && paymentSettings.isInternational!!) {
                printLoge("** In payment setting is international is true so returning blank convenience fee** ---->  " + cardInfo.maskedCardNumber)
                return ""
            }
            // International is checked before commercial, so a card flagged as both only ever gets
            // international fees. If its international fee is zero or null, it falls through to
            // the plain debit/credit fee, not the commercial one.
            if (isInternationalCard(cardInfo)) {
                if (paymentSettings != null && isPastResident) {
                    // Waivers apply only to past residents. Only the flag matching the card type
                    // is read, because of short-circuiting. That flag throws if it is null.
                    if ((isCardDebitType && paymentSettings.shouldWaivePastResidentDebitConvfees!!) || (!isCardDebitType && paymentSettings.shouldWaivePastResidentCCconvFees!!)) {
                        printLoge("** This is International Card either shouldWaivePastResidentDebitConvfees or shouldWaivePastResidentCCconvFees is true **  return 0(means treat as blank)" + cardInfo.maskedCardNumber)
                        return "0"
                    }
                }
                //For international credit card
                if (!isConvenienceFeeZeroOrNull(internationalCreditFee) && !isCardDebitType) {
                    printLoge("** This is international credit card return internationalCreditFee ** " + internationalCreditFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + internationalCreditFee
                }
                //For international debit;prepaid;gift card
                else if (!isConvenienceFeeZeroOrNull(internationalDebitFee) && isCardDebitType) {
                    printLoge("** This is international debit card return internationalDebitFee ** " + internationalDebitFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + internationalDebitFee
                }
                else printLoge("** This is international Card but convenience fee is zero/null/empty **--> " + cardInfo.maskedCardNumber)
            }
            else if (isCommercialCard(cardInfo)) {
                if (paymentSettings != null && isPastResident) {
                    if ((isCardDebitType && paymentSettings.shouldWaivePastResidentDebitConvfees!!) || (!isCardDebitType && paymentSettings.shouldWaivePastResidentCCconvFees!!)) {
                        printLoge("** This is Commercial Card either shouldWaivePastResidentDebitConvfees or shouldWaivePastResidentCCconvFees is true **  return 0 (means treat as blank)" + cardInfo.maskedCardNumber)
                        return "0"
                    }
                }
                //For commercial credit card
                if (!isConvenienceFeeZeroOrNull(commercialCreditFee) && !isCardDebitType) {
                    printLoge("** This is Commercial credit card return  commercialCreditFee ** " + commercialCreditFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + commercialCreditFee
                }
                //For commercial debit;prepaid;gift card
                else if (!isConvenienceFeeZeroOrNull(commercialDebitFee) && isCardDebitType) {
                    printLoge("** This is Commercial debit card return  commercialDebitFee ** " + commercialDebitFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + commercialDebitFee
                }
                else printLoge("** This is Commercial Card but convenience fee is zero/null/empty **--> " + cardInfo.maskedCardNumber)
            }

            //for debit card;prepaid;gift card
            if (isCardDebitType) {
                return if (!isConvenienceFeeZeroOrNull(debitConvenienceFee)) {
                    printLoge("** This is debit Card ** " + debitConvenienceFee + " ---->  " + cardInfo.maskedCardNumber)
                    "" + debitConvenienceFee
                } else {
                    printLoge("** This is debit Card but convenience fee is null/zero ---->  " + cardInfo.maskedCardNumber)
                    "0"
                }
            }
            else {
                // A zero or null credit fee falls through to the shared "0" return below.
                if (!isConvenienceFeeZeroOrNull(creditConvenienceFee)) {
                    printLoge("** This is credit Card ** " + creditConvenienceFee + " ---->  " + cardInfo.maskedCardNumber)
                    return "" + creditConvenienceFee
                }
            }
            printLoge("** This is credit Card but convenience fee is null/zero ** ---->  " + cardInfo.maskedCardNumber)
            return "0"
        } else if (bankInfo != null) {
            // The bank fee reads availableModel.fee directly, so no normalisation is applied.
            return if (!isConvenienceFeeZeroOrNull(availableModel?.fee)) {
                printLoge("** This is bank info ** " + availableModel?.fee + " ---->  " + bankInfo.accountNumberMasked)
                "" + availableModel?.fee
            } else {
                printLoge("** This is bank info but convenience fee is null/zero ** ---->  " + bankInfo.accountNumberMasked)
                ""
            }
        }
        else if (!TextUtils.isEmpty(availableModel?.id) && availableModel?.id == "10") {
            printLoge("** This is Money gram account ")
            return "" + availableModel?.fee
        }
        else if (availableModel!=null && !availableModel.id.isNullOrEmpty() && availableModel.id == "26") {
            printLoge("** This is Cash App Pay account ")
            return "" + availableModel.serviceFee
        }
        return ""
    }

    /**Method to check cardInfo is [isDebitCard or isCheckCard or It's GiftCard or It's PrePaidCard]*/
    private fun isDebitOrCreditCard(cardInfo: CardInfo): Boolean {
        // True means debit-like: debit, check, gift and prepaid cards all share the debit fees.
        // Any of the three nullable flags being null throws.
        if (cardInfo.isDebitCard || cardInfo.is_check_card!! || cardInfo.is_gift_card!! || cardInfo.is_prepaid_card!!) {
            return true
        }
        return false
    }

    /*Method to return object of  debitFee of creditFee if any one of them is null then it will return 0*/
    private fun getDebitOrCreditFee(debitOrCreditFee: Any?): Any? {
        if (debitOrCreditFee == null) {
            return 0
        }
        if (TextUtils.isEmpty(debitOrCreditFee.toString())) {
            return 0
        }
        if (debitOrCreditFee.toString() == "null") {
            return 0
        }
        return debitOrCreditFee
    }

    fun isConvenienceFeeZeroOrNull(convenienceFee: Any?): Boolean {
        if (convenienceFee == null) {
            printLoge("-------> Convenience fee obbject is null <------------")
            return true
        }
        if (convenienceFee.toString().isEmpty()) {
            return true
        }
        if(convenienceFee.toString().isBlank()) {
            return true
        }
        if(convenienceFee.toString() == "null") {
            return true
        }
        // Text that is not numeric, such as "abc", throws NumberFormatException here. "1.50" gives
        // false; "0" and "-1" give true.
        return if (convenienceFee.toString().toDouble() <= 0) {
            true
        } else {
            false
        }
    }

    /**Method to check cardInfo is [CommercialCard]*/
    private fun isCommercialCard(cardInfo: CardInfo): Boolean {
        cardInfo.let {
            return it.isCommercialCard
        }
    }

    /**Method to check cardInfo is [International Card]*/
    private fun isInternationalCard(cardInfo: CardInfo): Boolean {
        cardInfo.let {
            return it.isInternationalCard
        }
    }

    //Method to get Available Model object against  PaymentTypeId

    fun getAvailableModelAgainstPaymentTypeId(
        strPaymentType: String,
        availablePaymentTypesModel: AvailablePaymentTypesModel
    ): AvailableModel? {
        var availableModelLocal: AvailableModel? = null
        if (availablePaymentTypesModel.available != null) {
            // Returns the first entry with a matching id. Returns null when the list is null or
            // has no match.
            for (i in availablePaymentTypesModel.available!!.indices) {
                if (availablePaymentTypesModel.available!![i].id == strPaymentType) {
                    availableModelLocal = availablePaymentTypesModel.available!![i]
                    break
                }
            }/*for ends*/
        }/*if ends*/
        return availableModelLocal
    }

    //Method return Available or UnAvailable Model ( according to availability )
    /**Return <AvailableModel Or UnavailableModel>*/
    fun getPaymentMethodAvailableOrUnavailableObject(strPaymentTypeId: String, availablePaymentTypesModel: AvailablePaymentTypesModel): Any? {
        val list_a: List<AvailableModel>? = availablePaymentTypesModel.available
        val list_b: List<UnavailableModel>? = availablePaymentTypesModel.unavailable
        val _filtered_list_a: List<AvailableModel>? = list_a?.filter { it.id == strPaymentTypeId }
        val _filtered_list_b: List<UnavailableModel>? = list_b?.filter { it.id == strPaymentTypeId }
        // When an id appears in both lists, the available entry wins.
        return if (_filtered_list_a != null && _filtered_list_a.isNotEmpty()) {
            _filtered_list_a[0]
        } else if (_filtered_list_b != null && _filtered_list_b.isNotEmpty()) {
            _filtered_list_b[0]
        } else {
            null
        }
    }

    fun savePaymentSettingsInDataHolder(paymentSettings: PaymentSettings) {
        LiveDataHolder.getInstance().paymentSettings = paymentSettings
    }

    fun setLocale(preferedLocaleCode:String, cContext: Context) {
        // The app locale and the property's preferred locale can differ. For en_CA, strings use
        // en_US while the property keeps en_CA. For es_US, strings use es_MX.
        when(preferedLocaleCode) {
            "en_IE" -> setLanguageToPreferences("en_IE", cContext, "en_IE")
            "en_CA" -> setLanguageToPreferences("en_US", cContext, "en_CA")
            "es_US" -> setLanguageToPreferences("es_MX", cContext, "es_US")
            else -> setLanguageToPreferences(preferedLocaleCode, cContext, preferedLocaleCode)
        }
    }

    fun setLanguageToPreferences(localeCode: String, cContext: Context, preferedLocaleCode: String) {
        if (localeCode.isNotEmpty()) {
            // Only the first two parts are stored. A code without the separator throws on list[1].
            val list = localeCode.split(cContext.resources.getString(R.string.specialUnderScore))
            PreferenceHelper.setLocaleCode(localeCode)
            PreferenceHelper.setLocaleISOCode(list[0])
            PreferenceHelper.setLocaleCountryCode(list[1])
        }
        if (preferedLocaleCode.isNotEmpty()) {
            val propertylocalelist =
                preferedLocaleCode.split(cContext.resources.getString(R.string.specialUnderScore))
            PreferenceHelper.setPropertyPreferedIsoCode(propertylocalelist[0])
            PreferenceHelper.setPropertyPreferedCountryCode(propertylocalelist[1])
            PreferenceHelper.setPropertyPreferedLocaleCode(preferedLocaleCode)
        }
        (cContext.applicationContext as ApplicationClass).dateTimeHelper.setDefaultLocale(propertyLocale)
    }

    /*** This method return current locale */
    val propertyLocale: Locale
        get() = Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode())

    /**
     * Built from the same preferences as propertyLocale, so the two are always equal.
     */
    val preferenceLocale:Locale
        get() = Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode())

    fun getLocaleList():ArrayList<String>{
        val arrayList = ArrayList<String>()
        arrayList.add("en_US")
        arrayList.add("en_GB")
        arrayList.add("es_ES")
        arrayList.add("es_MX")
        arrayList.add("fr_FR")
        arrayList.add("es_US")
        arrayList.add("en_IE")
        arrayList.add("en_CA")
        arrayList.add("zh_CN")
        arrayList.add("zh_CN_#Hans")
        arrayList.add("es_CL")
        arrayList.add("pt_BR")
        arrayList.add("fr_CA")

        return arrayList
    }


/* Start ISO Code based formatting logic */


    /* Method to insert a decimal point before the last two digits of the amount*/
    fun getInputtedText(strAmount: String): String {
        printLogd("Locale===" + Locale.getDefault())
        var stringInputtedText = strAmount
        // Treats the digits as minor units: "12345" becomes "123.45". Strings of two characters or
        // fewer come back unchanged, so "45" stays "45".
        if (strAmount.isNotEmpty() && strAmount.length > 2) {
            val bbf = StringBuilder(stringInputtedText)
            bbf.insert(bbf.length - 2, '.')
            stringInputtedText = bbf.toString()
        }
        return stringInputtedText
    }

    fun getFormattedAmountBasedOnCurrencyCode(
        amount: String?,
        context: Context? = null
    ): String {

        //for amount formatting
        try {
            val doubleAmount: Double = if (!amount.isNullOrEmpty()) {
                // Commas are stripped before parsing, so "1,234.50" parses as 1234.5. Null or
                // empty input formats as zero.
                amount.replace(",", "").toDouble()
            } else {
                0.0
            }

            // Falls back to USD only when no code is stored. An unrecognised code makes
            // Currency.getInstance throw IllegalArgumentException, which ends in the generic
            // catch.
            val currency = if (!PreferenceHelper.getCurrencyCode().isNullOrBlank())
                Currency.getInstance(PreferenceHelper.getCurrencyCode())
            else
                Currency.getInstance("USD")

            // Separators and symbol placement follow the stored locale, while the symbol follows
            // the currency. With en_US and USD, 1234.5 gives "$1,234.50".
            val fmtNew = NumberFormat.getCurrencyInstance(preferenceLocale)
            fmtNew.currency = currency

            return fmtNew.format(doubleAmount)
        }catch (e:NumberFormatException) {
            printLoge(e.message.toString())
        }catch (e:NullPointerException) {
            printLoge(e.message.toString())
        }
        catch (e:IndexOutOfBoundsException) {
            printLoge(e.message.toString())
        }catch (e:Exception) {
            printLoge(e.message.toString())
        }
        // Every failure above ends here with an empty string.
        return ""
    }
    /* End ISO Code based formatting logic */

    /**Method to set details in FirebaseCrashlytics for resident portal*/
    fun setCrashlyticsDetail(propertyID:String?, clientID:String?, customerID:String?, userName:String?, leaseID:String?) {
        // Null ids are skipped, so any key set earlier keeps its previous value.
        if (propertyID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.PROPERTYID_CRASHLYTICS, propertyID)
        if (clientID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.CLIENTID_CRASHLYTICS, clientID)
        if (customerID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.CUSTOMERID_CRASHLYTICS, customerID)
        if (leaseID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.LEASEID_CRASHLYTICS, leaseID)
        // The build type key is set to "release" on every call.
        FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.BUILDTYPE_CRASHLYTICS, "release")
    }

    fun setLocaleForWebView(activity: FragmentActivity) {
        updateApplicationLocale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode(), activity)
    }

}
