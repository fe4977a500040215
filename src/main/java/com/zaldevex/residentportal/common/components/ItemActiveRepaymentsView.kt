/*
 * Shows one repayment row by inflating its layout into itself and filling it with text from a
 * Repayment through RepaymentViewModel getters. setActiveRepaymentData is the only entry point,
 * and it picks one of two branches. The completed branch shows fixed paid-in-full strings and
 * hides the make-payment button. The active branch asks the view model for the balance, due date
 * and due amount. Both branches then set the title, wire the two click targets to the caller's
 * callback and rebuild the combined accessibility descriptions.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.RelativeLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemActiveRepaymentLayoutBinding
import com.zaldevex.residentportal.modules.payments.repayment.model.Repayment
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionOnly

class ItemActiveRepaymentsView : RelativeLayout {

    /**
     * init runs in every constructor, so binding is non-null after construction; members still
     * reach views through safe calls.
     */
    private var mContext: Context; private var binding: ItemActiveRepaymentLayoutBinding? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        init()
    }

    private fun init() {
        binding = ItemActiveRepaymentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setActiveRepaymentData(repayment: Repayment?, viewModel : RepaymentViewModel?,
                               onClicks: (Int, Repayment) -> Unit, isNavigatedFromCompleteRepaymentsList: Boolean = false) {
        // A null repayment returns early and leaves the row showing whatever it showed before.
        if (repayment == null)
            return

        // Any exception is swallowed, so steps that ran before it keep their effect and later
        // steps, including click wiring, are skipped.
        try {

            // Completed mode takes only the overall balance from the view model; the repayment is
            // not read for the amount fields.
            if (isNavigatedFromCompleteRepaymentsList) {
                setCompleteRepaymentBalanceAmount(viewModel)
                setCompleteRepaymentDueDate()
                setCompleteRepaymentDueAmount()
                disableMakePaymentButton()
            } else {
                setBalanceAmount(repayment,viewModel)
                setDueDate(repayment,viewModel)
                setDueAmount(repayment,viewModel)
            }
            setTitle(repayment ,viewModel)
            setOnClick(repayment ,viewModel ,onClicks)
            // Runs after all the text setters because it joins the label and value texts they just
            // wrote.
            setAccessibilityForActivePayments()

        } catch (_: Exception) {
        }
    }

    private fun disableMakePaymentButton() {
        // GONE also removes the button from layout, so the click listener that setOnClick attaches
        // to it later cannot be reached by a tap.
        getMakePaymentView()?.visibility = View.GONE
    }

    private fun setCompleteRepaymentDueAmount() {
        binding?.txtActiveRepaymentAmount?.text = resources.getString(R.string.noPaymentsDue)
    }

    private fun setCompleteRepaymentDueDate() {
        binding?.txtActiveRepaymentDueDate?.text = resources.getString(R.string.paidInFull)
    }

    private fun setCompleteRepaymentBalanceAmount(viewModel: RepaymentViewModel?) {
        if (viewModel == null)
            return

        binding?.txtActiveRepaymentBalanceAmount?.text = viewModel.getCompleteRepaymentBalanceAmount()
    }

    private fun setAccessibilityForActivePayments() {
           try {
            // The label text and value text are joined with no separator and set as the label's
            // description, so a screen reader reads the pair as one item.
            val repaymentBalance = binding?.txtActiveRepaymentDue?.text.toString() + binding?.txtActiveRepaymentDueDate?.text.toString()
            binding?.txtActiveRepaymentDue?.setContentDescriptionOnly(repaymentBalance)

            // The amount is joined the same way, e.g. label "Due:" and amount "$40.00" give
            // "Due:$40.00".
            val repaymentAmount = binding?.txtActiveRepaymentAmountLabel?.text.toString() + binding?.txtActiveRepaymentAmount?.text.toString()
            binding?.txtActiveRepaymentAmountLabel?.setContentDescriptionOnly(repaymentAmount)
        } catch (_: Exception) {
        }
    }

    private fun setTitle(repayment: Repayment?, viewModel : RepaymentViewModel?) {
        if (viewModel == null)
            return

        val repaymentTitle = viewModel.getRepaymentTitle(repayment)
        // A valid title is shown and also used as its own description; otherwise the title view is
        // hidden.
        if(repaymentTitle.isValidString()){
            binding?.txtActiveRepaymentTitle?.text = repaymentTitle
            binding?.txtActiveRepaymentTitle.apply {
                this?.contentDescription = repaymentTitle
            }
        }else{
            binding?.txtActiveRepaymentTitle.apply {
                this?.visibility = View.GONE
            }
        }
    }

    private fun setBalanceAmount(repayment: Repayment?, viewModel: RepaymentViewModel?) {
        if (viewModel == null)
            return

        binding?.txtActiveRepaymentBalanceAmount?.text = viewModel.getRepaymentBalanceAmount(repayment)
    }

    private fun setDueDate(repayment: Repayment?, viewModel: RepaymentViewModel?) {
        if (viewModel == null)
            return

        val dueDateString = viewModel.getDueDateString(repayment)

        // Without a valid date string, both the date view and its label view are hidden.
        if (dueDateString.isValidString()) {

            binding?.txtActiveRepaymentDueDate?.text = dueDateString

        } else {
            binding?.txtActiveRepaymentDueDate?.visibility = View.GONE
            binding?.txtActiveRepaymentDue?.visibility = View.GONE
        }
    }

    private fun setDueAmount(repayment: Repayment?, viewModel: RepaymentViewModel?) {
        if (viewModel == null)
            return

        val dueAmountString = viewModel.getDueAmountString(repayment)

        if (dueAmountString.isValidString()) {

            binding?.txtActiveRepaymentAmount?.text = dueAmountString

        } else {
            binding?.txtActiveRepaymentAmount?.text = dueAmountString
            binding?.txtActiveRepaymentAmountLabel?.text = dueAmountString
        }
    }

    private fun setOnClick(repayment: Repayment, viewModel: RepaymentViewModel?, onClicks: (Int, Repayment) -> Unit) {
        try{
            // Both targets call the same callback with this repayment and a REPAYMENTS_VIEW code
            // that tells which one was tapped; a later call replaces both listeners.
            getMakePaymentView()?.setOnClickListener {
                onClicks(AppConstants.REPAYMENTS_VIEW.MAKE_PAYMENTS.value, repayment)
            }

            getBalanceInfoView()?.setOnClickListener {
                onClicks(AppConstants.REPAYMENTS_VIEW.BALANCE_INFO.value, repayment)
            }
        }catch (_:Exception){

        }

    }

    /**
     * Shared by setOnClick and disableMakePaymentButton, so both act on the same button.
     */
    private fun getMakePaymentView() : BaseButtonView? {
        return binding?.btnActiveRepaymentMakePayment
    }


    private fun getBalanceInfoView() : ImageView? {
        return binding?.imgActiveRepaymentsInfo
    }

    // Refreshes the combined content descriptions before the event is populated
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // super then populates the event from this view and its children.
        setAccessibilityForActivePayments()
        return super.dispatchPopulateAccessibilityEvent(event)
    }

}
