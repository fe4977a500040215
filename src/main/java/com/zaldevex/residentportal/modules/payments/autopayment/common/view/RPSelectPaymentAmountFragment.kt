/*
 * Shows one payment-amount choice screen for the first or second autopayment amount and reports
 * the chosen amount back through a callback. newInstance stores its settings in companion-object
 * fields before the fragment is shown, and onCreateView reads them to pick the title and to decide
 * how clicks on the total-balance view behave. Each click handler sets the save button's
 * visibility, the disclaimer text and the selected option, and the required-max option also
 * watches typed input. On save, the chosen option and amount go to fragmentCallBack, and the
 * screen then navigates back. Because that state lives in the companion object, it is shared by
 * every instance and outlives any one view.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpSelectPaymentAmountBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class RPSelectPaymentAmountFragment : BaseFragment() {
    //region Publicly Declared Objects
    lateinit var mSelectPaymentAmountBinder: FragmentRpSelectPaymentAmountBinding
    /**
     * Scoped to this fragment and created only in the first onCreateView; every use goes through
     * safe calls, so before that any validation check here counts as not valid.
     */
    var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? = null
    //endregion
    //region private members
    private var mView: View? = null
    /**
     * Set on the first click of the required-max option so that repeated clicks do not stack extra
     * TextWatchers on the same field; it is never reset, so the one watcher stays for the life of
     * this instance.
     */
    private var mIsMaxAmountWatcherAdded: Boolean = false
    //endregion

    //region override Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so when the fragment returns its view is reused as is;
        // initUi and the flag-based setup then run only once, and the else branch only replays the
        // slide-in.
        if (mView == null) {
            mSelectPaymentAmountBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rp_select_payment_amount,
                container,
                false
            )
            // Gives the layout's binding expressions access to this fragment's public methods.
            mSelectPaymentAmountBinder.selectPaymentAmountBinder = this
            paymentMethodSelectionViewModel =
                ViewModelProviders.of(this)[PaymentMethodSelectionViewModel::class.java]
            mView = mSelectPaymentAmountBinder.root
            initUi()
        } else {
            // if view is already created
            AnimationManager.animateViewInFromLeft(
                requireActivity(),
                mSelectPaymentAmountBinder.clSelectPaymentRootLayout,
                100
            )
        }
        // Returns the cached view on every call, including the first.
        return mView
    }
    //endregion

    //region class methods
    private fun initUi() {
        setTitle()
        setViews()
        animateViewFromLeftToRight()
        mSelectPaymentAmountBinder.txtSelectPaymentAmount.backButtonView.setOnClickListener {
            // The callback gets a fixed text tag and a null amount before navigation, so the
            // listener can tell a back press from a real selection.
            fragmentCallBack?.onPaymentAmountSelectionClickListener("back button arrow press", null)
            onBackPress()
        }
        // Sets the default disclaimer; later clicks replace it through
        // setPaymentAmountDisclaimerText and also make it visible.
        mSelectPaymentAmountBinder.txtBiMonthlyPaymentAmountNote.text =
            context?.getString(R.string.paymentAmountDisclaimerText)?.let {
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    context, it
                )
            }
    }

    private fun setTitle() {
        // A tag that matches neither constant leaves the label as it is in the layout.
        if (mStrTag == AppConstants.FIRST_PAYMENT_AMOUNT) {
            mSelectPaymentAmountBinder.txtSelectPaymentAmount.setLabel(
                getString(
                    R.string.bimonthlyAutopaymentSelectFirstPaymentAmountLabel
                )
            )
        } else if (mStrTag == AppConstants.SECOND_PAYMENT_AMOUNT) {
            mSelectPaymentAmountBinder.txtSelectPaymentAmount.setLabel(
                getString(
                    R.string.bimonthlyAutopaymentSelectSecondPaymentAmountLabel
                )
            )
        }
    }

    private fun setViews() {
        mSelectPaymentAmountBinder.viewTotalBalance.setLabel(
            activity?.resources?.getString(
                R.string.totalAmount
            ) ?: ""
        )
        // The value comes from newInstance or an earlier click. For example, with null, variable
        // allowed, ceiling not hidden and ceiling required, the required-max click is used. If the
        // ceiling is hidden, the simple click is used and TOTAL_BALANCE is preset. If neither
        // variable nor fixed is allowed, no listener is set. Any value not listed does nothing.
        when (mPaymentAmountComponentSelected) {
            null -> {
                /**
                 * No amount option selected yet: set up the <em>"Total Amount Due"</em> view from the payment flags
                 */
                if (mIsVariableAllowedPayments) {
                    setTotalBalanceViewVisible()

                    if (!mIsVariableCeilingHiddenPayments && mIsVariableCeilingRequiredPayments) {
                        setOnTotalBalanceWithMaxAmountRequiredViewClick()
                    } else if (!mIsVariableCeilingHiddenPayments && !mIsVariableCeilingRequiredPayments) {
                        setTotalBalanceWithMaxAmountOptionalViewClick()
                    } else if (mIsVariableCeilingHiddenPayments) {
                        setSimpleTotalBalanceViewClick()
                        // Only this branch records a selection before any click; mSelectedAmount
                        // is still null until the view is tapped.
                        mPaymentAmountComponentSelected =
                            AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value
                    }
                } else if (!mIsVariableAllowedPayments && mIsPaymentTypeAllowedFixed) {
                    setTotalBalanceViewVisible()
                    setTotalBalanceWithMaxAmountOptionalViewClick()
                }
            }
            AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value -> {
                setTotalBalanceViewVisible()
                setSimpleTotalBalanceViewClick()
            }
            AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value -> {
                setTotalBalanceViewVisible()
                setTotalBalanceWithMaxAmountOptionalViewClick()
            }
            AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value -> {
                setTotalBalanceViewVisible()
                setOnTotalBalanceWithMaxAmountRequiredViewClick()
            }
            AppConstants.BimonthlyPaymentAmountSelection.HALF_SCHEDULE_CHARGES.value -> {
                mSelectPaymentAmountBinder.viewTotalBalance.visibility = View.GONE
            }
        }
    }

    private fun setTotalBalanceViewVisible() {
        mSelectPaymentAmountBinder.viewTotalBalance.visibility = View.VISIBLE
        // Runs before every click setup, so all options share the borderless max-amount field and
        // its hint.
        mSelectPaymentAmountBinder.viewTotalBalance.otherAmountView.disableViewBorder()
        mSelectPaymentAmountBinder.viewTotalBalance.otherAmountView.setHintText(
            getString(
                R.string.paymentMax
            )
        )
    }

    private fun animateViewFromLeftToRight() {
        AnimationManager.animateViewInFromRight(
            activity as BaseActivity,
            mSelectPaymentAmountBinder.clSelectPaymentRootLayout,
            100
        )
    }

    private fun setTotalBalanceWithMaxAmountOptionalViewClick() {
        // The !! throws if the binding has no selection root.
        mSelectPaymentAmountBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            setVisibilityOfSaveBtn(true)
            // Passes the estimated charge to the view; the save button is shown at once because
            // the max amount is optional here.
            mSelectPaymentAmountBinder.viewTotalBalance.setFocusableStateMaxPayment(
                mEstimatedCharge
            )
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
            )?.let { it1 ->
                setPaymentAmountDisclaimerText(
                    it1
                )
            }
            // Only the option is recorded, not an amount; onSaveAutoPaymentButtonClick works out
            // the amount from the max-payment field when save is pressed.
            mPaymentAmountComponentSelected =
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value
        }
    }

    private fun setOnTotalBalanceWithMaxAmountRequiredViewClick() {
        mSelectPaymentAmountBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            // Save stays hidden until the TextWatcher below accepts a typed amount.
            setVisibilityOfSaveBtn(false)
            mSelectPaymentAmountBinder.viewTotalBalance.setFocusableState()
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDisclaimerText)
            )?.let { it1 ->
                setPaymentAmountDisclaimerText(
                    it1
                )
            }

            // The checks above still run on every click; only the watcher registration is skipped
            // after the first time.
            if (mIsMaxAmountWatcherAdded) return@setOnClickListener
            mIsMaxAmountWatcherAdded = true
            mSelectPaymentAmountBinder.viewTotalBalance.edtOtherAmount!!.edtBase!!.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Reads the view's inputtedText instead of using s, so the value checked
                        // is whatever that view reports.
                        val enteredAmount: String =
                            mSelectPaymentAmountBinder.viewTotalBalance.edtOtherAmount!!.inputtedText
                        // A valid amount shows save and stores that amount. An invalid one hides
                        // save only while REQUIRED is the current option, and mSelectedAmount
                        // keeps the last valid value.
                        if (paymentMethodSelectionViewModel?.returnTueIfBimonthlyEnteredAmountIsValid(
                                enteredAmount
                            ) == true
                        ) {

                            setVisibilityOfSaveBtn(true)
                            mPaymentAmountComponentSelected =
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value
                            mSelectedAmount = enteredAmount
                        } else if (mPaymentAmountComponentSelected != null && mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value) {
                            setVisibilityOfSaveBtn(false)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // do nothing
                    }
                })
        }
    }

    private fun setPaymentAmountDisclaimerText(strNote: String) {
        mSelectPaymentAmountBinder.txtBiMonthlyPaymentAmountNote.visibility = View.VISIBLE
        mSelectPaymentAmountBinder.txtBiMonthlyPaymentAmountNote.text = strNote
    }

    private fun setSimpleTotalBalanceViewClick() {
        mSelectPaymentAmountBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            setVisibilityOfSaveBtn(true)
            mSelectPaymentAmountBinder.viewTotalBalance.setFocusableStateMaxRequired()
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
            )?.let { it1 ->
                setPaymentAmountDisclaimerText(
                    it1
                )
            }
            // Stores the localized "total amount" text, not a number, as the amount passed on to
            // the callback.
            mSelectedAmount = context?.resources?.getString(R.string.totalAmount)
        }
    }

    /**
     * The view model decides whether the current option counts as total balance with a max amount;
     * if it does, the amount is worked out again from the max-payment field before reporting.
     */
    fun onSaveAutoPaymentButtonClick() {
        /**
         * When the <em>Total Balance With Max Payment Amount</em> option is selected, the entered max payment amount
         * is used if it is valid, otherwise the <em>Total Amount Due</em> is used.
         */
        if (paymentMethodSelectionViewModel?.returnTrueIfAmountSelectionIsTotalBalanceWithMaxPaymentAmount(
                mPaymentAmountComponentSelected
            ) == true
        ) {

            // Reads edtMaxPaymentAmount, which is a different child field from the edtOtherAmount
            // field the TextWatcher reads.
            val enteredAmount: String? =
                mSelectPaymentAmountBinder.viewTotalBalance.edtMaxPaymentAmount?.inputtedText

            // A valid entry is saved as the amount with REQUIRED as the option. Otherwise the
            // option falls back to TOTAL_BALANCE, with the total-amount text as the amount.
            paymentMethodSelectionViewModel?.let { viewModel ->
                if (viewModel.returnTrueIfEnteredAmountIsValid(enteredAmount)) {
                    mSelectedAmount =
                        mSelectPaymentAmountBinder.viewTotalBalance.edtMaxPaymentAmount?.inputtedText
                    mPaymentAmountComponentSelected =
                        AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value
                } else {
                    mSelectedAmount = context?.resources?.getString(R.string.totalAmount)
                    mPaymentAmountComponentSelected =
                        AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value
                }
            }
        }

        val selectedAmount = mSelectedAmount
        // With no amount chosen, nothing is reported, but the screen still navigates back.
        if (selectedAmount != null) {
            fragmentCallBack?.onPaymentAmountSelectionClickListener(
                mStrTag,
                selectedAmount,
                mPaymentAmountComponentSelected
            )
        }
        navigateToPreviousFragment()
    }

    /**
     * Casts the host activity to BaseActivity, so this throws if the fragment sits in any other
     * activity.
     */
    private fun navigateToPreviousFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(), mSelectPaymentAmountBinder.clSelectPaymentRootLayout
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button frees its layout space.
     */
    fun setVisibilityOfSaveBtn(isVisible: Boolean) {
        if (isVisible) {
            mSelectPaymentAmountBinder.btnSavePaymentAmount.visibility = View.VISIBLE
        } else {
            mSelectPaymentAmountBinder.btnSavePaymentAmount.visibility = View.GONE
        }
    }

    fun onBackPress() {
        navigateToPreviousFragment()
    }

    //endregion

    //region companion object
    companion object {
        /**
         * Companion fields are static and shared by all instances; a later newInstance call
         * overwrites them for any instance that is still alive.
         */
        var mStrTag: String = ""
        var mIsVariableAllowedPayments: Boolean = false
        var mIsVariableCeilingHiddenPayments: Boolean = false
        var mIsVariableCeilingRequiredPayments: Boolean = false
        var mIsPaymentTypeAllowedFixed: Boolean = false
        /**
         * Passed to the total-balance view when the optional-max option is tapped.
         */
        var mEstimatedCharge: String? = ""
        /**
         * newInstance resets this to null; it then keeps any value stored by this instance until
         * a click, a valid typed amount or save replaces it.
         */
        var mSelectedAmount: String? = null
        /**
         * Holds a BimonthlyPaymentAmountSelection value or null. It is read to build the views and
         * updated by clicks, by the watcher and by save.
         */
        var mPaymentAmountComponentSelected: Int? = null
        /**
         * Receives the tag, amount and option on save, and a back-press notice from the arrow.
         */
        var fragmentCallBack: OnPaymentAmountSelectionClickListener? = null
        //endregion

        /**
         * Creates the fragment and stores the selection settings shared by its views.
         * <ul>
         *   <li> <i>strTag</i> is <code> AppConstants.FIRST_PAYMENT_AMOUNT </code> for the "first payment" or
         *        <code> AppConstants.SECOND_PAYMENT_AMOUNT </code> for the "second payment"; it picks the title. </li>
         *   <li> <i>isVariableAllowed</i>, <i>isVariableCeilingHidden</i>, <i>isVariableCeilingRequired</i> and
         *        <i>mIsAmountTypeAllowedFixed</i> decide how the <em>"Total Amount Due"</em> view behaves when nothing is selected yet. </li>
         *   <li> <i>estimatedChargeAmount</i> is shown when the max amount is optional. </li>
         *   <li> <i>firstPaymentAmountSelected</i> is a <code> BimonthlyPaymentAmountSelection </code> value of the previously
         *        selected option, or <code> null </code> if no option is selected. </li>
         * </ul>
         */
        fun newInstance(
            callBackListener: OnPaymentAmountSelectionClickListener,
            strTag: String,
            isVariableAllowed: Boolean,
            isVariableCeilingHidden: Boolean,
            isVariableCeilingRequired: Boolean,
            estimatedChargeAmount: String,
            firstPaymentAmountSelected: Int?,
            mIsAmountTypeAllowedFixed: Boolean = false
        ): RPSelectPaymentAmountFragment {
            // None of the settings go into the fragment's arguments Bundle; they live only in the
            // companion fields set below.
            val selectPaymentAmountFragment = RPSelectPaymentAmountFragment()
            fragmentCallBack = callBackListener
            mStrTag = strTag
            mIsVariableAllowedPayments = isVariableAllowed
            mIsVariableCeilingHiddenPayments = isVariableCeilingHidden
            mIsVariableCeilingRequiredPayments = isVariableCeilingRequired
            mEstimatedCharge = estimatedChargeAmount
            // A non-null value here skips the flag logic in setViews and sets up the click for
            // that option directly.
            mPaymentAmountComponentSelected = firstPaymentAmountSelected
            mIsPaymentTypeAllowedFixed = mIsAmountTypeAllowedFixed
            // Cleared so that an amount left over from an earlier screen is not reported if the
            // user saves without choosing.
            mSelectedAmount = null

            return selectPaymentAmountFragment
        }
    }
}
