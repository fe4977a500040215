/*
 * Shows a screen where the user picks how a monthly auto-payment amount is set: a typed fixed
 * "other amount", or a total-balance option whose maximum may be optional or required. newInstance
 * stores the configuration flags, listener and estimated charge in companion fields, and the
 * fragment reads them while building its views. onCreateView inflates the layout once and calls
 * initUi, which wires text watchers, labels, option click handlers, the back arrow and the save
 * button. Option clicks set shared selection flags. The save handler reads those flags to build
 * the amounts, passes them to the listener through onDataSent and navigates back. Text watchers
 * enable or disable save through the view model's amount check and push formatted amounts to the
 * dashboard fragment in flMainDashboard.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.commonlistener.OnMonthlyPaymentAmountListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyPaymentAmountSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class MonthlyPaymentAmountSelectionFragment : BaseFragment() {

    /**
     * Cached root view. onCreateView returns it on later calls, so the layout, listeners and typed
     * values are built only once per instance.
     */
    var viewMonthlyPaymentAmountSelection: View? = null
    /**
     * Assigned only during the first onCreateView. Every helper below reads it, so none may run
     * before that.
     */
    lateinit var mFragmentBinder: FragmentMonthlyPaymentAmountSelectionBinding

    /**
     * Scoped to this fragment and null until onCreateView. The watchers, option handlers and save
     * handler use it to check amounts.
     */
    private var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? =
        null

    /**
     * Read from the companion when the instance is constructed. newInstance sets the companion
     * field before it calls the constructor, so this holds the listener passed to that call, even
     * if a later newInstance call replaces the shared field.
     */
    private val ownPaymentAmountListener = fragmentPaymentAmountListener

    /**
     * Clears the shared listener only when the activity is not changing configuration and the
     * field still holds this instance's listener. A null activity also passes the first test,
     * because null != true. A newer instance's listener is therefore left in place.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true && fragmentPaymentAmountListener === ownPaymentAmountListener) {
            fragmentPaymentAmountListener = null
        }
        super.onDestroy()
    }

    /**
     * newInstance writes these fields, so the most recent call configures every instance. Apart
     * from the ceiling flags, the selection flags are never reset here; a new instance starts with
     * whatever the last click handler left.
     */
    companion object {

        /**
         * Shared by all instances and written only by newInstance. Each instance keeps its own
         * copy in ownPaymentAmountListener.
         */
        private var fragmentPaymentAmountListener: OnMonthlyPaymentAmountListener? = null
        /**
         * When true, the max-amount watcher keeps save enabled whatever the typed maximum is. Only
         * the first and fourth total-balance click handlers set it.
         */
        private var isAllowedVariablePayment: Boolean = false

        /**
         * Configuration flags copied from newInstance. setViews uses them to decide which options
         * are shown and which click handler is attached.
         */
        private var isVariableAllowedPayments = false
        private var isVariableCeilingHiddenPayments = false
        private var isVariableCeilingRequiredPayments = false
        private var isFixedPayments = false

        /**
         * Selection flags written by the option click handlers. The save handler checks them in
         * this order: other amount, then required maximum, then optional maximum.
         */
        private var isOtherPaymentAmountFixedPayment = false
        private var isTotalBalanceMaxOptional = false
        private var isTotalBalanceMaxAmount = false
        /**
         * Passed to the listener as the variable-amount flag. It is false only for the
         * other-amount choice.
         */
        private var isVariableAmount = false
        /**
         * Set only by the second total-balance handler. While it is true, the max-amount watcher
         * enables save strictly on validity and always shows the ceiling disclaimer.
         */
        private var isMaxAmountRequired = false

        /**
         * Output values filled by the save handler. If no selection flag is set, they keep
         * whatever an earlier save stored.
         */
        private var estimatedPaymentAmount: String? = ""
        private var paymentAmount: String? = ""
        private var maxPaymentAmount: String? = ""
        /**
         * Fallback amount. It seeds the focused max field, is pushed to the dashboard, and is
         * reported as the estimate when the typed maximum is invalid.
         */
        private var estimatedCharge = ""


        /**
         * Must be called before the constructor, because ownPaymentAmountListener reads
         * fragmentPaymentAmountListener during construction. The flags are plain assignments, so
         * calling it again reconfigures instances created later.
         */
        fun newInstance(
            isVariableAllowed: Boolean,
            isVariableCeilingHidden: Boolean,
            isVariableCeilingRequired: Boolean,
            isFixed: Boolean, callBackListener: OnMonthlyPaymentAmountListener,
            estimatedChargeAmount: String
        ): MonthlyPaymentAmountSelectionFragment {
            isVariableAllowedPayments = isVariableAllowed
            isVariableCeilingHiddenPayments = isVariableCeilingHidden
            isVariableCeilingRequiredPayments = isVariableCeilingRequired
            isFixedPayments = isFixed
            fragmentPaymentAmountListener = callBackListener
            estimatedCharge = estimatedChargeAmount
            // Only these two flags are reset per call. The remaining selection flags and output
            // amounts carry over from earlier instances.
            isMaxAmountRequired = false
            isAllowedVariablePayment = false

            return MonthlyPaymentAmountSelectionFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflation, the initUi wiring and the entry animation run only on the first call. A
        // view that is re-created, for example when returning from the back stack, reuses the
        // cached root with its state.
        if (viewMonthlyPaymentAmountSelection == null) {
            mFragmentBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_monthly_payment_amount_selection,
                container,
                false
            ) as FragmentMonthlyPaymentAmountSelectionBinding
            // Created before initUi because the option and save handlers, and the watchers that
            // initUi registers, call into it.
            paymentMethodSelectionViewModel = ViewModelProviders.of(this)[PaymentMethodSelectionViewModel::class.java]
            viewMonthlyPaymentAmountSelection = mFragmentBinder.root
            // Wiring comes before animateFragment, so the views are fully set up before they slide
            // in.
            initUi()
            animateFragment()
        }

        return viewMonthlyPaymentAmountSelection
    }


    /**
     * Registers the watchers first, then the labels, then the option views, then the back arrow
     * and save handlers.
     */
    private fun initUi() {


        setSaveButtonEnableOrDisable()

        mFragmentBinder.baseListFragmentTitle.setLabel(requireActivity().resources.getString(R.string.paymentSelectAmount))
        mFragmentBinder.viewOtherAmount.setLabel(requireActivity().resources.getString(R.string.autoPaymentsOtherAmount))
        mFragmentBinder.viewTotalBalance.setLabel(requireActivity().resources.getString(R.string.totalAmount))

        setViews()

        // Notifies the captured listener with a fixed marker string and null values, then
        // navigates back. Navigation happens even when there is no listener.
        mFragmentBinder.baseListFragmentTitle.getBackButtonView().setOnClickListener {

            if (ownPaymentAmountListener != null) {

                ownPaymentAmountListener?.onDataSent(
                    "back button arrow press",
                    null,
                    null,
                    null,
                    null,null
                )
            }

            navigateToBackFragment()
        }

        saveButtonOnClick()
    }

    /**
     * Sets up keyboard handling and picks which amount options appear and how each behaves when
     * clicked, based on the companion flags.
     */
    private fun setViews() {

        mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!
            .disableViewBorder()

        // On the Done action, hides the keyboard and consumes the event. Other actions return
        // false so the editor's default handling still runs.
        mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!
            .getEdtBase()!!.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyboard(
                        requireActivity(),
                        mFragmentBinder.viewOtherAmount
                            .getEdtOtherAmount()!!.getEdtBase()!!
                    )
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        mFragmentBinder.viewOtherAmount.getEdtMaxPaymentAmount()!!.getEdtBase()!!
            .setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyboard(
                        requireActivity(),
                        mFragmentBinder.viewOtherAmount
                            .getEdtMaxPaymentAmount()!!.getEdtBase()!!
                    )
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!
            .getEdtBase()!!.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyboard(
                        requireActivity(),
                        mFragmentBinder.viewOtherAmount
                            .getEdtMaxPaymentAmount()!!.getEdtBase()!!
                    )
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        // Logs the four configuration flags so the chosen branch can be traced.
        printLogd(
            this,
            "isVariableAllowed=" + isVariableAllowedPayments +
                    "\nisVariableCeilingHidden=" + isVariableCeilingHiddenPayments +
                    "\nisVariableCeilingRequired=" + isVariableCeilingRequiredPayments +
                    "\nisFixed=" + isFixedPayments
        )

        // Both options start hidden. At most one total-balance branch below makes that option
        // visible, and the fixed check can add the other-amount option.
        mFragmentBinder.viewOtherAmount.visibility = View.GONE
        mFragmentBinder.viewTotalBalance.visibility = View.GONE


        // The total balance option and its behaviour depend on the auto-pay configuration flags
        if (isVariableAllowedPayments && !isVariableCeilingHiddenPayments &&
            !isVariableCeilingRequiredPayments
        ) {
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxOptional = true
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance
                    .setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = (View.VISIBLE)
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
                isAllowedVariablePayment = true

                setEstimatedCharge()
            }

        } else if (isVariableAllowedPayments && !isVariableCeilingHiddenPayments && isVariableCeilingRequiredPayments && isFixedPayments) {
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            // Hides the optional marker on the max field, since a maximum is expected in this
            // configuration.
            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            // Marks the maximum as required, yet sets isTotalBalanceMaxOptional, so save takes the
            // optional-maximum path. Save starts disabled, and the max watcher enables it only
            // once the typed maximum validates.
            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
                isMaxAmountRequired = true
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxOptional = true
                isTotalBalanceMaxAmount = false
                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance
                    .setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = (View.VISIBLE)
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = false
            }
        } else if (isVariableAllowedPayments && !isVariableCeilingHiddenPayments && isVariableCeilingRequiredPayments) {
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE
            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            // isMaxAmountRequired stays false here and isAllowedVariablePayment was reset by
            // newInstance. Save starts disabled, and the max watcher enables it when the typed
            // maximum is valid.
            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxOptional = true
                isTotalBalanceMaxAmount = false
                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance
                    .setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = (View.VISIBLE)
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = false
            }

        } else if (isVariableAllowedPayments && isVariableCeilingHiddenPayments) {
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE

            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            // The only handler that sets isTotalBalanceMaxAmount. Save then reports a valid typed
            // maximum as both the maximum and the estimate. The field takes the max-required focus
            // state, without the estimated charge.
            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxOptional = false
                isTotalBalanceMaxAmount = true

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance.setFocusableStateMaxRequired()

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = (View.VISIBLE)
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
                // Forces the max watcher to keep save enabled, so save stays available even while
                // the typed maximum is invalid.
                isAllowedVariablePayment = true

                setEstimatedCharge()
            }
        } else if (isVariableAllowedPayments) {
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE

            mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.txtOptional!!.visibility =
                View.GONE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxOptional = true
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance
                    .setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = (View.VISIBLE)
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
            }
        } else if (isVariableCeilingHiddenPayments) {
            mFragmentBinder.viewTotalBalance.visibility = View.VISIBLE

            mFragmentBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {

                isOtherPaymentAmountFixedPayment = false
                isTotalBalanceMaxOptional = true
                isTotalBalanceMaxAmount = false

                mFragmentBinder.viewOtherAmount.setNormalState()
                mFragmentBinder.viewTotalBalance
                    .setFocusableStateMaxPayment(estimatedCharge)

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility = (View.VISIBLE)
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.isEnabled = true
            }

        }


        // The other-amount option is added independently of the total-balance branches, so both
        // options can be visible together.
        if (isFixedPayments) {
            mFragmentBinder.viewOtherAmount.visibility = View.VISIBLE


            // Switches the selection to the fixed amount. It clears both total-balance flags,
            // resets the max field's look and background, and focuses the other-amount field.
            mFragmentBinder.viewOtherAmount.clOtherAmountRoot!!.setOnClickListener {


                isTotalBalanceMaxAmount = false
                isTotalBalanceMaxOptional = false
                isOtherPaymentAmountFixedPayment = true

                mFragmentBinder.viewTotalBalance.setNormalStateMaxPayment()
                mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getRlBaseEditText()!!
                    .setBackgroundResource(0)
                mFragmentBinder.viewOtherAmount.setFocusableState()

                mFragmentBinder.txtMonthlyPaymentAmountNote.visibility =
                    View.VISIBLE
                mFragmentBinder.btnSavePaymentAmount.visibility = View.VISIBLE

                val value = mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText()
                // Save is disabled when the field still holds the default amount. Otherwise it is
                // enabled only when the typed amount is valid.
                if (!TextUtils.isEmpty(value)) {
                    if (value == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled = false
                    } else {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled =
                            paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(value) ?: false
                    }
                }

                hideDisclaimerText()


            }
        }

        // Uses the custom-amount label only when fixed payments are the sole option.
        if (!isVariableAllowedPayments && !isVariableCeilingHiddenPayments
            && !isVariableCeilingRequiredPayments && isFixedPayments
        ) {
            mFragmentBinder.viewOtherAmount.setLabel(getString(R.string.lblTitleCustomAmount))
        }
    }

    /**
     * Pushes the currency-formatted estimatedCharge to the dashboard. This happens only when the
     * fragment in flMainDashboard is a NewAutoPaymentDashboardFragment; otherwise nothing is sent.
     */
    private fun setEstimatedCharge() {
        val currentFragment = requireActivity().supportFragmentManager.findFragmentById(
            R.id.flMainDashboard
        )
        if (currentFragment != null && currentFragment is NewAutoPaymentDashboardFragment) {
            val fragment: NewAutoPaymentDashboardFragment? = currentFragment

            fragment?.setEstimatedCharges(
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    estimatedCharge, requireContext()
                )
            )

        }
    }

    /**
     * Registers a watcher on each amount field. Each one updates the save button while the user
     * types and sends the typed amount to the dashboard.
     */
    private fun setSaveButtonEnableOrDisable() {
        mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getEdtBase()!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // This runs on every change, whichever option is selected, so typing here sets
                    // save to the other amount's validity. The `!!` relies on the view model
                    // created in onCreateView before initUi.
                    val inputtedText =
                        mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText()

                    mFragmentBinder.btnSavePaymentAmount.isEnabled =
                        paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(
                            inputtedText
                        )!!
                }

                // Sends the formatted typed amount to the dashboard after each edit, including an
                // empty value.
                override fun afterTextChanged(s: Editable?) {
                    val currentFragment = requireActivity().supportFragmentManager.findFragmentById(
                        R.id.flMainDashboard
                    )
                    if (currentFragment != null && currentFragment is NewAutoPaymentDashboardFragment) {
                        val fragment: NewAutoPaymentDashboardFragment? =
                            currentFragment
                        fragment?.setEstimatedCharges(
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!
                                    .getInputtedText(), requireActivity()
                            )
                        )


                    }

                }


            }
        )

        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getEdtBase()!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    val inputtedText =
                        mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getInputtedText()

                    // A null view model counts as invalid here. Precedence follows:
                    // isAllowedVariablePayment forces save on, then isMaxAmountRequired restores
                    // plain validity. Example: allowed true, required false, invalid input gives
                    // enabled save; required true gives save only when the input is valid.
                    val enabled =
                        paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(
                            inputtedText
                        ) == true
                    mFragmentBinder.btnSavePaymentAmount.isEnabled =
                        enabled
                    if (isAllowedVariablePayment) {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled = true
                    }

                    if (isMaxAmountRequired) {
                        mFragmentBinder.btnSavePaymentAmount.isEnabled = enabled
                    }

                    // With a required maximum, the ceiling disclaimer is always shown. Otherwise a
                    // valid maximum shows the ceiling text and an invalid or empty one shows the
                    // no-ceiling text.
                    if (isMaxAmountRequired) {
                        showDisclaimerText(true)
                    } else {
                        if (enabled) {
                            showDisclaimerText(true)
                        } else {
                            showDisclaimerText(false)
                        }
                    }

                }

                // Sends the formatted maximum to the dashboard after each edit, replacing any
                // estimate sent earlier.
                override fun afterTextChanged(s: Editable?) {
                    val currentFragment = requireActivity().supportFragmentManager.findFragmentById(
                        R.id.flMainDashboard
                    )
                    if (currentFragment != null && currentFragment is NewAutoPaymentDashboardFragment) {
                        val fragment: NewAutoPaymentDashboardFragment? =
                            currentFragment
                        fragment?.setEstimatedCharges(
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!
                                    .getInputtedText(), requireActivity()
                            )
                        )
                    }
                }


            }
        )
    }

    /**
     * Casts the host to BaseActivity, so hosting this fragment in any other activity throws
     * ClassCastException. Both the save and back paths end here.
     */
    fun navigateToBackFragment() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mFragmentBinder.clRootLayout
        )
    }

    /**
     * Builds the reported amounts from the selection flags. Other amount "50" gives payment "50",
     * max "0", estimate "0". Required maximum "200" gives max "200", estimate "200". Optional
     * maximum "200" gives max "200", estimate "0". An invalid maximum gives max "0" and
     * estimatedCharge as the estimate.
     */
    private fun saveButtonOnClick() {
        mFragmentBinder.btnSavePaymentAmount.setOnClickListener {
            if (isOtherPaymentAmountFixedPayment) {
                paymentAmount =
                    mFragmentBinder.viewOtherAmount.getEdtOtherAmount()!!.getInputtedText()
                maxPaymentAmount = "0"
                isVariableAmount = false
                estimatedPaymentAmount = "0"
            } else if (isTotalBalanceMaxAmount) {
                val inputtedText =
                    mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getInputtedText()
                // The `!!` throws if the view model is null. It is set in onCreateView before this
                // handler exists.
                if (paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(inputtedText)!!) {
                    paymentAmount = "0"
                    maxPaymentAmount = inputtedText
                    isVariableAmount = true
                    estimatedPaymentAmount = inputtedText
                } else {
                    paymentAmount = "0"
                    maxPaymentAmount = "0"
                    isVariableAmount = true
                    estimatedPaymentAmount = estimatedCharge
                }


            } else if (isTotalBalanceMaxOptional) {
                val inputtedText =
                    mFragmentBinder.viewTotalBalance.getEdtMaxPaymentAmount()!!.getInputtedText()
                if (paymentMethodSelectionViewModel?.returnTrueIfEnteredAmountIsValid(inputtedText)!!) {
                    paymentAmount = "0"
                    maxPaymentAmount = inputtedText
                    isVariableAmount = true
                    estimatedPaymentAmount = "0"
                } else {
                    paymentAmount = "0"
                    maxPaymentAmount = "0"
                    isVariableAmount = true
                    estimatedPaymentAmount = estimatedCharge
                }

            }


            // Both the callback and the navigation are skipped when no listener was captured, so
            // the screen stays open. The last argument reports whether the optional-maximum flag
            // was set.
            if (ownPaymentAmountListener != null) {
                ownPaymentAmountListener.onDataSent(
                    "",
                    paymentAmount,
                    maxPaymentAmount,
                    isVariableAmount,
                    estimatedPaymentAmount,
                    isTotalBalanceMaxOptional
                )
                navigateToBackFragment()
            }
        }
    }

    /**
     * Unlike the back arrow, this path navigates back without notifying the listener.
     */
    fun onBackPress() {
        navigateToBackFragment()
    }

    /**
     * Called only on first inflation, so a reused view does not animate in again.
     */
    private fun animateFragment() {
        AnimationManager.animateViewInFromRight(
            requireActivity(),
            mFragmentBinder.clRootLayout, 100
        )
    }

    /**
     * Shows the note and picks the ceiling or no-ceiling disclaimer, passing it through the
     * fee-verbiage helper. Without a context, only the visibility changes. Any exception is
     * swallowed, leaving the note visible with its previous text.
     */
    private fun showDisclaimerText(variableWithCeiling: Boolean) {


        try {
            mFragmentBinder.txtMonthlyPaymentAmountNote?.visibility = View.VISIBLE
            printLogd(this, "Is variable with ceiling ------->$variableWithCeiling")

            val context = context
            if (context != null) {
                if (variableWithCeiling) {
                    mFragmentBinder.txtMonthlyPaymentAmountNote?.text =
                        CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                            context,
                            context.getString(R.string.standardAutoPaymentVariableWithCeilingDisclaimerText)
                        )

                } else {
                    mFragmentBinder.txtMonthlyPaymentAmountNote?.text =
                        CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                            context,
                            context.getString(R.string.standardAutoPaymentVariableWithNoCeilingDisclaimerText)
                        )
                }
            }


        } catch (ex: Exception) {

        }
    }

    /**
     * Used when the fixed other amount is selected, since that choice carries no variable-payment
     * disclaimer.
     */
    private fun hideDisclaimerText() {
        mFragmentBinder.txtMonthlyPaymentAmountNote?.visibility = View.GONE
    }
}
