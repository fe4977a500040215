package com.zaldevex.residentportal.modules.dashboard

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.badge.BadgeDrawable
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.NotificationPopupButtonType
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.notificationsettings.dialogs.NotificationSettingsPopUpDialogFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.RemoteConfigHolder
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {

    private var isHomeAutomationPermissionsAsked: Boolean = false

    var mBinder: ActivityDashBoardBinding? = null

    private var mDashboardViewModel: DashboardViewModel? = null

    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

    private var permissionsRequired: Array<String> = arrayOf(android.Manifest.permission.CAMERA)

    // Holds the unread count shown on the bottom navigation
    private val mMutableCurrentMessageCount = MutableLiveData<Int>()

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity is started. The empty callback means the grant result is ignored.
     */
    private val notificationPermissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * A companion var lives for the whole process, not per activity instance. It resets only when
     * the process is recreated.
     */
    companion object {
        /**
         * Per-session flag: when true the Home body announcement
         * banner should be hidden.
         */
        var isHomeBodyBannerDismissedForSession: Boolean = false
    }

    private fun checkRuntimePermissions() {

        // Missing preferences count as disabled. isPDKEnabled is used as-is because it is not
        // nullable.
        val isBMXEnabled: Boolean = PreferenceHelper.isBMXEnabled ?: false
        val isCynefenEnabled: Boolean = PreferenceHelper.isCynefenEnabled ?: false
        val isHaTermsAgreed: Boolean = PreferenceHelper.isHaTermsAgreed ?: false
        val isGrayStarAndStratisEnabled =
            EntratamationUtils.isGrayStarAndStratisEnabled()
        val isSaltoKSEnabled: Boolean = PreferenceHelper.isSaltoKSEnabled ?: false
        val isPDKEnabled: Boolean = PreferenceHelper.isPDKEnabled


        // When GrayStar/Stratis is enabled, nothing is requested here and the array keeps its
        // default of camera only.
        if (!isGrayStarAndStratisEnabled) {
            // With BMX and Cynefen both enabled, unagreed terms skip every branch below, because the
            // else-if chain has already matched.
            if (isBMXEnabled && isCynefenEnabled) {
                if (isHaTermsAgreed) {
                    permissionsRequired = arrayOf(
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                    notificationPermissions()
                    hasAllPermissionsGranted()

                }
            } else if (isBMXEnabled && isHaTermsAgreed) {
                permissionsRequired = arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                )
                notificationPermissions()
                hasAllPermissionsGranted()
            } else if ((isCynefenEnabled && isHaTermsAgreed) || (isSaltoKSEnabled && isHaTermsAgreed)) {
                permissionsRequired = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                notificationPermissions()
                hasAllPermissionsGranted()
            }

            // Salto Bluetooth permissions are added only on API 31 (S) and above. They are
            // appended to whatever the branches above chose. For example, Cynefen plus Salto on API
            // 33 gives location, notifications, four Bluetooth entries and notifications again,
            // because notificationPermissions() runs twice.
            if ((isSaltoKSEnabled) && isHaTermsAgreed) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (isSaltoKSEnabled) {
                        permissionsRequired = permissionsRequired.plus(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN
                            )
                        )
                        notificationPermissions()
                        hasAllPermissionsGranted()
                    }
                }

            }
            // Unlike Salto, PDK appends the Bluetooth set on every API level. If both are enabled,
            // the array holds these entries twice.
            if ((isPDKEnabled) && isHaTermsAgreed) {
                permissionsRequired = permissionsRequired.plus(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN
                    )
                )
                notificationPermissions()
                hasAllPermissionsGranted()
            }

        }
    }

    private fun showNotificationOptInPopUp() {
        try {
            if (isHomeAutomationPermissionsAsked) return
            // A missing remote config or flag counts as disabled, so the dialog is skipped.
            if (!parseBooleanReturnDefaultValueAsFalse(RemoteConfigHolder.getInstance().remoteConfigHelperModel?.notificationOptIn?.isEnable)) return

            // If the permission is already granted, the pop-up is marked as shown so it is never
            // offered later.
            if (CommonUtilityHelper.isNotificationPermissionGranted(this)) {
                PreferenceHelper.setNotificationOptInPopUpShown(true)
            } else {
                if (!PreferenceHelper.isNotificationOptInPopUpShown) {
                    // The dialog shows only after the stored remind-me-later timestamp is more
                    // than 7 days old.
                    if (PreferenceHelper.isNotificationOptInDialogShownMoreThan7DaysAgo()) {
                        // open notification opt-In Dialog fragment
                        supportFragmentManager.beginTransaction().let {
                            NotificationSettingsPopUpDialogFragment.getInstance(!PreferenceHelper.isFirstLaunch) { buttonClicked ->
                                when (buttonClicked) {
                                    NotificationPopupButtonType.ENABLE_NOTIFICATION -> {
                                        // Marked as shown before the request. Below API 33 no
                                        // request is made, and the pop-up still will not return.
                                        PreferenceHelper.setNotificationOptInPopUpShown(true)
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            notificationPermissionRequestLauncher.launch(
                                                Manifest.permission.POST_NOTIFICATIONS
                                            )
                                        }
                                    }


                                    NotificationPopupButtonType.OPEN_SETTINGS -> {
                                        PreferenceHelper.setNotificationOptInPopUpShown(true)
                                        openSystemNotificationPermissionSettings(this@DashBoardActivity)
                                    }


                                    NotificationPopupButtonType.REMIND_ME_LATER -> {
                                        // Leaves the pop-up eligible and stores the timestamp that
                                        // the 7-day check above compares against.
                                        PreferenceHelper.setNotificationOptInPopUpShown(false)
                                        PreferenceHelper.saveTimestampForNotificationOptInRemindMeLater()
                                    }

                                    NotificationPopupButtonType.NO_THANKS -> {
                                        PreferenceHelper.setNotificationOptInPopUpShown(true)
                                    }

                                    else -> {
                                    }
                                }
                            }.showDialog(it, "dialogNotificationOptIn")
                        }
                    }
                }
            }
            // Reached on every path except the two early returns and an exception.
            PreferenceHelper.setFirstLaunch(false)
        } catch (e: Exception) {
        }
    }

    /**
     * private fun to ask the system notification permission on home activity if not granted and dialog never shown on splash screen
     */
    private fun askSystemNotificationPermissionIfNotGrantedOrNeverShown() {
        try {
            if (!parseBooleanReturnDefaultValueAsFalse(RemoteConfigHolder.getInstance().remoteConfigHelperModel?.notificationOptIn?.isEnable)) return

            // if notification permission is not granted
            if (CommonUtilityHelper.isNotificationPermissionGranted(this).not()) {
                // if splash screen has never shown the system dialog
                if (PreferenceHelper.isSystemNotificationPopupAlreadyShownOnSplashScreen.not()) {
                    // show the dialog
                    showNotificationOptInPopUp()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * To open the system notification settings of the app
     */
    private fun openSystemNotificationPermissionSettings(context: Context) {
        try {
            val intent = Intent()
            // ACTION_APP_NOTIFICATION_SETTINGS needs EXTRA_APP_PACKAGE to open this app's page.
            // Any failure to start it is swallowed.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }


    private fun notificationPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that,
        // nothing is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsRequired = permissionsRequired.plus(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    private fun hasAllPermissionsGranted() {
        val isAllGranted = EntratamationUtils.hasAllPermissionsGranted(
            permissionsRequired, this@DashBoardActivity
        )

        if (!isAllGranted) {
            // Setting this flag makes showNotificationOptInPopUp return at once, so the opt-in
            // dialog never opens over the system permission prompt.
            isHomeAutomationPermissionsAsked = true
            // Each call requests the whole accumulated array, not just what was added. The result
            // comes back to the permission-result callback under request code 3549. Granted items
            // are shown again only if the system chooses to.
            ActivityCompat.requestPermissions(this@DashBoardActivity as Activity, permissionsRequired, 3549)
        }
    }

    /* Fetches the unread alerts count and then calls the alert list API */

    private fun callAlertsUnreadCountAPI() {
        if (mProductPermissionSetting.isServerDown) return

        if (ConnectivityManager.isNetworkAvailable(this)) {
            // The observer is tied to this activity's lifecycle and is removed when the activity
            // is destroyed.
            mDashboardViewModel?.alertsUnreadCount(true)?.observe(this) { alertsUnreadCountResponse ->
                callAlertListAPI(alertsUnreadCountResponse)
            }
        }
    }

    /**
     * Updating notification count on bottom bar
     */
    fun updateAlertCount(numberCount: Int? = null) {
        try {
            if (mProductPermissionSetting.isServerDown) return

            // postValue allows calls from any thread. Null becomes 0. If several values are posted
            // before the main thread runs, only the last one is delivered.
            mMutableCurrentMessageCount.postValue(numberCount ?: 0)
        } catch (exception: Exception) {
        }
    }

    private fun setSelectUnselectBadgeIconColor(
        item: MenuItem?, isBottomBarItemSelected: Boolean = false
    ) {
        item ?: return
        val badgeDrawable: BadgeDrawable? =
            mBinder?.bottomNavigationView?.getBadge(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)

        // Only a visible badge is recolored. In light theme, Color.parseColor throws if the stored
        // branding color is malformed, and nothing here catches it.
        if (badgeDrawable != null && badgeDrawable.isVisible) {
            mDashboardViewModel?.getBadgeColor(
                this, item.itemId, item.isChecked, isBottomBarItemSelected
            )?.let {
                badgeDrawable.backgroundColor = it
            }
            badgeDrawable.badgeTextColor =
                if (ThemeHelper.isDarkThemeEnabled) ContextCompat.getColor(this, R.color.colorBadgeText)
                else Color.parseColor((PreferenceHelper.brandingThemeColorSecondary))
        }
    }


    /**
     * To set the dot icon on Bottom bar item whenever it is selected
     */
    private fun showDotIconOnSelectedItem() {
        if (ThemeHelper.isDarkThemeEnabled) {

            val selectedIconDrawable = ContextCompat.getDrawable(
                this@DashBoardActivity,
                R.drawable.bottom_navigation_background_item
            ) as StateListDrawable

            mBinder?.bottomNavigationView?.let { mBottomNavigationView ->
                mBottomNavigationView.itemBackground = selectedIconDrawable
            }
        } else {
            val selectedIconDrawable = ContextCompat.getDrawable(
                this@DashBoardActivity,
                R.drawable.bottom_navigation_background_selected
            ) as LayerDrawable

            ((selectedIconDrawable.findDrawableByLayerId(R.id.circular_dot)) as GradientDrawable).setColor(
                Color.parseColor(PreferenceHelper.brandingThemeColorPrimary)
            )
            val unselectedIconDrawable = ContextCompat.getDrawable(
                this@DashBoardActivity, R.drawable.bottom_navigation_background_unselected
            ) as GradientDrawable
            // StateListDrawable uses the first matching state. The empty state set matches
            // everything, so it must be added after state_checked.
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                selectedIconDrawable
            )
            stateListDrawable.addState(intArrayOf(), unselectedIconDrawable)

            mBinder?.bottomNavigationView?.let { mBottomNavigationView ->
                mBottomNavigationView.itemBackground = stateListDrawable
            }
        }
    }

    /**
     * to set the community feed dashboard as landing screen
     */
    private fun setCommunityFeedAsLandingScreen(itemId: Int) {
        // Order sets priority: the bottom-bar tab first, then the community feed module, then the
        // generic fallback.
        when {
            // when community feed dashboard item present on bottom bar then open
            returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value) -> {
                setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value)
            }

            mProductPermissionSetting.isCommunityFeed -> {
                navigateToCommunityFeedModule()
            }

            else -> {
                redirectToModuleWhenLandingScreenIsNotFormed(itemId)
            }
        }
    }

    private fun navigateToCommunityFeedModule() {
        // Throws NullPointerException if the binding is not yet inflated.
        replaceFragment(
            containerId = mBinder?.flMainDashboard?.id!!,
            fragment = FeatureFlagHelper.getCommunityFeedDashboardFragment(),
            addToStack = true
        )
    }


    /**
     * To set the Grey Star & Strasis View
     */
    private fun setGreyStarStratisView() {
        try {
            // Opens the page in an external handler. If no app can handle the link, the exception
            // is caught and only logged.
            val myUrl = StringBuilder()
            myUrl.append("https://stratisiot.com/mobile/")
            val uri = Uri.parse(myUrl.toString())
            val launchBrowserIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(launchBrowserIntent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    /**
     * To set the Home Automation View
     */
    private fun setGreyStarSmartRentView() {
        try {
            val myUrl = StringBuilder()
            myUrl.append("https://app-links.smartrent.com/links/home")
            val uri = Uri.parse(myUrl.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    /**
     * to set the event dashboard as landing screen
     */
    private fun setEventAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
        // when events are permitted then open the event dashboard
        when {
            // Hiding the back arrow marks the navigation as GROUP. Otherwise it is marked CHILD.
            mProductPermissionSetting.isEvents -> navigateToModule(
                fragment = FeatureFlagHelper.getEventDashboardFragment(),
                navigatedFrom = when {
                    isHideBackArrow -> AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
                    else -> AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
                },
                childFragment = CommunityFragment()
            )

            else -> redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

}
