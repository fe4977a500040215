/*
 * Lists leases as selectable rows with single selection. The selection is tracked by
 * mSelectedRowPosition and by each entity's isLeaseSelected and isLeaseChecked flags. When
 * flowFrom is "changePropertyFLow", the row whose lease_id matches the stored
 * PreferenceHelper.leaseId is highlighted. In any other flow, row 0 is auto-selected on first bind
 * and reported to the listener. A click moves the selection, flags the entity, rebinds every row
 * through notifyDataSetChanged and reports to the listener. Holders are never recycled, and the
 * view type equals the position, so each row keeps its own holder.
 */
package com.zaldevex.residentportal.modules.lease.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.commonlistener.OnSelectLeaseListener
import com.zaldevex.residentportal.common.setGradientDrawableStrokeColorAndWidth
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.databinding.ItemSelectLeaseBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class LeaseAdapter(
    private val context: Context,
    private var leaseEntitiesList: ArrayList<LeaseEntity>? = null,
    private var onSelectLeaseListener: OnSelectLeaseListener,
    private var flowFrom: String
) : RecyclerView.Adapter<LeaseAdapter.SelectLeaseViewHolder>() {

    /**
     * -1 means no row is selected yet; updateLeaseList resets it to this value.
     */
    private var mSelectedRowPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLeaseViewHolder {
        val itemBinding = ItemSelectLeaseBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return SelectLeaseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SelectLeaseViewHolder, position: Int) {
        // Marking the holder non-recyclable keeps the selection styling drawn on it from being
        // reused for a different lease.
        holder.setIsRecyclable(false)
        // getItemCount returns 0 for a null list, so binding only happens once a list exists.
        leaseEntitiesList?.get(position)!!.let { leaseEntities ->
            holder.binding.layoutItemSelectProperty?.txtAddressStatus?.text =
                leaseEntities.lease_status_name
            val name: String = CommonUtilityHelper.getLeaseName(leaseEntities)
            holder.binding.layoutItemSelectProperty?.txtPropertyLeaseName?.text =
                name
            // This is an exact, case-sensitive match; any other flowFrom value takes the
            // auto-select branch.
            if (flowFrom == "changePropertyFLow") {
                // lease_id is a String, so the stored id is converted to text before comparing.
                if (leaseEntities.lease_id == PreferenceHelper.leaseId.toString()) {
                    mSelectedRowPosition = position
                    leaseEntitiesList!![position].isLeaseSelected = true
                    val context = holder.binding.root.context
                    setItemViewStyle(
                        context,
                        holder,
                        true,
                        leaseEntities
                    )
                    // The flag is set only after styling. The first bind therefore runs the scale
                    // animation, and later rebinds just show the check icon.
                    leaseEntities.isLeaseChecked = true
                }
            } else {
                // && binds tighter than ||. The branch runs for row 0 on the first bind when
                // nothing is selected yet, or for the already-selected row when it is rebound.
                if (mSelectedRowPosition == -1 && position == 0 && !leaseEntities.isLeaseSelected || mSelectedRowPosition == position && leaseEntities.isLeaseSelected) {
                    // Only the auto-selection of row 0 notifies the listener; rebinding the
                    // selected row just restyles it.
                    if (mSelectedRowPosition == -1 && position == 0) {
                        mSelectedRowPosition = position
                        leaseEntitiesList!![position].isLeaseSelected = true
                        onSelectLeaseListener.onSelectLeaseListener(
                            leaseEntities,
                            leaseEntitiesList!!
                        )
                    }
                    setItemViewStyle(context, holder, true, leaseEntities)
                    leaseEntities.isLeaseChecked = true
                }
            }
            // This clears a stale selection. For example, after a click moves the selection from 0
            // to 2, row 0 still carries isLeaseSelected and is reset here when
            // notifyDataSetChanged rebinds it.
            if (mSelectedRowPosition != position && leaseEntities.isLeaseSelected) {
                // No entity is passed, so only the unselected colours and the false scale
                // animation are applied.
                setItemViewStyle(context, holder, false)
                leaseEntities.isLeaseSelected = false
                leaseEntities.isLeaseChecked = false
            }

            // The captured position stays valid because every selection change rebinds all rows.
            holder.itemView.setOnClickListener { onItemViewClick(position, leaseEntities) }
            holder.binding.layoutItemSelectProperty?.txtPropertyLeaseName?.setOnClickListener {
                onItemViewClick(
                    position,
                    leaseEntities
                )
            }

            AccessibilityHelper.setAccessibilityForLeaseAdapter(context, holder)
        }
    }

    /**
     * Clicking the already-selected row skips the redraw but still notifies the listener.
     */
    private fun onItemViewClick(position: Int?, leaseEntity: LeaseEntity?) {
        if (mSelectedRowPosition != position && position != null) {
            mSelectedRowPosition = position
            // This local shadows the parameter. The list entry is flagged here, while the listener
            // below receives the parameter.
            val leaseEntity = leaseEntitiesList?.get(position)
            leaseEntity?.isLeaseSelected = true
            notifyDataSetChanged()
        }
        if (leaseEntity != null) {
            leaseEntitiesList?.let { onSelectLeaseListener.onSelectLeaseListener(leaseEntity,
                it
            ) }
        }
    }

    override fun getItemCount(): Int {
        return leaseEntitiesList?.size ?: 0
    }

    /**
     * The list contents are replaced in place, and all selection flags and the position are reset.
     * In non-change-property flows, the next bind auto-selects row 0 and notifies the listener
     * again.
     */
    fun updateLeaseList(data: ArrayList<LeaseEntity>) {
        if (leaseEntitiesList == null) {
            leaseEntitiesList = ArrayList()
        }
        leaseEntitiesList?.clear()
        leaseEntitiesList?.addAll(data)
        leaseEntitiesList?.forEach { it.isLeaseSelected = false }
        mSelectedRowPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SelectLeaseViewHolder(private val itemBinding: ItemSelectLeaseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemSelectLeaseBinding = itemBinding
        val context: Context = itemBinding.root.context

        /**
         * Applies the colour pair from resolveSegmentColors to both texts and to the row border,
         * which gets a 1-width stroke.
         */
        fun setColorToComponentAccordingToBranding(isSelected: Boolean) {
            context.apply {
                val (textColor, borderColor) = context.resolveSegmentColors(isSelected)
                binding.layoutItemSelectProperty?.txtPropertyLeaseName?.setTextColor(textColor)
                binding.layoutItemSelectProperty?.txtAddressStatus?.setTextColor(textColor)
                binding.layoutItemSelectProperty?.clRootLayout?.let { setGradientDrawableStrokeColorAndWidth(it,
                    1,
                    borderColor
                ) }
            }
        }
    }

    /**
     * Selected rows use dark grey text with the theme's divider colour. Unselected rows use light
     * grey text with the segmented-button border colour.
     */
    fun Context.resolveSegmentColors(isSelected: Boolean): Pair<Int, Int> {
        val textColor = ResourcesCompat.getColor(
            this.resources,
            if (isSelected) R.color.textColorGrayDark else R.color.textColorGrayLight,
            null
        )
        val borderColor = when {
            isSelected -> this.getThemeColor(R.attr.colorDividerGrey)
            else -> ResourcesCompat.getColor(this.resources, R.color.segmentedBtnBorder, null)
        }
        return textColor to borderColor
    }

    /**
     * Colours are applied first. With an entity, the check image either gets the scale animation
     * with true (not yet checked) or is simply made visible (already checked). An unselected call
     * applies the scale animation with false.
     */
    private fun setItemViewStyle(
        context: Context,
        holder: SelectLeaseViewHolder,
        isSelected: Boolean,
        leaseEntity: LeaseEntity? = null
    ) {
        holder.setColorToComponentAccordingToBranding(isSelected)

        // If the layout has no check image, only the colours are updated.
        val imgChkSelector = holder.binding.layoutItemSelectProperty?.imgChkSelector ?: return
        if (leaseEntity != null) {
            if (!leaseEntity.isLeaseChecked) {
                CommonUtilityHelper.setScaleAnimationForCircleImageSelector(
                    context,
                    imgChkSelector,
                    true
                )
            } else {
                imgChkSelector.visibility = View.VISIBLE
            }
        }
        if (!isSelected) {
            CommonUtilityHelper.setScaleAnimationForCircleImageSelector(
                context,
                imgChkSelector,
                false
            )
        }
    }
}
