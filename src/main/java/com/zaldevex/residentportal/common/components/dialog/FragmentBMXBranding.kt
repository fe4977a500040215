/*
 * Shows a dialog card with a title, a logo and a status line, then dismisses itself after a fixed
 * delay. Callers build it with newInstance and show it through showDialog, which skips showing
 * once the host activity is finishing or destroyed.
 */
package com.zaldevex.residentportal.common.components.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.BmxUnlockLodingBinding
import com.zaldevex.residentportal.modules.base.BaseActivity

/**
 * Name for this dialog, for use as the tag passed to showDialog; nothing in this file reads it.
 */
const val BMX_BRANDING = "bmx_branding_dialog"

/**
 * "Powered by ButterflyMX" card shown while a ButterflyMX door unlocks; it closes itself after
 * SHOW_MILLIS.
 */
class FragmentBMXBranding : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BmxUnlockLodingBinding.inflate(inflater, container, false)
        binding.txtUpperTitle.setText(R.string.bmxBrandingPoweredBy)
        binding.ivLogo.setImageResource(R.drawable.butterfly_mx_switch)
        binding.txtViewUnlock.setText(R.string.bmxBrandingUnlocking)
        // The dismiss is posted on the root view, so it runs about SHOW_MILLIS after the view is
        // created, for example at 3000 ms for a card shown at 0 ms. The isAdded check keeps it
        // from acting once the fragment has been removed. dismissAllowingStateLoss lets it close
        // even after the host has saved its state.
        binding.root.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, SHOW_MILLIS)
        return binding.root
    }

    /** Shows the card through ft unless activity is already going away. */
    fun showDialog(ft: FragmentTransaction, tag: String, activity: BaseActivity) {
        if (!activity.isFinishing && !activity.isDestroyed) show(ft, tag)
    }

    companion object {
        private const val SHOW_MILLIS = 3000L

        fun newInstance() = FragmentBMXBranding()
    }
}
