/*
 * Shows a payment summary as a RecyclerView list in which each PaymentSummaryModel becomes either
 * a gray divider or a name and value row. getItemViewType turns the model's isDivider flag into a
 * view type. onCreateViewHolder inflates the matching layout into one of the two sealed holder
 * subclasses, and onBindViewHolder fills only the row holders. Rows style themselves from the
 * header and footer flags. The row whose name equals the payment-method hint string also shows a
 * card image.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentSummaryListItemBinding
import com.zaldevex.residentportal.databinding.LayoutGrayDividerPaymentSummeryBinding
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class BimonthlyPaymentSummaryAdapter :
    RecyclerView.Adapter<BimonthlyPaymentSummaryAdapter.BioMonthlySummaryViewHolder>() {

    var dataList: ArrayList<PaymentSummaryModel> = ArrayList()
        set(value) {
            field = value
            // A full refresh happens only when the list is reassigned; changing the current list
            // in place does not redraw anything.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BioMonthlySummaryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Type 0 inflates the divider layout, and any other type inflates a summary row.
        val viewHolder = when (viewType) {
            0 -> {
                val layoutBinding = LayoutGrayDividerPaymentSummeryBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                BioMonthlySummaryViewHolder.BioMonthlyDividerViewHolder(layoutBinding)
            }

            else -> {
                val layoutBinding = LayoutAutoPaymentSummaryListItemBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                BioMonthlySummaryViewHolder.BioMonthlySummaryListViewHolder(layoutBinding)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BioMonthlySummaryViewHolder, position: Int) {
        val data = dataList[position]
        // The sealed hierarchy makes this when exhaustive, and divider holders have nothing to
        // bind.
        when (holder) {
            is BioMonthlySummaryViewHolder.BioMonthlySummaryListViewHolder -> {
                holder.bind(data)
            }

            is BioMonthlySummaryViewHolder.BioMonthlyDividerViewHolder -> {}
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Divider rows use view type 0, every other row view type 1
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a null isDivider gives null, which falls through to type 1,
        // a normal row.
        return dataList.getOrNull(position).let {
            when (it?.isDivider) {
                true -> 0
                else -> 1
            }
        }
    }

    sealed class BioMonthlySummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class BioMonthlySummaryListViewHolder(val binding: LayoutAutoPaymentSummaryListItemBinding) :
            BioMonthlySummaryViewHolder(binding.root) {
            /**
             * These are read once from the freshly inflated layout so that each bind can undo
             * header or footer styling left by an earlier row when the holder is recycled.
             */
            private val defaultPrefixTextSize = binding.tvPrefix.textSize
            private val defaultPrefixTypeface = binding.tvPrefix.typeface
            private val defaultSuffixTypeface = binding.tvSuffix.typeface

            fun bind(data: PaymentSummaryModel?) {
                if (data?.isDivider == true) {
                    return
                }
                val context = itemView.context
                binding?.tvPrefix?.text = data?.name
                // An invalid value sets empty text, so a recycled holder never shows the previous
                // row's value.
                if (data?.value.isValidString()) {
                    binding.tvSuffix.text = data?.value
                } else {
                    binding.tvSuffix.text = ""
                }
                // Elvis binds tighter than ==, so a null name is compared as "" and then fails to
                // match the hint string.
                if (data?.name
                        ?: "" == context.getString(R.string.monthlyAutoPaymentMethodHint)
                ) {
                    // A non-null methodImage is shown; when it is null the image is still made
                    // visible, using vector_visa instead.
                    data?.methodImage?.let {
                        binding.ivSuffixImage.setVisibility(true)
                        binding.ivSuffixImage.setImageResource(it)
                    } ?: binding.ivSuffixImage.setVisibility(true)
                        .also { binding.ivSuffixImage.setImageResource(R.drawable.vector_visa) }
                } else {
                    binding.ivSuffixImage.setVisibility(false)
                }

                // The default size is restored in pixels because textSize reports pixels, so the
                // restored size matches the layout exactly.
                binding.tvPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPrefixTextSize)
                binding.tvPrefix.typeface = defaultPrefixTypeface
                binding.tvSuffix.typeface = defaultSuffixTypeface
                // Headers use 16sp Inter bold italic for the prefix. A row flagged both header and
                // footer keeps the 16sp size, but the footer block below replaces the typeface
                // with bold.
                if (data?.isHeader == true) {
                    binding.tvPrefix?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.tvPrefix?.setTypeface(FontUtils.getInterBoldItalicTypeFace(context))
                }
                if (data?.isFooter == true) {
                    binding.tvPrefix?.setTypeface(FontUtils.getInterBoldTypeFace(context))
                    binding.tvSuffix?.setTypeface(FontUtils.getInterBoldTypeFace(context))
                }
            }
        }

        class BioMonthlyDividerViewHolder(layoutBinding: LayoutGrayDividerPaymentSummeryBinding) :
            BioMonthlySummaryViewHolder(layoutBinding.root)
    }
}
