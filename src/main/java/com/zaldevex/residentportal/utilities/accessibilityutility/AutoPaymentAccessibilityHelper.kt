/*
 * Builds the text that screen readers announce on the autopayment and payment-method screens, and
 * switches which parts of those screens accessibility services can reach. The description builders
 * read the text already shown in view holders or binding views, join it with string resources, and
 * write the result to a contentDescription. The enable and disable pairs, one overload per binding
 * class, toggle a screen's scroll view through CommonAccessibilityHelper. Each disable call hides
 * that scroll view's subtree and marks a loader or root view as important, and the matching enable
 * call marks only the scroll view as important again, so calls should be made in
 * disable-then-enable pairs. The object holds no state of its own, so every result depends only on
 * the arguments of each call.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentMonthlyPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.databinding.FragmentRpBimonthlyPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentRpChargesDuePaymentBinding
import com.zaldevex.residentportal.databinding.FragmentRpMonthlyPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentRpSplitAutoPaymentBinding
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.AutoPaymentViewHolder
import com.zaldevex.residentportal.modules.payments.makepayment.model.SelectPaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.AcceptedCardTypesAdapter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * A stateless singleton; every method writes straight onto the views it is given, so calling one
 * again simply overwrites the previous description or importance value.
 */
object AutoPaymentAccessibilityHelper {

    /**
     * Fills in the description of one split-payment row in the autopayment list; if holder or
     * context is null, nothing is changed.
     */
    fun setAccessibilityForSplitPayment(
        holder: AutoPaymentViewHolder?,
        cContext: Context?
    ) {

        if (holder != null && cContext != null) {
            // The reward credit card text is spoken only when the row's payment type text differs
            // from the proposedSplitPayment string; for a proposed split, an empty string is used
            // in its place.
            val txtCreditCard =
                if (holder.txtPaymentType.text.toString() != cContext.getString(R.string.proposedSplitPayment)) {
                    holder.txtRewardCreditCardCopy.text.toString()
                } else {
                    ""
                }
            // The parts are joined with no separator added between them, except the comma and
            // space before the relink text. The order is type, amount label, amount, payment day
            // label, month, end label, end, card text, pending, relink.
            holder.clAutoPaymentItem.contentDescription = "${holder.txtPaymentType.text}" +
                    "${cContext.getString(R.string.autoPaymentYourAmountLabel)}" +
                    "${holder.txtAmount.text}" +
                    "${cContext.getString(R.string.splitAutopaymentPaymentDayLabel)}" +
                    "${holder.txtMonth.text}" +
                    "${cContext.getString(R.string.autoPaymentPaymentEndLabel)}" +
                    "${holder.txtPaymentEnd.text}" +
                    txtCreditCard +
                    "${holder.txtPending.text}, " +
                    "${holder.txtPaymentAccountNeedsRelinkOther.text}"
        }
    }

    /**
     * Same pattern as the split row, but the bimonthly title and the first/second payment labels
     * replace the row's own type text, and the reward card text is always included.
     */
    fun setAccessibilityForBimonthlyPayment(
        holder: AutoPaymentViewHolder?,
        cContext: Context?
    ) {

        if (holder != null && cContext != null) {
            // txtAmount is read as the first payment and txtMonth as the second, so the holder
            // must have been bound with bimonthly values before this runs.
            holder.clAutoPaymentItem.contentDescription = "${cContext.getString(R.string.biMonthlyTitle)}" +
                    "${cContext.getString(R.string.firstPayment)}" +
                    "${holder.txtAmount.text}" +
                    "${cContext.getString(R.string.secondPayment)}" +
                    "${holder.txtMonth.text}" +
                    "${cContext.getString(R.string.autoPaymentPaymentEndLabel)}" +
                    "${holder.txtPaymentEnd.text}" +
                    "${holder.txtRewardCreditCardCopy.text}, " +
                    "${holder.txtPaymentAccountNeedsRelinkOther.text}"
        }
    }



    /**
     * Copies a caller-built description onto the bimonthly estimated-charges layout; a null layout
     * means nothing is set.
     */
    fun setAccessibilityForBimonthlyEstimatedCharges(
        strContentDescription:String,
        clEstimatedChargesBiMonthly:ConstraintLayout?
    ) {

        if (clEstimatedChargesBiMonthly != null) {
            clEstimatedChargesBiMonthly.contentDescription = strContentDescription
        }
    }

