/*
 * Hosts the resident dashboard: one fragment container (flMainDashboard), a bottom bar whose tabs
 * come from HamburgerAndBottomNavigationTabModel, and an end-side drawer holding the hamburger
 * menu and company links. ProductPermissionSetting scenarios decide which screen a tab, drawer
 * entry, push notification or deep link opens, and each in-app route ends in replaceFragment,
 * mostly via redirectToParticularFragment, redirectToParticularFragmentWhenClickedOnHamburgerMenu
 * or navigateToModule. onCreate must run initUi before anything touching mBinder, mContext or
 * mDashboardViewModel, then starts requests whose LiveData results go to LiveDataHolder or the
 * message badge. Fields like mFromWhereHamburgerOpens, mIsDrawerOpen and mIsDocumentLandingScreen
 * carry state between the drawer, back press and landing logic.
 */
package com.zaldevex.residentportal.modules.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ExpandableListAdapter
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.VolleyError
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallStateListener
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.interfaces.BMXCoreInterface
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.OneTimeForgotPasswordDialog
import com.zaldevex.residentportal.common.deselectAllItems
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setSafeOnClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.BottomNavigationTabsID
import com.zaldevex.residentportal.constants.AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD
import com.zaldevex.residentportal.constants.AppConstants.NotificationPopupButtonType
import com.zaldevex.residentportal.constants.AppConstants.OneTimeDialogType
import com.zaldevex.residentportal.constants.AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.changeProperty.ChangePropertyUnitFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityDashboardFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.NewReSkinCommunityDashboardFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.view.CustomSurveyFormFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.view.CustomWebPageFragment
import com.zaldevex.residentportal.modules.dashboard.model.HamburgerAndBottomNavigationTabModel
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.bmx.CallStateCustomListener
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.view.BMXSettingsFragment
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClayAppModule
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.OvenTimerExpiredDialogFragment
import com.zaldevex.residentportal.modules.entratamation.pdk.setting.PDKAccessControlSetting
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.requestForBluetoothConnection
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.view.MakePaymentEventFragment
import com.zaldevex.residentportal.modules.feedback.model.ShouldPromptFeedbackResponse
import com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment
import com.zaldevex.residentportal.modules.feedback.viewmodel.CustomerFeedbackViewModel
import com.zaldevex.residentportal.modules.feedbackpulse.PulseFeedbackDialogFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.view.GuestListFragment
import com.zaldevex.residentportal.modules.homebody_transition.HomebodyTransitionScreenActivity
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import com.zaldevex.residentportal.modules.inspection.view.AddEditInspectionFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.leasedetails.view.LeaseDetailsFragment
import com.zaldevex.residentportal.modules.leaseoptions.view.LeaseOptionsListFragment
import com.zaldevex.residentportal.modules.login.model.companyLinks.ChildDocumentModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.LinkModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.modules.login.view.CreateNewPasswordOTPFragment
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDisableFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsCountResponseModel
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.ScheduleMoveInFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment
import com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.notificationsettings.dialogs.NotificationSettingsPopUpDialogFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppReturnUrlHandler
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesDashboardFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.requestrenewal.phone.view.RequestRenewalFragment
import com.zaldevex.residentportal.modules.roommatepreferences.phone.view.RoommatePreferencesFragment
import com.zaldevex.residentportal.modules.servermaintenance.view.ServerDownFragment
import com.zaldevex.residentportal.modules.settings.view.AccessibilityStatementFragment
import com.zaldevex.residentportal.modules.settings.view.DisplayPreferenceFragment
import com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment
import com.zaldevex.residentportal.modules.settings.view.MultiFactorAuthenticationFragment
import com.zaldevex.residentportal.modules.settings.view.PrivacyPoliciesDashboardFragment
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.modules.settings.view.TermsAndConditionFragment
import com.zaldevex.residentportal.modules.transferRequest.view.phone.TransferRequestFragment
import com.zaldevex.residentportal.modules.vehicles.view.VehicleDashboardFragment
import com.zaldevex.residentportal.modules.wallet.model.FlexTokenResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import com.zaldevex.residentportal.utilities.forcefulllogout.ForceFullLogoutHelper
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.livedataholder.RemoteConfigHolder
import com.zaldevex.residentportal.utilities.notificationmanager.PushNotificationModel
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Log tag constant at file level; initHomebodyTransitionScreen writes the same text as a literal
 * instead of reading this constant.
 */
const val TAG = "Dashboard_HB_Transition_Screen"

/**
 * DashBoardActivityInitDrawerLayoutToggle writes mIsDrawerOpen and reads mBinder and
 * mPrevExpandPosition directly, so those fields must stay visible outside this class.
 */
class DashBoardActivity : BaseActivity() {
    /**
     * Request code that onActivityResult checks first. A RESULT_OK result for it is consumed
     * without reaching the container fragment or super. Any other result code for it falls through
     * to super.
     */
    private val REQUEST_ENABLE_BT: Int = 1001
    /**
     * Created in onCreate only when EntratamationUtils.isSamsungOvenAvailable() is true. While it
     * stays null, registerBroadcastForOvenTimeExpiry and
     * unregisterBroadcastReceiverForOvenTimerExpired do nothing, because both go through ?.let.
     */
    private var broadcastReceiverForOvenTimeExpired: BroadcastReceiver? = null
    /**
     * True from the moment hasAllPermissionsGranted issues the request with code 3549 until
     * onRequestPermissionsResult handles that code. While it is true, showNotificationOptInPopUp
     * returns at once, so the opt-in dialog does not open during the system permission prompt.
     */
    private var isHomeAutomationPermissionsAsked: Boolean = false
    /**
     * This class writes it but does not read it. navigateToRequestMaintenanceModule sets it true
     * in its REQUEST_MAINTENANCE branch, and every navigateToMaintenanceRequestModule call resets
     * it to false, so it reflects the last maintenance entry point used.
     */
    var isNavigatedFromHamburgerForRequestMaintenance: Boolean = false
    /**
     * Last alert total computed by callAlertListAPI. It is the filtered alert list size when the
     * list request succeeds, or messages plus alerts from the unread-count response when it does
     * not.
     */
    var mAlertCount: Int = 0
    var mCommunityNavigationType: Int = 0
    /**
     * getHabmurgerData-style filling: getHamburgerData sets it to the COMMUNITY group key and
     * attaches that group's children. mMyApartmentSecondaryMenu, mLeaseOptionsSecondaryMenu and
     * mSettingSecondaryMenu are filled the same way for their groups, and each stays null when its
     * group is absent.
     */
    var mCommunitySecondaryMenu: SecondaryMenu? = null
    /**
     * Assigned in initUi. Reading it earlier throws UninitializedPropertyAccessException;
     * callGetUserIntegrationAPI, callCancelIBTPaymentApiIfProcessIsIncomplete and
     * showOvenTimerExpiredDialog catch that, but addPropertyNameAndUnitNumber does not.
     */
    private lateinit var mContext: Context
    /**
     * Null until initUi creates it. Every request below is chained with ?., so calling one of them
     * earlier silently does nothing instead of failing.
     */
    private var mDashboardViewModel: DashboardViewModel? = null
    /**
     * Created and added as a drawer listener in initDrawerLayout. Its only override records the
     * slide offset into a local variable, and it leaves mIsDrawerOpen untouched.
     */
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Records whether the drawer was opened from the More tab (MORE_MENU) or from the avatar
     * (AVATER). closeNavigationDrawer resets it to null, but the drawer's own back arrow does not.
     */
    private var mFromWhereHamburgerOpens: AppConstants.FROM_WHERE_HAMBURGER_OPENS? = null
    /**
     * Raised only by the DOCUMENTS case of the landing logic and consumed as the
     * NAVIGATE_TO_SECOND_TAB argument. Both setDocumentsAsLandingScreen and
     * navigateToDocumentsDashboardModule clear it, so it affects at most one documents screen.
     * When the Documents tab exists, the tab listener reaches navigateToDocumentsDashboardModule
     * while the flag is still true.
     */
    private var mIsDocumentLandingScreen: Boolean = false
    /**
     * onBackPressed reads it to close the drawer instead of going back.
     * DashBoardActivityInitDrawerLayoutToggle's open and close callbacks write it.
     */
    var mIsDrawerOpen: Boolean = false
    /**
     * Set inside the delayed logout block and checked by onDismissLoadingDialog; this is how the
     * logout dismissal is told apart from other loading dialogs. It is reset before LoginActivity
     * starts, so a second dismissal does nothing.
     */
    private var mIsLogout: Boolean = false
    /**
     * When true, the move-in or move-out checklist is no longer picked as the landing screen, even
     * if its permission flags are on.
     */
    var mIsNavigatedFromMoveInCompleted: Boolean = false
    /**
     * Taken from the launching intent's extra only when there is no saved state. initUi then opens
     * Display Preference over Settings instead of the default tab and clears the flag.
     */
    private var mIsNightModeChanged: Boolean = false
    var mLeaseOptionsSecondaryMenu: SecondaryMenu? = null
    var mMyApartmentSecondaryMenu: SecondaryMenu? = null
    /**
     * Set true when Messages becomes the landing screen; this class never sets it back to false.
     */
    var mNavigateToInboxFragment: Boolean = false
    var mShouldNavigateToWalletScreen: Boolean = false
    private var mStratisScanStatusCallback: ((Boolean) -> Unit)? = null
    /**
     * Group position expanded in the drawer list, with -1 meaning none.
     * openHamburgerWhenActionBarUserImageClicked sets it to 0 after expanding the first group, and
     * DashBoardActivityInitDrawerLayoutToggle collapses that position when the drawer closes.
     */
    var mPrevExpandPosition: Int = -1
    /**
     * Branding colour-logo URL, or an empty string when the branding model has no valid URL.
     * initHamburgerImage fills it at the end of getHamburgerData.
     */
    var mHamburgerImageLogoUrl: String = ""
    /**
     * Null until initUi sets the content view. Many methods use !! on views reached through it
     * (the container id, the menu, the drawer layout), so they throw NullPointerException if they
     * run earlier.
     */
    var mBinder: ActivityDashBoardBinding? = null
    /**
     * Replaced by a new CustomExpandableListAdapter each time the drawer is filled, from either
     * the More-menu map or the avatar-menu map.
     */
    internal var mAdapter: ExpandableListAdapter? = null
    var mSettingSecondaryMenu: SecondaryMenu? = null
    /**
     * Obtained in initUi from the activity's ViewModelProviders scope, next to
     * mDashboardViewModel.
     */
    private var notificationViewModel: NotificationSettingsViewModel? = null
    /**
     * Built at construction with this activity. It fills the bottom menu and returns the More-menu
     * and avatar-menu maps.
     */
    private var mHambergurModel: HamburgerAndBottomNavigationTabModel = HamburgerAndBottomNavigationTabModel(this)
    /**
     * Singleton read by nearly every routing decision. Its scenario getters pick the branch, its
     * permission booleans gate modules, and isServerDown makes the API calls return early.
     */
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()
    /**
     * Shared back-press delegate. onBackPressed hands it the current container fragment together
     * with a fallback lambda.
     */
    private var mBackPressHandler = BackPressHandler.instance

    // private variable of livedataholder class which hold livedata object across the application
    private var mLiveDataHolder = LiveDataHolder.instance
    /**
     * Group-to-children map for the More menu. LinkedHashMap keeps the order returned by
     * getListForMoreOptions, which is the order the drawer groups appear in.
     */
    private var mHamburgerData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>> = LinkedHashMap()
    /**
     * Starts as CAMERA only. checkRuntimePermissions either replaces it or appends to it with
     * plus, which builds a new array each time. For example, isPDKEnabled alone with terms agreed
     * keeps CAMERA and adds four Bluetooth entries, plus POST_NOTIFICATIONS on API 33 and above.
     */
    private var permissionsRequired: Array<String> = arrayOf(android.Manifest.permission.CAMERA)

    /**
     * Private Data Member of the class
     */
    private val mMutableCurrentMessageCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Read-only LiveData for observers of the badge count; it cannot be written from outside.
     */
    val mCurrentMessageCount: LiveData<Int> = mMutableCurrentMessageCount

