/*
 * Shows a RecyclerView list of payment methods, picking a row view for each item from its payment
 * type id and filling it with a name, an image and a fee line. getItemViewType returns the item's
 * cPaymentTypeId. onCreateViewHolder maps that id to a holder class, and onBindViewHolder casts
 * the holder back by the same id, so both when-blocks must keep the same id-to-holder mapping. Fee
 * text comes from getConvenienceFee, which relies on the view model's emptiness checks and locale
 * formatting. Taps pass the item's card name to cOnCardTypeOnClick; for card, eCheck and PAD rows
 * that call is blocked, and the row tinted gray, while the saved-payment limit is reached.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.EcheckPaymentTypeView
import com.zaldevex.residentportal.common.PadPaymentTypeView
import com.zaldevex.residentportal.common.SepaPaymentTypeView
import com.zaldevex.residentportal.common.components.CardPaymentTypeView
import com.zaldevex.residentportal.common.components.CashAppPaymentTypeView
import com.zaldevex.residentportal.common.components.StripeTypeView
import com.zaldevex.residentportal.modules.payments.makepayment.model.SelectPaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.SelectPaymentTypeViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.LimitPaymentMethodAccountHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.util.ArrayList

/**
 * These payment type ids double as RecyclerView view types, so any id not listed here is shown
 * with the card row.
 */
private const val STRIPE_ID_CARD_OR_CASH_APP = 20
private const val STRIPE_ID_ACH = 22
private const val ECHECK_ID = 4
private const val ePAD_ID = 14
private const val SEPA_ID = 13
private const val SEPA_ID_NEW = 26

/**
 * cViewModel may be null, in which case getConvenienceFeeId falls back to the default fee string;
 * cShouldShowConvenienceFeeLabel is only handed to the view model when it picks that string.
 */
