/*
 * Builds an AlertDialog that removes one guest's access to a lock through its own
 * DeviceListViewModel, then reports the outcome to its target fragment. getInstance stores the
 * guest and lock ids in the arguments. onCreateDialog reads them back, observes the ViewModel, and
 * wires the Delete button only after the dialog is shown.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory

private const val ARG_PARAM_DOOR_ID = "doorId"
private const val ARG_PARAM_GUEST_ID = "guestId"

/**
 * Asks to confirm removing a guest's access to a door lock. On confirmation it deletes the access
 * and reports RESULT_DELETE_OK (or RESULT_DELETE_CANCEL when dismissed) to the target
 * DoorCodeEditFragment, which then reloads its guest list.
 */
class DeleteGuestDialogueFragment : BaseDialogFragment() {

    /**
     * Scoped to this dialog rather than to the calling fragment; it is created in onCreateDialog
     * before anything reads it.
     */
    private lateinit var mViewModel: DeviceListViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mViewModel = ViewModelProvider(this, DeviceListViewModelFactory(requireActivity().applicationContext))
            .get(DeviceListViewModel::class.java)
        // requireArguments throws if the dialog was built without getInstance, and a missing id
        // reads as 0.
        val guestId = requireArguments().getInt(ARG_PARAM_GUEST_ID)
        val lockId = requireArguments().getInt(ARG_PARAM_DOOR_ID)
        mViewModel.deviceListResponseLiveData.observe(this) {
            // Every other operation posted to this LiveData is ignored; only a DeleteGuest result
            // reports success and closes the dialog.
            if (it is DeviceListViewModel.GetDeviceListOperation.DeleteGuest) {
                sendResult(DoorCodeEditFragment.RESULT_DELETE_OK)
                // dismissAllowingStateLoss lets the dialog close even if the reply arrives after
                // the host's state was saved.
                dismissAllowingStateLoss()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.deleteGuestMessage)
            .setPositiveButton(R.string.delete, null)
            .setNegativeButton(R.string.cancel) { _, _ -> sendResult(DoorCodeEditFragment.RESULT_DELETE_CANCEL) }
            .create().apply {
                // Delete leaves the dialog open, so the observer above is still there for the reply.
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { mViewModel.deleteGuestAccess(lockId, guestId) } }
            }
    }

    /**
     * This does nothing unless the target is a DoorCodeEditFragment. The request code stored with
     * the target is passed back unchanged.
     */
    private fun sendResult(resultCode: Int) {
        (targetFragment as? DoorCodeEditFragment)?.onDialogFragmentResult(targetRequestCode, resultCode)
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?) =
        show(fragmentTransition, strTag)

    companion object {
        // The guest id comes first here, while deleteGuestAccess takes the lock id first; the
        // argument keys keep the two apart.
        fun getInstance(guestId: Int, lockId: Int) = DeleteGuestDialogueFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM_GUEST_ID, guestId)
                putInt(ARG_PARAM_DOOR_ID, lockId)
            }
        }
    }
}
