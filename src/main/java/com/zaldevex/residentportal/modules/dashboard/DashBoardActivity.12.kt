package com.zaldevex.residentportal.modules.dashboard

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.android.volley.VolleyError
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.OneTimeForgotPasswordDialog
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD
import com.zaldevex.residentportal.constants.AppConstants.OneTimeDialogType
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.view.MakePaymentEventFragment
import com.zaldevex.residentportal.modules.feedback.model.ShouldPromptFeedbackResponse
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.view.CreateNewPasswordOTPFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.requestrenewal.phone.view.RequestRenewalFragment
import com.zaldevex.residentportal.modules.servermaintenance.view.ServerDownFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {

    private var mBinder: ActivityDashBoardBinding? = null

    private var isHomeAutomationPermissionsAsked = false

    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

    /**
     * Falls back to the regular landing redirect when the renewal permission is off. A dashboard
     * start is tagged GROUP, anything else CHILD.
     */
    private fun setRequestRenewalAsLandingScreen(navId: Int, isNavFromDashBoard: Boolean) {
        if (mProductPermissionSetting.isRequestRenewal()) {
            val groupOrChildValue = if (isNavFromDashBoard) {
                IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP
            } else {
                IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD
            }
            navigateToModule(RequestRenewalFragment(), groupOrChildValue.value)
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(navId)
        }
    }

    /**
     * Insets are reapplied after every visibility change, because the navigation bar's space
     * appears or disappears.
     */
    fun hideBottomNavigationOption(hideBottomNavigationItem: Boolean = true) {
        if (hideBottomNavigationItem) {
            mBinder?.bottomNavigationView?.visibility = View.GONE
        } else {
            mBinder?.bottomNavigationView?.visibility = View.VISIBLE
        }
        reapplyWindowInsets()
    }

    private fun setIsDashBoardActivityRunning(isDashBoardActivityIsRunning: Boolean) {
        // A failure to record the running state is swallowed so it never stops the activity.
        try {
            EntratamationUtils.setDashBoardActivityRunning(isDashBoardActivityIsRunning)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun navigateToMakePaymentEventFragment(
        eventData: EventModel?,
        onPaymentSuccess: () -> Unit
    ) {
        replaceFragment(
            R.id.flMainDashboard,
            MakePaymentEventFragment.getInstance(
                eventData, onPaymentSuccess
            ),
            true
        )
    }

    private fun renameImportantLinkTo() {
        try {
            // The label changes only when the permission settings supply a valid custom text.
            // Otherwise, or on any exception, the existing label stays.
            if (isValidString(mProductPermissionSetting?.mChangeImportantLinkTo)) {
                val txtExternalLinks: AppCompatTextView? =
                    mBinder?.incHamburgerBody?.incExternalLinks?.txtExternalLinks

                txtExternalLinks?.text =
                    mProductPermissionSetting?.mChangeImportantLinkTo ?: getString(R.string.importantLinks)
            }
        } catch (e: Exception) {
        }
    }

    private fun navigateToServerDownScreenIfHADown(strServerError: String?) {
        mBinder?.flMainDashboard?.let { flMainDashboard ->
            replaceFragment(
                flMainDashboard.id, ServerDownFragment().apply {
                    val bundle = Bundle()
                    // ServerDownFragment reads the message under this key. The value may be null.
                    bundle.putString("server_error_message", strServerError)
                    this.arguments = bundle
                }, false
            )
        }
    }

    /**
     * A null error does nothing. The server is marked down only when the 503 maintenance check
     * passes. A missing network response is passed as status -1.
     */
    fun shouldNavigateToServerDownScreen(volleyError: VolleyError? = null) {
        try {
            if (volleyError != null) {
                val pairScheduledNetworkErrorMessage =
                    EntratamationUtils.getScheduleMaintenanceMessageWhen503ResponseCodeReceived(
                        this@DashBoardActivity,
                        volleyError.networkResponse
                    )
                if (EntratamationUtils.returnTrueIfHAServerIsOnMaintenance(
                        pairScheduledNetworkErrorMessage.first, volleyError.networkResponse?.statusCode ?: -1
                    )
                ) {
                    // The flag is stored first because the badge call below reads it back through
                    // isHAServerDown().
                    mProductPermissionSetting.setHAServerDown(true)
                    checkAndNavigateToServerDownScreen(pairScheduledNetworkErrorMessage.second)
                    showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown(
                        isHAServerDown()
                    )
                }
            }
        }catch (e:Exception){}
    }

    private fun isHAServerDown() = mProductPermissionSetting.isHAServerDown()

    /**
     * Skips the replace when ServerDownFragment is already in the container, so repeated errors
     * don't rebuild the screen.
     */
    private fun checkAndNavigateToServerDownScreen(strServerError: String?) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.flMainDashboard)
        if (fragment !is ServerDownFragment) {
            navigateToServerDownScreenIfHADown(strServerError)
        }
    }

    /**
     * Only the MENU_ENTRATAMATION and MENU_COMMUNITY_ACCESS tabs get or lose the badge. Calling
     * with the default false removes any badge already shown.
     */
    fun showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown(shouldShowBadgeViewIfHAServerDown: Boolean = false) {
        try {
            if (mBinder?.bottomNavigationView != null) {
                val menu: Menu? = mBinder?.bottomNavigationView?.menu
                if (menu != null) {
                    for (index in 0 until menu.size()) {
                        val menuItem: MenuItem = menu.getItem(index)
                        if (menuItem.itemId == AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value ||
                            menuItem.itemId == AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value
                        ) {
                            val menuId = menuItem.itemId
                            val bottomItem: BottomNavigationItemView? =
                                if (mBinder != null && mBinder?.bottomNavigationView != null) {
                                    mBinder?.bottomNavigationView?.findViewById(menuId)
                                } else {
                                    null
                                }
                            if (shouldShowBadgeViewIfHAServerDown) {
                                // Guards against stacking badges when the server-down state is
                                // reported more than once.
                                if (!checkIfEntratamationAlertBadgeAlreadyAdded(bottomItem!!)) {
                                    addEntratamationAlertBadgeViewToBottomNavigation(bottomItem)
                                }
                            }
                            if (!shouldShowBadgeViewIfHAServerDown) {
                                removeEntratamationAlertBadgeViewFromBottomNavigation(bottomItem!!)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false when the item has no children, when it is null, or when anything throws. A
     * caller can then add a second badge only if the earlier one lacks the alertBadge id.
     */
    private fun checkIfEntratamationAlertBadgeAlreadyAdded(bottomNavigationView: BottomNavigationItemView?): Boolean {
        var isAlreadyAdded = false
        try {
            if (bottomNavigationView != null && bottomNavigationView.childCount == 0) {
                return isAlreadyAdded
            }
            val childViewCount = bottomNavigationView?.childCount ?: 0
            for (index in 0 until childViewCount) {
                val view: View? = bottomNavigationView?.getChildAt(index)
                if (view != null && view.id == R.id.alertBadge) {
                    isAlreadyAdded = true
                    return isAlreadyAdded
                }
            }
            return isAlreadyAdded
        } catch (e: Exception) {
            return isAlreadyAdded
        }
    }

    /**
     * Inflated without attaching, so the XML layout params survive. They are then copied into
     * FrameLayout params, which carry the gravity and margins.
     */
    private fun addEntratamationAlertBadgeViewToBottomNavigation(bottomNavigationView: BottomNavigationItemView) {
        try {
            val badgeView: View =
                LayoutInflater.from(this@DashBoardActivity)
                    .inflate(
                        R.layout.layout_badge_view,
                        bottomNavigationView,
                        false
                    )
            // This id is how the duplicate check and the removal find the badge later.
            badgeView.id = R.id.alertBadge
            val layoutParams = badgeView?.layoutParams
            val params = FrameLayout.LayoutParams(layoutParams!!)
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = resources.getDimension(
                com.google.android.material.R.dimen.design_bottom_navigation_margin
            ).toInt()
            params.leftMargin =
                resources.getDimension(R.dimen.bagde_left_margin).toInt()
            bottomNavigationView.addView(badgeView, params)
        } catch (e: Exception) {
        }
    }

    private fun removeEntratamationAlertBadgeViewFromBottomNavigation(bottomNavigationView: BottomNavigationItemView?) {
        try {
            if (bottomNavigationView != null && bottomNavigationView.childCount == 0) {
                return
            }
            val childViewCount: Int = bottomNavigationView?.childCount ?: 0
            for (index in 0 until childViewCount) {
                val view: View? = bottomNavigationView?.getChildAt(index)
                if (view != null && view.id == R.id.alertBadge) {
                    bottomNavigationView?.removeViewAt(index)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same GROUP/CHILD rule as the renewal landing screen. MyApartmentListFragment is also passed
     * along with the insurance dashboard.
     */
    private fun setInsuranceAsLandingScreen(navId: Int, isNavFromDashBoard: Boolean) {
        if (mProductPermissionSetting.isResidentInsurance()) {
            val groupOrChildValue = if (isNavFromDashBoard) {
                IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP
            } else {
                IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD
            }
            navigateToModule(
                RenterInsuranceDashboardFragment(),
                groupOrChildValue.value,
                MyApartmentListFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(navId)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray,
    ) {
        try {
            // Only request code 3549 clears the pending flag, logs the notification permission
            // outcome and, if the permission is still denied, shows the opt-in pop-up.
            if (requestCode == 3549) {
                isHomeAutomationPermissionsAsked = false
                logEventOnNewRelicForNotificationPermission()
                if (!CommonUtilityHelper.isNotificationPermissionGranted(this)) {
                    showNotificationOptInPopUp()
                }
            }
            // Every permission result, whatever its request code, is forwarded to the fragment on
            // top of the back stack. With an empty stack the index is -1 and getBackStackEntryAt
            // throws; an unnamed entry throws at the !! below. The catch swallows both, so super
            // still runs.
            val backStackEntryIndex = supportFragmentManager.getBackStackEntryCount() - 1
            val backStackEntry =
                supportFragmentManager.getBackStackEntryAt(backStackEntryIndex)
            val tag = backStackEntry.name!!
            if (tag.isNotEmpty()) {
                val fragment = supportFragmentManager.findFragmentByTag(tag)
                fragment?.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Kept outside the try so the default handling runs even when forwarding fails.
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Only MAYBE_LATER and DONT_ASK go on to the notification permission prompt. RESET_PASSWORD
     * opens the password screen instead, and any other result is ignored.
     */
    private fun showResetPasswordDialog() {
        val fragTransaction = supportFragmentManager.beginTransaction()
        OneTimeForgotPasswordDialog().showDialog(fragTransaction, mBinder?.flMainDashboard) {
            when (it) {
                OneTimeDialogType.RESET_PASSWORD -> {
                    navigateToCreateNewPasswordScreen()
                }
                OneTimeDialogType.MAYBE_LATER -> {
                    askSystemNotificationPermissionIfNotGrantedOrNeverShown()
                }
                OneTimeDialogType.DONT_ASK -> {
                    // Clearing this preference stops the dialog for later OTP logins. MAYBE_LATER
                    // leaves it set.
                    PreferenceHelper.setShowResetPasswordDialogOtpWorkflow(false)
                    askSystemNotificationPermissionIfNotGrantedOrNeverShown()
                }
                else -> {
                }
            }
        }
    }

    private fun showOrHideResetPasswordAlertDialog() {
        val shouldShowPopUpForResetPassword: Boolean =
            PreferenceHelper.getShowResetPasswordDialogOtpWorkflow()
        val otpLogin = PreferenceHelper.getIsLoginViaOtp()
        // Both conditions must hold. Any other case goes straight to the notification permission
        // prompt.
        if (shouldShowPopUpForResetPassword && otpLogin) {
            //reset this value so that it does not show dialog again when user comes to dashboard screen
            PreferenceHelper.setIsLoginViaOtp(false)
            showResetPasswordDialog()
        } else
            askSystemNotificationPermissionIfNotGrantedOrNeverShown()
    }

    private fun navigateToCreateNewPasswordScreen() {
        replaceFragment(R.id.flMainDashboard, CreateNewPasswordOTPFragment(), true)
    }

    private fun logEventOnNewRelicForRootedDevices() {
        CommonUtilityHelper.logEventOnNewRelicForRootedDevice(1)
    }

    private fun logEventOnNewRelicForNotificationPermission() {
        CommonUtilityHelper.logEventOnNewRelicForNotificationPermission()
    }

    fun getAmenityFragmentInstance(): BaseFragment {
        return FeatureFlagHelper.getAmenityFragment()
    }

    /**
     * Does nothing unless the package name constant matches.
     */
    private fun observePulseFeedBack() {
        //This method should be initiated only for Resident portal for now.
        if ("com.zaldevex.residentportal" != AppConstants.RP_PACKAGE_NAME) return

        printLoge(this, message = "MoveInDate: ${PreferenceHelper.getMoveInDate()}")
        customerFeedbackViewModel.shouldPromptFeedback(PreferenceHelper.getMoveInDate())
            .observe(this) { feedbackResponse ->
                feedbackResponse ?: return@observe
                when (feedbackResponse) {
                    is ShouldPromptFeedbackResponse -> {
                        // The pulse shows only when the response asks for a prompt and the feature
                        // is enabled.
                        this.initFeedbackPulse(
                            shouldShowPulseView = feedbackResponse.shouldShowPromptValue()
                                    && customerFeedbackViewModel.isFeedbackPulseEnabled
                        )
                    }
                    is NetworkErrorModel -> {

                    }
                    else -> {}
                }
            }
    }

}
