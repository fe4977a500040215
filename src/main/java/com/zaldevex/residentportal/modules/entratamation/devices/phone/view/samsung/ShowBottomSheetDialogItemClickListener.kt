/*
 * Handles a tap in a bottom-sheet list by closing the sheet first. The captured-SSE entry opens a
 * dialog holding the fragment's SSE buffer. Any other label is turned into oven events, and each
 * event is sent through the fragment's view model.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenUtil

internal class ShowBottomSheetDialogItemClickListener(
    private val dialog: BottomSheetDialog,
     private val list: List<String>,
     private val fragment: SamsungNewOvenProgressFragment) :
    AdapterView.OnItemClickListener {
    override  fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        dialog.dismiss()

        // The label match ignores case, and every other entry is treated as an event name.
        if (list[position].equals("Show Captured SSE", true)) {

            // The fragment must be attached to an activity, or the !! throws.
            val transaction: FragmentTransaction = fragment.activity?.supportFragmentManager!!.beginTransaction()
            transaction.addToBackStack(null)

            SSELogsDialogFragment.getInstance(
                 fragment.mSSEStringBuffer
            ).showDialog(transaction, "DetailsScreen", fragment.activity)
        } else {
            // Falls back to mode Bake and set point 350 when no oven data is available.
            val eventArray = SamsungOvenUtil.getSamsungOvenEvent(list[position],
                fragment.ovenData?.ovenMode ?: "Bake",
                fragment.ovenData?.ovenSetPoint ?: 350
            )

            // Sends the events one at a time in array order, so an empty array sends nothing.
            for (event in eventArray) {
                fragment.mViewModel.triggerSSEOven(event)
            }

        }
    }
}
