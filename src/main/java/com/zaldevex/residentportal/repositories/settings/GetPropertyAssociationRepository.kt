/*
 * Fetches the user's property associations, applies the current property's preferred locale, and
 * stores property time zones before handing the decoded model on. After requestApi sends the call,
 * the listener usually starts the notification settings request, passing on the same context, live
 * data and sync flag, so the two calls run as a chain. With no live data, the decoded model goes
 * into the LiveDataHolder singleton instead of being posted, so the class serves both a screen and
 * a background flow.
 */
package com.zaldevex.residentportal.repositories.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.notificationsettings.NotificationSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONException
import org.json.JSONObject

/**
 * A null cMutableResponse or a true cIsSyncApiFlow makes the listener chain to the notification
 * settings call instead of posting a bare result. cAction is passed through as the HTTP action.
 */
class GetPropertyAssociationRepository(
    private val cContext: Context,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>? = null,
    private var cIsSyncApiFlow: Boolean = false,
) : BaseRepository() {

    /*Create object of response listener*/
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            //Handle Success with empty response body
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // Example: with live data present and cIsSyncApiFlow false, 200 is posted and the
                // chain stops. Otherwise the next call starts only if the network is available.
                if (cMutableResponse == null || cIsSyncApiFlow) {
                    if (ConnectivityManager.isNetworkAvailable(cContext))
                        callGetNotificationSettingApi()
                } else {
                    cMutableResponse.postValue(200)
                }
            }

            //Handle error response
            override fun onError(networkErrorMode: NetworkErrorModel) {
                // When chaining, the error is not posted, and if the network is also down, nothing
                // further happens.
                if (cMutableResponse == null || cIsSyncApiFlow) {
                    if (ConnectivityManager.isNetworkAvailable(cContext))
                        callGetNotificationSettingApi()
                } else {
                    cMutableResponse.postValue(networkErrorMode)
                }
            }

            //Handle Success with response body
            override fun onSuccess(response: Any) {
                // Responses other than JSONObject are dropped without posting anything.
                if (response is JSONObject) {
                    // The notification settings call is started before this response is decoded by
                    // parseResponse.
                    if (ConnectivityManager.isNetworkAvailable(cContext)) {
                        callGetNotificationSettingApi()
                        printLogd(this, "API Response for Property Association -> $response")
                    } else {
                        val message = cContext.resources.getString(R.string.unableToConnectToServer)
                        // The error model carries an empty first field, code 708 and the
                        // unable-to-connect message, and goes to the base repository's login
                        // navigation helper.
                        val networkErrorModel = NetworkErrorModel(
                            "",
                            708,
                            message
                        )
                        navigateToLoginFragmentToShowError(networkErrorModel, cContext)
                    }

                    // Parsing runs on both branches, so the model is posted or stored even when
                    // the connection check failed.
                    parseResponse(response)
                }
            }
        }

    /**
     * This method is responsible for requesting property association API
     */
    fun requestApi() {

        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getUserPropertyAssociationApiUrl()
        )
    }

    /**
     * This function will build and return the JSON object for request api
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    /**
     * This function will decode API response and create PropertyAssociationResponseModel model
     * and post it to the response live data, or save it to the live data holder object
     *
     * @param jsonObjectResponse - contains JSON object response
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val propertyAssociationResponseModel: PropertyAssociationResponseModel = GsonBuilder().create().fromJson(
                jsonObjectResponse.toString(),
                PropertyAssociationResponseModel::class.java
            )

            // The locale is applied only for a non-null list, but time zones are always set, with
            // an empty list when userProperties is null.
            propertyAssociationResponseModel.userProperties.also { userProperties ->
                userProperties?.let { setClientLocale(userProperties) }
                CommonUtilityHelper.setPropertyTimeZoneModel(userProperties.orEmpty().toMutableList())
            }
            // postValue returns Unit, so the elvis branch runs only when cMutableResponse is null.
            // In that case the model is kept in LiveDataHolder.
            cMutableResponse?.postValue(propertyAssociationResponseModel)
                ?: LiveDataHolder.getInstance()
                    .also { it.mPropertyAssociationResponseModel = propertyAssociationResponseModel }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Only entries whose trimmed propertyId string equals the stored property id are acted on.
     * Each match calls setLocaleLanguage, even when the locale code was unchanged.
     */
    private fun setClientLocale(listOfProperties: ArrayList<UserPropertyModelForPropertyAssociation>?) {

        listOfProperties?.forEach { model ->
            if (model.propertyId.toString().trim() == PreferenceHelper.getPropertyId().toString().trim()) {
                var newLocaleCode: String? = model.preferredLocaleCode
                if (!newLocaleCode.isNullOrBlank()) {
                    if (newLocaleCode != PreferenceHelper.getLocaleCode()) {
                        val listOfLocaleCode = CommonUtilityHelper.getLocaleList()
                        if (listOfLocaleCode.isNotEmpty()) {
                            //Handle if saved locale is not contains in a localeList for any property
                            var isLocaleAvailable = false
                            if (listOfLocaleCode.size > 0) {
                                listOfLocaleCode.forEach {
                                    if (newLocaleCode == it) {
                                        isLocaleAvailable = true
                                    }
                                }
                            }
                            // Example: with supported list [en_US, es_US] and preferred fr_FR, the
                            // result is en_US.
                            if (!isLocaleAvailable) {
                                newLocaleCode = listOfLocaleCode[0]
                            }

                        } else {
                            // With no supported locales, getOrNull returns null, so the preferred
                            // code is kept.
                            newLocaleCode = listOfLocaleCode.getOrNull(0) ?: newLocaleCode
                        }
                        CommonUtilityHelper.setLocale(newLocaleCode, cContext)
                    }
                } else {
                    // A blank preferred code falls back to the first supported locale.
                    CommonUtilityHelper.setLocale(CommonUtilityHelper.getLocaleList()[0], cContext)
                }
                setLocaleLanguage()
            }
        }
    }

    private fun setLocaleLanguage() {
        // Codes are read from PreferenceHelper rather than the model, so whatever locale is
        // currently saved there is applied.
        CommonUtilityHelper.updateApplicationLocale(
            PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode(),
            cContext
        )
    }

    fun callGetNotificationSettingApi() {
        // Each call builds a new NotificationSettingsRepository with action get and this
        // repository's live data and sync flag.
        NotificationSettingsRepository(cContext, "get", cMutableResponse, cIsSyncApiFlow).requestApi()
    }

}
