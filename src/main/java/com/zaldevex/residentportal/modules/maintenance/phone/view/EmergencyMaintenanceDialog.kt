/*
 * A DialogFragment that shows a message passed through its arguments and hands the Continue tap to
 * the callback given to getInstance. showDialog shows it with the class's simple name as tag.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentEmergencyMaintenanceBinding

/**
 * Disclaimer shown when an emergency priority is picked on a maintenance request. Continue and No
 * both close it; Continue also runs the caller's action.
 */
class EmergencyMaintenanceDialog : DialogFragment() {
    /**
     * Only getInstance replaces this. A dialog built any other way, such as by a no-argument
     * constructor, keeps the default action.
     */
    private var mOnContinue: () -> Unit = EmergencyPriorityDisclaimerAction

    companion object {
        private const val EMERGENCY_MESSAGE = "emergencyMessage"

        fun getInstance(strMessage: String?, onContinue: () -> Unit): EmergencyMaintenanceDialog? =
            EmergencyMaintenanceDialog().apply {
                // The message lives in arguments, so it is kept with the fragment's state. The
                // callback is a plain field and is not kept that way.
                arguments = Bundle().apply { putString(EMERGENCY_MESSAGE, strMessage) }
                mOnContinue = onContinue
            }
    }

    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentEmergencyMaintenanceBinding.inflate(inflater, container, false)
        binding.mBinder = this
        // A null or missing message shows as empty text.
        binding.txtMessage.text = arguments?.getString(EMERGENCY_MESSAGE).orEmpty()
        // The dialog is dismissed first, then the callback runs.
        binding.btnContinue.setOnClickListener { dismiss(); mOnContinue() }
        binding.btnNo.setOnClickListener { dismiss() }
        return binding.root
    }

    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
