package com.zaldevex.residentportal.modules.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.widget.ExpandableListAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.BottomNavigationTabsID
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.CommunityDashboardFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.NewReSkinCommunityDashboardFragment
import com.zaldevex.residentportal.modules.dashboard.model.HamburgerAndBottomNavigationTabModel
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.feedback.viewmodel.CustomerFeedbackViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.forcefulllogout.ForceFullLogoutHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class DashBoardActivity : BaseActivity() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances. It survives this
         * activity being recreated and is reset only when the process starts again.
         */
        var isHomeBodyBannerDismissedForSession: Boolean = false
    }

    private val REQUEST_ENABLE_BT: Int = 1001

    private var broadcastReceiverForOvenTimeExpired: BroadcastReceiver? = null
    private var isHomeAutomationPermissionsAsked: Boolean = false
    var isNavigatedFromHamburgerForRequestMaintenance: Boolean = false
    var mAlertCount: Int = 0
    var mCommunityNavigationType: Int = 0
    var mCommunitySecondaryMenu: SecondaryMenu? = null
    private var mContext: Context? = null
    private var mDashboardViewModel: DashboardViewModel? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var mFromWhereHamburgerOpens: AppConstants.FROM_WHERE_HAMBURGER_OPENS? = null
    private var mIsDocumentLandingScreen: Boolean = false
    var mIsDrawerOpen: Boolean = false
    private var mIsLogout: Boolean = false
    var mIsNavigatedFromMoveInCompleted: Boolean = false
    private var mIsNightModeChanged: Boolean = false
    var mLeaseOptionsSecondaryMenu: SecondaryMenu? = null
    var mMyApartmentSecondaryMenu: SecondaryMenu? = null
    var mNavigateToInboxFragment: Boolean = false
    var mShouldNavigateToWalletScreen: Boolean = false
    private var mStratisScanStatusCallback: ((Boolean) -> Unit)? = null

    var mPrevExpandPosition: Int = -1

    var mHamburgerImageLogoUrl: String = ""

    internal lateinit var mBinder: ActivityDashBoardBinding

    internal var mAdapter: ExpandableListAdapter? = null

    var mSettingSecondaryMenu: SecondaryMenu? = null
    private var notificationViewModel: NotificationSettingsViewModel? = null

    private var mHambergurModel = HamburgerAndBottomNavigationTabModel(this)
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()
    private var mBackPressHandler = BackPressHandler.getInstance()
    private var mLiveDataHolder = LiveDataHolder.getInstance()
    private var mHamburgerData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>> = LinkedHashMap()
    private var permissionsRequired = arrayOf("android.permission.CAMERA")

    /**
     * Private Data Member of the class
     */

    private val mMutableCurrentMessageCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Read-only view of the message count. Only this class can post new values.
     */
    val mCurrentMessageCount: LiveData<Int> = mMutableCurrentMessageCount

    /**
     * Registered in a field initializer, so it is in place before the activity reaches STARTED,
     * which the Activity Result API requires.
     */
    private val notificationPermissionRequestLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Always mark as shown, regardless of permission status
        PreferenceHelper.setSystemNotificationPopupAlreadyShownOnSplashScreen(true)
    }

    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    private val customerFeedbackViewModel: CustomerFeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it reads savedInstanceState before the base class
        // handles it.
        getIsNightModeChange(savedInstanceState)
        super.onCreate(savedInstanceState)
        handleCashAppReturn(intent)

        //Firebase Implementation
        LogEventsOnFirebaseHelper.logEventOnFirebase(
            application,
            LogEventsOnFirebaseHelper.mRpLoginSuccess
        )

        setPrefferedLocale()

        // Set before any of the API calls made later in onCreate.
        NetworkApis.mIsUserLoggedIn = true

        // Change the color of status bar according to branding
        applyColorToStatusBarAccordingToBranding()
        // The UI is set up before the transition screen and the API calls that follow.
        initUi()

        initHomebodyTransitionScreen()
        callAlertsUnreadCountAPI()
        fetchScheduledChargeAmount(null)

        callGetOfficeInfoListWithSettingsAPI()
        checkRuntimePermissions()

        //after login successful on dashboard so set this variable to default value
        ForceFullLogoutHelper.setDefaultValueOfBroadcastAndCurrentFlowIsLogin()

        registerBroadcastReceiverForOvenTimerExpired()

        callCancelIBTPaymentApiIfProcessIsIncomplete()

        showOrHideResetPasswordAlertDialog()

        // setupFlex runs last, after every other step in onCreate.
        setupFlex()

    }

    /**
     * Handles item selection on the bottom navigation tabs
     */
    private val mOnBottomNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->

            //update the badge look for the selected item
            setSelectUnselectBadgeIconColor(item, true)


            // Returning true makes the tapped tab the selected one. Returning false leaves the
            // earlier tab highlighted.
            return@OnNavigationItemSelectedListener when (item.itemId) {
                BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                    var returnValue = false
                    // The tab is selected only if the callback sets true before
                    // navigateToPaymentModule returns. A callback run later cannot change the
                    // result, so false stands.
                    navigateToPaymentModule {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }
                BottomNavigationTabsID.MENU_MESSAGES.value -> {
                    navigateToMessageModule(AppConstants.FromWhereItNavigate.BOTTOM_NAVIGATION_MENU)
                    return@OnNavigationItemSelectedListener true
                }
                BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                    var returnValue = false
                    // Same rule as payments: the tab is selected only if the callback reports true
                    // before this call returns.
                    navigateToMaintenanceRequestModule(
                        isHideBackArrow = true,
                    ) {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }
                BottomNavigationTabsID.MENU_SETTINGS.value -> {
                    var returnValue = true
                    navigateToSettingsModule()
                    return@OnNavigationItemSelectedListener returnValue
                }
                BottomNavigationTabsID.MENU_PERSONAL_INFO.value -> {
                    var returnValue = true
                    navigateToPersonalInfoModule()
                    return@OnNavigationItemSelectedListener returnValue
                }
                BottomNavigationTabsID.MENU_MORE.value -> {
                    // When the server is down, More shows the server-down screen and keeps the tab
                    // selected instead of opening the hamburger.
                    if (mProductPermissionSetting.isServerDown()) {
                        navigateToServerDownScreen()
                        return@OnNavigationItemSelectedListener true
                    }
                    openHamburgerWhenMoreMenuClicked()
                    // More only opens the hamburger, so false keeps the selection on the tab whose
                    // screen is still showing.
                    return@OnNavigationItemSelectedListener false
                }
                BottomNavigationTabsID.MENU_COMMUNITY.value -> {
                    navigateToCommunityModule()
                    return@OnNavigationItemSelectedListener true
                }
                BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value -> {
                    navigateToCommunityFeedModule()
                    return@OnNavigationItemSelectedListener true
                }
                BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value -> {
                    navigateToDocumentsDashboardModule()
                    return@OnNavigationItemSelectedListener true
                }
                BottomNavigationTabsID.MENU_SERVER_DOWN.value -> {
                    navigateToServerDownScreen()
                    return@OnNavigationItemSelectedListener true
                }
                BottomNavigationTabsID.MENU_ENTRATAMATION.value -> {
                    // Starts as true, so the tab is selected unless the callback sets false before
                    // navigateToEntratamationModule returns.
                    var returnValue = true
                    navigateToEntratamationModule {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }

                // Community access opens the same module as the home automation tab and follows
                // the same selection rule.
                BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value -> {
                    var returnValue = true
                    navigateToEntratamationModule {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }

                else -> return@OnNavigationItemSelectedListener false
            }
        }

    /**
     * Runs when the tab that is already selected is tapped again. Each branch reloads its screen
     * only if a different fragment now fills flMainDashboard, so repeated taps do not rebuild the
     * screen already shown.
     */
    private val mOnBottomNavigationItemReselectedListener =
        BottomNavigationView.OnNavigationItemReselectedListener { item ->

            val fragment =
                supportFragmentManager.findFragmentById(R.id.flMainDashboard)

            when (item.itemId) {
                BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                    // The payments tab may show either the phone or the tablet dashboard, so both
                    // count as already shown.
                    if ((fragment is PaymentDashboardFragment)||(fragment is PaymentsDashboardTabletFragment)) return@OnNavigationItemReselectedListener
                    navigateToPaymentModule { }
                }

                BottomNavigationTabsID.MENU_MESSAGES.value -> {
                    if (fragment is MessagesDashboardFragment) return@OnNavigationItemReselectedListener
                    navigateToMessageModule(AppConstants.FromWhereItNavigate.BOTTOM_NAVIGATION_MENU)
                }

                BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                    if (fragment is MaintenanceDashboardFragment) return@OnNavigationItemReselectedListener
                    // The selection callback is a no-op because the tab is already selected.
                    navigateToMaintenanceRequestModule(
                        isHideBackArrow = true,
                        isBottomNavigationBarSelected = { }
                    )
                }
                BottomNavigationTabsID.MENU_ENTRATAMATION.value -> {
                    if (fragment is HomeAutomationDashboardFragment) return@OnNavigationItemReselectedListener
                    navigateToEntratamationModule { }
                }

                BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value -> {
                    if (fragment is HomeAutomationDashboardFragment) return@OnNavigationItemReselectedListener
                    navigateToEntratamationModule { }
                }

                // More has no fragment of its own, so it always opens the hamburger again, or the
                // server-down screen.
                BottomNavigationTabsID.MENU_MORE.value -> {
                    if (mProductPermissionSetting.isServerDown()) {
                        navigateToServerDownScreen()
                        return@OnNavigationItemReselectedListener
                    }
                    openHamburgerWhenMoreMenuClicked()
                }
                BottomNavigationTabsID.MENU_PERSONAL_INFO.value -> {
                    if (fragment is PersonalInformationFragment) return@OnNavigationItemReselectedListener
                    navigateToPersonalInfoModule()
                }

                BottomNavigationTabsID.MENU_SETTINGS.value -> {
                    if (fragment is SettingsFragment) return@OnNavigationItemReselectedListener
                    navigateToSettingsModule()
                }

                BottomNavigationTabsID.MENU_COMMUNITY.value -> {
                    if (fragment is CommunityFragment) return@OnNavigationItemReselectedListener
                    navigateToCommunityModule()
                }

                BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value -> {
                    if ((fragment is NewReSkinCommunityDashboardFragment) && (fragment is CommunityDashboardFragment)) return@OnNavigationItemReselectedListener
                    navigateToCommunityFeedModule()
                }

                BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value -> {
                    if (fragment is DocumentsDashboardFragment) return@OnNavigationItemReselectedListener
                    navigateToDocumentsDashboardModule()
                }

                // No guard here, so the server-down screen is opened again on every repeat tap.
                BottomNavigationTabsID.MENU_SERVER_DOWN.value -> {
                    navigateToServerDownScreen()
                }
            }
        }


}
