package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class AddEditMonthlyPaymentTabletFragment: BaseFragment(), OnClickCommonListener,
        OnPaymentMethodClickListener, OnBaseListFragmentClickListener  {
    /**
     * Each flag stays null until the screen sets it, and validateMonthlyAutoPaymentField() unwraps
     * all six with !!, so each of those six must be true or false before the first validation.
     */
    private var isPaymentAmountSelected: Boolean? = null
    private var isPaymentMethodSelected: Boolean? = null
    private var isPaymentDaySelected: Boolean? = null
    private var isPaymentStartMonthSelected: Boolean? = null
    private var isPaymentEndMonthSelected: Boolean? = null
    private var isPaymentTermsSelected: Boolean? = null
    private var isOtherPaymentAmountFixedPayment: Boolean? = null
    private var isTotalBalanceMaxAmount: Boolean? = null
    private lateinit var totalPaymentAmount: String

    private var mStrEstimatedCharges: String = ""
    private var mStrPaymentDay: String = ""
    private var monthlyJsonObject: JSONObject? = null
    private var mScheduledPaymentsListWithSettingsResponseModel : ScheduledPaymentsListWithSettingsResponseModel? = null
    private lateinit var mBinder: FragmentMonthlyTabletBinding

    /*Payment term and condition click */
    private fun setPaymentTermsAndConditionOnClick() {
        // This flag is sent as true whenever the terms row is wired up, whether or not the
        // checkbox is ever ticked.
        if (monthlyJsonObject != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
        }

        mBinder.viewMonthlyPaymentTermsAndCondition.txtPaymentsTermsAndConditionView!!.setOnClickListener {
            // The dialog opens only while the fragment has a view and a fragment manager, so a
            // click during teardown does nothing.
            if(view != null && fragmentManager != null) {
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    (activity as DashBoardActivity).rootLayout, null,
                    AppConstants.TERMTYPE.PAYMENT.value
                )!!
                    .showTermsAndConditionDialog(activity!!.supportFragmentManager)
            }
        }

        mBinder.viewMonthlyPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnClickListener {
            if (mBinder.viewMonthlyPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked) {
                isPaymentTermsSelected = true
                validateMonthlyAutoPaymentField()
                if (monthlyJsonObject != null) {
                    // The acceptance time uses the device's default time zone and locale, with no
                    // zone offset in the string.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" )
                    val serverDate = dateFormat.format(Date())
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                    monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON, serverDate)
                    monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS, true)
                }
            }
            else {
                // Unticking removes both terms keys, so the payload then carries neither the
                // acceptance time nor the agreement flag.
                isPaymentTermsSelected = false
                validateMonthlyAutoPaymentField()
                if (monthlyJsonObject != null) {
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                }
            }
        }
        // The payload always says the payment is not by text and the fees are agreed to, whatever
        // the user has selected.
        if (monthlyJsonObject != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT)
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)
        }
    }

    /*validate monthly auto payment field for enable disable continue button*/
    fun validateMonthlyAutoPaymentField() {
        // Continue is enabled only when all six selections are true. A null flag throws here
        // instead of counting as false.
        mBinder.btnContinue.isEnabled = isPaymentAmountSelected!! && isPaymentMethodSelected!!
                && isPaymentDaySelected!! && isPaymentStartMonthSelected!!
                && isPaymentEndMonthSelected!! && isPaymentTermsSelected!!

        // The start date is rebuilt only when the form is complete. It joins the start month text,
        // a space and the payment day as a number.
        if(mBinder.btnContinue.isEnabled){
            if (monthlyJsonObject != null) {
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_START_DATE)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_START_DATE,DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(mBinder.viewStartMonth.getData() + " " + CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay)))
                printLogd(this, "Start Date->${DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(mBinder.viewStartMonth.getData() + " " + CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay))}")
            }
        }
    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, strData: Any, strPosition: Any) {
        // The tags are compared with equals(), so the caller must pass the same constant values.
        if(strTag == AppConstants.PAYMENTS_START_MONTH) {
            isPaymentStartMonthSelected = true
            validateMonthlyAutoPaymentField()
            mBinder.viewStartMonth.setData(strData.toString())
        } else if(strTag == AppConstants.PAYMENTS_END_MONTH) {
            // The end date sent is taken from the settings' endDateOptions at the tapped position.
            // That list must be in the same order as the end-month choices shown, and the position
            // must be in range.
            val endDateList = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
            isPaymentEndMonthSelected = true
            validateMonthlyAutoPaymentField()
            mBinder.viewEndMonth.setData(strData.toString())
            if (monthlyJsonObject != null) {
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE,endDateList[strPosition as Int])
            }
        }
    }

    /*On single select segment click*/
    private fun onClickSingleSegmenton(isMaxPaymentAmount : Boolean) {
        mBinder.txtSegmentOne.setOnClickListener {
            mBinder.txtPaymentNote.visibility = View.VISIBLE
            isPaymentMethodSelected = false
            mBinder.txtSegmentOne.background =
                ContextCompat.getDrawable(
                    activity!! as Context,
                    R.drawable.shape_segment_rounded_corner_selected
                )

            // When the total balance is the maximum amount, the estimated charges become the
            // amount with no further input, and the amount counts as selected.
            if (!isTotalBalanceMaxAmount!!)  {
                mBinder.llPaymentAmountOption.visibility = View.VISIBLE
                // True shows the max-amount view filled with the estimated charges. False shows
                // the field for entering another fixed amount.
                if (isMaxPaymentAmount) {
                    isOtherPaymentAmountFixedPayment = false
                    mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                    mBinder.viewPaymentOtherAmount.visibility = View.GONE
                    setPaymentMethod(mStrEstimatedCharges)
                } else {
                    isOtherPaymentAmountFixedPayment = true
                    mBinder.viewPaymentMaxAmount.visibility = View.GONE
                    mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE
                }
            } else {
                isOtherPaymentAmountFixedPayment = false
                totalPaymentAmount = mStrEstimatedCharges
                setPaymentMethod(totalPaymentAmount)
                isPaymentAmountSelected = true
                validateMonthlyAutoPaymentField()
            }
        }
    }
}
