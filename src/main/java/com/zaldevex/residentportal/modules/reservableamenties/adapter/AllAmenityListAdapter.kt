/*
 * Shows amenities in a RecyclerView, one ItemAllAmenityView card per amenity. Tapping a card's
 * button passes that amenity and the adapter's reservation list to the callback given at
 * construction. setNewAmenitiesList replaces both lists, sorts the amenities by name and redraws
 * every row, and binding reads the same lists by position.
 */
package com.zaldevex.residentportal.modules.reservableamenties.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.ItemAllAmenityView
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation

class AllAmenityListAdapter(
    private val cOnButtonClick: (Amenity, ArrayList<Reservation>) -> Unit
) : RecyclerView.Adapter<AllAmenityListAdapter.ViewHolder>() {

    private var mContext: Context? = null
    private val mAmenitiesList = ArrayList<Amenity>()
    private val mReservationsList = ArrayList<Reservation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemAllAmenityView(parent.context)
        mContext = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mAmenitiesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item.setAllAmenityData(mAmenitiesList[position]) {
            // The lambda re-reads the list at the bound position and passes the adapter's own
            // reservation list, so it sees whatever the latest setNewAmenitiesList call put there.
            cOnButtonClick(mAmenitiesList[position], mReservationsList)
        }
    }

    fun setNewAmenitiesList(dataList: List<Amenity>, reservations: List<Reservation>) {
        mAmenitiesList.clear()
        mAmenitiesList.addAll(dataList)
        // Sorting is skipped for zero or one item, and sortBy is stable, so amenities with equal
        // names keep their input order.
        if (mAmenitiesList.size > 1) {
            mAmenitiesList.sortBy { it.amenityName }
        }

        mReservationsList.clear()
        mReservationsList.addAll(reservations)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: ItemAllAmenityView) : RecyclerView.ViewHolder(view) {
        var item = view
    }
}
