/*
 * Shows a payment summary list in which each item becomes either a gray divider row or a
 * label/value row, depending on its isDivider flag. Assigning dataList replaces the whole list and
 * rebinds every row. Value rows first restore the typefaces, colors and visibility captured at
 * inflation and then apply styling for the row, because one holder is reused for different items.
 * A row whose name matches the auto-payment method hint shows a method icon. The total-estimated
 * row is bold and blue and can show an info icon that passes its view to the constructor's
 * callback.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentSummaryListItemBinding
import com.zaldevex.residentportal.databinding.LayoutGrayDividerPaymentSummeryBinding
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * mOnClick is only called from the info icon on the total-estimated row, and it receives that icon
 * view.
 */
class AutoPaymentSummaryAdapter(val mOnClick: (View) -> Unit) :
    RecyclerView.Adapter<AutoPaymentSummaryAdapter.AutoPaymentViewHolder>() {

    /**
     * No diffing is done, so each assignment, even of an equal list, redraws every visible row.
     */
    var dataList: List<PaymentSummaryModel> = ArrayList()
        set(value) {
            // set the new data
            field = value
            // call this methode to specify that the data set has been updated.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            AutoPaymentViewHolder.DividerVH(LayoutGrayDividerPaymentSummeryBinding.inflate(inflater, parent, false))
        } else {
            AutoPaymentViewHolder.AutoPaymentViewHolderVH(
                LayoutAutoPaymentSummaryListItemBinding.inflate(
                    inflater, parent, false
                )
            )
        }
    }

    /**
     * Divider holders have nothing to bind, so only value rows receive the item and the callback.
     */
    override fun onBindViewHolder(holder: AutoPaymentViewHolder, position: Int) {
        val item = dataList[position]
        when (holder) {
            is AutoPaymentViewHolder.AutoPaymentViewHolderVH -> holder.bind(item, mOnClick)
            is AutoPaymentViewHolder.DividerVH -> {

            }
        }
    }

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null for a position outside the list, so such a position also falls
        // back to type 1.
        val isDivider = dataList.getOrNull(position)?.isDivider == true
        // Divider rows use view type 0; every other row (isDivider null or false) uses 1
        return if (isDivider) 0 else 1
    }

    /**
     * The private constructor means only the two nested holders can extend this class.
     */
    abstract class AutoPaymentViewHolder private constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        class AutoPaymentViewHolderVH(
            val binding: LayoutAutoPaymentSummaryListItemBinding,
        ) : AutoPaymentViewHolder(binding.root) {
            /**
             * These defaults are read from the freshly inflated layout before any bind changes
             * them, so each bind can reset a reused row to its original look.
             */
            private val defaultPrefixTypeface = binding.tvPrefix.typeface
            private val defaultSuffixTypeface = binding.tvSuffix.typeface
            private val defaultSuffixColors = binding.tvSuffix.textColors
            private val defaultLabelVisibility = binding.tvOptionalLabel.visibility

            /**
             * Every bind resets first and styles second. Without the reset, a row reused after
             * showing the total would keep bold blue text and a visible info icon.
             */
            fun bind(item: PaymentSummaryModel?, mOnClick: (View) -> Unit) {
                try {
                    val mContext = itemView.context
                    setVisibility(binding.ivSuffixImage, false)
                    setVisibility(binding.ivInfoImage, false)
                    binding.ivInfoImage.setOnClickListener(null)
                    binding.tvPrefix.typeface = defaultPrefixTypeface
                    binding.tvSuffix.typeface = defaultSuffixTypeface
                    binding.tvSuffix.setTextColor(defaultSuffixColors)
                    binding.tvOptionalLabel.visibility = defaultLabelVisibility
                    binding.tvPrefix.text = item?.name
                    // Invalid values show a blank suffix, so text left over from an earlier item
                    // is not displayed.
                    if (isValidString(item?.value)) {
                        binding.tvSuffix.text = item?.value
                    } else {
                        binding.tvSuffix.text = ""
                    }

                    /**
                     * Display Auto Payment method Icon
                     * */
                    if (item?.name == mContext.getString(R.string.monthlyAutoPaymentMethodHint)) {
                        setVisibility(binding.ivSuffixImage, true)
                        (item?.methodImage ?: R.drawable.vector_visa)?.let {
                            binding.ivSuffixImage?.setImageResource(
                                it
                            )
                        }
                    }

                    if (item?.name == mContext.getString(R.string.totalEstimatedPayment)) {
                        binding.tvSuffix.typeface = FontUtils.getInterBoldTypeFace(mContext)
                        binding.tvPrefix.typeface = FontUtils.getInterBoldTypeFace(mContext)
                        binding.tvSuffix.setTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.colorBlueGeneric
                            )
                        )
                        // The listener cleared in the reset above is only attached again here, so
                        // a reused row cannot fire the callback unless this flag is true.
                        if (item?.shouldShowMaxPaymentInfo == true) {
                            setVisibility(binding.ivInfoImage, true)
                            binding.ivInfoImage.setOnClickListener {
                                mOnClick(binding.ivInfoImage)
                            }
                        }
                    }
                    // The optional label's text is only set here. Rows without the flag rely on
                    // the restored default visibility.
                    if (item?.showMaxPaymentLabel == true) {
                        binding.tvOptionalLabel.visibility = View.VISIBLE
                        binding.tvOptionalLabel.text = mContext.getString(R.string.maxAmount)
                        binding.tvOptionalLabel.typeface = FontUtils.getInterItalicTypeFace(mContext)
                    }
                } catch (ex: Exception) {
                    FirebaseHelper.throwNonFatalException(ex)
                }
            }
        }

        /**
         * DividerVH only holds the inflated divider layout and has no bind step.
         */
        class DividerVH(
            val binding: LayoutGrayDividerPaymentSummeryBinding,
        ) : AutoPaymentViewHolder(binding.root)
    }
}
