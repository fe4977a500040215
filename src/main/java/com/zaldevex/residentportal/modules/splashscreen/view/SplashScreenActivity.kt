/*
 * Shows the system splash screen while the app starts, then hands control to LoginActivity.
 * onCreate first copies push-notification extras into AppConstants and closes itself when it is
 * not the task root. Otherwise the one-time startup work runs inside the splash keep-on-screen
 * condition, and the initializationStarted flag limits it to the first check. That work stores the
 * device type, starts remote-config and FCM-token fetching on a worker thread, loads the auth
 * token into LiveDataHolder, reads any dynamic link and schedules a delayed callback. The callback
 * sets canCloseSplashScreen, which releases the splash, and opens the login screen.
 */
package com.zaldevex.residentportal.modules.splashscreen.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.NewRelic
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogi
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.splashscreen.viewmodel.SplashViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.firebaseconfig.RemoteConfigHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.monitoring.PageSizeCompatibilityMonitor
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import java.io.IOException
import kotlinx.coroutines.launch

class SplashScreenActivity : BaseActivity() {

    /**
     * Read on every evaluation of the keep-on-screen condition; the splash stays visible while
     * this is false, and only the delayed callback sets it to true.
     */
    private var canCloseSplashScreen = false
    /**
     * The keep-on-screen lambda is evaluated repeatedly, so this flag ensures the startup steps
     * run on the first evaluation only.
     */
    private var initializationStarted = false

    lateinit var splashViewModel: SplashViewModel
    /**
     * Delay in milliseconds between scheduling in init and closing the splash plus navigating.
     */
    private val SPLASH_TIME_OUT = 1500L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the androidx splash library requires; setTheme then
        // swaps the splash theme for the app theme.
        val splashScreen = installSplashScreen()
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Runs before the task-root check, so notification extras are recorded even when this
        // instance finishes at once.
        handleIntent(intent)

        // When this activity was started on top of an existing task, it closes instead of running
        // startup a second time.
        if (!isTaskRoot) {
            finish()
            return
        }

