/*
 * Shows a list of day models as toggleable rows and caps how many can be selected at
 * cNoOfDaysSelection. Selection lives in each model's isSelected field, which clicks change
 * directly. After every toggle the selected count is compared with the cap: reaching it sends the
 * selected days to the callback, and any other count asks it to hide the confirmation bar. A full
 * rebind follows, so each row's background and click rule reflect the new count.
 * updateWeeklyDayListItems must be called to supply rows.
 */
package com.zaldevex.residentportal.common.components.propertyserviceview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.propertyserviceview.model.WeeklyDayModel

/**
 * A null cNoOfDaysSelection becomes 1 at the first bind and stays 1 afterward.
 */
class WeeklyPropertyServiceAdapter(
    private val cContext: Context?,
    private var cNoOfDaysSelection: Int?,
    private val cWeeklyPropertyServiceItemCallback: WeeklyPropertyServiceItemCallback?
) : RecyclerView.Adapter<WeeklyPropertyServiceAdapter.WeeklyPropertyServiceViewHolder>() {

    /**
     * This flag is shared by every row and is overwritten on each bind and each click, so it holds
     * the state of the most recent count.
     */
    private var mIsNoOfDaySelectionLimitEquals: Boolean = false

    /**
     * Holds the same model objects the caller passed in, so toggling a row also changes the
     * caller's models.
     */
    private val mArrWeeklyDayList: ArrayList<WeeklyDayModel> =
        arrayListOf()

    class WeeklyPropertyServiceViewHolder constructor(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_select_day_of_month, parent, false)) {
        var mTxtDayOfTheMonth: TextView? = itemView.findViewById(R.id.txtDayOfTheMonth)
        var mImgCheck: ImageView? = itemView.findViewById(R.id.imgCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyPropertyServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return WeeklyPropertyServiceViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return mArrWeeklyDayList.size
    }

    override fun onBindViewHolder(holder: WeeklyPropertyServiceViewHolder, position: Int) {
        if (cNoOfDaysSelection == null) cNoOfDaysSelection = 1
        val mWeeklyPropertyModel = mArrWeeklyDayList[position]
        holder.mTxtDayOfTheMonth?.text = mWeeklyPropertyModel.weeklyDayName ?: ""

        // The whole list is recounted for every row that binds.
        val mNoOfDaySelectedList = mArrWeeklyDayList.filter { it.isSelected }
        val noOfSelectedDays = mNoOfDaySelectedList.size
        /** check noOfSelectedDays == cNoOfDaysSelection*/
        mIsNoOfDaySelectionLimitEquals = cNoOfDaysSelection == noOfSelectedDays

        // With a cap of 2 and two days selected, unselected rows get the normal border shape.
        // Selected rows, and all rows while selections remain open, get the rounded shape.
        if (!mWeeklyPropertyModel.isSelected) {
            if (mIsNoOfDaySelectionLimitEquals) {
                holder.itemView.background = cContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_all_cornor_border_color_normal
                    )
                }
            } else {
                holder.itemView.background = cContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_ledger_payment_tablet_rounded_corner
                    )
                }
            }
        } else {
            holder.itemView.background = cContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.shape_ledger_payment_tablet_rounded_corner
                )
            }
        }

        if (mWeeklyPropertyModel.isSelected) {
            holder.mImgCheck?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the check mark's space, so text does not shift on toggle.
            holder.mImgCheck?.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            // Once the cap is reached, clicks on unselected rows do nothing, while selected rows
            // can still be cleared.
            if (!mWeeklyPropertyModel.isSelected && mIsNoOfDaySelectionLimitEquals) return@setOnClickListener
            mArrWeeklyDayList[position].let {
                it.isSelected = !mWeeklyPropertyModel.isSelected

                /** computation for service confirm view when all no of day got selected. */
                val mNoOfDaySelectedList = mArrWeeklyDayList.filter { month ->
                    month.isSelected
                }
                val noOfSelectedDays = mNoOfDaySelectedList.size
                mIsNoOfDaySelectionLimitEquals = cNoOfDaysSelection == noOfSelectedDays
                if (mIsNoOfDaySelectionLimitEquals) {
                    // The callback gets a new list, but it contains the adapter's own model
                    // objects.
                    cWeeklyPropertyServiceItemCallback?.onDaysSelect(ArrayList(mNoOfDaySelectedList))
                } else {
                    cWeeklyPropertyServiceItemCallback?.hideAddServiceConfirmationBar()
                }
                // A full rebind redraws every row, because one toggle can change the background
                // and click rule of all the others.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A null list leaves the current rows unchanged.
     */
    fun updateWeeklyDayListItems(weekDayList: ArrayList<WeeklyDayModel>?) {
        weekDayList?.let {
            mArrWeeklyDayList.clear()
            mArrWeeklyDayList.addAll(it)
            notifyDataSetChanged()
        }
    }
}
