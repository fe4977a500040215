/*
 * Signs the user in through an OpenID authorization flow, enrolls this phone with a device service
 * to obtain a mobile key, and opens locks through either the Clay SDK or the JustinBle library.
 * login() publishes an authorization intent, the activity hands the result to exchangeToken(), and
 * a received token response starts device enrollment. The device service then reports back through
 * the listener overrides: onDeviceList picks certificate update or registration, which leads to
 * downloadMKey and finally onDevice, which stores the device. The screen observes every result
 * through the LiveData getters, and the isOpening flag keeps only one Clay opening running at a
 * time.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.myclay.claysdk.api.ClayResult
import com.myclay.claysdk.api.IClaySDK
import com.myclay.claysdk.api.IDigitalKeyCallback
import com.myclay.claysdk.api.error.ClayErrorCode
import com.myclay.claysdk.api.error.ClayException
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.clayplain.application.IClaySharedPrefsUtil
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClayAppModule
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClaySdkSingleton
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.RetrofitSingleton
import com.zaldevex.residentportal.modules.entratamation.clayplain.enums.ClayMKActivationState
import com.zaldevex.residentportal.modules.entratamation.clayplain.enums.ClaySDKStatus
import com.zaldevex.residentportal.modules.entratamation.clayplain.login.oid.IOIDConfig
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.GuestDigitalKey
import com.zaldevex.residentportal.modules.entratamation.clayplain.services.IDeviceService
import com.zaldevex.residentportal.modules.entratamation.clayplain.utils.DeviceInfo
import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IDeviceServiceListener
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

/**
 * The view model registers itself as the device service listener, so the enrollment callbacks
 * below all land in this instance.
 */
class ClayLoginViewModel : ViewModel(), IDeviceServiceListener {
    private val idsUrl: String by lazy { ClayAppModule.identityServerUrl }
    private val sharedPrefs: IClaySharedPrefsUtil by lazy { ClayAppModule.sharedPrefs }
    /**
     * Built from idsUrl, so the first use of oidConfig also resolves the identity server URL from
     * ClayAppModule.
     */
    private val oidConfig: IOIDConfig by lazy { ClayAppModule.getIOIDConfig(idsUrl) }
    private val authorizationService: AuthorizationService by lazy { ClayAppModule.authorizationService }
    private val authState: AuthState by lazy { ClayAppModule.authState }
    private val mClaySDK: IClaySDK by lazy { ClaySdkSingleton.getIClaySDKSingleton() }

    /**
     * Stays null until a token response arrives, so getDeviceList and downloadMKey do nothing if
     * they are called before that.
     */
    private var deviceService: IDeviceService? = null

    private val mLoginLiveData = MutableLiveData<ClayLoginState>()
    private val mLoginIntentLiveData = MutableLiveData<Intent>()
    private val mActivationStateMutableLiveData = MutableLiveData<ClayMKActivationState>()
    private val mLogoutAuthState = MutableLiveData<String>()

    private val mClaySDKStatus = MutableLiveData<ClaySDKStatus>()
    /**
     * Status channel for the JustinBle opening path, kept apart from the Clay status in
     * mClaySDKStatus.
     */
    private val saltoSpaceStatus = MutableLiveData<SaltoSpaceStatus>()

