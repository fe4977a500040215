/*
 * Runs a fixed chain of post-login network requests one at a time, starting each next request from
 * the previous request's callback. CURRENT_API_INDEX picks which request runs next, and
 * CURRENT_API_NAME tells parseApiResponse and onError which request a callback belongs to. Parsers
 * store results in LiveDataHolder, PreferenceHelper or CommonUtilityHelper. The notification save
 * payload built in step 5 is carried to step 6 in mJsonArrayForSaveSetting. When the chain ends it
 * posts 200 or opens the dashboard, while fatal failures clear the auth token and stored data and
 * open the login screen with an error.
 */
package com.zaldevex.residentportal.repositories.sync

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.BrandingResponseModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.CompanyLinksResponseModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissions
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * When mutableResponse is given, a finished sync is reported by posting 200 to it instead of
 * starting the dashboard activity.
 */
class SyncRepository(private val cContext: Context, private var mutableResponse: MutableLiveData<Any>? = null) :
        BaseRepository(), NetworkResponseListener {

    /**
     * Holds the SyncApiEnum name of the request in flight; it is empty before the first request,
     * so no parser branch matches.
     */
    var CURRENT_API_NAME: String = ""

    /**
     * Incremented before dispatch, so starting at 0 makes the first call run step 1; it is never
     * reset, so every call once it reaches 9 or more goes to the dashboard branch.
     */
    var CURRENT_API_INDEX: Int = 0

    /**
     * POST body for step 6. It stays null if the fetched notification list is empty or parsing
     * fails, and step 6 is then skipped.
     */
    var mJsonArrayForSaveSetting: JSONArray? = null

    /**
     * Set once the login screen is opened; onSuccess then stops advancing the chain.
     */
    private var mSyncEndedOnLogin = false

    /**
     * Only the names are used, as string keys. Request order comes from the when in
     * callingSyncApisInSequence, not from this declaration order, so property association runs
     * first.
     */
    enum class SyncApiEnum {
        PROPERTY_ASSOCIATION, PRODUCT_PERMISSION,COMPANY_LINKS, CUSTOMER_PROFILE, NOTIFICATION_SETTINGS,
        NOTIFICATION_SAVE, PAYMENT_SETTINGS, BRANDING
    }

    fun callingSyncApisInSequence() {
        // Example: with the index at 4 after the profile request, this call makes it 5 and fetches
        // notification settings.
        when (++CURRENT_API_INDEX) {
            1 -> callAndFetchPropertyAssociationsData()
            2 -> callAndFetchProductPermission()
            3 -> callAndFetchCompanyLinks()
            4 -> callAndFetchCustomerProfileData()
            5 -> callAndFetchNotificationSettings()
            6 -> {
                // Without a payload, the recursive call advances at once from 6 to 7, so payment
                // settings are fetched without waiting for a callback.
                if (mJsonArrayForSaveSetting != null)
                    callAndSaveNotificationSettings(mJsonArrayForSaveSetting!!)
                else
                    callingSyncApisInSequence()
            }
            7 -> callAndFetchPaymentSettings()
            8 -> callAndFetchBranding()
            else -> navigateToDashBoard()
        }

    }

    private fun navigateToDashBoard() {
        if (mutableResponse != null) {
            mutableResponse?.postValue(200)
        } else {
            val intent = Intent(cContext, DashBoardActivity::class.java)
            // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TASK removes
            // the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            cContext.startActivity(intent)
        }
    }

    /**
     * Routes the response to the parser named by CURRENT_API_NAME. The response is asserted
     * non-null, so a null here throws a NullPointerException.
     */
    fun parseApiResponse(response: Any?) {
        if (CURRENT_API_NAME == SyncApiEnum.PRODUCT_PERMISSION.toString()) {
            processResponseForProductPermissionApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.COMPANY_LINKS.toString()) {
            processResponseForCompanyLinksApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.CUSTOMER_PROFILE.toString()) {
            processResponseForCustomerProfileApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.PROPERTY_ASSOCIATION.toString()) {
            processResponseForPropertyAssociationsApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.NOTIFICATION_SETTINGS.toString()) {
            processResponseForNotificationSettingsApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.NOTIFICATION_SAVE.toString()) {
            processResponseForSaveNotificationSettingsApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.PAYMENT_SETTINGS.toString()) {
            processResponseForPaymentSettingsApi(response!!)
        } else if (CURRENT_API_NAME == SyncApiEnum.BRANDING.toString()) {
            processResponseForBrandingApi(response!!)
        }
    }

    override fun onSuccess(it: Any) {
        // Parsing comes first so a parser that opens the login screen sets mSyncEndedOnLogin
        // before the check below.
        parseApiResponse(it)
        if (!mSyncEndedOnLogin) callingSyncApisInSequence()
    }

    override fun onSuccessWith200StatusCodeWithoutResponseBody() {
        // An empty 200 reply has nothing to parse, so the chain only advances.
        callingSyncApisInSequence()
    }

    override fun onError(networkErrorMode: NetworkErrorModel) {
        // Checks run in order: maintenance with a smart unit or community access opens the
        // dashboard in server-down mode, maintenance alone opens login, and a product permission
        // error opens login. Any other failed step is skipped, so a failed company links request
        // still lets the customer profile request run.
        if (returnTrueIfServerIsOnMaintenance(networkErrorMode.intErrorCode) &&
                returnTrueIfUnitIsSmartOrCommunityAccessIsEnabled(PreferenceHelper.getIsUnitSmart(), PreferenceHelper.isCommunityAccessEnabled))
            NavigateToDashboardIfUnitIsSmartOrCommunityAccessIsEnabled()
        else if (returnTrueIfServerIsOnMaintenance(networkErrorMode.intErrorCode)) {
            navigateToLoginFragmentToShowError(networkErrorMode)
        } else if (CURRENT_API_NAME == SyncApiEnum.PRODUCT_PERMISSION.toString()) {
            navigateToLoginFragmentToShowError(networkErrorMode)
        } else {
            callingSyncApisInSequence()
        }
    }

    //region Product Permission
    fun callAndFetchProductPermission() {
        // Each request method sets CURRENT_API_NAME before sending, so the callback is routed to
        // the matching parser. With no network it opens the login screen with the
        // internet-unavailable message.
        CURRENT_API_NAME = SyncApiEnum.PRODUCT_PERMISSION.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            HttpVolleyRequest(cContext, null, "get", this, NetworkApis.getProductPermissionApi())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForProductPermissionApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            // The response must be a JSONObject; a failed cast is caught by the generic handler
            // below.
            val mProductPermissions = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(responseObject as JSONObject), ProductPermissions::class.java) as ProductPermissions
            LiveDataHolder.getInstance().mProductPermissions = mProductPermissions
            // Runs after the new permissions are stored in LiveDataHolder.
            ProductPermissionSetting.getInstance().assignValues()
        } catch (e: JSONException) {
            e.printStackTrace()
            // Unlike the other parsers, a parse failure here ends the sync and opens the login
            // screen.
            navigateToLoginFragmentToShowError(null, productPermissionAPIFailed = true)
        } catch (e: Exception) {
            e.printStackTrace()
            navigateToLoginFragmentToShowError(null, productPermissionAPIFailed = true)
        }
    }

    //endregion

    //region CompanyLinks
    fun callAndFetchCompanyLinks() {
        CURRENT_API_NAME = SyncApiEnum.COMPANY_LINKS.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            HttpVolleyRequest(cContext, null, "get", this, NetworkApis.getCompanyLinkListApi())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForCompanyLinksApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            // Only JSONException is caught here, so other exceptions such as a failed cast
            // propagate out of onSuccess.
            val mCompanyResponse = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(responseObject as JSONObject), CompanyLinksResponseModel::class.java) as CompanyLinksResponseModel
            LiveDataHolder.getInstance().mCompanyLinks = mCompanyResponse
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Customer Profile Api
    fun callAndFetchCustomerProfileData() {
        CURRENT_API_NAME = SyncApiEnum.CUSTOMER_PROFILE.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            HttpVolleyRequest(cContext, null, "get", this, NetworkApis.getCustomerProfileApiUrl())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForCustomerProfileApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            val profileResponseModel = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(responseObject as JSONObject), CustomerProfileResponseModel::class.java) as CustomerProfileResponseModel
            LiveDataHolder.getInstance().mProfileResponseModel = profileResponseModel
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Property Association API
    fun callAndFetchPropertyAssociationsData() {
        CURRENT_API_NAME = SyncApiEnum.PROPERTY_ASSOCIATION.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            HttpVolleyRequest(cContext, null, "get", this, NetworkApis.getUserPropertyAssociationApiUrl())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForPropertyAssociationsApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            val propertyAssociationResponseModel = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(responseObject as JSONObject), PropertyAssociationResponseModel::class.java) as PropertyAssociationResponseModel
            val userPropertyList = propertyAssociationResponseModel.userProperties
            // The client locale is set only when the property list is present. The time zone model
            // below is always set, using an empty list when the property list is null.
            if (userPropertyList != null)
                CommonUtilityHelper.setClientLocale(userPropertyList, cContext)
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel = propertyAssociationResponseModel
            CommonUtilityHelper.setPropertyTimeZoneModel((userPropertyList ?: emptyList()).toMutableList())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Notification Settings
    fun callAndFetchNotificationSettings() {
        CURRENT_API_NAME = SyncApiEnum.NOTIFICATION_SETTINGS.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            HttpVolleyRequest(cContext, null, "get", this, NetworkApis.getRequestCategoryNotificationSettingApiUrl())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForNotificationSettingsApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            // The reply is a JSON array, so it is parsed from its string form using the TypeToken
            // subclass to keep the element type.
            val notificationSettingList = GsonInstrumentation.fromJson(gson, responseObject.toString(), NotificationSettingListTypeToken().type) as List<NotificationSettingModel>
            if (!notificationSettingList.isNullOrEmpty()) {
                // map is used only for its side effect, copying each setting's value into
                // isChecked. The resulting list is discarded.
                notificationSettingList.map {
                    it.isChecked = it.value
                }
                val mFcmToken = LiveDataHolder.getInstance().mFcmToken
                // Builds the save payload from the fetched settings plus the stored FCM token.
                mJsonArrayForSaveSetting = CommonUtilityHelper.prepareJSONArrayOfNotificationSetting(notificationSettingList, mFcmToken)

                val mComplianceNotificationsList = LiveDataHolder.getInstance().mComplianceNotificationsList
                // Pending compliance notification choices are appended to the same payload. A new
                // array is created if the helper returned null.
                if (mComplianceNotificationsList.isNotEmpty()) {
                    mComplianceNotificationsList.map {
                        if (mJsonArrayForSaveSetting == null)
                            mJsonArrayForSaveSetting = JSONArray()
                        val keyString = it.getKeyString()
                        // Entries without a checked flag are skipped.
                        val isChecked: Boolean = it.isChecked ?: return@map
                        CommonUtilityHelper.setNotificationKeyAndValue(keyString, isChecked, mJsonArrayForSaveSetting!!)


                    }
                    // The list is cleared after being added to the payload, so a later sync does
                    // not send these entries again.
                    LiveDataHolder.getInstance().mComplianceNotificationsList = emptyList()
                }

            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun callAndSaveNotificationSettings(jsonArrayForSaveSetting: JSONArray) {
        CURRENT_API_NAME = SyncApiEnum.NOTIFICATION_SAVE.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            // Unlike the other steps, this one sends a POST with the prepared settings array as
            // the body.
            HttpVolleyRequest(cContext, jsonArrayForSaveSetting, "post", this, NetworkApis.getRequestCategoryNotificationSettingsSaveApiUrl())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    /**
     * The save reply is not processed; onSuccess still advances to payment settings.
     */
    fun processResponseForSaveNotificationSettingsApi(responseObject: Any) {

    }
    //endregion

    //region Payments Settings
    fun callAndFetchPaymentSettings() {
        CURRENT_API_NAME = SyncApiEnum.PAYMENT_SETTINGS.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            // This GET passes an empty JSONObject as the body argument, where the other fetches
            // pass null.
            HttpVolleyRequest(cContext, JSONObject(), "get", this, NetworkApis.getPaymentsSettings())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForPaymentSettingsApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            val paymentSettings = GsonInstrumentation.fromJson(gson, responseObject.toString(), PaymentSettings::class.java) as PaymentSettings
            CommonUtilityHelper.savePaymentSettingsInDataHolder(paymentSettings)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Branding
    fun callAndFetchBranding() {
        CURRENT_API_NAME = SyncApiEnum.BRANDING.toString()
        if (ConnectivityManager.isNetworkAvailable(cContext))
            HttpVolleyRequest(cContext, null, "get", this, NetworkApis.getBrandingApi())
        else
            navigateToLoginFragmentToShowError(null, true)
    }

    fun processResponseForBrandingApi(responseObject: Any) {
        try {
            val gson: Gson = GsonBuilder().create()
            val responseModel = GsonInstrumentation.fromJson(gson, responseObject.toString(), BrandingResponseModel::class.java) as BrandingResponseModel
            // A missing colour becomes an empty string. A value without '#' gets one prepended, so
            // "D03248" becomes "#D03248" and "#D03248" is kept as it is.
            var primary = responseModel.primary?.toString() ?: ""
            if (primary.isNotBlank() && !primary.contains("#"))
                primary = "#" + responseModel.primary
            var secondary = responseModel.secondary?.toString() ?: ""
            if (secondary.isNotBlank() && !secondary.contains("#"))
                secondary = "#" + responseModel.secondary
            printLoge(this, "Primary color is -> $primary Secondary color is -> $secondary")
            // Both colours must be non-blank; if either is missing, the fixed fallback pair is
            // stored instead.
            if (primary.isNotBlank() && secondary.isNotBlank())
                PreferenceHelper.setBrandingTheme(primary, secondary)
            else
                PreferenceHelper.setBrandingTheme("#D03248", "#641083")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //endregion

    //region MISC : Method to navigate to login UI and show error
    private fun navigateToLoginFragmentToShowError(networkErrorModel: NetworkErrorModel?, isInternetUnAvailableErrorOccurred: Boolean = false, productPermissionAPIFailed: Boolean = false) {
        // Set first so that any callback arriving later stops advancing the chain through
        // onSuccess.
        mSyncEndedOnLogin = true

        //clear the stored auth token in the database and in memory
        GlobalScope.launch(Dispatchers.IO) {
            val databaseRepository = DatabaseRepository(cContext)
            val entity = databaseRepository.fetchCredentials()
            // Only the stored credential's username row is updated, and nothing is changed if no
            // credentials are stored.
            entity?.username?.let { databaseRepository.updateAuthTokenByUsername(it, null) }
            LiveDataHolder.getInstance().mAuthToken = ""
        }

        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()

        val intent = Intent(cContext, LoginActivity::class.java)
        // The product permission flag takes priority over the internet flag. Both send error code
        // 708 with different messages; otherwise the given model is passed, and it may be null.
        when {
            productPermissionAPIFailed -> intent.putExtra("network_error", NetworkErrorModel("", 708, cContext.resources.getString(R.string.unableToConnectToServer)))
            isInternetUnAvailableErrorOccurred -> intent.putExtra("network_error", NetworkErrorModel("", 708, cContext.resources.getString(R.string.internetConnectionNotAvailable)))
            else -> intent.putExtra("network_error", networkErrorModel)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        cContext.startActivity(intent)

    }
    //endregion

    //region MISC : Method to get status of maintenance
    fun returnTrueIfServerIsOnMaintenance(intErrorCode: Int?): Boolean {
        try {
            // True only for the SCHEDULED_MAINTENANCE code; null or any other code gives false.
            if (intErrorCode != null && intErrorCode == NetworkConstants.SCHEDULED_MAINTENANCE)
                return true
        } catch (e: Exception) {
        }
        return false
    }
    //endregion

    //region MISC : Method to get status if Unit is Smart Enabled
    fun returnTrueIfUnitIsSmartOrCommunityAccessIsEnabled(isUnitSmart: Boolean?, communityAccessEnabled: Boolean?): Boolean {
        try {
            // A null flag counts as false, so the result is true only if at least one flag is
            // explicitly true.
            return ((isUnitSmart != null && isUnitSmart) || (communityAccessEnabled != null && communityAccessEnabled))
        } catch (e: Exception) {
        }
        return false
    }
    //endregion

    private fun NavigateToDashboardIfUnitIsSmartOrCommunityAccessIsEnabled() {
        // Re-applies the product permissions already held, marks the server as down, then finishes
        // the sync the same way as a completed chain.
        ProductPermissionSetting.getInstance().assignValues()      //assign last value of product permissions
        ProductPermissionSetting.getInstance().isServerDown = true
        navigateToDashBoard()
    }

}
