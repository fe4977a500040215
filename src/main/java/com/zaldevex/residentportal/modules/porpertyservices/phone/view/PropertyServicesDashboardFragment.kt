/*
 * Builds a services screen with an action bar and two tabs, available services and my services,
 * shown in a ViewPager2 that the user cannot swipe. onCreateView inflates the binding once and
 * calls init, which reads the arguments, wires the action bar, then builds the tabs and pager. A
 * page-change callback tells the child fragment on the selected page that it was selected, and tab
 * listeners recolour tabs through the custom tab view. Back navigation depends on whether the back
 * arrow is visible and on a navigation-type flag held by the host DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.selectTabPage
import com.zaldevex.residentportal.common.setupWithViewPager
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.COMMUNITY_NAVIGATION_TYPE
import com.zaldevex.residentportal.databinding.FragmentPropertyServicesDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.PropertyServicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setAccessibilityForTabView
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.util.ArrayList

/**
 * Only a value of 1 changes behaviour: the second tab is selected once setup finishes; any other
 * value leaves the first tab showing.
 */
class PropertyServicesDashboardFragment(var tabPosition:Int =0) : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView reuses a non-null binding, so init runs only on
     * the first creation and later calls return the same root view.
     */
    private var mBinding: FragmentPropertyServicesDashboardBinding? = null

    private var mViewModel: PropertyServicesViewModel? = null

    private var mTabLayout : TabLayout?=null

    private var customTabLayout: CustomTabLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no activity attached nothing is inflated and the fragment returns a null view.
        if (mBinding == null && activity != null) {
            mBinding = FragmentPropertyServicesDashboardBinding.inflate(inflater, container, false)
            // Scoped to the activity, so the same instance is returned to any other fragment that
            // asks for this class from the same activity.
            mViewModel = ViewModelProviders.of(requireActivity()).get(PropertyServicesViewModel::class.java)
            init()
        }

        return mBinding?.root
    }

    /**
     * getArgs only posts its back-arrow hiding 10 ms later, so the hiding runs after initActionBar
     * has set up the bar in this same call.
     */
    fun init() {
        getArgs()
        initActionBar()
        initTabLayoutAndViewPager()
    }

    /**
     * Method to initialize Action Bar
     */
    private fun initActionBar() {
        if (mBinding != null && context != null) {
            // set Data on Action Bar
            val actionBar = mBinding?.actionBar
            if (actionBar != null) {
                setDataOnActionBarView(
                    actionBar,
                    getString(R.string.services)
                )
                // The back arrow shares the routing in onBackPress.
                actionBar.imgActionBack.setOnClickListener {
                    this.onBackPress()
                }
            }
        }
    }


    private fun initTabLayoutAndViewPager() {

        //Created Custom Tab View.

        customTabLayout = mBinding?.customTablayoutView
        mTabLayout = customTabLayout?.getCustomTabLayoutView()
        customTabLayout?.setCustomTabLayoutView()

        // Creating the adapter instance and adding the Fragments to the adapter
        val adapter = CustomFragmentStateAdapter(this)
        // Titles and fragments must be added in the same order, because title i labels page i.
        val mTabNameArrayList = ArrayList<String>()

        mTabNameArrayList.add(getString(R.string.availableServices))
        adapter.addFragment(AvailableServicesFragment.newInstance())

        mTabNameArrayList.add(getString(R.string.myServices))
        adapter.addFragment(MyServicesFragment())

        mBinding?.vpPropertyServicesDashboard?.adapter = adapter


        //Set up Custom Tab layout with ViewPager2

        mTabLayout?.apply {

            setupWithViewPager(
                mBinding?.vpPropertyServicesDashboard,
                mTabNameArrayList
            )
        }

        // With swiping off, the page changes only through tab selection or navigateToPage.
        // Disabling save means the pager does not save or restore its state, and keeping one
        // offscreen page keeps both pages of this two-page adapter created.
        mBinding?.vpPropertyServicesDashboard?.isUserInputEnabled = false
        mBinding?.vpPropertyServicesDashboard?.isSaveEnabled = false
        mBinding?.vpPropertyServicesDashboard?.offscreenPageLimit = 1

        mTabLayout?.setAccessibilityForTabView()

        mBinding?.vpPropertyServicesDashboard?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The lookup goes through childFragmentManager. It yields null when the binding is
                // gone, and null or any other type falls through both branches below.
                val fragment = if (mBinding != null && mBinding?.vpPropertyServicesDashboard != null) {
                    mBinding?.vpPropertyServicesDashboard!!.findFragmentAtPosition(childFragmentManager, position)
                } else {
                    null
                }


                if(fragment is AvailableServicesFragment){
                    fragment.onViewPagerPageSelected()
                }else if(fragment is MyServicesFragment){
                    fragment.onViewPagerPageSelected()
                }

            }
        })


        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Only the selected-colour call is wrapped, so an exception there is dropped and
                // tab selection continues; the reselect and unselect calls are not wrapped.
                try {
                    customTabLayout?.selectedTabColorSet(tab)
                } catch (e: Exception) {
                }
            }
        })
        mTabLayout?.let{PropertyServicesAccessibilityHelper.setAccessibilityForTabView(this.requireContext(), mTabLayout!!)}

        // Runs after the listeners are registered, so selecting tab 1 here also fires the
        // recolouring and onPageSelected for the second page.
        if (tabPosition == 1){
            navigateToPage(1)
        }

        // Styles whichever tab is selected at this point, for example 1 when tabPosition was 1 and
        // 0 otherwise.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(mTabLayout?.selectedTabPosition)


    }

    /**
     * When the back arrow is visible, this replaces the content of flMainDashboard with another
     * fragment. When it is hidden, or the binding is null, it finishes the whole task with
     * finishAffinity. The casts assume the host is a DashBoardActivity.
     */
    fun onBackPress() {
        // Navigate based on back arrow visibility
        if (mBinding?.let {
                it.actionBar.let { actionBar ->
                    actionBar.isBackArrowVisible()
                }
            } == true) {

            // The flag is reset to NONE before leaving so that a later back press is not routed to
            // the community feed dashboard again.
            if((activity as DashBoardActivity).mCommunityNavigationType == COMMUNITY_NAVIGATION_TYPE.RESIDENT_SERVICES.value){

                // Navigation thru resident services
                (activity as DashBoardActivity).mCommunityNavigationType = COMMUNITY_NAVIGATION_TYPE.NONE.value
                (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, FeatureFlagHelper.getCommunityFeedDashboardFragment(), true)
                return
            }
            else {
                (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, CommunityFragment(), true)
                return
            }
        }
        (activity as DashBoardActivity).finishAffinity()
    }

    private fun getArgs() {
        if (mBinding != null) {
            context?.let { mContext ->

                // Hide back button if requested
                if (arguments != null && arguments?.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true) {
                    if (arguments?.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false) == true) {
                        // Deferred by 10 ms, so the arrow is hidden after the current setup work
                        // has run.
                        mBinding?.root?.postDelayed({
                            mBinding?.actionBar?.hideBackArrow()
                        }, 10)
                    }
                }

                // TODO: Handle navigation here ( Navigate to second tab )

                if (arguments != null && arguments?.containsKey(AppConstants.NAVIGATE_TO_SECOND_TAB) == true) {

                    if (arguments?.getBoolean(AppConstants.NAVIGATE_TO_SECOND_TAB, false) == true) {
                        mBinding?.root?.postDelayed({

                        }, 10)
                    }
                }
            }
        }
    }

    /**
     * Hides the error container and sets the banner back to empty text.
     */
    fun hideErrorBanner() {
        mBinding?.viewError?.visibility = View.GONE
        mBinding?.errViewErrorBanner?.showBanner(
            ""
        )
    }

    fun showErrorBanner(strErrorMessage: String?) {
        // A null or empty message is ignored, leaving any banner that is already shown unchanged.
        if (TextUtils.isEmpty(strErrorMessage)) return
        // Posts to the UI thread so callers on background threads can show the banner;
        // requireActivity throws if the fragment is detached.
        requireActivity().runOnUiThread {
            mBinding?.viewError?.visibility = View.VISIBLE
            mBinding?.errViewErrorBanner?.showBanner(
                strErrorMessage
            )
        }

    }
    //Navigate to passed tab position
    private fun navigateToPage(pageIndex: Int?) {
        // A null index is ignored; otherwise the tab layout selects that tab, and the pager
        // follows it.
        if (pageIndex == null) return
        mTabLayout?.selectTabPage(pageIndex)

    }

}
