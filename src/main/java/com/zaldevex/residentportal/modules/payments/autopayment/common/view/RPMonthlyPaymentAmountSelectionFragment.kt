/*
 * Shows the screen where a monthly automatic payment amount is chosen: either a fixed custom
 * amount, or the variable total balance with an optional or required maximum. newInstance stores
 * the four payment-rule flags, the callback and the estimated charge in companion fields. setViews
 * reads those flags to decide which of the two rows appear and what tapping each row does. Tapping
 * a row records the choice in companion selection flags, and text watchers keep the save button
 * and disclaimer in step with the typed amount while pushing it to the dashboard fragment. The
 * save click turns the choice into payment, maximum and estimated amounts and sends them to the
 * listener before navigating back, so newInstance must run before the view is created.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnMonthlyPaymentAmountListener
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpMonthlyPaymentAmountSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Per-instance fields hold UI references, while the screen's configuration and selection live in
 * companion fields shared by every instance and set by the latest newInstance call.
 */
class RPMonthlyPaymentAmountSelectionFragment : BaseFragment() {

    /**
     * Cached root view; once set, onCreateView returns it unchanged and skips binding, view model
     * lookup, listener setup and the entry animation.
     */
    var viewMonthlyPaymentAmountSelection: View? = null
    lateinit var mFragmentBinder: FragmentRpMonthlyPaymentAmountSelectionBinding
    private var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? = null
    /**
     * Copy of the companion listener taken on first view creation, so onDestroy can tell whether a
     * newer newInstance call has replaced the shared one.
     */
    private var mOwnPaymentAmountListener: OnMonthlyPaymentAmountListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and wires the layout; later calls reuse the cached view
        // with its listeners and state intact.
        if (viewMonthlyPaymentAmountSelection == null) {
            mOwnPaymentAmountListener = fragmentPaymentAmountListener

            mFragmentBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rp_monthly_payment_amount_selection, container, false
            )

            // The view model must be assigned before initUi, because the text watchers and the
            // save click call returnTrueIfEnteredAmountIsValid on it, some with a non-null
            // assertion.
            paymentMethodSelectionViewModel =
                ViewModelProviders.of(this).get(PaymentMethodSelectionViewModel::class.java)

