/*
 * Shows a payment summary card as a FrameLayout that inflates one data-bound layout and makes
 * every change through that binding. Callers pick a scenario through
 * setDataOnViewsAccordingToScenarios, which fills the balance label, the amount and the repayment
 * row through private setup paths. Public getters hand out single views for callers to style or
 * wire. Visibility is shared state: several setters toggle the same label, amount and repayment
 * views, so the last call decides what shows. Auto-pay status and the pay-now click action are set
 * separately from the scenario.
 */
package com.zaldevex.residentportal.common.components.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutPaymentComponentBinding
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class PaymentCardDashboardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init; every setter and getter reaches its views through this binding.
     */
    private val layoutPaymentComponentBinding: LayoutPaymentComponentBinding

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        // Inflated with a null parent and attachToParent false, so inflation applies no layout
        // params from the root; addView then attaches the root with the FrameLayout's default
        // params.
        layoutPaymentComponentBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_payment_component,
            null,
            false
        )

        addView(layoutPaymentComponentBinding.root)
        layoutPaymentComponentBinding.buttonPayNow.setMiniCustomButtonBackgroundWithBranding(R.color.white)


    }

    /**
     * setOnClickListener replaces any earlier listener, so only the latest action runs on each
     * click.
     */
    fun setOnClickPayNowButton(action : ()-> Unit){
        layoutPaymentComponentBinding.buttonPayNow.setOnClickListener{
            action.invoke()
        }
    }

    /**
     * Only BALANCE_DUE_WITH_MAKE_PAYMENT and BALANCE_DUE change views; FULL_MAKE_PAYMENT,
     * FULL_MAINTENANCE and any other value leave the card as it was. Omitted arguments arrive as
     * empty strings and reach the setters' fallbacks.
     */
    fun setDataOnViewsAccordingToScenarios(
        type: Int,
        balanceText: String? = "",
        balanceAmount: String? = "",
        repaymentText: String? = ""
    ) {
        if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value) {
            setDataOnBalanceDueWithMakePayment(balanceText,balanceAmount,repaymentText)
        } else if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.value) {
            setDataOnBalanceDue(balanceText,balanceAmount,repaymentText)
        } else if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.value) {

        } else if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAINTENANCE.value) {

        }

    }

    /**
     * Unlike the balance-due path, this leaves textAmountDue visibility as it is. It shows the
     * repayment label only when isStringNullOrEmpty is false for repaymentText, and it never hides
     * the repayment row.
     */
    private fun setDataOnBalanceDueWithMakePayment(balanceText: String?, balanceAmount: String?,
                                                   repaymentText: String?) {
        layoutPaymentComponentBinding.textAmountDueLabel.showView()
        setBalanceTextWithMakePayment(balanceText)
        setDueAmountWithMakePayment(balanceAmount)
        if(CommonUtilityHelper.isStringNullOrEmpty(repaymentText).not()){
            setRepaymentTextBalanceDueWithMakePayment(repaymentText)
        }
    }
    fun setBalanceTextWithMakePayment(balanceText: String?) {
        // Uses the no-balance-due string when isStringNullOrEmpty(balanceText) is true; for
        // example, null gives that string, while "Balance" is shown as given.
        layoutPaymentComponentBinding.textAmountDueLabel.text = if(CommonUtilityHelper.isStringNullOrEmpty(balanceText)){
            context?.getString(R.string.paymentsDashboardNoBalanceDue)
        } else balanceText
        layoutPaymentComponentBinding.textAmountDueLabel.showView()

    }
    fun setDueAmountWithMakePayment(balanceAmount: String?) {
        // Example: null or "" writes "0.00", and "125.50" is written unchanged; no formatting or
        // currency sign is added.
        val amountDue = if(CommonUtilityHelper.isStringNullOrEmpty(balanceAmount)){
            "0.00"
        }else{
            balanceAmount
        }
        layoutPaymentComponentBinding.textAmountDue.text = amountDue
    }
    /**
     * Only makes the repayment label visible; the label's text and the amount view are left as
     * they are.
     */
    fun setRepaymentTextBalanceDueWithMakePayment(repaymentText: String?) {
        layoutPaymentComponentBinding.textRepaymentDueLabel.showView()
    }

    /**
     * JvmName renames the property getter so it does not clash on the JVM with
     * getMakePaymentButtonView(); both return the same pay-now view.
     */
    @get:JvmName("makePaymentButtonView") val makePaymentButtonView get() = getMakePaymentButtonView()
    fun getMakePaymentButtonView(): TextView = layoutPaymentComponentBinding.buttonPayNow


    fun getAmountDueView(): TextView = layoutPaymentComponentBinding.textAmountDue

    /**
     * Returns early when isValidString is false, so the previous amount text stays instead of
     * being cleared.
     */
    fun setAmountDueView(amountDue: String?) {
        if (!amountDue.isValidString()) return
        layoutPaymentComponentBinding.textAmountDue.text = amountDue

    }

    /**
     * Order matters: setBalanceTextForBalanceDue sets textAmountDue to GONE and shows the info
     * icon before the amount is written, and setBalanceAmountForBalanceDue does not change
     * textAmountDue visibility.
     */
    private fun setDataOnBalanceDue(balanceText: String?, balanceAmount: String?,
                                    repaymentText: String?) {
        layoutPaymentComponentBinding.textAmountDueLabel.showView()

        setBalanceTextForBalanceDue(balanceText)
        setBalanceAmountForBalanceDue(balanceAmount)
        // Null or empty repayment text goes through showRepaymentView(false), which hides the
        // repayment row only.
        if (CommonUtilityHelper.isStringNullOrEmpty(repaymentText)) {
            showOrHideRepaymentTextviewBalanceDue(isVisible = false)
        } else {
            // The repayment amount view is filled with balanceAmount; repaymentText only decides
            // whether the row shows.
            setRepaymentTextBalanceDue(balanceAmount, repaymentText)
        }
        // Runs after both repayment branches, giving the info icon its spoken label.
        setAccessibilityForBalanceDue()
    }

    fun getDetailsInfoBalanceDueView(): AppCompatImageView = layoutPaymentComponentBinding.imageInfoAmountDue

    fun getAutoPaymentDetailsView(): ReSkinGenericTextView = layoutPaymentComponentBinding.txtViewAutoPaymentDetail

    fun getRepaymentLabelView(): ReSkinGenericTextView = layoutPaymentComponentBinding.textRepaymentDueLabel

    fun getRepaymentDueAmountView(): ReSkinGenericTextView = layoutPaymentComponentBinding.textRepaymentAmount

    fun getRePaymentDetailView(): ReSkinGenericTextView = layoutPaymentComponentBinding.textViewRepaymentDetails

    /**
     * Each repayment view is shown first and then hidden when shouldVisible is false, so all three
     * end up visible or all three end up hidden.
     */
    fun showRepaymentView(shouldVisible: Boolean) {
        if (shouldVisible) getRepaymentLabelView().showView() else getRepaymentLabelView().hideView()
        getRepaymentDueAmountView().showView()
        // shouldVisible true also shows this whole component. False hides only the repayment
        // label, amount and detail views, so the balance stays visible.
        if (shouldVisible) this.showView() else getRepaymentDueAmountView().hideView()
        getRePaymentDetailView().showView()
        if (!shouldVisible) getRePaymentDetailView().hideView()
    }

    /**
     * Same early return as setAmountDueView: when the check fails, the old repayment amount stays.
     */
    fun setRepaymentAmountDue(repaymentText: String?) {
        if (!repaymentText.isValidString()) return
        getRepaymentDueAmountView().text = repaymentText
    }

    fun getViewManageWallet(): TextView {
        return layoutPaymentComponentBinding.textManageWallet
    }

    fun setBalanceTextForBalanceDue(balanceText: String?) {
        var balanceT = balanceText
        if (CommonUtilityHelper.isStringNullOrEmpty(balanceT)) {
            balanceT = context?.getString(R.string.paymentsDashboardNoBalanceDue)

        }
        // Hides the numeric amount so the label carries the balance message, and reveals the info
        // icon that setAccessibilityForBalanceDue later labels.
        layoutPaymentComponentBinding.textAmountDue.visibility = View.GONE
        val totalText = balanceT.toString()
        layoutPaymentComponentBinding.textAmountDueLabel.text = totalText
        layoutPaymentComponentBinding.imageInfoAmountDue.visibility = View.VISIBLE
    }

    fun setBalanceAmountForBalanceDue(balanceAmount: String?) {
        val amountDue = if (CommonUtilityHelper.isStringNullOrEmpty(balanceAmount)) {
            "0.00"
        } else {
            balanceAmount
        }
        layoutPaymentComponentBinding.textAmountDueLabel.showView()
        layoutPaymentComponentBinding.textAmountDue.text = amountDue.toString()
    }

    fun setRepaymentTextBalanceDue(repaymentAmount: String?, repaymentText: String?) {
        showOrHideRepaymentTextviewBalanceDue(isVisible = true)

        layoutPaymentComponentBinding.textRepaymentDueLabel.showView()

        layoutPaymentComponentBinding.textRepaymentAmount.text = repaymentAmount
    }

    /**
     * Both branches forward isVisible to showRepaymentView unchanged.
     */
    fun showOrHideRepaymentTextviewBalanceDue(isVisible: Boolean) {
        if (isVisible) {
                showRepaymentView(shouldVisible = true)
        } else {
            showRepaymentView(shouldVisible = false)
        }

    }

    /**
     * The spoken label is the view-details string and the button string joined by one space.
     */
    private fun setAccessibilityForBalanceDue() {
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            getDetailsInfoBalanceDueView(),
            "${context?.getString(R.string.paymentDashboardViewDetails)} ${context?.getString(R.string.button)}"
        )
    }

    fun setAutoPaymentView(autoPaymentViewType: AutoPaymentViewType ) {

        with(layoutPaymentComponentBinding) {
            var color = ContextCompat.getColor(context, R.color.autoPaymentOn)
            // Each branch sets the status text and its color; only STOP also rewrites the
            // auto-payment detail text, so ACTIVE and PAUSE keep whatever detail text was set
            // before.
            when (autoPaymentViewType) {
                AutoPaymentViewType.ACTIVE -> {
                    textViewAutoPay.text =  context.getString(R.string.lblOn)
                    color = ContextCompat.getColor(context, R.color.autoPaymentOn)
                }
                AutoPaymentViewType.PAUSE -> {
                    textViewAutoPay.text = context.getString(R.string.lblPending)
                    color = ContextCompat.getColor(context, R.color.autoPaymentPending)
                }
                AutoPaymentViewType.STOP -> {
                    textViewAutoPay.text = context.getString(R.string.lblOff)
                    color =ContextCompat.getColor(context, R.color.autoPaymentOff)
                    layoutPaymentComponentBinding.txtViewAutoPaymentDetail.text = context.getString(R.string.lblSetupAutoPayments)
                }
            }
            appCompatImageViewAutoPayStatus.showView()
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same background resource.
            appCompatImageViewAutoPayStatus.background.mutate().setTint(color)

        }


    }
}
