/*
 * Keeps one process-wide setup for the CGModule connection, so callers pass a context and an
 * optional callback instead of owning a fragment. Three pieces of state persist across calls: the
 * connection callback, the call start receiver and a pending call push. connectToSystem reads its
 * options from PreferenceHelper and the push token from LiveDataHolder, builds a CGParameter, and
 * either connects or passes the pending push to the module. handleIntent captures that push from
 * an activity's intent and, on Android Q and later, reuses an existing connection. Every module
 * call uses the application instance rather than the caller's context.
 */
package com.zaldevex.residentportal.modules.entratamation.comelit.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.bratetix.module.api.CGCallStartReceiver
import com.bratetix.module.api.CGCallbackInt
import com.bratetix.module.api.CGError
import com.bratetix.module.api.CGModule
import com.bratetix.module.api.CGParameter
import com.bratetix.module.managers.VipSystemManager
import com.google.firebase.messaging.RemoteMessage
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.comelit.util.callUI.CallStartEventHandler
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import timber.log.Timber

object ComelitModule {
    private const val TAG = "ComelitModule"

    private var callStartEventCallback: CGCallStartReceiver? = null

    /**
     * The default callback only logs. It is replaced by any non-null callback given to
     * connectToSystem.
     */
    private var callback: CGCallbackInt? = object : CGCallbackInt {
        override fun onConnect() {
            Timber.tag(TAG).i("Connected")
            Handler(Looper.getMainLooper()).post {}
        }

        override fun onDisconnect() {
            Timber.tag(TAG).i("onDisconnect")
            Handler(Looper.getMainLooper()).post { }
        }

        override fun onError(cgError: CGError?) {
            Timber.tag(TAG).i("Connection error")
            // Only these three errors get their own log line; null and any other value get only
            // the generic line above.
            when (cgError) {
                CGError.CONNECTION_ERROR -> Timber.tag(TAG).e("CONNECTION_ERROR")
                CGError.GENERIC_ERROR -> Timber.tag(TAG).e("GENERIC_ERROR")
                CGError.ACTIVATION_CODE_ERROR -> Timber.tag(TAG).e("ACTIVATION_CODE_ERROR")
                else -> {}
            }
        }
    }


    /**
     * Set from the intent in handleIntent and cleared by connectToSystem once passed on, so each
     * stored push is delivered once.
     */
    private var pushMessage: RemoteMessage? = null

    private fun handleIntent(activity: AppCompatActivity, intent: Intent?, cgci: CGCallbackInt?) {
        // The also block stores even a null extra, so each call resets the pending push to
        // whatever the new intent carries.
        if (intent != null && intent.getParcelableExtra<RemoteMessage>("message")
                .also { pushMessage = it } != null
        ) {
            val window = activity.window
            // The flags are combined with or and added in one call. Together they let the call
            // screen show over the lock screen and wake the display.
            window.addFlags(
                (WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            )

            Timber.tag(TAG).d("handleIntent with call intent")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (CGModule.getInstance(ApplicationClass.instance)
                    .status() == VipSystemManager.VipSystemConnectionStatus.VIP_CONNECTED
            ) {
                val withUI: Boolean = PreferenceHelper.getComelitInternalCallUIkey()
                val swDecoding: Boolean = PreferenceHelper.getComelitSoftwareVideoDecodeKey()

                // in case of internal UI we don't set call start receiver
                if (!withUI) {
                    callStartEventCallback = CallStartEventHandler(activity, swDecoding)
                    CGModule.getInstance(ApplicationClass.instance)
                        .setCallStartReceiver(callStartEventCallback)
                }
                // No new connection is made, so cgci.onConnect is called directly; a null cgci
                // skips this step.
                CGModule.getInstance(ApplicationClass.instance).notifyPendingCall()
                cgci?.onConnect()
                return
            }
        }
        connectToSystem(activity, cgci)
    }

    /**
     * The preferences and the FCM token must already be set. With an empty token it logs and
     * returns before any module call, but only after storing the callback and rebuilding the
     * receiver.
     */
    fun connectToSystem(context: Context, callback: CGCallbackInt?) {
        val hostName: String = PreferenceHelper.getComelitHostName()
        val port: Int = PreferenceHelper.getComelitPort()
        val activationCode: String = PreferenceHelper.getComelitActivationCode()
        val pushToken: String = LiveDataHolder.instance.mFcmToken
        val withUI: Boolean = PreferenceHelper.getComelitInternalCallUIkey()
        val swDecoding: Boolean = PreferenceHelper.getComelitSoftwareVideoDecodeKey()

        // A null argument keeps the stored callback, so the default logger stays in place until a
        // caller supplies one.
        if (callback != null)
            this.callback = callback

        // Rebuilt on every call, using the caller's context and the current decoding setting.
        callStartEventCallback =
            CallStartEventHandler(context, swDecoding)

        // The activation code and the token are masked in the log.
        printLogd(
            this,
            "Hostname: " + hostName + ", port: " + port + ", activationCode: ***" + ", token: ***" + ", withUI: " + withUI + ", softwareDecode: " + swDecoding
        )

        if (pushToken.isEmpty()) {
            Timber.tag(TAG).e("Invalid push token!")
            return
        }

        val audioBuilder = ComelitUtil.loadAudioSettings(context)
        val audioSettings = audioBuilder?.build()!!

        val builder = CGParameter.CGParameterBuilder(
            hostName,
            port,
            activationCode
        )
            .setConnectionCallback(callback)
            .setPushToken(pushToken)
            .useComelitUI(withUI)
            .enableSoftwareDecode(swDecoding)
            .setAudioSettings(audioSettings)

        val parameter = builder.build()

        // The receiver is registered only for external UI. With internal UI it is built but not
        // installed.
        if (!(withUI)) {
            Timber.tag(TAG).i("Using external UI, set call start receiver")
            CGModule.getInstance(ApplicationClass.instance)
                .setCallStartReceiver(callStartEventCallback)
        }
        // With no pending push this is a plain connect. Otherwise the push goes to the handler
        // that matches the UI mode and is then cleared.
        if (pushMessage == null) {
            Timber.tag(TAG).i("Connect to system")
            CGModule.getInstance(ApplicationClass.instance).connect(parameter)
        } else {
            Timber.tag(TAG).i("Connect to system for call")
            if (withUI) {
                CGModule.getInstance(ApplicationClass.instance).handlePushNotification(
                    pushMessage!!, callback, swDecoding
                )
            } else {
                CGModule.getInstance(ApplicationClass.instance)
                    .handlePushNotificationWithoutUI(pushMessage!!, callback, swDecoding)
            }
            pushMessage = null
        }
    }

    private fun disconnectFromSystem() {
        CGModule.getInstance(ApplicationClass.instance).disconnect()
    }

}
