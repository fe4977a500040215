/*
 * Builds the maintenance screen. On first view creation it inflates the layout once and sets up
 * the action bar. It then either asks the view model for comms configuration or goes straight to
 * building the tabs. The configuration result sets isAIContracted and shows or hides the AI banner
 * card, and only after that does setTabLayout run, so the pager pages get the final flag. Three
 * pages (open, past, phone numbers) are kept in step with the tab strip by listeners in both
 * directions. Lifecycle callbacks sync the host activity's bottom navigation, schedule a delayed
 * feedback dialog and clear shared maintenance data in LiveDataHolder when the fragment is
 * destroyed.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMaintenanceDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.maintenance.model.CommsConfigResponseModel
import com.zaldevex.residentportal.modules.maintenance.phone.chatbot.MaintenanceChatbotBottomSheetDialog
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDashboardViewModel
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MaintenanceAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

/**
 * When shouldHideBackArrow is true, the back arrow is hidden, back press finishes the activity
 * task, and onResume also selects the maintenance bottom tab. shouldShowFeedbackDialog is a var
 * because onPause clears it, so the feedback dialog can only be scheduled from a resume that comes
 * before the first pause.
 */
class MaintenanceDashboardFragment(private val shouldHideBackArrow: Boolean = false, private var shouldShowFeedbackDialog:Boolean = false) : BaseFragment() {
    /**
     * Cached root view: onCreateView returns it again instead of inflating, so init and the tab
     * setup run once per fragment instance even when the view is requested again.
     */
    private var mView: View? = null
    private var mBinder: FragmentMaintenanceDashboardBinding? = null
    private var mViewModel: MaintenanceDashboardViewModel? = null
    /*Object of ProductPermissionSetting*/
    private var mProductPermissionPermissions: ProductPermissionSetting = ProductPermissionSetting.getInstance()
    private var customTabLayout: CustomTabLayout? = null

    /**
     * Assigned in setTabLayout and null before that, so disableOrEnableTabClick has no effect
     * until the tabs are built.
     */
    var tlMaintenanceDashboard: TabLayout? = null

    /**
     * Passed to the open and past pages through PagerAdapter; it is only read at the moment the
     * adapter is created.
     */
    private var isAIContracted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and initialises; later calls return the same view with its
        // existing tabs and listeners.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_dashboard, container, false)
            // Gives the layout's binding variable this fragment, so the layout expressions can
            // reach its public methods.
            mBinder?.mBinder = this
            mView = mBinder?.root

