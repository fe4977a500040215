/*
 * Shows a list of Ledger entries as a RecyclerView, mixing header rows and charge rows.
 * getItemViewType picks the row kind from each entry's isHeaderRequired flag, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the row from the
 * entry at that position. A header row shows its header text. A charge row shows a formatted date,
 * a currency-formatted amount and a description that reports the entry through an optional
 * callback when tapped.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.BaseTextView
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.ItemLedgerChargesBinding
import com.zaldevex.residentportal.databinding.ItemPaymentLedgerHeaderBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import java.util.ArrayList

/**
 * Rows are read by index from cChargesLedgerItem on every bind and count, so the list's order is
 * the row order. cBackPressCallback may be null, and then taps do nothing.
 */
class ChargesLedgerAdapter(
    private val cChargesLedgerItem: ArrayList<Ledger>,
    val context: Context,
    val cFragment: Fragment,
    private val cBackPressCallback: ((Ledger) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChargesLedgerViewHolder(view: View) :
        BindingViewHolder<ItemLedgerChargesBinding>(view) {
        val txtChargesLedgerDate: View = binding.txtChargesLedgerDate
        val txtChargesLedgerBalance: View = binding.txtChargesLedgerBalance
        val txtChargesLedgerDescription: BaseTextView = binding.txtChargesLedgerDescription

    }

    class HeaderViewHolder(view: View) : BindingViewHolder<ItemPaymentLedgerHeaderBinding>(view) {
        val txtheader: TextViewBlackPrimary = binding.txtHeader
    }

    /**
     * Only viewType 1 gets the header layout, and any other value, 2 included, gets the charge row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val adapterLayout: View =
                LayoutInflater.from(context).inflate(R.layout.item_payment_ledger_header, parent, false)
            return HeaderViewHolder(adapterLayout)
        } else {
            val adapterLayout: View =
                LayoutInflater.from(context).inflate(R.layout.item_ledger_charges, parent, false)
            return ChargesLedgerViewHolder(adapterLayout)
        }
    }

    /**
     * The codes 1 and 2 must agree with the check in onCreateViewHolder, or entries would bind to
     * the wrong holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cChargesLedgerItem[position].isHeaderRequired) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.txtheader.text = cChargesLedgerItem[position].strHeader
        } else {
            // The pattern gives an abbreviated month, an unpadded day and a four-digit year.
            var lDate: String? = DateTimeUtil.getFormattedDateTime(
                cChargesLedgerItem[position].dateString,
                "MMM d, yyyy"
            )

            // A null or empty result becomes a blank string, so the date view shows nothing rather
            // than "null".
            if (lDate.isNullOrEmpty()) {
                lDate = ""
            }
            holder as ChargesLedgerViewHolder
            (holder.txtChargesLedgerDate as TextView).text = lDate

            // The amount with all taxes is turned into a string first, because the currency helper
            // takes text and the context.
            val amountString = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                cChargesLedgerItem[position].amountIncludingAllTaxes.toString(),
                context
            )
            (holder.txtChargesLedgerBalance as TextView).text = amountString

            try {
                // Labels that fail isValidString show "-" as a placeholder, and exceptions thrown
                // here are ignored.
                if (cChargesLedgerItem[position].labelString.isValidString()) {
                    holder.txtChargesLedgerDescription?.text =
                        cChargesLedgerItem[position].labelString
                } else {
                    holder.txtChargesLedgerDescription?.text = "-"

                }
            } catch (_: Exception) {
            }


            // The lambda keeps the position from this bind, so a tap reports the entry that was at
            // that index at bind time.
            holder.txtChargesLedgerDescription?.setOnClickListener {
                cBackPressCallback?.invoke(cChargesLedgerItem[position])
            }

            // Runs after the date, amount and description are set on the holder.
            LedgerAccessibilityHelper.setAccessibilityForChargesLedgerAdapter(
                context,
                holder,
                cFragment
            )

        }
        // Every holder is marked not recyclable, whether it is a header or a charge row.
        holder.setIsRecyclable(false)
    }

    /**
     * The count includes header entries, since they sit in the same list.
     */
    override fun getItemCount(): Int {
        return cChargesLedgerItem.size
    }
}