    /**
     * Shared by both openLock paths as the callback handed to sendDigitalKey.
     */
    private val lockDiscoveryCallback = object : IDigitalKeyCallback {
        override fun onLockFound() {
            mClaySDKStatus.postValue(ClaySDKStatus.LOCK_FOUND)
            // After 500 ms the status moves to UNLOCKING, but only if nothing such as a result
            // from onSuccess has replaced LOCK_FOUND in the meantime.
            Handler().postDelayed({
                if (mClaySDKStatus.value == ClaySDKStatus.LOCK_FOUND) {
                    mClaySDKStatus.postValue(ClaySDKStatus.UNLOCKING)
                }
            }, 500)
            // The guard is released once a lock is found, not when the result arrives.
            isOpening = false
        }

        override fun onSuccess(result: ClayResult, message: String?) {
            // A cancelled key skips MOBILE_KEY_RECEIVED_BY_LOCK and asks for reactivation. Other
            // results post two values in a row, and because postValue keeps only the latest
            // pending value, observers may see just the final one.
            if (result == ClayResult.CANCELLED) {
                onSuccessWithCancelledKey()
                return
            }
            onKeySuccessfullySent()
            when (result) {
                ClayResult.SUCCESS -> onKeyAccepted()
                else -> onKeyRejectedOrFailing()
            }
        }

        override fun onFailure(exception: ClayException) {
            handleClayException(exception)
        }
    }

    private var isOpening = false

    private fun isLoggedIn(): Boolean = sharedPrefs.readAuthState() != null

    enum class ClayLoginState {
        ON_OID_CONFIG_ERROR, DISPLAY_BROWSER_ERROR, DISPLAY_OPENID_INTENT,
        DISPLAY_ERROR, LOGIN_SUCCESS, TOKEN_PROCESS_START
    }

    /**
     * Any missing piece stops the flow. A null authorization intent returns without posting any
     * state.
     */
    fun login() {
        val authReq = oidConfig.getAuthorizationRequest(authState) ?: run {
            mLoginLiveData.postValue(ClayLoginState.ON_OID_CONFIG_ERROR)
            return
        }

        if (authorizationService.browserDescriptor == null) {
            mLoginLiveData.postValue(ClayLoginState.DISPLAY_BROWSER_ERROR)
            return
        }

        val intent = authorizationService.getAuthorizationRequestIntent(authReq) ?: return
        // The state is posted before the intent, so observers get both DISPLAY_OPENID_INTENT and
        // the intent to launch.
        mLoginLiveData.postValue(ClayLoginState.DISPLAY_OPENID_INTENT)
        mLoginIntentLiveData.postValue(intent)
    }

    fun exchangeToken(authResponse: AuthorizationResponse?, authException: AuthorizationException?) {
        // An authorization error takes precedence over any response that came with it.
        authException?.run {
            mLoginLiveData.postValue(ClayLoginState.DISPLAY_ERROR)
            return
        }

        if (authResponse?.authorizationCode == null) {
            mLoginLiveData.postValue(ClayLoginState.DISPLAY_ERROR)
            return
        }

        // The authorization response is merged and persisted before the token request, so the
        // stored state already holds the code if the exchange fails.
        authState.update(authResponse, authException)
        sharedPrefs.writeAuthState(authState)

        mLoginLiveData.postValue(ClayLoginState.TOKEN_PROCESS_START)

        // Enrollment starts only after the token response has been handled. It runs for any
        // non-null response.
        authorizationService.performTokenRequest(authResponse.createTokenExchangeRequest()) { tokenResponse, authException ->
            handleAccessTokenResponse(tokenResponse, authException)
            if(tokenResponse != null) {
                initializeDeviceService()
                registerDevice()
            }
        }
    }

    private fun initializeDeviceService() {
        deviceService = RetrofitSingleton.instance.deviceService
        deviceService?.setMKeyActivationServiceListener(this)
    }

    private fun handleAccessTokenResponse(tokenResponse: TokenResponse?, authException: AuthorizationException?) {
        // No return here: a null tokenResponse afterwards posts DISPLAY_ERROR a second time, while
        // an access token would still lead to LOGIN_SUCCESS.
        authException?.run {
            mLoginLiveData.postValue(ClayLoginState.DISPLAY_ERROR)
        }

        tokenResponse?.accessToken?.also {
            authState.update(tokenResponse, authException)
            sharedPrefs.writeAuthState(authState)

            mLoginLiveData.postValue(ClayLoginState.LOGIN_SUCCESS)
        } ?: run {
            mLoginLiveData.postValue(ClayLoginState.DISPLAY_ERROR)
        }
    }

