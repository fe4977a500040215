/*
 * Shows donation amounts as a single-choice list of radio-button rows and keeps the selected index
 * in the adapter. Each row labels its button with the amount passed through
 * CurrencyFormatterHelper, and checks the button only when the row's position matches the stored
 * index. A tap stores the position, rebinds all rows and then passes the position to
 * onAmountSelected.
 */
package com.zaldevex.residentportal.modules.payments.donation.view.oneTapPayment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemRpCharityDonationAmontListBinding
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class OneTapPaymentDonationAmountsListAdapter(
    private var context: Context?,
    private var listOfDonationAmounts: ArrayList<Int>?,
    private val onAmountSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<OneTapPaymentDonationAmountsListAdapter.ViewHolder>() {
    private var currencyFormatterHelper = CurrencyFormatterHelper()
    /**
     * -1 means no amount is chosen, so every button starts unchecked.
     */
    private var currentlySelectedAmountIndex: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : ItemRpCharityDonationAmontListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_rp_charity_donation_amont_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listOfDonationAmounts?.get(position), position)
    }

    override fun getItemCount(): Int {
        return listOfDonationAmounts?.size ?: 0
    }

    inner class ViewHolder(private val binding: ItemRpCharityDonationAmontListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(amount: Int?, position: Int) {
            // A null entry skips the whole body, leaving the row's label, check state and click
            // listener as they were last bound.
            amount?.let { amount ->
                binding.body.setOnClickListener {
                    selectAmount(position)
                    onAmountSelected.invoke(position)
                }
                var formattedAmount = currencyFormatterHelper.getFormattedAmountBasedOnCurrencyCode(amount.toString())
                // Example: for 25 the formatter receives "25"; if it returns null, the label falls
                // back to "25".
                binding.radioButtonAmount.setLabel(formattedAmount ?: amount.toString())
                if (position == currentlySelectedAmountIndex) {
                    binding.radioButtonAmount.setChecked(true)
                } else {
                    binding.radioButtonAmount.setChecked(false)
                }
            }
        }
    }

    private fun selectAmount(position: Int) {
        // The full rebind unchecks the previously selected button, because bind sets the checked
        // state on every row with a non-null amount.
        currentlySelectedAmountIndex = position
        notifyDataSetChanged()
    }
}