    /**
     * Appends the logoImage string to the caller's text, for example a caller string of "Visa"
     * followed by the logo suffix.
     */
    fun setAccessibilityForCreditCard(
        imgCreditCard: ImageView,
        strContentDescription:String,
        cContext: Context?
    ) {
        // cContext is declared nullable but is force-unwrapped here, so a null context throws
        // NullPointerException before any description is set.
        imgCreditCard.contentDescription = strContentDescription + cContext!!.resources.getString(R.string.logoImage)
    }

    /**
     * Describes a card logo in the accepted-card-types list. It uses the card type name that
     * CommonUtilityHelper derives from the payment type id, and the optional card type id,
     * followed by the logo suffix.
     */
    fun setAccessibilityForPaymentMethod(
        holder: AcceptedCardTypesAdapter.ViewHolder,
        cContext: Context,
        paymentTypeId:Int,
        cardTypeId: Int? = null
    ) {
        holder.mCardImageView.contentDescription = CommonUtilityHelper.getCardTypeByPaymentMethodId(paymentTypeId, cContext, cardTypeId) + cContext.resources.getString(R.string.logoImage)
    }

    /**
     * Set content description to the item of recycler view of Select payment type
     * */
    fun setAccessibilityPaymentMethod(
        paymentTypeId:Int,
        holder: RecyclerView.ViewHolder,
        selectPaymentTypesModel: SelectPaymentTypesModel,
        isNavigateFromWallet:Boolean,
        convenienceFeesString:String,
        cardTypeId: Int? = null
    ) {
        // The context comes from the item view, so callers do not pass one, and the resources
        // match the view being described.
        val cContext = holder.itemView.context

        // Resolved once and reused below both as spoken text and for the comparison with the card
        // name in the type-13 branch.
        val cardType = CommonUtilityHelper.getCardTypeByPaymentMethodId(paymentTypeId, cContext, cardTypeId)
        // The fee text is added only when the screen was not opened from the wallet, the payment
        // type is not 13, and the fee string is non-empty. For example, with type 5, a non-empty
        // fee string and no wallet flag, this gives "<card name>, <fees>"; otherwise it is just
        // the card name.
        var cardDetail = if(isNavigateFromWallet || paymentTypeId == 13 || CommonUtilityHelper.isStringNullOrEmpty(convenienceFeesString) )
            selectPaymentTypesModel.cCardName else "${selectPaymentTypesModel.cCardName}, " + "$convenienceFeesString"
        // For any type other than 13, this always appends ", <card type>, <logo>". For type 13,
        // the card type is left out only when it is non-blank and equal to the card name, so the
        // same words are not read twice.
        val cardTypeLabel = if(paymentTypeId != 13) ", $cardType, " + cContext.resources.getString(R.string.logoImage) else{
            if(cardType.isNullOrBlank() || selectPaymentTypesModel.cCardName != cardType)
                ", $cardType, "  + cContext.resources.getString(R.string.logoImage)
            else
                ", "  + cContext.resources.getString(R.string.logoImage)
        }

        // The result reads as card detail, then type label; for example "<card name>, <fees>,
        // <card type>, <logo>".
        cardDetail += cardTypeLabel
        holder.itemView.contentDescription = cardDetail
    }

