/*
 * Shows a list of ledger entries in a RecyclerView, inflating a phone or tablet row layout
 * depending on CommonUtilityHelper.isDevicePhone(). The adapter gives each entry to the row
 * holder's bind, along with the context, fragment and optional tap callback the adapter was built
 * with. bind fills the type, date, amount and fee views, then passes the holder and entry to
 * LedgerAccessibilityHelper. The phone row joins the description to the date, while the tablet row
 * puts it in a separate source view and shows amount and balance in swapped views. Every bind
 * marks the row non-recyclable.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerBinding
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerTabletBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import java.util.ArrayList

/**
 * The list is read by position and never changed here, and its size is the item count.
 * cBackPressCallback runs with the tapped entry when the type text is clicked, and when it is
 * null, taps do nothing.
 */
class FullLedgerAdapter(
    private val cFullLedgerItem: ArrayList<Ledger>,
    val context: Context,
    private val cFragment: Fragment,
    private val cBackPressCallback: ((Ledger) -> Unit?)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so all rows built by one adapter use the same holder class for the
        // device.
        return when (CommonUtilityHelper.isDevicePhone()) {

            true -> {
                val views =
                    ItemPaymentsFullLedgerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LedgerViewHolder.FullLedgerViewHolderForMobile(views)
            }
            false -> {
                val views =
                    ItemPaymentsFullLedgerTabletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LedgerViewHolder.FullLedgerViewHolderForTablet(views)
            }
        }
    }

    override fun getItemCount(): Int {
        return cFullLedgerItem.size
    }

    /**
     * Binding is chosen by holder class, and a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LedgerViewHolder.FullLedgerViewHolderForMobile) {
            // Marking the holder non-recyclable keeps it out of reuse, so the GONE visibility and
            // error colour that bind sets, but never resets, stay with this row.
            holder.setIsRecyclable(false)
            holder.bind(cFullLedgerItem[position], context, cFragment, cBackPressCallback)
        } else if (holder is LedgerViewHolder.FullLedgerViewHolderForTablet) {
            holder.setIsRecyclable(false)
            holder.bind(cFullLedgerItem[position], context, cFragment, cBackPressCallback)
        }
    }

    sealed class LedgerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the phone row's views from ItemPaymentsFullLedgerBinding, and bind fills them from
         * one Ledger.
         */
        class FullLedgerViewHolderForMobile(binding: ItemPaymentsFullLedgerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val txtFullPaymentLedgerTypes: TextView = binding.txtFullPaymentLedgerTypes as TextView
            val txtFullPaymentLedgerDate: TextView = binding.txtFullPaymentLedgerDate
            val txtFullPaymentLedgerBalance: TextView = binding.txtFullPaymentLedgerBalance
            val txtFullLedgerChargesPayments: TextView = binding.txtFullLedgerChargesPayments
            val txtFullPaymentLedgerFee: TextView = binding.txtFullPaymentLedgerFee
            val llLayoutTypeRow: LinearLayout = binding.llLayoutTypeRow
            val llLayoutChargePaymentsRow: LinearLayout = binding.llLayoutChargePaymentsRow
            fun bind(
                params: Ledger,
                context: Context,
                fragment: Fragment,
                cBackPressCallback: ((Ledger) -> Unit?)?
            ) {

                // Only a type of exactly "Payment" shows the label alone. For example, type
                // "Charge" with label "Rent" shows "Charge", then the lebelSeperator string, then
                // "Rent".
                txtFullPaymentLedgerTypes?.text = when (params.type.toString() == "Payment") {
                    true -> params.label
                    false -> params.type + context.resources.getString(R.string.lebelSeperator) + params.label
                }

                // A null date, or a null or empty formatted date, becomes "".
                val formatedDate = params.date?.let { DateTimeUtil.getFormattedDateTime(it.toString(), "MMM d, yyyy") }
                    .let { if (it.isNullOrEmpty()) "" else it }

                // With a valid description, the text is the formatted date, the separator and the
                // description. If the date was null, the text starts with the separator.
                when (params.description.isValidString()) {
                    true -> {
                        txtFullPaymentLedgerDate?.text = "$formatedDate${context.getString(R.string.lebelSeperator)}${params.description}"
                    }
                    false -> {
                        txtFullPaymentLedgerDate?.text = formatedDate
                    }
                }

                // On the phone, the balance view shows amount and the charges/payments view shows
                // balance. Both values must be non-null, or !! throws.
                txtFullPaymentLedgerBalance?.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        params.amount!!.toString(),
                        context
                    )

                val balanceAmount =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        params.balance!!.toString(),
                        context
                    )

                // A credit balance is wrapped in parentheses, so a formatted value X shows as
                // "(X)".
                txtFullLedgerChargesPayments?.text = when (params.isCreditBalance) {
                    true -> "($balanceAmount)"
                    false -> balanceAmount
                }

                // If ValidationHelper reports the fee text empty, the fee view is left as
                // inflated. A fee of "0.0" or "0" hides it. For example, a fee of 2.5 shows "(",
                // the formatted 2.5, a space and the fullLedgerFee text.
                if (!ValidationHelper.isInputTextFieldEmpty(params.feeAmount.toString())) {
                    when (params.feeAmount.toString() != "0.0" && params.feeAmount.toString() != "0") {
                        true -> {
                            txtFullPaymentLedgerFee.text =
                                "(" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(params.feeAmount.toString(), context) + " " + context.resources.getString(R.string.fullLedgerFee)
                        }
                        false -> {
                            txtFullPaymentLedgerFee.visibility = View.GONE
                        }
                    }
                }

                // Charges show the amount including all taxes, highlighted in the error colour
                if (!ValidationHelper.isInputTextFieldEmpty(params.type.toString()) && params.type.toString() == context.resources.getString(R.string.paymentsDashboardBalancedetailsCharge)) {
                    // This runs after the amount text is set and overwrites it. The type must
                    // equal the localized charge string exactly.
                    txtFullPaymentLedgerBalance?.text =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            params.amountIncludingAllTaxes.toString(),
                            context
                        )
                    txtFullPaymentLedgerBalance.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
                }

                // The listener is set again on every bind and passes this row's Ledger to the
                // callback.
                txtFullPaymentLedgerTypes?.setOnClickListener {
                    cBackPressCallback?.invoke(params)
                }

                // The helper is called last, so it gets the holder after all texts, colours and
                // visibility are set.
                LedgerAccessibilityHelper.setAccessibilityForFullLedgerAdapter(context = context, viewHolder = this,params, fragment = fragment)
            }
        }

        /**
         * Holds the tablet row's views, including a source view for the description, and bind
         * fills them from one Ledger.
         */
        class FullLedgerViewHolderForTablet(tabletBinding: ItemPaymentsFullLedgerTabletBinding) :
            RecyclerView.ViewHolder(tabletBinding.root) {
            val txtFullPaymentLedgerTypes: TextView = tabletBinding.txtFullPaymentLedgerTypes as TextView
            val txtFullPaymentLedgerDate: TextView = tabletBinding.txtFullPaymentLedgerDate
            val txtFullPaymentLedgerBalance: TextView = tabletBinding.txtFullPaymentLedgerBalance
            val txtFullLedgerChargesPayments: TextView =
                tabletBinding.txtFullLedgerChargesPayments
            val txtFullPaymentLedgerFee: TextView = tabletBinding.txtFullPaymentLedgerFee
            val txtFullLedgerChargesSource: TextView = tabletBinding.txtFullLedgerChargesSource
            val llLayoutTypeRow: LinearLayout = tabletBinding.llLayoutTypeRow
            val llLayoutChargePaymentsRow: LinearLayout = tabletBinding.llLayoutChargePaymentsRow
            fun bind(
                params: Ledger,
                context: Context,
                fragment: Fragment,
                cBackPressCallback: ((Ledger) -> Unit?)?
            ) {

                // The text is always type, " - " and label, with no special case for payments.
                txtFullPaymentLedgerTypes.text = params.type + " - " + params.label
                txtFullPaymentLedgerTypes.setOnClickListener {
                    cBackPressCallback?.invoke(params)
                }
                // A null or empty description shows "-" in the source view.
                if ( params.description!=null && !TextUtils.isEmpty(params.description.toString())) {
                    txtFullLedgerChargesSource?.text = params.description.toString()
                } else {
                    txtFullLedgerChargesSource?.text = "-"
                }
                // A null date shows as "". The tablet shows only the date, without the
                // description.
                val formatedDate = params.date?.let { DateTimeUtil.getFormattedDateTime(it.toString(), "MMM d, yyyy") }
                    .let { if (it.isNullOrEmpty()) "" else it }
                txtFullPaymentLedgerDate?.text = formatedDate

                // Here the balance view shows balance, which must be non-null, and the
                // charges/payments view shows amount.
                txtFullPaymentLedgerBalance?.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        params.balance!!.toString(),
                        context
                    )

                val balanceAmount =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        params.amount.toString(),
                        context
                    )

                txtFullLedgerChargesPayments?.text = when (params.isCreditBalance) {
                    true -> "($balanceAmount)"
                    false -> balanceAmount
                }

                // Only "0.0" counts as a zero fee here. Empty or "0.0" fee text hides the view.
                // Any other fee shows "(", the formatted fee, a space and the fullLedgerFee text.
                if (!ValidationHelper.isInputTextFieldEmpty(params.feeAmount.toString()) && params.feeAmount.toString() != "0.0") {
                    txtFullPaymentLedgerFee?.text =
                        "(" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(params.feeAmount.toString(), context) + " " + context.resources.getString(R.string.fullLedgerFee)
                } else {
                    txtFullPaymentLedgerFee.visibility = View.GONE
                }

                // Charges show the amount including all taxes, highlighted in the error colour
                if (!ValidationHelper.isInputTextFieldEmpty(params.type.toString()) && params.type.toString() == context.resources.getString(R.string.paymentsDashboardBalancedetailsCharge)) {
                    // For charges, this overwrites the balance text set above with the amount
                    // including all taxes.
                    txtFullPaymentLedgerBalance?.text =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            params.amountIncludingAllTaxes.toString(),
                            context
                        )
                    txtFullPaymentLedgerBalance.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
                }

                // The helper is called after every view is filled, with this tablet holder and the
                // same entry.
                LedgerAccessibilityHelper.setAccessibilityForFullLedgerAdapter(context = context, viewHolder = this,params, fragment = fragment)
            }
        }
    }
}
