/*
 * Shows a payment history list in a RecyclerView, with one blank header row always at position 0
 * and the given ledgers after it. Entries flagged as a heading or a footer use the header layout
 * and show their heading or disclaimer text. All other entries use the item layout, which shows
 * date, amount, person and description. Because of the extra top row, adapter positions run one
 * ahead of list indexes, and getItem applies that shift.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutPaymentHistoryHeaderBinding
import com.zaldevex.residentportal.databinding.LayoutPaymentHistoryItemBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class PaymentHistoryAdapter(val context: Context, private val paymentsLedgersArraylist: ArrayList<Ledger>) :
RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This value is both the view type code and the position of the fixed top row, so it must stay
     * 0.
     */
    private var HEADER: Int = 0
    private var ITEM: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_payment_history_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_payment_history_item, parent, false)

            PaymentsLedgerViewHolder(view)
        }
    }

    class HeaderViewHolder(view: View) : BindingViewHolder<LayoutPaymentHistoryHeaderBinding>(view)
    class PaymentsLedgerViewHolder(view: View) : BindingViewHolder<LayoutPaymentHistoryItemBinding>(view)

    override fun getItemCount(): Int {
        // One extra row for the header at position 0
        return paymentsLedgersArraylist.size + 1
    }

    /**
     * The position check comes first, so position 0 never reaches getItem, which would read index
     * -1.
     */
    override fun getItemViewType(position: Int): Int {
        // The fragment's section heading and disclaimer entries use the header layout too.
        return if (position == HEADER || getItem(position).isHeaderRequired || getItem(position).isFooterRequired) HEADER else ITEM
    }

    /**
     * Maps an adapter position to a list index, so position 3 reads element 2. It is valid only
     * for positions from 1 up.
     */
    fun getItem(position: Int): Ledger {
        return paymentsLedgersArraylist.get(position - 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is HeaderViewHolder)
                // The top row gets empty text. Other header-layout rows show strHeader when
                // flagged as a heading, and strFooter otherwise.
                holder.binding.txtDescriptionPaymentHistory.text =
                    if (position == HEADER) "" else getItem(position).run { if (isHeaderRequired) strHeader else strFooter }
            else {
                val ledger = getItem(position)
                var dateOfPayment = DateTimeUtil.getFormattedDateTime(ledger.dateString, "MMM d, yyyy")

                // A null or empty formatted date becomes an empty string before it is displayed.
                if (TextUtils.isEmpty(dateOfPayment)) {
                    dateOfPayment = ""
                }
                val ledgerHolder = holder as PaymentsLedgerViewHolder
                ledgerHolder.binding.txtDatePaymentHistory.text = dateOfPayment
                ledgerHolder.binding.txtAmountPaymentHistory.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(ledger.amount.toString(), context)
                ledgerHolder.binding.txtPersonPaymentHistory.text = ledger.descriptionString
                // Keeps the trimmed text after the last hyphen, so "Payment - Rent" shows "Rent".
                // A label with no hyphen is shown whole.
                ledgerHolder.binding.txtDescriptionPaymentHistory.text = ledger.labelString.substringAfterLast("-").trim()
                // Marks this holder as not recyclable, so RecyclerView will not reuse it for other
                // positions.
                ledgerHolder.setIsRecyclable(false)
            }
        } catch (e: Exception) {
            // A failure while binding is only logged, and the row keeps whatever text was already
            // set.
            e.printStackTrace()
        }

    }
}
