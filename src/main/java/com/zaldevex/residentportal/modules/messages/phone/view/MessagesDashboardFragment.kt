/*
 * Shows the Messages screen as two tabs, Alerts and Inbox, backed by a view pager whose pages come
 * from the nested adapter. onCreateView builds the binding and runs init only once, then returns
 * the cached root view on later calls. Selecting a tab moves the pager, and swiping the pager
 * moves the tab through a page-change listener. On non-phone devices, tab selection also shows or
 * hides the property-message button. onResume and onDestroyView set and clear a shared visibility
 * flag in ApiDataHolderHelper, and navigateToInbox picks the starting tab from push notification
 * and activity state.
 */
package com.zaldevex.residentportal.modules.messages.phone.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMessagesDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MessageAccessibilityHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class MessagesDashboardFragment : BaseFragment() {

    private var mView: View? = null
    private var customTabLayout: CustomTabLayout? = null
    private var tlMessageDashboard: TabLayout? = null
    private var vpMessagesDashboard: CustomViewPager? = null
    /**
     * Assigned on the first onCreateView, so every method that reads it needs that call to have
     * happened.
     */
    private lateinit var mBinder: FragmentMessagesDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A later onCreateView skips inflation and init and returns the same root, so tabs and
        // listeners are added only once.
        if (mView == null) {
            mBinder = FragmentMessagesDashboardBinding.inflate(inflater, container, false)
            // Passes this fragment to the layout's data-binding variable so its expressions can
            // call the fragment.
            mBinder.mBinder = this
            mView = mBinder.root
            init()
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value
        )
        printLoge("Messaged module visible")
        // Stays true until onDestroyView resets it.
        ApiDataHolderHelper.isMessagedModuleVisible = true
    }

    fun init() {
        // toolbar
        mBinder.actionBarMessageDashboardFragment.also {
            setDataOnActionBarView(
                actionBarView = it,
                title = getString(R.string.messages))
        }
        setTabLayout()
    }

    /**
     * SET TAB LAYOUT
     * */
    private fun setTabLayout() {
        customTabLayout = mBinder.customTablayoutView
        tlMessageDashboard = customTabLayout?.getCustomTabLayoutView()
        customTabLayout?.setCustomTabLayoutView()
        vpMessagesDashboard = mBinder.vpMessageDashboard
        // Tabs are added as Alerts then Inbox, so tab positions 0 and 1 match the pages returned
        // by getItem.
        tlMessageDashboard?.addTab(tlMessageDashboard?.newTab()!!.setText(resources.getString(R.string.alerts)))
        tlMessageDashboard?.addTab(tlMessageDashboard?.newTab()!!.setText(resources.getString(R.string.inbox)))
        val adapter =
            childFragmentManager.let {
                // Uses childFragmentManager, so the pages are owned by this fragment.
                PagerAdapter(it)
            }
        vpMessagesDashboard?.adapter = adapter
        // This uses the same constant as getCount, so the limit always covers every other page and
        // switching tabs keeps both pages alive.
        vpMessagesDashboard?.offscreenPageLimit = AppConstants.VALUE_TWO
        vpMessagesDashboard?.isScrollContainer = false
        // Keeps the tab indicator in step when the user swipes between pages.
        vpMessagesDashboard?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tlMessageDashboard))
        // Starts hidden because the first tab, Alerts, is the one selected at the start.
        mBinder.btnMessageProperty.visibility = View.INVISIBLE
        tlMessageDashboard?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
                // On phones the button is never changed here and stays invisible. On other devices
                // it shows only when a tab other than Alerts is selected, for example Inbox at
                // position 1.
                if (!CommonUtilityHelper.isDevicePhone()) {
                    when (tab.position) {
                        0 -> {
                            mBinder.btnMessageProperty.visibility = View.INVISIBLE
                        }
                        else -> {
                            mBinder.btnMessageProperty.visibility = View.VISIBLE
                        }
                    }
                }
                // Moves the pager to match the tab, for example tapping Inbox sets page 1.
                vpMessagesDashboard?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
                vpMessagesDashboard?.let {
                    val fragment =
                        adapter?.instantiateItem(it, tab.position) as Fragment
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }
        })
        tlMessageDashboard?.let {
            MessageAccessibilityHelper.setAccessibilityForTabView(
                requireContext(),
                it
            )
        }
        // Applies the selected style to whichever tab is selected once setup ends.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tlMessageDashboard?.selectedTabPosition)
    }

    /**
     * SET BADGE ON TAB LAYOUT
     * */
    fun showOrHideBadgeOnTab(position: Int, isVisible: Boolean, numberCount: Int? = null) {
        try {
            if (tlMessageDashboard != null) {
                // The badge shows only when isVisible is true and the count is above zero. For
                // example, (1, true, 0) or a null count both hide it.
                if (isVisible && numberCount != null && numberCount > 0) {
                    customTabLayout?.showOrHideBadge(true, position)
                } else {
                    customTabLayout?.showOrHideBadge(false, position)
                }
            }
        }catch (e:Exception){
        }
    }

    /**
     * PAGER ADAPTER FOR ALERTS AND INBOX TABS
     * */
    class PagerAdapter(cFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(cFragmentManager) {
        /**
         * Positions follow the tab order built in setTabLayout.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> AlertsFragment()
                1 -> InboxFragment()
                else -> null!!
            }
        }

        override fun getCount(): Int {
            return AppConstants.VALUE_TWO
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // These generic titles ("Tab 1", "Tab 2") are not the visible labels, which come from
            // the tabs added in setTabLayout.
            return "Tab " + (position + 1)
        }

        fun getTabView(context: Context, title: String): View {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_custom_tab_with_dot, null)
            val tabTv: TextView = view.findViewById<TextView>(R.id.textView)
            tabTv.text = title
            val tickErrorImg: ImageView = view.findViewById<ImageView>(R.id.imgView)
            tickErrorImg.setImageResource(R.drawable.shape_badge)
            return view
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of
            // keeping the existing ones.
            return POSITION_NONE
        }

    }

    /**
     * HANDLE BACK PRESS
     * */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clMessageDashboardFragment
        )
    }

    /**
     * NAVIGATE TO INBOX TAB
     * */
    fun navigateToInbox() {
        //setting tab Inbox
        //check from push notification
        val mPushNotificationModel =
            LiveDataHolder.getInstance().mPushNotificationModel
        // Checks run in order: a pending push notification, then the activity's inbox flag, then
        // the alert count, then the push constant.
        if (mPushNotificationModel != null) {
            vpMessagesDashboard?.currentItem = 1
            (activity as DashBoardActivity).setNullToPushNotificationModelInLiveDataHolder()
        } else {
            val mDashboardActivity = (activity as DashBoardActivity)
            if (mDashboardActivity.mNavigateToInboxFragment) {
                vpMessagesDashboard?.currentItem = 1
                // Resets the flag so the next call does not redirect again.
                mDashboardActivity.mNavigateToInboxFragment = false
            } else {
                //no alerts, show the Inbox tab
                if (mDashboardActivity.mAlertCount == 0) {
                    vpMessagesDashboard?.currentItem = 1
                } else {
                    // When there are alerts, the pager stays on Alerts unless the push constant
                    // holds a valid string.
                    if (isValidString(AppConstants.PUSH_NOTIFICATION_VALUE)) {
                        //open inbox
                        vpMessagesDashboard?.currentItem = 1
                    }
                }
            }
        }
    }
    fun getTabTotalBadgeCount():Int?{
        // Adds the badge numbers of both tabs, with a missing badge counted as 0. For example, 3
        // on Alerts and no Inbox badge gives 3. The result is never null.
        return  (tlMessageDashboard?.getTabAt(0)?.badge?.number ?: 0 ) + (tlMessageDashboard?.getTabAt(1)?.badge?.number ?: 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ApiDataHolderHelper.isMessagedModuleVisible = false
        // Clears the flag and the cached messages data when the view goes away.
        ApiDataHolderHelper.clearMessagesModuleData()
        printLoge("Messaged module not visible")
    }
}
