/*
 * Shows completed repayments with the same ItemActiveRepaymentsView rows that the active list
 * uses. It mirrors ActiveRepaymentAdapter: setListOfCompleteRepayment replaces a list held inside
 * the adapter and redraws it in full, and each bind passes the Repayment, the view model and the
 * click callback to the row.
 */
package com.zaldevex.residentportal.modules.payments.repayment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemActiveRepaymentsView
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.payments.repayment.model.Repayment
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel

class CompleteRepaymentAdapter (
    var cContext: Context,
    var cViewModel: RepaymentViewModel?,
    var cOnClicks: (clickType:Int, repayment: Repayment) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem = view as ItemActiveRepaymentsView
    }

    private val mListOfRepayments = ArrayList<Repayment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemActiveRepaymentsView(cContext)
        )
    }

    override fun getItemCount(): Int {
        return mListOfRepayments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The trailing true is the only difference from the active adapter's bind call, and the
        // row view decides what that flag changes.
        try {
            (holder as ViewHolder).mItem.setActiveRepaymentData(mListOfRepayments[position], cViewModel, cOnClicks, true)
            holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * Unlike the active setter, this one takes a non-null list. The contents are copied, so later
     * changes to the caller's list stay hidden until this is called again.
     */
    fun setListOfCompleteRepayment(listOfRepayment: List<Repayment>) {
        mListOfRepayments.clear()
        mListOfRepayments.addAll(listOfRepayment)

        notifyDataSetChanged()
    }
}
