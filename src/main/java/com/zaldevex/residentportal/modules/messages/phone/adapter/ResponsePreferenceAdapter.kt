/*
 * Shows a single-choice list of rows, each with a label and a hint, and reports taps to a callback
 * as the label plus the phone number type (-1 when that type is null). A tap stores the row's
 * position, marks its model selected and redraws the whole list. Binding then animates the chosen
 * row's image in and resets any other row whose model is still selected. The models are changed in
 * place, so their isSelected and isItemChecked flags follow the adapter's choice.
 */
package com.zaldevex.residentportal.modules.messages.phone.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class ResponsePreferenceAdapter(
    private var cContext: Context,
    private var cDataList: List<BaseListFragmentModel>,
    private val cClickListener: (String, Int) -> Unit
) : RecyclerView.Adapter<ResponsePreferenceAdapter.BaseListViewHolder>() {

    /**
     * Position of the chosen row; -1 means nothing has been chosen yet.
     */
    private var mSelectedRowPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseListViewHolder {
        return BaseListViewHolder(
            ItemBaseLayoutListFragmentBinding.inflate(
                parent.context.getLayoutInflater(),
                parent,
                false
            ).root
        )
    }

    override fun getItemCount(): Int {
        return cDataList.size
    }

    /**
     * Only the model and isSelected are read. A passed model's isSelected picks the animation:
     * scale the image down out of view when unset, or scale it up and show it when set. When
     * isSelected is false, the circle-selector scale animation also runs.
     */
    private fun setItemViewStyle(
        context: Context,
        holder: BaseListViewHolder,
        isSelected: Boolean,
        isEnrolled: Boolean,
        layoutBackground: Drawable?,
        txtColor: Int,
        baseListFragmentModel: BaseListFragmentModel? = null
    ) {
        baseListFragmentModel?.let {
            if (!it.isSelected) {
                AnimationManager.animateScaleDownToViewInVisible(
                    context,
                    holder.binding.imgBaseListItem
                )
            } else {
                AnimationManager.animateScaleMoveUp(
                    context,
                    holder.binding.imgBaseListItem
                )
                holder.binding.imgBaseListItem.visibility= View.VISIBLE
            }
        }
        if (!isSelected) {
            CommonUtilityHelper.setScaleAnimationForCircleImageSelector(
                context,
                holder.binding.imgBaseListItem,
                false
            )
        }
    }

    override fun onBindViewHolder(
        holder: BaseListViewHolder,
        position: Int
    ) {
        // A non-recyclable holder is not reused by RecyclerView for another position while it is
        // in use.
        holder.setIsRecyclable(false)
        // A position past the end of the list leaves the row unbound instead of throwing.
        val permissionData = cDataList.getOrNull(position) ?: return
        holder.binding.txtBaseListItem.text = permissionData.strLabel
        holder.binding.txtBaseListItemHint.setVisibility(true)
        holder.binding.txtBaseListItemHint.text = permissionData.strHint

        // Example: after row 2 is tapped, mSelectedRowPosition is 2 and model 2 is selected, so
        // only row 2 animates in and is marked checked.
        if (mSelectedRowPosition == position && permissionData.isSelected) {
            if (mSelectedRowPosition == -1) {
                if (position == 0) {
                    mSelectedRowPosition = position
                    permissionData.isSelected = true
                    cClickListener(permissionData.strLabel, permissionData.phoneNumberType ?: -1)
                }
            }
            setItemViewStyle(
                cContext,
                holder,
                isSelected = true,
                isEnrolled = false,
                layoutBackground = ContextCompat.getDrawable(
                    cContext,
                    R.drawable.select_property_background_selected
                ),
                txtColor = ContextCompat.getColor(
                    cContext,
                    R.color.colorSelectPropertyTextDarkGrey
                ),
                baseListFragmentModel = permissionData
            )
            permissionData.isItemChecked = true
        }
        // Example: row 0, still flagged from an earlier tap, gets the unselected style and both
        // flags cleared. No model is passed, so only the circle-selector animation runs.
        if (mSelectedRowPosition != position && permissionData.isSelected) {
            setItemViewStyle(
                cContext,
                holder,
                isSelected = false,
                isEnrolled = false,
                layoutBackground = ContextCompat.getDrawable(
                    cContext,
                    R.drawable.select_property_background_normal
                ),
                txtColor = ContextCompat.getColor(
                    cContext,
                    R.color.colorSelectPropertyTextLightGrey
                )
            )
            permissionData.isSelected = false
            permissionData.isItemChecked = false
        }
        // A new row triggers a full redraw so the old choice is cleared. The callback fires on
        // every tap, repeat taps included.
        holder.itemView.setOnClickListener {
            if (mSelectedRowPosition != position) {
                mSelectedRowPosition = position
                permissionData.isSelected = true
                notifyDataSetChanged()
            }
            cClickListener(permissionData.strLabel, permissionData.phoneNumberType ?: -1)
        }

    }

    /**
     * Wraps the row view; bind reaches the item binding through holder.binding.
     */
    inner class BaseListViewHolder(view: View) :
        BindingViewHolder<ItemBaseLayoutListFragmentBinding>(view)
}