    fun getLoginLiveData(): LiveData<ClayLoginState> {
        return mLoginLiveData
    }

    fun getLoginIntentLiveData(): LiveData<Intent> {
        return mLoginIntentLiveData
    }

    fun getClaySDKStatusUnlock(): LiveData<ClaySDKStatus> {
        return mClaySDKStatus
    }

    fun getClayActivationState(): LiveData<ClayMKActivationState> {
        return mActivationStateMutableLiveData
    }

    fun getSaltoSpaceStatus(): LiveData<SaltoSpaceStatus> {
        return saltoSpaceStatus
    }

    fun getLogoutAuthState(): LiveData<String> {
        return mLogoutAuthState
    }

    fun onKeyAccepted() {
        mClaySDKStatus.postValue(ClaySDKStatus.UNLOCKED)
    }

    fun onKeySuccessfullySent() {
        mClaySDKStatus.postValue(ClaySDKStatus.MOBILE_KEY_RECEIVED_BY_LOCK)
    }

    fun onKeyRejectedOrFailing() {
        mClaySDKStatus.postValue(ClaySDKStatus.UNLOCKED_REJECTED_FAILING)
    }

    fun onSuccessWithCancelledKey() {
        mClaySDKStatus.postValue(ClaySDKStatus.REACTIVATE_MOBILE_KEY)
    }

    /**
     * A missing device or id ends enrollment in ERROR. Otherwise the key download starts for that
     * id.
     */
    override fun onDeviceRegistered(device: Device?) {
        mActivationStateMutableLiveData.postValue(ClayMKActivationState.DOWNLOADING)
        device?.id?.let {
            downloadMKey(it)
        } ?: run {
            mActivationStateMutableLiveData.postValue(ClayMKActivationState.ERROR)
        }
    }

    private fun downloadMKey(deviceId: String) {
        mActivationStateMutableLiveData.postValue(ClayMKActivationState.DOWNLOADING)
        deviceService?.getMobileKey(deviceId)
    }

    /**
     * Last enrollment step. The stored device carries the mKeyData that openLock reads later.
     */
    override fun onDevice(device: Device?) {
        mActivationStateMutableLiveData.postValue(ClayMKActivationState.ACTIVATED)
        sharedPrefs.setDevice(device)
    }

    override fun onDeviceList(deviceList: List<Device>?) {
        // A null or empty list means nothing is registered for this phone, so a new registration
        // starts.
        if (deviceList.isNullOrEmpty()) {
            register()
            return
        }

        // Matches on this phone's pseudo ID. For example, with two listed devices and neither
        // matching, register() runs; with a match, that device's certificate is replaced with the
        // current SDK public key.
        val foundDevice: Device? = deviceList.firstOrNull { it.deviceUid == DeviceInfo.uniquePseudoID() }
        foundDevice?.let { putDeviceCertificate(it.id) } ?: register()
    }

    private fun putDeviceCertificate(deviceId: String?) {
        try {
            // A null id is sent as an empty string. Reading publicKey can throw ClayException,
            // which ends enrollment in ERROR.
            deviceService?.putDeviceCertificate(deviceId ?: "", mClaySDK.publicKey)
        } catch (e: ClayException) {
            onMKeyResponseError()
        }
    }

    private fun register() {
        mActivationStateMutableLiveData.postValue(ClayMKActivationState.REGISTERING)
        try {
            deviceService?.registerDevice(DeviceInfo.model, DeviceInfo.uniquePseudoID(), mClaySDK.publicKey)
        } catch (e: ClayException) {
            onMKeyResponseError()
        }
    }

    /**
     * A failed lookup falls back to registering a new device.
     */
    override fun onGetDeviceListError() {
        register()
    }

