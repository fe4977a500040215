/*
 * Adds an action bar and a custom-text card on top of the events screen from
 * `RPReSkinCommunityEventsFragment`. Once the view is created, the action bar gets the events
 * title, a back listener, and optionally a hidden back arrow. `eventState` is then observed so the
 * settings' custom text updates the card on every state change. All binding access is skipped
 * until `isBindingInitialized` returns true.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View

import androidx.lifecycle.asLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.NewReskinFragmentCommunityEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

class ReSkinEventDashboardFragment : RPReSkinCommunityEventsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initActionBar()
        initObserver()
    }

    /**
     * The back arrow's visibility decides the result: if it is visible, the fragment navigates
     * back one view. Otherwise `finishAffinity` closes this activity and the ones below it in the
     * task.
     */
    fun onBackPress() {
        if (isBindingInitialized() && (binding as NewReskinFragmentCommunityEventsBinding).abViewEventsDashboard.imgActionBack.visibility == View.VISIBLE)
            (activity as BaseActivity).navigateViewWithOutAnimation()
        else
            (activity as DashBoardActivity).finishAffinity()
    }

    private fun initActionBar() {
        if (isBindingInitialized()) {
            (binding as NewReskinFragmentCommunityEventsBinding).abViewEventsDashboard.visibility = View.VISIBLE
            // The back arrow is hidden only when the argument key is present and set to true; a
            // missing key keeps the arrow.
            if (arguments != null && requireArguments().containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)
                && requireArguments().getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)
            ) {
                (binding as NewReskinFragmentCommunityEventsBinding).abViewEventsDashboard.hideBackArrow()
            }
            setDataOnActionBarView(
                (binding as NewReskinFragmentCommunityEventsBinding).abViewEventsDashboard,
                getString(R.string.events)
            )
            (binding as NewReskinFragmentCommunityEventsBinding).abViewEventsDashboard.setBackArrowListener {
                onBackPress()
            }
        }
    }

    private fun initObserver() {
        // The flow is turned into LiveData bound to the view lifecycle, so collection stops when
        // the view is destroyed. Each emitted state re-evaluates the card, and a null state or
        // missing settings hides it.
        eventState.asLiveData().observe(viewLifecycleOwner, {
            setCustomText(it?.settings?.customText?.toString())
        })
    }

    /**
     * The card is shown only when `isValidString` accepts the text; null or invalid text sets the
     * card to GONE.
     */
    private fun setCustomText(customText: String?) {
        if (isBindingInitialized()) {
            if (customText.isValidString()) {
                if (customText != null) {
                    (binding as NewReskinFragmentCommunityEventsBinding).eventCustomTextCardLayout.visibility = View.VISIBLE
                    (binding as NewReskinFragmentCommunityEventsBinding).eventCustomTextCardLayout.setText(customText)
                } else
                    (binding as NewReskinFragmentCommunityEventsBinding).eventCustomTextCardLayout.visibility = View.GONE
            } else {
                (binding as NewReskinFragmentCommunityEventsBinding).eventCustomTextCardLayout.visibility = View.GONE
            }
        }
    }
}
