/*
 * Backs the screens that add, edit, delete and validate wallet payment methods (card, bank or
 * eCheck, and PAD), refund accounts, card tokenization and Plaid bank linking, together with small
 * formatting and validation helpers for those forms. Every network method follows one pattern: it
 * stores a new MutableLiveData through setMutableResponse, builds a repository with that same
 * object and the request data, calls requestApi, and returns the object for the caller to observe.
 * The fee and availability helpers work on an AvailablePaymentTypesModel, such as the one
 * callGetAvailablePaymentTypesApi is asked to fetch. parsePlaidItemData turns a Plaid link result
 * into the CustomerPlaidItem that saveCustomerPlaidItem sends, and getStartIndex supplies the
 * start that getLastIndex needs.
 */
package com.zaldevex.residentportal.modules.wallet.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicRequestMode
import com.zaldevex.residentportal.modules.payments.view.ScanCreditCard
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.newrelic.NewRelicRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.tokenex.GenerateTokenizeTokenRepository
import com.zaldevex.residentportal.repositories.tokenex.GetTokenexSettingsRepository
import com.zaldevex.residentportal.repositories.tokenex.SecureConnectApiForInternationalCardTokenizationRepository
import com.zaldevex.residentportal.repositories.wallet.AddNewPaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.AddRefundPaymentAccountRepository
import com.zaldevex.residentportal.repositories.wallet.GetBankNameRepository
import com.zaldevex.residentportal.repositories.wallet.GetCustomerProfileRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodDeleteRepository
import com.zaldevex.residentportal.repositories.wallet.SecureConnectRepository
import com.zaldevex.residentportal.repositories.wallet.UpdatePaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.ValidateAccountRepository
import com.zaldevex.residentportal.repositories.wallet.ValidateRoutingNumberRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.creditcardhelper.CardValidatorUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

import java.util.Calendar

import org.json.JSONException

/**
 * mApp is handed to the base view model and is also used directly to read string resources and to
 * build some repositories.
 */
class AddNewPaymentMethodViewModel(var mApp: Application) : BaseAndroidViewModel(mApp) {

    /** Web link of the pre-authorized debit terms, opened by the PAD form's terms link. */
    var newTermsAndConditionWebLink: String? = null

    /**
     * Marker text searched for in server error messages by getRefundApiErrorMessage; any message
     * containing it is swapped for a generic connection error.
     */
    private val SECURE_TOKEN: String = "secure_token"

