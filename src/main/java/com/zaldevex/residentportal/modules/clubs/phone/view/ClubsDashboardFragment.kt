/*
 * Builds a clubs screen with a tab strip over a two-page ViewPager2: page 0 shows
 * AllClubsChildFragment and page 1 shows MyClubChildDashboardFragment. onCreateView inflates the
 * binding once and calls initUi, which sets up the action bar, applies the hide-back-arrow
 * argument, runs the connectivity check and wires the pager and tabs. The second tab starts
 * disabled and is enabled only when the all-clubs child runs the callback given to its
 * onViewPagerPageSelected. The add-club button opens AddClubFragment with the page it came from,
 * and that fragment's callback can move the pager to page 1 through showMyClubListData.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.setupWithViewPager
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentClubsDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.setAccessibilityForTabView

import java.util.ArrayList

class ClubsDashboardFragment : BaseFragment() {
    private var binding: FragmentClubsDashboardBinding?=null
    private var customTabLayout: CustomTabLayout? = null
    internal var tabLayoutView: TabLayout? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so while it is non-null the same root is
        // returned and initUi is not run again.
        if (binding == null && activity != null) {
            binding = FragmentClubsDashboardBinding.inflate(inflater, container, false)
            initUi()
        }
        return binding?.root
    }

    private fun initUi() {
        initActionBar()
        getArgs()
        fetchClubsData()
        initTabLayoutAndViewPager()
    }

    private fun getArgs() {
        // The arrow is hidden only when the key is present and set to true; a missing key or false
        // leaves it shown, and onBackPress reads this visibility later.
        if (arguments != null && requireArguments().containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
            if (arguments!!.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)) {
                binding?.actionBarClubsDashboard?.hideBackArrow()
            }
        }
    }

    private fun initActionBar() {
        if (binding != null && context != null) {
            binding?.actionBarClubsDashboard?.let {
                with(it) {
                    setDataOnActionBarView(this, getString(R.string.clubs))
                    imgActionBack.setOnClickListener {
                        onBackPress()
                    }
                }
            }
            binding?.btnAddClub?.setOnClickListener {
                // The origin is read when the button is tapped. The callback switches to page 1
                // only if the fragment is still attached and the flag says the user did not come
                // from the all-clubs page.
                val addClubFragment = AddClubFragment.newInstance(whichChildFragmentIsVisible()){isNavigatedFromAllClub->
                    if(activity!=null && !isNavigatedFromAllClub){
                        showMyClubListData()
                    }
                }
                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, addClubFragment, true
                )
            }
        }
    }

    private fun whichChildFragmentIsVisible(): AppConstants.ADD_CLUB {
        // A null binding makes this comparison false, so it gives NAVIGATED_FROM_MY_CLUB just as
        // page 1 does.
        return if(binding?.vpClubsDashboard?.currentItem==0){
            AppConstants.ADD_CLUB.NAVIGATED_FROM_ALL_CLUB
        }else{
            AppConstants.ADD_CLUB.NAVIGATED_FROM_MY_CLUB
        }
    }


    private fun initTabLayoutAndViewPager() {
        customTabLayout = binding?.root?.findViewById(R.id.customTablayoutView)
        tabLayoutView = customTabLayout?.customTabLayoutView
        customTabLayout?.setCustomTabLayoutView()
        val customFragmentStateAdapter = CustomFragmentStateAdapter(this)
        // Titles and fragments are added in the same order, so title i labels page i when
        // setupWithViewPager pairs them.
        val tabTitles: ArrayList<String> = ArrayList()
        tabTitles.add(getString(R.string.clubsTab1))
        customFragmentStateAdapter.addFragment(AllClubsChildFragment())

        tabTitles.add(getString(R.string.clubsTab2))
        customFragmentStateAdapter.addFragment(MyClubChildDashboardFragment())

        binding?.vpClubsDashboard?.adapter = customFragmentStateAdapter

        tabLayoutView?.setupWithViewPager(binding?.vpClubsDashboard, tabTitles)
        // Swiping is turned off, so pages change only through the tabs or code such as
        // showMyClubListData.
        binding?.vpClubsDashboard?.isUserInputEnabled = false
        binding?.vpClubsDashboard?.isSaveEnabled = false
        binding?.vpClubsDashboard?.offscreenPageLimit = 1
        tabLayoutView?.setAccessibilityForTabView()


        // Tab 1 cannot be tapped until the all-clubs child calls back from its page-selected
        // handler.
        tabLayoutView?.let { disableTab(it, 1) }
        hideOrShowFilterView(false)
        binding?.vpClubsDashboard?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The child is looked up in childFragmentManager by position. If it is not found,
                // neither branch runs and the filter view keeps its state.
                val fragment = binding?.vpClubsDashboard?.findFragmentAtPosition(childFragmentManager,position)
                when (fragment) {
                    is AllClubsChildFragment -> {
                        fragment.onViewPagerPageSelected {
                            tabLayoutView?.let { tabLayout ->  enableTab(tabLayout, 1) }
                            hideOrShowFilterView(false)
                        }
                    }
                    is MyClubChildDashboardFragment -> {
                        fragment.onViewPagerPageSelected()
                        hideOrShowFilterView(false)
                    }
                }

            }
        })

        tabLayoutView?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }
        })
        // The tab listener fires only on later changes, so the tab selected at start is styled
        // here.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayoutView?.selectedTabPosition)
    }

    fun onBackPress(){
        // With the back arrow visible, the activity navigates back. If it was hidden by the
        // argument, the whole task is finished, and this needs the host to be a DashBoardActivity.
        if(binding!=null && binding?.actionBarClubsDashboard?.imgActionBack!=null && binding?.actionBarClubsDashboard?.imgActionBack?.visibility==View.VISIBLE){
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }else{
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    private fun fetchClubsData(){
        ConnectivityManager.isNetworkAvailable(context)
    }

    private fun showLoadingView() {
        binding?.flLoaderClubsDashboard?.visibility = View.VISIBLE
        // The tab strip is hidden while the loader container is shown, and hideLoadingView
        // reverses both.
        tabLayoutView?.visibility = View.GONE
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flLoaderClubsDashboard,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun hideLoadingView() {
       binding?.flLoaderClubsDashboard?.visibility = View.GONE
        tabLayoutView?.visibility = View.VISIBLE
        if (activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    private fun disableTab(tabLayout: TabLayout, index: Int) {
        // Relies on the TabLayout's first child being the strip that holds the tab views in
        // position order, so index 1 is the second tab.
        val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(index)
        tab.isEnabled = false
    }

     internal fun enableTab(tabLayout: TabLayout, index: Int) {
        val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(index)
        tab.isEnabled = true
    }

    fun showMyClubListData() {
        try {
            // Handler() uses the calling thread's looper. After 100 ms it sets page 1, which fires
            // onPageSelected for the my-club child. The binding is read again when the task runs,
            // so a binding that is null by then does nothing.
            Handler().postDelayed({
               binding?.vpClubsDashboard?.currentItem= 1
            }, 100)
        } catch (e: Exception) {
        }
    }

    /**
     * Every onPageSelected branch passes false, so the filter view stays hidden after each page
     * change.
     */
    fun hideOrShowFilterView(isVisible:Boolean){
        binding?.txtFilterCommentFeed?.setVisibility(isVisible)
    }

    /**
     * The JvmName keeps this property's getter from taking the JVM name getFilterView, which would
     * clash with the function below it. The function returns the same view.
     */
    @get:JvmName("filterView") val filterView: TextViewWhitePrimary? get() = getFilterView()
    fun getFilterView(): TextViewWhitePrimary? {
        return binding?.txtFilterCommentFeed
    }
}
