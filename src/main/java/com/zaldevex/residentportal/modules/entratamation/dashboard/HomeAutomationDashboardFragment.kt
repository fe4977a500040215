/*
 * Builds the home-automation dashboard. It creates a tab strip and a view pager whose pages depend
 * on two preference flags, turns live-data results from a shared view model into preference writes
 * and vendor SDK start-up, and routes back presses, activity results and permission results.
 * onCreate creates the view models and registers observers before onViewCreated sends the
 * requests, so each response finds its observer. The branch taken in setTabLayoutPaymentsDashboard
 * decides which of three pager adapters is installed. onBackPressed, setCommunityTabSelected and
 * the additional-info observer test the adapter type to learn which pages exist, and companion
 * fields hold state that outlives any one instance.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.HomeAutomationFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityLogFragment
import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityAccessFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.dashboard.view.TermsAndConditionDialogFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.NewDeviceFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.SceneFragment
import com.zaldevex.residentportal.modules.entratamation.util.endWithSlash
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.browser.BrowserSelector

/**
 * The host must be a DashBoardActivity: several methods cast activity or context to it without a
 * check, so any other host throws ClassCastException on those paths.
 */
class HomeAutomationDashboardFragment : BaseFragment() {
    private val TAG = "HomeAutomationDashboardFragment"
    private lateinit var binding: HomeAutomationFragmentBinding
    /**
     * Nullable and set in onCreate; saltoKSLogout and onActivityResult reach it through safe
     * calls, so they do nothing while it is absent.
     */
    private var mClayViewModel: ClayLoginViewModel? = null
    /**
     * Late-initialised in onCreate; the request helpers test isInitialized, so calling them
     * earlier does nothing instead of throwing.
     */
    private lateinit var mViewModel: CommunityAccessViewModel

    /**
     * These fields are shared by every instance and survive view and fragment recreation; the var
     * fields are written by observers and lifecycle callbacks.
     */
    companion object {
        /**
         * Page counts: four for the full layout and three for unit-smart only. HA_FRAGMENT_COUNT
         * is also the offscreen limit in two branches, which keeps every page of those adapters
         * alive.
         */
        const val HA_FRAGMENT_COUNT = 4
        const val HA_UNITSMART_FRAGMENT_COUNT = 3
        const val HA_COMMUNITY_FRAGMENT_COUNT = 2
        /**
         * Set by the pass observer: true only when the reported integration type equals one_pass,
         * and false after a pass error.
         */
        var IS_ONE_PASS_CYNEFEN_USER = false
        /**
         * Starts as REDEEMED and is replaced by the status text of the latest pass response.
         */
        var PASS_STATUS = "REDEEMED"
        /**
         * Page and tab positions; INDEX_FORTH is the fourth page.
         */
        const val INDEX_FIRST = 0
        const val INDEX_SECOND = 1
        const val INDEX_THIRD = 2
        const val INDEX_FORTH = 3
        fun newInstance(): HomeAutomationDashboardFragment {
            return HomeAutomationDashboardFragment()
        }

        /**
         * When true, onViewCreated clears it and skips building the screen; onDestroy also resets
         * it to false.
         */
        var IS_TERMS_AND_CONDITION_DIALOG_OPENED = false
        /**
         * Tag under which the terms dialog is looked up, so initViews can remove an earlier copy
         * before showing a new one.
         */
        const val DIALOG_FRAGMENT = "Terms_and_condition_dialog_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.home_automation_fragment, container, false)
        return binding.root
    }

