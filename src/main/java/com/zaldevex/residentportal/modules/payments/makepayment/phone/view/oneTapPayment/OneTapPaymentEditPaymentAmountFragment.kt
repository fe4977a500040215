/*
 * Lets the user pay either the full total balance or another amount for a one-tap payment. When
 * payment settings require a promise to pay, the other-amount option also needs a partial-payment
 * agreement checkbox. newInstance puts the balance, the initial choice, the previous amount and
 * the save callback in companion fields, which all instances share. onViewCreated picks the
 * starting option. Save then validates and calls the callback with (total chosen, amount string,
 * checkbox shown) before navigating back, and onDestroy clears the callback.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview
import com.zaldevex.residentportal.databinding.FragmentOneTapPaymentEditAmountLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

import java.util.Locale

class OneTapPaymentEditPaymentAmountFragment : BaseBindingFragment<FragmentOneTapPaymentEditAmountLayoutBinding>() {
    private var helper: CurrencyFormatterHelper = CurrencyFormatterHelper(Locale.US)
    /**
     * The option currently shown as selected. The two select functions set it, and save reads it.
     * The companion's isTotalBalanceSelected only sets the starting choice.
     */
    private var isTotalBalanceOptionSelected = true


    companion object {

        var totalBalanceAmount: Double = 0.0
        private var onSaveClicked: ((Boolean, String, Boolean) -> Unit)? = null
        var isTotalBalanceSelected = true
        var editedPaymentAmount = ""

        /**
         * Must run before the view is created, since onViewCreated reads these fields. Calling it
         * again overwrites them for any live instance.
         */
        fun newInstance(
            totalBalanceAmount: Double,
            isTotalBalanceSelected: Boolean = true,
            editedPaymentAmount: String,
            onSaveClicked: (Boolean, String, Boolean) -> Unit
        ): OneTapPaymentEditPaymentAmountFragment {
            this.totalBalanceAmount = totalBalanceAmount
            this.isTotalBalanceSelected = isTotalBalanceSelected
            this.editedPaymentAmount = editedPaymentAmount
            this.onSaveClicked = onSaveClicked
            return OneTapPaymentEditPaymentAmountFragment()
        }
    }

    override fun getLayoutResource() = R.layout.fragment_one_tap_payment_edit_amount_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A zero balance hides the total option and forces other amount.
        if (totalBalanceAmount == 0.0) {
            binding?.itemTotalBalance?.setVisibility(View.GONE)
            selectOptionOtherAmount()
        } else {
            selectOptionTotalBalance()
        }

        // Runs after the balance check, so a saved other-amount choice overrides the total and the
        // previous amount is restored. With a zero balance, selectOptionOtherAmount runs twice.
        if (!isTotalBalanceSelected) {
            selectOptionOtherAmount()
            binding?.edtAmount?.isSetAmountInEditMode(editedPaymentAmount)
        }

        binding?.run {

            itemTotalBalance.setOnClickListener {
                selectOptionTotalBalance()
            }

            itemOtherAmount.setOnClickListener {
                selectOptionOtherAmount()
            }

            btnSave.setOnClickListener {
                // The total is sent as Double.toString without formatting, so 125.5 becomes
                // "125.5".
                val selectedAmount = if (isTotalBalanceOptionSelected) {
                    totalBalanceAmount.toString()
                } else {
                    edtAmount.getInputtedText()
                }

                // The total path saves without validation. selectOptionTotalBalance hid the
                // checkbox, so the third argument is false here.
                if (isTotalBalanceOptionSelected) {
                    onSaveClicked?.invoke(true, selectedAmount, chkIAgreeToPartialPayment.isVisible)
                    onBackPress()
                } else {
                    // The amount must be valid, and a visible checkbox must also be ticked.
                    // Otherwise the tap only shows errors.
                    if (binding?.edtAmount?.isAmountValid() == true) {
                        if (chkIAgreeToPartialPayment.isVisible) {
                            if (binding?.chkIAgreeToPartialPayment?.isChecked() == true) {
                                onSaveButtonClicked(selectedAmount)
                            }
                        } else {
                            onSaveButtonClicked(selectedAmount)
                        }
                    } else {
                        binding?.edtAmount?.showErrorAccordingToTheInputValue()
                    }

                    // This runs even when the amount is invalid, so the amount error and the
                    // checkbox banner can show together.
                    if (chkIAgreeToPartialPayment.isVisible) {
                        showOrHideErrorBanner()
                    }
                }
            }

            btnCancel.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun onSaveButtonClicked(selectedAmount: String) {
        // The third argument is true only when the partial-payment checkbox is shown.
        onSaveClicked?.invoke(false, selectedAmount, binding?.chkIAgreeToPartialPayment?.isVisible == true)
        onBackPress()
    }

    private fun selectOptionTotalBalance() {
        binding?.run {
            itemTotalBalance.selectItem()
            itemOtherAmount.unselectItem()
            edtAmount.setVisibility(View.GONE)
            hideCheckBox()
            // The label is the total-amount text followed by the balance in parentheses, formatted
            // by the Locale.US helper.
            itemTotalBalance.setItemName(resources.getString(R.string.totalAmount) + " (" + helper.getFormattedAmountBasedOnCurrencyCode(totalBalanceAmount.toString()) + ")")
            isTotalBalanceOptionSelected = true
        }
    }

    private fun selectOptionOtherAmount() {
        binding?.run {
            itemTotalBalance.unselectItem()
            itemOtherAmount.selectItem()
            edtAmount.setVisibility(View.VISIBLE)
            // Read from the shared LiveDataHolder each time this option is chosen. Null or false
            // leaves the checkbox as it was.
            val promiseRequired =
                LiveDataHolder.getInstance().paymentSettings?.promiseToPayRequired
            if (promiseRequired == true) {
                showCheckBox()
            }
            isTotalBalanceOptionSelected = false
        }
    }

    private fun onBackPress() {
        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onSaveClicked = null
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

    private fun showCheckBox() {
        binding?.run {
            chkIAgreeToPartialPayment.run {
                setData(
                    getString(R.string.partialPaymentTerms),
                    null,
                    false,
                    false
                )
                setVisibility(View.VISIBLE)
            }
        }
    }

    private fun hideCheckBox() {
        binding?.run {
            chkIAgreeToPartialPayment.setVisibility(View.GONE)
            // Hides the banner along with the checkbox, so a partial-payment error does not remain
            // under the total option.
            incErrorBanner.hideBanner()
        }
    }


    private fun showOrHideErrorBanner() {
        binding?.run {
            // The banner appears only while the checkbox is unticked.
            if (chkIAgreeToPartialPayment.isChecked()) {
                incErrorBanner.hideBanner()
            } else {
                incErrorBanner.showBanner(getString(R.string.lblSelectPartialPaymentCheckBoxError))
            }
        }
    }
}
