/*
 * Shows the final summary of a one-time payment and submits it. newInstance stores the payment
 * inputs in companion-level fields, and onCreateView reads them once, when it first builds the
 * binding. The summary rows fill the list, and the payment date and amount are picked out of those
 * rows by their labels. Finalize needs the terms check to pass and then runs a duplicate check,
 * which either shows a pay-again dialog or sends the auth-capture request behind a processing
 * dialog; a success stores the payment id, and the later loading-dialog dismissal opens the
 * confirmation screen.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentsSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppNewRelicLogger
import com.zaldevex.residentportal.modules.payments.makepayment.OnClickPayAgainListener
import com.zaldevex.residentportal.modules.payments.makepayment.PayAgainDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the dialog listener interfaces so that the processing, terms and pay-again dialogs
 * can be given this fragment to call back into.
 */
class PaymentSummaryFragment : BaseFragment(),
    OnDismissLoadingDialogListener, OnAcceptTermsConditionBtnClick, OnClickPayAgainListener {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so the same root
     * view is returned and init runs only once per fragment instance.
     */
    private var binding: FragmentPaymentsSummaryBinding? = null
    private var mIsCameFromCheckListItem = false
    private var mIsPaymentMethodCard: Boolean? = null

    private var mPaymentSummaryAdapter: PaymentSummaryAdapter? = null
    private var mViewModel: MakePaymentViewModel? = null
    /**
     * Replaced by the successful response, then given the screen's date, amount and method in
     * onDismissLoadingDialog before it is passed to the confirmation screen.
     */
    private var mAuthCaptureResponseModel: AuthCaptureResponseModel = AuthCaptureResponseModel()

    /**
     * A non-empty id is the only thing that lets onDismissLoadingDialog move on to confirmation;
     * it is set only from a successful auth-capture response.
     */
    private var mPaymentID: String? = ""
    /**
     * Filled from the summary row whose label matches the amount string resource; it also drives
     * the duplicate check, which is skipped while this stays blank.
     */
    private var mPaymentAmount: String? = ""
    private var mPaymentDate: String? = ""
    private var mStrUnitNumber: String = ""

    /**
     * These fields belong to the class, not to the instance, so every PaymentSummaryFragment reads
     * whatever the latest newInstance call stored.
     */
    companion object {
        private var mPaymentSettings: PaymentSettings? = null
        /**
         * Receives the error object when the auth-capture request fails, just before the screen
         * navigates back.
         */
        private var mBackPressCallback: ((Any) -> Unit)? = null
        private var mMakePaymentRequestModel: MakeAPaymentRequestAndResponseModel? = null
        private var mPaymentSummaryList: ArrayList<PaymentSummaryModel>? = null
        private var mPaymentNote: String? = null
        private var mTotalPayment: String? = null
        private var mPaymentMethod : String? = ""
        /**
         * Recent payments for the duplicate check; an empty list lets the payment go through
         * without any check.
         */
        private var mLastPaymentDetailItemList= ArrayList<LastPaymentDetailItem>()


        /**** Method to get Instance *****/
        fun newInstance(
            mPaymentSettings: PaymentSettings?,
            mTotalPayment: String?,
            mPaymentNote: String?,
            makePaymentRequestModel: MakeAPaymentRequestAndResponseModel?,
            mPaymentSummaryList: ArrayList<PaymentSummaryModel>?,
            mPaymentMethod : String?,
            mLastPaymentDetailItem : ArrayList<LastPaymentDetailItem>,

            backpressCallback: ((Any) -> Unit)? = null
        ): PaymentSummaryFragment {
            // The fragment gets no arguments bundle; all its inputs go through the companion
            // fields below.
            val paymentSummaryFragment = PaymentSummaryFragment()

            PaymentSummaryFragment.mBackPressCallback = backpressCallback
            PaymentSummaryFragment.mMakePaymentRequestModel = makePaymentRequestModel
            PaymentSummaryFragment.mPaymentSummaryList = mPaymentSummaryList
            PaymentSummaryFragment.mPaymentNote = mPaymentNote
            PaymentSummaryFragment.mTotalPayment = mTotalPayment
            PaymentSummaryFragment.mPaymentSettings = mPaymentSettings
            PaymentSummaryFragment.mPaymentMethod = mPaymentMethod
            PaymentSummaryFragment.mLastPaymentDetailItemList = mLastPaymentDetailItem

            return paymentSummaryFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentPaymentsSummaryBinding.inflate(inflater, container, false)
            // ViewModelProviders.of(this) scopes the view model to this fragment, so it must exist
            // before init reads getIsInternational and getSummaryListWithItems.
            mViewModel = ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)

            // Runs the setup steps once, after both the binding and the view model exist.
            init()
        }

        return binding?.root
    }

    private fun init() {
        initActionBar()
        setDataToPaymentSummaryView()
        initTermsAndConditionView()
        initFinalizePaymentButton()
        handleTermsAndConditionClick()
    }

    private fun initFinalizePaymentButton() {

        // Terms are checked first; a duplicate match shows the pay-again dialog and returns false,
        // so the request is only sent later, from onClickedPayAgain.
        binding?.btnFinilizePayment?.setOnClickListener {
            if (!validateTermsAndCondition())
                return@setOnClickListener
            if (validateDuplicatePayment()) {
                callAuthCaptureAPI()
            }
        }
    }

    fun initActionBar() {
        binding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener { onBackPress() }
    }

    /**** Method called on BackPress  *****/
    fun onBackPress() {
        navigateToBackFragment()
    }

    private fun initTermsAndConditionView() {
        binding?.viewMakepaymentPaymentTermsAndCondition?.disableTermsAndConditionNote()
        // The WorldPay disclaimer is enabled only when the view model reports an international
        // payment.
        if(mViewModel?.getIsInternational() == true) {
            binding?.viewMakepaymentPaymentTermsAndCondition?.enableWorldPayDisclaimer()
        }
        // Both the checkbox and the CashApp cap-terms link run the same validation as finalize;
        // their results are ignored here.
        binding?.viewMakepaymentPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
            validateTermsAndCondition()
        }
        binding?.viewMakepaymentPaymentTermsAndCondition?.setOnCashAppPayCapTermsClickListener {
            validateTermsAndCondition()
        }
    }

    /**** Method called to Navigate on Back Fragment ****/
    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun setDataToPaymentSummaryView() {
        try {
            // With no summary list, none of the views below are filled and the date and amount
            // stay empty strings.
            mPaymentSummaryList?.let {
                binding?.llPaymentSummary?.let { recyclerView ->
                    mPaymentSummaryAdapter = PaymentSummaryAdapter()
                    recyclerView.adapter = mPaymentSummaryAdapter
                }

                // The adapter rows come from the view model's conversion of the list; an empty
                // list is used when the view model is null.
                mPaymentSummaryAdapter?.dataList = mViewModel?.getSummaryListWithItems(it) ?: listOf()

                // Rows are matched by comparing their label with localized string resources: a row
                // whose name equals the paymentDate text supplies mPaymentDate, and one matching
                // monthlyAutoPaymentAmountHint supplies mPaymentAmount.
                it.forEach { paymentSummaryModel ->
                    if (paymentSummaryModel.name == context?.getString(R.string.paymentDate)) {
                        mPaymentDate = paymentSummaryModel.value
                    }
                    if (paymentSummaryModel.name == context?.getString(R.string.monthlyAutoPaymentAmountHint)) {
                        mPaymentAmount = paymentSummaryModel.value
                    }
                }

                // The note heading and text stay in their layout state unless isValidString
                // accepts the note.
                if (mPaymentNote.isValidString()) {
                    binding?.txtPaymentsNoteHeading?.visibility = View.VISIBLE
                    binding?.txtPaymentsNote?.visibility = View.VISIBLE
                    binding?.txtPaymentsNote?.text = mPaymentNote
                }

                binding?.txtTotalPaymentAmount?.text = mTotalPayment
            }
        } catch (exception: Exception) {
            //No Action Required
        }
    }

    private fun handleTermsAndConditionClick() {
        try {
            // Hides the disclaimer view and then wires the terms link that opens the full terms
            // dialog.
            binding?.viewMakepaymentPaymentTermsAndCondition?.hideDisclaimerView()

            binding?.viewMakepaymentPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView?.setOnClickListener {

                // Opens the dialog only while the fragment has a view and a fragment manager.
                if (view != null && fragmentManager != null) {
                    val openTermPrivacyScreen =
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity).rootLayout,
                            this, AppConstants.TERMTYPE.PAYMENT.value
                        )
                    // This fragment is handed to the dialog and implements
                    // OnAcceptTermsConditionBtnClick, which is how onAcceptTermsConditionBtnClick
                    // can tick the box.
                    openTermPrivacyScreen?.showTermsAndConditionDialog(activity!!.supportFragmentManager)
                }
            }
        } catch (exception: Exception) {
            //No Action Required
        }
    }

    private fun validateTermsAndCondition(): Boolean {
        // A missing binding counts as terms not accepted, which blocks every payment path.
        return binding?.viewMakepaymentPaymentTermsAndCondition?.validatePaymentTermsAndCap() ?: false
    }

    private fun validateDuplicatePayment(): Boolean {
        try {
            // No recent payments means there is nothing to compare, so the payment is allowed.
            if (mLastPaymentDetailItemList.isEmpty()) return true
            // A null or blank amount skips the comparison and falls through to return true.
            mPaymentAmount?.takeIf { it.isNotBlank() }?.let { amountStr ->
                val amount = CommonUtilityHelper.getPlainAmount(amountStr)
                    // Sorted by paymentDatetime in descending order before the view model compares
                    // them with the amount.
                    val sortedPayments = mLastPaymentDetailItemList.sortedByDescending { it.paymentDatetime }
                    // A null view model yields Pair(false, null), and a null plain amount is sent
                    // as "0"; either way the payment is not flagged.
                    val (isDuplicate, detail) = mViewModel?.validateDuplicatePaymentWithin48Hours(sortedPayments, amount ?: "0") ?: Pair(false, null)
                    if (isDuplicate && detail != null) {
                        showPayAgainDialog(detail)
                        // Returning false stops finalize from sending the request while the
                        // pay-again dialog is open.
                        return false
                    }
            }
        } catch (ex: Exception) {
            // Any exception is logged and falls through to true, so the payment goes ahead.
            println(ex.printStackTrace())
        }
        return true
    }

    private fun showPayAgainDialog(mLastPaymentDetailItem: LastPaymentDetailItem?) {
        try {
                mLastPaymentDetailItem?.let {
                // Removes any fragment already under the "dialogPaymentDuplicate" tag and adds the
                // transaction to the back stack before the new dialog is shown with it.
                val transaction = requireFragmentManager().beginTransaction()
                val prev = requireFragmentManager().findFragmentByTag("dialogPaymentDuplicate")
                if (prev != null)
                    transaction.remove(prev)
                transaction.addToBackStack(null)
                val payAgainDialogFragment =
                    PayAgainDialogFragment.newInstance(it)
                // Lets the dialog call onClickedPayAgain or onClickedHereText on this fragment.
                payAgainDialogFragment.setPayAgainClickListener(this@PaymentSummaryFragment)
                payAgainDialogFragment.showDialog(
                    transaction, "dialog_instruction_label",
                    activity
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun callAuthCaptureAPI() {
        try {
            // Checked again because both finalize and onClickedPayAgain reach this method.
            if (!validateTermsAndCondition())
                return

            // When offline, only an alert is shown: no processing dialog appears and no request is
            // sent.
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                // This fragment is passed as the dismiss listener, and it implements
                // onDismissLoadingDialog, where navigation to confirmation happens.
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    getString(R.string.processingPayment),
                    (activity as DashBoardActivity).rootLayout, this
                )
                    ?.showProcessingDialogFragment(requireActivity().supportFragmentManager)

                // The request goes out only when newInstance supplied a request model.
                mMakePaymentRequestModel?.let { makePaymentRequestModel ->
                    mViewModel?.requestAuthCaptureAPICall(makePaymentRequestModel)
                        ?.observe(this@PaymentSummaryFragment, {
                            // Each emitted value is one of three outcomes: a NetworkErrorModel, an
                            // AuthCaptureResponseModel, or anything else, which is treated as a
                            // failure.
                            if (it is NetworkErrorModel) {
                                // Only requests whose paymentTypeId equals "26" are reported to
                                // CashAppNewRelicLogger.
                                if (mMakePaymentRequestModel?.paymentTypeId == "26") {
                                    CashAppNewRelicLogger.logCashAppPaymentFailure(
                                        it,
                                        getString(R.string.unableToConnectToServer),
                                        paymentScreen = "make_payment"
                                    )
                                }
                                dismissLoadingDialogWhenErrorReceived()

                                // The caller's callback receives the error object before this
                                // screen navigates back.
                                mBackPressCallback?.invoke(it)
                                onBackPress()
                            } else if (it is AuthCaptureResponseModel) {
                                if (mMakePaymentRequestModel?.paymentTypeId == "26") {
                                    CashAppNewRelicLogger.logCashAppPaymentSuccess(
                                        it.payments.getOrNull(0)?.id ?: it.paymentId?.toString(),
                                        paymentScreen = "make_payment"
                                    )
                                }
                                logEvent()
                                // Cached API data is cleared after a successful payment, so later
                                // screens request fresh data.
                                ApiDebounceAndCacheHelper.clearCacheDataAfterSuccessfulPayment()
                                mAuthCaptureResponseModel = it
                                // Takes the first payment's id; an empty payments list leaves it
                                // null, so the later dialog dismissal will not open confirmation.
                                mPaymentID = mAuthCaptureResponseModel.payments.getOrNull(0)?.id

                                (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.paymentSuccessfullyProcessed))

                            } else {
                                // Any response that is neither an error nor a capture response
                                // only closes the processing dialog.
                                dismissLoadingDialogWhenErrorReceived()
                            }
                        })
                }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (exception: Exception) {
            //No Action Required
        }
    }

    private fun dismissLoadingDialogWhenErrorReceived() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

    /**
     * Runs when the loading dialog closes, whether the payment failed or succeeded; only a stored
     * payment id moves on to PaymentConfirmationFragment.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        try {
            if (!mPaymentID.isNullOrEmpty()) {
                // The unit number and payment method overwrite the response only when they are not
                // blank.
                if (mStrUnitNumber.isNotBlank()) mAuthCaptureResponseModel.unitNumber = mStrUnitNumber
                if (!mPaymentMethod.isNullOrBlank()) {
                    mAuthCaptureResponseModel.paymentMethod = mPaymentMethod ?: ""
                }
                // A null date or amount is sent to confirmation as an empty string.
                mAuthCaptureResponseModel.paymentDate = mPaymentDate ?: ""
                mAuthCaptureResponseModel.paymentAmount = mPaymentAmount ?: ""
                mAuthCaptureResponseModel.isPaymentMethodCard = mIsPaymentMethodCard
                // Taken from the companion payment settings, so it reflects the latest newInstance
                // call.
                mAuthCaptureResponseModel.isPaymentInternational = mPaymentSettings?.isInternational
                // If the fragment is no longer attached to an activity, the confirmation screen is
                // not opened.
                activity?.let {
                    (activity as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        PaymentConfirmationFragment.newInstance(
                            mAuthCaptureResponseModel,
                            mIsCameFromCheckListItem,
                            AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,
                            null,
                        ),
                        true,
                        isAnimate = true
                    )
                }
            }
        } catch (exception: Exception) {
            //no action required
        }
    }

    /**
     * isAccepted is not read: accepting in the terms dialog always ticks the checkbox and then
     * runs the validation again.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        try {
            binding?.viewMakepaymentPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked =
                true
            binding?.viewMakepaymentPaymentTermsAndCondition?.validatePaymentTermsAndCap()
        } catch (ex: Exception) {
            // No action required
        }
    }

    private fun logEvent() {
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpOneTimePayment
            )
        } catch (ex: Exception) {
            // No action required
        }
    }

    /**
     * Sets agreesToDuplicate on the shared request model and resends through callAuthCaptureAPI,
     * which does not run validateDuplicatePayment, so the duplicate check is not repeated.
     */
    override fun onClickedPayAgain() {
        if (!validateTermsAndCondition())
            return
        mMakePaymentRequestModel?.agreesToDuplicate = true
        callAuthCaptureAPI()
    }

    override fun onClickedHereText() {
        // Runs in the view's lifecycle scope, waits 500 ms, then selects the payments tab and
        // opens the ledger; nothing happens if the activity is not a DashBoardActivity.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            (activity as? DashBoardActivity)?.apply {
                setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
                navigateToLedger(shouldRedirectToPaymentTab = true)
            } ?: return@launch
        }
    }

    override fun onDestroy() {
        // The view lifecycle scope is cancelled only when a view still exists, so a pending
        // delayed ledger navigation does not run.
        view?.let { viewLifecycleOwner.lifecycleScope.cancel() }
        super.onDestroy()
    }

}
