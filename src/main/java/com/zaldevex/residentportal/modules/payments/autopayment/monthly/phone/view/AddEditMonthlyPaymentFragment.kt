/*
 * Drives the form for creating or editing a monthly auto-payment. Amount, payment method, payment
 * day, start month and end month are each picked in a child screen placed in
 * flLoaderMonthlyPayment, which reports back through the listener callbacks implemented here. Each
 * choice goes into monthlyJsonObject, with amount fields nested in standardJsonObject, and is
 * mirrored into string fields that become summary rows. initUi reads settings and arguments, wires
 * the handlers, prefills in edit mode and, for the summary or alerts entry, fills defaults and
 * submits at once. Submission validates the selection flags, adds the start date and opens
 * AutoPaymentSummaryScreen, while the dashboard in flMainDashboard shows running charges and fees.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view

import android.content.Context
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
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnMonthlyPaymentAmountListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.AutoPaymentSummaryScreen
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.MonthlyPaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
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
 * User choices come back into this class through three callbacks. The list pickers call
 * OnBaseListPositionFragmentClickListener with a tag naming the list. The amount picker calls the
 * six-argument onDataSent. The two-argument onDataSent receives payment-method results and passes
 * them to setDataToPaymentMethodView.
 */
class AddEditMonthlyPaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnMonthlyPaymentAmountListener {
    /**
     * Assigned only the first time onCreateView inflates the layout. Every handler reaches the
     * field views, the error banner and the scroll view through this binding, so it must exist
     * before initUi runs.
     */
    private lateinit var monthlyPaymentsViewBinder: FragmentMonthlyPaymentBinding
    /**
     * The existing standard schedule taken from the arguments. When it is non-null and the edit
     * flag is true, editAutoPaymentAPICall prefills every field from it.
     */
    private var monthlyPaymentModel: StandardModel? = null
    private lateinit var monthlyAutoPaymentViewModel: MonthlyAutoPaymentViewModel
    /**
     * Copied from LiveDataHolder by getSchedulePaymentSetting. The day list, the end-month list
     * and the default values all come from it. While it is null, the end-month click does nothing
     * and the end-month callback throws into its own catch.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    /**
     * Filled with getBoolean, which yields false when the key is absent. newInstance stores the
     * key only when a model is passed, so an edit request without a model reads as false.
     */
    private var isMonthlyPaymentsEdit: Boolean? = false
    /**
     * Set only by the default-payment-method shortcut. It makes onBackPress replace the dashboard
     * container with AutoPaymentFragment instead of taking the usual back navigation.
     */
    private var navigatedFromPaymentConfirmationScreen: Boolean? = false
    /**
     * This flag and the one below are copied from the arguments.
     * setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen clears both before acting, so the
     * shortcut runs only once for each view this fragment creates.
     */
    var isNavigatedFromMakePaymentSummaryScreen = false
    var isNavigatedFromAlertsScreen = false
    private var mNewPaymentMethodResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * Built by the view model when a method is applied. The second value is the text of the method
     * summary row and the first is passed as that row's third argument. While it is null,
     * getPaymentSummaryData leaves the method row out.
     */
    var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null

    /**
     * Raw estimated monthly charge as a numeric string. It starts at "0" and initUi replaces it
     * from the shared scheduled-charge total, with "0.00" as the fallback. The amount callbacks
     * compare picked amounts against this exact string.
     */
    private var mStrEstimatedCharges = "0"
    /**
     * Display texts for the start-month and end-month summary rows. The end text is either a list
     * option or one of the two until-cancel labels.
     */
    private var mStrStartMonth = ""
    private var mStrEndMonth = ""
    /**
     * Amount text for the estimated-monthly summary row. It holds either the total-balance label,
     * a formatted fixed amount, or the total-balance label followed by a maximum amount.
     */
    private var mStrEstimatedMonthlyPayment = ""
    /**
     * Formatted sum of mStrPaymentAmount and the method's convenience fee, computed in
     * setDataToPaymentMethodView. It is shown as the total estimated payment row.
     */
    private var mStrTotalPayment = ""
    /**
     * Day text as shown in the form and the summary. The raw day value used for date arithmetic is
     * kept separately in mStrPaymentDay.
     */
    private var mStrPaymentsDay = ""
    /**
     * Fee taken from the available-payment-types response for the current method. The summary uses
     * mStrConvienanceFees, which setConvenienceFee fills.
     */
    private var mStrConvienanceFee = ""
    private var mStrConvienanceFees = ""
    var shouldShowPaymentSummaryPaymentAmount = true
    /**
     * When true, the estimated-monthly and total rows are built with an extra trailing true
     * argument. Only navigateToMonthlyAutoPaymentSummery sets it, and only for variable amounts
     * with a visible, required ceiling.
     */
    var shouldShowPaymentSummaryMaximumPaymentAmount = false
    /**
     * Passed to the estimated-monthly summary row. Each amount callback resets it to false, and it
     * becomes true only when the displayed amount includes a maximum.
     */
    var shouldShowMaxPaymentLabel = false
    /**
     * Maximum amount of the chosen saved method. getPaymentSummaryData overwrites it with its
     * currency-formatted form before attaching it to the method row.
     */
    var maxPaymentAmountLimit: String? = ""
    /**
     * Raw payment-day value taken from the day list or computed defaults. It is fed into the
     * start-month list, the day-number conversion and the start-date calculation.
     */
    private var mStrPaymentDay = ""
    /**
     * Raw amount used for the method-picker validity check, the available-payment-types request
     * and the total with fee. It stays "0" until an amount is picked, prefilled or defaulted.
     */
    private var mStrPaymentAmount = "0"
    /**
     * This flag and the four below are the ones validateMonthlyAutoPaymentField checks. Each is
     * compared with == false, so only an explicit false marks its field as missing.
     */
    private var isPaymentAmountSelected: Boolean? = false
    private var isPaymentMethodSelected: Boolean? = false
    private var isPaymentDaySelected: Boolean? = false
    private var isPaymentStartMonthSelected: Boolean? = false
    private var isPaymentEndMonthSelected: Boolean? = false
    private var isPaymentTermsSelected: Boolean? = false
    private var isPaymentAgreeToDuplicateSelected: Boolean? = false
    /**
     * The cached root view. Later onCreateView calls return it without inflating again or
     * rerunning initUi, so choices already made and listeners already set survive when the view is
     * requested again.
     */
    private var viewMonthlyPayments: View? = null

    /**
     * These amount-type flags are read from the settings and passed to
     * MonthlyPaymentAmountSelectionFragment with !!. They also decide the summary layout in
     * navigateToMonthlyAutoPaymentSummery. Each starts as false and stays so when the settings
     * lack it.
     */
    private var isVariableAllowed: Boolean? = false
    private var isVariableCeilingHidden: Boolean? = false
    private var isVariableCeilingRequired: Boolean? = false
    private var isFixed: Boolean? = false
    /**
     * Request body handed to AutoPaymentSummaryScreen. Handlers remove a key before putting it
     * again, so a repeated choice leaves only its latest value.
     */
    private var monthlyJsonObject: JSONObject = JSONObject()
    /**
     * Amount keys nested under PARAMS_STANDARD. After each change, the handler puts this object
     * into monthlyJsonObject again.
     */
    private var standardJsonObject: JSONObject = JSONObject()

