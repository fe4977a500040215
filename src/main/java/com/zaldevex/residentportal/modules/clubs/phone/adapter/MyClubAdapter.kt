/*
 * Shows the user's clubs with the same ItemAllClubView rows as the all-clubs list, but without
 * search. setListOfClubs replaces the contents of a single list that getItemCount and
 * onBindViewHolder read. Row clicks are forwarded to cOnClicks together with the club.
 */
package com.zaldevex.residentportal.modules.clubs.phone.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemAllClubView
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.phone.view.MyClubsListingFragment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel

class MyClubAdapter(
    var cContext: Context,
    var cFragment: MyClubsListingFragment,
    var cViewModel: ClubsViewModel?,
    var cOnClicks: ((isDeleteClublicked: Int, clickedClub: Club?) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same list instance is kept for the adapter's whole life, and setListOfClubs refills it
     * in place.
     */
    private var mListOfClubs: ArrayList<Club> = arrayListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem: ItemAllClubView = view as ItemAllClubView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemAllClubView(cContext))
    }

    override fun getItemCount(): Int {
        return mListOfClubs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is caught and logged, and the row is hidden rather than
        // left showing what it last displayed.
        try {
            val viewHolder = holder as ViewHolder
            // Only non-null values from the row's callback reach cOnClicks.
            viewHolder.mItem.setClubData(mListOfClubs[position], cViewModel) { view, club -> view?.let { cOnClicks(it, club) } }
            // Visibility is reset on every successful bind because a recycled view may have been
            // hidden by an earlier failure.
            holder.itemView.visibility = View.VISIBLE
        } catch (ex: Exception) {
            Log.e("MyClubAdapter", "Failed to bind club at position $position", ex)
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    fun setListOfClubs(listOfClubs: List<Club>) {

        // Clearing before adding means an empty input leaves no rows. notifyDataSetChanged then
        // redraws every row, since no per-item changes are computed.
        mListOfClubs.clear()
        mListOfClubs.addAll(listOfClubs)

        notifyDataSetChanged()

    }

}
