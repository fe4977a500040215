/*
 * Shows a full-screen dialog with a close button that navigates back through the host activity.
 * When the OFAC-for-card feature flag is on, it also shows an update-info button that runs the
 * callback given to newInstance. While the dialog is resumed, bottom navigation is hidden and the
 * status bar is gray; onPause restores the branding colour.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import android.os.Bundle
import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentDialogOfacBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFullDialogFragment
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class OfacAccountHolderVerificationDialog :
    BaseBindingFullDialogFragment<FragmentDialogOfacBinding>() {

    /**
     * Only newInstance sets this callback; if the dialog is built any other way it stays null, and
     * the ?.invoke call makes the button do nothing.
     */
    private var onUpdateInfoClick: (() -> Unit)? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_dialog_ofac
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCloseOFACDialog.setOnClickListener {
            onBackPress()
        }
        // When the flag is off, the button keeps its visibility from the layout and gets no
        // listener.
        if (FeatureFlagHelper.isEnableOFACForCard()) {
            binding.btnUpdateInfoOFACDialog.visibility = View.VISIBLE
            binding.btnUpdateInfoOFACDialog.setOnClickListener {
                onUpdateInfoClick?.invoke()
            }
        }
    }

    /**
     * This undoes the gray status bar that onResume applied.
     */
    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
    }

    companion object {
        fun newInstance(onUpdateInfoClick: () -> Unit): OfacAccountHolderVerificationDialog {
            return OfacAccountHolderVerificationDialog().apply {
                this.onUpdateInfoClick = onUpdateInfoClick
            }
        }
    }

    /**
     * The safe cast means nothing happens if the host activity is not a BaseActivity.
     */
    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }
}
