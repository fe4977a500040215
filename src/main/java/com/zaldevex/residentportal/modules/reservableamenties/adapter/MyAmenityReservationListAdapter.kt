/*
 * Lists the user's reservations, one MyAmenityReservationView per entry. Each card gets its
 * reservation and the (Int, String, String) callback to invoke. setReservationAndAmenityList
 * replaces the list and triggers a full rebind.
 */
package com.zaldevex.residentportal.modules.reservableamenties.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.MyAmenityReservationView
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation

class MyAmenityReservationListAdapter(
    private val cOnButtonClick: (Int, String, String) -> Unit
) : RecyclerView.Adapter<MyAmenityReservationListAdapter.MyReservationViewHolder>() {

    private var mContext: Context? = null
    private val mAmenitiesReservationList = ArrayList<Reservation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReservationViewHolder {
        val view = MyAmenityReservationView(parent.context)
        mContext = parent.context
        return MyReservationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mAmenitiesReservationList.size
    }

    override fun onBindViewHolder(holder: MyReservationViewHolder, position: Int) {
        // A non-recyclable holder is kept out of the recycled pool, so a row scrolled away is
        // dropped and a new card is built when it returns.
        holder.setIsRecyclable(false)
        holder.item.setData(mAmenitiesReservationList[position], cOnButtonClick)
    }

    fun setReservationAndAmenityList(reservationList: List<Reservation>) {
        mAmenitiesReservationList.clear()
        // addAll copies the entries, so later changes to the caller's list do not reach the
        // adapter until this is called again.
        mAmenitiesReservationList.addAll(reservationList)

        notifyDataSetChanged()
    }

    /**
     * Returning the position gives each row its own view type, so a pooled holder is only ever
     * offered back to that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyReservationViewHolder(val view: MyAmenityReservationView) : RecyclerView.ViewHolder(view) {
        var item = view
    }
}
