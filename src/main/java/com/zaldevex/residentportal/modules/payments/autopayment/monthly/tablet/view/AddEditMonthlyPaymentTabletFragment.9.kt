package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ACCOUNT_NUMBER
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ACCOUNT_TYPE_ID
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_BANK_INFO
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_BANK_NAME
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_CARD_INFO
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_END_DATE
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ESTIMATED_PAYMENT_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_EXP_MONTH
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_EXP_YEAR
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ID
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_IS_VARIABLE_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_MASKED_CARD_NUMBER
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_MAX_PAYMENT_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_NAME_ON_ACCOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_NAME_ON_CARD
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_PAYMENT_TYPE_ID
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_POSTAL_CODE
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ROUTING_NUMBER
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_SAVE_TO_WALLET
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_STANDARD
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.json.JSONObject

// Monthly auto-payment form on tablets.
class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
    OnPaymentMethodClickListener, OnBaseListFragmentClickListener {

    private lateinit var mBinder: FragmentMonthlyTabletBinding
    private var monthlyPaymentModel: StandardModel? = null
    private var mStrEstimatedCharges: String = ""
    private var mStrPaymentDay: String = ""
    private var isPaymentAmountSelected: Boolean? = null
    private var isPaymentMethodSelected: Boolean? = null
    private var isPaymentDaySelected: Boolean? = null
    private var isPaymentStartMonthSelected: Boolean? = null
    private var isPaymentEndMonthSelected: Boolean? = null
    private var isPaymentTermsSelected: Boolean? = null
    private var isPaymentAgreeToDuplicateSelected: Boolean? = null
    private var mStrPaymentAmount: String? = null
    private var isMonthlyPaymentsEdit: Boolean? = null
    private var monthlyJsonObject: JSONObject? = null
    private var standardJsonObject: JSONObject? = null
    private var isOtherPaymentAmountFixedPayment: Boolean? = null
    private var paymentAmount: String? = null
    private var maxPaymentAmount: String? = null
    private var totalPaymentAmount: String? = null

    // Loads the saved monthly payment into the form: fills the fields, sets the
    // selection flags and rebuilds the JSON payload for the edit request.
    private fun editAutoPaymentAPICall(){
        // Runs only in edit mode with a loaded model. The !! throws if the edit flag was never
        // set, so callers must set isMonthlyPaymentsEdit first.
        if (isMonthlyPaymentsEdit!! && monthlyPaymentModel != null) {
            // The payment day is the day of month of the saved start date. It is shown in the day
            // view, which is then disabled.
            val dayFromMonthAndYear = DateTimeUtil.getDayFromMonthAndYear(monthlyPaymentModel!!.startDate!!.toString())
            mStrPaymentDay = dayFromMonthAndYear.toString()
            CommonUtilityHelper.getDayNumberSuffix(dayFromMonthAndYear!!.toInt())

            isPaymentDaySelected=true

            mBinder.viewStartMonth.setData(DateTimeUtil.getMMYYYYFromTimeStamp(monthlyPaymentModel!!.startDate.toString())!!)
            // End date 0 and 1 are open-ended codes, anything else is a timestamp
            var endMonthString=when (monthlyPaymentModel!!.endDate!!.toInt()) {
                0 -> {
                    resources.getString(R.string.untilICancel)
                }
                1 -> {
                    resources.getString(R.string.UntilICancelOrMoveOut)
                }
                else -> {
                    DateTimeUtil.getMonthAndYearFromTimeStamp(monthlyPaymentModel!!.endDate!!.toInt())
                }
            }

            // The payload keeps the raw endDate (0, 1 or a timestamp), not the display text built
            // above.
            monthlyJsonObject?.apply {
                remove(PARAMS_END_DATE)
                put(PARAMS_END_DATE, monthlyPaymentModel!!.endDate!!.toString())
            }

            mBinder.viewEndMonth.setData(endMonthString)
            // The payment day and start month are locked while editing.
            mBinder.viewPaymentDay.disabledPaymentDay(true)
            mBinder.viewStartMonth.setDisabledState()
            setPaymentDay(mStrPaymentDay)
            // The cast throws if isVariableAmount is not a Boolean. A fixed amount shows the
            // other-amount field, and a variable one shows the max-amount field.
            if (!(monthlyPaymentModel!!.isVariableAmount as Boolean)) {
                mBinder.segTwoButtons.setSegmentedOptionTwoSelectedState()
                isOtherPaymentAmountFixedPayment = true
                mBinder.viewPaymentMaxAmount.visibility = View.GONE
                mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE
            } else {
                mBinder.segTwoButtons.setSegmentedOptionOneSelectedState()
                isOtherPaymentAmountFixedPayment = true
                mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                mBinder.viewPaymentOtherAmount.visibility = View.GONE
            }

            // The saved payment stands in for every selection except the terms, which start
            // unselected again.
            isPaymentAmountSelected = true
            isPaymentMethodSelected = true
            isPaymentDaySelected = true
            isPaymentStartMonthSelected = true
            isPaymentEndMonthSelected = true
            isPaymentTermsSelected = false
            isPaymentAgreeToDuplicateSelected = true
            mBinder.txtSegmentOne.visibility = View.GONE

            mBinder.segTwoButtons.visibility = View.VISIBLE
            // The amount type chosen at creation cannot be switched while editing.
            mBinder.segTwoButtons.isSegmentOnClick(false)
            mBinder.llPaymentAmountOption.visibility = View.VISIBLE

            var paymentAmount = ""
            // A variable payment saved with maxPaymentAmount "0" uses the estimated charges. The
            // field text gets "00" appended, so "150" is shown as "15000".
            if ((monthlyPaymentModel!!.isVariableAmount as Boolean) && monthlyPaymentModel!!.maxPaymentAmount=="0"){
                paymentAmount=mStrEstimatedCharges
                mBinder.segTwoButtons.setSegmentedOptionOneSelectedState()
                mBinder.viewPaymentMaxAmount.setDisabledState()
                mBinder.viewPaymentMaxAmount.edtBase!!.setText(paymentAmount+"00")
            } else if (monthlyPaymentModel!!.isVariableAmount as Boolean) {
                mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                paymentAmount = monthlyPaymentModel!!.maxPaymentAmount!!.toString()
                mBinder.viewPaymentMaxAmount.edtBase?.setText(paymentAmount)
                mBinder.segTwoButtons.setSegmentedOptionOneSelectedState()
                mBinder.viewPaymentMaxAmount.edtBase?.setText(paymentAmount+"00")
                mBinder.viewPaymentMaxAmount.setDisabledState()
            } else {
                paymentAmount = monthlyPaymentModel!!.paymentAmount!!.toString()
                mBinder.segTwoButtons.setSegmentedOptionTwoSelectedState()
                mBinder.viewPaymentMaxAmount.visibility = View.GONE
                mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE
                mBinder.viewPaymentOtherAmount.edtBase?.setText(paymentAmount+"00")

            }
            // Clears all four amount keys, then writes one set per case. Fixed uses paymentAmount,
            // with max and estimated at "0". Variable with no max uses estimated charges. Variable
            // with a max uses the saved max and an estimated of "0".
            standardJsonObject?.apply {
                remove(PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                remove(PARAMS_MAX_PAYMENT_AMOUNT)
                remove(PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                remove(PARAMS_IS_VARIABLE_AMOUNT)
                put(PARAMS_IS_VARIABLE_AMOUNT, monthlyPaymentModel!!.isVariableAmount)


                if (!(monthlyPaymentModel!!.isVariableAmount as Boolean)){
                    mStrPaymentAmount=monthlyPaymentModel!!.paymentAmount.toString()
                    standardJsonObject?.put(PARAMS_ESTIMATED_PAYMENT_AMOUNT,"0")
                    standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,"0")
                    standardJsonObject?.put(PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,monthlyPaymentModel!!.paymentAmount)
                    // The filled standard block is nested into the monthly payload under
                    // PARAMS_STANDARD.
                    monthlyJsonObject!!.put(PARAMS_STANDARD, standardJsonObject)

                }else{
                    if (monthlyPaymentModel!!.maxPaymentAmount.equals("0")){
                        mStrPaymentAmount= mStrEstimatedCharges
                        standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,"0")
                        standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,"0")
                        standardJsonObject?.put(PARAMS_ESTIMATED_PAYMENT_AMOUNT,mStrEstimatedCharges)
                    }else{
                        mStrPaymentAmount=monthlyPaymentModel!!.maxPaymentAmount.toString()
                        standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,"0")
                        standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,monthlyPaymentModel!!.maxPaymentAmount)
                        standardJsonObject?.put(PARAMS_ESTIMATED_PAYMENT_AMOUNT,"0")
                    }
                    monthlyJsonObject!!.put(PARAMS_STANDARD, standardJsonObject)
                }
            }

            // The id and payment type go into the payload as ints. A non-numeric string throws
            // NumberFormatException here.
            monthlyJsonObject?.apply {
                remove(PARAMS_PAYMENT_TYPE_ID)
                remove(PARAMS_ID)
                put(PARAMS_ID, monthlyPaymentModel!!.id!!.toInt())
                put(PARAMS_PAYMENT_TYPE_ID, monthlyPaymentModel!!.paymentTypeId!!.toInt())
            }

            // Only payment type "4" is sent as bank info. Any other type is sent as card info, and
            // the !! throws if the model has no cardInfo.
            if (monthlyPaymentModel!!.paymentTypeId!! == "4") {
                val bankInfo: BankInfoModel = monthlyPaymentModel!!.bankInfo!!
                val bankInfoObj = JSONObject()
                bankInfoObj.remove(PARAMS_NAME_ON_ACCOUNT)
                bankInfoObj.remove(PARAMS_BANK_NAME)
                bankInfoObj.remove(PARAMS_ROUTING_NUMBER)
                bankInfoObj.remove(PARAMS_ACCOUNT_NUMBER)
                bankInfoObj.remove(PARAMS_ACCOUNT_TYPE_ID)

                monthlyJsonObject?.remove(PARAMS_BANK_INFO)
                bankInfoObj.put(PARAMS_NAME_ON_ACCOUNT, bankInfo.nameOnAccount)
                bankInfoObj.put(PARAMS_BANK_NAME,  bankInfo.bankName)
                bankInfoObj.put(PARAMS_ROUTING_NUMBER,  bankInfo.routingNumber)
                // The masked account number is sent under the account-number key.
                bankInfoObj.put(PARAMS_ACCOUNT_NUMBER,  bankInfo.accountNumberMasked)
                bankInfoObj.put(PARAMS_ACCOUNT_TYPE_ID, bankInfo.accountTypeId)


                monthlyJsonObject?.put(PARAMS_BANK_INFO, bankInfoObj)

            } else {

                val cardInfo: CardInfoModel = monthlyPaymentModel!!.cardInfo!!
                val cardInfoObj = JSONObject()

                cardInfoObj.remove(PARAMS_NAME_ON_CARD)
                cardInfoObj.remove(PARAMS_MASKED_CARD_NUMBER)
                cardInfoObj.remove(PARAMS_EXP_MONTH)
                cardInfoObj.remove(PARAMS_EXP_YEAR)
                // The postal code is sent only for properties that are not international.
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    cardInfoObj.remove(PARAMS_POSTAL_CODE)
                }

                // Bank info is dropped as well, so the payload carries only one payment method.
                monthlyJsonObject?.remove(PARAMS_CARD_INFO)
                monthlyJsonObject?.remove(PARAMS_BANK_INFO)

                cardInfoObj.put(PARAMS_NAME_ON_CARD, cardInfo.nameOnCard)
                cardInfoObj.put(PARAMS_MASKED_CARD_NUMBER,cardInfo.maskedCardNumber)
                cardInfoObj.put(PARAMS_EXP_MONTH,  cardInfo.expMonth.toString())
                cardInfoObj.put(PARAMS_EXP_YEAR, cardInfo.expYear.toString())
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    cardInfoObj.put(PARAMS_POSTAL_CODE, cardInfo.postalCode)
                }

                monthlyJsonObject!!.put(PARAMS_CARD_INFO, cardInfoObj)
                // An edited card is never saved to the wallet from this path.
                monthlyJsonObject!!.remove(PARAMS_SAVE_TO_WALLET)
                monthlyJsonObject!!.put(PARAMS_SAVE_TO_WALLET,false)

            }

            // This is the local paymentAmount, not the field of the same name. It has no "00"
            // suffix, and in the variable case with no max it holds the estimated charges.
            totalPaymentAmount=paymentAmount
            setPaymentMethod(paymentAmount)

        }
    }
}