    /**
     * Registered during construction because registerForActivityResult must be called before the
     * activity reaches STARTED. It is launched only from the opt-in dialog's enable button, on API
     * 33 and above.
     */
    private val notificationPermissionRequestLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Always mark as shown, regardless of permission status
        PreferenceHelper.setSystemNotificationPopupAlreadyShownOnSplashScreen(true)
    }

    /**
     * Created lazily by the viewModels() delegate, the first time observePulseFeedBack runs.
     */
    private val customerFeedbackViewModel: CustomerFeedbackViewModel by viewModels()

    /**
     * Handles item selection on the bottom navigation tabs
     */
    private val mOnBottomNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->

            //update the badge look for the selected item
            setSelectUnselectBadgeIconColor(item, true)


            // The Boolean returned here tells BottomNavigationView whether to mark the tapped item
            // checked. Returning false keeps the previous selection, which happens when a tap
            // leaves the app for a URL or only opens the drawer.
            return@OnNavigationItemSelectedListener when (item.itemId) {
                // navigateToPaymentModule invokes its callback before returning, so returnValue
                // already holds the answer here. In the LEDGER_DASHBORD scenario the callback is
                // not invoked, so this returns false, and navigateToLedger sets the Payments tab's
                // checked state itself.
                BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                    var returnValue = false
                    navigateToPaymentModule {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }
                // Messages opens the inbox in-app, so the tab is checked unconditionally.
                BottomNavigationTabsID.MENU_MESSAGES.value -> {
                    navigateToMessageModule(AppConstants.FromWhereItNavigate.BOTTOM_NAVIGATION_MENU)
                    return@OnNavigationItemSelectedListener true
                }
                // The maintenance scenario decides the result: true for the dashboard or the
                // disabled screen, false for a third-party URL opened outside the app.
                BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                    var returnValue = false
                    navigateToMaintenanceRequestModule(
                        isHideBackArrow = true,
                    ) {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }
                // Settings and Personal Info each replace the container in-app, so both return
                // true.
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
                // More normally opens the drawer and returns false, so the previous tab stays
                // highlighted. When the server is down it shows the server-down screen instead and
                // marks More checked.
                BottomNavigationTabsID.MENU_MORE.value -> {
                    if (mProductPermissionSetting.isServerDown) {
                        navigateToServerDownScreen()
                        return@OnNavigationItemSelectedListener true
                    }
                    openHamburgerWhenMoreMenuClicked()
                    return@OnNavigationItemSelectedListener false
                }
                // Community, Community Feed, Documents and Server Down all open in-app screens and
                // return true.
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
                // Both home automation tabs share navigateToEntratamationModule. returnValue
                // starts as true but is overwritten by the callback, which reports false when the
                // module opens an external browser view.
                BottomNavigationTabsID.MENU_ENTRATAMATION.value -> {
                    var returnValue = true
                    navigateToEntratamationModule {
                        returnValue = it
                    }
                    return@OnNavigationItemSelectedListener returnValue
                }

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
     * Handles a tap on the tab that is already checked. Each branch returns when the container
     * already shows that tab's root fragment; otherwise, for example after a child screen was
     * opened from the tab, it rebuilds the tab's root. The callbacks are ignored because the
     * selection does not change.
     */
    private val mOnBottomNavigationItemReselectedListener =
        BottomNavigationView.OnNavigationItemReselectedListener { item ->

            val fragment =
                supportFragmentManager.findFragmentById(R.id.flMainDashboard)

            // The container fragment is compared by type only, so a root fragment reopened with
            // different arguments still counts as already shown.
            when (item.itemId) {
                BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                    // The phone and tablet payment dashboards both count as the Payments root.
                    if ((fragment is PaymentDashboardFragment)||(fragment is PaymentsDashboardTabletFragment)) return@OnNavigationItemReselectedListener
                    navigateToPaymentModule { }
                }

                BottomNavigationTabsID.MENU_MESSAGES.value -> {
                    if (fragment is MessagesDashboardFragment) return@OnNavigationItemReselectedListener
                    navigateToMessageModule(AppConstants.FromWhereItNavigate.BOTTOM_NAVIGATION_MENU)
                }

                BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                    if (fragment is MaintenanceDashboardFragment) return@OnNavigationItemReselectedListener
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

                // More has no root fragment to compare against, so each tap reopens the drawer, or
                // the server-down screen when the server is down.
                BottomNavigationTabsID.MENU_MORE.value -> {
                    if (mProductPermissionSetting.isServerDown) {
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

                // Server Down has no current-fragment check, so each reselect replaces the screen
                // again.
                BottomNavigationTabsID.MENU_SERVER_DOWN.value -> {
                    navigateToServerDownScreen()
                }
            }
        }

    companion object {
        /**
         * Process-wide flag kept in the companion object. It outlives recreation of this activity
         * and resets only when the process restarts; nothing in this class writes it.
         */
        var isHomeBodyBannerDismissedForSession: Boolean = false
    }

    /**
     * Order matters here. The night-mode extra is read before super.onCreate. initUi must come
     * before every call that uses mBinder, mContext or mDashboardViewModel. The oven receiver
     * object must be created before the first onResume tries to register it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Depends only on the intent and the saved-state bundle, so it can run before
        // super.onCreate. initUi later branches on the flag it sets.
        getIsNightModeChange(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Return URLs that start this activity are handed to CashAppReturnUrlHandler here. Those
        // that arrive while the activity is running come through onNewIntent.
        handleCashAppReturn(intent)

        //Firebase Implementation
        LogEventsOnFirebaseHelper.logEventOnFirebase(
            application,
            LogEventsOnFirebaseHelper.mRpLoginSuccess
        )

        // Applies the stored locale code and country before initUi inflates the layout;
        // onConfigurationChanged repeats this.
        setPrefferedLocale()

        // Marks the session as logged in for the network layer; the delayed logout block sets it
        // back to false.
        NetworkApis.mIsUserLoggedIn = true

        // Change the color of status bar according to branding
        applyColorToStatusBarAccordingToBranding()
        // initUi inflates the layout and creates the view models, so every call after it can rely
        // on mBinder, mContext and mDashboardViewModel.
        initUi()

        // Needs the view model from initUi. When the promotion is enforced, it starts the
        // transition screen and finishes this task.
        initHomebodyTransitionScreen()
        // Starts the alert chain. The unread-count result is passed on to the alert list request,
        // and the combined number reaches the badge through updateAlertCount.
        callAlertsUnreadCountAPI()
        // Stores the scheduled charge in LiveDataHolder when online; a server-down state skips it.
        fetchScheduledChargeAmount(null)

        // This call, fetchScheduledChargeAmount and setupFlex each show the no-connection alert
        // when offline, so an offline start can show that alert several times, once per request.
        callGetOfficeInfoListWithSettingsAPI()
        // Asks for home automation permissions. When a request is issued it sets
        // isHomeAutomationPermissionsAsked, which holds back the notification opt-in popup until
        // the result arrives.
        checkRuntimePermissions()

        //after login successful on dashboard so set this variable to default value
        ForceFullLogoutHelper.setDefaultValueOfBroadcastAndCurrentFlowIsLogin()

        // Only creates the receiver. registerBroadcastForOvenTimeExpiry in onResume registers it,
        // and onStop unregisters it.
        registerBroadcastReceiverForOvenTimerExpired()

        // Cancels an IBT payment left incomplete earlier, when its id is still stored in
        // preferences.
        callCancelIBTPaymentApiIfProcessIsIncomplete()

        // Must run after checkRuntimePermissions, because its notification branch checks
        // isHomeAutomationPermissionsAsked, which that call may have set.
        showOrHideResetPasswordAlertDialog()

        // Loads the checkout token; logout calls FlexCheckoutManager.cleanup to undo it.
        setupFlex()

    }

    /**
     * Fetches the homebody transition data and, when the promotion is enabled and its
     * enforcement start date has passed, opens the transition screen as a new task.
     */
    fun initHomebodyTransitionScreen() {
        // With the remote flag off, only an error-level log entry is written and the dashboard
        // stays as it is. With the flag on, every emitted HomebodyTransitionResponseModel is
        // stored in HomeBodyTransitionSoftBlockHelper, even when the screen is not shown.
        if (FeatureFlagHelper.isHomeBodyTransitionPromotionEnabled()) {
            mDashboardViewModel?.fetchHomebodyTransitionScreenData(
                PreferenceHelper.getCID(),
                PreferenceHelper.getPropertyIdStringValue()
            )?.observe(this) { response ->
                (response as? HomebodyTransitionResponseModel)?.let { model ->
                    HomeBodyTransitionSoftBlockHelper.setHomeBodyTransitionResponseModel(model)
                    // promotionEnabled is parsed with null or unparsable values treated as false.
                    // The screen opens only when the enforcement start date is also in the past.
                    if (parseBooleanReturnDefaultValueAsFalse(model.promotionEnabled)
                        && CommonUtilityHelper.isEnforcementStartDateIsInPast(model.enforcementStartDate)
                    ) {
                        val intent = Intent(this, HomebodyTransitionScreenActivity::class.java)
                        intent.putExtra(HomebodyTransitionScreenActivity.RESPONSE_MODEL, model as Parcelable)
                        // NEW_TASK together with CLEAR_TASK empties the current task, so the
                        // transition screen becomes its root. finishAffinity then finishes this
                        // activity and any activities below it with the same affinity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }
        } else {
            LogInstrumentation.e(
                "Dashboard_HB_Transition_Screen",
                "Homebody Promotions Banner is disabled from Remote Config"
            )
        }
    }

    private fun initUi() {
        // DataBindingUtil.setContentView both sets the layout and returns the binding, so every
        // mBinder use below depends on this line running first.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_dash_board)
        // The dark theme uses a fixed solid colour; the light theme draws the branding gradient on
        // the same root view.
        if (ThemeHelper.isDarkThemeEnabled()) {
            mBinder?.clRootLayout?.setBackgroundColor(Color.parseColor("#1B1C23"))
        } else {
            mBinder?.let {
                BackgroundHelper.drawBackgroundWithGradient(it.clRootLayout)
            }
        }
        mBinder?.let {
            // The menu is filled before any listener is attached and before the server-down badge
            // code walks it, so later findItem lookups see only the permitted tabs.
            mHambergurModel.getMenuItems(it.bottomNavigationView.menu)
            it.bottomNavigationView.itemIconTintList = null // each tab's icon keeps its own colour
            showAlertBadgeOnBottomNavigationMenuesIfEntrataServerIsDown(it.bottomNavigationView)
            // The selected listener returns whether a tap keeps the item checked. The reselected
            // listener runs only for the item that is already checked.
            it.bottomNavigationView.setOnNavigationItemSelectedListener(mOnBottomNavigationItemSelectedListener)
            it.bottomNavigationView.setOnNavigationItemReselectedListener(mOnBottomNavigationItemReselectedListener)
            
            // Setup window insets for edge-to-edge display
            setupWindowInsetsForEdgeToEdge()
            // Setup fragment insets reapplication
            setupFragmentInsetsReapplication()
        }
        // Picks the per-theme item background that marks the checked tab.
        showDotIconOnSelectedItem()
        // Both view models are scoped to this activity, so requesting the same class from this
        // activity's provider returns the same instance.
        mDashboardViewModel = ViewModelProviders.of(this).get(
            DashboardViewModel::class.java
        )
        notificationViewModel = ViewModelProviders.of(this).get(
            NotificationSettingsViewModel::class.java
        )
        mContext = this@DashBoardActivity
        // Wires the drawer before any tab is selected.
        initDrawerLayout()
        // After a night-mode change, the activity reopens on Display Preference with Settings
        // beneath it. No tab is checked because neither screen belongs to a tab.
        if (mIsNightModeChanged) {
            mIsNightModeChanged = false
            // CHILD with SettingsFragment as the parent pushes Settings first and then Display
            // Preference, so back returns to Settings.
            navigateToModule(
                DisplayPreferenceFragment(),
                AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                SettingsFragment()
            )
            unCheckAllBottomNavigationItem()
        } else {
            // On a normal start, the permission scenario, a pending push notification or a deep
            // link picks the first screen.
            setDefaultSelectedBottomNavigationTab()
        }
        // Builds the More-menu data and company links up front, so opening the drawer later only
        // rebuilds the adapter.
        getHamburgerData()
        // Called on each creation; failures are swallowed inside.
        enableScreenshot()
        // Both New Relic logs run on each creation; the notification-permission one runs again
        // after the permission result.
        logEventOnNewRelicForRootedDevices()
        logEventOnNewRelicForNotificationPermission()
        // Pulse feedback is observed only when its feature flag is on; observePulseFeedBack also
        // checks the package-name constant.
        if (FeatureFlagHelper.isResidentPulseFeedBackEnabled()) {
            observePulseFeedBack()
        }
    }

    /**
     * Setup window insets for edge-to-edge display
     * Applies proper insets to bottom navigation view and main content area
     */
    private fun setupWindowInsetsForEdgeToEdge() {
        // One try covers the bottom bar, the container and the drawer setup. An exception logs an
        // error and leaves in place whatever listeners were already installed.
        try {
            // Setup insets for bottom navigation view
            mBinder?.bottomNavigationView?.let { bottomNav ->
                ViewCompat.setOnApplyWindowInsetsListener(bottomNav as View) { view, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    
                    // Get horizontal padding from dimen resources
                    val horizontalPadding16dp = resources.getDimensionPixelSize(R.dimen.dp16)
                    
                    // Get the fixed body height from dimen resources
                    val fixedBodyHeight = resources.getDimensionPixelSize(R.dimen.d88dp)
                    
                    // Apply horizontal padding (left and right)
                    view.setPadding(
                        horizontalPadding16dp,
                        view.paddingTop,
                        horizontalPadding16dp,
                        resources.getDimensionPixelSize(R.dimen.dp24) + insets.bottom
                    )
                    
                    // Update view height to include the bottom inset
                    val layoutParams = view.layoutParams
                    // Height becomes the fixed bar height plus the bottom system inset, and the
                    // bottom padding becomes dp24 plus that inset. For example, if d88dp resolves
                    // to 176px and the gesture-bar inset is 48px, the bar becomes 224px tall.
                    layoutParams.height = fixedBodyHeight + insets.bottom
                    view.layoutParams = layoutParams
                    
                    printLogd("DashBoard: Bottom nav insets applied - bottom: ${insets.bottom}px, new height: ${layoutParams.height}px")
                    
                    // Returned unconsumed, unlike the container listener, which returns CONSUMED.
                    windowInsets
                }
            }
            
            // Setup insets for main content area (flMainDashboard)
            mBinder?.flMainDashboard?.let { container ->
                container.clipToPadding = false
                // Recomputed on each insets dispatch. Left, top and right use the larger of the
                // system-bar and display-cutout insets, and the bottom depends on the bar's
                // visibility at that moment.
                ViewCompat.setOnApplyWindowInsetsListener(container as View) { view, windowInsets ->
                    val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    
                    // Also handle display cutout if present
                    val displayCutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
                    
                    // Use maximum of system bars and display cutout for each side
                    val left = maxOf(systemBarsInsets.left, displayCutoutInsets.left)
                    val top = maxOf(systemBarsInsets.top, displayCutoutInsets.top)
                    val right = maxOf(systemBarsInsets.right, displayCutoutInsets.right)
                    
                    // Only apply bottom padding if bottom nav is not visible
                    // If bottom nav is visible (VISIBLE), it handles the bottom insets, so don't add extra padding here
                    val bottom = if (mBinder?.bottomNavigationView?.visibility == View.VISIBLE) {
                        0  // Don't add bottom padding, as bottom nav handles it
                    } else {
                        // Reached when the bar is GONE, for example after
                        // hideBottomNavigationOption(true); that method calls reapplyWindowInsets,
                        // so this branch is evaluated again.
                        maxOf(systemBarsInsets.bottom, displayCutoutInsets.bottom)
                    }
                    
                    // Apply padding to main content area
                    view.setPadding(left, top, right, bottom)
                    
                    printLogd("DashBoard: Main content insets - L:$left T:$top R:$right B:$bottom")
                    
                    // Consume insets so child views don't apply them again
                    WindowInsetsCompat.CONSUMED
                }
                
                // Request insets after setup
                ViewCompat.requestApplyInsets(container as View)
            }
            
            // Setup insets for drawer panel
            setupDrawerInsets()
        } catch (e: Exception) {
            // Failures are logged, not rethrown, so onCreate continues.
            printLoge("Error setting up window insets: ${e.message}")
        }
    }
    
    /**
     * Setup window insets for the left drawer panel
     */
    private fun setupDrawerInsets() {
        // The drawer panel, the hamburger action bar and the logout button each get their own
        // listener. A failure in one setup step skips the steps after it in this try.
        try {
            // Setup insets for main drawer container
            mBinder?.leftDrawer?.let { drawer ->
                ViewCompat.setOnApplyWindowInsetsListener(drawer as View) { view, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    
                    // Apply top and bottom padding for the system bars
                    view.setPadding(
                        view.paddingLeft,
                        insets.top,
                        view.paddingRight,
                        insets.bottom
                    )
                    
                    printLogd("DashBoard: Drawer insets applied - top: ${insets.top}px, bottom: ${insets.bottom}px")
                    
                    // CONSUMED keeps the drawer's children from applying the same insets again.
                    WindowInsetsCompat.CONSUMED
                }
            }
            
            // Setup insets for action bar hamburger
            // Adjust height to include status bar height and add padding
            mBinder?.incHamburgerBody?.actionBarHamburger?.let { actionBar ->
                ViewCompat.setOnApplyWindowInsetsListener(actionBar as View) { view, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    
                    // Get the base height from resources
                    val baseHeight = resources.getDimensionPixelSize(R.dimen.d60dp)
                    
                    // Adjust height to include status bar height
                    val layoutParams = view.layoutParams
                    // Height grows by the status-bar inset, and the same inset becomes top
                    // padding, so the content keeps its base height. With d60dp at 120px and a
                    // 63px status bar, the bar is 183px tall with 63px of top padding.
                    layoutParams.height = baseHeight + insets.top
                    view.layoutParams = layoutParams
                    
                    // Apply top padding to push content below status bar
                    view.setPadding(
                        view.paddingLeft,
                        insets.top,
                        view.paddingRight,
                        view.paddingBottom
                    )
                    
                    printLogd("DashBoard: Drawer action bar insets applied - top: ${insets.top}px, new height: ${layoutParams.height}px")
                    
                    windowInsets
                }
            }
            
            // Setup insets for logout button
            mBinder?.incHamburgerBody?.txtCloseButtonHamburgerBody?.let { button ->
                ViewCompat.setOnApplyWindowInsetsListener(button as View) { view, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    
                    // Apply bottom margin
                    val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams
                    layoutParams?.let {
                        // The bottom margin is d24dp plus the bottom inset. Layout params that are
                        // not ConstraintLayout params are left untouched.
                        it.bottomMargin = resources.getDimensionPixelSize(R.dimen.d24dp) + insets.bottom
                        view.layoutParams = it
                        printLogd("DashBoard: Drawer logout button insets applied - bottom margin: ${it.bottomMargin}px")
                    }
                    
                    windowInsets
                }
            }
        } catch (e: Exception) {
            printLoge("Error setting up drawer insets: ${e.message}")
        }
    }
    
    /**
     * Reapply window insets to the main content area
     * Unlike setup, this doesn't change clipToPadding or set up listeners,
     * it just requests the insets again
     */
    fun reapplyWindowInsets() {
        // Only the container's listener is re-triggered. The next dispatch re-reads the bar's
        // visibility and recomputes the bottom padding.
        try {
            // The listener is already set up during initial setup
            mBinder?.flMainDashboard?.let { container ->
                ViewCompat.requestApplyInsets(container as View)
                printLogd("DashBoard: Window insets reapplied to main content")
            }
        } catch (e: Exception) {
            printLoge("Error reapplying window insets: ${e.message}")
        }
    }
    
    /**
     * Setup fragment insets reapplication
     * Uses OnHierarchyChangeListener to detect when fragment views are added or removed
     */
    private fun setupFragmentInsetsReapplication() {
        try {
            // A ViewGroup keeps a single hierarchy-change listener, so setting another one on
            // flMainDashboard later replaces this one.
            mBinder?.flMainDashboard?.let { container ->
                // Set up a hierarchy change listener to detect when fragments are added
                container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    // Fires when a fragment transaction adds its root view to the container.
                    // Requesting insets makes the container's listener recompute the padding.
                    override fun onChildViewAdded(parent: View?, child: View?) {
                        // Request insets to be applied to the container
                        if (parent != null) {
                            ViewCompat.requestApplyInsets(parent)
                            printLogd("DashBoard: Insets reapplied after fragment hierarchy change")
                        }
                    }
                    
                    // Removal also re-requests insets, so a replace transaction triggers two
                    // requests, one for each side.
                    override fun onChildViewRemoved(parent: View?, child: View?) {
                        // Request insets to be applied when fragments are removed too
                        if (parent != null) {
                            ViewCompat.requestApplyInsets(parent)
                            printLogd("DashBoard: Insets reapplied after fragment removal")
                        }
                    }
                })
                printLogd("DashBoard: Fragment insets reapplication listener set up")
            }
        } catch (e: Exception) {
            printLoge("Error setting up fragment insets reapplication: ${e.message}")
        }
    }

    private fun enableScreenshot() {
        // Any exception is swallowed, and the screenshot setting is left as it was.
        try {
            CommonUtilityHelper.enabledScreenShot(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Navigates to payment-related screens based on the permission settings.
     * Handles different payment scenarios:
     * - Payment Dashboard: Shows payment dashboard fragment
     * - Payment URL: Redirects to third-party payment URL
     * - Payment Disabled: Shows disabled payments fragment
     * - Ledger Dashboard: Shows ledger fragment
     *
     * @param isBottomNavigationBarSelected Callback to notify if the bottom navigation bar item stays selected
     */
    fun navigateToPaymentModule(isBottomNavigationBarSelected: ((Boolean)->Unit)) {
        // Each branch invokes the callback before returning, except LEDGER_DASHBORD, which leaves
        // the tab to navigateToLedger. A scenario value that matches no branch does nothing and
        // never calls back.
        when (mProductPermissionSetting.getNavigateToPaymentModuleScenarios()) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value -> {
                // Pop fragments and show payment dashboard
                supportFragmentManager.popBackStack(
                    null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // The back stack is emptied first, and the dashboard itself is not added to it, so
                // it becomes the base screen of the container.
                showPaymentDashboard()
                isBottomNavigationBarSelected(true)
            }
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_URL.value -> {
                // Opens the payment URL outside the app and reports false, so the Payments tab is
                // not checked.
                CommonUtilityHelper.redirectToURL(this, mProductPermissionSetting.strResidentPayThirdPartyUrl)
                isBottomNavigationBarSelected(false)
            }
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DISABLED.value -> {
                // Mark that navigation did not come from the make-payment button
                val bundle = Bundle().apply {
                    putBoolean(AppConstants.IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK, false)
                }
                // The disabled fragment comes from FeatureFlagHelper.
                // IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK is false here and true in
                // navigateToMakePaymentScreen, which lets the screen tell the two entry points
                // apart.
                val paymentsDisableFragment = FeatureFlagHelper.getPaymentsDisableFragment()
                paymentsDisableFragment.arguments = bundle
                replaceFragment(R.id.flMainDashboard, paymentsDisableFragment, true)
                isBottomNavigationBarSelected(true)
            }
            // The ledger opens with its back button hidden, and navigateToLedger checks the
            // Payments tab.
            AppConstants.PRODUCT_PERMISSION_SETTINGS.LEDGER_DASHBORD.value -> {
                // Show the ledger
                navigateToLedger(true)
            }
        }
    }

    // ---------- Start: Payments Functions ------------//
    private fun showPaymentDashboard() {
        // Opens the phone or tablet payment dashboard without adding it to the back stack.
        redirectToParticularFragment(PaymentDashboardFragment(), PaymentsDashboardTabletFragment(), false)
    }

    // ---------- End: Payments Functions ------------//

    // ---------- Start: Community Functions ------------//
    private fun navigateToCommunityModule() {
        // Community, Settings and Personal Info each replace the container and add to the back
        // stack. The !! on the container id throws if mBinder is still null.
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
        // isGrayStarAndStratisEnabled is checked before isGrayStarAndSmartRentEnabled, so the
        // first wins when both hold. Both of those branches open an external view and report
        // false, while the in-app dashboard reports true.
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
        // Logs the event on every call, including the landing-screen, push-notification and drawer
        // routes.
        NewRelicHelper.logCommunityPageMaintenanceOptionClicked()
        isNavigatedFromHamburgerForRequestMaintenance = false
        // MAINTENANCE_DASHBOARD passes isHideBackArrow to the dashboard. MAINTENANCE_URL leaves
        // the app and reports false. MAINTENANCE_DISABLED shows the disabled screen. Any other
        // value does nothing and never calls back.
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
                    // False here and true in navigateToRequestMaintenanceModule, so the disabled
                    // screen can tell the maintenance tab apart from the request-maintenance
                    // entry.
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

        // Drawer-only entry. Unlike navigateToMaintenanceRequestModule it takes no callback, and
        // it finishes by closing the drawer, which also unchecks every tab.
        when (mProductPermissionSetting.navigateToRequestMaintenanceModuleScenarios) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.REQUEST_MAINTENANCE.value -> {
                isNavigatedFromHamburgerForRequestMaintenance = true
                // The flag is raised before the add/edit fragment is created and pushed.
                redirectToParticularFragment(FeatureFlagHelper.getAddEditMaintenanceRequestFragment())
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_URL.value -> {
                CommonUtilityHelper.redirectToURL(this@DashBoardActivity, mProductPermissionSetting.strMaintenanceThirdPartyUrl)
            }

            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DISABLED.value -> {
                val detailFragment = MaintenanceDisableFragment().apply {
                    val args = Bundle()
                    args.putBoolean(AppConstants.IS_NAVIGATED_FROM_REQUEST_MAINTENANCE, true)
                    this.arguments = args
                }
                replaceFragment(R.id.flMainDashboard, detailFragment, true)
            }
        }
        // Runs for every scenario, including the URL case and the case where no branch matches.
        closeNavigationDrawer()
    }

    // ---------- Start: Message Module Functions ------------//
    fun navigateToMessageModule(navigate: AppConstants.FromWhereItNavigate) {
        // The bottom bar is forced visible first, which also reapplies insets, because the inbox
        // is a tab screen.
        hideBottomNavigationOption(false)
        // Records which entry point opened messages.
        LogEventsOnFirebaseHelper.logEventOfMessageModule(this.application, navigate)
        replaceFragment(mBinder?.flMainDashboard?.id!!, MessagesDashboardFragment(), true)
    }

    // ---------- End: Message Module Functions ------------//

    private fun logout() {
        // The drawer closes and the processing dialog appears at once; the teardown waits 2000 ms
        // on the main thread.
        closeNavigationDrawer()
        // show loader
        val processingDialog = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                getString(R.string.lblLogoutMessage),
                getRootLayout(),
            this as OnDismissLoadingDialogListener
        )
        // The !! requires the factory to have returned a dialog; this activity is passed as its
        // dismiss listener through the cast above.
        processingDialog!!.showProcessingDialogFragment(this@DashBoardActivity.supportFragmentManager)
        Handler().postDelayed({
            // The flag is raised before any teardown, so the dismissal at the end of this block is
            // recognised in onDismissLoadingDialog. The steps run in order: logoutFromBMXSDK,
            // checkout cleanup, preference and credential clearing, inspection data, then the
            // network logged-in flag.
            mIsLogout = true
            logoutFromBMXSDK()
            FlexCheckoutManager.cleanup()
            PreferenceHelper.clearDataOnLogOut()
            mDashboardViewModel?.clearDbForCredentials()
            CommonUtilityHelper.clearDataOfInspection(this)
            NetworkApis.mIsUserLoggedIn = false
            // Dismisses the loader with the logged-out message; the navigation to login is done in
            // onDismissLoadingDialog.
            dismissLoadingDialogFragment(getString(R.string.lblLoggedoutMessage))
        }, 2000)
    }

    // ---------- Start: Common Functions ------------//
    override fun onDismissLoadingDialog(
        strTag: String,
        transaction: FragmentTransaction?,
    ) {
        // The base handling runs first. The logout branch runs once because the flag is cleared,
        // and isFinishing keeps it from starting login from an activity that is already closing.
        super.onDismissLoadingDialog(strTag, transaction)
        if (mIsLogout && !isFinishing) {
            mIsLogout = false
            val loginIntent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the dashboard's task, so back from login
            // cannot return here.
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Login starts 50 ms later on the main looper, after this callback has returned, and
            // the dashboard finishes right after starting it.
            Handler(mainLooper).postDelayed({
                this@DashBoardActivity.startActivity(loginIntent)
                finish()
            }, 50)
        }
    }

    /**
     * Opens the ledger screen with an animation and a back-stack entry. When the ledger is the
     * payment dashboard, its back button is hidden and the Payments tab is checked to match;
     * otherwise the back button stays and no tab changes.
     */
    fun navigateToLedger(
        isPaymentDashboardIsLedgerDashboard: Boolean = false,
        shouldRedirectToPaymentTab: Boolean = false,
        shouldCleanStack: Boolean = false,
    ) {
        // Pops every entry first, making the ledger the only screen on the stack.
        if (shouldCleanStack) supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val paymentFragment = PaymentsLedgerDashboardPhoneFragments().apply {
            val args = Bundle()
            if (isPaymentDashboardIsLedgerDashboard) {
                args.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, isPaymentDashboardIsLedgerDashboard)
            } else {
                args.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, isPaymentDashboardIsLedgerDashboard)
            }
            // Asks the ledger to open on its payment tab when requested.
            args.putBoolean(AppConstants.SHOULD_REDIRECT_TO_PAYMENT_TAB, shouldRedirectToPaymentTab)
            this.arguments = args
        }

        // The last argument enables the transition animation, as in redirectToParticularFragment.
        replaceFragment(R.id.flMainDashboard, paymentFragment, true, true)
        if (isPaymentDashboardIsLedgerDashboard) {
            setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        }
    }

    fun navigateToEditPaymentMethodFragment(fragment: Fragment) {
        // Pushed with an animation, like the ledger.
        replaceFragment(R.id.flMainDashboard, fragment, true, true)
    }

    fun getRootLayout(): ConstraintLayout {
        // Throws NullPointerException if called before initUi.
        return mBinder?.clRootLayout!!
    }

    /**
     * Gives the property getter the JVM name rootLayout. Without it, the default getter
     * getRootLayout() would clash with the explicit method of the same signature.
     * DashBoardActivityInitDrawerLayoutToggle uses this property.
     */
    @get:JvmName("rootLayout")
    val rootLayout: ConstraintLayout get() = getRootLayout()

    override fun onBackPressed() {
        // An open drawer is closed first, with true, so the checked tab survives the close.
        if (mIsDrawerOpen) {
            closeNavigationDrawer(true)
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.flMainDashboard)
            if (currentFragment != null) {
                // The current fragment decides. The fallback closes the drawer if it opened in the
                // meantime; otherwise finishAffinity ends this activity and those below it with
                // the same affinity.
                mBackPressHandler.onBackPress(currentFragment) {
                    if (mIsDrawerOpen) {
                        closeNavigationDrawer(true)
                    } else {
                        finishAffinity()
                    }
                }
                // Returns so that the empty-container path below does not also run.
                return
            }
            // With no fragment in the container, back ends the task.
            finishAffinity()
        }
    }

    fun navigateToAddEditPaymentMethod() {
        // FeatureFlagHelper picks the concrete add/edit fragment. This call passes null, three
        // false flags and an empty string, then pushes the result with an animation.
        val addEditPaymentMethodFragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(null, false, false, false, "")
        replaceFragment(R.id.flMainDashboard, addEditPaymentMethodFragment, true, true)
    }

    fun fetchScheduledChargeAmount(loaderViewId: Int?) {
        // Returns at once when the server is down, without showing an alert.
        if (mProductPermissionSetting.isServerDown) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(this)) {
            // A ScheduledChargeResponseModel replaces the stored value in LiveDataHolder; a
            // NetworkErrorModel leaves the previous value in place.
            mDashboardViewModel?.getScheduledChargeAmount()?.observe(
                this
            ) { data ->
                when (data) {
                    is NetworkErrorModel -> {
                        data.intErrorCode
                    }

                    is ScheduledChargeResponseModel -> {
                        mLiveDataHolder.mScheduledChargeResponseModel = data
                    }
                }
            }
        } else {
            // When offline, shows the no-connection alert instead.
            CommonUtilityHelper.displayAlert(this, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun initDrawerLayout() {
        var scale = 0f

        mBinder?.let {
            // The transparent scrim leaves the content behind the drawer undimmed.
            it.drawerLayout?.setScrimColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
        }

        mDrawerToggle = object : ActionBarDrawerToggle(
            this,
            mBinder?.drawerLayout!!,
            R.string.openDrawer,
            R.string.closeDrawer
        ) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // tracks the latest drawer slide offset
                scale = slideOffset
            }
        }
        mBinder?.let {
            it.drawerLayout?.addDrawerListener(mDrawerToggle!!)
        }

        //hamburger body background view
        mBinder?.let {
            // Uses the same gradient helper as the light-theme root background.
            BackgroundHelper.drawBackgroundWithGradient(it.leftDrawer)
        }

        mBinder?.let {

            // Tapping txtCloseButtonHamburgerBody starts logout.
            it.incHamburgerBody?.txtCloseButtonHamburgerBody?.setOnClickListener(View.OnClickListener {
                onLogoutClicked()
            })

            // The back arrow only closes the drawers. Unlike closeNavigationDrawer, it leaves
            // mFromWhereHamburgerOpens and the tab selection unchanged.
            it.incHamburgerBody?.imgBackButton?.setOnClickListener {
                mBinder?.drawerLayout?.closeDrawers()
            }
        }

        // On tablets the drawer takes 60% of the screen width: a 2000px screen gives 2000 − 2000 ×
        // 0.40 = 1200px. The params !! throws if the drawer has no layout params.
        if (!CommonUtilityHelper.isDevicePhone()) {
            val screen_width_percentageChooseTabToShowDialog = 40
            val newWidth_choooseTabDialog =
                resources.displayMetrics.widthPixels * (screen_width_percentageChooseTabToShowDialog.toFloat() / 100)
            val width = (resources.displayMetrics.widthPixels - newWidth_choooseTabDialog).toInt()
            val params = mBinder?.leftDrawer?.layoutParams
            params!!.width = width
            mBinder?.leftDrawer?.layoutParams = params
        } else {
            // On phones the drawer is full width; any failure keeps the width from the layout.
            try {
                val width = resources.displayMetrics.widthPixels //full width for phones
                val params = mBinder?.leftDrawer?.layoutParams
                params!!.width = width
                mBinder?.leftDrawer?.layoutParams = params
            } catch (e: Exception) {
            }
        }
        // LOCKED_CLOSED blocks swipe gestures, but the drawer still opens through the openDrawer
        // call in setExpandableListAdapter.
        mBinder?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


    }


    private fun openHamburgerWhenMoreMenuClicked() {

        // The header title, the logout-header visibility and the property rows are refreshed
        // before the adapter is set, because setting the adapter opens the drawer.
        renameImportantLinkTo()
        addExternalLinkData()
        addPropertyNameAndUnitNumber()
        // Uses the map cached by getHamburgerData rather than a fresh one, so changes to the
        // permission data show only after getHamburgerData runs again.
        setExpandableListAdapter(mHamburgerData)
        mBinder?.let {
            CommonAccessibilityHelper.setAccessibilityForHamburgerMenu(this, it)
        }

        // Company links are rebuilt on every open, after the drawer has started opening.
        addCompanyLinks()
        // Recorded last.
        mFromWhereHamburgerOpens = AppConstants.FROM_WHERE_HAMBURGER_OPENS.MORE_MENU
    }

    /**
     * This  function is used to open hamburger menu when user clicks user icon in case of Setting.
     */
    fun openHamburgerWhenActionBarUserImageClicked() {

        renameImportantLinkTo()
        addExternalLinkData()
        addPropertyNameAndUnitNumber()
        // Uses a fresh avatar-menu map instead of the cached More map. The Settings group found in
        // it becomes mSettingSecondaryMenu, with its children attached.
        val data = mHambergurModel.getListForImageOptions()
        for (secondaryMenu in data.keys) {
            if (secondaryMenu.idValue == AppConstants.SETTING_HAMBURGER) {
                mSettingSecondaryMenu = secondaryMenu
                mSettingSecondaryMenu?.let {
                    it.children = data.getValue(it)
                }
            }
        }
        setExpandableListAdapter(data)

        // The first group is expanded and its position stored, so
        // DashBoardActivityInitDrawerLayoutToggle can collapse it when the drawer closes.
        mBinder?.incHamburgerBody?.expandableListView?.expandGroup(0)
        mPrevExpandPosition = 0
        mFromWhereHamburgerOpens = AppConstants.FROM_WHERE_HAMBURGER_OPENS.AVATER
    }

    /**
     * Callers fill the data first. This method builds a new adapter, attaches it and opens the
     * drawer from the END side.
     */
    private fun setExpandableListAdapter(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>) {
        mAdapter = CustomExpandableListAdapter(this, listData)
        mBinder?.incHamburgerBody?.expandableListView?.setAdapter(mAdapter)
        mBinder?.drawerLayout?.openDrawer(GravityCompat.END)
    }

    /**
     * Add property name and unit number to hamburger menu
     */
    private fun addPropertyNameAndUnitNumber() {
        // A null property name becomes an empty string before the validity check.
        val propertyName = PreferenceHelper.getPropertyName() ?: ""
        // The unit text comes from the same helper as the action-bar subtitle, with module-header
        // mode off, an empty subtitle and mContext.
        val unitNumber = CommonUtilityHelper.getActionBarHamburgerSubTitleText(
            shouldShowModuleNameAsHeader = false,
            strSubTitle = "",
            context = mContext
        ) ?: ""
        // This method only hides these views; it does not set them back to VISIBLE when a value is
        // valid.
        if (propertyName.isValidString()) {
            mBinder?.incHamburgerBody?.txtPropertyName?.text = propertyName
        } else {
            mBinder?.incHamburgerBody?.txtPropertyName?.visibility = View.GONE
        }
        if (unitNumber.isValidString()) {
            mBinder?.incHamburgerBody?.txtUnitNumber?.text = unitNumber
        } else {
            mBinder?.incHamburgerBody?.txtUnitNumber?.visibility = View.GONE
        }
        // The divider is hidden only when both texts are missing.
        if (!propertyName.isValidString() && !unitNumber.isValidString()) {
            mBinder?.incHamburgerBody?.dividerPropertyNameAndUnitNumber?.visibility = View.GONE
        }
    }

    /*
      Hide the logout header in the external links section of the Hamburger menu
     */
    private fun addExternalLinkData() {
        // Only hides the logout header inside the external-links include; no link data is added
        // here.
        mBinder?.incHamburgerBody?.incExternalLinks?.incLogout?.clHeaderHamburgerMenu?.visibility =
            View.GONE
    }

    /** This function is used to add company links to menu. */
    private fun addCompanyLinks() {
        // Reads the links from the shared holder; null hides the whole section.
        val companyLinks = LiveDataHolder.getInstance().mCompanyLinks
        if (companyLinks != null) {
            val listDataHeader = LinkedHashMap<LinkModel, List<ChildDocumentModel>>()
            val group = ArrayList<LinkModel>()

            // A link with filtered children is kept together with them. A childless link is kept
            // with an empty list only when shouldAddCompanyLinkHeader allows it, and is dropped
            // otherwise. The LinkedHashMap keeps the server order.
            companyLinks.linkModels.orEmpty().forEach {
                val children = it.getFilteredChildrenList()
                if (!children.isNullOrEmpty()) {
                    group.add(it)
                    listDataHeader[it] = children
                } else {
                    if (it.shouldAddCompanyLinkHeader()) {
                        group.add(it)
                        val emptyList: List<ChildDocumentModel> = emptyList()
                        listDataHeader[it] = emptyList
                    }
                }
            }

            // When nothing survives the filter the section is hidden, but the adapter below is
            // still set with the empty data.
            if (group.isEmpty()) {
                mBinder?.incHamburgerBody?.incExternalLinks?.clRootLayout?.visibility =
                    View.GONE
            }

            val companyLinksAdapter = CompanyLinksAdapter(this, group, listDataHeader)
            mBinder?.incHamburgerBody?.incExternalLinks?.expandableListViewFAQ?.setAdapter(
                companyLinksAdapter
            )
        } else {
            // The section is hidden the same way when no company links are stored.
            mBinder?.incHamburgerBody?.incExternalLinks?.clRootLayout?.visibility = View.GONE
        }
    }

    /*
      Group Click
     */
    fun onGroupClicked(groupData: SecondaryMenu) {
        // GROUP marks the tap as a group header, which makes navigateToModule hide the back button
        // and skip the parent screen.
        navigateToParticularScreenViaHamburger(
            groupData,
            AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
        )
    }



    /*
     Navigate to Property or unit Change flow
     */
    private fun navigateToChangePropertyOrUnitFlow() {
        // Opens through the hamburger helper, so the drawer closes and every tab is unchecked.
        redirectToParticularFragmentWhenClickedOnHamburgerMenu(
            ChangePropertyUnitFragment()
        )
    }

    /*
     Child Click
    */
    fun onChildClicked(childData: SecondaryMenu) {
        // Uses the default CHILD value, so navigateToModule stacks the parent screen under the
        // module.
        navigateToParticularScreenViaHamburger(childData)
    }

    /**
     * Logout button
     */
    fun onLogoutClicked() {
        // Both the drawer button and the LOGOUT_HAMBURGER entry log out through here.
        logout()
    }

    /**
     * Replaces the dashboard content with the selected fragment (the tablet one on tablets
     * when given) and closes the hamburger drawer when navigated from it.
     */
    fun redirectToParticularFragmentWhenClickedOnHamburgerMenu(
        fragmentPhone: BaseFragment,
        fragmentTablet: BaseFragment? = null,
        addToBackStack: Boolean = true,
        isNavigatedFromHamburger: Boolean = true
    ) {

        // Without a tablet fragment, the phone fragment is used on every device.
        fragmentTablet?.let {
            if (CommonUtilityHelper.isDevicePhone()) {
                replaceFragment(R.id.flMainDashboard, fragmentPhone, addToBackStack)
            } else {
                replaceFragment(R.id.flMainDashboard, it, addToBackStack)
            }
        } ?: run {
            replaceFragment(R.id.flMainDashboard, fragmentPhone, addToBackStack)
        }

        // The default closeNavigationDrawer call also unchecks every tab. Callers that want a tab
        // checked must set it after this call, as
        // navigateToAnnouncementAndEnableBottomNavigationMenu does.
        if (isNavigatedFromHamburger) {
            closeNavigationDrawer()
        }

    }

    // close navigation drawer and reset hamburger open source,
    // bottom navigation items are unchecked unless closed by device back press
    fun closeNavigationDrawer(isNavigatedFromDeviceBackPress: Boolean = false) {
        // Also called when the drawer is already closed, for example from landing-screen code at
        // start-up.
        mBinder?.drawerLayout?.closeDrawer(GravityCompat.END)
        mFromWhereHamburgerOpens = null

        // A close from back press leaves the checked tab as it is, because the visible screen does
        // not change.
        if (!isNavigatedFromDeviceBackPress) {
            unCheckAllBottomNavigationItem()
        }
    }

    /*
    Unselect all selected bottom navigation view
    */
    fun BottomNavigationView.uncheckAllItems() {
        // While the group is exclusive, setting isChecked to false does not uncheck an item.
        // Exclusivity is therefore switched off for the loop and switched back on afterwards.
        menu.setGroupCheckable(0, true, false)
        for (i in 0 until menu.size()) {
            menu.getItem(i).isChecked = false
        }
        menu.setGroupCheckable(0, true, true)
    }

    /**
     * Switch Screen according to screen size
     *
     * @param fragmentPhone   fragment for phone
     * @param fragmentTablet  fragment for tablet
     * @param addToBackStack  should add screen into stack or not
     * @param isAnimationNeeded need animation or not
     */
    fun redirectToParticularFragment(
        fragmentPhone: BaseFragment,
        fragmentTablet: BaseFragment? = null,
        addToBackStack: Boolean = true,
        isAnimationNeeded: Boolean = false,
        shouldCleanStack: Boolean = false
    ) {
        // When asked, pops every entry first, so the new screen becomes the first one on the
        // stack.
        if (shouldCleanStack) supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Phones get the phone fragment; tablets get it too when no tablet fragment is given.
        if (fragmentTablet == null || CommonUtilityHelper.isDevicePhone()) {
            replaceFragment(R.id.flMainDashboard, fragmentPhone, addToBackStack, isAnimationNeeded)
        } else {
            replaceFragment(
                R.id.flMainDashboard, fragmentTablet, addToBackStack, isAnimationNeeded
            )
        }
    }

    /**
     * call office info api to get contact details and its setting
     **/
    private fun callGetOfficeInfoListWithSettingsAPI() {
        // Returns at once when the server is down, without showing an alert.
        if (mProductPermissionSetting.isServerDown) {
            return
        }

        // first of all check for internet connection
        with (this) {
            if (ConnectivityManager.isNetworkAvailable(this)) {
                // api call to get contact info list with setting api
                mDashboardViewModel?.callAndGetOfficeInfoApi()?.observe(this) {
                    if (it is NetworkErrorModel) {
                        return@observe
                    }

                    // update response on success case
                    if (it is ContactInfoWithSettingsModel) {
                        // save contact info with settings data in live memory
                        saveOfficeInfoDataInLiveMemory(it)
                    }
                }
            } else {
                // if internet connection not available then show alert for internet is not available.
                CommonUtilityHelper.displayAlert(
                    this, resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * method set object in livedata so by this we can share office info and its setting
     * objects.
     **/
    private fun saveOfficeInfoDataInLiveMemory(
        contactInfoWithSettingsModel: ContactInfoWithSettingsModel
    ) {
        // Writes into the same singleton that mLiveDataHolder refers to.
        with (LiveDataHolder.instance) {
            mContactInfoWithSettingResponseModel = contactInfoWithSettingsModel
        }
    }

    /**
     * method called when activity restarted, relaunches login activity when needed
     **/
    override fun onRestart() {
        // On return from the background, login is relaunched when
        // CommonUtilityHelper.isNeedToRelaunchLoginActivity says so; otherwise the time stamp
        // stored in onStop is cleared. Exceptions are printed and ignored.
        super.onRestart()

        try {
            // check whether login activity needs to be relaunched
            if (CommonUtilityHelper.isNeedToRelaunchLoginActivity()) {
                reLaunchLoginActivity()
            } else {
                // here we clear timestamp which we set when this activity go for onStop
                PreferenceHelper.clearTimeStamp()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * lifecycle method called when this activity stops, stores background time stamp
     **/
    override fun onStop() {
        // Marks the dashboard as not running, stores the background time stamp that onRestart
        // works with, and unregisters the oven receiver that onResume registered.
        super.onStop()

        try {
            with (this) {
                // mark dashboard activity as not running
                setIsDashBoardActivityRunning(false)

                // store current time stamp when application goes in background
                PreferenceHelper.setTimeStamp(DateTimeUtil.currentTimeInMilliSecond)

                // unregister broadcast receiver for oven timer expired
                if (EntratamationUtils.isSamsungOvenAvailable()) {
                    unregisterBroadcastReceiverForOvenTimerExpired()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * method call to relaunch login activity
     **/
    private fun reLaunchLoginActivity() {
        // No clearing flags are set, so activities below the dashboard stay; only this one
        // finishes.
        startActivity(Intent(this, LoginActivity::class.java))

        // need to finish this activity
        finish()
    }

    /**
     * check the given bottom navigation item, or uncheck all items when not selected
     **/
    fun setBottomNavigationItemSelectedOrUnselected(itemId: Int, isSelected: Boolean = true) {
        // Nothing happens when the item is not on the bar. With isSelected false, every tab is
        // unchecked, not only this one. Setting isChecked directly does not run the selected
        // listener, unlike setBottomNavigationSelected.
        if (mBinder?.bottomNavigationView?.menu?.findItem(itemId) != null) {
            if (!isSelected) {
                unCheckAllBottomNavigationItem()
            } else {
                mBinder?.bottomNavigationView?.menu?.findItem(itemId)?.isChecked = isSelected
            }
        }
    }

    /**
     * select default bottom navigation tab as per product permission scenario
     **/
    fun setDefaultSelectedBottomNavigationTab(isHomeAutomationTermsAccepted: Boolean = true) {
        // Each of ENTRATAMATION_DASHBOARD, COMMUNITY_ACCESS_DASHBOARD, PAYMENT_DASHBOARD,
        // MAINTENANCE_DASHBOARD, MESSAGE_DASHBOARD and PERSONAL_INFO_DASHBOARD maps to its tab id.
        // Any other value navigates nowhere.
        val defaultSelectedNavigationTabScenarios =
            mProductPermissionSetting.getDefaultSelectedNavigationTabScenarios(
                isHomeAutomationTermsAccepted
            )
        // to open entratamation landing page fragment
        if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.ENTRATAMATION_DASHBOARD.value
        ) {
            // select by default Menu Entratamation in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_ACCESS_DASHBOARD.value) {
            // select by default Menu CommunityAccess in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value) {
            // select by default Menu Payment in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value) {
            // select by default Menu Maintenance in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MESSAGE_DASHBOARD.value) {
            // select by default Menu Messages in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PERSONAL_INFO_DASHBOARD.value) {
            // select by default Menu Personal Info in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value)
        }
    }

    /**
     * navigate to particular landing page fragment
     **/
    private fun navigateToFragment(itemId: Int) {
        // if live data holder's push notification model is not null then navigate as per its category
        if (mLiveDataHolder.mPushNotificationModel != null) {
            // A pending push notification wins over a deep link, and a deep link wins over the
            // permission-based landing page.
            handleNavigationBasedOnPushNotificationType(itemId)
        } else if(mLiveDataHolder.isDeepLinkFlow) {
            // The deep-link flag is cleared before handling, so a later call cannot replay it,
            // even when the handling throws.
            mLiveDataHolder.isDeepLinkFlow = false
            handleNavigationBasedOnDeeplinkAction()
        } else {
            // navigate to particular option as per product permission api main menu option value
            navigateToLandingPageAsPerProductPermissionMainMenuOption(itemId)
        }
    }

    /**
     * handle navigation according to deeplink action value
     */
    private fun handleNavigationBasedOnDeeplinkAction() {
        // With a valid numeric id this builds a three-level stack: My Apartment, then Inspections,
        // then the inspection editor, because navigateToModule with CHILD pushes
        // InspectionDashboardFragment before the editor.
        try {
            if (mLiveDataHolder.inspectionId?.isValidString() == true) {
                redirectToParticularFragment(MyApartmentListFragment())

                // toInt throws for a non-numeric id, and the catch then leaves My Apartment shown
                // with nothing above it. With no valid id at all, nothing opens and no tab is
                // checked.
                navigateToModule(
                    AddEditInspectionFragment.newInstance(
                        mLiveDataHolder.inspectionId!!.toInt(),
                        getString(R.string.headerInspection),
                        true
                    ), AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                    InspectionDashboardFragment()
                )
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * handle navigation when push notification contain value and accordingly navigate to particular screen
     **/
    private fun handleNavigationBasedOnPushNotificationType(itemId: Int) {
        // Parcel alerts and unknown categories do not clear the stored push model here, while the
        // maintenance and rent-payment handlers clear it after handling.
        val pushNotificationModel = mLiveDataHolder.mPushNotificationModel
        val category = pushNotificationModel?.category

        if (category == AppConstants.NOTIFICATION_CATEGORY.PARCELALERT.value) {
            // handle push notification payload as per its parcel alert category
            handleNavigationForParcelAlertPushNotification(itemId)
        } else if (category == AppConstants.NOTIFICATION_CATEGORY.MAINTENANCE.value) {
            // handle push notification payload as per its maintenance category
            handleNavigationForMaintenancePushNotification(pushNotificationModel)
        } else if (category == AppConstants.NOTIFICATION_CATEGORY.RENTPAYMENT.value) {
            // handle push notification payload as per its rent payment category
            handleNavigationForRentRepaymentPushNotification()
        } else {
            // navigate to particular option as per product permission api main menu option value
            navigateToLandingPageAsPerProductPermissionMainMenuOption(itemId)
        }
    }

    /**
     * The Messages tab is preferred when messages are permitted; otherwise the tab chosen by the
     * default scenario is selected.
     */
    private fun handleNavigationForParcelAlertPushNotification(itemId: Int) {
        if (mProductPermissionSetting.isMessages) {
            // select bottom navigation item as particular fragment.
            // in case of push notification if messages option is coming in product permsission api then need to
            // select messages bottom navigation item and land on messages inbox screen
            setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)
        } else {
            setBottomNavigationSelected(itemId)
        }
    }

    private fun handleNavigationForMaintenancePushNotification(
        pushNotificationModel: PushNotificationModel?
    ) {
        // A configured third-party maintenance URL wins over any in-app screen.
        if (mProductPermissionSetting.isMaintenanceThirdPartyURLAvailable()) {
            CommonUtilityHelper.redirectToURL(
                this,
                mProductPermissionSetting.strMaintenanceThirdPartyUrl
            )
        } else {
            // Tabs are deselected because the detail screen belongs to no tab.
            mBinder?.bottomNavigationView?.deselectAllItems()
            if (mProductPermissionSetting.isMaintenance) {
                // The notification's work-order id, or an empty string when it is absent, goes to
                // the detail screen, which is pushed with an animation.
                redirectToParticularFragment(
                    fragmentPhone = MaintenanceRequestDetailFragment.newInstance(
                        pushNotificationModel?.workOrderId ?: ""
                    ), fragmentTablet = null, addToBackStack = true, isAnimationNeeded = true
                )
            } else {
                // Without the maintenance permission, the generic maintenance module picks the
                // screen by scenario.
                navigateToMaintenanceRequestModule(
                    true, { }
                )
            }
        }
        // reset push notification model as it is handled
        setNullToPushNotificationModelInLiveDataHolder()
    }

    private fun handleNavigationForRentRepaymentPushNotification() {
        // A third-party payment URL wins; otherwise the Payments tab is selected, and its listener
        // runs the payment scenario.
        if (mProductPermissionSetting.isPaymentThirdPartyURLAvailable) {
            // redirect to third party resident pay url
            CommonUtilityHelper.redirectToURL(
                this, mProductPermissionSetting.strResidentPayThirdPartyUrl
            )
        } else {
            setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        }

        // reset push notification model as it is handled
        setNullToPushNotificationModelInLiveDataHolder()
    }

    /**
     * select bottom navigation item as particular fragment
     **/
    fun setBottomNavigationSelected(itemId: Int) {
        // setChecked returns the item itself, so the listener runs for the item that was just
        // checked.
        mOnBottomNavigationItemSelectedListener.onNavigationItemSelected(
            try {
                // findItem returns null for an id that is not on the bar, so the !! throws and the
                // catch checks the first item instead; an empty menu makes getItem(0) throw out of
                // this method. For example, asking for Messages when the bar holds Payments,
                // Maintenance and More runs the Payments branch.
                mBinder?.bottomNavigationView?.menu?.findItem(itemId)?.setChecked(true)!!
            } catch (e: Exception) {
                mBinder?.bottomNavigationView?.menu?.getItem(0)?.setChecked(true)!!
            }
        )
    }

    /**
     * navigate to make a payment module screen
     **/
    fun navigateToMakePaymentScreen() {
        // Starts from the default make-payment fragment chosen by FeatureFlagHelper.
        var makeAPaymentFragment: BaseFragment = FeatureFlagHelper.makeAPaymentFragment

        // check if stored payment method flag is enable if no then based on param, navigate
        if (!FeatureFlagHelper.isStoredStripePaymentMethodEnabled) {
            try {
                // The invoice variant is used only when isStoredStripePaymentMethodEnabled is off
                // and the ledger settings report an invoice workflow; any exception keeps the
                // default.
                if (mLiveDataHolder.mLedgerResponseModel?.settings?.isInvoiceWorkflowAvailable == true) {
                    makeAPaymentFragment = FeatureFlagHelper.makePaymentStripeInvoiceFragment
                }
            } catch (exception: Exception) {

            }
        }

        // based on navigate to make a payment scenarios to make payment module fragment
        val navigateToMakePaymentModuleScenarios =
            mProductPermissionSetting.navigateToMakePaymentModuleScenarios

        // MAKE_PAYMENT pushes the chosen fragment with an animation. FALSE pushes the disabled
        // screen with the make-payment flag set to true. Any other scenario does nothing.
        if (
            navigateToMakePaymentModuleScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAKE_PAYMENT.value) {
            // navigate to make a payment module as make payment option from api
            replaceFragment(
                R.id.flMainDashboard, makeAPaymentFragment, true, true
            )
        } else if (
            navigateToMakePaymentModuleScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value) {
            // navigate to payments disable module as payments are disabled from api
            val makePaymentDisableModuleBundle = Bundle()
            makePaymentDisableModuleBundle.putBoolean(
                AppConstants.IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK, true
            )

            val paymentsDisableFragment = FeatureFlagHelper.paymentsDisableFragment
            paymentsDisableFragment.arguments = makePaymentDisableModuleBundle

            replaceFragment(
                R.id.flMainDashboard, paymentsDisableFragment,
                true, true
            )
        }
    }

    /**
     * navigate to guest list module.
     */
    fun navigateToGuestListModule(
        isHideBackArrow: Boolean,
        isBottomNavigationBarSelected: (Boolean) -> Unit
    ) {
        // Always reports true, since the guest list opens in-app.
        replaceFragment(
            mBinder?.flMainDashboard?.id!!,
            GuestListFragment(), true
        )
        // set bottom navigation option selected or unselected on add fragment
        isBottomNavigationBarSelected(true)
    }

    // endregion

    /**
     * region lifecycle call back methods
     **/
    /*
    * set locale updated locale here
    * */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored locale after every configuration change delivered to this activity,
        // as onCreate does.
        setPrefferedLocale()
    }

    /*
    * private function to set locale changed locale as new locale
    * */
    private fun setPrefferedLocale() {
        CommonUtilityHelper.updateApplicationLocale(
            PreferenceHelper.localeISOCode, PreferenceHelper.localeCountryCode, this
        )
    }

    /**
     * method reset push notification model data class, when push notification handled in activity or fragment
     **/
    fun setNullToPushNotificationModelInLiveDataHolder() {
        with (LiveDataHolder.instance) {
            // Clears the push model in the shared holder, so
            // handleNavigationBasedOnPushNotificationType will not act on it again.
            mPushNotificationModel = null
        }
    }

    // endregion

  /**
   * Unselct Bottom Navigation Menu
   */
  fun unCheckAllBottomNavigationItem() {
    // Delegates to the uncheckAllItems extension defined above.
    mBinder?.bottomNavigationView?.uncheckAllItems()
  }

  /**
   * Redirect screen to particular module as per landing screen set in product permission
   */
  private fun navigateToLandingPageAsPerProductPermissionMainMenuOption(itemId: Int) {
    /*
     * If Move In Move Out Checklist is enabled or Move Out Checklist is enabled then moveInMoveOutCheckListFragment
     * would be initially landing screen.
     * */
    if (!mIsNavigatedFromMoveInCompleted && (mProductPermissionSetting.isMoveOutChecklist || mProductPermissionSetting.isMoveInChecklist)) {
      // The checklist is chosen first unless the user has just completed move-in. It opens through
      // the hamburger helper, so every tab ends up unchecked.
      val moveInMoveOutCheckListFragment = MoveInMoveOutCheckListFragment()
      redirectToParticularFragmentWhenClickedOnHamburgerMenu(moveInMoveOutCheckListFragment)
    } else if ("common" == AppConstants.IS_GREY_STAR_BUILD && (EntratamationUtils.isGrayStarAndSmartRentEnabled()
            || EntratamationUtils.isGrayStarAndStratisEnabled())
    ) {
      // Reached when AppConstants.IS_GREY_STAR_BUILD equals "common" and one of the two external
      // home-automation flags is on; it selects the first tab that is not a home-automation tab.
      bottomNavigationForGreystarAppStratisAndSmartRent()
    } else if (itemId == BottomNavigationTabsID.MENU_ENTRATAMATION.value || itemId == BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value) {
      /* In case of HomeAutomation & Access control
       * we need to select only dashboard bottom navigation menu item
       */
      setBottomNavigationSelected(itemId)
    } else {
      // Other default tabs defer to the landing page configured in the permission data.
      navigateToLandingPageWhenHomeAutomationIsDisable(itemId)
    }
  }

  private fun bottomNavigationForGreystarAppStratisAndSmartRent() {
    var smartHomeIndex = 0
    /* In case of HomeAutomation & Access control
     * we need to select only dashboard bottom navigation menu item
     */
    val bottomNavigationViewMenuItemCount: Int = mBinder?.bottomNavigationView?.menu?.size() ?: 0
    // Picks the first menu item that is not a home automation tab. If every item is one, the last
    // item's id is used, or 0 when the binding or menu is missing.
    for (i in 0 until bottomNavigationViewMenuItemCount) {
      // Reads the menu item at this position
      val bottomNavigationViewMenuItemID = mBinder?.bottomNavigationView?.menu?.getItem(i)?.itemId ?: 0
      smartHomeIndex = bottomNavigationViewMenuItemID
      if (smartHomeIndex != BottomNavigationTabsID.MENU_ENTRATAMATION.value
          && smartHomeIndex != BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value
      ) {
        break
      }
    }
    // For example, with tabs ENTRATAMATION, PAYMENTS and MESSAGES, the loop stops at PAYMENTS and
    // selects it.
    setBottomNavigationSelected(smartHomeIndex)
  }

  /**
   * Every tab is unchecked first. Each landing branch then checks a tab, pushes a module, or falls
   * back to redirectToModuleWhenLandingScreenIsNotFormed with the default tab id.
   */
  private fun navigateToLandingPageWhenHomeAutomationIsDisable(itemId: Int) {
    unCheckAllBottomNavigationItem()
    if (mProductPermissionSetting != null) {
      // The id is compared against PRODUCT_PERMISSION_MODULE_ID_MAPPING values in order; an id
      // with no branch selects the default tab.
      val landingPermissionScreenId = mProductPermissionSetting.getLandingPage()
      if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value) {
        // amenities

        val isNavigatedFromGroupOrChild = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value)
        // returnTrueIfModuleIsOutsideItsParent is true when the module is a top-level secondary
        // menu, which maps to GROUP and hides the back button. False maps to CHILD, which stacks
        // the parent screen underneath.
        setAmenitiesAsLandingScreen(itemId, isNavigatedFromGroupOrChild)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value) {

        // community
        setCommunityAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value) {

        // contact property
        setContactPropertyAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value) {

        // maintenance
        val isTrue = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value)
        setMaintenanceAsLandingScreen(itemId, isTrue)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value) {

        // messages
        setMessageInboxAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value) {

        // my apartment
        setMyApartmentAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value) {

        // payments
        setPaymentsAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value) {

        // rentables
        val isRentables = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value)
        setRentableAsLandingScreen(itemId, isRentables)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value) {

        setCommunityFeedAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value) {

        // events
        val isEvent = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value)
        setEventAsLandingScreen(itemId, isEvent)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value) {

        // documents
        mIsDocumentLandingScreen = true
        setDocumentsAsLandingScreen(itemId, returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value))
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value) {

        // Emergency Contacts
        val isEmergencyContacts = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value)
        setEmergencyContactsAsLandingScreen(itemId, isEmergencyContacts)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value) {

        // Property Services
        val isPropertyServicesGroupOpen = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value)
        setPropertyServiceAsLandingScreen(itemId, isPropertyServicesGroupOpen)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value) {

        // Vehicles
        val hideBackButton = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value)

        setVehiclesAsLandingScreen(itemId, hideBackButton)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value) {

        // Office Information
        val hideBackButton = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value)

        setOfficeInformationAsLandingScreen(itemId, hideBackButton)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value) {
        // Transfer request always opens as GROUP, with no parent and its back button hidden.
        setTransferRequestAsLandingScreen(itemId, hideBackButton = true)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value) {
        // Clubs
        val hideBackButton = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value)
        setClubsAsLandingScreen(itemId, hideBackButton)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value) {
        // Lease Options
        setLeaseOptionsAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_RENEWAL.value) {
        //Request Renewal
        setRequestRenewalAsLandingScreen(itemId, isNavFromDashBoard = true)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value) {
        //Insurance
        setInsuranceAsLandingScreen(itemId, isNavFromDashBoard = true)
      } else {
        // An unknown landing page falls back to the default tab.
        setBottomNavigationSelected(itemId)
      }
    } else {
      setBottomNavigationSelected(itemId)
    }
  }

  /**
   * It returns true if the module with the given id is present in the secondary menu list, else it returns false.
   * @param mailModuleId id value of the module.
   */
  private fun returnTrueIfModuleIsOutsideItsParent(mailModuleId: String): Boolean {
    // find looks at top-level entries only, so a module that is listed only as a child of another
    // entry yields false. For example, AMENITIES listed under Community gives false, and Community
    // is then opened underneath it.
    val secondaryMenuList = mProductPermissionSetting.mSecondaryMenuList
    val secondaryMenus =
            secondaryMenuList.find { secondaryMenuItem -> secondaryMenuItem.idValue == mailModuleId }
    return secondaryMenus != null
  }

  /** * Set "Amenities" as landing screen which is present in left hamburger menu.
   * @param itemId hamburger menu id.
   * @param hideBackButton true if back arrow need to hide on toolbar else need to visible the back arrow.
   */
  private fun setAmenitiesAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
    // Amenities is pushed over CommunityFragment when it is a child, or alone with its back button
    // hidden when it is top-level.
    if (mProductPermissionSetting.isAmenities) {
      val isNavigatedFromGroupOrChild = if (hideBackButton) {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      } else {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
      }
      navigateToModule(getAmenityFragmentInstance(), isNavigatedFromGroupOrChild, CommunityFragment())
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Community" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setCommunityAsLandingScreen(itemId: Int) {
    // The tab route needs both the Community tab and isCommunity. The in-app route also needs
    // hasCommunityChildren. Otherwise the default tab is used.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_COMMUNITY.value) && mProductPermissionSetting.isCommunity) {
      // community present in Bottom Navigation.
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_COMMUNITY.value)
    } else if (mProductPermissionSetting.isCommunity && mProductPermissionSetting.hasCommunityChildren) {
      // if community is enabled and particular user have community features to access
      // in this scenario we are redirecting to the community module
      navigateToCommunityModule()
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Contact Property" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setContactPropertyAsLandingScreen(itemId: Int) {
    // Always opens as GROUP, with no parent and its back button hidden.
    if (mProductPermissionSetting.isPropertyContact) {
      navigateToModule(
              MessagePropertyFragment(),
              AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      )
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Maintenance" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setMaintenanceAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
    // With the tab present, the tab listener runs the maintenance scenario. Otherwise the module
    // opens directly, and the tabs are unchecked because it belongs to no tab.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_MAINTENANCE.value)
            && mProductPermissionSetting.canWeShowMaintenanceScreen()
    ) {
      // maintenance present in Bottom Navigation.
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_MAINTENANCE.value)
    } else if (mProductPermissionSetting.canWeShowMaintenanceScreen()) {
      // maintenance option is not present in Bottom Navigation.
      navigateToMaintenanceRequestModule(isHideBackArrow) { }
      unCheckAllBottomNavigationItem()
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Message Inbox" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setMessageInboxAsLandingScreen(itemId: Int) {
    // Both routes raise mNavigateToInboxFragment before navigating.
    val messages = mProductPermissionSetting.isMessages
    // Message in bottom navigation.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_MESSAGES.value) && messages) {
      mNavigateToInboxFragment = true
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_MESSAGES.value)
    } else if (messages) {
      // Message Present in Hamburger
      mNavigateToInboxFragment = true
      navigateToMessageModule(AppConstants.FromWhereItNavigate.BOTTOM_NAVIGATION_MENU)
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "My Apartment" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setMyApartmentAsLandingScreen(itemId: Int) {
    // My Apartment opens through the hamburger helper with no parent screen.
    if (mProductPermissionSetting.isMyApartment) {
      val fragment = MyApartmentListFragment()
      redirectToParticularFragmentWhenClickedOnHamburgerMenu(fragment)
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Payment" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setPaymentsAsLandingScreen(itemId: Int) {
    // Same pattern as maintenance: the tab when present, the module directly otherwise, and the
    // default tab when payments cannot be shown.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_PAYMENTS.value) && mProductPermissionSetting.canWeShowPaymentScreen()) {
      // Payment present in Bottom Navigation.
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_PAYMENTS.value)
    } else if (mProductPermissionSetting.canWeShowPaymentScreen()) {
      navigateToPaymentModule { }
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Rentable Items" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setRentableAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
    // Rentables are stacked over My Apartment when nested, or open alone with the back button
    // hidden when top-level.
    if (mProductPermissionSetting.isRentableItems) {
      val isNavigatedFromGroupOrChild = if (isHideBackArrow) {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      } else {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
      }
      navigateToModule(RentableItemsDashboardFragment(), isNavigatedFromGroupOrChild, MyApartmentListFragment())
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }


  private fun setClubsAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
    // Clubs are stacked over Community when nested, or open alone with the back button hidden when
    // top-level.
    if (mProductPermissionSetting.isClubs) {
      val isNavigatedFromGroupOrChild = if (hideBackButton) {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      } else {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
      }
      navigateToModule(FeatureFlagHelper.getClubDashboardFragment(), isNavigatedFromGroupOrChild, CommunityFragment())
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * it return true if particular item present in bottom navigation
   * @param itemId integer value of bottom navigation item as set in ui or backend.
   */
  fun returnTrueIfItemPresentInBottomNavigation(itemId: Int): Boolean {
    // Throws NullPointerException before initUi because of the !! on the menu; otherwise it is a
    // linear scan by item id.
    val menu: Menu = mBinder?.bottomNavigationView?.menu!!
    for (i in 0 until menu.size()) {
      if (itemId == menu.getItem(i).itemId) {
        return true
      }
    }
    return false
  }

    /**
     * Runs once from onCreate. It builds permissionsRequired from preference flags and asks only
     * when some branch matched and something is still missing. Nothing happens when
     * isGrayStarAndStratisEnabled is true.
     */
    private fun checkRuntimePermissions() {

        // Null preference values count as false.
        val isBMXEnabled: Boolean = PreferenceHelper.isBMXEnabled ?: false
        val isCynefenEnabled: Boolean = PreferenceHelper.isCynefenEnabled ?: false
        val isHaTermsAgreed: Boolean = PreferenceHelper.isHaTermsAgreed ?: false
        val isGrayStarAndStratisEnabled =
            EntratamationUtils.isGrayStarAndStratisEnabled()
        val isSaltoKSEnabled: Boolean = PreferenceHelper.isSaltoKSEnabled ?: false
        val isPDKEnabled: Boolean = PreferenceHelper.isPDKEnabled
        var shouldRequestPermissions = false


        if (!isGrayStarAndStratisEnabled) {
            // With BMX and Cynefen both enabled, unagreed terms skip every branch below, because the
            // else-if chain has already matched.
            if (isBMXEnabled && isCynefenEnabled) {
                if (isHaTermsAgreed) {
                    // isBMXEnabled and isCynefenEnabled with terms agreed: microphone, camera and
                    // fine location, plus notifications on API 33 and above.
                    permissionsRequired = arrayOf(
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                    notificationPermissions()
                    shouldRequestPermissions = true

                }
            } else if (isBMXEnabled && isHaTermsAgreed) {
                // isBMXEnabled without isCynefenEnabled: microphone and camera only.
                permissionsRequired = arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                )
                notificationPermissions()
                shouldRequestPermissions = true
            } else if ((isCynefenEnabled && isHaTermsAgreed) || (isSaltoKSEnabled && isHaTermsAgreed)) {
                // isCynefenEnabled or isSaltoKSEnabled without isBMXEnabled: fine location only.
                permissionsRequired = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                notificationPermissions()
                shouldRequestPermissions = true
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
                        shouldRequestPermissions = true
                    }
                }

            }
            // isPDKEnabled adds the four Bluetooth entries on every API level, unlike the
            // isSaltoKSEnabled block above, which requires API 31.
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
                shouldRequestPermissions = true
            }
            if (shouldRequestPermissions) {
                // Issues the request with code 3549 only when something in the array is not yet
                // granted.
                hasAllPermissionsGranted()
            }

        }
    }

    /**
     * Gate order: skip while the home automation request is pending or the remote flag is off;
     * mark the popup as shown when permission is already granted; otherwise show the dialog only
     * if it is not marked shown and the 7-day check passes. The first-launch flag is cleared
     * whenever the early returns are passed.
     */
    private fun showNotificationOptInPopUp() {
        try {
            if (isHomeAutomationPermissionsAsked) return
            if (!parseBooleanReturnDefaultValueAsFalse(RemoteConfigHolder.getInstance().remoteConfigHelperModel?.notificationOptIn?.isEnable)) return

            if (CommonUtilityHelper.isNotificationPermissionGranted(this)) {
                PreferenceHelper.setNotificationOptInPopUpShown(true)
            } else {
                if (!PreferenceHelper.isNotificationOptInPopUpShown) {
                    if (PreferenceHelper.isNotificationOptInDialogShownMoreThan7DaysAgo()) {
                        // open notification opt-In Dialog fragment
                        supportFragmentManager.beginTransaction().let {
                            // The dialog receives the negation of isFirstLaunch, and its callback
                            // stores the user's choice in preferences.
                            NotificationSettingsPopUpDialogFragment.getInstance(!PreferenceHelper.isFirstLaunch) { buttonClicked ->
                                when (buttonClicked) {
                                    NotificationPopupButtonType.ENABLE_NOTIFICATION -> {
                                        PreferenceHelper.setNotificationOptInPopUpShown(true)
                                        // POST_NOTIFICATIONS is a runtime permission from API 33.
                                        // On older devices, the enable choice only records the
                                        // shown flag. The launcher's result marks the splash popup
                                        // as shown whatever the answer.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            notificationPermissionRequestLauncher.launch(
                                                Manifest.permission.POST_NOTIFICATIONS
                                            )
                                        }
                                    }


                                    NotificationPopupButtonType.OPEN_SETTINGS -> {
                                        PreferenceHelper.setNotificationOptInPopUpShown(true)
                                        // Opens the app's notification settings so the user can
                                        // enable notifications there.
                                        openSystemNotificationPermissionSettings(this@DashBoardActivity)
                                    }


                                    NotificationPopupButtonType.REMIND_ME_LATER -> {
                                        // Remind-me-later leaves the shown flag false and saves a
                                        // remind-me-later time stamp.
                                        PreferenceHelper.setNotificationOptInPopUpShown(false)
                                        PreferenceHelper.saveTimestampForNotificationOptInRemindMeLater()
                                    }

                                    // No-thanks marks the popup as shown, so this path does not
                                    // offer it again.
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
            // Cleared even when no dialog was shown, so later dialogs receive true as their
            // argument.
            PreferenceHelper.setFirstLaunch(false)
        } catch (e: Exception) {
        }
    }

    /**
     * private fun to ask the system notification permission on home activity if not granted and dialog never shown on splash screen
     */
    private fun askSystemNotificationPermissionIfNotGrantedOrNeverShown() {
        try {
            // Runs only when the remote flag is on, the permission is denied and the splash screen
            // never showed the system popup; all errors are ignored.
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
            // ACTION_APP_NOTIFICATION_SETTINGS needs EXTRA_APP_PACKAGE to target this app; a
            // missing settings activity is ignored by the catch.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }


    /**
     * Appends POST_NOTIFICATIONS on API 33 and above; below that the array is unchanged.
     */
    private fun notificationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsRequired = permissionsRequired.plus(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * Request code 3549 is matched in onRequestPermissionsResult, which clears
     * isHomeAutomationPermissionsAsked.
     */
    private fun hasAllPermissionsGranted() {
        val isAllGranted = EntratamationUtils.hasAllPermissionsGranted(
            permissionsRequired, this@DashBoardActivity
        )

        if (!isAllGranted) {
            isHomeAutomationPermissionsAsked = true
            ActivityCompat.requestPermissions(this@DashBoardActivity, permissionsRequired, 3549)
        }
    }

    /* Fetches the unread alerts count and then calls the alert list API */

    private fun callAlertsUnreadCountAPI() {
        // Nothing runs when the server is down or the device is offline, and no alert is shown in
        // either case.
        if (mProductPermissionSetting.isServerDown) return

        if (ConnectivityManager.isNetworkAvailable(this)) {
            // The unread-count result, success or error, is passed on as Any? to the alert list
            // request.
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
            // A server-down state skips the update, so the badge keeps its last value; a null
            // count becomes 0.
            if (mProductPermissionSetting.isServerDown) return

            mMutableCurrentMessageCount.postValue(numberCount ?: 0)
        } catch (exception: Exception) {
        }
    }

    /**
     * Only the Messages badge is recoloured, and only when it exists and is visible. The view
     * model picks the background from the tapped item's id, its checked state and the selected
     * flag.
     */
    private fun setSelectUnselectBadgeIconColor(
        item: MenuItem?, isBottomBarItemSelected: Boolean = false
    ) {
        item ?: return
        val badgeDrawable: BadgeDrawable? =
            mBinder?.bottomNavigationView?.getBadge(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)

        if (badgeDrawable != null && badgeDrawable.isVisible) {
            mDashboardViewModel?.getBadgeColor(
                this, item.itemId, item.isChecked, isBottomBarItemSelected
            )?.let {
                badgeDrawable.backgroundColor = it
            }
            // The text colour comes from a resource in the dark theme and from the branding
            // secondary colour otherwise; Color.parseColor throws IllegalArgumentException for a
            // malformed branding value.
            badgeDrawable.badgeTextColor =
                if (ThemeHelper.isDarkThemeEnabled()) ContextCompat.getColor(this, R.color.colorBadgeText)
                else Color.parseColor((PreferenceHelper.brandingThemeColorSecondary))
        }
    }


    /**
     * To set the dot icon on Bottom bar item whenever it is selected
     */
    private fun showDotIconOnSelectedItem() {
        // The dark theme uses a state-list drawable from resources directly.
        if (ThemeHelper.isDarkThemeEnabled()) {

            val selectedIconDrawable = ContextCompat.getDrawable(
                this@DashBoardActivity,
                R.drawable.bottom_navigation_background_item
            ) as StateListDrawable

            mBinder?.bottomNavigationView?.let { mBottomNavigationView ->
                mBottomNavigationView.itemBackground = selectedIconDrawable
            }
        } else {
            // The light theme tints the circular_dot layer with the branding primary colour.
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
            val stateListDrawable = StateListDrawable()
            // The checked state is added first because StateListDrawable uses the first state that
            // matches, and the empty state set added last matches every state.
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
        // The tab route does not require isCommunityFeed; the in-app route does, and the fallback
        // picks the default tab.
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
        // FeatureFlagHelper chooses which feed dashboard fragment opens.
        replaceFragment(
            containerId = mBinder?.flMainDashboard?.id!!,
            fragment = FeatureFlagHelper.getCommunityFeedDashboardFragment(),
            addToBackStack = true
        )
    }

    /** Opens the partnered services site in the browser; a missing URL opens nothing. */
    private fun openThirdPartyPartnerServiceUrl(url: String?) {
        // The drawer closes even when the URL is invalid and nothing opens.
        closeNavigationDrawer()
        if (url.isValidString()) CommonUtilityHelper.redirectToURL(this, url!!)
    }


    /**
     * To set the Grey Star & Strasis View
     */
    private fun setGreyStarStratisView() {
        // Opens a fixed address in whatever app handles ACTION_VIEW; with no handler, the
        // exception is printed and nothing opens. setGreyStarSmartRentView below works the same
        // way with another address.
        try {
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
            // Events are stacked over Community when nested, or open alone with the back button
            // hidden when top-level.
            mProductPermissionSetting.isEvents -> navigateToModule(
                screen = FeatureFlagHelper.getEventDashboardFragment(),
                isFromGroupOrChild = when {
                    isHideBackArrow -> AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
                    else -> AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
                },
                showComponentOfModule = CommunityFragment()
            )

            else -> redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    /**
     * Method to navigate to the specific fragment when the user clicks on
     * any tab specified in the hamburger menu
     *
     * @param secondaryMenu : selected item in the menu drawer
     * @param childOrGroup : specifies the tab is from group or child
     */
    fun navigateToParticularScreenViaHamburger(secondaryMenu: SecondaryMenu?, childOrGroup: Int = AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value) {
        var URL: String?

        val identifier = secondaryMenu?.idValue

        // The id is matched against the change-property constant, the module-id mapping values and
        // the hamburger constants. Ids with empty branches, unknown ids and a null menu do nothing
        // and leave the drawer open.
        when (identifier) {
            AppConstants.Companion.CHANGE_PROPERTY_HAMBURGER -> /*redirect to change property flow*/
                navigateToChangePropertyOrUnitFlow()

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(CommunityFragment())

            // Amenities and Reserve Amenity open the same screen.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value, AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> navigateToModule(
                screen = getAmenityFragmentInstance(),
                isFromGroupOrChild = childOrGroup, showComponentOfModule = CommunityFragment()
            )

            // Announcements open the community feed in announcement mode.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value -> navigateToAnnouncementAndEnableBottomNavigationMenu()

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS.value -> navigateToModule(
                screen = FeatureFlagHelper.getClassifiedsDashboardFragment(),
                isFromGroupOrChild = childOrGroup, showComponentOfModule = CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(FeatureFlagHelper.getCommunityFeedDashboardFragment())

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value -> navigateToModule(
                FeatureFlagHelper.getEventDashboardFragment(), childOrGroup, CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value -> navigateToModule(
                screen = OfficeInfoDashboardFragment(), isFromGroupOrChild = childOrGroup,
                showComponentOfModule = CommunityFragment()
            )

            // Closes the drawer first, then pushes the contact screen without a back-button
            // argument.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value -> {
                closeNavigationDrawer()
                replaceFragment(R.id.flMainDashboard, MessagePropertyFragment(), true)
            }

            // When the external home-automation view is used, the drawer closes with true and the
            // current tab is kept. Otherwise the matching tab is selected, which runs its
            // listener, and the drawer close that follows unchecks all tabs again. With neither
            // tab present, only the drawer closes.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DEVICES.value -> if (EntratamationUtils.isGrayStarAndStratisEnabled()) {
                setGreyStarStratisView()
                closeNavigationDrawer(true)
            } else {
                if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)) {
                    setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)
                } else if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value)) {
                    setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value)
                }
                closeNavigationDrawer()
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value -> {
                // The tab is checked after the drawer closes, because closing unchecks every tab.
                navigateToMessageModule(AppConstants.FromWhereItNavigate.HAMBURGER)
                closeNavigationDrawer()
                //Setting Options as highlited or Non highlited during hamburger redirection
                setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(MyApartmentListFragment())

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value -> navigateToModule(
                screen = DocumentsDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value -> navigateToModule(
                screen = EmergencyContactsDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.GUEST_LIST.value -> navigateToModule(
                GuestListFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSPECTIONS.value -> navigateToModule(
                InspectionDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value -> navigateToModule(
                screen = RenterInsuranceDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            // Opens maintenance with the back arrow shown, then closes the drawer.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value -> {
                navigateToMaintenanceRequestModule(false) { }
                closeNavigationDrawer()
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value -> navigateToModule(
                RentableItemsDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value -> navigateToModule(
                screen = TransferRequestFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = LeaseOptionsListFragment()
            )
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UTILITIES.value -> {
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value -> navigateToModule(
                VehicleDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )
            // Same order as Messages: navigate, close the drawer, then check the Payments tab.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value -> {
                navigateToPaymentModule { }
                closeNavigationDrawer()
                setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
            }
            // navigateToRequestMaintenanceModule closes the drawer itself.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> navigateToRequestMaintenanceModule()
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> navigateToModule(
                screen = DocumentsDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> navigateToModule(
                RentableItemsDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFER_A_FRIEND.value -> {
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_REVIEWS.value -> {
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value -> navigateToModule(
                screen = PropertyServicesDashboardFragment(), isFromGroupOrChild = childOrGroup,
                showComponentOfModule = CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFERRALS.value -> {}
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.SUBMIT_REVIEW.value -> {}
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value ->{}

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_RENEWAL.value -> navigateToModule(
                screen = RequestRenewalFragment(), isFromGroupOrChild = childOrGroup,
                showComponentOfModule = LeaseOptionsListFragment()
            )

            AppConstants.Companion.PROVIDE_FEEDBACK_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                FeedbackFragment()
            )

            AppConstants.Companion.SETTING_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(SettingsFragment())
            AppConstants.Companion.LANGUAGE_SETTINGS_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                LanguageSelectionFragment()
            )

            AppConstants.Companion.NOTIFICATION_SETTINGS_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                FeatureFlagHelper.getNotificationSettingFragment()
            )

            AppConstants.Companion.MULTI_FACTOR_AUTHENTICATION_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                MultiFactorAuthenticationFragment()
            )

            AppConstants.Companion.PERSONAL_INFORMATION_HAMBURGER -> navigateToModule(
                PersonalInformationFragment(false), childOrGroup, SettingsFragment(),
                PersonalInformationTabletFragment()
            )

            AppConstants.Companion.PRIVACY_POLICY_HAMBURGER -> navigateToModule(PrivacyPoliciesDashboardFragment(), childOrGroup, SettingsFragment())
            AppConstants.Companion.TERMS_AND_CONDITIONS_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                TermsAndConditionFragment()
            )

            AppConstants.Companion.UNIT_PROPERTY_ACCOUNT_HAMBURGER -> {}
            // For a child tap, Settings is pushed first and BMXSettingsFragment on top, so back
            // returns to Settings; a group tap pushes only BMXSettingsFragment. Each push also
            // closes the drawer.
            AppConstants.Companion.BUTTERFLY_MX -> {
                if (childOrGroup == AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value) {
                    //Go to the settings fragment
                    redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                        SettingsFragment()
                    )
                }
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(BMXSettingsFragment())
            }

            AppConstants.Companion.LOGOUT_HAMBURGER -> onLogoutClicked()

            AppConstants.Companion.MOVE_IN_CHECKLIST, AppConstants.Companion.MOVE_OUT_CHECKLIST -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                MoveInMoveOutCheckListFragment()
            )

            AppConstants.Companion.SCHEDULE_MOVE_IN -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                ScheduleMoveInFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PARTNERED_SERVICES.value -> {
                // The view model builds the address from the partnered-service URL; an invalid
                // result opens nothing.
                URL = mDashboardViewModel?.getThirdPartyPartneredServiceUrl(mProductPermissionSetting?.strPartneredServiceThirdPartyUrl)

                openThirdPartyPartnerServiceUrl(URL)
            }

            AppConstants.Companion.ACCESSIBILITY_STATEMENT -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                AccessibilityStatementFragment()
            )

            AppConstants.Companion.DISPLAY_PREFERENCE -> {
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                    DisplayPreferenceFragment()
                )
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value -> {
                navigateToModule(
                    FeatureFlagHelper.getClubDashboardFragment(), childOrGroup,
                    CommunityFragment()
                )
            }

            AppConstants.Companion.ROOMMATE_PREFERENCES -> {
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                    RoommatePreferencesFragment()
                )
            }


            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                LeaseOptionsListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FAQ.value -> {
                closeNavigationDrawer()
                // The single-argument overload decides the address itself.
                CommonUtilityHelper.redirectToURL(this)
            }

            AppConstants.Companion.LEASE_DETAILS -> navigateToModule(LeaseDetailsFragment(), childOrGroup, MyApartmentListFragment())
            AppConstants.Companion.PDK_ACCESS_CONTROL -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                PDKAccessControlSetting()
            )

            else -> {}
        }
    }

    /**
     *
     *Displaying announcement details screen.
     *
     */
    private fun navigateToAnnouncementAndEnableBottomNavigationMenu() {
        // The fragment's arguments are replaced by a bundle holding only ANNOUNCEMENT set to true.
        // The tab is checked after the redirect, because the redirect's drawer close unchecks
        // every tab.
        val mCommunityFeedFragment = FeatureFlagHelper.communityFeedDashboardFragment
        val bundle = Bundle()
        bundle.putBoolean(AppConstants.ANNOUNCEMENT, true)
        mCommunityFeedFragment.arguments = bundle
        redirectToParticularFragmentWhenClickedOnHamburgerMenu(mCommunityFeedFragment)
        if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value)) {
            setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value)
        }
    }

    /**
     * Caches the More map. getValue cannot fail inside the loop, because every key comes from that
     * same map.
     */
    fun getHamburgerData() {
        mHamburgerData = mHambergurModel.getListForMoreOptions()
        val data = mHamburgerData.keys
        for (produceValues in data) {
            // The Settings, Community, My Apartment and Lease Options groups are remembered with
            // their children attached; other groups are left alone.
            if (produceValues.idValue == AppConstants.SETTING_HAMBURGER) {
                mSettingSecondaryMenu = produceValues
                mSettingSecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }

            if (produceValues.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value) {
                mCommunitySecondaryMenu = produceValues
                mCommunitySecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }

            if (produceValues.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value) {
                mMyApartmentSecondaryMenu = produceValues
                mMyApartmentSecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }

            if (produceValues.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value) {
                mLeaseOptionsSecondaryMenu = produceValues
                mLeaseOptionsSecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }
        }
        // Company links and the logo URL are refreshed together with the menu data.
        addCompanyLinks()
        initHamburgerImage()
    }

    /**
     * Fallback when the configured landing module cannot be shown. The named tabs are selected
     * only when they are on the bar, maintenance falls back to opening the module itself, and any
     * other id goes to setBottomNavigationSelected, whose catch falls back to the first tab when
     * the id is absent.
     */
    private fun redirectToModuleWhenLandingScreenIsNotFormed(itemId: Int) {
        when (itemId) {
            AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            // When Payments is not on the bar, nothing opens, and after the unchecking at the
            // start of the landing logic no tab is checked.
            AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                } else {
                    navigateToMaintenanceRequestModule(
                        false
                    ) { }
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            else -> {
                setBottomNavigationSelected(itemId)
            }
        }
    }

    /**
     * CHILD with a parent pushes the parent and then the module, each through the hamburger
     * helper, so back returns to the parent and the drawer is closed twice. Otherwise the module
     * is pushed alone with IS_NEED_TO_HIDE_BACK_BUTTON set to true.
     */
    fun navigateToModule(
        screen: BaseFragment,
        isFromGroupOrChild: Int,
        showComponentOfModule: BaseFragment? = null,
        fragmentTablet: BaseFragment? = null
    ) {
        val redirectFragment = screen
        val type = isFromGroupOrChild
        val backFragment = showComponentOfModule

        if (backFragment != null && type == AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value) {
            redirectToParticularFragmentWhenClickedOnHamburgerMenu(backFragment)
            redirectToParticularFragmentWhenClickedOnHamburgerMenu(redirectFragment)

        } else {
            // Existing arguments are kept and extended, so keys set earlier, such as
            // NAVIGATE_TO_SECOND_TAB, survive.
            if (redirectFragment.arguments!=null){
                val bundle = redirectFragment.arguments
                bundle?.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(redirectFragment)
            } else {
                // A new bundle is created only when the fragment has none.
                val bundle = Bundle()
                bundle.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
                redirectFragment.arguments = bundle
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(redirectFragment)
            }

        }
    }

    private fun logoutFromBMXSDK() {
        // Runs only when isBMXEnabled is true; a null preference counts as disabled.
        if (PreferenceHelper.isBMXEnabled == true) {
            try {
                try {
                    ApplicationClass.instance?.let {
                        val bmxCore: BMXCoreInterface = BMXCore.getInstance(it)
                        // The listener is removed only when the SDK is authorised, but signOut
                        // runs either way, because the if covers only the next statement. Every
                        // error, including non-Exception throwables, is swallowed so that logout
                        // continues.
                        if (bmxCore.isAuthorized())
                            BMXCall.getInstance(it).events.remove(CallStateCustomListener as CallStateListener)
                        bmxCore.signOut()
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (t: Throwable) {
            }
        }
    }


    private fun logoutFromSamsungSDK() {
        if (PreferenceHelper.getIsUnitSmart() == true) {
            if (PreferenceHelper.isSamsungEnabled == true) {
                if (PreferenceHelper.getSamsungAuthDetailsFlag() == true) {
                    val samsungModule = HomeAutomationDashboardFragment.newInstance()
                    samsungModule?.samsungLogout()
                }
            }
        }
    }

    private fun logoutFromSaltoKS() {
        if (PreferenceHelper.isCommunityAccessEnabled == true && PreferenceHelper.isSaltoKSEnabled == true && PreferenceHelper.isSaltoKSAuthorised == true) {
            ClayAppModule.sharedPrefs.clear()
            PreferenceHelper.setIsSaltoKSAuthorised(false)
        }
    }

    fun startBluetoothForCynefen() {
        // Bluetooth is requested only when both community access and the Cynefen integration are
        // enabled. Failures are ignored so the dashboard keeps working without it.
        if (PreferenceHelper.isCommunityAccessEnabled == true) {
            // Null preference values fail the == true checks.
            if (PreferenceHelper.isCynefenEnabled == true) {
                try {
                    requestForBluetoothConnection { }
                } catch (t: Throwable) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK for the Bluetooth request is consumed; other results for that code fall
        // through to super.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            // Bluetooth was enabled; nothing to forward
        } else if (requestCode == 1000) {
            // Codes 1000 and 1003 with data go straight to the container fragment and skip super;
            // without data they go to super.
            if (data != null) {
                val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                fragment?.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == 1003) {
            if (data != null) {
                val fragment: Fragment? =
                    supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                fragment?.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setDocumentsAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
        // The Documents tab is used when present; its listener runs
        // navigateToDocumentsDashboardModule while mIsDocumentLandingScreen is still true.
        if (mProductPermissionSetting.isDocuments) {
            if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value)) {
                setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value)
            } else {
                val fragment = DocumentsDashboardFragment()
                val bundle = Bundle()
                // Otherwise the second-tab argument comes from the flag, and navigateToModule
                // stacks My Apartment underneath when the screen is a child.
                bundle.putBoolean(
                    AppConstants.NAVIGATE_TO_SECOND_TAB,
                    mIsDocumentLandingScreen
                )
                fragment.arguments = bundle

                navigateToModule(
                    fragment,
                    if (isHideBackArrow) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                    MyApartmentListFragment()
                )
            }
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
        // Cleared on every path, so the flag affects only this one navigation.
        mIsDocumentLandingScreen = false;
    }

    private fun navigateToDocumentsDashboardModule() {
        val fragment = DocumentsDashboardFragment()
        val bundle = Bundle()
        bundle.putBoolean(AppConstants.NAVIGATE_TO_SECOND_TAB, mIsDocumentLandingScreen)
        // The back button is hidden because this screen opens from a tab.
        bundle.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
        fragment.arguments = bundle
        replaceFragment(mBinder?.flMainDashboard?.id!!, fragment, true)
        // Cleared so that a later tab tap opens the first tab.
        mIsDocumentLandingScreen = false
    }

    private fun setEmergencyContactsAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        // Emergency Contacts, Vehicles, Property Services and Office Information follow the same
        // rule: stacked over their parent as a child, or opened alone with the back button hidden
        // when top-level.
        if (mProductPermissionSetting.isEmergencyContacts) {
            navigateToModule(
                EmergencyContactsDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                MyApartmentListFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setVehiclesAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isVehicles) {
            navigateToModule(
                VehicleDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                MyApartmentListFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setPropertyServiceAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isPropertyServices) {
            navigateToModule(
                PropertyServicesDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                CommunityFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setTransferRequestAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        // No parent screen is passed, so even a child opens alone.
        if (mProductPermissionSetting.isRequestTransfer) {
            navigateToModule(
                TransferRequestFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setOfficeInformationAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isOfficeInformation) {
            navigateToModule(
                OfficeInfoDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                CommunityFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }


    private fun navigateToServerDownScreen() {
        mBinder?.flMainDashboard?.let {
            // Replaced without a back-stack entry.
            replaceFragment(it.id, ServerDownFragment(), false)
        }
    }

    // --- Alert badges ---
    @SuppressLint("RestrictedApi")
    private fun showAlertBadgeOnBottomNavigationMenuesIfEntrataServerIsDown(bottomNavigationView: BottomNavigationView?) {
        try {
            // Runs only when the server is down at start-up. A badge view is added to every tab
            // except the two home automation tabs.
            if (mProductPermissionSetting.isServerDown) {
                mBinder?.bottomNavigationView?.menu?.let { menu ->
                    for (i in 0 until menu.size()) {
                        val menuItem = menu.getItem(i)
                        if (menuItem.itemId != AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.getValue()
                            && menuItem.itemId != AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.getValue()
                        ) {
                            val itemId: Int = menuItem.itemId
                            val itemView: BottomNavigationItemView? =
                                bottomNavigationView?.findViewById(itemId)
                            // Inflated with the item view as parent but not attached, so the
                            // layout params fit that parent.
                            val badge: View = LayoutInflater.from(this)
                                .inflate(
                                    R.layout.layout_badge_view,
                                    itemView,
                                    false
                                )
                            val layoutParams = FrameLayout.LayoutParams(badge?.layoutParams!!)
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                            // Centred horizontally, with the Material bottom-navigation top margin
                            // and a left offset from bagde_left_margin.
                            layoutParams.topMargin = resources.getDimension(
                                com.google.android.material.R.dimen.design_bottom_navigation_margin
                            ).toInt()
                            layoutParams.leftMargin = resources.getDimension(
                                R.dimen.bagde_left_margin
                            ).toInt()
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
        // A clickable web-page child opens in-app; otherwise a non-blank redirect URL opens in the
        // browser. With neither, nothing happens and the drawer stays open.
        childData?.let { data ->
            if (data.isWebPageMenuClickable()) {
                closeNavigationDrawer()
                navigationToCustomWebPageFragment(data.titleValue, data.idValue, true)
            } else if (data.redirectURLValue.isNullOrBlank().not()) {
                closeNavigationDrawer()
                CommonUtilityHelper.openUrlInBrowser(this, data.redirectURLValue)
            }
        }
    }

    fun onGroupClickedOfCompanyLinks(linkModel: LinkModel?) {
        // Group headers follow the same rule as children.
        linkModel?.let { link ->
            if (link.isWebPageMenuClickable()) {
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
        // Pushed with the title and the document id; navigatedFromHamburger defaults to false.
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
        // All arguments are forwarded unchanged, including the optional error callback.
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
        // Skipped when there is saved state, so a recreated activity does not reopen Display
        // Preference over the restored stack.
        if (intent.hasExtra("extraKeyIsNightModeChanged") && savedInstanceState == null) {
            mIsNightModeChanged = intent.extras?.getBoolean(
                "extraKeyIsNightModeChanged"
            ) ?: false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads in this activity see the new intent rather than the
        // launching one.
        setIntent(intent)
        handleCashAppReturn(intent)
    }

    private fun handleCashAppReturn(intent: Intent) {
        CashAppReturnUrlHandler.handle(intent.data)
    }

    // --- Lifecycle ---
    override fun onResume() {
        // Each resume refetches the integrations, re-registers the oven receiver and marks the
        // dashboard as running.
        super.onResume()
        callGetUserIntegrationAPI()
        registerBroadcastForOvenTimeExpiry()
        setIsDashBoardActivityRunning(true)
        // The static key is consumed here. Each value acts only when its permission is on, and the
        // key is reset to an empty string after the when, so a notification is handled on one
        // resume only.
        when (AppConstants.PUSH_NOTIFICATION_KEY) {
            "PAYMENTS" -> if (mProductPermissionSetting.isResidentPay) {
                // Payments also needs a valid PUSH_NOTIFICATION_VALUE naming the category.
                if (AppConstants.PUSH_NOTIFICATION_VALUE.isValidString()) {
                    launchScreenBasedOnPaymentsNotificationCategory(AppConstants.PUSH_NOTIFICATION_VALUE)
                }
            }

            "ANNOUNCEMENT" -> if (mProductPermissionSetting.isAnnouncements) {
                navigateToAnnouncementAndEnableBottomNavigationMenu()
            }

            "AMENITIES" -> if (mProductPermissionSetting.isAmenities) {
                // Amenities, clubs, messages and events all open as a child over
                // CommunityFragment.
                navigateToModule(
                    FeatureFlagHelper.getAmenityFragment(true),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }

            "CLUBS" -> if (mProductPermissionSetting.isClubs) {
                navigateToModule(
                    FeatureFlagHelper.getClubDashboardFragment(),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }

            "MESSAGES" -> if (mProductPermissionSetting.isMessages) {
                navigateToModule(
                    MessagesDashboardFragment(),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }

            "EVENTS" -> if (mProductPermissionSetting.isEvents) {
                navigateToModule(
                    FeatureFlagHelper.getEventDashboardFragment(),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    CommunityFragment()
                )
            }
        }
        AppConstants.PUSH_NOTIFICATION_KEY = ""
    }

    private fun launchScreenBasedOnPaymentsNotificationCategory(notificationCategory: String?) {
        // Unknown categories return null from fromString, and nothing opens.
        val notificationEnum =
            AppConstants.PaymentsNotificationCategory.fromString(notificationCategory) ?: return
        val fragment: BaseFragment = when (notificationEnum) {
            AppConstants.PaymentsNotificationCategory.MAKE_PAYMENT -> PaymentDashboardFragment()
            AppConstants.PaymentsNotificationCategory.WALLET -> WalletDashboardMainFragment()
            AppConstants.PaymentsNotificationCategory.AUTO_PAYMENT -> AutoPaymentFragment()
        }
        // The chosen payments screen opens as a child over CommunityFragment.
        navigateToModule(
            fragment,
            AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
            CommunityFragment()
        )
    }

    private fun callGetUserIntegrationAPI() {
        try {
            // Any exception, including an uninitialised mContext, is swallowed.
            if (ConnectivityManager.isNetworkAvailable(mContext)) {
                mDashboardViewModel?.requestGetUserIntegrationAPI()?.observe(this) { }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Fetches the alert list and updates the alert badge count, adding the unread
     * messages count when it is available.
     */
    private fun callAlertListAPI(alertsUnreadCountResponse: Any?) {
        try {
            if (ConnectivityManager.isNetworkAvailable(this)) {
                mDashboardViewModel?.let { viewModel ->
                    viewModel.fetchAlertListData("30".toInt()).observe(this) { response ->
                        if (response is List<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val filteredAlertList: List<AlertsModel>? =
                                mDashboardViewModel?.getFilteredAlertList(response as List<AlertsModel>)
                            // Worked example: 3 filtered alerts and a count response with
                            // messagesValue 2 give a badge of 5; alertsValue is not added on this
                            // path.
                            mAlertCount = filteredAlertList?.size ?: 0
                            var totalCount = mAlertCount
                            if (alertsUnreadCountResponse is AlertsCountResponseModel) {
                                totalCount = mAlertCount + alertsUnreadCountResponse.messagesValue
                            }
                            updateAlertCount(totalCount)
                        } else if (alertsUnreadCountResponse is AlertsCountResponseModel) {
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
            // The transaction is added to the back stack before the dialog is shown.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            OvenTimerExpiredDialogFragment.getInstance(isFromMicrowave)
                .showDialog(transaction, "OvenTimeExpiredScreen", mContext)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun registerBroadcastForOvenTimeExpiry() {
        if (EntratamationUtils.isSamsungOvenAvailable()) {
            // Registers only if onCreate created the receiver; the action string must match the
            // sender's exactly.
            broadcastReceiverForOvenTimeExpired?.let { receiver ->
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(receiver, IntentFilter("oven_tme_expired"))
            }
        }
    }

    private fun registerBroadcastReceiverForOvenTimerExpired() {
        try {
            if (EntratamationUtils.isSamsungOvenAvailable()) {
                // The receiver reads a boolean extra, false when missing, and passes it as
                // isFromMicrowave to the dialog.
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
            // Unregistering a receiver that LocalBroadcastManager does not hold does nothing; any
            // error is printed.
            broadcastReceiverForOvenTimeExpired?.let { receiver ->
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setLeaseOptionsAsLandingScreen(itemId: Int) {
        // Lease Options opens through the hamburger helper with no parent.
        if (mProductPermissionSetting.isLeaseOptions) {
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
            // Runs only when an id is stored and the device is online. The stored id is cleared on
            // any emitted result, success or error.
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
        // Falls back to an empty string when the branding URL is missing or invalid.
        mHamburgerImageLogoUrl = if (logoUrl.isValidString()) logoUrl else ""
    }

    private fun setRequestRenewalAsLandingScreen(navId: Int, isNavFromDashBoard: Boolean) {
        // The landing caller passes true, which gives GROUP with the back button hidden; no parent
        // screen is stacked either way.
        if (mProductPermissionSetting.isRequestRenewal) {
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

    fun hideBottomNavigationOption(hideBottomNavigationItem: Boolean = true) {
        // Insets are reapplied because the container's bottom padding depends on whether the bar
        // is visible.
        if (hideBottomNavigationItem) {
            mBinder?.bottomNavigationView?.visibility = View.GONE
        } else {
            mBinder?.bottomNavigationView?.visibility = View.VISIBLE
        }
        reapplyWindowInsets()
    }

    private fun setIsDashBoardActivityRunning(isDashBoardActivityIsRunning: Boolean) {
        try {
            // Writes the running flag on EntratamationUtils; errors are ignored.
            EntratamationUtils.isDashBoardActivityRunning = isDashBoardActivityIsRunning
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun navigateToMakePaymentEventFragment(
        eventData: EventModel?,
        onPaymentSuccess: () -> Unit
    ) {
        // The payment-success callback is passed through to the event payment screen.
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
            // Acts only when a valid replacement title is configured; otherwise the layout's title
            // stays.
            if (isValidString(mProductPermissionSetting?.mChangeImportantLinkTo)) {
                val txtExternalLinks: AppCompatTextView? =
                    mBinder?.incHamburgerBody?.incExternalLinks?.txtExternalLinks

                txtExternalLinks?.text =
                    mProductPermissionSetting?.mChangeImportantLinkTo ?: getString(R.string.importantLinks)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The error message goes to the server-down screen under the key server_error_message, and the
     * screen is not added to the back stack.
     */
    private fun navigateToServerDownScreenIfHADown(strServerError: String?) {
        mBinder?.flMainDashboard?.let { flMainDashboard ->
            replaceFragment(
                flMainDashboard.id, ServerDownFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("server_error_message", strServerError)
                    this.arguments = bundle
                }, false
            )
        }
    }

    fun shouldNavigateToServerDownScreen(volleyError: VolleyError? = null) {
        try {
            if (volleyError != null) {
                // The helper turns the 503 response into a pair: the first value feeds the
                // maintenance check, and the second is the message shown.
                val pairScheduledNetworkErrorMessage =
                    EntratamationUtils.getScheduleMaintenanceMessageWhen503ResponseCodeReceived(
                        this@DashBoardActivity,
                        volleyError.networkResponse
                    )
                // A missing network response passes -1 as the status code.
                if (EntratamationUtils.returnTrueIfHAServerIsOnMaintenance(
                        pairScheduledNetworkErrorMessage.first, volleyError.networkResponse?.statusCode ?: -1
                    )
                ) {
                    // isHAServerDown is set to true here, the screen opens only if it is not
                    // already shown, and then the badge is added to the home automation tabs. A
                    // null error or any exception does nothing.
                    mProductPermissionSetting.isHAServerDown = true
                    checkAndNavigateToServerDownScreen(pairScheduledNetworkErrorMessage.second)
                    showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown(
                        isHAServerDown()
                    )
                }
            }
        }catch (e:Exception){}
    }

    private fun isHAServerDown() = mProductPermissionSetting.isHAServerDown

    /**
     * Avoids replacing the server-down screen with another copy of itself.
     */
    private fun checkAndNavigateToServerDownScreen(strServerError: String?) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.flMainDashboard)
        if (fragment !is ServerDownFragment) {
            navigateToServerDownScreenIfHADown(strServerError)
        }
    }

    fun showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown(shouldShowBadgeViewIfHAServerDown: Boolean = false) {
        try {
            // Covers the two home automation tabs only: true adds the alertBadge view when it is
            // missing, false removes it. A missing item view makes the !! throw, and the catch
            // ends the loop for the remaining tabs.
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

    private fun checkIfEntratamationAlertBadgeAlreadyAdded(bottomNavigationView: BottomNavigationItemView?): Boolean {
        var isAlreadyAdded = false
        try {
            // A view with no children has no badge.
            if (bottomNavigationView != null && bottomNavigationView.childCount == 0) {
                return isAlreadyAdded
            }
            val childViewCount = bottomNavigationView?.childCount ?: 0
            for (index in 0 until childViewCount) {
                val view: View? = bottomNavigationView?.getChildAt(index)
                // Any direct child with the id R.id.alertBadge counts as present.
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
     * Inflated with the item view as parent but not attached; callers check for an existing badge
     * first.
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
            // This fixed id is what the check and remove methods search for.
            badgeView.id = R.id.alertBadge
            val layoutParams = badgeView?.layoutParams
            // The inflated params are copied into FrameLayout params, centred horizontally, with
            // the same margins as the server-down badges.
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
            // An item view with no children returns at once.
            if (bottomNavigationView != null && bottomNavigationView.childCount == 0) {
                return
            }
            val childViewCount: Int = bottomNavigationView?.childCount ?: 0
            for (index in 0 until childViewCount) {
                val view: View? = bottomNavigationView?.getChildAt(index)
                // Removes each direct child carrying R.id.alertBadge.
                if (view != null && view.id == R.id.alertBadge) {
                    bottomNavigationView?.removeViewAt(index)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setInsuranceAsLandingScreen(navId: Int, isNavFromDashBoard: Boolean) {
        if (mProductPermissionSetting.isResidentInsurance) {
            // The landing caller passes true, which gives GROUP, so insurance opens with its back
            // button hidden over My Apartment's absence.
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
            // For the home automation request, the pending flag is cleared, the permission state
            // is logged, and the opt-in popup is offered when notifications are still denied.
            if (requestCode == 3549) {
                isHomeAutomationPermissionsAsked = false
                logEventOnNewRelicForNotificationPermission()
                if (!CommonUtilityHelper.isNotificationPermissionGranted(this)) {
                    showNotificationOptInPopUp()
                }
            }
            // The result is then forwarded to the fragment tagged by the top back-stack entry. An
            // empty stack makes getBackStackEntryAt(-1) throw, and a null entry name throws at the
            // !!; in both cases the catch skips forwarding.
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
        // super runs after the forwarding in every case.
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun showResetPasswordDialog() {
        val fragTransaction = supportFragmentManager.beginTransaction()
        // RESET_PASSWORD opens the new-password screen. MAYBE_LATER and DONT_ASK continue to the
        // notification permission flow, and DONT_ASK also turns the prompt off for later logins.
        OneTimeForgotPasswordDialog().showDialog(fragTransaction, mBinder?.flMainDashboard) {
            when (it) {
                OneTimeDialogType.RESET_PASSWORD -> {
                    navigateToCreateNewPasswordScreen()
                }
                OneTimeDialogType.MAYBE_LATER -> {
                    askSystemNotificationPermissionIfNotGrantedOrNeverShown()
                }
                OneTimeDialogType.DONT_ASK -> {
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
        // Shown only after an OTP login with the prompt enabled; otherwise the notification flow
        // runs straight away.
        if (shouldShowPopUpForResetPassword && otpLogin) {
            //reset this value so that it does not show dialog again when user comes to dashboard screen
            PreferenceHelper.setIsLoginViaOtp(false)
            showResetPasswordDialog()
        } else
            askSystemNotificationPermissionIfNotGrantedOrNeverShown()
    }

    private fun navigateToCreateNewPasswordScreen() {
        // Pushed onto the back stack.
        replaceFragment(R.id.flMainDashboard, CreateNewPasswordOTPFragment(), true)
    }

    private fun logEventOnNewRelicForRootedDevices() {
        CommonUtilityHelper.logEventOnNewRelicForRootedDevice(1)
    }

    private fun logEventOnNewRelicForNotificationPermission() {
        CommonUtilityHelper.logEventOnNewRelicForNotificationPermission()
    }

    fun getAmenityFragmentInstance(): BaseFragment {
        // The landing and hamburger paths both use this, so both get the fragment chosen by
        // FeatureFlagHelper.
        return FeatureFlagHelper.getAmenityFragment()
    }

    internal fun observePulseFeedBack() {
        //This method should be initiated only for Resident portal for now.
        if ("com.zaldevex.residentportal" != AppConstants.RP_PACKAGE_NAME) return

        // Logs the move-in date at error level before asking whether to prompt.
        printLoge(this, message = "MoveInDate: ${PreferenceHelper.getMoveInDate()}")
        // The pulse button shows only when the server asks for a prompt and the view model's pulse
        // flag is on; error models and other results leave the button unchanged.
        customerFeedbackViewModel.shouldPromptFeedback(PreferenceHelper.getMoveInDate())
            .observe(this) { feedbackResponse ->
                feedbackResponse ?: return@observe
                when (feedbackResponse) {
                    is ShouldPromptFeedbackResponse -> {
                        this.initFeedbackPulse(
                            shouldShowPulseView = feedbackResponse.shouldShowPromptValue()
                                    && customerFeedbackViewModel.isFeedbackPulseEnabled()
                        )
                    }
                    is NetworkErrorModel -> {

                    }
                    else -> {}
                }
            }
    }

    private fun showPulseFeedbackDialog() {
        // Same package-name check as observePulseFeedBack.
        if (AppConstants.RP_PACKAGE_NAME != "com.zaldevex.residentportal") { // Show widget only in RP app type
            return
        }
        // Waits 500 ms on the main dispatcher before showing. Submitting feedback hides the button
        // through initFeedbackPulse(false). Exceptions are printed and reported as non-fatal.
        launch(Dispatchers.Main) {
            delay(500)
            try {
                mBinder?.root?.let {
                    val dialog = PulseFeedbackDialogFragment.newInstance(it).apply {
                        setOnSubmitFeedbackListener { this@DashBoardActivity.initFeedbackPulse(false) }
                    }
                    dialog.show(this@DashBoardActivity.supportFragmentManager.beginTransaction())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseHelper.throwNonFatalException(e)
            }
        }
    }

    /**
     * Initialize feedback pulse button
     */
    fun initFeedbackPulse(shouldShowPulseView: Boolean) {
        mBinder?.fabPulseFeedback?.let { fab ->
            fab.isVisible = shouldShowPulseView
            fab.setSafeOnClickListener {
                showPulseFeedbackDialog()
            }

            // When the button is shown, a new touch listener is installed and a one-shot layout
            // listener restores the saved position after the next layout pass. When it is hidden,
            // the saved position is erased.
            if (shouldShowPulseView) {
                // Setup draggable functionality
                setupDraggableFab(fab)

                // Restore saved position
                fab.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed before restoring, so it runs only once.
                        fab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        restoreFabPosition()
                    }
                })
            } else {
                // Clear saved position when hiding
                clearSavedFabPosition()
            }
        }
    }

    /**
     * Makes the FAB draggable with edge detection and smart relocation
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDraggableFab(fab: ExtendedFloatingActionButton) {
        var dX = 0f
        var dY = 0f
        var downRawX = 0f
        var downRawY = 0f
        var lastAction = 0

        fab.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // dX and dY keep the offset between the button and the finger, so the button
                    // moves with the same grab point.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    downRawX = event.rawX
                    downRawY = event.rawY
                    lastAction = MotionEvent.ACTION_DOWN
                    return@setOnTouchListener true
                }

                // Raw screen coordinates are used because the button itself moves during the
                // gesture.
                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    // Get parent bounds
                    val parent = view.parent as ViewGroup
                    val parentWidth = parent.width
                    val parentHeight = parent.height

                    // Get view bounds
                    val viewWidth = view.width
                    val viewHeight = view.height

                    // Calculate bottom navigation height
                    val bottomNavHeight = mBinder?.bottomNavigationView?.height ?: 0

                    // Constrain to screen bounds with padding
                    val padding = 16f
                    // The bounds keep 16px from each edge and clear the bottom bar. A 1080×2000
                    // parent, a 300×150 button and a 224px bar give x in [16, 764] and y in [16,
                    // 1610]. coerceIn throws when the upper bound falls below 16.
                    val constrainedX = newX.coerceIn(padding, parentWidth - viewWidth - padding)
                    val constrainedY = newY.coerceIn(padding, parentHeight - viewHeight - padding - bottomNavHeight)

                    view.x = constrainedX
                    view.y = constrainedY

                    lastAction = MotionEvent.ACTION_MOVE
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    // Check if it was a click or drag
                    val deltaX = abs(event.rawX - downRawX)
                    val deltaY = abs(event.rawY - downRawY)

                    // A touch with no MOVE between DOWN and UP counts as a click. The deltas are
                    // the distance the finger travelled since DOWN, so a touch that moved less
                    // than 10 px on both axes also counts as a click.
                    if (lastAction == MotionEvent.ACTION_DOWN || (deltaX < 10f && deltaY < 10f)) {
                        // It's a click - perform click action
                        view.performClick()
                    } else {
                        // It's a drag - snap to nearest horizontal edge
                        snapFabToNearestEdge(view)
                    }
                    // Returning true keeps the button's own onTouchEvent from running, so clicks
                    // come only through performClick above.
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
        }
    }

    /**
     * Snaps FAB to nearest horizontal edge (left or right) and keeps Y position
     */
    private fun snapFabToNearestEdge(fab: View) {
        val parent = fab.parent as ViewGroup
        val parentWidth = parent.width

        // Example: a 1080px parent and a 300px button at x 500 give a centre of 650, which is not
        // below 540, so the button snaps to 1080 − 300 − 16 = 764. Both halves use integer
        // division.
        val fabCenterX = fab.x + fab.width / 2
        val parentCenterX = parentWidth / 2

        // Only X moves; Y stays where the drag ended.
        val targetX = if (fabCenterX < parentCenterX) {
            // Snap to left edge
            16f // padding
        } else {
            // Snap to right edge
            parentWidth - fab.width - 16f // padding
        }

        // Animate to target position
        fab.animate()
            .x(targetX)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // Save position
        saveFabPosition(targetX, fab.y)
    }

    /**
     * Saves FAB position to SharedPreferences
     */
    private fun saveFabPosition(x: Float, y: Float) {
        // Written to a private preferences file named fab_position. The saved X is the animation
        // target and is written before the animation ends.
        try {
            getSharedPreferences("fab_position", MODE_PRIVATE)
                .edit()
                .putFloat("fab_x", x)
                .putFloat("fab_y", y)
                .apply()
        } catch (_: Exception) {
            // Ignore errors
        }
    }

    /**
     * Clears saved FAB position
     */
    private fun clearSavedFabPosition() {
        try {
            getSharedPreferences("fab_position", MODE_PRIVATE)
                .edit()
                .remove("fab_x")
                .remove("fab_y")
                .apply()
        } catch (_: Exception) {
            // Ignore errors
        }
    }

    /**
     * Restores saved FAB position with constraints to current screen bounds
     */
    fun restoreFabPosition() {
        try {
            val fab = mBinder?.fabPulseFeedback ?: return
            val prefs = getSharedPreferences("fab_position", MODE_PRIVATE)
            val savedX = prefs.getFloat("fab_x", -1f)
            val savedY = prefs.getFloat("fab_y", -1f)

            if (savedX != -1f && savedY != -1f) {
                val parent = fab.parent as? ViewGroup ?: return
                val parentWidth = parent.width
                val parentHeight = parent.height

                // Calculate bottom navigation height
                val bottomNavHeight = mBinder?.bottomNavigationView?.height ?: 0

                // Only restore once the parent has been measured
                if (parentWidth > 0 && parentHeight > 0) {
                    // Constrain to screen bounds
                    val padding = 16f
                    val constrainedX = savedX.coerceIn(padding, parentWidth - fab.width - padding)
                    val constrainedY = savedY.coerceIn(padding, parentHeight - fab.height - padding - bottomNavHeight)

                    fab.x = constrainedX
                    fab.y = constrainedY
                }
            }
        } catch (_: Exception) {
            // Ignore errors and keep default position
        }
    }

    /**
     * Setup flex checkout API call to get token
     */
    private fun setupFlex() {
        if (ConnectivityManager.isNetworkAvailable(this)) {
            mDashboardViewModel?.callGetFlexTokenApi()?.observe(this) { response ->
                if (response is FlexTokenResponseModel) {
                    FlexCheckoutManager.loadToken(this, response.token)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                this,
                this.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }
}
