/*
 * Collects SEPA mandate details into one shared request model and runs the network calls needed to
 * add it as a payment method. Callers check the values with validateInputs, copy them into
 * mNewSepaRequestModel with buildRequestModelFromInputs, and only then call addPaymentMethod,
 * which sends that same model. Each request method creates a new mutableResponse and returns it.
 * The Sepa checks and the mandate text helper fall back to false or an empty string when data is
 * missing.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.Sepa
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.repositories.tokenex.GenerateTokenizeTokenRepository
import com.zaldevex.residentportal.repositories.tokenex.GetTokenexSettingsRepository
import com.zaldevex.residentportal.repositories.wallet.AddNewPaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentAccountListWithSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class AddSepaPaymentMethodViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * Filled by buildRequestModelFromInputs and sent by addPaymentMethod, so building must come
     * first or the post carries whatever values the model held before.
     */
    val mNewSepaRequestModel = NewPaymentMethodRequestAndResponseModel()

    fun buildRequestModelFromInputs(
        nickname: String,
        accountHoldersName: String,
        iban: String,
        eSignature: String,
        signatureDate: String,
        checkAcceptedTnC: Boolean,
        creditorId: String,
        creditorName: String,
        creditorAddress: String,
        city: String,
        postalCode: String,
        emailAddress: String,
        ibanToken: String,
        addressLine1: String,
        addressLine2: String,
        bic: String,
        debtorCountryCode: String,
        debtorStateCode: String
    ) {
        mNewSepaRequestModel.id = ""
        mNewSepaRequestModel.paymentTypeId = "13"
        mNewSepaRequestModel.save_to_wallet = false
        mNewSepaRequestModel.agrees_to_terms = checkAcceptedTnC
        mNewSepaRequestModel.nickname = nickname

        // A fresh SepaInfo on each build means fields from an earlier build are replaced rather
        // than merged.
        val sepaInfo = SepaInfo()
        sepaInfo.iban = iban
        sepaInfo.debtorName = accountHoldersName
        sepaInfo.nickname = nickname
        sepaInfo.creditorId = creditorId
        sepaInfo.creditorName = creditorName
        sepaInfo.creditorAddress = creditorAddress
        sepaInfo.signatureData = eSignature
        sepaInfo.signedOn = signatureDate
        sepaInfo.debtorCity = city
        sepaInfo.debtorPostalCode = postalCode
        sepaInfo.debtorEmail = emailAddress
        sepaInfo.ibanToken = ibanToken
        sepaInfo.addressLine1 = addressLine1
        sepaInfo.addressLine2 = addressLine2
        sepaInfo.bic = bic
        sepaInfo.debtorCountryCode = debtorCountryCode
        sepaInfo.debtorStateCode = debtorStateCode

        mNewSepaRequestModel.sepaInfo = sepaInfo
    }

    /**
     * Returns false at the first blank field, in the order listed, and then requires accepted
     * terms; isBlank treats whitespace as empty, so a city of "  " fails. Nickname, bic and the
     * creditor fields are not checked here.
     */
    fun validateInputs(
        accountHoldersName: String,
        iban: String,
        city: String,
        postalCode: String,
        email: String,
        eSignature: String,
        checkAcceptedTnC: Boolean,
        addressLine1: String
    ): Boolean {
        if (accountHoldersName.isBlank()) {
            return false
        }
        if (iban.isBlank()) {
            return false
        }
        if (city.isBlank()) {
            return false
        }
        if (postalCode.isBlank()) {
            return false
        }
        if (addressLine1.isBlank()) {
            return false
        }
        if (email.isBlank()) {
            return false
        }
        if (eSignature.isBlank()) {
            return false
        }
        if (checkAcceptedTnC == false) {
            return false
        }
        return true
    }

    fun fetchPaymentMethods(): MutableLiveData<Any> {
        // A new LiveData on each call means an observer of an earlier result never sees this one,
        // so callers must observe the returned instance.
        mutableResponse = MutableLiveData()
        PaymentAccountListWithSettingsRepository(
            getApplication(), "get", mutableResponse!!
        ).requestApi()
        return mutableResponse!!
    }

    fun addPaymentMethod(paymentMethodType: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        AddNewPaymentMethodRepository(
            getApplication(),
            mNewSepaRequestModel,
            "post",
            paymentMethodType,
            mutableResponse!!
        ).requestApi()
        return mutableResponse!!
    }

    fun callTokenextApiAndGetToken(
        mTokenexRequestModel: TokenexRequestModel?,
        strEndpoint: String?
    ): MutableLiveData<Any> {

        mutableResponse = MutableLiveData()
        // The endpoint goes to requestApi rather than to the constructor, and the request model
        // may be null here.
        GenerateTokenizeTokenRepository(
            getApplication(),
            mTokenexRequestModel, mutableResponse!!
        ).requestApi(strEndpoint)

        return mutableResponse!!
    }

    fun callGetTokenextSettingsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetTokenexSettingsRepository(
            getApplication(),
            "get",
            mutableResponse!!
        ).requestApi()

        return mutableResponse!!
    }

    fun isValidString(strData: String?): Boolean {
        return strData.isValidString()
    }

    fun returnTrueIfValidCreditorId(sepaModel: Sepa?): Boolean {
        // The safe-call test is false for both a null sepaModel and a null creditorId; after it
        // passes, the smart cast lets isValidString run on the non-null value.
        return if (sepaModel?.creditorId != null && sepaModel.creditorId.isValidString())
            true
        else false
    }

    fun returnTrueIfValidcompanyName(sepaModel: Sepa?): Boolean {
        // Same null rule as the creditor ID check, applied to companyName.
        return if (sepaModel?.companyName != null && sepaModel.companyName.isValidString())
            true
        else false
    }

    fun returnTrueIfValidcompanyAddress(sepaModel: Sepa?): Boolean {
        return if (sepaModel?.companyAddress != null && sepaModel.companyAddress.isValidString())
            true
        else false
    }

    fun getSepaCustomText(sepaModel: SepaAndRefundSettings?): String {
        return if (sepaModel != null) {
            // A null model returns "" without calling the helper, while a null custom text passes
            // "" to it.
            CommonUtilityHelper.getStringFromHtmlText(sepaModel.sepaMandateCustomText ?: "")
        } else {
            ""
        }
    }

}
