/*
 * Lists lease-holder occupants as checkbox rows and reports each user toggle to the caller as a
 * customer id and its checked state. updateList copies the caller's occupants into the adapter's
 * own list, and mCheckedIds keeps the checked state by customer id across binds. In the
 * view-details workflow every box is shown checked and disabled, and no toggle is reported.
 */
package com.zaldevex.residentportal.modules.insurance.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.modules.insurance.phone.model.PolicyOccupantsCustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class LeaseHolderAdapter(
    private val mContext: Context?,
    private var mViewModel: RenterInsuranceViewModel?,
    private var mIsViewDetailsWorkflow: Boolean = false,
    private val mCallBack: (String, Boolean) -> Unit
) : RecyclerView.Adapter<LeaseHolderAdapter.ViewHolder>() {

    private var mOccupantList: ArrayList<PolicyOccupantsCustomerDetailsModel> =
        arrayListOf()

    // Customer ids of the rows checked here, so a rebound or recycled row shows its own state.
    private val mCheckedIds = hashSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_policy_lease_holders, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val model = mOccupantList[position]

        // A recycled row still holds the listener of the occupant it showed before, so it is
        // removed before the check state is set.
        holder.chkLeaseHolder?.chkID?.setOnCheckedChangeListener(null)
        // setData runs while no listener is attached, so the check state it is given is not
        // reported back through mCallBack.
        holder.chkLeaseHolder?.setData(
            model.namValue,
            mCheckedIds.contains(model.customerIdValue)
        )


        // The listener was already cleared above, so forcing the box checked here neither calls
        // mCallBack nor adds the id to mCheckedIds.
        if (mIsViewDetailsWorkflow) {
            holder.chkLeaseHolder?.chkID?.isEnabled = false
            holder.chkLeaseHolder?.chkID?.isChecked = true
        } else {
            // The listener captures model rather than position, so the id recorded and passed on
            // is that of the occupant this row shows. The set is updated before the callback runs.
            holder.chkLeaseHolder?.chkID?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) mCheckedIds.add(model.customerIdValue) else mCheckedIds.remove(model.customerIdValue)
                mCallBack.invoke(model.customerIdValue, isChecked)
            }
        }
    }

    override fun getItemCount() = mOccupantList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chkLeaseHolder: CheckBoxWithTextview? =
            itemView.findViewById(R.id.chkLeaseHolder)

    }

    fun updateList(listOfOccupantPolicy: ArrayList<PolicyOccupantsCustomerDetailsModel>) {
        try {
            // mCheckedIds is not cleared here, so an occupant with the same customerIdValue in the
            // new list shows as checked again.
            mOccupantList.clear()
            mOccupantList.addAll(listOfOccupantPolicy)
            notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

}
