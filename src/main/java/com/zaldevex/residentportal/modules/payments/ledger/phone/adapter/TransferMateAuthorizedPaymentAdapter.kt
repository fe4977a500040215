/*
 * Shows one banner row per authorized TransferMate payment in a RecyclerView and hands the tapped
 * payment back through the constructor callback. The list is fixed when the adapter is built, so
 * getItemCount and the positions used in binding and clicks all index that same list.
 * onBindViewHolder builds the message with getBoldFormattedString, which bolds the amount through
 * the start date and also the end date. The instructions link is shown only for items whose
 * instructions are non-null and non-empty.
 */
package com.zaldevex.residentportal.modules.payments.ledger.phone.adapter

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutTransferMateBannerItemBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMatePaymentStatusData
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class TransferMateAuthorizedPaymentAdapter(
    private val authorizedTransferMatePaymentList: List<TransferMatePaymentStatusData>,
    private val callback: (TransferMatePaymentStatusData) -> Unit
) : RecyclerView.Adapter<TransferMateAuthorizedPaymentAdapter.TransferMateAuthorizedPaymentViewHolder>() {
    /**
     * The click listener is set once, when the holder is created, and reads layoutPosition at tap
     * time, so a recycled holder always reports the item it currently shows.
     */
    inner class TransferMateAuthorizedPaymentViewHolder(itemView: View) :
        BindingViewHolder<LayoutTransferMateBannerItemBinding>(itemView) {

        init {
            binding.txtViewInstructions.setOnClickListener {
                callback(authorizedTransferMatePaymentList[layoutPosition])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransferMateAuthorizedPaymentViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding: LayoutTransferMateBannerItemBinding = LayoutTransferMateBannerItemBinding.inflate(
            parent.context.layoutInflater,
            parent,
            false
        )
        return TransferMateAuthorizedPaymentViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: TransferMateAuthorizedPaymentViewHolder,
        position: Int
    ) {

        val transferMateAuthorizedPaymentModelItem = authorizedTransferMatePaymentList[position]
        val paymentDateTime = transferMateAuthorizedPaymentModelItem.paymentDatetime


        // The amount, the payment datetime and the finalize datetime fill the string resource's
        // three placeholders, in that order.
        holder.binding.txtBannerMessage.text = getBoldFormattedString(holder.binding.root.context,
            R.string.transferMateAuthorizedPaymentMessage,
            transferMateAuthorizedPaymentModelItem.totalAmountValue,
            transferMateAuthorizedPaymentModelItem.paymentDatetimeValue,
            transferMateAuthorizedPaymentModelItem.finalizeDatetimeValue)




        // A null value counts as empty, so the link is hidden; GONE also frees its space in the
        // layout.
        val instructionsValue: String = transferMateAuthorizedPaymentModelItem.instructionsValue ?: ""
        val instructionTextVisibility = instructionsValue.isNotEmpty()
        holder.binding.txtViewInstructions.visibility = if (instructionTextVisibility) View.VISIBLE else View.GONE

    }


    override fun getItemCount(): Int {
        return authorizedTransferMatePaymentList.size
    }


    // Bolds the span from the amount through the start date, and the end date
    fun getBoldFormattedString(context: Context,
                               @StringRes resId: Int,
                               amount: String,
                               startDate: String,
                               endDate: String): SpannableStringBuilder {
        val amountFormatted = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(amount)
        val text = context.getString(resId, amountFormatted, startDate, endDate)
        val spannableStringBuilder = SpannableStringBuilder(text)
        amountFormatted?.let {
            // This is the first match of the formatted amount in the text. For example, with the
            // amount at index 11 and start date "Mon" at index 20, the bold span covers 11 to 23.
            val amountStart = text.indexOf(it)
            // The bold span runs from the amount to the end of the first start-date match after it;
            // if there is no such match, only the amount is bolded.
            val startDateIndex = text.indexOf(startDate, amountStart)
            // An empty start date would match at amountStart itself, so it is excluded and only
            // the amount is bolded.
            val amountEnd = if (startDate.isNotEmpty() && startDateIndex != -1) (startDateIndex + startDate.length) else (amountStart + it.length)
            if(amountStart!=-1) {
                spannableStringBuilder.setSpan(StyleSpan(BOLD), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // This is the first match anywhere in the text. If the end date has the same text as the
        // start date, it lands on the range already bolded.
        val endDateStart = text.indexOf(endDate)
        val endDateEnd = (endDateStart + endDate.length)
        if(endDateStart!=-1) {
            spannableStringBuilder.setSpan(StyleSpan(BOLD), endDateStart, endDateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

}
