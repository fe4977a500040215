/*
 * Builds a tabbed dashboard: it keeps only the memberships and feed entries from the view model's
 * club tab list, adds one child page per entry to a ViewPager2, and links a TabLayout to it with
 * icon tabs. The whole tab setup runs again on each call to onViewPagerPageSelected, and in
 * onResume when the shared refresh flag is set. The mediator, tab listener and page callback are
 * stored in fields so that each rebuild removes the previous ones first. When a page is selected,
 * the page is notified, the parent's filter view is shown or hidden, and the title text is
 * updated.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setupWithViewPager
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMyClubChildDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.model.CustomTabModel
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class MyClubChildDashboardFragment : BaseFragment() {
    /**
     * Kept across view recreation: onCreateView inflates it only once and reuses it afterwards, so
     * the same view tree is returned each time.
     */
    private var binding: FragmentMyClubChildDashboardBinding? = null
    private val mViewModel: ClubsViewModel by viewModels()
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        /**
         * Shared by all instances of this class; onResume reads and clears it, and onDestroy also
         * resets it to false.
         */
        var shouldRefreshScreen = false
    }

    override fun onDestroy() {
        super.onDestroy()
        shouldRefreshScreen = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With no activity attached, binding stays null and onCreateView returns null.
        if (binding == null) {
            if (activity != null) {
                binding = FragmentMyClubChildDashboardBinding.inflate(inflater, container, false)
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before init runs, so one request causes only one rebuild, and only
        // while the fragment is visible.
        if (binding != null && isVisible)
        {
            if(shouldRefreshScreen)
            {
                shouldRefreshScreen = false
                init()
            }
        }
    }

    /**
     * Rebuilds the adapter, mediator and listeners on every call.
     */
    fun onViewPagerPageSelected() {
        init()
    }

    private fun init() {
        initTabLayout()
    }

    private fun initTabLayout() {
        try {
            val adapter = CustomFragmentStateAdapter(this)
            // This list stays empty, so setupWithViewPager gets no names; the tabs get their icons
            // from the mediator below.
            val fragmentNameList = arrayListOf<String>()
            // Page order follows the view model's list order, so the index of each entry in
            // subTabs matches its adapter page and tab position.
            val subTabs = mViewModel.getMyClubTabList()?.filter {
                it.getIdStringValue() == AppConstants.MY_CLUB_SUB_TAB.MY_CLUB_MEMBERSHIPS.value ||
                    it.getIdStringValue() == AppConstants.MY_CLUB_SUB_TAB.FEED.value
            }
            // A null or empty list leaves the adapter with no pages and no tabs.
            if (!subTabs.isNullOrEmpty()) {
                subTabs.forEachIndexed { index, customTabModel ->
                    when (customTabModel.getIdStringValue()) {
                        AppConstants.MY_CLUB_SUB_TAB.MY_CLUB_MEMBERSHIPS.value -> {
                            adapter.addFragment(MyClubsListingFragment())
                        }

                        AppConstants.MY_CLUB_SUB_TAB.FEED.value -> {
                            adapter.addFragment(ClubCommentFeedFragment.newInstance())
                        }
                    }
                }
            }
            binding?.vpMyClubDashboard?.adapter = adapter
            binding?.tlMyClubDashboard?.setupWithViewPager(
                binding?.vpMyClubDashboard,
                fragmentNameList
            )
            // Swiping is off, so pages change only through the tabs; the pager's state is not
            // saved, and one page on each side is kept alive.
            binding?.vpMyClubDashboard?.isUserInputEnabled = false
            binding?.vpMyClubDashboard?.isSaveEnabled = false
            binding?.vpMyClubDashboard?.offscreenPageLimit = 1
            context?.let { _context ->
                binding?.tlMyClubDashboard?.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(_context, R.color.colorBlueGeneric)
                )
            }
            binding?.tlMyClubDashboard?.let { _tab ->
                binding?.vpMyClubDashboard?.let { _viewPager ->
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(_tab, _viewPager) { tab, position ->
                        when (position) {
                            0 -> {
                                tab.icon =
                                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_text_area) }
                            }

                            1 -> {
                                tab.icon =
                                    context?.let { ContextCompat.getDrawable(it, R.drawable.vector_ledger_list) }
                            }
                        }

                    }.also { it.attach() }
                }
            }
            // Removing the stored listener stops listeners from piling up across repeated init
            // calls.
            tabSelectedListener?.let { binding?.tlMyClubDashboard?.removeOnTabSelectedListener(it) }
            binding?.tlMyClubDashboard?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        selectedTabColorSet(tab)
                    } catch (ex: Exception) {

                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    unSelectedTabColorSet(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    selectedTabColorSet(tab)
                }
            }.also { tabSelectedListener = it })
            // First tab starts highlighted, the others dimmed
            for (i in 0 until (binding?.tlMyClubDashboard?.tabCount ?: 0)) {
                binding?.tlMyClubDashboard?.getTabAt(i)?.contentDescription =
                    subTabs?.get(i)?.getNameStringValue()
                if(i == 0)
                {
                    selectedTabColorSet(binding?.tlMyClubDashboard?.getTabAt(i))
                } else
                {
                    unSelectedTabColorSet(binding?.tlMyClubDashboard?.getTabAt(i))
                }
            }

            binding?.tlMyClubDashboard?.let { tabLayout ->
                ClubAccessibilityHelper.setAccessibilityForEmptyTabTextView(tabLayout)
            }
            // Same pattern as the tab listener: the old callback is unregistered so page selection
            // fires once per rebuild.
            pageChangeCallback?.let { binding?.vpMyClubDashboard?.unregisterOnPageChangeCallback(it) }
            binding?.vpMyClubDashboard?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val curFragment =
                        binding?.vpMyClubDashboard?.findFragmentAtPosition(
                            childFragmentManager,
                            position
                        )
                    // The listing page hides the filter, while the feed page shows it only when
                    // the shared filtered club list has entries, e.g. an empty list hides it.
                    if(curFragment is MyClubsListingFragment)
                    {
                        curFragment.onViewPagerPageSelected()
                        hideOrShowFilterView(false)
                        setTextAccordingToTabSelected(position,subTabs)
                    }else if (curFragment is ClubCommentFeedFragment) {
                        curFragment.onViewPagerPageSelected()
                        hideOrShowFilterView(LiveDataHolder.instance.mFilteredClubList.isNotEmpty())
                        setTextAccordingToTabSelected(position, subTabs)
                    }
                }
            }.also { pageChangeCallback = it })
        } catch (ex: Exception) {
            // Any failure ends setup at that step and is logged, so the views above may be only
            // partly configured.
            Log.e("MyClubChildDashboard", "Tab setup failed", ex)
        }
    }

    private fun unSelectedTabColorSet(tab: TabLayout.Tab?) {
        try {
            context?.let {_context ->
                val unSelectedColor = _context.getThemeColor(R.attr.unselectedItemColor)
                tab?.icon?.setColorFilter(unSelectedColor, PorterDuff.Mode.SRC_IN)
                }
        } catch (ex: Exception) {

        }
    }

    private fun selectedTabColorSet(tab: TabLayout.Tab?) {
        try {
            context?.let{ _context ->
                val selectedColor = ContextCompat.getColor(_context, R.color.colorBlueGeneric)
                tab?.icon?.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Shows the name of the tab at the given position as the title; a null position or an empty
     * list leaves the text unchanged, and an index out of range is caught silently.
     */
    private fun setTextAccordingToTabSelected(
        position: Int?,
        subTabs: List<CustomTabModel>?,
    ) {
        try {
            if (!subTabs.isNullOrEmpty()) {
                position?.let {
                    binding?.txtMyClubName?.text = subTabs[position].getNameStringValue()
                }
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Forwards the request only when the parent is a ClubsDashboardFragment; under any other
     * parent it does nothing.
     */
    fun hideOrShowFilterView(isVisible: Boolean) {
        parentFragment?.let { _parentFragment ->
            if (_parentFragment is ClubsDashboardFragment) {
                _parentFragment.hideOrShowFilterView(isVisible)
            }
        }
    }

    /**
     * The JvmName gives this getter its own JVM name, so it does not clash with the
     * getFilterView() function it delegates to.
     */
    @get:JvmName("filterView") val filterView: TextViewWhitePrimary? get() = getFilterView()
    /**
     * Returns the parent dashboard's filter view, or null when there is no parent or the parent is
     * of another type.
     */
    fun getFilterView(): TextViewWhitePrimary? {
        if (parentFragment is ClubsDashboardFragment) {
            return (parentFragment as ClubsDashboardFragment).filterView
        }
        return null
    }
}
