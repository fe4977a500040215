/*
 * Lets the user pick a payment amount for one slot of a bimonthly autopayment, then reports the
 * choice to a listener and slides back to the previous screen. newInstance stores its settings in
 * companion-object fields, and setViews reads them when the view is first built, so newInstance
 * must run before onCreateView. A total-balance row gets one of three click handlers, each of
 * which sets the save button, the focus state and the disclaimer text.
 * mPaymentAmountComponentSelected and mSelectedAmount record the current choice, and
 * onSaveAutoPaymentButtonClick turns them into the listener call.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentAmountBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class SelectPaymentAmountFragment : BaseFragment() {
    /**
     * Caches the inflated view so that returning to this fragment reuses it: initUi and the click
     * wiring run only once, and later onCreateView calls only replay the slide-in animation.
     */
    private var mView: View? = null
    lateinit var mSelectPaymentAmountBinder: FragmentSelectPaymentAmountBinding
    var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? = null
    /**
     * The listener for this instance. Every listener call tries this field first and falls back to
     * the static fragmentCallBack, which newInstance also sets.
     */
    private var mOwnCallBack: OnPaymentAmountSelectionClickListener? = null
    /**
     * Guards the max-amount-required click handler so its TextWatcher is added once; without it,
     * each tap would stack another watcher on the same field.
     */
    private var mIsMaxAmountWatcherAdded: Boolean = false

    /**
     * These fields are process-wide statics. Each newInstance call overwrites them, so every
     * instance reads the settings of the most recent newInstance call.
     */
    companion object {
        var mStrTag = ""
        var mEstimatedCharge: String? = ""
        var mIsVariableAllowedPayments: Boolean = false
        var mIsVariableCeilingHiddenPayments: Boolean = false
        var mIsVariableCeilingRequiredPayments: Boolean = false
        var mSelectedAmount: String? = null
        var fragmentCallBack: OnPaymentAmountSelectionClickListener? = null
        var mIsPaymentTypeAllowedFixed = false
        /**
         * A code from AppConstants.BimonthlyPaymentAmountSelection. Null means there is no earlier
         * choice, so setViews chooses the row behaviour from the variable-payment flags; a
         * non-null code restores that row.
         */
        var mPaymentAmountComponentSelected: Int? = null

        fun newInstance(
            callBackListener: OnPaymentAmountSelectionClickListener,
            strTag: String,
            isVariableAllowed: Boolean,
            isVariableCeilingHidden: Boolean,
            isVariableCeilingRequired: Boolean,
            estimatedChargeAmount: String,
            firstPaymentAmountSelected: Int?,
            mIsAmountTypeAllowedFixed: Boolean = false
        ): SelectPaymentAmountFragment {
            val paymentAmountFragment = SelectPaymentAmountFragment()
            fragmentCallBack = callBackListener
            paymentAmountFragment.mOwnCallBack = callBackListener
            // Reset so that saving without picking anything sends no listener call.
            mSelectedAmount = null
            mStrTag = strTag
            mIsVariableAllowedPayments = isVariableAllowed
            mIsVariableCeilingHiddenPayments = isVariableCeilingHidden
            mIsVariableCeilingRequiredPayments = isVariableCeilingRequired
            mEstimatedCharge = estimatedChargeAmount
            mPaymentAmountComponentSelected = firstPaymentAmountSelected
            mIsPaymentTypeAllowedFixed = mIsAmountTypeAllowedFixed
            return paymentAmountFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first creation inflates, binds this fragment into the layout, gets the view model
        // and builds the UI; paymentMethodSelectionViewModel stays null until this branch runs.
        if (mView == null) {
            val binder: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_select_payment_amount, container, false)
            mSelectPaymentAmountBinder = binder as FragmentSelectPaymentAmountBinding
            mSelectPaymentAmountBinder.selectPaymentAmountBinder = this
            paymentMethodSelectionViewModel =
                ViewModelProviders.of(this).get(PaymentMethodSelectionViewModel::class.java)
            mView = mSelectPaymentAmountBinder.root
            initUi()
        } else {
            AnimationManager.animateViewInFromLeft(
                activity!!,
                mSelectPaymentAmountBinder.clSelectPaymentRootLayout,
                100L
            )
        }
        return mView
    }

    private fun initUi() {
        setTitle()
        setViews()
        animateViewFromLeftToRight()
        // The back arrow tells the listener with a fixed text and a null amount, then navigates
        // back the same way as onBackPress.
        mSelectPaymentAmountBinder.txtSelectPaymentAmount.getBackButtonView().setOnClickListener {
            (mOwnCallBack ?: fragmentCallBack)?.onPaymentAmountSelectionClickListener("back button arrow press", null)
            onBackPress()
        }
        // Sets the first disclaimer. The row click handlers later replace it through
        // setPaymentAmountDisclaimerText.
        mSelectPaymentAmountBinder.txtBiMonthlyPaymentAmountNote.text =
            context?.getString(R.string.paymentAmountDisclaimerText)?.let { it1 ->
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    context,
                    it1
                )
            }
    }

    private fun setTitle() {
        // A tag other than these two constants leaves the label as the layout defines it.
        if (mStrTag == AppConstants.FIRST_PAYMENT_AMOUNT) {
            mSelectPaymentAmountBinder.txtSelectPaymentAmount.setLabel(getString(R.string.bimonthlyAutopaymentSelectFirstPaymentAmountLabel))
        } else if (mStrTag == AppConstants.SECOND_PAYMENT_AMOUNT) {
            mSelectPaymentAmountBinder.txtSelectPaymentAmount.setLabel(getString(R.string.bimonthlyAutopaymentSelectSecondPaymentAmountLabel))
        }
    }

    private fun setViews() {
        mSelectPaymentAmountBinder.viewTotalBalance.setLabel(activity!!.resources.getString(R.string.totalAmount))
        // With no earlier choice: if variable payments are allowed, a shown and required ceiling
        // gets the required handler, a shown and optional ceiling gets the optional handler, and a
        // hidden ceiling gets the simple handler and presets TOTAL_BALANCE. If variable payments
        // are not allowed but a fixed amount is, the row gets the optional handler. If both are
        // false, no click handler is set.
        if (mPaymentAmountComponentSelected == null) {
            when {
                mIsVariableAllowedPayments -> {
                    setTotalBalanceViewVisible()
                    when {
                        !mIsVariableCeilingHiddenPayments && mIsVariableCeilingRequiredPayments -> {
                            setOnTotalBalanceWithMaxAmountRequiredViewClick()
                        }
                        !mIsVariableCeilingHiddenPayments && !mIsVariableCeilingRequiredPayments -> {
                            setTotalBalanceWithMaxAmountOptionalViewClick()
                        }
                        mIsVariableCeilingHiddenPayments -> {
                            setSimpleTotalBalanceViewClick()
                            mPaymentAmountComponentSelected = AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.getValue()
                        }
                    }
                }
                !mIsVariableAllowedPayments && mIsPaymentTypeAllowedFixed -> {
                    setTotalBalanceViewVisible()
                    setTotalBalanceWithMaxAmountOptionalViewClick()
                }
            }
        } else {
            // Restores an earlier choice. HALF_SCHEDULE_CHARGES hides the row, and a code not
            // listed here leaves the row untouched.
            when (mPaymentAmountComponentSelected) {
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.getValue() -> {
                    setTotalBalanceViewVisible()
                    setSimpleTotalBalanceViewClick()
                }
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.getValue() -> {
                    setTotalBalanceViewVisible()
                    setTotalBalanceWithMaxAmountOptionalViewClick()
                }
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.getValue() -> {
                    setTotalBalanceViewVisible()
                    setOnTotalBalanceWithMaxAmountRequiredViewClick()
                }
                AppConstants.BimonthlyPaymentAmountSelection.HALF_SCHEDULE_CHARGES.getValue() -> {
                    mSelectPaymentAmountBinder.viewTotalBalance.visibility = View.GONE
                }
            }
        }
    }

    private fun setTotalBalanceViewVisible() {
        mSelectPaymentAmountBinder.viewTotalBalance.visibility = View.VISIBLE
        // Every visible variant of the row shares this setup: the other-amount field loses its
        // border and shows the payment-max hint.
        mSelectPaymentAmountBinder.viewTotalBalance.getOtherAmountView().disableViewBorder()

        mSelectPaymentAmountBinder.viewTotalBalance.getOtherAmountView().setHintText(getString(R.string.paymentMax))
    }

    private fun animateViewFromLeftToRight() {
        AnimationManager.animateViewInFromRight(
            activity as BaseActivity,
            mSelectPaymentAmountBinder.clSelectPaymentRootLayout,
            100L
        )
    }

    /**
     * The optional-ceiling tap shows Save at once and records the OPTIONAL code, but it sets no
     * amount. On save, if the view model accepts this code, the amount is read from the
     * max-payment field.
     */
    private fun setTotalBalanceWithMaxAmountOptionalViewClick() {
        mSelectPaymentAmountBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            setVisibilityOfSaveBtn(true)
            mSelectPaymentAmountBinder.viewTotalBalance.setFocusableStateMaxPayment(mEstimatedCharge)
            val strTextToDisplay = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
            )
            // When the helper returns null, the disclaimer already on screen is kept.
            if (strTextToDisplay != null) {
                setPaymentAmountDisclaimerText(strTextToDisplay)
            }
            mPaymentAmountComponentSelected = AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.getValue()
        }
    }

    /**
     * The required-ceiling tap hides Save until the TextWatcher below sees a valid amount.
     */
    private fun setOnTotalBalanceWithMaxAmountRequiredViewClick() {
        mSelectPaymentAmountBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            setVisibilityOfSaveBtn(false)
            mSelectPaymentAmountBinder.viewTotalBalance.setFocusableState()
            val strTextToDisplay = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDisclaimerText)
            )
            if (strTextToDisplay != null) {
                setPaymentAmountDisclaimerText(strTextToDisplay)
            }
            // The TextWatcher is added on the first tap of the row only.
            if (mIsMaxAmountWatcherAdded) return@setOnClickListener
            mIsMaxAmountWatcherAdded = true
            mSelectPaymentAmountBinder.viewTotalBalance.getEdtOtherAmount()!!.getEdtBase()!!.addTextChangedListener(object :
                TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    val enteredAmountFromTotalBalance =
                        mSelectPaymentAmountBinder.viewTotalBalance.getEdtOtherAmount()!!.getInputtedText()

                    // Example: after a valid entry, Save shows, the code becomes REQUIRED and the
                    // text is stored. If the text later turns invalid, Save is hidden only while
                    // the code is still REQUIRED, so a choice recorded by another handler keeps
                    // its button.
                    if (paymentMethodSelectionViewModel?.returnTueIfBimonthlyEnteredAmountIsValid(enteredAmountFromTotalBalance) == true) {
                        setVisibilityOfSaveBtn(true)
                        mPaymentAmountComponentSelected = AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.getValue()
                        mSelectedAmount = enteredAmountFromTotalBalance
                    } else {
                        if (mPaymentAmountComponentSelected ==
                            AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.getValue()
                        ) {
                            setVisibilityOfSaveBtn(false)
                        }
                    }
                }

                // Both callbacks are empty; all checking is done in onTextChanged.
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }

    /**
     * Also makes the note visible, because it may have been hidden in the layout.
     */
    private fun setPaymentAmountDisclaimerText(strDisclaimerTxt: String) {
        mSelectPaymentAmountBinder.txtBiMonthlyPaymentAmountNote.visibility = View.VISIBLE
        mSelectPaymentAmountBinder.txtBiMonthlyPaymentAmountNote.text = strDisclaimerTxt
    }

    /**
     * The hidden-ceiling tap stores the localized totalAmount label as the selected amount, so the
     * listener receives that label text rather than a number.
     */
    private fun setSimpleTotalBalanceViewClick() {
        mSelectPaymentAmountBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            setVisibilityOfSaveBtn(true)
            mSelectPaymentAmountBinder.viewTotalBalance.setFocusableStateMaxRequired()

            val strTextToDisplay = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
            )
            if (strTextToDisplay != null) {
                setPaymentAmountDisclaimerText(strTextToDisplay)
            }
            mSelectedAmount = context!!.getString(R.string.totalAmount)
        }
    }

    /**
     * Save flow: when the view model accepts the current code, the max-payment field decides the
     * result. A valid entry gives that text with REQUIRED; anything else falls back to the
     * totalAmount label with TOTAL_BALANCE. Nothing happens in this block if the view model was
     * never created.
     */
    fun onSaveAutoPaymentButtonClick() {
        paymentMethodSelectionViewModel?.let {
            if (it.returnTrueIfAmountSelectionIsTotalBalanceWithMaxPaymentAmount(mPaymentAmountComponentSelected)) {
                val enteredAmount: String? =
                    mSelectPaymentAmountBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.getInputtedText()
                // Re-reads the same view model; the inner it shadows the outer one.
                paymentMethodSelectionViewModel?.let {
                    if (it.returnTrueIfEnteredAmountIsValid(enteredAmount)) {
                        mSelectedAmount =
                            mSelectPaymentAmountBinder.viewTotalBalance.getEdtMaxPaymentAmount()?.getInputtedText()
                        mPaymentAmountComponentSelected = AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.getValue()
                    } else {
                        mSelectedAmount = context!!.getString(R.string.totalAmount)
                        mPaymentAmountComponentSelected = AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.getValue()
                    }
                }
            }
        }

        // A null amount skips the listener call, but navigation back still runs, so Save always
        // leaves the screen.
        mSelectedAmount?.let {
            (mOwnCallBack ?: fragmentCallBack)?.onPaymentAmountSelectionClickListener(
                mStrTag,
                it,
                mPaymentAmountComponentSelected
            )
        }

        navigateToPreviousFragment()
    }

    /**
     * Navigates back through BaseActivity's animated helper on the root layout, so the host
     * activity must be a BaseActivity and the fragment must still be attached.
     */
    private fun navigateToPreviousFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(
            context!!,
            mSelectPaymentAmountBinder.clSelectPaymentRootLayout
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so the button also gives up its layout space.
     */
    fun setVisibilityOfSaveBtn(isVisible: Boolean) {
        if (isVisible)
            mSelectPaymentAmountBinder.btnSavePaymentAmount.visibility = View.VISIBLE
        else
            mSelectPaymentAmountBinder.btnSavePaymentAmount.visibility = View.GONE
    }

    fun onBackPress() {
        navigateToPreviousFragment()
    }

    /**
     * The static listener is cleared only when this is not a configuration change and it still
     * points at this instance's listener. That way a listener set by a newer newInstance call is
     * not wiped. The instance field is always cleared.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true && fragmentCallBack === mOwnCallBack) {
            fragmentCallBack = null
        }
        mOwnCallBack = null
        super.onDestroy()
    }
}
