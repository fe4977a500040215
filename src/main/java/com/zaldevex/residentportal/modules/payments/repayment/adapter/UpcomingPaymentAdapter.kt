/*
 * Lists upcoming installments as ItemUpcomingPayments rows, each bound to an Installment and the
 * shared view model. The list is held by reference, and the adapter has no setter and no notify
 * call, so the caller must notify it after any change.
 */
package com.zaldevex.residentportal.modules.payments.repayment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemUpcomingPayments
import com.zaldevex.residentportal.modules.payments.repayment.model.Installment
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel

class UpcomingPaymentAdapter (
    var cContext: Context,
    var cUpcomingPaymentList: List<Installment>,
    var cViewModel: RepaymentViewModel?,
    var cMakePaymentClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem = view as ItemUpcomingPayments
        init {
            mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemUpcomingPayments(cContext)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).mItem.setData(cUpcomingPaymentList?.get(position), cViewModel)
        // The listener is set again on every bind, and nothing is attached when the row has no
        // button. The callback receives no position, so every row's button triggers the same
        // action.
        holder.mItem.makePaymentButtonView?.setOnClickListener {
            cMakePaymentClick()
        }
    }

    override fun getItemCount(): Int {
        return cUpcomingPaymentList?.size ?: 0
    }
}
