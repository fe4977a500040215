/*
 * Shows label and value pairs as rows. Each Pair's first becomes the key text and its second the
 * value text, in list order. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * fills it through the holder's binding.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutTransferMateDetailRowBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class TransferMateBankDetailAdapter(
    val transferMateBankDetails: List<Pair<String, String>>) :
    RecyclerView.Adapter<TransferMateBankDetailAdapter.TransferMateBankDetailHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferMateBankDetailAdapter.TransferMateBankDetailHolder
    {
        val binding =
            LayoutTransferMateDetailRowBinding.inflate(parent.context.getLayoutInflater(),
                parent,
                false)

        // The holder wraps only the root view, and onBindViewHolder reaches the row's text views
        // through holder.binding.
        return TransferMateBankDetailHolder(binding.root)
    }

    override fun onBindViewHolder(holder: TransferMateBankDetailAdapter.TransferMateBankDetailHolder, position: Int)
    {
        val transferMateBankDetail = transferMateBankDetails[position]

        holder.binding.apply {
            // The key label colour is set again on every bind, so a recycled row always shows it
            // in this colour.
            txtKeyLabel.changeTextviewColor(R.color.colorJumboTextColor)
            txtKeyLabel.text = transferMateBankDetail.first
            txtValueLabel.text = transferMateBankDetail.second
        }

    }

    /**
     * The list is fixed at construction, so the row count only changes if a new adapter is made.
     */
    override fun getItemCount(): Int = transferMateBankDetails.size

    inner class TransferMateBankDetailHolder(val view: View) :
        BindingViewHolder<LayoutTransferMateDetailRowBinding>(view)
}
