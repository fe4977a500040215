/*
 * Shows a list of saved payment methods in a RecyclerView as selectable rows for picking a
 * preferred refund account. Binding branches on each entry: bank accounts get a name or
 * masked-number label, a no-fee note and a verification-status view from showPlaidStatusCardView,
 * while cards get a display name, an optional debit fee and an expiry label. Selection lives in
 * the shared list's isSelected flags: a tap clears every flag, sets the tapped entry, redraws all
 * rows, then reports the entry through cOnCardSelect. Taps on a status row's action go to
 * cOnPaymentMethodClickListener instead.
 */
package com.zaldevex.residentportal.modules.wallet.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.BaseItemSelectPaymentMethodForMobile
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MakePaymentAccessibilityHelper

/**
 * The adapter changes isSelected on the passed-in models directly, so the caller's list reflects
 * the selection; cRefundDebitFee is only used for card rows.
 */
class PreferredRefundAccountAdapter(
    private val cContext: Context,
    private var cArrPaymentMethodResponseModel: List<PaymentMethodResponseModel>,
    private var cPaymentMethodSelectionViewModel: PaymentMethodSelectionViewModel,
    private val cRefundDebitFee: String?,
    private val cOnPaymentMethodClickListener: OnPaymentMethodClickListener,
    private val cOnCardSelect: (card: PaymentMethodResponseModel) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is ignored because every row is the same custom view, which the holder relies on
     * for its cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BaseItemSelectPaymentMethodForMobile(cContext)
        return PaymentMethodSelectionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cArrPaymentMethodResponseModel.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Turning off recycling keeps setters from one branch, such as an expiry label or status
        // view, from staying on a row later bound to a different entry.
        holder.setIsRecyclable(false);
        // Stays false for cards and for entries without a payment type, and later picks the row
        // background.
        var isAccountDeletedOrObsolete = false
        val data = cArrPaymentMethodResponseModel[position]
        // An entry with a null paymentTypeId gets no icon, name or detail, only the click handler,
        // selection state and accessibility.
        if (data.paymentTypeId != null) {
            (holder as PaymentMethodSelectionViewHolder).item.setCardImage(
                data.paymentTypeId?.toInt()
            )

            // Both conditions are needed; an entry of type "4" without bankInfo falls through to
            // the card branch if it has cardInfo.
            if (data.bankInfo != null && data.paymentTypeId == "4") {  //for saved account
                isAccountDeletedOrObsolete =
                    cPaymentMethodSelectionViewModel.returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(
                        data.bankInfo?.plaidVerificationStatusValue
                    )

                // With a nickname the nickname is shown; without one, account type plus last four
                // digits is used when both are present, otherwise setCardName gets the empty or
                // null nickname.
                if (TextUtils.isEmpty(data.nickname)) {
                    if (!TextUtils.isEmpty(data.bankInfo?.accountTypeId)) {
                        if (!TextUtils.isEmpty(data.bankInfo?.accountNumberMasked)) {
                            val accountNumber: String? = data.bankInfo?.accountNumberMasked?.let {
                                CommonUtilityHelper.getLastFourDigitOfCardNumber(it)
                            }
                            // If the helper yields null, or accountTypeId is not numeric, no name
                            // is set at all.
                            if (accountNumber != null) {
                                data.bankInfo?.accountTypeId?.toInt()?.let {
                                    holder.item.setCardEcheckName(
                                        it,
                                        accountNumber
                                    )
                                }
                            }
                        } else {
                            holder.item.setCardName(data.nickname)
                        }
                    } else {
                        holder.item.setCardName(data.nickname)
                    }
                } else {
                    holder.item.setCardName(data.nickname)
                }
                holder.item.setCardDetailWithText(cContext.getString(R.string.noConvenienceFee))
                showPlaidStatusCardView(data, holder)
            } else if (data.cardInfo != null) {
                holder.item.setCardName(CommonUtilityHelper.getCardDisplayName(cContext, data))
                // A valid fee is formatted for the currency; otherwise the detail is cleared to an
                // empty string.
                if (isValidString(cRefundDebitFee)) {
                    holder.item.setCardDetail(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            cRefundDebitFee as String, cContext
                        ), true
                    )
                } else {
                    holder.item.setCardDetail("")
                }
                val yearString = data.cardInfo?.expYear
                val monthString = data.cardInfo?.expMonth
                // Month and year are parsed with toInt, which throws on non-numeric text; null
                // values are passed as null.
                if (cPaymentMethodSelectionViewModel.isCardExpiringSoon(
                        monthString?.toInt(),
                        yearString?.toInt()
                    )
                ) {
                    // The label joins the view model's month and two-digit year with a slash.
                    holder.item.setCardExpire(
                        cPaymentMethodSelectionViewModel.getExpiryMonth(monthString.toString()) + "/" + cPaymentMethodSelectionViewModel.getLastTwoDigitOfYear(
                            yearString.toString()
                        )
                    )
                }
            }
        }
        (holder as PaymentMethodSelectionViewHolder).view.setOnClickListener {
            // The listener closes over position and data from this bind; notifyDataSetChanged
            // rebinds every row, so each listener is rebuilt after a tap.
            for (connect in cArrPaymentMethodResponseModel) {
                connect.isSelected = false
            }
            // data is the same object as the list element, so the loop has just cleared it and the
            // tapped entry ends up selected.
            cArrPaymentMethodResponseModel[position].isSelected =
                !data.isSelected
            notifyDataSetChanged()
            cOnCardSelect(cArrPaymentMethodResponseModel[position])
        }
        // Runs after the branches so isAccountDeletedOrObsolete is known when choosing the
        // background.
        holder.item.selectOrDeselectViewAndChangeBackgroundAccordingly(
            data.isSelected,
            isAccountDeletedOrObsolete
        )
        MakePaymentAccessibilityHelper.setAccessibilityForPaymentMethodPreferredAccount(
            holder,
            data
        )
    }

    /**
     * The checks run in order and only the first match is applied, so deleted or obsolete wins
     * over every other status; if none match, the row is left as bound.
     */
    private fun showPlaidStatusCardView(
        payment: PaymentMethodResponseModel?,
        holder: PaymentMethodSelectionViewHolder?
    ) {
        val plaidStatusValue = payment?.bankInfo?.plaidVerificationStatusValue

        if (cPaymentMethodSelectionViewModel.returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(plaidStatusValue)) {
            holder?.item?.setEcheckDisableForPlaid(
                cContext.getString(
                    R.string.accountDeletedOrObsolute
                ), AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS, true
            ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(it) }
            }
        } else if (cPaymentMethodSelectionViewModel.isNeedToDisableEcheckForPlaid(payment?.bankInfo)) {
                holder?.item?.setEcheckDisableForPlaid(
                    cContext.getString(
                        R.string.pendingAutomaticAuthorization
                    ), AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION, true
                ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(it) }
                }

        } else if (cPaymentMethodSelectionViewModel.statusIsPendingManualVerification(payment?.bankInfo)) {
            holder?.item?.setViewForPlaidVerificationStatus(cContext.getString(R.string.pendingManualAuthorization)
            ) {
                payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(it) }
            }
        } else if (cPaymentMethodSelectionViewModel.checkIfRelinkNeeded(payment?.bankInfo)) {
            // Unlike the other disabled states, this one passes null, so the row gets no tap
            // callback.
            holder?.item?.setEcheckDisableForPlaid(
                cContext.getString(
                    R.string.lblAccountNeedsToBeRelinked
                ), AppConstants.PLAID_VERIFICATION_STATUS.RELINK_VERIFICATION, true, null
            )
        } else if (cPaymentMethodSelectionViewModel.isTooManyAttemptError(payment?.bankInfo)) {
            // This and the next branch show the same message and status, reached through two
            // different view model checks.
            holder?.item?.setEcheckDisableForPlaid(
                cContext.getString(
                    R.string.accountCannotBeVerified
                ), AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED, true
            ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(it) }
            }
        } else if (cPaymentMethodSelectionViewModel.isNeedToShowAccountCannotBeVerifiedError(payment?.bankInfo)) {
            holder?.item?.setEcheckDisableForPlaid(
                cContext.getString(
                    R.string.accountCannotBeVerified
                ), AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED, true
            ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(it) }
            }
        }
    }
    /**
     * The cast assumes the view from onCreateViewHolder; any other view type would throw a
     * ClassCastException.
     */
    class PaymentMethodSelectionViewHolder(var view: View) : RecyclerView.ViewHolder(view){
        var item: BaseItemSelectPaymentMethodForMobile =
            view as BaseItemSelectPaymentMethodForMobile
    }
}
