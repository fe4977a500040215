/*
 * Fetches the notification settings with an empty JSON body and routes the reply according to
 * cIsSyncApiFlow. Outside the sync flow, the reply is parsed into a list of
 * NotificationSettingModel and posted to the LiveData, or "Success" or the error is posted
 * instead. In the sync flow, the fetched list is rebuilt with the current FCM token and sent to
 * NotificationSaveSettingRepository. That repository then continues to the payment settings
 * request. When parsing fails, the save is skipped and the code goes straight to payment settings.
 */
package com.zaldevex.residentportal.repositories.notificationsettings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepositoryInSyncApis
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONArray
import org.json.JSONObject

class NotificationSettingsRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>? = null,
    private var cIsSyncApiFlow: Boolean = false
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getRequestCategoryNotificationSettingApiUrl())
    }

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            if (!cIsSyncApiFlow && cMutableResponse != null) {
                cMutableResponse?.postValue("Success")
            } else {
                callPaymentSettigsApi()
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            if (!cIsSyncApiFlow && cMutableResponse != null) {
                cMutableResponse?.postValue(networkErrorMode)
            } else {
                callPaymentSettigsApi()
            }
        }

        override fun onSuccess(jsonResponse: Any) {
            // This branch is taken even when cMutableResponse is null; in that case let skips
            // parsing and nothing is posted.
            if (!cIsSyncApiFlow) {
                val myType = object : TypeToken<List<NotificationSettingModel>>() {}.type
                cMutableResponse?.let { mutableResponse ->
                    parseResponseOfJsonArrayAndSendDataBackToView(
                        myType,
                        javaClass.simpleName,
                        jsonResponse,
                        cContext,
                        mutableResponse
                    )
                }
            } else {
                // Sync flow: save the fetched settings again together with the current FCM token
                try {
                    // If the body is the JSON literal null, Gson returns null. Assigning null to
                    // this non-null List type throws NullPointerException, which is handled by the
                    // first catch.
                    val listOfNotificationSettingsList: List<NotificationSettingModel> = GsonBuilder().create().fromJson(
                        jsonResponse.toString(),
                        object : TypeToken<List<NotificationSettingModel>>() {}.type)
                    // With an empty list, no save or payment request is made and the chain ends
                    // here.
                    if (listOfNotificationSettingsList.isNotEmpty()) {
                        for (notificationSettingModel in listOfNotificationSettingsList) {
                            // Each server value is copied into checked before
                            // prepareJSONArrayOfNotificationSetting builds the save payload.
                            notificationSettingModel.checked = notificationSettingModel.value
                        }

                        val fcmToken = LiveDataHolder.getInstance().mFcmToken

                        val listOfTypeOfNotificationObjectArray = CommonUtilityHelper.prepareJSONArrayOfNotificationSetting(
                            listOfNotificationSettingsList, fcmToken)
                        // The save request is sent with the "post" action and the same LiveData
                        // and flag. Its own callbacks then chain on to payment settings.
                        callNotificationSaveApi(listOfTypeOfNotificationObjectArray)
                    }

                } catch (exception: NullPointerException) {
                    exception.printStackTrace()
                    callPaymentSettigsApi()
                } catch (e: Exception) {
                    e.printStackTrace()
                    callPaymentSettigsApi()
                }
            }
        }
    }

    /**
     * The fetch sends an empty object as its body; nothing in this class adds parameters to it.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    fun callPaymentSettigsApi() {
        val getPaymentSettingsRepositoryInSyncApis = GetPaymentSettingsRepositoryInSyncApis(
            cContext,
            "get",
            cMutableResponse,
            cIsSyncApiFlow
        )
        getPaymentSettingsRepositoryInSyncApis.requestApi()
    }

    fun callNotificationSaveApi(jsonArrayForSaveSetting: JSONArray) {
        val notificationSaveSettingRepository = NotificationSaveSettingRepository(
            cContext,
            jsonArrayForSaveSetting,
            "post",
            cMutableResponse,
            cIsSyncApiFlow
        )
        notificationSaveSettingRepository.requestApi()
    }
}
