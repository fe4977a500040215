/*
 * Shows a renter's current rented items as rows of a reusable side-header component, with the
 * category, deposit and status text formatted by the rentable-items model. Callers replace the
 * whole list by assigning myRentedItems, which redraws every row. Tapping a row's help image
 * passes that row's item to the callback given at construction.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ItemGenericSideHeader4
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentedItem
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class MyRentedItemsListAdapter(
    val mContext: Context,
    val mRentableItemsModel: RentableItemsModel,
    private val adapterCallback: ((RentedItem) -> Unit)
) : RecyclerView.Adapter<MyRentedItemsListAdapter.ViewHolder>() {

    /**
     * Assigning copies the given items into the adapter's own list instead of keeping the caller's
     * list, then redraws all rows.
     */
    var myRentedItems = arrayListOf<RentedItem>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = ItemGenericSideHeader4(mContext)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myRentedItems.size
    }

    /**
     * Ids come from the item's hash code, so equal items share an id. RecyclerView reads these ids
     * only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return myRentedItems[position].hashCode().toLong()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val rentedItem = myRentedItems[position]
        holder.bind(rentedItem)
    }

    /**
     * Returning the position gives every row its own view type, and holders are recycled only
     * within one type. onCreateViewHolder ignores the type, so every holder is built the same way.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(rentedItem: RentedItem) {
            (itemView as ItemGenericSideHeader4).apply {
                // Delete and edit images are hidden, which leaves the help image as the only
                // action on the row.
                hideDeleteImage()
                hideEditImage()
                setHeader1(rentedItem.rentableItemName ?: "")
                // With a blank category, header 2 is hidden.
                if (!rentedItem.categoryName.isNullOrBlank()) {
                    setHeader2OrHide(
                        mRentableItemsModel.getCategoryNumberString(
                            rentedItem.categoryName!!,
                            rentedItem.addOnName
                        )
                    )
                } else {
                    setHeader2OrHide("")
                }
                setHeader3OrInvisible(mRentableItemsModel.getDepositPerMonthString(rentedItem))
                val status = mRentableItemsModel.getStatusString(rentedItem.statusId)
                // Status text is compared with the localized pending-approval label, so only that
                // status is drawn in red.
                if (status == mContext.getString(R.string.lblPendingApproval)) {
                    setHeader4TextColor(R.color.colorRedText)
                }
                setHeader4OrHide(status)
                setViewDrawable(R.drawable.vector_help)
                // The listener captures the item bound here, so the callback receives the item
                // that was shown when the row was bound.
                setViewBtnClickListener { adapterCallback(rentedItem) }
                CommonAccessibilityHelper.setAccessibilityForHelp(
                    itemView.context,
                    this.getViewDrawable() as ImageView
                )
            }
        }

    }

}
