package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class MakePaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener, OnPaymentAmountSelectionClickListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    private lateinit var mBinder: FragmentMakePaymentBinding
    private var mPaymentAmount: String = ""
    private var mConvenienceFee: String? = null
    private var mTotalPaymentAmount: String? = null
    private var mPaymentDate: String? = null
    private var mPaymentSettings: PaymentSettings? = null
    private var mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    private var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    private var mDonationAmount: String? = null
    private var mCheckListModel: ChecklistItem? = null
    private var mCheckListBalance: String? = null
    private var mIsPaymentMethodValidated: Boolean = false


    /**
     * Initializes the payment amount view with the checklist balance.
     * This method shows the custom payment amount view with the checklist balance amount
     * and listens for changes to the entered amount.
     *
     */
    private fun initPaymentAmountViewCheckListItem() {
        mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase?.setText(
            CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                mCheckListBalance.toString()
            )
        )
        // The amount is stored unformatted, while the field shows the currency-formatted text.
        mPaymentAmount = mCheckListBalance.toString()

        mBinder.incMakeAPayment.edtPaymentAmount.visibility = View.GONE
        mBinder.incMakeAPayment.edtCustomPaymentAmount.visibility = View.VISIBLE
// The watcher is attached only after the prefill above, so setting the checklist balance does not
// itself clear the fee or reset payment-method validation.
mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase!!.addTextChangedListener(object : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The amount is read from the field's inputtedText rather than from the Editable passed
        // in.
        mPaymentAmount = mBinder.incMakeAPayment.edtCustomPaymentAmount.inputtedText

        // The estimate is only ever shown here. Clearing the field leaves it visible.
        if (!TextUtils.isEmpty(mPaymentAmount)) {
            mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount!!.visibility = View.VISIBLE
        }
        mBinder.incMakeAPayment.edtPaymentMethod.setNormalState(resources.getString(R.string.paymentMethod))

        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)
        // The reset runs only while the dashboard container holds a MakePaymentFragment, so edits
        // made while another screen is on top change the amount without clearing the fee.
        if (fragment != null && fragment is MakePaymentFragment
        ) {
            // A fee computed for the old amount no longer applies. It is cleared and the estimate
            // is recomputed from the new amount.
            clearConvenienceFee()
            setEstimatedCharges(mPaymentAmount)
            // Any change to the amount forces the payment method to be validated again before
            // paying.
            mIsPaymentMethodValidated = false

            mBinder.incMakeAPayment.edtPaymentMethod.setNormalState(
                activity!!.resources.getString(R.string.paymentMethod)
            )
        }
    }
})

    }


    /**
     * Shows the checklist info banner when the ViewModel reports that the checklist item needs it.
     */
    private fun initShowCheckListBanner() {
        mMakePaymentViewModel?.let { vm ->
            val isShowBanner = vm.isShowMakePaymentCheckListBanner(mCheckListModel)!!
            if (isShowBanner) {
                mBinder.incMakeAPayment.viewDisclaimerInfoBanner.visibility = View.VISIBLE
                val bannerLabel = vm.getMakePaymentCheckListBannerLabel(mCheckListModel)
                mBinder.incMakeAPayment.viewDisclaimerInfoBanner.showBanner(bannerLabel)
                mBinder.incMakeAPayment.viewDisclaimerInfoBanner.hideContactUsButton()
                mBinder.incMakeAPayment.viewDisclaimerInfoBanner.setTextColor(R.color.colorBlueGeneric)
                mBinder.incMakeAPayment.viewDisclaimerInfoBanner.changeBannerBackgroundColor(R.color.colorBlueTextInfoBanner)
            }
        }
    }

    /**
     * Shows the security code field for international card payments and hides it otherwise.
     */
    private fun visibleSecurityCodeWhenInternationalCCPayment() {
        when {
            mMakePaymentViewModel?.getIsInternational() == true -> {
                setCVVFieldVisibility(true)
                mBinder.incMakeAPayment?.edtCvvCode?.edtBase?.afterTextChangedListener { }
            }

            else -> {
                setCVVFieldVisibility(false)
            }
        }
    }

    /**
     * Sets the visibility of the CVV field.
     * This helper function manages the display of the CVV input field based on the provided visibility flag.
     *
     * @param isVisible Flag indicating whether the CVV field should be visible.
     */
    private fun setCVVFieldVisibility(isVisible: Boolean) {
        when {
            isVisible -> {
                mBinder.incMakeAPayment?.edtCvvCode?.visibility = View.VISIBLE
            }

            else -> {
                mBinder.incMakeAPayment?.edtCvvCode?.visibility = View.GONE
            }
        }
    }

    /**
     * Reset the entered text of CVV code and also hide that field from
     * the view.
     *
     * */
    private fun resetAndHideCvvField() {
        mBinder.incMakeAPayment?.edtCvvCode?.resetEditText()
        setCVVFieldVisibility(false)
    }


    /**
     * Retrieves a list of PaymentSummaryModel containing details for the payment summary.
     * This method populates the list with information such as the unit number, selected payment method label,
     * payment date, payment amount, convenience fee and donation amount.
     *
     * @return list of PaymentSummaryModel objects representing the payment summary details.
     */
    private fun getPaymentSummaryData(): ArrayList<PaymentSummaryModel> {
        try {
            mMakePaymentViewModel?.let { vm ->
                val list = ArrayList<PaymentSummaryModel>()

                var enteredUnitNumber = ""
                // The unit row is built only when the settings enable it. The stored unit number
                // is used when the field is hidden or holds no valid text.
                mPaymentSettings?.let {
                    if (it.showUnitNumber == true) {
                        enteredUnitNumber = when {
                            mBinder.incMakeAPayment.edtUnitNumber.visibility == View.VISIBLE -> {
                                when {
                                    vm.returnTrueIfIsValidString(mBinder.incMakeAPayment.edtUnitNumber.textFromBaseEditText) -> {
                                        mBinder.incMakeAPayment.edtUnitNumber.textFromBaseEditText
                                    }
                                    else -> {
                                        PreferenceHelper.getUnitNumber().toString()
                                    }
                                }
                            }
                            else -> {
                                PreferenceHelper.getUnitNumber().toString()
                            }
                        }
                    }
                }

                val paymentSummaryLabelPair = mPaymentMethodSummaryLabelPair

                // The date is replaced with the current date and time on every call, so the
                // summary shows when it was built.
                mPaymentDate = vm.getCurrentDateAndTimeForPaymentSummaryScreen().toString()
                mPaymentDate?.let {
                    if (vm.returnTrueIfIsValidString(it)) {
                        mPaymentDate = it
                    }
                }

                vm.returnTrueIfIsValidString(mPaymentAmount)

                // A null or invalid fee becomes an empty string, so the total and the fee row
                // treat it as no fee.
                val convenienceFee = mConvenienceFee?.let {
                    if (vm.returnTrueIfIsValidString(it)) {
                        mConvenienceFee = it
                        it
                    } else {
                        ""
                    }
                } ?: ""
                mTotalPaymentAmount = mMakePaymentViewModel?.doSummationOfEnteredAmountConvenienceFeesAndDonationAmount(
                            mPaymentAmount,
                            convenienceFee,
                            mDonationAmount
                        )
                list.clear()

                // Rows are added in a fixed order: unit, payment method, date, amount, fee,
                // donation.
                if (vm.returnTrueIfIsValidString(enteredUnitNumber)) {
                    list.add(
                        PaymentSummaryModel(
                            getDynamicUnitTextForUnitNumberEditText(),
                            enteredUnitNumber
                        )
                    )
                }

                // The pair's Int is passed as the third argument and its String as the value
                // shown.
                paymentSummaryLabelPair?.let {
                    list.add(
                        PaymentSummaryModel(
                            getString(R.string.monthlyAutoPaymentMethodHint),
                            it.second, it.first
                        )
                    )
                }

                list.add(
                    PaymentSummaryModel(
                        resources.getString(R.string.paymentDate),
                        mPaymentDate
                    )
                )

                list.add(
                    PaymentSummaryModel(
                        resources.getString(R.string.monthlyAutoPaymentAmountHint),
                        CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(mPaymentAmount)
                    )
                )

                // A fee that parses to zero or less, such as "0.00", gets no row.
                if (vm.returnTrueIfIsValidString(convenienceFee) && convenienceFee.toDouble() > 0) {
                    list.add(
                        PaymentSummaryModel(
                            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                context,
                                getString(R.string.Convenience_Fee)
                            ),
                            CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                                convenienceFee
                            )
                        )
                    )
                }
                // The donation row depends only on the string being valid. A zero donation still
                // gets a row.
                if (isValidString(mDonationAmount)) {
                    list.add(
                        PaymentSummaryModel(
                            resources.getString(R.string.charitableDonation),
                            CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                                mDonationAmount
                            )
                        )
                    )
                }
                return list
            }
        } catch (ex: Exception) {

        }
        // This is reached when the ViewModel is null or building the list threw.
        return ArrayList()
    }

    /**
     * Returns the dynamic label text for the unit number field.
     *
     **/
    private fun getDynamicUnitTextForUnitNumberEditText(): String {
        return CommonUtilityHelper.getDynamicUnitText(
            context = context,
            formatDynamicUnitNumberString = R.plurals.formatDynamicUnitNumber,
            signUpUnitNumberHintString = R.string.signUpUnitNumberHint,
            isScrollableWhenLongTextPresent = true
        )
    }

    private fun callSchedulePaymentListWithSettingsApi() {
        context ?: return
        // Without a network no request or observer is set up, and no loading view is dismissed
        // here.
        if (ConnectivityManager.isNetworkAvailable(context)) {
            mMakePaymentViewModel?.let {
                // The observer is bound to this fragment's lifecycle, so responses after it is
                // destroyed are not delivered.
                it.fetchScheduledPaymentsListWithSettings()?.observe(this@MakePaymentFragment) { response ->
                    if (response is ScheduledPaymentsListWithSettingsResponseModel) {
                        mSchedulePaymentListWithSettingsModel = response
                    }
                    hideLoadingView()
                    initUiAfterApiResponse()
                }
            }
        }
    }

    /**
     * A null message shows no loading view.
     */
    private fun showLoadingView(strLoadingMessage: String?) {
        try {
            // The host must be a BaseActivity. A failed cast or a failed transaction is swallowed,
            // and nothing is shown.
            activity ?: return
            strLoadingMessage?.let {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    progressBarStatus = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    containerId = R.id.flMakePayment,
                    fragmentManager = null,
                    fragmentTransaction = childFragmentManager.beginTransaction(),
                    message = strLoadingMessage,
                    languageDecodeManager = childFragmentManager.beginTransaction()
                )
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Dismissal is attempted even if no loading view was shown. Failures, including a host that is
     * not a BaseActivity, are ignored.
     */
    private fun hideLoadingView() {
        try {
            activity ?: return
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (ex: Exception) {
        }
    }

}
