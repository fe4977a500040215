/*
 * Hosts a two-tab inspection pager, with Pending at position 0 and Completed at position 1, under
 * an action bar with a back arrow. The view is inflated and set up once and then cached, so later
 * onCreateView calls return the same view without running init again. mInspectionList is shared
 * state: the Completed page reads it from this fragment, found by its tag, whenever that page
 * becomes visible. Tab taps move the pager and swipes move the selected tab, while
 * navigateToCompleteTab switches to the Completed page after a short delay.
 */
package com.zaldevex.residentportal.modules.inspection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentInspectionDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.inspection.model.Inspection
import com.zaldevex.residentportal.modules.vehicles.view.AddEditVehiclesFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.InspectionAccessibilityHelper

class InspectionDashboardFragment : BaseFragment(){
    /**
     * Set when the arguments carry AppConstants.INSPECTION_SUCCESS or when navigateToCompleteTab
     * runs; nothing in this class clears it.
     */
    var mIsNavigateFromAddEditInspectionFragment: Boolean = false
    private var customTabLayout: CustomTabLayout? = null

    var tlInspectionDashboard: TabLayout? = null
    var mInspectionList = listOf<Inspection>()
    private var mView:View? = null
    private lateinit var mBinder: FragmentInspectionDashboardBinding
    /**
     * Built on the child fragment manager, so both pages are child fragments of this dashboard.
     */
    class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {
        /**
         * Every position other than 0 yields the Completed page, and getCount limits positions to
         * 0 and 1.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                InspectionListChildFragment()
            } else {
                InspectionCompletedFragment()
            }
        }

        /**
         * The tab labels come from the strings added in setTabLayoutPaymentsDashboard, not from
         * these titles, because the tabs are not built from the pager.
         */
        override fun getPageTitle(position: Int) = "Tab " + (position + 1)

        /**
         * Returning POSITION_NONE makes the pager treat every page as changed, so
         * notifyDataSetChanged recreates both pages.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun getCount() = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the view is cached, init and the tab and pager setup run once per fragment
        // instance, so tabs and listeners are not added twice.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_inspection_dashboard,
                container,
                false
            )
            mBinder.mBinder = this@InspectionDashboardFragment
            mView = mBinder.root
            init()
        }
        return mView
    }

    fun init() {
        setDataOnActionBarView(
            mBinder.actionBarInspectionDashboardFragment,
            getString(R.string.inspections))
        mBinder.actionBarInspectionDashboardFragment.setBackArrowListener { onBackPress() }
        setTabLayoutPaymentsDashboard()
        getArgs()
    }

    fun getArgs() {
        // Only the presence of the key counts; its value is never read.
        arguments?.let { bundle ->
            if (bundle.containsKey(AppConstants.INSPECTION_SUCCESS)) {
                mIsNavigateFromAddEditInspectionFragment = true
            }
        }
    }

    private fun setTabLayoutPaymentsDashboard() {
        val vpMaintenanceDashboard = mBinder.vpInspectionDashboard
        customTabLayout = mBinder.customTablayoutView
        tlInspectionDashboard = customTabLayout?.customTabLayoutView
        customTabLayout?.setCustomTabLayoutView()
        // Tab order must match PagerAdapter.getItem: Pending is tab 0 and Completed is tab 1.
        tlInspectionDashboard?.addTab(tlInspectionDashboard?.newTab()!!.setText(resources.getString(R.string.lblPending)))
        tlInspectionDashboard?.addTab(tlInspectionDashboard?.newTab()!!.setText(resources.getString(R.string.lblCompleted)))
        // Uses this fragment's child manager. While the fragment is detached this is null, and
        // the pager gets no adapter.
        val adapter = activity?.let { PagerAdapter(childFragmentManager) }
        vpMaintenanceDashboard.adapter = adapter
        vpMaintenanceDashboard.offscreenPageLimit = 0
        vpMaintenanceDashboard.isScrollContainer = false
        // Keeps the selected tab in step with swipes. The tab listener below handles the other
        // direction by setting the pager's current item.
        vpMaintenanceDashboard.addOnPageChangeListener(TabLayoutOnPageChangeListener(tlInspectionDashboard))
        tlInspectionDashboard?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
                vpMaintenanceDashboard.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
                val view = adapter?.instantiateItem(vpMaintenanceDashboard, tab.position) as Fragment
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }
        })
        InspectionAccessibilityHelper.setAccessibilityForTabView(
            context,
            tlInspectionDashboard
        )
        // The first tab is selected when it is added, before the listener is registered, so
        // onTabSelected never styles it. This call applies the selected styling to that initial
        // tab.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tlInspectionDashboard?.selectedTabPosition)
    }

    fun hideTabLayout() {
        tlInspectionDashboard?.visibility = View.GONE
    }

    fun onClickAddVehicleBtn() =
        (requireActivity() as BaseActivity).replaceFragment(R.id.flMainDashboard, AddEditVehiclesFragment.newInstance(null,true), true)

    fun onBackPress() = (requireActivity() as BaseActivity).navigateViewWithOutAnimation()

    /**
     * The switch is posted on the cached view with a 100 ms delay, and nothing happens while mView
     * is null. Index 1 is the Completed page, whose visibility hint then makes it reload its list.
     */
    fun navigateToCompleteTab() {
        try {
            mView?.postDelayed({
                mIsNavigateFromAddEditInspectionFragment = true
                mBinder.vpInspectionDashboard.currentItem = 1
            }, 100)
        } catch (e: Exception) {
        }
    }
}