    /**
     * Returns the cached view when one exists, so inflating, binding and initUi each run once per
     * fragment instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (viewMonthlyPayments == null) {
            monthlyPaymentsViewBinder = DataBindingUtil.inflate<FragmentMonthlyPaymentBinding>(
                inflater,
                R.layout.fragment_monthly_payment,
                container,
                false
            )
            viewMonthlyPayments = monthlyPaymentsViewBinder.root
            // Gives this fragment to the layout's binding variable before initUi attaches
            // listeners to the bound views.
            monthlyPaymentsViewBinder.setNewAutoPaymentsMonthlyBinders(this)
            initUi()
        }
        return viewMonthlyPayments
    }

    /**
     * The order of steps matters. The view model must exist first, because most steps call it.
     * Arguments are read before editAutoPaymentAPICall and the shortcut, which depend on them.
     * getSchedulePaymentSetting runs before the shortcut, which needs the settings and amount-type
     * flags.
     */
    private fun initUi() {
        monthlyAutoPaymentViewModel =
            ViewModelProviders.of(this).get(MonthlyAutoPaymentViewModel::class.java)
        // At this point mStrEstimatedCharges still holds its initial "0", so the dashboard
        // receives a formatted zero. The recomputed value below is written only to this fragment's
        // own estimated-payment field.
        setEstimatedCharges(
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                mStrEstimatedCharges,
                context!!
            )
        )
        // Derives the monthly estimate from the shared scheduled-charge total. A null result
        // becomes "0.00", so later string comparisons and formatting always get a numeric string.
        mStrEstimatedCharges = monthlyAutoPaymentViewModel.getEstimatedMonthlyAmount(
            LiveDataHolder.getInstance().mScheduledChargeResponseModel?.total
        ) ?: "0.00"

