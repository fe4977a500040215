package com.zaldevex.residentportal.modules.dashboard

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.view.CustomSurveyFormFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.view.CustomWebPageFragment
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.OvenTimerExpiredDialogFragment
import com.zaldevex.residentportal.modules.leaseoptions.view.LeaseOptionsListFragment
import com.zaldevex.residentportal.modules.login.model.companyLinks.ChildDocumentModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.LinkModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsCountResponseModel
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppReturnUrlHandler
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {

    // --- State & binding ---
    internal var mBinder: ActivityDashBoardBinding? = null

    private var broadcastReceiverForOvenTimeExpired: BroadcastReceiver? = null
    private var mAlertCount = 0
    private lateinit var mContext: Context
    private var mDashboardViewModel: DashboardViewModel? = null

    private var mIsNightModeChanged = false

    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()
    private var mLiveDataHolder = LiveDataHolder.instance
    private var mHamburgerImageLogoUrl: String? = null

    // --- Alert badges ---
    @SuppressLint("RestrictedApi")
    private fun showAlertBadgeOnBottomNavigationMenuesIfEntrataServerIsDown(bottomNavigationView: BottomNavigationView?) {
        try {
            // Badges are added only while the server is reported down.
            if (mProductPermissionSetting.isServerDown()) {
                mBinder?.bottomNavigationView?.menu?.let { menu ->
                    for (i in 0 until menu.size()) {
                        val menuItem = menu.getItem(i)
                        // The Entratamation and community access tabs never get a badge.
                        if (menuItem.itemId != AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.getValue()
                            && menuItem.itemId != AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.getValue()
                        ) {
                            val itemId: Int = menuItem.itemId
                            val itemView: BottomNavigationItemView? =
                                bottomNavigationView?.findViewById(itemId)
                            val badge: View = LayoutInflater.from(this)
                                .inflate(
                                    R.layout.layout_badge_view,
                                    itemView,
                                    false
                                )
                            // Copying the inflated params keeps the size defined in the badge
                            // layout. Gravity and margins are then set here for the FrameLayout
                            // item view.
                            val layoutParams = FrameLayout.LayoutParams(badge?.layoutParams!!)
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                            layoutParams.topMargin = resources.getDimension(
                                com.google.android.material.R.dimen.design_bottom_navigation_margin
                            ).toInt()
                            layoutParams.leftMargin = resources.getDimension(
                                R.dimen.bagde_left_margin
                            ).toInt()
                            // Each run adds a new badge view to the item. Nothing in this method
                            // removes earlier ones.
                            itemView?.addView(badge, layoutParams)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // badges are optional; failures are ignored
        }
    }

    fun onChildClickedOfCompanyLinks(childData: ChildDocumentModel?) {
        childData?.let { data ->
            if (data.isWebPageMenuClickable) {
                closeNavigationDrawer()
                navigationToCustomWebPageFragment(data.titleValue, data.idValue, true)
            } else if (data.redirectURLValue.isNullOrBlank().not()) {
                closeNavigationDrawer()
                CommonUtilityHelper.openUrlInBrowser(this, data.redirectURLValue)
            }
        }
    }

    fun onGroupClickedOfCompanyLinks(linkModel: LinkModel?) {
        linkModel?.let { link ->
            if (link.isWebPageMenuClickable) {
                closeNavigationDrawer()
                navigationToCustomWebPageFragment(link.titleValue, link.idValue, true)
            } else if (link.redirectURLValue.isNullOrBlank().not()) {
                closeNavigationDrawer()
                CommonUtilityHelper.openUrlInBrowser(this, link.redirectURLValue)
            }
        }
    }

    fun navigationToCustomWebPageFragment(
        fragmentTitle: String?, documentId: String?,
        navigatedFromHamburger: Boolean? = false
    ) {
        replaceFragment(
            R.id.flMainDashboard,
            CustomWebPageFragment.newInstance(
                fragmentTitle, documentId, navigatedFromHamburger
            ), true
        )
    }

    fun navigationToCustomSurveyFormFragment(
        surveyType: Int?, fragmentTitle: String?, documentId: String?,
        navigatedFromHamburger: Boolean? = false, navigatedFromMaintenanceRequest: Boolean? = false,
        isSubmitted: Boolean? = false, header: String? = "", maintenanceRequestId: String? = "",
        shouldHideAddAnotherButton: Boolean? = false,
        errorOccurred: ((error: String, isApiRequestedCompletionCall: Boolean) -> Unit)? = null
    ) {
        replaceFragment(
            R.id.flMainDashboard,
            CustomSurveyFormFragment.newInstance(
                surveyType, fragmentTitle, documentId, navigatedFromHamburger,
                navigatedFromMaintenanceRequest, isSubmitted, header, maintenanceRequestId,
                shouldHideAddAnotherButton, errorOccurred
            ), true
        )
    }

    private fun getIsNightModeChange(savedInstanceState: Bundle?) {
        // The extra is read only on a fresh start. After recreation, savedInstanceState is
        // non-null and the flag is left as it is. A missing value in the extras counts as false.
        if (intent.hasExtra("extraKeyIsNightModeChanged") && savedInstanceState == null) {
            mIsNightModeChanged = intent.extras?.getBoolean(
                "extraKeyIsNightModeChanged"
            ) ?: false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls see this newest intent rather
        // than the one that first launched the activity.
        setIntent(intent)
        handleCashAppReturn(intent)
    }

    private fun handleCashAppReturn(intent: Intent) {
        CashAppReturnUrlHandler.handle(intent.data)
    }

    // --- Lifecycle ---
    override fun onResume() {
        super.onResume()
        callGetUserIntegrationAPI()
        registerBroadcastForOvenTimeExpiry()
        setIsDashBoardActivityRunning(true)
        // Only the keys listed here open a screen. Each key also needs its product permission;
        // without it, nothing is opened.
        when (AppConstants.PUSH_NOTIFICATION_KEY) {
            "PAYMENTS" -> if (mProductPermissionSetting.isResidentPay()) {
                // A payments notification opens a screen only when it carries a valid category
                // value.
                if (AppConstants.PUSH_NOTIFICATION_VALUE.isValidString()) {
                    launchScreenBasedOnPaymentsNotificationCategory(AppConstants.PUSH_NOTIFICATION_VALUE)
                }
            }

            "ANNOUNCEMENT" -> if (mProductPermissionSetting.isAnnouncements()) {
                navigateToAnnouncementAndEnableBottomNavigationMenu()
            }

            "AMENITIES" -> if (mProductPermissionSetting.isAmenities()) {
                navigateToModule(
                    FeatureFlagHelper.getAmenityFragment(true),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }

            "CLUBS" -> if (mProductPermissionSetting.isClubs()) {
                navigateToModule(
                    FeatureFlagHelper.getClubDashboardFragment(),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }

            "MESSAGES" -> if (mProductPermissionSetting.isMessages()) {
                navigateToModule(
                    MessagesDashboardFragment(),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }

            "EVENTS" -> if (mProductPermissionSetting.isEvents()) {
                navigateToModule(
                    FeatureFlagHelper.getEventDashboardFragment(),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }
        }
        // The key is global and outlives this screen, so it is cleared after every resume,
        // including when no branch matched or the permission was off. Otherwise the same
        // notification would open its screen again on each later onResume.
        AppConstants.PUSH_NOTIFICATION_KEY = ""
    }

    private fun launchScreenBasedOnPaymentsNotificationCategory(notificationCategory: String?) {
        val notificationEnum =
            AppConstants.PaymentsNotificationCategory.fromString(notificationCategory)
        // This when has no else branch, so it must cover every PaymentsNotificationCategory
        // constant. A new constant needs a branch here before this compiles.
        val fragment: BaseFragment = when (notificationEnum) {
            AppConstants.PaymentsNotificationCategory.MAKE_PAYMENT -> PaymentDashboardFragment()
            AppConstants.PaymentsNotificationCategory.WALLET -> WalletDashboardMainFragment()
            AppConstants.PaymentsNotificationCategory.AUTO_PAYMENT -> AutoPaymentFragment()
        }
        navigateToModule(
            fragment,
            AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
            CommunityFragment()
        )
    }

    private fun callGetUserIntegrationAPI() {
        try {
            // With no network nothing is requested, and any exception is swallowed, so this never
            // interrupts onResume.
            if (ConnectivityManager.isNetworkAvailable(mContext)) {
                // The observer body is empty, and the result is not used here. Observing with this
                // activity as owner keeps the request's LiveData active while the activity is
                // started.
                mDashboardViewModel?.requestGetUserIntegrationAPI()?.observe(this) { }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Fetches the alert list and updates the alert badge count, adding the unread
     * messages count when it is available.
     */
    private fun callAlertListAPI(alertsUnreadCountResponse: Any) {
        try {
            if (ConnectivityManager.isNetworkAvailable(this)) {
                mDashboardViewModel?.let { viewModel ->
                    viewModel.fetchAlertListData("30".toInt()).observe(this) { response ->
                        if (response is List<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val filteredAlertList: List<AlertsModel>? =
                                mDashboardViewModel?.getFilteredAlertList(response as List<AlertsModel>)
                            // A null filtered list counts as zero alerts.
                            mAlertCount = filteredAlertList?.size ?: 0
                            var totalCount = mAlertCount
                            if (alertsUnreadCountResponse is AlertsCountResponseModel) {
                                // Example: 3 filtered alerts plus a messagesValue of 2 gives a
                                // badge of 5.
                                totalCount = mAlertCount + alertsUnreadCountResponse.messagesValue
                            }
                            updateAlertCount(totalCount)
                        } else if (alertsUnreadCountResponse is AlertsCountResponseModel) {
                            // Example: messagesValue 4 and alertsValue 1 give 5.
                            mAlertCount = alertsUnreadCountResponse.messagesValue +
                                    alertsUnreadCountResponse.alertsValue
                            updateAlertCount(mAlertCount)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    // --- Oven timer ---
    fun showOvenTimerExpiredDialog(isFromMicrowave: Boolean) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // The dialog is shown through this transaction, which is added to the back stack
            // first.
            transaction.addToBackStack(null)
            OvenTimerExpiredDialogFragment.getInstance(isFromMicrowave)
                .showDialog(transaction, "OvenTimeExpiredScreen", mContext)
        } catch (ex: Exception) {
            // A failure to show the dialog is only logged, so a broadcast never crashes the
            // activity.
            ex.printStackTrace()
        }
    }

    fun registerBroadcastForOvenTimeExpiry() {
        if (EntratamationUtils.isSamsungOvenAvailable()) {
            // This only registers a receiver that registerBroadcastReceiverForOvenTimerExpired
            // already created. The action string must match the one the sender broadcasts.
            broadcastReceiverForOvenTimeExpired?.let { receiver ->
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(receiver, IntentFilter("oven_tme_expired"))
            }
        }
    }

    private fun registerBroadcastReceiverForOvenTimerExpired() {
        try {
            if (EntratamationUtils.isSamsungOvenAvailable()) {
                // The receiver is built only when a Samsung oven is available. Otherwise the field
                // stays null, and both registering and unregistering do nothing.
                broadcastReceiverForOvenTimeExpired = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val isFromMicrowave =
                            intent?.extras?.getBoolean("samsung_microwave_background") ?: false
                        showOvenTimerExpiredDialog(isFromMicrowave)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun unregisterBroadcastReceiverForOvenTimerExpired() {
        try {
            broadcastReceiverForOvenTimeExpired?.let { receiver ->
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setLeaseOptionsAsLandingScreen(itemId: Int) {
        // Without the lease options permission, the landing screen falls back to the module for
        // itemId.
        if (mProductPermissionSetting.isLeaseOptions()) {
            redirectToParticularFragmentWhenClickedOnHamburgerMenu(LeaseOptionsListFragment())
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    /**
     * Cancels the IBT payment whose id is still stored in preferences and clears the stored id.
     **/
    private fun callCancelIBTPaymentApiIfProcessIsIncomplete() {
        try {
            // The stored id is cleared only once the cancel call emits a result. When offline, or
            // if the call fails, the id stays in preferences and the cancel is tried again on the
            // next call.
            if (PreferenceHelper.IBTPaymentID.isValidString()) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    mDashboardViewModel?.callCancelIBTPaymentApi(PreferenceHelper.IBTPaymentID)
                        ?.observe(this) {
                            PreferenceHelper.clearIBTPaymentId()
                        }
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun initHamburgerImage() {
        val logoUrl =
            mLiveDataHolder.brandingResponseModel?.colorLogoImageUrlValue.orEmpty()
        // After this runs, the URL is never null, only a valid string or empty.
        mHamburgerImageLogoUrl = if (logoUrl.isValidString()) logoUrl else ""
    }
}
