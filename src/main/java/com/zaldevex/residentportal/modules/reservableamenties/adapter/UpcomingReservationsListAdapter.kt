/*
 * Shows upcoming reservations, each row an ItemUpcomingReservations cell.
 * setReservationAndAmenityList replaces the data and rebinds all rows. On bind, the cell gets its
 * reservation and a click callback. The callback matches the tapped view's id against the trash
 * and document icons and forwards an action string plus the reservation id or attachment id to
 * clickListener. Holders are never recycled, and each position has its own view type.
 */
package com.zaldevex.residentportal.modules.reservableamenties.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemUpcomingReservations
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper

/**
 * Adapter to display the upcoming reservations list
 */
class UpcomingReservationsListAdapter(
    private val context: Context,
    internal val clickListener: ((String, String) -> Unit)? = null
) : RecyclerView.Adapter<UpcomingReservationsListAdapter.ViewHolder>() {

    /**
     * Internal, so other code in the module can read the current reservations by position.
     */
    internal val mAmenitiesReservationList: ArrayList<Reservation> = ArrayList()
    /**
     * To load data
     */
    fun setReservationAndAmenityList(
        reservationList: List<Reservation>,
    ) {
        // Copies the elements, so later changes to the caller's list are not shown until this is
        // called again.
        mAmenitiesReservationList.clear()
        mAmenitiesReservationList.addAll(reservationList)
        notifyDataSetChanged()
    }

    /**
     * Gets the item count of the list
     */
    override fun getItemCount(): Int {
        return mAmenitiesReservationList.size
    }

    /**
     * Handles onCreateViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellView: View = ItemUpcomingReservations(context)

        return ViewHolder(cellView)
    }

    /**
     * Handles onBindViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so each bound row keeps its own cell instead of
        // being reused for another reservation.
        holder.setIsRecyclable(false)
        holder.item.setData(
            mAmenitiesReservationList[position]
        ) {
            // Taps on views other than the two icons match no branch and are ignored; with a null
            // clickListener, taps do nothing.
            when (it) {
                holder.item.imageViewTrashIcon?.id -> {
                    // "trash_click" is sent with the reservation id, for example to start a
                    // cancellation.
                    clickListener?.invoke(
                        "trash_click",
                        mAmenitiesReservationList[position].id
                    )
                }

                holder.item.imageDocumentIcon?.id -> {
                    // "document_click" is sent with the attachment id rather than the reservation
                    // id.
                    clickListener?.invoke(
                        "document_click",
                        mAmenitiesReservationList[position].attachmentId
                    )
                }
            }
        }

        AmenityAccessibilityHelper.setAccessibilityForCancelButton(context,holder.item.imageViewTrashIcon)
    }

    /**
     * Returns the position as view type
     */
    override fun getItemViewType(position: Int): Int {
        // Each position gets a distinct view type, which also keeps cells from being shared
        // between rows.
        return position
    }

    /**
     * Holds an [ItemUpcomingReservations] cell view
     */
    class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder only ever creates ItemUpcomingReservations
         * views.
         */
        var item: ItemUpcomingReservations = view as ItemUpcomingReservations
    }
}