    /**
     * paymentMethodType is passed through unchanged; values such as those from
     * getPaymentMethodTypeString ("payment_method_card", "payment_method_echeck",
     * "payment_method_pad") are the ones this class itself produces.
     */
    fun addPaymentMethod(newPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel, paymentMethodType: String):
            MutableLiveData<Any> {
        // A new LiveData is installed before the request, so the object returned to this caller is
        // the one the repository was given for this request only.
        setMutableResponse(MutableLiveData())
        AddNewPaymentMethodRepository(getApplication(),
                newPaymentMethodRequestAndResponseModel,
                "post",
                paymentMethodType,
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Same flow as addPaymentMethod, but the request goes through UpdatePaymentMethodRepository.
     */
    fun updatePaymentMethod(newPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel, paymentMethodType: String):
            MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        UpdatePaymentMethodRepository(getApplication(),
                newPaymentMethodRequestAndResponseModel,
                "post",
                paymentMethodType,
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Maps a detected card brand to its drawable resource through the shared helper.
     */
    fun getCardTypeImageId(cardType: CardType) =
        CommonUtilityHelper.getCardTypeImage(cardType)

    /**
     * Sends the secure-connect request with the "get" method; the caller reads the masked number
     * from the returned LiveData.
     */
    fun callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel: SecureConnectRequestModel): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        SecureConnectRepository(getApplication(),
                secureConnectRequestModel,
                "get",
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Looks up a bank name for a routing number; the routing number is sent as given, without
     * format checks here.
     */
    fun callGetBankNameApi(strRoutingNumber: String): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        GetBankNameRepository(getApplication(),
                strRoutingNumber,
                "post",
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Checks run in order: null, isValidString, digits only, then the card validator; any
     * exception from the validator yields false rather than reaching the caller.
     */
    fun isCreditCardValid(strCreditCardNumber: String?): Boolean {

        if (strCreditCardNumber == null) {
            return false
        }

        try {
            if (!isValidString(strCreditCardNumber)) {
                return false
            }

            // Letters, dashes or any other non-digit end the check here, for example "4111-1111"
            // returns false.
            if (!TextUtils.isDigitsOnly(strCreditCardNumber)) {
                return false
            }

            var cardValidatorUtil = CardValidatorUtil(strCreditCardNumber.replace(" ", ""))

            val isCreditCardNumberValid = cardValidatorUtil.isValidCardNumber()
            printLoge(this, "Credit card number valid or not --> " + isCreditCardNumberValid)
            return isCreditCardNumberValid
        }catch (e:Exception){
            return false
        }

    }

    fun getCustomerProfileData(): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        GetCustomerProfileRepository(getApplication(),
                "get",
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Pads single-digit months to two characters for the request, e.g. "7" gives "07"; a null or
     * invalid month falls back to "01".
     */
    fun getExpiryMonth(strMonth: String?): String? {
        if (!isValidString(strMonth)) {
            return "01"
        }
        return when (strMonth) {
            "1" -> "01"
            "2" -> "02"
            "3" -> "03"
            "4" -> "04"
            "5" -> "05"
            "6" -> "06"
            "7" -> "07"
            "8" -> "08"
            "9" -> "09"
            else -> strMonth
        }
    }

    /**
     * The amount is passed as text; isNavigatedFromAutoPayment defaults to false and is forwarded
     * to the repository.
     */
    fun callGetAvailablePaymentTypesApi(amountToPassForGetAvailablePaymentTypes: String, isNavigatedFromAutoPayment: Boolean = false): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        GetAvailablePaymentTypesRepository(getApplication(), amountToPassForGetAvailablePaymentTypes,
                "post", getMutableResponse(), isNavigatedFromAutoPayment).requestApi()
        return getMutableResponse()
    }

    /**
     * Returns "" when no AvailableModel matches strPaymentType, because convenianceFeeToReturn is
     * only reassigned inside the let block.
     */
    fun getConvenienceFeeAgainstPaymentTypeId(strPaymentType: String, availablePaymentTypesModel: AvailablePaymentTypesModel, cardInfo: CardInfo?, bankInfo: BankInfo?): String {
        var convenianceFeeToReturn = ""
        CommonUtilityHelper.getAvailableModelAgainstPaymentTypeId(strPaymentType, availablePaymentTypesModel)?.let { mAvailableModelOfSelectedPaymentType ->
            //For payment type ids 4 and 14 the fee is computed without card info
            if(mAvailableModelOfSelectedPaymentType.id == "4"
                ||mAvailableModelOfSelectedPaymentType.id == "14"
            ) {
                convenianceFeeToReturn = CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(null, bankInfo, mAvailableModelOfSelectedPaymentType)
            }
            else{
                convenianceFeeToReturn = CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(cardInfo, bankInfo, mAvailableModelOfSelectedPaymentType)
            }
        }
        return convenianceFeeToReturn
    }

    /**
     * A null model returns false without calling the shared helper.
     */
    fun isEcheckAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel?): Boolean {
        availablePaymentTypesModel?: return false
        return CommonUtilityHelper.isEcheckAvailable(availablePaymentTypesModel)
    }

    /**
     * Same null rule as isEcheckAvailable, applied to card availability.
     */
    fun isCardTypeAvaialable(availablePaymentTypesModel: AvailablePaymentTypesModel?): Boolean {
        availablePaymentTypesModel?: return false
        return CommonUtilityHelper.isCardTypeAvailable(availablePaymentTypesModel)
    }

    fun isPaymentTypeIdAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel, cardTypeId: String): Boolean {
        return CommonUtilityHelper.isPaymentTypeIdAvailable(availablePaymentTypesModel, cardTypeId)
    }

    /**
     * A null or empty list counts as no restriction and returns true; otherwise true only when
     * some entry's id equals mPaymentTypeId, e.g. ids ["1","2"] with "3" returns false.
     */
    fun isPaymentMethodTypeIdAvailable(availableModel: List<AvailableModel>?, mPaymentTypeId:String?): Boolean {
        if(availableModel.isNullOrEmpty()){
            return true
        }

        return availableModel.filter { it -> it.id.equals(mPaymentTypeId) }
            .isNotEmpty()
    }

    fun getUnAvailableReasonForPaymentTypeId(availablePaymentTypesModel: AvailablePaymentTypesModel, cardTypeId: String): String {
        return CommonUtilityHelper.getUnAvailableReasonForPaymentTypeId(availablePaymentTypesModel, cardTypeId)
    }

    /**
     * Fetches payment settings; savePaymentSettingsInDataHolder can then store the parsed result.
     */
    fun fetchPaymentSettingsData(): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        GetPaymentSettingsRepository(getApplication(),
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Writes to the shared LiveDataHolder singleton, so later reads of its paymentSettings
     * elsewhere see this value.
     */
    fun savePaymentSettingsInDataHolder(paymentSettings:PaymentSettings){
        LiveDataHolder.getInstance().paymentSettings = paymentSettings
    }

    /**
     * The endpoint goes to requestApi rather than to the constructor, so one repository type
     * serves whichever endpoint the caller supplies.
     */
    fun callTokenextApiAndGetToken(tokenexRequestModel: TokenexRequestModel?, strEndPoint: String?): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        GenerateTokenizeTokenRepository(getApplication(),
                tokenexRequestModel,
                getMutableResponse()).requestApi(strEndPoint)
        return getMutableResponse()
    }

    fun callGetTokenextSettingsAPI(): MutableLiveData<Any>{
        setMutableResponse(MutableLiveData())
        GetTokenexSettingsRepository(getApplication(),
                "get",
                getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * strTokenexToken is force-unwrapped, so a null token throws NullPointerException after the
     * new LiveData has already been installed; a null URL becomes the text "null" through
     * toString.
     */
    fun callSecureConnectApiForInternationCardTokenization(strSecureConnectUrl: String?, strTokenexToken: String?): MutableLiveData<Any>{
        setMutableResponse(MutableLiveData())
        SecureConnectApiForInternationalCardTokenizationRepository(getApplication(),
                strTokenexToken!!,
                "get",
                getMutableResponse(),
                strSecureConnectUrl.toString()).requestApi()
        return getMutableResponse()
    }

    /**
     * A null method gives "", a non-blank nickname is used as the title, and anything else falls
     * back to the localized pre-authorized debit label.
     */
    fun getTitleFromBankDetails(paymentMethod: PaymentMethodResponseModel?): String? {
        if(paymentMethod == null){
            return ""
        }

        if(paymentMethod.nickname != null && !paymentMethod.nickname!!.isBlank()){
            return paymentMethod.nickname
        }

        return mApp.getString(R.string.preAuthorizedDebit)
    }

    /**
     * Account type id "3" maps to the checking label and "4" to the savings label; any other valid
     * id returns "", and a non-numeric id makes toInt throw NumberFormatException.
     */
    fun getAccountTypeFromTypeId(bankInfo: BankInfo?): String {
        if(bankInfo == null){
            return ""
        }

        if(!isValidString(bankInfo.accountTypeId)){
            return ""
        }

        var strAccountNumber = ""

        if(bankInfo.accountTypeId != null && bankInfo.accountTypeId!!.toInt() == 3){
            strAccountNumber = mApp.getString(R.string.checkingAccount)
        }else if(bankInfo.accountTypeId != null && bankInfo.accountTypeId!!.toInt() == 4){
            strAccountNumber = mApp.getString(R.string.savingAccount)
        }

        return strAccountNumber
    }

    /**
     * Masks an account number to its last four characters with an "X" prefix, e.g. "123456789"
     * gives "X6789"; null, blank or too-short input gives "".
     */
    fun getAccountNumberWithPrefixedX(accountNumber: String?): String {
        if(accountNumber == null || accountNumber.isBlank()){
            return ""
        }
        val sfdf= getLastFourDigitOfCardNumber(accountNumber)
        if (sfdf.isNotBlank()){
            return "X"+sfdf
        }

        return  ""
    }

    /**
     * Needs more than three characters after trimming, e.g. "4111111111111111" gives "1111";
     * invalid input or any exception gives "".
     */
    fun getLastFourDigitOfCardNumber(strCardNumber: String?): String {
        try {
            if (!isValidString(strCardNumber)) {
                return ""
            }

            val intCardNumberLength = strCardNumber!!.trim().length
            if (intCardNumberLength > 3) {
                //now get last 4 digit
                val intEndIndex = strCardNumber!!.length
                return strCardNumber.substring(intEndIndex - 4, intEndIndex)
            }
            return ""
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Takes the three characters at indices 1 to 3, e.g. "012345678" gives "123"; strings of three
     * characters or fewer, invalid input or exceptions give "".
     */
    fun getBankNumber(routingNumber: String?): String {
        try {
            if (!isValidString(routingNumber)) {
                return ""
            }
            val intCardNumberLength = routingNumber!!.length
            if (intCardNumberLength > 3) {
                return routingNumber.substring(1,4)
            }
            return ""
        }catch (_: Exception){}
        return ""
    }

    /**
     * Takes everything from index 4 onward when the string is longer than eight characters, e.g.
     * "012345678" gives "45678"; shorter input gives "".
     */
    fun getBankTransitNumber(routingNumber: String?): String {
        try {
            if (!isValidString(routingNumber)) {
                return ""
            }
            val intCardNumberLength = routingNumber!!.length
            if (intCardNumberLength > 8) {
                return routingNumber.substring(4, routingNumber.length)
            }
            return ""
        }catch (_: Exception){}
        return ""
    }

    /**
     * True only when the nickname and holder name are both non-null and non-blank and the fee
     * checkbox is not false; a null checkbox value still passes, while a null name or nickname
     * returns false at the end.
     */
    fun validateEditableInfo(bankAccountHolderName: String?, bankAccountNickname: String?, chkIAgreeToFees: Boolean?): Boolean {
        bankAccountNickname?.let { bankAccountNickName ->
            if(bankAccountNickName.isBlank()){
                return false
            }

            bankAccountHolderName?.let { strBankAccountHolderName ->
                if(strBankAccountHolderName.isBlank()){
                    return false
                }

                if(chkIAgreeToFees == false){
                    return false
                }

                return true
            }
        }

        return false
    }

    /**
     * The method type is fixed to "payment_method_pad"; with a null model no request is made and
     * the caller gets a LiveData that this method never feeds.
     */
    fun updatePadPaymentMethod(requestModel: NewPaymentMethodRequestAndResponseModel?): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        requestModel?.let {
            UpdatePaymentMethodRepository(
                mApp, it,
                "post",
                "payment_method_pad",
                getMutableResponse()
            ).requestApi()
        }
        return getMutableResponse()
    }

   /**
    * A null id is sent as the text "null" because of toString.
    */
   fun deletePaymentMethodApi(paymentMethoId: String?): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        PaymentMethodDeleteRepository(
            mApp,
            "post",
            paymentMethoId.toString(),
            getMutableResponse()
        ).requestApi()
        return getMutableResponse()
    }


    /**
     * Maps the numeric type from AppConstants.PAYMENT_METHOD_TYPE to the type string the add and
     * update requests take; null or any other value, CARD_AND_ACH included, gives "".
     */
    fun getPaymentMethodTypeString(mSelectedPaymentType: Int?): String {
        mSelectedPaymentType?.let { nonNullPayType ->
            if(nonNullPayType == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value){
                return "payment_method_echeck"
            }else if(nonNullPayType == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value){
                return "payment_method_card"
            }else if(nonNullPayType == AppConstants.PAYMENT_METHOD_TYPE.PAD.value){
                return "payment_method_pad"
            }
            else{
                return ""
            }
        }

        return ""
    }

    /**
     * Null returns false; otherwise the result of isValidString.
     */
    fun returnTrueIfValidString(creditCardName: String?): Boolean {
        creditCardName?.let { notNullCreditCardName ->
            return isValidString(notNullCreditCardName)
        }

        return false
    }

    /**
     * Both expiry parts are read as text through toString; the result is true only when both pass
     * isValidString and neither equals "0", and any exception leaves the result false.
     */
    fun returnTrueIfExpiraryDateIsValid(scanCreditCard: ScanCreditCard?) : Boolean{
        scanCreditCard?.let { mFullFlowCreditCardModel ->
            try {
                if(isValidString(mFullFlowCreditCardModel.creditCard?.expiryMonth.toString())
                    && isValidString(mFullFlowCreditCardModel.creditCard?.expiryYear.toString())){
                    if(!mFullFlowCreditCardModel.creditCard?.expiryMonth.toString().equals("0")
                        && !mFullFlowCreditCardModel.creditCard?.expiryYear.toString().equals("0")){
                        return true
                    }
                }
            }catch (e:Exception){

            }
        }

        return false
    }

    /**
     * True whenever the scan result holds a non-null creditCard; the card's contents are not
     * checked.
     */
    fun returnTrueIfValidCreditCard(scanCreditCard: ScanCreditCard?): Boolean {
        scanCreditCard?.let { mFullFlowCreditCardModel ->
            mFullFlowCreditCardModel.creditCard?.let { notNullCreditCard ->
                return true
            }
        }

        return false
    }

    /**
     * The declared JSONException is visible to Java callers; the record is posted through
     * NewRelicRepository like any other request.
     */
    @Throws(JSONException::class)
    fun callPlaidNewRelicRecordErrorApi(record: NewRelicRequestMode): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        NewRelicRepository(getApplication(), record, "post", getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Prefers the specific message and falls back to the default when the specific one fails
     * isValidString; the default may itself be null.
     */
    fun getErrorMessage(mMessageToDisplay: String?, strDefaultErrorMessages: String?): String? {
        if(!isValidString(mMessageToDisplay)){
            return strDefaultErrorMessages
        }

        return mMessageToDisplay
    }

    /**
     * The model and id may be null and are forwarded as given; only the type and account id are
     * required.
     */
    fun addRefundAccount(newPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel?,
                         paymentMethodType: String?,
                         customerPaymentAccountId: String?,
                         id: String?): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        // A missing type or account id returns the new LiveData without sending anything, so
        // observers of that object get nothing from this call.
        paymentMethodType?:return getMutableResponse()
        customerPaymentAccountId?:return getMutableResponse()

        AddRefundPaymentAccountRepository(
            getApplication(),
            "post",
            paymentMethodType,
            customerPaymentAccountId,
            newPaymentMethodRequestAndResponseModel,
            getMutableResponse(),
            id).requestApi()
        return getMutableResponse()
    }

    /**
     * Picks the first usable message in this order: strErrorMessageOtherThanApiError, then
     * strFieldMessage, then strMessage; a null model or any exception gives "".
     */
    fun getRefundApiErrorMessage(networkErrorModel: NetworkErrorModel?): String? {
        networkErrorModel?: return ""

        try {
            return if (isValidString(networkErrorModel.strErrorMessageOtherThanApiError)){
                networkErrorModel.strErrorMessageOtherThanApiError
            } else{
                if(isValidString(networkErrorModel.strFieldMessage)){
                    // Field or general messages mentioning SECURE_TOKEN become the localized
                    // "unable to connect" text instead of being shown as sent.
                    if(networkErrorModel.strFieldMessage.contains(SECURE_TOKEN)){
                        mApp.getString(R.string.unableToConnectToServer)
                    }else{
                        networkErrorModel.strFieldMessage
                    }
                }else{
                    if(networkErrorModel.strMessage.contains(SECURE_TOKEN)){
                        mApp.getString(R.string.unableToConnectToServer)
                    }else{
                        networkErrorModel.strMessage
                    }
                }
            }
        } catch (e: Exception) {

        }

        return ""
    }

    /**
     * A null link result or a parse failure gives an empty CustomerPlaidItem instead of an
     * exception, so the caller always gets an item back.
     */
    fun parsePlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        try{
            return if (linkOptions != null) {
                CommonUtilityHelper.getPlaidItemParsedData(linkOptions)
            }else{
                CustomerPlaidItem()
            }
        }
        catch (e:Exception){
            e.printStackTrace()
            return CustomerPlaidItem()
        }
    }

    /**
     * Null and empty maps both return true.
     */
    fun returnTrueIfHashMapIsNullOrEmpty(hashMap: Map<String, String>?): Boolean {
        hashMap?: return true

        return hashMap.isEmpty()
    }

    /**
     * The parameter is non-null, so only the empty string returns true; whitespace-only text
     * returns false.
     */
    fun isStringNullOrEmpty(strData: String): Boolean {
        return strData.isEmpty()
    }

    /**
     * Sends the item built by parsePlaidItemData through CustomerPlaidItemSaveRepository.
     */
    fun saveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        CustomerPlaidItemSaveRepository(
            getApplication(),
            customerPlaidItem,
            "post",
            getMutableResponse()
        ).requestApi()
        return getMutableResponse()
    }

    /**
     * Formats the fee with CurrencyFormatterHelper; invalid input or a formatting exception gives
     * "".
     */
    fun getDebitFee(refundDebitFeeValue: String?): String {
        try{
            if(isValidString(refundDebitFeeValue)){
                return CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(refundDebitFeeValue)
            }

            return ""
        }catch (_: Exception){}
        return ""
    }

    /**
     * True only for the CREDIT_OR_DEBIT_CARD or CARD_AND_ACH types, and only when the screen was
     * opened from the refund account flow.
     */
    fun returnTrueIfNeedToShowDebitFee(mSelectedPaymentType: Int, mIsNavigatedFromRefundAccount: Boolean): Boolean {
        if((mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value
            ||mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.value)
            && mIsNavigatedFromRefundAccount){
            return true
        }
        return false
    }

    /**
     * Requests a Plaid link token with no request model; is_refund is forwarded so the token
     * request can differ for refund accounts.
     */
    fun callLinkTokenAPI(is_refund: Boolean): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData())
        PlaidLinkTokenRepository(getApplication(), null, "post", getMutableResponse(),is_refund).requestApi()
        return getMutableResponse()
    }

