/*
 * Shows the PDK access-control settings screen. Once the view exists, it gets a
 * CommunityAccessViewModel, then sets the action bar, colours the Bluetooth-range text to match
 * the theme, and wires a link that opens the Bluetooth access dialog. initView runs only after
 * super.onViewCreated has returned and the view model is assigned. Both the back arrow and
 * onBackPressed hand navigation to the hosting BaseActivity.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.setting

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentPdkSettingsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class PDKAccessControlSetting : BindingFragment<FragmentPdkSettingsBinding>() {

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CommunityAccessViewModel

    override fun getLayoutResource() = R.layout.fragment_pdk_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory receives the application context rather than the activity, and the view
        // model is scoped to this fragment.
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(requireActivity().applicationContext)
        ).get(
            CommunityAccessViewModel::class.java
        )
        initView()
    }

    fun initView() {
        initActionBar()
        // The theme sets the colour: white when dark theme is on, black otherwise.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.tvBluetoothRange.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            binding.tvBluetoothRange.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }

        binding.tvAdjustSetting.setOnClickListener {
            // Requires a DashBoardActivity host, whose fragment manager carries the dialog
            // transaction.
            val fragmentManager: FragmentManager =
                (context as DashBoardActivity).supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // The transaction goes on the back stack under no name, and show commits it with an
            // empty tag.
            transaction.addToBackStack(null)
            val communityAddressFrag = PDKBluetoothAccessControlFragment.newInstance()
            // The safe call skips showing the dialog when newInstance returns null.
            communityAddressFrag?.show(transaction, "")
        }
    }

    private fun initActionBar() {
        val unitNumber = PreferenceHelper.getUnitNumber()
        // The subtitle shows the stored unit number, or stays empty when none is saved.
        setDataOnActionBarView(
            binding.actionBarView,
            getString(R.string.pdkAccessControlSetting),
            false,
            unitNumber ?: ""
        )

        // The action-bar back arrow follows the same path as onBackPressed.
        binding.actionBarView.setBackArrowListener { onBackPressed() }
    }

    /**
     * Requires a BaseActivity host and leaves the screen through its navigateViewWithOutAnimation.
     */
    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }
}
