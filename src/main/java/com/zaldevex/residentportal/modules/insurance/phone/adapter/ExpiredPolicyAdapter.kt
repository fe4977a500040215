/*
 * Shows expired policy models in a RecyclerView, one RenterCurrentAndExpiredPolicyView per row.
 * The list starts empty and is filled only through updateList, which swaps in a fresh copy and
 * redraws every row. onBindViewHolder then hands each model to its row view, together with the
 * view model and the optional callback.
 */
package com.zaldevex.residentportal.modules.insurance.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.renterinsurance.RenterCurrentAndExpiredPolicyView
import com.zaldevex.residentportal.modules.insurance.phone.model.ExpiredPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.view.ExpiredInsuranceFragment
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class ExpiredPolicyAdapter(val context: Context, val cFragment: ExpiredInsuranceFragment, var cViewModel: RenterInsuranceViewModel?,
    private val cBackPressCallback: ((ExpiredPolicyModel) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is replaced by updateList, never changed in place, so later edits to the caller's
     * list do not reach the adapter.
     */
    private var expiredPolicyList: List<ExpiredPolicyModel> = listOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row view is built in code from the parent's context, which is why the holder can
        // cast its view straight to this type.
        return ViewHolderExpiredPolicy(RenterCurrentAndExpiredPolicyView(parent.context))
    }

    override fun getItemCount() = expiredPolicyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val mList = expiredPolicyList[position]
            if (mList != null) {
                (holder as ViewHolderExpiredPolicy).mItem.setExpiredPolicyData(mList, cViewModel, cBackPressCallback)
            }
        } catch (e: Exception) {

        }
    }

    fun updateList(listOfCurrentPolicy: List<ExpiredPolicyModel>?) {
        try {

            // A null argument leaves the list empty; otherwise plus copies the elements into a new
            // list, so a caller list of 3 models gives 3 rows.
            expiredPolicyList = listOf()
            listOfCurrentPolicy?.let {
                expiredPolicyList = expiredPolicyList.plus(it)
            }

            notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    class ViewHolderExpiredPolicy(view: View) : RecyclerView.ViewHolder(view) {
        var mItem: RenterCurrentAndExpiredPolicyView = view as RenterCurrentAndExpiredPolicyView
    }
}
