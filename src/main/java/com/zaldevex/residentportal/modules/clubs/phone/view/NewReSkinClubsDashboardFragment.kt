/*
 * Builds the clubs dashboard screen on top of NewReSkinClubFragment: once the view exists, it sets
 * up the action bar and starts observing the inherited state flow. Each emitted
 * ClubsListWithSettings shows or hides the custom text card. Back handling depends on whether the
 * back arrow was left visible.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.NewReskinFragmentClubDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.community.phone.view.reskin.NewReSkinClubFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

class NewReSkinClubsDashboardFragment :NewReSkinClubFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Action bar setup is skipped if the binding is not ready, but the state observer below is
        // still registered.
        if (isBindingInitialized()) {
            binding.abViewClubDashboard.visibility = View.VISIBLE
            // The arrow is hidden only when the argument is present and true, so a missing key
            // keeps it visible.
            if (arguments != null && requireArguments().containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
                if (arguments?.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false) == true) {
                    binding.abViewClubDashboard.hideBackArrow()
                }
            }
            setDataOnActionBarView(binding.abViewClubDashboard, getString(R.string.clubs))
            binding.abViewClubDashboard.setBackArrowListener {
                onBackPress()
            }
        }

        // Observing through viewLifecycleOwner stops updates when the view is destroyed.
        state.asLiveData().observe(viewLifecycleOwner) { data: ClubsListWithSettings? ->
            if (!isBindingInitialized()) return@observe
            val customText = data?.settings?.customText
            // The card shows only for a valid, non-null text. Null data or settings hide it.
            if (customText.isValidString()) {
                if (customText != null) {
                    binding.customTextCardLayout.visibility = View.VISIBLE
                    binding.customTextCardLayout.setText(customText)
                } else {
                    binding.customTextCardLayout.visibility = View.GONE
                }
            } else {
                binding.customTextCardLayout.visibility = View.GONE
            }
        }
    }

    fun onBackPress() {
        // A visible arrow means go back within the host activity. A hidden arrow means finish the
        // whole task.
        if (isBindingInitialized() && binding.abViewClubDashboard.imgActionBack.visibility == View.VISIBLE) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

}
