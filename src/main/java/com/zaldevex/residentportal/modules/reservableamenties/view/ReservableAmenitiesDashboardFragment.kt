/*
 * Hosts a two-page view pager, with the amenities list on page 0 and upcoming reservations on page
 * 1, under an action bar and a tab strip. The binding is inflated once and its root view is
 * cached, so the tabs, adapter and listeners are built only on the first onCreateView. Tabs and
 * pager are linked both ways: swipes move the tab indicator, and tab taps set the pager page and
 * restyle the tabs. A local broadcast with the RESERVABLE_AMENITIES_BROADCAST_RECEIVER action
 * jumps to page 1. The receiver is registered in onResume and removed in onDestroy.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentReservableAmenitiesDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class ReservableAmenitiesDashboardFragment : BaseFragment() {

    /**
     * Assigned only inside the first onCreateView, so init, onBackPress and getArgs must not run
     * before that.
     */
    lateinit var mBinding: FragmentReservableAmenitiesDashboardBinding
    private var customTabLayout: CustomTabLayout? = null
    private var tlReservableAmenitiesDashboard: TabLayout? = null
    private var vpReservableAmenitiesDashboard: CustomViewPager? = null
    /**
     * Cached root view, returned on later onCreateView calls so the existing binding, tabs and
     * adapter are reused instead of rebuilt.
     */
    private var mView: View? = null
    var tabLayoutView: TabLayout? = null

    // Switches to the upcoming reservations tab when notified
    private val mReservableAmenitiesBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked even though the filter uses the same string, so any other
            // intent delivered here is ignored.
            if (intent?.action == RESERVABLE_AMENITIES_BROADCAST_RECEIVER) {
                loadUpcomingAmenityScreen()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_reservable_amenities_dashboard,
                container,
                false
            )
            mBinding.mBinder = this
            mView = mBinding.root
            init()
        }
        return mView
    }

    fun init() {
        setDataOnActionBarView(
            mBinding.actionBarView,
            getString(R.string.lblReservableAmenities)
        )
        mBinding.actionBarView.setBackArrowListener { onBackPress() }

        setTabLayoutPaymentsDashboard()
        getArgs()
    }

    override fun onResume() {
        super.onResume()
        // Registered once: the receiver stays active while the dashboard is covered, until onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReservableAmenitiesBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            mReservableAmenitiesBroadcastReceiver, IntentFilter(
                RESERVABLE_AMENITIES_BROADCAST_RECEIVER
            )
        )
    }

    private fun setTabLayoutPaymentsDashboard() {
        customTabLayout = mBinding.customTablayoutView
        tlReservableAmenitiesDashboard = customTabLayout?.customTabLayoutView
        customTabLayout?.setCustomTabLayoutView()
        vpReservableAmenitiesDashboard = mBinding.vpReservableAmenitiesDashboard

        tlReservableAmenitiesDashboard?.let {
            with(it) {
                addTab(
                    newTab().setText(resources.getString(R.string.lblAmenities))
                )
                addTab(
                    newTab().setText(resources.getString(R.string.lblUpcomingReservations))
                )
            }
        }

        // The child fragment manager makes both pages children of this fragment, so they follow
        // its lifecycle.
        val adapter = childFragmentManager.let {
            PagerAdapter(
                it
            )
        }
        vpReservableAmenitiesDashboard!!.adapter = adapter
        vpReservableAmenitiesDashboard!!.isScrollContainer = false
        // Keeps the tab indicator in step when the user swipes between pages.
        vpReservableAmenitiesDashboard!!.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(tlReservableAmenitiesDashboard)
        )
        tlReservableAmenitiesDashboard!!.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions map directly to pager positions: 0 is amenities and 1 is upcoming
                // reservations.
                vpReservableAmenitiesDashboard!!.currentItem = tab.position
                customTabLayout?.selectedTabColorSet(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val fragment =
                    adapter?.instantiateItem(
                        vpReservableAmenitiesDashboard!!,
                        tab.position
                    ) as Fragment

                customTabLayout?.unSelectedTabColorSet(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }

        })
        AmenityAccessibilityHelper.setAccessibilityForTabView(
            context,
            tlReservableAmenitiesDashboard
        )
        // Applies the selected style to whichever tab is selected after setup, normally position
        // 0, the first tab added.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tlReservableAmenitiesDashboard?.selectedTabPosition)
    }

    /**
     * Only the tab strip is hidden. The pager stays visible and can still change page from code,
     * for example through the broadcast.
     */
    fun hideTabLayout() {
        tlReservableAmenitiesDashboard?.visibility = View.GONE
    }

    class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {

        /**
         * Must stay equal to the two tabs added above and the two handled positions in getItem.
         */
        override fun getCount(): Int = AppConstants.VALUE_TWO

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    ReservableAmenitiesListChildFragment()
                }
                1 -> {
                    UpcomingReservationsListChildFragment()
                }
                else -> {
                    null!!
                }
            }
        }

        /**
         * Not used for the tab labels, which are set directly on the tabs, so these only yield
         * "Tab 1" and "Tab 2".
         */
        override fun getPageTitle(position: Int): CharSequence {
            return "Tab ${(position + 1)}"
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
         * the pages are recreated rather than reused.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    fun onBackPress() {
        // A visible back arrow means this screen was opened on top of another one. Without it, the
        // whole task affinity is finished.
        if (mBinding.actionBarView.isBackArrowVisible()) {
            // When the dashboard was opened through the reserve-amenity route, the navigation type
            // is reset to NONE, which stops the next back press from redirecting again, and the
            // community feed replaces the main container.
            if ((activity as DashBoardActivity).mCommunityNavigationType == AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value) {
                (activity as DashBoardActivity).mCommunityNavigationType =
                    AppConstants.COMMUNITY_NAVIGATION_TYPE.NONE.value
                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    FeatureFlagHelper.communityFeedDashboardFragment as Fragment,
                    true
                )
            } else {
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    private fun getArgs() {
        if (arguments != null) {
            // The arrow is hidden only when the flag is present and true. Missing arguments or a
            // false flag keep it visible.
            if (arguments!!.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) && arguments!!.getBoolean(
                    AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON,
                    false
                )
            ) {
                mBinding.actionBarView.hideBackArrow()
            }
        }
    }

    private fun loadUpcomingAmenityScreen() {
        // Posted 10 ms later on the root view's thread. Setting page 1 also selects tab 1 through
        // the page-change listener.
        mBinding.root.postDelayed({
            val upcomingPosition = 1
            vpReservableAmenitiesDashboard?.currentItem = upcomingPosition
        }, 10L)
    }

    override fun onDestroy() {
        // Pairs with the registration in onResume and runs before super.onDestroy while the
        // context is still available.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mReservableAmenitiesBroadcastReceiver)
        super.onDestroy()
    }
}
