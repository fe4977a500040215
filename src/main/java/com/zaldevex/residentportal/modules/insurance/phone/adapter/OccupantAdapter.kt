/*
 * Shows occupants as ItemOccupants rows. Tapping a row reports the occupant to the optional
 * callback and, when the occupant is neither insured nor verified, opens a not-insured dialog.
 * updateList copies the caller's list into the adapter's own list and redraws every row. The
 * dialog is opened through DashBoardActivity, so it appears only when the adapter's context is
 * that activity.
 */
package com.zaldevex.residentportal.modules.insurance.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ItemOccupants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.insurance.phone.model.DialogTypeModel
import com.zaldevex.residentportal.modules.insurance.phone.model.PolicyOccupantsCustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.view.AdditionalInsuredInformationDialogFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.OccupantsInsuranceFragment
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class OccupantAdapter(
    private val cContext: Context?,
    val cFragment: OccupantsInsuranceFragment,
    var cViewModel: RenterInsuranceViewModel?,
    private val cCallBack: ((PolicyOccupantsCustomerDetailsModel) -> Unit)? = null
) : RecyclerView.Adapter<OccupantAdapter.ViewHolder>() {


    private var mOccupantList: ArrayList<PolicyOccupantsCustomerDetailsModel> =
        arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOccupants(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem.setData(mOccupantList[position])
        // Each bind sets a new click listener, which replaces the one a recycled row kept for its
        // earlier occupant.
        holder.mItem.setOnClickListener {
            // The callback runs first on every tap, whether or not a dialog follows.
            cCallBack?.invoke(mOccupantList[position])
            // The dialog is built only when both flags are false. For example, insuredValue false
            // with isVerifiedValue true only calls the callback.
            if (mOccupantList[position].insuredValue.not() && mOccupantList[position].isVerifiedValue.not()) {
                val dialogModel = DialogTypeModel()
                dialogModel.dialogHeadingText = getString(R.string.ResidentNotInsured)
                dialogModel.dialogBodyText =
                    mOccupantList[position].namValue + " " + getString(ReplaceLeaseAndRentHelper.policyNotIncludedStringResourceId)

                val mDialog =
                    AdditionalInsuredInformationDialogFragment.getInstance(dialogModel)
                    {

                    }
                (cContext as? DashBoardActivity)?.redirectToParticularFragment(mDialog)
            }
        }
    }

    override fun getItemCount() = mOccupantList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ItemOccupants = itemView as ItemOccupants
    }

    fun updateList(listOfOccupantPolicy: ArrayList<PolicyOccupantsCustomerDetailsModel>) {
        try {
            mOccupantList.clear()
            mOccupantList.addAll(listOfOccupantPolicy)
            notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }
}
