/*
 * Shows the user's saved payment methods so one can be saved as the preferred refund account. It
 * also lets the user add a new method, or remove a bank account whose verification has failed.
 * onCreateView builds the views once and starts a fetch, and the fetched, filtered list fills the
 * recycler. Picking a row stores mPaymentTypeId and mPaymentAccountId and shows the terms view and
 * the save button. Saving needs the terms box checked, then calls the add-refund API behind a
 * processing dialog. When that dialog is dismissed after a successful save, mIsErrorOccured being
 * false sends the user back and flags the refund list for refresh.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPreferredRefundAccountBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.adapter.PreferredRefundAccountAdapter
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Listens for terms acceptance, for loading-dialog dismissal, and for payment-method clicks coming
 * from the adapter, which receives this fragment as its listener.
 */
class PreferredRefundAccountFragment :BaseFragment(),OnAcceptTermsConditionBtnClick,
    OnDismissLoadingDialogListener, OnPaymentMethodClickListener {
    private var _binding: FragmentPreferredRefundAccountBinding? = null
    /**
     * Throws if read while _binding is null, so every view access assumes onCreateView has already
     * inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * This flag and the next come from the fetched settings and default to false. They decide
     * which method types the add-new screen offers.
     */
    private var mAllowAchPreferredRefundAccount = false
    private var mAllowDebitPreferredRefundAccount = false
    /**
     * Set by each add-refund response and read in onDismissLoadingDialog to decide whether to
     * leave the screen after the processing dialog closes.
     */
    private var mIsErrorOccured = false
    /**
     * Stays null until the first non-empty list arrives. After that it marks that the layout
     * manager and divider are already attached, so a reload after a delete does not add a second
     * divider.
     */
    private var mLayoutManagerLinearLayoutManager: LinearLayoutManager? = null
    private val walletDashboardViewModel: WalletDashboardViewModel by viewModels()
    private val mPaymentMethodSelectionViewModel: PaymentMethodSelectionViewModel by viewModels()
    /**
     * This and the next field hold the selected row's ids. An empty string means nothing valid is
     * selected, and callAddRefundApi then returns without a request.
     */
    private var mPaymentTypeId:String = ""
    private var mPaymentAccountId:String = ""
    /**
     * Starts from the fetched settings and is overwritten by isPlaidAllowed just before the
     * add-new screen is opened.
     */
    private var mPlaidAccountVerification:Boolean=false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and init happen only while no binding exists, so a later onCreateView reuses
        // the same view tree without refetching.
        if (_binding == null) {
            if (activity != null) {
                _binding = FragmentPreferredRefundAccountBinding.inflate(inflater, container, false)
                init()
            }
        }
        return binding.root
    }
    /**
     * Views are configured before the fetch starts, because the fetch callback toggles the list,
     * the empty text and the add button.
     */
    private fun init() {
        initActionBar()
        initTermsAndConditions()
        initButtons()
        fetchPaymentMethodWithSettings()
    }
    /* ************  Initialize View  ************* */
    private fun initActionBar() {
        setDataOnActionBarView(binding.aBViewPreferredRefund, getString(R.string.preferredRefundAccount))
        binding.aBViewPreferredRefund.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }
    /**
     * Initialize recyclerView
     * @param mPaymentMethodList
     */
    private fun initRecyclerview(mPaymentMethodList: List<PaymentMethodResponseModel>?,refundDebitFee: String?) {
        // A null or empty list shows the empty-state text instead of the list.
        if (!mPaymentMethodList.isNullOrEmpty()) {
            // Runs only on the first fill. Later fills, such as the refetch after a delete, only
            // replace the adapter.
            if (mLayoutManagerLinearLayoutManager == null) {
                mLayoutManagerLinearLayoutManager = LinearLayoutManager(context)
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
                // The custom divider drawable is applied only when a context is available;
                // otherwise the decoration keeps its default drawable.
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )
                }?.also {
                    dividerItemDecoration.setDrawable(it)
                }
                binding.rvPreferredRefund.addItemDecoration(dividerItemDecoration)
                binding.rvPreferredRefund.layoutManager = mLayoutManagerLinearLayoutManager
            }
            // A fresh adapter is built on each fill. The trailing lambda is the row-selection
            // callback, and the view model is passed in for selection state.
            binding.rvPreferredRefund.adapter = PreferredRefundAccountAdapter(
                    requireContext(),
                    mPaymentMethodList,
                    mPaymentMethodSelectionViewModel,refundDebitFee,this)
                { it: PaymentMethodResponseModel ->
                    if (it.bankInfo != null && walletDashboardViewModel.returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(it.bankInfo?.plaidVerificationStatusValue)){
                        // A bank account the view model reports as deleted or obsolete clears the
                        // selection and hides the terms view and save button, so it cannot be
                        // saved as the refund account.
                        mPaymentTypeId = ""
                        mPaymentAccountId = ""
                        binding.tcPreferredRefund.visibility=View.GONE
                        binding.btnSaveAccount.visibility=View.GONE
                    }else{
                        // Null ids become empty strings, and setTCVerbiageAccordingToSelectedCard
                        // then leaves the terms view and save button as they were.
                        mPaymentTypeId = it.paymentTypeId ?: ""
                        mPaymentAccountId = it.id ?: ""
                        // The terms label is updated for the new selection, and any banner from an
                        // earlier failed save is cleared.
                        setTCVerbiageAccordingToSelectedCard(refundDebitFee)
                        hideErrorBanner()
                    }
                }
        } else {
            hideOrShowRecyclerViewAndTextView(true)
        }
    }

    /**
     * Only a valid selected type id changes the label. Type "4" always gets the generic acceptance
     * label. Any other type with a valid fee gets the debit-card label with the fee formatted for
     * the currency, for example "1.5" from the settings. Without a fee it falls back to the
     * generic label.
     */
    private fun setTCVerbiageAccordingToSelectedCard(refundDebitFee: String?) {
        if (isValidString(mPaymentTypeId)) {
            val strLabelForTC = if (mPaymentTypeId == "4") {
                getString(R.string.signUpAcceptsTermsLabel)
            } else {
                if (isValidString(refundDebitFee)) {
                    getString(
                        R.string.tcDebitCard,
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            refundDebitFee,
                            requireContext()
                        )
                    )
                } else {
                    getString(R.string.signUpAcceptsTermsLabel)
                }
            }!!
            // Selecting a usable row is what reveals the terms view and save button, which init
            // hides.
            binding.tcPreferredRefund.visibility = View.VISIBLE
            binding.btnSaveAccount.visibility = View.VISIBLE
            binding.tcPreferredRefund.setTermsAndConditionTitleText(strLabelForTC)
        }
    }

    /**
     * Initialize Terms and conditions
     */
    private fun initTermsAndConditions() {
        // Hidden until a row is selected. It is marked required so validateForm can flag it when
        // unchecked.
        binding.tcPreferredRefund.visibility= View.GONE
        binding.tcPreferredRefund.hideDisclaimerView()
        binding.tcPreferredRefund.disableTermsAndConditionNote()
        binding.tcPreferredRefund.setIsRequired(true)
        // Tapping the terms text opens the payment terms dialog with this fragment as listener;
        // acceptance returns through onAcceptTermsConditionBtnClick.
        binding.tcPreferredRefund.txtPaymentsTermsAndConditionView?.setOnClickListener {
            activity?.let {activity ->
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    (getActivity() as DashBoardActivity).rootLayout as View,this,
                    AppConstants.TERMTYPE.PAYMENT.value
                )?.showTermsAndConditionDialog(activity.supportFragmentManager)
            }
        }
    }

    private fun initButtons(){
        // Hidden until a selection reveals it.
        binding.btnSaveAccount.visibility= View.GONE
        binding.btnAddNewAccount.setOnClickListener {
            navigateToAddNewPaymentMethodScreen()
        }
        binding.btnSaveAccount.setOnClickListener {
            // Only a checked terms box lets the save proceed; otherwise validateForm marks the
            // terms view.
            if (validateForm()){
                callAddRefundApi(mPaymentTypeId,mPaymentAccountId)
            }
        }
    }

    private fun enableOrDisableSaveButton(isEnable:Boolean){
        binding.btnSaveAccount.isEnabled=isEnable
    }
    /**
     * * Method to show error banner with given error
     */
    fun showErrorBanner(strError: String? = getString(R.string.unableToConnectToServer)) {
        if (isValidString(strError)) {
            binding.nstPreferredRefund.fullScroll(View.FOCUS_UP)
            binding.incErrorBannerPreferredRefund.showBanner(strError)
        }
    }

    fun hideErrorBanner() {
        binding.incErrorBannerPreferredRefund.hideBanner()
    }

    //After user accept T&C After clicking on Agree button
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        // Checks the box that validateForm reads; isAccepted is not consulted.
        binding.tcPreferredRefund?.chkEnablePaymentsTermsAndCondition?.isChecked = true
    }

    //hide show recyclerview based on flag
    private fun hideOrShowRecyclerViewAndTextView(hideRecyclerview: Boolean){
         // true shows the no-saved-methods text in place of the list; false does the reverse.
         if (hideRecyclerview){
             binding.rvPreferredRefund.visibility= View.GONE
             binding.txtNoSavedPaymentMethod.visibility= View.VISIBLE
         }else{
             binding.rvPreferredRefund.visibility= View.VISIBLE
             binding.txtNoSavedPaymentMethod.visibility= View.GONE
         }
    }
    /**
     * Clicking on Back on the screen
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }
    /* *********** API CALLS  ************** */
    /**
     * Call fetchPaymentMethodWithSettings API and reinitialize recyclerView
     */
    private fun fetchPaymentMethodWithSettings(){
        // Offline, an alert is shown and neither the loader nor a request starts.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val message = resources.getString(R.string.walletFindingPaymentMethods)
            showLoadingView(message)
            if (walletDashboardViewModel != null) {
                // The fragment is the lifecycle owner, and the loader is dismissed on every
                // response whatever its type.
                walletDashboardViewModel.fetchPaymentMethodWithSettingRepository()?.observe(this){ response->
                    dismissLoadingDialog()
                    if (response is PaymentAccountListResponse){
                        // The view model's filtered list, not the raw response, decides what is
                        // listed. Missing settings leave all three flags false.
                        val list = walletDashboardViewModel.getFilteredList(response)
                        mAllowAchPreferredRefundAccount = response.settings?.allowAchPreferredRefundAccount() ?: false
                        mAllowDebitPreferredRefundAccount = response.settings?.allowDebitPreferredRefundAccount() ?: false
                        mPlaidAccountVerification=response.settings?.plaidAccountVerification?:false
                        if (!list.isNullOrEmpty()){
                            hideOrShowRecyclerViewAndTextView(false)
                            // The refund debit fee is passed as a string to both the adapter and
                            // the terms label.
                            initRecyclerview(list,response.settings?.refundDebitFee?.toString())
                        }else{
                            hideOrShowRecyclerViewAndTextView(true)
                        }
                        // Add-button visibility follows the settings even when the list is empty.
                        hideOrShowAddNewAccountButton(response.settings)
                    }else{
                        // Any other response type, such as an error model, is shown as the empty
                        // state.
                        hideOrShowRecyclerViewAndTextView(true)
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

    //display loading view while api is in progress
    private fun showLoadingView(strMessage: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strMessage,
            R.id.flLoaderPreferredRefund, null, //No new class to be added for callback
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    //dismiss loading view after api finished
    private fun dismissLoadingDialog() {
        (activity as BaseActivity).dismissLoadingFragment()
    }
    /**
     * Save the selected account as preferred refund account
     * @param mPaymentMethodTypeId
     * @param mPaymentAccountId
     */
    private fun callAddRefundApi(mPaymentMethodTypeId:String?,mPaymentAccountId:String?) {
        //Activity can be null when the fragment is not attached
        if (activity == null) {
            // Leaves without a request when the fragment is detached.
            return
        }
        // Both ids must be non-empty, which holds only after a usable row was selected.
        if (mPaymentMethodTypeId.isNullOrEmpty() || mPaymentAccountId.isNullOrEmpty()) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strLoadingMessage=getString(R.string.savingRefundAccount)
            // The processing dialog takes this fragment as its dismiss listener, which links the
            // save result to onDismissLoadingDialog.
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(strLoadingMessage,(activity as DashBoardActivity).rootLayout as View,this)?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            if (walletDashboardViewModel != null) {
                walletDashboardViewModel.addRefundPaymentAccountRepository(mPaymentMethodTypeId,mPaymentAccountId)?.observe(
                    this
                ) { response ->
                    when (response) {
                        is NetworkErrorModel -> {
                            // The error banner uses the first non-empty text in this order: field
                            // message, API message, non-API error, then the generic default.
                            mIsErrorOccured=true
                            if (!TextUtils.isEmpty(response.strFieldMessage)) {
                                showErrorBanner(response.strFieldMessage)
                            } else if (!TextUtils.isEmpty(response.strMessage)) {
                                showErrorBanner(response.strMessage)
                            } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(response.strErrorMessageOtherThanApiError)
                            } else {
                                showErrorBanner()
                            }
                            (activity as DashBoardActivity).dismissProcessingDialogWhenErrorOccurred()
                        }
                        is RefundAccount -> {
                            // The flag is cleared before the dialog closes, so
                            // onDismissLoadingDialog, if called for this dialog, leaves the
                            // screen.
                            mIsErrorOccured=false
                            val strSuccessMessage=getString(R.string.successfullySavedRefundAccount)
                            (activity  as DashBoardActivity).dismissLoadingDialogFragment(strSuccessMessage)
                        }
                        else -> {
                            // Any response that is neither an error model nor a RefundAccount is
                            // treated as a failure with the generic banner.
                            mIsErrorOccured=true
                            showErrorBanner()
                            (activity as DashBoardActivity).dismissProcessingDialogWhenErrorOccurred()
                        }
                    }
                }
            }
        } else {
            // Offline, an alert is shown and the processing dialog is never opened.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * After a successful save, the refund list is flagged to refresh and the user is sent back.
     * After a failure the user stays to see the banner.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (!mIsErrorOccured){
            RefundChildFragment.shouldRefreshRefundAccountsList = true
            onBackPress()
        }
    }

    private fun navigateToAddNewPaymentMethodScreen() {
        // The allowed type comes from the two settings flags. A null result falls back to allowing
        // both card and ACH.
        val allowedPaymentMethodType = walletDashboardViewModel.getAllowedPaymentMethodType(
                mAllowAchPreferredRefundAccount,
                mAllowDebitPreferredRefundAccount
            ) ?: AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH
        val paymentMethodType = allowedPaymentMethodType.value
        val strPropertyCode = CommonUtilityHelper.getPropertyCountry()
        // The field is rewritten with the view model's decision for the property's country and
        // passed as the last argument below.
        mPlaidAccountVerification = walletDashboardViewModel.isPlaidAllowed(strPropertyCode,mPlaidAccountVerification)
        // The add/edit screen replaces the main dashboard container. The two trailing true
        // arguments are passed through unchanged.
        val mAddEditBankAccountRailFragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(null,
                false,
                false,
                false,
                "",
                paymentMethodType,
                false, true, mPlaidAccountVerification)
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                mAddEditBankAccountRailFragment,
                true,
                true,
            )
    }

    /**
     * Only the terms checkbox is checked. validateComponent(true) shows its required state when
     * the box is clear.
     */
    private fun validateForm(): Boolean {
        var validationResult = true
        if (!binding.tcPreferredRefund.chkEnablePaymentsTermsAndCondition.isChecked) {
            binding.tcPreferredRefund.validateComponent(true)
            validationResult = false
        }
        return validationResult
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun onPaymentMethodSelected(any: Any) {
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun onAddNewPaymentMethodClick(any: Any?) {
    }

    override fun onPaymentMethodClicked(any: Any) {
        // Any exception thrown while building or showing the dialog is caught and ignored, so the
        // tap then does nothing.
        try {
            if (any is PaymentMethodResponseModel) {
                // Only rows with bank info open a dialog. Card rows, and objects of other types,
                // are ignored.
                var strPlaidErrorTitle: String?
                var strPlaidErrorMessage: String?
                var strPlaidErrorButtonTextNo: String?
                var strPlaidErrorButtonTextYes: String?

                var paymentMethodStatus = any?.bankInfo?.plaidVerificationStatus.toString()

                if (any.bankInfo != null) {
                    // The too-many-verification-attempts error code overrides the reported status
                    // with "cannot be verified", so the popup title, text and buttons follow that
                    // status.
                    if (any?.bankInfo?.plaidItemError?.errorCode != null) {
                        val errorCode=any.bankInfo?.plaidItemError?.errorCode
                        if (errorCode != null && errorCode  == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS){
                            paymentMethodStatus = AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value
                        }
                    }

                    // Get Plaid Error Message.
                    strPlaidErrorTitle = walletDashboardViewModel.getPlaidErrorPopupTitle(paymentMethodStatus)
                    // The title, description and both button labels are all looked up from the
                    // same, possibly overridden, status string.
                    strPlaidErrorMessage = walletDashboardViewModel.getPlaidErrorPopupDescription(paymentMethodStatus)

                    // Get Plaid Buttons.
                    // Plaid Error Button Label
                    strPlaidErrorButtonTextNo = walletDashboardViewModel.getPlaidErrorPopupButtonCanacelLabel(paymentMethodStatus)

                    // Plaid Success Button Label.
                    strPlaidErrorButtonTextYes = walletDashboardViewModel.getPlaidErrorPopupButtonDoneLabel(paymentMethodStatus)

                    // The dialog is shown through the child fragment manager.
                    val customDialogFragment: CommonDialogFragment = CommonDialogFragment()
                    customDialogFragment.showDialog(
                        childFragmentManager, activity?.findViewById(R.id.clRootPreferredRefund), strPlaidErrorTitle,
                        strPlaidErrorMessage, strPlaidErrorButtonTextNo, strPlaidErrorButtonTextYes
                    ) { result ->

                        if (isValidString(result)) {
                            // "delete_plaid_card" deletes this row's method, and any other
                            // non-empty result leaves the screen. An empty result does nothing.
                            if (result == "delete_plaid_card") {
                                callDeletePaymentMethodApi(any?.id)
                            } else {
                                onBackPress()
                            }
                        }
                    }
                }
            }
        }catch (e : Exception){}
    }
    /**
     * Unlike the fetch, being offline here shows the error banner rather than an alert.
     */
    fun callDeletePaymentMethodApi(paymentId: String?) {
        try {
            val networkHandler = ConnectivityManager.isNetworkAvailable(context)
            if (networkHandler) {
                // An invalid id makes no request and shows no loader.
                if (isValidString(paymentId)) {
                    val message = resources.getString(R.string.syncingUpdates)
                    showLoadingView(message)
                    paymentId?.let {
                        walletDashboardViewModel.deletePaymentMethod(
                            it
                        ).observe(this) { response: Any? ->
                            dismissLoadingDialog()
                            when (response) {
                                is NetworkErrorModel -> {
                                    // The error model is turned into one message for the banner.
                                    val strErrorMessage = getErrorMessage(response as NetworkErrorModel?,true)
                                    showErrorBanner(strErrorMessage)
                                }

                                is String -> {
                                    val mPaymentDeleteResponse:String? = response
                                    // Only a success string, compared without regard to case,
                                    // triggers a refetch, which rebuilds the adapter. Other
                                    // strings are ignored after the loader is dismissed.
                                    if (isValidString(mPaymentDeleteResponse) && mPaymentDeleteResponse.equals(AppConstants.SUCCESS, ignoreCase = true)) {
                                        fetchPaymentMethodWithSettings()
                                    }
                                }
                            }
                        }
                    }
                }
            } else{
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        } catch (e: Exception) { }
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun onPaymentMethodEdit(any: Any) {
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun onPaymentMethodDelete(any: Any) {
    }

    private fun hideOrShowAddNewAccountButton(settings: SepaAndRefundSettings?) {
        // Missing settings pass null to the view model, which alone decides the button's
        // visibility.
        binding.btnAddNewAccount.visibility =
                if (walletDashboardViewModel.shouldShowAddPaymentSourceButton(settings?.shouldShowAddButton()))
                    View.VISIBLE else View.GONE
    }
}