    /**
     * Both name checks reuse isValidString and differ only in name.
     */
    fun returnTrueIfNickNameIsValidString(strValue: String?): Boolean {
        return isValidString(strValue)
    }

    fun returnTrueIfAccountHolderNameIsValidString(strValue: String?): Boolean {
        return isValidString(strValue)
    }

    /**
     * Null is treated as unchecked.
     */
    fun returnTrueIfCheckBoxIsChecked(checked: Boolean?): Boolean {
        return checked?: false
    }

    /**
     * All five account fields are required non-null strings and go unchanged to
     * ValidateAccountRepository.
     */
    fun callValidateAccountNumberApi(
        accountNumber: String,
        accountTypeId: String,
        nameOnAccount: String,
        paymentTypeId: String,
        routingNumber: String
    ): MutableLiveData<Any>{
        setMutableResponse(MutableLiveData())
        ValidateAccountRepository(
            getApplication(),
            accountNumber,
            accountTypeId,
            nameOnAccount,
            paymentTypeId,
            routingNumber,
            "post",
            getMutableResponse()
        ).requestApi()
        return getMutableResponse()
    }

    /**
     * Validates a routing number through its own repository, separate from the bank-name lookup.
     */
    fun callValidateRoutingApi(strRoutingNumber: String): MutableLiveData<Any>{
        setMutableResponse(MutableLiveData())
        ValidateRoutingNumberRepository(getApplication(), strRoutingNumber, "post", getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    /**
     * Expects a two-digit year and a numeric month; non-numeric text makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    fun isValidExpiryDate(strMonth: String, strYear: String): Boolean {
        if(!isValidString(strMonth) || !isValidString(strYear)){
            return false
        }

        // The year gets a "20" prefix, so "27" becomes 2027.
        val expiryYear = Integer.parseInt("20" + strYear)
        val expiryMonth = Integer.parseInt(strMonth)
        // Calendar.MONTH counts from zero, so 1 is added to compare with a month written as 1 to
        // 12.
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val currentYear = Calendar.getInstance()[Calendar.YEAR]

        // A later year always passes; in the current year the card passes through its expiry
        // month, e.g. with current month 5, "05" passes and "04" fails.
        if(expiryYear > currentYear){
            return true
        }
        else if (expiryYear == currentYear) {
            if (expiryMonth >= currentMonth) {
                return true
            }
        }
        return false
    }

    /**
     * Finds where the label starts inside the full text, using the last occurrence, e.g. "Secure
     * with TLS" and "TLS" give 12.
     */
    fun getStartIndex(securePaymentsWithTlsPci: String?, lblTlsPci: String?): Int {
        var intStartIndex= 0
        securePaymentsWithTlsPci?.let { notNullSecurePaymentsWithTlsPci ->
            lblTlsPci?.let { notNullLblTlsPci ->
                if(!isValidString(notNullSecurePaymentsWithTlsPci)
                    || !isValidString(notNullLblTlsPci)){
                    return 0
                }

                intStartIndex = notNullSecurePaymentsWithTlsPci.lastIndexOf(notNullLblTlsPci)
                // A missing label (-1) and a label at index 0 both return 0.
                if(intStartIndex > 0){
                    return intStartIndex
                }
            }
        }
        return 0
    }

    /**
     * Returns the exclusive end of the label, e.g. start 12 plus "TLS" length 3 gives 15; a null
     * label gives 0.
     */
    fun getLastIndex(startIndex: Int, lblTlsPci: String?): Int {
        lblTlsPci?.let { notNullLblTlsPci ->
            return startIndex + notNullLblTlsPci.length
        }

        return 0
    }

    /**
     * The property-address country code is used first, an empty one falls back to
     * PreferenceHelper.countryCode, and a null one falls back to AppConstants.USA_COUNTRY_CODE.
     */
    fun isUSCountryCode(): Boolean {
        var strCountryCode = CommonUtilityHelper.getCountryCodePropertyAddress()?.let { result ->
            if(result.isEmpty()){
                PreferenceHelper.countryCode
            }else{
                result
            }
        }?: AppConstants.USA_COUNTRY_CODE

        if(strCountryCode == AppConstants.USA_COUNTRY_CODE){
            return true
        }
        return false
    }

    /**
     * Returns a localized "property does not accept" message for a card kind the matched payment
     * type refuses, or null when the context or model is null, no available type matches
     * paymentTypeId, or the card is accepted.
     */
    fun handleUnsupportedCardTypes(
        paymentMethodModel: NewPaymentMethodRequestAndResponseModel?,
        availablePaymentTypesList: List<AvailableModel>?,
        context: Context?
    ): String? {
        context ?: return null
        paymentMethodModel ?: return null

        val matchedPayment = availablePaymentTypesList?.firstOrNull {
            !TextUtils.isEmpty(it.id) && it.id == paymentMethodModel.paymentTypeId
        } ?: return null

        // The card counts as credit unless cardInfo explicitly marks it as debit, so a null
        // cardInfo is treated as credit.
        val isCredit = paymentMethodModel.cardInfo?.isDebitCardValue != true

        var cardType = ""

        // A missing or non-numeric paymentMethodId leaves cardType empty, so the message can lack
        // a card name.
        paymentMethodModel.paymentMethodId?.toIntOrNull()?.let { cardId ->
            cardType = CommonUtilityHelper.getCardTypeByPaymentMethodId(cardId, context, paymentMethodModel.cardTypeIdValue)?:"".trim()
        }?: run {
            cardType = "".trim()
        }

        // Card type alone when no card kind is allowed, otherwise card type with the refused kind
        val unsupportedStatus = when {
            !isCredit && !matchedPayment.isDebitAllowedValue && !matchedPayment.isCreditAllowedValue ->
                cardType
            // A debit card on a type that allows credit but not debit, e.g. "<cardType> <debit
            // card label>".
            !isCredit && !matchedPayment.isDebitAllowedValue ->
                "$cardType ${getString(R.string.debitCard)}"
            isCredit && !matchedPayment.isDebitAllowedValue && !matchedPayment.isCreditAllowedValue ->
                cardType
            // A credit card on a type that allows debit but not credit; every accepted combination
            // falls to the empty else branch.
            isCredit && !matchedPayment.isCreditAllowedValue ->
                "$cardType ${getString(R.string.creditCard)}"
            else -> ""
        }

        // The empty else result fails isValidString, so accepted cards return null instead of a
        // message.
        if (isValidString(unsupportedStatus)) {
            return context.getString(R.string.lblPropertyNotAcceptsPayments, unsupportedStatus)
        }

        return null
    }

    /**
     * True for any non-null bitmap, whatever its size or content.
     */
    fun returnTrueIfBitmapIsNotNUll(cardImageBitmap: Bitmap?): Boolean {
        cardImageBitmap?.let { notNullCardImageBitmap ->
            return true
        }

        return false
    }
}
