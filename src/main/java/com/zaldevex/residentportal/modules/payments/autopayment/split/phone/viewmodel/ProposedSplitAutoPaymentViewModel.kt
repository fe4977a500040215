/*
 * Starts two repository requests whose results reach callers through LiveData, and turns split
 * schedule, bank account, settings and fee-percentage values into display text and image ids. Each
 * request method creates a fresh mutableResponse, passes that same instance to a repository and
 * returns it, so every caller observes its own instance. The date text builds on three
 * null-guarded DateTimeUtil wrappers, and getPaymentDetailsText joins the day, begin and end texts
 * into one sentence. The schedule and disclaimer text methods catch any exception and return an
 * empty string, so bad input shows as a blank instead of a crash.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.model.SettingsModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.util.Locale

/**
 * Open so subclasses can override getDayFromDateTime, which is the only open member.
 */
open class ProposedSplitAutoPaymentViewModel(mApp : Application) : BaseAndroidViewModel(mApp) {

    /**
     * Holds the same Application given to the base class; getDisclaimerText reads its resource
     * strings through it.
     */
    var mApp : Application = mApp


    fun fetchAvailablePaymentTypesAndPaymentMethod(strAmount: String): MutableLiveData<Any> {
        // Replacing the shared field means observers of an earlier call keep their old instance
        // and never see this request's result.
        mutableResponse = MutableLiveData()

        GetAvailablePaymentTypesWithPaymentMethodsRepository(
            application as Context,
            strAmount,
            "post",
            mutableResponse,
            false,
            true
        ).requestApi()

        return mutableResponse
    }

    /**
     * Both payment-day methods call this, so an override changes their output too. It returns an
     * empty string when either argument is null or empty.
     */
    open fun getDayFromDateTime(startDate: String?, format: String?): String {
        if (!startDate.isNullOrEmpty() && !format.isNullOrEmpty()) {
            return DateTimeUtil.getDayFromDateTime(startDate, format)
        }

        return ""
    }

    fun getDateFromTimeStamp(endDate: Long?, dateFormat: String?): CharSequence {
        // A zero timestamp is treated as absent, the same as null.
        if (endDate == null || endDate == 0L) {
            return ""
        }

        return if (!dateFormat.isNullOrEmpty()) {
            DateTimeUtil.getDateFromTimeStamp(endDate, dateFormat)
        } else ""
    }

    fun getFormattedDate(
        strDate: String?,
        strPassedDateFormat: String?,
        strRequiredDateFormat: String?
    ): String {


        // All three strings must be non-empty; otherwise the result is an empty string.
        if (!strDate.isNullOrEmpty() && !strPassedDateFormat.isNullOrEmpty() && !strRequiredDateFormat.isNullOrEmpty()) {
            return DateTimeUtil.getFormattedDate(strDate, strPassedDateFormat, strRequiredDateFormat)
        }

        return ""

    }

