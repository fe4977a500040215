package com.zaldevex.residentportal.modules.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment
import com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

class DashBoardActivity : BaseActivity() {

    private var mDashboardViewModel: DashboardViewModel? = null

    var mIsDrawerOpen = false
    var mBinder: ActivityDashBoardBinding? = null

    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()
    private var mIsLogout = false
    private var mBackPressHandler = BackPressHandler.getInstance()
    private var mLiveDataHolder = LiveDataHolder.getInstance()

    private var isNavigatedFromHamburgerForRequestMaintenance = false

    companion object {
        /**
         * Held in the companion, so the value is shared by all instances of this activity and
         * lasts until the process ends, not just the activity.
         */
        var isHomeBodyBannerDismissedForSession = false
    }

    // ---------- Start: Payments Functions ------------//
    private fun showPaymentDashboard() {
        // Passes both a phone and a tablet fragment, leaving redirectToParticularFragment to
        // choose between them.
        redirectToParticularFragment(PaymentDashboardFragment(), PaymentsDashboardTabletFragment(), false)
    }

    // ---------- End: Payments Functions ------------//

    // ---------- Start: Community Functions ------------//
    private fun navigateToCommunityModule() {
        // The !! throws if mBinder has not been set yet, so these navigation calls are valid only
        // after the binding exists.
        replaceFragment(mBinder?.flMainDashboard?.id!!, CommunityFragment(), true)
    }

    // ---------- End: Community Functions ------------//

    // ---------- Start: Settings Functions ------------//
    private fun navigateToSettingsModule() {
        replaceFragment(mBinder?.flMainDashboard?.id!!, SettingsFragment(), true)
    }

    // ---------- End: Settings Functions ------------//
    // ---------- Start: Personal Info Functions ------------//
    private fun navigateToPersonalInfoModule() {
        replaceFragment(mBinder?.flMainDashboard?.id!!, PersonalInformationFragment(false), true)
    }

    // ---------- End: Personal Info Functions ------------//

    // ---------- Start: Entratamation Functions ------------//
    fun navigateToEntratamationModule(isBottomNavigationBarSelected: (isBottomNavigationBarSelected: Boolean) -> Unit) {
        // Order matters: when both checks are true, the Stratis view wins. Only the in-app
        // dashboard reports true to the callback.
        if (EntratamationUtils.isGrayStarAndStratisEnabled()) {
            setGreyStarStratisView()
            isBottomNavigationBarSelected.invoke(false)
        } else if (EntratamationUtils.isGrayStarAndSmartRentEnabled()) {
            setGreyStarSmartRentView()
            isBottomNavigationBarSelected.invoke(false)
        } else {
            replaceFragment(mBinder?.flMainDashboard?.id!!, HomeAutomationDashboardFragment(), true)
            isBottomNavigationBarSelected.invoke(true)
        }
    }
    // ---------- End: Entratamation Functions ------------//

