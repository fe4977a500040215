/*
 * Shows the community dashboard as a pager whose pages are fragments kept in a list. Once the view
 * exists, initView fills that list and hands it to an adapter that reads its pages and page count
 * straight from it. The adapter holds the same list object, so later edits to fragmentList change
 * what it reports.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.NewReskinUiCommunityDashboardFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment

class ReSkinCommunityDashBoardFragment :
    BindingFragment<NewReskinUiCommunityDashboardFragmentBinding>() {
    private var mPagerAdapter: PagerAdapter? = null
    private var fragmentList: ArrayList<BaseFragment> = ArrayList()

    /**
     * Only the visible page is resumed; the pages beside it stay at started.
     */
    class PagerAdapter(cFragmentManager: FragmentManager, private var fragmentList: ArrayList<BaseFragment>) : FragmentStatePagerAdapter(cFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        override fun getItem(position: Int): Fragment {
            return fragmentList[position] as Fragment
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles are one-based, so position 0 gives "Tab 1".
            return "Tab " + (position + 1)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Every page counts as changed, so a data-set change makes the pager drop and recreate
            // all pages instead of reusing them.
            return POSITION_NONE
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.new_reskin_ui_community_dashboard_fragment

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    /**
     * Rebuilds fragmentList, so each call leaves a single announcement page.
     */
    fun initView() {

        fragmentList.clear()
        fragmentList.add(ReSkinCommunityAnnouncementFragment())
        // Null when the fragment has no activity; the pager is then left without an adapter. The
        // pages live in this fragment's child manager, so they follow this fragment.
        mPagerAdapter = this.activity?.let { PagerAdapter(childFragmentManager, fragmentList) }

        // ViewPager raises any limit below 1 to 1, so a neighbouring page can still be kept alive.
        binding.vpCommunityDashboard.offscreenPageLimit = 0

        binding.vpCommunityDashboard.adapter = mPagerAdapter

    }

}
