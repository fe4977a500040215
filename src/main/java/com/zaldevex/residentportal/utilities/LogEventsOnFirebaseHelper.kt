/*
 * Sends named analytics events to Firebase through the app's ApplicationClass and attaches app
 * version, OS release and device model to each one. Every public logger picks an event label from
 * its inputs (security check results, a failed request URL or where a tap came from) and passes it
 * to logEventOnFirebase. That method casts the Application to ApplicationClass and uses its
 * firebaseAnalytics, so an event is silently dropped when the cast fails or the analytics instance
 * is null.
 */
package com.zaldevex.residentportal.utilities

import android.app.Application
import android.os.Build
import android.os.Bundle
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants.FromWhereItNavigate
import com.zaldevex.residentportal.modules.base.BaseActivity

object LogEventsOnFirebaseHelper {


    /*------Device and app details sent with every event------*/
    internal val APP_VERSION: String by lazy { "5.67.2" }
    /**
     * The OS release and device model are read from Build only once, on first use, and then kept
     * for the life of the process.
     */
    internal val OS_VERSION: String by lazy { Build.VERSION.RELEASE }
    internal val DEVICE_NAME: String by lazy { Build.MODEL }
    internal val KEY_APP_VERSION: String by lazy { "app_version" }
    internal val KEY_OS_VERSION: String by lazy { "os_version" }
    internal val KEY_DEVICE_NAME: String by lazy { "device_name" }


    /*------Variables Used For App Security Checks------*/

    private val mRpAppRootedFb: String by lazy { "rp_app_rooted_fb" }
    /**
     * These security labels are only used inside logEventForRootedDevice.
     */
    private val mRpAppReverseEngineeredSnCts: String by lazy { "rp_app_reverse_engineered_sn_cts" }
    private val mRpAppProxiedSnBasic: String by lazy { "rp_app_proxied_sn_basic" }


    /*------Variables used for Network Checks------*/

    private val mRpSyncApiFailed: String by lazy { "rp_sync_api_failed" }
    private val mRpRsyncApiFailed: String by lazy { "rp_rsync_api_failed" }
    /**
     * The leading slashes make the match start right after a URL scheme. "//rsync." does not
     * contain "//sync.", so the two checks below never both match.
     */
    private val SYNC: String by lazy { "//sync." }
    private val RSYNC: String by lazy { "//rsync." }


    /*------Variables used for Navigations------*/

    private val mRpAppMessageModuleTap: String by lazy { "rp_app_message_module_tap" }
    private val mRpAppCentralBellMessageModuleTap: String by lazy { "rp_app_central_bell_message_module_tap" }


    /**
     * These labels are public so callers can pass them straight to logEventOnFirebase.
     */
    val mRpLoginSuccess: String by lazy { "rp_login_success" }
    val mRpOneTimePayment: String by lazy { "rp_one_time_payment" }
    val mRpSetupRecurringPayment: String by lazy { "rp_setup_recurring_payment" }
    val mRpSubmitMaintenance: String by lazy { "rp_submit_maintenance" }
    val mRpMessageProperty: String by lazy { "rp_message_property" }
    val mRpUploadDocuments: String by lazy { "rp_upload_documents" }
    val mRpReserveAmenity: String by lazy { "rp_reserve_amenity" }
    val mRpSignupRentableItems: String by lazy { "rp_signup_rentable_items" }
    val mRpViewAnnouncement: String by lazy { "rp_view_announcement" }

    val mRPLoginButtonClicked: String by lazy { "rp_login_button_clicked" }
    val mRPLoginAPISuccess: String by lazy { "rp_login_api_success" }


    /*----------Creating Bundle which contains data about which device is using and which os and app version is using for all events to log on firebase---------*/
    private val mParameters: Bundle by lazy {
        // One Bundle is built lazily and reused as the default parameters for every event, so any
        // change to it would reach all later default-logged events.
        Bundle().apply {
            putString(KEY_APP_VERSION, APP_VERSION)
            putString(KEY_OS_VERSION, OS_VERSION)
            putString(KEY_DEVICE_NAME, DEVICE_NAME)
        }
    }


    /**
     * The three checks are independent, so one call can log zero to three events. A null check
     * result logs nothing, and only an explicit false logs. Exceptions are caught and printed so
     * the caller is never interrupted.
     */
    fun logEventForRootedDevice(activity: BaseActivity?, isCheckedViaFirebase: Boolean, ctsVale: Boolean?, basicIntegrity: Boolean?) {
        try {
            if (isCheckedViaFirebase) {
                logEventOnFirebase(activity?.application, mRpAppRootedFb)
            }
            if (ctsVale == false) {
                logEventOnFirebase(activity?.application, mRpAppReverseEngineeredSnCts)
            }
            if (basicIntegrity == false) {
                logEventOnFirebase(activity?.application ?: null, mRpAppProxiedSnBasic)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
        }
    }

    /**
     * Logs nothing when the application or URL is null, when the URL fails isValidString, or when
     * it contains neither marker.
     */
    fun logEventOnFirebaseWhenAPIFails(applicationClass: Application?, url: String?) {
        applicationClass?.let {
            url?.let {
                if (url.isValidString()) {
                    if (it.contains(SYNC)) {
                        logEventOnFirebase(applicationClass, mRpSyncApiFailed)
                    } else if (it.contains(RSYNC)) {
                        logEventOnFirebase(applicationClass, mRpRsyncApiFailed)
                    }
                }
            }
        }
    }

    /*-------Common function used for logging any event on firebase along with which device is using and which os and app version is using parameters----------*/
    fun logEventOnFirebase(applicationClass: Application?, strLabel: String, parameters: Bundle = mParameters) {
        (applicationClass as? ApplicationClass)?.let { app ->
            app.firebaseAnalytics?.logEvent(strLabel, parameters)
        }
    }


    fun logEventOfMessageModule(applicationClass: Application?, navigate: FromWhereItNavigate) {
        // The when has no else branch, so every FromWhereItNavigate value needs a branch here, or
        // this stops compiling. The action bar maps to the central bell label, and the other two
        // map to the shared message label.
        val strMessageModuleToLog = when (navigate) {
            FromWhereItNavigate.ACTION_BAR -> {
                mRpAppCentralBellMessageModuleTap
            }
            FromWhereItNavigate.BOTTOM_NAVIGATION_MENU, FromWhereItNavigate.HAMBURGER -> {
                mRpAppMessageModuleTap
            }
        }
        logEventOnFirebase(applicationClass, strMessageModuleToLog)
    }

}
