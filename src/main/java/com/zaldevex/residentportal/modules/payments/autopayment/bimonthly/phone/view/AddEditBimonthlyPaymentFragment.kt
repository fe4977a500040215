/*
 * Drives a form that creates or edits a bimonthly automatic payment, meaning two payments a month.
 * The form collects two payment days, two amounts, a start month, an end month and a payment
 * method, then builds a JSON request and opens a summary screen with it. onCreateView inflates the
 * binding once and calls init. init reads the arguments and the shared settings from
 * LiveDataHolder, wires click listeners that open picker fragments inside clBiMonthlyPaymentRoot,
 * and pre-fills the fields in edit mode. Pickers report back through the listener callbacks,
 * tagged with AppConstants values; each callback stores the choice and sets a matching "Added"
 * flag, and validateForm checks those flags before saving. Estimated payments and convenience fees
 * are also pushed to the NewAutoPaymentDashboardFragment, found in the fragment manager by its
 * class-name tag.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.viewmodel.BimonthlyPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.BimonthlyPaymentSummaryFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.SelectPaymentAmountFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import kotlin.Pair

import org.json.JSONObject

/**
 * Passes itself to each picker's newInstance as the listener, so list, amount and payment method
 * selections all come back through the override methods below.
 */
class AddEditBimonthlyPaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener {

    /**
     * Stays null until the first onCreateView. Every view access goes through a safe call, so a
     * callback that arrives while the binding is null changes no widgets.
     */
    private var mBimonthlyBinder: FragmentBimonthlyPaymentBinding? = null
    /**
     * Cached root view. When onCreateView runs again for this instance it returns this view and
     * skips init, so the selections held in the fields below are kept.
     */
    private var mView: View? = null

    /**
     * Amount reported by the first amount picker, or in edit mode the stored max amount. It can
     * also hold the totalAmount string resource instead of a number, and every numeric use checks
     * for that text first.
     */
    private var mStrFirstPaymentAmount = ""
    /**
     * Set to "0.0" by resetSecondAmount whenever a new first amount is chosen, so the header can
     * still parse it as a number.
     */
    private var mStrSecondPaymentAmount = ""
    /**
     * Total of the scheduled charges, or "0.00" when no total is available. When a payment uses
     * the totalAmount option, half of this value stands in for that payment, e.g. "900.00" becomes
     * "450.0".
     */
    private var mStrEstimatedCharges = ""
    /**
     * The flags from here on are copied from settings.amountTypesAllowed in
     * getSchedulePaymentSetting and forwarded unchanged to SelectPaymentAmountFragment.
     */
    private var mIsVariableAllowed = false
    private var mIsVariableCeilingHidden = false
    private var mIsVariableCeilingRequired = false
    private var mIsAmountTypeAllowedFixed = false
    private var mIsFixed = false
    private var mBimonthlyViewModel: BimonthlyPaymentViewModel? = null

    /**
     * Shared settings response taken from LiveDataHolder. While it is null, the day pickers get an
     * empty allowed-days string and the end month picker never opens.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Convenience fee of the chosen payment method with commas removed. Both fee fields are always
     * assigned the same value. The empty string means no method is chosen, and the estimate code
     * checks for it before adding fees.
     */
    private var mFirstConvenienveFee = ""
    private var mSecondConvenienveFee = ""
    /**
     * After prepareRequestDataForPaymentMethodModel runs with a non-empty method id, only one of
     * these three objects is non-null, and that one is the object sent in the request.
     */
    private var mJsonObjectBankInfo: JSONObject? = null
    private var mJsonObjectCardInfo: JSONObject? = null
    private var mJsonObjectSepaInfo: JSONObject? = null

    /**
     * Id of the selected payment account. Besides going into the request, it decides whether a
     * card's secure token is attached: the token is sent only when this id is not a valid string.
     */
    private var mCustomerPaymentAccountId = ""
    /**
     * End date value sent in the request: the chosen entry of settings.endDateOptions, or the
     * stored endDateValue in edit mode, as a string such as "0".
     */
    private var mStrEndDate = ""
    /**
     * Holds paymentMethodId, which drives the payment method icon and the summary label pair.
     */
    private var mStrPaymentTypeId = ""
    /**
     * Holds paymentTypeId, the value that goes into the save request.
     */
    private var paymentTypeId = ""
    private var cardTypeId: Int? = null
    private var mStrNickName = ""
    /**
     * Selection reported by the most recent amount picker callback. It is passed as the previous
     * choice when the second amount picker opens.
     */
    private var mPaymentAmountSelected: Int? = null
    private var mBimonthlyModel: BimonthlyModel? = null
    /**
     * Bundle.getBoolean yields false when the key is absent. The field keeps false when there are
     * no arguments, so the !! reads in setEditFlowData see a non-null value.
     */
    private var mIsBiMonthlyPaymentsEdit: Boolean? = false
    /**
     * Payment day labels as chosen in the day lists, or built from a suffixed day number in edit
     * mode. getPaymentDayInNumber converts them back to numbers to filter the other day list and
     * to build the dates on save.
     */
    private var mStrFirstPaymentDay = ""
    private var mStrSecondPaymentDay = ""
    /**
     * Start month text shown in the payment summary. The save flow reads the month from
     * edtPaymentStartMonth.data instead.
     */
    private var mStrStartDate = ""
    private var mStrEndMonth = ""
    private var mFirstEstimatedPayment = ""
    private var mSecondEstimatedPayment = ""
    /**
     * Icon and label pair for the summary's payment method row, produced by the view model's
     * getPaymentSummaryPair when a method is chosen.
     */
    var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    /**
     * Amounts passed to the summary after the totalAmount option has been replaced by half the
     * estimated charges. They are only assigned in the save flow, just before navigation.
     */
    private var mStrFirstPaymentAmountForSummary = ""
    private var mStrSecondPaymentAmountForSummary = ""

    /**
     * Completion flags checked by validateForm. The setters turn them on. resetSecondAmount turns
     * off the second amount flag and resetPaymentMethod turns off the method flag, so changing an
     * earlier choice forces the later ones to be picked again.
     */
    private var mIsFirstPaymentDayAdded = false
    private var mIsFirstPaymentAmountAdded = false
    private var mIsSecondPaymentDayAdded = false
    private var mIsSecondPaymentAmountAdded = false
    private var mIsStartMonthAdded = false
    private var mIsEndMonthAdded = false
    private var mIsPaymentMethodAdded = false
    /**
     * True when the amount set most recently was a specific value rather than the totalAmount
     * option. Both amount setters write this one flag, so the later call decides what the summary
     * shows.
     */
    private var mShouldShowMaxLabelInSummary = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflates and initialises only on the first call, so the data entered before a picker
        // replaced the form is still there when the form is shown again.
        if (mView == null) {
            mBimonthlyBinder =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_bimonthly_payment,
                    container,
                    false
                )
            // Exposes this fragment to the layout as the bimonthlyBinder variable.
            mBimonthlyBinder?.bimonthlyBinder = this