    override fun onDeviceCertificateUpdated(device: Device?) {
        device?.id?.let { downloadMKey(it) } ?: mActivationStateMutableLiveData.postValue(ClayMKActivationState.ERROR)
    }

    override fun onMKeyResponseError() {
        mActivationStateMutableLiveData.postValue(ClayMKActivationState.ERROR)
    }

    /**
     * Refreshed auth state from the device service is persisted as it arrives.
     */
    override fun didReceiveAuthState(state: AuthState?) {
        sharedPrefs.writeAuthState(state)
    }

    /**
     * Both authentication errors and failures sign the user out.
     */
    override fun didReceiveAuthenticationError() {
        logout()
    }

    override fun didReceiveAuthenticationFailure() {
        logout()
    }

    fun logout() {
        // The logout request is built from the in-memory authState, which is left as it is. Only
        // the stored copy is deleted.
        val logoutRequest = oidConfig.getLogoutRequest(authState)
        mLogoutAuthState.postValue(logoutRequest)
        sharedPrefs.deleteAuthState()
    }

    /**
     * A guest key takes priority over this phone's stored key, and each branch returns so that at
     * most one key is sent. A repeated call is ignored while isOpening is set.
     */
    fun openLock(needsBackground: Boolean = false, key: GuestDigitalKey? = null) {
        if (isOpening) return
        isOpening = true

        key?.also {
            try {
                val currentISDK = ClaySdkSingleton
                    .getIClaySDKInstallationId(it.device?.deviceUid ?: "")

                // With no key data or no SDK instance, the guard is cleared and nothing is sent,
                // and no status is posted.
                if (it.mKeyData == null || currentISDK == null) isOpening = false
                it.mKeyData?.also { keyData -> currentISDK?.sendDigitalKey(keyData, lockDiscoveryCallback) }
            } catch (e: ClayException) {
                handleClayException(e)
            }
            return
        }

        sharedPrefs.device?.mKeyData?.also {
            try {
                mClaySDKStatus.postValue(ClaySDKStatus.LOOKING_FOR_LOOKS)
                ClaySdkSingleton.getIClaySDKSingleton()?.sendDigitalKey(it, lockDiscoveryCallback)
            } catch (e: ClayException) {
                handleClayException(e)
            }
            return
        }

        // Reached only when no stored device key exists, so the user is asked to reactivate.
        isOpening = false
        mClaySDKStatus.postValue(ClaySDKStatus.REACTIVATE_MOBILE_KEY)
    }

