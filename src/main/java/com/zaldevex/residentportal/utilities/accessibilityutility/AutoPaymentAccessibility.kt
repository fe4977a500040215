/*
 * Builds the spoken text that screen readers announce for auto-payment rows, card logos and
 * payment methods, and switches screen-reader importance on or off for the fields of the monthly,
 * bimonthly and split auto-payment forms. The description methods join string resources with the
 * text already shown in a row holder's views, then store the result as one contentDescription, so
 * the whole row is read as a single item. The importance methods pass one caller-chosen value,
 * unchanged, to CommonAccessibilityHelper.setImportanceForAccessibilityToView for each listed view
 * of a binding, so one call covers the whole form. Nothing is stored between calls; each method
 * writes only to the views it is given.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentMonthlyPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.AutoPaymentViewHolder
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.AcceptedCardTypesAdapter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper.Companion.setImportanceForAccessibilityToView

/**
 * Accessibility Logic for Auto Payments
 */
object AutoPaymentAccessibility {

    /**
     * Reads the text the holder's views already display, so it must run after the row has been
     * bound; otherwise it announces stale or empty values.
     */
    fun setAccessibilityForSplitPayment(holder: AutoPaymentViewHolder, cContext: Context) {
        var strReward = ""
        // The reward copy is added only when the displayed payment type differs from the
        // proposedSplitPayment label; for a proposed split, strReward stays empty and the reward
        // text is left out.
        if (holder.txtPaymentType.text.toString()
                != cContext.getString(R.string.proposedSplitPayment)
        ) {
            strReward = holder.txtRewardCreditCardCopy.text.toString()
        }
        // Pieces are joined in this order with no separators: type, amount label, amount, day
        // label, month, end label, end text, reward, pending. Any spacing or pauses must therefore
        // come from the string resources themselves.
        holder.itemView.contentDescription =
            holder.txtPaymentType.text.toString() + cContext.getString(R.string.autoPaymentYourAmountLabel) + holder.txtAmount.text + cContext.getString(
                R.string.splitAutopaymentPaymentDayLabel
            ) + holder.txtMonth.text + cContext.getString(R.string.autoPaymentPaymentEndLabel) + holder.txtPaymentEnd.text + strReward + holder.txtPending.text
    }

    /**
     * The amount view is read under the first-payment label and txtMonth under the second-payment
     * label. Unlike the split version, the reward copy is always appended.
     */
    fun setAccessibilityForBimonthlyPayment(holder: AutoPaymentViewHolder, cContext: Context) {
        holder.itemView.contentDescription =
            cContext.getString(R.string.biMonthlyTitle) + cContext.getString(R.string.firstPayment) + holder.txtAmount.text + cContext.getString(
                R.string.secondPayment
            ) + holder.txtMonth.text + cContext.getString(R.string.autoPaymentPaymentEndLabel) + holder.txtPaymentEnd.text + holder.txtRewardCreditCardCopy.text
    }

    /**
     * If no layout is passed, the call does nothing.
     */
    fun setAccessibilityForBimonthlyEstimatedCharges(
        strContentDescription: String,
        clEstimatedChargesBiMonthly: ConstraintLayout?
    ) {
        clEstimatedChargesBiMonthly?.contentDescription = strContentDescription
    }

    /**
     * The result is the given description followed by the logo label. cContext is declared
     * nullable, but a null value throws at the !! dereference.
     */
    fun setAccessibilityForCreditCard(
        imgCreditCard: ImageView,
        strContentDescription: String, cContext: Context?
    ) {
        imgCreditCard.contentDescription =
            strContentDescription + cContext!!.resources.getString(R.string.logoImage)
    }

    /**
     * The card type name comes from CommonUtilityHelper.getCardTypeByPaymentMethodId, which
     * receives the optional cardTypeId unchanged, and is followed by the logo label.
     */
    fun setAccessibilityForPaymentMethod(
        holder: AcceptedCardTypesAdapter.ViewHolder,
        cContext: Context,
        paymentTypeId: Int,
        cardTypeId: Int? = null
    ) {
        holder.mCardImageView.contentDescription =
            CommonUtilityHelper.getCardTypeByPaymentMethodId(paymentTypeId, cContext, cardTypeId) +
                cContext.resources.getString(R.string.logoImage)
    }

