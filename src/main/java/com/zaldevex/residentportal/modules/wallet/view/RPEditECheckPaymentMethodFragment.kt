/*
 * Shows one saved bank-account (eCheck) payment method so the user can edit, save, delete or
 * re-link it. newInstance stores the delete-button flag, navigation tag and result callback in
 * companion fields, and the record itself comes from the fragment arguments. onViewCreated fills
 * the form and builds a PlaidHelper. Saving validates the form, looks up the bank name by routing
 * number, then calls the update API. Re-linking fetches a link token, launches the link flow, and
 * stores the returned item. Every network result is observed as LiveData, which updates the error
 * banner and the loading overlay.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpEditEcheckPaymentMethodFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.BankNameResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningRequestModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.EditEcheckPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RPEditECheckPaymentMethodFragment : BaseBindingFragment<FragmentRpEditEcheckPaymentMethodFragmentBinding>(), OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * Created in onCreate before any view setup, so every later step can reach it; mPaymentMethod
     * on it holds the record being edited.
     */
    private lateinit var mViewModel: EditEcheckPaymentMethodViewModel
    /**
     * Stays null until createPlaidInstance runs in onViewCreated; each use is null-safe, so link
     * results that arrive earlier are ignored.
     */
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Set only after a successful update; onBackPress hands it to the callback, so backing out
     * without saving notifies nobody.
     */
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * Filled only when a visible screening form validates; otherwise it keeps its previous value,
     * which is null until the first valid pass.
     */
    private var mPaymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel? = null
    /**
     * Captured when the instance is built, so it holds whatever newInstance last stored; onDestroy
     * compares against it by identity.
     */
    private val mInstanceOnClick: ((String, Any) -> Unit)? = mOnClick


    /**
     * These fields are shared by all instances of the fragment and live outside its arguments, so
     * each newInstance call overwrites the values of any earlier instance.
     */
    companion object {
        var mShouldShowDeleteButton: Boolean = true
        var mOnClick: ((String, Any) -> Unit)? = null
        var mTagNavigatedModuleName: String = ""

        /**
         * Must be called before the constructor call inside it, so that the new instance's
         * mInstanceOnClick captures this onClick. A null shouldShowDeleteButton falls back to
         * showing the button.
         */
        fun newInstance(
            shouldShowDeleteButton: Boolean?,
            tagNavigatedModuleName: String = "",
            onClick: ((String, Any) -> Unit)? = null
        ): RPEditECheckPaymentMethodFragment {
            mShouldShowDeleteButton = shouldShowDeleteButton ?: true
            mOnClick = onClick
            mTagNavigatedModuleName = tagNavigatedModuleName
            return RPEditECheckPaymentMethodFragment()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_edit_echeck_payment_method_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, ApplicationClass.instance!!.factory).get(
            EditEcheckPaymentMethodViewModel::class.java
        )
    }

    /**
     * Clears the shared callback only when the activity is not being recreated and no newer
     * instance has replaced it, so a later fragment's callback survives this one's destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && mOnClick === mInstanceOnClick) {
            mOnClick = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the prefixes are set before the record's suffix values, and the
        // PlaidHelper is built before the relink touch listener can start the flow.
        setActionbarData()
        setDefaultValuesToViews()
        populateFieldsWithArguments()
        setViewStateChangeListeners()
        createPlaidInstance()
        setRelinkViewCallbacks()
        // Driven by the shared companion flag, so it reflects the last newInstance call, not
        // anything in this instance's arguments.
        binding.btnDeleteAccount.visibility = if (mShouldShowDeleteButton) View.VISIBLE else View.GONE
        // When isValidString accepts the navigation tag, the screen is embedded in another
        // module's flow, and only the text back button is left.
        if (isValidString(mTagNavigatedModuleName)) {
            binding.actionBarView.visibility = View.GONE
        }
    }

    private fun setActionbarData() {
        setDataOnActionBarView(
            binding.actionBarView,
            getString(R.string.walletLabel)
        )
        binding.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }

        // Both back controls run the same onBackPress, so each of them fires the result callback.
        binding.bckBtnWIthTextId.backButtonView.setOnClickListener { onBackPress() }
    }

    private fun setDefaultValuesToViews() {
        binding.incBankName.tvPrefix.text =
            getString(R.string.newPaymentMethodBankAccountBankNameHint)

        binding.incAccountType.tvPrefix.text =
            getString(R.string.autoPaymentAccountTypeLable)

        binding.incAccountNo.tvPrefix.text =
            getString(R.string.lblAccountNumberHash)

        binding.incRoutingNo.tvPrefix.text =
            getString(R.string.lblRoutingNumberHash)

        binding.chkIAgreeToFees.getCheckBoxView()?.text = getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)

        // The fee note is built from a string resource id that ReplaceLeaseAndRentHelper picks, so
        // the final text depends on that helper.
        binding.txtBankInstructionLabel.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
            context, getString(
                ReplaceLeaseAndRentHelper.paymentsTermsAndConditionNoteStringResourceId
            )
        )
    }

    /**
     * The record is read from the "payment_method_record" argument. If it is missing or null, the
     * view model has no mPaymentMethod, and later save, delete and relink steps run without a
     * loaded record.
     */
    private fun populateFieldsWithArguments() {
        arguments?.let {
            if (it.containsKey("payment_method_record")) {
                val paymentMethod =
                    it.getSerializable("payment_method_record") as PaymentMethodResponseModel?
                paymentMethod?.let { data ->
                    mViewModel.mPaymentMethod = data
                    // Stored on the view model first, because the title, account type and masked
                    // number helpers below and every API call read it from there.
                    binding.bckBtnWIthTextId.setLabel(mViewModel.getTitleFromBankDetails(data))
                    binding.incBankName.tvSuffix.text = data.bankInfo?.bankName
                    binding.incAccountType.tvSuffix.text =
                        mViewModel.getAccountTypeFromTypeId(data.bankInfo)
                    binding.incAccountNo.tvSuffix.text =
                        mViewModel.getAccountNumberWithPrefixedX(data.bankInfo?.accountNumberMasked)
                    binding.incRoutingNo.tvSuffix.text = data.bankInfo?.routingNumber
                    binding.edtBankAccountNickName.edtBase?.setText(data.nickname)
                    binding.edtAccountHolderName.edtBase?.setText(data.bankInfo?.nameOnAccount)

                    showOrHideRelinkBanner(data.bankInfo)
                    setAccountTypeData(data.bankInfo)
                    // Exactly one of the screening form and the plain holder-name field is shown;
                    // returnTrueIfFormIsInvalid checks the screening form only while it is
                    // visible.
                    if (OFACHelper.showOFACForm(data.paymentMethodId)) {
                        binding.ofacScreeningEditFormView?.visibility = View.VISIBLE
                        binding.edtAccountHolderName?.visibility = View.GONE
                        binding.ofacScreeningEditFormView?.let { ofacView ->
                            ofacView.initOFACView(
                                requireActivity(),
                                binding.flLoading,
                                mViewModel,
                                true,
                                paymentMethodScreeningResponseModel = data.paymentMethodScreeningRequestModel
                            )
                        }
                    }
                    else{
                        binding.edtAccountHolderName?.visibility = View.VISIBLE
                        binding.ofacScreeningEditFormView?.visibility = View.GONE
                    }

                }
            }
        }
    }

    /**
     * The checkbox starts as required and flips that flag on each toggle, so its validation error
     * clears as soon as it is checked and comes back when unchecked.
     */
    private fun setViewStateChangeListeners() {
        binding.chkIAgreeToFees.setIsRequired(true)
        binding.chkIAgreeToFees.getCheckBoxView()
            ?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.chkIAgreeToFees.setIsRequired(false)
                    binding.chkIAgreeToFees.validateComponent()
                } else {
                    binding.chkIAgreeToFees.setIsRequired(true)
                    binding.chkIAgreeToFees.validateComponent()
                }
            }

        binding.btnDeleteAccount.setOnClickListener { callDeletePaymentMethod() }

        binding.btnSaveAccount.setOnClickListener {
            // Validation runs first and also writes the nickname, holder name and screening data
            // into the view model. Only a valid form reaches the bank-name lookup and save chain.
            if (!returnTrueIfFormIsInvalid())
                callGetBankNameAndSavePaymentMethod()
        }
        binding.txtTermsAndCondition.setOnClickListener { showTermsAndConditionsDialog() }
    }

    private fun showTermsAndConditionsDialog() {
        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
            binding.clRootLayout,
            null,
            AppConstants.TERMTYPE.PAYMENT.value
        )?.showTermsAndConditionDialog(childFragmentManager)
    }

    /**
     * Shows the loading overlay, then observes the delete result. A String equal to
     * AppConstants.SUCCESS when lowercased closes the screen. Any other String only dismisses the
     * overlay.
     */
    private fun callDeletePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showCustomLoadingDialog()
            mViewModel.deletePaymentMethodApi().observe(viewLifecycleOwner) {
                when (it) {
                    is String -> {
                        dismissCustomLoadingDialog(false)
                        if (it.lowercase() == AppConstants.SUCCESS) {
                            onBackPress()
                        }
                        // Set for every String result, not only for success, so the wallet
                        // dashboard reloads its payment methods either way.
                        WalletDashboardFragment.shouldRefreshPaymentMethod = true
                    }
                    is NetworkErrorModel -> {
                        showErrorBanner(it)
                        dismissCustomLoadingDialog(true)
                    }
                    else -> dismissCustomLoadingDialog(true)
                }
            }
        } else
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable),
            )
    }

    /**
     * The routing number comes from the read-only suffix text filled from the record. If it is
     * blank, the method returns before any loading overlay appears, so nothing is shown to the
     * user.
     */
    private fun callGetBankNameAndSavePaymentMethod() {

        val routingNumber = binding.incRoutingNo.tvSuffix.text
        if (routingNumber.isNullOrBlank())
            return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showCustomLoadingDialog()
            mViewModel.getBankNameApi(routingNumber.toString())
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is BankNameResponseModel -> {
                            try {
                                binding.incBankName.tvSuffix.text = it.bankName
                                // The looked-up bank name replaces the one in both the view and
                                // the record, so the update request carries it.
                                mViewModel.mPaymentMethod?.bankInfo?.bankName = it.bankName
                                mViewModel.setRoutingNumberValidity(true)
                                // The second segment option means a non-personal account
                                // (setAccountTypeData selects it for ids "1" and "2"). Any other
                                // state, including a missing segment, counts as personal.
                                mViewModel.mPaymentMethod?.let { paymentMethod ->
                                    paymentMethod.isPersonalAccountTypeSelected =
                                        binding.viewAccountTypeSegment?.isSecondOptionSelected() != true
                                }
                                // The loading overlay stays open here; saveOrUpdatePaymentMethod
                                // dismisses it once the update returns.
                                saveOrUpdatePaymentMethod()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        is NetworkErrorModel -> {
                            showErrorBanner(it)
                            mViewModel.setRoutingNumberValidity(false)
                            dismissCustomLoadingDialog(true)
                        }
                        else -> {
                            mViewModel.setRoutingNumberValidity(false)
                            dismissCustomLoadingDialog(true)
                        }
                    }
                }
        } else
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable),
            )
    }

    /**
     * Expects the caller to have already shown the loading overlay, which is why the offline
     * branch dismisses it. The error banner is hidden first, so only this call's error can show.
     */
    private fun saveOrUpdatePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            binding.incErrorBanner.hideBanner()
            mViewModel.updateEcheckPaymentMethod().observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkErrorModel -> {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(it)
                    }
                    is NewPaymentMethodRequestAndResponseModel -> {
                        // Kept with its payment method type set, so onBackPress can pass it to the
                        // callback under mTagNavigatedModuleName.
                        mNewPaymentMethodRequestAndResponseModel = it
                        mNewPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_echeck"
                        dismissCustomLoadingDialog(false)
                        onBackPress()
                    }
                }
                // Runs after every emission, errors included, so the dashboard refreshes even when
                // the update failed.
                WalletDashboardFragment.shouldRefreshPaymentMethod = true
            }
        } else {
            dismissCustomLoadingDialog(true)
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable),
            )
        }
    }

    /**
     * Each call begins two new child transactions and passes no dismiss listener or tag, so
     * onDismissLoadingDialog is not involved in save or delete.
     */
    private fun showCustomLoadingDialog() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            getString(R.string.syncingUpdates),
            binding.flLoading.id,
            null, childFragmentManager.beginTransaction(),
            null, childFragmentManager.beginTransaction()
        )
    }

    /**
     * Only a phone with a successful result shows the verified message while dismissing; tablets
     * and error results always use the plain dismiss.
     */
    private fun dismissCustomLoadingDialog(isErrorOccurred: Boolean) {
        if (CommonUtilityHelper.isDevicePhone()) {
            if (!isErrorOccurred) {
                (requireActivity() as BaseActivity).dismissLoadingDialogFragment(getString(R.string.verifiedPaymentMethod))
            } else {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            }
        } else {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * Picks one message by priority: code 500 uses the default relink text, then the non-API
     * message, then the field message, then the general message. For example, a 500 that also
     * carries strMessage still shows the default text. With no usable message it returns before
     * scrolling.
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        if (errorModel == null) return

        when {
            errorModel.intErrorCode == 500 -> {
                binding.incErrorBanner.showBanner(getString(R.string.lblRelinkErrorDefault))
            }
            !errorModel.strErrorMessageOtherThanApiError.isNullOrBlank() -> {
                binding.incErrorBanner.showBanner(errorModel.strErrorMessageOtherThanApiError)
            }
            !errorModel.strFieldMessage.isNullOrBlank() -> {
                binding.incErrorBanner.showBanner(errorModel.strFieldMessage)
            }
            !errorModel.strMessage.isNullOrBlank() -> {
                binding.incErrorBanner.showBanner(errorModel.strMessage)
            }
            else -> return
        }
        // Case of device - phone
        // Here we will auto scroll to top on error showing.
        if (CommonUtilityHelper.isDevicePhone()) binding.nsvEditEcheckPaymentMethod.fullScroll(
            View.FOCUS_UP
        )
    }

    /**
     * The callback fires only when both a callback and a saved response exist. Navigation happens
     * in every case, and the cast assumes the host is a DashBoardActivity.
     */
    fun onBackPress() {
        mOnClick?.let {
            mNewPaymentMethodRequestAndResponseModel?.let { model ->
                it(
                    mTagNavigatedModuleName,
                    model
                )
            }
        }
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * This fragment acts as both the host and the LinkCallback, so results come back through
     * onActivityResult and the on* callbacks below. Profile fields may be null if no profile has
     * been loaded.
     */
    private fun createPlaidInstance() {
        val profile = LiveDataHolder.instance.mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this@RPEditECheckPaymentMethodFragment)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.customerId)
            .setProfileDetails(profile?.emailAddress, profile?.userLegalName, profile?.primaryPhoneNumber)
            .build()
    }

    private fun setRelinkViewCallbacks() {
        // Acts on ACTION_DOWN and returns true for every event, so the view consumes all touches
        // and no click handling on it runs. Nothing happens until a payment method record is
        // loaded.
        binding.relinkBanner?.relinkAccountView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mViewModel.mPaymentMethod?.let {
                    binding.incErrorBanner.hideBanner()
                    callGetRelinkTokenApi(it.id)
                }
            }
            true
        }
    }

    private fun callGetRelinkTokenApi(paymentMethodId: String?) {
        // Leaves quietly when the fragment is detached or the record has no id, so no overlay is
        // left on screen.
        if (activity == null || paymentMethodId == null || binding?.flLoading == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                binding.flLoading.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // Observed with the fragment as owner rather than its view, and "tag_relink" selects
            // the relink kind of token. The overlay is dismissed on every emission before the
            // result is handled.
            mViewModel.callRelinkOrMicroDepositTokenAPI(
                paymentMethodId,
                "tag_relink"
            ).observe(this) {
                (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                hidePlaidErrorBanner()
                when (it) {
                    is LinkTokenResponseModel ->
                        try {
                            mPlaidHelper?.launchWithAuth(it.linkTokenString)
                        } catch (e: Exception) {
                            printLoge(this, e.message.toString())
                        }

                    is NetworkErrorModel -> showErrorBanner(it)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable),
            )
        }
    }

    /**
     * Passes every activity result to PlaidHelper; results it does not claim are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPlaidHelper?.let {
            if (!it.onActivityResult(requestCode, resultCode, data)) {
                printLoge(this, "mPlaidHelper Not handled")
            }
        }
    }

    /**
     * The only overlay shown with this fragment as dismiss listener and the
     * "SAVE_PAYMENT_METHOD_AFTER_RELINK" tag, though onDismissLoadingDialog does nothing with
     * them.
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        if (activity == null || customerPlaidItem == null || binding?.flLoading == null) return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                binding.flLoading.id,
                this,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction()
            )
            mViewModel.savePlaidItemForRelink(customerPlaidItem).observe(this) {
                hidePlaidErrorBanner()
                when (it) {
                    is CustomerPlaidItemResponseModel -> {
                        (requireActivity() as BaseActivity).dismissLoadingFragment(
                            getString(
                                R.string.paymentMethodAdded
                            )
                        )
                        // Clears the consent expiry on the local record, then re-evaluates the
                        // banner from that same bankInfo. Results that are neither success nor
                        // error take the same path.
                        mViewModel.mPaymentMethod?.bankInfo?.plaidConsentExpirationTime = ""
                        showOrHideRelinkBanner(mViewModel.mPaymentMethod?.bankInfo)
                    }

                    is NetworkErrorModel -> {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        showErrorBanner(it)
                    }
                    else -> {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        mViewModel.mPaymentMethod?.bankInfo?.plaidConsentExpirationTime = ""
                        showOrHideRelinkBanner(mViewModel.mPaymentMethod?.bankInfo)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable),
            )
        }
    }

    private fun showPlaidErrorBanner(errorMessage: String) {
        binding.incErrorBanner?.showBanner(errorMessage)
    }

    private fun hidePlaidErrorBanner() {
        binding.incErrorBanner?.hideBanner()
    }

    /**
     * The banner is shown only when the record has bank info whose isRelinkNeeded is true; missing
     * bank info hides it.
     */
    private fun showOrHideRelinkBanner(bankInfo: BankInfo?) {
        binding.relinkBanner.apply {
            when {
                bankInfo == null -> setVisibility(false)
                bankInfo.isRelinkNeeded -> setVisibility(true)
                else -> setVisibility(false)
            }
        }
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }

    /**
     * If the view model cannot parse the success into a CustomerPlaidItem, the save call returns
     * early and nothing is saved.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        callSaveCustomerPlaidItemForRelink(mViewModel.parseRelinkedPlaidItemData(linkSuccess))
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    /**
     * Only a non-blank error string reaches the banner; a plain exit with no error leaves the
     * screen unchanged.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        errorString?.let {
            if (it.isNotBlank()) {
                showPlaidErrorBanner(it)
            }
        }
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
    }

    /**
     * Every check runs without stopping early, so all invalid fields show their errors together.
     * For example, a blank nickname and an unchecked box mark both fields and return true.
     */
    private fun returnTrueIfFormIsInvalid(): Boolean {
        val accountNickName = binding.edtBankAccountNickName.edtBase?.text.toString()
        val accountHolderName = binding.edtAccountHolderName.edtBase?.text.toString()
        val agreedToTermsAndConditions = binding.chkIAgreeToFees.getCheckBoxView()?.isChecked
        var isFormInValid = false
        if (!mViewModel.returnTrueIfNickNameIsValidString(accountNickName)) {
            binding.edtBankAccountNickName.showErrorMessage()
            isFormInValid = true
        }

        if (!mViewModel.returnTrueIfAccountHolderNameIsValidString(accountHolderName)) {
            binding.edtAccountHolderName.showErrorMessage()
            isFormInValid = true
        }

        if (!mViewModel.returnTrueIfCheckBoxIsChecked(agreedToTermsAndConditions)) {
            binding.chkIAgreeToFees.setIsRequired(true)
            binding.chkIAgreeToFees.validateComponent()
            isFormInValid = true
        }

        // validateComponent is called in both checks; a visible form that fails marks the whole
        // form invalid.
        if (binding.ofacScreeningEditFormView?.visibility == View.VISIBLE && binding.ofacScreeningEditFormView?.validateComponent()?.not() == true) {
            isFormInValid = true
        }
        if (binding.ofacScreeningEditFormView?.visibility == View.VISIBLE && binding.ofacScreeningEditFormView?.validateComponent() == true) {
            mPaymentMethodScreeningRequestModel =
                binding.ofacScreeningEditFormView?.preparePaymentMethodScreeningRequestModel()
        }


        // Runs even when the form is invalid, so the view model's request data always matches the
        // latest field values.
        mViewModel.setDataOnRequestModel(
            accountNickName,
            accountHolderName,
            mPaymentMethodScreeningRequestModel
        )
        return isFormInValid
    }

    /**
     * A null bankInfo and ids "3" or "4" select the first option; "1" and "2" select the second.
     * Any other id leaves the segment unchanged, and exceptions from the segment are ignored.
     */
    private fun setAccountTypeData(bankInfo: BankInfo?) {
        try {
            if (bankInfo == null) {
                binding.viewAccountTypeSegment?.getFirstOptionView()?.performClick()
            } else {
                when (bankInfo.accountTypeId) {
                    "3" -> binding.viewAccountTypeSegment?.getFirstOptionView()
                        ?.performClick()
                    "4" -> binding.viewAccountTypeSegment?.getFirstOptionView()
                        ?.performClick()
                    "1" -> binding.viewAccountTypeSegment?.getSecondOptionView()
                        ?.performClick()
                    "2" -> binding.viewAccountTypeSegment?.getSecondOptionView()
                        ?.performClick()
                }
            }
        } catch (e: Exception) {

        }

    }
}