    /**
     * Has no isOpening guard, and nothing happens if ApplicationClass.getInstance() returns null.
     * The retriever hands back the same key whatever parameters the library passes.
     */
    fun openSaltoSpaceDoorLock(saltoSpaceDigitalKey: String){

        try{
            val digitalKey = DigitalKey(saltoSpaceDigitalKey)

            ApplicationClass.getInstance()?.let {
                JustinBle.getInstance(it).startUnlocking(object : IJustinBleDigitalKeyRetriever {
                    override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                        return digitalKey
                    }
                }, object : IJustinBleResultAndDiscoverCallbacks {
                    override fun onDeviceFound() {
                        saltoSpaceStatus.postValue(SaltoSpaceStatus.LOCK_FOUND)
                    }

                    override fun onSuccess(justinResult: JustinResult) {
                        // opResult 2 maps to UNLOCKED and 3 to REACTIVATE_MOBILE_KEY. Any other
                        // value is treated as rejected or failing.
                        when (justinResult.opResult) {
                            2 -> {
                                saltoSpaceStatus.postValue(SaltoSpaceStatus.UNLOCKED)
                            }
                            3 -> {
                                saltoSpaceStatus.postValue(SaltoSpaceStatus.REACTIVATE_MOBILE_KEY)
                            }
                            else -> {
                                saltoSpaceStatus.postValue(SaltoSpaceStatus.UNLOCKED_REJECTED_FAILING)
                            }
                        }
                    }

                    override fun onFailure(ex: JustinException) {
                        saltoSpaceStatus.postValue(SaltoSpaceStatus.UNKNOWN_RESULT)
                    }
                }, UnlockingParams.Builder()
                    .unlockingMode(UnlockingMode.STANDARD_MODE)
                    .technologyVersion(TechnologyVersion.V1).build()
                )
            }
        } catch (justinException: JustinException){
            // A JustinException thrown while building the key or starting the unlock is reported
            // as NO_ERROR_FOUND.
            saltoSpaceStatus.postValue(SaltoSpaceStatus.NO_ERROR_FOUND)
            justinException.printStackTrace()
        }
    }

    private fun handleClayException(exception: ClayException) {
        // Releases the guard so another opening can start. CUSTOM_ERROR is posted first and then
        // overridden by a more specific status where one applies.
        isOpening = false
        mClaySDKStatus.postValue(ClaySDKStatus.CUSTOM_ERROR)

        val code = exception.errorCode
        when (code) {
            ClayErrorCode.DIGITAL_KEY_DECRYPT_FAILED.value -> {
                mClaySDKStatus.postValue(ClaySDKStatus.REACTIVATE_MOBILE_KEY)
            }
            ClayErrorCode.BLUETOOTH_FEATURE_NOT_INITIALIZED.value -> {
                mClaySDKStatus.postValue(ClaySDKStatus.BLUETOOTH_FALSE)
            }
            // Authentication failed: retry the opening
            401 -> {
                // Retries with default arguments, so the retry uses this phone's stored key even
                // when the failed attempt used a guest key.
                forceNewOpening()
            }
            // Timeout reached
            410 -> {
                mClaySDKStatus.postValue(ClaySDKStatus.TIMEOUT_REACHED_ERROR)
            }
            else -> getErrorMessage(exception)
        }
    }

    /**
     * The two checks are independent, and the method returns the exception's localized message or
     * an empty string.
     */
    private fun getErrorMessage(exception: ClayException): String {
        if (exception.errorCode == ClayErrorCode.COARSE_LOCATION_PERMISSION_DENIED.value) {
            mClaySDKStatus.postValue(ClaySDKStatus.MKEY_COARSE_LOCATION_PERMISSION)
        }

        if (isLocationNotEnabledError(exception)) {
            mClaySDKStatus.postValue(ClaySDKStatus.MKEY_COARSE_LOCATION_NOT_ENABLED)
        }

        return exception.localizedMessage ?: ""
    }

    private fun forceNewOpening() {
        isOpening = false

        // The 200 ms delay runs in viewModelScope, so the retry is dropped if the view model is
        // cleared first.
        viewModelScope.launch {
            delay(200)
            openLock()
        }
    }

    private fun isLocationNotEnabledError(exception: ClayException): Boolean {
        // The SDK's location-not-enabled code and 505 are both treated the same way.
        return (exception.errorCode == ClayErrorCode.COARSE_LOCATION_NOT_ENABLED.value
                || exception.errorCode == 505)
    }

    private fun getDeviceList() {
        mActivationStateMutableLiveData.postValue(ClayMKActivationState.REGISTERING)
        // For a pseudo ID of abc the filter becomes device_uid eq 'abc'.
        val filter = "device_uid eq 'uuidPlaceHolder'".replace("uuidPlaceHolder", DeviceInfo.uniquePseudoID())
        deviceService?.getDeviceList(filter)
    }

    fun registerDevice() {
        // The stored device is cleared first, so openLock reports REACTIVATE_MOBILE_KEY until
        // onDevice stores the new one.
        deleteDevice()
        getDeviceList()
    }

    fun deleteDevice() {
        sharedPrefs.setDevice(null)
    }

    fun setDefaultLockStatus() {
        // Resets the Clay status shown to the user before a new opening attempt.
        mClaySDKStatus.postValue(ClaySDKStatus.LOOKING_FOR_LOOKS)
    }
}
