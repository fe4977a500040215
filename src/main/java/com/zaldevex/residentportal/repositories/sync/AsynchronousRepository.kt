/*
 * Runs a sync after login. It first fetches the user's property associations, then starts a batch
 * of independent HTTP requests and stores their parsed results in LiveDataHolder, PreferenceHelper
 * and ProductPermissionSetting. Each counted listener passes through the synchronized
 * processSuccessAndError, whether it succeeds, gets an empty 200 or fails. That method records a
 * product-permission error or the latest other error and raises a shared counter. Only when the
 * counter equals mTotalAPICount does navigateAccordingToConditions choose the dashboard (or a 200
 * posted to the supplied LiveData) or the login screen with a NetworkErrorModel. A failed
 * property-association call skips the batch and routes at once.
 */
package com.zaldevex.residentportal.repositories.sync

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.BrandingResponseModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.CompanyLinksResponseModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissions
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper
import com.zaldevex.residentportal.utilities.forcefulllogout.ForceFullLogoutHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * cContext both issues requests and starts activities, which is why the intents add
 * FLAG_ACTIVITY_NEW_TASK. When cMutableResponse is given, success is reported by posting 200 to it
 * instead of opening DashBoardActivity.
 */
class AsynchronousRepository (
    private var cContext: Context,
    private var cMutableResponse: MutableLiveData<Any>? = null
) : BaseRepository(),
    NetworkResponseListener {

    /**
     * Count of responses that must reach processSuccessAndError before navigation: product
     * permission, company links, customer profile, notification settings (through the get or its
     * follow-up save), payment settings, branding and ledger make 7. The profile-with-settings and
     * property-association listeners do not count. Adding a counted request means raising this
     * value, because navigation fires only on exact equality.
     */
    private var mTotalAPICount: Int = 7

    /**
     * Raised only inside the synchronized processSuccessAndError. Nothing here resets it, so one
     * instance serves one sync run.
     */
    private var mApiExecutedCount = 0

    /**
     * These fields keep the issued requests; no listener reads them back, and the company-links
     * request is not stored at all.
     */
    private var mProductPermissionRequest: HttpVolleyRequest? = null
    private var mCustomerProfileDataRequest: HttpVolleyRequest? = null
    private var mNotificationSettingGetRequest: HttpVolleyRequest? = null
    private var mNotificationSettingSaveRequest: HttpVolleyRequest? = null
    private var mPropertyAssociationsRequest: HttpVolleyRequest? = null
    private var mPaymentSettingsRequest: HttpVolleyRequest? = null
    private var mBrandingThemeRequest: HttpVolleyRequest? = null
    private var mCustomerProfileWithSettingsDataRequest: HttpVolleyRequest? = null
    private var mListWithSettingsRequest: HttpVolleyRequest? = null

    /**
     * Error slots read by navigateAccordingToConditions, with the product-permission slot checked
     * first. Each later error of the same kind overwrites its slot, so the generic slot holds
     * whichever failing response arrived last.
     */
    private var mProductPermissionNetworkErrorMode: NetworkErrorModel? = null
    private var mGenericNetworkErrorMode: NetworkErrorModel? = null

    /**
     * Entry point. Exceptions thrown while starting the chain are caught and dropped, and no
     * navigation follows them.
     */
    fun callAPIsAsynchronously() {
        try {
            // Clear data related to debounce feature
            DebounceHelper.clearAll()

            // If property association API call fails then we do not call other APIs and navigate to login
            // Call rest of the APIs and navigation logic is handled in the property association API response
            callAndFetchPropertyAssociationsData()
        } catch (e: Exception) {
        }
    }

    private fun callAndFetchPropertyAssociationsData() {
        // With no network the chain does not start; login opens with the generic unable-to-connect
        // model.
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            // Set before the first request of the run is issued.
            ForceFullLogoutHelper.isLoginFlow = true
            mPropertyAssociationsRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mPropertyAssociationsNRL,
                NetworkApis.getUserPropertyAssociationApiUrl()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * Property association response listener
     */
    private val mPropertyAssociationsNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                try {

                    val gson = GsonBuilder().create()

                    // A payload that is not a JSONObject throws ClassCastException, which is
                    // swallowed; mPropertyAssociationResponseModel is then left unchanged, but the
                    // batch still starts.
                    val model: PropertyAssociationResponseModel =
                        gson.fromJson(
                            (it as JSONObject).toString(),
                            PropertyAssociationResponseModel::class.java
                        )

                    // Set user locale
                    if (model.userProperties != null) {
                        // The locale is applied only when userProperties is present, while the
                        // model is stored in either case.
                        CommonUtilityHelper.setClientLocale(
                            model.userProperties!!,
                            cContext
                        )
                    }

                    LiveDataHolder.instance.mPropertyAssociationResponseModel = model

                } catch (e: Exception) {
                } finally {
                    callRestOfTheAPI()
                }
            }

            // An empty 200 response continues the chain like a body that fails to parse.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                callRestOfTheAPI()
            }

            // Checks run in order. Maintenance with a smart unit or community access opens the
            // dashboard in server-down mode. Maintenance otherwise, or code 5055, opens login with
            // the server's model. Any other failure opens login with the extracted message wrapped
            // in a code 708 model. If that message fails isValidString, the intent carries the
            // null model passed alongside.
            override fun onError(networkErrorMode: NetworkErrorModel) {

                if (returnTrueIfServerIsDownAndUserIsSmart(networkErrorMode.intErrorCode)) {
                    ProductPermissionSetting.getInstance().assignValues()
                    ProductPermissionSetting.getInstance().isServerDown = true
                    navigateToDashboard()
                } else if (returnTrueIfServerIsOnMaintenance(networkErrorMode.intErrorCode)) {
                    navigateToLoginFragmentToShowError(networkErrorMode)
                } else if (returnTrueIfForceLogout(networkErrorMode.intErrorCode)) {
                    navigateToLoginFragmentToShowError(networkErrorMode)
                } else {
                    navigateToLoginFragmentToShowError(
                        null,
                        strErrorMessage = getErrorMessageFromNetworkModel(networkErrorMode)
                    )
                }
            }
        }

    /**
     * The eight requests are sent back to back without waiting, so responses arrive in any order
     * and from any of them the seventh counted one triggers navigation. The profile-with-settings
     * response only fills LiveDataHolder if it lands, and nothing waits for it.
     */
    private fun callRestOfTheAPI() {
        callAndFetchProductPermission()
        callAndFetchCompanyLinks()
        callAndFetchCustomerProfileData()
        callAndFetchNotificationSettings()
        callAndFetchPaymentSettings()
        callAndFetchBranding()
        callAndFetchCustomerProfileWithSettingsData()
        callAndFetchLedgerWithSettings()
    }

    /**
     * fetch ProductPermissionAPI
     */
    private fun callAndFetchProductPermission() {
        // In each counted fetch the offline branch goes straight to login without touching the
        // counter.
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mProductPermissionRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mProductPermissionNRL,
                NetworkApis.getProductPermissionApi()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * fetch company links
     */
    private fun callAndFetchCompanyLinks() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            // No reference is kept, but mCompanyLinkNRL still receives the outcome.
            HttpVolleyRequest(
                cContext,
                null,
                "get",
                mCompanyLinkNRL,
                NetworkApis.getCompanyLinkListApi()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * fetch customer profile data
     */
    private fun callAndFetchCustomerProfileData() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mCustomerProfileDataRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mCustomerProfileDataNRL,
                NetworkApis.getCustomerProfileApiUrl()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * fetch notification settings
     */
    private fun callAndFetchNotificationSettings() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mNotificationSettingGetRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mNotificationSettingNRL,
                NetworkApis.getRequestCategoryNotificationSettingApiUrl()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * It saves the updated notification settings
     */
    private fun callAndSaveNotificationSettings(jsonArrayForSaveSetting: JSONArray) {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mNotificationSettingSaveRequest = HttpVolleyRequest(
                cContext,
                jsonArrayForSaveSetting,
                "post",
                mSaveNotificationNRL,
                NetworkApis.getRequestCategoryNotificationSettingsSaveApiUrl()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * To get payment settings from BE
     */
    private fun callAndFetchPaymentSettings() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            // Passes an empty JSONObject as body with "get", where the other GETs pass null.
            mPaymentSettingsRequest = HttpVolleyRequest(
                cContext,
                JSONObject(), "get", mPaymentSettingsNRL,
                NetworkApis.getPaymentsSettings()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * To get branding settings from BE
     */
    private fun callAndFetchBranding() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mBrandingThemeRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mBrandingNRL,
                NetworkApis.getBrandingApi()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * A parse failure is swallowed and counted like a success, so it never puts an error in a
     * slot. Error responses go to the generic slot.
     */
    private val mCompanyLinkNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()

                    val mCompanyLinksResponseModel: CompanyLinksResponseModel =
                        gson.fromJson(
                            (it as JSONObject).toString(),
                            CompanyLinksResponseModel::class.java
                        )

                    // Update company links model into live data holder
                    LiveDataHolder.instance.mCompanyLinks = mCompanyLinksResponseModel
                } catch (e: Exception) {
                } finally {
                    processSuccessAndError()
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError()
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    /**
     * Same pattern as company links: the model is stored only when parsing works, and every
     * callback counts once.
     */
    private val mCustomerProfileDataNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()

                    val model: CustomerProfileResponseModel =
                        gson.fromJson(
                            (it as JSONObject).toString(),
                            CustomerProfileResponseModel::class.java
                        )

                    LiveDataHolder.instance.mProfileResponseModel = model
                } catch (e: Exception) {
                } finally {
                    processSuccessAndError()
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError()
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    /**
     * Runs its checks only on the call that makes the count equal 7. For example, if ledger fails
     * with 5055 and the rest succeed, the generic slot holds 5055 and login opens. If product
     * permission fails with 708 and ledger with 5055, the product-permission slot wins and login
     * shows the 708 model. If a maintenance error is later overwritten by a plain error, the
     * dashboard opens.
     */
    private fun navigateAccordingToConditions() {

        if (mApiExecutedCount == mTotalAPICount) {

            // Check If product permission Failed and ne network error model is not null then navigate according to network error model
            if (mProductPermissionNetworkErrorMode != null) {
                // In this branch the force-logout and fallback cases both open login with the same
                // model. Only maintenance combined with a smart unit or community access reaches
                // the dashboard.
                if (returnTrueIfServerIsDownAndUserIsSmart(mProductPermissionNetworkErrorMode!!.intErrorCode)) {
                    navigateToDashboardIfUnitIsSmartOrCommunityAccessIsEnabled()
                } else if (returnTrueIfForceLogout(mProductPermissionNetworkErrorMode?.intErrorCode)) {
                    navigateToLoginFragmentToShowError(mProductPermissionNetworkErrorMode)
                } else {
                    // If product permission API fails then send user to login Activity
                    navigateToLoginFragmentToShowError(mProductPermissionNetworkErrorMode)
                }
            } else if (mGenericNetworkErrorMode != null) {
                // Generic errors are milder: anything other than maintenance or 5055 still ends on
                // the dashboard.
                if (returnTrueIfServerIsDownAndUserIsSmart(mGenericNetworkErrorMode?.intErrorCode)) {
                    navigateToDashboardIfUnitIsSmartOrCommunityAccessIsEnabled()
                } else if (returnTrueIfForceLogout(mGenericNetworkErrorMode?.intErrorCode)) {
                    navigateToLoginFragmentToShowError(mGenericNetworkErrorMode)
                } else if (returnTrueIfServerIsOnMaintenance(mGenericNetworkErrorMode?.intErrorCode)) {
                    navigateToLoginFragmentToShowError(mGenericNetworkErrorMode)
                } else {
                    // If any of the API fails then we send user to dashboard
                    navigateToDashboard()
                }
            } else {
                // If an error is not come up then then send user to dashboard
                navigateToDashboard()
            }
        }
    }

    /**
     * None of the requests here receive this instance as listener; each one is given a dedicated
     * listener field instead.
     */
    override fun onError(networkErrorMode: NetworkErrorModel) {}

    override fun onSuccess(it: Any) {}

    override fun onSuccessWith200StatusCodeWithoutResponseBody() {}

    /**
     * Product Permission listener
     */
    private val mProductPermissionNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            // Only a body with non-null productPermissions counts without an error. It is stored
            // and assignValues runs before the count, so if this is the seventh response,
            // navigation sees the assigned values. A missing field, parse failure or empty 200
            // puts the 708 model in the product-permission slot, which opens login unless
            // maintenance with a smart unit applies.
            override fun onSuccess(it: Any) {

                try {
                    val gson = GsonBuilder().create()
                    val model: ProductPermissions = gson.fromJson(
                        (it as JSONObject).toString(),
                        ProductPermissions::class.java
                    )
                    if (model.productPermissions != null) {
                        LiveDataHolder.instance.mProductPermissions = model
                        ProductPermissionSetting.getInstance().assignValues()
                        processSuccessAndError()

                        /* Case When product permission is successfully fetched:
                         * Check If product permission Failed then navigate according to network error model
                         */

                    } else {
                        /* Case When product permission is not successfully fetched:
                         * If product permission API fails then send user to login Activity
                         */
                        processSuccessAndError(true, getGenericNetworkErrorModel())
                    }
                } catch (e: JSONException) {
                    processSuccessAndError(true, getGenericNetworkErrorModel())
                } catch (e: Exception) {
                    processSuccessAndError(true, getGenericNetworkErrorModel())
                }
            }

            // An empty 200 response from this endpoint is treated like a body without
            // productPermissions.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError(true, getGenericNetworkErrorModel())
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(true, networkErrorMode)
            }
        }

    /**
     * Builds a model with an empty first field, code 708 and the localized unable-to-connect text.
     * It is used for offline cases and for unusable product-permission responses.
     */
    private fun getGenericNetworkErrorModel(): NetworkErrorModel {
        return NetworkErrorModel(
            "", 708, cContext.resources.getString(
                R.string.unableToConnectToServer
            )
        )
    }

    /**
     * Notification Save listener
     */
    private val mSaveNotificationNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                processSuccessAndError()
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError()
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    /**
     * Notification setting listener
     */
    private val mNotificationSettingNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()
                    var jsonArrayForSaveSetting: JSONArray? = null
                    // Parses it.toString() as a list, since this endpoint's payload is not cast to
                    // JSONObject.
                    val items: List<NotificationSettingModel> = gson.fromJson(
                        it.toString(),
                        object : TypeToken<List<NotificationSettingModel>>() {}.type
                    )

                    if (items.isNotEmpty()) {
                        for (model in items) {
                            // isChecked copies the server value, so the array built next reflects
                            // the stored settings.
                            model.isChecked = model.value
                        }

                        jsonArrayForSaveSetting =
                            CommonUtilityHelper.prepareJSONArrayOfNotificationSetting(
                                items,
                                LiveDataHolder.instance.mFcmToken
                            )

                        // Compliance notifications queued in LiveDataHolder are appended as
                        // key/value pairs, then the list is emptied so they are sent only once.
                        // They are read only when the server list is non-empty.
                        val list = LiveDataHolder.instance.mComplianceNotificationsList

                        if (list.isNotEmpty()) {

                            for (model in list) {

                                // The variable is nullable, so an array is created before the
                                // first append if the helper gave none.
                                if (jsonArrayForSaveSetting == null) {
                                    jsonArrayForSaveSetting = JSONArray()
                                }

                                CommonUtilityHelper.setNotificationKeyAndValue(
                                    model.getKeyString(),
                                    model.isChecked,
                                    jsonArrayForSaveSetting!!
                                )
                            }

                            LiveDataHolder.instance.mComplianceNotificationsList = emptyList()
                        }
                    }

                    // If array is not null then call API to save the notification settings
                    if (jsonArrayForSaveSetting != null && jsonArrayForSaveSetting!!.length() > 0) {
                        callAndSaveNotificationSettings(jsonArrayForSaveSetting!!)
                    } else {
                        processSuccessAndError()
                    }
                } catch (e: JSONException) {
                    // A parse failure counts as success and issues no save.
                    processSuccessAndError()
                } catch (e: Exception) {
                    processSuccessAndError()
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError()
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    /**
     * Payment settings listeners
     */
    private val mPaymentSettingsNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()
                    val json = (it.toString())
                    val model: PaymentSettings =
                        gson.fromJson(
                            json,
                            PaymentSettings::class.java
                        )
                    // Payment settings reach the data holder through CommonUtilityHelper. Failures
                    // are swallowed, and finally counts once.
                    CommonUtilityHelper.savePaymentSettingsInDataHolder(model)
                } catch (e: Exception) {
                } finally {
                    processSuccessAndError()
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError()
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    private val mBrandingNRL: NetworkResponseListener =
        object : NetworkResponseListener {

            // Fallback colors are written whenever branding cannot be applied: on a parse failure,
            // an empty 200 or an error response.
            fun setDefaultBranding() {
                PreferenceHelper.setBrandingTheme(
                    "#D03248",
                    "#641083"
                )
            }

            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()
                    val model: BrandingResponseModel =
                        gson.fromJson(
                            it.toString(),
                            BrandingResponseModel::class.java
                        )
                    LiveDataHolder.instance.brandingResponseModel = model

                    // A '#' is added when missing, so "D03248" becomes "#D03248" and "#D03248" is
                    // kept. contains looks for '#' anywhere in the value, not only at the start.
                    val primaryColor = if (model.primary.toString().contains("#")) {
                        model.primary.toString()
                    } else {
                        "#" + model.primary
                    }

                    val secondaryColor = if (model.secondary.toString().contains("#")) {
                        model.secondary.toString()
                    } else {
                        "#" + model.secondary
                    }

                    printLoge(
                        this,
                        "Primary color is -> " + primaryColor + " Secondary color is -> " + secondaryColor
                    )

                    // Both colors must be non-blank; otherwise both fall back together.
                    if (primaryColor.isBlank() || secondaryColor.isBlank()) {
                        setDefaultBranding()
                    } else {
                        // Set color as App Theme
                        PreferenceHelper.setBrandingTheme(primaryColor, secondaryColor)
                    }
                } catch (e: JSONException) {
                    setDefaultBranding()
                } catch (e: Exception) {
                    setDefaultBranding()
                } finally {
                    // finally counts exactly once, whichever catch ran.
                    processSuccessAndError()
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                setDefaultBranding()
                processSuccessAndError()
            }

            // Defaults are applied before the error is recorded in the generic slot.
            override fun onError(networkErrorMode: NetworkErrorModel) {
                setDefaultBranding()
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    /**
     * Priority for the error carried to LoginActivity: no internet gives the generic model, then a
     * valid strErrorMessage is wrapped with code 708, then networkErrorModel is passed as given,
     * possibly null.
     */
    private fun navigateToLoginFragmentToShowError(
        networkErrorModel: NetworkErrorModel? = null,
        internetNotAvailable: Boolean = false,
        strErrorMessage: String = ""
    ) {

        // When this constant is true, neither this method nor navigateToDashboard does anything.
        if (AppConstants.FORCE_FULL_LOGOUT_WHEN_DEVICE_IS_NOT_TRUSTED) {
            return
        }

        // Clearing the token runs on an IO coroutine that is not awaited, so LoginActivity may
        // start before the token is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseRepository(cContext).let {
                it.updateAuthTokenByUsername(it.fetchCredentials()?.username!!, null)
                LiveDataHolder.instance.mAuthToken = ""
            }
        }

        // Preferences are cleared synchronously, before the login activity starts.
        PreferenceHelper.clearDataAlongWithWithLeaseIdIfSyncApiFailed()

        val intent = Intent(cContext, LoginActivity::class.java)
        if (internetNotAvailable) {
            intent.putExtra("network_error", getGenericNetworkErrorModel())
        } else if (isValidString(strErrorMessage)) {
            intent.putExtra(
                "network_error",
                NetworkErrorModel("", 708, strErrorMessage)
            )
        } else {
            intent.putExtra("network_error", networkErrorModel)
        }
        // NEW_TASK is needed because cContext may not be an Activity; CLEAR_TASK removes the
        // existing stack, so Back does not return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        cContext.startActivity(intent)
    }

    /**
     * Force logout condition
     *
     * @param intErrorCode
     * @return True if it is force logout scenario else false
     */
    private fun returnTrueIfForceLogout(intErrorCode: Int?): Boolean {

        if (intErrorCode == null) {
            return false
        }

        // Only code 5055 counts as forced logout; null gives false.
        return (intErrorCode == 5055)
    }

    /**
     * Check for Server is on maintenance and unit is smart or community access is enabled
     *
     * @param intErrorCode
     * @return
     */
    private fun returnTrueIfServerIsDownAndUserIsSmart(intErrorCode: Int?): Boolean {
        if (intErrorCode == null) {
            return false
        }

        // Both the maintenance code and the smart/community flags, read from preferences at call
        // time, must hold.
        return (returnTrueIfServerIsOnMaintenance(intErrorCode) && returnTrueIfUnitIsSmartOrCommunityAccessIsEnabled(
            PreferenceHelper.getIsUnitSmart(),
            PreferenceHelper.isCommunityAccessEnabled()
        )
                )
    }

    /**
     * Check for Server is on maintenance
     *
     * @param intErrorCode the int error code
     * @return
     */
    private fun returnTrueIfServerIsOnMaintenance(intErrorCode: Int?): Boolean {
        if (intErrorCode == null) {
            return false
        }
        return intErrorCode == NetworkConstants.SCHEDULED_MAINTENANCE
    }

    /**
     * Return True if unit is smart or community access is enabled
     *
     * @param isSmartHome set true if home is smart else false
     * @param communityAccess set true if community access is enabled else false
     * @return true if unit id smart or community access is enabled else false
     */
    private fun returnTrueIfUnitIsSmartOrCommunityAccessIsEnabled(
        isSmartHome: Boolean?,
        communityAccess: Boolean?
    ): Boolean {
        // A null in either flag gives false even if the other is true: (true, null) gives false
        // and (false, true) gives true.
        if (isSmartHome == null || communityAccess == null) {
            return false
        }

        return (isSmartHome == true || communityAccess == true)
    }


    /**
     * Permissions are assigned and isServerDown is set before navigating, so the dashboard starts
     * in server-down mode.
     */
    private fun navigateToDashboardIfUnitIsSmartOrCommunityAccessIsEnabled() {
        // If user has smart or community access the assign permissions and consider server is down
        ProductPermissionSetting.getInstance().assignValues()
        ProductPermissionSetting.getInstance().isServerDown = true
        navigateToDashboard()
    }

    private fun navigateToDashboard() {

        if (AppConstants.FORCE_FULL_LOGOUT_WHEN_DEVICE_IS_NOT_TRUSTED) {
            return
        }

        // postValue may be called from the network threads these listeners run on. The value 200
        // is the signal the observer receives.
        if (cMutableResponse != null) {
            cMutableResponse!!.postValue(200)
        } else {
            val intent = Intent(cContext, DashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            cContext.startActivity(intent)
        }
    }

    /**
     * Only stores the model. No callback counts or records errors, and failures are ignored.
     */
    private val mCustomerProfileWithSettingsDataNRL: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()
                    val model: CustomerProfileWithSettingsResponseModel =
                        gson.fromJson(
                            (it as JSONObject).toString(),
                            CustomerProfileWithSettingsResponseModel::class.java
                        )
                    LiveDataHolder.instance.mProfileResponseWithSettingsModel = model
                } catch (e: Exception) {
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {}

            override fun onError(networkErrorMode: NetworkErrorModel) {}
        }

    /**
     * Called only from processSuccessAndError, which holds the instance lock.
     */
    private fun incrementApiExecutionCount() {
        mApiExecutedCount++
    }

    /**
     * Save and navigate according to all conditions if all apis have been executed
     *
     * @param isProductPermissionAPIFails Boolean
     * @param networkErrorMode NetworkErrorModel
     */
    @Synchronized // the listeners run on Volley's network threads: a count lost to two at once left the sync loading for good
    private fun processSuccessAndError(
        isProductPermissionAPIFails: Boolean = false,
        networkErrorMode: NetworkErrorModel? = null
    ) {
        // The error is recorded before the increment, so when this call is the seventh, navigation
        // already sees its own error. isProductPermissionAPIFails matters only when
        // networkErrorMode is non-null.
        if (networkErrorMode != null) {
            if (isProductPermissionAPIFails) {
                mProductPermissionNetworkErrorMode = networkErrorMode
            } else {
                mGenericNetworkErrorMode = networkErrorMode
            }
        }
        incrementApiExecutionCount()
        navigateAccordingToConditions()
    }

    /**
     * There is no offline branch: without network this request is skipped silently, which does not
     * affect the count.
     */
    private fun callAndFetchCustomerProfileWithSettingsData() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mCustomerProfileWithSettingsDataRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mCustomerProfileWithSettingsDataNRL,
                NetworkApis.getCustomerProfileWithSettingsApiUrl()
            )
        }
    }

    private fun callAndFetchLedgerWithSettings() {
        if (ConnectivityManager.isNetworkAvailable(cContext)) {
            mListWithSettingsRequest = HttpVolleyRequest(
                cContext,
                null,
                "get",
                mLedgerWithSettingsNRL,
                NetworkApis.getLedgerDetailsWithSettingsApiUrl()
            )
        } else {
            navigateToLoginFragmentToShowError(null, internetNotAvailable = true)
        }
    }

    /**
     * Same pattern as payment settings: the ledger model is stored when parsing works, and each
     * callback counts once.
     */
    private val mLedgerWithSettingsNRL: NetworkResponseListener =
        object : NetworkResponseListener {

            override fun onSuccess(it: Any) {
                try {
                    val gson = GsonBuilder().create()
                    val json = (it.toString())
                    val model: LedgerModel =
                        gson.fromJson(
                            json,
                            LedgerModel::class.java
                        )
                    LiveDataHolder.instance.mLedgerResponseModel = model
                } catch (e: Exception) {
                } finally {
                    processSuccessAndError()
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                processSuccessAndError()
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                processSuccessAndError(
                    false,
                    networkErrorMode
                )
            }
        }

    /**
     * Returns the first valid message in this order: strFieldMessage, then strMessage, then
     * strErrorMessageOtherThanApiError. For example, a blank field message and strMessage "X" give
     * "X". A null model, no valid message or any exception gives "".
     */
    fun getErrorMessageFromNetworkModel(networkErrorMode: NetworkErrorModel?): String {
        try {
            var strErrorMessage = ""

            if (networkErrorMode == null) {
                return strErrorMessage
            }

            if (isValidString(networkErrorMode.strFieldMessage)) {
                strErrorMessage = networkErrorMode.strFieldMessage
            } else if (isValidString(networkErrorMode.strMessage)) {
                strErrorMessage = networkErrorMode.strMessage
            } else if (isValidString(networkErrorMode.strErrorMessageOtherThanApiError)) {
                strErrorMessage = networkErrorMode.strErrorMessageOtherThanApiError
            }

            return strErrorMessage
        } catch (e: Exception) {
        }

        return ""
    }

}
