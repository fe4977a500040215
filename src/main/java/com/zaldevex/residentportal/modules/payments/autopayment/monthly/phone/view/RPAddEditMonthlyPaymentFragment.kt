/*
 * Drives a form for creating or editing a monthly automatic payment: the user picks an amount, a
 * payment method, a payment day, a start month and an end month, each in a picker fragment shown
 * in flLoaderMonthlyPayment that reports back through the listener overrides. Each choice sets a
 * selection flag, display strings for the summary, and keys in monthlyJsonObject, whose nested
 * standardJsonObject carries the amount fields. Estimated charges and fees are pushed to the
 * RPNewAutoPaymentDashboardFragment in flMainDashboard. Settings are copied from the
 * LiveDataHolder singleton by getSchedulePaymentSetting, which must run before the edit prefill
 * and the default-method auto-submit. Submitting checks all five flags, derives the start date and
 * replaces the dashboard with RPAutoPaymentSummaryFragment, which gets the JSON and the summary
 * rows.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnMonthlyPaymentAmountListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpMonthlyPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPAutoPaymentSummaryFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPMonthlyPaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject

/**
 * List pickers answer through OnBaseListPositionFragmentClickListener, the amount picker through
 * the six-argument onDataSent and the payment method picker through the two-argument onDataSent,
 * so this one instance is the listener for every picker it opens.
 */
class RPAddEditMonthlyPaymentFragment : BaseFragment(), OnBaseListFragmentClickListener, OnMonthlyPaymentAmountListener {
    /**
     * Icon id and label for the payment method row of the summary; set by
     * prepareRequestDataForPaymentMethodModel through the view model, and the method row is left
     * out of the summary while this is null.
     */
    var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    private var mNewPaymentMethodResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    private lateinit var monthlyAutoPaymentViewModel: MonthlyAutoPaymentViewModel
    /**
     * Existing payment read from the arguments; it is only used to prefill the form in
     * editAutoPaymentAPICall.
     */
    private var monthlyPaymentModel: StandardModel? = null
    /**
     * Passed to the summary's estimated monthly payment row; set true only when a variable amount
     * with a separate maximum is chosen in the amount picker or restored in edit mode.
     */
    var shouldShowMaxPaymentLabel = false
    private lateinit var monthlyPaymentsViewBinder: FragmentRpMonthlyPaymentBinding
    /**
     * Root view kept after the first inflation, so coming back to this fragment reuses the same
     * view and form state instead of running initUi again.
     */
    private var viewMonthlyPayments: View? = null
    /**
     * Full balance as a raw amount string; starts at "0", is replaced in initUi by the estimate
     * from LiveDataHolder, and is the amount used whenever total balance is chosen.
     */
    private var mStrEstimatedCharges: String = "0"
    /**
     * Raw day value from the day picker or the view model; it feeds the start month options and
     * the start date, while mStrPaymentsDay holds the text shown for the day.
     */
    private var mStrPaymentDay: String = ""
    /**
     * Selection flags read by validateMonthlyAutoPaymentField; they are nullable, but the checks
     * compare with == false, so only an explicit false counts as missing.
     */
    private var isPaymentAmountSelected: Boolean? = false
    private var isPaymentMethodSelected: Boolean? = false
    private var isPaymentDaySelected: Boolean? = false
    private var isPaymentStartMonthSelected: Boolean? = false
    private var isPaymentEndMonthSelected: Boolean? = false
    private var isPaymentTermsSelected: Boolean? = false
    private var isPaymentAgreeToDuplicateSelected: Boolean? = false
    /**
     * Fee taken from the available payment types response; setDataToPaymentMethodView declares a
     * local variable with the same name, so its assignments never reach this field.
     */
    private var mStrConvienanceFee: String = ""
    /**
     * Amount used to request payment types, to add the fee for the total and to feed the
     * dashboard; it stays "0" until an amount is chosen, restored or defaulted.
     */
    private var mStrPaymentAmount = "0"
    /**
     * Read from the arguments; the getBoolean default is false and newInstance writes the key only
     * together with a model, so edit prefill never runs without one.
     */
    private var isMonthlyPaymentsEdit: Boolean? = false
    var shouldShowPaymentSummaryPaymentAmount = true
    /**
     * Set by navigateToMonthlyAutoPaymentSummery; switches the estimated and total rows of the
     * summary to their variants with maximum amount information.
     */
    var shouldShowPaymentSummaryMaximumPaymentAmount = false
    private var isVariableAllowed: Boolean? = false
    private var isVariableCeilingHidden: Boolean? = false
    private var isVariableCeilingRequired: Boolean? = false
    private var isFixed: Boolean? = false
    /**
     * One-shot navigation flags from the arguments;
     * setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen clears both after reading them,
     * so its auto-fill runs at most once per instance.
     */
    var isNavigatedFromMakePaymentSummaryScreen = false
    var isNavigatedFromAlertsScreen = false
    /**
     * Request body handed to the summary screen; every selection removes its keys before putting
     * new ones, so choosing again replaces the earlier data instead of leaving stale keys.
     */
    private var monthlyJsonObject: JSONObject? = JSONObject()
    /**
     * Amount fields, stored in monthlyJsonObject under PARAMS_STANDARD; org.json keeps the same
     * instance, so later changes here are also visible through monthlyJsonObject.
     */
    private var standardJsonObject: JSONObject? = JSONObject()
    /**
     * Set only when a default payment method was applied on entry; onBackPress then opens a new
     * RPAutoPaymentFragment instead of the plain back navigation.
     */
    private var navigatedFromPaymentConfirmationScreen: Boolean? = false
    private var mStrStartMonth: String = ""
    private var mStrEndMonth: String = ""
    /**
     * Currency-formatted amount plus fee shown as the summary total; it is computed in
     * setDataToPaymentMethodView and only when the dashboard is present in flMainDashboard.
     */
    private var mStrTotalPayment: String = ""
    private var mStrPaymentsDay: String = ""
    /**
     * Fee text for the summary row; setConvenienceFee clears and refills it, and the summary omits
     * the row while it is empty or "0".
     */
    private var mStrConvienanceFees: String = ""
    /**
     * Text for the summary's estimated monthly payment row, such as the total balance label or a
     * formatted fixed amount.
     */
    private var mStrEstimatedMonthlyPayment: String = ""
    /**
     * The chosen method's maximum payment amount; raw when read from the method model, then
     * currency-formatted in place by getPaymentSummaryData.
     */
    var maxPaymentAmountLimit = ""

