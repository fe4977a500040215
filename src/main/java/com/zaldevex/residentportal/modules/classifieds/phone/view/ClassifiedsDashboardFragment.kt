/*
 * Builds a three-page classifieds screen: a tab strip and a pager backed by
 * ClassifiedsPagerAdapter, plus an action bar, a filter button and a create-ad button.
 * onCreateView inflates the binding once and runs init, which wires the arguments, action bar,
 * tabs, pager, filter button and settings observer in that order. The ClassifiedViewModel is taken
 * from the activity, so its settings LiveData controls the create button, and those settings are
 * cleared in onDestroyView. Saving an ad that asks for a refresh moves the pager to the my ads
 * page.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentClassifiedDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedsPagerAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

/**
 * Fragment for the classifieds dashboard screen with tabs for all classifieds, own ads and favorited ads.
 */
class ClassifiedsDashboardFragment : BaseFragment() {

    /**
     * Kept when the view is destroyed. onCreateView inflates only while this is null, so a
     * returning fragment gets the same view tree back and init does not run again.
     */
    private var binding: FragmentClassifiedDashboardBinding? = null

    private var mViewModel: ClassifiedViewModel? = null

    private var mTabLayout: TabLayout? = null

    private var customTabLayout: CustomTabLayout? = null

    private var mViewPagerAdapter: ClassifiedsPagerAdapter? = null

    private var mViewPager: CustomViewPager? = null

