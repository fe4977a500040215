package com.zaldevex.residentportal.modules.payments.repayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.common.setupWithViewPager
import com.zaldevex.residentportal.databinding.FragmentRepaymentsActiveCompletedDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

/**
 * RepaymentActiveAndCompletedDashboardFragment
 * Main Dashboard fragment for Repayment.
 * In this tab layout is used for switching between Active and Completed Repayments.
 */
class RepaymentActiveAndCompletedDashboardFragment : BaseFragment() {

    private var binding: FragmentRepaymentsActiveCompletedDashboardBinding? = null
    private var tabLayout: TabLayout? = null
    private var customTabLayout: CustomTabLayout? = null
    private var repaymentViewModel : RepaymentViewModel? = null

    /**
     * onCreateView
     * description: inflates and returns the view that is associated with this repayment active and completed fragment.
     * returns the inflated root view
     *
     * @param inflater Is used to inflate the fragment Xml.
     * @param container The parent view that the fragment's UI will be attached.
     * @param savedInstanceState Saved state of any changes in this fragment.
     * */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only once and kept in binding, so a later onCreateView returns the
        // same root without rebuilding tabs or pages. With no activity attached, nothing is
        // inflated and null is returned.
        if (binding == null) {
            activity?.let {
                binding =
                    FragmentRepaymentsActiveCompletedDashboardBinding.inflate(inflater, container, false)
                repaymentViewModel =
                    ViewModelProviders.of(requireActivity()).get(RepaymentViewModel::class.java)
                initUi()
            }
        }
        return binding?.root
    }

    /**
     * initUi
     * description: Method will Call "initActionBar", "getArgs" and "initTabLayoutAndViewPager" methods.
     * */
    private fun initUi() {
        initActionBar()
        getArgs()
        initTabLayoutAndViewPager()
    }

    /**
     * initActionBar
     * description: This business logic method will setup configuration data's of actionBar and
     * set the click listener for each view and call "onBackPress" method.
     * */
    private fun initActionBar() {
        if (binding == null || context == null) return // check for not null
        binding?.actionBarRepaymentsDashboard?.let { actionbar ->
            setDataOnActionBarView(actionbar, getString(R.string.paymentDashboardRepaymentsAgreements))
            actionbar.imgActionBack.setOnClickListener {
                //back pressed from toolbar
                onBackPress()
            }
        }
    }

    /**
     * initTabLayoutAndViewPager
     * description: set the Tab Layout Data On ViewPager
     * "CustomFragmentStateAdapter" is use for maintain the fragments state.
     * */
    private fun initTabLayoutAndViewPager() {
        try {
            customTabLayout = binding?.tlRepaymentsDashboard
            tabLayout = customTabLayout?.getCustomTabLayoutView()
            customTabLayout?.setCustomTabLayoutView()

            //view pager adapter
            val adapter = CustomFragmentStateAdapter(this)

            // Titles and fragments are added in pairs, so titles[i] labels adapter page i: 0 is
            // Active, 1 is Completed. Reordering one list without the other mislabels the tabs.
            val titles = ArrayList<String>()
            titles.add(getString(R.string.samsung_machine_state_active))
            adapter.addFragment(RepaymentsActiveFragment())
            titles.add(getString(R.string.completed))
            adapter.addFragment(RepaymentsCompletedFragment())

            //binding vpRepaymentsActiveAndCompleted is view pager
            binding?.vpRepaymentsActiveAndCompleted?.adapter = adapter

            // Runs after the adapter is assigned, because the tabs are built against the pager and
            // its pages.
            tabLayout?.setupWithViewPager(binding?.vpRepaymentsActiveAndCompleted, titles)

            // Swiping is off, so pages change only through tab selection.
            binding?.vpRepaymentsActiveAndCompleted?.isUserInputEnabled = false
            // The pager does not save or restore its own state, so a recreated view starts again
            // from the first page.
            binding?.vpRepaymentsActiveAndCompleted?.isSaveEnabled = false

            // With only two pages, a limit of 1 keeps the neighbouring page alive next to the
            // visible one.
            binding?.vpRepaymentsActiveAndCompleted?.offscreenPageLimit = 1
            // Set the Accessibility for tabs
            tabLayout?.let {
                setAccessibilityForTabView(it)
            }

            // Each child page loads its data only from onViewPagerPageSelected, so this callback
            // is what fills the lists. If the fragment at the position is not found, or is of
            // another type, nothing happens.
            binding?.vpRepaymentsActiveAndCompleted?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val fragment = binding?.vpRepaymentsActiveAndCompleted?.findFragmentAtPosition(childFragmentManager, position)
                    when (fragment) {
                        is RepaymentsActiveFragment -> {
                            fragment.onViewPagerPageSelected()
                        }
                        is RepaymentsCompletedFragment -> {
                            fragment.onViewPagerPageSelected()
                        }
                    }
                }
            })

            addOnTabSelectedListener()
            // Applies the selected style to the tab that starts selected. The listener added above
            // fires only on later changes.
            customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayout?.selectedTabPosition)

        } catch (ex: Exception) {
            //ignore
        }
    }



    /**
     * onBackPress
     * description: This method will be called from toolbar backpressed method,
     * it will navigate user to the previous fragment when the back icon is visible.
     * Otherwise the activity and its task affinity are finished.
     * */
    fun onBackPress() {
        // A failed cast, for example a host that is not a DashBoardActivity, is swallowed, and the
        // press then has no effect.
        try {
            //Navigate back only when the back icon of the action bar is visible.
            if (binding?.actionBarRepaymentsDashboard?.imgActionBack?.visibility == View.VISIBLE) {
                (activity as BaseActivity).navigateViewWithOutAnimation()
                // Stops here so that going back one screen does not also finish the activity stack
                // below.
                return
            }
            (activity as DashBoardActivity).finishAffinity()
        } catch (ex: Exception) {
            //ignore
        }
    }

    /**
     * addOnTabSelectedListener
     * description:  tabLayout method is invoked when a tab in the TabLayout is selected.
     * this method define what should be performed after tab is selected.
     * */
    private fun addOnTabSelectedListener() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // Only the selected styling is guarded, so an exception in the unselected or
                    // reselected styling still propagates.
                    customTabLayout?.selectedTabColorSet(tab)
                } catch (ex: Exception) {}
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }
        })
    }

    /**
     * getArgs
     * description: Reads values passed from other views; currently none are read.
     * */
    private fun getArgs() {
    }

    // Each tab reads as its title and its position out of the tab count.
    private fun setAccessibilityForTabView(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) tabLayout.getTabAt(i)?.let {
            CommonAccessibilityHelper.setAccessibilityForTabView(it, "${it.text}, ${i + 1} / ${tabLayout.tabCount}")
        }
    }
}
