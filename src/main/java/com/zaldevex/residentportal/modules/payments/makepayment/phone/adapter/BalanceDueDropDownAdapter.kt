/*
 * Lists balance detail items as label and amount rows using data binding. onCreateViewHolder
 * inflates the item layout through DataBindingUtil, and onBindViewHolder hands the item to
 * BalanceViewHolder.bind. bind writes the detail text and the amount, which is formatted by the
 * adapter's single CurrencyFormatterHelper. With the default empty list, the adapter shows no
 * rows.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutRpPaymentDropdownListItemViewBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class BalanceDueDropDownAdapter(
    private var context: Context?,
    private val balanceDetailsList: List<BalanceDetailsItem> = emptyList()
) : RecyclerView.Adapter<BalanceDueDropDownAdapter.BalanceViewHolder>() {
    /**
     * One formatter is shared by all rows. Because the call below uses ?., a null formatter would
     * set the amount text to null.
     */
    private var currencyFormatter: CurrencyFormatterHelper? = CurrencyFormatterHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        // The cast relies on this layout generating LayoutRpPaymentDropdownListItemViewBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.layout_rp_payment_dropdown_list_item_view,
            parent, false
        ) as LayoutRpPaymentDropdownListItemViewBinding
        return BalanceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return balanceDetailsList.size
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        holder.bind(balanceDetailsList[position])
    }

    /**
     * Declared inner so that bind can read the adapter's currencyFormatter.
     */
    inner class BalanceViewHolder(itemView: LayoutRpPaymentDropdownListItemViewBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        @SuppressLint("SetTextI18n")
        fun bind(balanceItem: BalanceDetailsItem) {
            binding.txtPaymentName.text = balanceItem.detailsStringValue
            binding.txtAmount.text =
                currencyFormatter?.getFormattedAmountBasedOnCurrencyCode(balanceItem.amountStringValue)
        }

        /**
         * Although this is declared after bind, it is assigned during construction, so it is set
         * before bind is ever called.
         */
        private val binding: LayoutRpPaymentDropdownListItemViewBinding = itemView
    }
}
