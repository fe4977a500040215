package com.zaldevex.residentportal.modules.reservableamenties.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentRequest
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.reservableamenties.AuthCaptureAmenityPaymentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONException

class ReservationPaymentViewModel(private val cApp: Application) :
    BaseAndroidViewModel(cApp) {

    /**
     * This function is used to call AuthCaptureAmenityPaymentRepository to
     * call an API to confirm the payment of reserved amenities.
     *
     *
     * @param modelRequestUser This is a param of AuthCaptureAmenityPaymentRequest type.
     *                         This contains the request parameters required for the API call.
     * @return mutableResponse This will return MutableLiveData<Any>
     * @see AuthCaptureAmenityPaymentRequest
     * @see AuthCaptureAmenityPaymentRepository
     *
     *
     */
    fun requestAuthCaptureAmenityPaymentAPICall(
        modelRequestUser: AuthCaptureAmenityPaymentRequest
    ): MutableLiveData<Any> {
        // A new LiveData is created per call and stored in the shared mutableResponse field.
        // Observers of an earlier request never receive this one's result, and the field only
        // points at the latest request.
        mutableResponse = MutableLiveData()
        AuthCaptureAmenityPaymentRepository(
            getApplication(),
            modelRequestUser,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getIsInternational(): Boolean {
        return CommonUtilityHelper.getIsInternational()
    }

    /**
     * Check whether relink banner should be displayed
     *
     * @param networkError : NetworkErrorModel object
     * @return this will return boolean value true if show relink banner else false
     */
    fun shouldShowRelinkBanner(networkError: NetworkErrorModel?): Boolean {
        if (networkError == null)
            return false

        // A null error never shows the banner. Otherwise any one of three matches is enough: the
        // exact relink code, or either localized relink string anywhere in the message, ignoring
        // case.
        return networkError.strCode == AppConstants.API_ERROR_RELINK_REQUIRED
                || networkError.strMessage.contains(getString(R.string.lblRelinkConstant), true)
                || networkError.strMessage.contains(getString(R.string.lblRelinkedConstant), true)
    }


    /**
     * Call Repository to create a Plaid public token for the provided PaymentMethodId
     *
     * @param strToServer Payment Method Id sent to the server
     *
     * @return [MutableLiveData] containing the result of the public token API request.
     *
     * @see CreatePublicTokenRespository
     *
     */
    @Throws(JSONException::class)
    fun createPublicTokenAPI(strToServer: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CreatePublicTokenRespository(
            getApplication(),
            strToServer,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Call Repository to Open Plaid Link Again. To get The Plaid Link Token for Re-link & Microdeposit
     *
     * @param paymentMethodId The ID of the payment method associated with the relinking/microdeposit.
     * @param tagAction  Identifier for the action ("tag_relink", "tag_microdeposit").
     *
     * @return LiveData containing the API response or error for the Relinking/microdeposit API call.
     *
     * @see PlaidLinkTokenRepository
     *
     */
    fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, tagAction: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val repositoryObject = PlaidLinkTokenRepository(
            cApp,
            paymentMethodId,
            "post",
            mutableResponse
        )

        // Any other tagAction, including null, sends no request, so the returned LiveData never
        // receives a value.
        if(tagAction == "tag_microdeposit"){
            repositoryObject.requestMicroDepositApi()
        }else if(tagAction == "tag_relink"){
            repositoryObject.requestRelinkApi()
        }

        return mutableResponse
    }

    /**
     * This function saves the Plaid item data for relinking purposes
     * to the server. It uses the CustomerPlaidItemSaveRepository to perform
     * the network request and update the LiveData with the response.
     *
     * @param customerPlaidItem The CustomerPlaidItem object containing
     * the data to be saved.
     * @return MutableLiveData<Any> representing the response from the API request.
     *
     * @see CustomerPlaidItem
     * @see CustomerPlaidItemSaveRepository
     *
     */
    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // Throws NullPointerException on a null item before any request is made.
        CustomerPlaidItemSaveRepository(
            getApplication(),
            customerPlaidItem!!,
            "post",
            mutableResponse
        ).requestRelinkSaveApi()

        return mutableResponse
    }

    /**
     * This function parses relinked Plaid item data to create a Plaid
     * item object. It utilizes the CommonUtilityHelper to extract
     * relink-specific information from a LinkSuccess object.
     *
     * @param successData The LinkSuccess object containing the relinked
     * Plaid item data.
     * @return CustomerPlaidItem object representing the parsed relinked data.
     *
     * @see LinkSuccess
     * @see CommonUtilityHelper
     *
     */
    fun parseRelinkedPlaidItemData(successData: LinkSuccess?): CustomerPlaidItem {
        // A null result gives an empty CustomerPlaidItem rather than null, so callers always get
        // an object.
        return if(successData != null){
            CommonUtilityHelper.getRelinkPlaidItemData(successData)
        }else{
            CustomerPlaidItem()
        }
    }

    fun getRentAmount(mAmountString: String?, mAmenity: Amenity?): String?{
        // Only a null amount falls back, and an empty amount string is returned as it is. The
        // amenity rate is used when it has at least one character, otherwise "0.0". For example, a
        // null amount with rate "" gives "0.0".
        return (mAmountString ?: (mAmenity?.rateValue.takeIf { (it?.length ?: 0) > 0 } ?: "0.0"))
    }

    /**
     * Calculate the total rent amount for the reservation.
     * It combines the rate for the amenity and any administrative fees.
     * @return String representing the total rent amount.
     */
    fun getRentTotalAmountForAmenity(amountOfAmenity: String?, fees: String?, mAmenity: Amenity?): String {
        var totalAmount = 0.0
        try {
            // Each input falls back on its own. An amount that does not parse gives way to the
            // amenity rate, then to 0.0, and fees that do not parse count as 0.0. For example,
            // "25" and "5.5" give "30.5", and "abc" with rate "40" and null fees gives "40.0".
            val rateForAmenity = amountOfAmenity?.toDoubleOrNull() ?: mAmenity?.rateValue?.toDoubleOrNull() ?: 0.0
            val adminFees = fees?.toDoubleOrNull() ?: 0.0
            totalAmount = rateForAmenity + adminFees
        } catch (_: Exception) { }
        return totalAmount.toString()
    }

    /**
     * This method checks if the provided `NetworkErrorModel` contains an OFAC error and returns the error message if present.
     *
     * @param networkError The `NetworkErrorModel` instance containing error details.
     * @return A `Pair` where the first element is a boolean indicating if an OFAC error is present, and the second element is the error message if applicable.
     */
    fun checkOFACErrorAndReturnMessage(networkError: NetworkErrorModel) : Pair<Boolean, String?>{
        // The field message is checked before the general message, and the first match is
        // returned. Only the message is lowercased, so a match relies on OFAC_SCREENING being
        // lowercase.
        if (isValidString(networkError.strFieldMessage) && networkError.strFieldMessage.lowercase().contains(AppConstants.OFAC_SCREENING)) {
            return Pair(true, networkError.strFieldMessage)
        }

        if (isValidString(networkError.strMessage) && networkError.strMessage.lowercase().contains(AppConstants.OFAC_SCREENING)) {
            return Pair(true, networkError.strMessage)
        }

        return Pair(false, null)
    }

}
