/*
 * Presents a grid of 32 day cells, the days 1 to 31 followed by a last-day-of-month cell, and
 * tracks the chosen days as strings in mSelectedDays. The last cell is stored under
 * LAST_DAY_OF_MONTH_INT rather than its label. Preselected days are merged in as each cell binds,
 * and mAppliedPreSelectedDays makes each one apply only once. Every selection change, from
 * preselection or a click, hands the listener the live set. Preselections bound before
 * setItemSelectListener is called notify no one.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setMontserratTypeFace
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_MONTH_INT
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_THE_MONTH

class DaysAllowedAdapter(
    val mContext: Context,
    var mPreSelectedDays: HashSet<String>? = null
) :
    RecyclerView.Adapter<DaysAllowedAdapter.ViewHolder>() {
    val mSelectedDays: HashSet<String> = HashSet<String>()
    /**
     * Records preselected values already merged, so a day the user deselected is not re-added when
     * its cell rebinds after scrolling.
     */
    private val mAppliedPreSelectedDays: HashSet<String> = HashSet<String>()
    private var mItemSelectListener: ((HashSet<String>) -> Unit)? = null

    private val mAllowedDaysList: ArrayList<String>

    init {

        this.mAllowedDaysList = ArrayList<String>()

        // Positions 0 to 30 hold "1" to "31"; position 31 holds the last-day label.
        for (day in 1 until 32) {
            this.mAllowedDaysList.add(day.toString())
        }

        this.mAllowedDaysList.add(LAST_DAY_OF_THE_MONTH)

        // Ids are the hash codes of the labels, which never change position.
        setHasStableIds(true)
    }

    fun setItemSelectListener(listener: (HashSet<String>) -> Unit) {
        this.mItemSelectListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_allowed_day_of_month, parent, false)

        return ViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return this.mAllowedDaysList.get(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Matches the 32 labels built in init.
        return 32
    }

    override fun getItemViewType(position: Int): Int {
        // Gives the last-day cell its own view type, which DaysSelectionSpanSizeLookup uses to
        // size it.
        return if (position == 31) 1 else 0
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {
            val txtDayOfTheMonth = view.findViewById<TextView>(R.id.txtDayOfTheMonth)
            txtDayOfTheMonth.text = mAllowedDaysList.get(this.adapterPosition)

            // Each preselected day is applied once; later binds show the current selection.
            if (mPreSelectedDays != null) {
                // add returns false once a value is recorded, so this one test both checks and
                // marks. For example, preselected "5" is added and reported on its first bind and
                // skipped on later binds.
                if (mPreSelectedDays!!.indexOf(txtDayOfTheMonth.text) > -1 &&
                    mAppliedPreSelectedDays.add(txtDayOfTheMonth.text.toString())
                ) {
                    mSelectedDays.add(txtDayOfTheMonth.text.toString())
                    mItemSelectListener?.invoke(mSelectedDays)
                }

                // Preselection may hold the last-day key rather than the label, so the last cell
                // also checks for LAST_DAY_OF_MONTH_INT.
                if (txtDayOfTheMonth.text.toString() == LAST_DAY_OF_THE_MONTH) {
                    if (mPreSelectedDays!!.indexOf(LAST_DAY_OF_MONTH_INT) > -1 &&
                        mAppliedPreSelectedDays.add(LAST_DAY_OF_MONTH_INT)
                    ) {
                        mSelectedDays.add(LAST_DAY_OF_MONTH_INT)
                        mItemSelectListener?.invoke(mSelectedDays)
                    }
                }
            }

            // The view state is rebuilt from the set on each bind, because recycled views may
            // carry another day's state.
            val isDaySelected = mSelectedDays.contains(txtDayOfTheMonth.text.toString()) ||
                (txtDayOfTheMonth.text.toString() == LAST_DAY_OF_THE_MONTH &&
                    mSelectedDays.contains(LAST_DAY_OF_MONTH_INT))
            txtDayOfTheMonth.isSelected = isDaySelected
            txtDayOfTheMonth.setMontserratTypeFace(if (isDaySelected) Typeface.BOLD else Typeface.NORMAL)

            // The toggle flips the view first, then mirrors the new state into the set using the
            // same label-to-key mapping.
            txtDayOfTheMonth.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    if (txtDayOfTheMonth.text.toString() == LAST_DAY_OF_THE_MONTH) {
                        mSelectedDays.add(LAST_DAY_OF_MONTH_INT)
                    } else {
                        mSelectedDays.add(txtDayOfTheMonth.text.toString())
                    }
                    txtDayOfTheMonth.setMontserratTypeFace(Typeface.BOLD)
                } else {
                    if (txtDayOfTheMonth.text.toString() == LAST_DAY_OF_THE_MONTH) {
                        mSelectedDays.remove(LAST_DAY_OF_MONTH_INT)
                    } else {
                        mSelectedDays.remove(txtDayOfTheMonth.text.toString())
                    }
                    txtDayOfTheMonth.setMontserratTypeFace(Typeface.NORMAL)
                }
                // Passes mSelectedDays itself, not a copy.
                mItemSelectListener?.invoke(mSelectedDays)
            }
        }
    }
}
