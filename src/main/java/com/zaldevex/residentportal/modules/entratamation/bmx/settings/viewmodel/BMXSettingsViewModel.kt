/*
 * Connects the BMX settings screen to BMXSettingsRepository. Each public method starts one
 * repository request, and its callback turns the returned model or VolleyError into a
 * GetBMXSettingsOperation subtype, then posts it on the single bmxSettingsLiveData. Network calls
 * answer through callbacks, while reading and writing stored credentials run as coroutines in
 * viewModelScope. The three activity-notification methods share one private sender and differ only
 * in the BmxAction value they pass. Every operation writes to the same LiveData, so observers see
 * the latest outcome and must branch on its subtype to know which request produced it.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.VolleyError
import com.zaldevex.residentportal.database.model.CredentialEntity
import com.zaldevex.residentportal.modules.entratamation.bmx.BmxAction
import com.zaldevex.residentportal.repositories.entratamation.bmx.BMXSettingsRepository
import com.zaldevex.residentportal.repositories.entratamation.bmx.GetCommunityPreferenceError
import com.zaldevex.residentportal.repositories.entratamation.bmx.GetCommunityPreferenceResult
import com.zaldevex.residentportal.repositories.entratamation.bmx.UpdateBmxCommunityResidentPreferencesError
import com.zaldevex.residentportal.repositories.entratamation.bmx.UpdateBmxCommunityResidentPreferencesResult
import com.zaldevex.residentportal.repositories.entratamation.community.AuthenitcateBMXAPIResult
import com.zaldevex.residentportal.repositories.entratamation.community.GetBMXUserResult
import com.zaldevex.residentportal.repositories.entratamation.community.InsertElnorelResult
import com.zaldevex.residentportal.repositories.entratamation.community.SendActivityNotificationResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Request outcomes are kept only in bmxSettingsLiveData, and every call goes through the injected
 * repository. Coroutines started here are cancelled when the ViewModel is cleared.
 */
class BMXSettingsViewModel(private val cRepository: BMXSettingsRepository) : ViewModel() {

    /**
     * This one channel carries the outcome of every request. Because postValue is used throughout,
     * callbacks may run on any thread, and if two values are posted before the main thread handles
     * the first, observers receive only the later one.
     */
    var bmxSettingsLiveData: MutableLiveData<BMXSettingsViewModel.GetBMXSettingsOperation> = MutableLiveData()

    //START - Get BMX Preferences
    fun getBMXPreferences() {
        // The callback gets a parsed model, a VolleyError, or both; when both are null nothing is
        // posted and observers keep the previous value.
        cRepository.getBmxCommunityResidentPreferences { getCommunityPreferenceResponseModel, error ->
            if (getCommunityPreferenceResponseModel != null) {

                // A result and an error in one response are not treated as exclusive: each
                // non-null one posts its own operation, result first. When both are present, the
                // error is posted last and, as the newer pending value, may be the only one
                // observers see.
                getCommunityPreferenceResponseModel.response?.result?.let {
                    bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetBMXSettingsSuccess(it))
                }

                getCommunityPreferenceResponseModel.response?.error?.let {
                    bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetBMXSettingsError(it))
                }
            }

