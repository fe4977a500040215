/*
 * Collects a charges due auto payment's amount, payment method, start month and end month. Each is
 * picked in a child fragment opened into flLoaderChargesDuePayment, and the result comes back to
 * this fragment through its listener callbacks. Every pick updates the labels here, the totals
 * shown by the dashboard fragment in flMainDashboard, and two JSON objects: standardJsonObject
 * holds the request fields and carries chargesDueJsonObject under PARAMS_CHARGES_DUE. initUi reads
 * the arguments, seeds defaults, then replays an existing payment in edit mode or auto-fills and
 * submits when opened from the summary or alerts screen. Validation adds the start date and hands
 * the JSON and summary rows to RPAutoPaymentSummaryFragment.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.chargesDue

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
import com.zaldevex.residentportal.common.components.RPGenericBannerView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpChargesDuePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPAutoPaymentSummaryFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.model.ChargesDueModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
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

import java.util.ArrayList

import org.json.JSONObject

/**
 * Month list picks arrive tagged PAYMENTS_START_MONTH or PAYMENTS_END_MONTH in
 * OnBaseListPositionFragmentClickListener, a picked amount arrives in the six-argument onDataSent
 * and a payment method in the two-argument one; each of these callbacks first re-enables the
 * accessibility that was turned off when the child screen opened.
 */
class RPAddEditChargesDuePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnMonthlyPaymentAmountListener {

    /**
     * Root view cached across onCreateView calls: when the fragment comes back from the back stack
     * the existing view is returned as is, so initUi and its listeners run only once per fragment
     * instance and the selections made so far are kept.
     */
    private var viewChargesDuePayments: View? = null

    /**
     * Assigned only in the first onCreateView; almost every method here reads it, so none of them
     * may run before the view is created or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var chargesDuePaymentsViewBinder: FragmentRpChargesDuePaymentBinding

    /**
     * Copied from LiveDataHolder by getSchedulePaymentSetting. Its settings.endDateOptions list
     * feeds the end month picker, is indexed by the picked position in the end month callback, and
     * supplies the first option in navigateToChargesDueAutoPaymentSummery. While it is null,
     * tapping the end month field does nothing.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null

    /**
     * Scoped to this fragment through ViewModelProviders in initUi; supplies the amount and date
     * checks, fee lookups, totals, summary pairs and the default payment method.
     */
    private lateinit var monthlyAutoPaymentViewModel: MonthlyAutoPaymentViewModel

    /**
     * Unformatted estimated monthly charges. Starts as "0", is replaced in initUi from the
     * scheduled charge total (or "0.00"), and is compared by plain string equality with the
     * amounts returned by the amount picker, so "120.5" and "120.50" count as different.
     */
    private var mStrEstimatedCharges = "0"

