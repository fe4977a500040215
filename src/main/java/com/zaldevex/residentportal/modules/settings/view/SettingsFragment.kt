/*
 * Shows the settings menu as a list inside the dashboard. The hosting DashBoardActivity supplies
 * the settings SecondaryMenu. Its title fills the action bar and its children fill a RecyclerView
 * through SettingsListAdapter. Taps come back through the ItemClickHandler callback and are handed
 * to the activity for navigation. Resuming re-selects the settings tab in the bottom navigation.
 * Several steps cast activity, so the fragment relies on being hosted by a DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSettingsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.modules.settings.adapter.SettingsListAdapter
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel

class SettingsFragment : BaseFragment(), SettingsListAdapter.ItemClickHandler {

    private lateinit var mSettingsFragmentBinding: FragmentSettingsBinding
    private lateinit var mSettingsViewModel: SettingsViewModel
    private var mRootView: View? = null
    /**
     * Taken from the host in onCreateView. When it is null, the action bar gets a null title and
     * the adapter gets a null child list.
     */
    var mSecondaryMenu: SecondaryMenu? = null

    /**
     * Inflates the settings layout and sets up the view model and menu.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mSettingsFragmentBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment rather than as
        // long as the activity.
        mSettingsViewModel = ViewModelProviders.of(this)[SettingsViewModel::class.java]
        mRootView = mSettingsFragmentBinding.root
        // Must be read before initUi, because both the action bar title and the adapter's list
        // come from this menu.
        mSecondaryMenu = (activity as DashBoardActivity).mSettingSecondaryMenu
        initUi()
        return mRootView
    }

    /**
     * Initialize ui
     */
    private fun initUi() {
        setDataOnActionBarView(mSettingsFragmentBinding.actionBarView, mSecondaryMenu?.getTitleValue(context))
        mSettingsFragmentBinding.actionBarView.hideBackArrow()
        mSettingsFragmentBinding.mSettingsViewModel = mSettingsViewModel
        setUpRecyclerView()
    }

    /**
     * Method to setup the adapter for recyclerview
     */
    private fun setUpRecyclerView() {
        with(mSettingsFragmentBinding.rvSettingsMenu) {
            layoutManager = LinearLayoutManager(requireContext())
            setItemDecorationByDeviceType(Configuration.ORIENTATION_PORTRAIT)
            // Inside with, this refers to the RecyclerView, so the qualified this@SettingsFragment
            // is needed to pass the fragment itself as the click handler.
            adapter = SettingsListAdapter(requireContext(), mSecondaryMenu?.childrenList, this@SettingsFragment)
        }
    }

    /**
     * Handling the click event for list item
     */
    override fun onItemSelected(secondaryMenuBase: SecondaryMenu?) {
        // A null selection is ignored rather than forwarded to the activity.
        secondaryMenuBase ?: return
        (activity as DashBoardActivity).navigateToParticularScreenViaHamburger(secondaryMenuBase)
    }

    /**
     * Handling on back press event
     */
    fun onBackPress() = (activity as BaseActivity).navigateViewWithAnimation(requireContext(), mSettingsFragmentBinding.clRootSettingsList)

    /**
     * method to redirect to particular settings chosen from settings menu list.
     * @param addToBackStack true by default
     */
    fun redirectToParticularFragment(fragmentPhone: BaseFragment, fragmentTablet: BaseFragment? = null, addToBackStack: Boolean = true) =
        (activity as DashBoardActivity).redirectToParticularFragment(fragmentPhone, fragmentTablet, addToBackStack)

    override fun onResume() {
        // Runs on every return to this screen, so the settings tab is highlighted again each time
        // the fragment resumes.
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_SETTINGS.value)
    }
}
