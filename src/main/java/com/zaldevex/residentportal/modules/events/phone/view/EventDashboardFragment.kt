/*
 * Shows a three-tab events dashboard. On the first onCreateView it inflates the bound layout and
 * caches the root, and later calls return that cached view without running init again. init wires
 * the action bar, tabs, pager, create button and arguments in that order. Tab taps move the pager
 * and page changes move the tabs, which keeps the two in step. Each selection writes the index to
 * both this instance's tabPosition and the shared companion selectedTabPosition.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.os.Parcelable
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
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEventDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.EventAccessibilityHelper

/**
 * tabPosition sets the page the pager opens on in initViewPager, and every tab selection
 * overwrites it.
 */
class EventDashboardFragment(var tabPosition:Int = 0) : BaseFragment() {

    private lateinit var binding: FragmentEventDashboardBinding
    private var mViewModel: EventsViewModel? = null
    private var mTlEventDashboard: TabLayout? = null
    var mVpEventDashboard: CustomViewPager? = null
    private var mAdapterEventDashboard: PagerAdapter? = null
    /**
     * Set after the first inflation. While it is non-null, onCreateView skips inflation and init,
     * so the binding and listeners from the first pass stay in use.
     */
    private var mView: View? = null;
    private var customTabLayout: CustomTabLayout? = null


    /**
     * Added in initViewPager. A tab index here equals a pager page index: 0 all events, 1
     * attending, 2 my events.
     */
    private val mPageChangeListener: TabLayout.OnTabSelectedListener = object :
        TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            printLoge("###onPageSelected ${tab.position}")
            mVpEventDashboard?.currentItem = tab.position
            tabPosition = tab.position
            selectedTabPosition = tab.position
            customTabLayout?.selectedTabColorSet(tab)

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            mVpEventDashboard?.let { mAdapterEventDashboard?.instantiateItem(it, tab.position) as Fragment }
            customTabLayout?.unSelectedTabColorSet(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            customTabLayout?.selectedTabColorSet(tab)
        }
    }

    /**
     * These live on the class rather than on an instance, so a new dashboard instance reads
     * whatever a previous one left here.
     */
    companion object {
        var selectedTabPosition = 0
        var eventUpdatedId = -1
        var eventDeletedId = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_event_dashboard,
                container,
                false
            )
            // The ViewModel is scoped to this fragment, so it is kept across configuration changes
            // for as long as the fragment lives.
            mViewModel = ViewModelProviders.of(this).get(EventsViewModel::class.java)
            mView = binding.root
            init()
        }
        return mView
    }

    /**
     * Method to init method call.
     */
    fun init() {
        // Order matters: initTabLayout assigns the tab layout and pager that initViewPager wires
        // together. getArgs runs last because it may hide the back arrow on the action bar set up
        // first.
        initActionBar()
        initTabLayout()
        initViewPager()
        initCreateEventButton()
        getArgs()
    }

    /**
     * Method to touch view bind and set action bar.
     */
    private fun initActionBar() {
        setDataOnActionBarView(binding.abEventDashboard, getString(R.string.events))
        binding.abEventDashboard.imgActionBack.setOnClickListener { onBackPress() }
    }

    /**
     * Method to init tab layout and set
     */
    private fun initTabLayout() {
        customTabLayout = binding.customTablayoutView
        mTlEventDashboard = customTabLayout?.customTabLayoutView
        customTabLayout?.setCustomTabLayoutView()
        mVpEventDashboard = binding.vpEventDashboard
        // If the custom layout exposes no TabLayout, this returns before any tab is added, but the
        // pager field has already been assigned.
        mTlEventDashboard = mTlEventDashboard ?: return // return if null.

        // Tabs are added in the same order as the getItem positions, so tab n shows page n.
        mTlEventDashboard?.addTab(
            mTlEventDashboard!!.newTab()
                .setText(resources.getString(R.string.allEvents))
        )

        mTlEventDashboard?.addTab(
            mTlEventDashboard!!.newTab()
                .setText(resources.getString(R.string.eventsIAmAttending))
        )

        mTlEventDashboard?.addTab(
            mTlEventDashboard!!.newTab()
                .setText(resources.getString(R.string.myEvents))
        )
        mTlEventDashboard?.let { EventAccessibilityHelper.setAccessibilityForTabView(context, it) }
    }

    /**
     * Method to view-pager init.
     */
    private fun initViewPager() {
        mVpEventDashboard?.offscreenPageLimit = 0
        mVpEventDashboard?.isScrollContainer = false
        // This is the page-to-tab direction, paired with the tab-to-page listener on the next
        // line.
        mVpEventDashboard?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mTlEventDashboard))
        mTlEventDashboard?.addOnTabSelectedListener(mPageChangeListener)
        mAdapterEventDashboard = null
        // Pages go into childFragmentManager, so they follow this fragment's lifecycle.
        mAdapterEventDashboard = PagerAdapter(childFragmentManager)
        mVpEventDashboard?.adapter = mAdapterEventDashboard
        // The jump is not animated. For tabPosition 2 the pager goes to page 2, the page listener
        // selects tab 2, and the next line styles that tab. For 0, the first tab added is already
        // selected.
        mVpEventDashboard?.setCurrentItem(tabPosition, false)
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(mTlEventDashboard?.selectedTabPosition)
    }

    /**
     * With this behavior, only the visible page reaches RESUMED and the other pages stay at
     * STARTED.
     */
    inner class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * A new fragment is created whenever the adapter needs one. Any position outside 0..2
         * falls back to all events.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return AllEventsFragment()
                1 -> return EventsImAttendingFragment()
                2 -> return MyEventsFragment()
            }
            return AllEventsFragment()
        }

        override fun getCount(): Int = 3

        /**
         * These titles are not shown, because the tabs get their text from initTabLayout instead
         * of from the pager.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return "Tab " + (position + 1)
        }

        /**
         * Every page is reported as removed, so notifyDataSetChanged rebuilds all pages through
         * getItem.
         */
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            return POSITION_NONE
        }

        /**
         * If restoring the saved page state throws, the error is printed and page setup goes on
         * instead of crashing.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initCreateEventButton() {
        // The callback passed here ignores the model it receives. It posts the switch to page 2
        // (my events) so the switch runs on the pager's message queue after returning.
        binding.btnCreateEvents.setOnClickListener {
            (activity as DashBoardActivity).redirectToParticularFragment(
                AddEditEventsFragment.newInstance(
                    null,
                    false,
                    backPressCallback = { eventModel ->
                        mVpEventDashboard?.post {
                            mVpEventDashboard?.setCurrentItem(2, true)
                        }
                    })
            )
        }
    }

    /**
     * Method to handling on back press.
     */
    fun onBackPress() {
        // The arrow is hidden only when getArgs was given a true flag. In that case back calls
        // finishAffinity instead of navigating.
        if (binding.abEventDashboard.isBackArrowVisible()) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    /**
     * Method to get Bundle argument.
     */
    private fun getArgs() {
        // Only a present key with a true value hides the arrow. A missing bundle, a missing key or
        // false leaves it visible.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
                if (bundle.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)) {
                    binding.abEventDashboard.hideBackArrow()
                }
            }
        }
    }

    /*
    * Method for show hide event button.
    * */
    fun showOrHideAddEventButton(shouldShowEventButton: Boolean?) {
        // A null argument leaves both views as they are. True or false is applied to the button
        // and its divider alike.
        shouldShowEventButton?.let { binding.btnCreateEvents.setVisibility(it) }
        shouldShowEventButton?.let { binding.viewDivider.setVisibility(it) }
    }
}