        // ✅ Keep splash screen visible while initializing
        splashScreen.setKeepOnScreenCondition {
            if (!initializationStarted) {
                // The device locale is set first, then overridden by the locale saved in
                // preferences.
                CommonUtilityHelper.setDeviceLocale(this)
                setLocaleLanguage()

                    // init must run before handleDynamicLink and the FCM listener, because it
                    // assigns splashViewModel, which the token listener uses.
                    init()
                    handleDynamicLink()
                    initNewrelicSDK()

                logEventOnNewRelicForRootedDevices()
                initializationStarted = true
            }
            // Returning true keeps the splash on screen, so the splash remains until the timer
            // posted in init fires.
            !canCloseSplashScreen
        }
    }

    private fun init() {
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        setDeviceTabletOrPhone()
        applyDarkMode()
        generateFCMToken()

        launch {
            // A null token from the view model is stored as an empty string.
            LiveDataHolder.instance.mAuthToken = splashViewModel.getAuthToken() ?: ""
        }

        // The 1500 ms delay is counted from the first evaluation of the keep-on-screen condition,
        // because this call happens inside it.
        setSplashTimeOutAndNavigateToLoginActivity()

        if (isFreshUser()) {
            PreferenceHelper.setFirstLaunch(true)
        }
    }

    private fun isFreshUser(): Boolean {
        // A user counts as fresh when no valid property name is saved in preferences.
        return !PreferenceHelper.getPropertyName().isValidString()
    }

    private fun setDeviceTabletOrPhone() {
        val isDevicePhoneOrTabletElement = findViewById<ImageView>(R.id.imgSplashScreen)
        val deviceWidthType = CommonUtilityHelper.checkIs7InchOr10InchTablet(this, isDevicePhoneOrTabletElement)
        // The helper returns a width value; 720 stores "tablet10Inch", 600 stores "tablet7Inch",
        // and any other value, for example 480, stores "phone".
        when (deviceWidthType) {
            720 -> PreferenceHelper.setIsDevicePhoneOrTablet("tablet10Inch")
            600 -> PreferenceHelper.setIsDevicePhoneOrTablet("tablet7Inch")
            else -> PreferenceHelper.setIsDevicePhoneOrTablet("phone")
        }
    }

    private fun generateFCMToken() {
            // Firebase setup runs off the main thread; the task listeners below still run on the
            // main thread by default.
            Thread {
                try {
                    FirebaseApp.initializeApp(this)
                    // The remote config's JSON holds the feature flags that FeatureFlagHelper reads.
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    // On success the feature-flag JSON under RP_FEATURE_FLAG goes to
                    // RemoteConfigHelper; on failure the exception message, or an empty string, is
                    // logged to New Relic.
                    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            RemoteConfigHelper.handleRPFeatureFlag(remoteConfig.getString(AppConstants.RP_FEATURE_FLAG))
                        } else {
                            NewRelicHelper.logEventForFirebaseRemoteConfig(task.exception?.message ?: "")
                        }
                    }
                    val fcmTokenTask = FirebaseMessaging.getInstance().token
                    // There is no failure listener, so the saved token changes only when a fetch
                    // succeeds, and it is written to both preferences and the view model.
                    fcmTokenTask.addOnSuccessListener { fcmToken ->
                        printLogi(this, "FCM TOKEN received")
                        PreferenceHelper.setFCMToken(fcmToken)
                        splashViewModel.storeFcmToken(fcmToken)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.start()
    }

    private fun setLocaleLanguage() {
        printLogd(this, ("Locale" + "==" + PreferenceHelper.getLocaleISOCode()) + "_" + PreferenceHelper.getLocaleCountryCode())
        CommonUtilityHelper.updateApplicationLocale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode(), this)
    }

    private fun setSplashTimeOutAndNavigateToLoginActivity() {
        try {
            // A Handler created without a Looper uses the current thread's looper, which is the
            // main thread here, so the callback runs on the UI thread.
            Handler().postDelayed({
                canCloseSplashScreen = true // ✅ allow splash screen to close
                navigateToLoginActivity()
            }, SPLASH_TIME_OUT)
        } catch (ex: Exception) {
            // If scheduling throws, the exception is recorded and navigation happens at once
            // without the delay.
            NewRelic.recordHandledException(ex)
            navigateToLoginActivity()
        }
    }


    private fun handleDynamicLink() {
        try {
            val liveDataHolder = LiveDataHolder.instance
            val dynamicLinks = Firebase.dynamicLinks
            // Reads a Firebase dynamic link from the launch intent; data is null when the intent
            // carries no link.
            dynamicLinks.getDynamicLink(intent).addOnSuccessListener { data ->
                if (data != null && liveDataHolder!= null) {
                    // The whole link is lowercased, so the "inspectionid" test matches any casing,
                    // and the id is parsed from the lowercased text.
                    val deepLink = java.lang.String.valueOf(data.link).lowercase()
                    printLoge(this,"Dynamic link $deepLink")
                    if (deepLink.isValidString() && deepLink.contains("inspectionid")) {
                        val inspectionIdFromDeeplinkUrl = CommonUtilityHelper.getInspectionid(deepLink) ?: ""
                        liveDataHolder.isDeepLinkFlow = true
                        liveDataHolder.inspectionId = inspectionIdFromDeeplinkUrl

                        Toast.makeText(this, inspectionIdFromDeeplinkUrl, Toast.LENGTH_LONG).show()
                    }
                }
            }.addOnFailureListener(this) { e ->
                try {
                    printLoge(this, "Exception occurred" + e.message)
                } catch (ex: Exception) {
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun initNewrelicSDK() {
        try {
            // Errors here are ignored so that monitoring setup does not stop startup.
            NewRelicHelper.startNewRelicSession(applicationContext)
            PageSizeCompatibilityMonitor.recordStartupCompatibility()
        } catch (ex: Exception) {
        }
    }

    private fun initDeviceSecurityCheckAndNavigateAccordingly() {
    }

    private fun initDeviceSecurityCheck() {
    }

    private fun applyDarkMode() {
    }

    internal fun navigateToLoginActivity() {
        // finish removes the splash from the back stack, so Back from login does not return here.
        val loginIntent = Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginIntent)
        finish()
    }

    private fun showWarningDeprecatedDevice() {
        val dialog = DeviceDeprecationDialog(this)
        dialog.setCancelable(true)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Cancelling the dialog and pressing its button both dismiss it and go to login, so each
        // path leads to the same screen.
        dialog.setOnCancelListener{
            dialog.dismiss()
            navigateToLoginActivity()
        }
        dialog.setOnClickDeviceDeprecationDialog(object : OnClickDeviceDeprecationDialog{
            override fun onClickDialogButton() {
                dialog.dismiss() // Close the dialog
                navigateToLoginActivity()
            }
        })
        dialog.show()
    }

    private fun logEventOnNewRelicForRootedDevices() {
        CommonUtilityHelper.logEventOnNewRelicForRootedDevice(0)
    }

    private fun handleIntent(intent: Intent?) {
        // With no extras, or with a category other than the six listed, AppConstants is left
        // unchanged.
        val extras = intent?.extras
        extras?.let {
            // Each category sets the key and copies its own id extra into the value, defaulting to
            // an empty string; for example category "CLUBS" with clubId "42" gives key "CLUBS" and
            // value "42".
            when (extras.getString("category")) {
                "PAYMENTS" -> {
                    AppConstants.PUSH_NOTIFICATION_KEY = "PAYMENTS"
                    AppConstants.PUSH_NOTIFICATION_VALUE = extras.getString("sub_category","")
                }
                "ANNOUNCEMENT" -> {
                    AppConstants.PUSH_NOTIFICATION_KEY = "ANNOUNCEMENT"
                    AppConstants.PUSH_NOTIFICATION_VALUE = extras.getString("announcementId","")
                }
                "AMENITIES" -> {
                    AppConstants.PUSH_NOTIFICATION_KEY = "AMENITIES"
                    AppConstants.PUSH_NOTIFICATION_VALUE = extras.getString("reservationId","")
                }
                "CLUBS" -> {
                    AppConstants.PUSH_NOTIFICATION_KEY = "CLUBS"
                    AppConstants.PUSH_NOTIFICATION_VALUE = extras.getString("clubId","")
                }
                "MESSAGES" -> {
                    AppConstants.PUSH_NOTIFICATION_KEY = "MESSAGES"
                    AppConstants.PUSH_NOTIFICATION_VALUE = extras.getString("messageId","")
                }
                "EVENTS" -> {
                    AppConstants.PUSH_NOTIFICATION_KEY = "EVENTS"
                    AppConstants.PUSH_NOTIFICATION_VALUE = extras.getString("eventId","")
                }
            }
        }
    }
}
