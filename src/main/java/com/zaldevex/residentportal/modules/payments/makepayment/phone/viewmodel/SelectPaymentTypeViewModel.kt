package com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.PaymentCardType
import com.zaldevex.residentportal.modules.payments.makepayment.model.pnm.CashAppPayRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.pnm.PnmOrderDetailsData
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicRequestMode
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodsCreateSetupIntentResponseModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.newrelic.NewRelicRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.GetPnmOrderDetailsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidInActiveAccountsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.wallet.AddNewPaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodsCreateSetupIntentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONException

class SelectPaymentTypeViewModel(application: Application) : BaseAndroidViewModel(application) {

    // Cash App flow state
    private var isCashAppAuthorizationInProgress = false
    private var pnmOrderDetailsData: PnmOrderDetailsData? = null

    /**
     * Purpose : Call GetAvailablePaymentTypes API
     * @param amountToPassForGetAvailablePaymentTypes
     * @return Pms GetAvailablePaymentTypes Response Model.
     **/
    fun callGetAvailablePaymentTypesApi(amountToPassForGetAvailablePaymentTypes: String, isNavigatedFromAutoPayment: Boolean = false): MutableLiveData<Any>? {
        // Each API call replaces the shared mutableResponse with a fresh LiveData. Observers must
        // use the returned instance, because a later call on this ViewModel swaps the field and
        // leaves earlier observers on the old one.
        mutableResponse = MutableLiveData()
        GetAvailablePaymentTypesRepository(
            cContext = getApplication<Application>() as Context,
            cCustomParamObject = amountToPassForGetAvailablePaymentTypes,
            cAction = "post",
            mutableResponse = mutableResponse,
            isNavigatedFromAutoPayment = isNavigatedFromAutoPayment
        ).requestApi()
        return mutableResponse
    }

