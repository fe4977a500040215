/*
 * Drives linking a bank account through Plaid. It builds the Link launch URL from constants,
 * stored preferences and the user profile, and parses the query parameters Plaid returns on
 * success or exit. It turns the result into CustomerPlaidItem and inactive-account request models.
 * Server calls go through repositories, each started with a POST and reported through a new
 * LiveData that replaces the shared mutableResponse field. The map from
 * mapOfLinkInitializationObject is the input generateLinkInitializationUrl expects, since that
 * method takes its endpoint from the baseUrl entry.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.PlaidConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidAddInActiveAccountsRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidInactiveAccountModel
import com.zaldevex.residentportal.modules.payments.plaid.model.Account
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicRequestMode
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.repositories.newrelic.NewRelicRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.wallet.AddNewPaymentMethodRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.net.URLEncoder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * View model for Plaid Integration To Link Bank Account And Save Related Data
 */
open class PlaidViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Parse Uri Data After Success / Exit From Plaid
     * Convert Uri Into HashMap Values
     */
    fun parseLinkUriData(linkUri: Uri): HashMap<String, String> {
        // A parameter that has no value is stored as an empty string. If a name repeats,
        // getQueryParameter returns only its first value.
        val map: HashMap<String, String> = HashMap()
        for (key in linkUri.queryParameterNames) {
            map[key] = linkUri.getQueryParameter(key) ?: ""
        }
        return map
    }

    /**
     * Get Map data to perform Plaid Link initialization Based on News Requirement
     */
    val mapOfLinkInitializationObject: HashMap<String, String> get() {
        // Recomputed on every read of this property, so the map reflects the CID, customer id,
        // property name and profile as they are at that moment.
        val webHookUrl = getWebHookUrl(PlaidConstants.BASE_WEBHOOK_URL)
        val linkOptions: HashMap<String, String> = HashMap()
        linkOptions["key"] = "" // Plaid Public Key
        linkOptions["product"] = PlaidConstants.AUTH_VALUE // Plaid products
        linkOptions["apiVersion"] = PlaidConstants.APIVERSION_VALUE
        linkOptions["env"] = PlaidConstants.ENV_VALUE // Plaid environment
        // Optional entries such as clientName, userLegalName and userEmailAddress are added only
        // when the helper reports them non-empty, so the launch URL leaves those parameters out
        // instead of sending blanks.
        if (!CommonUtilityHelper.isStringNullOrEmpty(PreferenceHelper.getPropertyName().toString())) {
            linkOptions["clientName"] = PreferenceHelper.getPropertyName().toString()
        }
        linkOptions["language"] = PlaidConstants.LANGUAGE_VALUE
        linkOptions["countryCodes"] = PlaidConstants.COUNTRYCODES_VALUE
        linkOptions["selectAccount"] = PlaidConstants.SELECTACCOUNT_VALUE
        linkOptions["webhook"] = webHookUrl
        if (!CommonUtilityHelper.isStringNullOrEmpty(getUserLegalName(getProfileModuleInstance()))) {
            linkOptions["userLegalName"] = getUserLegalName(getProfileModuleInstance())
            .toString()
        }
        if (!CommonUtilityHelper.isStringNullOrEmpty(getUserEmailAddress(getProfileModuleInstance()))) {
            linkOptions["userEmailAddress"] = getUserEmailAddress(getProfileModuleInstance())
            .toString()
        }
        linkOptions["baseUrl"] = PlaidConstants.BASE_URL_PLAID
        // Stored already URL-encoded, and the Uri builder in generateLinkInitializationUrl encodes
        // this text once more when appending it.
        linkOptions["accountSubtypes"] = urlEncodedJson
        return linkOptions
    }

    /**
     * @return URL encoded JSON of the allowed depository account subtypes
     */
    private val urlEncodedJson: String
        get() {
            // Builds {"depository":["checking","savings"]}, which after encoding reads
            // %7B%22depository%22%3A%5B%22checking%22%2C%22savings%22%5D%7D.
            val accountSubTypesObj = JSONObject()
            val depositorySubTypeArray = JSONArray()
            depositorySubTypeArray.put("checking")
            depositorySubTypeArray.put("savings")
            accountSubTypesObj.put("depository", depositorySubTypeArray)
            printLogd(
                URLEncoder.encode(accountSubTypesObj.toString())
            )
            return URLEncoder.encode(accountSubTypesObj.toString())
        }

    /**
     * Return Web Hocs Endpoints with CID, CustomerId and Base Url
     */
    fun getWebHookUrl(baseWebhookUrl: String): String {
        val cid = PreferenceHelper.getCID()
        val custId = PreferenceHelper.getCustomerId()
        // Appends the query only when both ids are non-empty. For example, CID 12 and customer 34
        // give the base followed by cid=12&customer_id=34. Otherwise the base comes back
        // unchanged. Nothing inserts a separator, so the base itself must end where a query can
        // begin.
        return baseWebhookUrl +
                if (!CommonUtilityHelper.isStringNullOrEmpty(cid) &&
                !CommonUtilityHelper.isStringNullOrEmpty(custId)
        ) "cid=$cid&customer_id=$custId" else ""
    }

    /**
     * Generate Link initialization url with appending query parameters
     */
    fun generateLinkInitializationUrl(linkOptions: HashMap<String, String>): Uri {
        // Uses baseUrl as the endpoint, and the loop skips that key so it is not repeated as a
        // query parameter.
        val uriBuilder = Uri.parse(linkOptions["baseUrl"]).buildUpon()
        // Needed for this SDK
        uriBuilder.appendQueryParameter("isWebview", "true")
        uriBuilder.appendQueryParameter("isMobile", "true")
        // HashMap iteration order is not defined, so the remaining parameters follow isWebview and
        // isMobile in no fixed order.
        for (key in linkOptions.keys) {
            if (key == "baseUrl") {
                continue
            }
            uriBuilder.appendQueryParameter(key, linkOptions[key])
        }
        return uriBuilder.build()
    }

    /**
     * Get the profile response model held by the live data holder
     */
    fun getProfileModuleInstance(): CustomerProfileResponseModel? {
        // Gives null when the holder has no instance, and otherwise the holder's profile model,
        // which may itself be null.
        return if (LiveDataHolder.getInstance() == null) {
            null
        } else LiveDataHolder.getInstance()?.mProfileResponseModel
    }

    /**
     * Add Inactive Bank Accounts
     */
    fun addPaymentAccountsApi(
        plaidRequestModel: PlaidAddInActiveAccountsRequestModel
    ): MutableLiveData<Any?> {
        // Hands the repository the "payment_plaid_account" identifier together with the model
        // built by prepareAddPlaidInActiveAccountModel.
        mutableResponse = MutableLiveData()
        val handleRequest = AddNewPaymentMethodRepository(
            getApplication(), plaidRequestModel, "post",
            "payment_plaid_account", mutableResponse
        )
        handleRequest.requestApi()
        return mutableResponse
    }

    /**
     * Is Account Checked
     */
    fun isInActiveAccountChecked(plaidInactiveAccountModel: PlaidInactiveAccountModel): Boolean? {
        return plaidInactiveAccountModel.isCheckedInActiveAccount
    }

    /**
     * Check the Account Type is Selected or Not
     */
    fun isAccountTypeSelected(plaidInactiveAccountModel: PlaidInactiveAccountModel?): Boolean? {
        // True only for a non-null model whose selected type equals the PERSONAL or BUSINESS
        // value. Any other value, or no model, gives false and never null, despite the nullable
        // return type.
        return (plaidInactiveAccountModel != null
                && (plaidInactiveAccountModel.accountTypeSelected
                == AppConstants.PLAID_INACTIVE_ACCOUNT_TYPE.PERSONAL.value
                || plaidInactiveAccountModel.accountTypeSelected
                == AppConstants.PLAID_INACTIVE_ACCOUNT_TYPE.BUSINESS.value))
    }

    /**
     * Prepare Add Inactive Bank Accounts Request Model Accounts Select with Checkbox Fill
     * Data and return Model
     */
    fun prepareAddPlaidInActiveAccountModel(
        plaidInactiveAccountModel: PlaidInactiveAccountModel?
    ): PlaidAddInActiveAccountsRequestModel? {
        // Returns null when no inactive account model is given. Otherwise it copies the plaid item
        // id and account id from it and sets a fixed payment type and the instant-auth
        // verification status.
        var plaidModel: PlaidAddInActiveAccountsRequestModel? = null
        if (plaidInactiveAccountModel != null) {
            plaidModel = PlaidAddInActiveAccountsRequestModel()
            plaidModel.customerPlaidItemId = plaidInactiveAccountModel.getCustomerPlaidItemIdValue()
            plaidModel.paymentTypeId = "4"
            plaidModel.accountId = plaidInactiveAccountModel.plaidAccountIdValue
            plaidModel.verificationStatus = PlaidConstants.INSTANT_AUTH
        }
        return plaidModel
    }


    /**
     * Return True when Plaid Custom Iten Map Data is Empty
     */
    fun isCustomerPlaidItemHashMapNotEmpty(hashMap: Map<String, String>?): Boolean {
        // Gives true for a null or empty map and false once the map holds any entry.
        return hashMap?.isEmpty() ?: true
    }

    /**
     * Return True when the Map contains the given Key
     */
    fun isHashMapContainsKey(hashMap: HashMap<String, String>?, key: String?): Boolean {
        // A null map or a null key gives false instead of throwing.
        return if (hashMap != null && key != null) hashMap.containsKey(key) else false
    }

    /**
     * Return True When String is Empty
     */
    fun isStringNullOrEmpty(strData: String): Boolean {
        // Checks only for zero length: the parameter cannot be null, and a string of spaces counts
        // as not empty.
        return strData.isEmpty()
    }

    /**
     * Return The  CustomerPlaidItem Parsed Data
     */
    fun parsePlaidItemData(
        linkOptions: LinkSuccess?
    ): CustomerPlaidItem {
        // A null success result, or an Exception thrown while parsing, yields a
        // default-constructed CustomerPlaidItem. Callers therefore get an object either way and
        // must check its fields themselves.
        return try {
            if (linkOptions != null) {
                CommonUtilityHelper.getPlaidItemParsedData(linkOptions)
            } else CustomerPlaidItem()
        } catch (e: java.lang.Exception) {
            CustomerPlaidItem()
        }
    }

    /**
     * Plaid CustomerPlaidItem Data Save
     */
    fun saveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem): MutableLiveData<Any?> {
        // Saves the item produced by parsePlaidItemData. The new LiveData per call keeps replies
        // to earlier saves off the returned instance.
        mutableResponse = MutableLiveData()
        val handleRequest = CustomerPlaidItemSaveRepository(
            getApplication(), customerPlaidItem, "post", mutableResponse
        )
        handleRequest.requestApi()
        return mutableResponse
    }

    /**
     * Get user Email Address
     */
    fun getUserEmailAddress(mProfileResponseModel: CustomerProfileResponseModel?): String? {
        // A null profile gives an empty string. A non-null profile is passed to the helper, and
        // the nullable return type carries whatever it returns.
        return if (mProfileResponseModel != null) {
            CommonUtilityHelper.getUserEmailAddress(mProfileResponseModel)
        } else ""
    }

    /**
     * Get user Legal Name
     */
    fun getUserLegalName(mProfileResponseModel: CustomerProfileResponseModel?): String? {
        // Same null handling as getUserEmailAddress. Its non-empty result is what
        // mapOfLinkInitializationObject sends as userLegalName.
        return if (mProfileResponseModel != null) {
            CommonUtilityHelper.getUserLegalName(mProfileResponseModel)
        } else ""
    }

    /**
     * Get user Phone Number
     */
    fun getUserPhoneNumber(mProfileResponseModel: CustomerProfileResponseModel?): String? {
        // Same null handling as the email and legal name getters. A null profile yields an empty
        // string.
        return if (mProfileResponseModel != null) {
            CommonUtilityHelper.getUserPhoneNumber(mProfileResponseModel)
        } else ""
    }

    /**
     * Check Account Data Is Empty or Not
     */
    fun checkAccountDataIsEmpty(accounts: List<Account>?): Boolean {
        // True only when the list is non-null and holds at least one account. A null or empty list
        // gives false.
        return accounts != null && accounts.isNotEmpty()
    }

    /**
     * Get Error Message From Server or LocalJsonError
     * @param mMessageToDisplay String
     * @param strDefaultErrorMessages String
     * @return String
     */
    fun getErrorMessage(mMessageToDisplay: String?, strDefaultErrorMessages: String?): String? {
        // Prefers the server message and falls back to the default when that message is null or
        // empty. For example, a null message with the default "Try again" returns "Try again".
        return if (CommonUtilityHelper.isStringNullOrEmpty(mMessageToDisplay))
            strDefaultErrorMessages
        else
            mMessageToDisplay
    }

    /**
     * Call New Relic Record Error API on Error
     */
    @Throws(JSONException::class)
    fun callPlaidNewRelicRecordErrorApi(record: NewRelicRequestMode): MutableLiveData<Any> {
        // Reports the outcome of the error-recording POST through this new LiveData, not through
        // any earlier one.
        mutableResponse = MutableLiveData()
        val requestApi = NewRelicRepository(
            getApplication(),
            record,
            "post",
            mutableResponse
        )
        requestApi.requestApi()
        return mutableResponse as MutableLiveData<Any>
    }

    /**
     * Call Plaid Link Token API
     */
    fun callLinkTokenAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // Passes null as the request model, so the repository gets no body. The link token comes
        // back through the returned LiveData.
        val requestApi = PlaidLinkTokenRepository(
            getApplication(), null,
            "post", mutableResponse
        )
        requestApi.requestApi()
        return mutableResponse as MutableLiveData<Any>
    }
}