    /**
     * Sets up the action bar and tabs, then shows the terms dialog when unit smart or community
     * access is on and the terms are not yet agreed.
     */
    private fun initViews() {
        setDataOnActionBarView(
            binding.actionBarView,
            CommonUtilityHelper.getSmartUnitAndCommunityAccessString(true),
            true
        )
        setTabLayoutPaymentsDashboard()

        var termsAgreed: Boolean?
        PreferenceHelper.getIsUnitSmart()?.let { unitSmart ->
            PreferenceHelper.isCommunityAccessEnabled?.let { communityAccess ->
                if (unitSmart || communityAccess) {
                    // The dialog appears only when both product flags are non-null, at least one
                    // is true, and the agreed flag is known and false. Example: unit smart true,
                    // community false, agreed false shows it; agreed null shows nothing.
                    termsAgreed = PreferenceHelper.isHaTermsAgreed
                    if (termsAgreed != null && termsAgreed == false) {
                        val fragmentTransaction: FragmentTransaction =
                            parentFragmentManager.beginTransaction()
                        val prev: Fragment? =
                            parentFragmentManager.findFragmentByTag(DIALOG_FRAGMENT)
                        // An earlier dialog with the same tag is removed in the same transaction,
                        // so two copies do not stack.
                        if (prev != null) {
                            fragmentTransaction.remove(prev)
                        }
                        fragmentTransaction.addToBackStack(null)
                        val termsAndConditionDialogFragment =
                            TermsAndConditionDialogFragment.instance
                        termsAndConditionDialogFragment.showDialog(
                            fragmentTransaction,
                            DIALOG_FRAGMENT,
                            activity as DashBoardActivity
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the terms-dialog flag is set, the flag is cleared, the bottom navigation is reset
        // and the method returns before initViews. No tabs or adapter are then created for this
        // view, and onBackPressed does nothing because the adapter is null.
        if (IS_TERMS_AND_CONDITION_DIALOG_OPENED) {
            IS_TERMS_AND_CONDITION_DIALOG_OPENED = false
            if (activity != null) {
                (activity as DashBoardActivity).setDefaultSelectedBottomNavigationTab(false)
            }
            return
        }
        initViews()
        // Providers and Cynefen passes are loaded only when community access is on. The Samsung
        // parameters are loaded in every case.
        if (PreferenceHelper.isCommunityAccessEnabled == true) {
            getCommunityAccessProviders()
            getCynefenUserPasses()
        }
        getSamsungAdditionalParamas()
    }

    /**
     * Runs before onCreateView, so the observers registered here already exist when onViewCreated
     * starts the requests whose results they handle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from one factory and are scoped to this fragment, so they outlive
        // view recreation and last until the fragment is destroyed.
        val factory = DeviceListViewModelFactory(requireActivity().applicationContext)
        mViewModel = ViewModelProvider(this, factory).get(CommunityAccessViewModel::class.java)
        mClayViewModel = ViewModelProvider(this, factory).get(ClayLoginViewModel::class.java)

        // Registered only when the flag is true at creation; onViewCreated checks the same flag
        // before requesting, so both sides agree while the flag stays unchanged.
        if (PreferenceHelper.isCommunityAccessEnabled == true) {
            setupCommunityAccessProviderObserver()
        }

        // Always registered, matching the additional-parameter request that onViewCreated makes in
        // every case.
        setSamsungObserver()

        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value
        )
    }

    private fun getCommunityAccessProviders() {
        if (::mViewModel.isInitialized) {
            mViewModel.getCommunityAccessProviders()
        }
    }

    /**
     * Public, so it can be called from outside; the isInitialized check turns a call made before
     * onCreate into a no-op.
     */
    fun getCynefenUserPasses() {
        if (::mViewModel.isInitialized) {
            mViewModel.getCynefenUserPass()
        }
    }

    private fun getSamsungAdditionalParamas() {
        if (::mViewModel.isInitialized) {
            mViewModel.getSamsungAdditionalParam()
        }
    }

    /**
     * Does nothing when the pager has no adapter. On the first page, a scene page whose reorder
     * mode is open is told to cancel. Any other first page, or none registered, closes the task
     * with finishAffinity.
     */
    fun onBackPressed() {
        if (binding.pagerHomeAutomation.adapter != null) {
            if (binding.pagerHomeAutomation.currentItem == INDEX_FIRST) {
                // Each adapter keeps its own registry, so the adapter type is tested to reach the
                // right one; the last branch casts to the four-page adapter.
                val fragment: Fragment? =
                    if (binding.pagerHomeAutomation.adapter is UnitSmartPagerAdapter) {
                        (binding.pagerHomeAutomation.adapter as UnitSmartPagerAdapter).getRegisteredFragment(
                            binding.pagerHomeAutomation.currentItem
                        )
                    } else if (binding.pagerHomeAutomation.adapter is CommunityAccessPagerAdapter) {
                        (binding.pagerHomeAutomation.adapter as CommunityAccessPagerAdapter).getRegisteredFragment(
                            binding.pagerHomeAutomation.currentItem
                        )
                    } else {
                        (binding.pagerHomeAutomation.adapter as PagerAdapter).getRegisteredFragment(
                            binding.pagerHomeAutomation.currentItem
                        )
                    }
                if (fragment != null) {
                    if (fragment is SceneFragment) {
                        if (fragment.isReorderShown) {
                            fragment.onCancelClick()
                        } else (activity as DashBoardActivity).finishAffinity()
                    } else (activity as DashBoardActivity).finishAffinity()
                } else (activity as DashBoardActivity).finishAffinity()
            } else {
                // Away from the first page, back never moves to an earlier tab: it closes an open
                // drawer, otherwise it finishes the task.
                if ((activity as DashBoardActivity).mIsDrawerOpen) {
                    (activity as DashBoardActivity).closeNavigationDrawer()
                } else (activity as DashBoardActivity).finishAffinity()
            }
        }
    }

    /**
     * Chooses a layout from two inputs. Both true gives four tabs, unit smart only gives three,
     * and community or smart amenities only gives one or two. Both false adds no tabs and no
     * adapter.
     */
    private fun setTabLayoutPaymentsDashboard() {
        binding.tabHomeAutomation?.setCustomTabLayoutView()
        // Tabs are cleared before any branch adds its own, so only the chosen branch's tabs
        // remain.
        binding.tabHomeAutomation.customTabLayoutView?.removeAllTabs()
        // Comparing with == true treats a null flag as false.
        val communityOrSmart = (PreferenceHelper.isCommunityAccessEnabled == true ||
                PreferenceHelper.hasSmartAmenitiesEnabled() == true)
        val unitSmart: Boolean = ProductPermissionSetting.getInstance().isUnitSmart
        if (communityOrSmart && unitSmart) {
            // In the four-tab layout the tab strip is constrained on all four sides to the parent
            // constraint layout.
            binding.tabHomeAutomation?.let { ta ->
                val tabClLaParams = ta.layoutParams as ConstraintLayout.LayoutParams
                tabClLaParams.startToStart = binding.constraintLayoutAutomation.id
                tabClLaParams.topToTop = binding.constraintLayoutAutomation.id
                tabClLaParams.bottomToBottom = binding.constraintLayoutAutomation.id
                tabClLaParams.endToEnd = binding.constraintLayoutAutomation.id
                ta.layoutParams = tabClLaParams
            }

            // Add tabs
            val tabAutomations: TabLayout.Tab? =
                binding.tabHomeAutomation.customTabLayoutView?.newTab()?.setText(
                    resources.getString(R.string.menu_tab_automations)
                )
            val tabDevices: TabLayout.Tab? =
                binding.tabHomeAutomation.customTabLayoutView?.newTab()?.setText(
                    resources.getString(R.string.menu_tab_devices)
                )
            val tabCommunity: TabLayout.Tab? =
                binding.tabHomeAutomation.customTabLayoutView?.newTab()
                    ?.setText(resources.getString(R.string.menu_tab_community))
            val tabActivity: TabLayout.Tab? =
                binding.tabHomeAutomation.customTabLayoutView?.newTab()
                    ?.setText(resources.getString(R.string.menu_tab_activity))
            // Explicit indices 0 to 3 fix the order automations, devices, community, activity,
            // matching PagerAdapter's scene, device, community and activity-log pages.
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabAutomations!!, 0)
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabDevices!!, 1)
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabCommunity!!, 2)
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabActivity!!, 3)
            // Counted after all tabs are added, so each description uses a total of 4. Example:
            // the devices tab at position 1 is described with 2 and 4. The count falls back to 0
            // when the custom layout is null.
            val tabCount = binding.tabHomeAutomation.customTabLayoutView?.tabCount ?: INDEX_FIRST

            DevicesAccessibilityHelper.setContentDescriptionOnly(tabAutomations?.view!!, getString(R.string.strFocusedTab, tabAutomations.text, tabAutomations.position + 1, tabCount))
            DevicesAccessibilityHelper.setContentDescriptionOnly(tabDevices?.view!!, getString(R.string.strFocusedTab, tabDevices.text, tabDevices.position + 1, tabCount))
            DevicesAccessibilityHelper.setContentDescriptionOnly(tabCommunity?.view!!, getString(R.string.strFocusedTab, tabCommunity.text, tabCommunity.position + 1, tabCount))
            DevicesAccessibilityHelper.setContentDescriptionOnly(tabActivity?.view!!, getString(R.string.strFocusedTab, tabActivity.text, tabActivity.position + 1, tabCount))

            // Pager Adapter
            val adapter = PagerAdapter(childFragmentManager)
            binding.pagerHomeAutomation.adapter = adapter
            // A limit of 3 around the current page keeps all four pages alive, so their registry
            // entries stay valid while the user switches tabs.
            binding.pagerHomeAutomation.offscreenPageLimit = 3
            binding.pagerHomeAutomation.isScrollContainer = false
            // Set Listener
            binding.tabHomeAutomation.customTabLayoutView?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Tab selection drives the pager; tab and page indices line up because the tabs
                // were added in page order.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.tabHomeAutomation.selectedTabColorSet(tab)
                    binding.pagerHomeAutomation.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    binding.tabHomeAutomation.unSelectedTabColorSet(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val fragment =
                        adapter.instantiateItem(binding.pagerHomeAutomation, tab.position) as Fragment
                }
            })
            // The listener is attached before this select, so it moves the pager to the devices
            // page and the dashboard opens there.
            binding.tabHomeAutomation.customTabLayoutView?.getTabAt(INDEX_SECOND)?.select()
        } else if (unitSmart && !communityOrSmart) {
            //smart unit only
            // Add tabs
            val tabAutomations: TabLayout.Tab? =
                binding.tabHomeAutomation.customTabLayoutView?.newTab()
                    ?.setText(resources.getString(R.string.menu_tab_automations))
            val tabDevices: TabLayout.Tab? = binding.tabHomeAutomation.customTabLayoutView?.newTab()
                ?.setText(resources.getString(R.string.menu_tab_devices))
            val tabActivity: TabLayout.Tab? =
                binding.tabHomeAutomation.customTabLayoutView?.newTab()
                    ?.setText(resources.getString(R.string.menu_tab_activity))
            // addTab without an index appends, giving automations, devices, activity, in line with
            // this adapter's scene, device and activity-log pages.
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabAutomations!!)
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabDevices!!)
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tabActivity!!)
            // Here the count is 3, so the activity tab is described with 3 and 3.
            val tabCount = binding.tabHomeAutomation.customTabLayoutView?.tabCount ?: INDEX_FIRST

            AccessibilityHelper.setAccessibilityContentDescription(tabAutomations?.view!!, getString(R.string.strFocusedTab, tabAutomations.text, tabAutomations.position + 1, tabCount))
            AccessibilityHelper.setAccessibilityContentDescription(tabDevices?.view!!, getString(R.string.strFocusedTab, tabDevices.text, tabDevices.position + 1, tabCount))
            AccessibilityHelper.setAccessibilityContentDescription(tabActivity?.view!!, getString(R.string.strFocusedTab, tabActivity.text, tabActivity.position + 1, tabCount))

            // Pager Adapter
            val adapter = UnitSmartPagerAdapter(childFragmentManager)
            binding.pagerHomeAutomation.adapter = adapter
            // A limit of 4 covers both other pages, so all three stay alive.
            binding.pagerHomeAutomation.offscreenPageLimit = HA_FRAGMENT_COUNT
            binding.pagerHomeAutomation.isScrollContainer = false
            // Set Listener
            binding.tabHomeAutomation.customTabLayoutView?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Unlike the four-tab branch, this listener does not recolour the tabs.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.pagerHomeAutomation.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // DO nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val fragment =
                        adapter.instantiateItem(binding.pagerHomeAutomation, tab.position) as Fragment
                }
            })
            // Opens on the devices page, as in the four-tab branch.
            binding.tabHomeAutomation.customTabLayoutView?.getTabAt(INDEX_SECOND)?.select()
        } else if (!unitSmart && communityOrSmart) {
            // community access only
            // Add tabs
            val tab1: TabLayout.Tab? = binding.tabHomeAutomation.customTabLayoutView?.newTab()
                ?.setText(resources.getString(R.string.menu_tab_community))
            binding.tabHomeAutomation.customTabLayoutView?.addTab(tab1!!)

            // Also serves as the page count for CommunityAccessPagerAdapter. A value of 1 gives
            // only the community page, and 2 adds the activity log. Example: either pass vendor
            // flag true gives 2 tabs and 2 pages; both false or null gives 1.
            var activityLogEnabled = 1
            val cynefenEnabled = PreferenceHelper.isCynefenEnabled ?: false
            val bmxEnabled = PreferenceHelper.isBMXEnabled ?: false
            if (cynefenEnabled || bmxEnabled) {
                activityLogEnabled = 2
                val tab2: TabLayout.Tab? =
                    binding.tabHomeAutomation.customTabLayoutView?.newTab()?.setText(
                        resources.getString(R.string.menu_tab_activity)
                    )
                binding.tabHomeAutomation.customTabLayoutView?.addTab(tab2!!)
                // Described right after the second tab is added, so its count is 2.
                AccessibilityHelper.setAccessibilityContentDescription(tab2?.view!!, getString(R.string.strFocusedTab, tab2.text, tab2.position + 1, binding.tabHomeAutomation.customTabLayoutView?.tabCount))
            }
            // Described after the optional second tab exists, so it uses 1 of 2 when two tabs
            // exist and 1 of 1 otherwise.
            AccessibilityHelper.setAccessibilityContentDescription(tab1?.view!!, getString(R.string.strFocusedTab, tab1.text, tab1.position + 1, binding.tabHomeAutomation.customTabLayoutView?.tabCount))

            val adapter = CommunityAccessPagerAdapter(childFragmentManager, activityLogEnabled)
            binding.pagerHomeAutomation.adapter = adapter
            binding.pagerHomeAutomation.offscreenPageLimit = HA_FRAGMENT_COUNT
            binding.pagerHomeAutomation.isScrollContainer = false
            // Set Listener
            binding.tabHomeAutomation.customTabLayoutView?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.pagerHomeAutomation.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Do nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val fragment =
                        adapter.instantiateItem(binding.pagerHomeAutomation, tab.position) as Fragment
                }
            })
            // Only one or two tabs exist here, so the first one is selected.
            binding.tabHomeAutomation.customTabLayoutView?.getTabAt(INDEX_FIRST)?.select()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old pager drops its adapter, and with it that adapter's registry, when the view is
        // torn down; a new view gets a new adapter from setTabLayoutPaymentsDashboard.
        binding.pagerHomeAutomation.adapter = null
    }

    /**
     * Four-page adapter for the full layout. Each page getItem creates is recorded by position and
     * removed in destroyItem, so getRegisteredFragment returns the live page or null.
     */
    inner class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {

        var registeredFragments: SparseArray<Fragment> = SparseArray()

        /**
         * Returning null keeps no page states across state saving, so after restoration pages are
         * built again by getItem and re-enter the registry.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * Positions outside 0 to 3 map to null and the !! then throws; getCount keeps the pager
         * within that range.
         */
        override fun getItem(position: Int): Fragment {
            val returnFragment: Fragment? = when (position) {
                INDEX_FIRST -> SceneFragment()
                INDEX_SECOND -> NewDeviceFragment()
                INDEX_THIRD -> CommunityAccessFragment()
                INDEX_FORTH -> ActivityLogFragment()
                else -> null
            }
            // SparseArray.put replaces any earlier entry at the same position.
            registeredFragments.put(position, returnFragment)
            return returnFragment!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, obj)
        }

        fun getRegisteredFragment(position: Int): Fragment? {
            return registeredFragments.get(position)
        }

        override fun getCount(): Int {
            return HA_FRAGMENT_COUNT
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged treat all pages as changed and rebuild
         * them.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Three-page adapter. It does not override destroyItem, so a registry entry stays after its
     * page is destroyed until getItem recreates that position; getItemPosition keeps the default.
     */
    inner class UnitSmartPagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {

        var registeredFragments: SparseArray<Fragment> = SparseArray()

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getItem(position: Int): Fragment {
            val returnFragment: Fragment? = when (position) {
                INDEX_FIRST -> SceneFragment()
                INDEX_SECOND -> NewDeviceFragment()
                INDEX_THIRD -> ActivityLogFragment()
                else -> null
            }
            registeredFragments.put(position, returnFragment)
            return returnFragment!!
        }

        fun getRegisteredFragment(position: Int): Fragment? {
            return registeredFragments.get(position)
        }

        override fun getCount(): Int {
            return HA_UNITSMART_FRAGMENT_COUNT
        }

    }

    /**
     * Its page count comes from the constructor, 1 or 2 in the community branch. Page 0 is
     * community and page 1 is the activity log.
     */
    inner class CommunityAccessPagerAdapter(
        cFragmentManager: FragmentManager,
        private val tabCount: Int
    ) :
        FragmentStatePagerAdapter(cFragmentManager) {

        var registeredFragments: SparseArray<Fragment> = SparseArray()

        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * With a count of 1 only position 0 is requested, so the activity page is never created.
         */
        override fun getItem(position: Int): Fragment {
            val returnFragment: Fragment? = when (position) {
                INDEX_FIRST -> CommunityAccessFragment()
                INDEX_SECOND -> ActivityLogFragment()
                else -> null
            }
            registeredFragments.put(position, returnFragment)
            return returnFragment!!
        }

        fun getRegisteredFragment(position: Int): Fragment? {
            return registeredFragments.get(position)
        }

        override fun getCount(): Int {
            return tabCount
        }

    }

    /**
     * Observes the additional-info result for the fragment's whole lifetime. On success it stores
     * the enabled flag. If the devices page of the four- or three-page adapter is current, that
     * page reloads its user information. The community-only adapter has no devices page and is
     * skipped, and a server error goes to the activity's server-down handling.
     */
    private fun setSamsungObserver() {
        mViewModel.samsungLiveData.observe(this) { operation ->
            when (operation) {
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetSamsungAdditionalInfo -> {
                    // A null result leaves the preferences and pages unchanged.
                    operation.result?.let { result ->
                        PreferenceHelper.setIsSamsungEnabled(result.samsungBrateLor.isBrateLorEnabled)

                        val adapter: Any? = binding.pagerHomeAutomation?.adapter
                        // Only a visible devices page is refreshed; when another tab is current,
                        // the devices page is not called.
                        if (adapter is PagerAdapter && binding.pagerHomeAutomation?.currentItem == INDEX_SECOND) {
                            val fragment: Fragment? = adapter.getRegisteredFragment(INDEX_SECOND)
                            if (fragment is NewDeviceFragment) {
                                fragment.getSamsungUserInformation()
                            }
                        }

                        if (adapter is UnitSmartPagerAdapter && binding.pagerHomeAutomation?.currentItem == INDEX_SECOND) {
                            val fragment: Fragment? = adapter.getRegisteredFragment(INDEX_SECOND)
                            if (fragment is NewDeviceFragment) {
                                fragment.getSamsungUserInformation()
                            }
                        }
                    }
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetSamsungAdditionalInfoAPIError -> {
                    operation.message
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError -> {
                    (context as DashBoardActivity)
                        .shouldNavigateToServerDownScreen(operation.volleyError)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handles provider and pass responses from the shared view model. A provider success walks
     * each vendor entry present. An entry's settings are written only when its status is true and
     * the matching local enable flag is on, and a vendor SDK is started where needed. It then
     * marks the server as up and refreshes the navigation badge.
     */
    private fun setupCommunityAccessProviderObserver() {
        mViewModel.communityDoorsLiveData.observe(this) { operation ->
            when (operation) {
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetCommuntiyAccessProvidersSuccess -> {
                    // A null vendors object skips every entry but still reaches the server-up
                    // update below.
                    operation.result.vendors?.let { it ->
                        it.cynefen?.let { cynefen ->
                            if (cynefen.status == true) {
                                if (PreferenceHelper.isCommunityAccessEnabled == true && PreferenceHelper.isCynefenEnabled == true) {
                                    cynefen.settings?.let { setting ->
                                        if (!setting.invitation_client_id.isNullOrEmpty() && !setting.invitation_secret.isNullOrEmpty()) {
                                            var cynefenSecretId = PreferenceHelper.cynefenSecretId
                                            // Each value is written only when it differs from the
                                            // stored one.
                                            if (PreferenceHelper.cynefenClientId != setting.invitation_client_id) {
                                                PreferenceHelper.cynefenClientId =
                                                    setting.invitation_client_id
                                            }

                                            if (cynefenSecretId != setting.invitation_secret) {
                                                PreferenceHelper.cynefenSecretId =
                                                    setting.invitation_secret
                                            }
                                            // Runs only after both Cynefen values have been written
                                            // to preferences.
                                            CynefenProcesses.initCynefenSDK { }
                                        }
                                    }
                                }
                            }
                        }
                        it.elnorel?.let { elnorel ->
                            if (elnorel.status == true) {
                                if (PreferenceHelper.isCommunityAccessEnabled == true && PreferenceHelper.isBMXEnabled == true) {
                                    elnorel.settings?.let { setting ->
                                        if (!setting.client_id.isNullOrEmpty()) {
                                            // The client id and secret are stored through
                                            // EncryptDecryptHelper.encrypt, not as received; an
                                            // empty value leaves the stored one unchanged.
                                            PreferenceHelper.BMXClientId =
                                                EncryptDecryptHelper.encrypt(
                                                    setting.client_id
                                                )
                                        }
                                    }
                                    elnorel.settings?.let { setting ->
                                        if (!setting.secret.isNullOrEmpty()) {
                                            PreferenceHelper.BMXSecretId =
                                                EncryptDecryptHelper.encrypt(
                                                    setting.secret
                                                )
                                        }
                                    }

                                    elnorel.settings?.let { setting ->
                                        try {
                                            // Endpoint choice: an empty env becomes Sandbox, a
                                            // null env becomes an empty string, and any other
                                            // value is kept as given.
                                            PreferenceHelper.BMXSDKEndPoint =
                                                setting.env?.ifEmpty { "Sandbox" } ?: ""
                                            // Runs after the id, secret and endpoint are stored.
                                            // An exception from the endpoint write or SDK start is
                                            // caught and dropped, so the later vendor entries are
                                            // still processed.
                                            ApplicationClass.getInstance()!!
                                                .initBMXSDK()
                                        } catch (e: Exception) {
                                            e.localizedMessage?.let {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        it.saltoKs?.let { saltoKsClay ->
                            if (saltoKsClay.status == true) {
                                if (PreferenceHelper.isCommunityAccessEnabled == true && PreferenceHelper.isSaltoKSEnabled == true) {
                                    // Each setting is copied only when non-empty, so a blank field
                                    // keeps the previous preference.
                                    saltoKsClay.settings?.let { settings ->
                                        if (settings.clientId.isNotEmpty()) {
                                            PreferenceHelper.saltoClientId = settings.clientId
                                        }
                                        if (settings.apiURL.isNotEmpty()) {
                                            // The API URL passes through endWithSlash before it is
                                            // stored.
                                            PreferenceHelper.saltoApiUrl = settings.apiURL.endWithSlash()
                                        }
                                        if (settings.issuer.isNotEmpty()) {
                                            PreferenceHelper.saltoIssuer = settings.issuer
                                        }
                                        if (settings.apiPublicKey.isNotEmpty()) {
                                            PreferenceHelper.saltoPublicKey = settings.apiPublicKey
                                        }
                                        if (saltoKsClay.status) {
                                            PreferenceHelper.setIsSaltoKSEnabled(saltoKsClay.status)
                                        }
                                    }
                                }
                            }
                        }
                        // Unlike the other entries, this status is stored whatever its value and
                        // without checking any local flag.
                        it.pdk?.let { pdk ->
                            PreferenceHelper.setIsPDKEnabled(pdk.status)
                        }
                        it.comelit?.let {}
                        it.saltoSpace?.let { saltoSpace ->
                            if (saltoSpace.status == true) {
                                // Only this entry's own local flag is checked, not community
                                // access; the digital key is stored when present.
                                if (PreferenceHelper.isSaltoSpaceEnabled) {
                                    saltoSpace.settings?.let {
                                        it.digitalKeyValue?.let { digiKeyPath ->
                                            PreferenceHelper.saltoSpaceDigitalKey = digiKeyPath
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached after any provider success, with or without vendors: the server-down
                    // mark is cleared and the activity refreshes the badge.
                    ProductPermissionSetting.getInstance().isHAServerDown = false
                    (context as DashBoardActivity).showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown()
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetCynefenUsersPassSuccess -> {
                    // Sets the one-pass flag from the integration type, then records the pass
                    // status and id and asks for redemption.
                    operation.result?.let {
                        it.integration_type?.let { integrationType ->
                            IS_ONE_PASS_CYNEFEN_USER = isOnePassCynefenUser(integrationType)
                        }
                        it.cynefen_pass_details?.let { details ->
                            PASS_STATUS = details.status.toString()
                            CynefenProcesses.CYNEFEN_PASS_ID =
                                details.pass_id.toString()
                            // A missing pass id or code is passed on as an empty string.
                            redeemPass(
                                details.pass_id ?: "",
                                details.pass_code ?: ""
                            )
                        }
                    }
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetCynefenUsersPassError -> {
                    // The empty type never equals one_pass, so an error resets the flag to false.
                    IS_ONE_PASS_CYNEFEN_USER = isOnePassCynefenUser("")
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError -> {
                    (context as DashBoardActivity)
                        .shouldNavigateToServerDownScreen(operation.volleyError)
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAPIError -> {
                    // An API error clears the server-down mark and refreshes the badge, the same
                    // as a provider success.
                    ProductPermissionSetting.getInstance().isHAServerDown = false
                    (context as DashBoardActivity).showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown()
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GenerateComelitActivationCode -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * Exact, case-sensitive match: one_pass gives true; One_Pass or an empty string gives false.
     */
    private fun isOnePassCynefenUser(integrationType: String): Boolean {
        return integrationType == "one_pass"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting here keeps a true value left by this instance from making a later instance
        // skip building its screen in onViewCreated.
        IS_TERMS_AND_CONDITION_DIALOG_OPENED = false
    }

    /**
     * Both result callbacks are empty, so this fragment does not react to the redeem outcome.
     */
    private fun redeemPass(pass_id: String, passCode: String) {
        CynefenProcesses.redeemPass(
            pass_id,
            passCode,
            { },
            { }
        )
    }

    fun showActionBar() {
        binding.actionBarView?.visibility = View.VISIBLE
    }

    fun hideActionBar() {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        binding.actionBarView?.visibility = View.INVISIBLE
    }

    /**
     * Acts only with the four-page adapter and more than two tabs. Community is then at index 2,
     * and selecting it moves the pager through the tab listener.
     */
    fun setCommunityTabSelected() {
        if (binding.pagerHomeAutomation.adapter is PagerAdapter) {
            if ((binding.tabHomeAutomation.customTabLayoutView?.tabCount ?: 0) > 2) {
                val communityAccesTab =
                    binding.tabHomeAutomation.customTabLayoutView?.getTabAt(INDEX_THIRD)
                communityAccesTab?.select()
            }
        }
    }

    fun samsungLogout() {
        NewDeviceFragment.newInstance()
    }

    fun saltoKSLogout() {
        // Nothing happens before onCreate has set mClayViewModel. Each emitted logout URL opens
        // in a browser.
        mClayViewModel?.getLogoutAuthState()?.observe(this) {
            val intent = Intent(Intent.ACTION_VIEW)
            val browser = BrowserSelector.select(
                context,
                AppAuthConfiguration.DEFAULT.browserMatcher
            )
            // The browser is chosen with AppAuth's default matcher. When none matches, the package
            // stays null and the system resolves the VIEW intent itself.
            intent.setPackage(if (browser == null) null else browser.packageName)
            intent.data = Uri.parse(it)
            intent.putExtra(
                CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE,
                CustomTabsIntent.NO_TITLE
            )
            // NO_HISTORY keeps the browser activity out of the history stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Request code 1001 ties the return to onActivityResult, which then deletes the device
            // through the view model. Each call of this method adds another observer.
            startActivityForResult(intent, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for 1001 are handled here. Any other request code is passed to every child
        // fragment, so pages receive results delivered to this fragment.
        if (requestCode == 1001) {
            mClayViewModel?.deleteDevice()
        } else {
            childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Children receive the result in order. A Throwable from one is printed and swallowed, and
        // the children after it are skipped.
        try {
            childFragmentManager.fragments.forEach { fragment ->
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
