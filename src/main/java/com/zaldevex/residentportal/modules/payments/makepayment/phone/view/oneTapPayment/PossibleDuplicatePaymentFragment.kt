/*
 * Shows a warning before a payment that may duplicate a recent one, and lets the user pay again
 * only after ticking a confirmation checkbox. newInstance puts the last payment details, an
 * optional message and a pay-again callback straight into the instance fields, and initView wires
 * the buttons once the view exists. Continue (with the box ticked) runs the callback and then
 * leaves the screen, Cancel only leaves, and the history link opens PaymentHistoryFragment with
 * the stored list. The host must be a DashBoardActivity because of the casts, and the gray status
 * bar set in onCreate is reset in onDestroy.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import android.os.Bundle
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentPossibleDuplicatePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class PossibleDuplicatePaymentFragment : BaseBindingFragment<FragmentPossibleDuplicatePaymentBinding>(){

    companion object{
         /**
          * An empty gatewayTimeoutErrorMessage keeps the default duplicate-payment text chosen in
          * initView.
          */
         fun newInstance(
             lastPaymentDetails:ArrayList<LastPaymentDetailItem>,
             gatewayTimeoutErrorMessage:String = "",
             onClickPayAgain:()->Unit,
         ):PossibleDuplicatePaymentFragment{
             return  PossibleDuplicatePaymentFragment().apply {
                 this.lastPaymentDetailItemList = lastPaymentDetails
                 this.gatewayTimeoutErrorMessage = gatewayTimeoutErrorMessage
                 this.onClickPayAgain = onClickPayAgain
             }
         }

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_possible_duplicate_payment
    }

    /**
     * Stays null until newInstance sets it, and a null callback makes Continue only close the
     * screen.
     */
    private var onClickPayAgain:(()->Unit)? = null
    private  var lastPaymentDetailItemList:ArrayList<LastPaymentDetailItem> = ArrayList()
    private var gatewayTimeoutErrorMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * The context check stops a detached fragment from reaching the activity cast.
     */
    fun onBackPress(){

        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }

    }

    /**
     * Puts back the branding status bar colour, which undoes the gray set in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

    private fun initView() {
        binding.txtButtonViewPaymentHistory.setOnClickListener {
            navigateToPaymentHistoryFragment()
        }

        binding.checkBoxTerms.checkBoxView?.let {
            it.text = resources.getString(R.string.lblConfirmDuplicatePaymentTermsAndAgree)
        }

        binding.checkBoxTerms.setIsRequired(true)

        // Each tap inverts isChecked, and Continue reads that value below.
        binding.checkBoxTerms.setOnClickListener {
            binding.checkBoxTerms.isChecked = !binding.checkBoxTerms.isChecked
        }

        binding.btnContinueDuplicatePayment.setOnClickListener {

             // While the box is unticked, validateComponent flags the field marked required above,
             // and the pay-again callback does not run.
             if (!binding.checkBoxTerms.isChecked){
                 binding.checkBoxTerms.validateComponent()
                 return@setOnClickListener
             }
            // The callback runs before the screen is left, so the caller's action starts while
            // this fragment is still attached.
            onClickPayAgain?.invoke()
            onBackPress()
        }
        binding.btnCancelDuplicatePayment.setOnClickListener {
            onBackPress()
        }

        binding.txtDescription.text = resources.getString(ReplaceLeaseAndRentHelper.getDuplicatePaymentMessageStringResourceId())
        // When isValidString accepts the timeout message, it replaces the default text set on the
        // line above.
        if (gatewayTimeoutErrorMessage.isValidString())
            binding.txtDescription.text = gatewayTimeoutErrorMessage
    }

    private fun navigateToPaymentHistoryFragment() {
        val paymentHistoryFragment = PaymentHistoryFragment.newInstance(lastPaymentDetailItemList)
        (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard , paymentHistoryFragment , true)
    }


}