            init()
        }
        return mView
    }

    fun init() {
        // set Data on Action bar
        var title = getString(R.string.maintenance)
        // Non-phone devices get the longer request label as the action bar title.
        if (!CommonUtilityHelper.isDevicePhone()) {
            title = getString(R.string.maintenanceRequestLabel)
        }
        mBinder?.actionBarMaintenanceDashboardFragment?.let { setDataOnActionBarView(it, title) }

        if (shouldHideBackArrow) {
            mBinder?.actionBarMaintenanceDashboardFragment?.hideBackArrow()
        }
        mBinder?.actionBarMaintenanceDashboardFragment?.imgActionBack?.setOnClickListener {
            onBackPress()
        }

        // Initialise ViewModel
        mViewModel = ViewModelProviders.of(this).get(MaintenanceDashboardViewModel::class.java)

        if (!CommonUtilityHelper.isDevicePhone()) {
            if (mViewModel?.shouldShowRequestMaintenanceButton() == true) {
                mBinder?.btnRequestMaintenance?.visibility = View.GONE
            } else {
                mBinder?.btnRequestMaintenance?.visibility = View.GONE
            }
        }

        // The comms config call is made only when the chatbot feature flag is on and the lease is
        // not a future one. In every other case the banner stays hidden and the tabs are built at
        // once with the AI flag false.
        if (FeatureFlagHelper.isELIChatBotFeatureEnabled() &&
            !CommonUtilityHelper.isLeaseStatusFuture()) {
            callCommsConfigAPI()
        } else {
            // Comms Config API not supported for the Resident,
            // Hide the AI Card layout and also manual Card layout
            hideAIMaintenanceCard()
            isAIContracted = false
            setTabLayout()
        }
    }

    /**
     * Must run only once per view, because each call adds three more tabs and a new adapter and
     * listeners. The callers reach it once on each path out of init or the config result.
     */
    private fun setTabLayout() {
        customTabLayout = mBinder?.customTablayoutView
        val vpMaintenanceDashboard =  mBinder?.vpMaintenanceDashboard
        tlMaintenanceDashboard = customTabLayout?.getCustomTabLayoutView()
        customTabLayout?.setCustomTabLayoutView()

        if (CommonUtilityHelper.isDevicePhone()) {
            // Tabs are added in the same order as PagerAdapter.getItem positions: 0 open, 1 past,
            // 2 phone numbers. Only the label wording differs between phone and other devices.
            tlMaintenanceDashboard?.newTab()?.setText(resources.getString(R.string.open))?.let { tlMaintenanceDashboard?.addTab(it) }
            tlMaintenanceDashboard?.newTab()?.setText(resources.getString(R.string.past))?.let { tlMaintenanceDashboard?.addTab(it) }
        } else {
            tlMaintenanceDashboard?.newTab()?.setText(resources.getString(R.string.openRequests))?.let { tlMaintenanceDashboard?.addTab(it) }
            tlMaintenanceDashboard?.newTab()?.setText(resources.getString(R.string.pastRequests))?.let { tlMaintenanceDashboard?.addTab(it) }
        }
        tlMaintenanceDashboard?.newTab()?.setText(resources.getString(R.string.phoneNumbers))?.let { tlMaintenanceDashboard?.addTab(it) }
        // The adapter captures isAIContracted at this moment, so it must be set before
        // setTabLayout runs. The pages are held by this fragment's child manager.
        val adapter = activity?.let { PagerAdapter(childFragmentManager, isAIContracted) }

        vpMaintenanceDashboard?.adapter = adapter

        // With three pages and a limit of 3, all pages stay alive once created, so switching tabs
        // does not rebuild them.
        vpMaintenanceDashboard?.offscreenPageLimit = 3

        // Pager swipes update the selected tab, while the tab listener below moves the pager,
        // keeping the two in step in both directions.
        vpMaintenanceDashboard?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tlMaintenanceDashboard))

        tlMaintenanceDashboard?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
                vpMaintenanceDashboard?.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
                val currentFragment = vpMaintenanceDashboard?.let { adapter?.instantiateItem(it,tab.position) } as Fragment
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }
        })
        MaintenanceAccessibilityHelper.setAccessibilityForTabView(context,tlMaintenanceDashboard)

        // Applies the selected style to whichever tab is selected after setup, which is the first
        // tab added, position 0.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tlMaintenanceDashboard?.selectedTabPosition)
    }

    /**
     * Without a hidden back arrow, the destination depends on how the user arrived: a
     * request-maintenance navigation type resets to NONE and opens the community feed, anything
     * else opens the apartment list. With the arrow hidden, the whole activity task is finished.
     */
    fun onBackPress() {
        if (!shouldHideBackArrow) {
            if ((activity as DashBoardActivity).mCommunityNavigationType == AppConstants.COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value) {
                /*Set Navigation type to default*/
                (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.NONE.value
                (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, FeatureFlagHelper.getCommunityFeedDashboardFragment(), true)
            } else {
                (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, MyApartmentListFragment(), true)
            }
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared maintenance items and settings so another screen cannot read stale
        // data after this fragment is gone.
        LiveDataHolder.getInstance().mMaintenanceItems = emptyList()
        LiveDataHolder.getInstance().mMaintenanceSettings = null
    }

    fun onRequestMaintenanceClick() {
        // The maintenance_argument flag is put in the arguments before the fragment is handed to
        // the activity for navigation.
        val fragment = FeatureFlagHelper.getAddEditMaintenanceRequestFragment()
            val bundle = Bundle()
            bundle.putBoolean("maintenance_argument", true)
            fragment.arguments = bundle
        (activity as DashBoardActivity).redirectToParticularFragment(fragment)
    }


    override fun onResume() {
        super.onResume()
        if (shouldHideBackArrow) {
            (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value)
        }
        // The hamburger flag is consumed once: it is reset here and payments is shown as not
        // selected. On every later resume the maintenance bottom tab is selected instead.
        if ((activity as DashBoardActivity).isNavigatedFromHamburgerForRequestMaintenance) {
            (activity as DashBoardActivity).isNavigatedFromHamburgerForRequestMaintenance = false
            (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value, false)
        } else {
            (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value)
        }

        // Called on every resume, but it does nothing once onPause has cleared the flag.
        showRequestAppFeedbackDialog()
    }

    /**
     * Only the clickable property of the tab strip changes; the pager can still be swiped.
     */
    fun disableOrEnableTabClick(isClickable: Boolean) {
        try {
            tlMaintenanceDashboard?.let {
                it.isClickable = isClickable
            }
        } catch (e: Exception) {

        }
    }

    /**
     * FragmentStatePagerAdapter tied to the child fragment manager, so pages belong to this
     * fragment. Their saved state is kept when a page is destroyed.
     */
    class PagerAdapter(cFragmentManager: FragmentManager, val isAIContracted: Boolean = false) : FragmentStatePagerAdapter(cFragmentManager) {

        /**
         * A new page instance is created whenever the adapter needs one. The open and past pages
         * get the AI flag captured at construction.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    OpenMaintenanceFragment(isAIContracted)
                }
                1 -> {
                    PastMaintenanceFragment(isAIContracted)
                }
                2 -> PhoneNumberFragment()
                else -> null
            }!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Gives labels such as "Tab 1" for position 0. The visible labels come from the tabs
            // added in setTabLayout.
            return "Tab " + (position + 1)
        }

        override fun getCount(): Int {
            return 3
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so it recreates all of them.
            return POSITION_NONE
        }
    }

    private fun showRequestAppFeedbackDialog() {
        // Two gates: the constructor flag, still set before the first pause, and the helper's
        // check that enough time has passed since the last feedback interaction.
        if (!shouldShowFeedbackDialog) return
        if(!CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())) return

        // Use a Handler to delay the showing of the DialogFragment
        Handler(Looper.getMainLooper()).postDelayed({
            // The dialog opens 3000 ms after the post. By then the fragment may be stopped, so a
            // transaction that throws IllegalStateException is caught and the dialog is skipped.
            try {
                if (mView != null) {
                    val fragment = RequestAppFeedbackFragment.newInstance(mView!!)
                    val transaction = childFragmentManager.beginTransaction()
                    fragment.show(transaction)
                }
            } catch (e: IllegalStateException) {

            }
        }, 3000)

    }
    override fun onPause() {
        super.onPause()
        // Clearing the flag here stops later resumes, such as coming back from another screen,
        // from scheduling the dialog again.
        shouldShowFeedbackDialog = false
    }

    private fun callCommsConfigAPI() {
        // The observer is bound to this fragment's lifecycle. Every branch sets isAIContracted
        // before calling setTabLayout, because the adapter reads the flag only once.
        mViewModel?.fetchCommsConfigParameters()?.observe(this) { result ->
            when (result) {
                is CommsConfigResponseModel -> {
                    // A token that is null, empty or only whitespace counts as not contracted, the
                    // same as a network error or any other result type.
                    if (!result.website_token.isNullOrBlank() &&
                        result.website_token?.isNotEmpty() == true) {
                        isAIContracted = true
                        // Comms Config API supported for the Resident, Show the AI Card layout
                        showAIMaintenanceCard()
                        setTabLayout()
                    } else {
                        // Hide the AI Card layout and also manual Card layout
                        hideAIMaintenanceCard()
                        isAIContracted = false
                        setTabLayout()
                    }
                }
                is NetworkErrorModel -> {
                    // Hide the AI Card layout and also manual Card layout
                    hideAIMaintenanceCard()
                    isAIContracted = false
                    setTabLayout()
                }
                else -> {
                    // Hide the AI Card layout and also manual Card layout
                    hideAIMaintenanceCard()
                    isAIContracted = false
                    setTabLayout()
                }
            }
        }
    }

    private fun showAIMaintenanceCard() {
        mBinder?.aiBannerCardLayout?.root?.visibility = View.VISIBLE

        // Tapping the banner body opens the chatbot bottom sheet through this fragment's own
        // fragment manager, not the child manager.
        mBinder?.aiBannerCardLayout?.cardBody?.setOnClickListener {
            fragmentManager?.let { fragmentManager ->
                with(MaintenanceChatbotBottomSheetDialog.newInstance()) {
                    val transaction = fragmentManager.beginTransaction()
                    showDialog(transaction)
                }
            }
        }

        // The manual form link goes through the same request flow as the request button and also
        // logs the click.
        mBinder?.aiBannerCardLayout?.manualMaintenanceFormText?.setOnClickListener {
            onRequestMaintenanceClick()
            NewRelicHelper.logMaintenanceAIBannerManualFormTextClick()
        }

        // Starts from the secondary branding colour, or white if none is stored, and the helper
        // returns a readable text colour for that background. In dark theme white is used instead.
        val color = CommonUtilityHelper.returnTextColorBasedOnBackgroundColorLightness(
            requireContext(), PreferenceHelper.getBrandingThemeColorSecondary()?.let { Color.parseColor(it) } ?: Color.WHITE)

        mBinder?.aiBannerCardLayout?.manualMaintenanceFormText?.setTextColor(
            if (!ThemeHelper.isDarkThemeEnabled()) {
                color
            } else {
                Color.WHITE
            }
        )

        // Clears any tint on the start chat icon so it is drawn in its own colours.
        mBinder?.aiBannerCardLayout?.startChatButtonIcon?.removeColorFilter()
    }

    private fun hideAIMaintenanceCard() {
        // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
        mBinder?.aiBannerCardLayout?.root?.visibility = View.GONE
    }
}
