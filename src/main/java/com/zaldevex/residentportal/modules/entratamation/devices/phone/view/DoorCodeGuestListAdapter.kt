/*
 * Shows one EditDoorGuestListComponent row for each guest in a door's guest list, giving each row
 * the guest, the list's shared settings and the door id. Every row receives the same delete
 * callback, so the caller handles a deletion using the guest id and door id.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.EditDoorGuestListComponent
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Guest
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GuestlistWithSettingsResponse

class DoorCodeGuestListAdapter(private val cGuestData: GuestlistWithSettingsResponse, private val cDoorId: Int,private val deleteAccessCallback: (guestId: Int, doorId: Int) -> Unit) : RecyclerView.Adapter<DoorCodeGuestListAdapter.ViewHolder>() {
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * This cast succeeds because onCreateViewHolder always builds the holder around a new
         * EditDoorGuestListComponent.
         */
        var guestListComponent: EditDoorGuestListComponent = (view as EditDoorGuestListComponent)
    }

    override fun getItemCount(): Int {
        return cGuestData.guests.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // The element is cast to Guest, which throws ClassCastException if the list holds any
            // other type.
            guestListComponent.setCustomerGuest(cGuestData.guests[position] as Guest,cGuestData.settings, cDoorId)
            guestListComponent.setDeleteAccessCallback(deleteAccessCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EditDoorGuestListComponent(parent.context))
    }

}
