/*
 * Runs the create-or-edit screen for a split autopayment. The user picks a payment day, a split
 * among roommates, a payment method, and start and end months; the choices become a
 * SaveSchedulePaymentRequestModel and a SplitAutoPaymentSummaryModel, which are handed to
 * SplitAutoPaymentSummaryScreen. Child picker fragments get this fragment as their listener, and
 * their results come back through tag-routed callbacks. Those callbacks fill the bound views and
 * clear per-field empty flags that validateFields checks. Settings and charge totals are read from
 * the LiveDataHolder singleton, and estimate and fee text is pushed to the
 * NewAutoPaymentDashboardFragment registered under its class name. The request model and its
 * roommate list are created once in initUi and changed in place until the summary screen opens.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Split
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SplitAutoPaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.SplitAutoPaymentSummaryScreen
import com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel.SplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

/**
 * Every picker opened from here receives this instance as its listener. Picker results arrive
 * through onDataSent or OnBaseListPositionFragmentClickListener, each with a tag naming the
 * choice.
 */
class AddEditSplitAutoPaymentFragment : BaseFragment(), OnBaseListFragmentClickListener {
    /**
     * Raw charge total as a string, set by setTotalEstimatedChargesAmount before it is formatted
     * for display.
     */
    private var mEstimatedCharges: String? = null
    private lateinit var mBinder: FragmentSplitAutoPaymentBinding
    /**
     * Root view kept across onCreateView calls, so binding and initUi run only once per fragment
     * instance.
     */
    private var mView: View? = null
    private lateinit var mViewModel: SplitAutoPaymentViewModel
    private lateinit var mContext: Context
    /**
     * Set to true only by getDataFromIntent when a SplitModel argument is present. It decides
     * which amount opens the payment method picker, and it lets existing scheduled payment ids be
     * copied onto roommate rows.
     */
    private var isActionEdit = false
    private var mModelSplit: SplitModel? = null
    /**
     * Set while loading an edit: true for variable-amount splits, false for fixed ones. It is
     * passed on to SelectPaymentSplitFragment.
     */
    private var isPercentage = false
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null

    /**
     * Roommate payment rows for the request. Entry 0 is the current customer's own share, and
     * later entries follow the roommates in the order they were supplied. The list is cleared and
     * rebuilt whenever a split is loaded or chosen.
     */
    private var arrRoommatePaymentsRequestObject: ArrayList<RoommatePayment>? = null
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    private var mSaveSchedulePaymentRequestModel: SaveSchedulePaymentRequestModel? = null
    private var recordSplit: Split? = null
    /**
     * Empty until a split is chosen, then "splitPercentage" or "splitSpecific". getMaxAmount reads
     * it to decide which roommate field to compare.
     */
    private var TAG_PERCENTAGE_OR_SPECIFIC = ""
    private var mStrConvFee: String? = ""
    /**
     * The owner's amount: prefixed with the currency sign when editing, or the percentage amount
     * after a percentage split is chosen. callGetAvailablePaymentTypes and the edit-mode payment
     * method picker do nothing while it is empty.
     */
    private var mStrYourAmount: String = ""
    private var mCurrencySign: String = "\$"
    private var zeroDollar: String = "\$0.00"
    /**
     * Each of these flags starts true and is cleared by the matching setter. validateFields puts
     * every field whose flag is still true into its error state.
     */
    private var isPaymentDayFieldEmpty: Boolean = true
    private var isPaymentSplitFieldEmpty: Boolean = true
    private var isPaymentMethodFieldEmpty: Boolean = true
    private var isPaymentStartMonthFieldEmpty: Boolean = true
    private var isPaymentEndMonthFieldEmpty: Boolean = true
    private var isCheckBoxNotChecked: Boolean = true
    private var mStrStartMonth: String? = ""
    /**
     * Raw end date option, "0", "1" or a timestamp string. It is loaded in edit mode or looked up
     * by position in setDataOnEndMonthView.
     */
    private var mStrEndDate: String? = ""
    /**
     * Day text from the day picker, or in edit mode the day with its number suffix. It feeds the
     * start month list and the start date calculation.
     */
    private var mStrPaymentDay: String? = ""
    /**
     * Last picked method whose model type was recognised, used for fee lookup and request
     * building. paymentMethodObject keeps whatever object the picker returned.
     */
    private var mPaymentMethodObject: Any? = null
    private var paymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var strPaymentTypeId: String = ""
    /**
     * Amount without the currency symbol last shown as the customer's estimate.
     * setConvenienceFeeAgainstPaymentMethod adds the fee to it.
     */
    private var mEstimatedPaymentAmount: String = ""
    private var mCardInfo: CardInfo? = null
    /**
     * Type id and fee of the selected method, copied into the summary model.
     */
    private var mPaymentMethodTypeId: String = ""
    private var mConvenienceFee: String = ""
    private var mPaymentMethodNumber: String = ""
    private var paymentMethodObject: Any? = null
    /**
     * Roommate list from the last split choice, with the current customer first. In create mode
     * the payment method picker is opened with its largest amount.
     */
    private var mArrRoomMates: ArrayList<RoommateModel>? = null
    /**
     * Plain amount of the customer's own share, handed to the summary model. It stays "0.0" until
     * a split is loaded or chosen.
     */
    private var mYourPaymentAmount: String = "0.0"