class SelectPaymentTypesAdapter(
    private var cContext: Context,
    private var cSelectPaymentTypeList: ArrayList<SelectPaymentTypesModel>,
    private var cIsNavigateFromWallet: Boolean = false,
    private var cViewModel: SelectPaymentTypeViewModel?,
    private var cShouldShowConvenienceFeeLabel: Boolean,
    private var cOnCardTypeOnClick: (String) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids 20 and 22 share the Stripe row, and id 26 gets the Cash App row; every other id, unknown
     * ones included, falls back to CardViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ECHECK_ID -> EcheckViewHolder(
                EcheckPaymentTypeView(
                    cContext
                )
            )
            ePAD_ID -> PadViewHolder(PadPaymentTypeView(cContext))
            SEPA_ID -> SepaViewHolder(SepaPaymentTypeView(cContext))
            STRIPE_ID_CARD_OR_CASH_APP, STRIPE_ID_ACH -> StripeViewHolder(StripeTypeView(cContext))
            SEPA_ID_NEW -> CashAppPayViewHolder(CashAppPaymentTypeView(cContext))
            else -> CardViewHolder(CardPaymentTypeView(cContext))
        }

    }

    override fun getItemCount(): Int {
        return cSelectPaymentTypeList.size
    }

    /**
     * Because the raw payment type id is the view type, only rows with equal ids share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int {

        val paymentTypeId = cSelectPaymentTypeList[position].cPaymentTypeId

        return paymentTypeId
    }



    /**
     * Every branch except the fallback sets the row's accessibility description, including the fee
     * text, before filling the row; card rows get no accessibility call here. Each cast holds only
     * because onCreateViewHolder built the holder for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paymentType = cSelectPaymentTypeList[position]
        when (getItemViewType(position)) {
            ECHECK_ID -> {
                AutoPaymentAccessibilityHelper.setAccessibilityPaymentMethod(
                    ECHECK_ID,
                    holder,
                    paymentType,
                    cIsNavigateFromWallet,getConvenienceFee(paymentType)
                )

                (holder as EcheckViewHolder).setDetails(
                    paymentType, cIsNavigateFromWallet, cOnCardTypeOnClick
                )
            }
            ePAD_ID -> {
                AutoPaymentAccessibilityHelper.setAccessibilityPaymentMethod(
                    ePAD_ID, holder, paymentType, cIsNavigateFromWallet,getConvenienceFee(paymentType)
                )
                (holder as PadViewHolder).setDetails(
                    paymentType, cIsNavigateFromWallet, cOnCardTypeOnClick
                )
            }
            // SEPA rows get no wallet flag, because SepaViewHolder hides its detail text in every
            // case.
            SEPA_ID -> {
                AutoPaymentAccessibilityHelper.setAccessibilityPaymentMethod(
                    SEPA_ID,
                    holder,
                    paymentType,
                    cIsNavigateFromWallet,getConvenienceFee(paymentType)
                )

                (holder as SepaViewHolder).setDetails(
                    paymentType, cOnCardTypeOnClick
                )
            }
            SEPA_ID_NEW -> {
                AutoPaymentAccessibilityHelper.setAccessibilityPaymentMethod(
                    paymentType.cPaymentTypeId, holder, paymentType, cIsNavigateFromWallet,getConvenienceFee(paymentType)
                )

                (holder as CashAppPayViewHolder).setDetails(
                    paymentType,
                    cIsNavigateFromWallet,
                    cOnCardTypeOnClick
                )
            }
            // Both Stripe ids share this branch, so the item's own id, 20 or 22, is passed to the
            // accessibility helper rather than a constant.
            STRIPE_ID_ACH, STRIPE_ID_CARD_OR_CASH_APP -> {
                AutoPaymentAccessibilityHelper.setAccessibilityPaymentMethod(
                    paymentType.cPaymentTypeId, holder, paymentType, cIsNavigateFromWallet,getConvenienceFee(paymentType)
                )

                (holder as StripeViewHolder).setDetails(
                    paymentType,
                    cIsNavigateFromWallet,
                    cOnCardTypeOnClick
                )
            }
            else -> {
                (holder as CardViewHolder).setDetails(
                    paymentType,
                    cIsNavigateFromWallet,
                    cOnCardTypeOnClick
                )
            }
        }

    }

    /**
     * Builds the fee line shown under a payment method, or an empty string when record is null.
     * Card records show two amounts, saved card then new card, followed by the star symbol; all
     * other records show one amount. In both cases the text from
     * getConvenienceOrServiceFeesVerbiage is placed before the amounts.
     */
    fun getConvenienceFee(record: SelectPaymentTypesModel?): String {
        val starSymbol = cContext.getString(R.string.starSymbol)
        var convenienceFee = ""
        if (record != null) {
            convenienceFee = if (record.cIsPaymentTyeCard) {
                // Card fees come as "saved / new"; anything else falls back to zero fees
                var isZeroFee = true
                // isZeroFee is cleared only by a non-empty fee that contains "/". An empty fee, or
                // one without a slash, leaves it set, so both halves are then shown as formatted
                // zero.
                if (cViewModel?.isConvenienceFeeNullOrEmpty(record.cConvenienceFee)!! == false) {

                    if (record.cConvenienceFee?.contains("/")!!) {
                        isZeroFee = false
                        // For "1.50/2.00", index 0 gives "1.50" as the saved-card fee and index 1
                        // gives "2.00" as the new-card fee. The whole string is trimmed before the
                        // split, so spaces around the slash stay in each part: "1.50 / 2.00" gives
                        // "1.50 " and " 2.00". When there are several slashes, only the first two
                        // parts are used.
                        val savedCardFee = cViewModel?.retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty(record.cConvenienceFee!!.trim().split("/")[0])

                        val savedFee = cViewModel?.getFormattedBalanceInLocale(
                            savedCardFee.toString())

                        val newCardFee = cViewModel?.retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty(record.cConvenienceFee!!.trim().split("/")[1])

                        val newFee = cViewModel?.getFormattedBalanceInLocale(
                            newCardFee.toString())

                        // The result is the saved fee, " / ", the new fee, then the star symbol;
                        // the label text is put in front once the if/else ends.
                        convenienceFee = "$savedFee / $newFee$starSymbol"
                    }

                }
                // Both halves are formatted from the same "0.00", so the zero case keeps the
                // "saved / new" layout.
                if (isZeroFee) {
                    val savedFee = cViewModel?.getFormattedBalanceInLocale(
                        cViewModel?.retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty("0.00")
                            .toString()
                    )
                    val newFee = cViewModel?.getFormattedBalanceInLocale(
                        cViewModel?.retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty("0.00")
                            .toString()
                    )
                    convenienceFee = "$savedFee / $newFee$starSymbol"
                }

                "${
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        cContext,
                        cContext.getString(getConvenienceFeeId())
                    )
                }" + convenienceFee
            } else {
                // Non-card records carry a single fee, and an empty one is formatted from "0.00".
                val fee = if (cViewModel?.isConvenienceFeeNullOrEmpty(record.cConvenienceFee)!! == false) {
                    cViewModel?.getFormattedBalanceInLocale(
                        cViewModel?.retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty(
                            record.cConvenienceFee!!.trim()
                        ).toString()
                    )
                } else {
                    cViewModel?.getFormattedBalanceInLocale(
                        cViewModel?.retutnConvenienceFeeAsZeroIfFeeIsNullOrEmpty("0.00")
                            .toString()
                    )
                }
                // Records with id 26 use their own feesLabel followed by " - "; all other records
                // use the string chosen by getConvenienceFeeId.
                val convenienceFeeLabel = if (SEPA_ID_NEW == record.cPaymentTypeId) {
                    record.feesLabel + " - "
                } else {
                    cContext.getString(
                        getConvenienceFeeId()
                    )
                }
                "${
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        cContext,
                        convenienceFeeLabel
                    )
                }" + fee
            }
        }
        // Empty only when record is null, because both branches above assign a value.
        return convenienceFee
    }

    /**
     * Returns the resource id of the fee label. The view model chooses it from
     * cShouldShowConvenienceFeeLabel, and R.string.convenienceFee is used when there is no view
     * model.
     */
    private fun getConvenienceFeeId(): Int {
        return cViewModel?.getConvenienceFeeId(cShouldShowConvenienceFeeLabel) ?: R.string.convenienceFee
    }

    // View holders for each payment method type
    inner class PadViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * The cast assumes onCreateViewHolder built this holder with a PadPaymentTypeView; any
         * other view type would throw ClassCastException here.
         */
        var item: PadPaymentTypeView = mView as PadPaymentTypeView

        /**
         * An item counts as available when cUnAvailableReason is null or empty. An unavailable
         * item gets no fee text and is shown disabled with its reason, but its click listener is
         * still set and still goes through the limit check.
         */
        fun setDetails(
            selectPaymentTypesModel: SelectPaymentTypesModel,
            isNavigateFromWallet: Boolean,
            cOnCardTypeOnClick: (String) -> Unit

        ) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(ECHECK_ID)
            val isAvailable =
                CommonUtilityHelper.isStringNullOrEmpty(selectPaymentTypesModel.cUnAvailableReason)
            if (isNavigateFromWallet) {
                item.hideOrShowTxtCardDetail(false)
            } else {
                if (isAvailable) {
                    item.setCardDetailWithText(getConvenienceFee(selectPaymentTypesModel))
                }

            }
            if (!isAvailable) {
                setPadDisableForSelection(selectPaymentTypesModel)
            }

            // Clicks pass through handlePaymentMethodSelection, so the callback does not fire
            // while the saved-payment limit is reached.
            mView.setOnClickListener {
                handlePaymentMethodSelection(selectPaymentTypesModel)
            }
            // The gray tint is applied only when the view exposes a parent item view; with null,
            // no tint is applied even if the limit is reached.
            item.getParentViewBaseItemSelectPaymentMethod()?.let {
                disablePaymentMethodIfLimitReached(it)
            }
        }

        private fun setPadDisableForSelection(selectPaymentTypesModel: SelectPaymentTypesModel) {
            item.setPadDisableForSelection(selectPaymentTypesModel.cUnAvailableReason)
        }
    }

    inner class CardViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        var item: CardPaymentTypeView = mView as CardPaymentTypeView

        /**
         * Outside the wallet flow, card rows always show the fee line, with no availability check
         * as PAD rows have.
         */
        fun setDetails(
            selectPaymentTypesModel: SelectPaymentTypesModel,
            isNavigateFromWallet: Boolean,
            cOnCardTypeOnClick: (String) -> Unit

        ) {
            item.setCardName(selectPaymentTypesModel.cCardName)

            item.setCardImage(256)
            if (isNavigateFromWallet) {
                item.hideOrShowTxtCardDetail(false)
            } else {

                item.setCardDetailWithText(getConvenienceFee(selectPaymentTypesModel))
            }

            mView.setOnClickListener {
                handlePaymentMethodSelection(selectPaymentTypesModel)
            }
            item.getParentViewBaseItemSelectPaymentMethod()?.let {
                disablePaymentMethodIfLimitReached(it)
            }
        }

    }



    inner class EcheckViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        var item: EcheckPaymentTypeView = mView as EcheckPaymentTypeView

        /**
         * Follows the same flow as card rows: a fee line outside the wallet flow, a limit-checked
         * click and a gray tint when the limit is reached.
         */
        fun setDetails(
            selectPaymentTypesModel: SelectPaymentTypesModel,
            isNavigateFromWallet: Boolean,
            cOnCardTypeOnClick: (String) -> Unit

        ) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(ECHECK_ID)
            if (isNavigateFromWallet) {
                item.hideOrShowTxtCardDetail(false)
            } else {
                item.setCardDetailWithText(getConvenienceFee(selectPaymentTypesModel))
            }

            mView.setOnClickListener {
                handlePaymentMethodSelection(selectPaymentTypesModel)
            }

            item.getParentViewBaseItemSelectPaymentMethod()?.let {
                disablePaymentMethodIfLimitReached(it)
            }
        }
    }

    inner class StripeViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        var item: StripeTypeView = mView as StripeTypeView

        /**
         * The image is picked from the item's own id, so ids 20 and 22 can look different. Clicks
         * call the callback directly, with no limit check and no tint.
         */
        fun setDetails(
            selectPaymentTypesModel: SelectPaymentTypesModel,
            isNavigateFromWallet: Boolean,
            cOnCardTypeOnClick: (String) -> Unit

        ) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(selectPaymentTypesModel.cPaymentTypeId)
            if (isNavigateFromWallet) {
                item.hideOrShowTxtCardDetail(false)
            } else {
                item.setCardDetailWithText(getConvenienceFee(selectPaymentTypesModel))
            }

            mView.setOnClickListener {
                cOnCardTypeOnClick.invoke(selectPaymentTypesModel.cCardName)
            }
        }
    }

    inner class CashAppPayViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        var item: CashAppPaymentTypeView = mView as CashAppPaymentTypeView

        /**
         * Like Stripe rows, the image follows the item's id, and clicks call the callback
         * directly, skipping the saved-payment limit check.
         */
        fun setDetails(
            selectPaymentTypesModel: SelectPaymentTypesModel,
            isNavigateFromWallet: Boolean,
            cOnCardTypeOnClick: (String) -> Unit

        ) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(selectPaymentTypesModel.cPaymentTypeId)
            if (isNavigateFromWallet) {
                item.hideOrShowTxtCardDetail(false)
            } else {
                item.setCardDetailWithText(getConvenienceFee(selectPaymentTypesModel))
            }

            mView.setOnClickListener {
                cOnCardTypeOnClick.invoke(selectPaymentTypesModel.cCardName)
            }
        }
    }

    inner class SepaViewHolder(var mView: View) : RecyclerView.ViewHolder(mView) {
        var item: SepaPaymentTypeView = mView as SepaPaymentTypeView

        /**
         * The detail text is hidden no matter where the screen was opened from, and the click goes
         * straight to the callback.
         */
        fun setDetails(
            selectPaymentTypesModel: SelectPaymentTypesModel,
            cOnCardTypeOnClick: (String) -> Unit

        ) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(SEPA_ID)
            item.hideOrShowTxtCardDetail(false)

            mView.setOnClickListener {
                cOnCardTypeOnClick.invoke(selectPaymentTypesModel.cCardName)
            }
        }
    }

    /**
     * This is the gate for card, eCheck and PAD taps: the callback fires only while the limit is
     * not reached.
     */
    private fun handlePaymentMethodSelection(selectPaymentTypesModel: SelectPaymentTypesModel) {
        if (!isPaymentLimitReached()) {
            invokePaymentCallback(selectPaymentTypesModel)
        }
    }

    /**
     * The limit counts as reached only when the feature flag is on and the remaining limit is zero
     * or below. For example, flag on with 0 remaining gives true; with the flag off it gives false
     * whatever the remaining count is.
     */
    private fun isPaymentLimitReached(): Boolean {
        return FeatureFlagHelper.isLimitSavedPaymentEnabled() &&
                LimitPaymentMethodAccountHelper.getRemainingLimit() <= 0
    }

    private fun invokePaymentCallback(selectPaymentTypesModel: SelectPaymentTypesModel) {
        cOnCardTypeOnClick.invoke(selectPaymentTypesModel.cCardName)
    }

    /**
     * This changes only the background tint. Taps are still received, and they are blocked in
     * handlePaymentMethodSelection instead.
     */
    private fun disablePaymentMethodIfLimitReached(paymentView: View) {
        if (isPaymentLimitReached()) {
            ViewCompat.setBackgroundTintList(paymentView, ColorStateList.valueOf(ContextCompat.getColor(cContext, R.color.ligh_gray)))
        }
    }


}
