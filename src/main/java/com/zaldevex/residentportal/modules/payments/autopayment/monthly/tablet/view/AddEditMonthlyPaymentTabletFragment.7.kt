package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
    OnPaymentMethodClickListener, OnBaseListFragmentClickListener {
    private lateinit var mBinder: FragmentMonthlyTabletBinding

    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    private var mStrEstimatedCharges = ""

    private var isPaymentAmountSelected: Boolean? = null

    private var isOtherPaymentAmountFixedPayment: Boolean? = null

    private var isTotalBalanceMaxOptional: Boolean? = null
    private var isTotalBalanceMaxAmount: Boolean? = null
    private var isVariableAllowedPayments: Boolean? = null
    private var isVariableCeilingHiddenPayments: Boolean? = null
    private var isVariableCeilingRequiredPayments: Boolean? = null
    private var isFixedPayments: Boolean? = null
    private var isMaxAmountRequired: Boolean? = null


    // Reads the schedule payment settings and arranges the payment amount segments.
    private fun getSchedulePaymentSetting() {

        // The model is copied from the shared holder only when one is present; otherwise the field
        // keeps whatever it held before.
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
        // Without settings none of the segment setup runs and only the payment method is applied.
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            isVariableAllowedPayments =
                mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.allowed!! as Boolean
            // The ceiling flags are read only when the settings carry a ceiling; otherwise they
            // keep their earlier values.
            if (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                isVariableCeilingHiddenPayments =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                isVariableCeilingRequiredPayments =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
            }
            isFixedPayments =
                mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed!!.fixed as Boolean?
            printLogd(this, "isVariableAllowed=$isVariableAllowedPayments\n" +
                        "isVariableCeilingHidden=$isVariableCeilingHiddenPayments\n" +
                    "isVariableCeilingRequired=$isVariableCeilingRequiredPayments\nisFixed=$isFixedPayments")
            printLogd(this, "isVariableAllowed=$isVariableAllowedPayments\n" +
                    "isVariableCeilingHidden=$isVariableCeilingHiddenPayments\n" +
                    "isVariableCeilingRequired=$isVariableCeilingRequiredPayments\nisFixed=$isFixedPayments")

            // Default label, overwritten below when a fixed amount is allowed.
            mBinder.txtSegmentOne.text = getString(R.string.totalBalance)

            // Branches are tried in order and only the first match runs, so the "required and
            // fixed" case must stay above the plain "required" case, whose condition it narrows.
            when {

                //TOTAL BALANCE
                isVariableAllowedPayments!! && !isVariableCeilingHiddenPayments!! && !isVariableCeilingRequiredPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    isTotalBalanceMaxOptional = true

                }

                //MAX TOTAL BALANCE
                isVariableAllowedPayments!! && !isVariableCeilingHiddenPayments!! && isVariableCeilingRequiredPayments!! && isFixedPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE


                    isMaxAmountRequired = true
                    isPaymentAmountSelected = false
                }

                isVariableAllowedPayments!! && !isVariableCeilingHiddenPayments!! && isVariableCeilingRequiredPayments!! -> {

                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    isTotalBalanceMaxOptional = true


                    isPaymentAmountSelected = false
                }


                isVariableAllowedPayments!! && isVariableCeilingHiddenPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE

                    isTotalBalanceMaxAmount = true

                }

                isVariableAllowedPayments!! -> {

                    isTotalBalanceMaxOptional = true
                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE
                }

                // Reached only when variable amounts are not allowed, since every earlier branch
                // requires them.
                isVariableCeilingHiddenPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    isTotalBalanceMaxOptional = true
                }

            }


            //OTHER AMOUNT
            if (isFixedPayments!!) {
                mBinder.txtSegmentOne.text = getString(R.string.autoPaymentsOtherAmount)
                onClickSingleSegmenton(false)
                isOtherPaymentAmountFixedPayment = true
            }

            //Both Available
            if (isTotalBalanceMaxAmount!! || isTotalBalanceMaxOptional!! || isMaxAmountRequired!!){

                if(isOtherPaymentAmountFixedPayment!!) {

                    // Both amount types are offered, so the two-button control replaces the single
                    // segment label.
                    mBinder.segTwoButtons.visibility = View.VISIBLE
                    mBinder.txtSegmentOne.visibility = View.GONE


                    setPaymentMethod(mStrEstimatedCharges)
                    // Returning here skips the single-segment setup below, so the estimated
                    // charges are applied before leaving.
                    return
                }
            }



            when {
                //TOTAL BALANCE or OTHER AMOUNT as the single segment
                (!isOtherPaymentAmountFixedPayment!!) -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE

                    val strPaymentAmountType = getString(R.string.totalBalance)
                    setPaymentAmountData(strPaymentAmountType,false)

                    onClickSingleSegmenton(true)
                }

                else -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.txtSegmentOne.text = getString(R.string.autoPaymentsOtherAmount)

                    val strPaymentAmountType = getString(R.string.autoPaymentsOtherAmount)
                    setPaymentAmountData(strPaymentAmountType,false)

                    onClickSingleSegmenton(false)


                }

            }
        }
        // Reached when the settings are absent or only one amount type applies; the two-type path
        // returns early above.
        setPaymentMethod(mStrEstimatedCharges)
    }



}
