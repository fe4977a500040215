/*
 * Handles Firebase Cloud Messaging callbacks: new tokens go into LiveDataHolder, and each incoming
 * message is routed by its upper-cased category field. HOMEAUTOMATION_BMX messages are parsed into
 * a BMXPayload whose call guid is looked up through BMXCall and shown as a call notification.
 * HOMEAUTOMATION_COMELIT messages go to initializeComelitData. Any other message becomes a
 * standard notification, but only while the app is in the background and only inside the
 * checkNotificationPermission callback. On that path, parsePayloadAndCreatePushNotificationObject
 * fills the mStr fields and mPushNotificationModel, which createNotification and
 * pendingIntentAccordingToCategory then read, so parsing must run before the notification is
 * built.
 */
package com.zaldevex.residentportal.utilities.notificationmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallDetailsLoadedListener
import com.elnorel.sdk.call.interfaces.CallDetails
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.checkNotificationPermission
import com.zaldevex.residentportal.common.printLogi
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.BMXPayload
import com.zaldevex.residentportal.modules.entratamation.bmx.NotificationUtils
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.splashscreen.view.SplashScreenActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Locale

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseToken"
    private val CATEGORY = "category"
    private val MESSAGE = "message"
    private val WORK_ORDER_ID = "workOrderId"
    private val TITLE = "title"
    /**
     * The same id is used to create the channel and to build each notification; on Android 8 and
     * later, a notification posted to a channel that does not exist is not shown.
     */
    private val ADMIN_CHANNEL_ID = "ResidentPortalChannelId"

    /**
     * Per-service message state. Parsing assigns a field only when its key is present, so a field
     * keeps the value from an earlier message if a later payload lacks that key.
     */
    private var mPushNotificationModel: PushNotificationModel? = null
    /**
     * Assigned in onMessageReceived before setupNotificationChannels and notify use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager
    private var mStrCategory = ""
    private var mStrTitle = ""
    private var mStrMessage = ""
    private var mStrWorkOrderId = ""

    /**
     * Logs the new FCM token and stores it in [LiveDataHolder].
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        printLogi(this,token)
        LiveDataHolder.getInstance().mFcmToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // getCategory reparses the payload on each call and upper-cases the value, so
        // "homeautomation_bmx" also matches. A missing category yields "" and falls through to the
        // background check.
        if (getCategory(remoteMessage) == "HOMEAUTOMATION_BMX") {
            printLoge(this, "BMX LOg-> Notification received -> ${remoteMessage.data}")
            initializeBmxData(remoteMessage)
        } else if (getCategory(remoteMessage) == "HOMEAUTOMATION_COMELIT") {
            printLoge(this, "Comelit Log-> Notification received -> ${remoteMessage.data}")
            initializeComelitData(remoteMessage)
        } else if (CommonUtilityHelper.isAppIsInBackground(baseContext)) {
            try {
                applicationContext?.let { context->
                    checkNotificationPermission(context){
                        parsePayloadAndCreatePushNotificationObject(remoteMessage)
                        // Initializing NotificationManager
                        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        setupNotificationChannels()

                        // Random notification id
                        val notificationId = SecureRandom().nextInt(60000)
                        notificationManager.notify(notificationId, createNotification(mStrMessage))
                    }
                }
            } catch (e: Exception) {
                println(e.printStackTrace())
            }
        }
    }

    /**
     * Parse the JSON payload and initialize the string in global variable
     */
    private fun parsePayloadAndCreatePushNotificationObject(message: RemoteMessage) {
        val data = message.data
        // Wraps the FCM data map, so every key and value is a string.
        val jsonPayload = JSONObject(data as Map<*, *>)

        if (jsonPayload.has(TITLE)) {
            mStrTitle = jsonPayload.getString(TITLE)
        }
        if (jsonPayload.has(MESSAGE)) {
            mStrMessage = jsonPayload.getString(MESSAGE)
        }

        if (jsonPayload.has(WORK_ORDER_ID)) {
            mStrWorkOrderId = jsonPayload.getString(WORK_ORDER_ID)
        }

        if (jsonPayload.has(CATEGORY)) {
            // Upper-cased with the default locale, matching how getCategory compares categories.
            mStrCategory = jsonPayload.getString(CATEGORY).uppercase(Locale.getDefault())
        } else {
            // A payload without a category is treated as RENTPAYMENT.
            mStrCategory = AppConstants.NOTIFICATION_CATEGORY.RENTPAYMENT.toString()
        }

        mPushNotificationModel = PushNotificationModel(mStrCategory, mStrWorkOrderId)

    }

    private fun initializeBmxData(remoteMessage: RemoteMessage?) {
        if (remoteMessage != null) {
            // Null when the response key is missing or its JSON does not parse, in which case
            // nothing is shown.
            val bmxPayload: BMXPayload? = generatePayloadObject(remoteMessage)
            if (bmxPayload != null) {
                val data = HashMap<String, String?>()
                val guid: String? = bmxPayload.guid
                val xmppUsername: String? = bmxPayload.panel.sip_username
                val sipUsername = bmxPayload.panel.id.toString()
                data["custom_data"] = "{'notification_type':'call','notification_id':0}"
                data["call_status"] = "initializing"
                data["guid"] = bmxPayload.guid
                data["panel_xmpp"] = bmxPayload.panel.sip_username
                data["panel_sip"] = bmxPayload.panel.id.toString()
                // Stores the panel id in a static field on NotificationUtils before the call is
                // looked up.
                NotificationUtils.PANEL_ID = bmxPayload.panel.id.toString()
                printLoge(
                    this,
                    BMX_TAG,
                    "Passing values to notifyCloudMessageReceived :: from -> " + remoteMessage.from!! + "    data-> " + data
                )
                try {
                    // guid is non-empty here, so the guid!! below cannot throw.
                    if (!bmxPayload.guid.isNullOrEmpty()) {
                        var callPending = BMXCall.getInstance(ApplicationClass.getInstance()!!)
                            .getCall(guid!!)
                        // The notification is shown from the listener once call details are
                        // loaded, titled with the panel name from those details.
                        callPending.process(object : CallDetailsLoadedListener {
                            override fun onCallDetailsLoaded(details: CallDetails) {
                                printLoge(this, "bmx call details $details")
                                NotificationUtils().showNotification(
                                    details.panelName,
                                    guid,
                                    "NOTIFICATION_TYPE_NEW_CALL"
                                )
                            }
                        })
                    }
                } catch (e: Exception) {
                    // Exceptions from BMXCall or from showing the notification are swallowed.
                    e.localizedMessage
                }
            }
        }
    }

    private fun initializeComelitData(remoteMessage: RemoteMessage?) {
    }

    /**
     * Returns the upper-cased category, or an empty string when the key is absent; never null.
     */
    private fun getCategory(remoteMessage: RemoteMessage): String {
        var category = ""
        val data = remoteMessage.data
        val jsonPayload = JSONObject(data as Map<*, *>)
        if (jsonPayload.has(CATEGORY)) {
            category = jsonPayload.getString(CATEGORY).uppercase(Locale.getDefault())
        }
        return category
    }

    private fun generatePayloadObject(remoteMessage: RemoteMessage): BMXPayload? {
        try {
            // If "response" is absent, toString() gives "null", which Gson parses to a null result
            // instead of throwing.
            val responseJson = remoteMessage.data["response"].toString()
            val gson = Gson()
            return gson.fromJson(responseJson, BMXPayload::class.java)
        } catch (ex: Exception) {
            ex.localizedMessage
        }
        return null
    }

    /**
     * Parses the "response" key into a BMXPayload the same way generatePayloadObject does.
     */
    private fun generateComelitPayloadObject(remoteMessage: RemoteMessage): BMXPayload? {
        try {
            val responseJson = remoteMessage.data["response"].toString()
            val gson = Gson()
            return gson.fromJson(responseJson, BMXPayload::class.java)
        } catch (ex: Exception) {
            ex.localizedMessage
        }
        return null
    }

    /**
     * Function used to set custom channels for notification
     */

    private fun setupNotificationChannels() {
        // Called for every shown message. Creating a channel that already exists does not
        // duplicate it; the call only updates its name and description.
        val adminChannelName: CharSequence = getString(R.string.notifications_admin_channel_name)
        val adminChannelDescription = getString(R.string.notifications_admin_channel_description)
        val adminChannel: NotificationChannel
        adminChannel = NotificationChannel(
            ADMIN_CHANNEL_ID,
            adminChannelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)

        notificationManager.createNotificationChannel(adminChannel)
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private fun createNotification(message: String): Notification {
        // On Android 8 and later, the channel's settings decide sound and vibration, not this
        // builder value.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
            .setContentTitle(mStrTitle)
            .setSmallIcon(R.drawable.notification_icon)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setContentIntent(pendingIntentAccordingToCategory)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
        return notificationBuilder.build()
    }

    /**
     * Builds the notification's content intent depending on the login state
     * and whether the app is in the background.
     */
    val pendingIntentAccordingToCategory: PendingIntent
        get() {
            // Branches: background, logged in and marked running opens Login or Dashboard;
            // background without a token opens the package's launch intent; every other case opens
            // the splash screen.
            var intent: Intent? = null
            val userToken = LiveDataHolder.getInstance().mAuthToken
            // Published so the activity that opens can read the category and work order id of this
            // notification.
            if (mPushNotificationModel != null) {
                LiveDataHolder.getInstance().mPushNotificationModel = mPushNotificationModel
            }

            if (CommonUtilityHelper.isAppIsInBackground(this) && !TextUtils.isEmpty(userToken) && (application as ApplicationClass).isAppRunning) {
                // The CLEAR_TASK flag starts the chosen activity in a fresh task instead of on top
                // of existing screens.
                if (CommonUtilityHelper.isNeedToRelaunchLoginActivity) {
                    intent = Intent(this, LoginActivity::class.java).apply {
                        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    return PendingIntent.getActivity(
                        this,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    intent = Intent(this, DashBoardActivity::class.java).apply {
                        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    return PendingIntent.getActivity(
                        this,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
            } else if (CommonUtilityHelper.isAppIsInBackground(this) && TextUtils.isEmpty(userToken)) {
                // app is in background
                val pm = packageManager
                intent = pm.getLaunchIntentForPackage(baseContext.packageName)
                intent?.setPackage(null)
            } else {
                // The foreground case lands here, though standard notifications are built only
                // while backgrounded.
                intent = Intent(this, SplashScreenActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
            return PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }


    private val BMX_TAG = "BMX Log"
}
