/*
 * Shows a list of a resident's payment methods as selectable rows and keeps at most one eligible
 * method marked as chosen. The constructor copies the given list into `sortedList`, which backs
 * every row position. The constructor also reports any method that is already selected through
 * `itemOnClickListener`. Row taps go through the view holder, which clears the previous choice,
 * flags the new one and tells both listeners. `onBindViewHolder` fills each row by payment type,
 * and `showAllPaymentMethods` rebuilds `sortedList` from the original list for a collapsed or full
 * view. The adapter, its holders and the caller share the model objects themselves, so
 * `isSelected` changes made here show in `paymentMethodModelList` too.
 */
package com.zaldevex.residentportal.common.components.payment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMethodItemBinding
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.invisibleView
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakeOneTapPaymentViewModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethod
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import com.zaldevex.residentportal.modules.wallet.model.PlaidAccountStatus
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * The lint warning is suppressed because `showAllPaymentMethods` replaces the whole backing list
 * and refreshes with `notifyDataSetChanged`. `shouldSortListByOrder` is applied only once, at
 * construction; later rebuilds by `showAllPaymentMethods` start again from the unsorted
 * `paymentMethodModelList`.
 */
@SuppressLint("NotifyDataSetChanged")
class MakeOneTapPaymentMethodAdapter(
    private val makeOneTapPaymentViewModel: MakeOneTapPaymentViewModel,
    private val paymentMethodModelList: List<PaymentMethodResponseModel>,
    shouldSortListByOrder: Boolean = false,
    private val itemOnClickListener: ItemOnClickListener<PaymentMethod?, Int?>?,
    private val onPaymentMethodClickListener: OnPaymentMethodSelectionListener<PaymentMethodResponseModel>,
) : RecyclerView.Adapter<MakeOneTapPaymentMethodAdapter.MakeOneTapPaymentViewHolder>() {

    /**
     * This holds the currently chosen row model. Row taps set it, and so does binding a row that
     * is selected and available. A tap on an item equal (`==`) to it is ignored, and it is the
     * entry that `changeExistingSelection` clears.
     */
    private var paymentMethodResponseModel: PaymentMethodResponseModel? = null
    /**
     * Every position-based lookup reads this list, through `layoutPosition` or the bind position.
     * It holds the same object references as `paymentMethodModelList`, only in a possibly
     * different order or subset.
     */
    private val sortedList = arrayListOf<PaymentMethodResponseModel>()
    /**
     * This flag is recorded by `showAllPaymentMethods`. Within this adapter it is read only there,
     * right after being set.
     */
    private var showAllItems = false

    /**
     * Without sorting, the caller's order is kept. With sorting, items are ordered by ascending
     * `paymentMethodType.value`.
     */
    init {
        sortedList.clear()
        sortedList.addAll(
            if (shouldSortListByOrder) paymentMethodModelList.sortedBy { it.paymentMethodType.value } else paymentMethodModelList
        )

        // Only a method that is selected, available and free of Plaid errors counts as an initial
        // choice. For example, if the list is [A unselected, B selected and available], the host
        // gets `onItemClicked(B, 1)` before any tap. `paymentMethodResponseModel` stays null until
        // that row is bound.
        val selectedItem = sortedList.find {
            it.isSelected && it.isCardAvailable && !it.isPlaidErrorFound()
        }
        if (selectedItem.isNotNull()) {
            selectedItem?.let {
                itemOnClickListener?.onItemClicked(it, sortedList.indexOf(it))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MakeOneTapPaymentViewHolder {
        // The row is inflated without attaching it to `parent`, as RecyclerView requires. The
        // holder receives only the root view.
        val binding: LayoutMakeOneTapPaymentMethodItemBinding =
            LayoutMakeOneTapPaymentMethodItemBinding.inflate(
                parent.context.getLayoutInflater(), parent, false
            )
        return MakeOneTapPaymentViewHolder(binding.root)
    }

    /**
     * The holder is declared `inner` so its click and display code can read and change the
     * adapter's `sortedList` and current selection.
     */
    inner class MakeOneTapPaymentViewHolder(view: View) :
        BindingViewHolder<LayoutMakeOneTapPaymentMethodItemBinding>(view) {

        val context: Context = view.context

        /**
         * The radio button and the whole row share one handler, so a tap anywhere on the row
         * selects it.
         */
        init {
            binding.radioPaymentMethod.setOnClickListener {
                onClickViewAndRadioButtonClick()
            }

            binding.root.setOnClickListener {
                onClickViewAndRadioButtonClick()
            }
        }

        /**
         * The item is resolved from `layoutPosition` at tap time, so it follows any moves made
         * since the row was bound.
         */
        private fun onClickViewAndRadioButtonClick() {
            val item = sortedList[layoutPosition]

            // Rows with a Plaid error, unavailable rows, and the row that is already chosen never
            // change the selection.
            if (item.isPlaidErrorFound()) return
            if (!item.isCardAvailable) return
            if (item == paymentMethodResponseModel) return

            // The old choice must be cleared before `paymentMethodResponseModel` is replaced,
            // because `changeExistingSelection` reads the old value. The radio is checked here
            // directly, so the row updates without waiting for a rebind.
            changeExistingSelection()
            paymentMethodResponseModel = item
            paymentMethodResponseModel?.isSelected = true
            binding.radioPaymentMethod.isChecked = true
            var index = layoutPosition

            // A selected Cash App Pay method is moved to the top of the list
            index = if (item.paymentMethodType == PaymentMethodType.CASH_APP_PAY) {
                // This example traces the move. A Cash App Pay row tapped at index 3 is removed
                // and put back at 0. Rows 0 to 3 are rebound, because each one shifted by one
                // place, and the listener receives index 0.
                if (index > 0) {
                    val selectedItem = sortedList.removeAt(index)
                    sortedList.add(0, selectedItem)
                    notifyItemMoved(index, 0)
                    notifyItemRangeChanged(0, index + 1)
                    0
                } else {
                    index
                }
            } else {
                index
            }
            // Whichever branch ran, `index` now points at the tapped item's current place in
            // `sortedList`.
            itemOnClickListener?.onItemClicked(sortedList[index], index)
        }

        /**
         * This does nothing when there is no prior choice, or when a rebuild by
         * `showAllPaymentMethods` dropped the prior choice from `sortedList`. Otherwise it clears
         * the old item's flag, rebinds its row and passes the deselected item, not the new one, to
         * `onPaymentMethodSelected`.
         */
        private fun changeExistingSelection() {
            if (paymentMethodResponseModel != null) {
                if (sortedList.contains(paymentMethodResponseModel)) {
                    val indexOfExisting =
                        sortedList.indexOf(paymentMethodResponseModel)
                    sortedList[indexOfExisting].isSelected = false
                    notifyItemChanged(indexOfExisting)
                    onPaymentMethodClickListener.onPaymentMethodSelected(paymentMethodResponseModel!!)
                }
            }
        }

        /**
         * The drawable resource id comes from `CommonUtilityHelper`, keyed by payment method id
         * and optional card type id.
         */
        private fun setCardImage(paymentId: Int?, cardTypeId: Int? = null) {
            val cardDrawable =
                CommonUtilityHelper.getOneTapCardImageByPaymentMethodId(paymentId, cardTypeId)
            binding.appCompatImageViewCard.setImageDrawable(
                ContextCompat.getDrawable(
                    context, cardDrawable
                )
            )
        }

        /**
         * Six Plaid statuses show the status label with a clickable alert text.
         * `DISABLE_FLEX_ACCOUNT` uses the error style, which leaves the radio in place.
         * `OFAC_WARNING` shows the label with no text action, and any other status changes
         * nothing. Exceptions are reported as non-fatal rather than ending the bind.
         */
        fun showPlaidStatusCardView() {
            try {
                val errorMessage =
                    sortedList[layoutPosition].plaidValidator.getPlaidShortMessageBasedOnReason()
                when (sortedList[layoutPosition].plaidAccountStatus) {
                    PlaidAccountStatus.ACCOUNT_DELETED_OR_OBSOLETE, PlaidAccountStatus.PENDING_AUTOMATIC_VERIFICATION, PlaidAccountStatus.PENDING_MANUAL_VERIFICATION, PlaidAccountStatus.RELINK, PlaidAccountStatus.TOO_MANY_ATTEMPT, PlaidAccountStatus.ACCOUNT_NOT_VERIFIED -> {
                        showPlaidStatus(errorMessage, true)
                    }

                    PlaidAccountStatus.DISABLE_FLEX_ACCOUNT -> {
                        showPaymentError(message = errorMessage)
                    }

                    PlaidAccountStatus.OFAC_WARNING -> {
                        showPlaidStatus(errorMessage)
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                FirebaseHelper.throwNonFatalException(e)
            }
        }

        /**
         * This dims the card details to half opacity and shows the error label with a blue-tinted
         * info icon. Both the icon and the text forward the row's current item. The radio's
         * visibility is not changed here.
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

            binding.txtViewPaymentMethodError.visibility = View.VISIBLE
            binding.txtViewPaymentMethodError.showOrHideImage(true)

            binding.txtViewPaymentMethodError.setImage(R.drawable.vector_circle_info)
            binding.txtViewPaymentMethodError.imageView?.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.linkColorBlue
                )
            )
        }

        /**
         * This dims the row like `showPaymentError` but also makes the radio invisible, which
         * keeps its space. The icon always forwards a click, but the text does so only when
         * `shouldHandleClick` is true.
         */
        fun showPlaidStatus(
            message: String = getString(R.string.lblUnavailable), shouldHandleClick: Boolean = false
        ) {
            binding.txtViewPaymentMethodError.setLabel(message)

            binding.llCardDetailContainer.alpha = 0.5f

            binding.radioPaymentMethod.invisibleView()
            binding.txtViewPaymentMethodError.visibility = View.VISIBLE
            binding.txtViewPaymentMethodError.showOrHideImage(true)
            binding.txtViewPaymentMethodError.setImage(R.drawable.vector_circle_info)
            binding.txtViewPaymentMethodError.setOnClickAlertImageView {
                onPaymentMethodClickListener.onPaymentMethodAlertImageClick(sortedList[layoutPosition])
            }

            binding.txtViewPaymentMethodError.setOnClickAlertText {

                if (shouldHandleClick) {
                    onPaymentMethodClickListener.onPaymentMethodAlertTextClick(
                        sortedList[layoutPosition]
                    )
                }
            }
            binding.txtViewPaymentMethodError.imageView?.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.linkColorBlue
                )
            )
        }

        /**
         * Flex checkout rows use the flex icon, cropped to fill the view. Other rows use the
         * type-specific image, fitted inside the view. The radio mirrors `isSelected`.
         */
        fun setPaymentMethodPropertiesBaseOnFlag() {
            val currentItem = sortedList[layoutPosition]
            if (currentItem.isFlexCheckout) {
                binding.appCompatImageViewCard.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.vector_flex_icon)
                )
                binding.appCompatImageViewCard.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                binding.appCompatImageViewCard.scaleType = ImageView.ScaleType.CENTER_INSIDE
                setCardImage(
                    paymentId = currentItem.paymentMethodId?.toInt(),
                    cardTypeId = currentItem.cardTypeIdValue
                )
            }
            binding.radioPaymentMethod.isChecked = currentItem.isSelected

            // An unavailable row's root can't be tapped, but the radio keeps its own listener. The
            // tap handler's own availability check still blocks that path.
            binding.root.isClickable = currentItem.isCardAvailable
            binding.root.isEnabled = currentItem.isCardAvailable
        }

        /**
         * An available row gets full opacity back, undoing dimming left on a recycled view. The
         * chip is always hidden here, and the Cash App Pay branch of the bind may show it again.
         */
        fun handleUnavailablePayment() {
            if (!sortedList[layoutPosition].isCardAvailable) {
                showPaymentError()
            } else {
                binding.llCardDetailContainer.alpha = 1.0f
            }

            binding.tvChipView.hideView()
        }


        /**
         * A selectable row shows its radio. If some other row is selectable, the radio is
         * invisible so rows stay aligned. If no row in the list can be chosen, the radio is gone.
         */
        fun shouldVisibleOneTapRadioButton() {

            val item = sortedList[layoutPosition]

            binding.radioPaymentMethod.visibility = when {
                item.isCardAvailable && !item.isPlaidErrorFound() -> View.VISIBLE
                isAnyOneOfThePaymentMethodEnabled() -> View.INVISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * This scans all of `sortedList` on every call, and it is called once per bound row.
     */
    private fun isAnyOneOfThePaymentMethodEnabled(): Boolean {
        return sortedList.find {
            it.isCardAvailable && !it.isPlaidErrorFound()
        } != null
    }

    override fun getItemCount(): Int {
        return sortedList.size
    }

    override fun onBindViewHolder(
        holder: MakeOneTapPaymentViewHolder,
        position: Int,
    ) {
        // `position` is the adapter position passed to this bind, while the holder's helpers read
        // `layoutPosition`. Both index the same `sortedList`.
        val item = sortedList[position]
        val context = holder.binding.root.context

        // Unlike the constructor check, this one does not test for Plaid errors before recording
        // the selection.
        if (item.isSelected && item.isCardAvailable) {
            paymentMethodResponseModel = item
        }

        holder.shouldVisibleOneTapRadioButton()

        // Hide the error label so a reused cell doesn't keep the previous state.
        holder.binding.txtViewPaymentMethodError.visibility = View.GONE
        // Rows without paymentTypeId skip all content binding below, but for split rent's row, which has none.
        if (item.paymentTypeId != null || item.isFlexCheckout) {
            // Opacity and image are reset first, so the type branches below can dim the row or
            // show errors after them and win.
            holder.setPaymentMethodPropertiesBaseOnFlag()
            holder.handleUnavailablePayment()
            when (item.paymentMethodType) {
                PaymentMethodType.CARD -> {
                    // Only the last four characters of the masked number are kept; for example,
                    // "XXXXXXXX1234" becomes "1234". The helper then formats those characters by
                    // `paymentTypeId`, using 0 when that id is null.
                    if (item.cardInfo?.maskedCardNumberValue.isNullOrEmpty().not()) {
                        val maskedCardNumber =
                            item.cardInfo?.maskedCardNumberValue.orEmpty().takeLast(4)
                        val cardNumberPair = CommonUtilityHelper.getMaskedTextAccordingToPaymentMethodId(
                            maskedCardNumber, item.paymentTypeId?.toInt() ?: 0
                        )
                        holder.binding.tvReSkinCardNumber.text = cardNumberPair
                        // The view model decides whether a card needs the OFAC warning. If it
                        // does, the status label is shown with its alert text clickable.
                        if (makeOneTapPaymentViewModel.returnTrueToShowOFACWarningForCard(item)) {
                            holder.showPlaidStatus(shouldHandleClick = true)
                        }
                    }
                }

                PaymentMethodType.SEPA -> {
                    holder.binding.tvReSkinCardNumber.text =
                        CommonUtilityHelper.getCardDisplayName(context, item)
                }

                // The nickname is shown when either the account type id or the masked account
                // number is missing. Otherwise the last four digits of the masked number are
                // shown.
                PaymentMethodType.E_CHECK -> {
                    val isBankInfoAvailable =
                        item.bankInfo?.accountTypeId.isNullOrEmpty() || item.bankInfo?.accountNumberMasked.isNullOrEmpty()
                    if (isBankInfoAvailable) {
                        holder.binding.tvReSkinCardNumber.text = item.nickname
                    } else {

                        val cardNumberPair: String? =
                            item.bankInfo?.accountNumberMasked?.let {
                                CommonUtilityHelper.getLastFourDigitOfCardNumber(it)
                            }

                        cardNumberPair?.let { lastFour ->
                            item.bankInfo?.accountTypeId?.let { accountTypeId ->
                                var accountEndingIn = if (accountTypeId.toInt() == 3) {
                                    context.getString(R.string.checkingEndingIn)
                                } else {
                                    context.getString(R.string.savingEndingIn)
                                }

                                accountEndingIn = accountEndingIn.plus(lastFour)

                                // For example, a last four of "1234" is shown as "•••• •••• 1234".
                                val fakeCardNumber = "•••• •••• $lastFour"

                                holder.binding.tvReSkinCardNumber.text = fakeCardNumber
                            }
                        }
                    }
                    // The Plaid status is applied after the label in both cases, so a problem
                    // account is dimmed whatever text was chosen.
                    holder.showPlaidStatusCardView()
                }

                PaymentMethodType.PAD -> {

                    // The masked number is used only when the nickname is an empty string. A null
                    // nickname takes the else branch and is set as the text as it is.
                    val isNickNameEmpty = item.nickname?.isEmpty() == true
                    val hasAccountType = item.bankInfo?.accountTypeId.isNullOrEmpty().not()
                    val hasAccountNumber =
                        item.bankInfo?.accountNumber.isNullOrEmpty().not()

                    if (isNickNameEmpty && hasAccountType && hasAccountNumber) {
                        val cardNumberPair = item.bankInfo?.accountNumber

                        cardNumberPair?.let { CommonUtilityHelper.getLastFourDigitOfCardNumber(it) }?.let {
                            // The account type id has to convert to Int for the text to be set,
                            // but its value is not used in the formatting.
                            item.bankInfo?.accountTypeId?.toInt()?.let { _ ->
                                holder.binding.tvReSkinCardNumber.text =
                                    CommonUtilityHelper.getMaskedTextAccordingToPaymentMethodId(
                                        it, item.paymentTypeId?.toInt() ?: 0
                                    )
                            }
                        }
                    } else {
                        holder.binding.tvReSkinCardNumber.text = item.nickname
                    }

                    // A PAD method that needs an OFAC warning gets the generic unavailable error,
                    // not a Plaid status label.
                    if (item.plaidValidator.isNeedToShowOFACWarning()) {
                        holder.showPaymentError(message = getString(R.string.lblUnavailable))
                    }
                }

                PaymentMethodType.BACS_DIRECT_DEBIT -> {

                    val hasAccountNumberMasked =
                        item.bankInfo?.accountNumberMasked.isNullOrEmpty().not()

                    // Only the masked number's last four digits are shown, in the same dotted form
                    // as e-check. Without a masked number, the nickname is shown.
                    if (hasAccountNumberMasked) {
                        val cardNumberPair = item.bankInfo?.accountNumberMasked

                        cardNumberPair?.let { CommonUtilityHelper.getLastFourDigitOfCardNumber(it) }?.let {
                            holder.binding.tvReSkinCardNumber.text =
                                "•••• •••• $it"
                        }
                    } else {
                        holder.binding.tvReSkinCardNumber.text = item.nickname
                    }

                    holder.showPlaidStatusCardView()
                }

                PaymentMethodType.FLEX_CHECKOUT -> {
                    holder.binding.tvReSkinCardNumber.text = item.nickname
                }

                // An existing MoneyGram account shows the MoneyGram label followed by its number.
                // Without an account number, the row invites the user to create one.
                PaymentMethodType.MONEY_GRAM -> {
                    holder.binding.tvReSkinCardNumber.text =
                        item.moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber?.let {
                            "${context.getString(R.string.moneyGram)} $it"
                        } ?: context.getString(R.string.create_moneygram_account)

                    // An unavailable row already shows the generic error from
                    // `handleUnavailablePayment`. Here that label is replaced with the item's own
                    // reason, or blank text.
                    if (!item.isCardAvailable) {
                        holder.binding.txtViewPaymentMethodError.setLabel(
                            item.reasonStringValue ?: ""
                        )
                    }
                }

                PaymentMethodType.INSTANT_BANK_TRANSFER -> {
                    holder.binding.tvReSkinCardNumber.text =
                        context.getString(R.string.instantBankTransfer)
                }

                PaymentMethodType.UNION_PAY -> {
                    holder.binding.tvReSkinCardNumber.text = context.getString(R.string.unionPay)
                }

                // The chip shows the nickname only for an available method. This undoes the hide
                // done in `handleUnavailablePayment`.
                PaymentMethodType.CASH_APP_PAY -> {
                    holder.binding.tvReSkinCardNumber.text = getString(R.string.lblCashAppPay)
                    holder.binding.tvChipView.text = item.nickname
                    holder.binding.tvChipView.isVisible = item.isCardAvailable
                }

                else -> {}
            }

            // Both flags are true only when the type is neither PAD nor E_CHECK. For example, a
            // CARD with the disable-flex flag gets the generic error, while a PAD with the same
            // flag does not.
            val isCardType = item.paymentMethodType != PaymentMethodType.PAD
            val isCardTypeEcheck = item.paymentMethodType != PaymentMethodType.E_CHECK
            val disableFlexPaymentAccount = item.disableFlexPaymentAccountBooleanValue

            if (isCardType && isCardTypeEcheck && disableFlexPaymentAccount) {
                holder.showPaymentError()
            }
        }
    }

    /**
     * The collapsed view shows a selected Cash App Pay method alone. Otherwise it shows the
     * selected eligible methods followed by every Cash App Pay method. For example, [Card A
     * selected, Cash B, Card C] becomes [A, B].
     */
    fun showAllPaymentMethods(showAll: Boolean) {
        showAllItems = showAll
        sortedList.clear()

        val newList = if (!showAllItems) {
            paymentMethodModelList.find { it.isSelected && it.paymentMethodType == PaymentMethodType.CASH_APP_PAY }
                ?.let {
                    listOf(it)
                } ?: run {
                val cashAppPayList =
                    paymentMethodModelList.filter { it.paymentMethodType == PaymentMethodType.CASH_APP_PAY }
                var filteredList =
                    paymentMethodModelList.filter { it.isSelected && it.isCardAvailable && !it.isPlaidErrorFound() }
                // When nothing eligible is selected, the first method of the original list is
                // shown instead, so the collapsed view never starts empty unless the input is
                // empty.
                if (filteredList.isEmpty()) {
                    filteredList = paymentMethodModelList.firstOrNull()?.let {
                        listOf(it)
                    } ?: emptyList()
                }
                filteredList + cashAppPayList
            }
        } else {
            // The expanded view keeps the original order, sorted stably on a single boolean. If
            // the current choice is a selected Cash App Pay method, all Cash App Pay rows move to
            // the top. Otherwise they move to the bottom.
            val selectedItem = paymentMethodResponseModel
            if (selectedItem != null && selectedItem.isSelected && selectedItem.paymentMethodType == PaymentMethodType.CASH_APP_PAY) {
                paymentMethodModelList.sortedByDescending { item -> item.paymentMethodType == PaymentMethodType.CASH_APP_PAY }
            } else {
                paymentMethodModelList.sortedBy { item -> item.paymentMethodType == PaymentMethodType.CASH_APP_PAY }
            }
        }

        // The old row positions no longer apply after this rebuild, so the full refresh rebinds
        // every row. `paymentMethodResponseModel` is kept even if that item is no longer shown.
        sortedList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * This reads the original list rather than `sortedList`, so it also finds a selection hidden
     * by the collapsed view. It returns the first selected, available method without Plaid errors,
     * or null if there is none.
     */
    fun getSelectedMethodType(): PaymentMethodResponseModel? {
        return paymentMethodModelList.firstOrNull { it.isSelected && it.isCardAvailable && !it.isPlaidErrorFound() }
    }
}
