/*
 * Shows a list of PaymentSummaryModel rows: items flagged isDivider become divider rows, and all
 * others become content rows with a name, a value and an optional method icon. getItemViewType
 * picks type 0 or 1 for each position, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills only content rows, and assigning dataList redraws the whole list.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.LayoutGrayDividerPaymentSummeryBinding
import com.zaldevex.residentportal.databinding.LayoutSpaceInBetweenTextsBinding
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel

class PaymentSummaryAdapter : RecyclerView.Adapter<PaymentSummaryAdapter.ViewHolder>() {

    // ---------------- ViewHolders ----------------
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // For content rows
        class ContentVH(
            private val binding: LayoutSpaceInBetweenTextsBinding
        ) : ViewHolder(binding.root) {

            fun bind(paymentSummary: PaymentSummaryModel?) {
                val context = binding.root.context

                with(binding) {
                    tvPrefix.text = paymentSummary?.name

                    // When isValidString fails, the suffix is cleared explicitly so a recycled
                    // holder does not keep the previous row's text.
                    if (paymentSummary?.value.isValidString()) {
                        tvSuffix.text = paymentSummary?.value
                    } else {
                        tvSuffix.text = ""
                    }

                    // The comparison is against the localized hint string, so only a name equal to
                    // that text in the current locale shows the icon.
                    if (paymentSummary?.name == context.getString(R.string.monthlyAutoPaymentMethodHint)) {
                        ivSuffixImage.visibility = View.VISIBLE
                        // paymentSummary is non-null here, because a null model gives a null name,
                        // which cannot equal the string; a null methodImage falls back to
                        // vector_visa.
                        ivSuffixImage.setImageResource(paymentSummary.methodImage ?: R.drawable.vector_visa)
                    } else {
                        // Every other row hides the icon so a recycled holder cannot show a stale
                        // one.
                        ivSuffixImage.visibility = View.GONE
                    }
                }
            }
        }

        // For divider rows
        class DividerVH(
            val binding: LayoutGrayDividerPaymentSummeryBinding
        ) : ViewHolder(binding.root)
    }

    // ---------------- Adapter fields ----------------
    var dataList: List<PaymentSummaryModel> = mutableListOf()
        set(value) {
            field = value
            // The whole list is replaced at once, so every row is rebound and no per-item change
            // animation runs.
            notifyDataSetChanged()
        }

    // ---------------- Adapter callbacks ----------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == 0) {
            // Divider row: layout_gray_divider_payment_summery.xml
            val binding = LayoutGrayDividerPaymentSummeryBinding
                .inflate(
                    inflater,
                    parent,
                    false
                )
            return ViewHolder.DividerVH(binding)
        } else {
            // Content row: layout_space_in_between_texts.xml
            val binding = LayoutSpaceInBetweenTextsBinding
                .inflate(
                    inflater,
                    parent,
                    false
                )
            return ViewHolder.ContentVH(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position stays within dataList, because getItemCount reports dataList.size.
        val summaryData = dataList[position]

        when (holder) {
            is ViewHolder.ContentVH -> holder.bind(summaryData)
            is ViewHolder.DividerVH -> {
                // no-op
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // divider item = 0, content item = 1
        return if (dataList.getOrNull(position)?.isDivider == true) 0 else 1
    }
}
