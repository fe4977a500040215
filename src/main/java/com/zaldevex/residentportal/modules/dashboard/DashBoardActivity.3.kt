package com.zaldevex.residentportal.modules.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.model.HamburgerAndBottomNavigationTabModel
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.homebody_transition.HomebodyTransitionScreenActivity
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.settings.view.DisplayPreferenceFragment
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {
    var mBinder: ActivityDashBoardBinding? = null
    private var mContext: Context? = null
    private var mDashboardViewModel: DashboardViewModel? = null
    private var mIsNightModeChanged = false
    private var notificationViewModel: NotificationSettingsViewModel? = null
    private var mHambergurModel = HamburgerAndBottomNavigationTabModel(this)
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()
    private val mOnBottomNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener
    private val mOnBottomNavigationItemReselectedListener: BottomNavigationView.OnNavigationItemReselectedListener

    companion object {
        /**
         * Shared by all dashboard instances and kept for the life of the process, so a dismissal
         * survives activity recreation.
         */
        var isHomeBodyBannerDismissedForSession = false
    }

    /**
     * Fetches the homebody transition data and, when the promotion is enabled and its
     * enforcement start date has passed, opens the transition screen as a new task.
     */
    fun initHomebodyTransitionScreen() {
        if (FeatureFlagHelper.isHomeBodyTransitionPromotionEnabled()) {
            // This does nothing if the view model has not been created yet, which happens in
            // initUi. The observer is tied to this activity's lifecycle.
            mDashboardViewModel?.fetchHomebodyTransitionScreenData(
                PreferenceHelper.getCID(),
                PreferenceHelper.getPropertyIdStringValue()
            )?.observe(this) { response ->
                (response as? HomebodyTransitionResponseModel)?.let { model ->
                    HomeBodyTransitionSoftBlockHelper.setHomeBodyTransitionResponseModel(model)
                    // A null or unparseable promotionEnabled counts as false, so the screen opens
                    // only when the flag is explicitly true and the start date has passed.
                    if (parseBooleanReturnDefaultValueAsFalse(model.promotionEnabled)
                        && CommonUtilityHelper.isEnforcementStartDateIsInPast(model.enforcementStartDate)
                    ) {
                        val intent = Intent(this, HomebodyTransitionScreenActivity::class.java)
                        // The response model must implement Parcelable, or this cast throws at
                        // runtime before the screen is opened.
                        intent.putExtra(HomebodyTransitionScreenActivity.RESPONSE_MODEL, model as Parcelable)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        // Clears every activity in this task's affinity so Back cannot return to
                        // the dashboard once the transition screen is shown. The CLEAR_TASK flag
                        // above already starts that screen in a fresh task.
                        finishAffinity()
                    }
                }
            }
        } else {
            // When the flag is off nothing is fetched, so any stored transition model is left
            // unchanged.
            LogInstrumentation.e(
                "Dashboard_HB_Transition_Screen",
                "Homebody Promotions Banner is disabled from Remote Config"
            )
        }
    }

    private fun initUi() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_dash_board)
        if (ThemeHelper.isDarkThemeEnabled()) {
            mBinder?.clRootLayout?.setBackgroundColor(Color.parseColor("#1B1C23"))
        } else {
            mBinder?.let {
                BackgroundHelper.drawBackgroundWithGradient(it.clRootLayout)
            }
        }
        mBinder?.let {
            // The menu is filled before the listeners are attached, so building it does not
            // trigger navigation.
            mHambergurModel.getMenuItems(it.bottomNavigationView.menu)
            showAlertBadgeOnBottomNavigationMenuesIfEntrataServerIsDown(it.bottomNavigationView)
            it.bottomNavigationView.setOnNavigationItemSelectedListener(mOnBottomNavigationItemSelectedListener)
            it.bottomNavigationView.setOnNavigationItemReselectedListener(mOnBottomNavigationItemReselectedListener)
            
            // Setup window insets for edge-to-edge display
            setupWindowInsetsForEdgeToEdge()
            // Setup fragment insets reapplication
            setupFragmentInsetsReapplication()
        }
        showDotIconOnSelectedItem()
        // ViewModelProviders returns the same instance across configuration changes for this
        // activity.
        mDashboardViewModel = ViewModelProviders.of(this).get(
            DashboardViewModel::class.java
        )
        notificationViewModel = ViewModelProviders.of(this).get(
            NotificationSettingsViewModel::class.java
        )
        mContext = this@DashBoardActivity
        initDrawerLayout()
        // The flag is cleared first so a later initUi call falls through to the default tab. After
        // a night-mode change, the display preference screen reopens under settings with no bottom
        // tab selected.
        if (mIsNightModeChanged) {
            mIsNightModeChanged = false
            navigateToModule(
                DisplayPreferenceFragment(),
                AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                SettingsFragment()
            )
            unCheckAllBottomNavigationItem()
        } else {
            setDefaultSelectedBottomNavigationTab()
        }
        getHamburgerData()
        enableScreenshot()
        logEventOnNewRelicForRootedDevices()
        logEventOnNewRelicForNotificationPermission()
        // The pulse feedback observer is registered only when its feature flag is on.
        if (FeatureFlagHelper.isResidentPulseFeedBackEnabled()) {
            observePulseFeedBack()
        }
    }

    /**
     * Setup window insets for edge-to-edge display
     * Applies proper insets to bottom navigation view and main content area
     */
    private fun setupWindowInsetsForEdgeToEdge() {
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
                    // The height is recomputed from the fixed base on every dispatch, so repeated
                    // inset passes never grow the bar. For example, a 242px base with a 63px
                    // bottom inset gives 305px.
                    layoutParams.height = fixedBodyHeight + insets.bottom
                    view.layoutParams = layoutParams
                    
                    printLogd("DashBoard: Bottom nav insets applied - bottom: ${insets.bottom}px, new height: ${layoutParams.height}px")
                    
                    // Returned unconsumed so the bottom navigation's own children still receive
                    // the insets.
                    windowInsets
                }
            }
            
            // Setup insets for main content area (flMainDashboard)
            mBinder?.flMainDashboard?.let { container ->
                container.clipToPadding = false
                ViewCompat.setOnApplyWindowInsetsListener(container as View) { view, windowInsets ->
                    val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    
                    // Also handle display cutout if present
                    val displayCutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
                    
                    // Use maximum of system bars and display cutout for each side
                    val left = maxOf(systemBarsInsets.left, displayCutoutInsets.left)
                    // Each side takes the larger of the system-bar and cutout insets. For example,
                    // a 24px status bar under a 32px cutout gives a top padding of 32px.
                    val top = maxOf(systemBarsInsets.top, displayCutoutInsets.top)
                    val right = maxOf(systemBarsInsets.right, displayCutoutInsets.right)
                    
                    // Only apply bottom padding if bottom nav is not visible
                    // If bottom nav is visible (VISIBLE), it handles the bottom insets, so don't add extra padding here
                    val bottom = if (mBinder?.bottomNavigationView?.visibility == View.VISIBLE) {
                        // The visibility is read when insets are dispatched, so a later visibility
                        // change needs another requestApplyInsets, such as reapplyWindowInsets, to
                        // update this padding.
                        0  // Don't add bottom padding, as bottom nav handles it
                    } else {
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
            // Any listener registered before the failure stays in place, and the rest of the UI
            // setup continues.
            printLoge("Error setting up window insets: ${e.message}")
        }
    }
    
    /**
     * Setup window insets for the left drawer panel
     */
    private fun setupDrawerInsets() {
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
                    
                    // Consumed so views inside the drawer do not apply the system-bar insets
                    // again.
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
                    // The height is rebuilt from the base each time rather than added to. For
                    // example, a 165px base and a 66px status bar give 231px, with the content
                    // padded down by 66px.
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
                        // The margin is the fixed resource value plus the bottom inset, which
                        // keeps the button above the navigation bar.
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
            mBinder?.flMainDashboard?.let { container ->
                // Set up a hierarchy change listener to detect when fragments are added
                container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    // A ViewGroup holds a single hierarchy listener, so setting this replaces any
                    // earlier one on the container. Re-requesting insets reruns the container
                    // listener, so the padding follows the current bottom-navigation visibility.
                    override fun onChildViewAdded(parent: View?, child: View?) {
                        // Request insets to be applied to the container
                        if (parent != null) {
                            ViewCompat.requestApplyInsets(parent)
                            printLogd("DashBoard: Insets reapplied after fragment hierarchy change")
                        }
                    }
                    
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
        // A scenario that matches none of these branches changes nothing and never invokes the
        // callback. The ledger branch also does not invoke it.
        when (mProductPermissionSetting.getNavigateToPaymentModuleScenarios()) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value -> {
                // Pop fragments and show payment dashboard
                supportFragmentManager.popBackStack(
                    null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // popBackStack with null and INCLUSIVE removes the whole back stack, but it runs
                // asynchronously rather than before this call returns.
                showPaymentDashboard()
                isBottomNavigationBarSelected(true)
            }
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_URL.value -> {
                CommonUtilityHelper.redirectToURL(this, mProductPermissionSetting.getStrResidentPayThirdPartyUrl())
                // The content stays in a browser outside the dashboard, so the tab is reported as
                // not selected.
                isBottomNavigationBarSelected(false)
            }
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DISABLED.value -> {
                // Mark that navigation did not come from the make-payment button
                val bundle = Bundle().apply {
                    // Tells the disabled-payments screen that it was opened from the tab rather
                    // than the make-payment button.
                    putBoolean(AppConstants.IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK, false)
                }
                val paymentsDisableFragment = FeatureFlagHelper.getPaymentsDisableFragment()
                paymentsDisableFragment.arguments = bundle
                replaceFragment(R.id.flMainDashboard, paymentsDisableFragment, true)
                isBottomNavigationBarSelected(true)
            }
            AppConstants.PRODUCT_PERMISSION_SETTINGS.LEDGER_DASHBORD.value -> {
                // Show the ledger
                navigateToLedger(true)
            }
        }
    }
}
