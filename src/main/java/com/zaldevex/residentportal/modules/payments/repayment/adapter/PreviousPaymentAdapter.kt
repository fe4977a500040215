/*
 * Lists past payments as ItemPreviousPayments rows, binding each PaymentHistory together with the
 * shared view model. Rows are read straight from the constructor property rather than from a copy.
 * Nothing in the adapter calls a notify method, so a caller that changes cPreviousPaymentList has
 * to notify the adapter itself.
 */
package com.zaldevex.residentportal.modules.payments.repayment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemPreviousPayments
import com.zaldevex.residentportal.modules.payments.repayment.model.PaymentHistory
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel

class PreviousPaymentAdapter (
    var cContext: Context,
    var cPreviousPaymentList: List<PaymentHistory>,
    var cViewModel: RepaymentViewModel?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem = view as ItemPreviousPayments

        /**
         * Set once when the row is created, since a recycled row keeps this flag across binds.
         */
        init {
            mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPreviousPayments(cContext)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).mItem.setData(cPreviousPaymentList[position], cViewModel)
    }

    override fun getItemCount(): Int {
        return cPreviousPaymentList.size
    }


}
