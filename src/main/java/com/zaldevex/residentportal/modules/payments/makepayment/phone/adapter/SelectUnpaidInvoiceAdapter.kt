/*
 * Lists ledger entries, one line each, with the text built by the entry's
 * getInvoiceAndAmountLabel. Tapping a row hands the whole Ledger to the cOnClick callback.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger

class SelectUnpaidInvoiceAdapter(var cContext: Context, var list: List<Ledger>, var cOnClick : (Ledger) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The views are looked up once when the holder is created, so binding only sets text and a
     * listener.
     */
    class ViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        val txtBaseListItem : TextViewBlackPrimary = mView.findViewById(R.id.txtBaseListItem)
        val clRootLayout : ConstraintLayout = mView.findViewById(R.id.clRootLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_base_layout_list_fragment, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = holder as ViewHolder
        holder.apply {
            txtBaseListItem.text = list[position].getInvoiceAndAmountLabel(cContext)
            // The listener reads list[position] when the row is tapped, using the position
            // captured at bind time.
            clRootLayout.setOnClickListener{
                cOnClick(list[position])
            }
        }

    }

    override fun getItemCount(): Int
    {
        return list.size
    }



}
