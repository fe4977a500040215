/*
 * Shows upcoming reservations as small cards in the order they are given, and sends each tap to
 * itemOnClickListener with the reservation and its position.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.reskin.AmenitySmallCardComponentView
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation

class RPCommunityUpcomingAmenityAdapter(private val itemOnClickListener: ItemOnClickListener<Reservation, Int>) :
    RecyclerView.Adapter<RPCommunityUpcomingAmenityAdapter.AmenitySmallCardComponentViewViewHolder>() {
    private val amenityList = ArrayList<Reservation>()

    inner class AmenitySmallCardComponentViewViewHolder(itemView: AmenitySmallCardComponentView) :
        RecyclerView.ViewHolder(itemView) {
        val amenityItemView = itemView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AmenitySmallCardComponentViewViewHolder {
        val view = AmenitySmallCardComponentView(parent.context)
        return AmenitySmallCardComponentViewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return amenityList.size
    }


    override fun onBindViewHolder(holder: AmenitySmallCardComponentViewViewHolder, position: Int) {
        with(amenityList[position]) {
            holder.amenityItemView.setAmenityDataOnCard(this)
            // The listener is set again on every bind, so a recycled card reports the reservation
            // it now shows; the position is the one captured at bind time.
            holder.amenityItemView.setOnClickListener {
                itemOnClickListener.onItemClicked(this, position)
            }
        }
    }

    fun updateAmenityItem(communityAmenityList: List<Reservation>?) {
        // Null input keeps the current list; any other list fully replaces it.
        communityAmenityList ?: return
        amenityList.clear()
        amenityList.addAll(communityAmenityList)
        notifyDataSetChanged()
    }
}