            // This handler builds the message from the error's toString(), which gives the
            // exception class name followed by its message rather than the message alone. The
            // VolleyError itself is attached so observers can read it.
            error?.let {
                bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetServerError(
                    message = it.toString(),
                    volleyError = it))
            }
        }
    }
    //END - Get BMX Preferences

    //START - Save BMX Preferences
    fun saveBMXPreferences(
        access_camera: Boolean?,
        access_microphone: Boolean?,
        contact_preference: String?,
        directory_message: String?,
        display_name_strategy: String?,
        do_not_disturb: Boolean?,
        email_notification: Boolean?,
        email_setting: Boolean?,
        sms_notification: Boolean?,
        sms_setting: Boolean?,
        voip_setting: Boolean?
    ) {
        // All eleven preferences are forwarded in this order and any of them may be null; what a
        // null means for the update is decided by the repository.
        cRepository.updateBmxCommunityResidentPreferences(access_camera, access_microphone,
            contact_preference, directory_message, display_name_strategy, do_not_disturb,
            email_notification, email_setting, sms_notification, sms_setting, voip_setting)
        { getCommunityPreferenceResponseModel, error ->
            if (getCommunityPreferenceResponseModel != null) {
                with(getCommunityPreferenceResponseModel) {
                    response?.result?.let{
                        // A result counts as saved only when success is exactly true; false or
                        // null takes the else branch. For example, success = null posts
                        // GetBMXSettingsServerError carrying the result's message.
                        if (it.success == true) {
                            bmxSettingsLiveData.postValue(GetBMXSettingsOperation.SetBMXSettingsSuccess(it))
                        } else {
                            bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetBMXSettingsServerError(it.message))
                        }
                    }

                    // A top-level error in the response posts SetBMXSettingsError with the whole
                    // error object, separately from the result-based failure above.
                    response?.error?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.SetBMXSettingsError(it))
                    }
                }
            }

            // Transport failures post GetServerError with the VolleyError's message, which may be
            // null, together with the error itself.
            error?.let {
                bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetServerError(it.message,
                    volleyError = it ))
            }
        }
    }
    //END - Save BMX Preferences

    //START - Authenticate BMX User
    fun authenticateBMXUser(
        userName: String,
        password: String
    ) {
        // Credentials are sent as given and are not stored here; saveBMXUserNameAndPassword stores
        // them as a separate step.
        cRepository.authenticateBMXUser(userName, password)
        { model, error ->
            if (model != null) {
                with(model) {
                    response.result?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.AuthenticateBMXUserSuccess(it))
                    }

                    response.error?.let {
                        // API errors are reduced to their message string, so the rest of the error
                        // object does not reach observers.
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.AuthenticateBAXUserAPIError(it.message))
                    }
                }
            }

            error?.let {
                bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetServerError(it.message,
                    volleyError = it ))
            }
        }
    }
    //END - Authenticate BMX User

    //START - Insert BMX User
    fun insertElnorelUser(
        userName: String,
        password: String,
        code: String,
        reidrectUrl: String
    ) {
        // The four values are passed in order to the repository; the response's result or error
        // message is posted as InsertBMXUserSuccess or InsertBMXUserAPIError.
        cRepository.insertElnorelUser(userName, password, code, reidrectUrl)
        { model, error ->
            if (model != null) {
                with(model) {
                    response.result?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.InsertBMXUserSuccess(it))
                    }

                    response.error?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.InsertBMXUserAPIError(it.message))
                    }
                }
            }

            error?.let {
                bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetServerError(it.message,
                    volleyError = it ))
            }
        }
    }
    //END - Insert BMX User

    //START - Get existing bmx user
    fun getBMXUser() {
        cRepository.getElnorelUser() { model, error ->
            if (model != null) {
                with(model) {
                    // A missing result or success flag falls back to mDefaultValue, which is
                    // false.
                    val isSuccess = response.result?.success ?: mDefaultValue
                    val errorMessage = response.error
                    val elnorelUserData = response.result?.elnorel_user_data
                    // The whole result is posted whatever its success flag says, so observers must
                    // check success themselves.
                    response.result?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetBMXUserSuccess(it))
                    }

                    response.error?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetBMXUserAPIError(it.message))
                    }
                }
            }

            error?.let {
                bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetServerError(it.message,
                    volleyError = it ))
            }
        }
    }
    //END - Get existing bmx user


    val mDefaultValue = false

    //START - Get Saved BMX Preferences
    fun getBMXSavedPreferences() {
        // This launch uses viewModelScope's default dispatcher and is cancelled when the ViewModel
        // is cleared. Stored credentials are posted as GetBMXCredentials; with none stored, nothing is posted.
        viewModelScope.launch {
            cRepository.getBMXCredentials()?.let { bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetBMXCredentials(it)) }
        }
    }
    //END - Get Saved BMX Preferences

    //START - Save Username and Password
    fun saveBMXUserNameAndPassword(userName: String, password: String) {
        // Storing runs on the IO dispatcher as fire-and-forget: nothing is posted on completion or
        // failure, and clearing the ViewModel cancels the coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            cRepository.storeBMXCredentials(userName = userName, password = password)
        }
    }
    //END - Save Username and Password

    //START - Send Open Door ACTIVITY NOTIFICATION
    fun sendOpenDoorActivityNotification(
        accessPointName: String,
        panelId: String
        ) {
            // Each wrapper sends the BmxAction value string as the message, so the three
            // notifications differ only in that argument; the access point name and panel id pass
            // through unchanged.
            sendActivityNotification(accessPointName, BmxAction.OPEN_DOOR.value, panelId)
    }
    //END - Send Open Door ACTIVITY NOTIFICATION
    //START - Send Call Decline ACTIVITY NOTIFICATION
    fun sendCallDeclineActivityNotification(
        accessPointName: String,
        panelId: String
    ) {
        sendActivityNotification(accessPointName, BmxAction.CALL_DECLINED.value, panelId)
    }
    //END - Send Call Decline ACTIVITY NOTIFICATION

    //START - Send Call Answer ACTIVITY NOTIFICATION
    fun sendCallAnswerActivityNotification(accessPointName: String, panelId: String) {
        sendActivityNotification(accessPointName, BmxAction.CALL_ANSWERED.value, panelId)
    }
    //END - Send Call Answer ACTIVITY NOTIFICATION

    //START - Send ACTIVITY NOTIFICATION
    private fun sendActivityNotification(accessPointName: String, msg: String, panelId: String) {
        // All three activity kinds post the same SendActivityNotificationSuccess on success and
        // the generic GetAPIError on an API error, so an observer cannot tell from the post which
        // action it belongs to.
        cRepository.sendActivityNotification(accessPointName, msg, panelId) { response, error ->
            if (response != null) {
                with(response) {
                    // Inside with(response), the name response still resolves to the lambda
                    // parameter, because locals win over receiver members, so this reads the
                    // wrapper's nested response field.
                    response.response?.result?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.SendActivityNotificationSuccess(it))
                    }

                    response.response?.error?.let {
                        bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetAPIError(it.message))
                    }
                }
            }

            error?.let {
                bmxSettingsLiveData.postValue(GetBMXSettingsOperation.GetServerError(it.message,
                    volleyError = it ))
            }
        }
    }
    //END - Send ACTIVITY NOTIFICATION

    //region Data Model for Data Operations
    sealed class GetBMXSettingsOperation {
        /**
         * Success subtypes carry the repository's result object, while error subtypes carry either
         * the API's error object or only a message string.
         */
        class GetBMXSettingsSuccess(val result: GetCommunityPreferenceResult) : GetBMXSettingsOperation()
        class GetBMXSettingsError(val message: GetCommunityPreferenceError?) : GetBMXSettingsOperation()
        /**
         * This is posted by saveBMXPreferences, not getBMXPreferences, when the update result's
         * success is not true; message is the result's own message.
         */
        class GetBMXSettingsServerError(val message: String?) : GetBMXSettingsOperation()
        class SetBMXSettingsSuccess(val result: UpdateBmxCommunityResidentPreferencesResult) : GetBMXSettingsOperation()
        class SetBMXSettingsError(val message: UpdateBmxCommunityResidentPreferencesError?) : GetBMXSettingsOperation()
        class InsertBMXUserSuccess(val result: InsertElnorelResult) : GetBMXSettingsOperation()
        class InsertBMXUserServerError(val message: String?) : GetBMXSettingsOperation()
        class InsertBMXUserAPIError(val message: String?) : GetBMXSettingsOperation()
        class AuthenticateBMXUserSuccess(val result: AuthenitcateBMXAPIResult) : GetBMXSettingsOperation()
        class AuthenticateBMXUserServerError(val message: String?) : GetBMXSettingsOperation()
        class AuthenticateBAXUserAPIError(val message: String?) : GetBMXSettingsOperation()
        class GetBMXUserSuccess(val userData: GetBMXUserResult) : GetBMXSettingsOperation()
        class GetBMXUserServerError(val message: String?) : GetBMXSettingsOperation()
        class GetBMXUserAPIError(val message: String?) : GetBMXSettingsOperation()
        /**
         * apiName defaults to an empty string and none of the calls above set it; only message and
         * volleyError are filled in.
         */
        class GetServerError(
            val message: String?,
            val apiName: String = "",
            val volleyError: VolleyError? = null
        ) : GetBMXSettingsOperation()

        /**
         * This is posted only by getBMXSavedPreferences, and only when the repository returns
         * stored credentials.
         */
        class GetBMXCredentials(val credentials: CredentialEntity) : GetBMXSettingsOperation()
        class SaveBMXSettings() : GetBMXSettingsOperation()
        class SendActivityNotificationSuccess(val result: SendActivityNotificationResult) : GetBMXSettingsOperation()
        class GetAPIError(val message: String?) : GetBMXSettingsOperation()

    }

    //endregion
}
