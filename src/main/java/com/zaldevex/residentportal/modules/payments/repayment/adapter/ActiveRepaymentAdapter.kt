/*
 * Shows the active repayments in a RecyclerView, with one ItemActiveRepaymentsView row per
 * Repayment. The caller fills the adapter through setListOfActiveRepayment, which replaces the
 * adapter's own copy of the list and redraws every row. Binding passes each row its Repayment, the
 * shared view model and the click callback, so the row view both renders the data and reports the
 * clicks.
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

class ActiveRepaymentAdapter (
    var cContext: Context,
    var cViewModel: RepaymentViewModel?,
    var cOnClicks: (clickType: Int, repayment: Repayment ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem = view as ItemActiveRepaymentsView
    }

    /**
     * The adapter's own copy of the rows; it is replaced as a whole and never edited item by item.
     */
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
        // If the cast or the index fails, the error is reported and the row is left unbound, so a
        // recycled row keeps whatever it showed last.
        try {
            (holder as ViewHolder).mItem.setActiveRepaymentData(mListOfRepayments[position], cViewModel, cOnClicks)
            holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * A null list empties the adapter, so getItemCount then returns 0.
     */
    fun setListOfActiveRepayment(listOfRepayment: List<Repayment>?) {
        mListOfRepayments.clear()
        listOfRepayment?.let { mListOfRepayments.addAll(it) }
        notifyDataSetChanged()
    }
}
