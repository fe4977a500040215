/*
 * Shows a one-time payment summary, checks the payment terms, submits an auth-capture request and
 * then opens the confirmation screen. newInstance writes the request model, summary rows, note,
 * total, settings, method and recent payments into companion fields, and init reads them the first
 * time the view is inflated. Pressing finalize needs the terms view to validate and then asks the
 * view model for a matching recent payment. A match opens a pay-again dialog whose confirmation
 * sets agreesToDuplicate and submits again. On success the first payment id is stored, and
 * onDismissLoadingDialog uses it to fill the response and replace the dashboard content with the
 * confirmation fragment.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpPaymentsSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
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
import com.zaldevex.residentportal.utilities.cashpay.CashAppPayRequestHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RPPaymentSummaryFragment : BaseFragment(),OnDismissLoadingDialogListener,OnAcceptTermsConditionBtnClick, OnClickPayAgainListener {

    /**
     * Kept after the view is torn down, so onCreateView inflates and runs init only while this is
     * null. A fragment coming back from the back stack reuses the same view tree and listeners.
     */
    private var binding: FragmentRpPaymentsSummaryBinding? = null
    private var mPaymentSummaryAdapter: PaymentSummaryAdapter? = null
    /**
     * Scoped to this fragment and created together with the binding.
     */
    private var mViewModel: MakePaymentViewModel? = null
    private var mAuthCaptureResponseModel: AuthCaptureResponseModel = AuthCaptureResponseModel()
    /**
     * Holds the first payment id from a successful auth capture. onDismissLoadingDialog treats a
     * non-empty value as the sign that the payment went through.
     */
    private var mPaymentID: String? = ""
    private var mIsCameFromCheckListItem = false
    /**
     * Filled from the summary row whose name matches the monthly amount string resource. It stays
     * empty when no row matches, and an empty value skips the duplicate check.
     */
    private var mPaymentAmount: String? = ""
    private var mPaymentDate: String? = ""
    private var mIsPaymentMethodCard: Boolean? = null
    private var mStrUnitNumber: String = ""

    /**
     * These fields are static, so every instance shares them and each newInstance call overwrites
     * the values of the previous one.
     */
    companion object{
        private var mPaymentNote: String? = null
        private var mTotalPayment: String? = null
        private var mPaymentMethod: String? = ""
        private var mMakePaymentRequestModel: MakeAPaymentRequestAndResponseModel? = null
        private var mPaymentSummaryList : ArrayList<PaymentSummaryModel>? = null
        private var mPaymentSettings: PaymentSettings? = null
        /**
         * Receives the NetworkErrorModel when auth capture fails, just before the fragment
         * navigates back.
         */
        private var mBackPressCallback: ((Any?) -> Unit)? = null
        /**
         * Recent payments for the duplicate check; an empty list lets the payment through without
         * any check.
         */
        private var mLastPaymentDetailItemList : ArrayList<LastPaymentDetailItem> = arrayListOf()

        // Factory function
        fun newInstance(
            mPaymentSettings: PaymentSettings?,
            mTotalPayment: String?,
            mPaymentNote: String?,
            makePaymentRequestModel: MakeAPaymentRequestAndResponseModel?,
            mPaymentSummaryList: ArrayList<PaymentSummaryModel>?,
            mPaymentMethod: String?,
            mLastPaymentDetailItem : ArrayList<LastPaymentDetailItem>,
            isCameFromCheckListItem: Boolean = false,
            backpressCallback: ((Any?) -> Unit)? = null

            ): RPPaymentSummaryFragment {
            // Static fields are written, and the checklist flag on the fragment; it carries no arguments Bundle.
            mBackPressCallback = backpressCallback

            mMakePaymentRequestModel = makePaymentRequestModel
            Companion.mPaymentSummaryList = mPaymentSummaryList
            Companion.mPaymentNote = mPaymentNote
            Companion.mTotalPayment = mTotalPayment
            Companion.mPaymentSettings = mPaymentSettings
            Companion.mPaymentMethod = mPaymentMethod
            Companion.mLastPaymentDetailItemList = mLastPaymentDetailItem
            // Only this flag is stored on the instance. It is passed on to the confirmation
            // fragment.
            return RPPaymentSummaryFragment().apply { mIsCameFromCheckListItem = isCameFromCheckListItem }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentRpPaymentsSummaryBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)

            init()
        }
        return binding?.root
    }

    /**
     * Wires the back button, fills the summary, and sets up the terms view, the cap-terms row and
     * the finalize button.
     */
    private fun init(){
        initActionBar()
        setDataToPaymentSummaryView()
        initTermsAndConditionView()
        handleTermsAndConditionClick()
        configureCashAppPayCapTerms()
        initFinalizePaymentButton()
    }

    /**
     * The terms are checked before the duplicate check. A duplicate returns false and shows the
     * pay-again dialog, so in that case the submission continues through onClickedPayAgain
     * instead.
     */
    private fun initFinalizePaymentButton() {
        binding?.btnFinilizePayment?.setOnClickListener {
            if (!validateTermsAndCondition()) {
                return@setOnClickListener
            }
            if (validateDuplicatePayment()) {
                callAuthCaptureAPI()
            }
        }
    }

    fun initActionBar(){
        binding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

    fun onBackPress() {
        navigateToBackFragment()
    }

    private fun initTermsAndConditionView() {
        // The payment note inside the terms view is always turned off here.
        binding?.viewMakepaymentPaymentTermsAndCondition?.disableTermsAndConditionNote()

        if (mViewModel?.getIsInternational() == true) {
            binding?.viewMakepaymentPaymentTermsAndCondition?.enableWorldPayDisclaimer()
        }

        // Tapping the checkbox or the cap-terms control runs the validation again. The Boolean it
        // returns is ignored here.
        binding?.viewMakepaymentPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
            validateTermsAndCondition()
        }
        binding?.viewMakepaymentPaymentTermsAndCondition?.setOnCashAppPayCapTermsClickListener {
            validateTermsAndCondition()
        }
    }

    /**
     * Shows the Cash App Pay cap-terms confirmation only when the request's paymentTypeId is "26".
     * For any other id, or when no request model exists, the row is hidden. The return inside let
     * leaves the whole method.
     */
    private fun configureCashAppPayCapTerms() {
        try {
            binding?.viewMakepaymentPaymentTermsAndCondition?.let { termsAndConditionView ->
                if (mMakePaymentRequestModel?.paymentTypeId != "26") {
                    termsAndConditionView.setCashAppPayCapTermsVisible(false)
                    return
                }

                val serviceFeeLabel = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    requireContext(),
                    getString(R.string.lblServiceFee),
                )
                // The fee is taken from the first summary row named with the service-fee label. If
                // that is missing or blank, the convenience-fee label is tried, and then zero
                // formatted in the currency. Example: a list holding only a convenience-fee row
                // "$2.50" makes the first lookup blank and the second yield "$2.50".
                val feeAmount = (mPaymentSummaryList
                    ?.firstOrNull { it.name == serviceFeeLabel }
                    ?.value
                    ?: "")
                    .ifBlank {
                        val fallbackFeeLabel = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                            requireContext(),
                            getString(R.string.Convenience_Fee),
                        )
                        mPaymentSummaryList
                            ?.firstOrNull { it.name == fallbackFeeLabel }
                            ?.value
                            ?: ""
                    }
                    .ifBlank {
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode("0", requireContext())
                    }

                termsAndConditionView.setCashAppPayCapTermsVisible(
                    true,
                    CashAppPayRequestHelper.buildCapTermsConfirmationLabel(
                        requireContext(),
                        feeAmount,
                        getString(R.string.lblServiceFee),
                        getString(R.string.lblCashAppPay),
                    ),
                )
            }
        } catch (_: Exception) {
            // Any failure while building the label leaves the cap-terms row hidden.
            binding?.viewMakepaymentPaymentTermsAndCondition?.setCashAppPayCapTermsVisible(false)
        }
    }

    /**
     * Hands back navigation to the hosting BaseActivity.
     */
    fun navigateToBackFragment(){
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Does nothing when no summary list was passed in. The adapter shows the view model's
     * processed list, while date and amount are read from the raw rows by matching names against
     * string resources. Any exception is swallowed, so the view can be left partly filled.
     */
    private fun setDataToPaymentSummaryView() {
        try {
            if(mPaymentSummaryList != null) {
                binding?.llPaymentSummary?.let {
                    mPaymentSummaryAdapter = PaymentSummaryAdapter()
                    binding?.llPaymentSummary?.adapter = mPaymentSummaryAdapter
                }
                mPaymentSummaryAdapter?.dataList = mViewModel?.getSummaryListWithItems(mPaymentSummaryList) ?: emptyList()
                // Each matching row overwrites the earlier one, so the last row with a given name
                // wins.
                mPaymentSummaryList!!.forEach {
                    if (it?.name == context?.getString(R.string.paymentDate)) {
                        mPaymentDate = it.value
                    }
                    if (it?.name == context?.getString(R.string.monthlyAutoPaymentAmountHint)) {
                        mPaymentAmount = it.value
                    }
                }

                //set payment note
                if (mPaymentNote.isValidString()) {
                    binding?.txtPaymentsNoteHeading?.visibility = View.VISIBLE
                    binding?.txtPaymentsNote?.visibility = View.VISIBLE
                    binding?.txtPaymentsNote?.text = mPaymentNote
                }
                binding?.txtTotalPaymentAmount?.text = mTotalPayment
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the terms disclaimer and makes the terms text open the payment terms dialog. That
     * dialog gets this fragment as its OnAcceptTermsConditionBtnClick listener.
     */
    private fun handleTermsAndConditionClick(){
        try {
            binding?.viewMakepaymentPaymentTermsAndCondition?.hideDisclaimerView()
            binding?.viewMakepaymentPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView?.let { termsAndConditionView ->
                termsAndConditionView.setOnClickListener {

                    // Skips opening the dialog when the fragment has no view or is not attached to
                    // a fragment manager.
                    if (view!=null && fragmentManager!=null) {
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity).rootLayout,
                            this,
                            AppConstants.TERMTYPE.PAYMENT.value
                        )
                            ?.showTermsAndConditionDialog(requireActivity().supportFragmentManager)
                    }
                }
            }
        }catch (e:Exception){
        }
    }

    /**
     * Returns false when the binding or the terms view is missing, so nothing is submitted without
     * the view.
     */
    private fun validateTermsAndCondition(): Boolean{
        var isTermsAndCapSelected = false
        binding?.viewMakepaymentPaymentTermsAndCondition?.let {
            isTermsAndCapSelected = (it.validatePaymentTermsAndCap())
        }
        return isTermsAndCapSelected
    }

    /**
     * Returns true, meaning go ahead, when there are no recent payments, the amount is blank, the
     * view model finds no match or anything throws. It returns false only after it has shown the
     * pay-again dialog.
     */
    private fun validateDuplicatePayment(): Boolean {
        try {
            if (mLastPaymentDetailItemList.isEmpty()) {
                return true
            }
            if (!mPaymentAmount.isNullOrBlank()) {
                val paymentAmount = CommonUtilityHelper.getPlainAmount(mPaymentAmount)
                // Sorted newest first by paymentDatetime, compared in the natural order of its
                // type, before being handed to the view model.
                val sortedList = mLastPaymentDetailItemList.sortedByDescending {
                    it.paymentDatetime
                }

                // Delegate to ViewModel
                val result = mViewModel?.validateDuplicatePaymentWithin48Hours(sortedList, paymentAmount ?: "0")

                // The pair's first value flags a match and its second value is the matching
                // payment. Both are needed before the dialog is shown.
                if (result != null && result.first && result.second != null) {
                    showPayAgainDialog(result.second)
                    return false
                }
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
        return true
    }

    /**
     * A null item shows nothing. Otherwise an earlier dialog with the duplicate tag is removed in
     * the same transaction, and the back stack entry lets back dismiss the new one.
     */
    private fun showPayAgainDialog(mLastPaymentDetailItem: LastPaymentDetailItem?) {

        if (mLastPaymentDetailItem == null) return
        try {
            val ft = requireFragmentManager().beginTransaction()
            val prev = requireFragmentManager()
                .findFragmentByTag("dialogPaymentDuplicate")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)

            // Use the factory function to create the fragment
            PayAgainDialogFragment.newInstance(mLastPaymentDetailItem)
                .apply {
                    // The dialog reports its buttons to onClickedPayAgain and onClickedHereText on
                    // this fragment.
                    setPayAgainClickListener(this@RPPaymentSummaryFragment)
                }.showDialog(ft, "dialog_instruction_label", activity)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both finalize and pay-again lead here, and the terms are checked again before anything is
     * sent. When offline only an alert is shown. When online the processing dialog opens, the
     * cap-terms choice is copied into the request, and the view model's result is observed for the
     * view's lifetime.
     */
    private fun callAuthCaptureAPI() {

        try {

            if(!validateTermsAndCondition()){
                return
            }

            if (ConnectivityManager.isNetworkAvailable(requireContext())) {

                val fragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    getString(R.string.processingPayment),
                    (activity as DashBoardActivity).rootLayout, this
                )

                fragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)

                applyAgreesToCapTermsToRequest()
                mMakePaymentRequestModel?.let {
                    mViewModel?.requestAuthCaptureAPICall(it)
                        ?.observe(viewLifecycleOwner) {

                            when (it) {
                                is AuthCaptureResponseModel -> {
                                    logEvent()
                                    ApiDebounceAndCacheHelper.clearCacheDataAfterSuccessfulPayment()
                                    mAuthCaptureResponseModel = it
                                    // Null when payments is null or empty. In that case
                                    // onDismissLoadingDialog does not navigate.
                                    mPaymentID = it.payments?.getOrNull(0)?.id
                                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.paymentSuccessfullyProcessed))
                                }
                                is NetworkErrorModel -> {
                                    dismissLoadingDialogWhenErrorReceived()
                                    mBackPressCallback?.invoke(it)
                                    onBackPress()
                                }
                                else -> {
                                    dismissLoadingDialogWhenErrorReceived()
                                }
                            }
                        }
                }
            } else {
                CommonUtilityHelper.displayAlert(requireContext(),
                    resources.getString(R.string.internetConnectionNotAvailable))            }
        } catch (e: Exception) {
        }
    }

    /**
     * Writes the current cap-terms agreement into the shared request model. A missing view counts
     * as false.
     */
    private fun applyAgreesToCapTermsToRequest() {
        mMakePaymentRequestModel?.agreesToCapTerms =
            binding?.viewMakepaymentPaymentTermsAndCondition?.getAgreesToCapTermsForRequest() ?: false
    }

    private fun dismissLoadingDialogWhenErrorReceived() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

    /**
     * Acts only after a successful capture has stored a payment id. The companion's method
     * replaces the response's own method only when it is not blank. isPaymentInternational is null
     * when no payment settings were passed in.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        try {
            if(mPaymentID?.isNotEmpty() == true) {
                mAuthCaptureResponseModel.unitNumber = mStrUnitNumber
                if (!mPaymentMethod.isNullOrBlank()) {
                    mAuthCaptureResponseModel.paymentMethod = mPaymentMethod ?: ""
                }
                mAuthCaptureResponseModel.paymentDate = mPaymentDate?:""
                mAuthCaptureResponseModel.paymentAmount = mPaymentAmount?:""
                mAuthCaptureResponseModel.isPaymentMethodCard = mIsPaymentMethodCard
                mAuthCaptureResponseModel.isPaymentInternational = mPaymentSettings?.isInternational
                if (activity != null) {
                    (activity as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        PaymentConfirmationFragment.newInstance(
                            mAuthCaptureResponseModel,
                            mIsCameFromCheckListItem,
                            AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,
                            null
                        ),
                        true,
                        true
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Called from the terms dialog. It checks the box whatever isAccepted holds, then runs the
     * validation again.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        try {
            binding?.viewMakepaymentPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked =
                true
            binding?.viewMakepaymentPaymentTermsAndCondition?.validatePaymentTermsAndCap()
        } catch (e: Exception){
        }
    }

    /**
     * A logging failure is swallowed so the success path carries on.
     */
    private fun logEvent() {
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpOneTimePayment
            )
        }catch (e: Exception){

        }
    }

    /**
     * The duplicate agreement is set on the shared request model and stays set on that object for
     * any later submission made with it.
     */
    override fun onClickedPayAgain() {
        if (!validateTermsAndCondition()) return
        mMakePaymentRequestModel?.agreesToDuplicate = true

        // Apply agrees to cap terms to the request model
        applyAgreesToCapTermsToRequest()

        callAuthCaptureAPI()
    }

    /**
     * Waits 500 ms in the view's lifecycle scope, so the navigation is dropped if the view goes
     * away first. It then selects the payments tab and opens the ledger on its payment tab.
     */
    override fun onClickedHereText() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            (activity as? DashBoardActivity)?.apply {

                setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
                navigateToLedger(shouldRedirectToPaymentTab = true)
            }
        }
    }

    override fun onDestroy() {
        // viewLifecycleOwner throws when there is no view, which is why it is read only while view
        // is not null.
        if (view != null) viewLifecycleOwner.lifecycleScope.cancel()
        super.onDestroy()
    }

}
