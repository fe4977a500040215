/*
 * Backs a screen that manages saved payment methods, refund accounts and bank verification,
 * through two kinds of methods. Request methods start repository calls and hand back a fresh
 * LiveData. Helpers are pure functions that shape the returned models for display. The one piece
 * of shared state is the inherited mutableResponse field, which each request method replaces with
 * a new LiveData, so the field always holds the most recent request. Payment methods and scheduled
 * payments are fetched separately and then joined in memory. Refund accounts borrow bank details
 * from matching payment methods. Bank-link results are parsed into a CustomerPlaidItem and then
 * saved.
 */
package com.zaldevex.residentportal.modules.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.PAYMENT_METHOD_TYPE
import com.zaldevex.residentportal.constants.AppConstants.PLAID_VERIFICATION_STATUS
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.repositories.autopaymentrepository.AutoPaymentRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.wallet.AddRefundPaymentAccountRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentAccountListWithSettingsRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodDeleteRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.RefundAccountDeleteRepository
import com.zaldevex.residentportal.repositories.wallet.RefundPaymentAccountRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.LimitPaymentMethodAccountHelper
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import org.json.JSONException

/**
 * Keeps the Application twice: once as the base view model's, and once as cApp. cApp is read
 * directly for string resources in getTextWithoutNumber and to build the token repository in
 * callRelinkOrMicroDepositTokenAPI. The class is open, as are the refund-account helpers, so
 * subclasses can override them.
 */