    companion object {

        /**
         * Only a non-null model is stored, and the edit flag goes in with it; without a model
         * IS_EDIT_CHARGES_DUE_PAYMENT stays absent, initUi's getBoolean reads false and the edit
         * path never runs.
         */
        fun newInstance(
            chargesDuePaymentModel: ChargesDueModel? = null,
            isChargesDuePaymentEdit: Boolean = false,
            isCameFromMakePaymentScreen: Boolean = false,
            isNavigatedFromAlertsScreen: Boolean = false
        ): RPAddEditChargesDuePaymentFragment {
            return RPAddEditChargesDuePaymentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION,
                        isCameFromMakePaymentScreen
                    )
                    putBoolean(
                        AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION,
                        isNavigatedFromAlertsScreen
                    )
                    chargesDuePaymentModel?.let {
                        putSerializable(
                            SaveScheduledPaymentsRepository.PARAMS_CHARGES_DUE,
                            it
                        )
                        putBoolean(
                            SaveScheduledPaymentsRepository.IS_EDIT_CHARGES_DUE_PAYMENT,
                            isChargesDuePaymentEdit
                        )
                    }
                }
            }
        }
    }

    /**
     * Fixed payment day text. It feeds the start month list, the start date built during
     * validation and the nearest start month chosen during auto-fill, while the payment day field
     * itself is shown disabled.
     */
    private val mStrPaymentDay = "1st"

    /**
     * Selection flags checked by validateChargesDueAutoPaymentField with == false, so only an
     * explicit false blocks submission; the amount, method, start month and end month flags are
     * the ones read there.
     */
    private var isPaymentAmountSelected : Boolean? = false
    private var isPaymentMethodSelected : Boolean? = false
    private var isPaymentDaySelected : Boolean? = false
    private var isPaymentStartMonthSelected : Boolean? = false
    private var isPaymentEndMonthSelected : Boolean? = false
    private var isPaymentTermsSelected : Boolean? = false
    private var isPaymentAgreeToDuplicateSelected : Boolean? = false

    /**
     * Fee taken from the available payment types response for the current amount; it is also
     * copied into mStrConvienanceFees, which is the field the summary rows read.
     */
    private var mStrConvienanceFee = ""
    /**
     * Raw amount string used for the amount check before the method picker opens, for the
     * available payment types request and for the total computed with Double.parseDouble, so it
     * has to stay a plain number. Set by the amount callback, by edit mode and by the
     * default-method path.
     */
    private var mStrPaymentAmount = "0"
    private var isChargesDuePaymentsEdit = false
    /**
     * Request body passed by reference to RPAutoPaymentSummaryFragment. Each setter removes its
     * key before putting the new value, so picking a field again replaces it, and the card, bank
     * and SEPA blocks are removed together so only the latest kind remains.
     */
    private var standardJsonObject : JSONObject ? = JSONObject()
    /**
     * Amount block nested in standardJsonObject under PARAMS_CHARGES_DUE. JSONObject.put keeps the
     * reference, so later changes to this object also show in the nested value.
     */
    private var chargesDueJsonObject : JSONObject? = JSONObject()

    //Check that Either Alerts or Confirmation Screen Navigation.
    var isNavigatedFromMakePaymentSummaryScreen = false
    var isNavigatedFromAlertsScreen = false

    /**
     * Existing payment read from the arguments; only together with isChargesDuePaymentsEdit does
     * it trigger editAutoPaymentAPICall, which unwraps its amounts and dates with !!.
     */
    private var chargesDuePaymentModel: ChargesDueModel? = null

    /**
     * Set from getPaymentSummaryPair when a payment method is applied; first becomes the summary
     * row image and second its text. While it is null the summary has no payment method row.
     */
    var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null

    private var mNewPaymentMethodResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    /**
     * Set only when a default payment method was applied after arriving from the summary or alerts
     * screen; onBackPress then opens RPAutoPaymentFragment instead of navigating back.
     */
    private var navigatedFromPaymentConfirmationScreen = false

    /**
     * Display texts collected for the summary rows: start and end month labels, the formatted
     * total including the fee, the fee, and the estimated monthly payment label.
     */
    private var mStrStartMonth = ""
    private var mStrEndMonth = ""
    private var mStrTotalPayment = ""
    private var mStrConvienanceFees = ""
    private var mStrEstimatedChargesDuePayment = ""
    /**
     * Reset at the start of every amount callback and set only when a maximum amount that differs
     * from the estimate is chosen, either in the callback or in edit mode; passed to the estimated
     * monthly payment summary row.
     */
    var shouldShowMaxPaymentLabel = false
    /**
     * Set only by navigateToChargesDueAutoPaymentSummery; switches the estimated monthly and total
     * summary rows to their variants that show the maximum amount.
     */
    var shouldShowPaymentSummaryMaximumPaymentAmount = false

    /**
     * Raw maximum amount of a stored payment method, set when one is applied;
     * getPaymentSummaryData overwrites it with its currency-formatted text before adding it to the
     * payment method row.
     */
    var maxPaymentAmountLimit: String? = ""

    // region life cycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and initUi happen only while no view is cached; see viewChargesDuePayments.
        if (viewChargesDuePayments == null) {
            chargesDuePaymentsViewBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rp_charges_due_payment, container, false
            )
            viewChargesDuePayments = chargesDuePaymentsViewBinder.root
            // Hands this fragment to the layout's binding variable so the layout can refer to it.
            chargesDuePaymentsViewBinder.setNewAutoPaymentsChargesDueBinders(this)
            initUi()
        }

        return viewChargesDuePayments
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, readers of mPaymentMethodModelToShowInMonthlyAutoPayment in LiveDataHolder
        // see null; the cached view and its selections are still held by this instance.
        LiveDataHolder.instance?.mPaymentMethodModelToShowInMonthlyAutoPayment = null
    }

    private fun initUi(){
        // The view model has to exist before the estimate is read and before any callback that
        // uses it runs.
        monthlyAutoPaymentViewModel =
            ViewModelProviders.of(this@RPAddEditChargesDuePaymentFragment)
                .get(MonthlyAutoPaymentViewModel::class.java)

        // Pushes a formatted zero to the dashboard first; the real amount is pushed later by
        // setPaymentAmount through onDataSent.
        setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
            mStrEstimatedCharges,
            requireContext()
        ))

        //Here we are setting estimated charges from schedule charges
        mStrEstimatedCharges =
            monthlyAutoPaymentViewModel.getEstimatedMonthlyAmount(
                LiveDataHolder.instance.mScheduledChargeResponseModel?.total
            ) ?: "0.00"

        // Shows the estimate in this screen's own label; setPaymentAmount below needs
        // mStrEstimatedCharges already set, since it passes it on as the estimated amount.
        chargesDuePaymentsViewBinder.txtEstimatedChargesDuePayments.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
            mStrEstimatedCharges,
            requireContext()
        )

        // Arguments are read before the edit and default-method steps below because both depend on
        // the flags and the model set here; absent keys leave the defaults false and null.
        arguments?.apply {
            if (getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) != null) {
                isNavigatedFromMakePaymentSummaryScreen =
                    getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) as Boolean
            }
            if (getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) != null) {
                isNavigatedFromAlertsScreen =
                    getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) as Boolean
            }
            if (getSerializable(SaveScheduledPaymentsRepository.PARAMS_CHARGES_DUE) != null) {
                chargesDuePaymentModel =
                    getSerializable(SaveScheduledPaymentsRepository.PARAMS_CHARGES_DUE) as ChargesDueModel
            }
            // Bundle.getBoolean returns false for a missing key.
            isChargesDuePaymentsEdit = getBoolean(
                SaveScheduledPaymentsRepository.IS_EDIT_CHARGES_DUE_PAYMENT
            )
        }

        // Runs before editAutoPaymentAPICall so that an edited payment's amount overrides this
        // default.
        setPaymentAmount()
        setPaymentAmountOnClick()

        setPaymentMethodOnClick()
        // The payment day is fixed; see setPaymentDay.
        setPaymentDay()

        setPaymentStartMonthOnClick()
        // Needs the schedule settings in LiveDataHolder; the end month listener set next reads the
        // field only when it is tapped.
        getSchedulePaymentSetting()
        setPaymentEndMonthOnClick()

        editAutoPaymentAPICall()

        // Runs last, after the edit path, because it may fill every field and submit straight
        // away.
        setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen()
    }

    /**
     * Forwards a formatted amount to the fragment hosted in flMainDashboard, but only if it is an
     * RPNewAutoPaymentDashboardFragment with an estimated charge view; other fragments or a null
     * lookup are ignored. A null amount is sent as an empty string.
     */
    private fun setEstimatedCharges(
        estimatedCharges : String ?
    ){
        requireActivity().supportFragmentManager?.findFragmentById(R.id.flMainDashboard).let { fragment ->
            if(fragment is RPNewAutoPaymentDashboardFragment){
                fragment.estimatedChargeView?.apply {
                    showMonthlyAutoPaymentView()
                    fragment.setEstimatedCharges(estimatedCharges.orEmpty())
                    // With installment plans shown, the same amount also goes into the estimated
                    // charge view and this screen's installment disclaimer becomes visible;
                    // nothing in this class hides it again.
                    if(RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                        this.setEstimatedAmount(estimatedCharges.orEmpty())
                        chargesDuePaymentsViewBinder.txtInstallmementPlansDisclaimer.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

    private fun getSchedulePaymentSetting(){
        // Copies only when a settings model is present; otherwise the field keeps its previous
        // value, which is null on the first run.
        if(LiveDataHolder.instance != null && LiveDataHolder.instance.mScheduledPaymentsListWithSettingsResponseModel != null){
            mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.instance!!.mScheduledPaymentsListWithSettingsResponseModel
        }
    }

    /**
     * Wires the tap-to-dismiss behaviour and the amount picker. Edit mode calls it a second time,
     * which replaces both listeners with equal ones.
     */
    private fun setPaymentAmountOnClick(){

        // Returns true for every event, so the root layout consumes the touches that reach it;
        // only ACTION_DOWN hides the error banner.
        chargesDuePaymentsViewBinder.llRootLayout.setOnTouchListener { _, event -> // hide the banner
            if (event.action == MotionEvent.ACTION_DOWN) {
                disabledBanner()
            }

            return@setOnTouchListener true
        }

        chargesDuePaymentsViewBinder.viewPaymentAmount
            .setOnClickListener {
                disabledBanner()
                // Accessibility on this screen stays off while the amount picker is open and is
                // turned back on in onDataSent; the picker is given this fragment and the
                // unformatted estimate.
                AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(chargesDuePaymentsViewBinder)
                (activity as BaseActivity).replaceFragment(R.id.flLoaderChargesDuePayment,RPChargesDuePaymentAmountSelectionFragment.newInstance(this, mStrEstimatedCharges),true)
            }
    }

    /**
     * Sets the default amount through the same path as a picked amount. With variableAmount true,
     * isMaxPaymentOptional false and an estimate equal to mStrEstimatedCharges, onDataSent takes
     * its estimate-equals branch. For an estimate of "120.50" this makes mStrPaymentAmount
     * "120.50", marks the amount selected, replaces the totalAmount text with totalBalance, and
     * writes amount "0", maximum "0" and estimate "120.50" into chargesDueJsonObject.
     */
    private fun setPaymentAmount(){
        chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalAmount))
        onDataSent(
            strTag = "",
            paymentAmount = "0",
            maxPaymentAmount = "0",
            variableAmount = true,
            estimatedPaymentAmount = mStrEstimatedCharges,
            isMaxPaymentOptional = false
        )
    }

    /**
     * Hides the shared error banner; each new action calls it first so an earlier error does not
     * stay on screen.
     */
    private fun disabledBanner(){
        val incErrorBanner: RPGenericBannerView = chargesDuePaymentsViewBinder.incErrorBanner
        hideView(incErrorBanner)
    }

    private fun setPaymentMethodOnClick(){
        chargesDuePaymentsViewBinder.viewPaymentMethod.setOnClickListener {
            // Blocks further taps until the delayed runnable below restores clickability after
            // 3000 ms, on either branch, so repeated taps cannot open several pickers.
            chargesDuePaymentsViewBinder.viewPaymentMethod.isClickable = false
            disabledBanner()
            if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                // With installment plans shown, stores in LiveDataHolder whether convenience fees
                // are to be hidden, before the picker opens.
                LiveDataHolder.instance.mIsHideConvenienceFeesFromPaymentMethod =
                    monthlyAutoPaymentViewModel.returnTrueIfIsHideConvenienceFees()
            }
            // The picker opens only for an amount the view model accepts; otherwise the banner
            // shows paymentAmountError. The chosen method comes back through onDataSent(strTag,
            // strData).
            if (monthlyAutoPaymentViewModel.returnTrueIfAmountIsValid(mStrPaymentAmount)) {
                AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                    chargesDuePaymentsViewBinder
                )
                (activity as BaseActivity).replaceFragment(
                    R.id.flLoaderChargesDuePayment,
                    RPPaymentMethodSelectionFragment.newInstance(
                        mStrPaymentAmount,
                        this@RPAddEditChargesDuePaymentFragment,
                        SaveScheduledPaymentsRepository.PARAMS_MONTHLY_PAYMENT_METHOD,
                        false,
                        true,
                        true,
                        false,
                        false,
                        false,
                        true,
                        null
                    ),
                    true
                )
            } else {
                val strErrorMsg: String = resources.getString(R.string.paymentAmountError)
                showError(strErrorMsg)
            }

            // Posted on the current thread's looper and run after 3000 ms whatever happened above.
            Handler().postDelayed(
                Runnable {
                    chargesDuePaymentsViewBinder.viewPaymentMethod.isClickable = true
                },
                3000
            )
        }
    }

    /**
     * Opens the end month list built from settings.endDateOptions. The shown strings come from
     * getEndDateFromTimeStamp, and the picked position is later used to index endDateOptions, so
     * both lists must keep the same order and length.
     */
    private fun setPaymentEndMonthOnClick(){
        chargesDuePaymentsViewBinder.viewPaymentEndMonth.setOnClickListener {
            disabledBanner()
            mScheduledPaymentsListWithSettingsResponseModel?.let { scheduledPaymentsModel ->
                val endDateOptions = scheduledPaymentsModel.settings?.endDateOptions as ArrayList<Int>
                // If the view model rejects the options, the tap does nothing and no error is
                // shown.
                if (monthlyAutoPaymentViewModel.returnTrueIfDateIsValid(endDateOptions)) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                        chargesDuePaymentsViewBinder
                    )
                    (activity as BaseActivity).replaceFragment(
                        R.id.flLoaderChargesDuePayment,
                        ListOptionFragment.newInstance(
                            CommonUtilityHelper.getEndDateFromTimeStamp(
                                requireContext(),
                                endDateOptions
                            ) as ArrayList<String>,
                            getString(R.string.selectPaymentEndMonth),
                            isPaymentDay = false,
                            callBackListener = this@RPAddEditChargesDuePaymentFragment,
                            strTag = AppConstants.PAYMENTS_END_MONTH
                        ),
                        true
                    )
                }
            }
        }
    }

    /**
     * Start month choices are month/year strings generated from the current month for the fixed
     * payment day; the picked text comes back tagged PAYMENTS_START_MONTH.
     */
    private fun setPaymentStartMonthOnClick(){
        chargesDuePaymentsViewBinder.viewPaymentStartMonth
            .setOnClickListener {
                AutoPaymentAccessibilityHelper.disableAccessibilityForMonthly(
                    chargesDuePaymentsViewBinder
                )
                disabledBanner()
                (activity as BaseActivity).replaceFragment(
                    R.id.flLoaderChargesDuePayment,
                    ListOptionFragment.newInstance(
                        DateTimeUtil.getMonthAndYearFromCurrentMonth(mStrPaymentDay) as ArrayList<String>,
                        getString(R.string.selectPaymentStartMonth),
                        false,
                        this@RPAddEditChargesDuePaymentFragment,
                        AppConstants.PAYMENTS_START_MONTH
                    ),
                    true
                )
            }
    }

    private fun setPaymentDay(){
        chargesDuePaymentsViewBinder.viewPaymentDay.setSelectedOptionText(
            getString(
                R.string.lblWheneverChargesAreDue
            )
        )
        // The day cannot be chosen here; it always reads as whenever charges are due.
        chargesDuePaymentsViewBinder.viewPaymentDay.disableField()
    }
    // endregion

    // region interface methods
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    /**
     * Handles picks from the month lists. A detached fragment (null context) ignores the result.
     * Any exception, such as a non-Int position, missing schedule settings or an out-of-range
     * index, is caught and the method ends with whatever it had already set.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        strData: Any,
        strPosition: Any
    ) {
        if(context == null){
            return
        }

        try {
            // Accessibility is turned back on before the back check, so leaving the list with the
            // back arrow also restores it.
            AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(chargesDuePaymentsViewBinder)
            if (strTag == "back button arrow press") {
                return
            }

            when (strTag) {
                AppConstants.PAYMENTS_START_MONTH -> {
                    // Only the display text is kept; the start date sent in the body is built
                    // later, in validateChargesDueAutoPaymentField, from the start month view's
                    // data.
                    mStrStartMonth = strData as String
                    isPaymentStartMonthSelected = true
                    chargesDuePaymentsViewBinder.viewPaymentStartMonth.setSelectedOptionText(
                        strData.toString()
                    )
                }
                AppConstants.PAYMENTS_END_MONTH -> {
                    // The same options list that built the shown rows, so row N maps to
                    // endDateOptions[N].
                    val endDateOptions =
                        mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
                    isPaymentEndMonthSelected = true
                    mStrEndMonth = strData as String
                    chargesDuePaymentsViewBinder.viewPaymentEndMonth.setSelectedOptionText(
                        strData.toString()
                    )

                    // Stores the raw option, not the text: with options [0, 1, t] and the third
                    // row picked, t goes under PARAMS_END_DATE. Edit mode reads 0 and 1 back as
                    // the two until-cancel choices.
                    standardJsonObject?.apply {
                        remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                        put(
                            SaveScheduledPaymentsRepository.PARAMS_END_DATE,
                            endDateOptions[(strPosition as Int)]
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // Results from the payment method picker go straight to setDataToPaymentMethodView.
        setDataToPaymentMethodView(strTag, strData)
    }

    /**
     * Prepares the API request data for the selected payment method (card, bank or SEPA)
     * and shows the selected payment method information in the payment method view.
     */
    private fun prepareRequestDataForPaymentMethodModel(
        cardInfoObject: CardInfo?,
        bankInfoObject: BankInfo?,
        strConvenienceFee: String?,
        paymentMethodResponseModel: Any? = null,
        sepaInfoObject: SepaInfo?
    ) {
        // Identifiers pulled from whichever response type is passed; both types fill them the same
        // way, and any other value, including null, leaves all of them null.
        var paymentMethodId: String? = null
        var paymentTypeId: String? = null
        var nickname: String? = null
        var cardTypeIdValue: Int? = null
        var customerPaymentAccountID: String? = null

        when (paymentMethodResponseModel) {
            is PaymentMethodResponseModel -> {
                customerPaymentAccountID = paymentMethodResponseModel.id
                nickname = paymentMethodResponseModel.nickname
                paymentMethodId = paymentMethodResponseModel.paymentMethodId
                paymentTypeId = paymentMethodResponseModel.paymentTypeId
                cardTypeIdValue = paymentMethodResponseModel.cardTypeIdValue
                // The method's summary row comes from the view model, which is given
                // paymentMethodId as its paymentTypeId argument.
                mPaymentMethodSummaryLabelPair =
                    monthlyAutoPaymentViewModel.getPaymentSummaryPair(
                        paymentTypeId = paymentMethodId,
                        paymentMethod = paymentMethodResponseModel
                    )
            }
            is NewPaymentMethodRequestAndResponseModel -> {
                customerPaymentAccountID = paymentMethodResponseModel.id
                nickname = paymentMethodResponseModel.nickname
                paymentMethodId = paymentMethodResponseModel.paymentMethodId
                paymentTypeId = paymentMethodResponseModel.paymentTypeId
                cardTypeIdValue = paymentMethodResponseModel.cardTypeIdValue
                mPaymentMethodSummaryLabelPair =
                    monthlyAutoPaymentViewModel.getPaymentSummaryPair(
                        paymentTypeId = paymentMethodId,
                        paymentMethod = paymentMethodResponseModel
                    )
            }
        }

        // Account and type ids are stored as Ints, so toInt throws NumberFormatException on a
        // non-numeric id; that exception reaches the catch in setDataToPaymentMethodView, which
        // clears isPaymentMethodSelected. Empty ids leave their keys removed.
        standardJsonObject?.apply {
            remove(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID)
            remove(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID)

            if (!TextUtils.isEmpty(customerPaymentAccountID)) {
                put(
                    SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                    customerPaymentAccountID?.toInt()
                )
            }

            // The type id key is written when paymentMethodId is non-empty, with paymentTypeId as
            // its value; a null paymentTypeId makes JSONObject.put remove the key.
            if (!TextUtils.isEmpty(paymentMethodId)) {
                put(
                    SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID,
                    paymentTypeId?.toInt()
                )

            }
        }

        //Set Selected Payment Method Information in PaymentMethodView
        if (!TextUtils.isEmpty(paymentMethodId)){
            // Display and payment data are updated only for a known paymentMethodId; the
            // right-hand icon is chosen from it together with the card type id.
            if (!TextUtils.isEmpty(paymentMethodId)) {
                chargesDuePaymentsViewBinder.viewPaymentMethod.setRightIconForPaymentMethod(
                    paymentMethodId?.toInt()!!,
                    cardTypeIdValue
                )
            }

            // SEPA takes precedence over bank and card. The label comes from the response model
            // and the fee view is hidden. The bank, card and SEPA blocks are all cleared before
            // the new SEPA block and the top-level nickname are written.
            if (sepaInfoObject != null) {
                chargesDuePaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(
                    CommonUtilityHelper.getCardDisplayName(
                        requireContext(),
                        paymentMethodResponseModel!!)
                )
                chargesDuePaymentsViewBinder.viewPaymentMethod.hideConvenienceFeeView()
                val sepaRequestObject = JSONObject()
                standardJsonObject?.apply {
                    remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                    remove(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO
                    )
                    remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                    put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, sepaInfoObject.nickname)
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_IBAN,
                        sepaInfoObject.iban
                    )
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_BIC,
                        sepaInfoObject.bic
                    )

                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_NAME,
                        sepaInfoObject.debtorName
                    )
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_ADDDRESS,
                        sepaInfoObject.debtorAddress
                    )
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_NAME,
                        sepaInfoObject.creditorName
                    )
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_ADDRESS,
                        sepaInfoObject.creditorAddress
                    )
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNATURE_DATA,
                        sepaInfoObject.signatureData
                    )
                    sepaRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNED_ON,
                        sepaInfoObject.signedOn
                    )
                    put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO,
                        sepaRequestObject
                    )
                }
            }else if (bankInfoObject != null) {
                // Bank block. The label normally comes from the bank details, except for
                // paymentMethodId "22", which uses the response model's card display name.
                standardJsonObject?.apply {
                    remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                    remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                    remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)

                    //Set Sub Payment Method Display Information
                    if (paymentMethodId == "22") {
                        chargesDuePaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(paymentMethodResponseModel?.let {
                            CommonUtilityHelper.getCardDisplayName(requireContext(), it)
                        })
                    } else {
                        chargesDuePaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(
                            CommonUtilityHelper.getEcheckDisplayName(
                                requireContext(),
                                bankInfoObject
                            )
                        )
                    }

                    //Set Bank Payment Method API Request Data
                    val bankRequestObject = JSONObject()
                    put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                    bankRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                        bankInfoObject.nameOnAccount
                    )
                    bankRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_BANK_NAME,
                        bankInfoObject.bankName
                    )
                    bankRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                        bankInfoObject.routingNumber
                    )
                    bankRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                        bankInfoObject.accountNumberMasked
                    )
                    bankRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID,
                        bankInfoObject.accountTypeId
                    )
                    bankRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                        nickname
                    )

                    // The linked account ids are added only when both are non-empty, and the
                    // verification status only when it is non-empty, so a bank method without them
                    // sends only the basic fields.
                    if (bankInfoObject.customerPlaidAccountIdStringValue.isNotEmpty() && bankInfoObject.plaidAccountIdStringValue.isNotEmpty()) {
                        bankRequestObject.put(
                            AuthCaptureRepository.ACCOUNT_PLAID_ID,
                            bankInfoObject.plaidAccountIdStringValue
                        )
                        bankRequestObject.put(
                            AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                            bankInfoObject.customerPlaidAccountIdStringValue
                        )
                    }
                    if (bankInfoObject.plaidVerificationStatusValue.isNotEmpty()) {
                        bankRequestObject.put(
                            SaveScheduledPaymentsRepository.PLAID_VERIFICATION_STATUS,
                            bankInfoObject.plaidVerificationStatusValue
                        )
                    }
                    put(
                        SaveScheduledPaymentsRepository.PARAMS_BANK_INFO,
                        bankRequestObject
                    )
                }
            } else {
                // Any method with neither SEPA nor bank details is treated as a card.
                // cardInfoObject may be null, in which case JSONObject.put leaves its fields out.
                standardJsonObject!!.apply {
                    remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                    remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                    remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                    chargesDuePaymentsViewBinder.viewPaymentMethod.setSelectedOptionText(paymentMethodResponseModel?.let {
                        CommonUtilityHelper.getCardDisplayName(requireContext(), it)
                    })

                    //Set Credit Card Payment Method API Request data
                    val cardRequestObject = JSONObject()
                    put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, nickname)
                    cardRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                        cardInfoObject?.nameOnCard
                    )
                    cardRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                        cardInfoObject?.maskedCardNumber
                    )
                    cardRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH,
                        cardInfoObject?.expMonth
                    )
                    cardRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR,
                        cardInfoObject?.expYear
                    )
                    // The postal code is sent only for properties that are not international.
                    if (!CommonUtilityHelper.isPropertyInternational()) {
                        cardRequestObject.put(
                            SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                            cardInfoObject?.postalCode
                        )
                    }
                    cardRequestObject.put(
                        SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                        nickname
                    )

                    // The secure token is sent only when it is a valid string and there is no
                    // valid customer payment account id.
                    if (cardInfoObject?.secure_token.isValidString() && !customerPaymentAccountID.isValidString()) {
                        cardRequestObject.put(SaveScheduledPaymentsRepository.SECURE_REFERENCE_NUMBER, cardInfoObject?.secure_token)
                    }

                    put(
                        SaveScheduledPaymentsRepository.PARAMS_CARD_INFO,
                        cardRequestObject
                    )
                }
            }


            // Under installment plans the fee view is hidden; the fee data is still set on the
            // view afterwards.
            if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                chargesDuePaymentsViewBinder.viewPaymentMethod.hideConvenienceFeeView()
            }

            chargesDuePaymentsViewBinder.viewPaymentMethod.setConvenienceFeeData(strConvenienceFee)
        }
    }

    /**
     * Sends nothing itself: it validates and, if every field passes, opens the summary screen with
     * the request body built so far.
     */
    fun callSaveScheduledPaymentsAPI(){
        if(validateChargesDueAutoPaymentField()){
            navigateToPaymentSummaryScreen()
        }
    }

    /**
     * Marks each unselected amount, method, start month or end month field with baseEditTextError
     * and returns false if any is missing. All four are checked, so every missing field shows its
     * error at once. Only on success, and only while attached to an activity, does it add
     * PARAMS_START_DATE.
     */
    fun validateChargesDueAutoPaymentField(): Boolean {
        disabledBanner()
        var isValid = true
        if (isPaymentAmountSelected == false) {
            chargesDuePaymentsViewBinder.viewPaymentAmount.showErrorMessage(resources.getString(R.string.baseEditTextError))
            isValid = false
        }
        if (isPaymentMethodSelected == false) {
            chargesDuePaymentsViewBinder.viewPaymentMethod.showErrorMessage(resources.getString(R.string.baseEditTextError))
            isValid = false
        }
        if (isPaymentStartMonthSelected == false) {
            chargesDuePaymentsViewBinder.viewPaymentStartMonth.showErrorMessage(resources.getString(R.string.baseEditTextError))
            isValid = false
        }
        if (isPaymentEndMonthSelected == false) {
            chargesDuePaymentsViewBinder.viewPaymentEndMonth.showErrorMessage(resources.getString(R.string.baseEditTextError))
            isValid = false
        }

        activity?.apply {
            if (isValid && standardJsonObject != null) {
                standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_START_DATE)
                // The day comes from getLastDayOfTheMonth, given the day number of mStrPaymentDay
                // and the start month view's data. Single digits then get a leading zero ("7"
                // becomes "07", "15" stays), and "<start month data> <day>" is parsed by
                // getDateAndTimeFormattedFromMonthAndYear.
                var currentDate: String? =
                    DateTimeUtil.getLastDayOfTheMonth(
                        this,
                        CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay).toString(),
                        chargesDuePaymentsViewBinder.viewPaymentStartMonth.getData()
                    )

                if (currentDate != null && currentDate.isNotEmpty()) {
                    if (currentDate.toInt() < 10) {
                        currentDate = "0$currentDate"
                    }
                }

                standardJsonObject?.apply {
                    put(
                        SaveScheduledPaymentsRepository.PARAMS_START_DATE,
                        DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(
                            "${chargesDuePaymentsViewBinder.viewPaymentStartMonth.getData()} $currentDate"
                        )
                    )
                }
            }
        }
        return isValid
    }

    /**
     * Result of the amount picker, also replayed by setPaymentAmount. A back press returns early
     * but still clears shouldShowMaxPaymentLabel and re-enables accessibility. variableAmount must
     * be non-null, and so must isMaxPaymentOptional when variableAmount is true, because both are
     * unwrapped with !!.
     */
    override fun onDataSent(
        strTag: String?,
        paymentAmount: String?,
        maxPaymentAmount: String?,
        variableAmount: Boolean?,
        estimatedPaymentAmount: String?,
        isMaxPaymentOptional: Boolean?
    ) {
        shouldShowMaxPaymentLabel = false
        AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(chargesDuePaymentsViewBinder)
        if (strTag != null && strTag == "back button arrow press") {
            return
        }
        isPaymentAmountSelected = true
        // The four amount keys are replaced with the picker's values, with null strings becoming
        // empty strings, and the object is attached again under PARAMS_CHARGES_DUE.
        chargesDueJsonObject?.apply {
            remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
            remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
            remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
            remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)
            put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,paymentAmount ?: "")
            put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,maxPaymentAmount ?: "")
            put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,estimatedPaymentAmount ?: "")
            put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, variableAmount)

            standardJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_CHARGES_DUE,this)
        }

        // A variable amount whose maximum or estimate equals the estimated charges counts as the
        // total balance and pays the estimate. With an estimate of "120.50", a variable amount
        // with optional maximum "200" gives mStrPaymentAmount "200", sets the max label flag and
        // shows totalBalance + " / " + formatted 200 + maxPayment. A fixed amount "80" gives
        // mStrPaymentAmount "80" with the formatted 80 as its text.
        if (variableAmount!!) {
            if (isMaxPaymentOptional!!){
                if (!TextUtils.isEmpty(maxPaymentAmount) && maxPaymentAmount!! == mStrEstimatedCharges) {
                    mStrPaymentAmount = mStrEstimatedCharges
                    mStrEstimatedChargesDuePayment = getString(R.string.totalBalance)
                    chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))
                }else if(!TextUtils.isEmpty(estimatedPaymentAmount) && estimatedPaymentAmount!! == mStrEstimatedCharges){
                    mStrPaymentAmount = mStrEstimatedCharges
                    mStrEstimatedChargesDuePayment = getString(R.string.totalBalance)
                    chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))
                }else{
                    mStrPaymentAmount = maxPaymentAmount ?: "0.00"
                    shouldShowMaxPaymentLabel = true
                    mStrEstimatedChargesDuePayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(maxPaymentAmount.toString(),context)
                    chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(
                        getString(R.string.totalBalance) + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(maxPaymentAmount.toString(),context) + getString(R.string.maxPayment)
                    )
                }
            }else if (!TextUtils.isEmpty(estimatedPaymentAmount) && estimatedPaymentAmount!! == mStrEstimatedCharges){
                mStrPaymentAmount = mStrEstimatedCharges
                mStrEstimatedChargesDuePayment = getString(R.string.totalBalance)
                chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))
            }else{
                // A variable amount without an optional maximum, whose estimate differs from
                // mStrEstimatedCharges: the estimate is paid, but the label uses the formatted
                // maximum amount, and the max label flag stays false.
                mStrPaymentAmount = estimatedPaymentAmount ?: "0.00"
                mStrEstimatedChargesDuePayment = getString(R.string.totalBalance) + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(maxPaymentAmount.toString(),context) + getString(R.string.maxPayment)
                chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedChargesDuePayment)
            }
        } else {
            mStrPaymentAmount = paymentAmount ?: "0.00"
            mStrEstimatedChargesDuePayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(paymentAmount.toString(),context)
            chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedChargesDuePayment)
        }

        // While attached, the dashboard shows the chosen amount without any fee.
        context?.apply{
            setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                mStrPaymentAmount,
                this
            ))
        }

        //Call Get Available Payment Types API
        val selectedPaymentMethodId = chargesDuePaymentsViewBinder.viewPaymentMethod.getPaymentMethodId()
        // When the method view reports an id other than -1, that method's fee is fetched again for
        // the new amount.
        if(selectedPaymentMethodId != -1) {
            callGetAvailablePaymentsAPI(
                mStrPaymentAmount,
                selectedPaymentMethodId.toString()
            )
        }
    }

    /**
     * Requests the payment types available for the amount and applies the fee of paymentMethodId
     * from the response. Without a network connection only an alert is shown and nothing changes;
     * a null amount does nothing.
     */
    fun callGetAvailablePaymentsAPI(paymentAmount: String?, paymentMethodId: String?) {
        val context = requireContext()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            paymentAmount?.let {
                monthlyAutoPaymentViewModel.requestAvailablePaymentTypesAPICall(it)
                    .observe(
                        viewLifecycleOwner,
                        Observer<Any> { responseObject: Any? ->
                            (activity as BaseActivity).dismissLoadingFragment()
                            // Every emission first clears the method selection. It becomes true
                            // again only if the response still offers the chosen method;
                            // otherwise, except on a network error, the method view is reset to
                            // lblSelectOne and the user has to pick again.
                            this.isPaymentMethodSelected = false

                            if (responseObject is NetworkErrorModel) {
                                this.isPaymentMethodSelected = false
                            } else if (responseObject is AvailablePaymentTypesModel) {
                                try {
                                    //Assign Payment method conv fee
                                    monthlyAutoPaymentViewModel.getPaymentMethodModel(
                                        availablePaymentTypesModel = responseObject,
                                        paymentMethodId = paymentMethodId
                                    )?.let { paymentMethodModel ->
                                        mStrConvienanceFee = paymentMethodModel.fee.toString()
                                        mStrConvienanceFees = mStrConvienanceFee
                                        isPaymentMethodSelected = true
                                        // The fee goes to the dashboard found by its class-name
                                        // tag, while the total including the fee goes to the one
                                        // hosted in flMainDashboard; each update happens only when
                                        // its lookup finds an RPNewAutoPaymentDashboardFragment.
                                        fragmentManager?.findFragmentByTag(
                                            RPNewAutoPaymentDashboardFragment().javaClass.simpleName
                                        ).let { dashboardFragment ->
                                            if (dashboardFragment is RPNewAutoPaymentDashboardFragment) {
                                                dashboardFragment.setConvenienveFee(mStrConvienanceFee)
                                            }
                                        }
                                        activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard).let { dashboardFragment ->
                                            if (dashboardFragment is RPNewAutoPaymentDashboardFragment) {
                                                // The total is computed by the view model from the
                                                // raw amount and the fee; a null result leaves
                                                // mStrTotalPayment and the dashboard unchanged.
                                                monthlyAutoPaymentViewModel.getTotalPaymentAmount(
                                                    mStrPaymentAmount,
                                                    paymentMethodModel.fee
                                                )?.let { totalPaymentAmount ->
                                                    mStrTotalPayment = totalPaymentAmount
                                                    dashboardFragment.setEstimatedCharges(totalPaymentAmount)
                                                }
                                            }
                                        }
                                    }

                                    if (isPaymentMethodSelected == false)
                                        chargesDuePaymentsViewBinder.viewPaymentMethod.resetView(
                                            getString(R.string.lblSelectOne)
                                        )

                                } catch (e: Exception) {
                                }
                            }
                        }
                    )
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Replays an existing payment in edit mode. Amount, start month and end month are marked
     * selected but the method is not, so validation fails until a method is picked again. The
     * amount follows one of three cases set by isVariableAmount and maxPaymentAmount, both in the
     * label and in chargesDueJsonObject.
     */
    private fun editAutoPaymentAPICall() {
        if (isChargesDuePaymentsEdit && chargesDuePaymentModel != null) {
            setPaymentAmountOnClick()

            isPaymentAmountSelected = true
            isPaymentMethodSelected = false
            isPaymentDaySelected = true
            isPaymentStartMonthSelected = true
            isPaymentEndMonthSelected = true
            isPaymentTermsSelected = false
            isPaymentAgreeToDuplicateSelected = true

            // A variable amount with maximum "0" is the full balance: the totalBalance label, and
            // the JSON sends the estimate as the estimated amount, with amount and maximum both
            // "0".
            if((chargesDuePaymentModel?.isVariableAmount as Boolean) && chargesDuePaymentModel?.maxPaymentAmount == "0"){
                mStrEstimatedChargesDuePayment = getString(R.string.totalBalance)
                chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedChargesDuePayment)
                setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mStrEstimatedCharges,
                    context
                ))
            }else if (chargesDuePaymentModel!!.isVariableAmount as Boolean) {
                // fails early when the maximum payment amount is missing
                chargesDuePaymentModel!!.maxPaymentAmount!!.toString()
                // A variable amount with a maximum, for example "150": the label is totalBalance /
                // formatted 150 + maxPayment, the max label flag is on and the dashboard shows
                // 150. The JSON gets amount "0", maximum "150" and estimate "0", and
                // mStrPaymentAmount becomes "150".
                mStrEstimatedChargesDuePayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(chargesDuePaymentModel?.maxPaymentAmount?.toString(),context)
                shouldShowMaxPaymentLabel = true
                chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(
                    getString(R.string.totalBalance) + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(chargesDuePaymentModel!!.maxPaymentAmount!!.toString(),requireContext()) + getString(R.string.maxPayment)
                )
                setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    chargesDuePaymentModel!!.maxPaymentAmount!!.toString(),
                    requireContext()
                ))
            }else{
                // fails early when the payment amount is missing
                chargesDuePaymentModel!!.paymentAmount!!.toString()
                // A fixed amount, for example "80": the formatted 80 becomes the label and the
                // dashboard amount, and the JSON gets amount and estimate 80 with maximum "0".
                mStrEstimatedChargesDuePayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(chargesDuePaymentModel?.paymentAmount?.toString(), context)
                chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(mStrEstimatedChargesDuePayment)
                setEstimatedCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    chargesDuePaymentModel?.paymentAmount?.toString(),
                    context
                ))
            }


            // The same four keys the amount callback writes, so a later amount pick overwrites
            // them; mStrPaymentAmount is also set here for each of the three cases.
            chargesDueJsonObject?.apply {
                remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
                remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)
                chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, chargesDuePaymentModel!!.isVariableAmount)
                if(!(chargesDuePaymentModel!!.isVariableAmount as Boolean)) {
                    mStrPaymentAmount = chargesDuePaymentModel!!.paymentAmount.toString()
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, chargesDuePaymentModel!!.paymentAmount!!.toString())
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, chargesDuePaymentModel!!.paymentAmount)
                }else if(chargesDuePaymentModel!!.maxPaymentAmount.equals("0")){
                    mStrPaymentAmount = mStrEstimatedCharges
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, mStrEstimatedCharges)
                }else {
                    mStrPaymentAmount = chargesDuePaymentModel!!.maxPaymentAmount.toString()
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, chargesDuePaymentModel!!.maxPaymentAmount)
                    chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, "0")
                }
                standardJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_CHARGES_DUE,this)
            }


            // An unreadable start timestamp yields an empty label and leaves the start month
            // unselected, which validation then reports.
            mStrStartMonth = DateTimeUtil.getMMYYYYFromTimeStamp(chargesDuePaymentModel!!.startDate.toString()) ?: ""

            if (mStrStartMonth.isValidString()) {
                chargesDuePaymentsViewBinder.viewPaymentStartMonth.setSelectedOptionText(
                    mStrStartMonth
                )
                isPaymentStartMonthSelected = true
            } else {
                isPaymentStartMonthSelected = false
            }

            // End dates 0 and 1 map to the two until-cancel labels, and any other value is read as
            // a timestamp. The raw value and the payment's id go into the body.
            val strEndMonth = if (chargesDuePaymentModel!!.endDate!!.toInt() == 0) {
                resources.getString(R.string.untilICancel)
            } else if (chargesDuePaymentModel!!.endDate!!.toInt() == 1) {
                resources.getString(R.string.UntilICancelOrMoveOut)
            } else {
                DateTimeUtil.getMonthAndYearFromTimeStamp(chargesDuePaymentModel!!.endDate!!.toInt())
            }

            standardJsonObject?.apply {
                remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                remove(SaveScheduledPaymentsRepository.PARAMS_ID)
                put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, chargesDuePaymentModel!!.endDate!!)
                put(SaveScheduledPaymentsRepository.PARAMS_ID, chargesDuePaymentModel!!.id!!)
            }

            mStrEndMonth = strEndMonth
            chargesDuePaymentsViewBinder.viewPaymentEndMonth.setSelectedOptionText( strEndMonth )
        }
    }

    /**
     * Handles the back icon click.
     * When navigated from the payment confirmation screen it opens the auto payment screen,
     * otherwise it navigates back without animation.
     */
    fun onBackPress() {
        if (navigatedFromPaymentConfirmationScreen == true) {
            // Companion flag on RPAutoPaymentFragment, set before the new instance replaces the
            // dashboard.
            RPAutoPaymentFragment.isCameFromMonthlyAutoPayment = true
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                RPAutoPaymentFragment(),
                false,
                true
            )
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * This method should show error on auto payment screen and scroll screen to top.
     * @param strError error string.
     */
    private fun showError(strError: String?) {
        val incErrorBanner: RPGenericBannerView = chargesDuePaymentsViewBinder.incErrorBanner
        showView(incErrorBanner)

        val incErrorBanner1: RPGenericBannerView =
            chargesDuePaymentsViewBinder.incErrorBanner
        incErrorBanner1.setData(strError)
        chargesDuePaymentsViewBinder.svChargesDueAutoPayment.scrollTo(0, 0)
    }

    /**
     * Pushes the fee to the dashboard found by its class-name tag and records it for the summary.
     * mStrConvienanceFees is cleared first and filled only when that dashboard exists and the fee
     * is non-empty, so without that dashboard the summary shows no fee row.
     */
    private fun setConvenienceFee(strConvenienceFee: String?) {
        mStrConvienanceFees = ""
        val fragmentThisScreen = fragmentManager?.findFragmentByTag(
            RPNewAutoPaymentDashboardFragment().javaClass.simpleName
        )

        if (fragmentThisScreen is RPNewAutoPaymentDashboardFragment) {
            if (!TextUtils.isEmpty(strConvenienceFee)) {
                mStrConvienanceFees = strConvenienceFee!!
                // Under installment plans the fee goes to the installment fee view unless it
                // equals OTHER_AMOUNT_DEFAULT_AMOUNT; an empty fee hides the fee view instead.
                if (RPNewAutoPaymentDashboardFragment.mBoolIsInstallmentPlansShow) {
                    if (strConvenienceFee != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                        fragmentThisScreen.setInstallmentConvenienveFee(
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                strConvenienceFee,
                                requireContext()
                            )
                        )
                    }
                } else {
                    fragmentThisScreen.setConvenienveFee(  CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        strConvenienceFee,
                        requireContext()
                    ))
                }
            } else {
                fragmentThisScreen.invisibleConvenienceView()
            }
        }
    }

    /*********************************************************************
     *
     * Accepts the payment method object sent back by the payment method
     * selection (an existing or a newly added payment method), shows the
     * selected payment method on this screen and adds it to the request
     * data for the charges due auto payment.
     *
     *********************************************************************/
    private fun setDataToPaymentMethodView(strTag: Any?, strData: Any?) {
        try {
            var strConvenienceFee: String? = ""
            var strPaymentTypeID: String? = ""
            AutoPaymentAccessibilityHelper.enableAccessibilityForMonthly(chargesDuePaymentsViewBinder)
            // Accessibility is restored before the back check, as in the other callbacks.
            if (strTag == "back button arrow press") {
                return
            }

            chargesDuePaymentsViewBinder.viewPaymentMethod.clearImageColor()
            // Set before parsing; the catch below clears it again if anything fails, such as a
            // wrong data type or a null id unwrapped with !!.
            isPaymentMethodSelected = true

            // A newly added method arrives with this tag as
            // NewPaymentMethodRequestAndResponseModel and is checked in the order SEPA, card,
            // bank; isCardInfo must be non-null.
            if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
                mNewPaymentMethodResponseModel = strData as NewPaymentMethodRequestAndResponseModel
                strPaymentTypeID = mNewPaymentMethodResponseModel!!.paymentTypeId!!

                strConvenienceFee = mNewPaymentMethodResponseModel?.convenienceFee.toString()
                setConvenienceFee(strConvenienceFee)

                if (mNewPaymentMethodResponseModel?.sepaInfo != null) {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = null,
                        bankInfoObject = null,
                        strConvenienceFee = strConvenienceFee,
                        paymentMethodResponseModel = mNewPaymentMethodResponseModel,
                        sepaInfoObject = mNewPaymentMethodResponseModel?.sepaInfo!!
                    )
                } else if (mNewPaymentMethodResponseModel?.isCardInfo!!) {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = mNewPaymentMethodResponseModel?.cardInfo,
                        bankInfoObject = null,
                        strConvenienceFee = strConvenienceFee,
                        paymentMethodResponseModel = mNewPaymentMethodResponseModel,
                        sepaInfoObject = null
                    )
                } else {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = null,
                        bankInfoObject = mNewPaymentMethodResponseModel?.bankInfo,
                        strConvenienceFee = strConvenienceFee,
                        paymentMethodResponseModel = mNewPaymentMethodResponseModel,
                        sepaInfoObject = null
                    )
                }
            } else {
                // Any other tag means a stored method (PaymentMethodResponseModel), checked in the
                // order bank, card, SEPA; only this path records max_payment_amount. If none of
                // the three is present, no request data is written but the method still counts as
                // selected.
                val paymentMethodResponseModel: PaymentMethodResponseModel = strData as PaymentMethodResponseModel
                strConvenienceFee = paymentMethodResponseModel.convenience_fee.toString()
                maxPaymentAmountLimit = paymentMethodResponseModel.max_payment_amount
                strPaymentTypeID = paymentMethodResponseModel.paymentTypeId!!
                setConvenienceFee(strConvenienceFee)

                if (paymentMethodResponseModel.bankInfo != null) {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = null,
                        bankInfoObject = paymentMethodResponseModel.bankInfo,
                        strConvenienceFee = strConvenienceFee,
                        paymentMethodResponseModel = paymentMethodResponseModel,
                        sepaInfoObject = null
                    )
                } else if (paymentMethodResponseModel.cardInfo != null) {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = paymentMethodResponseModel.cardInfo,
                        bankInfoObject = null,
                        strConvenienceFee = strConvenienceFee,
                        paymentMethodResponseModel = paymentMethodResponseModel,
                        sepaInfoObject = null
                    )
                } else if (paymentMethodResponseModel.sepaInfo != null) {
                    prepareRequestDataForPaymentMethodModel(
                        cardInfoObject = null,
                        bankInfoObject = null,
                        strConvenienceFee = strConvenienceFee,
                        paymentMethodResponseModel = paymentMethodResponseModel,
                        sepaInfoObject = paymentMethodResponseModel.sepaInfo
                    )
                }
            }

            // The dashboard total is amount plus fee: amount "100.0" and fee "2.5" give 102.5,
            // which is then formatted, and an invalid fee leaves just the amount.
            // mStrPaymentAmount must parse as a double, or the catch clears the selection.
            requireActivity().supportFragmentManager?.findFragmentById(R.id.flMainDashboard).let { fragment ->
                if (fragment is RPNewAutoPaymentDashboardFragment) {
                    mStrTotalPayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        if (strConvenienceFee.isValidString()) {
                            java.lang.Double.parseDouble(mStrPaymentAmount) + java.lang.Double.parseDouble(
                                strConvenienceFee
                            )
                        } else {
                            java.lang.Double.parseDouble(mStrPaymentAmount)
                        }.toString(),
                        requireContext()
                    )

                    fragment.setEstimatedCharges(mStrTotalPayment)
                    // The dashboard also receives the payment type id for its installment view.
                    fragment.setInstallmentView(strPaymentTypeID)
                }
            }
        } catch (ex: Exception) {
            isPaymentMethodSelected = false
        }
    }

    /**
     * Used when the screen is opened from the make payment summary or alerts screen. Both flags
     * are cleared first, so this runs once. If the view model has a default payment method, it
     * pays the estimate, applies that method, then auto-fills and submits the form.
     */
    private fun setDefaultPaymentMethodIfNavigatedFromPaymentSummaryScreen() {
        if (isNavigatedFromMakePaymentSummaryScreen || isNavigatedFromAlertsScreen) {
            isNavigatedFromMakePaymentSummaryScreen = false
            isNavigatedFromAlertsScreen = false

            try {
                monthlyAutoPaymentViewModel.returnDefaultSelectedPaymentMethod()?.let {defaultPaymentMethod ->
                    mStrPaymentAmount = mStrEstimatedCharges
                    navigatedFromPaymentConfirmationScreen = true
                    // The empty tag sends the default down the stored-method branch, so it has to
                    // be a PaymentMethodResponseModel; otherwise the cast below throws and the
                    // catch ends the whole step.
                    setDataToPaymentMethodView("", defaultPaymentMethod)
                    maxPaymentAmountLimit =
                        (defaultPaymentMethod as PaymentMethodResponseModel).max_payment_amount
                    LiveDataHolder.instance.mPaymentMethodModelToShowInMonthlyAutoPayment = null
                    // Fills the remaining fields and opens the summary if validation passes.
                    navigateToChargesDueAutoPaymentSummery()
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Does nothing unless flMainDashboard hosts the dashboard fragment; exceptions are caught with
     * no further action.
     */
    private fun navigateToPaymentSummaryScreen(){
        // Opens the auto payment summary screen for review.
        try {
            activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard).let { fragment ->
                if (fragment is RPNewAutoPaymentDashboardFragment) {
                    if (activity == null) {
                        return
                    }

                    // The summary receives the same standardJsonObject instance and a fresh list
                    // of rows. When its callback gets a NetworkErrorModel, this screen scrolls to
                    // the top and shows the field message if there is one, otherwise the general
                    // message.
                    disabledBanner()
                    (requireContext() as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        RPAutoPaymentSummaryFragment.newInstance(
                            standardJsonObject,
                            getPaymentSummaryData()
                        ) { response ->
                            if (response != null && response is NetworkErrorModel) {
                                chargesDuePaymentsViewBinder.svChargesDueAutoPayment.scrollTo(0, 0)
                                val error: NetworkErrorModel = response
                                val strErrorMessage = if (error.strFieldMessage != null && !TextUtils.isEmpty(error.strFieldMessage))
                                    error.strFieldMessage else error.strMessage
                                showError(strErrorMessage)
                            }
                        },
                        true,
                        true
                    )
                }
            }
        }catch (ex: Exception){
        }
    }

    /**
     * Builds the summary rows in this order: payment method (only when
     * mPaymentMethodSummaryLabelPair is set), payment day, start month, end month, estimated
     * monthly payment, fee (only when present and not "0") and total. Any exception yields an
     * empty list.
     */
    private fun getPaymentSummaryData(): ArrayList<PaymentSummaryModel> = try {
        ArrayList<PaymentSummaryModel>().apply {
            //set payment method label pair value
            mPaymentMethodSummaryLabelPair.apply {
                // Formats maxPaymentAmountLimit in place, so the raw value is replaced by its
                // formatted text after the first call.
                if(maxPaymentAmountLimit.isValidString()){
                    context?.apply {
                        maxPaymentAmountLimit = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            maxPaymentAmountLimit,
                            this
                        )
                    }
                }

                // Inside apply the receiver is the nullable pair, so clear and add act on the new
                // list, which is still empty at this point.
                clear()

                this?.let {
                        add(
                            PaymentSummaryModel(
                                name = getString(R.string.monthlyAutoPaymentMethodHint),
                                value = it.second,
                                methodImage = it.first,
                                maxPaymentAmountLimit = maxPaymentAmountLimit
                            )
                        )
                    }

                add(
                    PaymentSummaryModel(
                        name = resources.getString(R.string.autoPaymentPaymentDayLabel),
                        value = getString(R.string.lblWheneverChargesAreDue)
                    )
                )

                add(
                    PaymentSummaryModel(
                        name = resources.getString(R.string.startMonth),
                        value = mStrStartMonth
                    )
                )

                add(
                    PaymentSummaryModel(
                        name = resources.getString(R.string.endMonth),
                        value = mStrEndMonth
                    )
                )

                // The row variants depend on shouldShowPaymentSummaryMaximumPaymentAmount, which
                // only the auto-fill path sets.
                if(shouldShowPaymentSummaryMaximumPaymentAmount) {
                    add(
                        PaymentSummaryModel(
                            name = resources.getString(R.string.autoPaymentsEstimatedMonthlyPayment),
                            value = mStrEstimatedChargesDuePayment,
                            showMaxPaymentLabel = shouldShowMaxPaymentLabel,
                            shouldShowMaxPaymentAmount = true
                        )
                    )
                }else{
                    add(
                        PaymentSummaryModel(
                            name = resources.getString(R.string.autoPaymentsEstimatedMonthlyPayment),
                            value = mStrEstimatedChargesDuePayment,
                            showMaxPaymentLabel = shouldShowMaxPaymentLabel
                        )
                    )
                }


                // The check is on the text: "0" hides the row, while a fee written as "0.00" still
                // shows it.
                if (mStrConvienanceFees.isValidString() && mStrConvienanceFees != "0") {
                    val strEstimatedConvenienceFee = resources.getString(R.string.estimatedConvenienceFeeLabel)

                    add(
                        PaymentSummaryModel(
                             name = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                 context,
                                 strEstimatedConvenienceFee
                             ),
                            value = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrConvienanceFees, requireContext())
                        )
                    )
                }

                if(shouldShowPaymentSummaryMaximumPaymentAmount){
                    // Positional form of the total row, with true as its ninth argument.
                    add(
                        PaymentSummaryModel(
                            resources.getString(R.string.totalEstimatedPayment),
                            mStrTotalPayment,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true
                        )
                    )

                }else {
                    add(
                        PaymentSummaryModel(
                            name = resources.getString(R.string.totalEstimatedPayment),
                            value = mStrTotalPayment
                        )
                    )
                }
            }
        }
    }catch (ex: Exception){
        arrayListOf()
    }

    /**
     * Auto-fills the form with defaults and submits. It uses the full balance as a variable amount
     * (amount and maximum "0", estimate mStrEstimatedCharges), the nearest start month for the
     * payment day and the first end date option. Validation still decides: an empty option list
     * leaves the end month unselected and shows its error. Exceptions end the step with no further
     * action.
     */
    fun navigateToChargesDueAutoPaymentSummery(){
        try {
            shouldShowPaymentSummaryMaximumPaymentAmount = true
            mStrEstimatedChargesDuePayment = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, context)
            chargesDueJsonObject?.apply {
                this.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                this.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
                this.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                this.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)
            }

            isPaymentAmountSelected = true
            chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,"0")
            chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,"0")
            chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,mStrEstimatedCharges)
            chargesDueJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT,true)
            standardJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_CHARGES_DUE,chargesDueJsonObject)
            chargesDuePaymentsViewBinder.viewPaymentAmount.setSelectedOptionText(getString(R.string.totalBalance))

            isPaymentDaySelected = true
            isPaymentStartMonthSelected = false
            chargesDuePaymentsViewBinder.viewPaymentStartMonth.resetView(getString(R.string.lblSelectOne))
            // The start month text comes from the view model; PARAMS_START_DATE is built from the
            // start month view's data during validation.
            mStrStartMonth = monthlyAutoPaymentViewModel.getNearestPaymentStartMonthValue(mStrPaymentDay)

            isPaymentStartMonthSelected = true
            chargesDuePaymentsViewBinder.viewPaymentStartMonth.setSelectedOptionText(mStrStartMonth.toString())

            mScheduledPaymentsListWithSettingsResponseModel?.let { scheduledPaymentsModel ->
                val endDate = scheduledPaymentsModel.settings?.endDateOptions as ArrayList<Int>
                if(endDate.isNotEmpty()){
                    isPaymentEndMonthSelected = true
                    // A first option of 0 shows untilICancel and anything else shows
                    // UntilICancelOrMoveOut; the raw first option is sent as the end date.
                    mStrEndMonth = if(endDate[0] != null && endDate[0] == 0){
                        context?.getString(R.string.untilICancel).toString()
                    }else{
                        context?.getString(R.string.UntilICancelOrMoveOut).toString()
                    }

                    if(mStrEndMonth.isValidString()) {
                        chargesDuePaymentsViewBinder.viewPaymentEndMonth.setSelectedOptionText(mStrEndMonth)
                    }

                    standardJsonObject?.apply {
                        this.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                        standardJsonObject?.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, endDate[0])
                    }
                }
            }

            callSaveScheduledPaymentsAPI()
        } catch (ex: Exception){
        }
    }
}
