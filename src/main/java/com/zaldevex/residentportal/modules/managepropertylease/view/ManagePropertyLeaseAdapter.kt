/*
 * Shows one checkbox row per property or per lease, chosen by flowFrom, and writes each checkbox
 * change straight back into the matching entity in the adapter's list. After every toggle it
 * rechecks the whole list and tells the save listener whether saving is allowed. Saving is off
 * with a message when the entry matching PreferenceHelper's stored id is unchecked, off without a
 * message when nothing is checked, and on otherwise. Callers read the edited lists back through
 * getPropertyList or getLeaseList.
 */
package com.zaldevex.residentportal.modules.managepropertylease.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnSaveEnabledDisableListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.databinding.ItemManagePropertyLeaseBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView

class ManagePropertyLeaseAdapter(
    val cContext: Context,
    private var cArrProperties: ArrayList<PropertyEntity>? = null,
    private var cArrLease: ArrayList<LeaseEntity>? = null,
    private val flowFrom: Int,
    private val saveEnableDisableListener: OnSaveEnabledDisableListener,
) :
    RecyclerView.Adapter<ManagePropertyLeaseAdapter.ManagePropertyAndLeaseViewHolder>() {

    /**
     * Each row's id is its position, so ids follow the position rather than the entity shown
     * there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagePropertyAndLeaseViewHolder {
        return ManagePropertyAndLeaseViewHolder(ItemManagePropertyLeaseBinding.inflate(parent.context.getLayoutInflater(), parent, false))
    }

    /**
     * A null list counts as zero rows, and any flow other than the two handled here shows no rows
     * at all.
     */
    override fun getItemCount(): Int {
        return if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value){
            cArrProperties?.size ?: 0
        } else if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_LEASE.value){
            cArrLease?.size ?: 0
        } else{
            return 0
        }
    }
    override fun onBindViewHolder(holder: ManagePropertyAndLeaseViewHolder, position: Int) {
        // Any flow other than MANAGE_PROPERTY takes the lease branch, but getItemCount gives
        // unknown flows zero rows, so binding only happens in the two known flows.
        if (flowFrom == AppConstants.AddRemoveSelectionFlow.MANAGE_PROPERTY.value){
            val propertyData  = cArrProperties!![position]
            with(holder.binding) {
                // The checkbox starts from isPropertyAdded, and the listener below keeps that flag
                // in step with the user's taps.
                chkManageProperty.isChecked = propertyData.isPropertyAdded
                txtPropertyOrName.text = propertyData.propertyName
                holder.binding.chkManageProperty.setOnCheckedChangeListener { _, isChecked ->
                    cArrProperties!![position].isPropertyAdded = isChecked

                    // The ids are compared as strings; if the stored property is not in the list,
                    // this is null and only the toggled row is checked against it.
                    val currentProperty = cArrProperties!!.firstOrNull {
                        it.propertyId == PreferenceHelper.propertyId.toString()
                    }


                    // Holds the entries still marked as added, so an empty result means every box
                    // is unchecked.
                    val allUnCheckedItem= cArrProperties!!.filter {
                        it.isPropertyAdded }


                    // The message case is tested before the empty case. For example, with stored
                    // id "12", unchecking row "12" disables saving with the message. Unchecking
                    // any other row while "12" stays unchecked also keeps it disabled with the
                    // message.
                    if ((PreferenceHelper.propertyId.toString() == propertyData.propertyId && !isChecked) || (currentProperty != null && !currentProperty.isPropertyAdded)) {
                        //Save button disable
                        saveEnableDisableListener.saveBtnEnableDisable(false,cContext.getString(R.string.youCannotUncheckedSelectedProperty))
                    } else if (allUnCheckedItem.isEmpty()) {
                        //Save button disable
                        saveEnableDisableListener.saveBtnEnableDisable(false)
                    } else {
                        //Save button enable
                        saveEnableDisableListener.saveBtnEnableDisable(true)
                    }
                }
            }
        }else{
            val leaseData  = cArrLease!![position]
            with(holder.binding) {
                chkManageProperty.isChecked = leaseData.isLeaseManaged
                // Only the lease branch fills in the status text and makes it visible.
                txtPropertyOrLeaseStatus.visibility = View.VISIBLE
                txtPropertyOrLeaseStatus.text = leaseData.lease_status_name
                txtPropertyOrName.text = CommonUtilityHelper.getLeaseName(leaseData)
                // Mirrors the property rules, using lease_id, isLeaseManaged and
                // PreferenceHelper.leaseId.
                holder.binding.chkManageProperty.setOnCheckedChangeListener { _, isChecked ->
                    cArrLease!![position].isLeaseManaged = isChecked
                    val currentLease= cArrLease!!.firstOrNull {
                        it.lease_id == PreferenceHelper.leaseId.toString() }
                    val allUnCheckedItem = cArrLease!!.filter { it.isLeaseManaged }
                    if ((PreferenceHelper.leaseId.toString() == leaseData.lease_id && !isChecked) || (currentLease != null && !currentLease.isLeaseManaged)) {
                        // The message wording comes from the unit-based plural and string
                        // resources in getDynamicUnitText.
                        val msgStr= getDynamicUnitText()
                        //Save button disable
                        saveEnableDisableListener.saveBtnEnableDisable(false,msgStr)
                    } else if (allUnCheckedItem.isEmpty()) {
                        //Save button disable
                        saveEnableDisableListener.saveBtnEnableDisable(false)
                    } else {
                        //Save button enable
                        saveEnableDisableListener.saveBtnEnableDisable(true)
                    }
                }
            }
        }
        //ContentDescription apply on fields
        holder.binding.chkManageProperty.setContentDescriptionToView(cContext.getString(R.string.checkbox) + holder.binding.txtPropertyOrName.text)
        // This runs after both branches, so it reads the name and status text just bound, for
        // either flow.
        val stringNameAccessibility  = CommonUtilityHelper.getUnitNumberAccessibilityText(holder.binding.txtPropertyOrName.text.toString(), cContext)
        holder.itemView.setContentDescriptionToView("$stringNameAccessibility ${holder.binding.txtPropertyOrLeaseStatus.text}")
    }

    inner class ManagePropertyAndLeaseViewHolder(itemBinding: ItemManagePropertyLeaseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    /**
     * Returns the same list the checkbox listeners change, so the caller sees every toggled flag.
     */
    fun getPropertyList(): ArrayList<PropertyEntity>? {
        return cArrProperties
    }

    fun getLeaseList(): ArrayList<LeaseEntity>? {
        return cArrLease
    }

    private fun getDynamicUnitText(): String {
        return CommonUtilityHelper.getDynamicUnitText(
            cContext,
            R.plurals.formatYouCannotUncheckSelectedDynamicUnit,
            R.string.youCannotUncheckedSelectedUnit,
            false,
            true
        )
    }
}