            viewMonthlyPaymentAmountSelection = mFragmentBinder.root
            initUi()
            animateFragment()
        }
        return viewMonthlyPaymentAmountSelection

    }

    private fun initUi() {
        //This method will disable the save button if the edittext amount is not valid
        setSaveButtonEnableOrDisable()

        // Labels are read from resources through a nullable context; the two row labels fall back
        // to an empty string when there is no context.
        mFragmentBinder.baseListFragmentTitle.setLabel(getContext()?.getResources()?.getString(R.string.paymentSelectAmount))
        mFragmentBinder.viewOtherAmount.setLabel(
            getContext()?.getResources()?.getString(R.string.autoPaymentsOtherAmount) ?: ""
        )
        mFragmentBinder.viewTotalBalance.setLabel(
            getContext()?.getResources()?.getString(R.string.totalAmount) ?: ""
        )

        setViews()

        // The back arrow tells the listener the screen was dismissed by sending a fixed text with
        // every amount argument null, then navigates back whether or not a listener exists.
        mFragmentBinder.baseListFragmentTitle.getBackButtonView().setOnClickListener {
            mOwnPaymentAmountListener?.let { fragment_amount_listener ->
                mOwnPaymentAmountListener?.onDataSent(
                    "back button arrow press",
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
            navigateToBackFragment()
        }

        saveButtonOnClick()

    }

    private fun setViews() {
        // Each amount input below hides the soft keyboard when the Done action arrives and reports
        // it as handled; other actions return false so default handling still runs.
        with(mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!) {
            disableViewBorder()
            //hide keyboard on Done
            getEdtBase()!!.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyboard(
                        requireActivity(),
                        mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getEdtBase()!!
                    )
                    handled = true
                }
                handled
            }
        }

        with(mFragmentBinder.viewOtherAmount.getEdtMaxPaymentAmount()!!) {
            //hide keyboard on Done
            getEdtBase()!!.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyboard(
                        requireActivity(),
                        mFragmentBinder.viewOtherAmount.getEdtMaxPaymentAmount()!!.getEdtBase()!!
                    )
                    handled = true
                }
                handled
            }
        }

        with(mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!) {
            //hide keyboard on Done
            getEdtBase()!!.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyboard(
                        requireActivity(),
                        mFragmentBinder.viewOtherAmount.getEdtMaxPaymentAmount()!!.getEdtBase()!!
                    )
                    handled = true
                }
                handled
            }
        }

        // Logs the four flags that select the layout below.
        printLogd(
            this,
            "isVariableAllowed=" + isVariableAllowedPayments + "\nisVariableCeilingHidden=" +
                    isVariableCeilingHiddenPayments + "\nisVariableCeilingRequired=" +
                    isVariableCeilingRequiredPayments + "\nisFixed=" + isFixedPayments
        )
        // Both rows start hidden and only the branches below make them visible, so if every flag
        // is false the screen shows neither row.
        mFragmentBinder.viewOtherAmount.visibility = View.GONE
        mFragmentBinder.viewTotalBalance.visibility = View.GONE
        //1. Variable Allowed = 1, Variable Ceiling Hidden = 0, Variable Ceiling Required = 0
        if (isVariableAllowedPayments && !isVariableCeilingHiddenPayments
            && !isVariableCeilingRequiredPayments
        ) {

            // Cases 1 to 6 form one else-if chain, so at most one of them sets up the total
            // balance row; case 7 is a separate if that can add the other amount row beside it.
            // For example, allowed = true, hidden = false, required = true and fixed = true takes
            // case 2 and also case 7, showing both rows.
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                // Tapping this row marks the maximum as optional, clears the other two selection
                // flags that saveButtonOnClick checks, and enables save at once because no maximum
                // has to be typed.
                isTotalBalanceMaxOptional = true
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
                // This flag makes the maximum amount watcher keep save enabled even when the typed
                // text is not a valid amount; setEstimatedCharge then shows the estimated charge
                // on the dashboard.
                isAllowedVariablePayment = true
                setEstimatedCharge()
            }

        } // 2. Variable Allowed = 1, Variable Ceiling Hidden = 0, Ceiling Required = 1, Fixed = 1
        else if (isVariableAllowedPayments && !isVariableCeilingHiddenPayments && isVariableCeilingRequiredPayments && isFixedPayments) {

            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            // Hides the optional marker on the maximum input, since in this case a maximum must be
            // given.
            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                // isMaxAmountRequired is set only in this case; it makes the maximum amount
                // watcher tie save to a valid entry and always choose the disclaimer text with a
                // ceiling. Save starts disabled until a valid maximum is typed.
                isMaxAmountRequired = true
                isTotalBalanceMaxOptional = true
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = false
            }
        } // 3. Variable Allowed = 1, Variable Ceiling Hidden = 0, Ceiling Required = 1, Fixed = 0
        else if (isVariableAllowedPayments && !isVariableCeilingHiddenPayments && isVariableCeilingRequiredPayments) {

            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                // Same as case 2 except isMaxAmountRequired stays false; save starts disabled, the
                // watcher enables it for a valid amount, and the disclaimer switches between
                // ceiling and no-ceiling text.
                isTotalBalanceMaxOptional = true
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = false
            }
        }
        // 4. Variable Allowed = 1, Variable Ceiling Hidden = 1
        else if (isVariableAllowedPayments && isVariableCeilingHiddenPayments) {

            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                // Only this case sets isTotalBalanceMaxAmount, so saveButtonOnClick uses a valid
                // typed maximum as the estimated amount too; the input is put in its
                // required-maximum state instead of receiving the estimated charge.
                isTotalBalanceMaxOptional = false
                isTotalBalanceMaxAmount = true
                isOtherPaymentAmountFixedPayment = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxRequired()

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
                isAllowedVariablePayment = true
                setEstimatedCharge()
            }
        } //5. Variable Allowed = 1 only
        else if (isVariableAllowedPayments) {

            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                // Like case 1 but without isAllowedVariablePayment or setEstimatedCharge, so after
                // typing, save follows the validity of the entered maximum.
                isTotalBalanceMaxOptional = true
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE

                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
            }
        } // 6. Variable Allowed = 0, Variable Ceiling Hidden = 1
        else if (isVariableCeilingHiddenPayments) {

            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                // Reached only when variable payments are not allowed but the ceiling is hidden;
                // the row behaves as in case 5 but keeps its optional marker visible.
                isTotalBalanceMaxOptional = true
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true

            }
        } //7. Fixed = 1
        // Independent of cases 1 to 6; only the fixed flag decides whether the other amount row
        // appears.
        if (isFixedPayments) {
            mFragmentBinder.viewOtherAmount.visibility = View.VISIBLE

            mFragmentBinder.viewOtherAmount.clOtherAmountRoot!!.setOnClickListener {

                // Choosing the other amount clears both total balance flags, so saveButtonOnClick
                // takes its fixed-amount branch; the total balance row is reset and its input
                // loses its background.
                isTotalBalanceMaxAmount = false
                isTotalBalanceMaxOptional = false
                isOtherPaymentAmountFixedPayment = true

                mFragmentBinder.viewTotalBalance.setNormalStateMaxPayment()
                mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!
                    .getRlBaseEditText()!!.setBackgroundResource(0)
                mFragmentBinder.viewOtherAmount.setFocusableState()

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE

                // Empty text leaves the button state as it was. Otherwise the default placeholder
                // amount disables it and any other text enables it only when valid.
                if (!TextUtils.isEmpty(mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText())) {
                    if (mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!
                            .getInputtedText() == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
                    ) {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled = false
                    } else {
                        // Save stays disabled when the view model is missing.
                        mFragmentBinder.btnSavePaymentAmount.isEnabled =
                            paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(
                                mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText()
                            ) ?: false
                    }
                }

                //hide the disclaimer text once other amount is selected
                hideDisclaimerText()

            }
        }

        // The custom amount label replaces the default only when fixed payments are the sole
        // option; in the mixed example above the label stays as set in initUi.
        if (!isVariableAllowedPayments && !isVariableCeilingHiddenPayments && !isVariableCeilingRequiredPayments && isFixedPayments) {
            mFragmentBinder.viewOtherAmount.setLabel(getString(R.string.lblTitleCustomAmount))
        }

    }

    /**
     * Finds the fragment in the dashboard container and, only if it is the auto payment dashboard,
     * passes it the estimated charge formatted for the currency.
     */
    private fun setEstimatedCharge() {
        val fragment: Fragment? =
            requireActivity().supportFragmentManager.findFragmentById(R.id.flMainDashboard)
        if (fragment != null && fragment is RPNewAutoPaymentDashboardFragment) {
            fragment.setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(estimatedCharge, requireContext()))
        }
    }

    /**
     * Registers watchers on both amount inputs; they stay attached for the life of the cached
     * view, so each change revalidates the amount and updates the dashboard.
     */
    private fun setSaveButtonEnableOrDisable() {
        mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getEdtBase()!!
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Save follows the validity of the other amount text; the non-null assertion
                    // relies on the view model assigned in onCreateView.
                    mFragmentBinder.btnSavePaymentAmount.isEnabled =
                        paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(
                            mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText()
                        )!!
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // After each change the raw text is formatted and pushed to the dashboard without
                // first checking that it is valid.
                override fun afterTextChanged(s: Editable?) {

                    //Update estimated charges on the dashboard
                    val fragment: Fragment? =
                        activity!!.supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                    if (fragment != null && fragment is RPNewAutoPaymentDashboardFragment) {
                        fragment.setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText(),activity!! as Context
                        ))
                    }
                }
            })

        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getEdtBase()!!
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Save starts from validity, then isAllowedVariablePayment forces it on and
                    // isMaxAmountRequired forces it back to validity; those flags are set by
                    // different cases, so for one screen setup at most one of them applies.
                    var isValid = paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(
                        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getInputtedText()
                    ) ?: false

                    mFragmentBinder.btnSavePaymentAmount.isEnabled = isValid
                    if (isAllowedVariablePayment) {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled = true
                    }
                    if (isMaxAmountRequired) {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled = isValid
                    }
                    // The ceiling disclaimer shows when a maximum is required or the typed maximum
                    // is valid; otherwise the no-ceiling text appears, for example once the text
                    // is rejected.
                    if (isMaxAmountRequired==true){
                        showDisclaimerText(true)
                    }else if (isValid){
                        showDisclaimerText(true)
                    }else{
                        showDisclaimerText(false)
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Pushes the typed maximum to the dashboard in the same way as the other amount
                // watcher.
                override fun afterTextChanged(s: Editable?) {

                    val fragment: Fragment? =
                        activity!!.supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                    if (fragment != null && fragment is RPNewAutoPaymentDashboardFragment) {
                        fragment.setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!
                                .getInputtedText(),activity!! as Context))
                    }
                }
            })
    }

    /**
     * Hands the root layout to the host activity's animated navigation; the cast fails if the
     * fragment is detached or the host is not a BaseActivity.
     */
    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mFragmentBinder.clRootLayout
        )
    }

    //This method will return data to the Monthly Payment Dashboard Screen
    private fun saveButtonOnClick() {
        // The branch follows whichever row was tapped last, since each row's click handler sets
        // one selection flag and clears the others. If no row was tapped since newInstance, the
        // amounts stay empty.
        mFragmentBinder.btnSavePaymentAmount.setOnClickListener {

            if (isOtherPaymentAmountFixedPayment) {
                // A fixed amount sends the typed text as the payment with a zero maximum and zero
                // estimate, marked as not variable.
                paymentAmount = mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText()
                maxPaymentAmount = "0"
                isVariableAmount = false
                estimatedPaymentAmount = "0"
            } else if (isTotalBalanceMaxAmount) {

                val enteredAmount =
                    mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getInputtedText()

                // For example, a typed 150.00 that the view model accepts becomes both the maximum
                // and the estimated amount; rejected text sends a zero maximum and falls back to
                // the estimated charge given to newInstance.
                if (paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(
                        enteredAmount
                    )!!
                ) {
                    paymentAmount = "0"
                    maxPaymentAmount = enteredAmount
                    isVariableAmount = true
                    estimatedPaymentAmount = enteredAmount
                } else {
                    paymentAmount = "0"
                    maxPaymentAmount = "0"
                    isVariableAmount = true
                    estimatedPaymentAmount = estimatedCharge
                }

            } else if (isTotalBalanceMaxOptional) {

                val enteredAmount =
                    mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getInputtedText()

                // Unlike the required case, a valid optional maximum leaves the estimate at zero;
                // only a rejected entry uses the estimated charge.
                if (paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(enteredAmount)!!) {
                    paymentAmount = "0"
                    maxPaymentAmount = enteredAmount
                    isVariableAmount = true
                    estimatedPaymentAmount = "0"
                } else {
                    paymentAmount = "0"
                    maxPaymentAmount = "0"
                    isVariableAmount = true
                    estimatedPaymentAmount = estimatedCharge
                }
            }

            // The last argument tells the listener whether the maximum was optional. Navigation
            // happens only inside this block, so with no listener the save click updates the
            // amounts but stays on the screen.
            mOwnPaymentAmountListener?.let { fragment_amount_listener ->
                fragment_amount_listener.onDataSent(
                    "", paymentAmount, maxPaymentAmount,
                    isVariableAmount, estimatedPaymentAmount, isTotalBalanceMaxOptional
                )
                navigateToBackFragment()
            }
        }
    }

    /**
     * Navigates back without notifying the listener, unlike the back arrow.
     */
    fun onBackPress() {
        navigateToBackFragment()
    }

    /**
     * Clears the shared listener only when the activity is not being recreated for a configuration
     * change and no newer newInstance call has replaced the listener this instance captured, so a
     * later screen's callback survives.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && fragmentPaymentAmountListener === mOwnPaymentAmountListener) {
            fragmentPaymentAmountListener = null
        }
    }

    private fun animateFragment() {
        // Slides the root layout in from the right, passing 100 to the animation manager.
        AnimationManager.animateViewInFromRight(
            requireActivity(),
            mFragmentBinder.clRootLayout, 100
        )
    }

    companion object {

        /**
         * Companion fields hold the configuration and the selection for every instance at once;
         * newInstance overwrites them, so creating a second instance changes what an earlier one
         * reads.
         */
        private var fragmentPaymentAmountListener: OnMonthlyPaymentAmountListener? = null
        private var isAllowedVariablePayment: Boolean = false
        private var isVariableAllowedPayments = false
        private var isVariableCeilingHiddenPayments = false
        private var isVariableCeilingRequiredPayments = false
        private var isFixedPayments = false
        private var isOtherPaymentAmountFixedPayment = false
        private var isTotalBalanceMaxOptional = false
        private var isTotalBalanceMaxAmount = false
        private var isVariableAmount = false
        private var isMaxAmountRequired = false
        /**
         * Amounts filled in by saveButtonOnClick and passed to the listener.
         */
        private var estimatedPaymentAmount: String? = ""
        private var paymentAmount: String? = ""
        private var maxPaymentAmount: String? = ""
        /**
         * Estimated charge from newInstance, used to seed the maximum input, to update the
         * dashboard, and as the fallback estimated amount.
         */
        private var estimatedCharge: String = ""

        /**
         * Should be used to create the fragment, since a plain constructor call would keep
         * whatever the companion fields hold from the previous screen.
         */
        fun newInstance(
            isVariableAllowed: Boolean,
            isVariableCeilingHidden: Boolean,
            isVariableCeilingRequired: Boolean,
            isFixed: Boolean,
            callBackListener: OnMonthlyPaymentAmountListener,
            estimatedChargeAmount: String
        ): RPMonthlyPaymentAmountSelectionFragment {

            val fragment = RPMonthlyPaymentAmountSelectionFragment()

            // These six fields are assigned from the arguments. The selection flags,
            // isAllowedVariablePayment, isMaxAmountRequired and the saved amounts are reset to
            // their initial values.
            isAllowedVariablePayment = false
            isOtherPaymentAmountFixedPayment = false
            isTotalBalanceMaxOptional = false
            isTotalBalanceMaxAmount = false
            isVariableAmount = false
            isMaxAmountRequired = false
            estimatedPaymentAmount = ""
            paymentAmount = ""
            maxPaymentAmount = ""
            this.isVariableAllowedPayments = isVariableAllowed
            this.isVariableCeilingHiddenPayments = isVariableCeilingHidden
            this.isVariableCeilingRequiredPayments = isVariableCeilingRequired
            this.isFixedPayments = isFixed
            this.fragmentPaymentAmountListener = callBackListener
            this.estimatedCharge = estimatedChargeAmount

            return fragment
        }
    }


    /**
     * Makes the note visible before choosing its text, so it reappears even after
     * hideDisclaimerText; with no context the text is left unchanged, and any exception is
     * swallowed.
     */
    private fun showDisclaimerText(variableWithCeiling: Boolean) {
        try {
            //set Visibility to Visible(TextView in Monthly Payment Amount Screen)
            mFragmentBinder?.txtMonthlyPaymentAmountNote?.visibility = View.VISIBLE

            printLogd(this, "Is variable with ceiling ------->" + variableWithCeiling)

            context?.let {
                if (variableWithCeiling) {
                    mFragmentBinder?.txtMonthlyPaymentAmountNote?.text =
                        CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                            it,
                            it.getString(R.string.standardAutoPaymentVariableWithCeilingDisclaimerText)
                        )

                } else {
                    mFragmentBinder?.txtMonthlyPaymentAmountNote?.text =
                        CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                            it,
                            it.getString(R.string.standardAutoPaymentVariableWithNoCeilingDisclaimerText)
                        )
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Called when the other amount row is tapped; a later change in the maximum input shows the
     * note again.
     */
    private fun hideDisclaimerText() {
        //set Visibility to Gone(TextView in Monthly Payment Amount Screen)
        mFragmentBinder?.txtMonthlyPaymentAmountNote?.visibility = View.GONE
    }
}
