/*
 * Shows a list of labelled items that the user can toggle on and off, with a check image on each
 * selected row. The models' isSelected flags are the source of truth, and mSelectionArray holds
 * the matching positions. Binding and clicks both keep that array in step with the flags. Each
 * click tells two listeners: the fragment click listener, which gets the label and position, and
 * the optional selection callback. getSelectedText later reads the array to build a
 * comma-separated summary.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 *Base multi select adapter to be used to show multiple selection item list along with hint
 */

class BaseMultiSelectListAdapter(
    var cContext: Context,
    var cArrayList: ArrayList<BaseListFragmentModel>?,
    var cOnBaseListFragmentClickListener: OnBaseListFragmentClickListener
) :
    RecyclerView.Adapter<BaseMultiSelectListAdapter.BaseListViewHolder>() {

    /**
     * Adapter positions of the selected items, in the order they were added, with no duplicates.
     * getSelectedText reads this order.
     */
    var mSelectionArray = ArrayList<Int>()

    //Listener notified when the selection changes
    private var mItemSelectListener: ((HashSet<String>?) -> Unit)? = null

    override fun getItemCount(): Int {
        return cArrayList?.size ?: 0
    }

    /**
     *Item selection listener
     *
     *@param listener to be handled by caller
     */
    fun setItemSelectListener(listener: (HashSet<String>?) -> Unit) {
        // registering a listener for item selected
        mItemSelectListener = listener
    }

    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        // Every row keeps its own holder, so one item's check state and click handler cannot show
        // up on another item's row.
        holder.setIsRecyclable(false) //do not recycle the views
        val data = cArrayList!![position]
        val strText = cArrayList!![position].strLabel
        if (!TextUtils.isEmpty(strText)) {
            holder.txtBaseListItem!!.text = strText
        }
        // A row whose model arrives already selected gets its position recorded and its check
        // image shown.
        if (data.isSelected) { //if user has selected
            if (!mSelectionArray.contains(position)) {
                mSelectionArray.add(position) //add to selection list else remove it
            }
            if (position == 0) { //keep the first item marked as selected
                cArrayList!![position].isSelected = true
            }
            setItemViewStyle(cContext, holder, true, data)
            data.isItemChecked = true
        } else {
            if (mSelectionArray.contains(position)) {
                mSelectionArray.remove(position)
            }
        }

        //sets complete item as clickable
        holder.itemView.setOnClickListener {
            data.isSelected = !data.isSelected
            if (data.isSelected) { //if select
                if (!mSelectionArray.contains(position)) { //add to selection array
                    mSelectionArray.add(position)
                }
                AnimationManager.animateScaleMoveUp(cContext, holder.imgBaseListItem!!)
                holder.imgBaseListItem!!.visibility = View.VISIBLE
            } else {
                if (mSelectionArray.contains(position)) {
                    mSelectionArray.remove(position) //remove from selection array
                }
                holder.imgBaseListItem!!.visibility = View.GONE
                AnimationManager.animateScaleDownToViewInVisible(
                    cContext,
                    holder.imgBaseListItem!!
                )
            }
            // The fragment listener is told first, then the selection callback.
            cOnBaseListFragmentClickListener.OnBaseListFragmentClickListener(
                data.strLabel,
                position
            )
            mItemSelectListener?.invoke(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        return BaseListViewHolder(
            cContext,
            ItemBaseLayoutListFragmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Joins the selected labels with ", " and then drops the trailing separator. For example, if
     * labels A, B and C are selected in the order C then A, the positions are [2, 0], which builds
     * "C, A, " and returns "C, A". With no selection the empty string is returned unchanged.
     */
    fun getSelectedText(): String {
        var selectString = ""
        for (i in 0 until mSelectionArray.size) {
            mSelectionArray[i]?.let { position ->
                selectString = "$selectString${cArrayList?.get(position)?.strLabel}, "
            }
        }
        // nothing selected, so there is no trailing separator to cut
        if (selectString.length < 2) {
            return selectString
        }
        return selectString.substring(0, selectString.length - 2)
    }

    /**
     * Holds the row's label, check image and hint views, taken from the inflated binding.
     */
    class BaseListViewHolder(
        private val context: Context,
        private val binding: ItemBaseLayoutListFragmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var txtBaseListItem: TextView?
        var imgBaseListItem: ImageView?
        var clRootLayout: ConstraintLayout? = null
        var txtBaseListItemHint: TextView?

        init {
            txtBaseListItem = binding.txtBaseListItem
            imgBaseListItem = binding.imgBaseListItem
            txtBaseListItemHint = binding.txtBaseListItemHint
        }
    }

    /**
     * Check-image visibility follows the model's own isSelected flag, and a null model leaves the
     * row unchanged.
     */
    private fun setItemViewStyle(
        context: Context,
        holder: BaseListViewHolder,
        isSelected: Boolean,
        baseListFragmentModel: BaseListFragmentModel? = null
    ) {
        if (baseListFragmentModel != null) {
            if (!baseListFragmentModel.isSelected) {
                holder.imgBaseListItem!!.visibility = View.GONE
                AnimationManager.animateScaleDownToViewInVisible(context, holder.imgBaseListItem!!)
            } else {
                AnimationManager.animateScaleMoveUp(context, holder.imgBaseListItem!!)
                holder.imgBaseListItem!!.visibility = View.VISIBLE
            }
        }
    }
}
