/*
 * Backs the make-payment screens with two kinds of work: starting network requests and doing
 * synchronous checks and formatting. Every request method puts a fresh MutableLiveData into the
 * inherited mutableResponse field, passes it to a repository, starts the request and returns that
 * same object for the caller to observe. Because each call replaces the field, the view model
 * keeps only the most recent request's LiveData, while callers keep their own reference. The
 * helpers parse and sum amount strings, work out checklist banners and scheduled auto-payment
 * warnings, and detect duplicate or blocked payments. Several helpers read singletons,
 * LiveDataHolder and ProductPermissionSetting, so the values they read must be stored there first.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.Charge
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.CreateUnionPayResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.ValidatePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.model.AmountAndDateModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.AutoPaymentRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository
import com.zaldevex.residentportal.repositories.cmsAdvertisement.GetHomebodyCMSAdContentRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.repositories.payments.CreateMoneyGramAccountRepository
import com.zaldevex.residentportal.repositories.payments.DownloadReceiptRepository
import com.zaldevex.residentportal.repositories.payments.DuplicatePaymentRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.LeaseBalanceDetailsRepository
import com.zaldevex.residentportal.repositories.payments.LeaseBalanceRepository
import com.zaldevex.residentportal.repositories.payments.PaymentCancelRepository
import com.zaldevex.residentportal.repositories.payments.PaymentInitiationCreateRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.payments.UnionPayCreteRepository
import com.zaldevex.residentportal.repositories.plaid.CancelIBTPaymentRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.plaid.ValidatePaymentRepository
import com.zaldevex.residentportal.repositories.wallet.AddNewPaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.GetBankNameRepository
import com.zaldevex.residentportal.repositories.wallet.SecureConnectRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import org.json.JSONException
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import timber.log.Timber
import java.util.Locale

/**
 * Declared open so it can be subclassed. The constructor's cApp is kept as a property because some
 * repositories, string lookups and the payment-method name helper take it directly, while other
 * calls use the inherited application.
 */
