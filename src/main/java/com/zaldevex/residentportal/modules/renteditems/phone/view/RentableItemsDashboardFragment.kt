/*
 * Shows the rentable items dashboard: an action bar and three tabs (available items, my items,
 * past rented items) backed by a ViewPager whose pages come from PagerAdapter. The binding is
 * inflated once and kept until onDestroy, so init and every listener it adds run only on the first
 * onCreateView, and later calls return the same view. Tab taps and page swipes are kept in step by
 * one listener in each direction. Arguments read by getArgs can jump to the My Items page, hide
 * the back arrow, or mark that the checklist opened this screen, and those flags decide what
 * onBackPress does. After a successful save, RentableItemsDetailFragment calls
 * navigateToMyRentedItem to bring the user back to the My Items page.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRentableItemDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.RentableItemAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Covers the deprecated onActivityCreated and FragmentStatePagerAdapter used below.
 */
@Suppress("DEPRECATION")
class RentableItemsDashboardFragment : BaseFragment() {
    private var mBinding: FragmentRentableItemDashboardBinding? = null
    var mActionBarView: ActionBarView? = null
    private var customTabLayout: CustomTabLayout? = null
    var tabLayoutView: TabLayout? = null
    /**
     * Set to true only inside the delayed switch in navigateToMyRentedItem.
     */
    var isNavigatedFromRentableSeeDetails: Boolean = false
    var isNavigatedFromChecklist: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null binding means the view was already built, so init is skipped and its
        // listeners are not added a second time when the fragment returns from the back stack.
        if (mBinding == null) {
            mBinding = FragmentRentableItemDashboardBinding.inflate(inflater, container, false)
            init()
        }
        return mBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getArgs also runs from init on the first inflation, so its effects must be safe to
        // repeat; each run sets the same flags, and any posted switch lands on page 1 again.
        getArgs()
    }

    /*Initialize All the Components*/
    private fun init() {
        initActionBar()
        setTabLayoutRentedItemsDashboard()
        getArgs()
    }

    private fun setTabLayoutRentedItemsDashboard() {
        customTabLayout = mBinding?.customTablayoutView
        tabLayoutView = customTabLayout?.customTabLayoutView
        customTabLayout?.setCustomTabLayoutView()
        tabLayoutView?.apply {
            // The tab order here must match the positions in PagerAdapter.getItem (0 available, 1
            // mine, 2 past).
            this.addTab(this.newTab().setText(getString(ReplaceLeaseAndRentHelper.getAvailableItemsStringResourceId())))
            this.addTab(this.newTab().setText(getString(ReplaceLeaseAndRentHelper.getMyItemsStringResourceId())))
            this.addTab(this.newTab().setText(this.resources.getString(R.string.pastRentedItems)))
        }

        // The pages live in this fragment's child manager, so they follow this fragment.
        val adapter = activity?.let { PagerAdapter(childFragmentManager) }
        mBinding?.vpRentedItemDashboard?.adapter = adapter
        mBinding?.vpRentedItemDashboard?.offscreenPageLimit = 0
        mBinding?.vpRentedItemDashboard?.isScrollContainer = false
        // Swiping the pager moves the tab indicator, and the tab listener below moves the pager
        // when a tab is tapped.
        mBinding?.vpRentedItemDashboard?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayoutView
            )
        )

        tabLayoutView?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
                mBinding?.vpRentedItemDashboard?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val fragment = mBinding?.vpRentedItemDashboard?.let {
                    adapter?.instantiateItem(it, tab.position)
                } as Fragment
                customTabLayout?.unSelectedTabColorSet(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }

        })
        tabLayoutView?.let {
            RentableItemAccessibilityHelper.setAccessibilityForTabView(context, it)
        }
        // Applies the selected style to the tab that is already selected, since adding the
        // listener does not fire onTabSelected for it.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayoutView?.selectedTabPosition)
    }

    /*Initialize Action Toolbar*/
    fun initActionBar() {
        mActionBarView = mBinding?.actionBarView
        val backView = mActionBarView?.findViewById<AppCompatImageView?>(R.id.imgActionBack)
        mActionBarView?.run {
            setDataOnActionBarView(
                this,
                activity?.resources?.getString(ReplaceLeaseAndRentHelper.getAvailableItemsStringResourceId())
            )
        }
        backView?.setOnClickListener {
            onBackPress()
        }
    }

    fun onBackPress() {
        // The static flag asks the checklist screen to reload its list once the user returns to
        // it.
        if (isNavigatedFromChecklist) {
            MoveInMoveOutCheckListFragment.mShouldRefreshList = true
        }
        // A hidden back arrow means this is the root screen, so the else branch finishes the task
        // with finishAffinity.
        if (mActionBarView?.isBackArrowVisible() == true) {
            // RENT_ITEM means the screen was opened from the community flow; the type is reset to
            // NONE and the community feed dashboard replaces this screen instead of a normal back
            // step.
            if ((activity as DashBoardActivity).mCommunityNavigationType == AppConstants.COMMUNITY_NAVIGATION_TYPE.RENT_ITEM.value) {
                (activity as DashBoardActivity).mCommunityNavigationType =
                    AppConstants.COMMUNITY_NAVIGATION_TYPE.NONE.value

                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    FeatureFlagHelper.getCommunityFeedDashboardFragment(),
                    true
                )
            } else {
                (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
            }

        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    /*Get The ViewPager Fragments*/
    class PagerAdapter(cFragmentManager: FragmentManager) : FragmentStatePagerAdapter(cFragmentManager) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> RentableItemFragment()
                1 -> MyRentedItemsFragment.newInstance()
                2 -> PastRentedItemsFragment.newInstance()
                else -> {
                    null
                }
            }!!
        }

        /**
         * These titles are generic; the labels the user sees are the texts set on the TabLayout
         * tabs.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return "Tab " + (position + 1)
        }

        override fun getCount(): Int {
            // Must equal the number of tabs added in setTabLayoutRentedItemsDashboard.
            return 3
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the adapter is
            // notified of a change.
            return POSITION_NONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    fun getArgs() {
        // Only the presence of the key matters; its value is not read.
        if (arguments?.containsKey(AppConstants.TABTYPE) == true) {
            navigateToMyRentedItem()
        }

        if (arguments?.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true) {
            // The back arrow is hidden only when the value is true, and a missing value counts as
            // false.
            if (arguments?.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)!!) {
                mActionBarView?.hideBackArrow()
            }
        }
        // This key is a literal string, unlike the AppConstants keys above.
        if (arguments?.containsKey("navigated from checklist") == true) {
            isNavigatedFromChecklist = true
        }
    }

    fun navigateToMyRentedItem() {
        try {
            // The page switch runs 100 ms later on the UI thread, after the setup that triggered
            // it has finished.
            mBinding?.root?.postDelayed({
                isNavigatedFromRentableSeeDetails = true
                mBinding?.vpRentedItemDashboard?.currentItem =
                    1         // Navigate User to My Rented Items Fragment
            }, 100L)
        } catch (e: Exception) {
        }
    }
}
