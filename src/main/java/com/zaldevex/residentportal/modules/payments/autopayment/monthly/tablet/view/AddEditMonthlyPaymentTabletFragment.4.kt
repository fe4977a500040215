package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.SegmentWithThreeOption
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionTabletAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

/**
 * Tablet form for adding or editing a monthly auto payment. It listens to its segment controls,
 * payment method taps and list option picks.
 */
class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
    OnPaymentMethodClickListener, OnBaseListFragmentClickListener {

    private lateinit var mBinder: FragmentMonthlyTabletBinding

    private var monthlyPaymentModel: StandardModel? = null
    private var isMonthlyPaymentsEdit: Boolean? = false
    private var layoutManager: GridLayoutManager? = null
    private var isPaymentMethodSelected: Boolean? = false
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null


    /**
     * Shows the payment methods in a two-column grid. In edit mode, the saved method is marked and
     * the grid cannot be tapped.
     */
    fun setPaymentMethodAdapter(arrPaymentMethod: List<PaymentMethodResponseModel>) {
        mBinder.rvPaymentMethod.visibility = View.VISIBLE
        // When adding, the selection flag is cleared before validation, so the form stays invalid
        // until a method is tapped. When editing, the flag is kept.
        if (!isMonthlyPaymentsEdit!!) {
            isPaymentMethodSelected = false
        }
        validateMonthlyAutoPaymentField()
        // The layout manager and item decoration are set only once. Decorations add up on each
        // call, so a repeated call would widen the spacing.
        if (layoutManager == null) {
            layoutManager = GridLayoutManager(activity, 2)
            mBinder.rvPaymentMethod.layoutManager = layoutManager
            mBinder.rvPaymentMethod.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
        }
        // In edit mode, preselect the saved bank account or card
        if (isMonthlyPaymentsEdit!!) {
            // Payment type "4" is matched on name on account, bank name and routing number. Every
            // other type is matched on name on card and expiry month and year.
            if (monthlyPaymentModel!!.getPaymentTypeId()!! == "4") {
                if (arrPaymentMethod.isNotEmpty()) {
                    for (i in 0 until arrPaymentMethod.size) {
                        if (arrPaymentMethod[i].getPaymentTypeId() == monthlyPaymentModel!!.getPaymentTypeId()) {
                            if (arrPaymentMethod[i].getBankInfo()!!.getNameOnAccount() == monthlyPaymentModel!!.getBankInfo()!!
                                    .getNameOnAccount()
                            ) {
                                if (arrPaymentMethod[i].getBankInfo()!!.getBankName() == monthlyPaymentModel!!.getBankInfo()!!
                                        .getBankName()
                                ) {
                                    if (arrPaymentMethod[i].getBankInfo()!!.getRoutingNumber() == monthlyPaymentModel!!.getBankInfo()!!
                                            .getRoutingNumber()
                                    ) {
                                        // Every entry that matches is marked selected, not only
                                        // the first one.
                                        arrPaymentMethod[i].setSelected(true)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                for (i in 0 until arrPaymentMethod.size) {
                    if (arrPaymentMethod[i].getPaymentTypeId() == monthlyPaymentModel!!.getPaymentTypeId()) {
                        if (arrPaymentMethod[i].getCardInfo()!!.getNameOnCard() == monthlyPaymentModel!!.getCardInfo()!!
                                .getNameOnCard()
                        ) {
                            // The saved expiry values are turned into strings before comparing,
                            // because the list entries hold them as strings.
                            if (arrPaymentMethod[i].getCardInfo()!!.getExpMonth() == monthlyPaymentModel!!.getCardInfo()!!
                                    .getExpMonth().toString()
                            ) {
                                if (arrPaymentMethod[i].getCardInfo()!!.getExpYear() == monthlyPaymentModel!!.getCardInfo()!!
                                        .getExpYear().toString()
                                ) {
                                    arrPaymentMethod[i].setSelected(true)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The adapter keeps its previous selected position on the class, not on each instance. It
        // is reset to -1 before a new adapter is built so an old list's selection is not carried
        // over.
        PaymentMethodSelectionTabletAdapter.setMPreviousSelectedPosition(-1)
        mBinder.rvPaymentMethod.adapter = PaymentMethodSelectionTabletAdapter(
            activity!!, arrPaymentMethod, this
        )
        // In edit mode the payment method is fixed, so taps are turned off after the saved entry
        // has been marked selected.
        if (isMonthlyPaymentsEdit!!) {
            (mBinder.rvPaymentMethod.adapter as PaymentMethodSelectionTabletAdapter).setClickable(
                false
            )
        }
    }

    /**
     * Sets up the payment type segment buttons and their labels
     */
    private fun setPaymentTypeSegmentedThreeButtons() {
        val segThreeButtons =
            mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)
        segThreeButtons?.setValues(activity!!, this)
        segThreeButtons?.setTextToFirstSegmentText(getString(R.string.monthly))
        segThreeButtons?.setTextToSecondSegmentText(getString(R.string.biMonthly))
        segThreeButtons?.setTextToThirdSegmentText(getString(R.string.roommateSplit))
        // The first segment is selected by default.
        segThreeButtons?.setSegmentedOptionOneSelectedState()
    }

    /**
     * Sets up the payment amount segment buttons and their labels
     */
    private fun setPaymentAmountSegmentedTwoButtons() {
        mBinder.segTwoButtons.setValues(activity!!, this)
        mBinder.segTwoButtons.setTextToFirstSegmentText(getString(R.string.totalBalance))
        mBinder.segTwoButtons.setTextToSecondSegmentText(getString(R.string.autoPaymentsOtherAmount))
    }

    /**
     * Shows the payment day picker with the allowed days from the settings
     */
    private fun setPaymentDay(selectedDay: String?) {
        // This needs the settings response to be loaded with allowed days present, or the cast to
        // String fails.
        mBinder.viewPaymentDay.setPaymentDay(
            mScheduledPaymentsListWithSettingsResponseModel!!.getSettings()?.getAllowedDays() as String,
            AppConstants.FIRST_PAYMENTS_DAY_LIST, this, selectedDay
        )
    }

    /**
     * to show the payment start month
     * option
     */
    fun onStartMonthClick() {
        // The start month cannot be changed when editing. The month options depend on the payment
        // day that is currently selected.
        if (!isMonthlyPaymentsEdit!!) {
            (activity as BaseActivity).addFragment(
                R.id.flLoader, ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(mBinder.viewPaymentDay.getSelectedPaymentDay()) as ArrayList<String>,
                    activity?.resources?.getString(R.string.selectPaymentStartMonth) ?: "",
                    false, this, AppConstants.PAYMENTS_START_MONTH
                ), true
            )
        }

    }

    /**
     * to show the payment end month/year
     * option
     */
    fun onEndMonthClick() {
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            val endDateOptions = mScheduledPaymentsListWithSettingsResponseModel!!.getSettings()
                ?.getEndDateOptions() as ArrayList<Int>
            // Nothing opens if there are no end date options.
            if (endDateOptions.size > 0) {
                (activity as BaseActivity).addFragment(
                    R.id.flLoader, ListOptionFragment.newInstance(
                        CommonUtilityHelper.getEndDateFromTimeStamp(
                            context!!,
                            endDateOptions
                        ) as ArrayList<String>,
                        activity?.resources?.getString(R.string.selectPaymentEndMonth) ?: "",
                        false, this, AppConstants.PAYMENTS_END_MONTH
                    ), true
                )
            }
        }

    }
}
