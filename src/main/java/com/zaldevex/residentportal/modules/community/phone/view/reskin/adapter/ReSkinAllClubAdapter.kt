/*
 * Shows a searchable list of clubs, optionally topped by a header row that holds the user's own
 * clubs in a nested horizontal list. Callers fill it through setAllClubs and setMyClubs. The
 * header shifts every card position by one, and clubAt undoes that shift when binding or clicking.
 * Searching goes through getFilter, which reads the unfiltered mListOfClubs and writes matches
 * into mAllClubs, the list actually displayed. Card taps, join taps, header club taps and the add
 * button are each forwarded to a constructor callback.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.cardviews.reskin.ClubLargeCardComponent
import com.zaldevex.residentportal.databinding.LayoutHeaderRecycleViewCommonBinding
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnAddNewClicked
import com.zaldevex.residentportal.modules.community.phone.view.reskin.decorator.MarginItemDecoration
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener

/**
 * Two row types: when the user has clubs, row 0 is a header holding a horizontal list of them, and
 * every other row is a large card of mAllClubs, after the header.
 */
class ReSkinAllClubAdapter(
    private var cViewModel: ClubsViewModel?,
    private val itemOnClickListenerClub: ItemOnClickListener<Club, Int>,
    private val onAddNewClicked: OnAddNewClicked,
    private var onClickItem: (position: Int, item: Club) -> Unit,
    private var onClubJoin: (position: Int, item: Club) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Holds the nested list of the user's clubs; it is replaced by a new adapter each time the
     * header binds.
     */
    private var reSkinMyClubAdapter: ReSkinMyClubAdapter? = null
    private var showHideNewClubAddButton: Boolean = false

    object ViewType {
        const val VIEW_TYPE_MY_CLUBS = 1
        const val VIEW_TYPE_ALL_CLUBS = 2
    }

    /**
     * Unfiltered source for the filter; only setAllClubs replaces its contents.
     */
    private var mListOfClubs = arrayListOf<Club>()
    /**
     * Clubs currently shown as cards; equals mListOfClubs after setAllClubs and holds the last
     * filter result after a search.
     */
    private var mAllClubs = arrayListOf<Club>()
    /**
     * A non-empty list adds the header row in front of the cards.
     */
    private val mMyClubs = arrayListOf<Club>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            ViewType.VIEW_TYPE_MY_CLUBS -> {
                // Inflated with no parent and not attached; RecyclerView attaches the root itself.
                val binding = DataBindingUtil.inflate<LayoutHeaderRecycleViewCommonBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_header_recycle_view_common,
                    null,
                    false
                ).root
                holder = UserMyClubViewHolder(binding)
            }

            else -> {
                val view = ClubLargeCardComponent(parent.context)
                holder = ViewHolder(view)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        // One row per displayed club plus one header when the user has clubs, e.g. 3 own clubs and
        // 5 displayed clubs give 6 rows.
        return mAllClubs.size + (if (mMyClubs.isNotEmpty()) 1 else 0)
    }

    /**
     * Removes the header offset, which is itemCount minus the card count: with a header, itemCount
     * 6 and 5 cards give offset 1, so position 1 maps to mAllClubs[0]; without a header the offset
     * is 0.
     */
    private fun clubAt(position: Int) = mAllClubs[position - (itemCount - mAllClubs.size)]

    // The first row shows the user's own clubs as a header when there are any.
    override fun getItemViewType(position: Int): Int {
        if (mMyClubs.isNotEmpty() && position == 0) return ViewType.VIEW_TYPE_MY_CLUBS
        return ViewType.VIEW_TYPE_ALL_CLUBS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.VIEW_TYPE_MY_CLUBS -> (holder as UserMyClubViewHolder).setData()
            // Card rows get their club plus a join callback, and the callback looks the club up
            // again by the same bound position when it runs.
            ViewType.VIEW_TYPE_ALL_CLUBS -> (holder as ViewHolder).mItem
                .setClubDataOnCard(
                    clubAt(position)
                ) {
                    onClubJoin.invoke(
                        position,
                        clubAt(position)
                    )
                }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                val temp = arrayListOf<Club>()

                // A null or empty constraint returns the whole unfiltered list.
                if (constraint == null || constraint == "") {
                    filterResults.count = mListOfClubs.size
                    filterResults.values = mListOfClubs

                } else {
                    // Surrounding spaces are trimmed, so a constraint of only spaces becomes empty
                    // and matches every club with a valid name.
                    val keyWord: String = constraint.toString().lowercase().trim()

                    mListOfClubs.forEach {
                        // A club is kept only when isValidString accepts its name and that name
                        // contains the keyword, ignoring case.
                        if (isValidString(it.nameValue) && it.nameValue.orEmpty().contains(keyWord, true)
                        ) {
                            temp.add(it)
                        }
                    }
                    filterResults.count = temp.size
                    filterResults.values = temp
                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A result with no values leaves the shown cards unchanged.
                if (results?.values == null) return
                // Clears and refills mAllClubs. Because mListOfClubs is a separate list, the
                // filter source survives even when the result is that list itself.
                mAllClubs.clear()
                mAllClubs.addAll(results?.values as List<Club>)
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The click listener is attached once here and resolves the club through clubAt at tap
         * time.
         */
        val mItem =
            (view as ClubLargeCardComponent).apply {
                setOnClickListener {
                    if (isNull(onClickItem)) return@setOnClickListener
                    onClickItem.invoke(
                        layoutPosition,
                        clubAt(this@ViewHolder.position)
                    )
                }
            }
    }

    fun setAllClubs(listOfClubs: List<Club>) {
        // Resets both the filter source and the shown list, so any earlier search result is
        // discarded.
        mListOfClubs.clear()
        mListOfClubs.addAll(listOfClubs)
        mAllClubs.clear()
        mAllClubs.addAll(listOfClubs)
        notifyDataSetChanged()
    }

    fun setMyClubs(listOfClubs: List<Club>) {
        // Whether this list is empty decides if the header row exists, so the whole data set is
        // refreshed.
        mMyClubs.clear()
        mMyClubs.addAll(listOfClubs)
        notifyDataSetChanged()
    }

    inner class UserMyClubViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * setData does nothing when this is null.
         */
        val binding: LayoutHeaderRecycleViewCommonBinding? = DataBindingUtil.bind(view)

        fun setData() {
            binding?.apply {
                btnAddNewClub.visibility =
                    if (showHideNewClubAddButton) View.VISIBLE else View.GONE
                btnAddNewClub.setOnClickListener {
                    onAddNewClicked.onAddNewClicked()
                }
                btnAddNewClub.setPrimaryWithBackgroundButtonBackgroundDarkMode()

                rvCommonRecycleView.apply {
                    layoutManager = LinearLayoutManager(
                        root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // A new nested adapter is created on every bind, with the same view model and
                    // club listener, and it is handed the current mMyClubs at the end of setData.
                    reSkinMyClubAdapter = ReSkinMyClubAdapter(
                        cViewModel,
                        itemOnClickListenerClub
                    )
                    val space = resources.getDimensionPixelSize(R.dimen.dp16)
                    addItemDecoration(MarginItemDecoration(space))
                    adapter = reSkinMyClubAdapter
                }

                reSkinMyClubAdapter?.setListOfClubs(mMyClubs)
            }
        }
    }

    /**
     * Only stores the flag and does not notify, so the add button changes the next time the header
     * binds.
     */
    fun showHideNewButton(showHideNewClubAddButton: Boolean) {
        this.showHideNewClubAddButton = showHideNewClubAddButton
    }
}
