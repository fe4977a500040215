/*
 * Builds the emergency contacts screen. The first onCreateView inflates the layout, caches the
 * root view and runs init. Later calls return that same view, so setup runs once per fragment
 * instance. init fills the action bar and links a one-tab TabLayout both ways with a ViewPager
 * that holds the contacts list child fragment. It then reads the arguments, which can hide the
 * back arrow. Whether the arrow is visible decides what onBackPress does, and the add button opens
 * AddEditEmergencyContactsFragment in flMainDashboard.
 */
package com.zaldevex.residentportal.modules.emergencycontacts.view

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
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class EmergencyContactsDashboardFragment : BaseFragment() {
    private lateinit var mBinding: FragmentEmergencyContactsDashboardBinding
    private var mView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Guards against re-inflating and re-running init when the fragment's view is requested
        // again, such as after returning from a replaced fragment.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_emergency_contacts_dashboard,
                container, false
            )
            // Exposes this fragment to the layout's binding expressions so they can call its
            // public methods.
            mBinding.mBinder = this
            mView = mBinding.root
            mView?.let {
                init()
            }
        }
        return mView
    }

    fun init() {
        setDataOnActionBarView(
            mBinding.actionBarEmergencyContactsDashboardFragment,
            getString(R.string.emergencyContacts)
        )
        mBinding.actionBarEmergencyContactsDashboardFragment.setBackArrowListener {
            onBackPress()
        }
        setTabLayoutPaymentsDashboard()
        // On phones the single tab is hidden, but the pager still shows its page.
        if (CommonUtilityHelper.isDevicePhone()) {
            hideTabLayout()
        }
        // Runs last, after the back-arrow listener is set, so hiding the arrow only changes which
        // branch onBackPress takes.
        getArgs()
    }

    private fun setTabLayoutPaymentsDashboard() {
        mBinding.let { bindingObj ->
            val vpEmergencyContactsDashboard = bindingObj.vpEmergencyContactsDashboard
            val tlEmergencyContactsDashboard = bindingObj.tlEmergencyContactsDashboard
            val myViewAnnouncementsFragment = bindingObj.viewEmergencyDashboard
            // back ground board set
            myViewAnnouncementsFragment?.let {
                BackgroundHelper.drawWhitishBackground(it)
            }

            tlEmergencyContactsDashboard.addTab(
                tlEmergencyContactsDashboard
                    .newTab().setText(
                        resources.getString(
                            R.string.lblYourEmergencyContacts
                        )
                    )
            )

            val fragmentManager = childFragmentManager
            // The pages live in this fragment's child manager, so they follow its lifecycle.
            val adapter = fragmentManager?.let {
                PagerAdapter(fragmentManager)
            }

            vpEmergencyContactsDashboard.adapter = adapter
            // With one page this limit has no other page to keep alive.
            vpEmergencyContactsDashboard.offscreenPageLimit = 1
            vpEmergencyContactsDashboard.isScrollContainer = false
            // Pager swipes move the tab indicator, and the listener below moves the pager on tab
            // taps, keeping the two in step.
            vpEmergencyContactsDashboard.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    tlEmergencyContactsDashboard
                )
            )

            tlEmergencyContactsDashboard.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpEmergencyContactsDashboard.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val fragmentName = adapter?.instantiateItem(
                        vpEmergencyContactsDashboard,
                        tab.position
                    ) as Fragment
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     * The others stop at started.
     */
    class PagerAdapter(cFragmentManager: FragmentManager) : FragmentStatePagerAdapter(cFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Both branches build the same list fragment; getCount returns 1, so only position
                // 0 is requested.
                0 -> EmergencyContactsListChildFragment.newInstance()
                else -> EmergencyContactsListChildFragment.newInstance()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return "Tab " + (position + 1)
        }

        override fun getCount(): Int {
            return 1
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes every page count as removed when the pager's data changes, so all pages are
            // rebuilt rather than reused.
            return POSITION_NONE
        }
    }

    fun hideTabLayout() {
        mBinding.tlEmergencyContactsDashboard.visibility = View.GONE
    }

    fun onClickAddEmergencyContactBtn(){
        (requireActivity() as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
            AddEditEmergencyContactsFragment.newInstance(
                null,
                true
            ),
            true
        )
    }

    fun onBackPress() {
        // A visible arrow means there is a screen to go back to. With the arrow hidden by the
        // arguments, finishAffinity closes this activity and the ones below it in the same task.
        if (mBinding.actionBarEmergencyContactsDashboardFragment.isBackArrowVisible()){
            (activity as? BaseActivity)?.navigateViewWithOutAnimation()
        } else {
            (activity as? BaseActivity)?.finishAffinity()
        }
    }

    private fun getArgs() {
        this.arguments?.let { bundle ->
            if (bundle.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)){
                // Only an explicit true hides the arrow. A missing key, a false value or null
                // arguments leave it shown.
                val isNeedToHideBackButton = bundle.getBoolean(
                    AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)
                if (isNeedToHideBackButton){
                    mBinding.actionBarEmergencyContactsDashboardFragment.hideBackArrow()
                }
            }
        }
    }
}
