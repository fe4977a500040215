/*
 * Shows a fixed list of doors as door cards in a RecyclerView, one card per door, labelled with
 * the door's device nickname when set and otherwise its name.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.entratamation.GuestListDoorCardComponent
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseDoor

/**
 * The list is only read by index and is never modified here.
 */
class GuestListDoorDetailsAdapter(
    private val mDoors: List<GetGuestListResponseDoor>
) :
    RecyclerView.Adapter<GuestListDoorDetailsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return mDoors.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = GuestListDoorCardComponent(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var view = holder.mView

        mDoors[position].name?.let { view.setDoorName(it) }
        // Applied after name, so a non-null device_nickname replaces the name as the card's label.
        mDoors[position].device_nickname?.let { view.setDoorName(it) }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mView = view as GuestListDoorCardComponent
    }

}