    fun getScheduledChargeAmount(): MutableLiveData<Any> {

        mutableResponse = MutableLiveData()
        GetScheduledChargesTotalRepository(
            application as Context,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getIsInternational(): Boolean = CommonUtilityHelper.getIsInternational()


    /**
     * @method returnAutoPaymentUpdateAllowedValue
     * @description This method returns the auto payment update allowed value
     * @param settingsModel
     */
    fun returnAutoPaymentUpdateAllowedValue(settingsModel: SettingsModel?): Boolean {
        // A missing settings model, or a null updateAllowed, counts as allowed.
        return settingsModel?.updateAllowed ?: true
    }


    /**
     * @method getEcheckDisplayName
     * @description This method will return the Echeck display name
     * @param bankInfo
     */
    fun getEcheckDisplayName(bankInfo: BankInfo?): String {
        // A null bankInfo yields an empty string. Otherwise accountNumberMasked must be non-null,
        // and a non-null accountTypeId must parse as an integer.
        bankInfo?.let {
            val strText =
                CommonUtilityHelper.getLastFourDigitOfCardNumber(it.accountNumberMasked!!)!!

            // account type id 3 is a checking account
            return if (it.accountTypeId != null && Integer.parseInt(it.accountTypeId!!) == 3) {

                // For example, accountTypeId "3" with masked digits ending 1234 gives the checking
                // label followed by " 1234". Any other id, or a null id, falls to the saving
                // label.
                getString(R.string.checkingEndingIn) + " $strText"
            } else {
                getString(R.string.savingEndingIn) + " $strText"
            }
        }
        return ""
    }


    /**
     * @method getFormattedBalanceInUsLocale
     * @description This method returns the balance formatted based on the currency code
     * @param balance
     * @param context
     */
    fun getFormattedBalanceInUsLocale(balance: String?, context: Context?): String {
        // Either guard short-circuits to an empty string before the helper is called; a null from
        // the helper also becomes an empty string.
        if (!balance.isValidString()) return ""
        if (context == null) return ""

        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(balance, context) ?: ""
    }


    /**
     * @method getPaymentDetailsText
     * @description This method returns the payment details text
     * @param mSplitModel
     */
    fun getPaymentDetailsText(mSplitModel: SplitModel?): String {
        // Each part returns an empty string on bad data, so the sentence is still built, just with
        // gaps between the fixed phrases.
        return getString(R.string.paymentsWillProcessOnThe) + getPaymentDayText(
            mSplitModel
        ) + getString(R.string.startingOn) + getPaymentBeginText(
            mSplitModel
        ) + getString(R.string.andEnding) + getPaymentEndText(mSplitModel) + "."
    }


    /**
     * @method getPaymentDayText
     * @description This method will return the payment day
     * @param mSplitModel
     */
    fun getPaymentDayText(mSplitModel: SplitModel?): String {
        try {

            // Reads startDateValue, while getPaymentBeginText reads startDate.
            var strReturnValue: String? = mSplitModel?.startDateValue

            if (strReturnValue != null && strReturnValue.isValidString()) {

                strReturnValue = getDayFromDateTime(strReturnValue, "yyyy-MM-dd")

                if (strReturnValue.isNotEmpty()) {
                    // The day text is parsed as an integer and used as the key into
                    // AppConstants.suffixes. A non-numeric day, or a key the list lacks, throws
                    // and is caught below.
                    val strSuffix: String? =
                        AppConstants.suffixes?.get(Integer.parseInt(strReturnValue))
                    val strMonthToLoweCase =
                        getString(R.string.ofEachMonth).lowercase(Locale.getDefault())
                    strReturnValue = "$strReturnValue$strSuffix $strMonthToLoweCase"
                }

                // When getDayFromDateTime returns an empty string, that empty string is returned
                // unchanged.
                return strReturnValue.toString()
            }
        } catch (e: Exception) {
            return ""
        }

        return ""
    }


    /**
     * @method getPaymentBeginText
     * @description This method returns the payment begin text
     * @param mSplitModel
     */
    fun getPaymentBeginText(
        mSplitModel: SplitModel?,
        strRequiredDateFormat: String = "MMM dd, yyyy"
    ): String {
        try {
            // The start date must be in yyyy-MM-dd form. By default it is rendered as "MMM dd,
            // yyyy", for example 2024-03-05 becomes Mar 05, 2024.
            val strReturnValue: String? = mSplitModel?.startDate

            if (strReturnValue != null) {

                val yourFormattedDate = getFormattedDate(
                    strDate = strReturnValue,
                    "yyyy-MM-dd", strRequiredDateFormat
                )

                // An empty formatted result falls through to the final empty return.
                if (!TextUtils.isEmpty(yourFormattedDate)) {
                    return yourFormattedDate
                }
            }
        } catch (e: Exception) {
            return ""
        }

        return ""
    }


    /**
     * @method getPaymentEndText
     * @description This method returns the payment ending date
     * @param mSplitModel
     */
    fun getPaymentEndText(
        mSplitModel: SplitModel?, strRequiredDateFormat: String = "MMM dd, yyyy"
    ): String {
        var strReturnValue: String = ""

        try {
            // A null model or null endDate throws here and is caught, giving an empty string. Only
            // an empty endDate reaches the ongoing text.
            strReturnValue = if (!TextUtils.isEmpty(mSplitModel?.endDate!!)) {

                when {
                    // The codes "1" and "0" are checked before any numeric parse, so "0" is never
                    // treated as a timestamp.
                    mSplitModel?.endDate == "1" -> {
                        getString(R.string.whenCancelOrMoveOut)
                    }
                    mSplitModel?.endDate == "0" -> {
                        getString(R.string.whenICancel)
                    }
                    else -> {
                        // Any other value must parse as a Long timestamp; a non-numeric endDate
                        // throws and yields an empty string.
                        getDateFromTimeStamp(
                            mSplitModel?.endDate?.toLong(),
                            strRequiredDateFormat
                        ).toString()
                    }
                }

            } else {
                getString(R.string.ongoing)
            }

        } catch (e: Exception) {
            return ""
        }

        return strReturnValue
    }


    /**
     * @method getDisclaimerText
     * @description This method returns the disclaimer text
     * @param strPercentage
     */
    fun getDisclaimerText(strPercentage: String?): String {
        try {
            var returnValue = strPercentage

            // An invalid percentage is still substituted, as an empty string, so the disclaimer is
            // always produced.
            if (!strPercentage.isValidString()) {
                returnValue = ""
            }

            var strCreatedText = mApp.getString(
                R.string.splitAutoPaymentDisclaimerText,
                returnValue.toString()
            )

            // The country comes from the property association held in the LiveDataHolder
            // singleton, not from any argument.
            val countryCodeFromPropertyAddress =
                CommonUtilityHelper.getCountryCodeFromPropertyAddress(
                    LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
                );

            if (countryCodeFromPropertyAddress.isValidString() && CommonUtilityHelper.returnTrueIfCountryCodeIsCanada(
                    countryCodeFromPropertyAddress
                )
            ) {

                // For a Canadian property, the lowercased Convenience_Fee text is swapped for the
                // lowercased Service_Fee text. The match is case-sensitive, so only lowercase
                // occurrences change.
                strCreatedText = strCreatedText.replace(
                    mApp.getString(
                        R.string.Convenience_Fee
                    ).lowercase(), mApp.getString(R.string.Service_Fee).lowercase(), false
                )
            }


            return strCreatedText
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * @method getPaymentMethodImage
     * @description This method will return the payment method image
     * @param mPaymentTypeIdForSummaryScreen
     * @param cardTypeId
     */
    fun getPaymentMethodImage(
        mPaymentTypeIdForSummaryScreen: String?,
        cardTypeId: Int? = null
    ): Int? {
        // There is no try here, so a non-numeric id throws NumberFormatException to the caller. A
        // null or invalid id returns null, meaning no image.
        return if (mPaymentTypeIdForSummaryScreen != null && mPaymentTypeIdForSummaryScreen.isValidString()) {
            CommonUtilityHelper.getCardImageByPaymentMethodId(
                Integer.parseInt(
                    mPaymentTypeIdForSummaryScreen
                ), cardTypeId
            )
        } else null

    }


    /**
     * @method getPaymentDayTextForSummaryScreen
     * @description This method returns the payment day text shown on the summary screen
     * @param startDateValue
     */
    fun getPaymentDayTextForSummaryScreen(startDateValue: String?): String {

        // Works like getPaymentDayText but takes the raw date string and ends with the ofTheMonth
        // text instead of ofEachMonth.
        try {

            var strReturnValue: String? = startDateValue

            if (strReturnValue != null && strReturnValue.isValidString()) {

                strReturnValue = getDayFromDateTime(strReturnValue, "yyyy-MM-dd")

                if (strReturnValue.isNotEmpty()) {
                    val strSuffix: String? =
                        AppConstants.suffixes?.get(Integer.parseInt(strReturnValue))
                    val strMonthToLoweCase =
                        getString(R.string.ofTheMonth).lowercase(Locale.getDefault())
                    strReturnValue = "$strReturnValue$strSuffix $strMonthToLoweCase"
                }

                return strReturnValue.toString()
            }
        } catch (e: Exception) {
            return ""
        }

        return ""
    }
}
