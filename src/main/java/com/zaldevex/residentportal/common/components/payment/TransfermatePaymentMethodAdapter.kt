/*
 * Shows a list of payment rate options as rows, each with a radio button, a logo, a type name and
 * a converted amount, and keeps track of which option is selected. The adapter works from its own
 * copy, sortedList, which is built from the supplied list at construction and rebuilt by
 * showAllPaymentMethods. Every view holder reads its row from that copy by layoutPosition. The
 * selection is held both in each item's isSelected flag and in paymentMethodResponseModel.
 * Clicking a row clears the old flag, sets the new one and moves the clicked item to the top. Rows
 * whose transferMateLocked string is "true" ignore clicks and show an unavailable notice.
 */
package com.zaldevex.residentportal.common.components.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentMethodItemBinding
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.Rates
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakeOneTapPaymentViewModel
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class TransfermatePaymentMethodAdapter(
    private val makeOneTapPaymentViewModel: MakeOneTapPaymentViewModel,
    private val paymentMethodModelList: List<Rates>,
    private val countrySelected: String,
    shouldSortListByOrder: Boolean = false,
    private val itemOnClickListener: ItemOnClickListener<Rates, Int>?,
    private val onPaymentMethodClickListener: OnPaymentMethodSelectionListener<Rates>,
) : RecyclerView.Adapter<TransfermatePaymentMethodAdapter.TransfermatePaymentViewHolder>() {

    /**
     * The rows actually displayed. Every position passed to a notify call indexes into this list,
     * not into paymentMethodModelList.
     */
    private val sortedList = mutableListOf<Rates>()
    /**
     * The current selection. A clicked item is compared to it with ==, so clicking the row that is
     * already selected does nothing.
     */
    private var paymentMethodResponseModel: Rates? = null
    private var showAllItems = false
    private val currencyFormatterHelper = CurrencyFormatterHelper()

    /**
     * Unless shouldSortListByOrder is set, the rows keep the caller's order. The first item that
     * is both selected and unlocked is then reported to itemOnClickListener with its index, so the
     * caller learns the preselected choice before any click happens.
     */
    init {
        sortedList.clear()
        sortedList.addAll(
            if (shouldSortListByOrder) paymentMethodModelList.sortedBy { paymentMethodType -> paymentMethodType.transferMatePaymentMethodId } else paymentMethodModelList,
        )
        sortedList.firstOrNull { it.isSelected && it.transferMateLocked == "false" }
            ?.also {
                if (it.isNotNull()) {
                    itemOnClickListener?.onItemClicked(it, sortedList.indexOf(it))
                }
            }
    }

    /**
     * Clicks on the radio button and clicks anywhere on the row both go to the same handler.
     */
    inner class TransfermatePaymentViewHolder(view: View) : BindingViewHolder<LayoutTransfermatePaymentMethodItemBinding>(view) {
        val context: Context = view.context

        init {
            binding.radioPaymentMethod.setOnClickListener {
                onClickViewAndRadioButtonClick()
            }

            binding.root.setOnClickListener {
                onClickViewAndRadioButtonClick()
            }
        }

        private fun onClickViewAndRadioButtonClick() {
            // layoutPosition is read when the click happens, so a row that was moved to the top
            // still resolves to its current item.
            val item = sortedList[layoutPosition]
            // Only the exact string "true" blocks a click here. Any other value lets the selection
            // go ahead.
            if (item.transferMateLocked == "true") {
                return
            }

            /**
             * if is it same item click then no action should be performed
             */
            if (item == paymentMethodResponseModel) {
                return
            }

            // This must run before paymentMethodResponseModel is reassigned, because it uses that
            // field to find the old row, unselect it and redraw it.
            changeExistingSelection()
            paymentMethodResponseModel = item
            paymentMethodResponseModel?.isSelected = true
            binding.radioPaymentMethod.isChecked = true
            // Example: clicking position 2 of [A, B, C] leaves [C, A, B] and reports
            // notifyItemMoved(2, 0).
            val itemToMove = sortedList.removeAt(layoutPosition) // Remove the item at the given position
            sortedList.add(0, itemToMove) // Add the item to the top of the list
            notifyItemMoved(layoutPosition, 0) // Notify the adapter of the move
            // The newly selected item is reported at index 0, because it now sits at the top.
            itemOnClickListener?.onItemClicked(itemToMove, 0)
        }

        private fun changeExistingSelection() {
            if (paymentMethodResponseModel != null && sortedList.contains(
                    paymentMethodResponseModel,
                )
            ) {
                val index = sortedList.indexOf(paymentMethodResponseModel)
                sortedList[index].isSelected = false
                notifyItemChanged(index)
                // The listener receives the item that is being unselected, not the new one.
                onPaymentMethodClickListener.onPaymentMethodSelected(paymentMethodResponseModel!!)
            }
        }

        private fun setCardImage(logoUrl: String?) {
            binding.appCompatImageViewCard.also {
                Glide.with(this@TransfermatePaymentViewHolder.context)
                    .load(logoUrl)
                    .override(104, 64) // width and height (in pixels)
                    .into(it)
            }
        }

        /**
         * The alert icon and alert text handlers look up sortedList[layoutPosition] when they are
         * tapped, not when the error is shown, so they follow any row moves.
         */
        fun showPaymentError(message: String = getString(R.string.lblUnavailable)) {
            binding.llCardDetailContainer.alpha = 0.5f
            binding.txtViewPaymentMethodError.setLabel(message)
            binding.txtViewPaymentMethodError.setOnClickAlertImageView {
                onPaymentMethodClickListener.onPaymentMethodAlertImageClick(sortedList[layoutPosition])
            }
            binding.txtViewPaymentMethodError.setOnClickAlertText {
                onPaymentMethodClickListener.onPaymentMethodAlertTextClick(sortedList[layoutPosition])
            }
            with(binding.txtViewPaymentMethodError) {
                visibility = View.VISIBLE
                showOrHideImage(true)
                setImage(R.drawable.vector_circle_info)
                imageView?.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.linkColorBlue))
            }
        }

        fun setPaymentMethodPropertiesBaseOnFlag() {
            val item = sortedList[layoutPosition]
            setCardImage(item.transferMateLogo)
            binding.radioPaymentMethod.isChecked = item.isSelected
            // Only the exact string "false" keeps the row clickable and enabled.
            binding.root.isClickable = item.transferMateLocked == "false"
            binding.root.isEnabled = item.transferMateLocked == "false"
        }

        /**
         * The alpha is reset for unlocked rows because recycled holders may still be dimmed from
         * an earlier locked item.
         */
        fun handleUnavailablePayment() {
            val item = sortedList[layoutPosition]
            if (item.transferMateLocked == "true") {
                showPaymentError(getString(R.string.lblUnavailable))
            } else
                binding.llCardDetailContainer.alpha = 1.0f
        }

        /**
         * For a locked row, INVISIBLE keeps the radio button's space when at least one other row
         * is selectable. GONE removes that space when no row is selectable.
         */
        fun shouldVisibleOneTapRadioButton() {
            val item = sortedList[layoutPosition]
            binding.radioPaymentMethod.visibility =
                if (item.transferMateLocked == "false") {
                    View.VISIBLE
                } else {
                    if (isAnyOneOfThePaymentMethodEnabled()) View.INVISIBLE else View.GONE
                }
        }
    }

    private fun isAnyOneOfThePaymentMethodEnabled(): Boolean {
        return sortedList.any { it.transferMateLocked == "false" }
    }

    override fun getItemCount(): Int {
        return sortedList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TransfermatePaymentViewHolder {
        val binding = LayoutTransfermatePaymentMethodItemBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return TransfermatePaymentViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: TransfermatePaymentViewHolder,
        position: Int,
    ) {
        val item = sortedList[position]

        with(holder) {
            // Binding a selected, unlocked row also records it as the current selection, including
            // after showAllPaymentMethods rebuilds the list.
            if (item.isSelected && item.transferMateLocked == "false") {
                paymentMethodResponseModel = item
            }
            shouldVisibleOneTapRadioButton()
            // The error view is hidden first because holders are reused. handleUnavailablePayment
            // shows it again only for locked rows.
            binding.txtViewPaymentMethodError.visibility = View.GONE
            setPaymentMethodPropertiesBaseOnFlag()
            handleUnavailablePayment()

            // setting payment method type e.g visa
            item.transferMateType.also {
                // The name is set only when the type is a valid string, so otherwise the text from
                // the row's layout or from an earlier bind stays.
                if (it.isValidString()) {
                    binding.tvReSkinCardName.text = it
                }
            }

            // The amount is formatted from the converted amount, its currency and the selected
            // country, and it is written only when the result is a valid string.
            val formatCurrency = currencyFormatterHelper.getFormattedAmountBasedOnCurrencyCode(
              item.transferMateConvertedAmount, item.transferMateConvertedCurrency,countrySelected,true
            )

            if (formatCurrency.isValidString()) {
                binding.tvConvertedAmount.text = formatCurrency
            }
        }
    }

    /**
     * With showAll set, every item is shown, with selected ones first, because sortedByDescending
     * puts true before false. Otherwise only the selected, unlocked items are shown; if there are
     * none, only the first item is shown, and an empty source gives an empty list. Example: for
     * [A, B*, C], where B is selected, false shows [B] and true shows [B, A, C].
     */
    fun showAllPaymentMethods(showAll: Boolean) {
        showAllItems = showAll
        sortedList.clear()
        val updatedList =
            if (showAllItems) {
                paymentMethodModelList.sortedByDescending { it.isSelected }
            } else {
                paymentMethodModelList.filter {
                    it.isSelected && it.transferMateLocked == "false"
                }.ifEmpty {
                    paymentMethodModelList.firstOrNull()?.let { listOf(it) } ?: emptyList()
                }
            }

        sortedList.addAll(updatedList)
        notifyDataSetChanged()
    }

    /**
     * This searches the full supplied list rather than the displayed rows and returns the first
     * item that is selected and unlocked, or null.
     */
    fun getSelectedMethodType(): Rates? {
        return paymentMethodModelList.find { paymentMethodResponseModel -> paymentMethodResponseModel.isSelected && paymentMethodResponseModel.transferMateLocked == "false" }
    }
}