    fun callPaymentSettingsApiAndSaveModelInLiveDataHolder(): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        GetPaymentSettingsRepository(
            getApplication<Application>() as Context,
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Never returns null despite the nullable type. A missing holder and missing settings both
     * give false.
     */
    fun isPaymentSettingsObjectAvailable(): Boolean? {
        return if (LiveDataHolder.instance == null) {
            false
        } else {
            LiveDataHolder.instance?.paymentSettings != null
        }
    }

    /**
     * Purpose : Return convenience fee, or an empty string if it is empty or "null"
     *
     */
    fun getConvenienceFee(strConvenienceFee: String?): String? {
        // A null or empty input and the literal text "null" in any case both map to "". Anything
        // else, including whitespace, is returned unchanged.
        return when {
            (TextUtils.isEmpty(strConvenienceFee)) -> {
                ""
            }
            strConvenienceFee.equals("null", true) -> {
                ""
            }
            else -> {
                strConvenienceFee
            }
        }
    }

    /**
     * Uses the same rule as getConvenienceFee: true exactly when that method would return "".
     */
    fun isConvenienceFeeNullOrEmpty(strConvenienceFee: String?): Boolean {
        return when {
            (TextUtils.isEmpty(strConvenienceFee)) -> {
                true
            }
            strConvenienceFee.equals("null", true) -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Purpose : Return convenience fees as 0.00 if convenience fee is null or empty
     */
    fun retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty(strConvenienceFees:String): String?{
        // The "null" check trims first and ignores case, so " NULL " gives "0.00". Blank strings
        // and exactly "0" also give "0.00", but "0.0" or "0.00" are returned as they are.
        if (strConvenienceFees.trim().equals("null",true) || strConvenienceFees.isBlank() || strConvenienceFees == "0"){
            return "0.00"
        }
        return strConvenienceFees
    }

    /**
     * Purpose : Return formatted amount based on the currency code
     */
    fun getFormattedBalanceInLocale(balance: String): String {
        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
            balance,
            (getApplication<Application>() as Context)
        )
    }

    /**
     * Purpose : Return first Available Credit Card type payment record
     */
    fun getFirstAvailableCardPaymentTypeRecord(mAvailablePaymentTypesModel: AvailablePaymentTypesModel?): AvailableModel? {
        // Keeps the order of the available list, so the first entry whose id is "5", "6", "7" or
        // "8" wins. These are the same ids that getCardPaymentDetails maps.
        if (mAvailablePaymentTypesModel != null && !mAvailablePaymentTypesModel.available.isNullOrEmpty()) {
            val filteredTypes = mAvailablePaymentTypesModel.available
                ?.filter { 
                    it.id == "5" ||
                    it.id == "6" ||
                    it.id == "7" ||
                    it.id == "8" 
                }
            
            if (!filteredTypes.isNullOrEmpty()) {
                return filteredTypes[0]
            }
        }
        return null
    }

    /**
     * Purpose : Check Plaid ACH allowed or not and show the ACH option (ACH option shown based on this condition)
     */
    fun isPlaidAllowed(countryFromProperty: String?,paymentSettings: PaymentSettings?): Boolean{
        // The country match here is case-sensitive. The three-argument overload below ignores case
        // and also requires the ACH payment method type.
        val isPlaidAllowed = paymentSettings != null && isPlaidAccountVerificationStatusTrue(paymentSettings) && !TextUtils.isEmpty(countryFromProperty) && countryFromProperty.equals(
            AppConstants.USA_COUNTRY_CODE)
        return isPlaidAllowed
    }

    /**
     * Purpose : Save Customer Plaid Item
     * @param customerPlaidItem
     * @return Customer Plaid Item Model
     **/
    fun saveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        CustomerPlaidItemSaveRepository(
            cContext = getApplication<Application>() as Context,
            cCustomParamObject = customerPlaidItem,
            cAction = "post",
            mutableResponse = mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Purpose : Call get Plaid Inactive Accounts API
     * @return Plaid inactive accounts response.
     **/
    fun callPlaidCInactiveAccountsApi(): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        PlaidInActiveAccountsRepository(
            cContext = getApplication<Application>() as Context,
            cAction = "get",
            cMutableResponse = mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getProfileModuleInstance(): CustomerProfileResponseModel? {
        return LiveDataHolder.instance?.mProfileResponseModel
    }

    /**
     * The query string is appended with no separator, so the base URL must already end with the
     * character that starts or continues its query. Both stored IDs must be present, or the base
     * comes back unchanged. Example: CID "12" and customer "34" append "cid=12&customer_id=34".
     */
    fun getWebHookUrl(baseWebhookUrl: String): String {
        var combinedUrl = baseWebhookUrl
        val strCid = PreferenceHelper.getCID()
        val strPmsCustomerId = PreferenceHelper.getCustomerId()
        val queryParameters: String = if (!CommonUtilityHelper.isStringNullOrEmpty(strCid) && !CommonUtilityHelper.isStringNullOrEmpty(strPmsCustomerId)) {
            "cid=${strCid}&customer_id=${strPmsCustomerId}"
        } else {
            ""
        }
        combinedUrl += queryParameters
        return combinedUrl
    }

    fun parsePlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        // A null result or a parse exception both fall through to an empty CustomerPlaidItem, so
        // callers never receive null.
        try {
            if (linkOptions != null) {
                return CommonUtilityHelper.getPlaidItemParsedData(linkOptions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CustomerPlaidItem()
    }

    /**
     * Purpose : Check whether the hash map is null or empty
     * @param hashMap
     * @return boolean.
     **/
    fun isCustomerPlaidItemHashMapNotEmpty(hashMap: Map<String,String>?): Boolean {
        // Returns true when the map is null or has no entries, and false when it has at least one.
        return hashMap == null || hashMap.isEmpty()
    }

    /**
     * Purpose : Check wether the hash map contains the key
     * @param hashMap
     * @return boolean.
     **/
    fun isHashMapContainsKey(hashMap: HashMap<String,String>?, key: String?): Boolean {
        if (hashMap != null && key != null) {
            return hashMap.containsKey(key)
        }
        return false
    }

    /**
     * Purpose : Check weather the passed String is null or Empty or not
     */
    fun isStringNullOrEmpty(strData: String): Boolean {
        // Only checks for zero length, so a whitespace-only string counts as not empty.
        return strData.isEmpty()
    }

    /**
     * Purpose : Get Payment email address from Customer
     */
    fun getUserEmailAddress(mProfileResponseModel: CustomerProfileResponseModel?): String {
        if (mProfileResponseModel != null) {
            return CommonUtilityHelper.getUserEmailAddress(mProfileResponseModel)
        }
        return ""
    }
    /**
     * Purpose : Get UserLegalName from Customer
     */
    fun getUserLegalName(mProfileResponseModel: CustomerProfileResponseModel?): String {
        if (mProfileResponseModel != null) {
            return CommonUtilityHelper.getUserLegalName(mProfileResponseModel)
        }
        return ""
    }

    /**
     * Purpose : Get phone number from Customer
     */
    fun getUserPhoneNumber(mProfileResponseModel: CustomerProfileResponseModel?): String {
        if (mProfileResponseModel != null) {
            return CommonUtilityHelper.getUserPhoneNumber(mProfileResponseModel)
        }
        return ""
    }

    /**
     * Purpose : Return the message to display, or the default error message if it is null or empty.
     * @param mMessageToDisplay
     */
    fun getErrorMessage(mMessageToDisplay: String?, strDefaultErrorMessages: String?): String? {
        // The default is returned as given and may itself be null.
        return if (CommonUtilityHelper.isStringNullOrEmpty(mMessageToDisplay)) strDefaultErrorMessages else mMessageToDisplay
    }

    /**
     * Purpose : Calling the NewRelic API if the API gets failed
     */
    @Throws(JSONException::class)
    fun callPlaidNewRelicRecordErrorApi(record: NewRelicRequestMode): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        NewRelicRepository(getApplication<Application>() as Context,
            record,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Purpose : Check Plaid Issue for Account verification is on or not and show the ACH option (ACH option shown based on this condition)
     */
    fun isPlaidAccountVerificationStatusTrue(paymentSettings: PaymentSettings?): Boolean {
        return paymentSettings?.plaidAccountVerification() ?: false
    }

    /**
     * Purpose : Get Card PAD fee
     */
    fun getPadConvenienceFee(padRecord: AvailableModel?): String {
        // Without a record this is "". Otherwise it is the fee's string form, unformatted.
        return if (padRecord != null) padRecord.fee.toString() else ""
    }

    /**
     * Purpose : Return Available PAD type payment record
     */
    fun getPadPaymentTypeRecord(mAvailablePaymentTypesModel: AvailablePaymentTypesModel?): Any? {
        // Unavailable entries are searched before available ones. If id "14" is in both lists, the
        // unavailable record is returned. If the unavailable list exists but lacks "14", the
        // available list is still searched.
        if (mAvailablePaymentTypesModel?.unavailable?.find { it.id == "14" } != null){
            return mAvailablePaymentTypesModel.unavailable?.find {
                it.id == "14"
            }
        }else if (mAvailablePaymentTypesModel?.available != null ){
            return mAvailablePaymentTypesModel.available?.find { it.id == "14" }
        }
        return null
    }

    /**
     * Purpose : Returns true if the country code is Canada
     *
     */
    fun returnTrueIfCountryCodeIsCanada(countryFromProperty:String?) : Boolean {
        // Trims and ignores case, so " ca " matches if the constant is "CA".
        return !TextUtils.isEmpty(countryFromProperty) && countryFromProperty?.trim().equals(
            AppConstants.CANADA_COUNTRY_CODE, true
        )
    }

    /**
     * Purpose : Check Plaid ACH allowed or not and show the ACH option for USA country code
     */
    fun isPlaidAllowed(countryFromProperty: String?, paymentSettings: PaymentSettings?, paymentMethodType: Int?): Boolean {
        // Null settings make the let block yield null, and comparing with true turns that into
        // false.
        return paymentSettings?.let { safePaymentSettings ->
            isPlaidAccountVerificationStatusTrue(safePaymentSettings) &&
                    !TextUtils.isEmpty(countryFromProperty) && countryFromProperty.equals(
                AppConstants.USA_COUNTRY_CODE, true
                    ) && paymentMethodType == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value
        } == true
    }

    /**
     * Purpose : Call Link token api for ACH payment
     * @return link token api response
     **/
    fun callLinkTokenAPI(): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        PlaidLinkTokenRepository(
            cContext = getApplication<Application>() as Context,
            cCustomParamObject = null,
            cAction = "post",
            mutableResponse = mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Purpose : Check is any account is having automatic micro-deposit.
     */
    fun returnTrueIfAutomaticMicrodepositAdded(customerPlaidItem: CustomerPlaidItem?): Boolean {
        // This stays false, so the result is true only through the early return. Null or empty
        // accounts, no matching status, or any exception thrown inside the loop all yield false.
        var isRiskCheckPending = false
        try {
            if (customerPlaidItem != null && customerPlaidItem.accounts != null && !customerPlaidItem.accounts.isNullOrEmpty()) {
                customerPlaidItem.accounts?.forEach {
                    // Returns on the first account whose status string matches exactly. Comparison
                    // is case-sensitive.
                    if (it.accountVerificationStatusString.equals(
                            AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value)) {
                        return true
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return isRiskCheckPending
    }

    /**
     * Purpose : Retrn Convenience Fee Id based on one time payment and Auto payment
     * @param shouldShowConvenienceFeeLabel
     */
    fun getConvenienceFeeId(shouldShowConvenienceFeeLabel: Boolean): Int {
        // True, meaning a one-time payment, selects the plain label. Auto-pay and split-pay select
        // the estimated label.
        return if (shouldShowConvenienceFeeLabel){
            R.string.convenienceFee
        } else {
            R.string.estimatedConvenienceFee
        }
    }

    /**
     * Purpose : Check is any account is having same day micro-deposit.
     */
    fun returnTrueIfSameDayMicrodepositAdded(customerPlaidItem: CustomerPlaidItem?): Boolean {
        // Same shape as the automatic check, but it matches the manual-verification status. A
        // swallowed exception gives false.
        var isRiskCheckPending = false
        try {
            if (customerPlaidItem != null && customerPlaidItem.accounts != null && !customerPlaidItem.accounts.isNullOrEmpty()) {
                customerPlaidItem.accounts?.forEach {
                    if (it.accountVerificationStatusString.equals(
                            AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value)) {
                        return true
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return isRiskCheckPending
    }

    /**
     * Purpose : Maps available payment types list into structured PaymentCardType objects.
     */
    fun getCardPaymentDetails(availablePaymentTypesModel: List<AvailableModel>?): List<PaymentCardType> {
        // Ids other than "5" to "8" are skipped, and null or empty input gives an empty list. Id
        // "7" expands to three entries, so the output can be longer than the input. Duplicate
        // input ids give duplicate entries.
        val cardTypes = mutableListOf<PaymentCardType>()
        
        availablePaymentTypesModel?.forEach { card ->
            when (card.id) {
                "5" -> {
                    cardTypes.add(PaymentCardType(
                        paymentMethodId = 5, 
                        cardTypeId = null, 
                        isCreditAllowed = card.isCreditAllowedValue, 
                        isDebitAllowed = card.isDebitAllowedValue
                    ))
                }
                
                "6" -> {
                    cardTypes.add(PaymentCardType(
                        paymentMethodId = 6,
                        cardTypeId = null,
                        isCreditAllowed = card.isCreditAllowedValue,
                        isDebitAllowed = card.isDebitAllowedValue
                    ))
                }
                
                "7" -> {
                    // Card type 7 is added three times: without issuer and with issuers 11 and 17
                    cardTypes.addAll(listOf(
                        PaymentCardType(
                            paymentMethodId = 7,
                            cardTypeId = null,
                            isCreditAllowed = card.isCreditAllowedValue,
                            isDebitAllowed = card.isDebitAllowedValue
                        ),
                        PaymentCardType(
                            paymentMethodId = 7,
                            cardTypeId = 11,
                            isCreditAllowed = card.isCreditAllowedValue,
                            isDebitAllowed = card.isDebitAllowedValue
                        ),
                        PaymentCardType(
                            paymentMethodId = 7,
                            cardTypeId = 17,
                            isCreditAllowed = card.isCreditAllowedValue,
                            isDebitAllowed = card.isDebitAllowedValue
                        )
                    ))
                }
                
                "8" -> {
                    cardTypes.add(PaymentCardType(
                        paymentMethodId = 8,
                        cardTypeId = null,
                        isCreditAllowed = card.isCreditAllowedValue,
                        isDebitAllowed = card.isDebitAllowedValue
                    ))
                }

                else -> {}
            }
        }
        return cardTypes
    }

    /**
     * Purpose : Call Payment Methods Create Setup Intent API for Add Payment Method (Credit Card, Debit Card, Bank Account features
     * @return checkout and setup intent response
     **/
    fun callPaymentMethodsCreateSetupIntentApi(paymentMethodType: Int): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        PaymentMethodsCreateSetupIntentRepository(
            cContext = getApplication<Application>() as Context,
            cAction = "post",
            paymentMethodType = paymentMethodType,
            mutableResponse = mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Purpose : Call Add Payment Method API for Add Payment Method (Credit Card, Debit Card, Bank Account features
     * @param newPaymentMethodRequestAndResponseModel (Set Up Intent Response Model)
     * @return checkout and setup intent response
     **/
    fun addPaymentMethod(newPaymentMethodRequestAndResponseModel: PaymentMethodsCreateSetupIntentResponseModel, paymentMethodType:String): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        AddNewPaymentMethodRepository(
            cContext = getApplication<Application>() as Context,
            newPaymentMethodRequestModel = newPaymentMethodRequestAndResponseModel,
            cAction = "post",
            paymentMethodType = paymentMethodType,
            mutableResponse = mutableResponse
        ).requestApi()
        return mutableResponse
    }


    // ==================== Cash App Flow Methods ====================

    /**
     * Purpose : Call PNM API to get order details
     * @param cashAppReturnUrl is the deep link URL to return to app after Cash App authorization
     * @return PNM Order Details Response
     **/
    fun requestPnmOrderGetDetails(cashAppReturnUrl: String? = null): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()

        // A null return URL is passed through unchanged.
        GetPnmOrderDetailsRepository(
            cContext = getApplication<Application>() as Context,
            cAction = "get",
            mutableResponse = mutableResponse,
            cashAppReturnUrl = cashAppReturnUrl
        ).requestApi()
        return mutableResponse
    }

    /**
     * Purpose : Add Cash App Pay as payment method
     * @param cashAppPayRequestModel - Model containing PNM order data
     * @return Add payment method response
     **/
    fun addCashAppPay(cashAppPayRequestModel: CashAppPayRequestModel): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        // The payment type is passed as the string "26", while the card flows take it as a
        // parameter.
        AddNewPaymentMethodRepository(
            cContext = getApplication<Application>() as Context,
            newPaymentMethodRequestModel = cashAppPayRequestModel,
            cAction = "post",
            paymentMethodType = "26",
            mutableResponse = mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Purpose : Get the stored PNM order details response
     * @return PnmOrderDetailsData or null if not available
     **/
    fun getPnmOrderDetailsData(): PnmOrderDetailsData? {
        return pnmOrderDetailsData
    }

    /**
     * Purpose : Store PNM order details response
     * @param data - PNM order details response
     **/
    fun savePnmOrderDetails(data: PnmOrderDetailsData) {
        pnmOrderDetailsData = data
    }

    /**
     * Purpose : Check if PNM order details are available
     * @return true if order details are stored
     **/
    fun hasPnmOrderDetails(): Boolean {
        return pnmOrderDetailsData != null
    }

    /**
     * Purpose : Mark that Cash App authorization has started
     **/
    fun markCashAppAuthorizationStarted() {
        isCashAppAuthorizationInProgress = true
    }

    /**
     * Purpose : Check if Cash App authorization is in progress
     * @return true if we're waiting for Cash App authorization result
     **/
    fun isCashAppAuthorizationPending(): Boolean {
        return isCashAppAuthorizationInProgress
    }

    /**
     * Purpose : Build CashAppPayRequestModel from stored PNM order details
     * @return CashAppPayRequestModel or null if order details or the stored order identifier are not available
     **/
    fun buildCashAppPayRequest(): CashAppPayRequestModel? {
        // Returns null without touching the in-progress flag when order data or the saved
        // identifier is missing, so isCashAppAuthorizationPending() stays true in that case.
        val orderData = pnmOrderDetailsData ?: return null
        // The identifier is only checked for presence. The request is built from the stored order
        // data alone.
        val savedPaymentGuid = PreferenceHelper.getPnmOrderIdentifier()
        if (savedPaymentGuid.isBlank()) return null
        // Clear the in-progress flag before building the request
        isCashAppAuthorizationInProgress = false
        return CashAppPayRequestModel.fromPnmCallback(orderData)
    }

    /**
     * Purpose : Clear Cash App related data from memory and preferences
     **/
    fun clearCashAppData() {
        // The in-memory order data and flag live only as long as this ViewModel. The order
        // identifier and return state are kept in preferences, so they are cleared separately
        // here.
        pnmOrderDetailsData = null
        isCashAppAuthorizationInProgress = false
        PreferenceHelper.clearPnmOrderIdentifier()
        PreferenceHelper.clearCashAppReturnState()
    }

    /**
     * Purpose : Returns true if convenience fee should be displayed in normal view.
     * Shows convenience fee only for one-time payments (not auto-pay or split-pay).
     * @param isNavigatedFromAutoPayment - true if user navigated from auto-pay flow
     * @param isNavigatedProposedSplitPaymentFragment - true if user is in split payment flow
     * @return true if convenience fee should be shown as full label, false otherwise
     */
    fun shouldShowConvenienceFeeLabel(
        isNavigatedFromAutoPayment: Boolean,
        isNavigatedProposedSplitPaymentFragment: Boolean
    ): Boolean {
        // True only when neither the auto-pay nor the split-payment flag is set.
        return !isNavigatedFromAutoPayment && !isNavigatedProposedSplitPaymentFragment
    }
}
