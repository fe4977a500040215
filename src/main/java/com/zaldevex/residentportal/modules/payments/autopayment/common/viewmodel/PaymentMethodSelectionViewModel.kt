/*
 * Backs the payment-method selection screens: it starts server requests through repositories and
 * answers the screen's questions about bank verification status, Plaid Link results, entered
 * amounts and profile data. Every request method replaces the inherited mutableResponse with a new
 * MutableLiveData, hands that instance to the repository to post into, and returns it to the
 * caller. Because this field is shared, a later request swaps out the instance that an earlier
 * caller received. The parse methods turn a Plaid LinkSuccess into a CustomerPlaidItem, which is
 * the type the two save methods accept. The plaid-error methods map one verification status to the
 * title, description and button labels of a popup.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodDeleteRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import org.json.JSONException

import java.util.ArrayList

/**
 * cApp is kept as a property only so it can be passed to PlaidLinkTokenRepository; the other
 * repositories receive the inherited application.
 */
class PaymentMethodSelectionViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    // region API
    fun fetchAvailablePaymentTypesAndPaymentMethod(
        strAmount: String,
        isMoneyGramRequired: Boolean = false,
        isNavigatedFromAutoPayment: Boolean = false,
        mIsNavigatedFromAmenityPaymentFragment: Boolean,
        isNavigatedFromEventPaymentFragment: Boolean
    ): MutableLiveData<Any> {
        // A new LiveData is made for each call, so the repository posts into the instance returned
        // here and not into one an earlier request handed out.
        mutableResponse = MutableLiveData()
        // The four flags are passed by position, so their order must match the repository
        // constructor.
        GetAvailablePaymentTypesWithPaymentMethodsRepository(application, strAmount, "post", mutableResponse, isMoneyGramRequired, isNavigatedFromAutoPayment, mIsNavigatedFromAmenityPaymentFragment, isNavigatedFromEventPaymentFragment).requestApi()
        return mutableResponse
    }

    // endregion

    fun isCardExpiringSoon(cardMonth: Int?, cardYear: Int?): Boolean {
        // Null month or year values are handled by DateTimeUtil and are not checked here.
        return DateTimeUtil.isCardExpiringSoon(cardMonth, cardYear)
    }

    fun getExpiryMonth(strMonth: String?): String {
        // Strings that fail isValidString return "" before the helper runs; the safe call on the
        // next line is still needed because the extension gives the compiler no smart cast to
        // non-null.
        if (!strMonth.isValidString()) return ""
        return strMonth?.let { CommonUtilityHelper.getExpiryMonth(it) } ?: ""
    }

    fun getLastTwoDigitOfYear(strYear: String?): String {
        // A null result from the helper becomes "".
        return CommonUtilityHelper.getLastTwoDigitOfYear(strYear) ?: ""
    }

    fun isNeedToDisableEcheckForPlaid(bankInfo: BankInfo?): Boolean {
        // A null bankInfo or a null flag gives false, so this is true only when the flag is
        // explicitly true.
        return bankInfo?.isPendingAutomaticVerification ?: false

    }

    fun statusIsPendingManualVerification(bankInfo: BankInfo?): Boolean {
        if (bankInfo == null)
            return false
        // Uses an exact, case-sensitive match against the constant's value, and a null status
        // gives false.
        if (bankInfo.plaidVerificationStatusValue == AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value) {
            return true
        }
        return false
    }

    fun isTooManyAttemptError(bankInfo: BankInfo?): Boolean {
        if (bankInfo == null)
            return false
        // Every condition must hold: a too-many-attempts error code returns false unless the
        // status is also MANUALLY_VERIFIED.
        if (bankInfo.plaidVerificationStatusValue != null
            && (bankInfo.plaidVerificationStatusValue == AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value)
            && bankInfo.plaidItemError != null
            && bankInfo.plaidItemError?.errorCode != null
            && bankInfo.plaidItemError?.errorCode == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
        ) {
            return true
        }
        return false
    }

    fun getUserEmailAddress(mProfileResponseModel: CustomerProfileResponseModel?): String {
        // A null profile returns "" without calling the helper, and the legal-name and phone
        // getters below follow the same rule.
        return mProfileResponseModel?.let { CommonUtilityHelper.getUserEmailAddress(it) } ?: ""
    }

    fun getUserLegalName(mProfileResponseModel: CustomerProfileResponseModel?): String {
        return mProfileResponseModel?.let { CommonUtilityHelper.getUserLegalName(it) } ?: ""
    }

    fun getUserPhoneNumber(mProfileResponseModel: CustomerProfileResponseModel?): String {
        return mProfileResponseModel?.let { CommonUtilityHelper.getUserPhoneNumber(it) } ?: ""
    }

    fun getProfileModuleInstance(): CustomerProfileResponseModel? {
        // Returns null when the holder singleton does not exist; otherwise it returns the holder's
        // profile, which may itself be null.
        return if (LiveDataHolder.getInstance() == null) {
            null
        } else {
            LiveDataHolder.getInstance()?.mProfileResponseModel
        }
    }

    fun getWebHookUrl(baseWebhookUrl: String): String {
        val cid: String? = PreferenceHelper.getCID()
        val customerId: String? = PreferenceHelper.getCustomerId()
        // The query is added with no separator, so the base must already end in the right
        // character; for example, base "B" with cid "7" and customer id "9" gives
        // "Bcid=7&customer_id=9", while a missing cid or customer id returns "B" unchanged.
        return baseWebhookUrl + if (CommonUtilityHelper.isStringNullOrEmpty(cid) || CommonUtilityHelper.isStringNullOrEmpty(customerId)) "" else ("cid=" + cid + "&customer_id=" + customerId)
    }

    fun isStringNullOrEmpty(strData: String?): Boolean {
        return strData.isNullOrEmpty()
    }

    fun isCustomerPlaidItemHashMapNotEmpty(hashMap: Map<String, String>?): Boolean {
        // Returns false when the map is null or has no entries, and true as soon as it holds at
        // least one entry.
        return !hashMap.isNullOrEmpty()
    }

    fun parsePlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        // A null result and a parse exception both give an empty CustomerPlaidItem, so callers
        // cannot tell a failure from an empty result.
        return try {
            if (linkOptions != null) CommonUtilityHelper.getPlaidItemParsedData(linkOptions)
            else CustomerPlaidItem()
        } catch (e: Exception) {
            CustomerPlaidItem()
        }
    }

    fun saveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // A null item is passed to the repository as it is.
        CustomerPlaidItemSaveRepository(application, customerPlaidItem, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    fun statusIsTooManyVerificationAttempts(linkExit: LinkExit?): Boolean {
        // A null exit result counts as not too many attempts.
        return if (linkExit != null) CommonUtilityHelper.returnTrueIfStatusIsTooManyVerificationAttempts(
            linkExit
        ) else false
    }

    fun checkIfRelinkNeeded(bankInfo: BankInfo?): Boolean {
        return bankInfo?.isRelinkNeeded ?: false
    }

    /**
     * The annotation declares JSONException for Java callers, and the body does not catch it.
     */
    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CreatePublicTokenRespository(
            application as Context,
            paymentMethodId,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?,
        tag: String?
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val plaidLinkTokenRepository = PlaidLinkTokenRepository(
            cApp,
            paymentMethodId,
            "post",
            mutableResponse
        )
        // The tags match by exact string; any other tag, null included, starts no request, but a
        // new LiveData is still returned.
        if (tag == "tag_microdeposit") {
            plaidLinkTokenRepository.requestMicroDepositApi()
        } else if (tag == "tag_relink") {
            plaidLinkTokenRepository.requestRelinkApi()
        }
        return mutableResponse
    }

    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        // Unlike parsePlaidItemData there is no try/catch here, so exceptions from the helper
        // reach the caller.
        return if (linkOptions != null) CommonUtilityHelper.getRelinkPlaidItemData(
            linkOptions
        ) else CustomerPlaidItem()
    }

    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        // For a null item no new LiveData is made, and the instance left by the previous request
        // is returned.
        if (customerPlaidItem != null) {
            mutableResponse = MutableLiveData()
            val customerPlaidItemSaveRepository = CustomerPlaidItemSaveRepository(
                application as Context,
                customerPlaidItem,
                "post",
                mutableResponse
            )
            // The micro-deposit confirmation is checked before relink, so an item with both flags
            // set only sends requestApi; an item with neither flag set starts no request.
            if (customerPlaidItem.isConfirmMicroDeposit) {
                customerPlaidItemSaveRepository.requestApi()
            } else if (customerPlaidItem.isRelinkAccount == true) {
                customerPlaidItemSaveRepository.requestRelinkSaveApi()
            }
        }
        return mutableResponse
    }

    // Checks whether the plaid item error means the account cannot be verified
    fun isNeedToShowAccountCannotBeVerifiedError(bankInfo: BankInfo?): Boolean {
        // The helper's answer is used only when both bankInfo and its plaidItemError are non-null;
        // otherwise the result is false.
        bankInfo?.let { customerBankAccountInfo ->
            customerBankAccountInfo.plaidItemError?.let { plaidItemErrorInfo ->
                return PlaidErrorHelper(null).showAccountCannotBeVerifiedError(
                    plaidItemErrorInfo.errorTypeValue,
                    plaidItemErrorInfo.errorCodeValue,
                )
            }
        }
        return false
    }

    /**
     * Any exception while reading the holder gives true, so the fragment is treated as visible by
     * default; here getInstance() is used without the null check that getProfileModuleInstance
     * performs.
     */
    fun returnTrueIfCurrentFragmentIsVisible(block: String = ""): Boolean {
        return try {
            LiveDataHolder.getInstance().isPaymentMethodFragmentVisible
        } catch (e: Exception) {
            true
        }
    }

    fun returnTrueIfPaymentMethodIsEcheck(s: String? = ""): Boolean {
        return try {
            // An exact string comparison with the literal code; null and the default "" both give
            // false.
            s == "4"
        } catch (e: Exception) {
            false
        }
    }

    fun returnIsValidArrayList(arrayList: ArrayList<String>?): Boolean {
        // A null or empty list gives false, and one or more elements gives true.
        return try {
            (arrayList != null && arrayList.size > 0)
        } catch (e: Exception) {
            false
        }
    }

    fun returnTrueIfEnteredAmountIsValid(srtOtherAmount: String?): Boolean {
        return try {
            // Valid only when the string passes isValidString and differs from the default
            // placeholder amount.
            srtOtherAmount.isValidString()
                    && !srtOtherAmount.equals(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
        } catch (e: Exception) {
            false
        }
    }

    fun returnTueIfBimonthlyEnteredAmountIsValid(srtMaxAmount: String?): Boolean {
        return try {
            // The bimonthly check rejects both default placeholder constants, not just the first.
            srtMaxAmount.isValidString() && srtMaxAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT && srtMaxAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_TWO
        } catch (e: Exception) {
            false
        }
    }

    fun returnTrueIfAmountSelectionIsTotalBalanceWithMaxPaymentAmount(amountSelection: Int?): Boolean {

        return try {
            // A null selection gives false, and only the optional total-balance-with-max-amount
            // option gives true.
            val enumValue =
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value
            (amountSelection != null && amountSelection == enumValue)
        } catch (e: Exception) {
            false
        }

    }

    /* Plaid Errors */

    fun getPlaidErrorPopupTitle(verificationType: String?): String {
        // Five statuses are mapped, and ACCOUNT_CANNOT_BE_VERIFIED and
        // INSTANT_AUTH_VERIFICATION_STATUS share one title; a null or unknown status, or a failure
        // in getString, gives "".
        return try {
            when (verificationType) {

                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value -> getString(R.string.accountDeletedOrObsolute)
                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> getString(
                    R.string.lblPendingMicrodepositsConfirmation
                )

                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> getString(
                    R.string.lblBankAccountAuthorizationFailed
                )

                AppConstants.PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> getString(
                    R.string.lblBankAccountAuthorizationFailed
                )

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> getString(
                    R.string.lblPendingManualAuthorization
                )

                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the same five statuses as the title method, so a status added to one table needs
     * matching entries in the description and button tables.
     */
    fun getPlaidErrorPopupDescription(verificationType: String?): String {
        return try {
            when (verificationType) {

                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value -> getString(
                    R.string.accountUpdatedByBankOrNotInUse
                )

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> getString(
                    R.string.lblPendingMicrodepositsConfirmationDescritpion
                )

                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> getString(
                    R.string.lblBankAccountAuthorizationFailedDescription
                )

                AppConstants.PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> getString(
                    R.string.lblBankAccountAuthorizationFailedDescription
                )

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> getString(
                    R.string.lblPlaidPendingManualAuthorizationDescription
                )

                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The cancel button reads "continue" only for deleted or obsolete accounts, and "close" for
     * the other four statuses.
     */
    fun getPlaidErrorPopupButtonCanacelLabel(verificationType: String?): String {
        return try {
            when (verificationType) {

                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value -> getString(
                    R.string.continueLabel
                )

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> getString(
                    R.string.close
                )

                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> getString(
                    R.string.close
                )

                AppConstants.PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> getString(
                    R.string.close
                )

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> getString(
                    R.string.close
                )

                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A label is returned only for the two authorization-failed statuses; pending statuses,
     * deleted or obsolete accounts and unknown values all give "".
     */
    fun getPlaidErrorPopupButtonDoneLabel(verificationType: String?): String {
        return try {
            when (verificationType) {

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> ""
                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> getString(
                    R.string.lblDeleteAccount
                )

                AppConstants.PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> getString(
                    R.string.lblDeleteAccount
                )

                AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> ""
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /* End plaid errors */

    fun returnTrueIfAutoPaymentConnectedToPaymentMethod(paymentMethod: PaymentMethodResponseModel?): Boolean {
        try {
            // True only when the count is above zero; a null model, a null count or a count of 0
            // gives false.
            if (paymentMethod?.associatedAutoPaymentCount != null &&
                paymentMethod.associatedAutoPaymentCount!! > 0
            ) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    fun deletePaymentMethod(paymentMethodId: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // This repository takes the method string before the payment method id, unlike the other
        // repositories here.
        PaymentMethodDeleteRepository(
            application,
            "post",
            paymentMethodId,
            mutableResponse
        ).requestApi()
        return mutableResponse
    }


    fun returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(plaidVerificationStatusValue: String?): Boolean {
        // This comparison ignores case, unlike the exact match in
        // statusIsPendingManualVerification.
        return if (plaidVerificationStatusValue.isValidString()) {
            (plaidVerificationStatusValue?.equals(
                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value,
                true
            ) == true)
        } else {
            false
        }
    }

    /**
     * The decision is made entirely by OFACHelper.
     */
    fun returnTrueToShowOFACWarning(paymentMethodResponseModel: PaymentMethodResponseModel?): Boolean =
        OFACHelper.returnTrueToShowOFACWarning(paymentMethodResponseModel)


    fun getPaymentMethodListForCashApp(arrPaymentMethod: List<PaymentMethodResponseModel>?): List<PaymentMethodResponseModel> {
        // A null or empty input returns a new empty list instead of null.
        if (arrPaymentMethod == null || arrPaymentMethod.isEmpty()) return emptyList()

        // When the Cash App Pay flag is off, a filtered copy without CASH_APP_PAY methods is
        // returned; when it is on, the same input list instance comes back.
        return if (!FeatureFlagHelper.isCashAppPayEnabled()) {
            arrPaymentMethod.filter { it.paymentMethodType != PaymentMethodType.CASH_APP_PAY }
        } else {
            arrPaymentMethod
        }
    }

    fun shouldShowConvenienceFeeLabel(
        isNavigatedFromAutoPayment: Boolean,
        isNavigatedProposedSplitPaymentFragment: Boolean
    ): Boolean {
        // For example, (false, false) gives true, and any true argument gives false.
        return !isNavigatedFromAutoPayment && !isNavigatedProposedSplitPaymentFragment
    }

}
