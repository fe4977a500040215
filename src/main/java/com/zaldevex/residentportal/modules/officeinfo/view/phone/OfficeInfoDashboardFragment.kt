/*
 * Builds a three-tab office information screen in which a tab strip and a pager of phone-number,
 * office-hours and address child fragments are kept in step by a tab listener that moves the pager
 * and recolors tabs. onCreateView inflates the layout only once and caches the root, so init sets
 * up the action bar, tabs and back-arrow visibility a single time. The call button reads the
 * shared contact data holder to pick a number to dial. The back action either navigates back or
 * closes the task, depending on whether the back arrow is visible.
 */
package com.zaldevex.residentportal.modules.officeinfo.view.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.PhoneNumberTypeId
import com.zaldevex.residentportal.databinding.FragmentOfficeinfoDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.OfficeInfoHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class OfficeInfoDashboardFragment : BaseFragment() {
    /**
     * Cached root view; once set, later onCreateView calls return it without reinflating or
     * running init again.
     */
    private var mView: View? = null
    private lateinit var mBinder: FragmentOfficeinfoDashboardBinding
    var tabLayout: TabLayout? = null
    private var customTabLayout: CustomTabLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == mView) {
            mBinder =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_officeinfo_dashboard,
                    container,
                    false
                )

            // Exposes this fragment to the layout as its binding variable, so layout-defined
            // handlers can call its public methods.
            mBinder.mBinder = this
            mView = mBinder.root
            init()
        }
        return mView

    }

    fun init() {
        setDataOnActionBarView(mBinder.actionBarOfficeHourDashboardFragment, getString(R.string.lblOfficeInfo))
        mBinder.actionBarOfficeHourDashboardFragment.setBackArrowListener {
            onBackPress()
        }
        setTabLayout()
        // Runs after the action bar has been configured, so a requested hide applies to the bar
        // already set up.
        getArgs()

    }

    private fun setTabLayout() {

        customTabLayout = mBinder.customTablayoutView
        val vpOfficeInfoDashboard: CustomViewPager = mBinder.vpOfficeInfoDashboard

        tabLayout = customTabLayout?.customTabLayoutView

        customTabLayout?.setCustomTabLayoutView()

        // Tabs are added as phone number, office hours and address, at positions 0, 1 and 2. These
        // must match PagerAdapter.getItem, because onTabSelected passes tab.position straight to
        // the pager.
        tabLayout?.run {
            newTab()?.run {
                tabLayout?.addTab(setText(resources.getString(R.string.lblPhoneNumber)))
            }
        }
        tabLayout?.run {
            newTab()?.run {
                setText(resources.getString(R.string.lblOfficeHours))?.let {
                    tabLayout?.addTab(it)
                }
            }
        }
        tabLayout?.run {
            newTab()?.run {
                setText(resources.getString(R.string.lblAddress))?.let {
                    tabLayout?.addTab(it)
                }
            }
        }
        // Null when the fragment has no activity, leaving the pager without an adapter.
        val adapter = activity?.let { PagerAdapter(childFragmentManager) }

        vpOfficeInfoDashboard.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate child fragments.
        vpOfficeInfoDashboard.offscreenPageLimit = 2
        vpOfficeInfoDashboard.isScrollContainer = false


        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
                vpOfficeInfoDashboard.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
                val fragment = adapter?.instantiateItem(
                    vpOfficeInfoDashboard,
                    tab.position
                ) as Fragment

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }
        })
        OfficeInfoHelper.setAccessibilityForTabView(context, tabLayout)
        // TabLayout selects the first tab added, before the listener above existed, so that
        // initial tab's selected style is applied here.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayout?.selectedTabPosition)
    }

    /**
     * Dials the resident office number if one exists, else the office number, else an empty
     * string. For example, a list holding only an OFFICE entry dials that entry. It does nothing
     * when no contact info is held.
     */
    fun onCallPropertyClicked() {
        val mContactInfoWithSettingResponseModel =
            LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel ?: return
        val phoneNumbers = mContactInfoWithSettingResponseModel.info?.phoneNumbers
        // Prefer the resident office number, then the general office number
        val residentOfficeNumber = phoneNumbers?.find {
            it.type_id == PhoneNumberTypeId.RESIDENT_OFFICE.value
        }
        val mPhoneContactNumber =
            if (residentOfficeNumber != null) {
                // Throws if the matching entry has a null phoneNumber.
                residentOfficeNumber.phoneNumber!!
            } else {
                val officeNumber = phoneNumbers?.find {
                    it.type_id == PhoneNumberTypeId.OFFICE.value
                }
                if (officeNumber != null) officeNumber.phoneNumber!! else ""
            }


        CommonUtilityHelper.openActionDial(requireContext(), mPhoneContactNumber)
    }

    /**
     * Exceptions are swallowed, including the one thrown by reading mBinder before onCreateView
     * has initialized it.
     */
    fun setViewClicksDisableOrEnable(isClickable: Boolean) {
        try {
            tabLayout?.isClickable = isClickable
            mBinder.btnCallProperty.isClickable = isClickable
        } catch (e: Exception) {

        }

    }

    /**
     * A visible arrow means there is a screen to return to. When the arrow is hidden,
     * finishAffinity closes every activity in the task, and the cast requires the host to be a
     * DashBoardActivity.
     */
    fun onBackPress() {
        if (mBinder.actionBarOfficeHourDashboardFragment.isBackArrowVisible()) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }else
        {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    /**
     * The arrow is hidden only when the flag is present and true; an absent or false flag leaves
     * it as configured.
     */
    private fun getArgs() {
        arguments?.let {
            if (it.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
                if (it.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true) {
                    mBinder.actionBarOfficeHourDashboardFragment.hideBackArrow()
                }
            }
        }
    }


    class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {

        override fun getCount(): Int {
            return 3

        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages instead of keeping
            // existing ones.
            return POSITION_NONE;
        }

        override fun getPageTitle(position: Int): CharSequence {
            return "Tab " + (position + 1)
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return PhoneNumberChildFragment()
                1 -> return OfficeHoursChildFragment()
                2 -> return AddressChildFragment()
            }
            // Fallback for positions outside 0 to 2, which getCount of 3 never produces.
            return OfficeHoursChildFragment()
        }


    }


}
