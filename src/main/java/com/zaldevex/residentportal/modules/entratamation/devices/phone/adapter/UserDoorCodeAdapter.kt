/*
 * Lists door locks as EditDoorCodeComponent rows showing each lock's name, its nickname and, when
 * it has one, its door code. Tapping a row's edit icon gives haptic feedback and hands that Lock
 * to the handler set through setEditClickListener.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.EditDoorCodeComponent
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock

class UserDoorCodeAdapter(
    var doorCodeList:List<Lock>
):RecyclerView.Adapter<UserDoorCodeAdapter.ViewHolder>(){

    /**
     * Checked on each tap, so a handler set after binding still works; with none set, taps do
     * nothing.
     */
    private var onEditClick : ((Lock)->Unit)?=null

    override fun getItemCount(): Int {
        return doorCodeList.size
    }

    // Locks with and without a door code use separate holders, so a code is never carried over.
    override fun getItemViewType(position: Int): Int {
        return if (doorCodeList[position].door_code != null) 1 else 0
    }

    fun setEditClickListener(clickListener: (Lock) -> Unit) {
        onEditClick = clickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setDoorName(doorCodeList[position].device_name,doorCodeList[position].device_nickname)
        // setDoorCode runs only for a non-null code, so a lock whose door_code is null shows just
        // its name.
        doorCodeList[position].door_code?.let { holder.view.setDoorCode(it) }
        holder.view.findViewById<ImageView>(R.id.imgEditDoorCode).setOnClickListener {
            if(onEditClick != null) {
                it.setHapticFeedback()
                onEditClick?.let { action -> action(doorCodeList[position]) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row spans the full width with wrapped height; viewType is not read, so both view
        // types get the same kind of component.
        val component = EditDoorCodeComponent(parent.context)
        with(component){
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(component)
    }

    inner class ViewHolder(view:View):RecyclerView.ViewHolder(view){
        /**
         * The cast holds because onCreateViewHolder always builds an EditDoorCodeComponent.
         */
        var view = view as EditDoorCodeComponent
    }
}