open class WalletDashboardViewModel(private val cApp: Application) :
    BaseAndroidViewModel(cApp) {
    /**
     * Every request method follows this shape. It replaces mutableResponse with a new LiveData,
     * gives that object to a repository, starts the call and returns the same object for the
     * caller to observe. A caller therefore still holds the LiveData from its own call after a
     * later request has replaced the field.
     */
    fun fetchPaymentMethods(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { liveData ->
            PaymentMethodRepository(
                getApplication<Application>(),
                "get", liveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * The outcome of the delete arrives on the returned LiveData, not as a return value;
     * paymentMethodId is passed through unchecked.
     */
    fun deletePaymentMethod(paymentMethodId: String): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { liveData ->
            PaymentMethodDeleteRepository(
                getApplication<Application>(),
                "post", paymentMethodId, liveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Pure delegation; a null month or year reaches DateTimeUtil as is.
     */
    fun isCardExpiringSoon(cardMonth: Int?, cardYear: Int?): Boolean {
        return DateTimeUtil.isCardExpiringSoon(cardMonth, cardYear)
    }

    fun getExpiryMonth(strMonth: String): String {
        return CommonUtilityHelper.getExpiryMonth(strMonth)
    }

    /**
     * A null from the helper becomes an empty string, so callers never receive null.
     */
    fun getLastTwoDigitOfYear(strYear: String): String {
        return CommonUtilityHelper.getLastTwoDigitOfYear(strYear) ?: ""
    }

    /**
     * Uses the auto payment repository's dedicated scheduled-list call instead of requestApi; the
     * empty first argument is passed as given.
     */
    fun fetchScheduledPaymentsListWithSettings(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            AutoPaymentRepository(
                getApplication<Application>(),
                "", "get", mLiveData
            ).requestScheduledPaymentsListWithSettingsApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Mutates each payment method in place and returns the same list object. Bimonthly, standard
     * and split schedules are each filtered for entries whose customerAccountIdStringValue equals
     * the method's id. A category with matches replaces that field with a new ArrayList; a
     * category without matches leaves the field as it was. For example, two bimonthly matches and
     * one split match give associatedAutoPaymentCount 3. If either argument is null, nothing
     * changes, and a null list comes back as null.
     */
    fun prepareListOfPaymentMethodAssociatedWithAutoPayment(
        mListOfPaymentMethod: ArrayList<PaymentMethodResponseModel>?,
        mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel?
    ): ArrayList<PaymentMethodResponseModel>? {
        if (mListOfPaymentMethod != null && mSchedulePaymentListWithSettingsModel != null) {
            val list = mSchedulePaymentListWithSettingsModel.list
            val settings = mSchedulePaymentListWithSettingsModel.settings
            val bimonthlyList = list?.bimonthly
            val standardList = list?.standard
            val splitList = list?.split
            for (paymentMethod in mListOfPaymentMethod) {
                // The count starts at zero for every method and is always written at the end, so a
                // method with no matching schedules reads 0, not an earlier total.
                var count = 0
                val filteredBimonthly =
                    bimonthlyList?.filter { it.customerAccountIdStringValue == paymentMethod.id }
                if (!filteredBimonthly.isNullOrEmpty()) {
                    paymentMethod.bimonthly = ArrayList(filteredBimonthly)
                    count += filteredBimonthly.size
                    // shouldEditDeletePaymentMethod follows settings.updateAllowed only for
                    // methods with at least one match. Other methods, or any method when settings
                    // is null, keep whatever value they had.
                    settings?.let { paymentMethod.shouldEditDeletePaymentMethod = it.updateAllowed }
                }

                val filteredStandard =
                    standardList?.filter { it.customerAccountIdStringValue == paymentMethod.id }
                if (!filteredStandard.isNullOrEmpty()) {
                    paymentMethod.standard = ArrayList(filteredStandard)
                    count += filteredStandard.size
                    settings?.let { paymentMethod.shouldEditDeletePaymentMethod = it.updateAllowed }
                }

                val filteredSplit =
                    splitList?.filter { it.customerAccountIdStringValue == paymentMethod.id }
                if (!filteredSplit.isNullOrEmpty()) {
                    paymentMethod.split = ArrayList(filteredSplit)
                    count += filteredSplit.size
                    settings?.let { paymentMethod.shouldEditDeletePaymentMethod = it.updateAllowed }
                }
                // Set count once after all assignments
                paymentMethod.associatedAutoPaymentCount = count
            }
        }
        return mListOfPaymentMethod
    }

    /**
     * A missing model or a missing count reads as 0.
     */
    fun getCountOfAssociatedAutoPayments(paymentMethod: PaymentMethodResponseModel?): Int {
        return paymentMethod?.associatedAutoPaymentCount ?: 0
    }

    /**
     * True only for a count above zero; a null model or a null count gives false.
     */
    fun isAutoPaymentConnectedToPaymentMethod(paymentMethod: PaymentMethodResponseModel?): Boolean {
        return paymentMethod?.associatedAutoPaymentCount?.let { it > 0 } ?: false
    }

    fun isPaymentMethodTypeSepa(record: PaymentMethodResponseModel?): Boolean {
        // True only when paymentTypeId is exactly "13"; a null record or a null or empty id gives
        // false.
        return record != null && !CommonUtilityHelper.isStringNullOrEmpty(record.paymentTypeId) && record.paymentTypeId == "13"
    }


    /**
     * Each of the three profile readers returns an empty string for a null model, without calling
     * the helper.
     */
    fun getUserEmailAddress(mProfileResponseModel: CustomerProfileResponseModel?): String {
        return if (mProfileResponseModel != null) CommonUtilityHelper.getUserEmailAddress(mProfileResponseModel) else ""
    }

    fun getUserLegalName(mProfileResponseModel: CustomerProfileResponseModel?): String {
        return if (mProfileResponseModel != null) CommonUtilityHelper.getUserLegalName(mProfileResponseModel) else ""
    }

    fun getUserPhoneNumber(mProfileResponseModel: CustomerProfileResponseModel?): String {
        return if (mProfileResponseModel != null) CommonUtilityHelper.getUserPhoneNumber(mProfileResponseModel) else ""
    }

    /**
     * Reads the profile cached on the LiveDataHolder singleton. The result is null when the holder
     * has no instance or holds no profile.
     */
    fun getProfileModuleInstance(): CustomerProfileResponseModel? {
        return if (LiveDataHolder.getInstance() == null) null
        else LiveDataHolder.getInstance().mProfileResponseModel
    }


    /**
     * Nothing is inserted between the base and the parameters, so baseWebhookUrl must already end
     * with whatever separator the query needs. With cid 12 and customer id 34, the suffix is
     * cid=12&customer_id=34. If either stored value is null or empty, the base comes back
     * unchanged.
     */
    fun getWebHookUrl(baseWebhookUrl: String): String {
        val cid = PreferenceHelper.getCID()
        val customerId = PreferenceHelper.getCustomerId()

        val webhookParams =
            if (!CommonUtilityHelper.isStringNullOrEmpty(cid) && !CommonUtilityHelper.isStringNullOrEmpty(
                    customerId
                )
            ) {
                "cid=$cid&customer_id=$customerId"
            } else ""

        return "$baseWebhookUrl$webhookParams"
    }

    /***
     * @param strData string to check for null or empty value
     * @return The boolean Value is true if the passed string is null or empty otherwise false.
     */
    fun isStringNullOrEmpty(strData: String?): Boolean {
        return strData == null || strData.isEmpty()
    }

    fun isCustomerPlaidItemHashMapNotEmpty(hashMap: Map<String, String>?): Boolean {
        return hashMap?.isEmpty() ?: true
    }

    /**
     * Any exception from the helper, or a null LinkSuccess, yields an empty CustomerPlaidItem, so
     * callers always get a non-null item.
     */
    fun parsePlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        return try {
            if (linkOptions != null) {
                CommonUtilityHelper.getPlaidItemParsedData(linkOptions)
            } else {
                CustomerPlaidItem()
            }
        } catch (e: Exception) {
            CustomerPlaidItem()
        }
    }

    /**
     * Always uses requestApi; savePlaidItemForRelink builds the same repository but chooses the
     * call by the item's flags.
     */
    fun saveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            CustomerPlaidItemSaveRepository(
                getApplication<Application>(),
                customerPlaidItem, "post", mLiveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Compares case-sensitively against the pending-manual status, unlike
     * isVerificationStatusMatchedWithMicroDepositErrors, which ignores case.
     */
    fun statusIsPendingManualVerification(bankInfo: BankInfo?): Boolean {
        return if (bankInfo?.plaidVerificationStatusValue == PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value) {
            (true)
        } else (false)
    }


    /**
     * A null LinkExit gives false without calling the helper.
     */
    fun statusIsTooManyVerificationAttempts(linkExit: LinkExit?): Boolean {
        return if (linkExit != null) {
            CommonUtilityHelper.returnTrueIfStatusIsTooManyVerificationAttempts(
                linkExit
            )
        } else {
            false
        }
    }

    /**
     * Keeps only e-check methods whose bankInfo says a relink is needed. A null or empty input, or
     * no match, gives an empty list.
     */
    fun prepareListRelinkRequiredMethods(
        listOfPaymentMethod: List<PaymentMethodResponseModel>?
    ): List<PaymentMethodResponseModel> {
        if (listOfPaymentMethod.isNullOrEmpty().not()) {
            return listOfPaymentMethod.orEmpty().filter {
                it.isTypeOfECheck && (it.bankInfo?.isRelinkNeeded == true)
            }
        }
        return arrayListOf()
    }

    /**
     * Takes the relink-required method with the greatest plaidExpirationDttm. Kotlin orders nulls
     * lowest, so entries without a value come last in the descending sort. The sort is stable, so
     * among equal values the earliest in the input wins. Returns null when nothing needs a relink.
     */
    fun getRecentRelinkRequiredPaymentMethod(input: List<PaymentMethodResponseModel>?): PaymentMethodResponseModel? {
        return if (input.isNullOrEmpty()) {
            null
        } else {
            prepareListRelinkRequiredMethods(input)
                .sortedByDescending { it.bankInfo?.plaidExpirationDttm }
                .firstOrNull()
        }
    }

    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            CreatePublicTokenRespository(
                getApplication<Application>(),
                paymentMethodId, "post", mLiveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }


    /**
     * The tag must be exactly "tag_microdeposit" or "tag_relink". Any other tag, including null,
     * still creates the repository and returns the new LiveData, but requests nothing through it.
     */
    fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?,
        tag: String?
    ): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            val repository = PlaidLinkTokenRepository(
                cApp, paymentMethodId, "post", mLiveData
            )
            if(tag == "tag_microdeposit") {
                repository.requestMicroDepositApi()
            }else if (tag == "tag_relink") {
                repository.requestRelinkApi()
            }
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Unlike parsePlaidItemData, no exception is caught here, so one thrown by the helper reaches
     * the caller; only a null LinkSuccess yields an empty item.
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        return if (linkOptions != null) {
            CommonUtilityHelper.getRelinkPlaidItemData(linkOptions)
        } else {
            CustomerPlaidItem()
        }
    }

    /**
     * Micro-deposit confirmation is checked first, so an item with both flags set goes through
     * requestApi. A relink-only item uses requestRelinkSaveApi. A null item, or one with neither
     * flag, sends nothing.
     */
    fun savePlaidItemForRelink(
        customerPlaidItem: CustomerPlaidItem?
    ): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            val repository = CustomerPlaidItemSaveRepository(
                getApplication<Application>(),
                customerPlaidItem, "post", mLiveData
            )
            if(customerPlaidItem != null && customerPlaidItem.isConfirmMicroDeposit) {
                repository.requestApi() // save Microdeposit API
            }else if (customerPlaidItem != null && customerPlaidItem.isRelinkAccount == true) {
                repository.requestRelinkSaveApi()  // save Relink API
            }
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * The check runs on a PlaidErrorHelper built with null, given the error's type and code
     * values. With no bankInfo or no plaidItemError the answer is false.
     */
    fun isNeedToShowAccountCannotBeVerifiedError(bankInfo: BankInfo?): Boolean {
        if (bankInfo != null) {
            bankInfo.plaidItemError?.let {
                return PlaidErrorHelper(null).showAccountCannotBeVerifiedError(
                    it.errorTypeValue,
                    it.errorCodeValue
                )
            }
        }
        return false // Return a default value if bankInfo or plaidItemError is null
    }

    /**
     * True when the status equals, ignoring case, the pending automatic, pending manual or
     * manually verified value. A null or blank status gives false.
     */
    fun isVerificationStatusMatchedWithMicroDepositErrors(strVerificationStatus: String?): Boolean {
        return (strVerificationStatus != null && strVerificationStatus.isNotBlank() && (
                strVerificationStatus.equals(
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value,
                    ignoreCase = true
                ) ||
                        strVerificationStatus.equals(
                            AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value,
                            ignoreCase = true
                        ) ||
                        strVerificationStatus.equals(
                            AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value,
                            ignoreCase = true
                        )))
    }

    /**
     * Needs at least 4 characters. For example, "0123" gives "123", and a 3-character input gives
     * "".
     */
    fun getBankNumber(routingNumber: String?): String {
        return try {
            // Bank number is the three characters after the first one
            if (CommonUtilityHelper.isStringNullOrEmpty(routingNumber)) {
                ""
            } else if (routingNumber!!.length > 3) {
                routingNumber.substring(1, 4)
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Needs at least 9 characters, so "123456789" gives "56789" and "12345678" gives "". Lengths 4
     * to 8 therefore produce a bank number but an empty transit number.
     */
    fun getBankTransitNumber(routingNumber: String?): String {
        return try {
            // Transit number is everything from the fifth character on
            if (CommonUtilityHelper.isStringNullOrEmpty(routingNumber)) {
                ""
            } else if (routingNumber!!.length > 8) {
                routingNumber.substring(4, routingNumber.length)
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same request shape as the others; the result is the refund account list that
     * prepareRefundPaymentMethods later combines with payment methods.
     */
    fun fetchRefundAccounts(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            RefundPaymentAccountRepository(
                getApplication<Application>(),
                "get", mLiveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }


    /**
     * A null in either flag gives false, even when the other flag is true.
     */
    fun returnTrueIfNeedToAddRefundSubTab(
        allowAchPreferredRefundAccount: Boolean?,
        allowDebitPreferredRefundAccount: Boolean?
    ): Boolean {
        if (allowAchPreferredRefundAccount != null && allowDebitPreferredRefundAccount != null) {
            if (allowAchPreferredRefundAccount || allowDebitPreferredRefundAccount) return true
        }
        return false
    }

    /**
     * When both flags are present and exactly one is true, the matching ONLY_ value is returned.
     * Every other case, including a null flag, returns BOTH_ACH_AND_DEBIT_CARD_ALLOWED.
     */
    fun getAllowedRefundType(
        allowAchPreferredRefundAccount: Boolean?,
        allowDebitPreferredRefundAccount: Boolean?
    ): AppConstants.REFUND_TYPE_ALLOWED {

        if (allowAchPreferredRefundAccount != null && allowDebitPreferredRefundAccount != null) {
            if (allowAchPreferredRefundAccount && !allowDebitPreferredRefundAccount) return AppConstants.REFUND_TYPE_ALLOWED.ONLY_ACH_ALLOWED
            if (allowDebitPreferredRefundAccount && !allowAchPreferredRefundAccount) return AppConstants.REFUND_TYPE_ALLOWED.ONLY_DEBIT_ALLOWED
            if (allowDebitPreferredRefundAccount && allowAchPreferredRefundAccount) return AppConstants.REFUND_TYPE_ALLOWED.BOTH_ACH_AND_DEBIT_CARD_ALLOWED
        }
        return AppConstants.REFUND_TYPE_ALLOWED.BOTH_ACH_AND_DEBIT_CARD_ALLOWED

    }

    /**
     * Formats the fee by currency code. An invalid string, or any exception from the formatter,
     * gives "".
     */
    fun getDebitFee(refundDebitFeeValue: String?): String {
        return try {
            if (isValidString(refundDebitFeeValue)) {
                CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                    refundDebitFeeValue
                )
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Matches on the enum's value, not on identity. The ACH label has every "2." removed and the
     * debit label every "1.", and each is then trimmed. Any other refund type gives "".
     */
    fun getTextWithoutNumber(refundTypeAllowed: AppConstants.REFUND_TYPE_ALLOWED): String {
        return when (refundTypeAllowed.value) {
            AppConstants.REFUND_TYPE_ALLOWED.ONLY_ACH_ALLOWED.value -> {
                cApp.getString(R.string.achRefundAccount).replace("2.", "").trim()
            }

            AppConstants.REFUND_TYPE_ALLOWED.ONLY_DEBIT_ALLOWED.value -> {
                cApp.getString(R.string.debitRefundAccount).replace("1.", "").trim()
            }

            else -> ""
        }
    }

    fun fetchPaymentMethodWithSettingRepository(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            PaymentAccountListWithSettingsRepository(
                getApplication<Application>(), "get", mLiveData, true
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Every call passes the same fixed values: "1.00", "post" and false.
     */
    fun fetchAvailablePaymentTypesRepository(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let {
            GetAvailablePaymentTypesRepository(
                getApplication<Application>(),
                "1.00",
                "post",
                it,
                false
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Returns nothing unless at least one refund kind is allowed; a missing settings flag counts
     * as not allowed. ACH matches are added before debit-card matches, so the result is grouped by
     * kind rather than kept in server order.
     */
    fun getFilteredList(paymentAccountListResponse: PaymentAccountListResponse?): List<PaymentMethodResponseModel> {
        if (paymentAccountListResponse == null) return emptyList()

        val isAchAllowed = paymentAccountListResponse.settings?.allowAchPreferredRefundAccount() ?: false
        val isDebitAllowed = paymentAccountListResponse.settings?.allowDebitPreferredRefundAccount() ?: false

        if (!isAchAllowed && !isDebitAllowed) return emptyList()

        val filteredList = mutableListOf<PaymentMethodResponseModel>()

        if (isAchAllowed) {
            val achList = paymentAccountListResponse.paymentAccounts
                ?.filter { it.bankInfo != null && it.paymentTypeId == "4" }
            achList?.let { filteredList.addAll(it) }
        }

        if (isDebitAllowed) {
            val debitList = paymentAccountListResponse.paymentAccounts
                ?.filter { it.cardInfo?.isDebitCardValue == true }
            debitList?.let { filteredList.addAll(it) }
        }

        return filteredList
    }

    /**
     * The chosen account's type and id go in a "post" request, with null as the repository's fifth
     * argument.
     */
    fun addRefundPaymentAccountRepository(
        paymentTypeId: String,
        paymentAccountId: String
    ): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            AddRefundPaymentAccountRepository(
                getApplication<Application>(),
                "post",
                paymentTypeId,
                paymentAccountId,
                null,
                mLiveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Mutates the refund accounts in place. Each one that matches a payment method by id takes
     * a copy of that method's bankInfo.
     */
    open fun prepareRefundPaymentMethods(
        paymentMethodList: ArrayList<PaymentMethodResponseModel>?,
        refundAccountList: ArrayList<RefundAccount>?
    ): List<RefundAccount> {
        // With no payment methods to match against, the refund accounts come back unchanged in a
        // new mutable list; a null list gives an empty one.
        if (paymentMethodList.isNullOrEmpty()) return refundAccountList.orEmpty().toMutableList()
        // map returns the same RefundAccount objects, so the caller's originals are changed as
        // well. The first payment method whose idValue equals the account's payment account id is
        // the match; unmatched accounts pass through untouched.
        return refundAccountList.orEmpty().map { refundAccount ->
            val matchedMethod = paymentMethodList.firstOrNull {
                it.idValue == refundAccount.getPaymentAccountIdValue()
            }
            if (matchedMethod != null) {
                val routingNumber = refundAccount.bankInfo?.routingNumber
                // Decides whether the refund account's own routing number survives the copy.
                // "123456789" parses as an Int, so the copied value stays. A null, "12-34", or
                // "9999999999" (above Int range) fails to parse, so the account's original value,
                // null included, is written back.
                val validRouteNumber = routingNumber?.toIntOrNull()
                // A copy, so the routing number written below leaves the payment method's own
                // bankInfo as it was.
                val gson = GsonBuilder().serializeNulls().create()
                // serializeNulls keeps null fields in the copy. If the payment method's bankInfo
                // is null, toJson gives "null" and fromJson gives null, so the refund account's
                // bankInfo becomes null and the write below does nothing.
                refundAccount.bankInfo = gson.fromJson(gson.toJson(matchedMethod.bankInfo), BankInfo::class.java)
                if(validRouteNumber == null) {
                    refundAccount.bankInfo?.routingNumber = routingNumber
                }
            }
            refundAccount
        }.toMutableList()
    }

    /**
     * Same filter as prepareListRelinkRequiredMethods, except that isTypeOfECheck is nullable here
     * and only true passes.
     */
    open fun prepareListRelinkRequiredRefundAccount(
        listOfPaymentMethod: List<RefundAccount>?
    ): List<RefundAccount> {
        if (listOfPaymentMethod.isNullOrEmpty().not()) {
            return listOfPaymentMethod.orEmpty().filter {
                it.isTypeOfECheck == true && (it.bankInfo?.isRelinkNeeded == true) }
        }
        return arrayListOf()
    }

    /**
     * Same selection as getRecentRelinkRequiredPaymentMethod: greatest plaidExpirationDttm first,
     * nulls last, earliest entry on ties.
     */
    open fun getRecentRelinkRequiredRefundAccount(input: List<RefundAccount>?): RefundAccount? {
        return if (input.isNullOrEmpty()) {
            null
        } else {
            prepareListRelinkRequiredRefundAccount(input)
                .sortedByDescending { it.bankInfo?.plaidExpirationDttm }
                .firstOrNull()
        }
    }

    /**
     * A null id skips the request, but a new LiveData is still returned, and nothing from this
     * call posts to it.
     */
    fun deleteRefundAccounts(id: String?): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            if (id != null) {
                RefundAccountDeleteRepository(
                    getApplication<Application>(),
                    "post", id, mLiveData
                ).requestApi()
            }
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * Mirrors getAllowedRefundType, but falls back to BANK_ACCOUNT_ACH when a flag is null or both
     * are false.
     */
    fun getAllowedPaymentMethodType(
        allowAchPreferredRefundAccount: Boolean?,
        allowDebitPreferredRefundAccount: Boolean?
    ): PAYMENT_METHOD_TYPE {
        if (allowAchPreferredRefundAccount != null && allowDebitPreferredRefundAccount != null) {
            if (allowAchPreferredRefundAccount && !allowDebitPreferredRefundAccount) return PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH
            if (allowDebitPreferredRefundAccount && !allowAchPreferredRefundAccount) return PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD
            if (allowDebitPreferredRefundAccount && allowAchPreferredRefundAccount) return PAYMENT_METHOD_TYPE.CARD_AND_ACH
        }
        return PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH
    }

    /**
     * Requires the verification setting on and a country exactly equal to USA_COUNTRY_CODE; the
     * comparison is case-sensitive.
     */
    fun isPlaidAllowed(countryFromProperty: String?, plaidAccountVerification: Boolean): Boolean {
        return plaidAccountVerification && !TextUtils.isEmpty(countryFromProperty)
                && countryFromProperty == AppConstants.USA_COUNTRY_CODE
    }

    /**
     * This repository takes no HTTP method argument, only the application and the LiveData.
     */
    fun fetchPaymentSettingsData(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData<Any?>()
        mutableResponse?.let { mLiveData ->
            GetPaymentSettingsRepository(
                getApplication<Application>(),
                mLiveData
            ).requestApi()
        }
        return mutableResponse as MutableLiveData<Any?>
    }

    /**
     * The first matching branch returns the title. Account-cannot-be-verified and instant-auth
     * share one title. A null or unknown status, or any exception from getString, gives "".
     */
    fun getPlaidErrorPopupTitle(verificationType: String?): String {
        return try {
            when {
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value -> return getString(R.string.accountDeletedOrObsolute)
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> return getString(R.string.lblPendingMicrodepositsConfirmation)
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> return getString(
                    R.string.lblBankAccountAuthorizationFailed
                )

                verificationType == PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> return getString(
                    R.string.lblBankAccountAuthorizationFailed
                )
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> return getString(R.string.lblPendingManualAuthorization)
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same status-to-text mapping as the title, using description strings. Unknown statuses and
     * failures give "".
     */
    fun getPlaidErrorPopupDescription(verificationType: String?): String {
        return try {
            when {
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value -> return getString(R.string.accountUpdatedByBankOrNotInUse)
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> return getString(R.string.lblPendingMicrodepositsConfirmationDescritpion)
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> return getString(
                    R.string.lblBankAccountAuthorizationFailedDescription
                )

                verificationType == PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> return getString(
                    R.string.lblBankAccountAuthorizationFailedDescription
                )
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> return getString(R.string.lblPlaidPendingManualAuthorizationDescription)
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Account deleted or obsolete gets the continue label, and the other four known statuses get
     * close. Anything else gives "".
     */
    fun getPlaidErrorPopupButtonCanacelLabel(verificationType: String?): String {
        return try {
            when {
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value -> return getString(R.string.continueLabel)
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> return getString(R.string.close)
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> return getString(R.string.close)
                verificationType == PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> return getString(R.string.close)
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> return getString(R.string.close)
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Only account-cannot-be-verified and instant-auth get the delete-account label. Both pending
     * statuses and unknown values give "", which leaves no done label.
     */
    fun getPlaidErrorPopupButtonDoneLabel(verificationType: String?): String {
        return try {
            when {
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value -> return ""
                verificationType == PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value -> return getString(R.string.lblDeleteAccount)
                verificationType == PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> return getString(R.string.lblDeleteAccount)
                verificationType == PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value -> return getString(R.string.lblDeleteAccount)
                verificationType == PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value -> return ""
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Compares ignoring case, after isValidString has screened out invalid input.
     */
    fun returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(plaidVerificationStatusValue: String?): Boolean {
        return isValidString(plaidVerificationStatusValue) && (plaidVerificationStatusValue?.equals(
            PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value,
            true
        ) == true)
    }

    /**
     * A missing flag counts as show; only an explicit false hides the button.
     */
    fun shouldShowAddPaymentSourceButton(shouldShowAddButton: Boolean?): Boolean {
        return shouldShowAddButton == true || shouldShowAddButton == null
    }

    /**
     * A null server flag defers to shouldEditDeletePaymentMethod; otherwise both must be true to
     * show the edit icon.
     */
    fun shouldShowEditImageView(
        shouldShowEditButton: Boolean?,
        shouldEditDeletePaymentMethod: Boolean
    ): Boolean {
        return if (shouldShowEditButton == null) {
            shouldEditDeletePaymentMethod
        } else shouldEditDeletePaymentMethod && shouldShowEditButton
    }

    /**
     * Same rule as shouldShowEditImageView, applied to the delete icon.
     */
    fun shouldShowDeleteImageView(
        shouldShowDeleteButton: Boolean?,
        shouldEditDeletePaymentMethod: Boolean
    ): Boolean {
        return if (shouldShowDeleteButton == null) {
            shouldEditDeletePaymentMethod
        } else shouldEditDeletePaymentMethod && shouldShowDeleteButton
    }

    fun getAddress(sepaInfo: SepaInfo?): String {
        if (sepaInfo == null) return ""
        return try {
            (if (isValidString(sepaInfo.debtorAddressLine1StringValue)) "${sepaInfo.debtorAddressLine1StringValue}, " else "") +
                    (if (isValidString(sepaInfo.debtorAddressLine2StringValue)) "${sepaInfo.debtorAddressLine2StringValue}, " else "") +
                    (if (isValidString(sepaInfo.debtorCityStringValue)) "${sepaInfo.debtorCityStringValue}, " else "") +
                    (if (isValidString(sepaInfo.debtorStateCodeInApiStringValue)) "${sepaInfo.debtorStateCodeInApiStringValue}, " else "") +
                    (if (isValidString(sepaInfo.debtorPostalCodeStringValue)) sepaInfo.debtorPostalCodeStringValue else "")
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * The signing time is formatted with the pattern "MMM d, yyyy @ h:mm a". A null result from
     * the formatter, a missing sepaInfo, an invalid signedOn or any exception gives "".
     */
    fun getTermsAndConditionAgreedDate(sepaInfo: SepaInfo?): String {
        return try {
            if (sepaInfo != null && isValidString(sepaInfo.signedOn)) {
                DateTimeUtil.getFormattedDateTime(
                    sepaInfo.signedOn.toString(),
                    "MMM d, yyyy @ h:mm a"
                ) ?: ""
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * An invalid code, or any exception from the lookup, gives "".
     */
    fun getCountryNameFromCountryCode(countryCode: String?): String {
        return try {
            if (isValidString(countryCode)) {
                CommonUtilityHelper.getCountryNameFromCountryCode(
                    countryCode
                )
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Converts the mandate's HTML custom text to a plain string. Null settings, invalid text or an
     * exception give "".
     */
    fun getCustomText(settings: SepaAndRefundSettings?): String {
        return (if (settings == null) {
            ""
        } else {
            try {
                if (isValidString(settings.sepaMandateCustomText)) {
                    CommonUtilityHelper.getStringFromHtmlText(
                        settings.sepaMandateCustomText ?: ""
                    )
                } else ""
            } catch (e: Exception) {
                ""
            }
        })
    }

    /**
     * Both OFAC checks delegate unchanged to OFACHelper, one for general payment methods and one
     * for cards.
     */
    fun returnTrueToShowOFACWarning(paymentMethodResponseModel: PaymentMethodResponseModel?): Boolean {
        return OFACHelper.returnTrueToShowOFACWarning(paymentMethodResponseModel)
    }

    fun returnTrueToShowOFACWarningForCard(paymentMethodResponseModel: PaymentMethodResponseModel?): Boolean {
        return OFACHelper.returnTrueToShowOFACWarningForCard(paymentMethodResponseModel)
    }

    /**
     * Both counts come straight from the response settings and stay null when the response or its
     * settings are missing.
     */
    fun getAvailablePaymentMethodsCount(paymentAccountListResponse: PaymentAccountListResponse?): Int? {
        return paymentAccountListResponse?.settings?.availablePaymentMethodCountValue
    }

    fun getMaxPaymentMethodsCount(paymentAccountListResponse: PaymentAccountListResponse?): Int? {
        return paymentAccountListResponse?.settings?.maxPaymentMethodsValue
    }


    /**
     * Updates LimitPaymentMethodAccountHelper before checking, even when the limit is not reached.
     * A missing available count becomes 1000, which is above zero. The limit counts as reached
     * only when the maximum is known and positive and available is zero or less. For example, max
     * 5 with available 0 gives true; a null max or a max of 0 gives false.
     */
    fun isLimitReachedWallet(response: PaymentAccountListResponse?): Boolean {
        val available = getAvailablePaymentMethodsCount(response) ?: 1000
        LimitPaymentMethodAccountHelper.updateRemainingLimitFromApi(available)

        val max = getMaxPaymentMethodsCount(response)
        return max != null && max > 0 && available <= 0
    }




}
