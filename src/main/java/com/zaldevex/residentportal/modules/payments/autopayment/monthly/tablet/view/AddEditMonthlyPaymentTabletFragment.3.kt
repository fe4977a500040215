package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment

/**
 * Tablet form for a monthly autopayment. It tracks which amount field is active and keeps
 * totalPaymentAmount and availablePaymentAmount in step with the entered amount.
 */
class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
    OnPaymentMethodClickListener, OnBaseListFragmentClickListener {

    private lateinit var mBinder: FragmentMonthlyTabletBinding

    private var mStrEstimatedCharges = ""// for the estimated budget amount
    /**
     * These flags stay null until assigned. The ceiling and total-balance flags are read with !!
     * in setPaymentAmountData, so they must be set before it runs.
     */
    private var isPaymentAmountSelected: Boolean? = null
    private var isOtherPaymentAmountFixedPayment: Boolean? = null
    private var isTotalBalanceMaxAmount: Boolean? = null
    private var isVariableCeilingHiddenPayments: Boolean? = null
    private var isVariableCeilingRequiredPayments: Boolean? = null
    private var isVariableAmount: Boolean? = null
    private var totalPaymentAmount: String? = null
    private var availablePaymentAmount: String? = null
    /**
     * Function Name : setPaymentAmountData
     * Description : function to set the payment amount data
     * Params:
     * strPaymentAmountType : Type of the payment amount
     * isGetAvailbleAPICall : boolean for get available type API call
     */
    private fun setPaymentAmountData(strPaymentAmountType: String, isGetAvailbleAPICall: Boolean) {
        // Loads payment methods for the estimated charges before any amount is typed.
        if(isGetAvailbleAPICall){
            setPaymentMethod(mStrEstimatedCharges)
        }

        // Payment methods are refetched only when the field loses focus with a non-empty amount
        // that differs from the default, not on every keystroke.
        mBinder.viewPaymentMaxAmount.edtBase!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
                if (!TextUtils.isEmpty(strAmount) && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                    setPaymentMethod(strAmount)
                    mBinder.viewPaymentMaxAmount.clearFocus()
                }
            }
        }
        mBinder.viewPaymentOtherAmount.edtBase!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val strAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
                if (!TextUtils.isEmpty(strAmount) && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                    setPaymentMethod(strAmount)
                    mBinder.viewPaymentOtherAmount.clearFocus()
                }
            }
        }

        // Each call adds another watcher. Earlier ones stay attached, so all of them run on every
        // edit.
        mBinder.viewPaymentMaxAmount.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
                setEstimatedMonthlyPayments(strAmount)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs before afterTextChanged, so validation sees the new selection flag first.
            // totalPaymentAmount follows the typed amount only while the field's EditText is
            // visible.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
                availablePaymentAmount = strAmount
                isPaymentAmountSelected = !TextUtils.isEmpty(strAmount)
                        && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
                validateMonthlyAutoPaymentField()
                if (mBinder.viewPaymentMaxAmount.edtBase!!.visibility == View.VISIBLE) {
                    totalPaymentAmount = strAmount
                }
            }
        })

        mBinder.viewPaymentOtherAmount.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
                setEstimatedMonthlyPayments(strAmount)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The typed value only drives the selection flag here. Totals reset to the estimated
            // charges, then afterTextChanged recomputes the estimate from the typed text, so the
            // estimate ends up showing the typed amount.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
                isPaymentAmountSelected = !TextUtils.isEmpty(strAmount)
                        && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
                validateMonthlyAutoPaymentField()
                totalPaymentAmount = mStrEstimatedCharges
                setEstimatedMonthlyPayments(mStrEstimatedCharges)
                availablePaymentAmount = mStrEstimatedCharges
            }
        })

        // "Other amount" shows only its own field and counts as unselected until something is
        // typed.
        if (strPaymentAmountType == getString(R.string.autoPaymentsOtherAmount)) {
            isOtherPaymentAmountFixedPayment = true
            mBinder.viewPaymentMaxAmount.visibility = View.GONE
            mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE

            isPaymentAmountSelected = false
            isVariableAmount = false
        } else {
            isOtherPaymentAmountFixedPayment = false
            // Total balance hides both fields and uses the estimated charges. Otherwise the max
            // field is shown and preselected.
            if (isTotalBalanceMaxAmount!!) {
                mBinder.viewPaymentMaxAmount.visibility = View.GONE
                mBinder.viewPaymentOtherAmount.visibility = View.GONE

                isVariableAmount = true
                validateMonthlyAutoPaymentField()

                totalPaymentAmount = mStrEstimatedCharges
                setEstimatedMonthlyPayments(mStrEstimatedCharges)
                availablePaymentAmount = mStrEstimatedCharges
            } else {
                mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                mBinder.viewPaymentOtherAmount.visibility = View.GONE

                isVariableAmount = true
                isPaymentAmountSelected = true

                totalPaymentAmount = mStrEstimatedCharges
                setEstimatedMonthlyPayments(mStrEstimatedCharges)
                availablePaymentAmount = mStrEstimatedCharges

                validateMonthlyAutoPaymentField()
            }
        }
        // Runs after the branch above and overrides its selection flag for every type but "other
        // amount".
        if (isVariableCeilingHiddenPayments!! && strPaymentAmountType != getString(R.string.autoPaymentsOtherAmount)) {
            isPaymentAmountSelected = true
        }
        // Runs last, so for non-"other amount" types this result replaces the one set just above.
        if (isVariableCeilingRequiredPayments!! && strPaymentAmountType != getString(R.string.autoPaymentsOtherAmount)) {
            val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
            isPaymentAmountSelected = TextUtils.isEmpty(strAmount)
                    && strAmount == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
        }

    }

    /**
     * Asks the dashboard fragment, found by its simple class name as tag, to load methods into
     * flPaymentMethod. Nothing loads if that fragment is not added.
     */
    private fun setPaymentMethod(strPaymentAmount: String) {
        mBinder.rvPaymentMethod.visibility = View.GONE
        val fragment =
            fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment().javaClass.simpleName)
        if (fragment != null && fragment.isAdded && fragment is NewAutoPaymentDashboardTabletFragment) {
            fragment.fetchAvailablePaymentTypesAndPaymentMethod(
                R.id.flPaymentMethod,
                strPaymentAmount,
                this@AddEditMonthlyPaymentTabletFragment
            )
        }

    }
}
