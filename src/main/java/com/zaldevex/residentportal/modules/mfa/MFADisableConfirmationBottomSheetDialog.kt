package com.zaldevex.residentportal.modules.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevex.residentportal.databinding.FragmentMfaConfirmationBottomSheetBinding

/**
 * Asks before multi-factor authentication is turned off: "keep enabled" only closes the sheet,
 * "yes, disable" runs the callback and closes it.
 */
class MFADisableConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: FragmentMfaConfirmationBottomSheetBinding? = null
    private var onDisableConfirmed: (() -> Unit)? = null

    companion object {
        fun newInstance() = MFADisableConfirmationBottomSheetDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored after recreation has no callback, so it is closed instead of offering a confirm that does nothing.
        if (savedInstanceState != null && onDisableConfirmed == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMfaConfirmationBottomSheetBinding.inflate(inflater, container, false)
        binding?.btnKeepEnabled?.setOnClickListener { dismiss() }
        binding?.btnYesDisable?.setOnClickListener {
            onDisableConfirmed?.invoke()
            dismiss()
        }
        return binding?.root
    }

    fun showDialog(transaction: FragmentTransaction, onDisableConfirmed: () -> Unit) {
        this.onDisableConfirmed = onDisableConfirmed
        show(transaction, javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
