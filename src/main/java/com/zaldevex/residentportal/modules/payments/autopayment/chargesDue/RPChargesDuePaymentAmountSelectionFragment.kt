/*
 * Lets the user set the amount for a charges-due auto payment, using a total-balance view with an
 * editable amount field, a save button and a back arrow. onCreateView inflates the layout once.
 * initUi then attaches a text watcher, selects the total-balance option by a simulated click, and
 * sets up the back and save handlers. As the text changes, the typed amount, formatted by
 * currency, is pushed to the dashboard fragment in flMainDashboard, and the view model decides
 * whether save is enabled. Save and the back arrow report to the listener given to newInstance,
 * then slide the screen away through the hosting BaseActivity.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.chargesDue

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnMonthlyPaymentAmountListener
import com.zaldevex.residentportal.databinding.FragmentRpChargesDuePaymentAmountSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class RPChargesDuePaymentAmountSelectionFragment : BaseFragment() {

    companion object {
        private var estimatedCharge = ""
        /**
         * The estimated charge lives in the companion object, so every instance shares it and each
         * call replaces what an earlier call set. The listener is kept by the new instance only.
         * Nothing goes into the arguments bundle.
         */
        fun newInstance(callBackListener: OnMonthlyPaymentAmountListener, estimatedChargeAmount: String): RPChargesDuePaymentAmountSelectionFragment {
            val fragment = RPChargesDuePaymentAmountSelectionFragment()
            fragment.fragmentPaymentAmountListener = callBackListener
            estimatedCharge = estimatedChargeAmount
            return fragment
        }
    }

    /**
     * Null when the fragment was not made through newInstance; then the back arrow only navigates
     * and the save button does nothing.
     */
    private var fragmentPaymentAmountListener: OnMonthlyPaymentAmountListener? = null

    /**
     * Cached root view; while it is non-null, onCreateView returns it without inflating again, so
     * initUi and the entry animation run only on the first call for this instance.
     */
    var viewMonthlyPaymentAmountSelection: View? = null

    /**
     * Assigned only in onCreateView's first pass; every helper below reads it, so none of them may
     * run before that.
     */
    lateinit var mFragmentBinder: FragmentRpChargesDuePaymentAmountSelectionBinding

    private var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (viewMonthlyPaymentAmountSelection == null) {
            mFragmentBinder = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_rp_charges_due_payment_amount_selection,
                    container,
                    false
            )

            // Scoped to this fragment through ViewModelProviders.of(this) and used here only to
            // check typed amounts.
            paymentMethodSelectionViewModel = ViewModelProviders.of(this).get(PaymentMethodSelectionViewModel::class.java)
            viewMonthlyPaymentAmountSelection = mFragmentBinder.root
            initUi()
            animateFragment()
        }
        return viewMonthlyPaymentAmountSelection
    }


    private fun initUi() {
        // The watcher's callbacks read mFragmentBinder and the view model, both of which are set
        // before initUi runs.
        setSaveButtonEnableOrDisable()
        mFragmentBinder.baseListFragmentTitle.setLabel(context?.resources?.getString(R.string.paymentSelectAmount))
        mFragmentBinder.viewTotalBalance.setLabel(context?.resources?.getString(R.string.totalAmount) ?: "")
        setViews()
        mFragmentBinder.baseListFragmentTitle.backButtonView.setOnClickListener {
            // The back arrow tells the listener with a fixed label and null data before leaving;
            // onBackPress leaves without this call.
            fragmentPaymentAmountListener?.let { fragmentPaymentAmountListener?.onDataSent("back button arrow press", null, null, null, null, null) }
            navigateToBackFragment()
        }
        saveButtonOnClick()
    }

    private fun setViews() {
        mFragmentBinder.viewTotalBalance.visibility = View.GONE
        mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.txtOptional?.visibility = View.GONE
        // Choosing the total balance makes the amount field required, shows and enables save
        // without any check, and pushes the estimated charge to the dashboard.
        mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot?.setOnClickListener {
            mFragmentBinder.viewTotalBalance.setFocusableStateMaxRequired()
            mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
            mFragmentBinder.btnSavePaymentAmount.isEnabled = true
            setEstimatedCharge()
        }
        // Runs that click handler at once, so the screen opens with this option chosen and save
        // enabled until the first text change checks the amount again.
        mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot?.performClick()
    }

    private fun setEstimatedCharge() {
        // Updates the dashboard only if the fragment in flMainDashboard is an
        // RPNewAutoPaymentDashboardFragment; otherwise nothing happens.
        val fragmentDashboard = requireActivity().supportFragmentManager.findFragmentById(R.id.flMainDashboard)
        if (fragmentDashboard != null && fragmentDashboard is RPNewAutoPaymentDashboardFragment) {
            if (estimatedCharge != null) {
                fragmentDashboard.setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(estimatedCharge, requireContext()))
            }
        }
    }

    private fun setSaveButtonEnableOrDisable() {
        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.getEdtBase()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // After each edit the dashboard's estimate follows the typed text, formatted by
                // currency, even when the text is not a valid amount.
                requireActivity().supportFragmentManager.findFragmentById(R.id.flMainDashboard)?.let { fragmentDashboard ->
                    if (fragmentDashboard != null && fragmentDashboard is RPNewAutoPaymentDashboardFragment) {
                        fragmentDashboard.setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.inputtedText, requireContext()))
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Save is enabled only when the view model accepts the current text; with no view
                // model it stays disabled.
                mFragmentBinder.btnSavePaymentAmount.isEnabled = paymentMethodSelectionViewModel
                        ?.returnTrueIfEnteredAmountIsValid(mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.inputtedText) ?: false

            }
        })
    }

    /**
     * Hands the root layout to the hosting activity, cast to BaseActivity, to animate this screen
     * away.
     */
    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), mFragmentBinder.clRootLayout)
    }

    private fun saveButtonOnClick() {
        mFragmentBinder.btnSavePaymentAmount.setOnClickListener {
            fragmentPaymentAmountListener?.let {
                // A valid typed amount is sent as both maximum and estimate (as the monthly amount
                // screen does); otherwise maximum "0" and the estimated charge given to
                // newInstance. Navigation happens only when a listener is set.
                val enteredAmount = mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.inputtedText
                    ?.takeIf { paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(it) == true }
                // For example, a valid "150" sends ("", "0", "150", true, "150", false); an empty
                // field sends "0" and the stored estimated charge in those two slots.
                fragmentPaymentAmountListener?.onDataSent("", "0", enteredAmount ?: "0", true, enteredAmount ?: estimatedCharge, false)
                navigateToBackFragment()
            }
        }
    }

    /**
     * Public entry for the host's back handling; unlike the back arrow, it does not notify the
     * listener.
     */
    fun onBackPress() {
        navigateToBackFragment()
    }
    private fun animateFragment() {
        // Slides the root layout in from the right, called only when the view is first created.
        AnimationManager.animateViewInFromRight(requireActivity(), mFragmentBinder.clRootLayout,100)
    }
}
