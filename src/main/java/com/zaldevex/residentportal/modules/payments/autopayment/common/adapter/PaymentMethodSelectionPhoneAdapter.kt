/*
 * Binds a list of payment-method records to RecyclerView rows, each row being a
 * BaseItemSelectPaymentMethodForMobile view, and picks each row's name, fee text, expiry, warnings
 * and disabled look from which sub-object of the record is set and whether it is available.
 * onBindViewHolder works through a fixed chain of branches for each record. It hands e-check
 * verification states to showPlaidStatusCardView, the default chip to showDefaultPaymentChipText
 * and the flex-account lock to disableFlexPaymentAccount. A tap on a row goes to handleCardClicks,
 * which asks the same view-model predicates in its own order and then either ignores the tap or
 * passes the record to one of three listener callbacks. The view model is the one source of status
 * rules for both drawing rows and handling taps.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.adapter

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.BaseItemSelectPaymentMethodForMobile
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MakePaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper

/**
 * The list, the listener and the view model are all fixed at construction.
 * shouldShowConvenienceFeeText is passed unchanged into every setCardDetail call to decide how the
 * fee detail is labelled.
 */
class PaymentMethodSelectionPhoneAdapter(
    private val cContext: Context,
    private var cArrPaymentMethodResponseModel: List<PaymentMethodResponseModel>,
    val cOnPaymentMethodClickListener: OnPaymentMethodClickListener,
    private var cPaymentMethodSelectionViewModel: PaymentMethodSelectionViewModel,
    private var shouldShowConvenienceFeeText: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * viewType is ignored, so every position gets the same row type. The row view is built in code
     * from the context and is not inflated from parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = BaseItemSelectPaymentMethodForMobile(cContext)
        return PaymentMethodSelectionViewHolder(itemView)
    }

    /**
     * The row count is the size of the list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return cArrPaymentMethodResponseModel.size
    }

    /**
     * Fills one row in stages: the card image, then a branch chosen by availability and by which
     * sub-object is present, then the tap handler, the global fee-hiding flag and accessibility.
     * Only the first stage depends on paymentTypeId.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps this holder out of the recycled pool. Each branch below sets only some fields (for
        // example, expiry only when the card expires soon, the default chip only when it applies),
        // so a reused view could otherwise carry values from an earlier row.
        holder.setIsRecyclable(false)
        val paymentMethodModel: PaymentMethodResponseModel =
            cArrPaymentMethodResponseModel.get(position)
        // A record without paymentTypeId gets no image, name or detail, but it still gets the tap
        // handler, the fee-hiding check and accessibility further down.
        if (paymentMethodModel.paymentTypeId != null) {
            (holder as PaymentMethodSelectionViewHolder).item?.let {
                // The image is set before any branch, so every row that has a type id shows one,
                // whether or not it is available.
                it.setCardImage(
                    paymentMethodModel.paymentMethodId
                        ?.toInt(), paymentMethodModel.cardTypeIdValue
                )
                // The default chip starts hidden on every row. showDefaultPaymentChipText turns it
                // back on only in the card branch and the type "14" bank branch.
                holder.item?.hideDefaultPaymentMethod()

                // Available records get full details. Unavailable ones go to the else branch
                // further down, which shows a label and then disables the row with the record's
                // reason.
                if (paymentMethodModel.isCardAvailable) {
                    // The branch order decides the outcome when several sub-objects are set. A
                    // record with bankInfo that the view model treats as e-check is handled here
                    // before cardInfo, MoneyGram or SEPA are looked at.
                    if (paymentMethodModel.bankInfo != null && cPaymentMethodSelectionViewModel.returnTrueIfPaymentMethodIsEcheck(
                            paymentMethodModel.paymentTypeId
                        )
                    ) {
                        // A label made from account type and last four digits is used only when
                        // there is no nickname and both the account type and the masked number are
                        // present. Otherwise the nickname is shown as it is.
                        if (TextUtils.isEmpty(paymentMethodModel.nickname) && !TextUtils.isEmpty(
                                paymentMethodModel.bankInfo?.accountTypeId
                            ) && !TextUtils.isEmpty(paymentMethodModel.bankInfo?.accountNumberMasked)
                        ) {
                            // The digits are taken from the masked number, not the full account
                            // number that the type "14" branch uses.
                            var lastFourCardNumber =
                                paymentMethodModel.bankInfo?.accountNumberMasked?.let { it1 ->
                                    CommonUtilityHelper.getLastFourDigitOfCardNumber(
                                        it1
                                    )
                                }
                            // The name is set only when both the last-four value and an integer
                            // account type exist. Otherwise the label is left untouched.
                            lastFourCardNumber?.let { lastFourDigitOfCardNum ->
                                paymentMethodModel.bankInfo?.accountTypeId?.toInt()?.let { accType ->
                                    holder.item?.setCardEcheckName(
                                        accType,
                                        lastFourDigitOfCardNum
                                    )
                                }
                            }
                        } else {
                            it.setCardName(paymentMethodModel.nickname)
                        }

                        // A null fee leaves the detail text unset, unlike the card branch, which
                        // clears it to an empty string.
                        if (paymentMethodModel.convenience_fee != null) {
                            it.setCardDetail(
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    paymentMethodModel.convenience_fee.toString(), cContext
                                ), shouldShowConvenienceFeeText

                            )

                        }
                        // The verification status is applied after the name and fee, so any
                        // disabled look or warning it sets is drawn over them.
                        showPlaidStatusCardView(
                            paymentMethodModel,
                            holder as PaymentMethodSelectionViewHolder?
                        )
                    } else if (paymentMethodModel.cardInfo != null) {

                        // Card branch. The display name comes from the helper using the whole
                        // record, not only cardInfo.
                        it.setCardName(
                            CommonUtilityHelper.getCardDisplayName(
                                cContext,
                                paymentMethodModel
                            )
                        )
                        // An empty or null fee clears the detail with "", so the row shows no
                        // leftover fee text.
                        if (!TextUtils.isEmpty(paymentMethodModel.convenience_fee)) {
                            it.setCardDetail(
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    paymentMethodModel.convenience_fee!!.toString(), cContext
                                ), shouldShowConvenienceFeeText
                            )
                        } else {
                            it.setCardDetail("", shouldShowConvenienceFeeText)
                        }


                        // The expiry strings are parsed to ints only to ask the view model whether
                        // the card expires soon. The label is written only in that case, as expiry
                        // month, a slash and the two-digit year.
                        val year: String? = paymentMethodModel.cardInfo?.expYear
                        val month: String? = paymentMethodModel.cardInfo?.expMonth
                        if (cPaymentMethodSelectionViewModel.isCardExpiringSoon(
                                month?.toInt(),
                                year?.toInt()
                            )
                        ) {
                            it.setCardExpire(
                                "" + cPaymentMethodSelectionViewModel.getExpiryMonth(month.toString()) + "/" + cPaymentMethodSelectionViewModel.getLastTwoDigitOfYear(
                                    year.toString()
                                )
                            )
                        }

                        // The OFAC warning's tap action opens the edit flow for this record rather
                        // than selecting it.
                        if (OFACHelper.returnTrueToShowOFACWarningForCard(paymentMethodModel)) {
                            it.setOFACWarningForCard {
                                cOnPaymentMethodClickListener.onPaymentMethodEdit(
                                    paymentMethodModel
                                )
                            }
                        }
                        // This runs after the expiry and OFAC steps, so showDefaultPaymentChipText
                        // can see any error state they set and skip the chip.
                        showDefaultPaymentChipText(
                            paymentMethodModel,
                            holder
                        )
                        // The flex-account lock is applied last so it sits on top of the card's
                        // other state.
                        disableFlexPaymentAccount(
                            paymentMethodModel,
                            holder as PaymentMethodSelectionViewHolder?
                        )
                    } else if (paymentMethodModel.moneyGramResponseModel != null) {

                        // MoneyGram branch. A linked account number gives the fee label and amount
                        // as one string. Without one, the detail becomes a create-account prompt.
                        holder.item?.setCardName(cContext.getString(R.string.moneyGram))
                        if (!TextUtils.isEmpty(paymentMethodModel.moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber)) {
                            // The text is the fee or service-fee wording from the helper followed
                            // directly by the formatted MoneyGram fee amount.
                            holder.item?.setCardDetailWithText(
                                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                    cContext,
                                    cContext.getString(R.string.convenienceFee)
                                ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    paymentMethodModel.moneyGramResponseModel?.moneygramAccount?.moneygramFeeAmount.toString(),
                                    cContext
                                )
                            )

                        } else {
                            holder.item?.setCardDetailWithText(cContext.getString(R.string.createAnAccount))
                        }
                        disableFlexPaymentAccount(
                            paymentMethodModel,
                            holder as PaymentMethodSelectionViewHolder?
                        )
                    } else if (paymentMethodModel.sepaInfo != null) {

                        // SEPA rows show only the display name. The detail text view is hidden.
                        holder.item?.setCardName(
                            CommonUtilityHelper.getCardDisplayName(
                                cContext,
                                paymentMethodModel
                            )
                        )
                        holder.item?.hideOrShowTxtCardDetail(false)

                        disableFlexPaymentAccount(
                            paymentMethodModel,
                            holder as PaymentMethodSelectionViewHolder?
                        )
                    } else if (paymentMethodModel.bankInfo != null && paymentMethodModel.paymentTypeId == "14") {
                        // This is reached only for bankInfo with type "14" that the e-check test
                        // above did not match. Its last four digits come from the full
                        // accountNumber rather than the masked one.
                        if (TextUtils.isEmpty(paymentMethodModel.nickname) && !TextUtils.isEmpty(
                                paymentMethodModel.bankInfo?.accountTypeId
                            ) && !TextUtils.isEmpty(paymentMethodModel.bankInfo?.accountNumber)
                        ) {
                            var lastFourCardNumber =
                                paymentMethodModel.bankInfo?.accountNumber?.let { it1 ->
                                    CommonUtilityHelper.getLastFourDigitOfCardNumber(
                                        it1
                                    )
                                }
                            lastFourCardNumber?.let { lastFourDigitOfCardNum ->
                                paymentMethodModel.bankInfo?.accountTypeId?.toInt()?.let { accType ->
                                    holder.item?.setCardEcheckName(
                                        accType,
                                        lastFourDigitOfCardNum
                                    )
                                }
                            }
                        } else {
                            it.setCardName(paymentMethodModel.nickname)
                        }
                        if (paymentMethodModel.convenience_fee != null) {
                            it.setCardDetail(
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    paymentMethodModel.convenience_fee.toString(), cContext
                                ), shouldShowConvenienceFeeText
                            )
                        }
                        // Verification status and the default chip are applied as in the e-check
                        // branch. Here the flex lock comes only through showPlaidStatusCardView's
                        // first check.
                        showPlaidStatusCardView(
                            paymentMethodModel,
                            holder as PaymentMethodSelectionViewHolder?
                        )
                        showDefaultPaymentChipText(
                            paymentMethodModel,
                            holder
                        )
                    } else {
                        // Fallback for records that matched none of the sub-object branches. Types
                        // "16" and "17" get fixed labelled data, and type "22" with bankInfo is
                        // named only when it has both a nickname and a masked number.
                        if (paymentMethodModel.paymentTypeId == "16") {
                            holder.item?.setInstantBankTransferData(
                                cContext.getString(R.string.instantBankTransfer)
                            )
                        } else if (paymentMethodModel.paymentTypeId == "17") {
                            holder.item?.setUnionPayPaymentMethodData(
                                cContext.getString(
                                    R.string.unionPay
                                )
                            )
                        } else if (paymentMethodModel.bankInfo != null && paymentMethodModel.paymentTypeId == "22") {
                            if (!TextUtils.isEmpty(paymentMethodModel.nickname) && !TextUtils.isEmpty(
                                    paymentMethodModel.bankInfo?.accountNumberMasked
                                )
                            ) {
                                holder.item?.setCardName(paymentMethodModel.nickname)
                            }
                        } else if (paymentMethodModel.isCashAppPay) {
                            // Cash App Pay passes feeLabelValue as a third argument, so its fee
                            // can carry its own label.
                            it.setCardName(cContext.getString(R.string.lblCashAppPay))
                            if (paymentMethodModel.convenience_fee != null) {
                                it.setCardDetail(
                                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                        paymentMethodModel.convenience_fee.toString(), cContext
                                    ),
                                    shouldShowConvenienceFeeText,
                                    paymentMethodModel.feeLabelValue
                                )
                            }
                        } else if (paymentMethodModel.moneyGramResponseModel == null) {

                            // moneyGramResponseModel is already null by this point, because
                            // non-null MoneyGram records take the branch above. So any record not
                            // matched earlier is shown as a MoneyGram create-account row.
                            holder.item?.setCardName(cContext.getString(R.string.moneyGram))
                            holder.item?.setCardDetailWithText(cContext.getString(R.string.createAnAccount))
                        }
                        // The flex lock applies to whichever fallback row was drawn, including
                        // rows left without a name.
                        disableFlexPaymentAccount(
                            paymentMethodModel,
                            holder as PaymentMethodSelectionViewHolder?
                        )
                    }
                } else {
                    // Unavailable rows show a label and are then disabled with the record's
                    // reason. bankInfo is checked first, before card or SEPA.
                    if (paymentMethodModel.bankInfo != null) {
                        if (TextUtils.isEmpty(paymentMethodModel.nickname) && !TextUtils.isEmpty(
                                paymentMethodModel.bankInfo?.accountTypeId
                            ) && !TextUtils.isEmpty(paymentMethodModel.bankInfo?.accountNumberMasked)
                        ) {
                            // Here an absent masked number falls back to "", and only an integer
                            // account type leads to the e-check name.
                            paymentMethodModel.bankInfo?.accountTypeId?.toInt()?.let { accType ->
                                var lastFourCardNumber =
                                    CommonUtilityHelper.getLastFourDigitOfCardNumber(
                                        paymentMethodModel.bankInfo?.accountNumberMasked ?: ""
                                    )
                                holder.item?.setCardEcheckName(
                                    accType,
                                    lastFourCardNumber!!
                                )
                            }
                        } else {
                            holder.item?.setCardName(paymentMethodModel.nickname)
                        }

                        // Disabled rows need reason to be non-null, because !! throws when it is
                        // missing.
                        holder.item?.setDisableCard(paymentMethodModel.reason!!, null, null)
                    } else if (paymentMethodModel.cardInfo != null || paymentMethodModel.sepaInfo != null) {
                        // Card and SEPA are handled together here. Both use the helper's display
                        // name and the same disable call.
                        holder.item?.setCardName(
                            CommonUtilityHelper.getCardDisplayName(
                                cContext,
                                paymentMethodModel
                            )
                        )
                        holder.item?.setDisableCard(paymentMethodModel.reason!!, null, null)
                    } else {
                        // Cash App Pay and MoneyGram rows are disabled with the reason. The last
                        // case only shows the create-account prompt and does not disable the row.
                        if (paymentMethodModel.isCashAppPay) {
                            holder.item?.setCardName(cContext.getString(R.string.lblCashAppPay))
                            holder.item?.setDisableCard(paymentMethodModel.reason!!, null, null)
                        } else if (paymentMethodModel.moneyGramResponseModel != null) {

                            holder.item?.setCardName(cContext.getString(R.string.moneyGram))
                            holder.item?.setDisableCard(paymentMethodModel.reason!!, null, null)
                        } else if (paymentMethodModel.moneyGramResponseModel == null) {

                            holder.item?.setCardName(cContext.getString(R.string.moneyGram))
                            holder.item?.setCardDetailWithText(cContext.getString(R.string.createAnAccount))
                        }
                    }
                }
            }
        }
        (holder as PaymentMethodSelectionViewHolder).view.setOnClickListener {
            // Clicks are blocked at once, so repeat taps are ignored until the delayed re-enable
            // below runs. This handler is attached to every row, including those without a
            // paymentTypeId.
            holder.view.isClickable = false
            // handleCardClicks decides whether the tap reaches the listener at all. Clicks are
            // blocked for the delay even when it returns early.
            handleCardClicks(paymentMethodModel)
            // Re-enable the item after a short delay to prevent repeated taps
            Handler().postDelayed({
                // The Handler is created on the thread running the bind, so the re-enable is
                // posted to that thread's looper after 3000 ms.
                holder.view.isClickable = true
            }, 3000L)
        }
        // The global flag is checked after all branches, so when it is set the fee view is hidden
        // whatever a branch wrote into it.
        if (LiveDataHolder.getInstance().mIsHideConvenienceFeesFromPaymentMethod) {
            holder.item?.hideConvenienceFeeView()
        }
        // Accessibility is applied last and for every row, including rows with no paymentTypeId.
        MakePaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            holder,
            paymentMethodModel
        )
    }


    /**
     * Only ever disables the row. A null holder or a false flag leaves the row as it is, and
     * nothing here re-enables a row.
     */
    private fun disableFlexPaymentAccount(
        paymentMethodModel: PaymentMethodResponseModel,
        holder: PaymentMethodSelectionViewHolder?
    ) {
        // Callers pass the holder through a nullable cast, so a null holder just returns.
        holder ?: return
        if (paymentMethodModel.disableFlexPaymentAccountBooleanValue) {
            holder.item?.setDisableCardForFlexPaymentMethod()
        }
    }


    /**
     * A first-match chain: only the first status that applies is drawn, so the order of the checks
     * decides which one wins when several apply at once. Any exception is caught and dropped, and
     * the row keeps what was set before.
     */
    private fun showPlaidStatusCardView(
        payment: PaymentMethodResponseModel?,
        holder: PaymentMethodSelectionViewHolder?
    ) {
        try {

            // The flex lock takes priority over every verification status.
            if (payment?.disableFlexPaymentAccountBooleanValue == true) {
                disableFlexPaymentAccount(payment,holder)
            } else if (cPaymentMethodSelectionViewModel.returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(
                    payment?.bankInfo?.plaidVerificationStatusValue
                )
            ) {
                // The row is disabled, but its own tap action still passes the record to
                // onPaymentMethodClicked, while handleCardClicks ignores ordinary row taps in this
                // state.
                holder?.item?.setEcheckDisableForPlaid(
                    cContext.getString(R.string.accountDeletedOrObsolute),
                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS, true
                ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(payment) }
                }

            } else if (cPaymentMethodSelectionViewModel.isNeedToDisableEcheckForPlaid(payment?.bankInfo)) {

                holder?.item?.setEcheckDisableForPlaid(
                    cContext.getString(R.string.pendingAutomaticAuthorization),
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION,
                    true
                ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(payment) }
                }
            } else if (cPaymentMethodSelectionViewModel.statusIsPendingManualVerification(payment?.bankInfo)) {
                // Pending manual verification shows a status view with a tap action and hides the
                // fee. handleCardClicks does not block this state.
                holder?.item?.setViewForPlaidVerificationStatus(cContext.getString(R.string.pendingManualAuthorization)) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(payment) }
                }
                holder?.item?.hideConvenienceFee()
            } else if (cPaymentMethodSelectionViewModel.checkIfRelinkNeeded(payment?.bankInfo)) {
                // Relink passes a null action, so the row has no in-row tap. The row tap path
                // sends it to onPaymentMethodEdit instead.
                holder?.item?.setEcheckDisableForPlaid(
                    cContext.getString(R.string.lblAccountNeedsToBeRelinked),
                    AppConstants.PLAID_VERIFICATION_STATUS.RELINK_VERIFICATION,
                    true,
                    null
                )
            } else if (cPaymentMethodSelectionViewModel.isTooManyAttemptError(payment?.bankInfo)) {
                // Too many attempts and the next check share the same message and status constant.
                // Only this one hides the fee.
                holder?.item?.setEcheckDisableForPlaid(
                    cContext.getString(R.string.accountCannotBeVerified),
                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED, true
                ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(payment) }
                }
                holder?.item?.hideConvenienceFee()
            } else if (cPaymentMethodSelectionViewModel.isNeedToShowAccountCannotBeVerifiedError(
                    payment?.bankInfo
                )
            ) {
                // This is reached only when none of the earlier statuses apply, even though it
                // shows the same message as the too-many-attempts case.
                holder?.item?.setEcheckDisableForPlaid(
                    cContext.getString(R.string.accountCannotBeVerified),
                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED, true
                ) {
                    payment?.let { cOnPaymentMethodClickListener.onPaymentMethodClicked(payment) }
                }

            } else if (cPaymentMethodSelectionViewModel.returnTrueToShowOFACWarning(payment)) {
                // The OFAC warning is shown only when no verification status matched.
                holder?.item?.setEcheckWarningForOFAC()
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Has effect only when Canada compliance is enabled. It then shows the chip for default
     * accounts unless the row already shows an error, so an error and the default chip never
     * appear together.
     */
    fun showDefaultPaymentChipText(
        paymentMethodModel: PaymentMethodResponseModel,
        holder: PaymentMethodSelectionViewHolder
    ) {
        if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {

            // This relies on the error state having been set earlier in the bind, which is why
            // callers call this after the warnings.
            if (holder.item?.isErrorInPaymentMethods() == true) {
                return
            }
            if (paymentMethodModel.isDefaultAccount_2) {
                holder.item?.setDefaultPaymentMethod()
            }
        }
    }

    /**
     * Checks run in a fixed order: flex lock, deleted or obsolete, pending automatic, too many
     * attempts, relink, cannot be verified, then OFAC. The first match decides the outcome. Every
     * verification check applies only when bankInfo is present.
     */
    private fun handleCardClicks(paymentMethodModel: PaymentMethodResponseModel?) {

        if (paymentMethodModel?.disableFlexPaymentAccountBooleanValue == true) {
            return
        }
        if (paymentMethodModel?.bankInfo != null && cPaymentMethodSelectionViewModel.returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(
                paymentMethodModel.bankInfo?.plaidVerificationStatusValue
            )
        ) {
            return
        }
        if (paymentMethodModel?.bankInfo != null && cPaymentMethodSelectionViewModel.isNeedToDisableEcheckForPlaid(
                paymentMethodModel.bankInfo
            )
        ) {
            return
        }
        if (paymentMethodModel?.bankInfo != null && cPaymentMethodSelectionViewModel.isTooManyAttemptError(
                paymentMethodModel.bankInfo
            )
        ) {
            return
        }
        if (paymentMethodModel?.bankInfo != null && cPaymentMethodSelectionViewModel.checkIfRelinkNeeded(
                paymentMethodModel.bankInfo
            )
        ) {
            // Relink is the only verification state that leads somewhere: it opens the edit flow.
            cOnPaymentMethodClickListener.onPaymentMethodEdit(paymentMethodModel)
            return
        }
        if (paymentMethodModel?.bankInfo != null && cPaymentMethodSelectionViewModel.isNeedToShowAccountCannotBeVerifiedError(
                paymentMethodModel.bankInfo
            )
        ) {
            return
        }
        if (paymentMethodModel?.bankInfo != null && cPaymentMethodSelectionViewModel.returnTrueToShowOFACWarning(
                paymentMethodModel
            )
        ) {
            // A bank record with an OFAC warning goes to onAddNewPaymentMethodClick instead of
            // being selected.
            cOnPaymentMethodClickListener.onAddNewPaymentMethodClick(paymentMethodModel)
        } else {
            if (paymentMethodModel != null) {
                // Only available records are selected. An unavailable or null record makes the tap
                // do nothing.
                if (paymentMethodModel.isCardAvailable) {
                    cOnPaymentMethodClickListener.onPaymentMethodSelected(paymentMethodModel)
                }
            }
        }
    }

    /**
     * Keeps the row view together with a typed reference to the same view.
     */
    class PaymentMethodSelectionViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder always builds this view type. Any other view
         * passed in would throw ClassCastException here.
         */
        var item = view as BaseItemSelectPaymentMethodForMobile
    }
}
