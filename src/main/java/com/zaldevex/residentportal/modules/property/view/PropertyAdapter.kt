/*
 * Shows a list of properties in a RecyclerView and keeps exactly one row styled as selected,
 * reporting the choice through OnSelectPropertyListener. updatePropertyList refills the list and
 * clears the selection. onBindViewHolder decides each row's look from flowFrom,
 * selectedRowPosition, isItemClicked, the stored PreferenceHelper.propertyId and the flags on each
 * PropertyEntity, and it changes those flags as it binds. A click goes through onItemViewClick,
 * which moves the selection, rebinds every row and calls the listener. setItemViewStyle asks the
 * holder for colours and animates the check icon for enrolled properties.
 */
package com.zaldevex.residentportal.modules.property.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnSelectPropertyListener
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setGradientDrawableStrokeColorAndWidth
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.databinding.ItemSelectPropertyBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class PropertyAdapter(
    private val context: Context,
    private var propertyEntitiesList: ArrayList<PropertyEntity>? = null,
    private var selectPropertyListener: OnSelectPropertyListener,
    private var flowFrom: String
) : RecyclerView.Adapter<PropertyAdapter.SelectPropertyViewHolder>() {
    /**
     * Index of the selected row, or -1 when none has been chosen yet.
     */
    private var selectedRowPosition = -1
    /**
     * Set by a click. Cleared when the next rebind restyles the old selected row. While it is true
     * in the change-property flow, the stored propertyId no longer forces a row to look selected.
     */
    private var isItemClicked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPropertyViewHolder {
        val binding =
            ItemSelectPropertyBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        binding.root.also {
            return SelectPropertyViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: SelectPropertyViewHolder, position: Int) {
        // Holders are never reused for other rows, so a selected style or the New label left on
        // one row cannot show up on another. Because getItemViewType returns the position, each
        // row already has its own view type.
        holder.setIsRecyclable(false)
        // Binding only happens when getItemCount is above zero, and that count is 0 while the list
        // is null.
        val propertyEntity = propertyEntitiesList!![position]
        holder.binding.layoutItemSelectPropertyLease.txtPropertyLeaseName?.text =
            propertyEntity.propertyName
        holder.binding.layoutItemSelectPropertyLease.txtAddressStatus?.text =
            propertyEntity.propertyAddress
        propertyEntity.let {
            // The New label is only ever made visible here and is never hidden again.
            if (it.enrolled.not()) {
                holder.binding.layoutItemSelectPropertyLease.txtNew?.visibility = View.VISIBLE
            }

            //used For Change Property Flow
            if (flowFrom == "changePropertyFLow") {
                // && binds tighter than ||, so a row is selected if it matches the stored
                // propertyId and no click has happened yet, or if it is the current selected row
                // and still flagged. For example, with a stored id of 12 and row 3 holding "12",
                // row 3 is styled selected before any click and selectedRowPosition becomes 3.
                if (propertyEntity.propertyId == PreferenceHelper.propertyId.toString() && isItemClicked.not() || (selectedRowPosition == position && propertyEntity.isPropertySelected)) {
                    selectedRowPosition = position
                    propertyEntitiesList!![position].isPropertySelected = true
                    setItemViewStyle(
                        context,
                        holder,
                        true,
                        propertyEntity.enrolled,
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.select_property_background_selected
                        )!!,
                        ContextCompat.getColor(context, R.color.textColorGrayDark),
                        propertyEntity = propertyEntity
                    )

                    // Marking the row checked makes later rebinds show the check icon at once
                    // instead of animating it again.
                    propertyEntity.isPropertyChecked = true
                }
            } else {
                // The middle clause can only hold when the first one does. So a row is styled
                // selected if it is row 0 and nothing is selected yet, or if it is the selected
                // row and still flagged.
                if ((selectedRowPosition == -1 && position == 0) || (selectedRowPosition == -1 && position == 0 && propertyEntity.isPropertySelected.not()) || (selectedRowPosition == position && propertyEntity.isPropertySelected)) {
                    // Only this automatic choice of row 0 calls the listener during binding. Later
                    // binds of the same row just restyle it.
                    if (selectedRowPosition == -1 && position == 0) {
                        selectedRowPosition = position
                        propertyEntitiesList!![position].isPropertySelected = true
                        selectPropertyListener.onSelectPropertyListener(
                            propertyEntity,
                            propertyEntitiesList!!
                        )
                    }
                    setItemViewStyle(
                        context,
                        holder,
                        true,
                        propertyEntity.enrolled,
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.select_property_background_selected
                        )!!,
                        ContextCompat.getColor(context, R.color.textColorGrayDark),
                        propertyEntity = propertyEntity
                    )
                    propertyEntity.isPropertyChecked = true
                }
            }
            // Runs on the rebind after a click. The previously selected row is still flagged but
            // is no longer at selectedRowPosition, so it returns to the normal style and its flags
            // are cleared. Resetting isItemClicked means only the first such row is cleared.
            if (selectedRowPosition != position && propertyEntity.isPropertySelected && isItemClicked) {
                isItemClicked = false
                setItemViewStyle(
                    context,
                    holder,
                    false,
                    propertyEntity.enrolled,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_property_background_normal
                    )!!,
                    ContextCompat.getColor(context, R.color.textColorGrayLight)
                )
                propertyEntity.isPropertySelected = false
                propertyEntity.isPropertyChecked = false
            }
            // The captured position stays correct because every change to the selection or the
            // list rebinds all rows.
            holder.itemView.setOnClickListener {
                onItemViewClick(position, propertyEntity)
            }
            holder.binding.layoutItemSelectPropertyLease.txtPropertyLeaseName?.setOnClickListener {
                onItemViewClick(position, propertyEntity)
            }
        }
        AccessibilityHelper.setAccessibilityForPropertyAdapter(context, holder)
    }

    /**
     * The selection moves only when a different row is clicked, but the listener is called on
     * every click with the entity and the whole list.
     */
    private fun onItemViewClick(
        position: Int?,
        propertyEntity: PropertyEntity?
    ) {
        position?.let {
            if (selectedRowPosition != position) {
                selectedRowPosition = position
                propertyEntitiesList?.get(position)?.isPropertySelected = true
                isItemClicked = true
                // For example, with row 0 selected and row 2 clicked: selectedRowPosition becomes
                // 2 and row 2 is flagged. On the rebind, row 2 takes the selected branch and row 0
                // is cleared by the isItemClicked check.
                notifyDataSetChanged()
            }
        }
        propertyEntity?.let {
            propertyEntitiesList?.let { list ->
                selectPropertyListener.onSelectPropertyListener(propertyEntity, list)
            }
        }
    }

    override fun getItemCount(): Int {
        return propertyEntitiesList?.size ?: 0
    }

    /**
     * Each position is its own stable id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each row gets a distinct view type, so no holder is shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SelectPropertyViewHolder(view: View) :
        BindingViewHolder<ItemSelectPropertyBinding>(view) {
        val context: Context = view.context

        /**
         * Selected rows get dark grey text and the theme's divider colour as the border. Other
         * rows get light grey text and the segmented-button border colour. The stroke width is 1
         * in both cases.
         */
        fun setColorToComponentAccordingToBranding(isSelected: Boolean) {
            val textColor: Int
            val borderColor: Int
            if (isSelected) {
                textColor = ResourcesCompat.getColor(
                    context.resources, R.color.textColorGrayDark, null
                )
                borderColor = context.getThemeColor(R.attr.colorDividerGrey)
            } else {
                textColor = ResourcesCompat.getColor(
                    context.resources, R.color.textColorGrayLight, null
                )
                borderColor = ResourcesCompat.getColor(
                    context.resources, R.color.segmentedBtnBorder, null
                )

            }
            binding.layoutItemSelectPropertyLease?.let {
                it.txtPropertyLeaseName.setTextColor(textColor)
                it.txtAddressStatus.setTextColor(textColor)
            }
            binding.layoutItemSelectPropertyLease?.clRootLayout?.let {
                setGradientDrawableStrokeColorAndWidth(
                    it, 1, borderColor
                )
            }
        }
    }

    /**
     * The existing list object is cleared and refilled rather than replaced. Resetting
     * selectedRowPosition to -1 lets the default flow auto-select row 0 and notify the listener on
     * the next bind.
     */
    fun updatePropertyList(data: ArrayList<PropertyEntity>) {
        if (propertyEntitiesList == null) {
            propertyEntitiesList = ArrayList()
        }
        propertyEntitiesList?.clear()
        propertyEntitiesList?.addAll(data)
        selectedRowPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Text and border colours come from the holder, based on isSelected. The check icon is touched
     * only for enrolled properties.
     */
    private fun setItemViewStyle(
        context: Context,
        holder: SelectPropertyViewHolder,
        isSelected: Boolean,
        isEnrolled: Boolean,
        layoutBackground: Drawable,
        txtColor: Int,
        propertyEntity: PropertyEntity? = null
    ) {
        holder.setColorToComponentAccordingToBranding(isSelected)
        if (isEnrolled) {
            propertyEntity?.let {
                holder.binding.layoutItemSelectPropertyLease?.imgChkSelector?.let {
                    // A row that is not yet checked has its icon animated in. A row that is
                    // already checked simply shows the icon.
                    if (propertyEntity.isPropertyChecked.not()) {
                        CommonUtilityHelper.setScaleAnimationForCircleImageSelector(context, it, true)
                    } else {
                        it.visibility = View.VISIBLE
                    }
                }
            }
            // The deselect call passes no propertyEntity, so for a row being cleared only this
            // animate-out step runs.
            if (isSelected.not()) {
                holder.binding.layoutItemSelectPropertyLease?.imgChkSelector?.let {
                    CommonUtilityHelper.setScaleAnimationForCircleImageSelector(context, it, false)
                }
            }
        }
    }
}
