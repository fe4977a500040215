/*
 * Inflates a payment dashboard layout and switches it among four exclusive states: balance due
 * with a make-payment button, balance due alone, a full-width make-payment button, or a full-width
 * request-maintenance button. Callers pick a state through setDataOnViewsAccordingToScenarios,
 * which hides the other groups and then fills the text, amount and accessibility labels. Separate
 * loading methods show a progress indicator and a "looking up your balance" message while data is
 * pending. Getters expose the buttons and info icons so the host screen can attach click handlers.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueForCommunityBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

/**
 * Provides the standard view constructors, so it can be created in code or inflated from XML.
 */
class PaymentBalanceDueComponent : RelativeLayout {

    /**
     * Set once in init. Every view access below goes through it with safe calls.
     */
    private var binding: ItemPaymentDashboardBalanceDueForCommunityBinding? = null
    /**
     * Same context passed to the superclass. Only the loading-text methods read it; the other
     * methods use View.context.
     */
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init();
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs);
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr);
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated without a parent, so the root's XML layout params are not applied. The params
        // passed to addView below set its size instead.
        binding =
            ItemPaymentDashboardBalanceDueForCommunityBinding.inflate(
                context.getLayoutInflater()
            )

        // Tinting must follow the binding assignment, because both getters return null before it.
        getViewDetailsInfoBalanceDueWithMakePaymentView()?.setColorFilter(Color.WHITE)
        getViewDetailsInfoBalanceDueView()?.setColorFilter(Color.WHITE)

        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Empty strings take the same fallbacks as null. A type that matches none of the four
     * constants changes nothing, so whatever state was shown before stays on screen.
     */
    fun setDataOnViewsAccordingToScenarios(
        type: Int, balanceText: String? = "", balanceAmount: String? = "",
        repaymentText: String? = ""
    ) {
        if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value) {
            setDataOnBalanceDueWithMakePayment(
                balanceText,
                balanceAmount,
                repaymentText
            )
        } else if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.value) {
            setDataOnBalanceDue(balanceText, balanceAmount, repaymentText)
        } else if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.value) {
            showAndHidePaymentDetailsAndFullPaymentButton()
        } else if (type == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAINTENANCE.value) {
            showAndHidePaymentDetailsAndFullMaintenanceButton()
        }
    }

    private fun setDataOnBalanceDueWithMakePayment(
        balanceText: String?,
        balanceAmount: String?,
        repaymentText: String?
    ) {
        // Hides the other three groups first, so only this group is visible.
        binding?.clBalanceDueWithMakePayment?.visibility = VISIBLE
        binding?.clPaymentBalanceDue?.visibility = GONE
        binding?.btnCommunityFullMakePayment?.visibility = GONE
        binding?.btnCommunityFullRequestMaintenance?.visibility = GONE

        setBalanceTextWithMakePayment(balanceText)
        setBalanceAmountWithMakePayment(balanceAmount)
        // A missing repayment line is set to GONE here and collapses. The balance-due-only state
        // uses INVISIBLE instead, which keeps its space.
        if (CommonUtilityHelper.isStringNullOrEmpty(repaymentText)) {
            showOrHideRepaymentTextviewBalanceDueWithMakePayment(false)
        } else {
            setRepaymentTextBalanceDueWithMakePayment(repaymentText)
        }
        // Runs last because the make-payment button's description is built from the text the
        // button currently holds.
        setAccessibilityForBalanceDueWithMakePayment()
    }

    fun setBalanceTextWithMakePayment(balanceText: String?) {
        // For example, null or "" shows the no-balance-due string resource, while "Balance due" is
        // shown unchanged.
        val text = if (CommonUtilityHelper.isStringNullOrEmpty(balanceText)) {
            context?.getString(R.string.paymentsDashboardNoBalanceDue)
        } else {
            balanceText
        }
        // The view ends VISIBLE whatever its earlier visibility was.
        binding?.txtCommunityBalanceDueVerbiageWithMakePayment?.visibility = GONE
        binding?.txtCommunityBalanceDueVerbiageWithMakePayment?.text = text.toString()
        binding?.txtCommunityBalanceDueVerbiageWithMakePayment?.visibility = VISIBLE

        // Shows the info icon on every call. The loading path hides it again right after calling
        // this method.
        binding?.imgInfoOnBalanceDueWithMakePayment?.visibility = VISIBLE
    }

    /**
     * Null or "" becomes "0.00". Any other value is shown exactly as given, with no currency
     * formatting.
     */
    fun setBalanceAmountWithMakePayment(balanceAmount: String?) {
        val amount = if (CommonUtilityHelper.isStringNullOrEmpty(balanceAmount)) {
            "0.00"
        } else {
            balanceAmount
        }
        binding?.txtCommunityAmountBalanceDueWithMakePayment?.text = amount
    }

    /**
     * Makes the line visible before setting its text, so a caller only needs this single call.
     */
    fun setRepaymentTextBalanceDueWithMakePayment(repaymentText: String?) {
        showOrHideRepaymentTextviewBalanceDueWithMakePayment(true)
        binding?.txtCommunityRepaymentBalanceDueWithMakePayment?.text = repaymentText.toString()
    }

    fun showOrHideRepaymentTextviewBalanceDueWithMakePayment(isVisible: Boolean) {
        if (isVisible) {
            binding?.txtCommunityRepaymentBalanceDueWithMakePayment?.visibility = VISIBLE
        } else {
            binding?.txtCommunityRepaymentBalanceDueWithMakePayment?.visibility = GONE
        }
    }

    /**
     * Passing true shows the progress indicator, swaps in the lookup message and hides the info
     * icon. Passing false only hides the progress indicator: the lookup message stays until
     * setBalanceTextWithMakePayment is called with real data.
     */
    fun showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDueWithMakePayment(isVisible: Boolean) {
        showOrHideThreeDotsProgressForBalanceDueWithMakePayment(isVisible)
        setLookingForBalanceTextAndInfoImageForBalanceDueWithMakePayment(isVisible)
    }

    private fun showOrHideThreeDotsProgressForBalanceDueWithMakePayment(isNeedToVisibleProgress: Boolean) {
        if (isNeedToVisibleProgress) {
            binding?.pbarCommunityBalanceDueWithMakePayment?.visibility = VISIBLE
        } else {
            binding?.pbarCommunityBalanceDueWithMakePayment?.visibility = GONE
        }
    }

    private fun setLookingForBalanceTextAndInfoImageForBalanceDueWithMakePayment(isLookingBalanceShow: Boolean) {
        // Forces this group visible but leaves the other groups as they are. The balance-due
        // counterpart hides the other group.
        binding?.clBalanceDueWithMakePayment?.visibility = VISIBLE
        if (isLookingBalanceShow) {
            // Goes through the normal setter, which shows the info icon, so the icon is hidden on
            // the next line.
            setBalanceTextWithMakePayment(mContext?.getString(R.string.paymentLookingUpYourBalance))
            binding?.imgInfoOnBalanceDueWithMakePayment?.visibility = View.GONE
        }
    }


    /**
     * A property with this name would get the JVM getter getMakePaymentButtonView and clash with
     * the function below. JvmName renames the property's getter to avoid that.
     */
    @get:JvmName("makePaymentButtonView") val makePaymentButtonView get() = getMakePaymentButtonView()
    fun getMakePaymentButtonView(): TextView? {
        return binding?.txtCommunityMakePaymentBalanceDueButton
    }


    @get:JvmName("viewDetailsInfoBalanceDueWithMakePaymentView") val viewDetailsInfoBalanceDueWithMakePaymentView get() = getViewDetailsInfoBalanceDueWithMakePaymentView()
    fun getViewDetailsInfoBalanceDueWithMakePaymentView(): AppCompatImageView? {
        return binding?.imgInfoOnBalanceDueWithMakePayment
    }

    /**
     * Each description is the control's label followed by the localized word for button.
     */
    private fun setAccessibilityForBalanceDueWithMakePayment() {

        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            getMakePaymentButtonView(),
            "${getMakePaymentButtonView()?.text} ${context?.getString(R.string.button)}"
        )
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            getViewDetailsInfoBalanceDueWithMakePaymentView(),
            "${context?.getString(R.string.paymentDashboardViewDetails)} ${
                context?.getString(
                    R.string.button
                )
            }"
        )
    }


    private fun setDataOnBalanceDue(
        balanceText: String?,
        balanceAmount: String?,
        repaymentText: String?
    ) {
        // Shows only the balance-due group and hides the make-payment group and both full-width
        // buttons.
        binding?.clBalanceDueWithMakePayment?.visibility = GONE
        binding?.clPaymentBalanceDue?.visibility = VISIBLE
        binding?.btnCommunityFullMakePayment?.visibility = GONE
        binding?.btnCommunityFullRequestMaintenance?.visibility = GONE

        setBalanceTextForBalanceDue(balanceText)
        setBalanceAmountForBalanceDue(balanceAmount)
        if (CommonUtilityHelper.isStringNullOrEmpty(repaymentText)) {
            showOrHideRepaymentTextviewBalanceDue(false)
        } else {
            setRepaymentTextBalanceDue(repaymentText)
        }
        setAccessibilityForBalanceDue()
    }

    @get:JvmName("viewDetailsInfoBalanceDueView") val viewDetailsInfoBalanceDueView get() = getViewDetailsInfoBalanceDueView()
    fun getViewDetailsInfoBalanceDueView(): AppCompatImageView? {
        return binding?.imgInfoOnBalanceDue
    }

    /**
     * Also sets the amount to INVISIBLE, which keeps its space. Only setBalanceAmountForBalanceDue
     * makes it visible again, so a caller ending the loading state must set the amount.
     */
    fun showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDue(isVisible: Boolean) {
        showOrHideThreeDotsProgressForBalanceDue(isVisible)
        setLookingForBalanceTextAndInfoImageForBalanceDue(isVisible)
        binding?.txtCommunityAmountBalanceDue?.visibility = View.INVISIBLE
    }

    private fun showOrHideThreeDotsProgressForBalanceDue(isNeedToVisibleProgress: Boolean) {
        if (isNeedToVisibleProgress) {
            binding?.pbarCommunityBalanceDue?.visibility = VISIBLE
        } else {
            binding?.pbarCommunityBalanceDue?.visibility = GONE
        }
    }

    private fun setLookingForBalanceTextAndInfoImageForBalanceDue(isLookingBalanceShow: Boolean) {
        // Switches to the balance-due group even when called with false, so ending the loading
        // state keeps this group on screen.
        binding?.clBalanceDueWithMakePayment?.visibility = GONE
        binding?.clPaymentBalanceDue?.visibility = VISIBLE

        if (isLookingBalanceShow) {
            setBalanceTextForBalanceDue(mContext?.getString(R.string.paymentLookingUpYourBalance))
            binding?.imgInfoOnBalanceDue?.visibility = View.GONE
        }
    }

    /**
     * Same fallback as the make-payment variant: null or "" shows the no-balance-due string. The
     * info icon is always made visible.
     */
    fun setBalanceTextForBalanceDue(balanceText: String?) {
        val text = if (CommonUtilityHelper.isStringNullOrEmpty(balanceText)) {
            context?.getString(R.string.paymentsDashboardNoBalanceDue)
        } else {
            balanceText
        }
        binding?.txtCommunityBalanceDueVerbiage?.visibility = GONE
        binding?.txtCommunityBalanceDueVerbiage?.text = text.toString()
        binding?.txtCommunityBalanceDueVerbiage?.visibility = VISIBLE

        binding?.imgInfoOnBalanceDue?.visibility = VISIBLE
    }

    fun setBalanceAmountForBalanceDue(balanceAmount: String?) {
        val amount = if (CommonUtilityHelper.isStringNullOrEmpty(balanceAmount)) {
            "0.00"
        } else {
            balanceAmount
        }
        // Restores the visibility that the loading state set to INVISIBLE.
        binding?.txtCommunityAmountBalanceDue?.visibility = VISIBLE
        binding?.txtCommunityAmountBalanceDue?.text = amount.toString()
    }

    fun setRepaymentTextBalanceDue(repaymentText: String?) {
        showOrHideRepaymentTextviewBalanceDue(true)
        binding?.txtCommunityRepaymentBalanceDue?.text = repaymentText.toString()
    }

    /**
     * Hiding uses INVISIBLE, so the row keeps its height whether or not a repayment line exists.
     */
    fun showOrHideRepaymentTextviewBalanceDue(isVisible: Boolean) {
        if (isVisible) {
            binding?.txtCommunityRepaymentBalanceDue?.visibility = VISIBLE
        } else {
            binding?.txtCommunityRepaymentBalanceDue?.visibility = INVISIBLE
        }
    }

    /**
     * Only the info icon gets a description, because this state has no make-payment text button.
     */
    private fun setAccessibilityForBalanceDue() {

        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            getViewDetailsInfoBalanceDueView(),
            "${context?.getString(R.string.paymentDashboardViewDetails)} ${
                context?.getString(
                    R.string.button
                )
            }"
        )
    }


    /**
     * Shows only the full request-maintenance button. No text or amount is touched, so earlier
     * balance values stay in the hidden groups.
     */
    fun showAndHidePaymentDetailsAndFullMaintenanceButton() {
        binding?.clBalanceDueWithMakePayment?.visibility = GONE
        binding?.clPaymentBalanceDue?.visibility = GONE
        binding?.btnCommunityFullMakePayment?.visibility = GONE
        binding?.btnCommunityFullRequestMaintenance?.visibility = VISIBLE
    }

    @get:JvmName("fullMaintenanceButtonView") val fullMaintenanceButtonView get() = getFullMaintenanceButtonView()
    /**
     * Returns null only if the binding is unset.
     */
    fun getFullMaintenanceButtonView(): BaseButtonView? {
        return binding?.btnCommunityFullRequestMaintenance
    }

    /**
     * Shows only the full make-payment button and hides both balance groups and the maintenance
     * button.
     */
    fun showAndHidePaymentDetailsAndFullPaymentButton() {
        binding?.clBalanceDueWithMakePayment?.visibility = GONE
        binding?.clPaymentBalanceDue?.visibility = GONE
        binding?.btnCommunityFullMakePayment?.visibility = VISIBLE
        binding?.btnCommunityFullRequestMaintenance?.visibility = GONE
    }

    /**
     * Uses the same JvmName pattern as the other exposed views, so the property getter does not
     * clash with getFullPaymentButtonView.
     */
    @get:JvmName("fullPaymentButtonView") val fullPaymentButtonView get() = getFullPaymentButtonView()
    fun getFullPaymentButtonView(): BaseButtonView? {
        return binding?.btnCommunityFullMakePayment
    }
}