    // ---------- Start: Maintenance Request Functions ------------//
    fun navigateToMaintenanceRequestModule(
        isHideBackArrow: Boolean,
        isBottomNavigationBarSelected: (isBottomNavigationBarSelected: Boolean) -> Unit
    ) {
        NewRelicHelper.logCommunityPageMaintenanceOptionClicked()
        // Cleared here and set only in navigateToRequestMaintenanceModule, so the flag records
        // which entry point last opened maintenance.
        isNavigatedFromHamburgerForRequestMaintenance = false
        // There is no else branch. A scenario value matching none of these cases navigates nowhere
        // and never invokes the callback.
        when (mProductPermissionSetting.navigateToMaintenanceModuleScenarios) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value -> {
                replaceFragment(mBinder?.flMainDashboard?.id!!, MaintenanceDashboardFragment(isHideBackArrow), true)
                isBottomNavigationBarSelected.invoke(true)
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_URL.value -> {
                CommonUtilityHelper.redirectToURL(this@DashBoardActivity, mProductPermissionSetting.strMaintenanceThirdPartyUrl)
                isBottomNavigationBarSelected.invoke(false)
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DISABLED.value -> {
                val detailFragment = MaintenanceDisableFragment().apply {
                    val args = Bundle()
                    args.putBoolean(AppConstants.IS_NAVIGATED_FROM_REQUEST_MAINTENANCE, false)
                    this.arguments = args
                }
                replaceFragment(R.id.flMainDashboard, detailFragment, true)
                isBottomNavigationBarSelected.invoke(true)
            }
        }
    }
    // ---------- End: Maintenance Request Functions ------------//

    fun navigateToRequestMaintenanceModule() {

        // As above, an unmatched scenario does nothing, but the drawer is still closed below in
        // every case.
        when (mProductPermissionSetting.navigateToRequestMaintenanceModuleScenarios) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.REQUEST_MAINTENANCE.value -> {
                isNavigatedFromHamburgerForRequestMaintenance = true
                redirectToParticularFragment(FeatureFlagHelper.getAddEditMaintenanceRequestFragment())
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_URL.value -> {
                CommonUtilityHelper.redirectToURL(this@DashBoardActivity, mProductPermissionSetting.strMaintenanceThirdPartyUrl)
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DISABLED.value -> {
                val detailFragment = MaintenanceDisableFragment().apply {
                    val args = Bundle()
                    // true here and false in navigateToMaintenanceRequestModule lets
                    // MaintenanceDisableFragment tell the two entry points apart.
                    args.putBoolean(AppConstants.IS_NAVIGATED_FROM_REQUEST_MAINTENANCE, true)
                    this.arguments = args
                }
                replaceFragment(R.id.flMainDashboard, detailFragment, true)
            }
        }
        closeNavigationDrawer()
    }

    // ---------- Start: Message Module Functions ------------//
    fun navigateToMessageModule(navigate: AppConstants.FromWhereItNavigate) {
        hideBottomNavigationOption(false)
        LogEventsOnFirebaseHelper.logEventOfMessageModule(this.application, navigate)
        replaceFragment(mBinder?.flMainDashboard?.id!!, MessagesDashboardFragment(), true)
    }

    // ---------- End: Message Module Functions ------------//

    private fun logout() {
        closeNavigationDrawer()
        // show loader
        val processingDialog = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                getString(R.string.lblLogoutMessage),
                getRootLayout(),
            this as OnDismissLoadingDialogListener
        )
        processingDialog!!.showProcessingDialogFragment(this@DashBoardActivity.supportFragmentManager)
        // The dialog stays up for 2000 ms before any data is cleared. mIsLogout must be set before
        // dismissLoadingDialogFragment runs, because onDismissLoadingDialog reads it to decide
        // whether to open the login screen.
        Handler().postDelayed({
            mIsLogout = true
            logoutFromBMXSDK()
            FlexCheckoutManager.cleanup()
            PreferenceHelper.clearDataOnLogOut()
            mDashboardViewModel?.clearDbForCredentials()
            CommonUtilityHelper.clearDataOfInspection(this)
            NetworkApis.mIsUserLoggedIn = false
            dismissLoadingDialogFragment(getString(R.string.lblLoggedoutMessage))
        }, 2000)
    }

    // ---------- Start: Common Functions ------------//
    override fun onDismissLoadingDialog(
        strTag: String,
        transaction: FragmentTransaction?,
    ) {
        super.onDismissLoadingDialog(strTag, transaction)
        // Only a dismissal that follows logout leads to the login screen. The flag is reset first
        // so a later dismissal does not start LoginActivity again, and nothing is started once the
        // activity is already finishing.
        if (mIsLogout && !isFinishing) {
            mIsLogout = false
            val loginIntent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the task, so pressing back on the login screen
            // cannot return to this dashboard after its data was cleared.
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Starting login and finishing are deferred by 50 ms to a later main-looper turn,
            // after the dismissal handling above has returned.
            Handler(mainLooper).postDelayed({
                this@DashBoardActivity.startActivity(loginIntent)
                finish()
            }, 50)
        }
    }

    fun navigateToLedger(
        isPaymentDashboardIsLedgerDashboard: Boolean = false,
        shouldRedirectToPaymentTab: Boolean = false,
    ) {
        val paymentFragment = PaymentsLedgerDashboardPhoneFragments().apply {
            val args = Bundle()
            if (isPaymentDashboardIsLedgerDashboard) {
                args.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, isPaymentDashboardIsLedgerDashboard)
            } else {
                args.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, isPaymentDashboardIsLedgerDashboard)
            }
            args.putBoolean(AppConstants.SHOULD_REDIRECT_TO_PAYMENT_TAB, shouldRedirectToPaymentTab)
            this.arguments = args
        }

        replaceFragment(R.id.flMainDashboard, paymentFragment, true, true)
        // The Payments tab is marked selected only when the ledger is opened as the payments
        // dashboard.
        if (isPaymentDashboardIsLedgerDashboard) {
            setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        }
    }

    fun navigateToEditPaymentMethodFragment(fragment: Fragment) {
        replaceFragment(R.id.flMainDashboard, fragment, true, true)
    }

    fun getRootLayout(): ConstraintLayout {
        // Throws if the binding is not yet set. logout relies on this to anchor the processing
        // dialog.
        return mBinder?.clRootLayout!!
    }

    override fun onBackPressed() {
        if (mIsDrawerOpen) {
            closeNavigationDrawer(true)
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.flMainDashboard)
            if (currentFragment != null) {
                // The fallback rereads mIsDrawerOpen inside the callback instead of reusing the
                // check above. If the drawer is not open, finishAffinity closes every activity in
                // this task below this one too.
                mBackPressHandler.onBackPress(currentFragment) {
                    if (mIsDrawerOpen) {
                        closeNavigationDrawer(true)
                    } else {
                        finishAffinity()
                    }
                }
                return
            }
            // With no fragment in the container there is nothing to go back to, so the task's
            // activities are finished.
            finishAffinity()
        }
    }

    fun navigateToAddEditPaymentMethod() {
        val addEditPaymentMethodFragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(null, false, false, false, "")
        replaceFragment(R.id.flMainDashboard, addEditPaymentMethodFragment, true, true)
    }

    fun fetchScheduledChargeAmount(loaderViewId: Int?) {
        // While the server is flagged down this returns silently, with no alert and no request.
        if (mProductPermissionSetting.isServerDown) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(this)) {
            mDashboardViewModel?.getScheduledChargeAmount()?.observe(
                this
            ) { data ->
                when (data) {
                    is NetworkErrorModel -> {
                        data.intErrorCode
                    }

                    is ScheduledChargeResponseModel -> {
                        // The result is kept on the LiveDataHolder singleton rather than on this
                        // activity, so it outlives this screen.
                        mLiveDataHolder.mScheduledChargeResponseModel = data
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(this, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }
}
