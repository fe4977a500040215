/*
 * Shows amenities as large cards sorted by amenityName. A tap on a row goes to
 * itemOnClickListener, and the card's check-availability action goes to
 * onClickOfCheckAvailability, each with the amenity and its position. getAmenityById looks up an
 * amenity in the same sorted list the rows display.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.components.cardviews.reskin.AmenityLargeCardComponentView
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity

class RPCommunityAllAmenityAdapter(
    private val itemOnClickListener: ItemOnClickListener<Amenity, Int>,
    private val onClickOfCheckAvailability: (Amenity, position: Int) -> Unit
) : RecyclerView.Adapter<RPCommunityAllAmenityAdapter.AmenityLargeCardComponentViewViewHolder>() {
    /**
     * Backing list; updateAmenityItem replaces all of its contents.
     */
    private val amenityModelArrayList = ArrayList<Amenity>()

    inner class AmenityLargeCardComponentViewViewHolder(itemView: AmenityLargeCardComponentView) :
        RecyclerView.ViewHolder(itemView) {
        val mItem = itemView

        init {
            // Set once per holder. Reading adapterPosition at click time targets the item currently
            // bound, not the one bound when the holder was created.
            itemView.setOnClickListener {
                val position = adapterPosition
                // The bounds check skips taps that arrive while the holder is unbound or after the
                // list has shrunk.
                if (position != RecyclerView.NO_POSITION && position < amenityModelArrayList.size) {
                    itemOnClickListener.onItemClicked(amenityModelArrayList[position], position)
                }
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AmenityLargeCardComponentViewViewHolder {
        val view = AmenityLargeCardComponentView(parent.context)
        return AmenityLargeCardComponentViewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return amenityModelArrayList.size
    }


    override fun onBindViewHolder(holder: AmenityLargeCardComponentViewViewHolder, position: Int) {

        // Unlike the row click, this lambda captures the position at bind time, not when the click
        // happens.
        with(amenityModelArrayList[position]) {
            holder.mItem.setAmenityDataOnCard(this) {
                onClickOfCheckAvailability(this, position)
            }
        }

    }

    /**
     * Returns the amenity whose idValue equals amenityId. Returns null for an empty ID or
     * when nothing matches.
     */
    fun getAmenityById(amenityId: String): Amenity? {
        if (!amenityId.isStringNullOrEmpty()) {
            // Linear scan that returns the first amenity whose idValue matches.
            return if (amenityModelArrayList.isEmpty()) null else amenityModelArrayList.find {
                it.idValue == amenityId
            }
        }

        return null
    }

    fun updateAmenityItem(communityAmenityList: List<Amenity>?) {
        communityAmenityList ?: return
        amenityModelArrayList.clear()
        amenityModelArrayList.addAll(communityAmenityList)
        // An ascending sort by name, which runs only when there are at least two items.
        if (amenityModelArrayList.size > 1) {
            amenityModelArrayList.sortBy {
                it.amenityName
            }
        }
        notifyDataSetChanged()
    }
}
