/*
 * Shows the user's clubs as small cards in the horizontal list inside ReSkinAllClubAdapter's
 * header, which creates a new instance of this adapter on each header bind. setListOfClubs
 * replaces the list, each card is filled with its club and the view model, and a tap sends the
 * club and its position to itemOnClickListenerClub.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.reskin.ClubSmallCardComponentView
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener

class ReSkinMyClubAdapter(
    private var clubsViewModel: ClubsViewModel?,
    val itemOnClickListenerClub: ItemOnClickListener<Club, Int>
) :
    RecyclerView.Adapter<ReSkinMyClubAdapter.ClubViewHolder>() {
    /**
     * Backing list read by position during binding and click handling; only setListOfClubs changes
     * it.
     */
    val listOfClubs = arrayListOf<Club>()

    fun interface ItemOnClickListenerClub {
        fun onItemClicked(club: Club, position :Int)
    }

    val item = ItemOnClickListenerClub { club, position -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubViewHolder {
        val view = ClubSmallCardComponentView(parent.context)
        return ClubViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listOfClubs.size
    }

    override fun onBindViewHolder(holder: ClubViewHolder, position: Int) {
        // The view model is passed along unchanged, even when it is null.
        holder.mItem.setClubDataOnCard(listOfClubs[position], clubsViewModel )
    }

    inner class ClubViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem =
            (view as ClubSmallCardComponentView).apply {
                setOnClickListener {
                    // adapterPosition is read at tap time, so it matches the club's current place in the list.
                    val position = adapterPosition
                    // Skips taps on a holder that has no adapter position or points past the
                    // current list.
                    if (position != RecyclerView.NO_POSITION && position < listOfClubs.size) {
                        itemOnClickListenerClub.onItemClicked(listOfClubs[position], position)
                    }
                }
            }
    }

    fun setListOfClubs(clubList: List<Club>) {
        // Clears and refills the list in place, then redraws every card.
        listOfClubs.clear()
        listOfClubs.addAll(clubList)
        notifyDataSetChanged()
    }
}
