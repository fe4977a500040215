/*
 * Shows a delete-or-cancel alert for one automation, identified by the id getInstance stores.
 * Confirming asks a SceneViewModel to delete it, and the dialog listens on that ViewModel for the
 * delete-success operation. Results go back through the target fragment and request code that the
 * caller set.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel.Response.Result.SmartTrigger

/**
 * The delete button reads this key with requireArguments, so the dialog must be built through
 * getInstance.
 */
private const val ARG_SMART_TRIGGER_ID = "smartTriggerId"

/**
 * Asks to confirm deleting an automation (smart trigger). A confirmed and completed deletion
 * reports RESULT_DELETE_OK to the target AddEditTriggeredAutomationFragment, a cancel
 * RESULT_DELETE_CANCEL.
 */
class DeleteAutomationDialogFragment : DialogFragment() {

    private lateinit var mViewModel: SceneViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This ViewModel is scoped to the dialog itself rather than the activity, so it is a
        // separate SceneViewModel whose LiveData carries only this dialog's request.
        mViewModel = ViewModelProvider(this, DeviceListViewModelFactory(requireActivity().applicationContext))
            .get(SceneViewModel::class.java)
        // Only the delete-success operation is acted on. API or server errors posted here are not
        // handled by this dialog.
        mViewModel.mSceneResponseLiveData.observe(this) {
            if (it is SceneViewModel.ScenesOperation.GetSmartTriggerDeleteSuccess) {
                sendResult(AddEditTriggeredAutomationFragment.RESULT_DELETE_OK)
                dismissAllowingStateLoss()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.deleteAutomationMessage)
            .setPositiveButton(R.string.delete) { _, _ -> mViewModel.deleteSmartTrigger(requireArguments().getInt(ARG_SMART_TRIGGER_ID)) }
            .setNegativeButton(R.string.cancel) { _, _ -> sendResult(AddEditTriggeredAutomationFragment.RESULT_DELETE_CANCEL) }
            .create()
    }

    private fun sendResult(resultCode: Int) {
        (targetFragment as? AddEditTriggeredAutomationFragment)?.onDialogFragmentResult(targetRequestCode, resultCode)
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?) =
        show(fragmentTransition, strTag)

    companion object {
        fun getInstance(smartTrigger: SmartTrigger?) = DeleteAutomationDialogFragment().apply {
            // A null trigger is stored as id 0.
            arguments = Bundle().apply { putInt(ARG_SMART_TRIGGER_ID, smartTrigger?.id ?: 0) }
        }
    }
}