    companion object {
        /**
         * Both navigation flags are always written; the model and the edit flag are written only
         * when a model is given, so a null model yields a plain add form.
         */
        fun newInstance(
            monthlyPaymentModel: StandardModel? = null,
            isMonthlyPaymentEdit: Boolean = false, isCameFromMakePaymentScreen: Boolean = false,
            isNavigatedFromAlertsScreen: Boolean = false
        ): RPAddEditMonthlyPaymentFragment {
            val mRPAddEditMonthlyPaymentFragment = RPAddEditMonthlyPaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION, isCameFromMakePaymentScreen)
            bundle.putBoolean(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION, isNavigatedFromAlertsScreen)
            monthlyPaymentModel?.let {
                bundle.putSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD, it)
                bundle.putBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT, isMonthlyPaymentEdit)
            }
            mRPAddEditMonthlyPaymentFragment.arguments = bundle
            return mRPAddEditMonthlyPaymentFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and initUi happen only on the first call; later calls return the cached view
        // with its listeners and selections intact.
        if (viewMonthlyPayments == null) {
            monthlyPaymentsViewBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rp_monthly_payment,
                container, false
            )
            viewMonthlyPayments = monthlyPaymentsViewBinder.root
            // Exposes this fragment to the layout's data binding variable.
            monthlyPaymentsViewBinder.newAutoPaymentsMonthlyBinders =
                this
            initUi()
        }
        return viewMonthlyPayments
    }

    private fun initUi() {
        // The view model is scoped to this fragment, so it lives as long as the fragment instance
        // rather than just its view.
        monthlyAutoPaymentViewModel = ViewModelProviders.of(this).get(MonthlyAutoPaymentViewModel::class.java)
        // At this point mStrEstimatedCharges is still "0", so the dashboard first receives a
        // formatted zero; setEstimatedCharges only writes an amount when installment plans are
        // shown.
        setEstimatedCharges(
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, requireContext())
        )
        // The estimate comes from the cached scheduled charge total; a null result falls back to
        // "0.00", and that value then drives the total balance option.
        mStrEstimatedCharges = monthlyAutoPaymentViewModel.getEstimatedMonthlyAmount(
            LiveDataHolder.getInstance().mScheduledChargeResponseModel?.total
        ) ?: "0.00"
        monthlyPaymentsViewBinder.txtEstimatedMonthlyPayments.text =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, requireContext())
        if (arguments != null) {
            // Values written with putBoolean come back through getSerializable as boxed Booleans;
            // the null checks keep the default false when a key is absent.
            if (requireArguments().getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) != null) {
                isNavigatedFromMakePaymentSummaryScreen =
                    requireArguments().getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) as Boolean
            }
            if (requireArguments().getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) != null) {
                isNavigatedFromAlertsScreen =
                    requireArguments().getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) as Boolean
            }
            if (requireArguments().getSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD) != null) {
                monthlyPaymentModel =
                    requireArguments().getSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD) as StandardModel?
            }
            isMonthlyPaymentsEdit = arguments?.getBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT)
        }
        // Click handlers read the settings flags only when tapped, so registering them before
        // getSchedulePaymentSetting works; the edit prefill and default method steps after it need
        // the settings already loaded.
        setPaymentAmountOnClick()
        setPaymentMethodOnClick()
        setPaymentDayOnClick()
        setPaymentStartMonthOnClick()
        getSchedulePaymentSetting()
        setPaymentEndMonthOnClick()
        editAutoPaymentAPICall()
        setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen()
    }

    /**
     * Finds the dashboard in flMainDashboard and does nothing without it or its estimated charge
     * view; otherwise the monthly view is switched on, and the amount and installment disclaimer
     * are shown only when installment plans are active.
     */
    private fun setEstimatedCharges(estimatedCharges: String) {
        (requireActivity().supportFragmentManager.findFragmentById(R.id.flMainDashboard) as? RPNewAutoPaymentDashboardFragment)?.estimatedChargeView?.let {
            it.showMonthlyAutoPaymentView()
            if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                it.setEstimatedAmount(estimatedCharges)
                monthlyPaymentsViewBinder.txtInstallmementPlansDisclaimer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * To fetch and save schedule payment model
     */
    private fun getSchedulePaymentSetting() {
        // Copies the shared settings into the field; when the holder has none, the amount type
        // flags keep their current values.
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
        mScheduledPaymentsListWithSettingsResponseModel?.let {
            // as? Boolean yields null when allowed is missing or not a Boolean; the two ceiling
            // flags change only when a ceiling object exists and otherwise stay false.
            isVariableAllowed = it.settings?.amountTypesAllowed?.variable?.allowed as? Boolean
            if (it.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                isVariableCeilingHidden = it.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                isVariableCeilingRequired = it.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
            }
            isFixed = it.settings?.amountTypesAllowed!!.fixed as? Boolean
        }
    }

    private fun setPaymentAmountOnClick() {
        // Returning true consumes the touches that reach the root itself; a press anywhere on the
        // background hides the error banner.
        monthlyPaymentsViewBinder.llRootLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                disabledBanner()
            }
            true
        }
        // The amount picker gets the four amount type flags, each unwrapped with !!, so they must
        // be non-null at tap time, plus the full balance and this fragment as the receiver of the
        // six-argument onDataSent.
        monthlyPaymentsViewBinder.viewPaymentAmount.setOnClickListener {
            disabledBanner()
            // Form accessibility is switched off while a picker covers it; the picker callbacks
            // switch it back on.
            AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(monthlyPaymentsViewBinder)
            (activity as BaseActivity).replaceFragment(
                R.id.flLoaderMonthlyPayment, RPMonthlyPaymentAmountSelectionFragment.newInstance(
                    isVariableAllowed!!, isVariableCeilingHidden!!,
                    isVariableCeilingRequired!!, isFixed!!, this, mStrEstimatedCharges
                ), true
            )
        }
    }

    private fun disabledBanner() {
        monthlyPaymentsViewBinder.viewErrorBanner.hideBanner()
    }

    private fun setPaymentMethodOnClick() {
        monthlyPaymentsViewBinder.viewPaymentMethod.setOnClickListener {
            // Clicks on the method row are blocked for three seconds and re-enabled by the delayed
            // post below, so a double tap cannot stack two method pickers.
            monthlyPaymentsViewBinder.viewPaymentMethod.isClickable = false
            disabledBanner()
            if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                // Tells the method picker, through the shared holder, whether to hide convenience
                // fees; this is only updated in installment mode.
                LiveDataHolder.getInstance().mIsHideConvenienceFeesFromPaymentMethod =
                    monthlyAutoPaymentViewModel.returnTrueIfIsHideConvenienceFees()
            }
            // The method picker receives mStrPaymentAmount, so it opens only once the view model
            // accepts that amount; otherwise the banner shows paymentAmountError.
            if (monthlyAutoPaymentViewModel.returnTrueIfAmountIsValid(mStrPaymentAmount)) {
                AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(monthlyPaymentsViewBinder)
                (activity as BaseActivity).replaceFragment(
                    R.id.flLoaderMonthlyPayment,
                    RPPaymentMethodSelectionFragment.newInstance(
                        mStrPaymentAmount, this,
                        SaveScheduledPaymentsRepository.PARAMS_MONTHLY_PAYMENT_METHOD, false,
                        true, true
                    ), true
                )
            } else {
                val mStrError = resources.getString(R.string.paymentAmountError)
                showError(mStrError)
            }
            // Handler() binds to the looper of the current thread, which is the main thread inside
            // a click listener.
            Handler().postDelayed({
                monthlyPaymentsViewBinder.viewPaymentMethod.isClickable = true
            }, 3000L)
        }
    }

    private fun setPaymentEndMonthOnClick() {
        monthlyPaymentsViewBinder.viewPaymentEndMonth.setOnClickListener {
            disabledBanner()
            mScheduledPaymentsListWithSettingsResponseModel?.run {
                // endDateOptions hold raw option values; the picker shows their converted labels
                // in the same order, and the chosen position later indexes back into this list.
                val mEndMonthList = settings?.endDateOptions as ArrayList<Int>
                // Nothing opens when the view model rejects the option list.
                if (monthlyAutoPaymentViewModel.returnTrueIfDateIsValid(mEndMonthList)) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(monthlyPaymentsViewBinder)
                    (activity as BaseActivity).replaceFragment(
                        R.id.flLoaderMonthlyPayment, ListOptionFragment.newInstance(
                            CommonUtilityHelper.getEndDateFromTimeStamp(requireContext(), mEndMonthList) as ArrayList<String>,
                            getString(R.string.selectPaymentEndMonth), false, this@RPAddEditMonthlyPaymentFragment,
                            AppConstants.PAYMENTS_END_MONTH
                        ), true
                    )
                }
            }
        }
    }

    private fun setPaymentStartMonthOnClick() {
        // Start month options are built from mStrPaymentDay, which is empty until a day is chosen
        // or restored.
        monthlyPaymentsViewBinder.viewPaymentStartMonth.setOnClickListener {
            AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(monthlyPaymentsViewBinder)
            disabledBanner()
            (activity as BaseActivity).replaceFragment(
                R.id.flLoaderMonthlyPayment, ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(mStrPaymentDay) as ArrayList<String>,
                    getString(R.string.selectPaymentStartMonth), false, this,
                    AppConstants.PAYMENTS_START_MONTH
                ), true
            )
        }
    }

    private fun setPaymentDayOnClick() {
        monthlyPaymentsViewBinder.viewPaymentDay.setOnClickListener {
            try {
                disabledBanner()
                // Allowed days come from the settings; a null result opens nothing, and any
                // exception is printed and ignored.
                monthlyAutoPaymentViewModel.getPaymentAllowedDays(mScheduledPaymentsListWithSettingsResponseModel)
                    ?.let {
                        AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(monthlyPaymentsViewBinder)
                        (activity as BaseActivity).replaceFragment(
                            R.id.flLoaderMonthlyPayment, ListOptionFragment.newInstance(
                                it as ArrayList<String>, getString(R.string.selectPaymentDay), true,
                                this, AppConstants.PAYMENTS_DAY_LIST
                            ), true
                        )
                    }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        strData: Any,
        strPosition: Any
    ) {
        // The callback can arrive after the fragment is detached; without a context the string and
        // view calls below would fail.
        if (context == null) return
        try {
            // Accessibility is restored first, so the form is usable again even when the picker
            // was only closed.
            AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(monthlyPaymentsViewBinder)
            // This tag marks a picker dismissed without a choice; no selection state changes.
            if (strTag == "back button arrow press") return
            if (strTag == AppConstants.PAYMENTS_DAY_LIST) {
                // A new day invalidates the start month, because its option list was built from
                // the old day, so the month view is reset and must be picked again.
                isPaymentDaySelected = true
                isPaymentStartMonthSelected = false
                mStrPaymentDay = strData as String
                monthlyPaymentsViewBinder.viewPaymentStartMonth.resetView(getString(R.string.lblSelectOne))
                // The helper converts the raw day for display; its result is what the day row and
                // the summary show.
                mStrPaymentsDay = CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    activity,
                    strData, true
                )
                isPaymentStartMonthSelected = false
                monthlyPaymentsViewBinder.viewPaymentDay.setSelectedOptionText(mStrPaymentsDay)
            } else if (strTag == AppConstants.PAYMENTS_START_MONTH) {
                mStrStartMonth = strData as String
                isPaymentStartMonthSelected = true
                monthlyPaymentsViewBinder.viewPaymentStartMonth.setSelectedOptionText(strData.toString())
            } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
                // The position, not the label, selects the stored value: picking the second label
                // stores endDateOptions[1] under PARAMS_END_DATE.
                val mEndMonthList = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions!!
                isPaymentEndMonthSelected = true
                mStrEndMonth = strData as String
                monthlyPaymentsViewBinder.viewPaymentEndMonth.setSelectedOptionText(strData.toString())
                monthlyJsonObject?.let {
                    it.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                    it.put(
                        SaveScheduledPaymentsRepository.PARAMS_END_DATE,
                        mEndMonthList[strPosition as Int]
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Not used by this screen; its list pickers report through the position variant.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    override fun onDataSent(strTag: Any, strData: Any) {
        // Payment method picker result; all of the handling lives in setDataToPaymentMethodView.
        setDataToPaymentMethodView(strTag, strData)
    }

    /**
     * Writes the chosen method into monthlyJsonObject and the method view. Ids come from whichever
     * of the two model types is passed; for any other value they stay null, so no ids are written
     * and the view and info objects below are left untouched.
     */
    private fun prepareRequestDataForPaymentMethodModel(
        cardInfoObject: CardInfo?,
        bankInfoObject: BankInfo?,
        strConvenienceFee: String?,
        paymentMethodResponseModel: Any? = null,
        sepaInfoObject: SepaInfo?
    ) {
        val id: String?
        val nickname: String?
        val paymentMethodId: String?
        val paymentTypeId: String?
        val cardTypeIdValue: Int?
        when (paymentMethodResponseModel) {
            is PaymentMethodResponseModel -> {
                id = paymentMethodResponseModel.id
                nickname = paymentMethodResponseModel.nickname
                paymentMethodId = paymentMethodResponseModel.paymentMethodId
                paymentTypeId = paymentMethodResponseModel.paymentTypeId
                cardTypeIdValue = paymentMethodResponseModel.cardTypeIdValue
                mPaymentMethodSummaryLabelPair =
                    monthlyAutoPaymentViewModel.getPaymentSummaryPair(paymentMethodId, paymentMethodResponseModel)
            }
            is NewPaymentMethodRequestAndResponseModel -> {
                id = paymentMethodResponseModel.id
                nickname = paymentMethodResponseModel.nickname
                paymentMethodId = paymentMethodResponseModel.paymentMethodId
                paymentTypeId = paymentMethodResponseModel.paymentTypeId
                cardTypeIdValue = paymentMethodResponseModel.cardTypeIdValue
                mPaymentMethodSummaryLabelPair =
                    monthlyAutoPaymentViewModel.getPaymentSummaryPair(
                        paymentMethodId, paymentMethodResponseModel
                    )
            }
            else -> {
                id = null
                nickname = null
                paymentMethodId = null
                paymentTypeId = null
                cardTypeIdValue = null
            }
        }
        // The id and type keys are removed first, so a method without ids drops the earlier
        // values. toInt throws on non-numeric ids, and that exception reaches the catch in
        // setDataToPaymentMethodView.
        monthlyJsonObject?.let {
            it.remove(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID)
            it.remove(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID)
            if (!TextUtils.isEmpty(id)) {
                it.put(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, id?.toInt())
            }
            if (!TextUtils.isEmpty(paymentMethodId)) {
                it.put(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID, paymentTypeId?.toInt())
            }
        }
        // Everything below needs paymentMethodId, which together with the card type also chooses
        // the method icon.
        if (!TextUtils.isEmpty(paymentMethodId)) {
            if (!TextUtils.isEmpty(paymentMethodId)) {
                monthlyPaymentsViewBinder.viewPaymentMethod.setRightIconForPaymentMethod(
                    paymentMethodId!!.toInt(), cardTypeIdValue
                )
            }
            // Only one info object ends up in the request: each branch removes the sepa, bank and
            // card entries before adding its own.
            if (sepaInfoObject != null) {
                monthlyPaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(
                    CommonUtilityHelper.getCardDisplayName(
                        requireContext(),
                        paymentMethodResponseModel!!
                    )
                )
                monthlyPaymentsViewBinder.viewPaymentMethod.hideConvenienceFeeView()
                // Mandate details are nested under PARAMS_SEPA_INFO, while the nickname sits at
                // the top level of the request.
                val jsonObject = JSONObject()
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                monthlyJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, sepaInfoObject.nickname)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_IBAN, sepaInfoObject.iban)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_BIC, sepaInfoObject.bic)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_NAME, sepaInfoObject.debtorName)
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
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNATURE_DATA, sepaInfoObject.signatureData)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNED_ON, sepaInfoObject.signedOn)
                monthlyJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO, jsonObject)
            } else if (bankInfoObject != null) {
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                when {
                    // For paymentMethodId "22" the label is the card display name of the whole
                    // model; every other id uses the e-check name built from the bank info.
                    paymentMethodId == "22" -> monthlyPaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(
                        paymentMethodResponseModel?.let { responseModel ->
                            CommonUtilityHelper.getCardDisplayName(requireContext(), responseModel)
                        }
                    )
                    else -> monthlyPaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(
                        CommonUtilityHelper.getEcheckDisplayName(requireContext(), bankInfoObject)
                    )
                }
                val jsonObject = JSONObject()
                monthlyJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT, bankInfoObject.nameOnAccount)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, bankInfoObject.bankName)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER, bankInfoObject.routingNumber)
                // Only the masked account number goes into the request.
                jsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                    bankInfoObject.accountNumberMasked
                )
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID, bankInfoObject.accountTypeId)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                // Both account id string values must be non-empty before either is added; the
                // verification status is added on its own whenever it is non-empty.
                if (bankInfoObject.customerPlaidAccountIdStringValue.isNotEmpty() && bankInfoObject.plaidAccountIdStringValue.isNotEmpty()) {
                    jsonObject.put(AuthCaptureRepository.ACCOUNT_PLAID_ID, bankInfoObject.plaidAccountIdStringValue)
                    jsonObject.put(
                        AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                        bankInfoObject.customerPlaidAccountIdStringValue
                    )
                }
                if (bankInfoObject.plaidVerificationStatusValue.isNotEmpty()) {
                    jsonObject.put(
                        SaveScheduledPaymentsRepository.PLAID_VERIFICATION_STATUS,
                        bankInfoObject.plaidVerificationStatusValue
                    )
                }
                monthlyJsonObject!!.put(
                    SaveScheduledPaymentsRepository.PARAMS_BANK_INFO, jsonObject
                )
            } else {
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                monthlyPaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(
                    paymentMethodResponseModel?.let { model ->
                        CommonUtilityHelper.getCardDisplayName(requireContext(), model)
                    }
                )
                val jsonObject = JSONObject()
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                // Card fields are read with ?.; org.json removes a key when given a null value, so
                // a missing cardInfo leaves these keys out instead of failing.
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD, cardInfoObject?.nameOnCard)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER, cardInfoObject?.maskedCardNumber)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH, cardInfoObject?.expMonth)
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR, cardInfoObject?.expYear)

                // Postal code is sent only when the property is not international.
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE, cardInfoObject?.postalCode)
                }
                jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                // The secure token is sent only when the card has one and no valid account id was
                // found, which is the case for a card model without a saved account id.
                if (isValidString(cardInfoObject?.secure_token) && !isValidString(id)) {
                    jsonObject.put(SaveScheduledPaymentsRepository.SECURE_REFERENCE_NUMBER, cardInfoObject?.secure_token)
                }
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO, jsonObject)
            }
            // In installment mode the fee view is hidden before setConvenienceFeeData receives the
            // fee text.
            if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                monthlyPaymentsViewBinder.viewPaymentMethod.hideConvenienceFeeView()
            }
            monthlyPaymentsViewBinder.viewPaymentMethod.setConvenienceFeeData(strConvenienceFee)
        }
    }

    /**
     * No request is made here: the form is validated and, only when every field passes, the
     * summary screen opens with the JSON.
     */
    fun callSaveScheduledPaymentsAPI() {
        if (validateMonthlyAutoPaymentField()) navigateToPaymentSummaryScreen()
    }

    /**
     * Every field is checked without stopping at the first failure, so all missing fields show
     * their error at once; the start date is derived only on success, from the latest day and
     * start month.
     */
    fun validateMonthlyAutoPaymentField(): Boolean {
        disabledBanner()
        var mBooIsValid = true
        if (isPaymentAmountSelected == false) {
            mBooIsValid = false
            monthlyPaymentsViewBinder.viewPaymentAmount.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (isPaymentMethodSelected == false) {
            mBooIsValid = false
            monthlyPaymentsViewBinder.viewPaymentMethod.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (isPaymentDaySelected == false) {
            mBooIsValid = false
            monthlyPaymentsViewBinder.viewPaymentDay.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (isPaymentStartMonthSelected == false) {
            mBooIsValid = false
            monthlyPaymentsViewBinder.viewPaymentStartMonth.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (isPaymentEndMonthSelected == false) {
            mBooIsValid = false
            monthlyPaymentsViewBinder.viewPaymentEndMonth.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (mBooIsValid && monthlyJsonObject != null && activity != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_START_DATE)
            // getLastDayOfTheMonth gets the day number and the start month text; a single-digit
            // result is padded, so "5" becomes "05", and the month text plus " 05" is formatted
            // into PARAMS_START_DATE.
            var mStrDate = activity?.let {
                DateTimeUtil.getLastDayOfTheMonth(
                    it, CommonUtilityHelper.getPaymentDayInNumber(
                        mStrPaymentDay
                    ).toString(), monthlyPaymentsViewBinder.viewPaymentStartMonth.getData()
                )
            }
            if (mStrDate != null && mStrDate.isNotEmpty() && mStrDate.toInt() < 10) {
                mStrDate = "0$mStrDate"
            }
            monthlyJsonObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_START_DATE,
                DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(monthlyPaymentsViewBinder.viewPaymentStartMonth.getData() + " " + mStrDate)
            )
        }
        return mBooIsValid
    }

    /**
     * Amount picker result. The four amount keys are replaced in standardJsonObject, with null
     * strings stored as "", and a branch then sets mStrPaymentAmount and its label: fixed uses
     * paymentAmount, variable with an optional maximum uses the total balance when either value
     * matches it, otherwise the maximum.
     */
    override fun onDataSent(
        strTag: String?,
        paymentAmount: String?,
        maxPaymentAmount: String?,
        variableAmount: Boolean?,
        estimatedPaymentAmount: String?,
        isMaxPaymentOptional: Boolean?
    ) {
        // The max label flag is cleared after the back check, so backing out of the amount screen
        // keeps it.
        AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(monthlyPaymentsViewBinder)
        if (strTag == "back button arrow press") return
        shouldShowMaxPaymentLabel = false
        isPaymentAmountSelected = true
        standardJsonObject?.let {
            it.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
            it.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
            it.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
            it.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)
            it.put(
                SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, paymentAmount ?: ""
            )
            it.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, maxPaymentAmount ?: "")
            it.put(
                SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                estimatedPaymentAmount ?: ""
            )
            it.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, variableAmount)
            // PARAMS_STANDARD is written again on each choice so it exists once an amount is
            // picked; variableAmount is unwrapped with !!, and isMaxPaymentOptional too on the
            // variable path, so the picker must supply them.
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, it)
            if (variableAmount!!) {
                if (isMaxPaymentOptional!!) {
                    // With estimated charges "250.00", a maximum of "250.00" selects total
                    // balance; a maximum of "100.00" makes 100.00 the amount and shows the total
                    // balance label, the formatted 100.00 and the maxPayment label.
                    if (!TextUtils.isEmpty(maxPaymentAmount) && (maxPaymentAmount == mStrEstimatedCharges)) {
                        mStrPaymentAmount = mStrEstimatedCharges
                        mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                        monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))
                    } else if (!TextUtils.isEmpty(estimatedPaymentAmount) && (estimatedPaymentAmount == mStrEstimatedCharges)) {
                        mStrPaymentAmount = mStrEstimatedCharges
                        mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                        monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))
                    } else {
                        mStrPaymentAmount = if (maxPaymentAmount != null) maxPaymentAmount else "0.00"
                        shouldShowMaxPaymentLabel = true
                        mStrEstimatedMonthlyPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            maxPaymentAmount.toString(), context
                        )
                        monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(
                            getString(R.string.totalBalance) + " / " +
                                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(maxPaymentAmount.toString(), context) +
                                    getString(R.string.maxPayment)
                        )
                    }
                } else {
                    // Without an optional maximum, an estimate equal to the full balance means
                    // total balance, any other non-empty estimate becomes the amount, an empty one
                    // stays empty and only null gives "0.00".
                    mStrPaymentAmount = if (!TextUtils.isEmpty(estimatedPaymentAmount)) {
                        if (estimatedPaymentAmount == mStrEstimatedCharges) {
                            mStrEstimatedCharges
                        } else {
                            estimatedPaymentAmount!!
                        }
                    } else {
                        estimatedPaymentAmount ?: "0.00"
                    }
                    mStrEstimatedMonthlyPayment = if (!TextUtils.isEmpty(estimatedPaymentAmount)) {
                        if (estimatedPaymentAmount == mStrEstimatedCharges) {
                            getString(R.string.totalBalance)
                        } else {
                            // This label joins the raw estimate and maximum strings without
                            // currency formatting.
                            getString(R.string.totalBalance) + " / " + estimatedPaymentAmount + maxPaymentAmount + getString(
                                R.string.maxPayment
                            )
                        }
                    } else {
                        (getString(R.string.totalBalance) + " / " + estimatedPaymentAmount + maxPaymentAmount + getString(
                            R.string.maxPayment
                        ))
                    }
                    monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedMonthlyPayment)
                }
            } else {
                // A fixed amount is used as given, with "0.00" only for null.
                mStrPaymentAmount =
                    if (paymentAmount != null) paymentAmount else "0.00"
                mStrEstimatedMonthlyPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    paymentAmount.toString(), context
                )
                monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedMonthlyPayment)
            }
            // The dashboard total is refreshed with the new amount even before any fee for it is
            // known.
            context?.let { currentContext ->
                setEstimatedCharges(
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        mStrPaymentAmount, currentContext
                    )
                )
            }
            // getPaymentMethodId returns -1 while no method is chosen; otherwise the chosen method
            // is checked again against the new amount.
            val mStrPaymentMethodId = monthlyPaymentsViewBinder.viewPaymentMethod.getPaymentMethodId()
            if (mStrPaymentMethodId != -1) callGetAvailablePaymentsAPI(
                mStrPaymentAmount, mStrPaymentMethodId.toString()
            )
        }
    }

    /**
     * To call get available payments API
     */
    fun callGetAvailablePaymentsAPI(paymentAmount: String?, paymentMethodId: String?) {
        // Offline, only an alert appears and the current method selection is untouched; a null
        // amount does nothing.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            if (paymentAmount != null) {
                // Each call adds a new observer tied to viewLifecycleOwner. The method counts as
                // unselected until the response contains it: an error result leaves it unselected,
                // and a success without a match also resets the method view.
                monthlyAutoPaymentViewModel.requestAvailablePaymentTypesAPICall(paymentAmount)
                    .observe(viewLifecycleOwner, Observer { `object` ->
                        (activity as BaseActivity).dismissLoadingFragment()
                        isPaymentMethodSelected = false
                        if (`object` is NetworkErrorModel) {
                            isPaymentMethodSelected = false
                        } else if (`object` is AvailablePaymentTypesModel) {
                            try {
                                val mPaymentMethodModel =
                                    monthlyAutoPaymentViewModel.getPaymentMethodModel(
                                        `object`,
                                        paymentMethodId
                                    )
                                mPaymentMethodModel?.let {
                                    // The fee from the response updates the dashboard found by
                                    // tag, and the total from getTotalPaymentAmount updates the
                                    // dashboard found in flMainDashboard.
                                    mStrConvienanceFee = it.fee.toString()
                                    isPaymentMethodSelected = true
                                    (fragmentManager?.findFragmentByTag(RPNewAutoPaymentDashboardFragment().javaClass.simpleName) as? RPNewAutoPaymentDashboardFragment)?.setConvenienveFee(
                                        mStrConvienanceFee
                                    )
                                    (activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard) as? RPNewAutoPaymentDashboardFragment)?.let { dashboard ->
                                        monthlyAutoPaymentViewModel.getTotalPaymentAmount(mStrPaymentAmount, it.fee)
                                            ?.let { totalPayment ->
                                                dashboard.setEstimatedCharges(totalPayment)
                                            }
                                    }
                                }
                                if (isPaymentMethodSelected == false) {
                                    monthlyPaymentsViewBinder.viewPaymentMethod.resetView(
                                        getString(R.string.lblSelectOne)
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * To setup monthly Payments in edit case
     */
    private fun editAutoPaymentAPICall() {
        // Runs only in edit mode with a model, and sends no request. Every flag except the payment
        // method starts true, so the user has to choose a method again before validation passes.
        if (isMonthlyPaymentsEdit!! && monthlyPaymentModel != null) {
            // Registers the amount click listener again, replacing the one set in initUi.
            setPaymentAmountOnClick()
            isPaymentAmountSelected = true
            isPaymentMethodSelected = false
            isPaymentDaySelected = true
            isPaymentStartMonthSelected = true
            isPaymentEndMonthSelected = true
            isPaymentTermsSelected = false
            isPaymentAgreeToDuplicateSelected = true
            // Three amount cases: variable with maximum "0" shows total balance; variable with
            // another maximum shows total balance plus that maximum and sets the max label flag;
            // otherwise the fixed paymentAmount is shown.
            if (monthlyPaymentModel?.isVariableAmount.parseBooleanReturnDefaultValueAsFalse() && monthlyPaymentModel?.maxPaymentAmount == "0") {
                mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedMonthlyPayment)
                setEstimatedCharges(
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        mStrEstimatedCharges, context
                    )
                )
            } else if (monthlyPaymentModel!!.isVariableAmount.parseBooleanReturnDefaultValueAsFalse()) {
                mStrEstimatedMonthlyPayment =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        monthlyPaymentModel?.maxPaymentAmount!!.toString(),
                        context
                    )
                shouldShowMaxPaymentLabel = true
                monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(
                    getString(R.string.totalBalance) + " / " +
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                monthlyPaymentModel!!.maxPaymentAmount!!.toString(), requireContext()
                            ) + getString(R.string.maxPayment)
                )
                setEstimatedCharges(
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        monthlyPaymentModel!!.maxPaymentAmount!!.toString(), requireContext()
                    )
                )
            } else {
                mStrEstimatedMonthlyPayment =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        monthlyPaymentModel?.paymentAmount!!.toString(),
                        context
                    )
                monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedMonthlyPayment)
                setEstimatedCharges(
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        monthlyPaymentModel?.paymentAmount!!.toString(), context
                    )
                )
            }
            // The request mirrors those cases: fixed 75 gives amount 75, estimated 75, max "0";
            // variable with max 300 gives amount "0", max 300, estimated "0"; variable with max
            // "0" gives amount "0", max "0" and the full balance as estimate.
            standardJsonObject?.let {
                it.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)
                it.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, monthlyPaymentModel?.isVariableAmount)
                if (!monthlyPaymentModel!!.isVariableAmount.parseBooleanReturnDefaultValueAsFalse()) {
                    mStrPaymentAmount = monthlyPaymentModel?.paymentAmount.toString()
                    it.put(
                        SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                        monthlyPaymentModel?.paymentAmount!!.toString()
                    )
                    it.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                    it.put(
                        SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,
                        monthlyPaymentModel?.paymentAmount
                    )
                    monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, it)
                } else {
                    if (monthlyPaymentModel!!.maxPaymentAmount == "0") {
                        mStrPaymentAmount = mStrEstimatedCharges
                        it.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                        it.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                        it.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, mStrEstimatedCharges)
                    } else {
                        mStrPaymentAmount = monthlyPaymentModel?.maxPaymentAmount.toString()
                        it.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                        it.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, monthlyPaymentModel?.maxPaymentAmount)
                        it.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, "0")
                    }
                    monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, it)
                }
            }
            // The day is read from the stored start date and turned into its suffixed form for
            // mStrPaymentDay, while the day row shows the text from
            // getLastDayInStringFromGivenDate.
            mStrPaymentDay = CommonUtilityHelper.getDayNumberSuffix(
                DateTimeUtil.getDayFromMonthAndYear(
                    monthlyPaymentModel!!.startDate!!.toString()
                )!!.toInt()
            )
            mStrPaymentsDay = DateTimeUtil.getLastDayInStringFromGivenDate(
                monthlyPaymentModel!!.startDate!!.toString()
            , requireActivity())
            monthlyPaymentsViewBinder.viewPaymentDay.setSelectedOptionText(mStrPaymentsDay)
            // When isDayIsInThePastOrTheSameDay returns false for the stored day, the stored start
            // month is shown and counted as chosen; otherwise the flag is cleared so validation
            // asks for a new month.
            if (!DateTimeUtil.isDayIsInThePastOrTheSameDay(DateTimeUtil.getDayFromMonthAndYear(monthlyPaymentModel!!.startDate.toString())
                    ?: "")) {
                mStrStartMonth =
                    DateTimeUtil.getMMYYYYFromTimeStamp(monthlyPaymentModel!!.startDate.toString())!!
                monthlyPaymentsViewBinder.viewPaymentStartMonth.setSelectedOptionText(mStrStartMonth)
                isPaymentStartMonthSelected = true
            }
            else {
                isPaymentStartMonthSelected = false
            }
            // endDate 0 maps to R.string.untilICancel and 1 to R.string.UntilICancelOrMoveOut; any
            // other value is treated as a timestamp and shown as month and year.
            val mStrMonthYear = when {
                monthlyPaymentModel!!.endDate!!.toInt() == 0 ->
                    resources.getString(R.string.untilICancel)
                monthlyPaymentModel!!.endDate!!.toInt() == 1 ->
                    resources.getString(R.string.UntilICancelOrMoveOut)
                else ->
                    DateTimeUtil.getMonthAndYearFromTimeStamp(monthlyPaymentModel!!.endDate!!.toInt())
            }

            // The stored end date and payment id replace any earlier values in the request.
            monthlyJsonObject?.let {
                it.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_ID)
                it.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, monthlyPaymentModel!!.endDate!!)
                it.put(SaveScheduledPaymentsRepository.PARAMS_ID, monthlyPaymentModel!!.id!!)
            }
            mStrEndMonth = mStrMonthYear
            monthlyPaymentsViewBinder.viewPaymentEndMonth.setSelectedOptionText(mStrEndMonth)
        }
    }

    /**
     * To handle back navigation from monthly auto payment
     */
    fun onBackPress() {
        // True only after a default payment method was applied on entry.
        if (navigatedFromPaymentConfirmationScreen == true) {
            // Static flag read by RPAutoPaymentFragment; it is set before the replacement so the
            // new instance sees it.
            RPAutoPaymentFragment.isCameFromMonthlyAutoPayment = true
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard, RPAutoPaymentFragment(), false, true
            )
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * @param strError Error string
     * @function showError Show error message
     */
    private fun showError(strError: String?) {
        monthlyPaymentsViewBinder.viewErrorBanner.apply {
            showBanner(strError)
        }
        // Scrolls to the top so the banner is in view.
        monthlyPaymentsViewBinder.svMonthlyAutoPayment.scrollTo(0, 0)
    }

    /**
     * To set convenience fee on the auto payment dashboard
     */
    private fun setConvenienceFee(strConvenienceFee: String) {
        // Cleared first, so the summary fee row disappears unless a dashboard found by tag
        // receives a non-empty fee.
        mStrConvienanceFees = ""
        (fragmentManager?.findFragmentByTag(RPNewAutoPaymentDashboardFragment().javaClass.simpleName) as? RPNewAutoPaymentDashboardFragment)?.let { dashboard ->
            if (!TextUtils.isEmpty(strConvenienceFee)) {
                mStrConvienanceFees = strConvenienceFee
                if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                    // In installment mode a fee equal to OTHER_AMOUNT_DEFAULT_AMOUNT is not shown;
                    // outside it every non-empty fee is shown.
                    if (strConvenienceFee != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                        dashboard.setInstallmentConvenienveFee(
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                strConvenienceFee, requireContext()
                            )
                        )
                    }
                } else {
                    dashboard.setConvenienveFee(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            strConvenienceFee, requireContext()
                        )
                    )
                }
            } else {
                // An empty fee hides the dashboard's fee view.
                dashboard.invisibleConvenienceView()
            }
        }
    }

    /**
     * To set data according to payment methods
     */
    private fun setDataToPaymentMethodView(strTag: Any, strData: Any) {
        // Any exception here, such as a wrong data type, a null unwrapped with !! or an unparsable
        // amount, ends the method silently; if it happens before the end, isPaymentMethodSelected
        // stays false and validation flags the method row.
        try {
            // These locals shadow the fields of the same name, so the field mStrConvienanceFee is
            // not changed here.
            var mStrConvienanceFee: String? = ""
            var mStrPaymentMethodType = ""
            AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(monthlyPaymentsViewBinder)
            if (strTag == "back button arrow press") return
            // The previous method counts as unselected until the new one is fully applied.
            monthlyPaymentsViewBinder.viewPaymentMethod.clearImageColor()
            isPaymentMethodSelected = false
            // This tag carries a newly added method; its info type is checked as sepa, then card,
            // then bank.
            if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
                mNewPaymentMethodResponseModel = strData as NewPaymentMethodRequestAndResponseModel
                mNewPaymentMethodResponseModel?.let {
                    mStrPaymentMethodType = it.paymentTypeId!!
                    mStrConvienanceFee = mNewPaymentMethodResponseModel?.convenienceFee.toString()
                    setConvenienceFee(mStrConvienanceFee!!)
                    if (mNewPaymentMethodResponseModel?.sepaInfo != null) {
                        mNewPaymentMethodResponseModel?.sepaInfo?.let { sepaInfo ->
                            prepareRequestDataForPaymentMethodModel(
                                null, null,
                                mStrConvienanceFee, mNewPaymentMethodResponseModel, sepaInfo
                            )
                        }
                    } else if (mNewPaymentMethodResponseModel?.isCardInfo!!) {
                        prepareRequestDataForPaymentMethodModel(
                            mNewPaymentMethodResponseModel?.cardInfo, null,
                            mStrConvienanceFee, mNewPaymentMethodResponseModel, null
                        )
                    } else {
                        prepareRequestDataForPaymentMethodModel(
                            null, mNewPaymentMethodResponseModel?.bankInfo,
                            mStrConvienanceFee, mNewPaymentMethodResponseModel, null
                        )
                    }
                }

            } else {
                // Any other tag is treated as a saved method, checked as bank, card, then sepa;
                // when none is present no request data is written, yet the method still counts as
                // selected below.
                val paymentMethodResponseModel = strData as PaymentMethodResponseModel
                mStrConvienanceFee = (paymentMethodResponseModel).convenience_fee.toString()
                maxPaymentAmountLimit = (paymentMethodResponseModel).max_payment_amount.orEmpty()
                mStrPaymentMethodType = paymentMethodResponseModel.paymentTypeId!!
                setConvenienceFee(mStrConvienanceFee)
                if (paymentMethodResponseModel.bankInfo != null) {
                    prepareRequestDataForPaymentMethodModel(
                        null, paymentMethodResponseModel.bankInfo,
                        mStrConvienanceFee, paymentMethodResponseModel, null
                    )
                } else if (paymentMethodResponseModel.cardInfo != null) {
                    prepareRequestDataForPaymentMethodModel(paymentMethodResponseModel.cardInfo, null, mStrConvienanceFee, paymentMethodResponseModel, null)
                } else if (paymentMethodResponseModel.sepaInfo != null) {
                    prepareRequestDataForPaymentMethodModel(null, null, mStrConvienanceFee, paymentMethodResponseModel, paymentMethodResponseModel.sepaInfo)
                }
            }
            isPaymentMethodSelected = true
            (requireActivity().supportFragmentManager.findFragmentById(R.id.flMainDashboard) as? RPNewAutoPaymentDashboardFragment)?.let { dashboard ->
                mStrTotalPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(if (!TextUtils.isEmpty(mStrConvienanceFee)) (mStrPaymentAmount.toDouble() + mStrConvienanceFee!!.toDouble()).toString() else mStrPaymentAmount.toDouble().toString(), requireContext())
                dashboard.setEstimatedCharges(mStrTotalPayment)
                dashboard.setInstallmentView(mStrPaymentMethodType)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * To set default payment method when navigated from payment summary or alerts screen
     */
    private fun setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen() {
        // Runs at most once per instance because both flags are cleared before the work starts.
        if (isNavigatedFromMakePaymentSummaryScreen || isNavigatedFromAlertsScreen) {
            isNavigatedFromMakePaymentSummaryScreen = false
            isNavigatedFromAlertsScreen = false
            try {
                monthlyAutoPaymentViewModel.returnDefaultSelectedPaymentMethod()?.let {
                    // The default method is priced on the full balance, matching the total balance
                    // that navigateToMonthlyAutoPaymentSummery writes.
                    mStrPaymentAmount = mStrEstimatedCharges
                    navigatedFromPaymentConfirmationScreen = true
                    // The empty tag sends the model down the saved method branch, which needs a
                    // PaymentMethodResponseModel.
                    setDataToPaymentMethodView("", it)
                    maxPaymentAmountLimit = (it as PaymentMethodResponseModel).max_payment_amount.orEmpty()
                    // Clears the method held in LiveDataHolder after it has been applied.
                    LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = null
                    // Fills the remaining fields and submits, which opens the summary screen
                    // directly.
                    navigateToMonthlyAutoPaymentSummery()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared method when the view is torn down; the cached root view is kept for
        // the next onCreateView.
        LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = null
    }

    private fun navigateToPaymentSummaryScreen() {
        try {
            // The summary replaces the dashboard only while the dashboard is in flMainDashboard;
            // otherwise nothing happens.
            if (activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard) is RPNewAutoPaymentDashboardFragment) {
                if (activity == null) {
                    return
                }
                disabledBanner()
                (requireContext() as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, RPAutoPaymentSummaryFragment.newInstance(
                        monthlyJsonObject, getPaymentSummaryData()
                    ) { `object` ->
                        if (`object` is NetworkErrorModel) {
                            // Errors from the summary screen come back here: the field message is
                            // preferred over the general message and is shown in this form's
                            // banner.
                            monthlyPaymentsViewBinder.svMonthlyAutoPayment.scrollTo(0, 0)
                            showError(
                                if (`object`.strFieldMessage != null && !TextUtils.isEmpty(`object`.strFieldMessage)) {
                                    `object`.strFieldMessage
                                } else {
                                    `object`.strMessage
                                }
                            )

                        }
                    }, true, true
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * To collect data for payment summary screen
     */
    private fun getPaymentSummaryData(): ArrayList<PaymentSummaryModel> {
        // Rows in order: method (only when the label pair is set), day, start month, end month,
        // estimated monthly payment, fee (only when set and not "0") and total. Any exception
        // yields an empty list.
        try {
            val mPaymentSummaryModelList: ArrayList<PaymentSummaryModel> = arrayListOf()
            val mPair = mPaymentMethodSummaryLabelPair
            if (isValidString(maxPaymentAmountLimit)) {
                // format the max payment limit with currency code
                context?.let {
                    // The formatted text replaces the field, so later reads get the formatted
                    // value, not the raw amount.
                    maxPaymentAmountLimit = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(maxPaymentAmountLimit, it)
                }
            }
            mPaymentSummaryModelList.clear()
            mPair?.let {
                mPaymentSummaryModelList.add(
                    PaymentSummaryModel(
                        getString(R.string.monthlyAutoPaymentMethodHint),
                        it.second,
                        it.first,
                        maxPaymentAmountLimit = maxPaymentAmountLimit
                    )
                )
            }
            mPaymentSummaryModelList.add(
                PaymentSummaryModel(
                    resources.getString(R.string.autoPaymentPaymentDayLabel),
                    mStrPaymentsDay
                )
            )
            mPaymentSummaryModelList.add(
                PaymentSummaryModel(
                    resources.getString(R.string.startMonth),
                    mStrStartMonth
                )
            )
            mPaymentSummaryModelList.add(
                PaymentSummaryModel(
                    resources.getString(R.string.endMonth),
                    mStrEndMonth
                )
            )
            // The variants with maximum amount information are used only after
            // navigateToMonthlyAutoPaymentSummery sets the flag.
            if (shouldShowPaymentSummaryMaximumPaymentAmount) {
                mPaymentSummaryModelList.add(
                    PaymentSummaryModel(
                        resources.getString(R.string.autoPaymentsEstimatedMonthlyPayment),
                        mStrEstimatedMonthlyPayment,
                        showMaxPaymentLabel = shouldShowMaxPaymentLabel,
                        shouldShowMaxPaymentAmount = true
                    )
                )
            } else {
                mPaymentSummaryModelList.add(
                    PaymentSummaryModel(
                        resources.getString(R.string.autoPaymentsEstimatedMonthlyPayment),
                        mStrEstimatedMonthlyPayment,
                        showMaxPaymentLabel = shouldShowMaxPaymentLabel
                    )
                )
            }
            if (isValidString(mStrConvienanceFees) && mStrConvienanceFees != "0") {
                mPaymentSummaryModelList.add(
                    PaymentSummaryModel(
                        CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,
                            resources.getString(R.string.estimatedConvenienceFeeLabel)),
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mStrConvienanceFees,
                            requireContext()
                        )
                    )
                )
            }
            if (shouldShowPaymentSummaryMaximumPaymentAmount) {
                mPaymentSummaryModelList.add(
                    PaymentSummaryModel(
                        resources.getString(R.string.totalEstimatedPayment),
                        mStrTotalPayment,
                        shouldShowMaxPaymentInfo = true
                    )
                )
            } else {
                mPaymentSummaryModelList.add(
                    PaymentSummaryModel(
                        resources.getString(R.string.totalEstimatedPayment),
                        mStrTotalPayment
                    )
                )
            }
            return mPaymentSummaryModelList
        } catch (e: Exception) {
        }
        return arrayListOf()
    }

    /**
     * To navigate monthly auto payment summary screen if navigated from payment summary screen with default payment method
     */
    fun navigateToMonthlyAutoPaymentSummery() {
        // Fills amount, day, start month and end month with defaults, then submits through
        // callSaveScheduledPaymentsAPI.
        try {
            // Skipped when variable amounts are not allowed and fixed ones are, because the total
            // balance written below is marked as a variable amount.
            if (isVariableAllowed == false && isFixed == true) return
            when {
                // Both branches need variable allowed, a visible ceiling and a required ceiling;
                // the first also checks isFixed, so either one sets the maximum amount summary
                // flag.
                isVariableAllowed == true && isVariableCeilingHidden == false && isVariableCeilingRequired == true && isFixed == true -> shouldShowPaymentSummaryMaximumPaymentAmount =
                    true
                isVariableAllowed == true && isVariableCeilingHidden == false && isVariableCeilingRequired == true -> shouldShowPaymentSummaryMaximumPaymentAmount =
                    true
            }
            mStrEstimatedMonthlyPayment =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mStrEstimatedCharges,
                    context
                )
            // Writes the total balance form: amount "0", max "0", the full balance as estimate and
            // variable true.
            standardJsonObject?.let {
                it.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                it.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)
                isPaymentAmountSelected = true
                it.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                it.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                it.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, mStrEstimatedCharges)
                it.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, true)
                monthlyJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, it)
                monthlyPaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))
            }
            // Nearest allowed day from the settings; the raw value goes to mStrPaymentDay, and a
            // padded copy, such as "07" from "7", builds the date used for the day label.
            var mStrPaymentDayInNumber =
                monthlyAutoPaymentViewModel.getNearestPaymentDayValue(mScheduledPaymentsListWithSettingsResponseModel)
            isPaymentDaySelected = true
            isPaymentStartMonthSelected = false
            mStrPaymentDay = mStrPaymentDayInNumber as String
            monthlyPaymentsViewBinder.viewPaymentStartMonth.resetView(getString(R.string.lblSelectOne))
            if (mStrPaymentDayInNumber.isNotEmpty() && mStrPaymentDayInNumber.toInt() < 10) {
                mStrPaymentDayInNumber = "0$mStrPaymentDayInNumber"
            }
            // The start month comes from the raw day and is then combined with the padded day to
            // produce the day row text.
            val mStrPaymentsStartMonth =
                monthlyAutoPaymentViewModel.getNearestPaymentStartMonthValue(mStrPaymentDay)
            mStrPaymentsDay = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear("$mStrPaymentsStartMonth $mStrPaymentDayInNumber")?.let {
                context?.let { it1 ->
                    DateTimeUtil.getLastDayInStringFromGivenDate(
                        it, it1)
                }
            }.toString()
            monthlyPaymentsViewBinder.viewPaymentDay.setSelectedOptionText(mStrPaymentsDay)
            mStrStartMonth = mStrPaymentsStartMonth!!
            isPaymentStartMonthSelected = true
            monthlyPaymentsViewBinder.viewPaymentStartMonth.setSelectedOptionText(
                mStrPaymentsStartMonth
            )
            // The first end date option is used: 0 shows R.string.untilICancel, any other value
            // R.string.UntilICancelOrMoveOut, and the raw value goes to PARAMS_END_DATE. With no
            // options the end month stays unselected and validation stops the submit.
            mScheduledPaymentsListWithSettingsResponseModel?.let { mResModel -> (mResModel.settings?.endDateOptions as ArrayList<Int>).let { mEndDateOptions ->
                if (!mEndDateOptions.isEmpty()) {
                    isPaymentEndMonthSelected = true
                    mStrEndMonth = if (mEndDateOptions[0] == 0)
                        context?.getString(R.string.untilICancel).toString()
                    else context?.getString(R.string.UntilICancelOrMoveOut).toString()
                    if (isValidString(mStrEndMonth))
                        monthlyPaymentsViewBinder.viewPaymentEndMonth.setSelectedOptionText(mStrEndMonth)
                    monthlyJsonObject?.let { jsonObject ->
                        jsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                        jsonObject.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, mEndDateOptions[0])
                    }
                }
            }
            }
            // Validation passes only if setDataToPaymentMethodView finished and marked the method
            // as selected.
            callSaveScheduledPaymentsAPI()
        } catch (e: Exception) {
        }
    }
}