            mView = mBimonthlyBinder?.root
            // ViewModelProviders.of(this) scopes the view model to this fragment. It must be
            // assigned before init, because the save and payment method code call it.
            mBimonthlyViewModel =
                ViewModelProviders.of(this).get(BimonthlyPaymentViewModel::class.java)
            init()
        }
        return mView
    }

    /**
     * Order matters here. getArgs must run before setEditFlowData so the edit flag and the model
     * are known. The header is reset to "0.0"/"0.0" before setEditFlowData, so stored amounts
     * replace the zeros rather than the other way round. The save button is enabled at the end.
     */
    private fun init() {
        getArgs()
        getSchedulePaymentSetting()
        setScheduledChargesTotal()
        onFirstPaymentDayClick()
        onPaymentMethodClick()
        onSecondPaymentDayClick()
        onPaymentStartMonthClick()
        setEstimatedPaymentsForHeaderView(strFirstEstimatedPayment = "0.0", strSecondEstimatedPayment = "0.0")
        onFirstPaymentAmountClick()
        onSecondPaymentAmountClick()
        onPaymentEndMonthClick()
        onSaveAutoPaymentButtonClick()
        setEditFlowData()
        enableSaveButton(true)
        hideTermsAndCondition()
    }

    /**
     * Reads the edit flag and the stored bimonthly model. newInstance only puts the model in the
     * bundle when editing.
     */
    private fun getArgs() {
        if (arguments != null) {
            mIsBiMonthlyPaymentsEdit =
                arguments?.getBoolean(SaveScheduledPaymentsRepository.KEY_IS_EDIT_BI_MONTHLY_PAYMENT)
            // The "bi-monthly" key must match the key newInstance uses when it puts the model in
            // the bundle.
            if (arguments?.getSerializable("bi-monthly") != null) {
                mBimonthlyModel =
                    arguments?.getSerializable("bi-monthly") as BimonthlyModel?

            }
        }

    }

    /**
     * Copies the amount-type rules from the shared settings. The as Boolean casts require
     * variable.allowed and fixed to be present whenever the settings object exists.
     */
    private fun getSchedulePaymentSetting() {
        mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.instance.mScheduledPaymentsListWithSettingsResponseModel

        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            mIsVariableAllowed =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.allowed
                        as Boolean

            // The ceiling flags are read only when a ceiling object exists; otherwise they keep
            // their current values, which start out false.
            if (mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                mIsVariableCeilingHidden =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling?.hidden
                        ?: false
                mIsVariableCeilingRequired =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling?.required
                        ?: false
            }

            // Both this flag and mIsFixed come from the same settings value,
            // amountTypesAllowed.fixed.
            mIsAmountTypeAllowedFixed =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.fixed as Boolean

            mIsFixed =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.fixed
                        as Boolean
        }
    }


    /**
     * Reads the scheduled charges total, e.g. a null total gives "0.00" and "250.00" stays
     * "250.00". The value is then shown in the estimated charges row, formatted for the currency.
     */
    private fun setScheduledChargesTotal() {
        mScheduledChargeResponseModel =
            LiveDataHolder.instance.mScheduledChargeResponseModel

        mStrEstimatedCharges =
            if (mScheduledChargeResponseModel?.total == null) "0.00" else mScheduledChargeResponseModel?.total
                ?: ""

        // The label is only written when the value is non-empty.
        if (!TextUtils.isEmpty(mStrEstimatedCharges)) {
            mBimonthlyBinder?.incEstimatedCharges?.findViewById<TextView>(R.id.txtEstimatedMonthlyChargesValue)?.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, context)
        }
    }

    /**
     * Opens the first-day list, built from the bimonthly allowedDays setting with the already
     * chosen second day removed, so the two days cannot match.
     */
    private fun onFirstPaymentDayClick() {

        mBimonthlyBinder?.edtFirstPaymentDay?.setOnClickListener {

            // The as String cast requires settings.bimonthly.allowedDays whenever the settings
            // object exists.
            val strAllowedDays =
                if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.bimonthly?.allowedDays as String
                } else {
                    ""
                }

            // The second day's label is converted to its number string, e.g. a label whose number
            // is 15 becomes "15". That string is removed from the list when the list holds it.
            showPaymentDay(
                AppConstants.FIRST_PAYMENTS_DAY_LIST,
                getFilteredAllowedDayList(
                    strAllowedDays,
                    CommonUtilityHelper.getPaymentDayInNumber(
                        mStrSecondPaymentDay
                    ).toString()
                )
            )


        }
    }

    /**
     * The method picker needs both amounts, because it is given the greater of the two. Clicking
     * without both shows a banner that names what is missing instead of opening the picker.
     */
    private fun onPaymentMethodClick() {
        mBimonthlyBinder?.edtPaymentMethod?.setOnClickListener {

            // The case where both amounts are missing is checked first, so the combined message
            // wins over the two single messages.
            if (!mIsFirstPaymentAmountAdded && !mIsSecondPaymentAmountAdded) {

                val strErrorMessage =
                    getString(R.string.pleaseEnterFirstAndSecondPaymentAmount)

                showErrorBanner(strErrorMessage)

            } else if (!mIsFirstPaymentAmountAdded) {

                val strErrorMessage =
                    getString(R.string.pleaseEnterFirstPaymentAmount)

                showErrorBanner(strErrorMessage)

            } else if (!mIsSecondPaymentAmountAdded) {

                val strErrorMessage =
                    getString(R.string.pleaseEnterSecondPaymentAmount)

                showErrorBanner(strErrorMessage)

            } else {
                // Turns off accessibility on the form while the picker covers it. Every listener
                // callback, including the back case, turns it on again.
                AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(
                    mBimonthlyBinder
                )
                (activity as BaseActivity).replaceFragment(
                    R.id.clBiMonthlyPaymentRoot,
                    PaymentMethodSelectionFragment.newInstance(
                        getGreaterSelectedPaymentAmount(), this,
                        strTag = AppConstants.PAYMENT_METHOD,
                        isNavigatedFromAutoPaymentFragment = true
                    ), true
                )
            }
        }
    }

    /**
     * Returns "" unless both amounts are non-empty. If neither amount is the totalAmount option,
     * the two are compared as floats and the larger stored string is returned, e.g. "120.5" vs
     * "80" gives "120.5". If either one is the totalAmount option, half the estimated charges is
     * returned, e.g. "900.00" gives "450.0".
     */
    private fun getGreaterSelectedPaymentAmount(): String {

        var greaterPaymentAmount = ""
        if (mStrFirstPaymentAmount.isNotEmpty() && mStrSecondPaymentAmount.isNotEmpty()) {
            val firstPaymentAmount = mStrFirstPaymentAmount.replace(getString(R.string.dollarSign), "").replace(",", "")
            val secondPaymentAmount = mStrSecondPaymentAmount.replace(getString(R.string.dollarSign), "").replace(",", "")

            // The float comparison below parses the stored strings themselves, so outside the
            // totalAmount case they must be plain numbers such as "120.5".
            if (mStrFirstPaymentAmount != getString(R.string.totalAmount) && mStrSecondPaymentAmount != getString(
                    R.string.totalAmount
                )) {
                greaterPaymentAmount =
                    if (mStrFirstPaymentAmount.toFloat() < mStrSecondPaymentAmount.toFloat()) {
                        mStrSecondPaymentAmount
                    } else {
                        mStrFirstPaymentAmount
                    }
            } else {
                // Worked example: mStrEstimatedCharges "300.00" gives 300f / 2 = 150f, returned as
                // "150.0".
                greaterPaymentAmount = (mStrEstimatedCharges.toFloat() / 2).toString()
            }
        }
        return greaterPaymentAmount
    }

    /**
     * Mirrors the first-day picker: the bimonthly allowedDays list is shown with the already
     * chosen first day removed.
     */
    private fun onSecondPaymentDayClick() {
        mBimonthlyBinder?.edtSecondPaymentDay?.setOnClickListener {

            val daysResults =
                (if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                    val strSettingsAllowedDays =
                        mScheduledPaymentsListWithSettingsResponseModel?.settings?.allowedDays as String
                    if (!TextUtils.isEmpty(strSettingsAllowedDays)) {
                        strSettingsAllowedDays.split(",").map { it.trim() }
                    } else {
                        null
                    }
                } else {
                    null
                }) ?: ArrayList<String>()

            // The as String cast requires settings.bimonthly.allowedDays whenever the settings
            // object exists.
            val strAllowedDays =
                if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.bimonthly?.allowedDays as String
                } else {
                    ""
                }

            showPaymentDay(
                AppConstants.SECOND_PAYMENTS_DAY_LIST,
                getFilteredAllowedDayList(
                    strAllowedDays,
                    CommonUtilityHelper.getPaymentDayInNumber(
                        mStrFirstPaymentDay
                    ).toString()
                )
            )
        }
    }

    /**
     * Shows month/year options starting from the current month. The chosen text comes back under
     * PAYMENTS_START_MONTH and is later read from edtPaymentStartMonth.data when saving.
     */
    private fun onPaymentStartMonthClick() {
        mBimonthlyBinder?.edtPaymentStartMonth?.setOnClickListener {

            AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)

            (activity as BaseActivity).replaceFragment(
                R.id.clBiMonthlyPaymentRoot,
                ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth("") as ArrayList<String>,
                    resources.getString(R.string.selectPaymentStartMonth), false,
                    this, AppConstants.PAYMENTS_START_MONTH
                ), true
            )
        }
    }

    /**
     * Opens only when settings exist and endDateOptions is not empty; otherwise the click does
     * nothing. The options are turned into display strings in their original order, because the
     * position reported back is used to index endDateOptions.
     */
    private fun onPaymentEndMonthClick() {
        mBimonthlyBinder?.edtPaymentEndMonth?.setOnClickListener {

            if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                val endDateOptions =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.endDateOptions as ArrayList<Int>
                if (endDateOptions.size > 0) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
                    activity?.resources?.getString(R.string.selectPaymentEndMonth)
                        ?.let { strDialogTitle ->

                            ListOptionFragment.newInstance(
                                context?.let { it1 ->
                                    CommonUtilityHelper.getEndDateFromTimeStamp(
                                        it1,
                                        endDateOptions
                                    )
                                } as ArrayList<String>,
                                strDialogTitle,
                                false, this,
                                AppConstants.PAYMENTS_END_MONTH
                            )?.let {
                                (activity as BaseActivity).replaceFragment(
                                    R.id.clBiMonthlyPaymentRoot,
                                    it, true
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * The first amount picker gets the amount-type flags, the estimated charges and null as the
     * previous selection.
     */
    private fun onFirstPaymentAmountClick() {
        mBimonthlyBinder?.edtFirstAmount?.setOnClickListener {
            AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
            (activity as BaseActivity).replaceFragment(
                R.id.clBiMonthlyPaymentRoot,
                SelectPaymentAmountFragment.newInstance(
                    this, AppConstants.FIRST_PAYMENT_AMOUNT,
                    mIsVariableAllowed, mIsVariableCeilingHidden,
                    mIsVariableCeilingRequired, mStrEstimatedCharges,
                    null, mIsAmountTypeAllowedFixed
                ), true
            )
        }
    }

    /**
     * The second amount can only be chosen after the first. The picker also receives
     * mPaymentAmountSelected, the selection reported by the last amount callback.
     */
    private fun onSecondPaymentAmountClick() {
        mBimonthlyBinder?.edtSecondAmount?.setOnClickListener {
            if (mIsFirstPaymentAmountAdded) {
                AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(
                    mBimonthlyBinder
                )
                (activity as BaseActivity).replaceFragment(
                    R.id.clBiMonthlyPaymentRoot,
                    SelectPaymentAmountFragment.newInstance(
                        this, AppConstants.SECOND_PAYMENT_AMOUNT,
                        mIsVariableAllowed, mIsVariableCeilingHidden,
                        mIsVariableCeilingRequired, mStrEstimatedCharges,
                        mPaymentAmountSelected, mIsAmountTypeAllowedFixed
                    ), true
                )
            } else {
                val message = getString(R.string.pleaseEnterFirstPaymentAmount)
                showErrorBanner(message)
            }
        }
    }

    /**
     * On a valid form, turns the chosen amounts, days and months into request JSON through the
     * view model, stores the summary amounts and opens the summary screen.
     */
    private fun onSaveAutoPaymentButtonClick() {
        mBimonthlyBinder?.btnBimonthlySave?.setOnClickListener {
            // validateForm never returns null, so this is a plain check that it returned true.
            if (validateForm() == true) {
                hideErrorBanner()
                // An empty timestamp is sent when DateTimeUtil returns null.
                val timestamp = DateTimeUtil.getCurrentFormattedZonedDateTime() ?: ""
                // Removes the currency sign and thousands separators, e.g. "$1,250.00" becomes
                // "1250.00".
                val firstPaymentAmount = mStrFirstPaymentAmount.replace(getString(R.string.dollarSign), "").replace(",", "")
                val secondPaymentAmount = mStrSecondPaymentAmount.replace(getString(R.string.dollarSign), "").replace(",", "")

                // If the totalAmount option was chosen, each payment sends half the estimated
                // charges, e.g. "900.00" gives "450.0". Otherwise the stripped amount is sent.
                val firstPaymentAmountForSummary = if (firstPaymentAmount == getString(R.string.totalAmount)) {
                    (mStrEstimatedCharges.toFloat() / 2).toString()
                } else {
                    firstPaymentAmount
                }

                val secondPaymentAmountForSummary = if(secondPaymentAmount == getString(R.string.totalAmount)) {
                    (mStrEstimatedCharges.toFloat() / 2).toString()
                } else {
                    secondPaymentAmount
                }
                // Resolves the first payment's day number against the chosen start month using
                // DateTimeUtil.getLastDayOfTheMonth. The !! relies on a start month being set,
                // which validateForm has already checked.
                val firstDayForFirstPayment = activity?.let { context ->
                    DateTimeUtil.getLastDayOfTheMonth(
                        context,
                        CommonUtilityHelper.getPaymentDayInNumber(mStrFirstPaymentDay).toString(),
                        mBimonthlyBinder?.edtPaymentStartMonth?.data!!
                    )
                }
                // Pads single-digit days with a leading zero, e.g. "5" becomes "05" while "15" is
                // unchanged. toInt requires the day to be numeric.
                val formattedFirstDayForFirstPayment =
                    if (!firstDayForFirstPayment.isNullOrEmpty() && firstDayForFirstPayment.toInt() < 10) {
                        "0$firstDayForFirstPayment"
                    } else {
                        firstDayForFirstPayment
                    }
                // Joins the start month text and the two-digit day, separated by a space, and
                // formats the result as a date-time for the request.
                val startDateForFirstPayment = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(
                    "${mBimonthlyBinder?.edtPaymentStartMonth?.data} $formattedFirstDayForFirstPayment")
                // The second payment is resolved against the same start month as the first.
                val firstDayForSecondPayment = activity?.let { context ->
                    DateTimeUtil.getLastDayOfTheMonth(
                        context, CommonUtilityHelper.getPaymentDayInNumber(mStrSecondPaymentDay)
                            .toString(),
                        mBimonthlyBinder?.edtPaymentStartMonth?.data!!
                    )
                }
                val formattedFirstDayForSecondPayment =
                    if (!firstDayForSecondPayment.isNullOrEmpty() && firstDayForSecondPayment.toInt() < 10) {
                        "0$firstDayForSecondPayment"
                    } else {
                        firstDayForSecondPayment
                    }
                val startDateForSecondPayment = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(
                        "${mBimonthlyBinder?.edtPaymentStartMonth?.data} $formattedFirstDayForSecondPayment")

                var jsonObject: JSONObject? = null
                var firstPaymentId = ""
                var secondPaymentId = ""
                // Existing payment ids are sent only when editing; new schedules send empty ids.
                // Kotlin's toString on a null id gives the text "null".
                if (mIsBiMonthlyPaymentsEdit == true) {
                    firstPaymentId = mBimonthlyModel?.firstPayment?.id.toString()
                    secondPaymentId = mBimonthlyModel?.secondPayment?.id.toString()
                }

                // Builds the request in two steps. The first call builds the inner bimonthly
                // object from dates, amounts and ids. The second wraps it with the nickname, the
                // customer and lease ids from PreferenceHelper, the account id, the end date, the
                // payment type, the timestamp and whichever payment info object is set.
                jsonObject = mBimonthlyViewModel?.getJsonObjectBimonthly(
                    startDateForFirstPayment, startDateForSecondPayment, firstPaymentAmountForSummary,
                    secondPaymentAmountForSummary, firstPaymentId, secondPaymentId
                )
                jsonObject = mBimonthlyViewModel?.getJsonRequestForBimonthly(
                    mStrNickName, true,
                    true, PreferenceHelper.customerId.toString(),
                    mCustomerPaymentAccountId, mStrEndDate,
                    false, PreferenceHelper.leaseId.toString(),
                    paymentTypeId, false, timestamp,
                    true, jsonObject,
                    mJsonObjectCardInfo, mJsonObjectBankInfo,
                    mJsonObjectSepaInfo
                )

                // Must be assigned before navigating, because getPaymentSummaryData reads these
                // fields when building the summary rows.
                mStrFirstPaymentAmountForSummary = firstPaymentAmountForSummary
                mStrSecondPaymentAmountForSummary = secondPaymentAmountForSummary
                navigateToPaymentSummaryScreen(jsonObjectBimonthlyRequest = jsonObject)
            }
        }
    }

    /**
     * Replaces the dashboard's main container, not this form's local container, with the summary
     * screen. The summary's callback reports failures back here as a NetworkErrorModel. The method
     * returns at once when detached, and any exception thrown while navigating is caught and
     * dropped.
     */
    private fun navigateToPaymentSummaryScreen(jsonObjectBimonthlyRequest: JSONObject?) {
        try {
        activity ?: return

        hideErrorBanner()
        val paymentSummaryData = getPaymentSummaryData()
        (requireContext() as BaseActivity).replaceFragment(
            R.id.flMainDashboard, BimonthlyPaymentSummaryFragment.newInstance(
                jsonObjectBimonthlyRequest, paymentSummaryData
            ) {
                // Only a NetworkErrorModel result is handled: the form is scrolled to the top and
                // the API message is shown in the error banner.
                if (it != null && it is NetworkErrorModel) {

                    mBimonthlyBinder?.srvBimonthlyScrollView?.scrollTo(0, 0)
                    val apiErrorMessage =
                        if (it.strFieldMessage == null || TextUtils.isEmpty(it.strFieldMessage)) {
                            it.strMessage
                        } else {
                            it.strFieldMessage
                        }

                    apiErrorMessage?.let { message ->
                        showErrorBanner(
                            message
                        )
                    }
                }
            }, true, true
        )
        } catch (e: Exception) {
        }
    }

    /**
     * Summary rows come from the view model, using the label pair, the dates, the days, the
     * converted amounts, the fees, the estimated payments and the max-label flag collected so far.
     */
    private fun getPaymentSummaryData(): ArrayList<PaymentSummaryModel>? {
        return mBimonthlyViewModel?.getPaymentSummaryData(
            mPaymentMethodSummaryLabelPair, mStrStartDate, mStrEndDate, mStrFirstPaymentDay,
            mStrFirstPaymentAmountForSummary, mFirstConvenienveFee, mFirstEstimatedPayment, mStrSecondPaymentDay,
            mStrSecondPaymentAmountForSummary, mSecondConvenienveFee, mShouldShowMaxLabelInSummary
        )
    }

    /**
     * Receives list picker results. Accessibility is turned back on first, even when the user
     * backs out. Results are then routed by tag: the two day lists, the start month and the end
     * month.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any, strData: Any, strPosition: Any
    ) {

        mBimonthlyBinder?.let {
            AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it)
        }

        // This literal must equal the tag the picker sends on a back press. In that case nothing
        // is stored.
        if (strTag == "back button arrow press") {
            return
        }
        when (strTag) {

            AppConstants.FIRST_PAYMENTS_DAY_LIST -> {
                // Stores the chosen label so that it can filter the other day list and be
                // converted to a day number on save.
                mStrFirstPaymentDay = strData as String

                setFirstPaymentDay(strData)

            }

            AppConstants.SECOND_PAYMENTS_DAY_LIST -> {
                mStrSecondPaymentDay = strData as String

                setSecondPaymentDay(strData)

            }
            AppConstants.PAYMENTS_START_MONTH -> {
                setPaymentStartMonth(strData)

            }
            // The end month needs both the display text and the raw option. strPosition indexes
            // endDateOptions, e.g. position 0 of [0, 1, …] stores "0". This depends on the picker
            // listing the options in the same order.
            AppConstants.PAYMENTS_END_MONTH -> {
                setPaymentEndMonth(strData)
                //endDate must be integer here
                mStrEndDate =
                    (mScheduledPaymentsListWithSettingsResponseModel?.settings?.endDateOptions as ArrayList<Int>)[
                        strPosition as Int
                    ].toString()


            }
        }
    }

    /**
     * Required by OnBaseListFragmentClickListener. This form only uses the positional callback.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    /**
     * Receives amount picker results. A back press returns before mPaymentAmountSelected changes.
     * A null strData still updates mPaymentAmountSelected but changes no amount.
     */
    override fun onPaymentAmountSelectionClickListener(
        strTag: Any, strData: Any?, paymentAmountSelectedFor: Int?
    ) {

        mBimonthlyBinder?.let {
            AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it)
        }

        if (strTag == "back button arrow press") {
            return
        }
        mPaymentAmountSelected = paymentAmountSelectedFor

        if (strData != null) {
            when (strTag) {
                // A new first amount clears the second amount and the chosen payment method,
                // because the method was picked using the greater of both amounts. Clearing the
                // second amount before the header update makes the header show "0.0" for it.
                AppConstants.FIRST_PAYMENT_AMOUNT -> {
                    mStrFirstPaymentAmount = strData.toString()
                    setFirstPaymentAmount(mStrFirstPaymentAmount)
                    resetSecondAmount()
                    resetPaymentMethod()
                    setEstimatedPaymentsForHeaderView(strFirstEstimatedPayment = mStrFirstPaymentAmount,
                        strSecondEstimatedPayment = mStrSecondPaymentAmount)
                    mIsFirstPaymentAmountAdded = true

                }
                // A new second amount keeps the first amount but clears the payment method, for
                // the same reason.
                AppConstants.SECOND_PAYMENT_AMOUNT -> {
                    mStrSecondPaymentAmount = strData.toString()
                    resetPaymentMethod()
                    setSecondPaymentAmount(mStrSecondPaymentAmount)
                    setEstimatedPaymentsForHeaderView(strFirstEstimatedPayment = mStrFirstPaymentAmount, strSecondEstimatedPayment = mStrSecondPaymentAmount)
                    mIsSecondPaymentAmountAdded = true

                }
            }
        }
    }


    /**
     * Builds the allowed-day list from the settings string and removes at most one entry equal to
     * strDayToRemove, e.g. a list holding "1" and "15" with "15" removed leaves "1". The fragment
     * must be attached, because the cast needs the non-null list that the helper returns.
     */
    private fun getFilteredAllowedDayList(
        strAllowedDays: String, strDayToRemove: String
    ): ArrayList<String> {
        val daysList =
            context?.let { CommonUtilityHelper.getAllowedDayListFromString(it, strAllowedDays) } as ArrayList<String>
        if (daysList.contains(strDayToRemove)) {
            daysList.remove(strDayToRemove)
        }
        return daysList
    }

    /**
     * Opens a day list under the given tag. If anything throws, accessibility is turned back on so
     * the form is not left inaccessible without a picker on top.
     */
    private fun showPaymentDay(tag: String, daysResults: List<String>?) {
        try {
            AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
            activity?.resources?.getString(R.string.selectPaymentDay)?.let { strTitle ->
                val fragment = ListOptionFragment.newInstance(
                    daysResults as ArrayList<String>, strTitle,
                    true,
                    this,
                    tag
                )
                // Replaces the form only when newInstance returned a fragment.
                if (fragment != null) {
                    (activity as BaseActivity).replaceFragment(
                        R.id.clBiMonthlyPaymentRoot,
                        fragment,
                        true
                    )
                }

            }

        } catch (nullPointerExceptionObject: NullPointerException) {
            mBimonthlyBinder?.let {
                AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it)
            }

            nullPointerExceptionObject.printStackTrace()
        } catch (exceptionObject: Exception) {
            mBimonthlyBinder?.let {
                AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it)
            }
            exceptionObject.printStackTrace()
        }
    }


    /**
     * Shows the first amount. The totalAmount option is shown as is. A specific amount is shown as
     * the totalBalance text, " / ", the currency-formatted amount and the maxPayment text, and it
     * also sets the summary max-label flag. The method returns early when detached and ignores any
     * exception.
     */
    private fun setFirstPaymentAmount(firstPaymentAmount: String) {
        if(context == null) return
        try {

            var strFirstPaymentAmount = firstPaymentAmount
            mShouldShowMaxLabelInSummary = false
            if (firstPaymentAmount != getString(R.string.totalAmount)) {
                strFirstPaymentAmount =
                    "${activity?.resources?.getString(R.string.totalBalance)} / ${CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(firstPaymentAmount, context)}${
                        activity?.resources?.getString(R.string.maxPayment)
                    }"
                mShouldShowMaxLabelInSummary = true
            }
            mBimonthlyBinder?.edtFirstAmount?.setData(strFirstPaymentAmount)
        } catch (e: Exception) {}

    }

    /**
     * Same display rule as setFirstPaymentAmount, applied to the second amount field. It writes
     * the shared max-label flag, so it overrides the value set by the first amount.
     */
    private fun setSecondPaymentAmount(secondPaymentAmount: String) {
        var strSecondPaymentAmount = secondPaymentAmount
        mShouldShowMaxLabelInSummary = false
        if (secondPaymentAmount != getString(R.string.totalAmount)) {
            strSecondPaymentAmount =
                "${activity?.resources?.getString(R.string.totalBalance)} / ${CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(secondPaymentAmount, context)}${
                    activity?.resources?.getString(R.string.maxPayment)
                }"
            mShouldShowMaxLabelInSummary = true
        }
        mBimonthlyBinder?.edtSecondAmount?.setData(strSecondPaymentAmount)
    }


    /**
     * In edit mode strData is a stored start date, and the displayed day is derived from it with
     * getLastDayInStringFromGivenDate. Otherwise it is a label from the day list, converted by
     * getPaymentDayFrom293031ToConvertedString. The flag is set in both cases.
     */
    private fun setSecondPaymentDay(strData: Any?, isEditBimonthly: Boolean = false) {
        if (isEditBimonthly) {
            activity?.let { context ->
                DateTimeUtil.getLastDayInStringFromGivenDate(strData.toString(), context)
                    ?.let { day ->
                        mBimonthlyBinder?.edtSecondPaymentDay?.setData(day)
                    }
            }

        } else {
            mBimonthlyBinder?.edtSecondPaymentDay?.setData(
                CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    activity,
                    strData as String, true
                )
            )
        }
        mIsSecondPaymentDayAdded = true
    }

    /**
     * Same as setSecondPaymentDay, but writes the first payment day field.
     */
    private fun setFirstPaymentDay(strData: Any?, isEditBimonthly: Boolean = false) {
        if (isEditBimonthly) {
            activity?.let { context ->
                DateTimeUtil.getLastDayInStringFromGivenDate(strData.toString(), context)
                    ?.let { day ->
                        mBimonthlyBinder?.edtFirstPaymentDay?.setData(day)
                    }
            }

        } else {
            mBimonthlyBinder?.edtFirstPaymentDay?.setData(
                CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    activity,
                    strData as String, true
                )
            )
        }
        mIsFirstPaymentDayAdded = true
    }

    /**
     * Keeps the month both in mStrStartDate for the summary and in the view's data, which the save
     * flow reads to build the dates.
     */
    private fun setPaymentStartMonth(strData: Any?) {
        mStrStartDate = strData as String
        mBimonthlyBinder?.edtPaymentStartMonth?.setData(strData.toString())
        mIsStartMonthAdded = true
    }

    /**
     * mStrEndMonth only holds the display text. The value sent in the request is mStrEndDate,
     * which each caller sets separately.
     */
    private fun setPaymentEndMonth(strData: Any?) {
        mStrEndMonth = strData as String
        mBimonthlyBinder?.edtPaymentEndMonth?.setData(strData.toString())
        mIsEndMonthAdded = true
    }

    /**
     * Nothing to clean up when a picker is cancelled.
     */
    override fun onCancel() {

    }

    /**
     * Receives the payment method result. An existing method arrives as a
     * PaymentMethodResponseModel and is checked for bank, card, then SEPA info in that order. A
     * newly added method arrives as a NewPaymentMethodRequestAndResponseModel and is checked for
     * SEPA, then isCardInfo, then bank. If nothing matches, nothing is stored.
     */
    override fun onDataSent(strTag: Any, strData: Any) {

        mBimonthlyBinder?.let {
            AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it)
        }
        if (strTag == "back button arrow press") {
            return
        }

        // Runs for every tag except the back press, before the tag is inspected.
        mBimonthlyBinder?.edtPaymentMethod?.clearImageColor()

        if (strTag == AppConstants.PAYMENT_METHOD) {
            val paymentMethodModel = strData as PaymentMethodResponseModel

            val convenienceFee = paymentMethodModel.convenience_fee.toString()
            if (paymentMethodModel.bankInfo != null) {

                prepareRequestDataForPaymentMethodModel(
                    cardInfoObject = null,
                    bankInfoObject = paymentMethodModel.bankInfo,
                    sepaInfoObject = null,
                    strConvenienceFee = convenienceFee,
                    paymentMethodResponseModel = paymentMethodModel
                )
            } else if (paymentMethodModel.cardInfo != null) {
                prepareRequestDataForPaymentMethodModel(
                    cardInfoObject = paymentMethodModel.cardInfo,
                    bankInfoObject = null,
                    sepaInfoObject = null,
                    strConvenienceFee = convenienceFee,
                    paymentMethodResponseModel = paymentMethodModel
                )
            } else if (paymentMethodModel.sepaInfo != null) {
                prepareRequestDataForPaymentMethodModel(
                    cardInfoObject = null,
                    bankInfoObject = null,
                    sepaInfoObject = paymentMethodModel.sepaInfo,
                    strConvenienceFee = convenienceFee,
                    paymentMethodResponseModel = paymentMethodModel
                )
            }
        } else if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
            val paymentMethodModel = strData as NewPaymentMethodRequestAndResponseModel
            val convenienceFee = paymentMethodModel.convenienceFee.toString()
            when {
                paymentMethodModel.sepaInfo != null -> {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = null,
                        bankInfoObject = null,
                        sepaInfoObject = paymentMethodModel.sepaInfo,
                        strConvenienceFee = convenienceFee,
                        paymentMethodResponseModel = paymentMethodModel
                    )
                }
                // A new card is recognised by its isCardInfo flag rather than by a non-null
                // cardInfo.
                paymentMethodModel.isCardInfo == true -> {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = paymentMethodModel.cardInfo,
                        bankInfoObject = null,
                        sepaInfoObject = null,
                        strConvenienceFee = convenienceFee,
                        paymentMethodResponseModel = paymentMethodModel
                    )
                }
                paymentMethodModel.bankInfo != null -> {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = null,
                        bankInfoObject = paymentMethodModel.bankInfo,
                        sepaInfoObject = null,
                        strConvenienceFee = convenienceFee,
                        paymentMethodResponseModel = paymentMethodModel
                    )
                }
            }
        }
    }

    /**
     * Puts back a numeric placeholder and clears the flag, so the payment method and save steps
     * require a new second amount.
     */
    private fun resetSecondAmount() {
        mStrSecondPaymentAmount = "0.0"
        mIsSecondPaymentAmountAdded = false
        mBimonthlyBinder?.edtSecondAmount?.resetView()
    }

    /**
     * Copies the ids, nickname and summary label pair from either model type. Then, only when a
     * method id is known, it shows the method in the form and builds exactly one of the SEPA, bank
     * or card JSON objects, nulling the other two. Finally it stores the fee for both payments and
     * updates the dashboard estimates.
     */
    private fun prepareRequestDataForPaymentMethodModel(
        cardInfoObject: CardInfo?, bankInfoObject: BankInfo?,
        sepaInfoObject: SepaInfo?,  strConvenienceFee: String, paymentMethodResponseModel: Any? = null,
    ) {


        if (paymentMethodResponseModel is PaymentMethodResponseModel) {
            mCustomerPaymentAccountId =
                paymentMethodResponseModel.id.toString()
            mStrNickName = paymentMethodResponseModel.nickname.toString()
            mStrPaymentTypeId = paymentMethodResponseModel.paymentMethodId.toString()
            cardTypeId = paymentMethodResponseModel.cardTypeIdValue
            paymentTypeId = paymentMethodResponseModel.paymentTypeId.toString()
            mPaymentMethodSummaryLabelPair =
                mBimonthlyViewModel?.getPaymentSummaryPair(
                    mStrPaymentTypeId,
                    paymentMethodResponseModel
                )
        } else if (paymentMethodResponseModel is NewPaymentMethodRequestAndResponseModel) {
            mCustomerPaymentAccountId =
                paymentMethodResponseModel.id.toString()
            mStrNickName = paymentMethodResponseModel.nickname.toString()
            mStrPaymentTypeId = paymentMethodResponseModel.paymentMethodId.toString()
            cardTypeId = paymentMethodResponseModel.cardTypeIdValue
            paymentTypeId = paymentMethodResponseModel.paymentTypeId.toString()
            mPaymentMethodSummaryLabelPair =
                mBimonthlyViewModel?.getPaymentSummaryPair(
                    mStrPaymentTypeId,
                    paymentMethodResponseModel
                )
        }

        if (mStrPaymentTypeId.isNotEmpty()) {
            if (mStrPaymentTypeId.isNotEmpty()) {
                // The icon is looked up from paymentMethodId as an Int, so that id must be
                // numeric.
                mBimonthlyBinder?.edtPaymentMethod?.setRightIconForPaymentMethod(
                    mStrPaymentTypeId.toInt(),
                    cardTypeId
                )
            }

            // SEPA: the top-level object holds the nickname plus a nested object with IBAN, BIC,
            // debtor and creditor details, signature data and the signing date.
            if (sepaInfoObject != null) {
                if (paymentMethodResponseModel != null) {
                    CommonUtilityHelper.getCardDisplayName(requireContext(), paymentMethodResponseModel)
                        ?.let {
                            mBimonthlyBinder?.edtPaymentMethod?.setData(it)
                        }
                }
                mJsonObjectSepaInfo = JSONObject()
                mJsonObjectCardInfo = null
                mJsonObjectBankInfo = null
                val jsonObject = JSONObject()
                mJsonObjectSepaInfo?.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                mJsonObjectSepaInfo?.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                mJsonObjectSepaInfo?.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)

                mJsonObjectSepaInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                    sepaInfoObject.nickname
                )

                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_IBAN, sepaInfoObject.iban)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_BIC, sepaInfoObject.bic)
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_NAME,
                    sepaInfoObject.debtorName
                )
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_ADDDRESS,
                    sepaInfoObject.debtorAddress
                )
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_NAME,
                    sepaInfoObject.creditorName
                )
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_ADDRESS,
                    sepaInfoObject.creditorAddress
                )
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNATURE_DATA,
                    sepaInfoObject.signatureData
                )
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNED_ON,
                    sepaInfoObject.signedOn
                )
                mJsonObjectSepaInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO,
                    jsonObject
                )
            } else if (bankInfoObject != null) {
                mJsonObjectCardInfo = null
                mJsonObjectSepaInfo = null
                mJsonObjectBankInfo = JSONObject()

                mBimonthlyBinder?.edtPaymentMethod?.setData(
                    CommonUtilityHelper.getEcheckDisplayName(
                        requireContext(),
                        bankInfoObject
                    )
                )

                mJsonObjectBankInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                    bankInfoObject.nameOnAccount
                )
                mJsonObjectBankInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_BANK_NAME,
                    bankInfoObject.bankName
                )
                mJsonObjectBankInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                    bankInfoObject.routingNumber
                )
                mJsonObjectBankInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                    bankInfoObject.accountNumberMasked
                )
                mJsonObjectBankInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID,
                    bankInfoObject.accountTypeId
                )
                mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, mStrNickName)

                // Plaid ids are added only when both the customer and the account Plaid ids are
                // non-empty. The verification status is added independently whenever it is
                // present.
                if (bankInfoObject.customerPlaidAccountIdStringValue.isNotEmpty() && bankInfoObject.plaidAccountIdStringValue.isNotEmpty()) {
                    mJsonObjectBankInfo?.put(AuthCaptureRepository.ACCOUNT_PLAID_ID, bankInfoObject.plaidAccountIdStringValue)
                    mJsonObjectBankInfo?.put(AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID, bankInfoObject.customerPlaidAccountIdStringValue)
                }
                if (bankInfoObject.plaidVerificationStatusValue.isNotEmpty()) {
                    mJsonObjectBankInfo?.put(
                        SaveScheduledPaymentsRepository.PLAID_VERIFICATION_STATUS,
                        bankInfoObject.plaidVerificationStatusValue
                    )
                }
            } else {
                // Any method that is neither SEPA nor bank is sent as a card. cardInfoObject can
                // be null here; JSONObject.put with a null value removes the key rather than
                // storing it.
                mJsonObjectCardInfo = JSONObject()
                mJsonObjectBankInfo = null
                mJsonObjectSepaInfo = null
                if (paymentMethodResponseModel != null) {
                    CommonUtilityHelper.getCardDisplayName(requireContext(), paymentMethodResponseModel)
                        ?.let {
                            mBimonthlyBinder?.edtPaymentMethod?.setData(it)
                        }
                }
                mJsonObjectCardInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                    cardInfoObject?.nameOnCard
                )
                mJsonObjectCardInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                    cardInfoObject?.maskedCardNumber
                )
                mJsonObjectCardInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH,
                    cardInfoObject?.expMonth
                )
                mJsonObjectCardInfo?.put(
                    SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR,
                    cardInfoObject?.expYear
                )
                // The postal code is only sent for properties that are not international.
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    mJsonObjectCardInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                        cardInfoObject?.postalCode
                    )
                }
                mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, mStrNickName)
                // The secure token is sent only when it is valid and there is no customer payment
                // account id.
                if (cardInfoObject?.secure_token.isValidString() && !mCustomerPaymentAccountId.isValidString()) {
                    mJsonObjectCardInfo?.put(
                        SaveScheduledPaymentsRepository.SECURE_REFERENCE_NUMBER,
                        cardInfoObject?.secure_token
                    )
                }
            }
            // One fee is applied to both payments, with commas removed, e.g. "1,000.00" becomes
            // "1000.00".
            mFirstConvenienveFee = strConvenienceFee.replace(",", "")
            mSecondConvenienveFee = strConvenienceFee.replace(",", "")
            // SEPA methods skip the dashboard fee and the header estimate update, and the form's
            // fee view is hidden for them.
            if (sepaInfoObject == null) {
                setEstimatedConvenienveFee(
                    strFirstEstimatedConvenienceFee = mFirstConvenienveFee,
                    strSecondEstimatedConvenienveFee = mSecondConvenienveFee,
                )
                setEstimatedPaymentsForHeaderView(
                    strFirstEstimatedPayment = mStrFirstPaymentAmount,
                    strSecondEstimatedPayment = mStrSecondPaymentAmount
                )
            }

            // Set for every method kind once a method id is known, which satisfies validateForm.
            mIsPaymentMethodAdded = true
            if (sepaInfoObject != null) {
                mBimonthlyBinder?.edtPaymentMethod?.hideConvenienceFeeView()
            }
            mBimonthlyBinder?.edtPaymentMethod?.setConvenienceFeeData(strConvenienceFee)
        }
    }

    private fun enableSaveButton(isEnable: Boolean) {
        mBimonthlyBinder?.btnBimonthlySave?.isEnabled = isEnable
    }

    /**
     * Stores and shows the estimated payments on the dashboard fragment, which is found by its
     * class simple name. If that fragment is not found, the estimate fields used by the summary
     * are not updated either.
     */
    private fun setEstimatedPaymentsForHeaderView(strFirstEstimatedPayment: String, strSecondEstimatedPayment: String) {

        // update estimated payment values shown on the auto payment dashboard
        val strTagNewDashboardFragment = NewAutoPaymentDashboardFragment().javaClass.simpleName
        fragmentManager?.findFragmentByTag(strTagNewDashboardFragment)?.let {
            if (it is NewAutoPaymentDashboardFragment) {
                mFirstEstimatedPayment = strFirstEstimatedPayment
                mSecondEstimatedPayment = strSecondEstimatedPayment

                // add convenience fee in estimated payments
                if(mFirstConvenienveFee.isNotEmpty() && mSecondConvenienveFee.isNotEmpty()) {
                    if(mFirstEstimatedPayment.isNotEmpty() && mFirstEstimatedPayment != getString(R.string.totalAmount)) {
                        mFirstEstimatedPayment = (mFirstEstimatedPayment.toFloat() + mFirstConvenienveFee.toFloat()).toString()
                    }
                    if(mSecondEstimatedPayment.isNotEmpty() && mSecondEstimatedPayment != getString(R.string.totalAmount)) {
                        mSecondEstimatedPayment = (mSecondEstimatedPayment.toFloat() + mFirstConvenienveFee.toFloat()).toString()
                    }
                } else {
                    // Without a fee, the estimates are only normalised through Float, e.g. "200"
                    // becomes "200.0".
                    if(mFirstEstimatedPayment.isNotEmpty() && mFirstEstimatedPayment != getString(R.string.totalAmount)) {
                        mFirstEstimatedPayment = mFirstEstimatedPayment.toFloat().toString()
                    }
                    if(mSecondEstimatedPayment.isNotEmpty() && mSecondEstimatedPayment != getString(R.string.totalAmount)) {
                        mSecondEstimatedPayment = mSecondEstimatedPayment.toFloat().toString()
                    }
                }

                // The totalAmount text passes through without currency formatting.
                if(mFirstEstimatedPayment != getString(R.string.totalAmount)) {
                    mFirstEstimatedPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mFirstEstimatedPayment, context)
                }
                if(mSecondEstimatedPayment != getString(R.string.totalAmount)) {
                    mSecondEstimatedPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mSecondEstimatedPayment, context)
                }

                it.estimatedChargeView?.setBimonthlyPaymentView(
                    mFirstEstimatedPayment,
                    mSecondEstimatedPayment,
                )
            }
        }
    }
    /**
     * Shows both fees on the dashboard, formatted for the currency. If either fee is empty, both
     * are cleared with empty strings.
     */
    private fun setEstimatedConvenienveFee(
        strFirstEstimatedConvenienceFee: String,
        strSecondEstimatedConvenienveFee: String) {
        val strTagNewDashboardFragment = NewAutoPaymentDashboardFragment().javaClass.simpleName
        val fragment = fragmentManager?.findFragmentByTag(strTagNewDashboardFragment)
        if (strFirstEstimatedConvenienceFee.isNotEmpty() && strSecondEstimatedConvenienveFee.isNotEmpty()) {
            fragment?.let {
                if (it is NewAutoPaymentDashboardFragment) {
                    it.estimatedChargeView?.setConvenienveFee(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            strFirstEstimatedConvenienceFee, context
                        ),
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            strSecondEstimatedConvenienveFee, context
                        )
                    )
                }
            }
        } else {
            fragment?.let {
                if (it is NewAutoPaymentDashboardFragment) {
                    it.estimatedChargeView?.setConvenienveFee("", "")
                }
            }
        }
    }

    /**
     * Pre-fills the form from the stored model when editing. Days come from each payment's start
     * date. A max amount of "0" means the totalAmount option. The start month comes from the first
     * payment's start date. The end date value 0 means until cancelled, 1 means until cancelled or
     * moved out, and any other value is a timestamp.
     */
    private fun setEditFlowData() {
        if (mIsBiMonthlyPaymentsEdit!!) {
            mBimonthlyModel?.let { model ->
                // 1) Set first payment day data
                val formattedDayInString = mBimonthlyModel?.firstPayment?.startDateValue?.let {
                    DateTimeUtil.getDayFromMonthAndYear(it)
                }

                // The day string must parse as an integer. The suffixed form from
                // getDayNumberSuffix becomes the stored day label.
                val strDayNumber = formattedDayInString?.let { Integer.parseInt(it) }?.let {
                    CommonUtilityHelper.getDayNumberSuffix(it)
                }

                strDayNumber?.let {
                    mStrFirstPaymentDay = it
                }

                // method will get invoked when "isBiMonthlyPaymentsEdit" is true
                mBimonthlyModel?.firstPayment?.startDateValue?.let {
                    // Passes the raw start date with the edit flag, so the displayed day is
                    // derived from that date.
                    setFirstPaymentDay(it, mIsBiMonthlyPaymentsEdit!!)
                }


                // 2) Set second payment day data
                val formattedDayInStringForSecondPayment =
                    mBimonthlyModel?.secondPayment?.startDateValue?.let {
                        DateTimeUtil.getDayFromMonthAndYear(it)
                    }

                val strDayNumberForSecondPayments = formattedDayInStringForSecondPayment?.let { Integer.parseInt(it) }?.let {
                    CommonUtilityHelper.getDayNumberSuffix(it)
                }

                strDayNumberForSecondPayments?.let {
                    mStrSecondPaymentDay = it
                }

                // method will get invoked when "isBiMonthlyPaymentsEdit" is true
                mBimonthlyModel?.secondPayment?.startDateValue?.let {
                    setSecondPaymentDay(it, mIsBiMonthlyPaymentsEdit!!)
                }

                // 3) Set first payment amount value
                val strMaxFirstPaymentAmount =
                     if (mBimonthlyModel?.firstPayment?.maxPaymentAmount == "0") {
                        resources.getString(R.string.totalAmount)
                    }else{
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mBimonthlyModel?.firstPayment?.maxPaymentAmountValue, context)
                    }

                mBimonthlyBinder?.edtFirstAmount?.setData(strMaxFirstPaymentAmount)
                if (mBimonthlyModel?.firstPayment?.maxPaymentAmount != "0") {
                    // The !! requires maxPaymentAmountValue to be present whenever the max amount
                    // is not "0".
                    val maxFirstPaymentAmountValue = mBimonthlyModel?.firstPayment?.maxPaymentAmountValue!!
                    mStrFirstPaymentAmount = maxFirstPaymentAmountValue
                    setEstimatedPaymentsForHeaderView(strFirstEstimatedPayment = maxFirstPaymentAmountValue, strSecondEstimatedPayment = mStrSecondPaymentAmount)
                } else {
                    mStrFirstPaymentAmount = strMaxFirstPaymentAmount
                }
                    // The amount counts as added in both branches, so editing can save without
                    // choosing the amount again.
                    mIsFirstPaymentAmountAdded = true

                // 4) Set second payment amount value
                val strMaxSecondPaymentAmount =
                    if (mBimonthlyModel?.secondPayment?.maxPaymentAmountValue == "0") {
                        resources.getString(R.string.totalAmount)
                    } else {
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mBimonthlyModel?.secondPayment?.maxPaymentAmountValue, context)
                    }

                mBimonthlyBinder?.edtSecondAmount?.setData(strMaxSecondPaymentAmount)
                if (mBimonthlyModel?.secondPayment?.maxPaymentAmountValue != "0") {
                    val maxSecondPaymentAmountValue = mBimonthlyModel?.secondPayment?.maxPaymentAmountValue!!
                    mStrSecondPaymentAmount = maxSecondPaymentAmountValue
                    setEstimatedPaymentsForHeaderView(strFirstEstimatedPayment = mStrFirstPaymentAmount, strSecondEstimatedPayment = maxSecondPaymentAmountValue)
                } else {
                    mStrSecondPaymentAmount = strMaxSecondPaymentAmount
                }
                    mIsSecondPaymentAmountAdded = true

                // 5) Set payment start month value
                DateTimeUtil.getMMYYYYFromTimeStamp(mBimonthlyModel?.firstPayment?.startDate.toString())?.let {
                        setPaymentStartMonth(it)
                    }

                // 6) Set payment end month value
                if (!mBimonthlyModel?.endDateValue.isNullOrEmpty()) {
                    val strEndDateValue = mBimonthlyModel?.endDateValue?.let {
                        when {
                            Integer.parseInt(it) == 0 -> {
                                resources.getString(R.string.untilICancel)
                            }
                            Integer.parseInt(mBimonthlyModel?.endDateValue!!) == 1 -> {
                                resources.getString(R.string.UntilICancelOrMoveOut)
                            }
                            else -> {
                                DateTimeUtil.getMonthAndYearFromTimeStamp(
                                    mBimonthlyModel?.endDateValue?.let {
                                        Integer.parseInt(it)
                                    }!!
                                )
                            }
                        }
                    }

                    setPaymentEndMonth(strEndDateValue)
                    mStrEndDate = mBimonthlyModel?.endDateValue!!
                }
            }
        }
    }

    /**
     * Clears the fees on the dashboard and puts the method field back to its placeholder. The
     * account id and the JSON objects keep their old values, but validateForm now requires a new
     * choice.
     */
    private fun resetPaymentMethod() {
        mFirstConvenienveFee = ""
        mSecondConvenienveFee = ""
        this.setEstimatedConvenienveFee(mFirstConvenienveFee, mSecondConvenienveFee)
        mBimonthlyBinder?.edtPaymentMethod?.resetView()
        mBimonthlyBinder?.edtPaymentMethod?.setNormalState(getString(R.string.paymentMethod))
        mIsPaymentMethodAdded = false
    }

    /**
     * Checks every flag rather than stopping at the first miss, so every missing field shows its
     * error state at the same time. It returns true only when all seven flags are set.
     */
    private fun validateForm(): Boolean? {
        hideErrorBanner()
        var isValid = true

        if (!mIsFirstPaymentDayAdded) {
            mBimonthlyBinder?.edtFirstPaymentDay?.setErrorState()
            isValid = false
        }
        if (!mIsFirstPaymentAmountAdded) {
            mBimonthlyBinder?.edtFirstAmount?.setErrorState()
            isValid = false
        }
        if (!mIsSecondPaymentDayAdded) {
            mBimonthlyBinder?.edtSecondPaymentDay?.setErrorState()
            isValid = false
        }
        if (!mIsSecondPaymentAmountAdded) {
            mBimonthlyBinder?.edtSecondAmount?.setErrorState()
            isValid = false
        }
        if (!mIsStartMonthAdded) {
            mBimonthlyBinder?.edtPaymentStartMonth?.setErrorState()
            isValid = false
        }
        if (!mIsEndMonthAdded) {
            mBimonthlyBinder?.edtPaymentEndMonth?.setErrorState()
            isValid = false
        }
        if (!mIsPaymentMethodAdded) {
            mBimonthlyBinder?.edtPaymentMethod?.setErrorState()
            isValid = false
        }

        return isValid
    }

    /**
     * Scrolls the form before showing the message.
     */
    private fun showErrorBanner(errorMessage: String) {
        scrollViewToTop()
        mBimonthlyBinder?.incBiMonthlyErrorBanner.let {
            if (it != null) {
                it.showBanner(errorMessage)
            }
        }

    }

    private fun hideErrorBanner() {
        mBimonthlyBinder?.incBiMonthlyErrorBanner.let {
            if (it != null) {
                it.hideBanner()
            }
        }
    }

    /**
     * Scrolls the form to a vertical offset of 100 pixels.
     */
    private fun scrollViewToTop() {
        mBimonthlyBinder?.srvBimonthlyScrollView?.scrollTo(
            0, 100
        )
    }

    /**
     * The host activity must be a DashBoardActivity for this cast to succeed.
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    private fun hideTermsAndCondition() {
        mBimonthlyBinder?.incBiMonthlyPaymentTermsAndCondition?.setVisibility(false)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment AddEditBimonthlyPaymentFragment.
         */
        fun newInstance(
            biMonthlyPaymentModel: BimonthlyModel? = null, isBiMonthlyPaymentEdit: Boolean? = null
        ): AddEditBimonthlyPaymentFragment {
            // newInstance() with no edit flag returns a fragment without arguments, which gives
            // the add flow. newInstance(model, true) stores the model and the flag.
            val addEditBiMonthlyPaymentScreenFragment =
                AddEditBimonthlyPaymentFragment()

            val bundle = Bundle()
            // The bundle is attached only for edits, so getArgs leaves its defaults in place for a
            // new schedule.
            if (isBiMonthlyPaymentEdit == true) {
                bundle.putSerializable("bi-monthly", biMonthlyPaymentModel)
                bundle.putBoolean(
                    SaveScheduledPaymentsRepository.KEY_IS_EDIT_BI_MONTHLY_PAYMENT,
                    isBiMonthlyPaymentEdit
                )
                addEditBiMonthlyPaymentScreenFragment.arguments = bundle
            }
            return addEditBiMonthlyPaymentScreenFragment
        }
    }
}
