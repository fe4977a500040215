/*
 * Renders each balance-details row of the payment dashboard: a label, a formatted amount and,
 * depending on the ledger's taxExclusive setting, tax lines beneath it. Formatting, the
 * bold-or-regular choice, the total-tax decision and the tax sum all come from
 * PaymentDashboardViewModel. The adapter only sets texts, visibility and typefaces. The tax
 * setting is read from the shared LiveDataHolder ledger response, not from the item, so all rows
 * follow one setting. Every bind first hides all tax views and clears the dynamic tax container,
 * since RecyclerView reuses holders across items.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDetailsBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Tax
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

/**
 * The list is nullable in its type, but getItemCount dereferences it with !!, so a null list
 * throws when RecyclerView asks for the count. A null context makes the typeface and
 * resource-string assignments below set null.
 */
class BalanceDetailsAdapter(
    private val cLeaseBalanceDetailsModel: ArrayList<BalanceDetailsItem>?,
    val context: Context?,
    var cViewModel: PaymentDashboardViewModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One formatter instance is reused for every amount this adapter formats and is handed to the
     * view-model formatting calls.
     */
    private var mCurrencyFormatter: CurrencyFormatterHelper = CurrencyFormatterHelper()

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself. The holder
     * is built from the binding's root view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentDashboardBalanceDetailsBinding.inflate(
                parent.context.getLayoutInflater(),
                parent,
                false
        )
        return BalanceDetailViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return cLeaseBalanceDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every value is recomputed from the item and shared state on each bind; nothing is cached
        // per position.
        val item = cLeaseBalanceDetailsModel?.get(position)
        var sumOfTaxes: String = ""

        // A missing ledger response, settings or flag yields false, which takes the else branch
        // below.
        val taxInclusiveInformation = LiveDataHolder.getInstance().mLedgerResponseModel?.settings?.taxExclusive ?: false
        val valuesStringForLabel: String? = item?.detailsStringValue
        // Falls back to an empty string when there is no view model, so a recycled amount view is
        // cleared rather than keeping the previous row's text.
        val formattedAmount = cViewModel?.getFormattedAmountToShowOnBalanceDetails(taxInclusiveInformation, item, mCurrencyFormatter) ?: ""

        (holder as BalanceDetailViewHolder).binding.txtPaymentDashboardBalanceDetailsType.text =
                valuesStringForLabel

        // This is null when there is no view model, and the == true check below treats null the
        // same as false, giving regular type.
        val shouldShowTotalBalanceAsDifferent =
                cViewModel?.returnTrueIfNeedToShowTotalBalanceAtBottom(item)

        // Both branches set the same amount text and differ only in typeface, bold for the row the
        // view model picks as the total.
        if (shouldShowTotalBalanceAsDifferent == true) {
            holder.binding.txtPaymentDashboardBalanceDetailsAmount.text = formattedAmount
            holder.binding.txtPaymentDashboardBalanceDetailsType.typeface =
                    context?.let { FontUtils.getInterBoldTypeFace(it) }
            holder.binding.txtPaymentDashboardBalanceDetailsAmount.typeface =
                    context?.let { FontUtils.getInterBoldTypeFace(it) }
        } else {
            holder.binding.txtPaymentDashboardBalanceDetailsAmount.text = formattedAmount
            holder.binding.txtPaymentDashboardBalanceDetailsType.typeface =
                    context?.let { FontUtils.getInterRegularTypeFace(it) }
            holder.binding.txtPaymentDashboardBalanceDetailsAmount.typeface =
                    context?.let { FontUtils.getInterRegularTypeFace(it) }
        }

        cViewModel?.setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(
                holder.binding.txtPaymentDashboardBalanceDetailsAmount
        )

        // handling for tax information from here onwards
        (holder).binding.apply {
            // Resets every tax view to GONE so a recycled holder never shows tax lines from its
            // previous item; the branches below re-show only what applies to this one.
            txtTotalTaxLabel.visibility = View.GONE
            txtTotalTaxAmount.visibility = View.GONE
            txtTaxName.visibility = View.GONE
            txtTaxAmount.visibility = View.GONE
            llTaxInformationContainer.visibility = View.GONE
        }

        if (taxInclusiveInformation) {
            // Removes rows added on an earlier bind; without this each rebind would append another
            // copy of the tax lines.
            holder.binding.llTaxInformationContainer.removeAllViews()

            // Nothing is added when listOfTaxes is null or empty. The rows themselves are built
            // from listOfTaxesValue.
            item?.listOfTaxes?.let {
                if (it.isNotEmpty()) {
                    item.listOfTaxesValue?.let {
                        for (taxItem in it) {
                            // Unchecked cast: an element of any other type throws
                            // ClassCastException here.
                            val tax = taxItem as Tax
                            var taxLabel = tax.taxLabelValue
                            var totalTaxAmount = ""
                            var taxAmount = ""

                            // Both strings get the same parenthesised formatted amount, or stay
                            // empty if the amount is invalid or there is no view model.
                            if (tax.taxAmountValue
                                    .isValidString()
                            ) {
                                taxAmount = cViewModel?.getFormattedTaxAmountWithParentheses(
                                    mCurrencyFormatter, tax.taxAmountValue
                                ) ?: ""
                                totalTaxAmount = taxAmount
                            }

                            // Only taxes with a valid amount get a row, and the container becomes
                            // visible with the first such row. For example, a list whose amounts
                            // are all invalid leaves the container hidden.
                            if (tax.taxAmountValue.isValidString()) {
                                holder.binding.llTaxInformationContainer.setVisibility(true)
                                val view = LayoutInflater.from(context)
                                        .inflate(R.layout.item_tax_information, null)

                                val taxNameTextView = view.findViewById<TextView>(R.id.txtTaxNameOrTotalLabel)
                                val taxAmountInformationView = view.findViewById<TextView>(R.id.txtTaxAmountOrTotalTax)

                                // Label and amount are assigned only when valid; otherwise the
                                // inflated layout's own text stays.
                                if (taxLabel.isValidString()) {
                                    taxNameTextView.text = taxLabel
                                }

                                if (totalTaxAmount.isValidString()) {
                                    taxAmountInformationView.text = totalTaxAmount
                                }

                                cViewModel?.setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(taxAmountInformationView)

                                holder.binding.llTaxInformationContainer.addView(view)
                            }
                        }
                    }
                }
            }

            // Passes the item and the localized Total string so the view model can decide whether
            // this row carries the summed tax line.
            val shouldShowSumOfTaxesInformation =
                    cViewModel?.shouldShowTotalTaxesInformation(
                            item, context?.getString(R.string.paymentsDashboardBalancedetailsTotal)
                    )
            if (shouldShowSumOfTaxesInformation == true) {
                // Sums taxes over the whole list, not only this item, and recomputes the sum on
                // every bind of the qualifying row.
                sumOfTaxes = cViewModel?.returnSumOfTotalTaxesAssociatedWithAllChargesAndCredits(cLeaseBalanceDetailsModel) ?: ""
                if (sumOfTaxes.isValidString()) {
                    (holder).binding.apply {
                        txtTotalTaxAmount.text = cViewModel?.getFormattedTaxAmountWithParentheses(
                            mCurrencyFormatter, sumOfTaxes
                        ) ?: ""
                        txtTotalTaxAmount.visibility = View.VISIBLE
                        txtTotalTaxLabel.visibility = View.VISIBLE
                    }
                    cViewModel?.setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(holder.binding.txtTotalTaxAmount)
                }
            }
        } else {
            // With taxExclusive false, the same condition instead shows an italic tax-included
            // label and no amount. The amount view is hidden again here as well as by the reset
            // above.
            val shouldShowSumOfTaxesInformation =
                    cViewModel?.shouldShowTotalTaxesInformation(
                            item, context?.getString(R.string.paymentsDashboardBalancedetailsTotal)
                    )
            if (shouldShowSumOfTaxesInformation == true) {
                (holder).binding.apply {
                    txtTotalTaxLabel.typeface =
                            context?.let { FontUtils.getInterItalicTypeFace(it) }
                    txtTotalTaxLabel.text = context?.getString(R.string.taxincludedLabel)
                    txtTotalTaxLabel.visibility = View.VISIBLE
                    txtTotalTaxAmount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Holder for one balance-details row. onBindViewHolder casts to it to reach the generated
     * binding fields.
     */
    class BalanceDetailViewHolder(itemView: View) : BindingViewHolder<ItemPaymentDashboardBalanceDetailsBinding>(itemView)
}
