/*
 * A bottom sheet that uses the Flex bottom-sheet theme and is built through view binding, with two
 * actions: the close button dismisses it, and the help link opens a fixed help page through an
 * ACTION_VIEW intent.
 */
package com.cyteria.checkout.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyteria.checkout.R
import com.cyteria.checkout.databinding.FlexKillswitchBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown instead of checkout while the remote kill switch is on.
 */
class KillSwitchBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val HELP_URL = "https://help.checkout.example/hc/en-us?utm_medium=partner_embed"

        fun newInstance() = KillSwitchBottomSheetDialogFragment()
    }

    override fun getTheme(): Int = R.style.Theme_Flex_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = FlexKillswitchBottomSheetBinding.inflate(inflater, container, false)
        binding.flexKillswitchCloseBtn.setOnClickListener { dismiss() }
        binding.flexKillswitchHelp.setOnClickListener {
            // A failure to start the activity, such as ActivityNotFoundException when nothing
            // handles the intent, is caught, so the tap leaves the sheet open instead of crashing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL)))
            } catch (_: Exception) {
                // No browser available
            }
        }
        return binding.root
    }
}
