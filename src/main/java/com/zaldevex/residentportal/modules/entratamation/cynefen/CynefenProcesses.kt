/*
 * Wraps the Cynefen SDK so the portal can set it up, redeem and refresh passes, read the passes
 * the SDK stores on the device, unlock access points and start local authentication. State lives
 * in the companion object and is shared by every caller. A redeem, whether it succeeds or fails,
 * goes on to re-initialise the SDK, read the stored passes, refresh each one and rebuild the lock
 * list. The lock list reaches observers through the cynefenAccessPoint LiveData, never through a
 * return value.
 */
package com.zaldevex.residentportal.modules.entratamation.cynefen

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.CancellationSignal

import androidx.lifecycle.MutableLiveData

import com.cynefen.sdk.CynefenSDK
import com.cynefen.sdk.CynefenSDKInitializationException
import com.cynefen.sdk.access.CynefenSDKAccess
import com.cynefen.sdk.interfaces.IOnUnlockAccessPointListener
import com.cynefen.sdk.localauthentication.CynefenSDKLocalAuthentication
import com.cynefen.sdk.model.CynefenConfiguration
import com.cynefen.sdk.model.CynefenError
import com.cynefen.sdk.onair.interfaces.IOnRedeemPassListener
import com.cynefen.sdk.onair.interfaces.IOnRetrieveSDKLocallyStoredPassesListener
import com.cynefen.sdk.onair.model.CynefenAccessPoint
import com.cynefen.sdk.onair.model.CynefenOnairPass
import com.cynefen.sdk.onair.repository.CynefenSDKOnair
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.PreferenceHelper

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Has no instance state; all work goes through the companion object, so any caller anywhere in the
 * process sees the same passes and lock list.
 */