    companion object {
        /**
         * Storing the model under "split_argument" is what makes getDataFromIntent switch the
         * screen into edit mode. A fragment created without arguments opens for a new split.
         */
        fun newInstance(modelSplit: SplitModel): AddEditSplitAutoPaymentFragment {
            val args = Bundle()
            val frag = AddEditSplitAutoPaymentFragment()
            args.putSerializable("split_argument", modelSplit)
            frag.arguments = args
            return frag
        }

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When onCreateView runs again, the cached view is returned, so selections made so far
        // survive and initUi is not repeated.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_split_auto_payment,
                container,
                false
            )
            mView = mBinder.root
            // Exposes this fragment to the layout's binding expressions as the split autopayment
            // binder.
            mBinder.setSplitAutoPaymentBinder(this)
            initUi()
        }
        return mView
    }

    /**
     * Call order matters. mContext and mViewModel must be set before anything reads them, the
     * request object must exist before getDataFromIntent fills it in edit mode, and mCurrencySign
     * must be loaded before edit data is prefixed with it.
     */
    private fun initUi() {
        mContext = activity!!
        mViewModel = ViewModelProviders.of(this).get(SplitAutoPaymentViewModel::class.java)
        createSaveSchedulePaymentRequestObject()
        mCurrencySign = mContext.getString(R.string.currencySign)
        getListWithSettingsModel()
        getSplitArrayList()
        setTotalEstimatedChargesAmount()
        // Shows the default amount first. In edit mode getDataFromIntent later replaces it with
        // the loaded split's own amount.
        setYourEstimatedAmount(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, "")
        enableSaveButton(false)
        setColorToComponentAccordingToBranding(null)
        addClickListenerToTermsAndCondition()
        getDataFromIntent()
        initTermsAndCondition()
        hideTermsAndConditionView()
        updateButtonTextToNext()
    }

    /**
     * Copies the shared settings model, whose allowedDays and endDateOptions back the day and end
     * month pickers.
     */
    private fun getListWithSettingsModel() {
        mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
    }

    /**
     * A "split_argument" entry turns on edit mode and pre-fills every field from the SplitModel.
     * Without it the screen keeps its empty state.
     */
    private fun getDataFromIntent() {
        if (arguments != null) {
            if (arguments!!.containsKey("split_argument")) {
                mModelSplit =
                    arguments!!.getSerializable("split_argument") as SplitModel
                isActionEdit = true
                val fragment =
                    fragmentManager!!.findFragmentByTag(NewAutoPaymentDashboardFragment::class.java.simpleName)
                if (fragment is NewAutoPaymentDashboardFragment) {
                    fragment.getActionBarView()
                }
                setDataOnViewsForEditOperation()
            }
        }
    }

    /**
     * Builds the request, an empty Split and the roommate list once. The same list object is
     * handed to recordSplit, the later setters clear and fill it in place, and prepareRequestModel
     * attaches it to the split again before returning.
     */
    private fun createSaveSchedulePaymentRequestObject() {
        mSaveSchedulePaymentRequestModel = SaveSchedulePaymentRequestModel()
        arrRoommatePaymentsRequestObject = ArrayList()
        recordSplit = Split()
        recordSplit!!.roommatePayments = arrRoommatePaymentsRequestObject!!
        mSaveSchedulePaymentRequestModel!!.split = recordSplit
    }

    /**
     * Adds the WorldPay disclaimer when the view model reports an international user. It then
     * makes the terms text open the terms dialog, but only while this fragment has a view and a
     * fragment manager.
     */
    private fun addClickListenerToTermsAndCondition() {
        if (mViewModel.getIsInternational()) {
            mBinder.incBiMonthlyPaymentTermsAndCondition?.enableWorldPayDisclaimer()
        }
        mBinder.incBiMonthlyPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView?.setOnClickListener {
            if (getView() != null && fragmentManager != null) {
                val fragment =
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                        (activity as DashBoardActivity).getRootLayout(), null
                    )
                fragment!!.showTermsAndConditionDialog(activity!!.supportFragmentManager)
            }
        }
    }

    /**
     * Repeats the settings read of getListWithSettingsModel, guarded by a null check on the
     * holder.
     */
    private fun getSplitArrayList() {
        if (LiveDataHolder.getInstance() != null) {
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
    }

    /**
     * Reads the total from the shared charge model and shows it formatted for the currency. The
     * text is left untouched when the holder or the model is missing.
     */
    private fun setTotalEstimatedChargesAmount() {
        if (LiveDataHolder.getInstance() != null) {
            mScheduledChargeResponseModel =
                LiveDataHolder.getInstance().mScheduledChargeResponseModel
            if (mScheduledChargeResponseModel != null) {
                if (!TextUtils.isEmpty(mScheduledChargeResponseModel!!.total.toString())) {
                    mEstimatedCharges = mScheduledChargeResponseModel!!.total.toString()
                    val monthlyAutoPaymentI18nCommonAmount =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mEstimatedCharges.toString(),
                            context!!
                        )
                    mBinder.txtEstimatedCharges?.setText(monthlyAutoPaymentI18nCommonAmount)
                }
            }
        }
    }

    /**
     * Same lookup as setTotalEstimatedChargesAmount, but returns the raw total string, or an empty
     * string when no charge model is available. The percentage edit path uses that emptiness to
     * decide whether to load the roommate shares.
     */
    fun getEstimatedChargesTotal(): String {
        if (LiveDataHolder.getInstance() != null) {
            mScheduledChargeResponseModel =
                LiveDataHolder.getInstance().mScheduledChargeResponseModel
            if (mScheduledChargeResponseModel != null) {
                if (!TextUtils.isEmpty(mScheduledChargeResponseModel!!.total.toString())) {
                    return mScheduledChargeResponseModel!!.total.toString()
                }
            }
        }
        return ""
    }

    /**
     * Updates the dashboard's estimate panel after a method is picked, and does nothing when no
     * NewAutoPaymentDashboardFragment is registered under its class name. An empty fee clears the
     * fee message. Otherwise the message is the fee verbiage plus the formatted fee, and with a
     * known estimate the two are added as floats: estimate "50.00" and fee "2.50" give 52.5, which
     * is formatted and shown as the total.
     */
    private fun setConvenienceFeeAgainstPaymentMethod(mStrConvFee: String) {
        val verbiage =
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                mContext,
                mContext.getString(R.string.firstEstConvenienveFeeLabel)
            )
        val fragmentForNewAutoPaymentDashboardFragment = fragmentManager!!.findFragmentByTag(
            NewAutoPaymentDashboardFragment::class.java.simpleName
        )
        if (fragmentForNewAutoPaymentDashboardFragment is NewAutoPaymentDashboardFragment) {
            val strMessage: String
            if (TextUtils.isEmpty(mStrConvFee)) {
                strMessage = ""
            } else {
                // The dollar sign is stripped so the currency formatter receives a bare number.
                val formattedValue =
                    mStrConvFee.replace(
                        mContext.getString(R.string.dollarSign),
                        ""
                    )
                val convenienceFee =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        formattedValue,
                        context!!
                    )
                strMessage = verbiage + convenienceFee
                val mStrEstimatedAmount: String = mEstimatedPaymentAmount
                // The total is shown only when setYourEstimatedAmount has already stored an
                // estimate. Until then only the fee message changes.
                if (!TextUtils.isEmpty(mStrEstimatedAmount)) {
                    val estimatedAmount =
                        CommonUtilityHelper.removeCurrencySymbol(
                            mStrEstimatedAmount.toString(),
                            mContext
                        )
                    val convenienceAmount =
                        CommonUtilityHelper.removeCurrencySymbol(mStrConvFee, mContext)
                    if (!estimatedAmount.isNullOrEmpty()) {
                        if (!convenienceAmount.isNullOrBlank()) {
                            // Both strings must parse as numbers once their currency symbols are
                            // removed, or toFloat throws NumberFormatException.
                            val estimatedAmountValue: Float = estimatedAmount.toFloat()
                            val convenienceAmountValue: Float = convenienceAmount.toFloat()
                            val sum = estimatedAmountValue + convenienceAmountValue
                            fragmentForNewAutoPaymentDashboardFragment.estimatedChargeView?.setSplitEstimatedAmountDuplicate(
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    sum.toString(),
                                    context!!
                                )
                            )
                        }
                    }

                }
            }
            fragmentForNewAutoPaymentDashboardFragment.estimatedChargeView?.setSplitConvenienceFeeDuplicate(
                strMessage
            )
        }
    }

    /**
     * Pushes the customer's estimated amount and fee text to the dashboard's estimate view and
     * hides its split progress bar. Nothing happens when the dashboard fragment is missing or
     * strYourEstimatedAmount is empty. A non-empty paymentAmount takes priority: ("120.00", "",
     * "120") stores "120" in mEstimatedPaymentAmount, which setConvenienceFeeAgainstPaymentMethod
     * reads later.
     */
    fun setYourEstimatedAmount(
        strYourEstimatedAmount: String,
        mStrConvFee: String,
        paymentAmount: String = ""
    ) {
        val verbiage = mContext.getString(R.string.splitEstimatedConvFee)
        val yourEstimateFragment =
            fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardFragment::class.java.simpleName)
        if (yourEstimateFragment != null && yourEstimateFragment is NewAutoPaymentDashboardFragment && !TextUtils.isEmpty(
                strYourEstimatedAmount
            )
        ) {
            val strMessage: String
            val dollarSymbol = mContext.getString(R.string.dollarSign)
            // An empty fee leaves the fee line blank, as on first load and straight after a split
            // is chosen.
            if (TextUtils.isEmpty(mStrConvFee)) {
                strMessage = ""
            } else {
                val strValue = mStrConvFee.replace(dollarSymbol, "")
                strMessage = verbiage + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strValue,
                    context!!
                )
            }
            mEstimatedPaymentAmount = if (TextUtils.isEmpty(paymentAmount)) {
                (strYourEstimatedAmount.replace(dollarSymbol, ""))
            } else {
                (paymentAmount.replace(dollarSymbol, ""))
            }
            // The stored amount is symbol-free, so it is formatted again for display with the
            // currency of the current context.
            val strEstimatedPaymentAmountWithSymbol =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mEstimatedPaymentAmount,
                    context!!
                )

            yourEstimateFragment.estimatedChargeView?.showEstimatedChargesAndConvenienceFeesForSplitAutoPayment(
                strEstimatedPaymentAmountWithSymbol,
                strMessage
            )
            yourEstimateFragment.estimatedChargeView?.hideProgressBarForSplit()
        }
    }

    /**
     * Pre-fills the form from mModelSplit and marks every field filled except the payment method.
     * The method flag stays set, so validation asks for it to be picked again. The split's id is
     * written into the request before any roommate rows are built.
     */
    private fun setDataOnViewsForEditOperation() {
        isPaymentDayFieldEmpty = false
        isPaymentMethodFieldEmpty = true
        isPaymentStartMonthFieldEmpty = false
        isPaymentEndMonthFieldEmpty = false
        isPaymentSplitFieldEmpty = false
        mSaveSchedulePaymentRequestModel?.id = mModelSplit?.id
        /*Start: Setting payment day*/
        mStrPaymentDay =
            DateTimeUtil.getDayFromMonthAndYear(mModelSplit!!.startDate!!.toString())
        mStrPaymentDay =
            CommonUtilityHelper.getDayNumberSuffix(Integer.parseInt(mStrPaymentDay!!))
        mBinder.viewPaymentDay?.setData(
            DateTimeUtil.getLastDayInStringFromGivenDate(
                mModelSplit!!.startDate!!.toString(),
                activity!!
            )
        )
        /*Set data to payment split view*/
        arrRoommatePaymentsRequestObject?.clear()
        // Variable-amount splits load as percentage splits. With no roommate payments the
        // percentage loader is skipped entirely, which leaves the list empty and the estimate at
        // its default.
        if (mModelSplit!!.isVariableAmount) {
            isPercentage = true
            mStrYourAmount = mCurrencySign + mModelSplit!!.paymentAmount
            if (mModelSplit!!.roomatePayments != null) {
                setDataOnPercentageViewInCaseOfEditOperation(mModelSplit!!)
            }
        } else {
            isPercentage = false
            mStrYourAmount = mCurrencySign + mModelSplit!!.paymentAmount
            setDataOnSpecificViewInCaseOfEditOperation(mModelSplit!!)
        }
        mStrStartMonth =
            DateTimeUtil.getMMYYYYFromTimeStamp(mModelSplit!!.startDate.toString())
        mBinder.viewPaymentStartMonth?.setData(mStrStartMonth.toString())

        val strEndDate = mModelSplit!!.endDate
        val strEndDateOption: String
        // End date "0" and "1" map to the two open-ended labels. Any other value is read as a
        // timestamp and shown as month and year. toInt throws if the stored value is not numeric.
        if (strEndDate!!.toInt() == 0) {
            strEndDateOption = resources.getString(R.string.untilICancel)
        } else if (strEndDate.toInt() == 1) {
            strEndDateOption = resources.getString(R.string.UntilICancelOrMoveOut)
        } else {
            // Shows the end date as month and year
            strEndDateOption =
                DateTimeUtil.getMonthAndYearFromTimeStamp(mModelSplit!!.endDate!!.toInt())

        }
        mBinder.viewPaymentEndMonth?.setData(strEndDateOption)
        // Keeps the raw option rather than the label, in the same form setDataOnEndMonthView
        // stores.
        mStrEndDate = strEndDate

    }

    private fun setViewsDisableInCaseOfEditOperation() {
        mBinder.viewPaymentDay?.setDisabledState()
        mBinder.viewPaymentMethod?.setDisabledState()
        mBinder.viewPaymentStartMonth?.setDisabledState()
    }

    /**
     * Rebuilds a fixed-amount split for editing. The owner row takes the split's own amount and
     * id, each roommate row takes that roommate's amount and scheduled payment id, and every row
     * gets rate 0. It also refreshes the estimate, fetches payment types for the owner's amount
     * and builds the split label.
     */
    private fun setDataOnSpecificViewInCaseOfEditOperation(mModelSplit: SplitModel) {
        // Formats the owner's amount to two decimals for display, so "75" becomes "75.00". The raw
        // value is passed as the override amount.
        val amount = String.format("%.2f", mModelSplit.paymentAmount?.toDouble())
        setYourEstimatedAmount(amount, "", mModelSplit.paymentAmount.toString())
        // Relies on mStrYourAmount, which setDataOnViewsForEditOperation assigns just before
        // calling here.
        callGetAvailablePaymentTypes()
        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = false
        if (!TextUtils.isEmpty(PreferenceHelper.customerId)) {
            mSaveSchedulePaymentRequestModel?.customerId =
                PreferenceHelper.customerId?.toInt()
        }
        var strDollarValueAndPercentage = ""
        val ownerRoommatePaymentsMappingObject = RoommatePayment()
        if (!TextUtils.isEmpty(PreferenceHelper.customerId)) {
            ownerRoommatePaymentsMappingObject.customerId =
                PreferenceHelper.customerId?.toInt()
        }
        ownerRoommatePaymentsMappingObject.paymentAmount = mModelSplit.paymentAmount
        ownerRoommatePaymentsMappingObject.paymentAmountRate = 0
        ownerRoommatePaymentsMappingObject.scheduledPaymentId =
            mModelSplit.id?.toInt()
        ownerRoommatePaymentsMappingObject.plainAmount = mModelSplit.paymentAmount?:""
        arrRoommatePaymentsRequestObject?.add(ownerRoommatePaymentsMappingObject)
        // The label starts as the owner's formatted amount plus a trailing space, and each
        // roommate is appended to it below.
        strDollarValueAndPercentage =
            CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                mModelSplit.paymentAmount!!.toDouble(),
                mContext
            ) + " "
        // Falls back to "0.0" when the split has no amount, so the summary model always gets a
        // number string.
        mYourPaymentAmount = mModelSplit.paymentAmount?:"0.0"
        if (mModelSplit.roomatePayments != null) {
            for (model in mModelSplit.roomatePayments!!) {
                // Each roommate adds a leading space and then "/ " plus its formatted amount.
                // Starting from "A ", this gives " A / B" after one roommate and "  A / B / C"
                // after two.
                strDollarValueAndPercentage =
                    " $strDollarValueAndPercentage" + "/ " + CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                        model.paymentAmount!!.toDouble(),
                        mContext
                    )
                val roommatePaymentsMappingObject = RoommatePayment()
                roommatePaymentsMappingObject.customerId = model.customerId?.toInt()
                roommatePaymentsMappingObject.paymentAmount =
                    model.paymentAmount?.replace(mCurrencySign + "", "")
                roommatePaymentsMappingObject.paymentAmountRate = 0
                roommatePaymentsMappingObject.scheduledPaymentId =
                    model.scheduledPaymentId?.toInt()
                roommatePaymentsMappingObject.plainAmount = model.paymentAmount?:""
                arrRoommatePaymentsRequestObject?.add(roommatePaymentsMappingObject)
            }
            if (!TextUtils.isEmpty(strDollarValueAndPercentage)) {
                mBinder.viewPaymentSplit?.setData(strDollarValueAndPercentage)
            }
        }
    }

    /**
     * Rebuilds a percentage split for editing. The owner row and the request's split carry the
     * owner's amount and rate. Roommate rows get amount "0.00" and their own rate, and the
     * roommate's amount is kept only in plainAmount. Roommate rows and the label are built only
     * when getEstimatedChargesTotal returns a value, so without a charge total the list holds just
     * the owner row.
     */
    private fun setDataOnPercentageViewInCaseOfEditOperation(mModelSplit: SplitModel) {
        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = true
        if (!TextUtils.isEmpty(PreferenceHelper.customerId)) {
            mSaveSchedulePaymentRequestModel?.customerId =
                PreferenceHelper.customerId?.toInt()
        }

        val amount = String.format("%.2f", mModelSplit.paymentAmount?.toDouble())
        setYourEstimatedAmount(amount, "", mModelSplit.paymentAmount.toString())
        callGetAvailablePaymentTypes()
        // In percentage mode the request's split carries the owner's amount and rate, while the
        // fixed-amount loader leaves these split fields unset.
        mSaveSchedulePaymentRequestModel?.split?.paymentAmount = mModelSplit.paymentAmount
        mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate =
            mModelSplit.paymentAmountRate?.toInt()
        /*Start: Preparing payload for confirmation*/
        val ownerRoommatePaymentsMappingObject = RoommatePayment()
        ownerRoommatePaymentsMappingObject.customerId =
            PreferenceHelper.customerId?.toInt()
        ownerRoommatePaymentsMappingObject.paymentAmount = mModelSplit.paymentAmount
        ownerRoommatePaymentsMappingObject.paymentAmountRate =
            mModelSplit.paymentAmountRate?.toInt()
        ownerRoommatePaymentsMappingObject.scheduledPaymentId =
            mModelSplit.id?.toInt()
        ownerRoommatePaymentsMappingObject.plainAmount = mModelSplit.paymentAmount?:"0"
        arrRoommatePaymentsRequestObject?.add(ownerRoommatePaymentsMappingObject)
        // Without roommates only the owner row exists, and the split label keeps whatever it
        // showed before.
        if (mModelSplit.roomatePayments == null) {
            return
        }
        if (!TextUtils.isEmpty(getEstimatedChargesTotal())) {
            var strDollarValueAndPercentage =
                CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                    mModelSplit.paymentAmount!!.toDouble(),
                    mContext
                ) + " "
            // The owner's plain amount goes to the summary, falling back to "0.0" when the split
            // has none.
            mYourPaymentAmount = mModelSplit.paymentAmount?:"0.0"
            for (model in mModelSplit.roomatePayments!!) {
                strDollarValueAndPercentage =
                    " $strDollarValueAndPercentage" + "/ " + CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                        model.paymentAmount!!.toDouble(),
                        mContext
                    )
                val roommatePaymentsMappingObject = RoommatePayment()
                roommatePaymentsMappingObject.customerId = model.customerId?.toInt()
                roommatePaymentsMappingObject.paymentAmount = "0.00"
                roommatePaymentsMappingObject.paymentAmountRate =
                    model.paymentAmountRate?.toInt()
                roommatePaymentsMappingObject.scheduledPaymentId =
                    model.scheduledPaymentId?.toInt()
                roommatePaymentsMappingObject.plainAmount = model.paymentAmount?:""
                arrRoommatePaymentsRequestObject?.add(roommatePaymentsMappingObject)
            }
            if (!TextUtils.isEmpty(strDollarValueAndPercentage)) {
                mBinder.viewPaymentSplit?.setData(strDollarValueAndPercentage)
            }
        }
        /*End: Preparing payload for confirmation*/
    }

    private fun prepareAndGetBankInfoModel(bankInformation: BankInfoModel?): BankInfo {
        val mBankInfo = BankInfo()
        mBankInfo.accountNumberMasked = bankInformation?.accountNumberMasked
        mBankInfo.accountTypeId = bankInformation?.accountTypeId.toString()
        mBankInfo.bankName = bankInformation?.bankName
        mBankInfo.check_name_on_account = bankInformation?.check_name_on_account
        mBankInfo.routingNumber = bankInformation?.routingNumber
        mBankInfo.nameOnAccount = bankInformation?.nameOnAccount
        return mBankInfo
    }

    private fun prepareAndGetCardInfoModel(cardInformation: CardInfoModel?): CardInfo {
        val mCardInfo = CardInfo()
        mCardInfo.nameOnCard = cardInformation?.nameOnCard
        mCardInfo.secure_token = cardInformation?.secure_token
        mCardInfo.maskedCardNumber = cardInformation?.maskedCardNumber
        mCardInfo.expMonth = cardInformation?.expMonth.toString()
        mCardInfo.expYear = cardInformation?.expYear.toString()
        mCardInfo.postalCode = cardInformation?.postalCode
        return mCardInfo
    }

    /**
     * Opens the day picker with the settings' allowedDays split on commas and trimmed, so "1, 15,
     * 28" gives ["1", "15", "28"]. Any exception, including a missing settings value failing its
     * cast, is printed and the picker stays closed.
     */
    fun onPaymentDayClick() {
        hideErrorBanner()
        var daysList: List<String>? = null
        try {
            if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                val settings = mScheduledPaymentsListWithSettingsResponseModel!!.settings
                val allowedDays = settings?.allowedDays as String
                if (!TextUtils.isEmpty(allowedDays)) {
                    daysList = allowedDays.split(",").map { it.trim() }
                }
            }
            // Accessibility on this screen is switched off while a picker covers it. onDataSent
            // and the position callback switch it back on.
            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
            (activity as BaseActivity).replaceFragment(
                R.id.flLoading, ListOptionFragment.newInstance(
                    daysList as ArrayList<String>,
                    activity!!.resources.getString(R.string.selectPaymentDay),
                    true,
                    this, AppConstants.PAYMENTS_DAY_LIST
                ),
                true
            )
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Adds the split picker on top of this screen instead of replacing it, passing the edit and
     * percentage modes.
     */
    fun onPaymentSplitClick() {
        hideErrorBanner()
        AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
        (activity as BaseActivity).addFragment(
            R.id.flLoading,
            SelectPaymentSplitFragment.newInstance(this, isActionEdit, isPercentage),
            true
        )
    }

    /**
     * A split must be chosen first, because the picker needs an amount. Edit mode uses the owner's
     * stored amount; create mode uses the largest share among the chosen roommates. With no
     * roommates, or an empty amount, the tap does nothing beyond hiding the banner.
     */
    fun onYourPaymentMethodClick() {
        if (isPaymentSplitFieldEmpty) {
            showErrorBanner(mContext.getString(R.string.splitSelectPaymentAmountValidationError))
            return
        }
        hideErrorBanner()
        if (isActionEdit) {
            if (!TextUtils.isEmpty(mStrYourAmount)) {
                AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
                (activity as BaseActivity).replaceFragment(
                    R.id.flLoading,
                    PaymentMethodSelectionFragment.newInstance(
                        mStrYourAmount,
                        this,
                        "split_payment_method",
                        false, true, true
                    ),
                    true
                )
            }
        } else {
            if (mArrRoomMates != null && mArrRoomMates!!.size > 0) {
                val mStrMaxAmount = getMaxAmount(mArrRoomMates!!)
                if (!TextUtils.isEmpty(mStrMaxAmount)) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
                    (activity as BaseActivity).replaceFragment(
                        R.id.flLoading,
                        PaymentMethodSelectionFragment.newInstance(
                            mStrMaxAmount,
                            this,
                            "split_payment_method",
                            false, true, true
                        ),
                        true
                    )
                }
            }
        }
    }

    /**
     * The start months offered depend on the chosen payment day. An empty or null list opens
     * nothing, and any exception is swallowed without a message.
     */
    fun onPaymentStartMonthClick() {
        try {
            hideErrorBanner()
            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
            var monthWiseList =
                DateTimeUtil.getMonthAndYearFromCurrentMonth(mStrPaymentDay.toString())
            if (monthWiseList != null && !monthWiseList.isEmpty()) {
                (activity as BaseActivity).replaceFragment(
                    R.id.flLoading, ListOptionFragment.newInstance(
                        monthWiseList as ArrayList<String>,
                        activity!!.resources.getString(R.string.selectPaymentStartMonth),
                        false,
                        this,
                        AppConstants.PAYMENTS_START_MONTH
                    ),
                    true
                )
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Offers the settings' endDateOptions as labels. The position picked is later used as an index
     * into the same list, so the labels and the options must stay in the same order. Settings must
     * already be loaded, since the model is dereferenced with !!.
     */
    fun onPaymentEndMonthClickClick() {
        hideErrorBanner()
        val dateTimeList =
            mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
        if (dateTimeList.size > 0) {
            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
            (activity as BaseActivity).replaceFragment(
                R.id.flLoading, ListOptionFragment.newInstance(
                    CommonUtilityHelper.getEndDateFromTimeStamp(context!!, dateTimeList) as ArrayList<String>,
                    activity!!.resources.getString(R.string.selectPaymentEndMonth),
                    false, this, AppConstants.PAYMENTS_END_MONTH
                ),
                true
            )
        }
    }

    /**
     * Returns the largest share among the roommates as a plain number string. For "splitSpecific"
     * each amount is formatted and reduced to digits by getInputtedText. For "splitPercentage" the
     * currency sign is stripped from strPercentageAmount, so with a "$" sign, "$30.00" and
     * "$45.50" give "45.5". An empty list, or any other tag, returns "0.0".
     */
    private fun getMaxAmount(arrModel: ArrayList<RoommateModel>): String {
        var amount = 0.0
        for (model in arrModel) {
            if (TAG_PERCENTAGE_OR_SPECIFIC == "splitSpecific") {
                val specificAmount =
                    model.strSpecificShareAmountToSupportI18n.toString()
                val specificAmountUpdated =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(specificAmount,context!!)
                val validatedInputedText =
                    getInputtedText(specificAmountUpdated).toDouble()
                if (validatedInputedText > amount) {
                    amount = getInputtedText(specificAmountUpdated).toDouble()
                }
            } else if (TAG_PERCENTAGE_OR_SPECIFIC == "splitPercentage") {
                // strPercentageAmount must be non-null and numeric once the currency sign is
                // removed, or this throws.
                if (model.strPercentageAmount!!.replace(mCurrencySign + "", "").toDouble() > amount
                ) {
                    amount =
                        model.strPercentageAmount!!.replace(mCurrencySign + "", "").toDouble()
                }
            }
        }
        return amount.toString()
    }

    /**
     * Handles the payment method picker's result. The back-arrow tag only restores accessibility.
     * Both method tags go to the same handler, after the method view's image tint is cleared.
     */
    override fun onDataSent(strTag: Any, objectOfData: Any) {
        AutoPaymentAccessibilityHelper.enableAccessibilityForSplit(mBinder)
        if (strTag == "back button arrow press") return

        mBinder.viewPaymentMethod!!.clearImageColor()
        if (strTag == "split_payment_method") {
            setDataOnPaymentMethodView(objectOfData)
        } else if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
            setDataOnPaymentMethodView(objectOfData)
        }
    }

    /**
     * Fetches the available payment types for the owner's amount and derives the fee for the
     * selected method. mStrYourAmount must parse as a number once the currency sign is removed.
     * The fee uses the selected method's type id, falling back to strPaymentTypeId; with neither,
     * the response only dismisses the loading indicator. Without a network connection an alert is
     * shown and nothing is requested.
     */
    private fun callGetAvailablePaymentTypes() {
        if (TextUtils.isEmpty(mStrYourAmount)) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            val strAmount = getFormattedAmountWithoutDollarSign(mStrYourAmount)
            val amount = strAmount.toDouble()
            // The amount is reformatted to two decimals with the currency sign, and the estimate
            // is redrawn with it once a fee is known.
            val strEstimatedAmount = CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(amount, mContext)
            mViewModel.callGetAvailablePaymentTypesApi(
                strAmount
            )
                .observe(this, Observer {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // Responses of any other type only dismiss the loading indicator.
                    if (it is AvailablePaymentTypesModel) {
                        /*Getting convenience fee for view and amount against schedule payment api against real time convenience or service fee*/
                        val paymentTypeId: String = when (mPaymentMethodObject) {
                            is PaymentMethodResponseModel -> {
                                (mPaymentMethodObject as PaymentMethodResponseModel).paymentTypeId.toString()
                            }
                            is NewPaymentMethodRequestAndResponseModel -> {
                                (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel).paymentTypeId.toString()
                            }
                            else -> {
                                ""
                            }
                        }

                        if (!TextUtils.isEmpty(paymentTypeId)) {
                            // The view model picks this type's fee out of the response. An empty
                            // fee clears the method, so it has to be picked again.
                            mStrConvFee = mViewModel.getConvenienceFee(paymentTypeId, it)
                            if (TextUtils.isEmpty(mStrConvFee)) {
                                resetPaymentMethodView()
                            } else {
                                setYourEstimatedAmount(strEstimatedAmount, mStrConvFee!!)
                            }
                        } else if (!TextUtils.isEmpty(strPaymentTypeId)) {
                            mStrConvFee =
                                mViewModel.getConvenienceFeeAgainstPaymentTypeId(
                                    strPaymentTypeId,
                                    it
                                )
                            if (TextUtils.isEmpty(mStrConvFee)) {
                                resetPaymentMethodView()
                            } else {
                                setYourEstimatedAmount(strEstimatedAmount, mStrConvFee!!)
                            }
                        }
                        /* End Getting convenience fee for view and amount against schedule payment api against real time convenience or service fee*/
                    }
                })
        } else {
            CommonUtilityHelper.displayAlert(
                context!!, resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Removes every occurrence of the currency sign, so with a "$" sign "$45.50" becomes "45.50".
     */
    private fun getFormattedAmountWithoutDollarSign(strAmount: String): String {

        return strAmount.replace(mCurrencySign + "", "")
    }

    /**
     * Routes results from the list and split pickers by tag. An empty tag is ignored before
     * accessibility is restored, and the back arrow returns right after restoring it. Choosing a
     * split records the mode for getMaxAmount and clears the payment method, so validation flags
     * it until a method is picked again.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, objectOfData: Any, strPosition: Any) {
        if (TextUtils.isEmpty(strTag.toString())) {
            return
        }
        AutoPaymentAccessibilityHelper.enableAccessibilityForSplit(mBinder)
        if (strTag == "back button arrow press") {
            return
        }
        if (strTag == AppConstants.PAYMENTS_DAY_LIST) {
            setDataOnPaymentDayView(objectOfData)
        } else if (strTag == AppConstants.PAYMENTS_START_MONTH) {
            setDataOnStartMonthView(objectOfData)
        } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
            setDataOnEndMonthView(objectOfData, strPosition)
        } else if (strTag == "split_payment_method") {
        } else if (strTag == "splitPercentage") {
            TAG_PERCENTAGE_OR_SPECIFIC = "splitPercentage"
            resetPaymentMethodView()
            setDataOnPercentageView(objectOfData)
        } else if (strTag == "splitSpecific") {
            TAG_PERCENTAGE_OR_SPECIFIC = "splitSpecific"
            resetPaymentMethodView()
            setDataOnSpecificView(objectOfData)
        }
    }

    /**
     * Applies a fixed-amount split from the split picker. Entry 0 is the current customer: its
     * amount becomes the estimate and the request's split amount (re-dotted by getInputtedText)
     * with rate 0, and its customerId becomes the request's customerId. Every entry, owner
     * included, becomes a row with rate 0. The owner row uses specificShare without the currency
     * sign, and roommate rows use strSpecificShareAmountToSupportI18n as is.
     */
    private fun setDataOnSpecificView(objectOfData: Any) {
        var strDollarAmount = ""
        arrRoommatePaymentsRequestObject?.clear()
        isPaymentSplitFieldEmpty = false
        // objectOfData must be an ArrayList or the cast throws. Its element type is not checked
        // here.
        mArrRoomMates = objectOfData as ArrayList<RoommateModel>

        if (mArrRoomMates != null) {
            if (mArrRoomMates!!.size > 0) {
                for ((position_RoomMates, model) in mArrRoomMates!!.withIndex()) {
                    if (position_RoomMates == 0) {
                        strDollarAmount =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                model.strSpecificShareAmountToSupportI18n.toString(),
                                context!!
                            )
                        mYourPaymentAmount = model.strSpecificShareAmountToSupportI18n?:"0.0"
                        setYourEstimatedAmount(model.strSpecificShareAmountToSupportI18n.toString(), "")
                        mSaveSchedulePaymentRequestModel?.split?.paymentAmount =
                            getInputtedText(strDollarAmount)
                        mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = 0
                        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = false
                        mSaveSchedulePaymentRequestModel?.customerId =
                            model.customerId?.toInt()

                        /*Creating request object for confirm only*/
                        val ownerRoommatePaymentsMappingObject = RoommatePayment()
                        ownerRoommatePaymentsMappingObject.customerId =
                            model.customerId?.toInt()
                        ownerRoommatePaymentsMappingObject.paymentAmount =
                            model.specificShare?.replace(
                                mCurrencySign + "",
                                ""
                            )
                        ownerRoommatePaymentsMappingObject.paymentAmountRate = 0

                        // In edit mode this copies the existing scheduled payment id for this
                        // position. Otherwise the row gets no id.
                        setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(
                            ownerRoommatePaymentsMappingObject,
                            position_RoomMates
                        )

                        ownerRoommatePaymentsMappingObject.plainAmount = model.strSpecificShareAmountToSupportI18n.toString()
                        arrRoommatePaymentsRequestObject?.add(ownerRoommatePaymentsMappingObject)
                    } else {
                        // Labels are joined as in the edit path: entries A, B and C produce "  A /
                        // B / C", and each extra entry adds one leading space.
                        strDollarAmount =
                            " " + strDollarAmount + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                model.strSpecificShareAmountToSupportI18n.toString(),
                                context!!
                            )

                        /*Creating request object for confirm only*/
                        val roommatePaymentsMappingObject = RoommatePayment()
                        roommatePaymentsMappingObject.customerId = model.customerId?.toInt()
                        roommatePaymentsMappingObject.paymentAmount =
                            model.strSpecificShareAmountToSupportI18n.toString()
                        roommatePaymentsMappingObject.paymentAmountRate = 0
                        setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(
                            roommatePaymentsMappingObject,
                            position_RoomMates
                        )

                        roommatePaymentsMappingObject.plainAmount = model.strSpecificShareAmountToSupportI18n.toString()
                        arrRoommatePaymentsRequestObject?.add(roommatePaymentsMappingObject)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(strDollarAmount)) {
            mBinder.viewPaymentSplit?.setData(strDollarAmount)
        }
    }

    /**
     * Applies a percentage split. Entry 0 sets mStrYourAmount, the estimate and the request's
     * split amount and percentage rate, and marks the request as a percentage split. Every row,
     * owner included, is sent with amount "0.00" and its percentageShare as rate, while
     * plainAmount keeps the computed amount. Labels are joined the same way as in
     * setDataOnSpecificView.
     */
    private fun setDataOnPercentageView(objectOfData: Any) {
        var strPercentage = ""
        arrRoommatePaymentsRequestObject?.clear()
        isPaymentSplitFieldEmpty = false
        mArrRoomMates = objectOfData as ArrayList<RoommateModel>
        if (mArrRoomMates != null) {
            if (mArrRoomMates!!.size > 0) {
                for ((position_RoomMates, model) in mArrRoomMates!!.withIndex()) {
                    if (position_RoomMates == 0) {
                        mStrYourAmount = model.strPercentageAmount.toString()
                        setYourEstimatedAmount(mStrYourAmount, "")
                        strPercentage =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                mStrYourAmount,
                                context
                            )
                        mYourPaymentAmount = model.strPercentageAmount.toString()

                        /*Setting  data in case of percentage*/
                        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = true
                        // The request's customerId is taken from the first entry rather than from
                        // preferences, unlike the edit loaders.
                        mSaveSchedulePaymentRequestModel?.customerId =
                            model.customerId?.toInt()
                        mSaveSchedulePaymentRequestModel?.split?.paymentAmount =
                            model.strPercentageAmount.toString()
                        mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate =
                            model.percentageShare

                        /*Creating request object for confirm only*/
                        val ownerRoommatePaymentsMappingObject = RoommatePayment()
                        ownerRoommatePaymentsMappingObject.customerId =
                            model.customerId?.toInt()
                        ownerRoommatePaymentsMappingObject.paymentAmount = "0.00"
                        ownerRoommatePaymentsMappingObject.paymentAmountRate =
                            model.percentageShare
                        ownerRoommatePaymentsMappingObject.plainAmount = model.strPercentageAmount.toString()

                        setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(
                            ownerRoommatePaymentsMappingObject,
                            position_RoomMates
                        )

                        ownerRoommatePaymentsMappingObject.plainAmount = model.strPercentageAmount?:""
                        arrRoommatePaymentsRequestObject?.add(
                            ownerRoommatePaymentsMappingObject
                        )
                    } else {
                        strPercentage =
                            " " + strPercentage + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                model.strPercentageAmount.toString(),
                                context
                            )
                        /*Creating request object for confirm only*/
                        val roommatePaymentsMappingObject = RoommatePayment()
                        roommatePaymentsMappingObject.customerId = model.customerId?.toInt()

                        roommatePaymentsMappingObject.paymentAmount = "0.00"

                        roommatePaymentsMappingObject.paymentAmountRate =
                            model.percentageShare

                        setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(
                            roommatePaymentsMappingObject,
                            position_RoomMates
                        )

                        roommatePaymentsMappingObject.plainAmount = model.strPercentageAmount?:""
                        arrRoommatePaymentsRequestObject?.add(roommatePaymentsMappingObject)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(strPercentage)) {
            mBinder.viewPaymentSplit?.setData(strPercentage)
        }

    }

    /**
     * Shows the picked method and records what the summary and request need. Types "4" and "14"
     * with bank info use the e-check display name. Otherwise a method with card info is shown as a
     * card, and type "13" with SEPA info records its IBAN as the method number. Because the card
     * check comes first, a type "13" object that also has card info is displayed as a card.
     */
    private fun setDataOnPaymentMethodView(objectOfPaymentMethod: Any) {
        isPaymentMethodFieldEmpty = false
        paymentMethodObject = objectOfPaymentMethod
        mCardInfo = null
        var bankInfo: BankInfo? = null
        var cardInfo: CardInfo? = null
        var sepaInfo: SepaInfo? = null
        var paymentMethodId: String? = ""
        var convenienceFee: String? = ""
        var paymentTypeId: String? = null

        // An object of neither model type leaves mPaymentMethodObject and the display at their
        // previous values, though the flag above is already cleared.
        when (objectOfPaymentMethod) {
            is PaymentMethodResponseModel -> {
                paymentMethodResponseModel = (objectOfPaymentMethod as PaymentMethodResponseModel?)!!
                mPaymentMethodObject = paymentMethodResponseModel
                bankInfo = paymentMethodResponseModel!!.bankInfo
                cardInfo = paymentMethodResponseModel!!.cardInfo
                sepaInfo = paymentMethodResponseModel!!.sepaInfo
                convenienceFee = paymentMethodResponseModel!!.convenience_fee
                paymentMethodId = paymentMethodResponseModel!!.paymentMethodId
                paymentTypeId = paymentMethodResponseModel!!.paymentTypeId
            }
            is NewPaymentMethodRequestAndResponseModel -> {
                val newPaymentRequestAndResponseModel =
                    (objectOfPaymentMethod as NewPaymentMethodRequestAndResponseModel?)
                mPaymentMethodObject = newPaymentRequestAndResponseModel
                bankInfo = newPaymentRequestAndResponseModel!!.bankInfo
                cardInfo = newPaymentRequestAndResponseModel.cardInfo
                sepaInfo = newPaymentRequestAndResponseModel.sepaInfo
                convenienceFee = newPaymentRequestAndResponseModel.convenienceFee
                paymentMethodId = newPaymentRequestAndResponseModel.paymentMethodId
                paymentTypeId = newPaymentRequestAndResponseModel.paymentTypeId
            }
        }

        if (mPaymentMethodObject != null) {
            /*Getting real name of bank*/
            if (!mViewModel.isPaymentTypeIdEmpty(mPaymentMethodObject!!)) {
                if (mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "4" && bankInfo != null) {
                    mPaymentMethodNumber = bankInfo.accountNumberMasked ?: ""
                    mBinder.viewPaymentMethod?.setData(
                        CommonUtilityHelper.getEcheckDisplayName(
                            requireContext(),
                            bankInfo
                        )
                    )
                } else if (mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "14" && bankInfo != null) {
                    // For type "14" the masked account number is preferred, then the full account
                    // number, then an empty string.
                    mPaymentMethodNumber = if (isValidString(bankInfo.accountNumberMasked)) {
                        bankInfo.accountNumberMasked.toString()
                    } else if (isValidString(bankInfo.accountNumber)) {
                        bankInfo.accountNumber.toString()
                    } else {
                        ""
                    }
                    mBinder.viewPaymentMethod?.setData(
                        CommonUtilityHelper.getEcheckDisplayName(
                            requireContext(),
                            bankInfo
                        )
                    )
                } else if (cardInfo != null) {
                    // Only this card branch sets mCardInfo, which the right icon and the summary's
                    // card flags read.
                    mPaymentMethodNumber = cardInfo.maskedCardNumber ?: ""
                    mCardInfo = cardInfo
                    mBinder.viewPaymentMethod?.setData(
                        CommonUtilityHelper.getCardDisplayName(
                            requireContext(),
                            mPaymentMethodObject!!
                        )
                    )
                } else if (mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "13" && sepaInfo != null) {
                    mPaymentMethodNumber = sepaInfo.iban ?: ""
                    mBinder.viewPaymentMethod?.setData(
                        CommonUtilityHelper.getCardDisplayName(
                            requireContext(),
                            mPaymentMethodObject!!
                        )
                    )
                }
            }

            /*End Getting real name of bank*/
        }
        // paymentMethodId must be numeric for the right-hand icon, or toInt throws.
        if (paymentMethodId != null && !paymentMethodId.isEmpty()) {
            mBinder.viewPaymentMethod?.setRightIconForPaymentMethod(
                paymentMethodId.toInt(),
                mCardInfo?.cardTypeIdValue
            )
        }
        if (convenienceFee != null) {
            mBinder.viewPaymentMethod?.setConvenienceFeeData(convenienceFee)
        }
        // An empty string is passed when there is no fee, which clears the dashboard's fee
        // message.
        setConvenienceFeeAgainstPaymentMethod(convenienceFee ?: "")
        // SEPA methods hide the fee row even when a fee string was set just above.
        if (sepaInfo != null) {
            mBinder.viewPaymentMethod?.hideConvenienceFeeView()
        }
        // Stored for the summary model, with null turned into an empty string.
        mPaymentMethodTypeId = paymentTypeId ?: ""
        mConvenienceFee = convenienceFee ?: ""
    }


    // returns whether validation is completed: true means all fields are filled, false means there is a field that is empty
    private fun validateFields(): Boolean {
        // Every flag is checked, not just the first, so all empty fields show their error state at
        // once. The result is true only when none is empty.
        var completed: Boolean = true
        if (isPaymentDayFieldEmpty) {
            mBinder.viewPaymentDay?.setErrorState()
            completed = false
        }
        if (isPaymentSplitFieldEmpty) {
            mBinder.viewPaymentSplit?.setErrorState()
            completed = false
        }
        if (isPaymentMethodFieldEmpty) {
            mBinder.viewPaymentMethod?.setErrorState()
            completed = false
        }
        if (isPaymentStartMonthFieldEmpty) {
            mBinder.viewPaymentStartMonth?.setErrorState()
            completed = false
        }
        if (isPaymentEndMonthFieldEmpty) {
            mBinder.viewPaymentEndMonth?.setErrorState()
            completed = false
            return completed
        }
        return completed
    }


    private fun enableSaveButton(isEnabled: Boolean) {
        mBinder.btnContinue.isEnabled = !isEnabled
    }


    /*error banner stuff*/
    private fun showErrorBanner(strErrorMessage: String) {
        mBinder.svAddEditSplitAutoPayment?.scrollTo(0, 0)
        mBinder.incErrorBanner.showBanner(strErrorMessage)
    }

    private fun hideErrorBanner() {
        mBinder.incErrorBanner.hideBanner()
    }


    /**
     * Only a form with all five fields filled moves on to the summary screen. Otherwise the empty
     * fields are marked and the screen stays.
     */
    fun onSaveAutoPaymentButtonClick() {
        if (validateFields()) {
            navigateToPaymentSummaryScreen()
        }
    }

    /**
     * Builds the request and summary models, then replaces the main dashboard container with
     * SplitAutoPaymentSummaryScreen. This happens only when that container currently holds
     * NewAutoPaymentDashboardFragment. Any exception is swallowed and the screen stays as it is.
     */
    private fun navigateToPaymentSummaryScreen() {
        hideErrorBanner()

        // prepareRequestModel returns the field itself, so a null request model stops navigation
        // here.
        val model: SaveSchedulePaymentRequestModel = prepareRequestModel() ?: return
        val splitSummaryModel = prepareSplitAutoPaymentSummaryModel()

        try {
            val fm = activity?.supportFragmentManager
            val fragment =
                fm?.findFragmentById(R.id.flMainDashboard)
            if (fragment != null && fragment is NewAutoPaymentDashboardFragment) {
                if (activity == null) return
                val summaryScreen = SplitAutoPaymentSummaryScreen.newInstance(
                    model,
                    splitSummaryModel
                ) { response : Any? ->
                    /*parse response on success and on failure as well*/
                    if (response != null) {
                        // Only the Int 200 is acted on: it raises
                        // AutoPaymentFragment.shouldRefreshPaymentMethod and navigates back. Other
                        // Int values change nothing.
                        if (response is Int) {
                            if (response == 200) {
                                AutoPaymentFragment.shouldRefreshPaymentMethod = true
                                onBackPress()
                            }
                        } else if (response is NetworkErrorModel) {
                            // The banner shows the first non-empty message, checking the
                            // other-than-API message, then the field message, then the plain
                            // message. If all three are empty, no banner appears.
                            val errorModel = response as NetworkErrorModel?
                            if (!TextUtils.isEmpty(errorModel!!.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(errorModel.strErrorMessageOtherThanApiError!!)
                            } else if (!TextUtils.isEmpty(errorModel.strFieldMessage)) {
                                showErrorBanner(errorModel.strFieldMessage!!)
                            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                                showErrorBanner(errorModel.strMessage!!)
                            }
                        }
                    }
                }
                if (summaryScreen != null) {
                    (requireContext() as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        summaryScreen, true, true
                    )
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Back navigation is delegated to the host activity, which must be a BaseActivity.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /*Start: Setting data to views*/
    private fun setDataOnPaymentDayView(objectOfData: Any) {
        // A new payment day resets the start month to its empty label and flag, because the start
        // month choices are computed from the day.
        isPaymentDayFieldEmpty = false
        mStrPaymentDay = objectOfData.toString()

        activity?.let {
            mBinder.viewPaymentDay?.setData(
                CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    it,
                    mStrPaymentDay!!, true
                )
            )
        }
        mBinder.viewPaymentStartMonth.setNormalState(
            activity!!.resources.getString(R.string.splitAutopaymentStartMonthLabel)
        )
        isPaymentStartMonthFieldEmpty = true
    }

    private fun setDataOnStartMonthView(objectOfData: Any) {
        // The chosen month label is stored as is. prepareRequestModel reads the month back from
        // the view's data, not from mStrStartMonth.
        isPaymentStartMonthFieldEmpty = false
        mStrStartMonth = objectOfData.toString()
        mBinder.viewPaymentStartMonth?.setData(objectOfData.toString())
    }

    private fun setDataOnEndMonthView(objectOfData: Any, strPosition: Any) {
        // strPosition must be an Int index into endDateOptions, in the order
        // onPaymentEndMonthClickClick showed the labels. An out-of-range index throws.
        isPaymentEndMonthFieldEmpty = false
        val endDateOptions =
            mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
        mStrEndDate = endDateOptions[strPosition as Int].toString()
        mBinder.viewPaymentEndMonth?.setData(objectOfData.toString())
    }

    /*End: Setting data to views*/
    private fun resetPaymentMethodView() {
        // Only the flag, paymentMethodResponseModel and the view are cleared. mPaymentMethodObject
        // keeps the earlier selection for fee lookups and request building.
        isPaymentMethodFieldEmpty = true
        paymentMethodResponseModel = null
        mBinder.viewPaymentMethod?.resetView()
    }

    /**
     * In edit mode, copies existing scheduled payment ids onto rows. Row 0 gets the split's own
     * id, and row n gets roomatePayments[n - 1], so row 2 takes the second roommate's id. An index
     * past the end is caught and logged, leaving that row's id unset. Outside edit mode, or when
     * mModelSplit is null, nothing changes.
     */
    private fun setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(
        ownerRoommatePaymentsMappingObject: RoommatePayment,
        position: Int
    ) {
        if (isActionEdit) {
            if (mModelSplit != null) {
                if (position == 0) {
                    ownerRoommatePaymentsMappingObject.scheduledPaymentId =
                        mModelSplit!!.id?.toInt()
                } else if (mModelSplit!!.roomatePayments != null && mModelSplit!!.roomatePayments!!.isNotEmpty()) {
                    try {
                        ownerRoommatePaymentsMappingObject.scheduledPaymentId =
                            mModelSplit!!.roomatePayments?.get(position - 1)?.scheduledPaymentId?.toInt()
                    } catch (ex: Exception) {
                        printLoge("---->Array index out of bound occurred<----")
                    }
                }
            }
        }
    }

    /**
     * Completes the shared request object: fixed terms, fee and type flags, the selected method's
     * details and ids, the start date and the roommate list. All three of bank, card and SEPA info
     * are cleared first so a previous method leaves nothing behind, then one is attached, checked
     * in that order. The same mSaveSchedulePaymentRequestModel instance is returned, not a new
     * one.
     */
    private fun prepareRequestModel(): SaveSchedulePaymentRequestModel? {
        // Terms acceptance is stamped with the current zoned time at the moment the request is
        // built.
        val strTermsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
        mSaveSchedulePaymentRequestModel?.agreesToTerms = true
        mSaveSchedulePaymentRequestModel?.termsAcceptedOn = strTermsAcceptedOn
        mSaveSchedulePaymentRequestModel?.agreesToFees = true
        mSaveSchedulePaymentRequestModel?.leaseId = PreferenceHelper.leaseId
        mSaveSchedulePaymentRequestModel?.storeAsPaymentAccount = false
        mSaveSchedulePaymentRequestModel?.isPayByText = false
        mSaveSchedulePaymentRequestModel?.agreesToDuplicate = true
        mSaveSchedulePaymentRequestModel?.type = "split"
        mSaveSchedulePaymentRequestModel?.last_used = "null"
        if (mPaymentMethodObject != null) {

            var bankInfo: BankInfo? = null
            var cardInfo: CardInfo? = null
            var sepaInfo: SepaInfo? = null
            var paymentMethodId: String? = ""
            var convenienceFee: String? = ""
            var nickName: String? = ""
            var paymentTypeId: String? = ""

            when (mPaymentMethodObject) {
                is PaymentMethodResponseModel -> {
                    val paymentMethodResponseModel =
                        mPaymentMethodObject as PaymentMethodResponseModel
                    // For a type "4" PaymentMethodResponseModel both bank and card info are read,
                    // since the card branch below runs for anything but "13". The later when keeps
                    // the bank info.
                    if (mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "4") {
                        bankInfo = paymentMethodResponseModel.bankInfo
                    }
                    if (mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "13") {
                        sepaInfo = paymentMethodResponseModel.sepaInfo
                    } else {
                        cardInfo = paymentMethodResponseModel.cardInfo
                    }
                    // The request uses the method's id field, while setDataOnPaymentMethodView
                    // uses paymentMethodId for the icon.
                    paymentMethodId = paymentMethodResponseModel.id
                    convenienceFee = paymentMethodResponseModel.convenience_fee
                    nickName = paymentMethodResponseModel.nickname
                    paymentTypeId = paymentMethodResponseModel.paymentTypeId
                }
                is NewPaymentMethodRequestAndResponseModel -> {
                    val newPaymentMethodResponseModel =
                        mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel
                    when {
                        mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "4" -> {
                            bankInfo = newPaymentMethodResponseModel.bankInfo
                        }
                        mViewModel.getPaymentTypeId(mPaymentMethodObject!!) == "13" -> {
                            sepaInfo = newPaymentMethodResponseModel.sepaInfo
                        }
                        else -> {
                            cardInfo = newPaymentMethodResponseModel.cardInfo
                        }
                    }
                    paymentMethodId = newPaymentMethodResponseModel.id
                    convenienceFee = newPaymentMethodResponseModel.convenienceFee
                    nickName = newPaymentMethodResponseModel.nickname
                    paymentTypeId = newPaymentMethodResponseModel.paymentTypeId
                }
            }

            mSaveSchedulePaymentRequestModel?.bankInfo = null
            mSaveSchedulePaymentRequestModel?.cardInfo = null
            mSaveSchedulePaymentRequestModel?.sepaInfo = null
            when {
                bankInfo != null -> mSaveSchedulePaymentRequestModel?.bankInfo = bankInfo
                cardInfo != null -> mSaveSchedulePaymentRequestModel?.cardInfo = cardInfo
                sepaInfo != null -> mSaveSchedulePaymentRequestModel?.sepaInfo = sepaInfo
            }
            mSaveSchedulePaymentRequestModel?.nickname = nickName

            // customerPaymentAccountId and paymentTypeId are set only from non-empty values, and
            // both must be numeric for toInt.
            if (!TextUtils.isEmpty(paymentMethodId)) {
                mSaveSchedulePaymentRequestModel?.customerPaymentAccountId =
                    paymentMethodId?.toInt()
            }

            if (convenienceFee != null && convenienceFee.isNotEmpty()) {
                mBinder.viewPaymentMethod?.setConvenienceFeeData(convenienceFee)
            }

            if (!TextUtils.isEmpty(paymentTypeId)) {
                mSaveSchedulePaymentRequestModel?.paymentTypeId = paymentTypeId?.toInt()
            }

            if (sepaInfo != null) {
                mBinder.viewPaymentMethod?.hideConvenienceFeeView()
            }
        }
        /*Start: Setting Start date to request object*/

        // Resolves the actual day for the chosen start month, e.g. when the month has fewer days
        var strStartDate =
            DateTimeUtil.getLastDayOfTheMonth(
                activity!!,
                CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay.toString()).toString(),
                mBinder.viewPaymentStartMonth.data
            )
        // Pads single-digit days to two digits, so "5" becomes "05", before the day is appended to
        // the start month text and formatted as the start date. toInt throws if the day text is
        // not numeric.
        if (!strStartDate.isNullOrEmpty() && strStartDate.toInt() < 10) {
            strStartDate = "0$strStartDate"
        }
        mSaveSchedulePaymentRequestModel?.startDate =
            DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(mBinder.viewPaymentStartMonth.data + " " + strStartDate)

        /*End: Setting Start date to request object*/
        /*Start end date setup*/
        if (mStrEndDate == mContext.getString(R.string.UntilICancelOrMoveOut)) {
            mStrEndDate = "1"
        } else if (mStrEndDate == mContext.getString(R.string.untilICancel)) {
            mStrEndDate = "0"
        } else {
            mSaveSchedulePaymentRequestModel?.endDate = mStrEndDate
        }
        /*End end date setup*/


        if (arrRoommatePaymentsRequestObject != null && arrRoommatePaymentsRequestObject!!.size > 0) {
            recordSplit?.roommatePayments = arrRoommatePaymentsRequestObject!!
            mSaveSchedulePaymentRequestModel?.split = recordSplit
        }
        return mSaveSchedulePaymentRequestModel
    }

    /**
     * Takes whatever CurrencyFormatterHelper returns and, when that is longer than two characters,
     * inserts a dot two places from the end, so "1250" becomes "12.50". Strings of one or two
     * characters, such as "50", come back without a dot.
     */
    fun getInputtedText(strAmount: String): String {
        var cleanString = CurrencyFormatterHelper.getCleanStringOfDigits(strAmount)
        if (cleanString != null && cleanString.isNotEmpty() && cleanString.length > 2) {
            val buffer = StringBuilder(cleanString)
            buffer.insert(cleanString.length - 2, ".")
            cleanString = buffer.toString()
        }
        return cleanString
    }

    private fun initTermsAndCondition() {
        // Marks the terms include as required, although hideTermsAndConditionView hides the same
        // include at the end of initUi.
        mBinder.incBiMonthlyPaymentTermsAndCondition?.setIsRequired(true)
    }

    /**
     * Copies display values from the views and stored fields into a summary model. Any exception
     * stops the filling, and the partly filled model is still returned.
     */
    private fun prepareSplitAutoPaymentSummaryModel(): SplitAutoPaymentSummaryModel {
        val splitAutoPaymentSummaryModel = SplitAutoPaymentSummaryModel()
        try {
            splitAutoPaymentSummaryModel.paymentDay =
                mBinder.viewPaymentDay?.getData().toString()

            // Start and end months are re-read from the view labels and reformatted by the view
            // model. A null result becomes an empty string.
            splitAutoPaymentSummaryModel.startMonth =
                mViewModel.getFormattedMonthAndYear(mBinder.viewPaymentStartMonth?.getData().toString()).orEmpty()

            splitAutoPaymentSummaryModel.endMonth =
                mViewModel.getFormattedMonthAndYear(mBinder.viewPaymentEndMonth?.getData().toString()).orEmpty()

            splitAutoPaymentSummaryModel.paymentMethodTypeId =
                mPaymentMethodTypeId

            splitAutoPaymentSummaryModel.plainEstimatedAmount =
                mYourPaymentAmount

            // -1 marks a split with no rate, such as a fixed-amount split loaded for editing.
            splitAutoPaymentSummaryModel.percentageShare =
                mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate ?: -1


            splitAutoPaymentSummaryModel.paymentMethodNumber =
                mPaymentMethodNumber

            // The image is chosen from the method's type id and, for cards, the card type.
            splitAutoPaymentSummaryModel.paymentMethodImage =
                mViewModel.getPaymentMethodImage(
                    mPaymentMethodTypeId, mCardInfo?.cardTypeIdValue
                )

            splitAutoPaymentSummaryModel.plainConvenienceFee =
                mConvenienceFee

            splitAutoPaymentSummaryModel.paymentMethodObject =
                paymentMethodObject

            // For international card and commercial card
            if (mCardInfo != null) {
                splitAutoPaymentSummaryModel.isInternationCard =
                    mCardInfo!!.isInternationalCard
                splitAutoPaymentSummaryModel.isCommercialCard =
                    mCardInfo!!.isCommercialCard
                splitAutoPaymentSummaryModel.cardTypeId =
                    mCardInfo!!.cardTypeIdValue
            }

        } catch (ex: Exception) {

        }


        return splitAutoPaymentSummaryModel
    }

    private fun hideTermsAndConditionView() {
        mBinder.incBiMonthlyPaymentTermsAndCondition.visibility = View.GONE
    }

    private fun updateButtonTextToNext() {
        mBinder.btnContinue.text = getString(R.string.lblNext)
    }
}
