/*
 * Shows a two-tab amenity dashboard: a tab row on top of a view pager, with pages built by the
 * nested PagerAdapter on the child fragment manager (page 0 lists all amenities, page 1 the user's
 * reservations). onCreateView inflates the binding once and hands back the same view on later
 * calls, so init wires tabs, adapter and listeners once per instance. A local broadcast with
 * AMENITY_SUCCESS_EVENT_BROADCAST, listened for between onResume and onDestroy, moves the pager to
 * page 1. The companion flag set by getInstance does the same during init and is then cleared. The
 * back arrow's result depends on the host activity's navigation state.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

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
import com.zaldevex.residentportal.databinding.FragmentAmenityDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Action string shared by senders and the receiver; the IntentFilter and the check in onReceive
 * both match on this exact value.
 */
const val AMENITY_SUCCESS_EVENT_BROADCAST = "amenity_success_event_broadcast"

class AmenityDashboardFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView only inflates while this has no root, so a
     * returning fragment gets the same view tree with its tabs and adapter already set up.
     */
    var mBinding: FragmentAmenityDashboardBinding? = null
    private var mViewPagerAmenityDashboard: CustomViewPager? = null
    private var mCustomTabLayoutAmenityDashboard: CustomTabLayout? = null
    private var mTabLayoutAmenityDashboard: TabLayout? = null
    /**
     * Reacts only to the success action and moves the pager to the reservations page; because it
     * is removed in onDestroy rather than onPause, it can still fire while the fragment is paused
     * or stopped.
     */
    private val mAmenitySuccessBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AMENITY_SUCCESS_EVENT_BROADCAST) {
                loadUpcomingAmenityScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first keeps repeated resumes from stacking a second registration of the
        // same receiver; LocalBroadcastManager ignores removal of a receiver it does not hold.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mAmenitySuccessBroadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mAmenitySuccessBroadCastReceiver, IntentFilter(AMENITY_SUCCESS_EVENT_BROADCAST))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and without attaching, because the view is kept and returned
        // again later; init runs only on this first inflation, so tabs are never added twice.
        if (mBinding?.root == null) {
            mBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_amenity_dashboard,
                    null,
                    false
                )
            init()
        }
        return mBinding?.root
    }

    /**
    Action which need to perform initially
     **/
    fun init() {
        mBinding?.abViewAmenityDashboard?.let {
            setDataOnActionBarView(
                it,
                getString(R.string.lblReservableAmenities)
            )
        }
        mBinding?.abViewAmenityDashboard?.setBackArrowListener {
            onBackPress()
        }
        // Tabs and pager have to exist before the notification jump below posts a page change to
        // the pager.
        setTabLayoutPaymentsDashboard()
        getArgs()
        // The flag lives in the companion object and is shared by every instance; clearing it
        // stops a later dashboard built with the plain constructor from also jumping to the
        // reservations page.
        if (openedFromNotification) {
            loadMyReservationsPage()
            // reset the flag after it has been used
            openedFromNotification = false
        }
    }

    /**
     * Posted on the root view so the page change runs on the UI thread after the current message,
     * whether called from the receiver or elsewhere; index 1 is the My Reservation page of
     * PagerAdapter.
     */
    fun loadUpcomingAmenityScreen() {
        mBinding?.root?.postDelayed({
            mViewPagerAmenityDashboard?.currentItem = 1
        }, 10)
    }

    /**
     * Same switch to page 1 as loadUpcomingAmenityScreen, but delayed 500 ms because it is started
     * from init while the pager is still being set up.
     */
    private fun loadMyReservationsPage() {
        mBinding?.root?.postDelayed({
            mViewPagerAmenityDashboard?.currentItem = 1
        }, 500)
    }

    /**
    Method use to get data from arguments
    **/
    private fun getArgs() {
        // Hides the back arrow only when the key is present and its value is true; a missing
        // bundle, missing key or false leaves the arrow visible, which onBackPress relies on.
        if (arguments != null) {
            if (arguments != null && arguments?.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true) {
                if (arguments?.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false) == true)
                    mBinding?.abViewAmenityDashboard?.hideBackArrow()
            }
        }
    }

    /**
    Method use to initialise the tab layout
    **/
    private fun setTabLayoutPaymentsDashboard() {
        mCustomTabLayoutAmenityDashboard =
            mBinding?.ctViewAmenityDashboard
        mTabLayoutAmenityDashboard =
            mCustomTabLayoutAmenityDashboard?.customTabLayoutView
        mCustomTabLayoutAmenityDashboard?.setCustomTabLayoutView()
        mViewPagerAmenityDashboard = mBinding?.vpViewAmenityDashboard
        // Exactly two tabs are added, and their order must match PagerAdapter positions 0 and 1;
        // the first tab added becomes the selected one.
        mTabLayoutAmenityDashboard?.let { tab ->
            tab.addTab(
                tab.newTab().setText(tab.resources.getString(R.string.lblAllAmenities))
            )
            tab.addTab(
                tab.newTab().setText(tab.resources.getString(R.string.lblMyReservation))
            )
        }

        // The pages live in this fragment's child manager, so they follow its lifecycle.
        val adapter: PagerAdapter? =
            childFragmentManager.let {
                PagerAdapter(
                    it
                )
            }
        // Page swipes update the tabs through TabLayoutOnPageChangeListener, and tab taps update
        // the pager through the listener below, so both stay in step whichever side changes.
        mViewPagerAmenityDashboard?.adapter = adapter

        //  Mark the view pager as not being a scroll container.
        mViewPagerAmenityDashboard?.setScrollContainer(false)
        mViewPagerAmenityDashboard?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mTabLayoutAmenityDashboard
            )
        )
        mTabLayoutAmenityDashboard?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Moves the pager to the tapped tab's index and applies the selected colours to that
            // tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewPagerAmenityDashboard?.currentItem = tab.position
                mCustomTabLayoutAmenityDashboard?.selectedTabColorSet(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val fragment =
                    adapter?.instantiateItem(
                        mViewPagerAmenityDashboard!!,
                        tab.position
                    ) as Fragment
                // Restores the unselected colours on the tab that lost selection.
                mCustomTabLayoutAmenityDashboard?.unSelectedTabColorSet(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                mCustomTabLayoutAmenityDashboard?.selectedTabColorSet(tab)

            }
        })
        AmenityAccessibilityHelper.setAccessibilityForTabView(context, mTabLayoutAmenityDashboard)
        // Styles whichever tab is selected after setup, which is position 0 for a newly built tab
        // row.
        mCustomTabLayoutAmenityDashboard?.setSelectedTabStyleAccordingToGivenPosition(
            mTabLayoutAmenityDashboard?.selectedTabPosition
        )
    }


    /**
     * Handle back press navigation in the corresponding fragment having a single back
     * button in the action bar view.
     */
     fun onBackPress() {
        // Three outcomes: a visible arrow with RESERVE_AMENITY navigation resets the type to NONE
        // and replaces the main container with the community feed fragment; a visible arrow
        // otherwise steps back without animation; a hidden arrow finishes the whole task. Requires
        // the host activity to be a DashBoardActivity.
        if (mBinding?.abViewAmenityDashboard?.isBackArrowVisible() == true) {
            if ((activity as DashBoardActivity).mCommunityNavigationType == AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value) {
                (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.NONE.value
                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    FeatureFlagHelper.communityFeedDashboardFragment
                    , true
                )
            } else {
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }

        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    /**
     * Creates a new page for each position requested, AllAmenityChildFragment at 0 and
     * MyAmenityReservationChildFragment at 1, kept in a state adapter so pages can be destroyed
     * and restored from saved state.
     */
    class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment? = null
            when (position) {
                0 -> {
                    fragment = AllAmenityChildFragment()
                }

                1 -> {
                    fragment = MyAmenityReservationChildFragment()
                }
            }
            return fragment!!
        }

        override fun getCount(): Int {
            return AppConstants.VALUE_TWO
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Produces "Tab 1" and "Tab 2"; the labels users see come from the strings added to
            // the TabLayout in setTabLayoutPaymentsDashboard, not from these titles.
            return "Tab " + (position + 1)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE tells the pager that every existing page is stale, so
            // notifyDataSetChanged rebuilds all pages instead of keeping the current ones.
            return POSITION_NONE
        }
    }

    /**
     * Pairs with the registration in onResume; the receiver stays active through pause and stop
     * until this point.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mAmenitySuccessBroadCastReceiver)
        super.onDestroy()
    }

    companion object {

        private var openedFromNotification: Boolean = false

        /**
         * Stores the flag in the shared companion before creating the fragment, so whichever
         * instance runs init next reads it and clears it.
         */
        fun getInstance(openedFromNotification: Boolean): AmenityDashboardFragment {
            this.openedFromNotification = openedFromNotification
            return AmenityDashboardFragment()
        }

    }
}
