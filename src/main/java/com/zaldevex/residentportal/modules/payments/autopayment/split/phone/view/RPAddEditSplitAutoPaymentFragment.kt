/*
 * Collects the settings of a split auto payment, where the charge is divided between the current
 * user and roommates, and turns them into a SaveSchedulePaymentRequestModel that is handed to the
 * summary screen. onCreateView inflates the layout once, and initUi builds an empty request, reads
 * schedule settings and estimated charges from the LiveDataHolder singleton and, when a SplitModel
 * argument is present, prefills the fields for editing. Each row opens a picker fragment that
 * reports back through OnBaseListPositionFragmentClickListener or onDataSent. Those callbacks set
 * the matching is...FieldEmpty flag, update the row text and fill
 * arrRoommatePaymentsRequestObject. Amount and fee text goes into the estimatedChargeView of the
 * RPNewAutoPaymentDashboardFragment found by tag, and the Next button checks the flags before
 * prepareRequestModel completes the shared request.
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
import com.zaldevex.residentportal.databinding.FragmentRpSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Split
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SplitAutoPaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.RPSplitAutoPaymentSummaryFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel.SplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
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
 * Passes itself as the listener to each picker it opens (ListOptionFragment,
 * RPSelectPaymentSplitFragment and RPPaymentMethodSelectionFragment), so every picker result comes
 * back through the override callbacks in this class.
 */
class RPAddEditSplitAutoPaymentFragment : BaseFragment(), OnBaseListFragmentClickListener {
    /**
     * Left empty; list selections reach this fragment through
     * OnBaseListPositionFragmentClickListener, and payment method choices arrive through
     * onDataSent.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        // nothing to do here in the case of split auto payment
    }

    /**
     * Holds "splitPercentage" or "splitSpecific" after the split picker returns, and stays empty
     * until then. getMaxAmount reads it to decide which share field to compare, so while it is
     * empty no share is compared and the result is "0.0".
     */
    private var TAG_PERCENTAGE_OR_SPECIFIC: String = ""

    /**
     * Cleared at the start of every setDataOnPaymentMethodView call, so a card from an earlier
     * choice does not carry over to a later bank or SEPA selection.
     */
    private var mCardInfo: CardInfo? = null

    // It'll be empty in add operation
    private var mModelSplit: SplitModel? = null
    /**
     * True only when a non-null SplitModel arrives under "split_argument". It makes
     * onYourPaymentMethodClick pass mStrYourAmount instead of the largest roommate share, is
     * forwarded to the split picker, and lets
     * setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation copy stored scheduledPaymentId
     * values into new rows.
     */
    private var isActionEdit = false

    /**
     * The single request object for the life of the view. Pickers change it in place, and
     * prepareRequestModel completes and returns this same instance.
     */
    private var mSaveSchedulePaymentRequestModel: SaveSchedulePaymentRequestModel? = null
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    /**
     * recordSplit and arrRoommatePaymentsRequestObject are linked in
     * createSaveSchedulePaymentRequestObject: the split holds a reference to the list. Calling
     * clear() or add() on the list therefore changes the split inside the request without
     * reassigning it.
     */
    private var recordSplit: Split? = null
    private var arrRoommatePaymentsRequestObject: ArrayList<RoommatePayment>? = null
    /**
     * Fee returned by the view model for the selected payment type inside
     * callGetAvailablePaymentTypes; when it is empty, the selected method is reset.
     */
    private var mStrConvFee: String? = ""

    /**
     * The current user's own share as text. Edit prefill stores it with mCurrencySign in front, a
     * specific split stores the decimal built by getInputtedText, and a percentage split stores
     * strPercentageAmount as received. callGetAvailablePaymentTypes strips mCurrencySign and
     * parses the rest as a Double, and in edit mode this text is the amount handed to the payment
     * method picker.
     */
    private var mStrYourAmount: String = ""
    private var isPercentage = false
    /**
     * Shares returned by the split picker, with index 0 treated as the current user. It stays null
     * until a split is picked in this session, which is why add mode cannot open the payment
     * method picker before then.
     */
    private var mArrRoomMates: ArrayList<RoommateModel>? = null
    private lateinit var mViewModel: SplitAutoPaymentViewModel

    private lateinit var mBinder: FragmentRpSplitAutoPaymentBinding
    private var mView: View? = null
    /**
     * Replaced from R.string.currencySign in initUi. It is used to strip the sign from amounts
     * before parsing and to prefix the edit-mode share.
     */
    private var mCurrencySign = "$"
    private lateinit var mContext: Context
    private var mEstimatedCharges: String? = null
    private var zeroDollar = "$0.00"

    /**Field presence checks */
    private var isPaymentDayFieldEmpty = true
    /**
     * Cleared by both split setters and by edit prefill. While it is true,
     * onYourPaymentMethodClick shows a banner instead of opening the method picker.
     */
    private var isPaymentSplitFieldEmpty = true
    /**
     * Set to false only in setDataOnPaymentMethodView. resetPaymentMethodView sets it back to true
     * when a new split is picked or the fee lookup comes back empty, and edit prefill leaves it
     * true, so a method must be chosen again.
     */
    private var isPaymentMethodFieldEmpty = true
    /**
     * Set back to true each time a payment day is picked, because the month list offered by
     * onPaymentStartMonthClick depends on mStrPaymentDay.
     */
    private var isPaymentStartMonthFieldEmpty = true
    private var isPaymentEndMonthFieldEmpty = true
    private var isCheckBoxNotChecked = true

    /** TextView fields*/

    private var mStrStartMonth: String? = ""
    private var mStrEndDate = ""
    private var mStrPaymentDay: String? = ""

    private var paymentMethodResponseModel: PaymentMethodResponseModel? = null
    /**
     * Replaced only when the selected object is a PaymentMethodResponseModel or a
     * NewPaymentMethodRequestAndResponseModel. callGetAvailablePaymentTypes and
     * prepareRequestModel read the payment type, id, fee and account data from it.
     */
    private var mPaymentMethodObject: Any? = null
    /**
     * Receives whatever object the method picker returned, of any type, and is passed unchanged to
     * the summary model.
     */
    private var paymentMethodObject: Any? = null
    private var strPaymentTypeId = ""
    /**
     * The share amount without the dollar sign, written by setYourEstimatedAmount.
     * setConvenienceFeeAgainstPaymentMethod adds the fee to it to show the total.
     */
    private var mEstimatedPaymentAmount = ""
    private var mPaymentMethodTypeId = ""
    private var mConvenienceFee = ""
    private var mPaymentMethodNumber = ""
    /**
     * The current user's plain share, copied into plainEstimatedAmount of the summary model; it
     * stays "0.0" until a split is picked or prefilled.
     */
    private var mYourPaymentAmount = "0.0"


