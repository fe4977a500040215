/*
 * Runs the tablet screen for a one-time payment against the lease balance. It loads payment
 * settings, then the lease balance, then builds numbered form sections and loads the payment
 * methods that match the chosen amount. The amount, unit number, note, chosen method and checkbox
 * states are kept in fields. validateAllFields re-reads them after each user change to enable or
 * disable the pay button. A newly entered card or bank account is first verified, and optionally
 * saved, behind a processing dialog; when that dialog reports dismissal, onDismissLoadingDialog
 * starts the auth-capture call, and after a captured payment the same callback opens the
 * confirmation screen. Choosing a method that carries moneyGramResponseModel replaces the note,
 * promise, terms and pay sections with an account-details panel.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.tablet.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionTabletAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankNameResponseModel
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponse
import com.zaldevex.residentportal.modules.wallet.model.MoneygramAccount
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.util.ArrayList
import java.util.Locale

/**
 * Make Payment Tablet Fragment
 */
class MakePaymentTabletFragment : BaseFragment(), OnPaymentMethodClickListener,
    OnBaseListFragmentClickListener,
    OnSuccessFailureListener,
    OnDismissLoadingDialogListener,
    OnAcceptTermsConditionBtnClick {

    /**
     * Assigned only on the first pass of onCreateView and used by every view update, so each
     * method that touches views relies on that first pass having run.
     */
    private lateinit var mBinder: FragmentMakePaymentTabletBinding
    /**
     * Cached root view. When the view is requested again, for example on returning from the back
     * stack, the same root is returned and only re-animated, so the form keeps its entries and
     * nothing is fetched again.
     */
    private var mView: View? = null
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    /**
     * Lease balance, first read from the arguments bundle and then replaced by the lease balance
     * API result. Its totalBalance is read with !! in several places, so it must be set before
     * initUiAfterApiResponse runs.
     */
    private var mLeaseBalanceModel: LeaseBalance? = null
    private lateinit var mContext: Context

    /**
     * Copied from the duplicate-payment checkbox by validateAllFields and sent as
     * agreesToDuplicate in the payment request.
     */
    private var mIsAgreeToDuplicate = false
    /**
     * True while the total-balance segment is the active amount choice. onDataSent uses it so that
     * payment methods are reloaded only when switching to total balance from the other-amount
     * entry, not on a repeated tap.
     */
    private var isTotalBalanceSegmentAlreadySelected = false
    private var mPaymentSettings: PaymentSettings? = null
    private var mRequestModel: MakeAPaymentRequestAndResponseModel? = null
    private var mArrPaymentTypes: ArrayList<SegmentComponent.SegmentModel> = ArrayList()
    /**
     * Amount used for the request, the fee calculation and the method lookup. It is either the raw
     * totalBalance or the typed text after CommonUtilityHelper.removePaymentAmountDollarAndCommas,
     * unlike mStrAmount, which keeps the displayed form.
     */
    private var mPaymentAmount: String = ""
    private var mStrUnitNumber: String = ""
    private var mStrPaymentNote: String = ""
    /**
     * Running number for section headings. Each shown section increments it before writing its
     * label, so hidden sections leave no gap: with the unit number hidden, the amount heading is
     * 1, the method heading 2 and the note heading 3.
     */
    private var mHeadingCount = 0
    private var mLayoutManager: GridLayoutManager? = null
    /**
     * Lets only the first payment-method load preselect the last-used method.
     * setLastPaymentMethodUsed clears it, so reloads after an amount change leave the choice to
     * the user.
     */
    private var isUserCameFirstTimeInThisScreen = true
    /**
     * Existing method picked from the list, while the next field holds details typed into the
     * add-new form. prepareMakeAPaymentRequestModel uses the new-method model whenever it is
     * non-null, and only otherwise falls back to this one.
     */
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    private var SECURE_REFERENCE_NUMBER_ERROR = "Secure reference number"
    private var isPromiseToPay = false
    /**
     * Set by dismissDialodWhenErrorOccured. While it is true, onDismissLoadingDialog does not
     * start auth capture when the processing dialog closes. onMakePaymentClick resets it on every
     * pay tap.
     */
    private var isErrorOccureInAPI = false
    /**
     * Either "payment_method_card" or "payment_method_echeck", set in sendData and passed to
     * addPaymentMethod when a new method is saved.
     */
    private var paymentMethodType = ""
    /**
     * Id of the captured payment. It is non-empty only after a successful auth capture, and that
     * is what makes onDismissLoadingDialog open the confirmation screen instead of calling auth
     * capture.
     */
    private var mPaymentID = ""
    /**
     * Confirmation label made of a card type or the eCheck label plus the last four digits. It is
     * built while the request is prepared and copied onto the capture response before navigation.
     */
    private var mPaymentMethod = ""
    private var mPaymentTotalAmount = ""
    private var mPaymentDate = ""
    /**
     * Last fee computed for a card type and for an echeck type. The add form can ask for them
     * again through the "show_last_used_convenience_fee_of_…" tags when the user switches back to
     * that kind of method.
     */
    private var mLastCalculatedConvenienceFeeOfCard = ""
    private var mLastCalculatedConvenienceFeeOfEcheck = ""
    /**
     * True once a usable method is selected or entered and accepted by the add form.
     * validateAllFields keeps the pay button disabled while it is false.
     */
    private var mIsPaymentMethodValidated: Boolean = false
    /**
     * Amount as shown in the estimated-charges panel, formatted or as typed.
     * clearConvenienceFeeAndShowLastSetAmount writes it back after a fee is cleared.
     */
    private var mStrAmount = ""
    /**
     * Carries the unit number and method label to the confirmation screen. A successful auth
     * capture replaces it with the server response.
     */
    private var mAuthCaptureResponseModel: AuthCaptureResponseModel = AuthCaptureResponseModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_make_payment_tablet,
                container, false
            )
            mBinder.makePaymentTabletBinder = this
            mView = mBinder.root
            // Scoped to this fragment through ViewModelProviders.of(this), so its LiveData and
            // state are not shared with other screens.
            mMakePaymentViewModel = ViewModelProviders.of(this).get(
                MakePaymentViewModel::class.java
            )
            // Must run before init, because init starts the API chain, and if the balance request
            // fails the later UI setup falls back to the balance taken from the arguments.
            fetchArgument()
            init()
        } else {
            // Second and later passes only slide the cached layout in from the left; data and
            // listeners from the first pass are kept.
            AnimationManager.animateViewInFromLeft(
                requireActivity(),
                mBinder.clMakeApayment as View,
                100
            )
        }
        return mView
    }

    private fun fetchArgument() {
        if (arguments != null) {
            // Read under the key string R.string.leaseBalance. If the key is missing, the field
            // stays null until the lease balance API answers.
            if (arguments?.getSerializable(getString(R.string.leaseBalance)) != null) {
                mLeaseBalanceModel =
                    arguments?.getSerializable(getString(R.string.leaseBalance)) as LeaseBalance
            }
        }
    }

    fun init() {
        mContext = requireActivity()
        // Reuses the estimated-charges panel for a single payment: its heading gets the
        // total-payment label in bold, and the bi-monthly and split rows are hidden so that one
        // total remains.
        mBinder.estimatedChargesMakeApayment.autoPaymentsMonthlyEstimatedPayments?.text =
            getString(R.string.totalPayment)
        mBinder.estimatedChargesMakeApayment.autoPaymentsMonthlyEstimatedPayments?.typeface = FontUtils.getInterBoldTypeFace(requireActivity())
        mBinder.estimatedChargesMakeApayment.clEstimatedChargesBiMonthly?.visibility = View.GONE
        mBinder.estimatedChargesMakeApayment.clEstimatedChargesSplit!!.visibility = View.GONE
        initActionBar()
        handleTermsAndConditionClick()
        // Asynchronous. The form sections are built later in initUiAfterApiResponse, once both the
        // settings and lease balance requests have answered.
        fetchAllApiData()
        initAgreesToDuplicate()
    }

    private fun initActionBar() {
        setDataOnActionBarView(mBinder.actionBarMakeAPayment, getString(R.string.makeAPayment))
        mBinder.actionBarMakeAPayment.imgActionBack.setOnClickListener {
            onBackPress()
        }

    }

    /**
     * Shows a determinate loader in flMakePayment, then requests payment settings. The lease
     * balance request is issued from inside the settings observer, so the two calls run one after
     * the other, and the balance call runs whether the settings succeeded or failed.
     */
    private fun fetchAllApiData() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.syncingAccount), R.id.flMakePayment
        )
        mMakePaymentViewModel?.fetchPaymentSettingsData()?.observe(this@MakePaymentTabletFragment,
            { response ->
                run {
                    when (response) {
                        is PaymentSettings -> {
                            // Kept both in this fragment and through the view model.
                            // validateAllFields returns at once while mPaymentSettings is null, so
                            // after a failed settings call the pay button is never touched.
                            mPaymentSettings = response
                            mMakePaymentViewModel!!.savePaymentSettingsInDataHolder(response)

                        }
                        is NetworkErrorModel -> {
                            // Prefers the non-API error text when present, otherwise uses the
                            // server message. showErrorBanner ignores an empty result.
                            showErrorBanner(
                                if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) response.strErrorMessageOtherThanApiError else response.strMessage
                            )
                        }
                        else -> {
                        }
                    }
                }
                getLeaseBalanceDetailsAPI()

            })

    }

    private fun getLeaseBalanceDetailsAPI() {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // The lease id is stored as text in preferences and converted to Int here. Without a
            // network connection only an alert is shown, and initUiAfterApiResponse is not
            // reached, so the form sections stay uninitialised.
            mMakePaymentViewModel!!.requestLeaseBalanceAPICall(PreferenceHelper.getLeaseId()!!.toInt())
                .observe(
                    this@MakePaymentTabletFragment,
                    { response ->
                        run {
                            (requireActivity() as BaseActivity).dismissLoadingFragment(
                            )
                            // Clears the loader from its container once the activity has dismissed
                            // it, and hides the dot progress in the estimated amount.
                            mBinder.flMakePayment.removeAllViews()
                            mBinder.estimatedChargesMakeApayment.getpbarEstimatedPaymentAmountDotProgress()?.visibility =
                                View.GONE
                            // On an error response mLeaseBalanceModel keeps its earlier value from
                            // the arguments, and initUiAfterApiResponse still runs with it.
                            when (response) {
                                is LeaseBalance -> {
                                    mLeaseBalanceModel = response
                                }
                                is NetworkErrorModel -> {
                                    if (TextUtils.isEmpty(response.strErrorMessageOtherThanApiError) && TextUtils.isEmpty(
                                            response.strMessage
                                        )
                                    ) {

                                    }
                                }
                            }
                            initUiAfterApiResponse()
                        }
                    })
        } else {
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * This function helps to display the UI of tablet mode
     * based on the availability of the data
     */
    private fun initUiAfterApiResponse() {
        // The total balance, formatted for the currency, becomes the first estimated total shown
        // before any amount is chosen.
        mStrAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
            mLeaseBalanceModel!!.totalBalance.toString(), requireContext()
        )
        setEstimatedCharges(mStrAmount)
        // The section builders run in display order because each one increments mHeadingCount
        // before writing its label; reordering these calls changes the heading numbers.
        initUnitNumberView()
        initPaymentAmountView()
        initPaymentMethod()
        initPaymentNoteView()
        initPromiseToPayView()
        initTermsAndConditionView()
        setMoenyGramInstructionText()
        // Run last so the terms disclaimer reflects the settings already saved through the view
        // model.
        setVisibilityOfViewsAccordingToPaymentSettings()
    }

    /**
     * Writes any string into the estimated amount text. Callers pass either formatted amounts or
     * the raw text the user typed.
     */
    fun setEstimatedCharges(estimatedCharges: String) {
        mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
            estimatedCharges
    }

    /**
     * This function display the Unit number view along with
     * UI update based on the data received
     */
    private fun initUnitNumberView() {
        val incUnitNumberLabel = mBinder.incMakePaymentLayout.incUnitNumberLabel
        // The unit-number section is shown, and counted as a heading, only when settings exist and
        // showUnitNumber is true.
        if (mPaymentSettings != null) {
            if (mPaymentSettings?.showUnitNumber == true) {
                mHeadingCount++
                incUnitNumberLabel.txtUnitNumberLabel.text =
                    (mHeadingCount.toString() + getDynamicUnitTextForUnitNumberEditText())
                incUnitNumberLabel.edtUnitNumber.setTextBaseHint(
                    getDynamicUnitTextForUnitNumberEditText()
                )
                incUnitNumberLabel.clUnitNumer.visibility = View.VISIBLE
            } else {
                incUnitNumberLabel.clUnitNumer.visibility = View.GONE
            }
        } else {
            incUnitNumberLabel.clUnitNumer.visibility = View.GONE
        }

        // The component still receives the focus change through its own onFocusChange. Validation
        // runs only when the field loses focus, so typing alone does not re-evaluate the pay
        // button.
        incUnitNumberLabel.edtUnitNumber.edtBase?.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                run {
                    incUnitNumberLabel.edtUnitNumber.onFocusChange(view, hasFocus)
                    if (!hasFocus) {
                        validateAllFields()
                    }
                }
            }

    }

    /**
     * This will display payment ammount and
     * update Data per the payment setting
     */
    private fun initPaymentAmountView() {
        // Always counted, because the amount section is always shown.
        mHeadingCount++
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.txtFirstPaymentAmountLabel.text =
            mHeadingCount.toString() + getString(
                R.string.choosePaymentAmount
            )
        // Compares the balance text with "0" exactly: "0" shows only the custom amount field,
        // while "0.00" or "150.00" shows the total-balance and other-amount segments.
        if (mLeaseBalanceModel != null && mLeaseBalanceModel!!.totalBalance!!.toString() == "0") {
            initPaymentAmountWhenTotalBalanceIsZero()
        } else {
            initPaymentAmountWithTotalBalance()
        }
    }
    /**
     * This will display payment method and update it  as per the data received
     */
    private fun initPaymentMethod() {
        mHeadingCount++
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.txtPaymentMethodLabel.text =
            mHeadingCount.toString() + getString(
                R.string.choosePaymentMethod
            )
        // The first method lookup always uses the full balance, even in the zero-balance branch
        // where it is "0", until the user enters another amount.
        mPaymentAmount = mLeaseBalanceModel!!.totalBalance!!
        fetchPaymentMethods(mPaymentAmount, false)
    }

    /**
     * This is the function which helps to display Payment Notes
     *the UI view on the screen
     */
    private fun initPaymentNoteView() {
        val mPaymentSettings = mPaymentSettings
        // paymentNoteAllowed is read with !!, so settings that exist must carry this flag.
        if (mPaymentSettings != null && mPaymentSettings.paymentNoteAllowed!!) {
            mBinder.incMakePaymentLayout.incOptionPaymentNote.edtPaymentNote.visibility =
                View.VISIBLE
            // Incremented here only. initPaymentNoteViewWithHeading reads the count without
            // changing it, so its later calls from visibleViewWhenMoneyGramNotSelected keep the
            // same number.
            mHeadingCount++
            initPaymentNoteViewWithHeading()
            mBinder.incMakePaymentLayout.incOptionPaymentNote.edtPaymentNote.edtBase!!.onFocusChangeListener =
                OnFocusChangeListener { view, hasFocus ->
                    run {
                        mBinder.incMakePaymentLayout.incOptionPaymentNote.edtPaymentNote.onFocusChange(
                            view,
                            hasFocus
                        )
                        if (!hasFocus) {
                            validateAllFields()
                        }
                    }
                }
        } else {
            mBinder.incMakePaymentLayout.incOptionPaymentNote.edtPaymentNote.visibility =
                View.GONE
        }

    }

    /**
     * This function will check for the payment promise and
     * display it  if allowed
     */
    private fun initPromiseToPayView() {
        val mPaymentSettings = mPaymentSettings
        // The promise-to-pay checkbox appears only when settings require it and the amount is
        // below the balance. With a total of 1200 and an amount of 500 it is shown; at 1200 it is
        // hidden. validateAllFields calls this again for every nonzero amount, so it follows
        // amount changes.
        if (mPaymentSettings != null && mPaymentSettings.promiseToPayRequired!!) {
            if(isEnteredAmountLessThenTotalAmount())
            {
                mBinder.incMakePaymentLayout.viewPromiseToPay.visibility=View.VISIBLE
            }
            else{
                mBinder.incMakePaymentLayout.viewPromiseToPay.visibility=View.GONE
            }
        } else {
            mBinder.incMakePaymentLayout.viewPromiseToPay.visibility=View.GONE
        }

        // Each call sets a new click listener on the checkbox, replacing the previous one, so
        // clicks always revalidate once.
        mBinder.incMakePaymentLayout.viewPromiseToPay.getChkID()?.setOnClickListener {
            validateAllFields()
        }

    }

    private fun setMoenyGramInstructionText() {
        // The create-account instruction text is the resource chosen by ReplaceLeaseAndRentHelper,
        // a blank line, and then the general instruction message.
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.incInstruction.txtInstructionMessage.text =
            String.format(
                getString(ReplaceLeaseAndRentHelper.getMoneyGramCreateTextStringResourceId()) + "\n\n" + "%s",
                getString(R.string.instructionMessage)
            )
    }

    /**
     * This  will display the payment Amount and others segment UI view
     * as per the data received
     */
    fun initPaymentAmountWhenTotalBalanceIsZero() {
        // Zero-balance branch: the segment control and the other-amount field are hidden, the
        // custom amount field is the only input, and no segment counts as selected.
        isTotalBalanceSegmentAlreadySelected = false
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.segPaymentAmount.visibility =
            View.GONE
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.visibility =
            View.GONE
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewCustomPaymentAmount.visibility =
            View.VISIBLE
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewCustomPaymentAmount.removeFocus()
        // When the field loses focus, the form is revalidated and the methods are reloaded for the
        // amount typed so far.
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewCustomPaymentAmount.edtBase!!.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                run {
                    if (!hasFocus) {
                        validateAllFields()
                        fetchPaymentMethods(mPaymentAmount, false)
                    }
                }
            }
        // Runs on every edit so that the displayed total and the plain amount stay in step with
        // the field. Methods are not reloaded until focus leaves the field.
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewCustomPaymentAmount.edtBase!!.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    val strAmountInput = mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewCustomPaymentAmount.edtBase!!.text.toString()
                    mStrAmount=strAmountInput
                    setEstimatedCharges(mStrAmount)
                    mPaymentAmount = CommonUtilityHelper.removePaymentAmountDollarAndCommas(strAmountInput, requireContext())

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
    }

    /**
     * Segmented branch: setPaymentAmountSegmentedButtons marks the total-balance segment as
     * initially selected, so the other-amount field starts hidden.
     */
    fun initPaymentAmountWithTotalBalance() {
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.segPaymentAmount.visibility =
            View.VISIBLE
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewCustomPaymentAmount.visibility =
            View.GONE
        setPaymentAmountSegmentedButtons()
        // Matches the initial segment state, so a first tap on total balance does not reload
        // methods that were already loaded for that amount.
        isTotalBalanceSegmentAlreadySelected = true
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.edtBase!!.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                run {
                    if (!hasFocus) {
                        validateAllFields()
                        // Waits 200 ms and then checks visibility. If the other-amount field was
                        // hidden meanwhile, as happens when the total-balance segment is tapped
                        // and onDataSent does its own reload, this reload is skipped.
                        Handler().postDelayed({
                            run {
                                if (mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.visibility == View.VISIBLE) {
                                    fetchPaymentMethods(mPaymentAmount, false)
                                }
                            }
                        }, 200)

                    }
                }
            }
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.edtBase!!
            .addTextChangedListener(object : TextWatcher {
                // Same as the custom amount watcher: the display text and the plain amount are
                // updated on every edit, and the reload waits for focus loss.
                override fun afterTextChanged(text: Editable?) {
                    mStrAmount = mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.edtBase!!.text.toString()
                    setEstimatedCharges(mStrAmount)

                    mPaymentAmount =
                        CommonUtilityHelper.removePaymentAmountDollarAndCommas(
                            mStrAmount,
                            requireContext()
                        )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

    }

    /**
     * This function collect the payment method as per the payment amount
     */
    private fun fetchPaymentMethods(
        strAmount: String,
        isCameFromMoneyGramCreateAccount: Boolean
    ) {
        // Without a network connection only an alert is shown, and the current method list and fee
        // stay as they are.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The fee depends on both the amount and the method, so it is cleared before the new
            // list arrives. The loader also restores the normal sections and hides the add-new
            // form.
            clearConvenienceFee()
            showLoaderWhenUserChangePaymentAmountAndHideMoneyGramViewAndNewAutoPaymentViewIfVisible()
            mMakePaymentViewModel?.let { makePaymentViewModel ->
                makePaymentViewModel.fetchAvailablePaymentTypesAndPaymentMethod(
                    strAmount
                )?.observe(this) { response ->
                    run {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.visibility =
                            View.VISIBLE
                        // The list is shown again for any response, and it is hidden only in the
                        // error branch.
                        when (response) {
                            is NetworkErrorModel -> {
                                mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.visibility =
                                    View.GONE
                                response.intErrorCode
                                showErrorBanner(response.strMessage)
                            }
                            is PaymentAccountListResponse -> {
                                // Any previous choice is dropped because the new list may differ.
                                // The user must pick again unless setLastPaymentMethodUsed
                                // preselects a method on the first load.
                                mIsPaymentMethodValidated = false
                                mPaymentMethodResponseModel = null
                                mNewPaymentMethodRequestAndResponseModel = null
                                val arrPayment = response.paymentMethodListWithoutFlexAccount
                                // After a new account is created, methods carrying
                                // moneyGramResponseModel are marked selected so that choice
                                // survives the reload.
                                if (isCameFromMoneyGramCreateAccount) {
                                    for (paymentMethod in arrPayment) {
                                        if (paymentMethod.moneyGramResponseModel != null) {
                                            paymentMethod.isSelected = true
                                        }
                                    }
                                }
                                // The adapter's shared selected position is reset before the new
                                // adapter is created. setLastPaymentMethodUsed may set it to 0
                                // again.
                                PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = -1
                                setPaymentMethodAdapter(setLastPaymentMethodUsed(arrPayment))
                                validateAllFields()
                            }
                        }
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Hides the list and brings its container to the front to host the loader. If the pay button
     * is hidden, meaning the cash-location panel was showing, the normal sections are restored,
     * and an open add-new form is hidden.
     */
    fun showLoaderWhenUserChangePaymentAmountAndHideMoneyGramViewAndNewAutoPaymentViewIfVisible() {
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.visibility = View.GONE
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.flPaymentMethod.bringToFront()
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.walletFindingPaymentMethods),
            mBinder.incMakePaymentLayout.incChoosePaymentMethod.flPaymentMethod.id
        )
        if (mBinder.incMakePaymentLayout.btnMakePayment.visibility == View.GONE) {
            visibleViewWhenMoneyGramNotSelected()
        }
        if (mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.visibility == View.VISIBLE) {
            mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.visibility =
                View.GONE
        }

    }

    /**
     * This method will set the proper layout for payment notes
     */
    private fun initPaymentNoteViewWithHeading() {
        // Only writes the label and sets visibility, using the current mHeadingCount without
        // incrementing it.
        val mPaymentSettings = mPaymentSettings
        if (mPaymentSettings != null && mPaymentSettings.paymentNoteAllowed!!) {
            mBinder.incMakePaymentLayout.incOptionPaymentNote.txtOptionalPaymentNoteLabel.text =
                mHeadingCount.toString() + getString(R.string.optionalPaymentNote)
            mBinder.incMakePaymentLayout.incOptionPaymentNote.clOptionalNote.visibility =
                View.VISIBLE

        } else {
            mBinder.incMakePaymentLayout.incOptionPaymentNote.clOptionalNote.visibility =
                View.GONE
        }

    }

    /**
     * Called by the adapter when a method is tapped. The method counts as validated for any value
     * passed, but only a PaymentMethodResponseModel updates the selection and the panels.
     */
    override fun onPaymentMethodSelected(any: Any) {
        mIsPaymentMethodValidated = true
        run {
            if (any is PaymentMethodResponseModel) {
                mPaymentMethodResponseModel = any
                // A method with moneyGramResponseModel has its card and bank data cleared, so the
                // request builder cannot pick them up, and it switches to the account panel. Any
                // other method drops moneyGramResponseModel, applies its own convenience_fee (read
                // with !!) and shows the normal sections.
                if (mPaymentMethodResponseModel!!.moneyGramResponseModel != null) {
                    mPaymentMethodResponseModel!!.cardInfo = null
                    mPaymentMethodResponseModel!!.bankInfo = null
                    goneViewWhenMoneyGramSelected(mPaymentMethodResponseModel!!)
                } else {
                    mPaymentMethodResponseModel!!.moneyGramResponseModel = null
                    setConvenienceFee(mPaymentMethodResponseModel!!.convenience_fee!!)
                    visibleViewWhenMoneyGramNotSelected()
                }
            }
            validateAllFields()
        }
    }

    /**
     * this function will set payment adapter and add the arrayList data
     */
    private fun setPaymentMethodAdapter(arrPaymentMethod: List<PaymentMethodResponseModel>) {
        // The layout manager and the grid decoration are created only once. Later reloads only
        // swap the adapter, so the decoration is not added twice.
        if (mLayoutManager == null) {
            mLayoutManager = GridLayoutManager(activity as Context?, 2)
            mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.layoutManager =
                mLayoutManager
            mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.addItemDecoration(
                CommonUtilityHelper.getGridItemDecoration()
            )
        }
        val response = LiveDataHolder.getInstance().availablePaymentTypesModel
        if (response != null && !CommonUtilityHelper.isCardTypeAvailable(response)) {
            LiveDataHolder.getInstance()
                .availablePaymentTypesModel?.let { CommonUtilityHelper.isEcheckAvailable(it) }
        }

        // A fresh adapter for each list, with this fragment as its click listener and the
        // make-payment mode flag.
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.adapter =
            PaymentMethodSelectionTabletAdapter(
                requireActivity(), arrPaymentMethod,
                this, AppConstants.MAKE_PAYMENT, true
            )

    }

    /**
     * This function sets the different types
     * of payment amounts to be paid
     */
    private fun setPaymentAmountSegmentedButtons() {
        // The first segment label is the total-balance text, " - ", and the balance formatted by
        // the view model for Locale.US. It is created as selected. The second segment is the
        // other-amount choice.
        mArrPaymentTypes.add(
            SegmentComponent.SegmentModel(
                (getString(R.string.totalBalance) + " - %s").format(
                    mMakePaymentViewModel!!.getCurrencyAccordingToLocale(
                        Locale.US, mLeaseBalanceModel!!.totalBalance!!
                    )
                ), true
            )
        )
        mArrPaymentTypes.add(
            SegmentComponent.SegmentModel(
                getString(R.string.autoPaymentsOtherAmount), false
            )
        )
        // Taps come back through onDataSent with the tag "segment_btn" and the tapped segment's
        // label.
        mBinder.incMakePaymentLayout.incChoosePaymentAmount.segPaymentAmount.setSegment(
            mArrPaymentTypes, this
        )
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        when {
            strTag == "segment_btn" -> {
                when {
                    ((strData as String) == getString(R.string.autoPaymentsOtherAmount)) -> {
                        isTotalBalanceSegmentAlreadySelected = false
                        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.visibility =
                            View.VISIBLE
                        mPaymentAmount = "0.00"
                       mStrAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("0.00", requireContext())
                        setEstimatedCharges(mStrAmount)
                        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.edtBase!!
                            .setText(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)

                    }
                    // Matched with startsWith because the label ends with the formatted balance,
                    // which varies from lease to lease.
                    strData.startsWith(getString(R.string.totalBalance)) -> {
                        mBinder.incMakePaymentLayout.incChoosePaymentAmount.viewPaymentOtherAmount.visibility =
                            View.GONE
                        mStrAmount =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                mLeaseBalanceModel!!.totalBalance.toString(), requireContext()
                            )
                        setEstimatedCharges(mStrAmount)
                        mPaymentAmount = mLeaseBalanceModel!!.totalBalance!!
                        // Methods are reloaded only when arriving from the other-amount choice, so
                        // tapping total balance twice in a row reloads at most once.
                        if(!isTotalBalanceSegmentAlreadySelected)
                        {
                            fetchPaymentMethods(mPaymentAmount, false)
                        }
                        isTotalBalanceSegmentAlreadySelected = true
                        validateAllFields()
                    }
                }

            }
        }
    }

    /**
     * Hides the note, promise, terms and pay button, so no card or bank payment can be submitted
     * while this method is chosen.
     */
    private fun goneViewWhenMoneyGramSelected(selectedPaymentMethodResponse: PaymentMethodResponseModel) {
        mBinder.incMakePaymentLayout.incOptionPaymentNote.clOptionalNote.visibility = View.GONE
        mBinder.incMakePaymentLayout.viewPromiseToPay.visibility = View.GONE
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.visibility = View.GONE
        mBinder.incMakePaymentLayout.btnMakePayment.visibility = View.GONE
        visibleMoneyGramDetailView(selectedPaymentMethodResponse)
    }

    /**
     * Restores the normal sections. The note and promise rows are re-evaluated from the settings
     * and the current amount rather than simply made visible.
     */
    private fun visibleViewWhenMoneyGramNotSelected() {
        initPaymentNoteViewWithHeading()
        initPromiseToPayView()
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.visibility = View.VISIBLE
        mBinder.incMakePaymentLayout.btnMakePayment.visibility = View.VISIBLE
        hideMoneyGramDetailView()
    }

    /**
     * this will display money gram detail view with the data received
     */
    private fun visibleMoneyGramDetailView(selectedPaymentMethodResponse: PaymentMethodResponseModel) {
        // The heading uses the current count without incrementing it, so it takes the number of
        // the last counted heading.
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.txtGoToMoneyGramLocationLabel.text =
            mHeadingCount.toString() + getString(R.string.goToMoneyGramLocation)
        // isMoneyGramCreated decides between showing the existing account's details and showing
        // the create-free-account prompt.
        if (mMakePaymentViewModel!!.isMoneyGramCreated(selectedPaymentMethodResponse)) {
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.clMoneyGramLocation.visibility =
                View.VISIBLE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.clAccountInformation.visibility =
                View.VISIBLE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incCreateFreeAccount.clCreateFreeAccount.visibility =
                View.GONE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.imgMoneyGram.visibility =
                View.VISIBLE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.clMoneyGramLocation.visibility =
                View.VISIBLE
            val moneygramAccount = selectedPaymentMethodResponse.moneyGramResponseModel?.moneygramAccount
            // In this branch the account is expected to be present on moneyGramResponseModel,
            // since it is read with !!.
            setMoneyGramDetailsToView(moneygramAccount!!)
        } else {
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.clMoneyGramLocation.visibility =
                View.VISIBLE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.clAccountInformation.visibility =
                View.GONE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incCreateFreeAccount.clCreateFreeAccount.visibility =
                View.VISIBLE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.imgMoneyGram.visibility =
                View.GONE
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.clMoneyGramLocation.visibility =
                View.VISIBLE
        }
    }

    private fun hideMoneyGramDetailView() {
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.clAccountInformation.visibility =
            View.GONE
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incCreateFreeAccount.clCreateFreeAccount.visibility =
            View.GONE
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.clMoneyGramLocation.visibility =
            View.GONE
    }

    /**
     * A null account leaves the panel unchanged. Otherwise the account's fee is added to the
     * total, and the name and account number are shown trimmed.
     */
    private fun setMoneyGramDetailsToView(moneygramAccount: MoneygramAccount?) {
        if (moneygramAccount != null) {
            setConvenienceFee(moneygramAccount.moneygramFeeAmount!!)
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.txtFirstNameValue.text =
                moneygramAccount.customerFirstName!!.trim()
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.txtLastNameValue.text =
                moneygramAccount.customerLastName!!.trim()
            mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.txtAccountNumberValue.text =
                moneygramAccount.moneygramAccountNumber!!.trim()
        }
    }

    /**
     * Called right after an account is created, so the details panel replaces the create prompt
     * without waiting for the method reload.
     */
    private fun setMoneyGramDataWhenCreateMoneyGramApiReturnData(
        moneygramAccount: MoneygramAccount
    ) {
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incAccountInformation.clAccountInformation.visibility =
            View.VISIBLE
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.incCreateFreeAccount.clCreateFreeAccount.visibility =
            View.GONE
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.imgMoneyGram.visibility = View.VISIBLE
        mBinder.incMakePaymentLayout.incGoToMoneygramLocation.clMoneyGramLocation.visibility =
            View.VISIBLE

        setMoneyGramDetailsToView(moneygramAccount)
    }

    /**
     * On success, methods are reloaded with the creation flag set so the new account stays
     * selected, and the panel is filled from the response. Errors show the server message, and any
     * other response shows a generic server error.
     */
    fun onCreateFreeAccountButtonClick() {
        mMakePaymentViewModel?.createMoneyGramAccountApi()?.observe(this, { response ->
            when (response) {
                is MoneyGramResponse -> {
                    fetchPaymentMethods(mPaymentAmount, true)
                    val moneygramAccount: MoneygramAccount? = response.moneygramAccount

                    setMoneyGramDataWhenCreateMoneyGramApiReturnData(
                       moneygramAccount!!
                    )
                }
                is NetworkErrorModel -> {
                    showErrorBanner(response.strMessage)
                }
                else -> {
                    showErrorBanner(getContext()?.getString(R.string.unableToConnectToServer) ?: "")
                }
            }

        })
    }

    /**
     * Empty text is ignored. Otherwise the banner is shown and the scroll view jumps to the top so
     * the banner is visible.
     */
    fun showErrorBanner(strError: String) {
        if (!TextUtils.isEmpty(strError)
        ) {
            mBinder.incMakePaymentLayout.incMakePaymentErrorBanner.showBanner(strError)
            mBinder.incMakePaymentLayout.srvMakePayment.fullScroll(View.FOCUS_UP)
        }

    }

    fun hideErrorBanner() {
        mBinder.incMakePaymentLayout.incMakePaymentErrorBanner.hideBanner()
    }

    /**
     * Looks up whatever fragment currently occupies the add-new container. The message is shown
     * only if that fragment is an AddEditPaymentMethodFragment, which is also asked to show its
     * clear-all-fields view; otherwise the message is dropped.
     */
    fun showErrorBannerInAddNewPaymentMethodFragment(strError: String) {
        val fragment =
            requireActivity().supportFragmentManager.findFragmentById(mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.id)
        if (fragment != null && fragment is AddEditPaymentMethodFragment) {
            mBinder.incMakePaymentLayout.srvMakePayment.fullScroll(View.FOCUS_UP)
            fragment.showErrorBanner(strError)
            fragment.showClearAllFieldsView()
        }
    }

    /**
     * Lets the activity animate the whole layout out as it navigates back.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clMakeApayment as View
        )
    }

    private fun handleTermsAndConditionClick() {
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.txtPaymentsTermsAndConditionView!!
            .setOnClickListener {
                // Opens the terms dialog only while this fragment has a view and a fragment
                // manager. This fragment is passed as the dialog's listener, so acceptance returns
                // through onAcceptTermsConditionBtnClick.
                if (view != null && fragmentManager != null) {
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                        (requireActivity() as DashBoardActivity).getRootLayout() as View,
                        this
                    )!!
                        .showTermsAndConditionDialog(requireActivity().supportFragmentManager)
                }
            }

    }

    fun initTermsAndConditionView() {
        // Each click on the terms checkbox revalidates the form, since the pay button depends on
        // it.
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.chkEnablePaymentsTermsAndCondition.setOnClickListener {
            validateAllFields()
        }
    }

    /**
     * Compares the plain amount with the total balance: 500 against 1200 gives true, and 1200
     * against 1200 gives false.
     */
    fun isEnteredAmountLessThenTotalAmount(): Boolean {
        val totalAmount = mLeaseBalanceModel!!.totalBalance
        // Amount text that cannot be parsed as a number returns false, so a promise to pay is not
        // required for it.
        val enteredAmount = CommonUtilityHelper.removePaymentAmountDollarAndCommas(mPaymentAmount, requireContext()).toDoubleOrNull() ?: return false
        return enteredAmount < totalAmount!!.toDouble()

    }

    /**
     * Checks the form in a fixed order and enables the pay button only when every step passes. The
     * order is settings, unit number, amount, method, duplicate consent, promise to pay, then
     * terms.
     */
    fun validateAllFields() {
        if (mPaymentSettings == null) {
            return
        }
        // The button is disabled first so that every early return below leaves it disabled; only a
        // run through all checks reaches the line that enables it.
        mBinder.incMakePaymentLayout.btnMakePayment.isEnabled = false
        mStrUnitNumber =
            mBinder.incMakePaymentLayout.incUnitNumberLabel.edtUnitNumber.getTextFromBaseEditText()

        // When settings ask for a unit number, an empty one stops the checks here.
        if (mPaymentSettings?.showUnitNumber!! && TextUtils.isEmpty(mStrUnitNumber)
        ) {
            return
        }
        // A nonzero amount refreshes the promise-to-pay row. An empty or zero amount ("0" or
        // "0.00") passes only when the total balance text is exactly "0.00".
        if (!TextUtils.isEmpty(mPaymentAmount) && mPaymentAmount != "0.00" && mPaymentAmount != "0") {
            initPromiseToPayView()
        } else {
            if (mLeaseBalanceModel!!.totalBalance!! != "0.00") {
                return
            }
        }
        // The error banner is cleared only once the unit and amount checks have passed.
        hideErrorBanner()
        if (!mIsPaymentMethodValidated) {
            return
        }
        // The duplicate checkbox becomes visible only after the server has answered with the
        // duplicate-payment code. From then on it must be ticked, and its state is copied into
        // mIsAgreeToDuplicate.
        if (mBinder.incMakePaymentLayout.viewAgreeToDuplicate.visibility == View.VISIBLE) {
            if (!mBinder.incMakePaymentLayout.viewAgreeToDuplicate.getChkID()!!.isChecked) {
                mIsAgreeToDuplicate = false
                return
            } else {
                mIsAgreeToDuplicate = true
            }
        }
        // The note is read here, on every validation pass, so the request carries the last text
        // seen by validation.
        mStrPaymentNote =
            mBinder.incMakePaymentLayout.incOptionPaymentNote.edtPaymentNote.getTextFromBaseEditText()

        // Only a partial payment under a promise-required setting needs the promise checkbox; a
        // full payment skips this check.
        if (mPaymentSettings!!.promiseToPayRequired!! && isEnteredAmountLessThenTotalAmount()) {
            if (!mBinder.incMakePaymentLayout.viewPromiseToPay.getChkID()!!
                    .isChecked
            ) {
                isPromiseToPay = true
                return
            }
        }
        if (!mBinder.incMakePaymentLayout.viewTermsAndCondtions.chkEnablePaymentsTermsAndCondition.isChecked) {
            return
        }
        mBinder.incMakePaymentLayout.btnMakePayment.isEnabled = true
    }

    /**
     * New card: secure connect runs first. New bank account: a bank-name lookup runs first.
     * Existing method: auth capture runs directly. The new-method paths end by dismissing the
     * processing dialog, which leads onDismissLoadingDialog to call auth capture.
     */
    fun onMakePaymentClick() {
        mPaymentID = ""
        isErrorOccureInAPI = false
        if (mNewPaymentMethodRequestAndResponseModel != null) {
            if (mNewPaymentMethodRequestAndResponseModel?.isCardInfo!!) {
                callSecureConnectApiAndSaveCardPaymentMethod()
            } else {
                callGetBankNameAndSaveBankPaymentMethod()
            }
        } else {
            callAuthCaptureApi()
        }
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {
        // Posted to the main thread so the view changes run after the adapter's click handling.
        // The normal sections are restored and a fresh add-new form is loaded without the reset
        // flag.
        Handler().post {
            visibleViewWhenMoneyGramNotSelected()
            showAddNewPatmentMethodView()
            loadAddNewPaymentMethodFragment(false)
        }
    }

    private fun callAuthCaptureApi() {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // The processing dialog is created with this fragment as its listener. Its later
            // dismissal, whether after success or after an error, reaches onDismissLoadingDialog.
            showDialogVerifyingPaymentMethod(getString(R.string.processingPayment))
            mMakePaymentViewModel!!.requestAuthCaptureAPICall(prepareMakeAPaymentRequestModel())
                .observe(this@MakePaymentTabletFragment) { response ->
                    mPaymentID = ""
                    when (response) {
                        is NetworkErrorModel -> {
                            dismissDialodWhenErrorOccured()
                            // The duplicate-payment error code reveals the consent checkbox, and
                            // the revalidation then keeps the pay button disabled until the user
                            // ticks it.
                            if (response.strCode != null && response.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE) {
                                mBinder.incMakePaymentLayout.viewAgreeToDuplicate.visibility =
                                    View.VISIBLE
                                validateAllFields()
                            }
                            // Message priority: the non-API error text first, then the server
                            // message, then a generic server error.
                            if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(response.strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(response.strMessage)) {
                                showErrorBanner(response.strMessage)
                            } else {
                                showErrorBanner(getString(R.string.unableToConnectToServer))
                            }
                        }
                        is AuthCaptureResponseModel -> {
                            mAuthCaptureResponseModel = response
                            val listPayments = mAuthCaptureResponseModel.payments
                            // Only the first payment's id is kept. Setting it before the dialog is
                            // dismissed makes onDismissLoadingDialog navigate to the confirmation
                            // screen.
                            mPaymentID = listPayments!![0]?.id.toString()
                            dismissDialogVerifiedPaymentMethod(getString(R.string.paymentSuccessfullyProcessed))
                        }
                        else -> {
                            dismissDialodWhenErrorOccured()
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                    }

                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Builds a new request object on every call from the current field values; it does not re-read
     * the form views.
     */
    private fun prepareMakeAPaymentRequestModel(): MakeAPaymentRequestAndResponseModel {
        mRequestModel = MakeAPaymentRequestAndResponseModel()
        // Terms and fees are sent as agreed, because validateAllFields enables the pay button only
        // after the terms checkbox is ticked.
        mRequestModel!!.agreesToTerms = true
        mRequestModel!!.agreesToFees = true
        mRequestModel!!.termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
        mRequestModel!!.agreesToDuplicate = mIsAgreeToDuplicate
        // Follows the visibility of the promise row, not its checkbox. When the row is visible,
        // validateAllFields has already required the checkbox to be ticked.
        mRequestModel!!.promiseToPay = if (mBinder.incMakePaymentLayout.viewPromiseToPay.visibility == View.VISIBLE) true else false
        mRequestModel!!.paymentMemo = mStrPaymentNote
        // The request carries a single amount entry, made from the plain mPaymentAmount.
        val arrPaymentAmountModelObjects = ArrayList<PaymentAmountModel?>()
        val paymentAmountModel = PaymentAmountModel()
        paymentAmountModel.amount = mPaymentAmount
        paymentAmountModel.merchantAccountId = 0
        arrPaymentAmountModelObjects.add(paymentAmountModel)
        mRequestModel!!.paymentAmounts = arrPaymentAmountModelObjects
        mRequestModel!!.unitNumber = mStrUnitNumber
        mAuthCaptureResponseModel.unitNumber = mStrUnitNumber
        // The total including any fee is read back from the estimated-charges panel.
        mPaymentTotalAmount = mBinder.estimatedChargesMakeApayment.totalAmountForMonthlyView
        // A newly entered method takes priority. Its storage and save-to-wallet choices and its
        // card or bank data are copied over, and its label is prepared for the confirmation
        // screen.
        if (mNewPaymentMethodRequestAndResponseModel != null) {
            mRequestModel!!.customerPaymentAccountId = mNewPaymentMethodRequestAndResponseModel!!.id
            mRequestModel!!.isPaymentMethodRequiredToStore = mNewPaymentMethodRequestAndResponseModel!!.isPaymentMethodRequiredToStore
            mRequestModel!!.saveToWallet = mNewPaymentMethodRequestAndResponseModel!!.save_to_wallet
            mRequestModel!!.paymentTypeId = mNewPaymentMethodRequestAndResponseModel!!.paymentTypeId

            if (mRequestModel != null) mRequestModel!!.cardTypeId =
                mNewPaymentMethodRequestAndResponseModel?.cardTypeIdValue
            mRequestModel!!.nickname = mNewPaymentMethodRequestAndResponseModel!!.nickname
            if (mNewPaymentMethodRequestAndResponseModel!!.isCardInfo!!) {
                mRequestModel!!.cardInfo = mNewPaymentMethodRequestAndResponseModel!!.cardInfo
            } else {
                mRequestModel!!.bankInfo = mNewPaymentMethodRequestAndResponseModel!!.bankInfo
            }
            setSelectedPaymentMethodToTheVariableForPaymentConfirmationScreen(
                mNewPaymentMethodRequestAndResponseModel!!
            )
        } else if (mPaymentMethodResponseModel != null) {

            // An existing method is referenced by id and is neither stored again nor saved to the
            // wallet.
            mRequestModel!!.customerPaymentAccountId = mPaymentMethodResponseModel!!.id
            mRequestModel!!.isPaymentMethodRequiredToStore = false
            mRequestModel!!.saveToWallet = false

            mRequestModel!!.paymentTypeId = mPaymentMethodResponseModel!!.paymentTypeId

            mRequestModel?.cardTypeId = mPaymentMethodResponseModel?.cardTypeIdValue

            // A missing nickname is sent as an empty string rather than left unset.
            if (!TextUtils.isEmpty(mPaymentMethodResponseModel!!.nickname))
                mRequestModel!!.nickname = mPaymentMethodResponseModel!!.nickname
            else
                mRequestModel!!.nickname = ""

            // Bank data is checked first, so card data is used only for a method with no bank
            // info.
            if (mPaymentMethodResponseModel!!.bankInfo != null) {
                mRequestModel!!.bankInfo = mPaymentMethodResponseModel!!.bankInfo
            } else if (mPaymentMethodResponseModel!!.cardInfo != null) {
                mRequestModel!!.cardInfo = mPaymentMethodResponseModel!!.cardInfo
            }
            setSelectedPaymentMethodToTheVariableForPaymentConfirmationScreen(
                mPaymentMethodResponseModel!!
            )
        }
        return mRequestModel as MakeAPaymentRequestAndResponseModel
    }

    /**
     * Fee callbacks from the add-new form, told apart by tag. Card and echeck type ids compute the
     * fee for that payment type, show it and remember it per kind. The clear tag and the show-last
     * tags reset or restore the shown fee.
     */
    override fun onSuccess(strPaymentTypeId: Any?, isCreditCard: Any?, strTag: String) {
        when (strTag) {
            "make_payment_type_id_card" -> {
                if (strPaymentTypeId != null && strPaymentTypeId is String) {
                    clearConvenienceFee()
                    // When isCreditCard is not a Boolean, the fee is computed as for a credit card
                    // (true).
                    if (isCreditCard is Boolean) {
                        val strFee = calculateAndGetConvenienceFeeAgainstPaymentTypeId(
                            strPaymentTypeId, isCreditCard
                        )
                        setConvenienceFee(strFee)
                        setLastCalculatedConvenienceFeeOfCard(strFee)
                    } else {
                        val strFee = calculateAndGetConvenienceFeeAgainstPaymentTypeId(
                            strPaymentTypeId, true
                        )
                        setConvenienceFee(strFee)
                        setLastCalculatedConvenienceFeeOfCard(strFee)
                    }
                }
            }
            "make_payment_type_id_echeck" -> {
                if (strPaymentTypeId != null && strPaymentTypeId is String) {
                    clearConvenienceFee()
                    if (isCreditCard is Boolean) {
                        val strFee = calculateAndGetConvenienceFeeAgainstPaymentTypeId(
                            strPaymentTypeId, isCreditCard
                        )
                        setConvenienceFee(strFee)
                        setLastCalculatedConvenienceFeeOfEcheck(strFee)
                    } else {
                        val strFee = calculateAndGetConvenienceFeeAgainstPaymentTypeId(
                            strPaymentTypeId, true
                        )
                        setConvenienceFee(strFee)
                        setLastCalculatedConvenienceFeeOfEcheck(strFee)

                    }
                }
            }
            "make_payment_clear_convenience_fee" -> {
                // The fee row is cleared and the last amount the user chose is shown again as the
                // total.
                clearConvenienceFeeAndShowLastSetAmount()
            }
            "show_last_used_convenience_fee_of_card" -> {
                setConvenienceFee(getLastCalculatedConvenienceFeeOfCard())
            }
            "show_last_used_convenience_fee_of_echeck" -> {
                setConvenienceFee(getLastCalculatedConvenienceFeeOfEcheck())
            }
        }
    }

    override fun onError(any: Any?) {
        if (any is String) {
            // The "clearAllFields" signal reloads a fresh add-new form with the reset flag set.
            // Any other string is shown as an error banner.
            if (any == "clearAllFields") {
                showAddNewPatmentMethodView()
                loadAddNewPaymentMethodFragment(true)
            } else {
                showErrorBanner(any)
            }
        }
    }

    /**
     * Closing the add-new form discards the entered method and its fee, so the user must pick a
     * method again before paying.
     */
    override fun onCancel(any: Any?) {
        hideAddNewPaymentMethodView()
        clearConvenienceFee()
        mNewPaymentMethodRequestAndResponseModel = null
        mIsPaymentMethodValidated = false
        validateAllFields()
    }

    override fun sendData(any: Any?) {
        if (any != null) {
            // A value that casts to null is ignored. Otherwise the form data becomes the method to
            // pay with, and any method picked from the list is dropped.
            mNewPaymentMethodRequestAndResponseModel = any as NewPaymentMethodRequestAndResponseModel?
            if (mNewPaymentMethodRequestAndResponseModel == null) return
            mIsPaymentMethodValidated = true
            validateAllFields()
            mPaymentMethodResponseModel = null
            // The kind recorded here decides how callSavePaymentMethodAPI asks the view model to
            // store the method.
            paymentMethodType = if (mNewPaymentMethodRequestAndResponseModel?.isCardInfo!!) {
                "payment_method_card"
            } else {
                "payment_method_echeck"
            }

        }
    }

    /**
     * Invalid data in the add-new form removes the method's validation, which disables the pay
     * button.
     */
    override fun onValidationError(any: Any?) {
        mIsPaymentMethodValidated = false
        validateAllFields()
    }



    /**
     * Verifies a new card through the secure connect call. Depending on the model's
     * isPaymentMethodRequiredToStore flag, it then saves the card or ends by dismissing the
     * dialog, which leads on to auth capture.
     */
    private fun callSecureConnectApiAndSaveCardPaymentMethod() {
        if (mNewPaymentMethodRequestAndResponseModel == null) return
        // Spaces are removed before sending, so "1234 5678" becomes "12345678". An empty result
        // stops here without any call.
        val strCardNumber =
            mNewPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber
                .toString().trim().replace(" ", "")
        if (TextUtils.isEmpty(strCardNumber)) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            val request = SecureConnectRequestModel()
            // The company id and payment type id are set only when present, otherwise the request
            // keeps its defaults.
            val strCid = PreferenceHelper.getCID()
            if (strCid != null) {
                request.management_Company_Id = strCid
            }
            request.cardNumber = strCardNumber
            if (mNewPaymentMethodRequestAndResponseModel != null) {
                val strPaymentTypeId = mNewPaymentMethodRequestAndResponseModel?.paymentTypeId
                if (strPaymentTypeId != null) {
                    request.paymentTypeId = strPaymentTypeId
                }
            }
            showDialogVerifyingPaymentMethod(getString(R.string.verifyingPaymentMethod))
            mMakePaymentViewModel?.callSecureConnectApiAndGetMaskedNumber(request)
                ?.observe(this@MakePaymentTabletFragment) { response ->
                    when (response) {
                        is ArrayList<*> -> {
                            // The response is a list of name/value pairs. Each recognised name is
                            // copied onto the new card's info, and names that do not match any
                            // branch are ignored.
                            for (objResponse in response as ArrayList<SecureConnectResponseModel>) {
                                if (objResponse.name == "management_company_id") {
                                    continue
                                   } else if (objResponse.name == AppConstants.PAYMENT_TYPE_ID) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id =
                                        objResponse.value!!
                                } else if (objResponse.name == AppConstants.CC_CARD_NUMBER) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                        objResponse.value!!
                                } else if (objResponse.name == AppConstants.SECURE_REFERENCE_NUMBER) {
                                    // The one secure reference value is written to the secure
                                    // token, the secure reference number and the token fields.
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token =
                                        objResponse.value!!
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number =
                                        objResponse.value!!
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.token =
                                        objResponse.value!!
                                } else if (objResponse.name == AppConstants.IS_DEBIT_CARD) {
                                    // Flag values are parsed with Kotlin's toBoolean, so only
                                    // "true" in any letter case gives true, and anything else,
                                    // including a null value, gives false.
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.isDebitCard =
                                        objResponse.value.toString().toBoolean()
                                } else if (objResponse.name == AppConstants.IS_CHECK_CARD) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.is_check_card =
                                        objResponse.value.toString().toBoolean()
                                } else if (objResponse.name == AppConstants.IS_GIFT_CARD) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.is_gift_card =
                                        objResponse.value.toString().toBoolean()
                                } else if (objResponse.name == AppConstants.IS_PREPAID_CARD) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.is_prepaid_card =
                                        objResponse.value.toString().toBoolean()
                                } else if (objResponse.name == AppConstants.IS_CREDIT_CARD) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.is_credit_card =
                                        objResponse.value.toString().toBoolean()
                                } else if (objResponse.name == AppConstants.IS_INTERNATIONAL_CARD) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.isInternationalCard =
                                        objResponse.value.toString().toBoolean()
                                } else if (objResponse.name == AppConstants.IS_COMMERCIAL_CARD) {
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo?.isCommercialCard =
                                        objResponse.value.toString().toBoolean()
                                }
                            }
                            // When the method is to be stored, the save call runs next and
                            // dismisses the dialog itself. Otherwise the dialog is dismissed now
                            // as verified.
                            if (mNewPaymentMethodRequestAndResponseModel!!.isPaymentMethodRequiredToStore!!) {
                                callSavePaymentMethodAPI()
                            } else {
                                dismissDialogVerifiedPaymentMethod(getString(R.string.verifiedPaymentMethod))

                            }
                        }
                        is NetworkErrorModel -> {
                            // Errors go to the add-new form's banner, because that form holds the
                            // card data the user must correct.
                            dismissDialodWhenErrorOccured()
                            if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                showErrorBannerInAddNewPaymentMethodFragment(response.strErrorMessageOtherThanApiError)
                            } else {
                                showErrorBannerInAddNewPaymentMethodFragment(response.strMessage)
                            }
                        }
                        else -> {
                            dismissDialodWhenErrorOccured()
                        }
                    }
                }
        } else {
            if (activity != null) {
                CommonUtilityHelper.displayAlert(
                    activity as Context,
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }


    /**
     * Looks up the bank name for the routing number and marks the routing number valid or invalid.
     * An empty routing number stops here, and offline only an alert is shown.
     */
    fun callGetBankNameAndSaveBankPaymentMethod() {
        val strRoutingNumber =
            mNewPaymentMethodRequestAndResponseModel?.bankInfo?.routingNumber
        if (TextUtils.isEmpty(strRoutingNumber)) return
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showDialogVerifyingPaymentMethod(getString(R.string.verifyingPaymentMethod))
            mMakePaymentViewModel?.callGetBankNameApi(strRoutingNumber.toString())
                ?.observe(this@MakePaymentTabletFragment) { response ->
                    when (response) {
                        is BankNameResponseModel -> {
                            mNewPaymentMethodRequestAndResponseModel?.bankInfo?.bankName = response.bankName
                            mNewPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid =
                                true
                            // As with cards, a method to be stored goes on to the save call;
                            // otherwise the dialog is dismissed as verified, leading to auth
                            // capture.
                            if (mNewPaymentMethodRequestAndResponseModel!!.isPaymentMethodRequiredToStore!!) {
                                callSavePaymentMethodAPI()
                            } else {
                                dismissDialogVerifiedPaymentMethod(getString(R.string.verifiedPaymentMethod))

                            }
                        }
                        is NetworkErrorModel -> {
                            if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                showErrorBannerInAddNewPaymentMethodFragment(response.strErrorMessageOtherThanApiError)
                            } else {
                                showErrorBannerInAddNewPaymentMethodFragment(response.strMessage)
                            }
                            dismissDialodWhenErrorOccured()
                            mNewPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid =
                                false
                        }
                        else -> {
                            dismissDialodWhenErrorOccured()
                            mNewPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid =
                                false
                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                mContext, getString(R.string.internetConnectionNotAvailable)
            )
        }
    }


    /**
     * Saves the new method and dismisses the processing dialog on success, which continues to auth
     * capture. Errors dismiss the dialog with the error flag set, so no capture follows.
     */
    private fun callSavePaymentMethodAPI() {
        mMakePaymentViewModel!!.addPaymentMethod(
            mNewPaymentMethodRequestAndResponseModel!!, paymentMethodType
        )
            .observe(this@MakePaymentTabletFragment, Observer { response: Any ->
                when (response) {
                    is NetworkErrorModel -> {
                        dismissDialodWhenErrorOccured()
                        // Error text priority: the non-API message, then the field message, then
                        // the server message. A field or server message that contains the
                        // secure-reference-number label is replaced by a generic server error on
                        // the main banner.
                        if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            showErrorBannerInAddNewPaymentMethodFragment(response.strErrorMessageOtherThanApiError)
                        } else {
                            if (!TextUtils.isEmpty(response.strFieldMessage)) {
                                if (response.strFieldMessage.contains(
                                        requireContext().getString(R.string.secureReferenceNumberLbl)
                                    )
                                ) {
                                    showFailedToConnectToServerError()
                                } else {
                                    showErrorBannerInAddNewPaymentMethodFragment(
                                        response.strFieldMessage
                                    )
                                }
                            } else {
                                if (response.strMessage.contains(
                                        requireContext().getString(R.string.secureReferenceNumberLbl)
                                    )
                                ) {
                                    showFailedToConnectToServerError()
                                } else {
                                    showErrorBannerInAddNewPaymentMethodFragment(response.strMessage)
                                }
                            }

                        }

                    }
                    is NewPaymentMethodRequestAndResponseModel -> {
                        // The saved method returned by the server replaces the local model, so the
                        // isCardInfo flag is taken from the old model and set on the new one to
                        // keep card and bank handling correct.
                        val isCardInfo = mNewPaymentMethodRequestAndResponseModel?.isCardInfo ?: false
                        mNewPaymentMethodRequestAndResponseModel = response
                        mNewPaymentMethodRequestAndResponseModel!!.isCardInfo = isCardInfo
                        dismissDialogVerifiedPaymentMethod(getString(R.string.verifiedPaymentMethod))
                    }
                    else -> {
                        dismissDialodWhenErrorOccured()
                    }
                }
            })
    }

    /**
     * This fun  allows to display the Add New
     * Payment Method UI view.
     */
    private fun showAddNewPatmentMethodView() {
        // Old child views are cleared before the container is shown, and the method list is hidden
        // while the form is open.
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.removeAllViews()
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.visibility = View.GONE
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.visibility =
            View.VISIBLE

    }

    private fun hideAddNewPaymentMethodView() {
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.visibility =
            View.GONE
        mBinder.incMakePaymentLayout.incChoosePaymentMethod.rvPaymentMethod.visibility =
            View.VISIBLE
    }

    /**
     * The form fragment comes from FeatureFlagHelper with this fragment as its listener, and it
     * replaces whatever is in the add-new container. The flag asks the form to reset itself after
     * an error during adding.
     */
    private fun loadAddNewPaymentMethodFragment(shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean) {
        val fragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(
            this,
            shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
            true,
            false,
            ""
        )
        (requireActivity() as BaseActivity).replaceFragment(
            mBinder.incMakePaymentLayout.incChoosePaymentMethod.flFragmentContainer.id,
            fragment as Fragment, false
        )
    }

    /**
     * On the first load only, a first method with a non-empty lastUsed is preselected. It becomes
     * the chosen method, counts as validated, sets the adapter's selected position to 0 and
     * applies its fee. The list itself is returned unchanged apart from the selected flag.
     */
    fun setLastPaymentMethodUsed(arrPaymentMethod: List<PaymentMethodResponseModel>): List<PaymentMethodResponseModel> {
        if (isUserCameFirstTimeInThisScreen) {
            if (arrPaymentMethod.isNotEmpty() && !TextUtils.isEmpty(arrPaymentMethod[0].lastUsed)
            ) {
                arrPaymentMethod[0].isSelected = true
                mPaymentMethodResponseModel = arrPaymentMethod[0]
                mIsPaymentMethodValidated = true
                PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = 0
                if (arrPaymentMethod[0].convenience_fee != null) {
                    setConvenienceFee(arrPaymentMethod[0].convenience_fee!!)
                }
            }
            isUserCameFirstTimeInThisScreen = false
        }

        return arrPaymentMethod
    }

    /**
     * Called when the processing dialog closes. With a captured payment id, the confirmation
     * screen replaces the dashboard content and receives the method label. Without one, auth
     * capture starts, unless an error was flagged during this attempt.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (!TextUtils.isEmpty(mPaymentID)) {
            mAuthCaptureResponseModel.paymentMethod = mPaymentMethod
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                PaymentConfirmationFragment.newInstance(
                    mAuthCaptureResponseModel, false, AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH, null
                ) as Fragment,
                false
            )
        } else {
            if (!isErrorOccureInAPI) callAuthCaptureApi()
        }
    }

    /**
     * Ticks the terms checkbox and revalidates, which may enable the pay button.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.chkEnablePaymentsTermsAndCondition.isChecked = true
        validateAllFields()
    }

    fun showFailedToConnectToServerError() {
        showErrorBanner(mContext.getString(R.string.unableToConnectToServer))
    }

    /**
     * Does nothing when the fee or the plain amount is empty. Otherwise the panel gets both values
     * and updates the total it shows.
     */
    fun setConvenienceFee(convenience_fee: String) {
        if (!TextUtils.isEmpty(convenience_fee) && !TextUtils.isEmpty(mPaymentAmount)) {
            mBinder.estimatedChargesMakeApayment.setConvenienceFeeForMonthlyAndUpdateAmount(
                mPaymentAmount,
                convenience_fee
            )
        }
    }

    /**
     * Delegates to the view model and returns its result as a string for the fee display.
     */
    fun calculateAndGetConvenienceFeeAgainstPaymentTypeId(
        strPaymentTypeId: String,
        isCreditCard: Boolean
    ): String {
        return mMakePaymentViewModel?.calculateAndGetConvenienceFeeAgainstPaymentTypeId(
            strPaymentTypeId,
            isCreditCard
        ).toString()
    }

    private fun clearConvenienceFee() {
        mBinder.estimatedChargesMakeApayment.clearConvenienceFeeView()
    }

    /**
     * A cleared fee would otherwise leave the fee-inclusive total on screen, so the last chosen
     * amount is written back.
     */
    private fun clearConvenienceFeeAndShowLastSetAmount() {
        mBinder.estimatedChargesMakeApayment.clearConvenienceFeeView()
        if (!TextUtils.isEmpty(mStrAmount)) {
            setEstimatedCharges(mStrAmount)
        }
    }

    private fun setVisibilityOfViewsAccordingToPaymentSettings() {
        // Reads the settings from the shared LiveDataHolder rather than mPaymentSettings. With no
        // settings present, the disclaimer is left as the layout defines it.
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
        if (paymentSettings != null) {
            if (!paymentSettings.paymentAccountRequired!!) {
                hideEntrataDisclaimerView()
            } else {
                showEntrataDisclaimerView()
            }
        }
    }

    private fun hideEntrataDisclaimerView() {
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.hideDisclaimerView()

    }

    private fun showEntrataDisclaimerView() {
        mBinder.incMakePaymentLayout.viewTermsAndCondtions.showDisclaimerView()
    }

    /**
     * This fun allow to display the progress
     * dialog bar during the payment process
     */
    fun showDialogVerifyingPaymentMethod(strLabel: String) {
        // Shown only while the fragment is attached and has a fragment manager. This fragment is
        // passed as the dismissal listener, which is what drives onDismissLoadingDialog.
        if (activity != null && fragmentManager != null) {
            val dialogProcessing = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                strLabel,
                ((requireActivity()) as DashBoardActivity).getRootLayout() as View,
                this
            )
            if (dialogProcessing != null) {
                dialogProcessing.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            }
        }
    }

    /**
     * Lets the activity close the processing dialog with a success label. Its dismissal then
     * reaches onDismissLoadingDialog.
     */
    fun dismissDialogVerifiedPaymentMethod(strLable: String) {
        (requireActivity() as BaseActivity).dismissLoadingDialogFragment(strLable)
    }

    fun dismissDialodWhenErrorOccured() {
        // The flag must be set before the dialog closes, so that onDismissLoadingDialog sees it
        // and does not start auth capture.
        isErrorOccureInAPI = true
        (requireActivity() as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
        mBinder.incMakePaymentLayout.srvMakePayment.smoothScrollBy(0, 0)
    }

    /**
     * Builds mPaymentMethod from whichever model is being paid with. Card info takes priority over
     * bank info, and a card without a payment type id leaves the label unchanged.
     */
    private fun setSelectedPaymentMethodToTheVariableForPaymentConfirmationScreen(mSelectePaymentMethod: Any?) {
        if (mSelectePaymentMethod is NewPaymentMethodRequestAndResponseModel) {
            if (mSelectePaymentMethod.cardInfo != null) {
                val strPaymentTypeId = mSelectePaymentMethod.paymentTypeId
                if (strPaymentTypeId != null) {
                    setSelectedPaymentMethodToTheVariableInCaseOfCard(
                        strPaymentTypeId,
                        mSelectePaymentMethod.cardInfo?.maskedCardNumber.toString(),
                        mSelectePaymentMethod.cardTypeIdValue
                    )
                }
            } else if (mSelectePaymentMethod.bankInfo != null) {
                setSelectedPaymentMethodToTheVariableInCaseOfEcheck(
                    mSelectePaymentMethod.bankInfo?.accountNumberMasked!!
                )
            }
        } else if (mSelectePaymentMethod is PaymentMethodResponseModel) {
            if (mSelectePaymentMethod.cardInfo != null) {
                val strPaymentTypeId = mSelectePaymentMethod.paymentTypeId
                if (strPaymentTypeId != null) {
                    setSelectedPaymentMethodToTheVariableInCaseOfCard(
                        strPaymentTypeId,
                        mSelectePaymentMethod.cardInfo?.maskedCardNumber.toString(),
                        mSelectePaymentMethod.cardTypeIdValue
                    )
                }
            } else if (mSelectePaymentMethod.bankInfo != null) {
                setSelectedPaymentMethodToTheVariableInCaseOfEcheck(
                    mSelectePaymentMethod.bankInfo?.accountNumberMasked!!
                )
            }
        }
    }

    private fun setSelectedPaymentMethodToTheVariableInCaseOfCard(
        strPaymentTypeId: String,
        strMaskedCardNumber: String,
        cardTypeId: Int? = null,
    ) {
        val activity = activity
        if (activity != null) {
            // The label is the card type name for the payment type id and card type id, a space,
            // and the last four digits of the masked number. Without an attached activity the
            // label is not updated.
            mPaymentMethod = CommonUtilityHelper.getCardTypeByPaymentMethodId(
                strPaymentTypeId.toInt(), activity, cardTypeId
            ) + " " + CommonUtilityHelper.getLastFourDigitOfCardNumber(strMaskedCardNumber)
        }
    }

    private fun setSelectedPaymentMethodToTheVariableInCaseOfEcheck(strMaskedCardNumber: String) {
        // The bank label is the eCheck string, a space, and the last four digits of the masked
        // account number.
        mPaymentMethod =
            resources.getString(R.string.eCheck) + " " + CommonUtilityHelper.getLastFourDigitOfCardNumber(
                strMaskedCardNumber
            )!!
    }

    /**
     * Stored whenever a card fee is calculated, so the show-last-card tag in onSuccess can show it
     * again.
     */
    fun setLastCalculatedConvenienceFeeOfCard(strConvenienceFee: String) {
        mLastCalculatedConvenienceFeeOfCard = strConvenienceFee
    }

    fun getLastCalculatedConvenienceFeeOfCard(): String {
        return mLastCalculatedConvenienceFeeOfCard
    }

    /**
     * Stored whenever an echeck fee is calculated, so the show-last-echeck tag in onSuccess can
     * show it again.
     */
    fun setLastCalculatedConvenienceFeeOfEcheck(strConvenienceFee: String) {
        mLastCalculatedConvenienceFeeOfEcheck = strConvenienceFee
    }

    fun getLastCalculatedConvenienceFeeOfEcheck(): String {
        return mLastCalculatedConvenienceFeeOfEcheck
    }

    private fun initAgreesToDuplicate() {
        // Ticking or clearing the duplicate consent checkbox revalidates, because the pay button
        // depends on it once it is visible.
        mBinder.incMakePaymentLayout.viewAgreeToDuplicate.getChkID()?.setOnClickListener {
            validateAllFields()
        }

    }

    private fun getDynamicUnitTextForUnitNumberEditText(): String {
        // Builds the unit-number heading and hint text from the plural resource and the fallback
        // string through CommonUtilityHelper.getDynamicUnitText.
        return CommonUtilityHelper.getDynamicUnitText(
            context, R.plurals.formatChooseDynamicUnitNumber,
            R.string.chooseUnitNumber, false, true
        )
    }

    /**
     * These overrides are required by the implemented listener interfaces; this screen takes no
     * action on them.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {

    }

    override fun onFailure(any: Any?) {

    }

    override fun onSuccess(strPaymentTypeId: Any?) {

    }

    override fun onPaymentMethodDelete(any: Any) {

    }

    override fun onPaymentMethodEdit(any: Any) {

    }

    override fun onPaymentMethodClicked(any: Any) {

    }
}