class CynefenProcesses {
    companion object {
        /**
         * Stays null until the first successful retrieval, and each later retrieval replaces it. A
         * null result from the SDK is stored as an empty map.
         */
        var onairPasses: LinkedHashMap<String, CynefenOnairPass>? = null

        /**
         * EMAIL and PASS_CODE are only written when a redeem succeeds. CYNEFEN_PASS_ID is also
         * overwritten while the lock list is rebuilt.
         */
        var EMAIL: String = ""
        var PASS_CODE: String = ""
        var CYNEFEN_PASS_ID: String = ""

        /**
         * Written with postValue, so updates can come from SDK callback threads. A failed refresh
         * publishes an empty list here.
         */
        var cynefenAccessPoint: MutableLiveData<CynefenOperation> = MutableLiveData()


        /**
         * Client and secret ids come from PreferenceHelper. The callback gets false only for
         * CynefenSDKInitializationException. Any other exception escapes, including the
         * NullPointerException from !! when ApplicationClass has no instance.
         */
        fun initCynefenSDK(
            isSDKInitialised: (Boolean) -> Unit
        ) {
            try {
                CynefenSDK.getInstance().init(
                    ApplicationClass.getInstance()?.applicationContext!!,
                    CynefenConfiguration(
                        PreferenceHelper.cynefenClientId,
                        PreferenceHelper.cynefenSecretId,
                        true
                    )
                )
                // Runs synchronously, right after init returns, so callers can chain directly on
                // it.
                isSDKInitialised.invoke(CynefenSDK.getInstance() != null)
            } catch (e: CynefenSDKInitializationException) {
                e.printStackTrace()
                isSDKInitialised.invoke(false)
            }
        }


        /**
         * Success, failure and a thrown exception all reload the stored passes before the caller's
         * callback runs. The lock list therefore refreshes whatever the outcome.
         */
        fun redeemPass(
            email: String,
            token: String,
            successCallback: (CynefenOnairPass?) -> Unit,
            errorCallback: (CynefenError) -> Unit
        ) {
            try {
                CynefenSDKOnair.getInstance().redeemPass(email, token,
                    object : IOnRedeemPassListener {
                        override fun onSuccess(cynefenOnairPass: CynefenOnairPass?) {
                            EMAIL = email
                            PASS_CODE = token
                            // Falls back to an empty string when the SDK returns no pass.
                            CYNEFEN_PASS_ID = cynefenOnairPass?.passId ?: ""

                            // The credentials above are saved before the reload starts and before
                            // the caller is told.
                            getCynefenLocallyStoredPasses()

                            successCallback.invoke(cynefenOnairPass)
                        }

                        override fun onFailed(cynefenError: CynefenError) {
                            getCynefenLocallyStoredPasses()
                            errorCallback.invoke(cynefenError)
                        }
                    })
            } catch (e: Exception) {
                getCynefenLocallyStoredPasses()
                // An exception thrown while starting the call is reported as a CynefenError with
                // code 1020 and the exception's message.
                errorCallback.invoke(CynefenError(e.localizedMessage, 1020))
                e.printStackTrace()
            }
        }

        /**
         * Sends the tokens from the pass's stored credentials. If starting the call throws, the
         * exception is only printed and neither callback runs.
         */
        fun refreshPass(
            pass: CynefenOnairPass,
            successCallback: (CynefenOnairPass?) -> Unit,
            errorCallback: (CynefenError) -> Unit

        ) {
            try {
                CynefenSDKOnair.getInstance()
                    .refreshPass(pass.cynefenOnairPassCredentials.tokens,
                        object : IOnRedeemPassListener {
                            override fun onSuccess(cynefenOnairPass: CynefenOnairPass?) {
                                /** Success is called when the pass credential is refreshed.
                                 * @param cynefenOnairPass : CynefenOnairPass is returned which is refreshed at this call
                                 * */
                                successCallback.invoke(cynefenOnairPass)
                            }

                            override fun onFailed(cynefenError: CynefenError) {
                                /** Failed is called if pass refresh is failed
                                 * @param cynefenError : CynefenError is returned for the failed response
                                 * */
                                errorCallback.invoke(cynefenError)
                            }
                        })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        /**
         * Passes the SDK's map through unchanged, keyed as the SDK keys it. An exception thrown
         * while starting the call becomes a CynefenError with code 777.
         */
        fun retrieveLocalPasses(
            successCallback: (LinkedHashMap<String, CynefenOnairPass>?) -> Unit,
            errorCallback: (CynefenError) -> Unit

        ) {
            try {
                CynefenSDKOnair.getInstance()
                    .retrieveSDKLocallyStoredPasses(object :
                        IOnRetrieveSDKLocallyStoredPassesListener {
                        override fun onSuccess(passes: LinkedHashMap<String, CynefenOnairPass>?) {
                            successCallback.invoke(passes)
                        }

                        override fun onFailed(cynefenSDKOnAirPassError: CynefenError) {
                            /** Failed is called if pass fetch is failed
                             * @param cynefenSDKOnAirPassError : CynefenError is returned for the failed response
                             * */
                            errorCallback.invoke(cynefenSDKOnAirPassError)
                        }
                    })
            } catch (ex: Exception) {
                errorCallback.invoke(CynefenError(ex.localizedMessage, 777))
                ex.printStackTrace()
            }

        }


        /**
         * On success the signal is cancelled and onSuccess always receives null. On failure the
         * error is always forwarded, but the signal is cancelled only in one case, checked below.
         */
        fun unlockAccessPoint(
            passId: String,
            accessPointId: String,
            cancellation: CancellationSignal,
            onSuccess: (CynefenOnairPass?) -> Unit,
            onError: (CynefenError) -> Unit
        ) {
            try {
                CynefenSDKAccess.getInstance().unlockAccessPoint(
                    passId,
                    accessPointId,
                    cancellation,
                    object : IOnUnlockAccessPointListener {
                        override fun onSuccess() {
                            cancellation.cancel()
                            onSuccess.invoke(null)
                        }

                        override fun onFailed(cynefenAccessError: CynefenError) {
                            // The adapter is null on a device without Bluetooth, and then the
                            // signal is left uncancelled.
                            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                            if (bluetoothAdapter != null) {
                                if (bluetoothAdapter.isEnabled) {
                                    // Cancels only when Bluetooth is enabled and reports STATE_ON.
                                    // With Bluetooth off or still turning on, the signal stays
                                    // live.
                                    if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                                        cancellation.cancel()
                                    }
                                }
                            }
                            onError.invoke(cynefenAccessError)
                        }
                    })
            } catch (e: Exception) {
                // Same code 1020 as in redeemPass; the signal is not cancelled on this path.
                onError.invoke(CynefenError(e.localizedMessage, 1020))
                e.printStackTrace()
            }
        }

        /**
         * The cast throws ClassCastException for any other Context. Only
         * CynefenSDKInitializationException is caught.
         */
        fun localAuthenticate(context: Context) {
            try {
                CynefenSDKLocalAuthentication.getInstance().init(
                    context as DashBoardActivity,
                    context.getString(R.string.cynefen_2fa_required),
                    context.getString(R.string.cynefen_2fa_message),
                    context.getString(R.string.cancel), ""
                )
            } catch (e: CynefenSDKInitializationException) {
                e.printStackTrace()
            }
        }


        /**
         * Does nothing unless isCynefenEnabled is exactly true, so null counts as disabled. The SDK
         * is initialised again on every call before the stored passes are read.
         */
        fun getCynefenLocallyStoredPasses() {
            if (PreferenceHelper.isCynefenEnabled == true) {
                initCynefenSDK { isSDKInitialised ->
                    if (isSDKInitialised) {
                        // Failures are ignored here: onairPasses keeps its old value and nothing
                        // is posted.
                        retrieveLocalPasses(
                            {
                                onairPasses = it
                                // A null result triggers no refresh. A non-null map is refreshed
                                // even when empty, and then forEach runs nothing, so observers get
                                // no new value.
                                if (onairPasses == null) onairPasses = LinkedHashMap()
                                else
                                    refreshPasses()
                            },
                            {

                            })
                    }
                }
            }
        }


        /**
         * Starts one refresh per pass. Each success rebuilds the whole list from onairPasses, not
         * from the refreshed pass the callback receives. Each failure posts an empty list. With
         * three passes, up to three posts arrive in callback order, and the last one wins.
         */
        private fun refreshPasses() {
            onairPasses?.values?.forEach { cynefenOnairPass ->
                refreshPass(cynefenOnairPass, {
                    getAccessPoints()
                }, {
                    clearAccessPoints()
                })
            }
        }

        /**
         * Builds one list across all passes and posts it after each site, so observers see the list
         * grow. The final value holds the access points of every pass. CYNEFEN_PASS_ID ends as the
         * last pass's id, in the map's insertion order.
         */
        private fun getAccessPoints() {
            onairPasses?.let { onairPassMap ->
                var accessPoints: ArrayList<CynefenAccessPoint> = ArrayList()
                var lockNames = ""
                for ((_, onairPass) in onairPassMap) {
                    // Assigned before the null-safe call on the next line, so a pass with no sites
                    // still updates the id.
                    CYNEFEN_PASS_ID = onairPass.passId


                    onairPass?.getSites()?.let { cynefenSites ->
                        for (site in cynefenSites) {
                            site?.getAccessPoints()?.let {
                                for (accessPoint in it) {
                                    accessPoints.add(accessPoint)
                                    lockNames = "$lockNames${accessPoint.name}, "
                                }
                            }
                            // Posts a copy, so later additions do not change a list observers
                            // already hold. For sites with 2 and then 3 access points, lists of
                            // size 2 and then 5 are posted. postValue may hand observers only the
                            // latest of these.
                            cynefenAccessPoint.postValue(CynefenOperation.GetLockListSuccess(ArrayList(accessPoints)))
                        }
                    }
                }
            }
        }

        /**
         * Observers cannot tell this from a pass that simply has no access points.
         */
        private fun clearAccessPoints() {
            cynefenAccessPoint.postValue(CynefenOperation.GetLockListSuccess(ArrayList()))
        }

    }


    /**
     * There is only one subtype, so a when over this type needs only that branch.
     */
    sealed class CynefenOperation {
        class GetLockListSuccess(val result: List<CynefenAccessPoint>) : CynefenOperation()
    }


}
