/*
 * Builds a confirmation alert whose two buttons call back into the target fragment with its
 * request code. The caller must set that target before showing the dialog.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R

/**
 * Asks to confirm removing the Salto KS mobile-key credentials and reports RESULT_DELETE_OK or
 * RESULT_DELETE_CANCEL to the target EditCommunityDoorPinFragment, which does the removal.
 */
class DeleteSaltoKSCredentialDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.lblSaltoRemoveCredentialsDialogInstruction)
            .setPositiveButton(R.string.delete) { _, _ -> sendResult(EditCommunityDoorPinFragment.RESULT_DELETE_OK) }
            .setNegativeButton(R.string.cancel) { _, _ -> sendResult(EditCommunityDoorPinFragment.RESULT_DELETE_CANCEL) }
            .create()

    /**
     * Nothing is reported when no target is set or the target is not an
     * EditCommunityDoorPinFragment, because the safe cast yields null. Dismissing the dialog with
     * back or an outside tap sends neither code.
     */
    private fun sendResult(resultCode: Int) {
        (targetFragment as? EditCommunityDoorPinFragment)?.onDialogFragmentResult(targetRequestCode, resultCode)
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?) =
        show(fragmentTransition, strTag)

    companion object {
        fun getInstance() = DeleteSaltoKSCredentialDialogFragment()
    }
}
