/*
 * Tablet screen for creating or editing a roommate split auto-payment. While it builds its view,
 * it reads the schedule settings and the estimated charges from the LiveDataHolder singleton and
 * builds two roommate grids, one for percentages and one for specific amounts. Those adapters call
 * back into updateYourEstimatedPaymentAmount and setRoomMateArratListFromAdapterAfterUpdation,
 * which rebuild the roommate payment list held in a single SaveSchedulePaymentRequestModel. The
 * estimated-charges panel and the payment-method fetch belong to the
 * NewAutoPaymentDashboardTabletFragment found by its tag. If that fragment is absent, those calls
 * do nothing. Six "empty" flags gate the continue button, and saving fills fixed request fields,
 * posts through the view model and navigates back on HTTP 200.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionTabletAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Split
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.SplitAutoPaymentPercentageAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.SplitAutoPaymentSpecificAmountAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel.SplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the callback target for the payment-type segment, the percentage/specific segment, the
 * payment-day and month pickers, the payment-method grid and the add-payment-method form. Each of
 * them hands this fragment in as its listener.
 */
class AddEditSplitAutoPaymentTabletFragment : BaseFragment(), OnClickCommonListener, OnPaymentMethodClickListener,
    OnBaseListFragmentClickListener, OnSuccessFailureListener {

    /**
     * Holds either one of the two "until cancel" labels or the end-date option taken from
     * settings.endDateOptions. saveOrUpdateSplitAutoPayment compares it against the labels before
     * building the request.
     */
    private var mStrEndDate: String? = ""

    /**
     * Argument keys. Only KEY_PAYMENT_TYPE_LIST is read from the arguments, in getDataFromIntent.
     */
    private var KEY_SPLIT = "split_model"
    private var KEY_IS_EDIT_OPERATION = "split_edit_operation"
    private var KEY_PAYMENT_TYPE_LIST = "payment_type_list"


    //declare variables
    private var mContext: Context? = null
    /**
     * Set in onCreateView before any other method runs. Every view access below relies on this
     * binding.
     */
    private lateinit var mBinder: FragmentSplitAutoPaymentBinding
    private lateinit var mViewModel: SplitAutoPaymentViewModel
    private var mView: View? = null
    /**
     * Estimated-charges response taken from LiveDataHolder. Its total feeds the header text, the
     * per-roommate default amount and both adapters.
     */
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Schedule list plus settings from LiveDataHolder. Allowed days, end-date options, allowed
     * amount types and roommates are all read from its settings, and several readers dereference
     * it with !!.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    private var mEstimatedCharges: String? = null
    /**
     * Existing split schedule in edit mode. Its id and roomatePayments supply the
     * scheduledPaymentId values that are attached to each rebuilt roommate record.
     */
    private var mModelSplit: SplitModel? = null
    private var isActionEdit = false
    /**
     * Roommates from settings. These are copied into the two lists below.
     */
    private var mArrRoomMates: ArrayList<RoommateModel>? = null
    /**
     * Both copy lists receive the same RoommateModel references from mArrRoomMates, because add
     * stores the object, not a clone. The percentage and specific adapters therefore start from
     * shared element objects.
     */
    private var mArrRoomMatesCopyForPercentage: ArrayList<RoommateModel>? = null
    private var mArrRoomMatesCopyForSpecificAmount: ArrayList<RoommateModel>? = null
    private var mArrSplitRecords: ArrayList<SplitModel>? = null
    /**
     * Latest lists handed back by the two adapters, stored per tag. setDataOnSpecificView reads
     * the percentage list and setDataOnPercentageView reads the specific list.
     */
    private var mArrRoomMatesPercetage: ArrayList<RoommateModel>? = null
    private var mArrRoomMatesSpecific: ArrayList<RoommateModel>? = null
    private var totalPercentage: Int? = 100
    private var strLastSetPercentageAmount = ""
    private var strLastSetSpecificAmount = ""
    private var mSplitAutoPaymentPercentageAdapter: SplitAutoPaymentPercentageAdapter? = null

    private var mSplitAutoPaymentSpecificAmountAdapter: SplitAutoPaymentSpecificAmountAdapter? = null
    /**
     * The same list object is attached to recordSplit.roommatePayments in
     * createSaveSchedulePaymentRequestObject. Clearing or adding here therefore changes the
     * request in place without reassigning it.
     */
    private var arrRoommatePaymentsRequestObject: ArrayList<RoommatePayment>? = null
    private var mStrConvFee: String? = ""

    /**
     * The user's own share as text, with or without the currency sign. When it is empty,
     * callGetAvailablePaymentTypes returns without calling the API.
     */
    private var mStrYourAmount: String? = ""

    /**
     * Single request object filled piecemeal by payment-method selection, split rebuilding and the
     * save step. It must exist before any of them run, so initUi creates it first.
     */
    private var mSaveSchedulePaymentRequestModel: SaveSchedulePaymentRequestModel? = null

    private var mCurrencySign = "$"
    private var zeroDollar = "$0.00"
    private var paymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var recordSplit: Split? = null
    /**
     * In edit mode this records whether the saved split was by percentage.
     * checkSettingsToShowOrHidePercentageAndSpecific uses it to show only the matching grid.
     */
    var isPercentage = false

    /**
     * Each flag is true until its input has a value. validateFields reports missing input while
     * any of the flags is still true, and the continue button is enabled only when all of them are
     * false.
     */
    private var isPaymentDayFieldEmpty = true
    private var isPaymentSplitFieldEmpty = true
    private var isPaymentMethodFieldEmpty = true
    private var isPaymentStartMonthFieldEmpty = true
    private var isPaymentEndMonthFieldEmpty = true
    private var isCheckBoxNotChecked = true
    private var mStrStartMonth = ""
    private var mStrPaymentDay: String? = ""
    /**
     * Fallback for the convenience-fee lookup when no payment method is selected. It is only read
     * here, and the lookup is skipped while it stays empty.
     */
    private var strPaymentTypeId = ""
    /**
     * A non-null value marks the payment-method grid as already configured, so its decoration and
     * layout manager are added only once.
     */
    var layoutManager: GridLayoutManager? = null

    companion object {
        /**
         * Static list shared by every instance of this fragment. newInstance overwrites it before
         * returning, and getDataFromIntent may overwrite it again from arguments.
         */
        var mArrPaymentTypes: ArrayList<SegmentComponent.SegmentModel> = arrayListOf()
        fun newInstance(arrPaymentTypes: ArrayList<SegmentComponent.SegmentModel>): AddEditSplitAutoPaymentTabletFragment {
            val addEditSplitAutoPaymentTabletFragment = AddEditSplitAutoPaymentTabletFragment()
            mArrPaymentTypes = arrPaymentTypes
            return addEditSplitAutoPaymentTabletFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * mView is cached. When the fragment's view is recreated, the same view is returned and setup
     * is skipped. Settings are read first so that initUi can use the roommates, allowed days and
     * totals it loaded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (mView == null) {

            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_split_auto_payment, container, false)
            mView = mBinder.root
            mBinder.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(SplitAutoPaymentViewModel::class.java)
            mContext = activity as Context

            getSchedulePaymentSettings()
            initUi()
        }

        return mView
    }

    private fun initUi() {
        // Registers this fragment as the BaseActivity's current fragment.
        BaseActivity.mFragment = this
        // Must run before anything writes into mSaveSchedulePaymentRequestModel or
        // arrRoommatePaymentsRequestObject, since those writes go through safe calls and would be
        // dropped on null.
        createSaveSchedulePaymentRequestObject()
        mCurrencySign = mContext?.getString(R.string.currencySign).toString()
        setTotalEstimatedChargesAmount()
        initPaymentTypeSegment()
        setPercentageSegmentOptionSelected()
        // Requests payment methods for the default share, which getYourEstimatedAmount computes as
        // total divided by roommate count.
        fetchAndSetPaymentMethod(getYourEstimatedAmount())
        setPaymentAmountSegmentedTwoButtons()
        setStartAndEndMonthUi()
        setDataOnPercentageAndSpecificOptionSegment()
        // Passing true ("input missing") starts the continue button disabled.
        setVisibilityOfSaveButton(true)
        addCheckChangeListener()
        // Runs again after the arguments are read so the grid visibility reflects the final state.
        checkSettingsToShowOrHidePercentageAndSpecific()
        getDataFromIntent()
        // Empty day means the payment-day picker shows the allowed days with nothing preselected.
        setPaymentDay("")
        checkSettingsToShowOrHidePercentageAndSpecific()
        // A new split only calls for the available-payment-types lookup here. The edit helpers
        // make that call themselves after setting mStrYourAmount.
        if (!isActionEdit) {
            callGetAvailablePaymentTypes()
        }
    }

    private fun getDataFromIntent() {
        // apply runs only when arguments is non-null. Without arguments, the list set by
        // newInstance stays in place.
        arguments?.apply {
            mArrPaymentTypes = (getSerializable(KEY_PAYMENT_TYPE_LIST) ) as ArrayList<SegmentComponent.SegmentModel>
        }
    }

    /**
     * Prefills every field from mModelSplit. It clears all the empty flags except the terms
     * checkbox, so in edit mode only that checkbox gates the continue button.
     */
    private fun setDataOnViewsForEditOperation() {
        mModelSplit?.let {
            isPaymentDayFieldEmpty = false
            isPaymentMethodFieldEmpty = false
            isPaymentStartMonthFieldEmpty = false
            isPaymentEndMonthFieldEmpty = false
            isPaymentSplitFieldEmpty = false

            mSaveSchedulePaymentRequestModel?.id = it.id
            //set payment day
            mStrPaymentDay = DateTimeUtil.getDayFromMonthAndYear(it.startDate!!.toString())
            setPaymentDay(mStrPaymentDay!!)
            mStrPaymentDay = CommonUtilityHelper.getDayNumberSuffix(mStrPaymentDay!!.toInt())
            // Cleared before either branch adds the user's record and the roommates' records
            // again.
            arrRoommatePaymentsRequestObject?.clear()
            if (it.isVariableAmount) {
                isPercentage = true
                mStrYourAmount = mCurrencySign + it.paymentAmount
                if (it.roomatePayments != null) {
                    setDataOnPercentageViewInCaseOfEditOperation(it)
                }
            } else {
                isPercentage = false
                mStrYourAmount = mCurrencySign + it.paymentAmount
                setDataOnSpecificViewInCaseOfEditOperation(it)
            }
            // Payment methods are fetched for the stored user amount, prefixed with the currency
            // sign.
            fetchAndSetPaymentMethod(mStrYourAmount!!)
            //set start month
            mStrStartMonth = DateTimeUtil.getMMYYYYFromTimeStamp(it.startDate?.toString().toString())
            mBinder.viewPaymentStartMonth?.setData(mStrStartMonth.toString())
            //set end month
            mStrEndDate = if (it.endDate!!.toInt()==0) resources.getString(R.string.untilICancel) else if (it.endDate!!.toInt()==1) resources.getString(R.string.UntilICancelOrMoveOut) else it.endDate
            mBinder.viewPaymentEndMonth?.setData(DateTimeUtil.getMonthAndYearFromTimeStamp(it.endDate!!.toInt()))
        }
    }


    /**
     * Rebuilds a fixed-amount split from a saved schedule. The user's record carries the schedule
     * id and rate 0, and each roommate record keeps its own scheduledPaymentId with the currency
     * sign stripped from its amount.
     */
    private fun setDataOnSpecificViewInCaseOfEditOperation(it: SplitModel) {
        val yourAmountInFormatted = String.format("%.2f", it.paymentAmount?.toDouble())
        setYourEstimatedAmount(yourAmountInFormatted.toString(), "", false)
        //  will set actual amount when convenience fee will be recieved
        callGetAvailablePaymentTypes()
        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = false
        if (!PreferenceHelper.customerId.isNullOrEmpty()) {
            mSaveSchedulePaymentRequestModel?.customerId = PreferenceHelper.customerId!!.toInt()
        }
        val payment = RoommatePayment()
        if (!PreferenceHelper.customerId.isNullOrEmpty()) {
            payment.customerId = PreferenceHelper.customerId!!.toInt()
        }
        payment.paymentAmount = it.paymentAmount
        payment.paymentAmountRate = 0
        payment.scheduledPaymentId = it.id?.toInt()

        arrRoommatePaymentsRequestObject?.add(payment)
        var yourAmount = ""
        var roommateAmount = ""
        // Builds the summary text. The user amount comes first with a trailing space, and each
        // roommate then appends "/ amount", so the text for a user and two roommates reads like "
        // A / B/ C".
        yourAmount =
            CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                it.paymentAmount?.toDouble()!!,mContext!!
            ) + " "
        // With no roommate payments, only the user's record is added and the split summary view is
        // left unchanged.
        if (it.roomatePayments != null) {

            val roommatePaymentsList = it.roomatePayments
            for (record in roommatePaymentsList!!) {
                roommateAmount = " $yourAmount/ " +

                        CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                            record.paymentAmount?.toDouble()!!,mContext!!)
                yourAmount = roommateAmount

                val roommatePayment = RoommatePayment()
                roommatePayment.customerId = record.customerId?.toInt()
                roommatePayment.paymentAmount = record.paymentAmount?.replace(mCurrencySign, "")
                roommatePayment.paymentAmountRate = 0
                roommatePayment.scheduledPaymentId = record.scheduledPaymentId?.toInt()
                arrRoommatePaymentsRequestObject?.add(roommatePayment)
            }

            if (yourAmount.isNotEmpty()) {
                val strAmountWithCurrencySign = yourAmount
                mBinder.viewPaymentSplit?.setData(strAmountWithCurrencySign)
            }

        }
    }

    /**
     * Percentage counterpart of the specific edit path. The user's rate comes from
     * paymentAmountRate and every roommate keeps its own rate, not 0.
     */
    private fun setDataOnPercentageViewInCaseOfEditOperation(it: SplitModel) {

        val yourAmountInFormatted = String.format("%.2f", it.paymentAmount?.toDouble())
        setYourEstimatedAmount(yourAmountInFormatted.toString(), "", false)

        //  will set actual amount when convenience fee will recieved
        callGetAvailablePaymentTypes()
        mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = true
        if (!PreferenceHelper.customerId.isNullOrEmpty()) {
            mSaveSchedulePaymentRequestModel?.customerId = PreferenceHelper.customerId!!.toInt()
        }
        val payment = RoommatePayment()
        if (!PreferenceHelper.customerId.isNullOrEmpty()) {
            payment.customerId = PreferenceHelper.customerId!!.toInt()
        }
        payment.paymentAmount = it.paymentAmount
        payment.paymentAmountRate = it.paymentAmountRate?.toInt()
        payment.scheduledPaymentId = it.id?.toInt()
        arrRoommatePaymentsRequestObject?.add(payment)

        if (it.roomatePayments != null) {

            var yourAmount = ""
            var roommateAmount = ""
            // The summary and roommate records are built only when an estimated-charges total is
            // available. Otherwise the request holds just the user's record.
            if (!getEstimatedChargesTotal().isNullOrEmpty()) {

                yourAmount =
                    CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                        it.paymentAmount?.toDouble()!!,mContext!!
                    ) + " "
                val roommatePaymentsList = it.roomatePayments
                for (record in roommatePaymentsList!!) {
                    roommateAmount = " $yourAmount/ " +
                            CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                                record.paymentAmount?.toDouble()!!,mContext!!)
                    yourAmount = roommateAmount
                    val roommatePayment = RoommatePayment()
                    roommatePayment.customerId = record.customerId?.toInt()
                    roommatePayment.paymentAmount = record.paymentAmount?.replace(mCurrencySign, "")

                    roommatePayment.paymentAmountRate = record.paymentAmountRate?.toInt()
                    roommatePayment.scheduledPaymentId = record.scheduledPaymentId?.toInt()
                    arrRoommatePaymentsRequestObject?.add(roommatePayment)
                }

                if (yourAmount.isNotEmpty()) {
                    mBinder.viewPaymentSplit?.setData(yourAmount)
                }

            }


        }
    }


    /**
     * Copies the displayed bank fields into a request-side BankInfo. A null model or a null
     * accountTypeId yields the text "null" for accountTypeId, because toString is called on a
     * nullable value.
     */
    private fun prepareAndGetBankInfoModel(bankInformation: BankInfoModel?): BankInfo {
        val bankInfoRequestModel = BankInfo()
        bankInfoRequestModel.accountNumberMasked = bankInformation?.accountNumberMasked
        bankInfoRequestModel.accountTypeId = bankInformation?.accountTypeId.toString()
        bankInfoRequestModel.bankName = bankInformation?.bankName
        bankInfoRequestModel.check_name_on_account = bankInformation?.check_name_on_account
        bankInfoRequestModel.routingNumber = bankInformation?.routingNumber
        bankInfoRequestModel.nameOnAccount = bankInformation?.nameOnAccount
        return bankInfoRequestModel
    }

    /**
     * Card counterpart. expMonth and expYear become the text "null" when they or the model are
     * null.
     */
    private fun prepareAndGetCardInfoModel(cardInformation: CardInfoModel?): CardInfo {

        val cardInfo = CardInfo()
        cardInfo.nameOnCard = cardInformation?.nameOnCard
        cardInfo.secure_token = cardInformation?.secure_token
        cardInfo.maskedCardNumber = cardInformation?.maskedCardNumber
        cardInfo.expMonth = cardInformation?.expMonth.toString()
        cardInfo.expYear = cardInformation?.expYear.toString()
        cardInfo.postalCode = cardInformation?.postalCode
        return cardInfo
    }

    /**
     * Refreshes mScheduledChargeResponseModel from LiveDataHolder as a side effect. It returns the
     * total as text, or "" when the holder or response is missing.
     */
    fun getEstimatedChargesTotal(): String {
        val liveDataHolderInstance = LiveDataHolder.getInstance()
        if (liveDataHolderInstance != null) {
            mScheduledChargeResponseModel = liveDataHolderInstance.mScheduledChargeResponseModel
            if (mScheduledChargeResponseModel != null) {
                if (!TextUtils.isEmpty(mScheduledChargeResponseModel?.total.toString())) {
                    return mScheduledChargeResponseModel?.total.toString()
                }
            }
        }

        return ""
    }

    /**
     * Locks the payment day and start month.
     */
    private fun setViewsDisableInCaseOfEditOperation() {
        mBinder.rvPaymentDay?.disabledPaymentDay(true)
        mBinder.viewPaymentStartMonth?.setDisabledState()
    }

    private fun initPaymentTypeSegment() {
        // A single payment type hides the type segment. Otherwise the segment is shown with this
        // fragment handling its selections.
        if (mArrPaymentTypes != null) {
            if (mArrPaymentTypes.size == 1) {
                mBinder.viewPaymentTypes?.visibility = View.GONE
            } else {
                mBinder.viewPaymentTypes?.setSegment(mArrPaymentTypes, this)
            }
        } else {
            mBinder.viewPaymentTypes?.visibility = View.GONE

        }
    }

    /**
     * Only the visible grid's adapter is reset, matching what the root touch listener does.
     */
    fun resetAdapterOnFocusLoss() {
        if (mBinder.rvPercentage?.visibility == View.VISIBLE) {
            mSplitAutoPaymentPercentageAdapter?.resetValueInCaseOfFocusLoss()
        } else {
            mSplitAutoPaymentSpecificAmountAdapter?.resetValueInCaseOfFocusLoss()
        }
    }

    fun getLastSetPercentageAmount(): String {
        return strLastSetPercentageAmount.toString()
    }

    /**
     * Strips the currency sign and re-requests payment methods for the new amount before
     * remembering the signed value. For example, "$250.00" fetches for "250.00".
     */
    fun setLastSetPercentageAmount(strAmount: String) {
        fetchAndSetPaymentMethod(strAmount.toString().replace(mCurrencySign, ""))
        strLastSetPercentageAmount = strAmount
    }

    fun getLastSetSpecificAmount(): String {
        return strLastSetSpecificAmount.toString()
    }

    fun setLastSetSpecificAmount(strAmount: String) {
        fetchAndSetPaymentMethod(strAmount.toString().replace(mCurrencySign, ""))
        strLastSetSpecificAmount = strAmount
    }

    /**
     * Despite its name, this also installs the root touch handler and builds both adapters. It
     * must run after mView is assigned, which onCreateView ensures.
     */
    private fun getSchedulePaymentSettings() {

        if (mView != null) {
            // Any touch that starts on the root view resets the visible grid's edited value.
            // Returning true consumes the event.
            mView?.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    printLoge("Edit Text focus loss")
                    if (mBinder.rvPercentage?.visibility == View.VISIBLE) {
                        mSplitAutoPaymentPercentageAdapter?.resetValueInCaseOfFocusLoss()
                    } else {
                        mSplitAutoPaymentSpecificAmountAdapter?.resetValueInCaseOfFocusLoss()
                    }
                }
                true
            }
        }

        mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel
        mScheduledChargeResponseModel =
            LiveDataHolder.getInstance()?.mScheduledChargeResponseModel

        if (mScheduledChargeResponseModel != null) {
            if (!TextUtils.isEmpty(mScheduledChargeResponseModel?.total.toString())) {
                mEstimatedCharges = mScheduledChargeResponseModel?.total.toString()
                // The formatted result is not stored. mEstimatedCharges keeps the raw total that
                // the adapters parse as a Double.
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    mEstimatedCharges.toString(),
                    context!!
                )
            }
        }
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            // Fresh copy lists each time, so repeated calls do not duplicate roommates.
            mArrRoomMatesCopyForSpecificAmount = ArrayList()
            mArrRoomMatesCopyForPercentage = ArrayList()
            mArrSplitRecords =
                if (mScheduledPaymentsListWithSettingsResponseModel != null && mScheduledPaymentsListWithSettingsResponseModel!!.list != null)
                    mScheduledPaymentsListWithSettingsResponseModel?.list?.split
                else
                    null
            mArrRoomMates = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.roommates
            if (mArrRoomMates != null) {
                if (mArrRoomMates!!.size > 0) {
                    for (record in mArrRoomMates!!) {
                        mArrRoomMatesCopyForPercentage!!.add(record)
                        mArrRoomMatesCopyForSpecificAmount!!.add(record)
                    }
                }
            }
            // Activity.runOnUiThread runs the block immediately when called on the main thread, as
            // it is from onCreateView. Marking the split as filled here means a default split
            // already counts as provided.
            activity?.runOnUiThread {
                isPaymentSplitFieldEmpty = false
                setAdapterToPercentageView()
                setAdapterToSpecificView()
            }

        }
    }

    private fun setAdapterToPercentageView() {
        // two-column grid that leaves scrolling to the enclosing scroll view
        mBinder.rvPercentage?.layoutManager = object : GridLayoutManager(activity, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinder.rvPercentage?.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
        mBinder.rvPercentage?.adapter?.notifyDataSetChanged()
        // No adapter is created when there are no roommates, and the grid stays empty.
        if (mArrRoomMatesCopyForPercentage != null) {
            if (mArrRoomMatesCopyForPercentage!!.size > 0) {
                // The adapter receives the total charges, the grid, this fragment for callbacks
                // and the dashboard's estimated-charges view, which may be null if the dashboard
                // is not found.
                mSplitAutoPaymentPercentageAdapter = SplitAutoPaymentPercentageAdapter(
                    mContext!!,
                    mArrRoomMatesCopyForPercentage!!,
                    mArrSplitRecords!!,
                    mEstimatedCharges?.toDouble()!!,
                    mBinder.rvPercentage!!,
                    this,
                    getYourEstimatedView(),
                    { }
                )
                mBinder.rvPercentage?.adapter = mSplitAutoPaymentPercentageAdapter
            }
        }
    }


    /**
     * Same construction for specific amounts, except that this grid keeps the default vertical
     * scrolling.
     */
    private fun setAdapterToSpecificView() {
        val layoutManager = GridLayoutManager(mContext,
            2)
        mBinder.rvSpecificAmount?.layoutManager = layoutManager
        mBinder.rvSpecificAmount?.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
        mBinder.rvSpecificAmount?.adapter?.notifyDataSetChanged()
        if (mArrRoomMatesCopyForSpecificAmount != null) {
            if (mArrRoomMatesCopyForSpecificAmount!!.size > 0) {
                mSplitAutoPaymentSpecificAmountAdapter = SplitAutoPaymentSpecificAmountAdapter(
                    mContext!!,
                    mArrRoomMatesCopyForSpecificAmount!!,
                    mArrSplitRecords!!,
                    mEstimatedCharges?.toDouble()!!,
                    mBinder.rvSpecificAmount!!,
                    this,
                    getYourEstimatedView()
                )
                mBinder.rvSpecificAmount?.adapter = mSplitAutoPaymentSpecificAmountAdapter
            }
        }
    }

    /**
     * Copies the selected account id, nickname, payment type id, and bank info or card info into
     * the request. The presence of bankInfo decides which info is copied. The fee is then shown,
     * the button state recomputed and the fee re-requested for the current amount.
     */
    override fun onPaymentMethodSelected(any: Any) {
        isPaymentMethodFieldEmpty = false
        paymentMethodResponseModel = any as PaymentMethodResponseModel
        if (paymentMethodResponseModel != null) {
            if (paymentMethodResponseModel?.bankInfo != null) {
                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.customerPaymentAccountId =
                        paymentMethodResponseModel?.id?.toInt()

                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.nickname =
                        paymentMethodResponseModel?.nickname

                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.bankInfo =
                        paymentMethodResponseModel?.bankInfo

                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.paymentTypeId =
                        paymentMethodResponseModel?.paymentTypeId?.toInt()

                printLoge("bank info selected ${this.mSaveSchedulePaymentRequestModel?.paymentTypeId}")
            } else {
                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.customerPaymentAccountId =
                        paymentMethodResponseModel?.id?.toInt()

                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.nickname =
                        paymentMethodResponseModel?.nickname

                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.cardInfo =
                        paymentMethodResponseModel?.cardInfo

                if (this.mSaveSchedulePaymentRequestModel != null)
                    this.mSaveSchedulePaymentRequestModel?.paymentTypeId =
                        paymentMethodResponseModel?.paymentTypeId?.toInt()

                printLoge("card info selected ${this.mSaveSchedulePaymentRequestModel?.paymentTypeId}")
            }
        }

        paymentMethodResponseModel.let {
            setConvenienceFeeAgainstPaymentMethod(it!!.convenience_fee.toString())
        }

        setVisibilityOfSaveButton(validateFields())
        callGetAvailablePaymentTypes()
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {
        showAddNewPatmentMethodView()
    }


    /**
     * Handles picks from the payment-day list and from the payment-type segment. Empty data is
     * ignored entirely, including the button recheck.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        if (!TextUtils.isEmpty(strData.toString())) {


            if (strTag == AppConstants.PAYMENTS_DAY_LIST) {
                setDataOnPaymentDayView(strData)
            } else if (strTag == "segment_btn") {

                // Picking monthly or bi-monthly replaces this screen in the dashboard container
                // with the matching tablet form.
                if (strData==getString(R.string.monthly)){
                    (activity as BaseActivity).replaceFragment(R.id.flNewAutoPaymentsDashboard,
                        AddEditMonthlyPaymentTabletFragment()
                        ,false)

                }else if (strData==getString(R.string.biMonthly)){
                    (activity as BaseActivity).replaceFragment(R.id.flNewAutoPaymentsDashboard,
                        AddEditBimonthlyPaymentTabletFragment()
                        ,false)
                }

            }


            setVisibilityOfSaveButton(validateFields())

        }
    }

    /**
     * Links the roommate list into recordSplit and recordSplit into the request. Later in-place
     * edits of the list therefore reach the request without reassignment.
     */
    private fun createSaveSchedulePaymentRequestObject() {
        mSaveSchedulePaymentRequestModel = SaveSchedulePaymentRequestModel()
        arrRoommatePaymentsRequestObject = ArrayList()
        recordSplit = Split()
        recordSplit?.roommatePayments = arrRoommatePaymentsRequestObject
        mSaveSchedulePaymentRequestModel?.split = recordSplit
    }

    /**
     * Acts only when a fragment tagged with NewAutoPaymentDashboardTabletFragment's simple name is
     * present. The fee is shown as label + dollar sign + fee without its currency sign. An empty
     * fee clears the text.
     */
    private fun setConvenienceFeeAgainstPaymentMethod(mStrConvFee: String) {

        var strCovenienceFee: String? = null
        var strCovenienceFeeWithSignAndValue = ""
        var strConveniencefeeLabel: String? = mContext?.getString(R.string.splitEstimatedConvFee)
        if (mContext != null && strConveniencefeeLabel != null) {
            strConveniencefeeLabel =
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(mContext, strConveniencefeeLabel)
        }
        fragmentManager!!.findFragmentByTag(NewAutoPaymentDashboardTabletFragment::class.java.simpleName)
            ?.let { fragment ->
                if (fragment is NewAutoPaymentDashboardTabletFragment) {
                    strCovenienceFee = mContext?.getString(R.string.dollarSign)
                    strCovenienceFeeWithSignAndValue =
                        if (TextUtils.isEmpty(mStrConvFee)) "" else strConveniencefeeLabel + strCovenienceFee + mStrConvFee.replace(
                            mCurrencySign, "")
                    fragment.getEstimatedChargeView()?.setSplitConvenienceFee(
                        strCovenienceFeeWithSignAndValue)

                }

            }
    }


    /**
     * Option one of the two-option segment is selected at start.
     */
    private fun setPercentageSegmentOptionSelected() {
        mBinder.segmentWithTwoOption?.setOptionOneSelected()
    }


    private fun setDataOnPercentageAndSpecificOptionSegment() {
        mBinder.segmentWithTwoOption?.setValues(mContext!!, this)
    }

    /**
     * Clears the roommate records first so a rebuild never appends to the previous set. The
     * "splitSpecific" tag rebuilds from mArrRoomMatesSpecific through setDataOnPercentageView, and
     * "splitPercentage" from mArrRoomMatesPercetage through setDataOnSpecificView. The fee is then
     * re-requested for the new user amount.
     */
    private fun prepareSplitRecords(strTag: String) {
        arrRoommatePaymentsRequestObject?.clear()
        isPaymentSplitFieldEmpty = false
        if (strTag == "splitSpecific") {
            setDataOnPercentageView()
        } else if (strTag == "splitPercentage") {
            setDataOnSpecificView()
        }
        callGetAvailablePaymentTypes()
    }


    /**
     * Looks up the convenience fee for the user's amount. It uses the selected payment method if
     * there is one, otherwise strPaymentTypeId, and pushes amount and fee to the panel. For
     * example, "$500" becomes "500" for the API, and the panel gets the two-decimal formatted
     * amount.
     */
    private fun callGetAvailablePaymentTypes() {
        if (TextUtils.isEmpty(mStrYourAmount)) {
            return
        }
        // Offline, the user gets an alert and no request is made.
        if (!ConnectivityManager.isNetworkAvailable(mContext!!)) {
            CommonUtilityHelper.displayAlert(context!!,
                resources.getString(R.string.internetConnectionNotAvailable))
        } else {
            val formattedAmount = getFormattedAmountWithoutDollarSign(mStrYourAmount.toString())
            val strFormatedAmount =
                CommonUtilityHelper.getFormattedStringUpToTwoDecimalAndAppendCurrencySign(
                    formattedAmount.toDouble(),mContext!!
                )
            mViewModel.callGetAvailablePaymentTypesApi(formattedAmount).observe(this as LifecycleOwner,
                Observer {
                    if (it is AvailablePaymentTypesModel) {
                        if (paymentMethodResponseModel != null) {
                            mStrConvFee = mViewModel.getConvenienceFee(paymentMethodResponseModel, it)
                            setYourEstimatedAmount(strFormatedAmount, mStrConvFee!!, false)
                        } else if (!TextUtils.isEmpty(strPaymentTypeId)) {
                            mStrConvFee =
                                mViewModel.getConvenienceFeeAgainstPaymentTypeId(strPaymentTypeId.toString(), it)
                            setYourEstimatedAmount(strFormatedAmount, mStrConvFee!!, false)
                        }
                    }
                })
        }


    }

    /**
     * With shouldClearView true, the panel's amount and fee are cleared. Otherwise a non-empty
     * amount is shown with exactly one currency sign, and the fee line is label + sign + fee, or
     * "" when there is no fee. An empty amount leaves the panel untouched.
     */
    private fun setYourEstimatedAmount(
        strYourEstimatedAmount: String,
        mStrConvFee: String?,
        shouldClearView: Boolean,
    ) {
        fragmentManager!!.findFragmentByTag(NewAutoPaymentDashboardTabletFragment::class.java.simpleName)
            ?.let { fragment ->
                if (fragment is NewAutoPaymentDashboardTabletFragment) {
                    if (shouldClearView) {
                        fragment.getEstimatedChargeView()?.clearAmountAndConvenienceFee()

                    } else {
                        var strConvenienceFeeLabel: String? = mContext?.getString(R.string.splitEstimatedConvFee)
                        if (mContext != null && strConvenienceFeeLabel != null) {
                            strConvenienceFeeLabel =
                                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(mContext,
                                    strConvenienceFeeLabel)
                        }
                        if (!TextUtils.isEmpty(strYourEstimatedAmount)) {
                            val strConvenienceFeeValue = mCurrencySign + strYourEstimatedAmount.replace(mCurrencySign,
                                "")
                            val strCovenienceFeeWithSignAndValue =
                                if (TextUtils.isEmpty(mStrConvFee)) "" else strConvenienceFeeLabel + mCurrencySign + mStrConvFee?.replace(
                                    mCurrencySign, "")
                            fragment.getEstimatedChargeView()
                                ?.setSplitAutoPaymentView(strConvenienceFeeValue, strCovenienceFeeWithSignAndValue)
                            fragment.getEstimatedChargeView()?.hideProgressBarForSplit()
                        }
                    }

                }

            }
    }

    /**
     * Strips every occurrence of the currency sign, for example "$1,200.00" becomes "1,200.00".
     * Any other formatting stays.
     */
    private fun getFormattedAmountWithoutDollarSign(strAmount: String): String {
        return strAmount.replace(mCurrencySign, "")
    }


    /**
     * Returns the dashboard's estimated-charges view, or null when no fragment carries the
     * dashboard's tag.
     */
    fun getYourEstimatedView(): AutoPaymentEstimatedCharges? {

        fragmentManager!!.findFragmentByTag(NewAutoPaymentDashboardTabletFragment::class.java.simpleName)
            ?.let { fragment ->
                if (fragment is NewAutoPaymentDashboardTabletFragment) {
                    return fragment.getEstimatedChargeView()
                }

            }
        return null
    }

    /**
     * Called by the adapters when the user's share changes. The previously selected method and its
     * fee are dropped because the fee depends on the amount, and the remembered amount setter then
     * re-fetches payment methods.
     */
    fun updateYourEstimatedPaymentAmount(strAmount: String, strTag: String) {
        val strFormatedAmount = mCurrencySign + strAmount
        paymentMethodResponseModel = null
        clearConvenienceFee()
        mStrConvFee = ""
        if (strTag == "splitSpecific") {
            setYourEstimatedAmount(strFormatedAmount, mStrConvFee.toString(), false)
            setLastSetSpecificAmount(strFormatedAmount)
        } else if (strTag == "splitPercentage") {
            setYourEstimatedAmount(strFormatedAmount, mStrConvFee.toString(), false)
            setLastSetPercentageAmount(strFormatedAmount)
        }

    }

    /**
     * Adapter callback with the edited roommate list, stored per tag and then turned into request
     * records.
     */
    fun setRoomMateArratListFromAdapterAfterUpdation(
        arrRoomMate: ArrayList<RoommateModel>,
        strTag: String,
    ) {
        if (strTag == "splitSpecific") {
            mArrRoomMatesSpecific = arrRoomMate
        } else if (strTag == "splitPercentage") {
            mArrRoomMatesPercetage = arrRoomMate
        }

        prepareSplitRecords(strTag)

    }

    /**
     * Default user share is the total divided evenly across the percentage roommate list. For
     * example, a total of "1500" with 3 entries gives "500.0". It returns "0.0" when there is no
     * list or no total.
     */
    fun getYourEstimatedAmount(): String {
        return if (mArrRoomMatesCopyForPercentage != null && mArrRoomMatesCopyForPercentage!!.size > 0 && !TextUtils.isEmpty(
                mScheduledChargeResponseModel?.total)
        ) {
            (mScheduledChargeResponseModel?.total?.toDouble()!! / mArrRoomMatesCopyForPercentage!!.size).toString()
        } else {
            0.0.toString()
        }
    }

    private fun setStartAndEndMonthUi() {
        mBinder.viewPaymentStartMonth?.setRightIcon(R.drawable.vector_arrow_down_sm)
        mBinder.viewPaymentEndMonth?.setRightIcon(R.drawable.vector_arrow_down_sm)
    }

    /**
     * Shows the picked segment label as a toast.
     */
    override fun onClick(obj: Any?, strTag: String?) {
        if (obj == getString(R.string.monthly)) {
            Toast.makeText(activity,"$obj", Toast.LENGTH_SHORT).show()
        } else if (obj == getString(R.string.biMonthly)) {
            Toast.makeText(activity,"$obj", Toast.LENGTH_SHORT).show()

        } else if (obj == getString(R.string.roommateSplit)) {
            Toast.makeText(activity,"$obj", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Switching between percentage and specific acts only when the chosen grid is hidden, so
     * tapping the current option again does nothing. A switch clears the panel and rebuilds the
     * records from the newly shown grid's last list.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {
        if (!TextUtils.isEmpty(strTag)) {
            if (strTag == "splitPercentage") {
                if (mBinder.rvPercentage?.visibility != View.VISIBLE) {
                    mBinder.rvPercentage?.visibility = View.VISIBLE
                    mBinder.rvSpecificAmount?.visibility = View.GONE
                    setYourEstimatedAmount("", "", true)
                    prepareSplitRecords("splitPercentage")
                }
            } else if (strTag == "splitSpecific") {

                if (mBinder.rvSpecificAmount?.visibility != View.VISIBLE) {
                    mBinder.rvSpecificAmount?.visibility = View.VISIBLE
                    mBinder.rvPercentage?.visibility = View.GONE
                    setYourEstimatedAmount("", "", true)
                    prepareSplitRecords("splitSpecific")
                }

            }
        }
    }

    /**
     * Asks the dashboard to load available payment types and methods for the amount into
     * flPaymentMethod. Results arrive through setPaymentMethodAdapter.
     */
    private fun fetchAndSetPaymentMethod(strAmount: String) {
        printLoge("Amount passed ----->  ${strAmount}")
        fragmentManager!!.findFragmentByTag(NewAutoPaymentDashboardTabletFragment::class.java.simpleName)
            ?.let { fragment ->
                if (fragment is NewAutoPaymentDashboardTabletFragment) {
                    fragment.fetchAvailablePaymentTypesAndPaymentMethod(R.id.flPaymentMethod, strAmount, this)
                }

            }
    }

    /**
     * Entry point the dashboard uses to hand back the fetched payment methods.
     */
    fun setPaymentMethodAdapter(arrPaymentMethod: List<PaymentMethodResponseModel>) {
        setDataOnPaymentMethodView(arrPaymentMethod)
    }

    private fun setPaymentDay(mStrPaymentDay: String) {
        setPaymentDayAdapter(mStrPaymentDay)
    }


    private fun setTotalEstimatedChargesAmount() {

        if (!TextUtils.isEmpty(mScheduledChargeResponseModel?.total)) {
            mBinder.txtEstimatedCharges?.text =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mScheduledChargeResponseModel?.total.toString(), context!!)
        }
    }

    private fun setPaymentAmountSegmentedTwoButtons() {
        mBinder.segmentWithTwoOption?.setValues(activity!! as Context, this)
    }

    /**
     * allowedDays is cast to String. A non-empty day is passed as the preselected value.
     */
    private fun setPaymentDayAdapter(mStrPaymentDay: String) {
        if (TextUtils.isEmpty(mStrPaymentDay)) {
            val allowedDays = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.allowedDays as String
            mBinder.rvPaymentDay?.setPaymentDay(allowedDays,
                AppConstants.PAYMENTS_DAY_LIST,
                this
            )

        } else {
            val allowedDays = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.allowedDays as String
            mBinder.rvPaymentDay?.setPaymentDay(allowedDays,
                AppConstants.PAYMENTS_DAY_LIST,
                this,
                mStrPaymentDay
            )
        }
    }

    fun onStartMonthClick() {
        setDataOnStartMonthView()
    }

    fun onEndMonthClick() {
        setDataOnEndMonthView()
    }

    /**
     * Each toggle of the terms checkbox updates its flag and re-evaluates the continue button.
     */
    private fun addCheckChangeListener() {
        mBinder.incBiMonthlyPaymentTermsAndCondition?.checkBoxView?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isCheckBoxNotChecked = false
                setVisibilityOfSaveButton(validateFields())
            } else {
                isCheckBoxNotChecked = true
                setVisibilityOfSaveButton(validateFields())
            }
        }
    }

    /**
     * hasMissingInput is the "something is missing" result of validateFields, hence the negation. initUi passes
     * true so the button starts disabled.
     */
    private fun setVisibilityOfSaveButton(hasMissingInput: Boolean) {
        mBinder.btnContinue.isEnabled = !hasMissingInput
    }

    fun onSaveAutoPaymentButtonClick() {
        saveOrUpdateSplitAutoPayment()
    }

    /**
     * Returns true when any required input is still missing, checked in a fixed order. For
     * example, a day, split, method and both months chosen but the terms box unchecked still
     * returns true.
     */
    private fun validateFields(): Boolean {
        if (isPaymentDayFieldEmpty) {
            return true
        }
        if (isPaymentSplitFieldEmpty) {
            return true
        }
        if (isPaymentMethodFieldEmpty) {
            return true
        }
        if (isPaymentStartMonthFieldEmpty) {
            return true
        }
        if (isPaymentEndMonthFieldEmpty) {
            return true
        }
        if (isCheckBoxNotChecked) {
            return true
        }
        return false
    }

    /**
     * The start month stores the picked label. The end month stores endDateOptions[position],
     * which lines up because the picker list is built from that same options list in
     * setDataOnEndMonthView.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        objectOfData: Any,
        strPosition: Any,
    ) {

        if (strTag == AppConstants.PAYMENTS_START_MONTH) {
            isPaymentStartMonthFieldEmpty = false
            mStrStartMonth = objectOfData.toString()
            mBinder.viewPaymentStartMonth?.setData(objectOfData.toString())
        } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
            isPaymentEndMonthFieldEmpty = false
            val endDateList = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
            mStrEndDate = endDateList[strPosition as Int].toString()
            mBinder.viewPaymentEndMonth?.setData(objectOfData.toString())
        }
        setVisibilityOfSaveButton(validateFields())
    }


    /**
     * Scrolls to the top so the banner is visible.
     */
    private fun showErrorBanner(strErrorMessage: String?) {
        mBinder.incErrorBanner?.visibility = View.VISIBLE
        mBinder.incErrorBanner?.textErrorLabel?.text = strErrorMessage
        mBinder.nsvAddEditSplitAutoPayment?.fullScroll(View.FOCUS_UP)
    }

    private fun hideErrorBanner() {
        mBinder.incErrorBanner?.visibility = View.GONE
        mBinder.incErrorBanner?.textErrorLabel?.text = ""
    }

    /**
     * Fills the fixed request fields, computes the start date, attaches the roommate records and
     * posts the request. The result is handled in the observer below.
     */
    private fun saveOrUpdateSplitAutoPayment() {
        hideErrorBanner()

        // The pattern has no zone, so termsAcceptedOn is the device's local time.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val currentDateTime = sdf.format(Date())
        mSaveSchedulePaymentRequestModel?.agreesToTerms = true
        mSaveSchedulePaymentRequestModel?.termsAcceptedOn = currentDateTime
        mSaveSchedulePaymentRequestModel?.agreesToFees = true
        mSaveSchedulePaymentRequestModel?.leaseId = PreferenceHelper.leaseId
        mSaveSchedulePaymentRequestModel?.storeAsPaymentAccount = false
        mSaveSchedulePaymentRequestModel?.isPayByText = false
        mSaveSchedulePaymentRequestModel?.agreesToDuplicate = true
        mSaveSchedulePaymentRequestModel?.type = "split"
        mSaveSchedulePaymentRequestModel?.last_used = "null"
        // DateTimeUtil derives the day from the numeric payment day and the start month text.
        // Single digits are padded, so "5" becomes "05" before being joined to the month for the
        // start date.
        var day = DateTimeUtil.getLastDayOfTheMonth(activity as Context, CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay.toString()).toString(), mBinder.viewPaymentStartMonth.data)
        if (day != null && day.isNotEmpty() && day.toInt() < 10) {
            day = "0$day"
        }

        mSaveSchedulePaymentRequestModel?.startDate = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(mBinder.viewPaymentStartMonth.data + " " + day)
        //0 == Until I cancel ,1 == Until I cancel or move out
        if (mStrEndDate == mContext?.getString(R.string.UntilICancelOrMoveOut))
            mStrEndDate = "1"
        else if (mStrEndDate == mContext?.getString(R.string.untilICancel))
            mStrEndDate = "0"
        else
            mSaveSchedulePaymentRequestModel?.endDate = mStrEndDate

        // The split is attached again only when records exist.
        if (arrRoommatePaymentsRequestObject != null) {
            if (arrRoommatePaymentsRequestObject!!.size > 0) {

                recordSplit?.roommatePayments = arrRoommatePaymentsRequestObject
                mSaveSchedulePaymentRequestModel?.split = recordSplit

            }

        }
        if (!ConnectivityManager.isNetworkAvailable(mContext!!)) {
            CommonUtilityHelper.displayAlert(context!!,
                resources.getString(R.string.internetConnectionNotAvailable))
        } else {

            // For a percentage split whose primary share the view model reports as zero, the
            // banner is shown and nothing is sent.
            if (mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment!!) {

                if (mViewModel.isPrimaryUsersShareIsZero(recordSplit)) {
                    showErrorBanner(mContext?.getString(R.string.splitEnterPositiveAmountError).toString())
                    return
                }
            }
            showLoadingDialog(mContext?.getString(R.string.savingScheduledPayment).toString())
            mSaveSchedulePaymentRequestModel?.let {
                // The loader is dismissed on any result. HTTP 200 flags the auto-payment screen to
                // refresh payment methods and navigates back. For an error model, the first
                // non-empty of three messages is shown: other-than-API, then field, then general.
                mViewModel.callSaveSplitAutoPaymentApi(it).observe(this as LifecycleOwner,
                    Observer {
                        (activity as BaseActivity).dismissLoadingFragment()
                        if (it is Int) {
                            if (it == HttpURLConnection.HTTP_OK) {
                                RPAutoPaymentFragment.shouldRefreshPaymentMethod = true
                                onBackPress()
                            }
                        } else if (it is NetworkErrorModel) {
                            if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                showErrorBanner(it.strFieldMessage)
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showErrorBanner(it.strMessage)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Shows a determinate-type progress fragment in the flLoading container.
     */
    private fun showLoadingDialog(loaderText: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            loaderText,
            mBinder.flLoading?.id!!)

    }

    /**
     * Navigates only when both the root layout and the context exist. Otherwise it does nothing.
     */
    fun onBackPress() {
        if (mBinder.clRootLayout != null && mContext != null) {
            (activity as BaseActivity).navigateViewWithAnimation(
                mContext!!,
                mBinder.clRootLayout
            )
        }
    }

    /**
     * Edit mode hides the option segment and shows only the saved type's grid. For a new split,
     * allowing both types keeps the segment, and allowing just one hides it and forces that grid.
     */
    private fun checkSettingsToShowOrHidePercentageAndSpecific() {
        mScheduledPaymentsListWithSettingsResponseModel?.let {
            var isVariableAmountAllowed =
                it.settings?.amountTypesAllowed?.variable?.allowed as Boolean
            var isFixedAmountAllowed =
                it.settings?.amountTypesAllowed?.fixed as Boolean
            if (isActionEdit) {
                mBinder.segmentWithTwoOption?.visibility = View.GONE
                if (isPercentage) {
                    mBinder.rvPercentage?.visibility = View.VISIBLE
                    mBinder.rvSpecificAmount?.visibility = View.GONE
                } else {
                    mBinder.rvSpecificAmount?.visibility = View.VISIBLE
                    mBinder.rvPercentage?.visibility = View.GONE
                }
            } else if (isVariableAmountAllowed && isFixedAmountAllowed) {
                //do nothing
            } else if (isVariableAmountAllowed && !isFixedAmountAllowed) {
                mBinder.segmentWithTwoOption?.visibility = View.GONE
                mBinder.rvPercentage?.visibility = View.VISIBLE
                mBinder.rvSpecificAmount?.visibility = View.GONE
            } else if (!isVariableAmountAllowed && isFixedAmountAllowed) {
                mBinder.segmentWithTwoOption?.visibility = View.GONE
                mBinder.rvSpecificAmount?.visibility = View.VISIBLE
                mBinder.rvPercentage?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears only the fee line. The displayed amount is kept.
     */
    fun clearConvenienceFee() {

        fragmentManager!!.findFragmentByTag(NewAutoPaymentDashboardTabletFragment::class.java.simpleName)
            ?.let { fragment ->
                if (fragment is NewAutoPaymentDashboardTabletFragment) {
                    fragment.getEstimatedChargeView()?.clearConvenienceFee()

                }

            }
    }

    /**
     * A payment method was added. The form is closed and methods are re-fetched with an empty
     * amount.
     */
    override fun onSuccess(any: Any?) {
        hideAddNewPaymentMethodView()
        fetchAndSetPaymentMethod("")
    }

    /**
     * The "clearAllFields" error reloads a fresh add-payment-method form.
     */
    override fun onError(any: Any?) {
        if (any is String) {
            if (any == "clearAllFields") {
                showAddNewPatmentMethodView()
            }
        }
    }

    override fun onCancel(any: Any?) {
        hideAddNewPaymentMethodView()
    }

    /**
     * The remaining interface methods have no action on this screen.
     */
    override fun onFailure(any: Any?) {

    }

    override fun onItemClick(obj: Any?) {

    }

    override fun onSaveClick(obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun onPaymentMethodEdit(any: Any) {

    }

    override fun onPaymentMethodDelete(any: Any) {

    }

    override fun onPaymentMethodClicked(any: Any) {

    }

    override fun onSuccess(any1: Any?, any2: Any?, strTag: String) {

    }

    override fun onValidationError(any: Any?) {

    }

    override fun sendData(any: Any?) {

    }


    /**
     * Empties the container before loading the form, then shows it in place of the payment-method
     * grid.
     */
    private fun showAddNewPatmentMethodView() {
        mBinder.flFragmentContainer?.removeAllViews()
        loadAddPaymentMethodFragment(shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod = false)
        mBinder.rvPaymentMethod?.visibility = View.GONE
        mBinder.flFragmentContainer?.visibility = View.VISIBLE
    }

    private fun hideAddNewPaymentMethodView() {
        mBinder.flFragmentContainer?.visibility = View.GONE
        mBinder.rvPaymentMethod?.visibility = View.VISIBLE
    }

    /**
     * FeatureFlagHelper chooses which add/edit payment-method fragment to show. It is placed into
     * flFragmentContainer only when that view exists.
     */
    private fun loadAddPaymentMethodFragment(shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean) {
        var fragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(
            this,
            shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
            false,
            false,
            "")
        mBinder.flFragmentContainer?.id?.let { id ->
            (activity as BaseActivity).replaceFragment(
                id,
                fragment,
                false)
        }
    }

    /**
     * Choosing a day resets the start month to its placeholder and marks it empty. The start-month
     * list is computed from the day, so an earlier pick may no longer apply.
     */
    private fun setDataOnPaymentDayView(strData: Any?) {
        this.isPaymentDayFieldEmpty = false
        mStrPaymentDay = strData as String

        mBinder.viewPaymentDay?.setData(
            CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                activity!! as Context, mStrPaymentDay!!, true))


        mBinder.viewPaymentStartMonth.setNormalState(
            activity!!.resources.getString(
                R.string.startMonth))
        isPaymentStartMonthFieldEmpty = true
    }

    /**
     * The start-month picker opens only for a new split once a payment day is chosen. The months
     * offered are derived from that day.
     */
    private fun setDataOnStartMonthView() {
        if (!isActionEdit && !TextUtils.isEmpty(mStrPaymentDay)) {

            hideErrorBanner()

            (activity as BaseActivity).replaceFragment(R.id.flLoading,
                ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(mStrPaymentDay.toString())
                            as ArrayList<String>,
                    activity!!.resources.getString(
                        R.string.selectPaymentStartMonth),
                    false,
                    this,
                    AppConstants.PAYMENTS_START_MONTH),
                true)

        }
    }

    /**
     * The end-month picker opens only when settings offer at least one end-date option. The labels
     * come from CommonUtilityHelper.
     */
    private fun setDataOnEndMonthView() {
        hideErrorBanner()
        val endDateList = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
        if (endDateList.size > 0) {
            (activity as BaseActivity).replaceFragment(R.id.flLoading,
                ListOptionFragment.newInstance(
                    CommonUtilityHelper.getEndDateFromTimeStamp(context!!, endDateList)
                            as ArrayList<String>,
                    activity!!.resources.getString(
                        R.string.selectPaymentEndMonth),
                    false,
                    this,
                    AppConstants.PAYMENTS_END_MONTH),
                true)
        }
    }


    /**
     * In edit mode, the saved method is preselected. Payment type "4" is matched on account name,
     * bank name and routing number, and any other type is matched on card name and expiry month
     * and year.
     */
    private fun setDataOnPaymentMethodView(arrPaymentMethod: List<PaymentMethodResponseModel>) {


        if (layoutManager==null) {
            layoutManager = GridLayoutManager(activity, 2)
            mBinder.rvPaymentMethod?.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
            mBinder.rvPaymentMethod?.layoutManager = layoutManager
        }
        if (isActionEdit) {
            if (mModelSplit!!.paymentTypeId!! == "4") {
                if (arrPaymentMethod.size > 0) {
                    for (record in arrPaymentMethod.indices) {
                        if (arrPaymentMethod[record].paymentTypeId == mModelSplit!!.paymentTypeId!!) {
                            if (arrPaymentMethod[record].bankInfo!!.nameOnAccount ==
                                mModelSplit!!.bankInfo!!.nameOnAccount &&
                                arrPaymentMethod[record].bankInfo!!.bankName ==
                                mModelSplit!!.bankInfo!!.bankName &&
                                arrPaymentMethod[record].bankInfo!!.routingNumber ==
                                mModelSplit!!.bankInfo!!.routingNumber
                            ) {
                                arrPaymentMethod[record].isSelected = true
                            }
                        }
                    }
                }
            } else {
                for (record in arrPaymentMethod.indices) {
                    if (arrPaymentMethod[record].paymentTypeId ==
                        mModelSplit!!.paymentTypeId!!) {

                        if (arrPaymentMethod[record].cardInfo!!.nameOnCard ==
                            mModelSplit!!.cardInfo!!.nameOnCard &&
                            arrPaymentMethod[record].cardInfo!!.expMonth ==
                            mModelSplit!!.cardInfo!!.expMonth.toString() &&
                            arrPaymentMethod[record].cardInfo!!.expYear ==
                            mModelSplit!!.cardInfo!!.expYear.toString()) {

                            arrPaymentMethod[record].isSelected = true
                        }
                    }
                }
            }

        }
        // The adapter's static selection position is reset to -1 before a new adapter replaces the
        // old one.
        PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = -1
        mBinder.rvPaymentMethod?.adapter = PaymentMethodSelectionTabletAdapter(
            activity!! as Context,
            arrPaymentMethod,
            this)
        // In edit mode, the payment-method grid is made non-clickable.
        if (isActionEdit) {
            (mBinder.rvPaymentMethod?.adapter as PaymentMethodSelectionTabletAdapter).setClickable(false)
        }
    }

    /**
     * Reads mArrRoomMatesPercetage, which the percentage adapter filled, and marks the request as
     * a percentage split. Entry 0 is the user and drives mStrYourAmount and customerId. Every
     * entry adds a RoommatePayment with amount "0.00" and its percentage rate.
     */
    private fun setDataOnSpecificView() {

        // Builds the summary text, which is the user's amount followed by " / $amount" for each
        // roommate.
        var yourAmount = ""
        var strFinalAmount = ""
        if (mArrRoomMatesPercetage != null && mArrRoomMatesPercetage!!.size > 0) {

            for ((index, record) in mArrRoomMatesPercetage!!.withIndex()) {
                if (index == 0) {
                    mStrYourAmount = record.strPercentageAmount.toString().replace(mCurrencySign, "")
                    setYourEstimatedAmount(mStrYourAmount.toString(), "", false)

                    yourAmount = mCurrencySign + record.strPercentageAmount
                    strFinalAmount = yourAmount
                    // The split's amount and rate are written several times in this block. After
                    // the last write the split holds the user's percentage amount and rate.
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmount =
                        record.specificShare?.replace(mCurrencySign, "")
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = 0
                    mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = true
                    mSaveSchedulePaymentRequestModel?.customerId = record.customerId?.toInt()
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = record.percentageShare
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmount = record.strPercentageAmount.toString().replace(mCurrencySign, "")
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmountRate = record.percentageShare
                    val roommatePayment = RoommatePayment()
                    roommatePayment.customerId = record.customerId?.toInt()
                    roommatePayment.paymentAmount = "0.00"
                    roommatePayment.paymentAmountRate = record.percentageShare
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(roommatePayment, index)
                    arrRoommatePaymentsRequestObject?.add(roommatePayment)
                } else {

                    yourAmount = " $strFinalAmount / $mCurrencySign${record.strPercentageAmount}"
                    strFinalAmount = yourAmount
                    val roommatePayment = RoommatePayment()
                    roommatePayment.customerId = record.customerId?.toInt()
                    roommatePayment.paymentAmount = "0.00"
                    roommatePayment.paymentAmountRate = record.percentageShare
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(roommatePayment, index)
                    arrRoommatePaymentsRequestObject?.add(roommatePayment)
                }
            }
        }
    }

    /**
     * Reads mArrRoomMatesSpecific and marks the request as fixed-amount. Entry 0 is the user and
     * sets mStrYourAmount, customerId and the split amount. Every entry adds a RoommatePayment
     * with its share, without the currency sign, and rate 0.
     */
    private fun setDataOnPercentageView() {
        var strFinalAmount = ""
        var yourAmount = ""

        if (mArrRoomMatesSpecific != null && mArrRoomMatesSpecific!!.size > 0) {

            for ((index, record) in mArrRoomMatesSpecific!!.withIndex()) {
                if (index == 0) {
                    mStrYourAmount = record.specificShare.toString().replace(mCurrencySign, "")
                    yourAmount = record.specificShare.toString()
                    strFinalAmount = yourAmount
                    setYourEstimatedAmount(mStrYourAmount.toString(), "", false)
                    mSaveSchedulePaymentRequestModel?.isPercentageSplitAutoPayment = false
                    mSaveSchedulePaymentRequestModel?.customerId = record.customerId?.toInt()
                    mSaveSchedulePaymentRequestModel?.split?.paymentAmount =
                        record.specificShare?.replace(mCurrencySign, "")
                    val roommatePayment = RoommatePayment()
                    roommatePayment.customerId = record.customerId?.toInt()
                    roommatePayment.paymentAmount = record.specificShare?.replace(mCurrencySign, "")
                    roommatePayment.paymentAmountRate = 0
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(roommatePayment, index)
                    arrRoommatePaymentsRequestObject?.add(roommatePayment)
                } else {
                    yourAmount = " $strFinalAmount / " + record.specificShare
                    strFinalAmount = yourAmount
                    val roommatePayment = RoommatePayment()
                    roommatePayment.customerId = record.customerId?.toInt()
                    roommatePayment.paymentAmount = record.specificShare?.replace(mCurrencySign, "")
                    roommatePayment.paymentAmountRate = 0
                    setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(roommatePayment, index)
                    arrRoommatePaymentsRequestObject?.add(roommatePayment)
                }
            }
        }
    }

    /**
     * In edit mode, entry 0 gets the split's own id and entry i gets roomatePayments[i - 1]'s id.
     * The adapter lists must therefore keep the user first and the roommates in the saved order.
     */
    private fun setSchedulePaymentTypeIdToRoomMateRecordInCaseOfEditOperation(
        roommatePayment: RoommatePayment,
        index: Int,
    ) {
        if (isActionEdit) {
            mModelSplit?.let {
                if (index == 0) {
                    roommatePayment.scheduledPaymentId = it.id?.toInt()
                } else {
                    roommatePayment.scheduledPaymentId = it.roomatePayments?.get(index - 1)?.scheduledPaymentId?.toInt()
                }
            }

        }
    }

}
