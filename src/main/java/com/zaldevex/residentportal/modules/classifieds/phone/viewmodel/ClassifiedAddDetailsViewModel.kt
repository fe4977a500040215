/*
 * Gives the classified ad detail screen display helpers and network actions. The helpers turn raw
 * values (amount, seller name, creation date) into display strings. They also read the email and
 * phone from the profile model in LiveDataHolder. The favorite, unfavorite, delete and
 * message-seller actions each put a fresh MutableLiveData in the shared mutableResponse field,
 * pass it to a repository and return it. Callers must observe the returned instance, because the
 * next action replaces the field.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedRequest
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.model.SendMessageToSellerRequest
import com.zaldevex.residentportal.repositories.classifieds.ClassifiedsRepository
import com.zaldevex.residentportal.repositories.classifieds.MyAdsClassifiedsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import org.json.JSONObject

open class ClassifiedAddDetailsViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * A null or blank amount, or a missing context, comes back unchanged. If the formatter throws,
     * the result is an empty string rather than the input.
     */
    fun getAmount(amount: String?, context: Context?) : String? {
        return try {
            if (amount.isNullOrBlank() || context == null) {
                amount
            } else {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amount.toString(), context)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For "John Ronald Smith" the first word "John" is kept and the remainder "Ronald Smith" gives
     * the initial "R", so the result is the seller label plus "John R". A single word such as
     * "Cher" becomes "Cher " and is trimmed to "Cher". Null or blank input returns "" with no
     * label.
     */
    fun getSeller(sellerName: String?) : String {
        var sellerNameTemp = ""
        if (!sellerName.isNullOrBlank()) {
            val split = sellerName.split(" ").toMutableList()
            sellerNameTemp += split.firstOrNull() ?: ""
            // split always returns at least one element, so removeAt(0) always has an element to
            // remove.
            split.removeAt(0)
            val lastNames = split.joinToString(" ")
            val last = if (lastNames.isNotBlank()) lastNames[0].toString() else ""
            sellerNameTemp += " $last"
            sellerNameTemp = sellerNameTemp.trim()
            return getString(R.string.seller) + " " + sellerNameTemp
        } else
            return sellerNameTemp
    }

    fun isStringNullOrEmpty(strData : String?): Boolean {
        return strData.isNullOrBlank()
    }

    fun isHashSetNullOrEmpty(attachmentList: HashSet<String>?): Boolean {
        // Returns true when the set has at least one element.
        return !attachmentList.isNullOrEmpty()
    }

    fun addRemoveFavorite(customerId: String?): MutableLiveData<Any> {
        // Both favorite calls build the same AddRemoveFavoriteClassifiedRequest. They differ only
        // in the repository method they call.
        mutableResponse = MutableLiveData()
        val mClassifiedsRepository = ClassifiedsRepository(
            cContext = getApplication<Application>(),
            cCustomParamObject = AddRemoveFavoriteClassifiedRequest(customerId),
            cAction = "post",
            cMutableResponse = mutableResponse
        )
        mClassifiedsRepository.addFavorite()
        return mutableResponse
    }

    fun removeFavorite(customerId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mClassifiedsRepository = ClassifiedsRepository(
            cContext = getApplication<Application>(),
            cCustomParamObject = AddRemoveFavoriteClassifiedRequest(customerId),
            cAction = "post",
            cMutableResponse = mutableResponse
        )
        mClassifiedsRepository.removeFavorite()
        return mutableResponse
    }

    fun deleteClassifiedAd(classifiedId: String?): MutableLiveData<Any> {
        // The ad id goes into the JSON body under AppConstants.ID and is sent through
        // MyAdsClassifiedsRepository.
        val bodyData = JSONObject()
        bodyData.put(AppConstants.ID, classifiedId)
        mutableResponse = MutableLiveData()
        val mClassifiedsRepository = MyAdsClassifiedsRepository(
            cContext = getApplication<Application>(),
            cAction = "post",
            cCustomParamObject = bodyData,
            cMutableResponse = mutableResponse
        )
        mClassifiedsRepository.requestDeleteMyAdsClassifiedsApi()
        return mutableResponse
    }

    fun checkIfAdIsOwnedByUser(customerId: String?): Boolean {
        // A blank customerId returns false without reading the stored customer id. Otherwise both
        // ids must be non-blank and equal.
        val currentCustomerId = if (customerId.isNullOrBlank()) {
            null
        } else
            PreferenceHelper.getCustomerId()

        // if the logged in customer Id is null it means there is no user logged in, hence the ad cannot be owned by the customer
        return !currentCustomerId.isNullOrBlank() && !customerId.isNullOrBlank() && customerId == currentCustomerId
    }

    /**
     * The property's generated getter would clash with the explicit getEmailAddress, so JvmName
     * exposes it as emailAddress() instead.
     */
    @get:JvmName("emailAddress") val emailAddress: String? get() = getEmailAddress()
    fun getEmailAddress(): String? {
        try {
            val mEmailAddress = LiveDataHolder.getInstance()?.mProfileResponseModel?.emailAddress
            // The address is returned only if it passes both isValidString and ValidationHelper.
            // Any other value gives an empty string.
            return if (mEmailAddress?.isValidString() == true && ValidationHelper.isEmailAddressValid(mEmailAddress)) {
                mEmailAddress.toString()
            } else ""
        } catch (ex: Exception) {
            // any failure while reading the profile falls back to an empty address
        }
        return ""
    }

    @get:JvmName("primaryPhoneNumber") val primaryPhoneNumber: String? get() = getPrimaryPhoneNumber()
    fun getPrimaryPhoneNumber(): String? {
        // no profile loaded yet: nothing to report
        val mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel ?: return null
        val phoneNumber = mProfileResponseModel.newPrimaryNumber?.parsePhoneNumber()
        // A loaded profile without a valid number gives "" rather than null, so callers can tell a
        // missing number apart from a profile that has not loaded.
        return if (phoneNumber.isValidString()) phoneNumber else ""
    }

    fun callSendMessageToSellerApi(
        classified: Classified?,
        message: String?
    ): MutableLiveData<Any> {
        // If classified is null, every field in the request except the message is null.
        val sendMessageToSellerRequest = SendMessageToSellerRequest(
            adId = classified?.idOrEmpty,
            message = message,
            includeMail = classified?.includeEmailStringValue,
            includePhone = classified?.includePhoneStringValue
        )
        mutableResponse = MutableLiveData()
        val mClassifiedsRepository = ClassifiedsRepository(
            cContext = getApplication<Application>(),
            cCustomParamObject = sendMessageToSellerRequest,
            cAction = "post",
            cMutableResponse = mutableResponse
        )
        mClassifiedsRepository.sendMessageToSeller()
        return mutableResponse
    }

    fun returnTrueIfPrimaryPhoneNumberIsAvailable(): Boolean {
        // This is the same parse as getPrimaryPhoneNumber, but a missing profile and an invalid
        // number both give false here.
        val phoneNumber = LiveDataHolder.getInstance().mProfileResponseModel?.newPrimaryNumber?.parsePhoneNumber()
        return phoneNumber.isValidString()
    }

    fun getCreatedOnDateString(createdOn: String?): String? {
        return when {
            // Invalid input yields "". Valid input is formatted with the full month name, then the
            // day and the four-digit year.
            !createdOn.isValidString() -> ""

            createdOn != null -> {
                DateTimeUtil.getFormattedDateTime(
                    createdOn,
                    "MMMM d, yyyy"
                )
            }

            else -> null
        }
    }
}