open class MakePaymentViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * Returns true only when the nested account number is present and non-empty. A null money-gram
     * model, a null account or a null or empty number all give false.
     */
    fun isMoneyGramCreated(selectedPaymentMethodResponse: PaymentMethodResponseModel): Boolean {
        if (selectedPaymentMethodResponse.moneyGramResponseModel != null) {
            if (!TextUtils.isEmpty(selectedPaymentMethodResponse.moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber)) {
                return true
            }
        }
        return false
    }

    /**
     * Follows the same steps as every request method below: new LiveData, repository, requestApi,
     * return. A screen that fires two requests must observe each returned object separately,
     * because mutableResponse then refers only to the second one.
     */
    fun fetchPaymentSettingsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val getPaymentSettingsRespModel = GetPaymentSettingsRepository(application, mutableResponse)
        getPaymentSettingsRespModel.requestApi()
        return mutableResponse
    }

    /**
     * Starts the CMS advert content request. canShowCMSAdvertisement and prepareHTMLForCMSAdvert
     * cover the showing side, but nothing here checks the flag before the fetch.
     */
    fun fetchCMSAdContentData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val getHomebodyCMSAdContentRepository =
            GetHomebodyCMSAdContentRepository(application, mutableResponse)
        getHomebodyCMSAdContentRepository.requestApi()
        return mutableResponse
    }

    fun fetchAvailablePaymentTypesAndPaymentMethod(
        strAmount: String,
        isNavigatedFromAutoPayment: Boolean = false,
        isMoneyGramRequired:Boolean = true
    ):
            MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // The repository receives isMoneyGramRequired before isNavigatedFromAutoPayment, which is
        // the reverse of this method's parameter order, so keep both lists in step when editing.
        val getAvailablePaymentTypesWithPaymentMethodModel =
            GetAvailablePaymentTypesWithPaymentMethodsRepository(
                application,
                strAmount, "post", mutableResponse,isMoneyGramRequired,isNavigatedFromAutoPayment
            )
        getAvailablePaymentTypesWithPaymentMethodModel.requestApi()
        return mutableResponse
    }

    /**
     * Starts account creation with no request body. isMoneyGramCreated is the check for an
     * existing account number on a payment method.
     */
    fun createMoneyGramAccountApi(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val createMoneyGramAccountModel =
            CreateMoneyGramAccountRepository(application, mutableResponse)
        createMoneyGramAccountModel.requestApi()
        return mutableResponse
    }

    /**
     * The user id may be null and goes to the repository unchanged, together with the method
     * string "post".
     */
    fun requestLeaseBalanceAPICall(modelRequestUser: Int?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val leaseBalanceRepo = LeaseBalanceRepository(
            application,
            modelRequestUser,
            "post", mutableResponse
        )
        leaseBalanceRepo.requestApi()
        return mutableResponse
    }

    /**
     * The annotation only tells Java callers that a JSONException may come out. The receipt
     * request body is typed Any and passed through untouched.
     */
    @Throws(JSONException::class)
    fun requestDownLoadReceiptAPICall(modelRequestUser: Any): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val downloadReceiptRepo = DownloadReceiptRepository(
            application,
            modelRequestUser,
            "post", mutableResponse
        )
        downloadReceiptRepo.requestApi()
        return mutableResponse
    }

    /**
     * Sends the full make-a-payment model. paymentIdsFromAuthCaptureResponse reads the result when
     * it arrives as an AuthCaptureResponseModel.
     */
    fun requestAuthCaptureAPICall(modelRequestUser: MakeAPaymentRequestAndResponseModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val postRequestAuthCaptureRepo = AuthCaptureRepository(
            application,
            modelRequestUser,
            "post", mutableResponse
        )
        postRequestAuthCaptureRepo.requestApi()
        return mutableResponse
    }

    /**
     * Save Payment Settings Object into live data holder
     * @param paymentSettings payment settings object to be saved in live data holder
     */
    fun savePaymentSettingsInDataHolder(paymentSettings: PaymentSettings) {
        // Both canShowCMSAdvertisement, through isWebFlowPaymentAdvertisementEnabled, and anything
        // else reading LiveDataHolder.paymentSettings see this value. Call this before those
        // checks, or they fall back to false.
        LiveDataHolder.getInstance().paymentSettings = paymentSettings
    }

    fun getCurrencyAccordingToLocale(locale: Locale, value: String): String {
        return CommonUtilityHelper.getCurrencyAccordingToLocale(locale, value)
    }

    /**
     * This is the only card request here that passes "get" as the method string.
     */
    fun callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel: SecureConnectRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val postRequestAuthCaptureRepo = SecureConnectRepository(
            application,
            secureConnectRequestModel,
            "get", mutableResponse
        )
        postRequestAuthCaptureRepo.requestApi()
        return mutableResponse
    }

    /**
     * Returns the toString of the current formatted zoned date-time, with no pattern applied here.
     * getCurrentDateAndTimeForPaymentSummaryScreen reformats the same value for display.
     */
    fun getCurrentDateAndTime(): String {
        val currentDateTime = DateTimeUtil.getCurrentFormattedZonedDateTime()
        return currentDateTime.toString()
    }

    /**
     * paymentMethodType is passed to the repository next to the "post" method string, so one
     * repository serves every kind of payment method added.
     */
    fun addPaymentMethod(
        newPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel,
        paymentMethodType: String
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val addPaymentMethodRepository = AddNewPaymentMethodRepository(
            application,
            newPaymentMethodRequestAndResponseModel,
            "post", paymentMethodType, mutableResponse
        )
        addPaymentMethodRepository.requestApi()
        return mutableResponse
    }

    /**
     * Looks up the bank name for a routing number. The number goes to the repository without any
     * check here.
     */
    fun callGetBankNameApi(strRoutingNumber: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val getBankNameRepositoryObject = GetBankNameRepository(
            application, strRoutingNumber, "post",
            mutableResponse
        )
        getBankNameRepositoryObject.requestApi()
        return mutableResponse
    }

    fun calculateAndGetConvenienceFeeAgainstPaymentTypeId(
        strPaymentTypeId: String,
        isCreditCard: Boolean
    ): String {
        // The fee table is read from LiveDataHolder, so the available-payment-types data must be
        // stored there first. Without it, or with an empty type id, the result is the empty
        // string.
        val availablePaymentTypesModel = LiveDataHolder.getInstance().availablePaymentTypesModel
        var strConvenienceFee = ""
        if (availablePaymentTypesModel != null && !TextUtils.isEmpty(strPaymentTypeId)) {
            strConvenienceFee = CommonUtilityHelper.getConvenienceFeeAgainstPaymentTypeId(
                strPaymentTypeId,
                availablePaymentTypesModel,
                isCreditCard
            )
        }
        return strConvenienceFee
    }

    /**
     * Only emptiness is tested, because the parameter type is already non-null.
     */
    fun isNullOrEmpty(strData: String): Boolean {
        var blnCheckIfNullOrEmpty = false
        if (strData.isEmpty()) {
            blnCheckIfNullOrEmpty = true
        }
        return blnCheckIfNullOrEmpty
    }

    fun isNullOrEmptyOrZeroString(strData: String): Boolean {
        var blnIsNullOrEmptyOrZeroString = false
        // Only these exact strings count as zero. For example "0.0" or "00" return false, and so
        // does "$0.00".
        if (strData.isEmpty() || strData == "0.00" || strData == "0") {
            blnIsNullOrEmptyOrZeroString = true
        }
        return blnIsNullOrEmptyOrZeroString
    }

    fun isNullOrEmptyOrStartWithZeroString(strData: String, context: Context?): Boolean {
        var blnIsNullOrEmptyOrZeroString = false
        // The zero prefix comes from the R.string.strZero resource, so a value such as "05" would
        // match if that resource is "0".
        if (strData.isEmpty() || strData.startsWith(context?.resources?.getString(R.string.strZero).toString())) {
            blnIsNullOrEmptyOrZeroString = true
        }
        return blnIsNullOrEmptyOrZeroString
    }

    fun isEnteredAmountLessThanTotalAmount(
        strPaymentAmount: String,
        strTotalPaymentAmount: String,
        context: Context
    ): Boolean {
        var blnIsAmountEnteredIsLessThanTotalChargesAmount = false
        try {
            if (strPaymentAmount.isValidString()) {
                if (strTotalPaymentAmount.isValidString()) {
                    // Only the entered amount goes through removePaymentAmountDollarAndCommas; the
                    // total must already be a plain number. Both must pass isValidString or the
                    // result stays false.
                    if (CommonUtilityHelper.removePaymentAmountDollarAndCommas(
                            strPaymentAmount, context
                        ).toDouble() < strTotalPaymentAmount.toDouble()
                    ) {
                        blnIsAmountEnteredIsLessThanTotalChargesAmount = true
                    }
                }
            }
        } catch (e: Exception) {
        }
        return blnIsAmountEnteredIsLessThanTotalChargesAmount
    }

    fun getIsInternational(): Boolean {
        return CommonUtilityHelper.getIsInternational()
    }

    fun isEnteredAmountLessThanZero(strPaymentAmount: String?, context: Context?): Boolean {
        var blnIsAmountEnteredIsLessThanZero = false
        // Returns false when either argument is null. There is no try here, so a cleaned amount
        // that does not parse as a Double raises NumberFormatException to the caller.
        if (strPaymentAmount != null && context != null) {
            if (CommonUtilityHelper.removePaymentAmountDollarAndCommas(
                    strPaymentAmount, context
                ).toDouble() < 0.00
            ) {
                blnIsAmountEnteredIsLessThanZero = true
            }
        }
        return blnIsAmountEnteredIsLessThanZero
    }

    /** check error to check relink required*/
    fun shouldShowRelinkBanner(errorModel: NetworkErrorModel?): Boolean {
        if (errorModel == null) return false
        // Any one of three tests is enough: the error code equals API_ERROR_RELINK_REQUIRED, or
        // the message contains either relink label resource, ignoring case.
        return errorModel.strCode == AppConstants.API_ERROR_RELINK_REQUIRED ||
                errorModel.strMessage.contains(
                    getString(R.string.lblRelinkConstant), ignoreCase = true
                ) ||
                errorModel.strMessage.contains(
                    getString(R.string.lblRelinkedConstant),
                    ignoreCase = true
                )
    }

    /**
     * Create Public Token API call
     * @param paymentMethodId id of payment method for which we want to create public token
     * @return Live data object
     */
    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any> {
        // The id may be null and is forwarded as is.
        mutableResponse = MutableLiveData()
        val createPublicTokenApiRepo = CreatePublicTokenRespository(
            application,
            paymentMethodId, "post", mutableResponse
        )
        createPublicTokenApiRepo.requestApi()
        return mutableResponse
    }

    /**
     * Link Token API call it can be microdeposit or relink depending in tag which we will be passing
     * @param paymentMethodId id of payment method for which we want to create relink or Microdeposit token
     * @param tag this tag decides which type of link token we are going to call relink or microdeposit
     *
     * @return Live data object
     */
    fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?,
        tag: String?
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val plaidLinkTokenRepository = PlaidLinkTokenRepository(
            cApp, paymentMethodId, "post", mutableResponse
        )

        // Tags are compared exactly. Any other tag, including null, starts no request, but the
        // fresh LiveData is still returned.
        if (tag == "tag_microdeposit") {
            plaidLinkTokenRepository.requestMicroDepositApi()
        } else if (tag == "tag_relink") {
            plaidLinkTokenRepository.requestRelinkApi()
        }
        return mutableResponse
    }

    /**
     * Save Plaid Item relink API call
     * @param customerPlaidItem customer plaid item for which we want to create customer payment method
     *
     * @return Live data object
     */
    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val customerPlaidItemApiRepo = CustomerPlaidItemSaveRepository(
            application,
            customerPlaidItem!!, "post", mutableResponse
        )
        customerPlaidItemApiRepo.requestRelinkSaveApi()
        return mutableResponse
    }

    /**
     * Parse Relinked Plaid Item data
     * @param linkOptions relinked link Success object to create Plaid Item object
     *
     * @return Plaid Item object
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        var relinkPlaidItem = CustomerPlaidItem()
        // A null success result gives an empty CustomerPlaidItem instead of null, so callers
        // always get an object.
        if (linkOptions != null) {
            relinkPlaidItem = CommonUtilityHelper.getRelinkPlaidItemData(linkOptions)
        }
        return relinkPlaidItem
    }

    /**
     * Delegates the null-or-empty check for a type id to CommonUtilityHelper.isStringNullOrEmpty.
     */
    fun returnTrueIfPaymentTypeIdNullOrBlank(paymentTypeId: String?): Boolean {
        return CommonUtilityHelper.isStringNullOrEmpty(paymentTypeId)
    }

    /**
     * Complements returnTrueIfPaymentTypeIdNullOrBlank but uses the isValidString extension, so
     * the two are not guaranteed to be exact opposites.
     */
    fun returnTrueIfPaymentTypeIdIsValid(paymentTypeId: String?): Boolean {
        return paymentTypeId.isValidString()

    }

    /**
     * Returns the checklist's full balance string when it is valid, and "0.00" when the item, its
     * details or the balance are missing or invalid.
     */
    fun getCheckListBalance(checkListItem: ChecklistItem?): String? {
        if (checkListItem == null)
            return "0.00"
        if (checkListItem.details != null && checkListItem.details?.fullBalanceStringValue.isValidString()) {
            return checkListItem.details?.fullBalanceStringValue
        }
        return "0.00"
    }

    /**
     * Builds the checklist banner text from what remains of the full balance after subtracting
     * every listed charge and its tax.
     */
    fun getMakePaymentCheckListBannerLabel(checkListItem: ChecklistItem?): String? {
        if (checkListItem == null)
            return "0.00"
        try {
            var strBannerLabel = ""
            if (checkListItem.details != null) {
                var totalCharge = 0.0
                if (checkListItem.details?.chargesListValue != null && checkNotNull(
                        checkListItem.details?.chargesListValue
                    ).size > 0
                ) {
                    // Only Charge instances are summed, and each amount and tax counts only if it
                    // passes isValidString. For example, charges 100.00 + 10.00 tax and 50.00 with
                    // no tax give 160.0.
                    for (item in checkListItem.details?.chargesListValue!!.filterIsInstance<Charge>()) {
                        if (item.amountStringValue.isValidString()) {
                            totalCharge += item.amountStringValue.toDouble()
                        }
                        if (item.getTaxAmountStringValue().isValidString()) {
                            totalCharge += item.getTaxAmountStringValue().toDouble()
                        }
                    }
                }
                // With no summable charges there is nothing to subtract, so an empty label means
                // no banner.
                if (totalCharge == 0.0) {
                    return ""
                }
                val totalBalanceAmount = checkListItem.details?.fullBalanceStringValue
                if (!totalBalanceAmount.isValidString()) {
                    return "0.00"
                }
                // Continuing the example, a balance of "500.00" leaves 340.0, which is formatted
                // by currency code and, if not zero, put into the moveInMoveOutcheckListBanner
                // string.
                val remainingAmount = totalBalanceAmount?.toDouble()?.minus(totalCharge) ?: 0.0
                val formatAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(remainingAmount.toString())

                // A remaining amount that formats as zero leaves strBannerLabel empty, so the
                // method returns "".
                if (!CommonUtilityHelper.isZeroAmount(formatAmount)) {
                    strBannerLabel = getStringWithFormat(
                        R.string.moveInMoveOutcheckListBanner, formatAmount
                    )
                }
            }
            return strBannerLabel
        } catch (e: Exception) {
        }
        return "0.00"
    }

    /**
     * Decides whether the checklist banner should show, using the same charge total as
     * getMakePaymentCheckListBannerLabel but computed in Float.
     */
    fun isShowMakePaymentCheckListBanner(checkListItem: ChecklistItem?): Boolean? {
        if (checkListItem == null)
            return false
        try {
            if (checkListItem.details != null) {
                var totalBalanceAmount = checkListItem.details?.fullBalanceStringValue
                var totalCharge = 0.0f
                if (checkListItem.details?.chargesListValue != null && checkNotNull(
                        checkListItem.details?.chargesListValue
                    ).size > 0
                ) {
                    // Summing matches the label method: only Charge items, and only valid amount
                    // and tax strings.
                    for (item in checkListItem.details?.chargesListValue!!.filterIsInstance<Charge>()) {
                        if (item.amountStringValue.isValidString()) {
                            totalCharge += item.amountStringValue.toFloat()
                        }
                        if (item.getTaxAmountStringValue().isValidString()) {
                            totalCharge += item.getTaxAmountStringValue().toFloat()
                        }
                    }

                    if (totalCharge != 0.0f) {
                        if (totalBalanceAmount.isValidString()) {
                            // The balance must be strictly greater than the charges. A balance of
                            // 110 against charges of 100 + 10 tax gives false, while 500 gives
                            // true. Parse failures fall to the catch and return false.
                            var isFutureChargesAvailable = totalBalanceAmount!!.toFloat() > totalCharge
                            if (isFutureChargesAvailable) {
                                val remainingAmount = totalBalanceAmount!!.toFloat() - totalCharge

                                if (remainingAmount > 0) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Wraps isValidString with a null guard and a catch, so any failure reads as false.
     */
    fun returnTrueIfIsValidString(strData: String?): Boolean {
        var blnResponse = false
        if (strData != null) {
            try {
                if (strData.isValidString())
                    blnResponse = true
            } catch (e: Exception) {

            }
        }
        return blnResponse
    }

    /**
     * Passes the current zoned date-time string with the patterns "MMM d, yyyy" and
     * "yyyy-MM-dd'T'HH:mm:ss" to getFormattedDateTime. A null result or any exception gives the
     * empty string.
     */
    fun getCurrentDateAndTimeForPaymentSummaryScreen(): String {
        var strCurrentDate = ""
        try {
            val currentDateTime = DateTimeUtil.getCurrentFormattedZonedDateTime()
            val formattedDateAndTime = DateTimeUtil.getFormattedDateTime(
                currentDateTime.toString(),
                "MMM d, yyyy",
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            if (formattedDateAndTime != null) {
                strCurrentDate = formattedDateAndTime
            }
        } catch (e: Exception) {
        }
        return strCurrentDate

    }

    fun getSummationOfEnteredAmountAndConvenienceFee(
        strPaymentAmount: String?,
        strConvFee: String?
    ): String {
        try {
            if (strPaymentAmount.isValidString() && strConvFee.isValidString()) {
                // When both strings are valid they are added as Doubles. For example "100.00" and
                // "2.95" pass the sum's Double text to the currency formatter.
                val paymentAmount = strConvFee!!.toDouble()?.plus(strPaymentAmount!!.toDouble())?.toString()
                return CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(paymentAmount.toString())
            } else if (strPaymentAmount.isValidString()) {
                return CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(strPaymentAmount.toString())
            } else if (strConvFee.isValidString()) {
                return CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(strConvFee.toString())
            }
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * The lease id is non-null here, unlike requestLeaseBalanceAPICall. The method string is
     * "get".
     */
    fun requestLeaseBalanceDetailsAPICall(modelRequestUser: Int): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val leaseBalanceDetailsRepo = LeaseBalanceDetailsRepository(
            application,
            modelRequestUser,
            "get", mutableResponse
        )
        leaseBalanceDetailsRepo.requestApi()
        return mutableResponse
    }

    fun paymentIdsFromAuthCaptureResponse(authCaptureResponseModel: AuthCaptureResponseModel?): ArrayList<String> {
        val paymentIds = arrayListOf<String>()
        if (authCaptureResponseModel != null) {
            // The payments list wins whenever it is non-empty; entries that are null or have a
            // null id are skipped. For example, [id "a", null, id null] gives ["a"], and paymentId
            // is not used even if the list yields nothing.
            if (!authCaptureResponseModel.payments.isNullOrEmpty()) {
                authCaptureResponseModel.payments!!.forEach {
                    if (it?.id != null) {
                        paymentIds.add(it.id)
                    }
                }
            } else if (authCaptureResponseModel.paymentId.isNotNull())
                paymentIds.add(authCaptureResponseModel.paymentId.toString())
        }
        return paymentIds
    }

    @Throws(JSONException::class)
    fun cancelPaymentRequest(selectedPaymentId: ArrayList<String>): MutableLiveData<Any> {
        // Every id in the list goes to one cancel request.
        mutableResponse = MutableLiveData()
        val paymentCancelRepo = PaymentCancelRepository(
            application,
            "post", mutableResponse,
            selectedPaymentId
        )
        paymentCancelRepo.requestApi()
        return mutableResponse
    }

    /**
     * The result is expected to become the mScheduledChargeResponseModel that
     * returnTrueIfSchedulePaymentAvailable reads from LiveDataHolder, but this method does not
     * store it itself.
     */
    fun fetchScheduledChargeAmount(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val getAmountRepositoryModel =
            GetScheduledChargesTotalRepository(
                application,
                "get", mutableResponse
            )
        getAmountRepositoryModel.requestApi()
        return mutableResponse
    }

    fun fetchScheduledPaymentsListWithSettings(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val autoPaymentRepo = AutoPaymentRepository(
            application,
            "",
            "get", mutableResponse
        )
        // Uses the list-with-settings call on AutoPaymentRepository, with an empty string as its
        // first argument, instead of requestApi.
        autoPaymentRepo.requestScheduledPaymentsListWithSettingsApi()

        return mutableResponse
    }

    /**
     * True only when both hold: the scheduled-charge total is meaningful and the product
     * permission allows adding scheduled payments.
     */
    fun returnTrueIfSchedulePaymentAvailable(): Boolean {
        var isChargeModuleValid = false
        var isScheduledPaymentNeedToCreate = false
        try {
            val mAmountResponseModel: ScheduledChargeResponseModel? =
                LiveDataHolder.getInstance().mScheduledChargeResponseModel

            // A total counts as meaningful when it is not null, not OTHER_AMOUNT_DEFAULT_AMOUNT
            // and not "0". Other zero spellings are not excluded by this test.
            if (mAmountResponseModel?.getTotalStringValue() != null && mAmountResponseModel.getTotalStringValue() != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT && mAmountResponseModel.getTotalStringValue() != "0") {
                isChargeModuleValid = true
            }
            // A missing permission instance or flag means false.
            isScheduledPaymentNeedToCreate =
                ProductPermissionSetting.getInstance()?.isScheduledPaymentAdd ?: false
        } catch (e: Exception) {
        }
        return (isChargeModuleValid && isScheduledPaymentNeedToCreate)
    }

    fun setPaymentMethodObject(
        mPaymentMethodResponseModel: PaymentMethodResponseModel?,
        mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel?
    ) {
        try {
            var mPaymentObjectForAutoPayment: Any?
            mPaymentObjectForAutoPayment = mPaymentMethodResponseModel
            // The existing payment method wins, and the new-method model is used only when it is
            // null. If both are null, null is stored in the holder.
            if (mPaymentMethodResponseModel == null) {
                mPaymentObjectForAutoPayment = mNewPaymentMethodRequestAndResponseModel
            }
            LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment =
                mPaymentObjectForAutoPayment
        } catch (e: Exception) {

        }
    }

    /**
     * Returns the card image id from the payment type id and card type, paired with the method's
     * display name.
     */
    fun getPaymentSummaryPair(
        paymentTypeId: String?,
        paymentMethod: Any?
    ): Pair<Int, String> {
        var cardTypeId: Int? = null

        // Only the two known model types supply cardTypeIdValue; any other object, or null, leaves
        // it null.
        when (paymentMethod) {
            is PaymentMethodResponseModel -> {
                cardTypeId = paymentMethod.cardTypeIdValue
            }
            is NewPaymentMethodRequestAndResponseModel -> {
                cardTypeId = paymentMethod.cardTypeIdValue
            }
        }
        // A type id that is not an integer becomes null before the image lookup.
        val cardType =
            CommonUtilityHelper.getCardImageByPaymentMethodId(paymentTypeId?.toIntOrNull(), cardTypeId)
        val paymentMethodName = CommonUtilityHelper.getPaymentMethodNameWithLastFourDigitCardNumber(
            paymentMethod, cApp
        )
        return Pair(cardType, paymentMethodName.orEmpty())
    }

    /**
     * Inserts a blank row with isHideDetail set right after the first row named like the
     * paymentDate resource. For example, [Amount, Payment Date, Method] becomes [Amount, Payment
     * Date, blank, Method].
     */
    fun getSummaryListWithItems(input: ArrayList<PaymentSummaryModel>?): List<PaymentSummaryModel> {
        val summaryPaymentDate =
            input?.find { it.name == getString(R.string.paymentDate) }

        return input?.let {
            val index = it.indexOf(summaryPaymentDate)
            // When no such row exists, indexOf(null) gives -1 and the input list is returned
            // unchanged. A null input gives an empty list.
            if (index != -1) {
                val item = PaymentSummaryModel(
                    null, null,
                    isHideDetail = true
                )
                val mutableList = it.toArrayList()
                // The insert happens on a copy made by toArrayList, so the caller's list is not
                // modified.
                mutableList.add(index + 1, item)
                mutableList.toList()
            } else {
                it
            }
        } ?: emptyList()
    }

    /**
     * True only when the model and its settings exist and showInstructionsInSpanish is true.
     */
    fun shouldShowSpanishMoneyGramInstruction(moneyGramResponseModel: MoneyGramResponseModel?): Boolean {

        if (moneyGramResponseModel == null) return false

        return moneyGramResponseModel.settings?.showInstructionsInSpanish ?: false
    }

    /**
     * Warns about the next auto-payment scheduled after today's property-local date, or returns ""
     * when there is none or anything fails.
     */
    fun getWarningTextInCaseAutoPaymentIsScheduledInFuture(
        mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel?,
        mDateTimeFormatHelper: DateTimeFormatHelper?
    ): String {
        if (mSchedulePaymentListWithSettingsModel == null) return ""
        if (mDateTimeFormatHelper == null) return ""
        try {
            val currentLocalDate = DateTimeUtil.getCurrentPropertyLocalDate()
            val listOfScheduledAutoPayment = getListOfScheduledAutoPayment(
                mSchedulePaymentListWithSettingsModel,
                mDateTimeFormatHelper
            )
            printLoge(listOfScheduledAutoPayment?.sortedBy { it.date }.toString())

            // Entries are sorted by date and the first one strictly after today is chosen, so a
            // payment dated today is skipped and one dated tomorrow is picked.
            val mSchedulePayment = listOfScheduledAutoPayment?.sortedBy { it.date }?.find {
                currentLocalDate.isBefore(it.date)
            }

            mSchedulePayment?.let {
                val newDate =
                    mDateTimeFormatHelper.genericFormatter(
                    "MMM dd, yyyy"
                    )?.format(it.date)
                var amount = ""
                // When the amount is not valid, the warning text gets an empty amount instead of
                // failing.
                if (mSchedulePayment.amount.isValidString()) {
                    amount =
                        CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(it.amount)
                }
                // Only standard entries with isVariable true use the full-balance text, which
                // takes just the date. All others, including every bimonthly and split entry, use
                // the variable-amount text with amount and date.
                return if (it.isStandard == true) {
                    // For standard auto pay
                    if (it.isVariable == true) {
                        //At Full Balance
                        cApp.getString(R.string.scheduledPaymentFullBalanceWarningText, newDate)
                    } else {
                        //At Variable Amount
                        cApp.getString(
                            R.string.scheduledPaymentVariableAmountWarningText,
                            amount, newDate
                        )
                    }
                } else {
                    //For bimonthly and split
                    cApp.getString(
                        R.string.scheduledPaymentVariableAmountWarningText,
                        amount, newDate
                    )
                }
            }
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * Flattens standard, bimonthly and split schedules into one unsorted list of amount and date,
     * parsing each startDate with the "yyyy-MM-dd" pattern.
     */
    private fun getListOfScheduledAutoPayment(
        mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel?,
        mDateTimeFormatHelper: DateTimeFormatHelper?
    ): ArrayList<AmountAndDateModel> {
        val listOfScheduledAutoPayment: ArrayList<AmountAndDateModel> = arrayListOf()
        if (mSchedulePaymentListWithSettingsModel == null) return listOfScheduledAutoPayment
        try {
            // A null isVariableAmount makes the Boolean cast throw. All three loops share one try,
            // so any exception stops collection, and entries added before it are still returned.
            mSchedulePaymentListWithSettingsModel?.list?.standard?.forEach { mSchedulePayment ->
                val isVariableAutoPayment = mSchedulePayment.isVariableAmount as Boolean

                var isMaxPaymentAnyLimit = false
                // The limit flag is true only for a valid maxPaymentAmount above zero.
                if (mSchedulePayment.maxPaymentAmount.isValidString()) {
                    isMaxPaymentAnyLimit =
                        mSchedulePayment.maxPaymentAmount?.toDouble()!! > 0
                }

                val mParsedScheduledAmount =
                    mSchedulePayment.startDate?.let {
                        LocalDate.parse(
                            it,
                            mDateTimeFormatHelper?.genericFormatter("yyyy-MM-dd")
                        )
                    }
                // Entries without a start date are left out, and only standard entries carry the
                // standard, variable and limit flags.
                if (mParsedScheduledAmount != null)
                    listOfScheduledAutoPayment.add(
                        AmountAndDateModel(
                            mSchedulePayment.paymentAmount.toString(),
                            mParsedScheduledAmount,
                            true,
                            isVariableAutoPayment,
                            isMaxPaymentAnyLimit
                        )
                    )

            }

            // Each bimonthly schedule can add two entries, one per half. Their amount is the
            // half's maxPaymentAmount text, not a payment amount.
            mSchedulePaymentListWithSettingsModel?.list?.bimonthly?.forEach { mBiMonthly ->
                val mParsedScheduledAmountForFirstPayment =
                    mBiMonthly.firstPayment?.startDate?.let {
                        LocalDate.parse(
                            it,
                            mDateTimeFormatHelper?.genericFormatter("yyyy-MM-dd")
                        )
                    }
                if (mParsedScheduledAmountForFirstPayment != null)
                    listOfScheduledAutoPayment.add(
                        AmountAndDateModel(
                            mBiMonthly.firstPayment?.maxPaymentAmount.toString(),
                            mParsedScheduledAmountForFirstPayment
                        )
                    )

                val mParsedScheduledAmountForSecondPayment =
                    mBiMonthly.secondPayment?.startDate?.let {
                        LocalDate.parse(
                            it,
                            mDateTimeFormatHelper?.genericFormatter("yyyy-MM-dd")
                        )
                    }
                if (mParsedScheduledAmountForSecondPayment != null)
                    listOfScheduledAutoPayment.add(
                        AmountAndDateModel(
                            mBiMonthly.secondPayment?.maxPaymentAmount.toString(),
                            mParsedScheduledAmountForSecondPayment
                        )
                    )

            }

            // Split schedules add one entry each, using paymentAmount.
            mSchedulePaymentListWithSettingsModel?.list?.split?.forEach { mSplitList ->
                val mParsedSplitData =
                    mSplitList.startDate?.let {
                        LocalDate.parse(
                            it,
                            mDateTimeFormatHelper?.genericFormatter("yyyy-MM-dd")
                        )
                    }
                if (mParsedSplitData != null)
                    listOfScheduledAutoPayment.add(
                        AmountAndDateModel(
                            mSplitList.paymentAmount.toString(),
                            mParsedSplitData
                        )
                    )

            }
        } catch (e: Exception) {
            // Logs the failure and falls through, returning whatever was collected.
            printLoge("Exception occurred".plus(e.message))
        }
        return listOfScheduledAutoPayment
    }

    /**
     * True only when the flag is exactly true; null settings or a null flag give false.
     */
    fun returnTrueIfNeedToCallSchedulePaymentListWithSettingsApi(mPaymentSettings: PaymentSettings?): Boolean {
        return mPaymentSettings?.showScheduledPaymentWarningBooleanValue == true
    }


    /**
     * Payment Initiation Api call
     * @return Live data object
     */
    fun callPaymentInitiationCreateRepository(
        paymentAmount: String,
        mStrPaymentNote: String
    ): MutableLiveData<Any> {
        // Sends the amount and note. callLinkTokenAPI then takes the initiation id that this
        // produces.
        mutableResponse = MutableLiveData()
        val paymentRepo = PaymentInitiationCreateRepository(
            cApp, "post",
            paymentAmount, mStrPaymentNote, mutableResponse
        )
        paymentRepo.requestApi()
        return mutableResponse
    }

    /** Plaid payment initiation id
     * here after we get plaid payment initiation id then from this we need to call link token api
     * @payload plaidPaymentIdValue this is really helpful to get link token , microdeposit /relink token
     * */
    fun callLinkTokenAPI(plaidPaymentIdValue: String?): MutableLiveData<Any> {
        // Uses the plain link-token request, while callRelinkOrMicroDepositTokenAPI uses the
        // relink or microdeposit variant on the same repository.
        mutableResponse = MutableLiveData()
        val plaidLinkTokenRepository =
            PlaidLinkTokenRepository(cApp, plaidPaymentIdValue, "post", mutableResponse)
        plaidLinkTokenRepository.requestLinkTokenApi()
        return mutableResponse
    }

    /** Validate payment request call
     *  @payload validatePaymentRequestModel request payload for validate payment request*/
    fun callValidatePaymentsRepository(validatePaymentRequestModel: ValidatePaymentRequestModel): MutableLiveData<Any> {
        // Posts the validate-payment model.
        mutableResponse = MutableLiveData()
        val validatePaymentRepository =
            ValidatePaymentRepository(
                cApp,
                "post", validatePaymentRequestModel, mutableResponse
            )
        validatePaymentRepository.requestApi()
        return mutableResponse
    }

    fun callCancelIBTPaymentApi(arPaymentId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // With an invalid id no request starts, yet the new LiveData is still returned and stays
        // empty.
        if (arPaymentId.isValidString()) {
            val cancelIBTPaymentRepository =
                CancelIBTPaymentRepository(
                    cApp,
                    "post", arPaymentId, mutableResponse
                )
            cancelIBTPaymentRepository.requestApi()
        }
        return mutableResponse
    }

    /**
     * The amount may be null and is forwarded as is.
     */
    fun callUnionPayCreateRepository(paymentAmount: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val unionPayCreteRepository = UnionPayCreteRepository(
            cApp, "post",
            paymentAmount, mutableResponse
        )
        unionPayCreteRepository.requestApi()
        return mutableResponse
    }

    /**
     * Builds the hosted payment URL from the reference URL plus UNION_PAYMENT_URL.
     */
    fun getUnionPaymentURL(createUnionPayResponseModel: CreateUnionPayResponseModel?): String {
        var cFinalURL = ""
        try {
            if (createUnionPayResponseModel != null) {
                if (createUnionPayResponseModel?.hostedPaymentReferenceUrl.isValidString()) {
                    // Without a valid reference URL the result stays empty, even if a success URI
                    // exists.
                    cFinalURL = createUnionPayResponseModel?.hostedPaymentReferenceUrl + AppConstants.UNION_PAYMENT_URL
                }
                // The success URI is appended after UNION_PAYMENT_SUCCESS_URL in Uri.encode form,
                // so its reserved characters are percent-encoded as a query value.
                if (cFinalURL.isValidString() && createUnionPayResponseModel?.successRedirectUriValue.isValidString())
                    cFinalURL =
                        cFinalURL + AppConstants.UNION_PAYMENT_SUCCESS_URL + Uri.encode(
                            createUnionPayResponseModel.successRedirectUriValue
                        )


            }
        } catch (e: Exception) {

        }
        return cFinalURL
    }

    /**
     * Returns the success redirect URI unencoded, for comparing against navigations, or "" when it
     * is absent.
     */
    fun getUnionPaymentSuccessRedirectURL(createUnionPayResponseModel: CreateUnionPayResponseModel?): String {
        var cURL = ""
        try {
            if (createUnionPayResponseModel != null) {
                if (createUnionPayResponseModel?.successRedirectUriValue.isValidString()) {
                    cURL = createUnionPayResponseModel?.successRedirectUriValue!!
                }

            }
        } catch (e: Exception) {

        }
        return cURL
    }

    /**
     * Adds entered amount, convenience fee and donation, treating any invalid part as "0.00". For
     * example "50", null and "5" give 55.0 before formatting.
     */
    fun doSummationOfEnteredAmountConvenienceFeesAndDonationAmount(
        enteredAmount: String?,
        convenienceFee: String?,
        donationAmount: String?
    ): String {

        try {
            val paymentAmount =
                CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                    (getValidAmount(enteredAmount)!!.toDouble() + getValidAmount(convenienceFee)!!.toDouble() +
                            getValidAmount(donationAmount)!!.toDouble()
                            ).toString()
                )
            return paymentAmount
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Swaps invalid amounts for "0.00" so that the sums above can parse every part.
     */
    fun getValidAmount(amount: String?): String? {
        if (amount.isValidString()) {
            return amount
        }
        return "0.00"
    }

    /**
     * True when the list exists and at least one of standard, bimonthly or split is non-empty.
     */
    fun isThereAnyAutoPaymentCreated(scheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel?): Boolean {
        if (scheduledPaymentsListWithSettingsResponseModel != null && scheduledPaymentsListWithSettingsResponseModel?.list != null) {
            if (scheduledPaymentsListWithSettingsResponseModel?.list?.standard.isNullOrEmpty() &&
                scheduledPaymentsListWithSettingsResponseModel?.list?.bimonthly.isNullOrEmpty() &&
                scheduledPaymentsListWithSettingsResponseModel?.list?.split.isNullOrEmpty()
            ) {
                return false
            }
            return true
        }
        return false

    }

    /** this method fetches last 48 Hours payment details*/
    fun getLast48HoursPaymentDetails(): MutableLiveData<Any> {
        // Fetches recent payment details with no arguments.
        mutableResponse = MutableLiveData()
        val paymentDetails48R = DuplicatePaymentRepository(application, mutableResponse)
        paymentDetails48R.requestApi()
        return mutableResponse
    }

    /** here we are validating 48 hours previous payments, and getting duplicate payment
     * if any
     */

    fun validateDuplicatePaymentWithin48Hours(
        lastPaymentDetailItemList: List<LastPaymentDetailItem>,
        mAmount: String = ""
    ): Pair<Boolean, LastPaymentDetailItem?> {
        // The gateway-timeout check runs first and wins: any item flagged with a message is
        // returned before any time comparison.
        try {

            val isGateWayErrorResult =
                validateGatewayTimeoutErrorFor24Hours(lastPaymentDetailItemList)

            if (isGateWayErrorResult.first) return isGateWayErrorResult

            for (item in lastPaymentDetailItemList) {
                // The current property time is read again for each item, and items are checked in
                // the list's order, so the first recent match is returned.
                val mZonedDateTimeCurrent = DateTimeUtil.getCurrentPropertyDateTime()
                val mZonedDateTimePayment = DateTimeUtil.getEventLocalDateTime(
                    DateTimeUtil.getFormattedDateTime(
                        item.paymentDatetime,
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        isConvertByTimezone = true
                    )
                )

                // toHours truncates. A payment 46 h 59 min old gives 46 and is flagged, while one
                // 47 h 10 min old gives 47 and is not.
                val diff = Duration.between(mZonedDateTimePayment, mZonedDateTimeCurrent)
                val diffHours = diff.toHours()
                Timber.tag("validate 48 mZonedDateTimePayment")
                    .e("mZonedDateTimePayment $mZonedDateTimePayment mZonedDateTimeCurrent $mZonedDateTimeCurrent")

                // The strict bound of 47 whole hours means anything under 47 hours of age counts
                // as a duplicate.
                val isDuplicatePaymentWithin48Hours = diffHours < 47
                if (isDuplicatePaymentWithin48Hours)
                    return Pair(isDuplicatePaymentWithin48Hours, item)

            }
            return Pair(false, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(false, null)
    }

    /**
     * Flags a repeat of the same amount within two minutes of the given last payment.
     */
    fun validate2MinutePayment(
        lastPaymentDetailItem: LastPaymentDetailItem?,
        mAmount: String
    ): Pair<Boolean, LastPaymentDetailItem?> {
        // With no last payment there is nothing to compare, so the result is (false, null).
        if (lastPaymentDetailItem == null) {
            return Pair(false, lastPaymentDetailItem)
        }
        try {

            val mZonedDateTimeCurrent = DateTimeUtil.getCurrentPropertyDateTime()
            val mZonedDateTimePayment = DateTimeUtil.getEventLocalDateTime(
                DateTimeUtil.getFormattedDateTime(
                    lastPaymentDetailItem.paymentDatetime,
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    isConvertByTimezone = true
                )
            )
            val duration = Duration.between(mZonedDateTimePayment, mZonedDateTimeCurrent)
            val diffHours = duration.toHours()
            // Taking minutes modulo 60 only matters together with diffHours == 0, where it equals
            // the total minutes.
            val diffMin = duration.toMinutes() % 60

            val mPaymentAmount = lastPaymentDetailItem.paymentAmount.toDouble()
            val mCurrentAmount = mAmount.toDouble()
            Timber.tag("validate2Min mZonedDateTimePayment")
                .e("mZonedDateTimePayment $mZonedDateTimePayment mZonedDateTimeCurrent $mZonedDateTimeCurrent")
            // For example, a payment 1 min 50 s old has 0 hours and 1 minute, so it is flagged if
            // the amounts are equal as Doubles; at 2 min it is not. A non-numeric amount throws
            // and ends in false.
            val is2MinDuplicatePayment =
                diffHours == 0L && diffMin < 2 && mPaymentAmount == mCurrentAmount

            if (is2MinDuplicatePayment)
                return Pair(is2MinDuplicatePayment, lastPaymentDetailItem)
            return Pair(false, lastPaymentDetailItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(false, lastPaymentDetailItem)
    }


    /**
     * Drops the fraction by truncation, so "12.99" becomes "12". Null or empty gives "", and text
     * that is not a number is returned unchanged.
     */
    fun convertDoubleToLongToString(value: String?): String? {
        if (value.isNullOrEmpty()) {
            return value.orEmpty()
        }
        return try {
            value?.toDouble()?.toLong().toString()
        } catch (e: Exception) {
            value
        }
    }

    /** returns the first payment that failed with a gateway timeout error and has an error message
     */
    fun validateGatewayTimeoutErrorFor24Hours(
        lastPaymentDetailItemList: List<LastPaymentDetailItem>
    ): Pair<Boolean, LastPaymentDetailItem?> {
        try {
            // Scans in list order with no time test; the first item flagged as a gateway timeout
            // with a valid message is returned with true.
            for (item in lastPaymentDetailItemList) {
                if (item.isGatewayTimeoutError && item.gatewayTimeoutErrorMessage.isValidString()) {
                    return Pair(true, item)
                }
            }
            return Pair(false, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(false, null)
    }

    /**
     * Looks for OFAC_SCREENING, ignoring case, first in the field message and then in the main
     * message, and returns the matching message as received.
     */
    fun checkOFACErrorAndReturnMessage(networkErrorModel: NetworkErrorModel): Pair<Boolean, String?> {
        if (networkErrorModel.strFieldMessage.isValidString()) {
            // The field message is checked first, so when both messages match, the field message
            // is the one returned.
            if (networkErrorModel.strFieldMessage.lowercase()
                    .contains(AppConstants.OFAC_SCREENING)
            ) {
                return Pair(true, networkErrorModel.strFieldMessage)
            }
        }
        if (networkErrorModel.strMessage.isValidString()) {
            if (networkErrorModel.strMessage.lowercase().contains(AppConstants.OFAC_SCREENING)) {
                return Pair(true, networkErrorModel.strMessage)
            }
        }
        return Pair(false, null)
    }

    /**
     * Depends on the settings stored by savePaymentSettingsInDataHolder.
     */
    fun canShowCMSAdvertisement(): Boolean =  isWebFlowPaymentAdvertisementEnabled()

    /**
     * No stored settings means false.
     */
    private fun isWebFlowPaymentAdvertisementEnabled(): Boolean {
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
        return paymentSettings?.getIsWebFlowPaymentAdEnabled() ?: false
    }

    /**
     * Wraps the two script snippets in a minimal page with a transparent, margin-free body and a
     * fixed, non-zoomable viewport, so the ad fits its view.
     */
    fun prepareHTMLForCMSAdvert(myFinanceScript: String?, widgetScriptHtml: String?): String {

        // Returns "" only when both snippets are null or empty; one snippet is enough to build the
        // page.
        if (myFinanceScript.isNullOrEmpty() && widgetScriptHtml.isNullOrEmpty()) return ""

        // trimIndent removes the common leading indentation from the raw string, and each snippet
        // is trimmed before it is inserted into the body.
        return """
        <!DOCTYPE html>
        <html>
        <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
            <style>
                html, body {
                    margin: 0;
                    padding: 0;
                    background-color: transparent;
                }
            </style>
        </head>
        <body>
            ${myFinanceScript?.trim()}
            ${widgetScriptHtml?.trim()}
        </body>
        </html>
        """.trimIndent()
    }


}
