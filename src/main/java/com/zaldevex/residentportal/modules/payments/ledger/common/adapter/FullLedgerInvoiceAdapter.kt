/*
 * Shows a list of Ledger entries as ItemFullLedgerInvoice rows and lets each row's arrow view
 * expand or collapse it. The expanded flag lives on each Ledger's shouldExpand. The last position
 * touched is stored in the owning fragment's mPreviousExpandedPostion, so a newly expanded row
 * first collapses that recorded row.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemFullLedgerInvoice
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment

class FullLedgerInvoiceAdapter(
  var cInvoiceList: List<Ledger>,
  var fragment: FullLedgerFragment,
  var onClick: (ledger: Ledger) -> Unit
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // The row view is built in code from the parent's context, not inflated, and viewType is
    // ignored because there is only one kind of row.
    val view = ItemFullLedgerInvoice(parent.context)
    return ViewHolder(view)
  }

  /**
   * Bind view item.
   */
  override
  fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val mFullLedgerInvoice = holder as ViewHolder
    // setData receives the onClick callback so the row view itself can report taps on its Ledger.
    mFullLedgerInvoice.mItem.setData(cInvoiceList[position], onClick)
    mFullLedgerInvoice.mItem.imageFullLedgerUpAndDownArrowView
      ?.setOnClickListener(View.OnClickListener {
        // Collapsing still records this position, so it stays harmless: expand 2 (prev=2), tap 2
        // to collapse (prev=2), then tap 5 sets row 2 false again and expands 5 (prev=5).
        if (cInvoiceList[position].shouldExpand) {
          cInvoiceList[position].shouldExpand = false
          fragment.mPreviousExpandedPostion = position
          notifyItemChanged(position)
        } else {
          // -1 means no row has been recorded yet, and skipping it avoids indexing the list at -1.
          if (fragment.mPreviousExpandedPostion != -1) {
            cInvoiceList[fragment.mPreviousExpandedPostion].shouldExpand = false
            notifyItemChanged(fragment.mPreviousExpandedPostion)
          }
          fragment.mPreviousExpandedPostion = position
          cInvoiceList[position].shouldExpand = true
          notifyItemChanged(position)
        }
      })
  }

  /**
   * Get the Number of items.
   */
  override
  fun getItemCount(): Int {
    return cInvoiceList.size
  }

  class ViewHolder internal constructor(view: View) :
    RecyclerView.ViewHolder(view) {
    var mItem: ItemFullLedgerInvoice = view as ItemFullLedgerInvoice
  }
}