    /**
     * Hides the monthly scroll view and everything inside it from accessibility, and marks the
     * loader frame as important, so focus can only land on the loader while it is shown.
     */
    fun disableAccessibilityForMonthly(monthlyPaymentsViewBinder: FragmentMonthlyPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.svMonthlyAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.flLoaderMonthlyPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Same steps as the overload above, for the Rp monthly binding, which uses the same view ids.
     */
    fun disableAccessibilityForMonthly(monthlyPaymentsViewBinder: FragmentRpMonthlyPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.svMonthlyAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.flLoaderMonthlyPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Charges-due variant: the view names differ but the two steps and their order are the same as
     * the monthly overloads.
     */
    fun disableAccessibilityForMonthly(monthlyPaymentsViewBinder: FragmentRpChargesDuePaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.svChargesDueAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.flLoaderChargesDuePayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Restores only the scroll view to IMPORTANT_FOR_ACCESSIBILITY_YES; the loader's importance,
     * set by the disable call, is left as it was.
     */
    fun enableAccessibilityForMonthly(monthlyPaymentsViewBinder: FragmentMonthlyPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.svMonthlyAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun enableAccessibilityForMonthly(monthlyPaymentsViewBinder: FragmentRpMonthlyPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.svMonthlyAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun enableAccessibilityForMonthly(monthlyPaymentsViewBinder: FragmentRpChargesDuePaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(monthlyPaymentsViewBinder.svChargesDueAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Split-payment counterpart of the monthly disable: the scroll view's subtree is hidden and
     * the flLoading frame is made important.
     */
    fun disableAccessibilityForSplit(splitPaymentsViewBinder: FragmentSplitAutoPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(splitPaymentsViewBinder.svAddEditSplitAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(splitPaymentsViewBinder.flLoading, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun disableAccessibilityForSplit(splitPaymentsViewBinder: FragmentRpSplitAutoPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(splitPaymentsViewBinder.svAddEditSplitAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(splitPaymentsViewBinder.flLoading, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Undoes only the scroll-view half of disableAccessibilityForSplit.
     */
    fun enableAccessibilityForSplit(splitPaymentsViewBinder: FragmentSplitAutoPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(splitPaymentsViewBinder.svAddEditSplitAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun enableAccessibilityForSplit(splitPaymentsViewBinder: FragmentRpSplitAutoPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(splitPaymentsViewBinder.svAddEditSplitAutoPayment, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * The binder may be null here; in that case the safe calls pass null views on to
     * CommonAccessibilityHelper instead of throwing.
     */
    fun disableAccessibilityForBimonthly(bimonthlyPaymentsViewBinder: FragmentBimonthlyPaymentBinding?){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(bimonthlyPaymentsViewBinder?.srvBimonthlyScrollView, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        // Unlike the monthly and split variants, the view marked important is the bimonthly root
        // constraint layout, not a separate loader frame.
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(bimonthlyPaymentsViewBinder?.clBiMonthlyPaymentRoot, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun disableAccessibilityForBimonthly(bimonthlyPaymentsViewBinder: FragmentRpBimonthlyPaymentBinding?){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(bimonthlyPaymentsViewBinder?.srvBimonthlyScrollView, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(bimonthlyPaymentsViewBinder?.clBiMonthlyPaymentRoot, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Takes a non-null binder, unlike the disable overloads, and resets only the scroll view.
     */
    fun enableAccessibilityForBimonthly(bimonthlyPaymentsViewBinder: FragmentBimonthlyPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(bimonthlyPaymentsViewBinder.srvBimonthlyScrollView, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun enableAccessibilityForBimonthly(bimonthlyPaymentsViewBinder: FragmentRpBimonthlyPaymentBinding){
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(bimonthlyPaymentsViewBinder.srvBimonthlyScrollView, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun setAccessibilityForCheckboxInPauseAutoPayment(context: Context, checkBox: CheckBox) {
        val label = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, context.getString(R.string.autoPaymentIAcceptLabel)) + context.getString(R.string.autoPaymentAccompanyingLabel)
       AccessibilityHelper.setAccessibilityForTermsAndConditionCheckBox(
            context = context, checkBox = checkBox,
            verbiage = label
        )
    }

    /**
     * Sets the descriptions of the checking and savings account choices so that each is read with
     * its selected or not-selected state, followed by its own text. With a null binder, nothing is
     * set.
     */
    fun setAccessibilityForPaymentMethod(
        binder: FragmentAddNewPaymentMethodBinding?,
        isFirstButtonSelected: Boolean = false,
        isSecondButtonSelected : Boolean = false
    ) {
        val clRootLayoutAccessibility = binder?.clRootLayout
        val clRootLayoutContext = clRootLayoutAccessibility?.context
        // The state strings come from the root layout's context; each flag picks between the
        // selected and notSelected resources independently, so both choices can be read as
        // selected.
        val firstButtonStateDescription =  if(isFirstButtonSelected) clRootLayoutContext?.getString(R.string.selected) else clRootLayoutContext?.getString(R.string.notSelected)
        val secondButtonStateDescription =  if(isSecondButtonSelected) clRootLayoutContext?.getString(R.string.selected) else clRootLayoutContext?.getString(R.string.notSelected)

        val incBankAccountViewBinder = binder?.incBankAccountView
        // Both text views are made clickable as a side effect before their descriptions are
        // written.
        val txtCheckingAcct = incBankAccountViewBinder?.txtCheckingAcct?.also { it.isClickable =  true  }
        val txtSavingAcct = incBankAccountViewBinder?.txtSavingAcct?.also { it.isClickable = true }

        // For example, with isFirstButtonSelected true this reads "<selected> <checking text>",
        // while the savings choice keeps the notSelected prefix unless its own flag is true.
        txtCheckingAcct?.contentDescription = "$firstButtonStateDescription ${txtCheckingAcct.text}"
        txtSavingAcct?.contentDescription = "$secondButtonStateDescription ${txtSavingAcct.text}"
    }

    /**
     * Identical logic for the Rp binding class; any change to one overload should be copied to the
     * other.
     */
    fun setAccessibilityForPaymentMethod(
        binder: FragmentRpAddNewPaymentMethodBinding?,
        isFirstButtonSelected: Boolean = false,
        isSecondButtonSelected : Boolean = false
    ) {
        val clRootLayoutAccessibility = binder?.clRootLayout
        val clRootLayoutContext = clRootLayoutAccessibility?.context
        val firstButtonStateDescription =  if(isFirstButtonSelected) clRootLayoutContext?.getString(R.string.selected) else clRootLayoutContext?.getString(R.string.notSelected)
        val secondButtonStateDescription =  if(isSecondButtonSelected) clRootLayoutContext?.getString(R.string.selected) else clRootLayoutContext?.getString(R.string.notSelected)

        val incBankAccountViewBinder = binder?.incBankAccountView
        val txtCheckingAcct = incBankAccountViewBinder?.txtCheckingAcct?.also { it.isClickable =  true }
        val txtSavingAcct = incBankAccountViewBinder?.txtSavingAcct?.also { it.isClickable = true }

        txtCheckingAcct?.contentDescription = "$firstButtonStateDescription ${txtCheckingAcct.text}"
        txtSavingAcct?.contentDescription = "$secondButtonStateDescription ${txtSavingAcct.text}"
    }

    /**
     * Set content description for tab items in the tab layout,
     * in order to read the position of the tab with a total of selected autopayment options
     * */
    fun setAccessibilityForTabView(
        context: Context?,
        tablayout: TabLayout?,
        isBiMonthlyPaymentAllowed: Boolean?,
        isSplitPaymentAllowed: Boolean?
    ) {
        // Returns early without touching any tab when the context or tab layout is missing.
        if(context == null){ return }
        if(tablayout == null){ return }

        // A null flag counts as not allowed.
        val isBimonthlyAllowed = isBiMonthlyPaymentAllowed ?: false
        val isSplitPayAllowed = isSplitPaymentAllowed ?: false

        // All three modes are allowed, so tabs 0 to 2 get the "one of three" through "three of
        // three" texts; a tab index that getTabAt does not find returns null and is skipped.
        if(isBimonthlyAllowed && isSplitPayAllowed){
            tablayout.getTabAt(0)?.let {
                val description = context.getString(R.string.newAutoPaymentsTabMonthlyOneOfThree)
                CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
            }

            tablayout.getTabAt(1)?.let {
                val description = context.getString(R.string.newAutoPaymentsTabBiMonthlyTwoOfThree)
                CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
            }

            tablayout.getTabAt(2)?.let {
                val description = context.getString(R.string.newAutoPaymentsTabRoommateSplitThreeOfThree)
                CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
            }

        }
        else{
            // With two tabs, tab 1 is read as bimonthly here and as roommate split in the next
            // branch, because the second tab holds whichever mode is allowed.
            if(isBimonthlyAllowed && !isSplitPayAllowed){
                tablayout.getTabAt(0)?.let {
                    val description = context.getString(R.string.newAutoPaymentsTabMonthlyOneOfTwo)
                    CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
                }

                tablayout.getTabAt(1)?.let {
                    val description = context.getString(R.string.newAutoPaymentsTabBiMonthlyTwoOfTwo)
                    CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
                }
            }
            else if(!isBimonthlyAllowed && isSplitPayAllowed){
                tablayout.getTabAt(0)?.let {
                    val description = context.getString(R.string.newAutoPaymentsTabMonthlyOneOfTwo)
                    CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
                }

                tablayout.getTabAt(1)?.let {
                    val description = context.getString(R.string.newAutoPaymentsTabRoommateSplitTwoOfTwo)
                    CommonAccessibilityHelper.setAccessibilityForTabView(it, description)
                }
            }
        }
    }

    /**
     * Sets the row container to NO_HIDE_DESCENDANTS, which removes the row and all its children
     * from what accessibility services can reach.
     */
    fun setAccessibilityToEnableForAutoPaymentItem(holder: AutoPaymentViewHolder) {
        val accessibilityImportant = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        holder.clAutoPaymentItem.importantForAccessibility = accessibilityImportant
    }

    /**
     * Sets the row container back to IMPORTANT_FOR_ACCESSIBILITY_YES, so it is reachable again
     * along with its description.
     */
    fun setAccessibilityToDisableForAutoPaymentItem(holder: AutoPaymentViewHolder) {
        val accessibilityImportant = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        holder.clAutoPaymentItem.importantForAccessibility = accessibilityImportant
    }


}
