/*
 * Connects a fragment to the CGModule intercom service using the host, port, activation code and
 * call options stored in PreferenceHelper, and passes itself as the callback for connection
 * events. On creation it subscribes to the process lifecycle and turns on the module ringtone.
 * Once its view exists, it checks the host activity's intent for a call push. On Android Q and
 * later, a module that is already connected is reused: any pending call is notified and onConnect
 * runs. Otherwise connectToSystem builds a CGParameter and either connects or hands the stored
 * push to the module.
 */
package com.zaldevex.residentportal.modules.entratamation.comelit.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.bratetix.module.api.CGCallStartReceiver
import com.bratetix.module.api.CGCallbackInt
import com.bratetix.module.api.CGError
import com.bratetix.module.api.CGModule
import com.bratetix.module.api.CGParameter
import com.bratetix.module.managers.VipSystemManager
import com.google.firebase.messaging.RemoteMessage
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.comelit.util.callUI.CallStartEventHandler
import com.zaldevex.residentportal.utilities.PreferenceHelper

import timber.log.Timber

class ComelitActivity : BaseFragment(), CGCallbackInt, LifecycleObserver {


    private val TAG = "ComelitActivity"

    private var callStartEventCallback: CGCallStartReceiver? = null

    /**
     * Set only when connectComelitSystem drops a live connection; onDisconnect reads it and clears
     * it, so it reconnects once.
     */
    private var settingsChanged = false

    /**
     * Set to this fragment in connectToSystem and given to the module as its connection callback.
     */
    var callback: CGCallbackInt? = null

    /**
     * When already connected, it sets the flag and disconnects, so onDisconnect starts a new
     * connection that uses the current preferences. When not connected, it connects at once.
     */
    private fun connectComelitSystem() {
        if (CGModule.getInstance(requireContext().applicationContext)
            .status() == VipSystemManager.VipSystemConnectionStatus.VIP_CONNECTED
        ) {
            settingsChanged = true
            disconnectFromSystem()
        } else {
            connectToSystem()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printLogd(this, "onCreate")


        initAppLifecycleHandler()

        CGModule.getInstance(requireContext().applicationContext).setEnableRingtone(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleIntent(requireActivity().intent)
    }

    /**
     * Removes the process lifecycle observer added in onCreate, so the fragment does not stay
     * registered after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cleanAppLifecycleHandler()
        printLogd(this, "onDestroy")
    }

    /**
     * Holds the call push from the host activity's intent until connectToSystem passes it to the
     * module and clears it.
     */
    private var pushMessage: RemoteMessage? = null


    private fun handleIntent(intent: Intent?) {
        // The also block stores even a null extra, so each call replaces any earlier message; a
        // non-null message marks this as a call launch.
        if (intent != null && intent.getParcelableExtra<RemoteMessage>("message")
                .also { pushMessage = it } != null
        ) {
            // Together these flags let the call screen show over the lock screen and wake the
            // display.
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            Timber.tag(TAG).d("handleIntent with call intent")
        }
        // Below Android Q this check is skipped, and connectToSystem runs even when the module is
        // already connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (CGModule.getInstance(requireContext().applicationContext)
                    .status() == VipSystemManager.VipSystemConnectionStatus.VIP_CONNECTED
            ) {
                val withUI: Boolean = PreferenceHelper.getComelitInternalCallUIkey()
                val swDecoding: Boolean = PreferenceHelper.getComelitSoftwareVideoDecodeKey()

                // in case of internal UI we use internal system for new call start
                if (!withUI) {
                    callStartEventCallback =
                        CallStartEventHandler(requireContext(), swDecoding)
                    CGModule.getInstance(requireContext().applicationContext)
                        .setCallStartReceiver(callStartEventCallback)
                }
                // No new connection is made that would report itself, so onConnect is called
                // directly.
                CGModule.getInstance(requireContext().applicationContext).notifyPendingCall()
                onConnect()
                return
            }
        }
        connectToSystem()
    }

    private fun initAppLifecycleHandler() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun cleanAppLifecycleHandler() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }


    override fun onConnect() {
        Timber.tag(TAG).i("Connected")
        Handler(Looper.getMainLooper()).post {
        }
    }

    override fun onDisconnect() {
        Timber.tag(TAG).i("onDisconnect")
        Handler(Looper.getMainLooper()).post {
        }
        // Reconnects only after a disconnect that connectComelitSystem asked for. Clearing the
        // flag first means a later disconnect that nobody asked for does not reconnect.
        if (settingsChanged) {
            settingsChanged = false
            connectToSystem()
        }
    }

    override fun onError(cgError: CGError?) {
        Timber.tag(TAG).i("Connection error")
        // Only these three errors get their own log line; null and any other value get only the
        // log line above.
        when (cgError) {
            CGError.CONNECTION_ERROR -> Timber.tag(TAG).e("CONNECTION_ERROR")
            CGError.GENERIC_ERROR -> Timber.tag(TAG).e("GENERIC_ERROR")
            CGError.ACTIVATION_CODE_ERROR -> Timber.tag(TAG).e("ACTIVATION_CODE_ERROR")
            else -> {}
        }
    }

    private fun connectToSystem() {

        val hostName: String = PreferenceHelper.getComelitHostName()
        val port: Int = PreferenceHelper.getComelitPort()
        val activationCode: String = PreferenceHelper.getComelitActivationCode()
        val pushToken: String = ""
        val withUI: Boolean = PreferenceHelper.getComelitInternalCallUIkey()
        val swDecoding: Boolean = PreferenceHelper.getComelitSoftwareVideoDecodeKey()

        // Passing this fragment means its onConnect, onDisconnect and onError receive the module's
        // events.
        callback = this

        callStartEventCallback =
            CallStartEventHandler(requireContext(), swDecoding)

        // The activation code is masked in the log.
        printLogd(
            this,
            "Hostname: " + hostName + ", port: " + port + ", activationCode: ***" + ", token: " + "" + ", withUI: " + withUI + ", softwareDecode: " + swDecoding
        )

        // check if fcm token generate successfully
        if (pushToken.isEmpty()) {
            Timber.tag(TAG).e("invalid push token!")
            return
        }

        val audioBuilder = ComelitUtil.loadAudioSettings(requireContext())
        val audioSettings = audioBuilder!!.build()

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

        // The receiver built above is registered only for external UI. With internal UI it is
        // created but not installed.
        if (!(withUI)) {
            Timber.tag(TAG).i("using external UI, set call start receiver")
            CGModule.getInstance(requireContext().applicationContext)
                .setCallStartReceiver(callStartEventCallback)
        }
        // With no stored push this is a plain connect. With one, the push goes to the handler that
        // matches the UI mode.
        if (pushMessage == null) {
            Timber.tag(TAG).i("Connect to system")
            CGModule.getInstance(requireContext().applicationContext).connect(parameter)
        } else {
            Timber.tag(TAG).i("Connect to system for call")
            if (withUI) {
                CGModule.getInstance(requireContext().applicationContext).handlePushNotification(
                    pushMessage!!,
                    callback,
                    swDecoding
                )
            } else {
                CGModule.getInstance(requireContext().applicationContext)
                    .handlePushNotificationWithoutUI(pushMessage!!, callback, swDecoding)
            }
            // Cleared so that a later connect, such as the reconnect from onDisconnect, does not
            // replay the same call push.
            pushMessage = null
        }
    }

    private fun disconnectFromSystem() {
        CGModule.getInstance(requireContext().applicationContext).disconnect()
    }

}
