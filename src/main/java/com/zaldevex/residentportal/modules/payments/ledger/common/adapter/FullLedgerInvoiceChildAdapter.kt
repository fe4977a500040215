/*
 * Lists ChargeDetail entries, one row per charge, showing its id and its amount formatted for the
 * currency code. Rows are inflated from ItemFullLedgerInvoiceChildBinding, and BindingViewHolder
 * supplies the binding that the holder reads its text views from.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.LinkTextView
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.ItemFullLedgerInvoiceChildBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.payments.ledger.common.model.ChargeDetail
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class FullLedgerInvoiceChildAdapter(var cChargeDetailList: List<ChargeDetail>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself; only the root view is
    // passed, and the holder gets its binding through BindingViewHolder.
    return ViewHolder(
      ItemFullLedgerInvoiceChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .root
    )
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val mInvoiceChildDetail = holder as ViewHolder
    mInvoiceChildDetail.textInvoiceChildId.text = cChargeDetailList[position].id
    // The amount view is typed nullable, so when it is null the amount is skipped while the id is
    // still set.
    mInvoiceChildDetail.textUnpaidAmountChild?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(cChargeDetailList[position].chargeAmount,holder.itemView.context)
  }

  override fun getItemCount(): Int {
    return cChargeDetailList.size
  }

  /**
   * Holder fields are read once at construction, so binding calls only assign text.
   */
  class ViewHolder constructor(view: View) :
    BindingViewHolder<ItemFullLedgerInvoiceChildBinding>(view) {
    val textInvoiceChildId: LinkTextView = binding.txtInvoiceChildId
    val textUnpaidAmountChild: TextViewBlackPrimary? = binding.txtUnpaidAmountChild
  }
}
