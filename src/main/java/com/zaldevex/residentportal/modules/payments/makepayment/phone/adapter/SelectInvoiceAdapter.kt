/*
 * Single-selection list of ledger entries. Each row shows the entry's invoice and amount label,
 * plus an image that appears only on the selected row. selectedPosition holds the choice, with -1
 * meaning none. A row click and setSelectedItem both record the new position and notify only the
 * old and new rows so those two redraw. Only the click also calls cOnClick. getSelectedItem reads
 * the choice back.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger

class SelectInvoiceAdapter(
    var cContext: Context,
    var list: List<Ledger>, var cOnClick: (Ledger) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected. It is the value both notify paths and getSelectedItem check
     * for.
     */
    private var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mView: View
        val txtBaseListItem : TextViewBlackPrimary
        val clRootLayout : ConstraintLayout
        val imgBaseListItem : ImageView

        init {
            mView = itemView
            txtBaseListItem = mView.findViewById(R.id.txtBaseListItem)
            clRootLayout = mView.findViewById(R.id.clRootLayout)
            imgBaseListItem = mView.findViewById(R.id.imgBaseListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_base_layout_list_fragment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolder).txtBaseListItem.text = list[position].getInvoiceAndAmountLabel(cContext)
        // Visibility is set in both directions so that a recycled holder never keeps the previous
        // row's checkmark state.
        holder.imgBaseListItem.visibility = if (position == selectedPosition) VISIBLE else GONE
        // Uses the position captured at bind time. For example, with row 2 selected, clicking row
        // 5 notifies row 2 (hiding its image) and row 5 (showing it), then passes list[5] to
        // cOnClick.
        holder.clRootLayout.setOnClickListener {
            val previousSelectedPosition = selectedPosition
            selectedPosition = position
            // With nothing selected before, there is no old row to redraw, because -1 is not a
            // valid index.
            if (previousSelectedPosition != -1) {
                notifyItemChanged(previousSelectedPosition)
            }
            notifyItemChanged(selectedPosition)
            cOnClick(list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns null until a row has been clicked or set.
     */
    fun getSelectedItem(): Ledger? {
        return if (selectedPosition != -1) {
            list[selectedPosition]
        } else {
            null
        }
    }

    fun setSelectedItem(position: Int) {
        // Positions outside the list are ignored and leave the current selection as it was. Unlike
        // a click, this never calls cOnClick.
        if (position in list.indices) {
            val previousSelectedPosition = selectedPosition
            selectedPosition = position
            if (previousSelectedPosition != -1) {
                notifyItemChanged(previousSelectedPosition)
            }
            notifyItemChanged(selectedPosition)
        }
    }

}