    companion object {
        /**
         * Stores the SplitModel under "split_argument". getDataFromIntent treats that key with a
         * non-null value as edit mode, so a fragment built without this argument runs in add mode.
         */
        fun newInstance(modelSplit: SplitModel): RPAddEditSplitAutoPaymentFragment {
            val fragment = RPAddEditSplitAutoPaymentFragment()
            val bundle = Bundle()
            bundle.putSerializable("split_argument", modelSplit)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding and view are built only once per fragment instance. When onCreateView runs
        // again on the same instance, the cached view is returned, so earlier selections and the
        // initUi setup are kept rather than rebuilt.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_rp_split_auto_payment,
                    container,
                    false
            )
            mView = mBinder.root
            mBinder.splitAutoPaymentBinder = this
            initUi()
        }
        return mView
    }


    // Initialize ui
    private fun initUi() {
        // mContext is assigned first because almost every later method reads it; calling one of
        // those methods before initUi would hit the uninitialized lateinit property.
        mContext = requireActivity()
        mViewModel = ViewModelProviders.of(this).get(SplitAutoPaymentViewModel::class.java)
        // Must run before getDataFromIntent, because edit prefill writes into the request and adds
        // rows to the list created here.
        createSaveSchedulePaymentRequestObject()
        mCurrencySign = mContext.getString(R.string.currencySign)
        // getListWithSettingsModel and getSplitArrayList both copy the same holder field. The day
        // picker and the end month picker read their settings from this snapshot.
        getListWithSettingsModel()
        getSplitArrayList()
        setTotalEstimatedChargesAmount()
        // Shows the default amount in the dashboard's estimate view; edit prefill later overwrites
        // it with the stored share.
        setYourEstimatedAmount(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, "")
        enableSaveButton(false)
        setColorToComponentAccordingToBranding(null)
        addClickListenerToTermsAndCondition()
        // Runs after the binding, view model and currency sign are ready, because edit prefill
        // writes to the rows and may start the payment types request.
        getDataFromIntent()
        initTermsAndCondition()
        hideTermsAndConditionView() // No need to show in split auto payments
        updateButtonTextToNext() // Change text to next
    }

    // get scheduled payment list with settings
    private fun getListWithSettingsModel() {
        // Captures the holder's model once. Later changes to the holder are seen only if one of
        // the two getters runs again.
        mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel

    }

    // get data from intent if mode is edit
    private fun getDataFromIntent() {
        // Only a non-null SplitModel under "split_argument" turns on edit mode; otherwise every
        // row keeps its empty state.
        if (arguments != null) {
            if (arguments?.containsKey("split_argument") == true) {
                mModelSplit =
                        arguments?.getSerializable("split_argument") as SplitModel
                if (mModelSplit != null) {
                    isActionEdit = true
                    // The dashboard fragment is looked up with its class simple name as the tag.
                    // getActionBarView is called only when that lookup returns a
                    // RPNewAutoPaymentDashboardFragment.
                    val fragment = requireFragmentManager().findFragmentByTag(
                            RPNewAutoPaymentDashboardFragment::class.java.simpleName
                    )
                    if (fragment is RPNewAutoPaymentDashboardFragment) {
                        fragment.getActionBarView()
                    }
                    setDataOnViewsForEditOperation()
                }
            }
        }
    }

    /**
     * Creates a fresh request, a fresh roommate list and a Split that references that list, then
     * attaches the split to the request.
     */
    private fun createSaveSchedulePaymentRequestObject() {
        mSaveSchedulePaymentRequestModel = SaveSchedulePaymentRequestModel()
        arrRoommatePaymentsRequestObject = ArrayList()
        recordSplit = Split()
        recordSplit?.roommatePayments = arrRoommatePaymentsRequestObject
        mSaveSchedulePaymentRequestModel?.split = recordSplit

    }

    // add click listener to terms and conditions clicks
    private fun addClickListenerToTermsAndCondition() {
        // For international payments, the disclaimer is enabled on the terms include.
        if (mViewModel.getIsInternational()) {
            mBinder.incBiMonthlyPaymentTermsAndCondition.enableWorldPayDisclaimer()
        }
        // Opens the terms dialog only while the fragment has a view and a fragment manager. The
        // activity is cast to DashBoardActivity so that its rootLayout can be passed to the
        // dialog.
        mBinder.incBiMonthlyPaymentTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
            if (view != null) {
                if (fragmentManager != null) {
                    val mTermsAndPrivacyPolicyDialogFragment =
                            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                                    (activity as DashBoardActivity).rootLayout,
                                    null
                            )
                    mTermsAndPrivacyPolicyDialogFragment!!.showTermsAndConditionDialog(
                            requireActivity().supportFragmentManager
                    )
                }
            }
        }
    }

    // get values from singleton class
    private fun getSplitArrayList() {
        LiveDataHolder.getInstance()?.let {
            mScheduledPaymentsListWithSettingsResponseModel = it.mScheduledPaymentsListWithSettingsResponseModel
        }
    }

    // Estimated charges amount
    private fun setTotalEstimatedChargesAmount() {
        // Reads the charges model from the holder, formats its total by currency code and writes
        // it into txtEstimatedCharges. Nothing changes when the holder has no charges model.
        LiveDataHolder.getInstance()?.let {
            mScheduledChargeResponseModel = it.mScheduledChargeResponseModel
            if (mScheduledChargeResponseModel != null) {
                if (!TextUtils.isEmpty("${mScheduledChargeResponseModel?.total}")) {
                    mEstimatedCharges = "${mScheduledChargeResponseModel?.total}"
                    val strFormattedEstimatedCharges = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mEstimatedCharges.toString(),
                            requireContext()
                    )
                    mBinder.txtEstimatedCharges.text = strFormattedEstimatedCharges
                }
            }
        }
    }

    /**
     * Uses the same lookup as setTotalEstimatedChargesAmount but returns the total as text, or ""
     * when the holder or its charges model is null. Percentage edit prefill adds roommate rows
     * only when this returns a non-empty value.
     */
    fun getEstimatedChargesTotal(): String {
        LiveDataHolder.getInstance()?.let {
            mScheduledChargeResponseModel = it.mScheduledChargeResponseModel
            if (mScheduledChargeResponseModel != null) {
                if (!TextUtils.isEmpty("${mScheduledChargeResponseModel?.total}")) {
                    return "${mScheduledChargeResponseModel?.total}"
                }
            }
        }
        return ""
    }

    // Add convenience fee against payment method
    private fun setConvenienceFeeAgainstPaymentMethod(mStrConvFee: String) {
        // Starts from the fee label and appends the formatted fee; nothing is shown unless the
        // dashboard fragment is found by tag. With an empty fee, the label is dropped and an empty
        // fee line is set. With a fee, mEstimatedPaymentAmount is added to it. For example, if
        // removeCurrencySymbol returns "500.00" and "2.95", their sum 502.95 is formatted and
        // shown as the split estimated amount.
        val string = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(mContext,mContext.getString(R.string.firstEstConvenienveFeeLabel))
        var strEstimatedConvFee: String = string.orEmpty()
        val mScheduledPaymentAutoPaymentFragment =
                requireFragmentManager().findFragmentByTag(
                        RPNewAutoPaymentDashboardFragment::class.java.simpleName
                )
        if (mScheduledPaymentAutoPaymentFragment is RPNewAutoPaymentDashboardFragment) {

            val dollarSign = mContext.getString(R.string.dollarSign)
            if (TextUtils.isEmpty(mStrConvFee)) {
                strEstimatedConvFee = ""
            } else {
                // The dollar sign is removed before formatting, so the formatter receives only the
                // number.
                val mConvFee = mStrConvFee.replace(dollarSign, "")
                val formattedFee = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mConvFee,requireContext())
                strEstimatedConvFee += formattedFee
                val paymentAmount = mEstimatedPaymentAmount
                if (!TextUtils.isEmpty(paymentAmount)) {
                    val formattedEstAmount =
                            CommonUtilityHelper.removeCurrencySymbol(paymentAmount.toString(), mContext)
                    val formattedFeeFigure =
                            CommonUtilityHelper.removeCurrencySymbol(mStrConvFee, mContext)
                    // The total is pushed only when both figures come back from
                    // removeCurrencySymbol non-empty; otherwise only the fee line below is
                    // updated.
                    if (!formattedEstAmount.isNullOrEmpty() && !formattedFeeFigure.isNullOrBlank()) {
                        val totalEstimatedChargesWithFees =
                                formattedEstAmount.toFloat() + formattedFeeFigure.toFloat()
                        mScheduledPaymentAutoPaymentFragment.estimatedChargeView?.setSplitEstimatedAmountDuplicate(
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                        totalEstimatedChargesWithFees.toString(),
                                        mContext
                                )
                        )

                    }
                }
            }
            // Runs on every call that finds the dashboard fragment, so an empty string replaces a
            // fee shown for a previous method.
            mScheduledPaymentAutoPaymentFragment.estimatedChargeView?.setSplitConvenienceFeeDuplicate(
                    strEstimatedConvFee
            )
        }
    }

    // Set your estimated amount against your amount title
    fun setYourEstimatedAmount(
            strYourEstimatedAmount: String,
            mStrConvFee: String,
            paymentAmount: String = ""
    ) {
        // Updates the dashboard's estimate view with the user's share and an optional fee line,
        // and does nothing when the dashboard fragment is missing or strYourEstimatedAmount is
        // empty. A non-empty paymentAmount takes priority for the stored amount. For example, edit
        // prefill passes "300.00" and the raw "300", so mEstimatedPaymentAmount becomes "300". A
        // fee of "$2.95" gives the splitEstimatedConvFee label followed by the formatted "2.95",
        // while "" gives an empty line.
        val yourAmountVerbiage = mContext.getString(R.string.splitEstimatedConvFee)
        val mFragment =
                fragmentManager?.findFragmentByTag(
                        RPNewAutoPaymentDashboardFragment::class.java.simpleName
                )
        if (mFragment != null) {
            if (mFragment is RPNewAutoPaymentDashboardFragment && !TextUtils.isEmpty(
                            strYourEstimatedAmount
                    )
            ) {
                val dollarSign = mContext.getString(R.string.dollarSign)
                var strYourAmountForEstimatedCharges: String
                // An empty fee produces an empty second line, which is passed to the view
                // unchanged.
                if (TextUtils.isEmpty(mStrConvFee)) {
                    strYourAmountForEstimatedCharges = ""
                } else {
                    val strConvFeeWithVerbiage = yourAmountVerbiage + dollarSign + mStrConvFee.replace(dollarSign, "")
                    val formattedFee = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mStrConvFee.replace(dollarSign, ""),
                            mContext
                    )
                    strYourAmountForEstimatedCharges = StringBuilder().append(yourAmountVerbiage)
                        .toString()
                    strYourAmountForEstimatedCharges += formattedFee
                }

                // Edit prefill passes the raw stored amount here. Picker and API paths leave it
                // empty and fall back to strYourEstimatedAmount.
                if(!TextUtils.isEmpty(paymentAmount))
                    mEstimatedPaymentAmount = paymentAmount.replace(dollarSign, "")
                else mEstimatedPaymentAmount = strYourEstimatedAmount.replace(dollarSign, "")

                // The stored amount, without its sign, is formatted by currency code before
                // display, and then the split progress bar is hidden.
                val formattedEstimatedPaymentAmount =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                mEstimatedPaymentAmount,
                                mContext
                        )
                mFragment.estimatedChargeView?.showEstimatedChargesAndConvenienceFeesForSplitAutoPayment(
                        formattedEstimatedPaymentAmount,
                        strYourAmountForEstimatedCharges
                )
                // Hide progress bar
                mFragment.estimatedChargeView?.hideProgressBarForSplit()
            }
        }
    }

    // set data on views for Edit Operation
    private fun setDataOnViewsForEditOperation() {
        // mark every field as filled except the payment method
        isPaymentDayFieldEmpty = false
        // The payment method is not restored from the edited split. The flag stays true, so
        // validateFields blocks saving until the user picks a method again.
        isPaymentMethodFieldEmpty = true
        isPaymentStartMonthFieldEmpty = false
        isPaymentEndMonthFieldEmpty = false
        isPaymentSplitFieldEmpty = false
        // Copying the split id into the request ties the save to the schedule being edited.
        mSaveSchedulePaymentRequestModel?.id =  mModelSplit?.id
        // The day number comes from startDate and goes through getDayNumberSuffix; toInt requires
        // getDayFromMonthAndYear to return only digits. The row itself shows
        // getLastDayInStringFromGivenDate for the same date.
        mStrPaymentDay = DateTimeUtil.getDayFromMonthAndYear(mModelSplit!!.startDate!!.toString())
        mStrPaymentDay =
                CommonUtilityHelper.getDayNumberSuffix(mStrPaymentDay!!.toInt())
        mBinder.viewPaymentDay.setSelectedOptionText(
                DateTimeUtil.getLastDayInStringFromGivenDate(mModelSplit!!.startDate!!.toString(),requireActivity() as Context)
        )

        // The list is emptied so that it holds only the rows built from the edited split.
        arrRoommatePaymentsRequestObject?.clear()
        // When isVariableAmount is true, the percentage prefill runs, but only if roomatePayments
        // is non-null. When it is false, the specific prefill runs.
        if (mModelSplit!!.isVariableAmount) {   // split by percentage
            isPercentage = true
            // mStrYourAmount is set before either helper runs, because both call
            // callGetAvailablePaymentTypes, which returns at once when the share is empty.
            mStrYourAmount = mCurrencySign + mModelSplit!!.paymentAmount
            if (mModelSplit!!.roomatePayments != null) {
                setDataOnPercentageViewInCaseOfEditOperation(mModelSplit!!)
            }
        } else {                                         // split by specific amount
            isPercentage = false
            mStrYourAmount = mCurrencySign + mModelSplit!!.paymentAmount
            setDataOnSpecificViewInCaseOfEditOperation(mModelSplit!!)
        }
        // set start month
        val category=DateTimeUtil.getDayFromMonthAndYear(mModelSplit!!.startDate.toString())?:""
        // When the stored start day is today or earlier, the start month is left empty so
        // validateFields forces a new choice. Otherwise the month is rebuilt from startDate with
        // getMMYYYYFromTimeStamp and marked as filled.
        if(DateTimeUtil.isDayIsInThePastOrTheSameDay(category)){   // start date is in the past, so it has to be selected again
            isPaymentStartMonthFieldEmpty = true
        }else{
            mStrStartMonth = DateTimeUtil.getMMYYYYFromTimeStamp(mModelSplit!!.startDate.toString())
            mBinder.viewPaymentStartMonth.setSelectedOptionText(mStrStartMonth.toString())
            isPaymentStartMonthFieldEmpty = false
        }
        // set end month
        if (mModelSplit!!.endDate!!.toInt() == 0) {
            mBinder.viewPaymentEndMonth.setSelectedOptionText(
                    resources.getString(R.string.untilICancel).toString()
            )
        } else if (mModelSplit!!.endDate!!.toInt() == 1) {
            mBinder.viewPaymentEndMonth.setSelectedOptionText(
                    resources.getString(R.string.UntilICancelOrMoveOut).toString()
            )
        } else {
            mBinder.viewPaymentEndMonth.setSelectedOptionText(
                    DateTimeUtil.getMonthAndYearFromTimeStamp(mModelSplit!!.endDate!!.toInt()).toString()
            )
        }
        // Keeps the raw "0", "1" or timestamp. prepareRequestModel compares it with the label
        // texts and otherwise copies it into endDate.
        mStrEndDate = mModelSplit!!.endDate ?: ""
    }

    // set data on specific view in case of edit operation
    private fun setDataOnSpecificViewInCaseOfEditOperation(mModelSplit: SplitModel) {
        // The share is formatted to two decimals for display while the raw paymentAmount is kept
        // as the stored amount; then the payment types request runs for mStrYourAmount.
        setYourEstimatedAmount(String.format("%.2f", mModelSplit.paymentAmount?.toDouble()), "", mModelSplit.paymentAmount.toString())
        callGetAvailablePaymentTypes()
        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = false
        // customerId is set only when the preference holds a non-empty id.
        if (!TextUtils.isEmpty(PreferenceHelper.getCustomerId())) {
            mSaveSchedulePaymentRequestModel?.customerId = PreferenceHelper.getCustomerId()?.toInt()
        }
        // The row for the current user holds their amount, rate 0, and the split's own id as
        // scheduledPaymentId, so the update targets the existing record.
        val imLie = RoommatePayment()
        if (!TextUtils.isEmpty(PreferenceHelper.getCustomerId())) {
            imLie.customerId = PreferenceHelper.getCustomerId()?.toInt()
        }
        imLie.paymentAmount = mModelSplit.paymentAmount // set payment amount and id for the current user's share
        imLie.paymentAmountRate = 0
        imLie.scheduledPaymentId = mModelSplit.id?.toInt()
        imLie.plainAmount = mModelSplit.paymentAmount ?: ""
        // Added first, so index 0 of the list is the current user, the same order that
        // setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation relies on.
        arrRoommatePaymentsRequestObject?.add(imLie)
        //calculating your amount
        var mStrYourAmount = StringBuilder()
            .append(CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(mModelSplit.paymentAmount?.toDouble()!!,mContext))
            .append(" ")     // trailing space before the first separator
            .toString()
        // The local string declared above shadows the field mStrYourAmount, so the field keeps the
        // currency-prefixed share set in setDataOnViewsForEditOperation; only mYourPaymentAmount
        // changes here.
        mYourPaymentAmount = mModelSplit.paymentAmount?:"0.0"
        // after initializing your amount for me portion add rest of the users to view
        if(mModelSplit.roomatePayments!=null) {
            // Each pass wraps the text built so far. If the helper returns "$300.00" for the user
            // and "$200.00" for a roommate, the row reads " $300.00 / $200.00". A second roommate
            // at "$100.00" then gives "  $300.00 / $200.00/ $100.00".
            mModelSplit.roomatePayments?.forEach {
                // Update your values in case of edit operation
                mStrYourAmount = StringBuilder(" ").append(mStrYourAmount)
                        .append("/ ")
                        .append(CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(it.paymentAmount?.toDouble()!!,mContext))
                        .toString()

                val request = RoommatePayment() // Other roommate request model
                request.customerId = it.customerId?.toInt()
                // Roommate amounts have mCurrencySign removed for the request, while plainAmount
                // keeps the stored text; each row carries that roommate's own scheduledPaymentId.
                request.paymentAmount = it.paymentAmount?.replace(mCurrencySign, "")
                request.paymentAmountRate = 0
                request.scheduledPaymentId = it.scheduledPaymentId?.toInt()
                request.plainAmount = it.paymentAmount ?: ""
                arrRoommatePaymentsRequestObject?.add(request)
            }
            // The string begins with the user's share and a space, so this check passes and the
            // row text is set whenever roomatePayments is non-null.
            if(!TextUtils.isEmpty(mStrYourAmount))
            mBinder.viewPaymentSplit.setSelectedOptionText(mStrYourAmount)
        }

    }

    // set data on percentage view in case of edit operation
    private fun setDataOnPercentageViewInCaseOfEditOperation(mModelSplit: SplitModel) {
        // In a percentage split, both the split and the user's own row carry the stored amount and
        // rate.
        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = true
        if (!TextUtils.isEmpty(PreferenceHelper.getCustomerId())) {
            mSaveSchedulePaymentRequestModel?.customerId = PreferenceHelper.getCustomerId()?.toInt()
        }
        setYourEstimatedAmount(String.format("%.2f", mModelSplit.paymentAmount?.toDouble()), "", mModelSplit.paymentAmount.toString())

        callGetAvailablePaymentTypes()   // get conv fee against payment type id and set it

        // The split in the request takes the stored amount and the stored rate parsed with toInt.
        mSaveSchedulePaymentRequestModel?.split?.paymentAmount = mModelSplit.paymentAmount
        mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = mModelSplit.paymentAmountRate?.toInt()

        // The current user's row is added before any roommate, which keeps index 0 for the user.
        val request = RoommatePayment()
        request.customerId = PreferenceHelper.getCustomerId()?.toInt()
        request.paymentAmount = mModelSplit.paymentAmount
        request.paymentAmountRate = mModelSplit.paymentAmountRate?.toInt()
        request.scheduledPaymentId = mModelSplit.id?.toInt()
        request.plainAmount = mModelSplit.paymentAmount ?: "0"
        arrRoommatePaymentsRequestObject?.add(request)

        if (mModelSplit.roomatePayments != null) {
            // Roommate rows and the row text are added only when the holder has a non-empty
            // charges total; without one, the list holds just the user's row.
            if (!TextUtils.isEmpty(getEstimatedChargesTotal())) {
                //calculating your amount
                var mStrYourAmount = StringBuilder()
                    .append(CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(mModelSplit.paymentAmount?.toDouble()!!,mContext))
                    .append(" ") // trailing space before the first separator
                        .toString()
                mYourPaymentAmount = mModelSplit.paymentAmount?:"0.0"
                mModelSplit.roomatePayments?.forEach {
                    // Update your values in case of edit operation
                   mStrYourAmount = StringBuilder(" ").append(mStrYourAmount)
                            .append("/ ")
                            .append(CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(it.paymentAmount?.toDouble()!!,mContext))
                            .toString()
                    val request = RoommatePayment()
                    request.customerId = it.customerId?.toInt()
                    // Roommate rows in a percentage split send "0.00" as the amount along with
                    // their rate, while plainAmount keeps the stored amount text.
                    request.paymentAmount = "0.00"
                    request.paymentAmountRate = it.paymentAmountRate?.toInt()
                    request.scheduledPaymentId = it.scheduledPaymentId?.toInt()
                    request.plainAmount = it.paymentAmount ?: ""
                    arrRoommatePaymentsRequestObject?.add(request)
                }
                if(!TextUtils.isEmpty(mStrYourAmount))
                mBinder.viewPaymentSplit.setSelectedOptionText(mStrYourAmount)
            }
        }
    }

    // map bank info model with bank info
    private fun prepareAndGetBankInfoModel(bankInformation: BankInfoModel?): BankInfo {
        val bankInfo = BankInfo()
        bankInfo.accountNumberMasked =
                bankInformation?.accountNumberMasked
        bankInfo.accountTypeId = "${bankInformation?.accountTypeId}"
        bankInfo.bankName = bankInformation?.bankName
        bankInfo.check_name_on_account = bankInformation?.check_name_on_account
        bankInfo.routingNumber = bankInformation?.routingNumber
        bankInfo.nameOnAccount = bankInformation?.nameOnAccount
        return bankInfo
    }

    // Prepare card info
    private fun prepareAndGetCardInfoModel(cardInformation: CardInfoModel?): CardInfo {
        val cardInfo = CardInfo()
        cardInfo.nameOnCard = cardInformation?.nameOnCard
        cardInfo.secure_token = cardInformation?.secure_token
        cardInfo.maskedCardNumber = cardInformation?.maskedCardNumber
        cardInfo.expMonth = "${cardInformation?.expMonth}"
        cardInfo.expYear = "${cardInformation?.expYear}"
        cardInfo.postalCode = cardInformation?.postalCode
        return cardInfo
    }

    /*  Clicks of views */

    // payments day view click
    fun onPaymentDayClick() {
        hideErrorBanner()
        try {
            // Allowed days come from settings.allowedDays as a comma-separated string. For
            // example, "1, 15,28" gives "1", "15" and "28" after trimming.
            var arrPaymentDays: ArrayList<String>? = null
            if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                val settings = mScheduledPaymentsListWithSettingsResponseModel?.settings
                // If settings or allowedDays is missing, allowedDays is not a String, or it is
                // empty, a cast here or below throws. The catch prints the stack trace and no
                // picker opens.
                val strAllowedDays = settings?.allowedDays as String
                if (!TextUtils.isEmpty(strAllowedDays)) {
                    arrPaymentDays = strAllowedDays.split(",").map { it.trim() } as ArrayList<String>
                }
            }
            // Accessibility on this screen is turned off while a picker is shown on top; the two
            // result callbacks turn it back on when a result or a back press arrives.
            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
            (activity as BaseActivity).replaceFragment(
                    R.id.flLoading,
                    ListOptionFragment.newInstance(
                            arrPaymentDays as ArrayList<String>,
                            activity?.resources?.getString(R.string.selectPaymentDay) ?: "",
                            true, this, AppConstants.PAYMENTS_DAY_LIST
                    ), true
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // payment split view click
    fun onPaymentSplitClick() {
        hideErrorBanner()
        // The split picker is added on top rather than replacing this screen, and receives
        // isActionEdit and isPercentage; its result returns with the tag "splitPercentage" or
        // "splitSpecific".
        AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
        (activity as BaseActivity).addFragment(
                R.id.flLoading,
                RPSelectPaymentSplitFragment.newInstance(this, isActionEdit, isPercentage), true
        )
    }

    // payment method view click
    fun onYourPaymentMethodClick() {
        if (isPaymentSplitFieldEmpty) {
            val strErrorMessage: String =
                    mContext.getString(R.string.splitSelectPaymentAmountValidationError)
            showErrorBanner(strErrorMessage)
        } else {
            hideErrorBanner()
            // In edit mode, the user's own share is passed to the method picker, because
            // mArrRoomMates stays null until a split is picked again.
            if (isActionEdit) {
                if (!TextUtils.isEmpty(mStrYourAmount)) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
                    (activity as BaseActivity).replaceFragment(
                            R.id.flLoading, RPPaymentMethodSelectionFragment.newInstance(
                            mStrYourAmount,
                            this,
                            "split_payment_method",
                            false,
                            true, true
                    ), true
                    )
                }
            } else {
                if (mArrRoomMates != null) {
                    if (mArrRoomMates?.size!! > 0) {
                        // In add mode, the largest share among all roommates is passed instead; an
                        // empty roommate list opens nothing.
                        val strMaxAmount = getMaxAmount(mArrRoomMates!!)
                        if (!TextUtils.isEmpty(strMaxAmount)) {
                            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(
                                    mBinder
                            )
                            (activity as BaseActivity).replaceFragment(
                                    R.id.flLoading, RPPaymentMethodSelectionFragment.newInstance(
                                    strMaxAmount,
                                    this,
                                    "split_payment_method",
                                    false,
                                    true, true
                            ), true
                            )

                        }
                    }
                }
            }
        }
    }

    // payment start month view click
    fun onPaymentStartMonthClick() {
        try {
            hideErrorBanner()
            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
            // The months offered depend on the chosen payment day, which is why picking a day
            // clears the start month. Exceptions are swallowed and nothing opens.
            val arrMonthAndYear =
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(mStrPaymentDay.toString())
            if (!arrMonthAndYear.isNullOrEmpty()) {
                (activity as BaseActivity).replaceFragment(
                        R.id.flLoading,
                        ListOptionFragment.newInstance(
                                arrMonthAndYear as ArrayList<String>,
                                activity?.resources?.getString(R.string.selectPaymentStartMonth)
                                        ?: "", false, this, AppConstants.PAYMENTS_START_MONTH
                        ), true
                )
            }
        } catch (e: Exception) {

        }
    }

    // Payment end month view click
    fun onPaymentEndMonthClickClick() {

        hideErrorBanner()
        val schedulePaymentObj = mScheduledPaymentsListWithSettingsResponseModel
        // Labels are built from settings.endDateOptions in the same order, because
        // setDataOnEndMonthView indexes endDateOptions with the picked position. An empty option
        // list opens nothing.
        val arrEndDate = schedulePaymentObj!!.settings?.endDateOptions
        if (arrEndDate!!.size > 0) {
            AutoPaymentAccessibilityHelper.disableAccessibilityForSplit(mBinder)
            (activity as BaseActivity).replaceFragment(
                    R.id.flLoading,
                    ListOptionFragment.newInstance(
                            CommonUtilityHelper.getEndDateFromTimeStamp(
                                    mContext, arrEndDate
                            ) as ArrayList<String>,
                            activity?.resources?.getString(R.string.selectPaymentEndMonth) ?: "",
                            false, this, AppConstants.PAYMENTS_END_MONTH
                    ), true
            )
        }
    }

    // Get max value of split amount
    private fun getMaxAmount(arrRoomMates: ArrayList<RoommateModel>): String {
        // Returns the largest share as Double text. For specific splits, each amount is formatted
        // and turned back into a decimal by getInputtedText. For percentage splits, mCurrencySign
        // is stripped from strPercentageAmount. For example, shares of 300.00 and 450.50 give
        // "450.5". While TAG_PERCENTAGE_OR_SPECIFIC is empty, no share is compared and "0.0" is
        // returned; that text is not empty, so the picker still opens.
        var strMaxAmount = 0.0
        for (roomMatesObject in arrRoomMates) {
            if (TAG_PERCENTAGE_OR_SPECIFIC == "splitSpecific") {
                val strAmount = getInputtedText(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("${roomMatesObject.strSpecificShareAmountToSupportI18n}",mContext))
                if (strAmount.toDouble() > strMaxAmount) {
                    strMaxAmount = strAmount.toDouble()
                }
            } else  // split by percentage
            {
                if (TAG_PERCENTAGE_OR_SPECIFIC == "splitPercentage") {
                    if (roomMatesObject.strPercentageAmount?.replace(
                                mCurrencySign,
                                ""
                            )?.toDouble()!! > strMaxAmount
                    ) {
                        strMaxAmount = roomMatesObject.strPercentageAmount?.replace(
                                        mCurrencySign,
                                        ""
                                )?.toDouble()!!
                    }
                }
            }
        }
        return strMaxAmount.toString()
    }

    /* Override Methods*/

    // Will be implemented when click on payment method object is open this view
    // And we select payment method from there
    override fun onDataSent(strTag: Any, objectOfData: Any) {
        AutoPaymentAccessibilityHelper.enableAccessibilityForSplit(mBinder)
        // Accessibility is re-enabled before the back-press check, so closing the picker also
        // restores it.
        if (strTag == "back button arrow press") {
            return
        }
        // Both payment method tags go to the same setter; any other tag only clears the icon
        // color.
        mBinder.viewPaymentMethod.clearImageColor()
        if (strTag == "split_payment_method") {
            setDataOnPaymentMethodView(objectOfData)
        } else if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
            setDataOnPaymentMethodView(objectOfData)
        }
    }

    // Call get available payment types api
    private fun callGetAvailablePaymentTypes() {
        if(TextUtils.isEmpty(mStrYourAmount)) return
        // When offline, no request is made and an alert is shown instead; the estimate view keeps
        // its earlier text.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // With mStrYourAmount "$300", this gives "300", which is sent to the API.
            // strAmountToPass is the helper's two-decimal text with the currency sign, used for
            // the estimate view. Parsing fails if anything other than the sign and a number
            // remains.
            val strFormattedAmount = getFormattedAmountWithoutDollarSign(mStrYourAmount)
            val strAmountToPass =  CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(strFormattedAmount.toDouble(),mContext)
            // Observed with viewLifecycleOwner, so results stop arriving once the view is
            // destroyed; each result first dismisses the loading fragment.
            mViewModel.callGetAvailablePaymentTypesApi(strFormattedAmount)
                    .observe(viewLifecycleOwner, Observer {
                        (activity as BaseActivity).dismissLoadingFragment()
                        // set data on views here
                        if (it is AvailablePaymentTypesModel) {
                            // The fee is looked up with the type id of the selected method. An
                            // empty fee clears the method through resetPaymentMethodView;
                            // otherwise the estimate view receives the share and the fee.
                            var mPaymentTypeId = ""
                            if (mPaymentMethodObject is PaymentMethodResponseModel) {
                                mPaymentTypeId =
                                        "${(mPaymentMethodObject as PaymentMethodResponseModel).paymentTypeId}"
                            } else if (mPaymentMethodObject is NewPaymentMethodRequestAndResponseModel) {
                                mPaymentTypeId =
                                        "${(mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel).paymentTypeId}"
                            }
                            if (!TextUtils.isEmpty(mPaymentTypeId)) {
                                mStrConvFee =
                                        mViewModel.getConvenienceFee(mPaymentTypeId, it)
                                if (TextUtils.isEmpty(mStrConvFee)) {
                                    resetPaymentMethodView()
                                } else {
                                    setYourEstimatedAmount(strAmountToPass, mStrConvFee!!)
                                }

                            } else if (!TextUtils.isEmpty(strPaymentTypeId)) {
                                mStrConvFee =
                                        mViewModel.getConvenienceFeeAgainstPaymentTypeId(
                                                strPaymentTypeId, it
                                        )
                                if (TextUtils.isEmpty(mStrConvFee)) {
                                    resetPaymentMethodView()
                                } else {
                                    setYourEstimatedAmount(strAmountToPass, mStrConvFee!!)

                                }
                            }
                        }
                    })
        } else {  // means internet not available
            CommonUtilityHelper.displayAlert(
                    mContext,
                    resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    // Will be implemented when selecting list option values come from the list option fragment i.e payment day
    override fun OnBaseListPositionFragmentClickListener(
            strTag: Any,
            objectOfData: Any,
            strPosition: Any
    ) {
        // An empty tag is ignored before accessibility is restored; every other tag restores it.
        if (TextUtils.isEmpty(strTag.toString())) return
        AutoPaymentAccessibilityHelper.enableAccessibilityForSplit(mBinder)
        if (strTag == "back button arrow press") {
            return
        } else if (strTag == AppConstants.PAYMENTS_DAY_LIST) {
            setDataOnPaymentDayView(objectOfData)
        }
        else if (strTag == AppConstants.PAYMENTS_START_MONTH) {
            setDataOnStartMonthView(objectOfData)
        } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
            setDataOnEndMonthView(objectOfData, strPosition)
        } else if (strTag == "split_payment_method") {
        } else if (strTag == "splitPercentage") {
            // Picking a new split clears the payment method, because the method picker and the fee
            // lookup work from the share; the user must choose the method again.
            TAG_PERCENTAGE_OR_SPECIFIC = "splitPercentage"
            resetPaymentMethodView()
            setDataOnPercentageView(objectOfData)
        } else if (strTag == "splitSpecific")
        // split by specific share amount
        {
            TAG_PERCENTAGE_OR_SPECIFIC = "splitSpecific"
            resetPaymentMethodView()
            setDataOnSpecificView(objectOfData)
        }
    }

    // Set data on specific view
    private fun setDataOnSpecificView(objectOfData: Any) {
        arrRoommatePaymentsRequestObject?.clear()
        isPaymentSplitFieldEmpty = false
        // The list from the split picker is kept for getMaxAmount; index 0 is taken as the current
        // user and the later indexes as roommates.
        mArrRoomMates = objectOfData as ArrayList<RoommateModel>
        var mYouruserAmount = ""
        if (mArrRoomMates!!.size > 0) {
            mArrRoomMates?.forEachIndexed { index, roommateModel ->
                if (index == 0) {
                    // The formatted share goes through getInputtedText, so mStrYourAmount and the
                    // split's paymentAmount hold a plain decimal.
                    mYouruserAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("${roommateModel.strSpecificShareAmountToSupportI18n}",mContext)
                    mYourPaymentAmount  = roommateModel.strSpecificShareAmountToSupportI18n?:"0.0"
                    mStrYourAmount = getInputtedText(mYouruserAmount)
                    // The unformatted i18n amount is handed to setYourEstimatedAmount, which
                    // strips the dollar sign and formats it itself.
                    setYourEstimatedAmount("${roommateModel.strSpecificShareAmountToSupportI18n}", "")
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmount = getInputtedText(mYouruserAmount)
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = 0
                    mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = false
                    mSaveSchedulePaymentRequestModel?.customerId = roommateModel.customerId?.toInt()
                    val meRequestModel = RoommatePayment()
                    meRequestModel.customerId = roommateModel.customerId?.toInt()
                    // The user's row takes specificShare with mCurrencySign removed, while the
                    // roommate rows below take strSpecificShareAmountToSupportI18n unchanged.
                    meRequestModel.paymentAmount = roommateModel.specificShare?.replace(
                                                                                mCurrencySign,
                                                                                ""
                                                                                )
                    meRequestModel.paymentAmountRate = 0
                    // In edit mode, the row gets the scheduledPaymentId stored for the same
                    // position; in add mode it stays unset.
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(meRequestModel,index)
                    meRequestModel.plainAmount = "${roommateModel.strSpecificShareAmountToSupportI18n}"
                    arrRoommatePaymentsRequestObject?.add(meRequestModel)
                } else {
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("${roommateModel.strSpecificShareAmountToSupportI18n}",mContext)
                    // The row text grows as " <previous> / <next>". For example, "$300.00"
                    // followed by "$200.00" reads " $300.00 / $200.00".
                    mYouruserAmount = StringBuilder(" ").append(mYouruserAmount).append(" / ")
                        .append(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("${roommateModel.strSpecificShareAmountToSupportI18n}",mContext)).toString()

                    val requestModel = RoommatePayment()
                    requestModel.customerId = roommateModel.customerId?.toInt()
                    requestModel.paymentAmount = "${roommateModel.strSpecificShareAmountToSupportI18n}"
                    requestModel.paymentAmountRate = 0
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(requestModel,index)
                    requestModel.plainAmount =
                            "${roommateModel.strSpecificShareAmountToSupportI18n}"
                    arrRoommatePaymentsRequestObject?.add(requestModel)
                }
            }
        }

        // The row text is set only when the list from the picker was not empty.
        if (!TextUtils.isEmpty(mYouruserAmount)) {
            mBinder.viewPaymentSplit?.setSelectedOptionText(
                    mYouruserAmount
            )
        }
    }

    // Set data on percentage view
    private fun setDataOnPercentageView(objectOfData: Any) {
        arrRoommatePaymentsRequestObject?.clear()
        isPaymentSplitFieldEmpty = false
        // Follows the same flow as the specific setter, but amounts come from strPercentageAmount
        // and rates come from percentageShare.
        mArrRoomMates = objectOfData as ArrayList<RoommateModel>
        var mYouruserAmount = ""
        if (mArrRoomMates!!.size > 0) {
            mArrRoomMates?.forEachIndexed { index, roommateModel ->
                if (index == 0) {
                    // mStrYourAmount takes strPercentageAmount as received;
                    // callGetAvailablePaymentTypes later strips mCurrencySign from it and parses
                    // the rest.
                    mStrYourAmount =  "${roommateModel.strPercentageAmount}"
                    setYourEstimatedAmount(mStrYourAmount, "")
                    mYouruserAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrYourAmount,context)
                    mYourPaymentAmount = "${roommateModel.strPercentageAmount}"
                    mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = true
                    mSaveSchedulePaymentRequestModel?.customerId = roommateModel.customerId?.toInt()
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmount = "${roommateModel.strPercentageAmount}"
                    // The split in the request carries the user's amount and percentage rate,
                    // while each row below sends "0.00" as its amount along with its rate.
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = roommateModel.percentageShare

                    val imLieRequestModel = RoommatePayment()
                    imLieRequestModel.customerId = roommateModel.customerId?.toInt()
                    imLieRequestModel.paymentAmount = "0.00"
                    imLieRequestModel.paymentAmountRate = roommateModel.percentageShare
                    imLieRequestModel.plainAmount = "${roommateModel.strPercentageAmount}"
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(imLieRequestModel,index)
                    imLieRequestModel.plainAmount = roommateModel.strPercentageAmount ?: ""
                    arrRoommatePaymentsRequestObject?.add(imLieRequestModel)
                } else {
                    // Uses the same wrapping as the specific split; for example, " $300.00 /
                    // $200.00".
                    mYouruserAmount = " " + mYouruserAmount + " / " +
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("${roommateModel.strPercentageAmount}",context)
                    val requestModel = RoommatePayment()
                    requestModel.customerId = roommateModel.customerId?.toInt()
                    requestModel.paymentAmount = "0.00"
                    requestModel.paymentAmountRate = roommateModel.percentageShare
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(requestModel,index)
                    requestModel.plainAmount = roommateModel.strPercentageAmount ?: ""
                    arrRoommatePaymentsRequestObject?.add(requestModel)
                }
            }
        }

        if (!TextUtils.isEmpty(mYouruserAmount)) {
            mBinder.viewPaymentSplit.setSelectedOptionText(
                    mYouruserAmount
            )
        }


    }


    // Set data on payment method view
    private fun setDataOnPaymentMethodView(objectOfPaymentMethod: Any) {
        isPaymentMethodFieldEmpty = false
        paymentMethodObject = objectOfPaymentMethod
        // The field is cleared before the branches, so only a card choice sets it again.
        this.mCardInfo = null
        var mCardInfo: CardInfo? = null
        var mBankInfo: BankInfo? = null
        var mSepaInfo: SepaInfo? = null

        var paymentMethodId: String? = ""
        var paymentTypeId: String? = null
        var convenienceFee: String? = ""
        // mPaymentMethodObject and the locals are filled only for the two known model types. For
        // any other object, mPaymentMethodObject keeps its previous value and the locals keep
        // their initial values.
        if (objectOfPaymentMethod is PaymentMethodResponseModel) {
            paymentMethodResponseModel = objectOfPaymentMethod
            mPaymentMethodObject = objectOfPaymentMethod
            mBankInfo = (objectOfPaymentMethod).bankInfo
            mCardInfo = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.cardInfo
            mSepaInfo = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.sepaInfo
            convenienceFee = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.convenience_fee
            paymentMethodId = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.paymentMethodId
            paymentTypeId = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.paymentTypeId

        } else if (objectOfPaymentMethod is NewPaymentMethodRequestAndResponseModel) {
            mPaymentMethodObject = objectOfPaymentMethod
            mBankInfo = (objectOfPaymentMethod).bankInfo
            mCardInfo = (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.cardInfo
            mSepaInfo = (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.sepaInfo
            convenienceFee =
                    (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.convenienceFee
            paymentMethodId =
                    (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.paymentMethodId
            paymentTypeId =
                    (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.paymentTypeId

        }
        // The display branches are tried in order: type "4" with bank info, type "14" with bank
        // info, type "22" with bank info, then any object that carries card info, then type "13"
        // with SEPA info. Because the card check comes before "13", a type "13" object that also
        // carries card info takes the card branch.
        if (mPaymentMethodObject != null) {
            if (!mViewModel.isPaymentTypeIdEmpty(mPaymentMethodObject)) {
                if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "4" && mBankInfo != null) {
                    mPaymentMethodNumber = mBankInfo.accountNumberMasked ?: ""
                    mBinder.viewPaymentMethod.setSelectedOptionText(
                            CommonUtilityHelper.getEcheckDisplayName(
                                    requireContext(),
                                    mBankInfo
                            )
                    )
                } else if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "14" && mBankInfo != null) {
                    // The masked account number is preferred, then the full account number, then
                    // "".
                    mPaymentMethodNumber =
                            if (mBankInfo.accountNumberMasked.isValidString()) {
                                "${mBankInfo.accountNumberMasked}"
                            } else {
                                if (mBankInfo.accountNumber.isValidString()) {
                                    "${mBankInfo.accountNumber}"
                                } else {
                                    ""
                                }
                            }
                    mBinder.viewPaymentMethod?.setSelectedOptionText(
                            CommonUtilityHelper.getEcheckDisplayName(
                                    requireContext(),
                                    mBankInfo
                            )
                    )
                } else if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "22" && mBankInfo != null) {
                    // Uses the same number fallback as type "14", but the row text comes from the
                    // card display name.
                    mPaymentMethodNumber =
                            if (mBankInfo.accountNumberMasked.isValidString()) {
                                "${mBankInfo.accountNumberMasked}"
                            } else {
                                if (mBankInfo.accountNumber.isValidString()) {
                                    "${mBankInfo.accountNumber}"
                                } else {
                                    ""
                                }

                            }
                    mBinder.viewPaymentMethod.setSelectedOptionText(
                            CommonUtilityHelper.getCardDisplayName(
                                    requireContext(),
                                    mPaymentMethodObject!!
                            )
                    )
                } else if (mCardInfo != null) {
                    mPaymentMethodNumber = mCardInfo.maskedCardNumber ?: ""
                    // The field mCardInfo is only set to a card in this branch.
                    // prepareSplitAutoPaymentSummaryModel and the right-hand icon read the field,
                    // not the local.
                    this.mCardInfo = mCardInfo
                    mBinder.viewPaymentMethod?.setSelectedOptionText(
                            CommonUtilityHelper.getCardDisplayName(
                                    requireContext(),
                                    mPaymentMethodObject!!
                            )
                    )
                } else if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "13" && mSepaInfo != null) {
                    mPaymentMethodNumber = mSepaInfo.iban ?: ""
                    mBinder.viewPaymentMethod?.setSelectedOptionText(
                            CommonUtilityHelper.getCardDisplayName(
                                    requireContext(),
                                    mPaymentMethodObject!!
                            )
                    )
                }
            }
        }
        // paymentMethodId must parse as an Int. The icon also takes the card type from the field,
        // which is null for non-card choices.
        if (!paymentMethodId.isNullOrEmpty()) {
            mBinder.viewPaymentMethod?.setRightIconForPaymentMethod(
                    paymentMethodId.toInt(),
                    this.mCardInfo?.cardTypeIdValue
            )
        }
        // A null fee leaves the fee view untouched, while setConvenienceFeeAgainstPaymentMethod
        // below receives "" and clears the dashboard's fee line.
        if (convenienceFee != null) {
            mBinder.viewPaymentMethod?.setConvenienceFeeData(convenienceFee)
        }

        setConvenienceFeeAgainstPaymentMethod(convenienceFee ?: "")
        // SEPA choices hide the fee view after it has been filled.
        if (mSepaInfo != null) {
            mBinder.viewPaymentMethod?.hideConvenienceFeeView()
        }
        // Stored for the summary model: the type id selects the payment method image, and the fee
        // becomes plainConvenienceFee.
        mPaymentMethodTypeId = paymentTypeId ?: ""
        mConvenienceFee = convenienceFee ?: ""
    }

    // Check that all the required values against views are not empty
    // If there is any existence of empty value display error against that
    private fun validateFields(): Boolean {
        // Every flag is checked without stopping early, so all missing rows show their error at
        // once; the result is true only when no flag is set.
        var isFieldsCompleted = true
        if (isPaymentDayFieldEmpty) {
            isFieldsCompleted = false
            mBinder.viewPaymentDay.showErrorMessage()
        }
        if (isPaymentSplitFieldEmpty) {
            isFieldsCompleted = false
            mBinder.viewPaymentSplit?.showErrorMessage()
        }
        if (isPaymentMethodFieldEmpty) {
            isFieldsCompleted = false
            mBinder.viewPaymentMethod?.showErrorMessage()
        }
        if (isPaymentStartMonthFieldEmpty) {
            isFieldsCompleted = false
            mBinder.viewPaymentStartMonth?.showErrorMessage()
        }
        if (isPaymentEndMonthFieldEmpty) {
            isFieldsCompleted = false
            mBinder.viewPaymentEndMonth?.showErrorMessage()
        }
        return isFieldsCompleted
    }


    // Enable save button
    private fun enableSaveButton(isEnable: Boolean) {
        mBinder.btnContinue.isEnabled = !isEnable
    }

    // Show error message in case of any absence of required value or other errors
    private fun showErrorBanner(strErrorMessage: String) {
        // Scrolls to the top so the banner is visible.
        mBinder.svAddEditSplitAutoPayment?.scrollTo(0, 0)
        mBinder.incErrorBanner.showBanner(strErrorMessage)
    }

    // Hide error banner
    private fun hideErrorBanner() {
        mBinder.incErrorBanner.hideBanner()
    }

    // onclick of save auto payment button
    fun onSaveAutoPaymentButtonClick() {
        // Fields are checked before the request is built; if any row is empty, the only effect is
        // the row errors.
        if (validateFields()) {
            navigateToPaymentSummaryScreen()
        }
    }

    // Navigate to the payment summary screen
    private fun navigateToPaymentSummaryScreen() {
        hideErrorBanner()
        // prepareRequestModel returns the shared request, and a null result ends navigation.
        val request: SaveSchedulePaymentRequestModel =
                prepareRequestModel() ?: return

        val mSplitAutoPaymentSummaryModel = prepareSplitAutoPaymentSummaryModel()
        try {
            // The summary is shown only when flMainDashboard holds the dashboard fragment; any
            // exception in this block is swallowed.
            val fragment =
                    activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)

            if (fragment != null && fragment is RPNewAutoPaymentDashboardFragment ) {

                if(activity == null) return
                val mFragment = RPSplitAutoPaymentSummaryFragment.newInstance(request, mSplitAutoPaymentSummaryModel) { o ->
                    if (o != null) {
                        // The summary reports back either an Int or a NetworkErrorModel. On 200,
                        // the payment method refresh flag is set and this screen is popped. An
                        // error shows the first non-empty text among
                        // strErrorMessageOtherThanApiError, strFieldMessage and strMessage.
                        if (o is Int) {
                            if (o == 200) {
                                RPAutoPaymentFragment.shouldRefreshPaymentMethod = true
                                onBackPress()
                            }

                        } else if (o is NetworkErrorModel) {
                            val networkErrorModel: NetworkErrorModel = o
                            if (!TextUtils.isEmpty(
                                            networkErrorModel.strErrorMessageOtherThanApiError
                                    )) {
                                showErrorBanner(networkErrorModel.strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(networkErrorModel.strFieldMessage)) {
                                showErrorBanner(networkErrorModel.strFieldMessage)
                            } else if (!TextUtils.isEmpty(networkErrorModel.strMessage)) {
                                showErrorBanner(networkErrorModel.strMessage)
                            }
                        }
                    }
                }
               // The summary replaces the dashboard content, with the context cast to
               // BaseActivity.
               if(mFragment!=null){
                    (requireContext() as BaseActivity).replaceFragment(
                            R.id.flMainDashboard,
                            mFragment,
                            true,
                            true
                    )
               }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called after a successful save to leave the screen without animation.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /*  Setter methods of views*/
    private fun setDataOnPaymentDayView(objectOfData: Any) {
        isPaymentDayFieldEmpty = false
        // Stores the picked day as given; the row shows it through
        // getPaymentDayFrom293031ToConvertedString.
        mStrPaymentDay = objectOfData.toString()
        val activity = activity
        if (activity != null) {
            mBinder.viewPaymentDay?.setSelectedOptionText(
                    CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                            activity,
                            mStrPaymentDay!!,
                            true
                    )
            )
        }

        // Because the start month depends on the day, its title is reset, its selection is cleared
        // and its flag is set to empty.
        mBinder.viewPaymentStartMonth.setTitleText(
                activity?.resources?.getString(R.string.splitAutopaymentStartMonthLabel) ?: ""
        )
        // resetView puts the placeholder text back in the row.
        mBinder.viewPaymentStartMonth.resetView(getString(R.string.lblSelectOneOption))
        isPaymentStartMonthFieldEmpty = true
    }

    // Set start month
    private fun setDataOnStartMonthView(objectOfData: Any) {
        isPaymentStartMonthFieldEmpty = false
        mStrStartMonth = objectOfData.toString()
        mBinder.viewPaymentStartMonth?.setSelectedOptionText(objectOfData.toString())
    }

    // Set end month
    private fun setDataOnEndMonthView(objectOfData: Any, strPosition: Any) {
        isPaymentEndMonthFieldEmpty = false
        val schedulePaymentObj = mScheduledPaymentsListWithSettingsResponseModel
        val arrEndDate = schedulePaymentObj!!.settings?.endDateOptions
        // strPosition must be an Int index into endDateOptions. The labels in
        // onPaymentEndMonthClickClick are built in the same order, so the stored value is the
        // option behind the picked label.
        mStrEndDate = arrEndDate!![strPosition as Int].toString()
        mBinder.viewPaymentEndMonth?.setSelectedOptionText(objectOfData.toString())
    }

    // Reset payment method view
    private fun resetPaymentMethodView() {
        isPaymentMethodFieldEmpty = true
        // Only the flag, paymentMethodResponseModel and the row are reset; mPaymentMethodObject,
        // mPaymentMethodTypeId and mConvenienceFee keep the last choice.
        paymentMethodResponseModel = null
        mBinder.viewPaymentMethod.resetView(getString(R.string.lblSelectOneOption))
    }


    /**
     * In edit mode, copies a stored scheduledPaymentId onto a new row by position. Index 0 gets
     * the split's own id, and index n gets roomatePayments[n - 1], so index 2 reads the second
     * stored roommate. An out-of-range position is caught and logged, leaving the id unset.
     * Outside edit mode, nothing happens.
     */
    private fun setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(roommatePayment:RoommatePayment, index: Int){
        if(isActionEdit && mModelSplit!=null){
            if(index == 0){  // setting id for me at this moment
                roommatePayment.scheduledPaymentId = mModelSplit?.id?.toInt()
            } else {   // set user id against other room mates
                // Roommate ids are copied only when the edited split has a non-empty roommate
                // list.
                val roomMatePayments = mModelSplit?.roomatePayments
                if(roomMatePayments!=null && !roomMatePayments.isEmpty()){
                    try{
                        roommatePayment.scheduledPaymentId = mModelSplit?.roomatePayments?.get(index-1)?.scheduledPaymentId?.toInt()
                    }catch (exception:Exception){
                        printLoge("---->Array index out of bound occurred<----")
                    }
                }
            }
        }
    }

    private fun prepareRequestModel(): SaveSchedulePaymentRequestModel? {
        // Writes the fixed flags, the payment method data, the start and end dates and the
        // roommate list into the shared request, and returns that same instance, so each call
        // overwrites the previous values.
        mSaveSchedulePaymentRequestModel?.agreesToTerms =
                true  // are you agreed to terms and conditions
        mSaveSchedulePaymentRequestModel?.termsAcceptedOn =
                DateTimeUtil.getCurrentFormattedZonedDateTime()
        mSaveSchedulePaymentRequestModel?.agreesToFees = true
        mSaveSchedulePaymentRequestModel?.leaseId = PreferenceHelper.getLeaseId()
        mSaveSchedulePaymentRequestModel?.storeAsPaymentAccount = false
        mSaveSchedulePaymentRequestModel?.isPayByText = false
        mSaveSchedulePaymentRequestModel?.agreesToDuplicate = true
        // The request type is the fixed text "split".
        mSaveSchedulePaymentRequestModel?.type = "split"
        // last_used is sent as the text "null", not as a null value.
        mSaveSchedulePaymentRequestModel?.last_used = "null"
        // card information tasks
        var bankInfoModel: BankInfo? = null
        var cardInfoModel: CardInfo? = null
        var mSepaInfoModel: SepaInfo? = null
        var paymentMethodId: String? = ""
        var paymentTypeId: String? = ""
        var convenienceFee: String? = ""
        var nickName: String? = ""

        if (mPaymentMethodObject != null) {  // not empty or null
            if (mPaymentMethodObject is PaymentMethodResponseModel) {
                // For PaymentMethodResponseModel, the "4" and "13" checks are separate. Type "4"
                // sets bankInfoModel and then, since it is not "13", also sets cardInfoModel.
                if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "4") {// if bank account
                    bankInfoModel = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.bankInfo
                }
                if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "13") {// if SEPA account
                    mSepaInfoModel =
                            (mPaymentMethodObject as PaymentMethodResponseModel?)!!.sepaInfo
                } else {   // then it can be card account
                    cardInfoModel = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.cardInfo
                }
                // Here the account id comes from id, not from paymentMethodId as in
                // setDataOnPaymentMethodView; it becomes customerPaymentAccountId when it is
                // non-empty.
                paymentMethodId =
                        (mPaymentMethodObject as PaymentMethodResponseModel?)!!.id
                convenienceFee =
                        (mPaymentMethodObject as PaymentMethodResponseModel?)!!.convenience_fee
                nickName = (mPaymentMethodObject as PaymentMethodResponseModel?)!!.nickname
                paymentTypeId =
                        (mPaymentMethodObject as PaymentMethodResponseModel?)!!.paymentTypeId
            } else if (mPaymentMethodObject is NewPaymentMethodRequestAndResponseModel) {
                if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "4") {// if bank account
                    bankInfoModel =
                            (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.bankInfo
                } else if (mViewModel.getPaymentTypeId(mPaymentMethodObject) == "13") {// if SEPA account
                    mSepaInfoModel =
                            (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.sepaInfo
                } else {   // then it can be card account
                    cardInfoModel =
                            (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.cardInfo
                }
                paymentMethodId =
                        (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.id
                convenienceFee =
                        (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.convenienceFee
                nickName =
                        (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.nickname
                paymentTypeId =
                        (mPaymentMethodObject as NewPaymentMethodRequestAndResponseModel?)!!.paymentTypeId
            }
            // Only one of bank, card or SEPA data goes on the request, preferring bank, then card,
            // then SEPA.
            if (bankInfoModel != null) {
                mSaveSchedulePaymentRequestModel?.bankInfo = bankInfoModel
            } else if (cardInfoModel != null) {
                //set card information
                mSaveSchedulePaymentRequestModel?.cardInfo = cardInfoModel
            }
            else if(mSepaInfoModel!=null){
                mSaveSchedulePaymentRequestModel?.sepaInfo = mSepaInfoModel
            }
            mSaveSchedulePaymentRequestModel?.nickname = nickName
            // paymentMethodId and paymentTypeId must parse as Int when they are non-empty.
            if (!TextUtils.isEmpty(paymentMethodId)) {
                mSaveSchedulePaymentRequestModel?.customerPaymentAccountId = paymentMethodId?.toInt()
            }
            // The fee row is refreshed from the selected method's fee whenever that fee is
            // non-empty.
            if (!convenienceFee.isNullOrEmpty()) {
                mBinder.viewPaymentMethod?.setConvenienceFeeData(convenienceFee)
            }
            if (!TextUtils.isEmpty(paymentTypeId)) {
                mSaveSchedulePaymentRequestModel?.paymentTypeId = paymentTypeId?.toInt()
            }
            // SEPA choices hide the fee row again after it has been refreshed.
            if(mSepaInfoModel!=null){
                mBinder.viewPaymentMethod?.hideConvenienceFeeView()
            }
        }

        // Start date calculation
        var currentMonthLastDay = DateTimeUtil.getLastDayOfTheMonth(requireActivity() as Context,CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay.toString()).toString(),mBinder.viewPaymentStartMonth.data)
        // The last day of the chosen month for the payment day is padded with a zero below 10, so
        // "5" becomes "05". Then "<start month data> 05" is converted into the request's
        // startDate.
        if(!currentMonthLastDay.isNullOrEmpty() && currentMonthLastDay.toInt() < 10){
            currentMonthLastDay = "0"+currentMonthLastDay
        }
        mSaveSchedulePaymentRequestModel?.startDate =
                DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear("${mBinder.viewPaymentStartMonth.data} ${currentMonthLastDay}")
        // "until I cancel or move out" maps to 1, "until I cancel" maps to 0
        if (mStrEndDate == mContext.getString(R.string.UntilICancelOrMoveOut)) {
            mStrEndDate = "1"
        } else {
            if (mStrEndDate != mContext.getString(R.string.untilICancel)) {
                mSaveSchedulePaymentRequestModel?.endDate = mStrEndDate
            }
            else{
                mStrEndDate = "0"
            }
        }

        // The list is attached again only when it is non-empty; the split already references it
        // from createSaveSchedulePaymentRequestObject.
        if(arrRoommatePaymentsRequestObject!=null && arrRoommatePaymentsRequestObject?.size!! >0) {
            recordSplit?.roommatePayments = arrRoommatePaymentsRequestObject
            mSaveSchedulePaymentRequestModel?.split = recordSplit
        }
        return mSaveSchedulePaymentRequestModel
    }

    /**
     * Removes only mCurrencySign; any other character stays in the text.
     */
    private fun getFormattedAmountWithoutDollarSign(strAmount:String): String{
        return strAmount.replace(mCurrencySign,"")
    }
    /**
     * Takes the text from getCleanStringOfDigits and inserts a decimal point before the last two
     * characters when there are more than two. If that text is "45050", the result is "450.50".
     * Two characters or fewer, such as "50", are returned unchanged, and an empty string stays
     * empty.
     */
    fun getInputtedText(strAmount: String):String{
        var amount = ""
        val formattedString = CurrencyFormatterHelper.getCleanStringOfDigits(strAmount)
        amount = formattedString
        if(!amount.isEmpty() && amount.length > 2){
            // insert the decimal point before the last two digits
            val sb = StringBuilder(amount)
            sb.insert(sb.length - 2, ".")
            amount = sb.toString()
        }
        return amount
    }

    // initialize terms and conditions view
    private fun initTermsAndCondition() {
        // Marks the terms include as required. hideTermsAndConditionView hides it right after, and
        // prepareRequestModel sets agreesToTerms itself.
        mBinder.incBiMonthlyPaymentTermsAndCondition?.setIsRequired(true)
    }

    /**
     * Builds the summary screen's data from the row values and stored fields; an exception leaves
     * the model partly filled, but it is still returned. percentageShare is -1 when no rate was
     * set, and the card fields are filled only when mCardInfo holds a card.
     */
    private fun prepareSplitAutoPaymentSummaryModel():SplitAutoPaymentSummaryModel{
        val model = SplitAutoPaymentSummaryModel()
        try {
            model.paymentDay = mBinder.viewPaymentDay?.data.toString()
            model.startMonth = mViewModel.getFormattedMonthAndYear(mBinder.viewPaymentStartMonth?.data.toString()).orEmpty()
            model.endMonth = mViewModel.getFormattedMonthAndYear(mBinder.viewPaymentEndMonth?.data.toString()).orEmpty()
            model.paymentMethodTypeId = mPaymentMethodTypeId
            model.plainEstimatedAmount = mYourPaymentAmount
            model.percentageShare = mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate?:-1
            model.paymentMethodNumber = mPaymentMethodNumber
            model.paymentMethodImage = mViewModel.getPaymentMethodImage(mPaymentMethodTypeId, mCardInfo?.cardTypeIdValue)
            model.plainConvenienceFee = mConvenienceFee
            model.paymentMethodObject = paymentMethodObject
            mCardInfo?.let {
                model.isInternationCard = it.isInternationalCard
                model.isCommercialCard = it.isCommercialCard
                model.cardTypeId = it.cardTypeIdValue
            }
        } catch (e: Exception) {
        }
        return model
    }

    // hide terms and condition view
    private fun hideTermsAndConditionView() {
        // GONE takes the include out of the layout as well as hiding it.
        mBinder.incBiMonthlyPaymentTermsAndCondition.visibility = View.GONE
    }

    // update button text from save to next
    private fun updateButtonTextToNext() {
        // The continue button reads Next because it opens the summary rather than saving directly.
        mBinder.btnContinue?.text = getString(R.string.lblNext)
    }

}