    /**
     * The text is built as name, type and logo label, separated by ", ". For example, cCardName
     * "Home card" with paymentTypeId 13 yields "Home card, " + lblSepa text + ", " + logoImage
     * text.
     */
    fun setAccessibilityPaymentMethod(
        cContext: Context,
        paymentTypeId: Int,
        holder: RecyclerView.ViewHolder,
        cCardName: String,
        cardTypeId: Int? = null
    ) {
        // 13 is SEPA, 14 is PAD; every other id is described by its card type
        val strCard = when (paymentTypeId) {
            13 -> cContext.getString(R.string.lblSepa)

            14 -> cContext.getString(R.string.lblPad)
            else -> CommonUtilityHelper.getCardTypeByPaymentMethodId(
                paymentTypeId, cContext, cardTypeId
            )
        }
        // The description is set on the holder's itemView, so the whole row is read as one item
        // rather than its child views one by one.
        holder.itemView.contentDescription =
            cCardName + ", " + strCard + ", " + cContext.resources.getString(R.string.logoImage)
    }

    /**
     * The same importance value is applied to each input row, the disclaimer, the save button, the
     * estimated-charges texts and the root layout.
     */
    fun setAccessibilityForImportanceToMonthlyView(
        monthlyPaymentsViewBinder: FragmentMonthlyPaymentBinding,
        importanceForAccessibility: Int
    ) {
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.viewPaymentAmount,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.viewPaymentMethod,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.viewPaymentDay,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.viewPaymentStartMonth,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.viewPaymentEndMonth,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.txtInstallmementPlansDisclaimer,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.btnSaveMonthlyAutoPayment,
            importanceForAccessibility
        )
        // The root layout is updated as well as its children, so its own accessibility node
        // follows the same setting.
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.clRootLayout,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.txtEstimatedChargesHeading,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            monthlyPaymentsViewBinder.txtEstimatedMonthlyPayments,
            importanceForAccessibility
        )
    }

    /**
     * Included layouts such as the estimated-charges and terms sections are passed as single
     * views, next to each bimonthly input and the save button.
     */
    fun setAccessibilityForImportanceToBimonthlyView(
        mBimonthlyBinder: FragmentBimonthlyPaymentBinding,
        importanceForAccessibility: Int
    ) {
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.clBiMonthlyRoot,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.incEstimatedCharges,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtFirstPaymentDay,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtFirstAmount,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtSecondPaymentDay,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtSecondAmount,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtSecondPaymentMethod,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtPaymentMethod,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtPaymentStartMonth,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.edtPaymentEndMonth,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.incBiMonthlyPaymentTermsAndCondition,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(
            mBimonthlyBinder.btnBimonthlySave,
            importanceForAccessibility
        )
    }

    /**
     * This covers the split form's root, estimated charges, input rows, terms section and continue
     * button, all with the same value.
     */
    fun setAccessibilityForImportanceToSplitView(
        mBinder: FragmentSplitAutoPaymentBinding,
        importanceForAccessibility: Int
    ) {
        setImportanceForAccessibilityToView(mBinder.clSplitPayment, importanceForAccessibility)
        setImportanceForAccessibilityToView(mBinder.txtEstimatedCharges, importanceForAccessibility)
        setImportanceForAccessibilityToView(mBinder.viewPaymentDay, importanceForAccessibility)
        setImportanceForAccessibilityToView(mBinder.viewPaymentSplit, importanceForAccessibility)
        setImportanceForAccessibilityToView(mBinder.viewPaymentMethod, importanceForAccessibility)
        setImportanceForAccessibilityToView(mBinder.viewPaymentStartMonth, importanceForAccessibility)
        setImportanceForAccessibilityToView(mBinder.viewPaymentEndMonth, importanceForAccessibility)
        setImportanceForAccessibilityToView(
            mBinder.incBiMonthlyPaymentTermsAndCondition,
            importanceForAccessibility
        )
        setImportanceForAccessibilityToView(mBinder.btnContinue, importanceForAccessibility)
    }
}
