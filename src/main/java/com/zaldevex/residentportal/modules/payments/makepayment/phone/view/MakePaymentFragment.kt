package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.donation.view.CharityListFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.CreateUnionPayResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.Payment
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.ValidatePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.PaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.IBTPaymentConfirmationModel
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentInitiationResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponse
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.MoneygramAccount
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MakePaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import java.util.ArrayList

/**
 * Written as the total balance when the lease balance response has no valid total, used as the
 * checklist balance when that is empty, and counted as "no amount" by validateAllFields.
 */
private const val ZERO = "0"

/**
 * Counted as "no amount" by validateAllFields, written to mConvenienceFee by clearConvenienceFee,
 * and used as the donation amount if a valid amount somehow arrives as null.
 */
private const val DEFAULT_AMOUNT = "0.00"

/**
 * Implements the list, amount-selection, loading-dialog and PlaidHelper.LinkCallback interfaces so
 * child fragments and the PlaidHelper built in createPlaidInstance can call back into this
 * instance.
 */
class MakePaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * Reset to false each time the button starts a type "16" or "17" payment, and set to true by
     * dismissLoadingDialogWhenErrorOccured.
     */
    private var isErrorOccureInAPI: Boolean = false
    /**
     * One-way latch for openWebView: the first success from the web view sets it, so later success
     * callbacks neither dismiss the dialog again nor push a second confirmation screen.
     */
    private var shouldNavigateToPaymentConfirmationFromUnionPayment: Boolean = false
    /**
     * Holds the dialog from the most recent showUnionPayInstructionDialog call; each call replaces
     * it, and openWebView dismisses whichever one is held here before navigating.
     */
    private var dialogUnionPay: UnionPayInstructionDialog? = null
    /**
     * Set only when a saved PaymentMethodResponseModel is picked in onDataSent; the "4" branch of
     * setDataOnPaymentMethodView reads its id as the relink target.
     */
    private var selectedPaymentMethodResponse: PaymentMethodResponseModel? = null
    /**
     * Built once in createPlaidInstance during init; both the relink flow and the instant bank
     * transfer flow launch through it, and onActivityResult forwards results to it.
     */
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Id sent to the relink token API when the relink banner is touched; set by the "4" branch of
     * setDataOnPaymentMethodView and cleared to null once the relink save call answers with
     * anything other than a network error.
     */
    private var mRelinkPaymentMethodId: String? = null
    /**
     * Cached root view: onCreateView inflates and runs init only while this is null, so showing
     * the fragment again reuses the same view and does not fetch again.
     */
    private var mView: View? = null
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    /**
     * Null until the settings observer in fetchAllApiData runs; a failed fetch stores an empty
     * PaymentSettings, so the null checks elsewhere only matter before that first response.
     */
    private var mPaymentSettings: PaymentSettings? = null
    /**
     * Rebuilt from scratch on every prepareMakeAPaymentRequestModel call, so no value from an
     * earlier attempt carries over.
     */
    private var mRequestModel: MakeAPaymentRequestAndResponseModel? = null
    /**
     * Holds a method entered on the selection screen rather than a saved one; onDataSent keeps
     * exactly one of this field and mPaymentMethodResponseModel non-null, and
     * prepareMakeAPaymentRequestModel checks this one first.
     */
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * Balance taken from the checklist item by the ViewModel; a null or empty result becomes ZERO
     * before it is shown or used as the amount.
     */
    private var mCheckListBalance: String? = null
    private var mCheckListModel: ChecklistItem? = null
    /**
     * The saved method chosen on the selection screen; initMakePaymentButtonView reads its
     * paymentTypeId to choose between the validate API and the summary screen.
     */
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    /**
     * Stored only when the scheduled-payments call returns its model; the future auto-payment
     * warning banner is shown only while this is non-null.
     */
    private var mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    /**
     * Label pair from getPaymentSummaryPair; getPaymentSummaryData shows the String as the method
     * row value and passes the Int as that row's third argument.
     */
    private var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    private var mLeaseBalanceModel: LeaseBalance? = null

    /**
     * Set by disablePaymentMethod after each amount choice on the selection screen; stays null
     * until the first such choice.
     */
    private var mIsPaymentMethodDisabled: Boolean? = null
    /**
     * Set to true when a card-type branch of setDataOnPaymentMethodView shows a method, and copied
     * into the confirmation model built in navigateToPaymentConfirmationScreen.
     */
    private var mIsPaymentMethodCard: Boolean? = null
    /**
     * Raw amount text shared by the whole form. The custom amount watchers, the amount selection
     * callback and the checklist setup write it; validation, fee totals, both request builders and
     * every payment API call read it. An empty string means no amount yet.
     */
    var mPaymentAmount: String = ""
    /**
     * Read from the unit field in validateAllFields, then placed in the make-payment request and
     * in the web-view confirmation model.
     */
    private var mStrUnitNumber: String? = null

    /**
     * Captured from the note field in validateAllFields and passed to the summary screen and to
     * the payment initiation call.
     */
    private var mStrPaymentNote: String? = null
    private var mPaymentUnitNumber: String? = null
    /**
     * Display name with the last four digits, produced in setDataOnPaymentMethodView and passed to
     * the summary screen.
     */
    var mPaymentMethod: String? = null
    /**
     * Fee of the selected method. Every amount change resets it to DEFAULT_AMOUNT, and both
     * setEstimatedCharges and getPaymentSummaryData add it to the amount.
     */
    private var mConvenienceFee: String? = null
    /**
     * Written by getPaymentSummaryData, so navigateToPaymentSummaryScreen has to call that first,
     * before it passes this value to PaymentSummaryFragment.
     */
    private var mTotalPaymentAmount: String? = null
    /**
     * Payment id returned by the initiation call. It is saved to preferences, sent by
     * callCancelIBTPaymentApi and placed in the instant transfer confirmation model.
     */
    private var mIBTPaymentId: String? = null

    /**
     * Decides what a PlaidHelper result means. callLinkTokenAPI sets it to true for a payment, and
     * picking a method in onDataSent sets it to false. While it is null or false, link success is
     * treated as a relink, and cancel or exit does not cancel a payment.
     */
    private var mShouldMakePaymentUsingIBT: Boolean? = null
    /**
     * Id from the create response of the web-view flow; it becomes the single Payment id on the
     * confirmation screen.
     */
    private var mUnionPaymentId: String? = null
    /**
     * Payment date text from the ViewModel, written in getPaymentSummaryData and used as a
     * fallback date in navigateToPaymentConfirmationScreen.
     */
    private var mPaymentDate: String? = null
    /**
     * Set to true only when onDataSent receives a payment method. Every amount change sets it back
     * to false, so validateAllFields makes the user pick the method again after the amount is
     * edited.
     */
    private var mIsPaymentMethodValidated: Boolean = false
    /**
     * Set while a checklist item is processed in getArgumentCheckListModel and passed to both
     * confirmation screens.
     */
    private var mIsCameFromCheckListItem: Boolean = false
    private var mIsDonationAmountSet: Boolean = false
    /**
     * Added to the estimated total and to the summary, and placed in the request only while it is
     * a valid string.
     */
    private var mDonationAmount: String? = null
    private var mCharityId: String? = null
    /**
     * Filled by fetchLastDuplicatePaymentDetails and handed to PaymentSummaryFragment.
     */
    private var mLastPaymentDetailItemList: ArrayList<LastPaymentDetailItem> = arrayListOf()
    /**
     * Updated from the duplicate checkbox in validateAllFields and sent by both the make-payment
     * request and the validate request.
     */
    private var mIsAgreeToDuplicate: Boolean = false
    /**
     * Assigned in onCreateView before init runs; setEstimatedCharges checks isInitialized because
     * it may be reached from callbacks.
     */
    lateinit var mBinder: FragmentMakePaymentBinding
    private var isPaymentMethodValidated = false

    companion object {
        const val EXTRA_MAKE_PAYMENT_EVENT_MODEL = "extra_make_payment_event_model"

        /**
         * Lives in the companion object, so every instance shares it: the latest newInstance call
         * decides what onBackPress invokes, and the event-model overload sets it to null.
         */
        private var backpressCallback: (() -> Unit)? = null
        /**
         * Must match the literal key used in the first newInstance, because
         * getArgumentCheckListModel reads the item back with this constant.
         */
        private const val KEY_CHECK_LIST_ITEM = "checkListItem"

        /**
         * Fragment tag used when the balance details dialog is shown from the checklist header.
         */
        private const val TAG_BALANCE_DETAILS = "dialog_instruction_label"

        /**
         * Stores the callback in the shared companion field and puts the checklist item under the
         * checklist key. A null item still creates the key; getArgumentCheckListModel then leaves
         * mCheckListModel null and init takes the lease-balance path.
         */
        fun newInstance(
            checkListItem: ChecklistItem?,
            backpressCallback: (() -> Unit)
        ): MakePaymentFragment {
            this.backpressCallback = backpressCallback
            return MakePaymentFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("checkListItem", checkListItem)
                arguments = bundle
            }
        }

        /**
         * Clears the shared back-press callback and stores the event model under
         * EXTRA_MAKE_PAYMENT_EVENT_MODEL; with no checklist key in the arguments, init takes the
         * lease-balance path.
         */
        fun newInstance(eventModel: EventModel): MakePaymentFragment {
            this.backpressCallback = null
            return MakePaymentFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(
                    "extra_make_payment_event_model",
                    eventModel
                )
                arguments = bundle
            }
        }
    }

    /**
     * Inflates the data-binding layout only on the first call, exposes this fragment to the layout
     * through the makePaymentBinder variable and runs init; later calls return the cached mView
     * untouched.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            val binder =
                    DataBindingUtil.inflate<FragmentMakePaymentBinding>(inflater, R.layout.fragment_make_payment, container, false)
            mBinder = binder
            mBinder.makePaymentBinder = this
            mView = binder.root

            // The ViewModel is scoped to this fragment and has to exist before init, because
            // getArgumentCheckListModel already uses it to compute the checklist balance.
            mMakePaymentViewModel = ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)

            init()
        }
        return mView
    }

    /**
     * Reads the arguments first, because the branch on mCheckListModel depends on them. The
     * checklist path builds its UI right after the settings arrive. The other path relabels the
     * header and fetches the lease balance before building. The steps after the branch run on both
     * paths, but any exception stops the remaining steps and is only logged.
     */
    private fun init() {
        try {
            getArgumentCheckListModel()
            initActionBar()

            if (mCheckListModel != null) {
                showLoadingView(resources.getString(R.string.syncingAccount))
                fetchAllApiData(false)
            } else {
                // On the lease path the header is relabelled to the total payment text in bold;
                // the checklist path has already set its own label in getArgumentCheckListModel.
                mBinder.estimatedChargesMakeApayment.apply {
                    autoPaymentsMonthlyEstimatedPayments?.apply {
                        text = getString(R.string.totalPayment)
                        typeface = activity?.let { FontUtils.getInterBoldTypeFace(it) }
                    }
                }
                showLoadingView(resources.getString(R.string.syncingAccount))
                fetchAllApiData(true)
            }
            createPlaidInstance()
            setRelinkViewCallbacks()
            callRefreshPaymentAccountsApi()
            showOrHideCustomText()
            fetchLastDuplicatePaymentDetails()

        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
    }

    /**
     * Fills the shared action bar with the title; its back arrow goes through onBackPress, so the
     * shared callback runs too.
     */
    fun initActionBar() {
        setDataOnActionBarView(mBinder.actionBarMakeAPayment, getString(R.string.makeAPayment))
        mBinder.actionBarMakeAPayment.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Every settings outcome, including a network error or an unexpected type, leaves a non-null
     * PaymentSettings so the screen can still be built. With true the lease balance call takes
     * over and builds the UI later; with false the checklist UI is built at once and the loading
     * view is dismissed; with null neither happens. The donation row is set up each time the
     * observer fires.
     */
    fun fetchAllApiData(shouldCallLeaseBalanceApi: Boolean?) {
        mMakePaymentViewModel?.fetchPaymentSettingsData()?.observe(this, Observer {
            if (it is PaymentSettings) {
                mPaymentSettings = it
                mMakePaymentViewModel!!.savePaymentSettingsInDataHolder(it)
            } else if (it is NetworkErrorModel) {
                mPaymentSettings = PaymentSettings()
            } else {
                mPaymentSettings = PaymentSettings()
            }
            shouldCallLeaseBalanceApi?.let {
                if (it) {
                    getLeaseBalanceDetailsAPI()
                } else {
                    initUiCheckListPayment()
                    (activity as BaseActivity).dismissLoadingFragment()
                }
            }
            initCharitableDonationView()

        })
    }

    /**
     * Runs once loading finishes, from either the lease balance observer or the scheduled-payments
     * observer. initPaymentAmountView comes before initPromiseToPayView because the promise check
     * compares mPaymentAmount, which that step sets, with the total.
     */
    fun initUiAfterApiResponse() {
        initUnitNumberView()
        initPaymentAmountView()
        initPaymentMethodView()
        initPaymentNoteView()
        initPromiseToPayView()
        initMakePaymentButtonView()
        initAgreesToDuplicate()
        initAndShowDisclaimerWarningBannerForFutureScheduleAutoPaymentsIfNeeded()
    }


    /**
     * Only runs the payment flow when validateAllFields passes. The type id comes only from a
     * saved method, so a newly entered method (mPaymentMethodResponseModel null) always falls to
     * the summary screen. Exceptions in the handler are swallowed and the tap does nothing.
     */
    private fun initMakePaymentButtonView() {
        mBinder.incMakeAPayment.btnMakePayment.setOnClickListener {
            try {
                if (validateAllFields()) {
                    isErrorOccureInAPI = false
                    when (mPaymentMethodResponseModel?.paymentTypeId) {
                        "16" -> {
                            callValidatePaymentsAPI("16")
                        }
                        "17" -> {
                            callValidatePaymentsAPI("17")
                        }
                        else -> {
                            navigateToPaymentSummaryScreen()
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * With showUnitNumber true the field is shown as it is configured; otherwise it is shown as
     * optional only when the ViewModel finds the stored unit number empty, and hidden in every
     * other case. Before settings exist, the same stored-number test decides between an optional
     * field and a hidden one.
     */
    fun initUnitNumberView() {
        if (mPaymentSettings != null) {
            when {
                mPaymentSettings?.showUnitNumber == true -> {
                    mBinder.incMakeAPayment.edtUnitNumber.visibility = View.VISIBLE
                    mBinder.incMakeAPayment.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
                }
                mMakePaymentViewModel?.isNullOrEmpty(PreferenceHelper.unitNumber.toString()) == true -> {
                    mBinder.incMakeAPayment.edtUnitNumber.setIsFieldRequired(false)
                    mBinder.incMakeAPayment.edtUnitNumber.showOptionalView()
                    mBinder.incMakeAPayment.edtUnitNumber.visibility = View.VISIBLE
                    mBinder.incMakeAPayment.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
                }
                else -> mBinder.incMakeAPayment.edtUnitNumber.visibility = View.GONE
            }
        } else {
            if ((mMakePaymentViewModel?.isNullOrEmpty(PreferenceHelper.unitNumber.toString()) == true)) {
                mBinder.incMakeAPayment.edtUnitNumber.setIsFieldRequired(false)
                mBinder.incMakeAPayment.edtUnitNumber.visibility = View.VISIBLE
                mBinder.incMakeAPayment.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
            } else {
                mBinder.incMakeAPayment.edtUnitNumber.visibility = View.GONE
            }
        }

        // Focus changes of the inner edit text are forwarded to the custom view so it can update
        // its own focused or unfocused look.
        mBinder.incMakeAPayment.edtUnitNumber.getEdtBase()
                ?.setOnFocusChangeListener { view, hasFocus ->
                    mBinder.incMakeAPayment.edtUnitNumber.onFocusChange(view, hasFocus)

                }
    }

    /**
     * Sets up the payment amount field: a free amount entry when the total balance is zero or
     * less, otherwise the total balance with a click that opens the amount selection screen.
     * */
    private fun initPaymentAmountView() {
        // Nothing is set up when the lease balance or its total is missing, for example after a
        // network error on the lease call, so the amount fields keep their layout defaults.
        if (null != mLeaseBalanceModel && null != mLeaseBalanceModel?.totalBalance) {
            // The total is parsed as a number: "-25.00" or "0" lead to free entry in the custom
            // field, "120.50" leads to the fixed total field that opens the selection screen.
            if (!TextUtils.isEmpty(mLeaseBalanceModel?.totalBalance)
                && mLeaseBalanceModel?.totalBalance?.toDouble()!! <= 0
            ) {
                // For a negative total the estimated amount text is hidden until the watcher below
                // sees a valid typed amount.
                if (mMakePaymentViewModel?.isEnteredAmountLessThanZero(
                        mLeaseBalanceModel?.totalBalance,
                        requireContext()
                    ) == true
                ) {
                    mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount?.visibility =
                        View.INVISIBLE
                }
                // The total is assigned and then at once replaced by the custom field's current
                // text, so the amount starts as whatever is typed (empty on first build) rather
                // than the non-positive balance.
                mPaymentAmount = mLeaseBalanceModel?.totalBalance.toString()
                mBinder.incMakeAPayment.edtPaymentAmount.visibility = View.GONE
                mBinder.incMakeAPayment.edtCustomPaymentAmount.visibility = View.VISIBLE
                mPaymentAmount = mBinder.incMakeAPayment.edtCustomPaymentAmount.inputtedText.toString()
                // The Done key hides the keyboard and consumes the action; any other action
                // returns false so the default handling still runs.
                mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase?.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        activity?.let { mActivity ->
                            CommonUtilityHelper.hideKeyboard(
                                mActivity,
                                mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase!!
                            )
                        }
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
                // Each edit rewrites mPaymentAmount and cancels the previous payment method
                // validation, because the fee and the CVV belong to the old amount.
                mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase!!.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(mEdited: Editable?) {
                        try {
                            mPaymentAmount =
                                mBinder.incMakeAPayment.edtCustomPaymentAmount.inputtedText
                            // Shows the estimated amount again once the typed text is a valid
                            // string, undoing the hiding applied for a negative total.
                            if (mPaymentAmount.isValidString()) {
                                mBinder.estimatedChargesMakeApayment?.txtAutoPaymentsMonthlyEstimatedAmount?.visibility =
                                    View.VISIBLE
                            }
                            // The method field goes back to its normal state only when it is not
                            // showing the error text, so an error raised by validateAllFields
                            // stays visible.
                            if (mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.equals(
                                    resources.getString(R.string.baseEditTextError)
                                ) == false
                            ) {
                                mBinder.incMakeAPayment.edtPaymentMethod
                                    .setNormalState(resources.getString(R.string.paymentMethod))
                            }
                            // Only refresh fees and the payment method when this screen is the one on display
                            (activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard) as? MakePaymentFragment)?.let {
                                // The fee is cleared before the total is recomputed: with a fee of
                                // 2.50 selected and 50 typed, the header shows 50 plus any
                                // donation, not 52.50.
                                clearConvenienceFee()
                                setEstimatedCharges(mPaymentAmount)
                                // Forces the user to pick the payment method again before
                                // validateAllFields can pass.
                                mIsPaymentMethodValidated = false
                                if (mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.equals(
                                        resources.getString(
                                            R.string.baseEditTextError
                                        )
                                    ) == false
                                ) {
                                    activity?.resources?.getString(R.string.paymentMethod)?.let {
                                        mBinder.incMakeAPayment.edtPaymentMethod
                                            .setNormalState(it)
                                    }
                                }
                                // The CVV field belongs to the previous method choice, so it is
                                // emptied and hidden until a method is chosen again.
                                resetAndHideCvvField()
                            }
                            // Amount changes can make the amount smaller than the total, so the
                            // promise-to-pay row is checked again.
                            initPromiseToPayView()
                        } catch (mException: Exception) {
                        }


                    }

                    override fun beforeTextChanged(
                        mEdited: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        mEdited: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                })
            } else {
                // Positive total: the fixed field shows the total balance label followed by the
                // total formatted for the currency, and the amount defaults to the full total.
                mBinder.incMakeAPayment.edtPaymentAmount.setData(
                    activity!!.resources.getString(
                        R.string.strtotalBalance
                    ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        mLeaseBalanceModel?.totalBalance.toString(),
                        context!!
                    )
                )
                mPaymentAmount = mLeaseBalanceModel?.totalBalance.toString()
                mBinder.incMakeAPayment.clMakePaymentContainer.visibility = View.VISIBLE
                mBinder.incMakeAPayment.edtCustomPaymentAmount.visibility = View.GONE
                // Tapping the fixed field opens the amount selection screen in flMakePayment. The
                // scroll content is hidden from accessibility while that screen is open;
                // onPaymentAmountSelectionClickListener and onCancel restore it.
                mBinder.incMakeAPayment.edtPaymentAmount.setOnClickListener {
                    if (null != mLeaseBalanceModel?.totalBalance) {
                        mBinder.incMakeAPayment.svMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                        mBinder.flMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                        enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                        (activity as BaseActivity).replaceFragment(
                            R.id.flMakePayment,
                            PaymentAmountSelectionFragment.newInstance(
                                this,
                                mLeaseBalanceModel?.totalBalance!!,
                                {
                                    (activity as? BaseActivity)?.getFragmentByTag(BaseActivity.MAKE_PAYMENT_FRAGMENT)
                                        ?.let { mFragment ->
                                            if (mFragment is MakePaymentFragment) {
                                                // The callback looks up the fragment registered
                                                // under MAKE_PAYMENT_FRAGMENT and acts only if it is
                                                // a MakePaymentFragment. It updates the total and
                                                // the amount, and if the method field holds text
                                                // that is not empty or zero, it shows a progress
                                                // dialog while the CVV, the method text and the fee
                                                // are cleared.
                                                setEstimatedCharges(it.toString())
                                                mFragment.mPaymentAmount = it.toString()
                                                if (!mMakePaymentViewModel!!.isNullOrEmptyOrZeroString(
                                                        mFragment.mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.toString().orEmpty()
                                                    )
                                                ) {
                                                    initializeProgressDialog()
                                                    resetAndHideCvvField()
                                                    mFragment.mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv
                                                        ?.setText(R.string.str_empty)
                                                    clearConvenienceFee()
                                                    mFragment.hideProgressDialog()
                                                }
                                                // Like the typed-amount path, any amount from the
                                                // selection screen requires the method to be chosen
                                                // again.
                                                mIsPaymentMethodValidated = false
                                                mFragment.mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.let {
                                                    if (!it.equals(
                                                            resources.getString(R.string.baseEditTextError)
                                                        )
                                                    ) {
                                                        activity?.resources?.getString(R.string.paymentMethod)
                                                            ?.let { mPaymentMethod ->
                                                                mBinder.incMakeAPayment.edtPaymentMethod.setNormalState(
                                                                    mPaymentMethod
                                                                )
                                                            }
                                                    }

                                                }

                                            }
                                        }
                                    // Runs on every callback, even when the lookup found no
                                    // fragment, so the promise row follows the latest amount.
                                    initPromiseToPayView()
                                }
                            ),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the payment method selection once a payment amount is present,
     * otherwise shows the payment amount error banner.
     * */
    private fun initPaymentMethodView() {
        mBinder.incMakeAPayment.edtPaymentMethod.setOnClickListener {
            // A new method choice starts a fresh attempt, so the old banner is hidden and the
            // button is enabled again, undoing the disabling done by the summary error handler.
            hideErrorBanner()
            enableDisableMakeAPaymentNextButton(true)
            // An amount such as "", "0" or "0.00" (per the ViewModel check) stops here with the
            // amount error banner instead of opening the selection screen.
            if (mMakePaymentViewModel!!.isNullOrEmptyOrZeroString(mPaymentAmount)) {
                showErrorBanner(resources.getString(R.string.paymentAmountError))
            } else {
                mBinder.incMakeAPayment.svMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                mBinder.flMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                (activity as BaseActivity).replaceFragment(
                    mBinder.flMakePayment.id,
                    PaymentMethodSelectionFragment.newInstance(
                        mPaymentAmount.toString(),
                        this@MakePaymentFragment,
                        AppConstants.SEND_PAYMENT_METHOD_OBJECT,
                        true
                    ) {},
                    true
                )
            }
        }

    }

    /**
     * Asks the ViewModel whether the amount is empty or starts with zero; if so the method field
     * is disabled and the flag set. Otherwise only the flag is cleared, and the field is not
     * re-enabled here.
     */
    private fun disablePaymentMethod() {
        val viewModel = mMakePaymentViewModel
        if (viewModel != null && viewModel.isNullOrEmptyOrStartWithZeroString(mPaymentAmount,getContext())) {
            mIsPaymentMethodDisabled = true
            mBinder.incMakeAPayment.edtPaymentMethod.setDisabledState()
        } else {
            mIsPaymentMethodDisabled = false
        }
    }

    /**
     * The note field is shown only when paymentNoteAllowed is exactly true; null settings, a null
     * flag and false all hide it.
     */
    fun initPaymentNoteView() {
        if (mPaymentSettings == null || mPaymentSettings?.paymentNoteAllowed == null || mPaymentSettings?.paymentNoteAllowed == false) {
            mBinder.incMakeAPayment?.edtPaymentNote?.visibility = View.GONE
        } else {
            mBinder.incMakeAPayment?.edtPaymentNote?.visibility = View.VISIBLE

        }
    }

    /**
     * Shows the promise-to-pay row when the setting requires it and the amount is below the total.
     * When that test fails the current visibility is left as it is, so callers such as
     * onPaymentAmountSelectionClickListener hide the row first with showOrPromiseToPayView(false).
     * With no settings the row is hidden.
     */
    fun initPromiseToPayView() {
        try {
            if (mPaymentSettings == null) {
                mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.GONE
            } else {
                // A missing promise-to-pay setting throws here and is swallowed below
                if (mPaymentSettings?.promiseToPayRequired!! && isEnteredAmountLessThanTotalAmount()) {
                    if (mPaymentSettings?.promiseToPayRequired != null && mPaymentSettings?.promiseToPayRequired == true) {
                        mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.VISIBLE
                    } else {
                        mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Accessibility is restored first for every tag, including the back-arrow tag, which then
     * returns with nothing else changed. For the payment-method tag, a saved method and a newly
     * entered method follow the same steps: mark the method validated, store the model, clear the
     * other model, take the fee and update the method field.
     */
    override fun onDataSent(strTag: Any, dataObject: Any) {
        try {
            mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinder.flMakePayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            when (strTag) {
                "back button arrow press" -> {
                    return
                }

                AppConstants.SEND_PAYMENT_METHOD_OBJECT -> {

                    // Any method choice clears the transfer flag, so a later PlaidHelper success
                    // is treated as a relink and not as a finished payment.
                    mShouldMakePaymentUsingIBT = false
                    hideErrorBanner()
                    hideRelinkErrorBanner()
                    mBinder.incMakeAPayment.edtPaymentMethod.clearImageColor()
                    when (dataObject) {

                        is PaymentMethodResponseModel -> {
                            mIsPaymentMethodValidated = true
                            mPaymentMethodResponseModel = dataObject
                            // Keeping only one of the two models set lets
                            // prepareMakeAPaymentRequestModel know which source to read.
                            mNewPaymentMethodRequestAndResponseModel = null
                            selectedPaymentMethodResponse = dataObject

                            if (mMakePaymentViewModel?.returnTrueIfPaymentTypeIdIsValid(
                                dataObject.paymentTypeId
                            ) == true) {

                                // The fee is stored before setConvenienceFeeOnView, because that
                                // call recomputes the total with mConvenienceFee: amount 100 with
                                // fee 2.95 gives 102.95 plus any donation.
                                mConvenienceFee = selectedPaymentMethodResponse?.convenience_fee

                                setConvenienceFeeOnView(mPaymentMethodResponseModel?.convenience_fee.toString())

                                this.setDataOnPaymentMethodView(
                                    selectedPaymentMethodResponse?.paymentMethodId,
                                    selectedPaymentMethodResponse?.bankInfo,
                                    selectedPaymentMethodResponse?.cardInfo,
                                    selectedPaymentMethodResponse?.sepaInfo,
                                    selectedPaymentMethodResponse?.moneyGramResponseModel,
                                    selectedPaymentMethodResponse,
                                    selectedPaymentMethodResponse?.convenience_fee
                                )
                                return
                            }
                        }

                        is NewPaymentMethodRequestAndResponseModel -> {

                            mIsPaymentMethodValidated = true
                            mNewPaymentMethodRequestAndResponseModel = dataObject
                            // A newly entered method replaces any saved one, so the saved model is
                            // cleared.
                            mPaymentMethodResponseModel = null

                            if (mMakePaymentViewModel?.returnTrueIfPaymentTypeIdIsValid(
                                dataObject.paymentTypeId
                            ) == true) {

                                mConvenienceFee = mNewPaymentMethodRequestAndResponseModel?.convenienceFee

                                setConvenienceFeeOnView(
                                    mNewPaymentMethodRequestAndResponseModel?.convenienceFee.toString()
                                )

                                this.setDataOnPaymentMethodView(
                                    mNewPaymentMethodRequestAndResponseModel?.paymentMethodId,
                                    mNewPaymentMethodRequestAndResponseModel?.bankInfo,
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo,
                                    mNewPaymentMethodRequestAndResponseModel?.sepaInfo,
                                    null,
                                    mNewPaymentMethodRequestAndResponseModel,
                                    mNewPaymentMethodRequestAndResponseModel?.convenienceFee
                                )
                                return
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * A null bank info returns early and leaves the method field as it was. Otherwise the field
     * shows the display name and the fee line, and the views hidden by the MoneyGram path are
     * restored.
     */
    private fun setEheckDetailsOnPaymentMethodView(bankInfo: BankInfo?, situationType: String?) {
        if (bankInfo == null) return
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(CommonUtilityHelper.getEcheckDisplayName(requireContext(),bankInfo))
        mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeData(
            situationType.orEmpty(),
            true
        )
        visibleViewWhenMoneyGramNotSelected()
    }

    /**
     * Like the bank path, but also shows or hides the CVV field depending on whether the ViewModel
     * reports an international payment.
     */
    private fun setCardDetailsOnPaymentMethodView(cardInfo: Any?, situationType: String?) {
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(CommonUtilityHelper.getCardDisplayName(getContext(),cardInfo))
        mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeData(
            situationType.orEmpty(),
            true
        )
        visibleViewWhenMoneyGramNotSelected()
        visibleSecurityCodeWhenInternationalCCPayment()
    }

    /**
     * Used by the "22" branch: it shows a display name from getCardDisplayName and the fee,
     * restores the regular views and sets the CVV field as the card path does.
     */
    private fun setBacsDetailsOnPaymentMethodView(sepaInfo: Any?, situationType: String?) {
        mBinder.incMakeAPayment.edtPaymentMethod.setData(CommonUtilityHelper.getCardDisplayName(getContext(),sepaInfo))
        mBinder.incMakeAPayment.edtPaymentMethod.setConvenienceFeeData(
            situationType.orEmpty(),
            true
        )
        visibleViewWhenMoneyGramNotSelected()
        visibleSecurityCodeWhenInternationalCCPayment()
    }

    /**
     * Hides the terms text and shows a fixed label. When the ViewModel reports an existing
     * account, the fee shown comes from the account's moneygramFeeAmount; otherwise it comes from
     * the method's convenience_fee. The regular payment controls are then replaced by the account
     * views.
     */
    private fun setMoneyGramDetailsOnPaymentMethodView(selectedPaymentMethodResponse: PaymentMethodResponseModel?) {
        if (selectedPaymentMethodResponse == null) return
        mBinder.incMakeAPayment?.txtPaymentSummaryTerms?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(resources.getString(R.string.moneyGram))
        if (mMakePaymentViewModel != null && mMakePaymentViewModel!!.isMoneyGramCreated(
                selectedPaymentMethodResponse
            )
        ) {
            mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeDataWithText(
                "${
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        context,
                        resources.getString(R.string.convenienceFee)
                    )
                }${
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        selectedPaymentMethodResponse.moneyGramResponseModel?.moneygramAccount?.moneygramFeeAmount!!,
                        context!!
                    )
                }"
            )

        } else {
            mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeDataWithText(
                "${
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        context,
                        resources.getString(R.string.convenienceFee)
                    )
                }${
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        selectedPaymentMethodResponse.convenience_fee,
                        context
                    )
                }"
            )

        }
        hideViewWhenMoneyGramSelected(selectedPaymentMethodResponse)
    }

    /**
     * The "13" branch shows only the display name; the fee area is hidden instead of filled, and
     * the regular views are restored.
     */
    private fun setSepaDetailsOnPaymentMethodView(modelPaymentMethod: Any?) {
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(
            CommonUtilityHelper.getCardDisplayName(
                context!!,
                modelPaymentMethod
            )
        )
        mBinder.incMakeAPayment?.edtPaymentMethod?.hideConvenienceFeeView()
        visibleViewWhenMoneyGramNotSelected()
    }

    /**
     * The list callbacks only restore accessibility to the form; they change no payment state.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        mBinder.incMakeAPayment?.svMakePayment?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS


    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {

        mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

    }

    /**
     * Hides the note, the promise, the button, the duplicate and the donation rows, so this method
     * type has no make-payment button; the account details or the create-account view takes their
     * place.
     */
    fun hideViewWhenMoneyGramSelected(selectedPaymentMethodResponse: PaymentMethodResponseModel) {
        mBinder.incMakeAPayment?.edtPaymentNote?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.viewPromiseToPay?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.btnMakePayment?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.viewAgreeToDuplicate?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.viewCharitableDonation?.setVisibility(View.GONE)
        visibleMoneyGramDetailOrCreateAccountView(selectedPaymentMethodResponse)

    }

    /**
     * Re-applies the settings rules instead of forcing everything visible, so the note, the
     * promise and the donation rows follow mPaymentSettings again.
     */
    private fun visibleViewWhenMoneyGramNotSelected() {
        initPaymentNoteView()
        initPromiseToPayView()
        mBinder.incMakeAPayment?.btnMakePayment?.setVisibility(View.VISIBLE)
        initCharitableDonationView()
        hideMoneyGramDetailView()
    }

    /**
     * An existing account shows its details and hides the create view; otherwise the
     * create-account view is shown with its button enabled.
     */
    fun visibleMoneyGramDetailOrCreateAccountView(selectedPaymentMethodResponse: PaymentMethodResponseModel) {
        if (mMakePaymentViewModel != null && mMakePaymentViewModel!!.isMoneyGramCreated(
                selectedPaymentMethodResponse
            )
        ) {
            mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.setVisibility(
                View.VISIBLE
            )
            mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.setVisibility(
                View.GONE
            )
            selectedPaymentMethodResponse.moneyGramResponseModel?.moneygramAccount?.let {
                setMoneyGramDetailsToView(
                    it
                )
            }
            // The Spanish instruction text is set and shown only when the ViewModel asks for it;
            // when it does not, that view is not touched here.
            val isSpanishPaymentInstruction = mMakePaymentViewModel?.shouldShowSpanishMoneyGramInstruction(
                selectedPaymentMethodResponse.moneyGramResponseModel
            ) ?: false
            if (isSpanishPaymentInstruction) {
                mBinder.incMakeAPayment.incMoneyGramDetailView?.txtViewMoneygramInstructionsSpanish?.text =
                    "Instrucciones de Moneygram"
                mBinder.incMakeAPayment.incMoneyGramDetailView?.txtViewMoneygramInstructionsSpanish?.setVisibility(
                    isSpanishPaymentInstruction
                )
            }
        } else {
            mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.setVisibility(
                View.GONE
            )
            mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.setVisibility(
                View.VISIBLE
            )
            mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.btnCreateFreeAccount?.setEnabled(
                true
            )

        }

    }

    /**
     * Hides both account views; called whenever a method of another type is shown.
     */
    fun hideMoneyGramDetailView() {
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.visibility =
            View.GONE
        mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.visibility =
            View.GONE
    }

    /**
     * Names and account number are trimmed before display; null values leave the text views empty.
     */
    fun setMoneyGramDetailsToView(moneygramAccount: MoneygramAccount) {
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.txtFirstNameValue?.text =
            moneygramAccount.customerFirstName?.trim()
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.txtLastNameValue?.text =
            moneygramAccount.customerLastName?.trim()
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.txtAccountNumberValue?.text =
            moneygramAccount.moneygramAccountNumber?.trim()
    }

    /**
     * Switches from the create-account view to the detail view once the create call returns an
     * account.
     */
    fun setMoneyGramDataWhenCreateMoneyGramApiReturnData(moneygramAccount: MoneygramAccount) {
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.visibility =
            View.VISIBLE
        mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.visibility =
            View.GONE
        setMoneyGramDetailsToView(moneygramAccount)
    }

    /**
     * Creates the account through the ViewModel; a success fills the detail view, a network error
     * shows its message and any other result shows the generic server error.
     */
    fun onCreateFreeAccountButtonClick() {
        mMakePaymentViewModel?.createMoneyGramAccountApi()?.observe(this) { result ->
            when (result) {
                is MoneyGramResponse -> {
                    setMoneyGramDataWhenCreateMoneyGramApiReturnData(result.moneygramAccount!!)
                }
                is NetworkErrorModel -> {
                    showErrorBanner(result.strMessage)
                }
                else -> {
                    showErrorBanner(context?.getString(R.string.unableToConnectToServer))
                }
            }
        }
    }

    /**
     * Navigates back first, then runs the callback shared through the companion object, which only
     * the checklist newInstance sets.
     */
    fun onBackPress() {
        navigateToBackFragment()
        backpressCallback?.invoke()
    }

    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * strTag is read as a Boolean: true means a custom amount, false means the total. With true
     * and strData "75", the fixed field shows the custom amount label followed by 75 formatted for
     * the currency, and mPaymentAmount becomes "75".
     */
    override fun onPaymentAmountSelectionClickListener(
        strTag: Any,
        strData: Any?,
        paymentAmountSelectedFor: Int?
    ) {
        enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

        mBinder.incMakeAPayment?.svMakePayment?.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment?.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        // The duplicate view (and with it the error banner) and the promise row are hidden before
        // being checked again, because both belong to the previous amount.
        showOrHideAgreesToDuplicateView(false)
        showOrPromiseToPayView(false)
        mIsPaymentMethodValidated = false

        // The fee is cleared and the method field reset only when that field is not showing the
        // error text.
        val paymentMethodText = mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text
        if (paymentMethodText != null && !paymentMethodText.equals(
                resources.getString(
                    R.string.baseEditTextError
                )
            )
        ) {
            clearConvenienceFee()
            activity?.resources?.getString(R.string.paymentMethod)
                ?.let { paymentMethodHint ->
                    mBinder.incMakeAPayment?.edtPaymentMethod?.setNormalState(paymentMethodHint)
                }
        }
        if (strTag as Boolean) {
            mBinder.incMakeAPayment?.edtPaymentAmount?.setData(
                (activity?.getString(R.string.customAmount)
                    .toString() + "" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strData.toString(), context
                ))
            )
            mPaymentAmount = strData.toString()
            disablePaymentMethod()
        } else {
            mBinder.incMakeAPayment?.edtPaymentAmount?.setData(
                (activity?.getString(R.string.strtotalBalance)
                    .toString() + "" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strData.toString(), context
                ))
            )
            mPaymentAmount = strData.toString()
            disablePaymentMethod()
        }
        // The total is recomputed after the fee was cleared, the old CVV is dropped, and the
        // promise row is checked against the new amount.
        setEstimatedCharges(mPaymentAmount)
        resetAndHideCvvField()
        initPromiseToPayView()
    }

    /**
     * Cancelling the amount selection only gives accessibility back to the form; the amount and
     * method stay as they were.
     */
    override fun onCancel() {
        mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * shouldHideLoadingView is captured by the observer. It turns false when the ViewModel asks
     * for the scheduled-payments call, whose observer then builds the UI instead, so
     * initUiAfterApiResponse runs once and only after all data is loaded. With no network an alert
     * is shown and no call is made.
     */
    private fun getLeaseBalanceDetailsAPI() {
        var shouldHideLoadingView = true
        try {
            activity?: return

            if (ConnectivityManager.isNetworkAvailable(activity!!)) {
                mMakePaymentViewModel?.requestLeaseBalanceAPICall(PreferenceHelper.leaseId)
                    ?.observe(this, Observer { result ->
                        mBinder.estimatedChargesMakeApayment.getpbarEstimatedPaymentAmountDotProgress()?.visibility =
                            View.GONE
                        when (result) {
                            is LeaseBalance -> {
                                mLeaseBalanceModel = result
                                // A total that is not a valid string becomes "0", so
                                // initPaymentAmountView takes the free-entry path.
                                if (result.totalBalance.isValidString()) {
                                    setEstimatedChargesUponReceivingLeaseBalanceApiResponse(
                                        mLeaseBalanceModel
                                    )
                                } else {
                                    mLeaseBalanceModel = mLeaseBalanceModel ?: LeaseBalance()
                                    mLeaseBalanceModel?.totalBalance = ZERO
                                }
                                mMakePaymentViewModel?.let { _makePaymentViewModel ->
                                    if (_makePaymentViewModel.returnTrueIfNeedToCallSchedulePaymentListWithSettingsApi(
                                            mPaymentSettings
                                        )
                                    ) {
                                        shouldHideLoadingView = false
                                        callSchedulePaymentListWithSettingsApi()
                                    }
                                }
                            }
                            is NetworkErrorModel -> {
                                // A message other than the API error text is preferred when
                                // present; otherwise the printable API error is shown.
                                if (TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(result.printableText)
                                } else {
                                    showErrorBanner(result.strErrorMessageOtherThanApiError)
                                }
                            }
                        }
                        // The UI is also built after a network error, with mLeaseBalanceModel left
                        // as it was (null on first load), so the amount fields are not set up.
                        if (shouldHideLoadingView) {
                            hideLoadingView()
                            initUiAfterApiResponse()
                        }
                    })
            } else {
                CommonUtilityHelper.displayAlert(
                    activity!!,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Returns early when the binding is not ready or the amount is not a valid string, so the
     * header keeps its previous total. For example "100", fee "2.50" and donation "10" are each
     * normalised by getValidAmount and summed by the ViewModel into the header text.
     */
    fun setEstimatedCharges(paymentAmount: String?) {
        try {
            if (!::mBinder.isInitialized) return
            if (!paymentAmount.isValidString()) return
            val validEnteredAmount = mMakePaymentViewModel?.getValidAmount(paymentAmount)
            val validConvenienceFees = mMakePaymentViewModel?.getValidAmount(mConvenienceFee)
            val validDonationAmount = mMakePaymentViewModel?.getValidAmount(mDonationAmount)

            val final = mMakePaymentViewModel
                ?.doSummationOfEnteredAmountConvenienceFeesAndDonationAmount(
                    validEnteredAmount, validConvenienceFees, validDonationAmount
                )

            mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount?.text = final

        } catch (e: Exception) {
        }
    }

    /**
     * Shows the instruction dialog anchored to the root layout; the Spanish variant below only
     * adds the true flag.
     */
    fun onMoneyGramInstructionClick() {
        activity?.let { activity ->
            activity.supportFragmentManager?.let { fragmentManager ->
                MoneyGramInstructionDialogFragment.getInstructionDialogFragmentInstance(
                    mBinder.clMakeAPayment
                )?.showMoneyGramInstructionDialog(fragmentManager)
            }
        }
    }
    fun onSpanishMoneyGramInstructionClick() {
        activity?.let { activity ->
            activity.supportFragmentManager?.let { fragmentManager ->
                MoneyGramInstructionDialogFragment.getInstructionDialogFragmentInstance(
                    mBinder.clMakeAPayment, true
                )?.showMoneyGramInstructionDialog(fragmentManager)
            }
        }
    }
    /**
     * getPaymentSummaryData runs first because it sets mTotalPaymentAmount and mPaymentDate, which
     * are used right after. The ViewModel receives both method models, and the request is built at
     * navigation time from the current form state. The summary screen reports failures back
     * through the lambda, and only a NetworkErrorModel is handled there.
     */
    private fun navigateToPaymentSummaryScreen() {
        try {
            if (activity == null) return
            hideErrorBanner()
            hideRelinkErrorBanner()
            val paymentSummaryModels = getPaymentSummaryData()

            mMakePaymentViewModel?.setPaymentMethodObject(
                mPaymentMethodResponseModel,
                mNewPaymentMethodRequestAndResponseModel)


            (activity as DashBoardActivity).replaceFragment(
                R.id.flMakePaymentSummary, /*new fragment container id*/PaymentSummaryFragment.newInstance(
                    mPaymentSettings,
                    mTotalPaymentAmount,
                    mStrPaymentNote, prepareMakeAPaymentRequestModel(),
                    mPaymentSummaryList = paymentSummaryModels, mPaymentMethod = mPaymentMethod, mLastPaymentDetailItem = mLastPaymentDetailItemList
                ) { data ->
                    if (data == null || data !is NetworkErrorModel) return@newInstance
                    // Closes the processing dialog, then picks exactly one banner: relink, local
                    // message, the OFAC rule or the plain API error, or the duplicate prompt.
                    dismissLoadingDialogWhenErrorOccured()

                    if (mMakePaymentViewModel?.shouldShowRelinkBanner(data) == true) {
                        // The relink banner replaces the error banner; touching it starts the
                        // relink flow with mRelinkPaymentMethodId.
                        hideErrorBanner()
                        showRelinkErrorBanner(data.strMessage)
                    } else if (data.strErrorMessageOtherThanApiError.isBlank().not()) {
                        showErrorBanner(data.strErrorMessageOtherThanApiError)
                    } else if (data.strCode != AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE
                        && data.strCode != AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT
                    ) {
                        // An OFAC error also blocks the next button
                        mMakePaymentViewModel?.checkOFACErrorAndReturnMessage(data)?.let { ofacResult ->
                            if (ofacResult.first) {
                                // This result also disables the button until initPaymentMethodView
                                // enables it again on the next method tap.
                                showErrorBanner(ofacResult.second)
                                enableDisableMakeAPaymentNextButton(false)
                            } else {
                                showErrorBanner(data.printableText)
                            }
                        } ?: showErrorBanner(data.printableText)
                    } else {
                        // A duplicate error reveals the checkbox, so on the next attempt
                        // validateAllFields requires it and sets agreesToDuplicate.
                        showOrHideAgreesToDuplicateView(true)
                        showErrorBanner(data.printableText)
                    }
                }, true, true
            )
        } catch (e: java.lang.Exception) {
        }
    }

    // Builds the make-payment request from the selected payment method, amount and form state.
    private fun prepareMakeAPaymentRequestModel(): MakeAPaymentRequestAndResponseModel {

        // The terms and fee flags are always true and the acceptance time is the moment the
        // request is built; promiseToPay follows the row's visibility, not the checkbox.
        mRequestModel = MakeAPaymentRequestAndResponseModel()

        mRequestModel?.agreesToTerms = true
        mRequestModel?.agreesToFees = true
        mRequestModel?.termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
        mRequestModel?.agreesToDuplicate = mIsAgreeToDuplicate

        mRequestModel?.promiseToPay = mBinder.incMakeAPayment.viewPromiseToPay.isVisible

        mRequestModel?.paymentMemo =
            mBinder.incMakeAPayment.edtPaymentNote.edtBase?.text.toString()
        mRequestModel?.unitNumber = mStrUnitNumber

        //Fill up payment object list
        val paymentAmountsList = arrayListOf<PaymentAmountModel?>()
        // A single amount entry with merchantAccountId 0: for mPaymentAmount "80" the list is one
        // item with amount "80", and paymentAmount is also "80".
        val paymentAmountModel = PaymentAmountModel()
        paymentAmountModel.amount = mPaymentAmount
        paymentAmountModel.merchantAccountId = 0
        paymentAmountsList.add(paymentAmountModel)

        mRequestModel?.paymentAmounts = paymentAmountsList
        mRequestModel?.paymentAmount = paymentAmountModel.amount

        // A newly entered method wins over a saved one. Its storage and wallet flags are passed
        // on, and the info block is chosen by paymentMethodType: card, the echeck and pad types
        // (both sending bankInfo), or sepa; any other type sends none.
        if (mNewPaymentMethodRequestAndResponseModel != null) {
            mRequestModel?.customerPaymentAccountId = mNewPaymentMethodRequestAndResponseModel?.id
            mRequestModel?.isPaymentMethodRequiredToStore =
                mNewPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore
            mRequestModel?.saveToWallet = mNewPaymentMethodRequestAndResponseModel?.save_to_wallet

            mRequestModel?.paymentTypeId = mNewPaymentMethodRequestAndResponseModel?.paymentTypeId
            mRequestModel?.cardTypeId = mNewPaymentMethodRequestAndResponseModel?.cardTypeIdValue
            mRequestModel?.nickname = mNewPaymentMethodRequestAndResponseModel?.nickname
            when (mNewPaymentMethodRequestAndResponseModel?.paymentMethodType) {
                "payment_method_card" -> {
                    mRequestModel?.cardInfo =
                        mNewPaymentMethodRequestAndResponseModel?.cardInfo
                }

                "payment_method_echeck", "payment_method_pad" -> {
                    mRequestModel?.bankInfo =
                        mNewPaymentMethodRequestAndResponseModel?.bankInfo
                }

                "payment_method_sepa" -> {
                    mRequestModel?.sepaInfo =
                        mNewPaymentMethodRequestAndResponseModel?.sepaInfo
                }
            }
            mRequestModel?.paymentMethodScreening =
                mNewPaymentMethodRequestAndResponseModel?.paymentMethodScreeningResponseModel

        } else if (mPaymentMethodResponseModel != null)
        {
            // A saved method is never stored again, a blank nickname is sent as "", and only the
            // first non-null of bankInfo, cardInfo and sepaInfo is copied.
            mRequestModel?.customerPaymentAccountId = mPaymentMethodResponseModel?.id
            mRequestModel?.isPaymentMethodRequiredToStore = false
            mRequestModel?.saveToWallet = false

            mRequestModel?.paymentTypeId = mPaymentMethodResponseModel?.paymentTypeId
            mRequestModel?.cardTypeId = mPaymentMethodResponseModel?.cardTypeIdValue

            if (TextUtils.isEmpty(mPaymentMethodResponseModel?.nickname)) {
                mRequestModel?.nickname = ""
            } else {
                mRequestModel?.nickname = mPaymentMethodResponseModel?.nickname
            }

            if (mPaymentMethodResponseModel?.bankInfo != null) {
                mRequestModel?.bankInfo = mPaymentMethodResponseModel?.bankInfo
            } else if (mPaymentMethodResponseModel?.cardInfo != null) {
                mRequestModel?.cardInfo = mPaymentMethodResponseModel?.cardInfo
            } else if (mPaymentMethodResponseModel?.sepaInfo != null) {
                mRequestModel?.sepaInfo = mPaymentMethodResponseModel?.sepaInfo
            }
            mRequestModel?.paymentMethodScreening =
                mPaymentMethodResponseModel?.paymentMethodScreening
        }

        // Read from the CVV field even when it is hidden; resetAndHideCvvField empties it on each
        // method or amount change, so a hidden field normally contributes empty text.
        mRequestModel?.cvvCode =
            mBinder.incMakeAPayment.let { layoutBinding ->
                layoutBinding?.edtCvvCode.let { editText ->
                    editText?.getTextFromBaseEditText()
                }
            }

        // The donation and charity are attached only when valid, so a request without a chosen
        // charity leaves both unset.
        if (mDonationAmount.isValidString()) {
            mRequestModel?.donationAmount = mDonationAmount
        }

        if (mCharityId.isValidString()) {
            mRequestModel?.charityId = mCharityId
        }
        return mRequestModel!!
    }

    /**
     * This method is used to validate all field
     * return Boolean true if all field is valid else false.
     */
    private fun validateAllFields(): Boolean {
        var isValid = true
        //Unit Number validation
        mStrUnitNumber = mBinder.incMakeAPayment.edtUnitNumber.getTextFromBaseEditText()
        mPaymentUnitNumber= mStrUnitNumber
        if (mPaymentSettings?.showUnitNumber == true
            &&  TextUtils.isEmpty(mStrUnitNumber)
        ) {
            mBinder.incMakeAPayment.edtUnitNumber.setOptionalFieldRequired(true)
            mBinder.incMakeAPayment.edtUnitNumber.setErrorState()
            isValid = false
        }

        if (TextUtils.isEmpty(mPaymentAmount) || mPaymentAmount.equals(DEFAULT_AMOUNT)
            || mPaymentAmount.equals(ZERO)) {
            //  if in view payment amount is showing as 0.00 then remove the error view
            if (mLeaseBalanceModel?.totalBalance != DEFAULT_AMOUNT) {
                // The error goes to whichever amount field is visible; for example an empty amount
                // with the custom field visible and total "-10.00" marks the custom field. If
                // neither field is visible, this check does not fail.
                when {
                    (mBinder.incMakeAPayment?.edtCustomPaymentAmount?.visibility == View.VISIBLE) -> {
                        mBinder.incMakeAPayment?.edtCustomPaymentAmount?.setErrorStatePaymentAmountView()
                        isValid = false
                    }
                    (mBinder.incMakeAPayment?.edtPaymentAmount?.visibility == View.VISIBLE) -> {
                        mBinder.incMakeAPayment?.edtPaymentAmount?.setErrorState()
                        isValid = false
                    }
                }
            }
        }else{
            // A real amount re-evaluates the promise row so the promise check below sees its
            // current visibility.
            initPromiseToPayView();
        }


        // Cleared by every amount change, so an edited amount always needs a new method choice.
        if (!mIsPaymentMethodValidated) {
            mBinder.incMakeAPayment.edtPaymentMethod?.setErrorState()
            isValid = false
        }

        // The checkbox is required only while the view is visible, which happens only after a
        // duplicate error; its state is copied into mIsAgreeToDuplicate for both request builders.
        if (mBinder.incMakeAPayment.viewAgreeToDuplicate.visibility == View.VISIBLE) {
            if (mBinder.incMakeAPayment.viewAgreeToDuplicate.chkID?.isChecked!!)
                mIsAgreeToDuplicate = true
            else {
                mBinder.incMakeAPayment.viewAgreeToDuplicate.setIsRequired(true)
                mBinder.incMakeAPayment.viewAgreeToDuplicate.validateComponent(true)
                isValid = false
                mIsAgreeToDuplicate = false
            }
        }

        // get payment note
        mStrPaymentNote = mBinder.incMakeAPayment.edtPaymentNote.getTextFromBaseEditText()

        // Promise to pay validation
        if (mPaymentSettings?.promiseToPayRequired == true) {
            // Uses the same condition that shows the promise row, so the checkbox is required
            // exactly when the row is expected to be on screen.
            if (isEnteredAmountLessThanTotalAmount()) {
                if (!mBinder.incMakeAPayment.viewPromiseToPay.chkID?.isChecked!!) {
                    mBinder.incMakeAPayment.viewPromiseToPay.setIsRequired(true)
                    mBinder.incMakeAPayment.viewPromiseToPay.validateComponent(true)
                    isValid = false
                }
            }
        }

        // The CVV is checked only while the field is visible, which is set by
        // visibleSecurityCodeWhenInternationalCCPayment.
        if (mBinder.incMakeAPayment?.edtCvvCode?.visibility == View.VISIBLE) {
            if (!mBinder.incMakeAPayment?.edtCvvCode?.isSecureFieldValid()!!) {
                mBinder.incMakeAPayment?.edtCvvCode?.setErrorState()
                isValid = false
            }
        }
        return isValid
    }


    /**
     * isEnteredAmountLessThanTotalAmount check
     * if entered amt is less then total amt
     * return true else return false
     */
    private fun isEnteredAmountLessThanTotalAmount() = try {
        // Any missing piece (no ViewModel, no lease total, no context) throws and gives false, so
        // without a lease model (the checklist path) promise-to-pay never applies. Amount "50"
        // against total "120" gives true.
        mMakePaymentViewModel?.isEnteredAmountLessThanTotalAmount(
            mPaymentAmount,
            mLeaseBalanceModel?.totalBalance!!,
            context!!
        )!!
    } catch (e: Exception) {
        false
    }


    /***
     * This is used to dismiss Loading dialog when error occured in APIs
     */
    fun dismissLoadingDialogWhenErrorOccured() {
        // Marks that an API failed and closes the processing dialog through the activity.
        isErrorOccureInAPI = true
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
        mBinder.incMakeAPayment.svMakePayment.smoothScrollBy(
            0,
            0
        )
    }

    /**
     * init Agrees To Duplicate OnClick
     */
    private fun initAgreesToDuplicate() {
        mBinder.incMakeAPayment.viewAgreeToDuplicate.chkID?.setOnClickListener {
        }
    }

    /**
     * this method is used to show or hide Agrees To
     * Duplicate view
     */
    fun showOrHideAgreesToDuplicateView(shouldShow: Boolean) {
        // Hiding the duplicate view also hides the error banner, so clearing the duplicate state
        // clears its message too.
        if (shouldShow) {
            mBinder.incMakeAPayment.viewAgreeToDuplicate.visibility = View.VISIBLE
        } else {
            hideErrorBanner()
            mBinder.incMakeAPayment.viewAgreeToDuplicate.visibility = View.GONE
        }
    }

    /**
     * this method is used to show or hide promise
     * to pay view
     */
    fun showOrPromiseToPayView(shouldShow: Boolean) {
        if (shouldShow) {
            mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.VISIBLE
        } else {
            mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.GONE
        }
    }

    /**
     * this methos is used to show error banner
     */
    fun showErrorBanner(strError: String?) {
        mBinder.incMakeAPayment.incErrorBanner.showBanner(strError)
    }

    /**
     * this methos is used to hide error banner
     */
    fun hideErrorBanner() {
        mBinder.incMakeAPayment.incErrorBanner.hideBanner()
    }

    /**
     * this method is used to set Convenience Fee
     * Amount on view
     */
    private fun setConvenienceFeeOnView(strConvenienceFee: String?) {
        // A blank fee or a detached fragment does nothing, so the header and fee line keep their
        // old values.
        if (!strConvenienceFee.isNullOrBlank() && context != null) {
            setEstimatedCharges(mPaymentAmount)
            mBinder.estimatedChargesMakeApayment.setConvenienceFeeForOneTimePayment(
                strConvenienceFee
            )
        }
    }

    /**
     * this method is used to set accessibility for all component on page
     * IMP android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES and
     * android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
     */
    internal fun enableOrDisableAllComponent(important: Int) {
        // Applies the given importance to the form's components through the helper; called with NO
        // while a child screen covers the form and with YES when it closes.
        MakePaymentAccessibilityHelper.setAccessibilityForImportanceToMakePaymentView(
            mBinder,
            important
        )
    }

    /**
     * this method is used to hide or show the action bar
     */
    fun removeViews(shouldHideView: Boolean) {
        // Only the action bar is toggled; the check on the header binding only guards the access.
        if (mBinder.estimatedChargesMakeApayment != null && mBinder.actionBarMakeAPayment != null) {
            if (shouldHideView) {
                mBinder.actionBarMakeAPayment.visibility = View.GONE
            } else {
                mBinder.actionBarMakeAPayment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This methos is used to create instance of PlaidHelper
     */
    private fun createPlaidInstance() {
        // Built with this fragment as both owner and link callback, the stored ids and the profile
        // from LiveDataHolder; missing profile fields are passed as null.
        val profileData = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                profileData?.emailAddress,
                profileData?.userLegalName,
                profileData?.userPhoneNumber
            )
            .build()
    }



    /**
     * This is used to set callback on relink view
     */
    private fun setRelinkViewCallbacks() {
        // Only ACTION_DOWN starts the relink. Returning true consumes every touch event, so the
        // banner's own click handling never runs. Nothing happens while mRelinkPaymentMethodId is
        // null or blank.
        mBinder.incMakeAPayment.relinkBanner.relinkAccountView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (mRelinkPaymentMethodId?.isNullOrBlank() == false) {
                    hideErrorBanner()
                    callRelinkOrMicroDepositTokenAPI(mRelinkPaymentMethodId!!)
                }
            }
            true
        }
    }

    /**
     * Shows the processing dialog over the dashboard root layout; hideProgressDialog and
     * dismissLoadingDialogWhenErrorOccured close it through the activity.
     */
    private fun initializeProgressDialog() {
        ProcessingDialogFragment.getProcessingDialogFragmentInstance(getString(R.string.loadingProgressDialog), (activity as DashBoardActivity).getRootLayout(), this)
            ?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
    }

    fun hideProgressDialog() = (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()

    /**
     * Requests a link token with the "tag_relink" tag under a processing dialog. Any response
     * first closes the dialog and clears the banner; a token is then passed to launchWithAuth, and
     * the result comes back through onLinkSuccess with mShouldMakePaymentUsingIBT not true, which
     * saves the relinked item.
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId:String?){
        if(activity == null){
            return
        }
        if(paymentMethodId == null){
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strProgressMsg = getString(R.string.loadingProgressDialog)
            val rootlayout = (activity as DashBoardActivity).getRootLayout()
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(strProgressMsg, rootlayout, this)?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            val apiCall = mMakePaymentViewModel?.callRelinkOrMicroDepositTokenAPI(paymentMethodId,"tag_relink")
            apiCall?.observe(this){
                dismissLoadingDialogWhenErrorOccured()
                hideErrorBanner()
                if (it is LinkTokenResponseModel){
                    try {
                        mPlaidHelper?.launchWithAuth(it.getLinkTokenString())
                    } catch (e: Exception) {
                        e.message?.let { it1 -> printLoge(it1) }
                    }
                }else if (it is NetworkErrorModel){
                    showErrorBanner(it.printableText)
                }
            }
        } else {
            //If no internet
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * PlaidHelper receives every activity result; a result it does not handle is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val bReturn = mPlaidHelper?.onActivityResult(requestCode, resultCode, data)
        if (bReturn == false){
            printLoge("myPlaidResultHandler Not handled")
        }
    }
    /**
     * A null item, such as when the ViewModel could not parse the link result, returns without any
     * message. A network error keeps the relink id so the banner can be tried again; any other
     * answer closes the dialog, clears the id and hides the relink banner.
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem:CustomerPlaidItem?){
        if(activity == null){
            return
        }
        if(customerPlaidItem == null){
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            val strProgressMsg = getString(R.string.loadingProgressDialog)
            val rootlayout = (activity as DashBoardActivity).getRootLayout()
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(strProgressMsg, rootlayout, this)?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            val apiCall = mMakePaymentViewModel?.savePlaidItemForRelink(customerPlaidItem)
            apiCall?.observe(this){
                hideErrorBanner()
                if (it is NetworkErrorModel){
                    dismissLoadingDialogWhenErrorOccured()
                    showErrorBanner(it.printableText)
                }else if (it is CustomerPlaidItemResponseModel){
                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.lblAccountSuccessfullyRelinked))
                    // Clearing the id stops the banner's touch handler until a "4" method sets a
                    // new id.
                    mRelinkPaymentMethodId = null
                    hideRelinkErrorBanner()
                }else{
                    (activity as BaseActivity).dismissLoadingDialogFragment()
                    mRelinkPaymentMethodId = null
                    hideRelinkErrorBanner()
                }
            }
        } else {
            //If no internet
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * During a transfer payment a success means the payment went through: the stored payment id
     * and the cached API data are cleared, then the confirmation screen opens. In any other state
     * the result is parsed as a relinked item and saved.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        println("onLinkSuccess")
        if(mShouldMakePaymentUsingIBT == true){
            clearIBTPaymentIdFromPreference()
            ApiDebounceAndCacheHelper.clearCacheDataAfterSuccessfulPayment()
            navigateToPaymentConfirmationScreenForIBTWorlfow()
        }else{
            callSaveCustomerPlaidItemForRelink(mMakePaymentViewModel?.parseRelinkedPlaidItemData(linkSuccess))
        }

    }

    /**
     * Cancelling Link during a transfer payment cancels the initiated payment; outside a transfer
     * nothing happens.
     */
    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
        println("onLinkCancelled")
        if(mShouldMakePaymentUsingIBT == true){
            callCancelIBTPaymentApi()
        }
    }

    /**
     * Exit also cancels a transfer payment, and any non-blank error text is shown in the banner
     * regardless of the flow.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if(mShouldMakePaymentUsingIBT == true){
            callCancelIBTPaymentApi()
        }
        if(!errorString.isNullOrBlank()){
            showErrorBanner(strError = errorString)
        }

    }


    /**
     * Shows the server message when it is valid, otherwise the default relink message string.
     */
    private fun showRelinkErrorBanner(strMessage:String?) {
        if (strMessage.isValidString()) {
            mBinder.incMakeAPayment.relinkBanner.setRelinkAccountMessage(strMessage.orEmpty())
            mBinder.incMakeAPayment.relinkBanner.setVisibility(true)
        } else {
            mBinder.incMakeAPayment.relinkBanner.setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)
            mBinder.incMakeAPayment.relinkBanner.setVisibility(true)
        }
    }

    private fun hideRelinkErrorBanner() {
        mBinder.incMakeAPayment.relinkBanner.setVisibility(false)
    }

    /**
     * The first argument, which onDataSent fills with paymentMethodId, chooses the branch. The CVV
     * reset, terms text and donation row are refreshed first. Most branches then set
     * mPaymentMethod, the summary label pair and the field display. "16" and "17" only set the
     * display name, since the button sends them to the validate API and not to the summary. "4"
     * also records the relink id, and "10" needs a saved model with its response data.
     */
    private fun setDataOnPaymentMethodView(
        strPaymentType: String?,
        modelBankInfo: BankInfo?,
        modelCardInfo: CardInfo?,
        modelSepaInfo: SepaInfo?,
        selectedMoneyGramResponseModel: MoneyGramResponseModel?,
        modelPaymentMethod: Any?,
        strConvenienceFee: String?
    ) {
        try {
            resetAndHideCvvField()
            mBinder.incMakeAPayment?.let {
                it.txtPaymentSummaryTerms?.visibility = View.VISIBLE
            }

            initCharitableDonationView()

            when (strPaymentType) {
                "5", "6", "7", "8" -> {
                    if (modelCardInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setCardDetailsOnPaymentMethodView(
                                modelPaymentMethod,
                                strConvenienceFee.toString()
                            )
                        }
                        mIsPaymentMethodCard = true
                    }
                }

                "4" -> {
                    if (modelBankInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        setEheckDetailsOnPaymentMethodView(
                            modelBankInfo,
                            strConvenienceFee.toString()
                        )
                        mRelinkPaymentMethodId = selectedPaymentMethodResponse?.id
                    }
                }

                "13" -> {
                    if (modelSepaInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setSepaDetailsOnPaymentMethodView(modelPaymentMethod)
                        }
                    }
                }

                "10" -> {
                    if (selectedMoneyGramResponseModel != null && modelPaymentMethod is PaymentMethodResponseModel) {
                        setMoneyGramDetailsOnPaymentMethodView(modelPaymentMethod)
                    }
                }

                "17" -> {
                    modelPaymentMethod?.let {
                        CommonUtilityHelper.getCardDisplayName(
                            context, modelPaymentMethod
                        )?.let { cardDisplayName ->
                            mBinder.incMakeAPayment.edtPaymentMethod.setData(cardDisplayName)
                        }
                    }
                }

                "16" -> {
                    modelPaymentMethod?.let {
                        CommonUtilityHelper.getCardDisplayName(
                            context, modelPaymentMethod
                        )?.let { cardDisplayName ->
                            mBinder.incMakeAPayment.edtPaymentMethod.setData(cardDisplayName)
                        }
                    }
                }

                "14" -> {
                    if (modelBankInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        setEheckDetailsOnPaymentMethodView(
                            modelBankInfo,
                            strConvenienceFee.toString()
                        )
                    }
                }
                "22" -> {
                    if (modelBankInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setBacsDetailsOnPaymentMethodView(
                                modelPaymentMethod,
                                strConvenienceFee.toString()
                            )
                        }
                    }
                }
                else -> {
                    //Set card details as default
                    if (modelCardInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setCardDetailsOnPaymentMethodView(
                                modelPaymentMethod,
                                strConvenienceFee.toString()
                            )
                        }

                        mIsPaymentMethodCard = true
                    }
                }
            }

            //Set Icon
            if (strPaymentType != null) {
                // The icon is chosen from the same id parsed as an Int; a value that is not a
                // number throws here and is printed, after the branch above has already updated
                // the display.
                val intPaymentType = strPaymentType.toInt()
                mBinder.incMakeAPayment.edtPaymentMethod.setRightIconForPaymentMethod(
                    intPaymentType,
                    modelCardInfo?.cardTypeIdValue
                )
            }
        } catch (exception: Exception) {
            println(exception.printStackTrace())
        }
    }

   /**
    * Needs mBinder and the ViewModel, so it runs first in init after onCreateView has set both. A
    * checklist item fixes the balance (empty becomes "0"), shows it as the estimated total,
    * relabels the header to move-in charges due and wires the balance details button.
    */
   private fun getArgumentCheckListModel() {
       try {
           //Check Current Screen is Check List or Not
           if (arguments != null) {
               if (requireArguments().containsKey(KEY_CHECK_LIST_ITEM)) {
                   mCheckListModel =
                       (arguments?.getSerializable(KEY_CHECK_LIST_ITEM) as ChecklistItem)
               }
           }

           //Manipulation of CheckListModel
           if (mCheckListModel != null) {
               mCheckListModel?.let {
                   mMakePaymentViewModel?.let { model ->
                       mIsCameFromCheckListItem = true
                       mCheckListBalance = model.getCheckListBalance(it)
                       mBinder.estimatedChargesMakeApayment.let { view ->
                           view.getpbarEstimatedPaymentAmountDotProgress()?.visibility =
                               View.GONE
                       }
                       if (mCheckListBalance == null || mCheckListBalance?.isEmpty() == true) {
                           mCheckListBalance = ZERO
                       }
                       setEstimatedCharges(mCheckListBalance.toString())

                       mBinder.estimatedChargesMakeApayment.let { view ->
                           view.autoPaymentsMonthlyEstimatedPayments?.text =
                               getString(R.string.move_in_charges_due)
                           view.setBalanceDetailButton {
                               // The details dialog is built from the item's summarized charges
                               // and the checklist balance each time the button is pressed.
                               val listBalanceDetails =
                                   CommonUtilityHelper.prepareBalanceDetailsListFromSummarizedChargesList(
                                       requireContext(), it.balanceDetailsSummarizedCharges,
                                       mCheckListBalance.toString()
                                   )
                               val balanceDetailsDialogFragment =
                                   DashboardBalanceDetailsDialogFragment.newInstance(listBalanceDetails)
                               fragmentManager?.beginTransaction()?.let { transaction ->
                                   balanceDetailsDialogFragment.showDialog(
                                       transaction, TAG_BALANCE_DETAILS, null, activity
                                   )
                               }
                           }
                       }
                   }
               }
           }
       } catch (ignored: Exception) {

       }
   }

    /**
     * Same order as initUiAfterApiResponse, but the amount comes from the checklist balance and
     * the checklist banner replaces the scheduled-payment warning.
     */
    fun initUiCheckListPayment() {
        initUnitNumberView()
        initPaymentAmountViewCheckListItem()
        initPaymentMethodView()
        initPaymentNoteView()
        initPromiseToPayView()
        initMakePaymentButtonView()
        initAgreesToDuplicate()
        initShowCheckListBanner()
    }

    /**
     * Initializes the payment amount view with the checklist balance.
     * This method shows the custom payment amount view with the checklist balance amount
     * and listens for changes to the entered amount.
     *
     */
    private fun initPaymentAmountViewCheckListItem() {
        // The formatted balance is set before the watcher is attached, so this first value does
        // not clear the fee or the validated flag, while mPaymentAmount keeps the raw balance
        // until the first edit.
        mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase?.setText(
            CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                mCheckListBalance.toString()
            )
        )
        mPaymentAmount = mCheckListBalance.toString()

        mBinder.incMakeAPayment.edtPaymentAmount.visibility = View.GONE
        mBinder.incMakeAPayment.edtCustomPaymentAmount.visibility = View.VISIBLE
// Unlike the lease-path watcher, this one always resets the method field to normal, even from its
// error state, and does not touch the CVV or the promise row.
mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase!!.addTextChangedListener(object : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        mPaymentAmount = mBinder.incMakeAPayment.edtCustomPaymentAmount.inputtedText

        if (!TextUtils.isEmpty(mPaymentAmount)) {
            mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount!!.visibility = View.VISIBLE
        }
        mBinder.incMakeAPayment.edtPaymentMethod.setNormalState(resources.getString(R.string.paymentMethod))

        // Same check as the lease path: fees and validation are reset only while this fragment is
        // the one in flMainDashboard.
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)
        if (fragment != null && fragment is MakePaymentFragment
        ) {
            clearConvenienceFee()
            setEstimatedCharges(mPaymentAmount)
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
        // The ViewModel decides both whether the banner shows and its label; when shown it uses
        // the blue info colours and no contact button.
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
        // Shows the CVV field only when the ViewModel reports an international payment; otherwise
        // it is hidden and validateAllFields skips it.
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
        // Emptying before hiding ensures a code typed for an earlier method is not sent with the
        // next request.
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

                // The unit row is added only when showUnitNumber is true: typed text is preferred
                // when the field is visible and valid, otherwise the stored unit number is used.
                var enteredUnitNumber = ""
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

                // The date is always taken fresh from the ViewModel at the moment the summary
                // opens.
                mPaymentDate = vm.getCurrentDateAndTimeForPaymentSummaryScreen().toString()
                mPaymentDate?.let {
                    if (vm.returnTrueIfIsValidString(it)) {
                        mPaymentDate = it
                    }
                }

                vm.returnTrueIfIsValidString(mPaymentAmount)

                // An invalid fee becomes "" in the sum. mTotalPaymentAmount adds the raw amount,
                // fee and donation, so "100", "2.50" and no donation give the ViewModel's sum of
                // 100 and 2.50.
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

                // Rows are added in a fixed order: unit, method, date, amount, fee, donation; the
                // unit, method, fee and donation rows are optional.
                if (vm.returnTrueIfIsValidString(enteredUnitNumber)) {
                    list.add(
                        PaymentSummaryModel(
                            getDynamicUnitTextForUnitNumberEditText(),
                            enteredUnitNumber
                        )
                    )
                }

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

                // A fee of "0.00", for instance after clearConvenienceFee, is not greater than
                // zero, so the fee row is left out.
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
        // Reached when the ViewModel is null or any step throws; the summary then gets an empty
        // list.
        return ArrayList()
    }

    /**
     * Returns the dynamic label text for the unit number field.
     *
     **/
    private fun getDynamicUnitTextForUnitNumberEditText(): String {
        // The label comes from the plural unit resource, with the sign-up hint as the fallback.
        return CommonUtilityHelper.getDynamicUnitText(
            context = context,
            dynamicResourceId = R.plurals.formatDynamicUnitNumber,
            defaultResourceId = R.string.signUpUnitNumberHint
        )
    }

    /**
     * Any response, including an error, hides loading and builds the UI; only a successful model
     * is stored for the warning banner. With no network nothing is called.
     */
    private fun callSchedulePaymentListWithSettingsApi() {
        context ?: return
        if (ConnectivityManager.isNetworkAvailable(context)) {
            mMakePaymentViewModel?.let {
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
     * The determinate loading view is shown in flMakePayment using the child fragment manager; a
     * null message shows nothing.
     */
    private fun showLoadingView(strLoadingMessage: String?) {
        try {
            activity ?: return
            strLoadingMessage?.let {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    containerId = R.id.flMakePayment,
                    fragmentTransaction = childFragmentManager.beginTransaction(),
                    strTitle = strLoadingMessage,
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
        } catch (ex: Exception) {
        }
    }

    private fun hideLoadingView() {
        try {
            activity ?: return
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (ex: Exception) {
        }
    }

    private fun setEstimatedChargesUponReceivingLeaseBalanceApiResponse(mLeaseBalanceModel: LeaseBalance?) {

        if(mLeaseBalanceModel == null){
            return
        }
        try {

            mBinder

        } catch (e: Exception) {
        }

    }

    /**
     * The warning needs the settings flag, a stored scheduled-payments model and valid text from
     * the ViewModel; it then uses the grey alert style with no contact button.
     */
    private fun initAndShowDisclaimerWarningBannerForFutureScheduleAutoPaymentsIfNeeded(){

            try {
                if (mPaymentSettings != null && mPaymentSettings!!.showScheduledPaymentWarningBooleanValue && mSchedulePaymentListWithSettingsModel != null) {

                    val strWarning = mMakePaymentViewModel?.getWarningTextInCaseAutoPaymentIsScheduledInFuture(mSchedulePaymentListWithSettingsModel!!, ApplicationClass.getInstance()?.dateTimeHelper).toString()

                    if(isValidString(strWarning)) {
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.visibility = View.VISIBLE
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.showBanner(strWarning)
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.hideContactUsButton()
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.setTextColor(R.color.colorBlack)
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.changeToAlertIcon()
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.changeBannerBackgroundColor(R.color.colorBannerBackgroundGrey)
                    }

                }

            } catch (e: Exception) {
            }

    }



    /**
     * Starts a refresh of payment accounts through the ViewModel; the result is not observed here.
     */
    private fun callRefreshPaymentAccountsApi() {
        if (context == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(context)) {
            mMakePaymentViewModel?.refreshPaymentAccounts()
        }
    }

    /**
     * The dialog's confirm callback starts the transfer by calling the payment initiation API.
     */
    private fun showInstantBankTransferDialog(){

        try {
            (activity as? DashBoardActivity)?.supportFragmentManager?.let { fragmentManager ->

                InstantBankTransferDialog().showInstantBankTransferDialog(fragmentManager) {

                    initInstantBankTransfer()
                }
            }
        } catch (e: Exception) {

        }

    }

    private fun initInstantBankTransfer(){
        callPaymentInitiationAPI()
    }

    /**
     * Starts the transfer chain: initiation, then a link token for the returned transfer payment
     * id, then launch through PlaidHelper. Each step shows a loading view and replaces any banner.
     * The payment id is kept in memory and in preferences so that a cancel or exit can cancel it.
     */
    private fun callPaymentInitiationAPI(){

        if (activity == null || mPaymentAmount == null) {
            return
        }

        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
            return
        }

        showLoadingView(resources.getString(R.string.lblInitiatingYourPayment))

        mMakePaymentViewModel?.callPaymentInitiationCreateRepository(mPaymentAmount, mStrPaymentNote.orEmpty())?.observe(this) {

            var strErrorData: String? = null

            (activity as BaseActivity).dismissLoadingFragment()
            hideErrorBanner()

            when (it) {
                is NetworkErrorModel -> {
                    strErrorData = it.printableText
                    showErrorBanner(strErrorData)
                }
                is PaymentInitiationResponseModel -> {

                    mIBTPaymentId = (it as PaymentInitiationResponseModel)?.paymentIdValue

                    callLinkTokenAPI(it.plaidPaymentIdValue)

                    saveIBTPaymentIdInSharedPreference(mIBTPaymentId)

                }
                else -> {}
            }
        }

    }

    /**
     * A blank transfer payment id returns silently. The flag is set before launching, so
     * onLinkSuccess, onLinkCancelled and onLinkExit treat the result as a payment; a launch
     * failure is reported as a non-fatal exception.
     */
    private fun callLinkTokenAPI(plaidPaymentIdValue: String?){

        if (activity == null || mPaymentAmount == null) {
            return
        }

        if (!isValidString(plaidPaymentIdValue)) {
            return
        }

        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
            return
        }

        showLoadingView(resources.getString(R.string.lblLaunchingPaymentInitiation))

        mMakePaymentViewModel?.callLinkTokenAPI(plaidPaymentIdValue)?.observe(this) {

            var strErrorData: String? = null

            (activity as BaseActivity).dismissLoadingFragment()
            hideErrorBanner()

            when (it) {
                is NetworkErrorModel -> {
                    strErrorData = it.printableText
                    showErrorBanner(strErrorData)
                }
                is LinkTokenResponseModel -> {
                    try {

                        mShouldMakePaymentUsingIBT = true

                        mPlaidHelper?.launchWithAuth(it.linkTokenString)
                    } catch (e: Exception) {
                        FirebaseHelper.throwNonFatalException(e)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Fills the confirmation model with the raw amount (empty if invalid), the current date, a
     * fixed method label, the stored unit number and the payment id when one exists. If anything
     * throws, the partly filled model is returned.
     */
    private fun getIBTPaymentConfirmationScreenData(): IBTPaymentConfirmationModel {

        val mIbtPaymentConfirmationModel = IBTPaymentConfirmationModel()

        try {

            mMakePaymentViewModel?.run {

                val strUnitNumber = PreferenceHelper.getUnitNumber().toString()
                val dateStr = getCurrentDateAndTimeForPaymentSummaryScreen()

                val dateStrWithoutTimeZone: String = dateStr
                val isEmptyString = !isValidString(dateStrWithoutTimeZone)

                val strPaymentAmount = if (!isValidString(mPaymentAmount)) "" else mPaymentAmount

                mIbtPaymentConfirmationModel.paymentAmount = strPaymentAmount.orEmpty()

                mIbtPaymentConfirmationModel.paymentDate = dateStr

                mIbtPaymentConfirmationModel.paymentMethod = "Instant Bank Transfer"

                mIbtPaymentConfirmationModel.unitNumber = strUnitNumber

                mIBTPaymentId?.let { paymentId ->
                    mIbtPaymentConfirmationModel.paymentId = paymentId
                }

                return mIbtPaymentConfirmationModel
            }

        } catch (e: Exception) {

        }

        return mIbtPaymentConfirmationModel
    }

    /**
     * Opens the confirmation screen with the transfer flow and no auth model; the checklist flag
     * goes along.
     */
    private fun navigateToPaymentConfirmationScreenForIBTWorlfow() {

        activity?.run {
            (this as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                PaymentConfirmationFragment.newInstance(null, mIsCameFromCheckListItem,
                    AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT,getIBTPaymentConfirmationScreenData()),
                true, true
            )
        }
    }

    /**
     * The validate request carries only three values: for amount "80" with the duplicate box
     * ticked and the promise row shown, it holds "80", true and true.
     */
    private fun prepareValidatePaymentsRequestModel(): ValidatePaymentRequestModel {

        val mValidatePaymentRequestModel = ValidatePaymentRequestModel()

        try {
            mValidatePaymentRequestModel.run {

                this.paymentAmount          = mPaymentAmount


                this.agreesToDuplicate      = mIsAgreeToDuplicate

                this.promiseToPay           = mBinder.incMakeAPayment.viewPromiseToPay.visibility == View.VISIBLE
            }
        } catch (e: Exception) {
        }

        return mValidatePaymentRequestModel

    }

    /**
     * The response is either a NetworkErrorModel or an Int status, and only 200 continues to the
     * next dialog. A duplicate error code reveals the checkbox as in the summary flow.
     */
    private fun callValidatePaymentsAPI(paymentMethodType: String){

        try {

            val mValidatePaymentRequestModel = prepareValidatePaymentsRequestModel()

            if (activity == null) {
                return
            }

            if (!ConnectivityManager.isNetworkAvailable(activity)) {
                CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
                return
            }

            showLoadingView(resources.getString(R.string.verifyingPayment))

            mMakePaymentViewModel?.callValidatePaymentsRepository(mValidatePaymentRequestModel)?.observe(this) {

                var strErrorData: String? = null

                (activity as BaseActivity).dismissLoadingFragment()
                hideErrorBanner()

                when (it) {
                    is NetworkErrorModel -> {

                        if(!it.strErrorMessageOtherThanApiError.isBlank()) {

                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }else{

                            if(it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE || it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT){

                                showOrHideAgreesToDuplicateView(true)
                                showErrorBanner(it.printableText)

                            }else {

                                strErrorData = it.printableText
                                showErrorBanner(strErrorData)

                            }
                        }
                    }
                    is Int -> {

                        if(it == 200){

                            // "16" is instant bank transfer, "17" is UnionPay
                            if(paymentMethodType == "16"){
                                showInstantBankTransferDialog()
                            }else if(paymentMethodType == "17"){
                                showUnionPayInstructionDialog(shouldShowUnionPayDisclaimer = false)
                            }
                        }

                    }
                    else -> {}
                }
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Cancels the instant bank transfer payment.
     */
    private fun callCancelIBTPaymentApi() {

        // Without a stored payment id nothing is cancelled; with no network the call is skipped
        // silently. The response only hides the loading view.
        if(!isValidString(mIBTPaymentId)) {
            return
        }

        try {

            if (context == null || !(ConnectivityManager.isNetworkAvailable(context))) {
                return
            }

            showLoadingView(getString(R.string.loading))

            mMakePaymentViewModel?.callCancelIBTPaymentApi(mIBTPaymentId)?.observe(this) {

                hideLoadingView()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Blank ids are not written, so an earlier stored id stays until
     * clearIBTPaymentIdFromPreference runs.
     */
    private fun saveIBTPaymentIdInSharedPreference(mIBTPaymentId: String?){

        if(!isValidString(mIBTPaymentId)) {
            return
        }

        PreferenceHelper.setIBTPaymentID(mIBTPaymentId.toString())
    }

    private fun clearIBTPaymentIdFromPreference(){
        PreferenceHelper.clearIBTPaymentId()
    }

    /**
     * Uses the settings in LiveDataHolder, not mPaymentSettings, so it can run before this
     * fragment's settings call returns. The HTML text is converted; empty text hides the view, and
     * with no stored settings the view is left unchanged.
     */
    private fun showOrHideCustomText(){
        try {

            if (LiveDataHolder.getInstance().paymentSettings == null) {
                return
            }

            val strHtmlCustomText = CommonUtilityHelper.getStringFromHtmlText(LiveDataHolder.getInstance().paymentSettings?.customText)

            if (!isStringNullOrEmpty(strHtmlCustomText)) {
                mBinder.incMakeAPayment?.txtCustomText?.text = strHtmlCustomText
                mBinder.incMakeAPayment?.txtCustomText?.visibility = View.VISIBLE
            } else {
                mBinder.incMakeAPayment?.txtCustomText?.visibility = View.GONE
            }

        } catch (e: Exception) {
        }
    }

    /**
     * The first call comes from the validate API with no disclaimer and the create response calls
     * it again with the disclaimer; each call replaces dialogUnionPay. SUCCESS starts the create
     * call, CANCEL does nothing and CLOSE goes to the ledger.
     */
    private fun showUnionPayInstructionDialog(shouldShowUnionPayDisclaimer: Boolean) {
        try {
            dialogUnionPay = UnionPayInstructionDialog()
            (activity as? DashBoardActivity)?.supportFragmentManager?.let { fragmentManager ->
                dialogUnionPay?.showUnionPayInstructionDialogDialog(
                    fragmentManager,
                    shouldShowUnionPayDisclaimer = shouldShowUnionPayDisclaimer
                ) {
                    if (it == AppConstants.SUCCESS) {
                        callUnionPayCreateAPI()
                    } else if (it == AppConstants.CANCEL) {
                        // nothing to do on cancel
                    } else if (it == AppConstants.CLOSE) {
                        try {
                            (activity as DashBoardActivity).navigateToLedger()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On success the instruction dialog is shown again with the disclaimer, the web view opens and
     * the payment id is stored for the confirmation screen. Errors are handled as in the validate
     * flow.
     */
    private fun callUnionPayCreateAPI() {
        try {
            if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
                showLoadingView(resources.getString(R.string.lblInitiatingYourPayment))
                mMakePaymentViewModel?.callUnionPayCreateRepository(mPaymentAmount)?.observe(
                    this
                ) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    hideErrorBanner()
                    when (it) {
                        is NetworkErrorModel -> {
                            if (it.strErrorMessageOtherThanApiError.isNotBlank()) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            } else {
                                if (it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE || it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT) {
                                    showOrHideAgreesToDuplicateView(shouldShow = true)
                                    showErrorBanner(it.printableText)
                                } else {
                                    showErrorBanner(it.printableText)
                                }
                            }
                        }
                        is CreateUnionPayResponseModel -> {
                            showUnionPayInstructionDialog(true)
                            launchUnionPayment(it)
                            mUnionPaymentId = it.paymentIdValue
                        }
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {
        }
    }

    /*
    Launches the payment's webview to process the payment
     */
    private fun launchUnionPayment(createUnionPayResponseModel: CreateUnionPayResponseModel) {
        // Both addresses come from the ViewModel; an invalid main URL opens nothing.
        try {
            val url: String? = mMakePaymentViewModel?.getUnionPaymentURL(createUnionPayResponseModel)
            val successUrl = mMakePaymentViewModel?.getUnionPaymentSuccessRedirectURL(
                createUnionPayResponseModel
            )
            if (url.isValidString()) {
                openWebView(url, successUrl)
            }
        } catch (e: Exception) {
        }
    }

    /*
    Opens the union pay web view and moves to the confirmation screen once the payment succeeds
     */
    private fun openWebView(requestURL: String?, successRedirectUri: String?) {
        // The dialog reports success once it reaches the success redirect URI; only the first
        // success is acted on, and navigation happens only while dialogUnionPay is set.
        requestURL ?: return
        activity ?: return
        val fragmentActivity: FragmentActivity = requireActivity()
        WebViewDialogFragment.newInstance(
            fragmentActivity,
            requestURL,
            successRedirectUri
        ) {
            if (it == AppConstants.SUCCESS) {
                try {
                    if (shouldNavigateToPaymentConfirmationFromUnionPayment.not()) {
                        shouldNavigateToPaymentConfirmationFromUnionPayment = true
                        dialogUnionPay?.let { dialog ->
                            dialog.dismiss()
                            navigateToPaymentConfirmationScreen()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }.show()
    }

    /**
     * Builds a local confirmation model: one Payment with mUnionPaymentId, the unit, a fixed
     * method label, the date (from the ViewModel, else mPaymentDate, else ""), the raw total and
     * the formatted amount, then opens it under the auth flow.
     */
    private fun navigateToPaymentConfirmationScreen() {
        try {

            val paymentResponseModel = AuthCaptureResponseModel()
            val payment = Payment()
            payment.id = mUnionPaymentId.toString()
            var newList = emptyList<Payment>()
            newList += payment
            paymentResponseModel.unit = mStrUnitNumber ?: ""
            paymentResponseModel.paymentMethod =
                context?.getString(R.string.unionPayPayment).toString()
            paymentResponseModel.paymentDate =
                mMakePaymentViewModel?.getCurrentDateAndTimeForPaymentSummaryScreen() ?: mPaymentDate ?: ""
            paymentResponseModel.totalAmount = mPaymentAmount ?: ""
            val formattedAmount =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mPaymentAmount, context)
            paymentResponseModel.paymentAmount = formattedAmount ?: ""
            paymentResponseModel.isPaymentMethodCard = mIsPaymentMethodCard
            paymentResponseModel.isPaymentInternational = mPaymentSettings?.isInternational
            paymentResponseModel.payments = newList

            (activity as? BaseActivity)?.replaceFragment(
                R.id.flMainDashboard,
                PaymentConfirmationFragment.newInstance(
                    paymentResponseModel,
                    mIsCameFromCheckListItem,
                    flow = AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,
                    ibtPaymentConfirmationModel = null
                ), true, true
            )
        } catch (e: Exception) {
        }
    }

    /**
     * With no settings nothing is wired. Visibility follows donationAllowedBooleanValue when a
     * donation block exists, and tapping the row opens the charity list, whose answer goes to
     * showCharitableDonationAmountWithCharityName.
     */
    private fun initCharitableDonationView() {
        mPaymentSettings?.let { paymentSettings ->
            paymentSettings.donation?.let {
                setVisibility(mBinder.incMakeAPayment.viewCharitableDonation, visibility = it.donationAllowedBooleanValue)
            }
            mBinder.incMakeAPayment.viewCharitableDonation.showOptionalText(getString(R.string.lblOptional))
            mBinder.incMakeAPayment.viewCharitableDonation.setOnClickListener {
                (activity as BaseActivity).replaceFragment(
                    mBinder.flMakePayment.id,
                    CharityListFragment.newInstance(
                        mBinder.flMakePayment
                    ) { amount, charityName, charityId ->
                        showCharitableDonationAmountWithCharityName(amount, charityName, charityId)
                    }, true
                )
            }
        }
    }

    /**
     * Ignored unless both amount and name are valid. The row then shows the name, a hyphen and the
     * formatted amount, and the total is recomputed with the donation added.
     */
    fun showCharitableDonationAmountWithCharityName(
        amount: String?,
        charityName: String?,
        charityId: String?
    ) {
        try {
            if (amount.isValidString() && charityName.isValidString()) {
                mIsDonationAmountSet = true
                mDonationAmount = amount ?: DEFAULT_AMOUNT
                mCharityId = charityId ?: ""
                val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(amount)
                mBinder.incMakeAPayment.viewCharitableDonation.setData("$charityName- $formattedAmount")
                setEstimatedCharges(mPaymentAmount)
            }
        } catch (e: Exception) {
        }
    }

    /*
   clears the convenience fee
    */
    fun clearConvenienceFee() {
        // Clears the fee line in the header and sets the stored fee to DEFAULT_AMOUNT, so later
        // totals add nothing for the fee.
        mBinder.estimatedChargesMakeApayment.clearConvenienceFeeView()
        mConvenienceFee = DEFAULT_AMOUNT
    }

    /**
     * A non-empty list is appended to mLastPaymentDetailItemList for the summary screen; an error
     * result or an empty list changes nothing.
     */
    private fun fetchLastDuplicatePaymentDetails() {
        try {
            mMakePaymentViewModel?.getLast48HoursPaymentDetails()?.observe(viewLifecycleOwner) {
                if (it is List<*> && it.isNotEmpty()) {
                    mLastPaymentDetailItemList!!.addAll(it as Collection<LastPaymentDetailItem>)
                } else if (it is NetworkErrorModel) {
                    // errors are ignored here
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    enables or disables the make a payment next button
     */
    private fun enableDisableMakeAPaymentNextButton(isEnable: Boolean) {
        // Disabled only by the summary error handler and enabled again on the next method tap.
        mBinder.incMakeAPayment.btnMakePayment.isEnabled = isEnable
    }



    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }
}
