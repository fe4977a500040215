/*
 * Backs the screen that edits a saved eCheck bank payment method, and also formats its title,
 * account type label and masked account number. Setters add the user's edits to one request object
 * kept for the life of the ViewModel. updateEcheckPaymentMethod then fills in the fixed and stored
 * bank fields and sends it. Each API call replaces the inherited mutableResponse with a fresh
 * LiveData, passes it to a repository and returns it, so a caller observes only that call's
 * result. The Plaid methods request relink or micro-deposit tokens, parse a relink result and save
 * the relinked item.
 */
package com.zaldevex.residentportal.modules.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningRequestModel
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.wallet.GetBankNameRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodDeleteRepository
import com.zaldevex.residentportal.repositories.wallet.UpdatePaymentMethodRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper

import org.json.JSONException

class EditEcheckPaymentMethodViewModel (private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * The stored method being edited; the update copies its id, bank name, routing number, masked
     * account number and account type, and delete uses its id, so set it before calling those.
     */
    var mPaymentMethod: PaymentMethodResponseModel? = null
    /**
     * Kept between calls, so values from setDataOnRequestModel and setRoutingNumberValidity are
     * still there when the update is sent.
     */
    private var mApiRequestObject: NewPaymentMethodRequestAndResponseModel =
        NewPaymentMethodRequestAndResponseModel()

    /**
     * Prefers a non-blank nickname; otherwise it builds "bankName " plus a label for type 3 or 4.
     * Example: bank "First", type "4" gives "First " plus the lblSavings text. Types 1 and 2 leave
     * only "First " with its trailing space, and a missing bank name gives "".
     */
    fun getTitleFromBankDetails(paymentMethod: PaymentMethodResponseModel?): String {
        var strTitle = ""
        if (paymentMethod == null)
            return strTitle

        val nickname = paymentMethod.nickname
        if (!nickname.isNullOrBlank()) {
            strTitle = nickname
            return strTitle
        }

        paymentMethod.bankInfo?.let { bankInfo ->
            bankInfo.bankName?.let { bankName ->
                strTitle = "$bankName "
                strTitle += if (bankInfo.accountTypeId != null && bankInfo.accountTypeId?.toInt() == 3)
                    cApp.getString(R.string.checkingAccount)
                else if (bankInfo.accountTypeId != null && bankInfo.accountTypeId?.toInt() == 4)
                    cApp.getString(R.string.lblSavings)
                else
                    ""
            }
        }

        return strTitle
    }

    /**
     * Personal ids 3/4 and business ids 1/2 both map to the checking or savings label, and an
     * empty or unknown id gives "". This uses savingAccount, not the lblSavings string used in the
     * title.
     */
    fun getAccountTypeFromTypeId(bankInfo: BankInfo?): String {
        var strAccountType = ""
        if (bankInfo == null)
            return strAccountType
        bankInfo.accountTypeId?.let { accountTypeId ->
            if (accountTypeId.isNotEmpty())
                strAccountType = if (accountTypeId.toInt() == 3)
                    cApp.getString(R.string.checkingAccount)
                else if (accountTypeId.toInt() == 4)
                    cApp.getString(R.string.savingAccount)
                else if (accountTypeId.toInt() == 1)
                    cApp.getString(R.string.checkingAccount)
                else if (accountTypeId.toInt() == 2)
                    cApp.getString(R.string.savingAccount)
                else
                    ""
        }

        return strAccountType
    }

    /**
     * Returns "" for blank input or a blank helper result; otherwise it puts "X" before what the
     * helper returns.
     */
    fun getAccountNumberWithPrefixedX(accountNumber: String?): String {
        if (accountNumber.isNullOrBlank()) return ""

        val str = CommonUtilityHelper.getLastFourDigitOfCardNumber(accountNumber)
        if (str.isNullOrBlank()) return ""

        return "X${str}"
    }

    fun setDataOnRequestModel(
        bankAccountNickname: String?,
        accountHolderName: String?,
        paymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel?
    ) {
        // Without this, the safe-call writes below would be skipped silently while bankInfo is
        // null.
        if (mApiRequestObject.bankInfo == null)
            mApiRequestObject.bankInfo = BankInfo()

        // Blank or invalid values leave fields from earlier calls as they were. A valid nickname
        // also fills the bank's nickname and check_name_on_account.
        if (bankAccountNickname.isValidString()) {
            mApiRequestObject.nickname = bankAccountNickname
            mApiRequestObject.bankInfo?.nickname = bankAccountNickname
            mApiRequestObject.bankInfo?.check_name_on_account = bankAccountNickname
        }

        if (accountHolderName.isValidString()) {
            mApiRequestObject.bankInfo?.nameOnAccount = accountHolderName
        }

        // When a screening model is given, its full name replaces the account holder name set just
        // above.
        paymentMethodScreeningRequestModel?.let {
            mApiRequestObject.bankInfo?.nameOnAccount = it.fullName
        }

        // Replaced on every call, even when the screening argument is null.
        mApiRequestObject.paymentMethodScreeningRequestModel = OFACHelper.buildOFACScreeningModel(
            mApiRequestObject.paymentMethodId,
            paymentMethodScreeningRequestModel
        )
    }

    /**
     * Sets fixed values: payment type "4", terms agreed, not saved to wallet. It then overwrites
     * the bank details with the stored method's values. Any exception is swallowed, and the object
     * is returned as far as it was filled.
     */
    fun prepareEditPaymentMethodObject(): NewPaymentMethodRequestAndResponseModel {
        try {
            mApiRequestObject.paymentTypeId = "4"
            mApiRequestObject.agrees_to_terms = true
            mApiRequestObject.save_to_wallet = false
            mApiRequestObject.id = mPaymentMethod?.id
            mApiRequestObject.bankInfo?.bankName = mPaymentMethod?.bankInfo?.bankName
            mApiRequestObject.bankInfo?.routingNumber =
                mPaymentMethod?.bankInfo?.routingNumber
            mApiRequestObject.bankInfo?.accountNumberMasked =
                mPaymentMethod?.bankInfo?.accountNumberMasked
            // Chooses the personal or business form of the stored type, shown in
            // getAccountTypeIdPersonalOrBusiness.
            mApiRequestObject.bankInfo?.accountTypeId = getAccountTypeIdPersonalOrBusiness()
        } catch (e: Exception) {

        }
        return mApiRequestObject
    }

    fun deletePaymentMethodApi(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        PaymentMethodDeleteRepository(
            cApp,
            "post",
            mPaymentMethod?.id.toString(),
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getBankNameApi(strRoutingNumber: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetBankNameRepository(
            cApp,
            strRoutingNumber,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * The request object must be completed before the repository receives it, so the prepare step
     * runs first.
     */
    fun updateEcheckPaymentMethod(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        prepareEditPaymentMethodObject()
        UpdatePaymentMethodRepository(
            cApp,
            mApiRequestObject,
            "post",
            "payment_method_echeck",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * Creates bankInfo if needed so the flag is not dropped when this runs before
     * setDataOnRequestModel.
     */
    fun setRoutingNumberValidity(routingNumberValidity: Boolean) {
        if (mApiRequestObject.bankInfo == null)
            mApiRequestObject.bankInfo = BankInfo()

        mApiRequestObject.bankInfo?.isRoutingNumberValid = routingNumberValidity
    }

    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CreatePublicTokenRespository(
            getApplication(),
            paymentMethodId,
            "post",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * The tag chooses the endpoint. For any other tag, neither request method is called on the
     * repository.
     */
    fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?,
        tag: String?
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val plaidLinkTokenRepository =
            PlaidLinkTokenRepository(cApp, paymentMethodId, "post", mutableResponse)
        if (tag == "tag_microdeposit")
            plaidLinkTokenRepository.requestMicroDepositApi()
        else if (tag == "tag_relink")
            plaidLinkTokenRepository.requestRelinkApi()

        return mutableResponse
    }

    /**
     * The !! throws NullPointerException if the item is null, before any request is made.
     */
    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CustomerPlaidItemSaveRepository(
            getApplication(),
            customerPlaidItem!!,
            "post",
            mutableResponse
        ).requestRelinkSaveApi()
        return mutableResponse
    }

    /**
     * A null Plaid result gives an empty CustomerPlaidItem instead of null.
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        return if (linkOptions != null) {
            CommonUtilityHelper.getRelinkPlaidItemData(linkOptions)
        } else
            CustomerPlaidItem()
    }

    fun returnTrueIfNickNameIsValidString(strValue: String?): Boolean {
        return strValue.isValidString()
    }

    fun returnTrueIfAccountHolderNameIsValidString(strValue: String?): Boolean {
        return strValue.isValidString()
    }

    /**
     * A null checkbox state counts as unchecked.
     */
    fun returnTrueIfCheckBoxIsChecked(checked: Boolean?): Boolean {
        return checked ?: false
    }

    // Maps the stored account type id to its personal (3/4) or business (1/2) counterpart
    fun getAccountTypeIdPersonalOrBusiness(): String? {
        // A null id becomes the text "null", which matches no branch and is returned as is.
        val strAccountTypeId = mPaymentMethod?.bankInfo?.accountTypeId.toString()
        // Example: personal selected with stored "2" gives "4". Business selected with stored "3"
        // gives "1".
        if (mPaymentMethod?.isPersonalAccountTypeSelected == true) {
            when (strAccountTypeId) {
                "1" -> return "3"
                "2" -> return "4"
                "3" -> return "3"
                "4" -> return "4"
            }
        } else {
            when (strAccountTypeId) {
                "1" -> return "1"
                "2" -> return "2"
                "3" -> return "1"
                "4" -> return "2"
            }
        }
        // Ids outside 1 to 4 are returned unchanged.
        return strAccountTypeId
    }
}