        monthlyPaymentsViewBinder.txtEstimatedMonthlyPayments
            .setText(
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mStrEstimatedCharges,
                    context!!
                )
            )
        // newInstance always sets arguments. If none are present, every flag keeps its default and
        // monthlyPaymentModel stays null.
        arguments?.run {
            // The navigation flags are stored with putBoolean and read back with getSerializable
            // plus a cast. The null check keeps the false default when a key is missing.
            if (getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) != null) {
                isNavigatedFromMakePaymentSummaryScreen =
                    getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) as Boolean
            }
            if (getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) != null) {
                isNavigatedFromAlertsScreen =
                    getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) as Boolean
            }
            if (getSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD) != null) {
                monthlyPaymentModel =
                    getSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD) as StandardModel
            }
            isMonthlyPaymentsEdit =
                getBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT)
        }
        // Click handlers are wired before the edit prefill and the shortcut run. The shortcut
        // submits right away, and a failed validation then leaves the user on a working form.
        setPaymentAmountOnClick()
        setPaymentMethodOnClick()
        setPaymentDayOnClick()
        setPaymentStartMonthOnClick()
        // Must run before the shortcut at the end of this method, which reads the settings copy
        // and the amount-type flags it fills.
        getSchedulePaymentSetting()
        setPaymentEndMonthOnClick()
        editAutoPaymentAPICall()
        // Runs last, after settings, arguments and any edit prefill are in place. It may open the
        // summary screen at once.
        setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen()
    }

    /**
     * Acts only when flMainDashboard holds a NewAutoPaymentDashboardFragment with an
     * estimated-charge view. showMonthlyAutoPaymentView then always runs. The amount and this
     * fragment's installment disclaimer are shown only while installment plans are shown; a null
     * amount is passed as an empty string.
     */
    private fun setEstimatedCharges(estimatedCharges: String?) {
        val mNewAutoPaymentDashboardFragment =
            activity!!.supportFragmentManager.findFragmentById(R.id.flMainDashboard)
        if (mNewAutoPaymentDashboardFragment != null && mNewAutoPaymentDashboardFragment is NewAutoPaymentDashboardFragment) {
            mNewAutoPaymentDashboardFragment.estimatedChargeView?.run {
                showMonthlyAutoPaymentView()
                if (NewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                    setEstimatedAmount(estimatedCharges.orEmpty())
                    monthlyPaymentsViewBinder.txtInstallmementPlansDisclaimer.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * A missing LiveDataHolder copy leaves the field as it was and every amount-type flag at its
     * default. The !! and casts throw when the variable allowed value or amountTypesAllowed is
     * absent. The ceiling flags are read only when a ceiling object exists and otherwise stay
     * false.
     */
    private fun getSchedulePaymentSetting() {
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            isVariableAllowed =
                mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.allowed!! as Boolean
            if (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                isVariableCeilingHidden =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                isVariableCeilingRequired =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
            }
            // Cast to Boolean?, so a missing fixed value stores null rather than false.
            isFixed =
                mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed!!.fixed as Boolean?
        }
    }

    private fun setPaymentAmountOnClick() {
        // Any press on the root layout hides the error banner. Returning true consumes the touch
        // event.
        monthlyPaymentsViewBinder.llRootLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                disabledBanner()
            }
            return@setOnTouchListener true
        }
        // Opens the amount picker over the form with the current permissions and estimate. Its
        // result comes back through the six-argument onDataSent, which re-enables the
        // accessibility that is turned off here.
        monthlyPaymentsViewBinder.viewPaymentAmount.setOnClickListener(View.OnClickListener {
            disabledBanner()
            AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                monthlyPaymentsViewBinder
            )

            (activity as BaseActivity).replaceFragment(
                R.id.flLoaderMonthlyPayment, MonthlyPaymentAmountSelectionFragment.newInstance(
                    isVariableAllowed!!, isVariableCeilingHidden!!, isVariableCeilingRequired!!,
                    isFixed!!, this@AddEditMonthlyPaymentFragment, mStrEstimatedCharges
                ), true
            )
        })
    }

    /**
     * Called at the start of most interactions, so an error from an earlier step does not stay on
     * screen after the user acts again.
     */
    private fun disabledBanner() {
        monthlyPaymentsViewBinder.viewErrorBanner.hideBanner()
    }

    private fun setPaymentMethodOnClick() {
        // Clickability is turned off at once and restored 3000 ms later on every path, including
        // the error path.
        monthlyPaymentsViewBinder.viewPaymentMethod.setOnClickListener(View.OnClickListener {
            monthlyPaymentsViewBinder.viewPaymentMethod.isClickable = false
            disabledBanner()
            // In installment mode, the view model's hide-convenience-fee flag is published in
            // LiveDataHolder before the picker opens.
            if (NewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                LiveDataHolder.getInstance()
                    .mIsHideConvenienceFeesFromPaymentMethod = monthlyAutoPaymentViewModel.returnTrueIfIsHideConvenienceFees()
            }
            // The picker opens only when the view model accepts mStrPaymentAmount. Otherwise the
            // banner shows the payment-amount error and scrolls to the top. The chosen method
            // comes back through the two-argument onDataSent.
            if (monthlyAutoPaymentViewModel.returnTrueIfAmountIsValid(mStrPaymentAmount)) {
                AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                    monthlyPaymentsViewBinder
                )

                (activity as BaseActivity).replaceFragment(
                    R.id.flLoaderMonthlyPayment, PaymentMethodSelectionFragment.newInstance(
                        mStrPaymentAmount, this,
                        SaveScheduledPaymentsRepository.PARAMS_MONTHLY_PAYMENT_METHOD, false, true, true
                    ), true
                )
            } else {
                val strError = resources.getString(R.string.paymentAmountError)
                showError(strError)
            }

            // Re-enable the field after a short delay to block repeated taps
            Handler().postDelayed({ monthlyPaymentsViewBinder.viewPaymentMethod.isClickable = true }, 3000)
        })
    }

    /**
     * The settings hold end dates as an integer list. getEndDateFromTimeStamp turns it into
     * display strings, and the callback maps the picked position back into this same list. Nothing
     * opens when the settings are missing or the view model rejects the options.
     */
    private fun setPaymentEndMonthOnClick() {
        monthlyPaymentsViewBinder.viewPaymentEndMonth.setOnClickListener(View.OnClickListener {
            disabledBanner()
            if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                var endDateOptions =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
                if (monthlyAutoPaymentViewModel.returnTrueIfDateIsValid(endDateOptions)) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                        monthlyPaymentsViewBinder
                    )

                    (activity as BaseActivity).replaceFragment(
                        R.id.flLoaderMonthlyPayment,
                        ListOptionFragment.newInstance(
                            CommonUtilityHelper.getEndDateFromTimeStamp(
                                context!!,
                                endDateOptions
                            ) as ArrayList<String>,
                            getString(R.string.selectPaymentEndMonth), false,
                            this@AddEditMonthlyPaymentFragment, AppConstants.PAYMENTS_END_MONTH
                        ), true
                    )
                }
            }
        })
    }

    /**
     * The month list is built from mStrPaymentDay, so its options follow whatever day was picked
     * last. Choosing a new day therefore clears the start-month selection in the list callback.
     */
    private fun setPaymentStartMonthOnClick() {
        monthlyPaymentsViewBinder.viewPaymentStartMonth.setOnClickListener(View.OnClickListener {
            AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                monthlyPaymentsViewBinder
            )

            disabledBanner()
            (activity as BaseActivity).replaceFragment(
                R.id.flLoaderMonthlyPayment,
                ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(
                        mStrPaymentDay
                    ) as ArrayList<String>,
                    getString(R.string.selectPaymentStartMonth), false,
                    this@AddEditMonthlyPaymentFragment, AppConstants.PAYMENTS_START_MONTH
                ), true
            )
        })
    }

    /**
     * The list of allowed days comes from the view model. A null list opens nothing. Any exception
     * while building or opening the picker is caught and printed, so the tap then has no effect.
     */
    private fun setPaymentDayOnClick() {
        monthlyPaymentsViewBinder.viewPaymentDay.setOnClickListener(View.OnClickListener {
            try {
                disabledBanner()
                var paymentDaysList = monthlyAutoPaymentViewModel.getPaymentAllowedDays(
                    mScheduledPaymentsListWithSettingsResponseModel
                )
                if (paymentDaysList != null) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                        monthlyPaymentsViewBinder
                    )

                    (activity as BaseActivity).replaceFragment(
                        R.id.flLoaderMonthlyPayment,
                        ListOptionFragment.newInstance(
                            paymentDaysList as ArrayList<String>,
                            getString(R.string.selectPaymentDay),
                            true, this@AddEditMonthlyPaymentFragment,
                            AppConstants.PAYMENTS_DAY_LIST
                        ), true
                    )
                }
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * One callback serves all three list pickers, told apart by strTag. A detached fragment
     * ignores the result. Accessibility is re-enabled before the tag is checked, so a back press
     * also restores it. Any exception, such as missing settings in the end-month branch, is
     * swallowed and leaves the fields as already updated.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        strData: Any,
        strPosition: Any
    ) {
        if (context == null) {
            return
        }
        try {
            AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(monthlyPaymentsViewBinder)


            // The back-arrow tag means the picker was closed without a choice, so no state
            // changes.
            if (strTag == "back button arrow press") {
                return
            } else if (strTag == AppConstants.PAYMENTS_DAY_LIST) {
                // A new day invalidates the start month, because the start-month options depend on
                // the day. The flag goes false and the field shows its label again, so validation
                // asks for a fresh month.
                isPaymentDaySelected = true
                isPaymentStartMonthSelected = false
                mStrPaymentDay = strData as String


                monthlyPaymentsViewBinder.viewPaymentStartMonth.setNormalState(getString(R.string.splitAutopaymentStartMonthLabel))
                // The raw day value stays in mStrPaymentDay for calculations. This converted text
                // is what the day field and the summary show.
                mStrPaymentsDay =
                    CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(activity, strData, true)
                isPaymentStartMonthSelected = false
                monthlyPaymentsViewBinder.viewPaymentDay.setData(mStrPaymentsDay)
            } else if (strTag == AppConstants.PAYMENTS_START_MONTH) {
                mStrStartMonth = strData as String
                isPaymentStartMonthSelected = true


                monthlyPaymentsViewBinder.viewPaymentStartMonth.setData(strData.toString())
            } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
                // The position from the picker indexes endDateOptions, because the displayed list
                // was built from it in the same order. The form shows the text, and the request
                // gets the raw integer option.
                var endDateOptions =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
                isPaymentEndMonthSelected = true
                mStrEndMonth = strData as String


                monthlyPaymentsViewBinder.viewPaymentEndMonth.setData(strData.toString())
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                monthlyJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_END_DATE,
                    endDateOptions.get(strPosition as Int)
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Position-less variant of the list callback. Nothing here needs it, so it is left empty.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    /**
     * Payment-method results arrive here and are handled by setDataToPaymentMethodView.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        setDataToPaymentMethodView(strTag, strData)
    }

    /**
     * Copies the ids from either response type; any other type leaves them all null. The two id
     * keys are always removed first, and when paymentMethodId is empty nothing more is written.
     * Otherwise exactly one info branch runs: SEPA when sepaInfoObject is given, bank when
     * bankInfoObject is given, else card. Each branch clears all three info keys first, so
     * switching method type leaves a single info object. Non-numeric ids throw into the caller's
     * catch.
     */
    private fun prepareRequestDataForPaymentMethodModel(
        cardInfoObject: CardInfo?, bankInfoObject: BankInfo?, strConvenienceFee: String?,
        paymentMethodResponseModel: Any? = null, sepaInfoObject: SepaInfo?
    ) {
        var id: String? = null
        var nickname: String? = null
        var paymentMethodId: String? = null
        var cardTypeIdValue: Int? = null
        var paymentTypeId: String? = null
        if (paymentMethodResponseModel is PaymentMethodResponseModel) {
            id = paymentMethodResponseModel.id
            nickname = paymentMethodResponseModel.nickname
            paymentMethodId = paymentMethodResponseModel.paymentMethodId
            cardTypeIdValue = paymentMethodResponseModel.cardTypeIdValue
            paymentTypeId = paymentMethodResponseModel.paymentTypeId
            // The view model builds the summary pair from the same model, so the method row
            // matches what was applied here.
            mPaymentMethodSummaryLabelPair =
                monthlyAutoPaymentViewModel.getPaymentSummaryPair(paymentMethodId, paymentMethodResponseModel)
        } else if (paymentMethodResponseModel is NewPaymentMethodRequestAndResponseModel) {
            id = paymentMethodResponseModel.id
            nickname = paymentMethodResponseModel.nickname
            paymentMethodId = paymentMethodResponseModel.paymentMethodId
            cardTypeIdValue = paymentMethodResponseModel.cardTypeIdValue
            paymentTypeId = paymentMethodResponseModel.paymentTypeId
            mPaymentMethodSummaryLabelPair =
                monthlyAutoPaymentViewModel.getPaymentSummaryPair(paymentMethodId, paymentMethodResponseModel)
        }
        monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID)

        monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID)
        // The saved account id is sent as an integer. With no id the key stays removed, and the
        // card branch below then may attach the secure token.
        if (!TextUtils.isEmpty(id)) {
            monthlyJsonObject.put(
                SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                id!!.toInt()
            )
        }
        if (!TextUtils.isEmpty(paymentTypeId)) {
            monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID, paymentTypeId!!.toInt())
        }
        if (!TextUtils.isEmpty(paymentMethodId)) {
            if (!TextUtils.isEmpty(paymentMethodId)) {
                monthlyPaymentsViewBinder.viewPaymentMethod
                    .setRightIconForPaymentMethod(paymentMethodId!!.toInt(), cardTypeIdValue)
            }
            // For SEPA the nickname comes from sepaInfoObject, not from the model's nickname. The
            // convenience fee view is hidden before the fee data is set further down.
            if (sepaInfoObject != null) {

                monthlyPaymentsViewBinder.viewPaymentMethod
                    .setData(CommonUtilityHelper.getCardDisplayName(requireContext(), paymentMethodResponseModel!!))

                monthlyPaymentsViewBinder.viewPaymentMethod.hideConvenienceFeeView()
                val sepaJsonObject = JSONObject()
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)

                monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, sepaInfoObject.nickname)

                sepaJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_IBAN, sepaInfoObject.iban)
                sepaJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_BIC, sepaInfoObject.bic)
                sepaJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_NAME, sepaInfoObject.debtorName)
                sepaJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_ADDDRESS,
                    sepaInfoObject.debtorAddress
                )
                sepaJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_NAME,
                    sepaInfoObject.creditorName
                )
                sepaJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_ADDRESS,
                    sepaInfoObject.creditorAddress
                )
                sepaJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNATURE_DATA,
                    sepaInfoObject.signatureData
                )
                sepaJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNED_ON,
                    sepaInfoObject.signedOn
                )

                monthlyJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO, sepaJsonObject
                )
            } else if (bankInfoObject != null) {
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)

                monthlyPaymentsViewBinder.viewPaymentMethod
                    .setData(CommonUtilityHelper.getEcheckDisplayName(requireContext(), bankInfoObject))

                val bankJsonObject = JSONObject()
                monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)

                bankJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                    bankInfoObject.nameOnAccount
                )
                bankJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, bankInfoObject.bankName)
                bankJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                    bankInfoObject.routingNumber
                )
                bankJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                    bankInfoObject.accountNumberMasked
                )
                bankJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID,
                    bankInfoObject.accountTypeId
                )
                bankJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                // The two linked-account id strings are added only when both are non-empty. The
                // verification status below is added on its own whenever it is non-empty.
                if (bankInfoObject.customerPlaidAccountIdStringValue.length > 0 && bankInfoObject.plaidAccountIdStringValue.length > 0) {
                    bankJsonObject.put(
                        AuthCaptureRepository.ACCOUNT_PLAID_ID,
                        bankInfoObject.plaidAccountIdStringValue
                    )
                    bankJsonObject.put(
                        AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                        bankInfoObject.customerPlaidAccountIdStringValue
                    )
                }
                if (bankInfoObject.plaidVerificationStatusValue.length > 0) {
                    bankJsonObject.put(
                        SaveScheduledPaymentsRepository.PLAID_VERIFICATION_STATUS,
                        bankInfoObject.plaidVerificationStatusValue
                    )
                }
                monthlyJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_BANK_INFO, bankJsonObject
                )
            } else {
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                monthlyJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)

                monthlyPaymentsViewBinder.viewPaymentMethod
                    .setData(CommonUtilityHelper.getCardDisplayName(context!!, paymentMethodResponseModel!!))

                val cardJsonObject = JSONObject()
                monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)

                cardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                    cardInfoObject?.nameOnCard
                )
                cardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                    cardInfoObject?.maskedCardNumber
                )
                cardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH,
                    cardInfoObject?.expMonth
                )
                cardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR,
                    cardInfoObject?.expYear
                )
                // The postal code is sent only for properties that isPropertyInternational reports
                // as not international.
                if (CommonUtilityHelper.isPropertyInternational().not()) {
                    cardJsonObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                        cardInfoObject?.postalCode
                    )
                }
                cardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                // The secure token is attached only when the card has one and no saved account id
                // exists.
                if (cardInfoObject?.secure_token.isValidString() && id.isValidString().not()) {
                    cardJsonObject.put(
                        SaveScheduledPaymentsRepository.SECURE_REFERENCE_NUMBER,
                        cardInfoObject?.secure_token
                    )
                }
                monthlyJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_CARD_INFO, cardJsonObject
                )
            }
            // In installment mode the fee view is hidden. setConvenienceFeeData still receives the
            // fee, or an empty string when the fee is null.
            if (NewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                monthlyPaymentsViewBinder.viewPaymentMethod.hideConvenienceFeeView()
            }
            monthlyPaymentsViewBinder.viewPaymentMethod.setConvenienceFeeData(strConvenienceFee.orEmpty())
        }
    }

    /**
     * Makes no network call itself. When validation passes it opens the summary screen with the
     * built request, and any save error comes back through that screen's callback.
     */
    fun callSaveScheduledPaymentsAPI() {
        if (validateMonthlyAutoPaymentField()) {
            navigateToPaymentSummaryScreen()
        }
    }

    /**
     * Every flag is checked without stopping early, so all missing fields show their error state
     * together. Only when all pass is the start date rebuilt.
     */
    fun validateMonthlyAutoPaymentField(): Boolean {
        var returnValue = true
        disabledBanner()
        if (isPaymentAmountSelected == false) {
            monthlyPaymentsViewBinder.viewPaymentAmount?.setErrorState()
            returnValue = false
        }
        if (isPaymentMethodSelected == false) {
            monthlyPaymentsViewBinder.viewPaymentMethod?.setErrorState()
            returnValue = false
        }
        if (isPaymentDaySelected == false) {
            monthlyPaymentsViewBinder.viewPaymentDay?.setErrorState()
            returnValue = false
        }
        if (isPaymentStartMonthSelected == false) {
            monthlyPaymentsViewBinder.viewPaymentStartMonth?.setErrorState()
            returnValue = false
        }
        if (isPaymentEndMonthSelected == false) {
            monthlyPaymentsViewBinder.viewPaymentEndMonth?.setErrorState()
            returnValue = false
        }
        if (returnValue) {
            if (monthlyJsonObject != null && activity != null) {
                // Example: start month text M and payment day "5". The last-day helper runs on
                // that day number and month, and a result of "7" is padded to "07". The helper
                // then formats "M 07" into the request date. A non-numeric helper result throws
                // from toInt.
                monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_START_DATE)
                var lastDayOfMonth = DateTimeUtil.getLastDayOfTheMonth(
                    activity as Context,
                    CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay).toString(),
                    monthlyPaymentsViewBinder.viewPaymentStartMonth.getData()
                )

                if(!lastDayOfMonth.isNullOrEmpty() && lastDayOfMonth.toInt() < 10) {
                    lastDayOfMonth = "0$lastDayOfMonth"
                }

                monthlyJsonObject?.put(
                    SaveScheduledPaymentsRepository.PARAMS_START_DATE,
                    DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(monthlyPaymentsViewBinder.viewPaymentStartMonth.getData() + " " + lastDayOfMonth)
                )
            }
        }

        return returnValue
    }

    /**
     * Result of the amount picker. The max-label flag is reset and accessibility restored first,
     * so a back-arrow press returns with those two changes only. Otherwise all four amount keys
     * are written into standardJsonObject, which is put again under PARAMS_STANDARD.
     */
    override fun onDataSent(
        strTag: String?, paymentAmount: String?, maxPaymentAmount: String?, variableAmount: Boolean?,
        estimatedPaymentAmount: String?, isMaxPaymentOptional: Boolean?
    ) {
        shouldShowMaxPaymentLabel = false
        AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(monthlyPaymentsViewBinder)

        if (strTag != null && strTag == "back button arrow press") {
            return
        }
        isPaymentAmountSelected = true
        standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
        standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
        standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
        standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)

        standardJsonObject.put(
            SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,
            paymentAmount ?: "")
        standardJsonObject.put(
            SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
            maxPaymentAmount ?: "")
        standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
            estimatedPaymentAmount ?: "")
        standardJsonObject.put(
            SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT,
            variableAmount
        )
        monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, standardJsonObject)

        // Decides the amount text and mStrPaymentAmount. The comparisons are exact string matches,
        // so an estimate of "120.00" matches "120.00" but not "120". Each early return skips
        // straight to the dashboard update below.
        run showPaymentAmount@{
            // Variable amount with an optional maximum. If the maximum or the estimate equals the
            // estimated charges, the text is the total-balance label. Otherwise the amount becomes
            // the maximum and the text is the label, then the formatted maximum, then the max
            // suffix. Example: charges "120.00" and maximum "80.00" give amount "80.00" and the
            // max label.
            if (variableAmount!!) {
                if (isMaxPaymentOptional!!) {
                    if (!TextUtils.isEmpty(maxPaymentAmount)) {
                        if (maxPaymentAmount == mStrEstimatedCharges) {
                            mStrPaymentAmount = mStrEstimatedCharges
                            mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                            monthlyPaymentsViewBinder.viewPaymentAmount
                                .setData(getString(R.string.totalBalance))
                            return@showPaymentAmount
                        }
                    }
                    if (!TextUtils.isEmpty(estimatedPaymentAmount)) {
                        if (estimatedPaymentAmount == mStrEstimatedCharges) {
                            mStrPaymentAmount = mStrEstimatedCharges
                            mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                            monthlyPaymentsViewBinder.viewPaymentAmount
                                .setData(getString(R.string.totalBalance))
                            return@showPaymentAmount
                        }
                    }
                    mStrPaymentAmount = maxPaymentAmount ?: "0.00"
                    shouldShowMaxPaymentLabel = true
                    mStrEstimatedMonthlyPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        maxPaymentAmount.toString(),
                        context
                    )
                    monthlyPaymentsViewBinder.viewPaymentAmount
                        .setData(
                            getString(R.string.totalBalance) + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                maxPaymentAmount.toString(), context
                            ) + getString(R.string.maxPayment)
                        )
                } else {
                    // Variable amount with a required maximum. An estimate equal to the charges
                    // again gives the total-balance label. Otherwise mStrPaymentAmount takes the
                    // estimate, or "0.00" when it is null.
                    if (!TextUtils.isEmpty(estimatedPaymentAmount)) {
                        if (estimatedPaymentAmount == mStrEstimatedCharges) {
                            mStrPaymentAmount = mStrEstimatedCharges
                            mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                            monthlyPaymentsViewBinder.viewPaymentAmount
                                .setData(getString(R.string.totalBalance))
                            return@showPaymentAmount
                        }
                    }
                    mStrPaymentAmount = estimatedPaymentAmount ?: "0.00"
                    mStrEstimatedMonthlyPayment = getString(R.string.totalBalance) + " / " +
                            estimatedPaymentAmount + maxPaymentAmount + getString(R.string.maxPayment)
                    monthlyPaymentsViewBinder.viewPaymentAmount
                        .setData(mStrEstimatedMonthlyPayment)
                }
            } else {
                // Fixed amount: the paid amount is the entered value, or "0.00" when it is null,
                // and both the field and the summary show it formatted.
                mStrPaymentAmount = paymentAmount ?: "0.00"
                mStrEstimatedMonthlyPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    paymentAmount.toString(),
                    context
                )
                monthlyPaymentsViewBinder.viewPaymentAmount
                    .setData(mStrEstimatedMonthlyPayment)
            }
        }

        // The dashboard estimate follows the amount just chosen, shown without any fee.
        context?.let { it ->
            setEstimatedCharges(
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mStrPaymentAmount,
                    it
                )
            )
        }
        // A method id other than -1 means a method is already applied. Payment types are then
        // requested again for the new amount, and the fee and total are rebuilt from the response.
        val paymentMethodId = monthlyPaymentsViewBinder.viewPaymentMethod.getPaymentMethodId()
        if (paymentMethodId != -1) {
            callGetAvailablePaymentsAPI(mStrPaymentAmount, paymentMethodId.toString())
        }
    }

    /**
     * With no network an alert is shown and nothing else changes. A null amount also does nothing.
     * Each call registers another observer with this fragment as lifecycle owner. The method
     * selection is cleared when the result arrives and set again only when the current method id
     * is in the response.
     */
    fun callGetAvailablePaymentsAPI(paymentAmount: String?, paymentMethodId: String?) {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            if (paymentAmount != null) {
                monthlyAutoPaymentViewModel.requestAvailablePaymentTypesAPICall(paymentAmount).observe(this, Observer {
                    val baseActivity = activity as BaseActivity
                    baseActivity.dismissLoadingFragment()
                    isPaymentMethodSelected = false
                    // A network error leaves the method unselected while the field keeps its
                    // displayed method, so validation then marks that field.
                    if (it is NetworkErrorModel) {
                        isPaymentMethodSelected = false
                    } else if (it is AvailablePaymentTypesModel) {
                        try {
                            val paymentMethodModel =
                                monthlyAutoPaymentViewModel.getPaymentMethodModel(it, paymentMethodId)
                            if (paymentMethodModel != null) {
                                mStrConvienanceFee = paymentMethodModel.fee.toString()
                                isPaymentMethodSelected = true
                                // The dashboard is looked up twice. The fee goes to the one found
                                // by tag, and the fee-inclusive total goes to the one in
                                // flMainDashboard. A null total from the view model leaves the
                                // dashboard estimate unchanged.
                                val mNewAutoPaymentDashboardFragment = fragmentManager?.findFragmentByTag(
                                    NewAutoPaymentDashboardFragment().javaClass.simpleName
                                )
                                if (mNewAutoPaymentDashboardFragment is NewAutoPaymentDashboardFragment) {
                                    mNewAutoPaymentDashboardFragment.setConvenienveFee(mStrConvienanceFee)
                                }
                                val mNewAutoPaymentsDashboardFragment =
                                    activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)
                                if (mNewAutoPaymentsDashboardFragment != null && mNewAutoPaymentsDashboardFragment is NewAutoPaymentDashboardFragment) {
                                    val totalPaymentAmount =
                                        monthlyAutoPaymentViewModel.getTotalPaymentAmount(
                                            mStrPaymentAmount,
                                            paymentMethodModel.fee
                                        )
                                    if (totalPaymentAmount != null) {
                                        mNewAutoPaymentsDashboardFragment.setEstimatedCharges(
                                            totalPaymentAmount
                                        )
                                    }
                                }
                            }
                            // When the method was not found among the available types, the field
                            // goes back to its hint, so the user has to choose a method again.
                            if (isPaymentMethodSelected == false) {


                                monthlyPaymentsViewBinder.viewPaymentMethod.setNormalState(getString(R.string.monthlyAutoPaymentMethodHint))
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
     * Prefill for edit mode. Amount, day, start and end are marked chosen, but the method flag
     * stays false, so a method must be picked again before submitting. The amount text has three
     * cases: variable with maximum "0" shows the total-balance label; variable with any other
     * maximum shows the label with that maximum; fixed shows the formatted amount.
     */
    private fun editAutoPaymentAPICall() {
        if (isMonthlyPaymentsEdit!! && monthlyPaymentModel != null) {
            // Attaches the amount click handler again. The new listeners replace the ones set in
            // initUi.
            setPaymentAmountOnClick()
            isPaymentAmountSelected = true
            isPaymentMethodSelected = false
            isPaymentDaySelected = true
            isPaymentStartMonthSelected = true
            isPaymentEndMonthSelected = true
            isPaymentTermsSelected = false
            isPaymentAgreeToDuplicateSelected = true
            if ((monthlyPaymentModel?.isVariableAmount as Boolean) && monthlyPaymentModel?.maxPaymentAmount == "0") {
                mStrEstimatedMonthlyPayment = getString(R.string.totalBalance)
                monthlyPaymentsViewBinder.viewPaymentAmount
                    .setData(mStrEstimatedMonthlyPayment)
                setEstimatedCharges(
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        mStrEstimatedCharges,
                        context
                    )
                )
            } else {
                if (monthlyPaymentModel!!.isVariableAmount as Boolean) {
                    monthlyPaymentModel!!.maxPaymentAmount!!.toString()
                    mStrEstimatedMonthlyPayment =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            monthlyPaymentModel?.maxPaymentAmount?.toString(), context
                        )
                    shouldShowMaxPaymentLabel = true


                    monthlyPaymentsViewBinder.viewPaymentAmount
                        .setData(
                            getString(R.string.totalBalance) + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                monthlyPaymentModel!!.maxPaymentAmount!!.toString(),
                                context!!
                            ) + getString(R.string.maxPayment)
                        )


                    setEstimatedCharges(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            monthlyPaymentModel!!.maxPaymentAmount!!.toString(), context!!
                        )
                    )
                } else {
                    monthlyPaymentModel!!.paymentAmount!!.toString()
                    mStrEstimatedMonthlyPayment =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            monthlyPaymentModel?.paymentAmount?.toString(), context
                        )
                    monthlyPaymentsViewBinder.viewPaymentAmount
                        .setData(mStrEstimatedMonthlyPayment)
                    setEstimatedCharges(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            monthlyPaymentModel?.paymentAmount?.toString(),
                            context
                        )
                    )
                }
            }

            standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
            standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
            standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
            standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)

            standardJsonObject.put(
                SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT,
                monthlyPaymentModel!!.isVariableAmount
            )
            // Request amounts by case. Fixed: the amount is sent as both payment and estimate,
            // with maximum "0". Variable with maximum "0": payment and maximum "0", and the
            // estimate is the current charges. Variable with maximum "150": payment "0", maximum
            // "150", estimate "0", and mStrPaymentAmount becomes "150".
            if (!(monthlyPaymentModel!!.isVariableAmount as Boolean)) {
                mStrPaymentAmount = monthlyPaymentModel!!.paymentAmount.toString()
                standardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                    monthlyPaymentModel!!.paymentAmount!!.toString()
                )
                standardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
                    "0"
                )

                standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,
                    monthlyPaymentModel!!.paymentAmount)
                monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, standardJsonObject)
            } else {
                if (monthlyPaymentModel!!.maxPaymentAmount.equals("0")) {
                    mStrPaymentAmount = mStrEstimatedCharges

                    standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")


                    standardJsonObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
                        "0"
                    )


                    standardJsonObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                        mStrEstimatedCharges
                    )
                } else {
                    mStrPaymentAmount = monthlyPaymentModel?.maxPaymentAmount.toString()

                    standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")


                    standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
                        monthlyPaymentModel!!.maxPaymentAmount)


                    standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                        "0")
                }
                monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, standardJsonObject)
            }

            // The raw day gets its number suffix from the start date's day, and the display text
            // comes from the last-day helper on the same date. The !! throws when the day cannot
            // be read.
            mStrPaymentDay = DateTimeUtil.getDayFromMonthAndYear(
                monthlyPaymentModel!!.startDate!!.toString()
            )?.let {
                CommonUtilityHelper.getDayNumberSuffix(
                    it.toInt()
                )
            }!!
            mStrPaymentsDay = DateTimeUtil.getLastDayInStringFromGivenDate(
                monthlyPaymentModel!!.startDate!!.toString(), activity!!
            )
            monthlyPaymentsViewBinder.viewPaymentDay.setData(mStrPaymentsDay)

            mStrStartMonth =
                DateTimeUtil.getMMYYYYFromTimeStamp(monthlyPaymentModel!!.startDate.toString())!!
            monthlyPaymentsViewBinder.viewPaymentStartMonth.setData(mStrStartMonth)

            // An end date of 0 maps to the until-cancel label and 1 to the
            // until-cancel-or-move-out label. Any other value is treated as a timestamp and shown
            // as a month and year.
            val strEndMonth: String = if (monthlyPaymentModel!!.endDate!!.toInt() == 0) {
                resources.getString(R.string.untilICancel)
            } else if (monthlyPaymentModel!!.endDate!!.toInt() == 1) {
                resources.getString(R.string.UntilICancelOrMoveOut)
            } else {
                DateTimeUtil.getMonthAndYearFromTimeStamp(monthlyPaymentModel!!.endDate!!.toInt())
            }


            // The raw end date and the schedule id go into the request, so the summary screen
            // receives the same schedule id with the edited fields.
            monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
            monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_ID)

            monthlyJsonObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_END_DATE,monthlyPaymentModel?.endDate!!)
            monthlyJsonObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_ID,
                monthlyPaymentModel?.id!!
            )

            mStrEndMonth = strEndMonth
            monthlyPaymentsViewBinder.viewPaymentEndMonth.setData(strEndMonth)
        }
    }


    /**
     * After the default-method shortcut, back replaces the dashboard with AutoPaymentFragment and
     * sets its static flag first. In every other case the activity's usual navigation runs.
     */
    fun onBackPress() {
        if (navigatedFromPaymentConfirmationScreen == true) {
            AutoPaymentFragment.isCameFromMonthlyAutoPayment = true
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard, AutoPaymentFragment(),
                false, true
            )
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * The scroll resets to the top so the banner at the top of the form is visible.
     */
    private fun showError(strError: String?) {
        monthlyPaymentsViewBinder.viewErrorBanner.showBanner(strError)
        monthlyPaymentsViewBinder.svMonthlyAutoPayment.scrollTo(0, 0)
    }

    /**
     * The fee is cleared first and stored again only when the dashboard is found by tag and the
     * fee is non-empty. Otherwise the summary leaves out the fee row. An empty fee hides the
     * dashboard's fee view. In installment mode, a fee equal to OTHER_AMOUNT_DEFAULT_AMOUNT is
     * stored but not shown on the dashboard.
     */
    private fun setConvenienceFee(strConvenienceFee: String?) {
        mStrConvienanceFees = ""
        // The tag is the class's simple name, taken from a new instance used only for that name.
        val mNewAutoPaymentDashboardFragment = fragmentManager?.findFragmentByTag(
            NewAutoPaymentDashboardFragment().javaClass.simpleName
        )
        if (mNewAutoPaymentDashboardFragment != null && mNewAutoPaymentDashboardFragment is NewAutoPaymentDashboardFragment) {
            if (!TextUtils.isEmpty(strConvenienceFee)) {
                mStrConvienanceFees = strConvenienceFee!!
                if (NewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                    if (strConvenienceFee != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
                        mNewAutoPaymentDashboardFragment.setInstallmentConvenienveFee(
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                strConvenienceFee, context!!
                            )
                        )
                } else {
                    mNewAutoPaymentDashboardFragment.setConvenienveFee(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            strConvenienceFee, context!!
                        )
                    )
                }
            } else {
                mNewAutoPaymentDashboardFragment.invisibleConvenienceView()
            }
        }
    }

    /**
     * Applies a picked method. The SEND_PAYMENT_METHOD_OBJECT tag means a new method; any other
     * tag, including the empty string from the shortcut, means a saved one. The selection is
     * cleared first and set true only after every step succeeds, so an exception anywhere leaves
     * the method unselected.
     */
    private fun setDataToPaymentMethodView(strTag: Any?, strData: Any) {
        try {
            AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(monthlyPaymentsViewBinder)

            if (strTag == "back button arrow press") {
                return
            }
            monthlyPaymentsViewBinder.viewPaymentMethod.clearImageColor()
            isPaymentMethodSelected = false
            val strConvenienceFee: String
            var paymentTypeId = ""
            if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
                mNewPaymentMethodResponseModel =
                    strData as NewPaymentMethodRequestAndResponseModel
                paymentTypeId = mNewPaymentMethodResponseModel!!.paymentTypeId!!
                strConvenienceFee =
                    if (mNewPaymentMethodResponseModel != null) mNewPaymentMethodResponseModel?.convenienceFee.toString() else ""
                setConvenienceFee(strConvenienceFee)

                // New methods are checked for SEPA first, then isCardInfo decides between card and
                // bank. Saved methods below are checked bank, then card, then SEPA; if none is
                // present, no info is written.
                if (mNewPaymentMethodResponseModel?.sepaInfo != null) {
                    prepareRequestDataForPaymentMethodModel(
                        null,
                        null,
                        strConvenienceFee,
                        mNewPaymentMethodResponseModel,
                        mNewPaymentMethodResponseModel?.sepaInfo!!
                    )
                } else {
                    if (mNewPaymentMethodResponseModel?.isCardInfo!!) {
                        prepareRequestDataForPaymentMethodModel(
                            mNewPaymentMethodResponseModel?.cardInfo, null, strConvenienceFee,
                            mNewPaymentMethodResponseModel, null
                        )
                    } else {
                        prepareRequestDataForPaymentMethodModel(
                            null,
                            mNewPaymentMethodResponseModel?.bankInfo, strConvenienceFee,
                            mNewPaymentMethodResponseModel, null
                        )
                    }
                }
            } else {
                val paymentMethodResponseModel = strData as PaymentMethodResponseModel
                strConvenienceFee = paymentMethodResponseModel.convenience_fee.toString()
                maxPaymentAmountLimit = paymentMethodResponseModel.max_payment_amount
                paymentTypeId = paymentMethodResponseModel.paymentTypeId!!
                setConvenienceFee(strConvenienceFee)
                when {
                    paymentMethodResponseModel.bankInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            null,
                            paymentMethodResponseModel.bankInfo,
                            strConvenienceFee,
                            paymentMethodResponseModel,
                            null
                        )
                    }
                    paymentMethodResponseModel.cardInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            paymentMethodResponseModel.cardInfo,
                            null,
                            strConvenienceFee,
                            paymentMethodResponseModel, null
                        )
                    }
                    paymentMethodResponseModel.sepaInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            null,
                            null,
                            strConvenienceFee,
                            paymentMethodResponseModel,
                            paymentMethodResponseModel.sepaInfo
                        )
                    }
                }
            }
            isPaymentMethodSelected = true
            val mNewAutoPaymentsDashboardFragment =
                activity!!.supportFragmentManager.findFragmentById(R.id.flMainDashboard)
            if (mNewAutoPaymentsDashboardFragment != null && mNewAutoPaymentsDashboardFragment is NewAutoPaymentDashboardFragment) {
                // Example: amount "100.00" and fee "2.50" give 102.5, which is formatted as the
                // total. With an empty fee the amount alone is used. The installment view is then
                // updated for the method's payment type.
                mStrTotalPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    if (!TextUtils.isEmpty(strConvenienceFee)) (mStrPaymentAmount.toDouble() + strConvenienceFee.toDouble()).toString() else mStrPaymentAmount.toDouble().toString(),
                    requireContext()
                )
                mNewAutoPaymentsDashboardFragment.setEstimatedCharges(mStrTotalPayment)
                mNewAutoPaymentsDashboardFragment.setInstallmentView(paymentTypeId)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shortcut for the summary and alerts entry. The amount is set to the estimated charges before
     * the default method is applied, so the total uses them. The shared model is then cleared and
     * the remaining fields are filled and submitted. With no default method, the form stays as it
     * is.
     */
    private fun setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen() {
        if (isNavigatedFromMakePaymentSummaryScreen || isNavigatedFromAlertsScreen) {
            isNavigatedFromMakePaymentSummaryScreen = false
            isNavigatedFromAlertsScreen = false
            try {
                val defaultPaymentMethod =
                    monthlyAutoPaymentViewModel.returnDefaultSelectedPaymentMethod()
                if (defaultPaymentMethod != null) {
                    mStrPaymentAmount = mStrEstimatedCharges
                    navigatedFromPaymentConfirmationScreen = true
                    setDataToPaymentMethodView("", defaultPaymentMethod)
                    maxPaymentAmountLimit =
                        (defaultPaymentMethod as PaymentMethodResponseModel).max_payment_amount
                    LiveDataHolder.getInstance()
                        .mPaymentMethodModelToShowInMonthlyAutoPayment = null
                    navigateToMonthlyAutoPaymentSummery()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Clears the shared default-method model when the view is torn down, so a later entry does not
     * pick it up again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = null
    }

    /**
     * Acts only when flMainDashboard holds the dashboard fragment. It replaces that container with
     * the summary screen, giving it the request, the summary rows and an error callback. Save
     * errors come back through that callback and show in this fragment's banner, preferring the
     * field message when it is non-empty.
     */
    private fun navigateToPaymentSummaryScreen() {
        try {
            val mNewAutoPaymentDashboardFragment =
                activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)
            if (mNewAutoPaymentDashboardFragment != null && mNewAutoPaymentDashboardFragment is NewAutoPaymentDashboardFragment) {
                if (activity == null) return
                disabledBanner()
                (requireContext() as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, AutoPaymentSummaryScreen.newInstance(
                        monthlyJsonObject, getPaymentSummaryData()
                    ) { stringObj ->
                        if (stringObj is NetworkErrorModel) {
                            monthlyPaymentsViewBinder.svMonthlyAutoPayment.scrollTo(0, 0)
                            val strError =
                                if (stringObj.strFieldMessage != null && !TextUtils.isEmpty(
                                        stringObj.strFieldMessage
                                    )
                                ) stringObj.strFieldMessage else stringObj.strMessage
                            showError(strError)
                        }
                    }, true, true
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rows in order: method when the pair exists, day, start month, end month, estimated monthly,
     * fee, and total. The fee row is skipped when the fee is empty or exactly "0", so "0.00" still
     * shows. With the max layout flag set, the estimated-monthly and total rows get trailing true
     * flags. Any exception yields an empty list.
     */
    private fun getPaymentSummaryData(): ArrayList<PaymentSummaryModel> {
        val summaryList = try {
            if (maxPaymentAmountLimit.isValidString()) {
                context?.let { context ->
                    maxPaymentAmountLimit =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            maxPaymentAmountLimit, context
                        )
                }
            }
            ArrayList<PaymentSummaryModel>().apply {
                clear()
                mPaymentMethodSummaryLabelPair?.let { it ->
                    add(
                        PaymentSummaryModel(
                            getString(R.string.monthlyAutoPaymentMethodHint),
                            it.second,
                            it.first,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            maxPaymentAmountLimit
                        )
                    )
                }
                add(
                    PaymentSummaryModel(
                        resources.getString(R.string.autoPaymentPaymentDayLabel),
                        mStrPaymentsDay
                    )
                )
                add(
                    PaymentSummaryModel(
                        resources.getString(R.string.startMonth), mStrStartMonth
                    )
                )
                add(
                    PaymentSummaryModel(
                        resources.getString(R.string.endMonth), mStrEndMonth
                    )
                )
                if (shouldShowPaymentSummaryMaximumPaymentAmount) {
                    add(
                        PaymentSummaryModel(
                            resources.getString(R.string.autoPaymentsEstimatedMonthlyPayment),
                            mStrEstimatedMonthlyPayment,
                            null,
                            null, shouldShowMaxPaymentLabel, null, null,
                            true
                        )
                    )
                } else {
                    add(
                        PaymentSummaryModel(
                            resources.getString(R.string.autoPaymentsEstimatedMonthlyPayment),
                            mStrEstimatedMonthlyPayment,
                            null,
                            null, shouldShowMaxPaymentLabel
                        )
                    )
                }

                if (mStrConvienanceFees.isValidString() && (mStrConvienanceFees != "0")) {
                    resources.getString(R.string.estimatedConvenienceFeeLabel)
                        ?.let { labelName ->
                            add(
                                PaymentSummaryModel(
                                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                        context,
                                        labelName
                                    ),
                                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                        mStrConvienanceFees,
                                        requireContext()
                                    )
                                )
                            )
                        }
                }

                if (shouldShowPaymentSummaryMaximumPaymentAmount) {
                    add(
                        PaymentSummaryModel(
                            resources
                                .getString(R.string.totalEstimatedPayment), mStrTotalPayment,
                            null, null, null, null, null, null, true
                        )
                    )
                } else {
                    add(
                        PaymentSummaryModel(
                            resources
                                .getString(R.string.totalEstimatedPayment), mStrTotalPayment
                        )
                    )
                }

            }
        } catch (e: Exception) {
            ArrayList()
        }


        return summaryList
    }

    /**
     * Fills every remaining field with defaults, then validates and submits. It stops at once when
     * variable amounts are not allowed and fixed is. A visible, required ceiling selects the max
     * summary layout, with or without fixed. The amount becomes the total balance: payment and
     * maximum "0", estimate equal to the charges, variable true.
     */
    fun navigateToMonthlyAutoPaymentSummery() {
        try {
            if (isVariableAllowed == false && isFixed == true) {
                return
            } else if (isVariableAllowed == true && isVariableCeilingHidden == false && isVariableCeilingRequired == true && isFixed == true) {
                shouldShowPaymentSummaryMaximumPaymentAmount = true
            } else if (isVariableAllowed == true && isVariableCeilingHidden == false && isVariableCeilingRequired == true) {
                shouldShowPaymentSummaryMaximumPaymentAmount = true
            }
            mStrEstimatedMonthlyPayment =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mStrEstimatedCharges,
                    context
                )

            if (standardJsonObject != null) {
                standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
                standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                standardJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)

                isPaymentAmountSelected = true


                standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,
                    "0")
                standardJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
                    "0")
                standardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                    mStrEstimatedCharges
                )
                standardJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT,
                    true
                )
                monthlyJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, standardJsonObject)


                monthlyPaymentsViewBinder.viewPaymentAmount
                    .setData(getString(R.string.totalBalance))
            }
            // The nearest payment day and month come from the view model. Example: day "3" is
            // padded to "03" and joined as "<month> 03", and that date gives the displayed day
            // text. A null formatted date or missing context gives a null text, shown through
            // toString.
            val nearestPaymentDay = monthlyAutoPaymentViewModel.getNearestPaymentDayValue(
                mScheduledPaymentsListWithSettingsResponseModel
            )

            isPaymentDaySelected = true
            isPaymentStartMonthSelected = false
            mStrPaymentDay = nearestPaymentDay as String


            monthlyPaymentsViewBinder.viewPaymentStartMonth?.setNormalState(
                getString(R.string.splitAutopaymentStartMonthLabel))
            var lastDayInString = nearestPaymentDay
            if(!lastDayInString.isNullOrEmpty() && lastDayInString.toInt() < 10) {
                lastDayInString = "0$lastDayInString"
            }

            val nearestPaymentMonth = monthlyAutoPaymentViewModel.getNearestPaymentStartMonthValue(mStrPaymentDay)
            val date = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(
                "$nearestPaymentMonth $lastDayInString")

            val lastDayInStringFromGiveDate: String? = if(date != null && context != null) {
                DateTimeUtil.getLastDayInStringFromGivenDate(date, context!!)
            } else
                null

            mStrPaymentsDay =lastDayInStringFromGiveDate.toString()
            monthlyPaymentsViewBinder.viewPaymentDay?.setData(mStrPaymentsDay)

            mStrStartMonth = nearestPaymentMonth as String

            isPaymentStartMonthSelected = true


            monthlyPaymentsViewBinder.viewPaymentStartMonth.setData(nearestPaymentMonth.toString())
            // The end date defaults to the first option. Option 0 shows the until-cancel label and
            // any other value the cancel-or-move-out label, and the raw value goes into the
            // request. With an empty list the end month stays unselected and validation marks it.
            if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                val endDateOptions =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.endDateOptions as ArrayList<Int>
                if (endDateOptions.isNotEmpty()) {
                    isPaymentEndMonthSelected = true
                    mStrEndMonth = (if (endDateOptions[0] == 0) {
                        context?.getString(R.string.untilICancel)
                    } else {
                        context?.getString(R.string.UntilICancelOrMoveOut)
                    }).toString()

                    if (mStrEndMonth.isValidString()) {
                        monthlyPaymentsViewBinder.viewPaymentEndMonth?.setData(mStrEndMonth)
                    }
                    monthlyJsonObject?.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                    monthlyJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, endDateOptions[0].toInt())
                }
            }

            // Validation succeeds only if the method flag is already true, which
            // setDataToPaymentMethodView sets on the shortcut path.
            callSaveScheduledPaymentsAPI()
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Both navigation flags are always stored. The model and the edit flag are stored only
         * when a model is given, so initUi reads edit as false without one.
         */
        fun newInstance(
            monthlyPaymentModel: StandardModel? = null,
            isMonthlyPaymentEdit: Boolean = false,
            isCameFromMakePaymentScreen: Boolean = false,
            isNavigatedFromAlertsScreen: Boolean = false
        ): AddEditMonthlyPaymentFragment {
            val mAutoPaymentsMonthlyFragment = AddEditMonthlyPaymentFragment()
            val bundle = Bundle()
            bundle.putBoolean(
                AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION,
                isCameFromMakePaymentScreen
            )
            bundle.putBoolean(
                AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION,
                isNavigatedFromAlertsScreen
            )
            if (monthlyPaymentModel != null) {
                bundle.putSerializable(
                    SaveScheduledPaymentsRepository.PARAMS_STANDARD,
                    monthlyPaymentModel
                )
                bundle.putBoolean(
                    SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT,
                    isMonthlyPaymentEdit
                )
            }
            mAutoPaymentsMonthlyFragment.arguments = bundle
            return mAutoPaymentsMonthlyFragment
        }
    }
}
