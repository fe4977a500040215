/*
 * Shows checklist items in a RecyclerView with one ItemForCheckListItem per row.
 * updateCheckListData replaces the held list and redraws every row. Each bind hands the row view
 * its item, the view model and the callback, and a row tap passes that item to onItemClick.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForCheckListItem
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel

class MoveInMoveOutCheckListAdapter(
    private var cMoveInMoveOutViewModel: MoveInMoveOutViewModel,
    private val cMoveInMoveOutCheckListCallback: MoveInMoveOutCheckListCallback?
) : RecyclerView.Adapter<MoveInMoveOutCheckListAdapter.ViewHolder>() {

    private val mCheckListItem = ArrayList<ChecklistItem>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ItemForCheckListItem = itemView as ItemForCheckListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemForCheckListItem(parent.context)
        return ViewHolder(item)
    }

    override fun getItemCount(): Int {
        return mCheckListItem.size
    }

    /**
     * Ids come from the item's hashCode, so equal items yield the same id.
     */
    override fun getItemId(position: Int): Long {
        return mCheckListItem[position].hashCode().toLong()
    }

    /**
     * A null list leaves the current rows unchanged, while any non-null list, even an empty one,
     * replaces them all.
     */
    fun updateCheckListData(checkListItem: List<ChecklistItem?>?) {
        checkListItem ?: return
        mCheckListItem.clear()
        mCheckListItem.addAll(checkListItem as Collection<ChecklistItem>)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.setIsRecyclable(false)
            holder.mItem.setCheckListItem(
                mCheckListItem[position],
                cMoveInMoveOutViewModel,
                cMoveInMoveOutCheckListCallback
            )

            // The listener keeps the position from this bind, and the tap is forwarded only when a
            // callback was given.
            holder.mItem.setOnClickListener {
                if (cMoveInMoveOutCheckListCallback != null && cMoveInMoveOutViewModel != null) {
                    cMoveInMoveOutCheckListCallback?.onItemClick(mCheckListItem[position])
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returning the position gives every row its own view type, so holders are never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
