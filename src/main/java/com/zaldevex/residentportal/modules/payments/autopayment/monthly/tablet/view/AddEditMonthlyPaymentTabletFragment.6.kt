package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.text.TextUtils
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import org.json.JSONObject

class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
    OnPaymentMethodClickListener, OnBaseListFragmentClickListener {
    private lateinit var mBinder: FragmentMonthlyTabletBinding

    private var mStrEstimatedCharges = ""

    private var monthlyJsonObject: JSONObject? = null
    private var standardJsonObject: JSONObject? = null

    private var isOtherPaymentAmountFixedPayment: Boolean? = null
    private var isTotalBalanceMaxOptional: Boolean? = null
    private var isTotalBalanceMaxAmount: Boolean? = null
    private var isVariableAmount: Boolean? = null
    private var isMaxAmountRequired: Boolean? = null

    private var estimatedPaymentAmount: String? = null
    private var paymentAmount: String? = null
    private var maxPaymentAmount: String? = null


    /**
     * Fills the standard amount fields from the first flag that is true, checked in this order:
     * fixed, total balance, optional max, required max. All four flags must be set before the
     * call, or the !! throws. If none is true, earlier field values are kept.
     */
    fun setStandardAmountJson() {

        if (isOtherPaymentAmountFixedPayment!!) {
            //When others has fixed payment amount.
            paymentAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
            // In fixed mode only the entered amount counts, and "0" marks the other fields as
            // unused.
            maxPaymentAmount = "0"
            isVariableAmount = false
            estimatedPaymentAmount = "0"

        } else if (isTotalBalanceMaxAmount!!) {
            //When others has all balance amount checked
            paymentAmount = "0"
            maxPaymentAmount = "0"
            isVariableAmount = true
            estimatedPaymentAmount = mStrEstimatedCharges

        } else if (isTotalBalanceMaxOptional!!) {
            //When others has optional amount (when max amount is empty)

            val paymentMaxAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
            // An empty entry or the default amount means no cap, so the estimated charges are sent
            // instead.
            if (TextUtils.isEmpty(paymentMaxAmount) ||
                paymentMaxAmount == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {

                paymentAmount = "0"
                maxPaymentAmount = "0"
                isVariableAmount = true
                estimatedPaymentAmount = mStrEstimatedCharges

            } else {

                paymentAmount = "0"
                maxPaymentAmount = paymentMaxAmount
                isVariableAmount = true
                estimatedPaymentAmount = "0"
            }

        } else if (isMaxAmountRequired!!) {
            //When others has required max amount

            val paymentMaxAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
            if (TextUtils.isEmpty(paymentMaxAmount) ||
                paymentMaxAmount == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {

                paymentAmount = "0"
                // A required max left blank takes the estimated charges as the cap.
                maxPaymentAmount = mStrEstimatedCharges
                isVariableAmount = true
                estimatedPaymentAmount = "0"

            } else {

                paymentAmount = "0"
                maxPaymentAmount = paymentMaxAmount
                isVariableAmount = true
                estimatedPaymentAmount = "0"
            }
        }

        // Nothing is written while the standard object is null. When it is set, the monthly object
        // must be set too.
        if (standardJsonObject != null) {
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)

            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, CommonUtilityHelper.removeDoller(paymentAmount!!, context!!))
            // The max falls back to the payment amount while no branch has ever set it.
            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, CommonUtilityHelper.removeDoller(maxPaymentAmount ?: paymentAmount!!, context!!))
            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, CommonUtilityHelper.removeDoller(estimatedPaymentAmount!!, context!!))
            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, isVariableAmount)
            // The monthly object is put again so it holds the standard object's new values.
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, standardJsonObject)
        }
    }
}
