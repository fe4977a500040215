/*
 * Shows the lease options submenu. It reads a SecondaryMenu from the host DashBoardActivity, uses
 * the menu's title or a housing-agreement fallback for the action bar, lists the menu's children
 * and sends taps back to the activity's hamburger navigation. Every cast assumes the host is
 * DashBoardActivity or BaseActivity, and a different host throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.leaseoptions.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.leaseoptions.adapter.LeaseOptionsListAdapter
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import com.zaldevex.residentportal.databinding.FragmentLeaseOptionsBinding

class LeaseOptionsListFragment : BaseBindingFragment<FragmentLeaseOptionsBinding>(),
        LeaseOptionsListAdapter.ItemClickHandler {
    private var secondaryMenu: SecondaryMenu? = null

    override fun getLayoutResource(): Int = R.layout.fragment_lease_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu must be read before initUi, because both the title and the list come from it.
        secondaryMenu = (activity as DashBoardActivity).mLeaseOptionsSecondaryMenu
        initUi()
    }

    private fun initUi() {
        // If there is no menu or no title, the label comes from the helper's string resource id.
        val labelVal: String =
                secondaryMenu?.title ?: getString(ReplaceLeaseAndRentHelper.getHousingAgreementOptionsStringResourceId())
        setDataOnActionBarView(binding.actionBarViewLeaseOptions, labelVal, true)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        binding.rvLeaseOptions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemDecorationByDeviceType(1)
            // When the menu has no children, no adapter is set and the list stays empty.
            if (!secondaryMenu?.childrenList.isNullOrEmpty()) {
                val mAdapter = LeaseOptionsListAdapter(requireContext(), secondaryMenu?.childrenList, this@LeaseOptionsListFragment)
                this.adapter = mAdapter
            }
        }
    }

    override fun onItemSelected(secondaryMenuBase: SecondaryMenu?) {
        // Taps on null entries are ignored.
        if (secondaryMenuBase == null) return
        (activity as DashBoardActivity).navigateToParticularScreenViaHamburger(secondaryMenuBase)
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), binding.clRootLeaseOptions)
    }

    /**
     * By default there is no separate tablet fragment and the transaction is added to the back
     * stack.
     */
    fun redirectToParticularFragment(fragmentPhone: BaseFragment, fragmentTablet: BaseFragment? = null, addToBackStack: Boolean = true) {
        (activity as DashBoardActivity).redirectToParticularFragment(fragmentPhone, fragmentTablet, addToBackStack)
    }

    /**
     * This runs on every resume, including the return from a screen opened by onItemSelected.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).unCheckAllBottomNavigationItem()
    }
}
