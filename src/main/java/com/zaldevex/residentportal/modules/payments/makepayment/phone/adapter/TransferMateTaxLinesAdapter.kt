/*
 * Shows tax lines as payment item rows, each with a label and an amount. The adapter owns its list
 * and fills it only through submitList, which must be called before anything shows.
 * onCreateViewHolder needs the inflated layout's root to be an RPPaymentItemView.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class TransferMateTaxLinesAdapter :
    RecyclerView.Adapter<TransferMateTaxLinesAdapter.TaxLineHolder>() {

    private val items = arrayListOf<TransferMateTaxLineDisplay>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen; an empty list clears every row, and notifyDataSetChanged rebinds all of them.
     */
    fun submitList(newItems: List<TransferMateTaxLineDisplay>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxLineHolder {
        val view = parent.context.getLayoutInflater()
            .inflate(R.layout.layout_transfermate_tax_line_item, parent, false)
        // The cast fails at runtime unless the layout's root is this view type.
        return TaxLineHolder(view as RPPaymentItemView)
    }

    override fun onBindViewHolder(holder: TaxLineHolder, position: Int) {
        val item = items[position]
        holder.row.setPaymentDetailName(item.label)
        holder.row.setAmount(item.amountDisplay)
    }

    override fun getItemCount(): Int = items.size

    class TaxLineHolder(val row: RPPaymentItemView) : RecyclerView.ViewHolder(row)
}
