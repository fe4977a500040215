/*
 * Shows a list of either ActivityLogUsers or FilterDevice objects as rows that can be toggled,
 * with an icon that animates in when a row is selected and out when it is not. Binding picks one
 * of the two branches by checking the type of every element, then labels the row and sets its icon
 * from the item's selection flag. A tap flips that flag, records or drops the row position in
 * mSelectionArray, animates the icon and calls the listener. getSelectedItems turns the recorded
 * positions back into list objects, so selection state lives both in each item and in the adapter.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.BaseMultiSelectListAdapter.BaseListViewHolder
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.repositories.entratamation.activity.FilterDevice
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class AcitvityFilterMultiselectAdapter(
    var cContext: Context,
    cObjectList: List<Any>
) : RecyclerView.Adapter<BaseListViewHolder>() {

    /**
     * Always invoked with null, so a receiver has to call getSelectedItems to learn what is
     * chosen.
     */
    private var mItemSelectListener: ((HashSet<String>?) -> Unit)? = null
    /**
     * Holds positions in tap order, with no duplicates. It fills only from taps, so items that
     * arrive with isSelected already true are not in it until tapped off and on again.
     */
    var mSelectionArray: ArrayList<Int> = ArrayList()
    private val mObjectList: List<Any> = cObjectList

    override fun getItemCount(): Int {
        return mObjectList.size
    }

    fun setItemSelectListener(listener: (HashSet<String>?) -> Unit) {
        this.mItemSelectListener = listener
    }

    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        // Rows are never reused, so each view keeps the click listener and icon state set for its
        // own position.
        holder.setIsRecyclable(false)
        val mObject = mObjectList[position]
        // The item type is decided by the content of the whole list
        if (mObjectList.all { it is ActivityLogUsers }) {
            val user = mObject as ActivityLogUsers
            // A blank name leaves the label text as inflated.
            if (!TextUtils.isEmpty(user.name)) holder.txtBaseListItem!!.text = user.name
            setItemViewStyle(cContext, holder, user.selection.isSelected)

        }else if (mObjectList.all { it is FilterDevice }) {
            val device = mObject as FilterDevice
            if (!TextUtils.isEmpty(device.deviceName)) holder.txtBaseListItem!!.text = device.deviceName
            setItemViewStyle(cContext, holder, device.selection.isSelected)

        }
        // If the list mixes both types, or holds neither, a tap changes nothing but still calls
        // the listener.
        holder.itemView.setOnClickListener {
            if (mObjectList.all { it is ActivityLogUsers }) {
                val user = mObject as ActivityLogUsers
                user.selection.isSelected = !user.selection.isSelected
                if (user.selection.isSelected) {
                    // The contains check stops a position from being added twice when the flag and
                    // this list disagree.
                    if (!mSelectionArray.contains(position)) mSelectionArray.add(position)
                    AnimationManager.animateScaleMoveUp(cContext, holder.imgBaseListItem!!)
                    holder.imgBaseListItem!!.visibility = View.VISIBLE
                } else {
                    if (mSelectionArray.contains(position)) mSelectionArray.remove(position)
                    holder.imgBaseListItem!!.visibility = View.GONE
                    AnimationManager.animateScaleDownToViewInVisible(cContext, holder.imgBaseListItem!!)
                }
            }
            else if (mObjectList.all { it is FilterDevice }) {
                val device = mObject as FilterDevice
                device.selection.isSelected = !device.selection.isSelected
                if (device.selection.isSelected) {
                    if (!mSelectionArray.contains(position)) mSelectionArray.add(position)
                    AnimationManager.animateScaleMoveUp(cContext, holder.imgBaseListItem!!)
                    holder.imgBaseListItem!!.visibility = View.VISIBLE
                } else {
                    if (mSelectionArray.contains(position)) mSelectionArray.remove(position)
                    holder.imgBaseListItem!!.visibility = View.GONE
                    AnimationManager.animateScaleDownToViewInVisible(
                        cContext,
                        holder.imgBaseListItem!!
                    )
                }
            }
            // Runs after every tap, whether the row was selected or deselected.
            mItemSelectListener?.invoke(null)
        }
    }

    /**
     * Returns items in the order their rows were tapped. For example, tapping rows 3 and then 1
     * gives [item 3, item 1].
     */
    fun getSelectedItems(): ArrayList<Any> {
        val selectedItems = ArrayList<Any>()
        for (index in mSelectionArray) {
            // The bounds check skips any stored position that is no longer inside the list.
            if (index >= 0 && index < mObjectList.size) {
                selectedItems.add(mObjectList[index])
            }
        }
        return selectedItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        val itemBinding = ItemBaseLayoutListFragmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseListViewHolder(cContext, itemBinding)
    }

    /**
     * Sets the icon with no tap involved, so a row bound while unselected also runs the hide
     * animation.
     */
    private fun setItemViewStyle(
        context: Context,
        holder: BaseListViewHolder,
        isSelected: Boolean
    ) {
        if (!isSelected) {
            holder.imgBaseListItem!!.visibility = View.GONE
            AnimationManager.animateScaleDownToViewInVisible(context, holder.imgBaseListItem!!)
        } else {
            AnimationManager.animateScaleMoveUp(context, holder.imgBaseListItem!!)
            holder.imgBaseListItem!!.visibility = View.VISIBLE
        }
    }

}