    private var mPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs only when the page changes, so until the first change the filter button keeps
            // the visibility set in the layout.
            override fun onPageSelected(position: Int) {
                // The filter button is shown only on the first and third tab
                binding?.txtFilterAds?.setVisibility(position == 0 || position == 2)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no activity this returns null. Once inflated, later calls return the existing root
        // without re-running init.
        if (binding == null && activity != null) {
            binding = FragmentClassifiedDashboardBinding.inflate(inflater, container, false)
            // Scoped to the activity, so the quick action dialog, which looks it up the same way,
            // gets this same instance.
            mViewModel =
                ViewModelProviders.of(requireActivity()).get(ClassifiedViewModel::class.java)
            init()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // The settings observer is tied to the fragment's lifecycle, not the view's, so it stays
        // registered after the settings are cleared here.
        mViewModel?.clearSettingsData()
        super.onDestroyView()
    }

    /**
     * Initializes views and handles all click listeners.
     */
    fun init() {
        // The order matters: initTabLayout assigns mViewPager and mTabLayout, which initViewPager,
        // the filter click and openMyAdTab all read.
        getArgs()
        initActionBar()
        initTabLayout()
        initViewPager()
        initFiltersButton()
        initObserver()
        binding?.btnCreateNewAdd?.setOnClickListener {
            // The callback gets true when the data should be refreshed, and only then is the my
            // ads page opened.
            val addEditClassifiedsFragment =
                AddEditClassifiedsFragment.newInstance { refreshData ->
                    if (refreshData) {
                        openMyAdTab()
                    }
                }
            // If newInstance returns null, nothing opens. The host must be a DashBoardActivity or
            // the cast throws.
            addEditClassifiedsFragment?.let {
                (activity as DashBoardActivity).redirectToParticularFragment(it)
            }
        }
    }

    /**
     * Handles click of filter button.
     */
    private fun initFiltersButton() {
        binding?.txtFilterAds?.setOnClickListener {
            // Passes the current page index, or 0 when the pager is not set, so the view model
            // knows which list to filter.
            mViewModel?.onClickFilterButton(mViewPager?.currentItem ?: 0)
        }
    }

    /**
     * Initializes the action bar.
     */
    private fun initActionBar() {
        binding?.let { binding ->
            context?.let {
                binding.avClassifieds?.let { actionBar ->
                    setDataOnActionBarView(actionBar, getString(R.string.classifieds))
                    // The back arrow shares onBackPress with any other caller, so hiding it in
                    // getArgs also changes what back does.
                    actionBar.imgActionBack?.setOnClickListener {
                        onBackPress()
                    }
                }
            }
        }
    }

    /**
     * Initializes tab layout.
     */
    private fun initTabLayout() {
        binding?.let { binding ->
            context?.let {
                customTabLayout = binding.customTablayoutView
                mViewPager = binding.vpClassifiedDashboard
                // setupWithViewPager in initViewPager rebuilds the tabs from the adapter's page
                // titles, so the labels added below are replaced by that adapter's titles.
                mTabLayout = customTabLayout?.getCustomTabLayoutView()
                customTabLayout?.setCustomTabLayoutView()
                mTabLayout?.let { tabLayout ->
                    tabLayout.addTab(
                        tabLayout.newTab().setText(resources.getString(R.string.allClassifieds))
                    )
                    tabLayout.addTab(
                        tabLayout.newTab().setText(resources.getString(R.string.myAds))
                    )
                    tabLayout.addTab(
                        tabLayout.newTab().setText(resources.getString(R.string.lblFavorited))
                    )
                }
                // This listener stays attached after setupWithViewPager, so every selection change
                // also recolours the tabs. Reselecting a tab re-applies the selected colour.
                mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        customTabLayout?.selectedTabColorSet(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        customTabLayout?.unSelectedTabColorSet(tab)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        customTabLayout?.selectedTabColorSet(tab)
                    }
                })
            }
        }
    }

    /**
     * Method to initialize view pager.
     */
    private fun initViewPager() {
        binding?.let { binding ->
            context?.let {
                // The child manager nests the page fragments under this fragment, so they follow
                // its lifecycle.
                val supportFragmentManager: FragmentManager? = childFragmentManager
                mViewPagerAdapter =
                    supportFragmentManager?.let { manager ->
                        ClassifiedsPagerAdapter(
                            requireContext(),
                            manager
                        )
                    }
                mViewPager?.let {
                    it.addOnPageChangeListener(mPageChangeListener)
                    // With three pages, a limit of 2 keeps every page alive once created,
                    // whichever page is current.
                    it.offscreenPageLimit = 2
                    it.adapter = mViewPagerAdapter
                    mTabLayout?.setupWithViewPager(it)
                }
                // Styles the tab selected after setup, which is position 0 on a freshly attached
                // pager.
                customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(mTabLayout?.selectedTabPosition)
            }
        }
    }

    /**
     * Initial method for observing data
     */
    private fun initObserver() {
        mViewModel?.mSettingsLiveData?.observe(this, Observer { settings ->
            val isAddNewAdAllowed = settings?.addAllowedOrFalse() == true
            binding?.btnCreateNewAdd?.let { it.setVisibility(isAddNewAdAllowed) }
        })
    }

    /**
     * Handles back click of Action bar.
     */
    fun onBackPress() {
        // If the back arrow is visible, back navigates within the activity. If it was hidden
        // through the arguments, back closes the whole task with finishAffinity.
        if (binding?.avClassifieds?.isBackArrowVisible() == true) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    /**
     * Hides the back arrow when the arguments ask for it.
     */
    private fun getArgs() {
        binding?.let { binding ->
            context?.let {
                // The back arrow is hidden only when the key is present and true. A missing bundle
                // or key leaves it visible.
                arguments?.let { bundle ->
                    if (bundle.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) && bundle.getBoolean(
                            AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false
                        )
                    ) {
                        binding.avClassifieds?.hideBackArrow()
                    }
                }
            }
        }
    }

    /**
     * Switches the pager to the my ads tab after a short delay.
     */
    fun openMyAdTab() {
        // After 200 ms the pager moves to page 0 and then to page 1. This causes a real change
        // even when page 1 is already current, so page-change listeners run.
        mViewPager?.postDelayed({
            mViewPager?.currentItem = 0
            mViewPager?.currentItem = 1
        }, 200)
    }
}
