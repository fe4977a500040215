/*
 * Collects and saves a SEPA direct-debit bank account: holder name, IBAN, BIC, email, signature,
 * billing address and acceptance of the terms. When the view is ready, the fragment wires its
 * listeners, then loads the payment settings so the creditor details can be shown. Pressing save
 * runs a chain of calls: form check, loader, tokenization config fetch, IBAN tokenization, request
 * building, and finally the add-payment-method call. The companion fields, mSepaSettings and
 * mResponseModelForMakePayment are shared across these steps. The result goes straight to the
 * listener on the wallet path, or waits until the processing dialog is dismissed.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.RPAddressInputView
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewSepaPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.AddSepaPaymentMethodViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.TokenexConfigSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.Sepa
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.VolleyJsonObjectRequest
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.IBANValidator
import kotlinx.coroutines.launch

/**
 * Hosts the SEPA form and acts as the listener for the terms dialog, the processing dialog and the
 * country and administrative-area option lists it opens.
 */
class RPAddNewSepaPaymentMethodFragment : BaseBindingFragment<FragmentRpAddNewSepaPaymentMethodBinding>(),
    OnAcceptTermsConditionBtnClick, OnDismissLoadingDialogListener, OnBaseListFragmentClickListener {

    /**
     * The listener and one-tap flag live on the companion, not in the argument Bundle, so every
     * instance reads whatever the latest newInstance call stored.
     */
    companion object {
        private var isNavigatedFromOneTapPayment = false
        /**
         * Argument key for the wallet flag, which onCreate reads with a default of false.
         */
        const val KEY_IS_FROM_WALLET = "is_from_wallet"
        /**
         * Argument key for the serialized SepaAndRefundSettings; it may hold null when no creditor
         * info is passed.
         */
        public const val KEY_CREDITOR_INFO = "key_creditor_info"

        private var mOnSuccessFailureListener: OnSuccessFailureListener? = null
        /**
         * Factory for this screen. It stores the listener and one-tap flag on the companion before
         * building the fragment, and puts only the wallet flag and creditor info into the
         * arguments.
         */
        fun newInstance(
            isFromWallet: Boolean = false,
            hasCreditorInfo: SepaAndRefundSettings?=null,
            onSuccessFailureListener: OnSuccessFailureListener?,
            isNavigatedFromOneTapPayment: Boolean
        ): RPAddNewSepaPaymentMethodFragment {
            mOnSuccessFailureListener = onSuccessFailureListener
            this.isNavigatedFromOneTapPayment = isNavigatedFromOneTapPayment
            val rpAddNewSepaPaymentMethodFragment = RPAddNewSepaPaymentMethodFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FROM_WALLET, isFromWallet)
            bundle.putSerializable(KEY_CREDITOR_INFO, hasCreditorInfo)
            rpAddNewSepaPaymentMethodFragment.arguments = bundle
            return rpAddNewSepaPaymentMethodFragment
        }
    }

    /**
     * Layout inflated by BaseBindingFragment into the FragmentRpAddNewSepaPaymentMethodBinding
     * used throughout as binding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_add_new_sepa_payment_method
    }

    /**
     * Created in onCreate and used for every network call and for the field checks;
     * ViewModelProviders.of(this) scopes it to this fragment.
     */
    private lateinit var mViewModel: AddSepaPaymentMethodViewModel
    /**
     * Chooses the loader style (in-container loader or processing dialog), whether the action bar
     * or the back button shows, and whether a successful save returns at once or waits for the
     * dialog.
     */
    private var mIsNavigatedFromWallet: Boolean = false
    private var mHasCreditorInfo: SepaAndRefundSettings? = null
    /**
     * Filled from the payment-methods response in callGetCreditorInfoApiIfNeeded; the creditor id,
     * name and address sent with the save request come from here.
     */
    private var mSepaSettings: Sepa? = null
    /**
     * Holds the saved method on the non-wallet path until onDismissLoadingDialog hands it to the
     * listener.
     */
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * Set through setOnBackPressCallback and invoked only by the one-tap cancel button, after
     * navigating back.
     */
    private var onBackPressCallBack: (() -> Unit)? = null



    /**
     * Reads the arguments and creates the view model before any view exists, so both are ready
     * when onActivityCreated starts the UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIsNavigatedFromWallet = arguments?.getBoolean(KEY_IS_FROM_WALLET, false) ?: false
        // The value is cast to a nullable type, so a missing key or a stored null gives null here.
        mHasCreditorInfo = arguments?.getSerializable(KEY_CREDITOR_INFO) as SepaAndRefundSettings?
        mViewModel = ViewModelProviders.of(this)[AddSepaPaymentMethodViewModel::class.java]
    }

    /**
     * initUi must run first so the listeners and address component are in place before
     * updateUiBasedOnArguments starts the settings fetch that fills the form.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
        updateUiBasedOnArguments()
    }

    /**
     * Wires every input and button, sets up the terms and address components, and shows the
     * one-tap cancel button when it applies.
     */
    private fun initUi() {

        initActionbarView(getString(R.string.addNewPaymentMethodLabel))
        // Back from the form counts as a cancel: the listener gets onCancel(null) before
        // navigation.
        binding.btnBackFromThis.backButtonView.setOnClickListener {
            mOnSuccessFailureListener?.onCancel(null)
            onBackPress()
        }

        // The terms component shows only its title; both of its notes are turned off.
        binding.customViewSepaTermsConditions.setTermsAndConditionTitleText(getString(R.string.signUpAcceptsTermsLabel))
        binding.customViewSepaTermsConditions.disableTermsAndConditionNote()
        binding.customViewSepaTermsConditions.disableTermsAndConditionNote2()


        // The nickname is the only optional text field; returnTrueIfFormIsInvalid never checks it.
        binding.edtBankAccountNickName.setIsFieldOptional(true)
        // The signature stands for the values typed above it. Editing the holder name, IBAN or
        // email clears a signature already entered and asks the user to sign again.
        binding.edtAccountHolderName.baseViewBinding.edtBase.afterTextChangedListener {
            resetSignatureField(true)
        }
        // IBAN edits also clear the signature, the same as the holder-name field.
        binding.edtIban.baseViewBinding.edtBase.afterTextChangedListener {
            resetSignatureField(true)
        }
        // The IBAN check runs when focus leaves the field. An empty field gets no error here, and
        // the required-field error is left for the save check. Focusing the field again hides any
        // error.
        binding.edtIban.baseViewBinding.edtBase.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtIban.hideErrorMessage()
            } else {
                if (binding.edtIban.getTextFromBaseEditText(false)
                        .isValidString() && !IBANValidator.returnTrueIfValidIBANNumber(
                        binding.edtIban.getTextFromBaseEditText(false)
                    )
                ) {
                    showInvalidIbanNumberError()
                }
            }
        }
        // Email edits also clear the signature.
        binding.edtEmail.baseViewBinding.edtBase.afterTextChangedListener {
            resetSignatureField(true)
        }
        // Passing false makes resetSignatureField a no-op. Because of this, the setText("") that
        // clears the signature does not trigger a second reset.
        binding.edtSignature.baseViewBinding.edtBase.afterTextChangedListener {
            resetSignatureField(false)
        }

        // The terms error follows the checkbox: checking it clears the error and unchecking it
        // shows the error. The reset call passes false, so it does nothing.
        binding.customViewSepaTermsConditions.checkBoxView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.customViewSepaTermsConditions.validateComponent(false)
            } else {
                binding.customViewSepaTermsConditions.validateComponent(true)
            }
            resetSignatureField(false)
        }

        // The terms text view is nullable, so the click handler is attached only when the view
        // exists.
        binding.customViewSepaTermsConditions.txtPaymentsTermsAndConditionView?.setOnClickListener {
            handleTermsAndConditionClick()
        }
        // Save starts the whole chain. A valid form shows a loader, then callGetTokenexSettingsAPI
        // continues with tokenization and the save call.
        binding.btnSaveAccount.setOnClickListener {
            // returnTrueIfFormIsInvalid marks every failing field at once; if any field fails,
            // nothing else happens.
            if (!returnTrueIfFormIsInvalid()) {

                // Clears a banner left by an earlier failed attempt before a new try.
                binding.incErrorBanner.hideBanner()
                // When offline, only an alert is shown and no loader is opened, so nothing needs
                // dismissing.
                if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                    // The wallet path shows the loader inside this fragment's container through
                    // childFragmentManager. dismissLoadingViewBySource later removes it with
                    // dismissLoadingFragment.
                    if (mIsNavigatedFromWallet) {
                        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                            getString(R.string.verifyingPaymentMethod),
                            containerId = binding.flLoaderContainerAddNewSepaPaymentMethod.id,
                            fragmentTransaction = childFragmentManager.beginTransaction(),
                            childFragmentTransaction = childFragmentManager.beginTransaction()
                        )
                    } else {
                        // The other path shows a processing dialog on the activity's fragment
                        // manager with this fragment as its dismiss listener. That is how
                        // onDismissLoadingDialog later receives the saved method. The host must be
                        // a DashBoardActivity, or the cast throws.
                        val dialogText =
                            resources.getString(R.string.verifyingPaymentMethod)
                        val processingDialogFragment =
                            ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                                dialogText,
                                (requireActivity() as DashBoardActivity).rootLayout,
                                this
                            )
                        processingDialogFragment?.showProcessingDialogFragment(
                            requireActivity().supportFragmentManager
                        )
                    }
                    // Only the first step runs here; each later call is started from the observer
                    // of the one before it.
                    callGetTokenexSettingsAPI()
                } else {
                    // Offline path: an alert only, with no banner and no change to the form.
                    CommonUtilityHelper.displayAlert(
                        context = requireContext(),
                        message = getString(R.string.internetConnectionNotAvailable)
                    )
                }

            }

        }
        // Marks the terms component as required.
        binding.customViewSepaTermsConditions.setIsRequired(true)
        // Loads country data asynchronously and sets up the country and administrative-area
        // pickers.
        initAddressComponent()
        // The cancel button only appears when the companion flag says the screen came from one-tap
        // payment.
        showCancelButtonOneTapPay()
    }

    /**
     * Gathers every form value plus the IBAN token and passes them to the view model's
     * buildRequestModelFromInputs. It is called just before callSepaSaveAccountApi, so the request
     * reflects the form as it was when tokenization finished.
     */
    private fun delegateInputsForBuildingRequest(
        strTokenexToken: String?
    ) {
        try {
            // The nickname may be empty, since it is optional.
            val accountName = binding.edtBankAccountNickName.getTextFromBaseEditText(false)
            val nameOnAccount = binding.edtAccountHolderName.getTextFromBaseEditText(false)
            // Spaces are removed before sending. For example, "AB12 3456" becomes "AB123456".
            // Validation uses the text as typed; tokenization also removes the spaces.
            val iban = binding.edtIban.getTextFromBaseEditText(false).replace(" ", "")
            // The address values are what the address view holds as selected; an unset part
            // becomes an empty string.
            val locality = binding.addressInputView.mDataSelectedLocality ?: ""
            val postalCode = binding.addressInputView.mDataSelectedPostalCode ?: ""
            val email = binding.edtEmail.getTextFromBaseEditText(false)
            val signature = binding.edtSignature.getTextFromBaseEditText(false)
            // The signature time comes from the signature field, already formatted for the API.
            val signatureInstant = binding.edtSignature.getAPIFormattedZonedDateTime()
            // Sent as checkAcceptedTnC; this is the state of the terms checkbox.
            val billingAddressViaCheckBox = binding.customViewSepaTermsConditions.checkBoxView.isChecked
            val addressLine1 = binding.addressInputView.mDataSelectedAddressLine1 ?: ""
            val addressLine2 = binding.addressInputView.mDataSelectedAddressLine2 ?: ""
            // Empty when no country is selected, for example before the country data has loaded or
            // when the property country is not in the list.
            val countryCode = binding.addressInputView.mCountryObjSelected?.countryCode ?: ""
            val administrativeArea = binding.addressInputView.mDataSelectedAdministrativeArea ?: ""
            val bicIbn = binding.edtBIC.getTextFromBaseEditText(false)
            // The creditor fields come from the settings loaded when the screen opened, not from
            // the form.
            val cId: String?
            val cName: String?
            val cAddress: String?
            if (mSepaSettings != null) {
                cId = mSepaSettings?.creditorId?.toString()
                cName = mSepaSettings?.companyName?.toString()
                cAddress = mSepaSettings?.companyAddress?.toString()
                mViewModel.buildRequestModelFromInputs(
                    nickname = accountName.orEmpty(),
                    accountHoldersName = nameOnAccount.orEmpty(),
                    iban = iban.orEmpty(),
                    eSignature = signature.orEmpty(),
                    signatureDate = signatureInstant.orEmpty(),
                    checkAcceptedTnC = billingAddressViaCheckBox,
                    creditorId = cId.orEmpty(),
                    creditorName = cName.orEmpty(),
                    creditorAddress = cAddress.orEmpty(),
                    city = locality.orEmpty(),
                    postalCode = postalCode.orEmpty(),
                    emailAddress = email.orEmpty(),
                    ibanToken = strTokenexToken.orEmpty(),
                    bic = bicIbn.orEmpty(),
                    addressLine1 = addressLine1.orEmpty(),
                    addressLine2 = addressLine2.orEmpty(),
                    debtorCountryCode = countryCode.orEmpty(),
                    debtorStateCode = administrativeArea.orEmpty()
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * First step after save: fetches the tokenization config. On success, the config goes to
     * callTokenexApiAndFetchToken. Any other result closes the loader through the error path and
     * shows a banner.
     */
    private fun callGetTokenexSettingsAPI() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val observerForGetTokenexSettingsAPILiveData =
                mViewModel.callGetTokenextSettingsAPI()
            // Observed with viewLifecycleOwner, so results that arrive after the view is destroyed
            // are not delivered to this observer.
            observerForGetTokenexSettingsAPILiveData.observe(viewLifecycleOwner, Observer<Any> {
                if (it is TokenexConfigSettingsResponseModel) {
                    callTokenexApiAndFetchToken(it)
                } else if (it is NetworkErrorModel) {
                    dismissLoadingViewBySource(true)
                    // The first non-blank message wins. Example: a blank field message and a
                    // non-blank strErrorMessageOtherThanApiError shows the latter. If all three
                    // are blank, the generic server text is shown.
                    val errorMessage = when {
                        it.strFieldMessage.isNotBlank() -> {
                            it.strFieldMessage
                        }
                        it.strErrorMessageOtherThanApiError.isNotBlank() -> {
                            it.strErrorMessageOtherThanApiError
                        }
                        it.strMessage.isNotBlank() -> {
                            it.strMessage
                        }
                        else -> {
                            getString(R.string.unableToConnectToServer)
                        }
                    }
                    showErrorBanner(errorMessage)
                } else {
                    dismissLoadingViewBySource(true)
                    showErrorBanner(getString(R.string.unableToConnectToServer))
                }

            })
        }
    }

    /**
     * Opens the payment terms dialog with this fragment as its listener, so Accept reaches
     * onAcceptTermsConditionBtnClick. It does nothing if the view or fragment manager is gone, and
     * it throws if the dialog factory returns null.
     */
    private fun handleTermsAndConditionClick() {
        if (view != null && fragmentManager != null) {
            val paymentInstructionsDialogFragment =
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    (activity as DashBoardActivity).rootLayout, this,
                    AppConstants.TERMTYPE.PAYMENT.value
                )!!

            paymentInstructionsDialogFragment.showTermsAndConditionDialog(
                requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * Sets the toolbar title. The back arrow behaves like the standalone back button:
     * onCancel(null) first, then navigation.
     */
    private fun initActionbarView(toolbarTitle: String) {
        setDataOnActionBarView(
            actionBarView = binding.actionBarView,
            title = toolbarTitle
        )
        binding.actionBarView.setBackArrowListener {
            mOnSuccessFailureListener?.onCancel(null)
            onBackPress()
        }
    }

    /**
     * Navigates back without animation.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Runs every check without stopping early, so all failing fields show errors together. The
     * result is true when at least one check failed. An empty IBAN fails both the required check
     * and the format check, and the invalid-IBAN message is set last.
     */
    private fun returnTrueIfFormIsInvalid(): Boolean {
        var isInvalid = false
        val accountHolderName = binding.edtAccountHolderName.getTextFromBaseEditText(false)
        val iban = binding.edtIban.getTextFromBaseEditText(false)
        val signature = binding.edtSignature.getTextFromBaseEditText(false)
        val isTermsAndConditionsChecked = binding.customViewSepaTermsConditions.checkBoxView.isChecked
        val email = binding.edtEmail.getTextFromBaseEditText(false)
        val bicIbn = binding.edtBIC.getTextFromBaseEditText(false)
        if (accountHolderName.isValidString().not()) {
            isInvalid = true
            binding.edtAccountHolderName.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (iban.isValidString().not()) {
            isInvalid = true
            binding.edtIban.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (!IBANValidator.returnTrueIfValidIBANNumber(iban)) {
            isInvalid = true
            showInvalidIbanNumberError()
        }
        if (signature.isValidString().not()) {
            isInvalid = true
            binding.edtSignature.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (email.isValidString().not()) {
            isInvalid = true
            binding.edtEmail.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        if (isTermsAndConditionsChecked.not()) {
            isInvalid = true
            binding.customViewSepaTermsConditions.validateComponent(true)
        }
        // The address view checks its own fields and shows its own errors; only the result is used
        // here.
        if (!binding.addressInputView.validateComponent()) {
            isInvalid = true
        }
        // The BIC is required here even though it is not checked for format.
        if (bicIbn.isValidString().not()) {
            isInvalid = true
            binding.edtBIC.showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
        return isInvalid
    }

    /**
     * When passed true and a signature is present, it clears the signature and shows the re-sign
     * error. An empty signature is left alone, so no error appears before the user has signed.
     */
    private fun resetSignatureField(shouldResetSignatureField: Boolean) {
        if (shouldResetSignatureField) {
            if (mViewModel.isValidString(binding.edtSignature.getTextFromBaseEditText(false))) {
                binding.edtSignature.baseViewBinding.edtBase.setText("")
                binding.edtSignature.showError(getString(R.string.youMustResignError))
            }
        }
    }

    /**
     * The wallet path uses the action bar and hides the standalone back button; other paths do the
     * reverse. It then loads the creditor settings.
     */
    private fun updateUiBasedOnArguments() {
        binding.actionBarView.setVisibility(mIsNavigatedFromWallet)
        binding.btnBackFromThis.backButtonView.setVisibility(!mIsNavigatedFromWallet)
        callGetCreditorInfoApiIfNeeded()
    }

    /**
     * Shows the in-container loader and fetches the payment methods to get the SEPA settings. It
     * fills the creditor id, company name and company address, each only when its view-model check
     * passes. Errors hide the form and show a banner.
     */
    private fun callGetCreditorInfoApiIfNeeded() {
        try {
            binding.incErrorBanner.hideBanner()
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {

                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.loadingProgressDialog),
                    containerId = binding.flLoaderContainerAddNewSepaPaymentMethod.id,
                    fragmentTransaction = childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )

                val observerFetchPaymentMethodsApiCall =
                    mViewModel.fetchPaymentMethods()
                observerFetchPaymentMethodsApiCall.observe(
                    viewLifecycleOwner,
                    Observer<Any> {
                        if (it is PaymentAccountListResponse) {
                            // A response without SEPA settings leaves mSepaSettings null, so the
                            // creditor labels and the custom text stay unset.
                            mSepaSettings = it.settings?.sepa
                            if (mSepaSettings != null) {
                                if (mViewModel.returnTrueIfValidCreditorId(mSepaSettings)) {
                                    mSepaSettings?.creditorId?.let { creditorId ->
                                        binding.txtEndAlignedLabelCreditorId.setValue(creditorId)
                                    }
                                }
                                if (mViewModel.returnTrueIfValidcompanyName(mSepaSettings)) {
                                    mSepaSettings?.companyName?.let { companyName ->
                                        binding.txtEndAlignedLabelCompanyName.setValue(companyName)
                                    }
                                }
                                if (mViewModel.returnTrueIfValidcompanyAddress(mSepaSettings)) {
                                    mSepaSettings?.companyAddress?.let { companyAddress ->
                                        binding.txtEndAlignedLabelCompanyAddress.setValue(companyAddress)
                                    }
                                }
                                showCustomText(it.settings)
                            }
                        } else {
                            if (it is NetworkErrorModel) {
                                // The whole form is hidden on failure, so a save cannot start
                                // without the creditor data.
                                binding.clParentContainer.setVisibility(false)
                                // Unlike the save-path handlers, this one does not look at
                                // strFieldMessage, and it uses isNotEmpty rather than isNotBlank.
                                val errorMessage = when {
                                    it.strErrorMessageOtherThanApiError.isNotEmpty() -> {
                                        it.strErrorMessageOtherThanApiError
                                    }
                                    it.strMessage.isNotEmpty() -> {
                                        it.strMessage
                                    }
                                    else -> {
                                        getString(R.string.unableToConnectToServer)
                                    }
                                }
                                showErrorBanner(errorMessage)
                            }
                        }
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                    })
            } else {
                CommonUtilityHelper.displayAlert(
                    context = requireContext(),
                    message = getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Last step: adds the method with type "payment_method_sepa". The wallet path reports
     * onSuccess(null) and goes back at once. The other path stores the response and waits for the
     * processing dialog to be dismissed.
     */
    private fun callSepaSaveAccountApi() {
        val observerForAddPaymentMethodApiCall =
            mViewModel.addPaymentMethod("payment_method_sepa")
        observerForAddPaymentMethodApiCall.observe(viewLifecycleOwner, Observer<Any> {
            if (it is NetworkErrorModel) {
                dismissLoadingViewBySource(true)
                val errorMessage = when {
                    it.strFieldMessage.isNotBlank() -> {
                        it.strFieldMessage
                    }
                    it.strErrorMessageOtherThanApiError.isNotBlank() -> {
                        it.strErrorMessageOtherThanApiError
                    }
                    it.strMessage.isNotBlank() -> {
                        it.strMessage
                    }
                    else -> {
                        getString(R.string.unableToConnectToServer)
                    }
                }
                showErrorBanner(errorMessage)
            } else if (it is NewPaymentMethodRequestAndResponseModel) {
                // Passing false on the non-wallet path closes the dialog with the
                // verified-payment-method message instead of the error dismissal.
                dismissLoadingViewBySource(false)
                if (mIsNavigatedFromWallet) {
                    mOnSuccessFailureListener?.onSuccess(null)
                    onBackPress()
                } else {
                    // Picked up by onDismissLoadingDialog once the processing dialog closes.
                    mResponseModelForMakePayment = it
                }
            } else {
                dismissLoadingViewBySource(true)
                showErrorBanner(getString(R.string.unableToConnectToServer))
            }
        })
    }

    /**
     * Closes whichever loader the save button opened. The wallet path always removes the
     * in-container loader. The other path uses the error dismissal when isError is true, and the
     * verified-message dismissal when it is false.
     */
    private fun dismissLoadingViewBySource(isError: Boolean) {
        if (isError) {
            if (mIsNavigatedFromWallet) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            } else {
                (requireActivity() as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            }
        } else {
            if (mIsNavigatedFromWallet) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            } else {
                (requireActivity() as BaseActivity).dismissLoadingDialogFragment(
                    (requireActivity() as BaseActivity).getString(
                        R.string.verifiedPaymentMethod
                    )
                )
            }
        }
    }

    //this method will be called if TermsAndConditionDialogFragment Accept Button is clicked
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        // Setting the checkbox fires its listener in initUi, which clears the terms error.
        binding.customViewSepaTermsConditions.checkBoxView.isChecked = true
    }

    /**
     * Delivers the saved method to the listener on the non-wallet path. It acts only when both the
     * listener and the stored response exist, so on the wallet path, where nothing is stored, it
     * does nothing. Only the one-tap flow navigates back here.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        mOnSuccessFailureListener?.let { walletCallback ->
            mResponseModelForMakePayment?.let {
                // The payment type is set on the response before the listener sees it.
                it.paymentMethodType = "payment_method_sepa"
                walletCallback.onSuccess(it)
                if (isNavigatedFromOneTapPayment){
                    onBackPress()
                }
            }
        }
    }

    /**
     * Builds the tokenization request from the config and the IBAN with its spaces removed. A null
     * config, empty IBAN or empty URL closes the loader through the error path with no banner.
     */
    private fun callTokenexApiAndFetchToken(tokenexConfigSettingsResponseModel: TokenexConfigSettingsResponseModel?) {
        if (tokenexConfigSettingsResponseModel == null) {
            dismissLoadingViewBySource(true)
            return
        }
        val data = binding.edtIban.getTextFromBaseEditText(false).replace(" ", "")
        val url = "${tokenexConfigSettingsResponseModel.url}"
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(url)
        ) {
            dismissLoadingViewBySource(true)
            return
        }
        // Timestamp, key, scheme and id all come from the config; only data comes from the form.
        val tokenexRequestModel = TokenexRequestModel()
        tokenexRequestModel.timestamp = tokenexConfigSettingsResponseModel.timestampStringValue
        tokenexRequestModel.authenticationKey =
            tokenexConfigSettingsResponseModel.ibanAuthKeyStringValue
        tokenexRequestModel.data = data
        tokenexRequestModel.tokenScheme = tokenexConfigSettingsResponseModel.ibanSchemeStringValue
        tokenexRequestModel.tokenexid = tokenexConfigSettingsResponseModel.cientIdStringValue
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // Turned off before the tokenization call, so the app's auth token is not put in that
            // request's header. The flag is set on the request class, not on this one call, so it
            // is turned back on once the tokenization result arrives.
            VolleyJsonObjectRequest.setShouldPassTokenInHeader(false)
            val tokenexApiCallLiveData =
                mViewModel.callTokenextApiAndGetToken(tokenexRequestModel, url)
            // Every result first turns the header token back on. After that, only a non-empty
            // token continues to the save call.
            tokenexApiCallLiveData.observe(viewLifecycleOwner) {
                VolleyJsonObjectRequest.setShouldPassTokenInHeader(true)
                if (it is TokenexResponseModel) {
                    // An empty token is treated as a failure and logged.
                    if (TextUtils.isEmpty(it.tokenStringValue)) {
                        dismissLoadingViewBySource(true)
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                        printLoge("Token is null in response")
                    } else {
                        // The request is built from the inputs and the token before the save call
                        // starts.
                        delegateInputsForBuildingRequest(it.tokenStringValue)
                        callSepaSaveAccountApi()
                    }
                } else if (it is NetworkErrorModel) {
                    // Both the error model and any other result show the same generic message.
                    dismissLoadingViewBySource(true)
                    showErrorBanner(getString(R.string.unableToConnectToServer))
                } else {
                    dismissLoadingViewBySource(true)
                    showErrorBanner(getString(R.string.unableToConnectToServer))
                }
            }
        }
    }

    /**
     * An empty message leaves the banner unchanged.
     */
    fun showErrorBanner(strErrorMessage: String) {
        if (!TextUtils.isEmpty(strErrorMessage)
        ) {
            (binding.incErrorBanner.showBanner(strErrorMessage))
        }
    }

    /**
     * Shared by the focus check and the save check so that both show the same message.
     */
    private fun showInvalidIbanNumberError() {
        binding.edtIban.showErrorMessage(getString(R.string.invalidIbanNumber))
    }

    /**
     * Holds the name last picked from the country list; it is written but not read in this
     * fragment.
     */
    private var mSelectedCountry = ""
    /**
     * Holds the last administrative area picked from the list.
     */
    private var mSelectedAdministrativeArea = ""
    /**
     * Maps country code to its UTF-8 name. The sorted names fill the country picker, which is
     * empty until the async load below finishes.
     */
    private val mCountryMap: HashMap<String, String> = HashMap()
    /**
     * Loaded asynchronously in initAddressComponent; every name lookup in the list callbacks
     * searches this list.
     */
    private var mCountryObjects: List<CountryObject> = listOf()

    /**
     * Wires both pickers to open option lists in the loader container, with this fragment as their
     * listener. It then loads the country data and preselects the property's country.
     */
    private fun initAddressComponent() {
        val addressComponent = binding.addressInputView ?: return
        val selectesCountryProperty = addressComponent.getSelectedCountry()
        // Opens the administrative-area list for the chosen country. The title names the area type
        // through AddressHelper, using the type stored on that country.
        addressComponent.mInternalCallback = { _, country ->
            val containerId = binding.flLoaderContainerAddNewSepaPaymentMethod.id
            val baseActivity = requireActivity() as BaseActivity
            val administrativeAreas = ArrayList(country.administrativeAreas.map { it.mName })
            val listTitle = resources.getString(
                R.string.formatSelectAdministrativeArea,
                AddressHelper.getLocalizedAddressField(
                    context, country.administrativeAreaType
                )
            )
            baseActivity.replaceFragment(
                containerId,
                ListOptionFragment.newInstance(
                    administrativeAreas,
                    listTitle,
                    false,
                    this,
                    AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA
                ),
                true
            )
        }
        // Validity changes need no handling here
        addressComponent.mValidityCallback = { }
        // No listener is attached when the address view returns no country view.
        selectesCountryProperty?.setOnClickListener {
            val containerId = binding.flLoaderContainerAddNewSepaPaymentMethod.id
            val baseActivity = activity as BaseActivity
            // Only names are listed, sorted alphabetically; selection is later matched back to a
            // country by name.
            val countries = ArrayList(mCountryMap.values.sorted())
            val listTitle = resources.getString(R.string.lblSelectCountry)
            baseActivity.replaceFragment(
                containerId,
                ListOptionFragment.newInstance(
                    countries,
                    listTitle,
                    false,
                    this,
                    AppConstants.LIST_OPTION_STATE_COUNTRY
                ),
                true
            )
        }
        // Runs in the fragment's coroutine scope. Preselection happens before the map fills; both
        // use the same loaded list.
        launch {
            // A null result from the view model becomes an empty list, which leaves the country
            // picker empty and no country preselected.
            mCountryObjects = mViewModel.getCountryAddressDataFromResource() ?: emptyList()
            val propertyCountryCode = CommonUtilityHelper.getPropertyCountry()
            setEventDataToAddressView(addressComponent, propertyCountryCode)
            if (mCountryObjects.isNotEmpty()) {
                mCountryObjects.forEach {
                    mCountryMap[it.countryCode] = it.name.toUtf8()
                }
            }
        }
    }

    /**
     * Selects the country whose code equals the property's code. No match, or a null code, sets
     * the selection to null.
     */
    private fun setEventDataToAddressView(
        addressComponent: RPAddressInputView?,
        propertyCountryCode: String?,
    ) {
        if (addressComponent != null) {
            addressComponent.mCountryObjSelected =
                mCountryObjects
                    .firstOrNull { it.countryCode == propertyCountryCode }
        }
    }

    /**
     * Ignores the back-arrow tag; any other data is read as a country name. A name with no
     * matching country leaves the selection unchanged.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        if (strTag == "back button arrow press") return
        val countryObject = mCountryObjects.firstOrNull {
            it.name == strData as String
        } ?: return
        binding.addressInputView.mCountryObjSelected = countryObject
    }

    /**
     * Country chosen from a list without a tag: it is matched by name, and an unknown name changes
     * nothing.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        val countryObject = mCountryObjects.firstOrNull {
            it.name == any as String
        } ?: return
        binding.addressInputView.mCountryObjSelected = countryObject
    }

    /**
     * Dispatches by the tag passed to ListOptionFragment. An area is stored and shown as text; a
     * country is stored and then matched by name to set the selection.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
        when (strTag) {
            AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA -> {
                mSelectedAdministrativeArea = any as String
                binding.addressInputView.setAdministrativeDataText(any)
            }
            AppConstants.LIST_OPTION_STATE_COUNTRY -> {
                mSelectedCountry = any as String
                val countryObject = mCountryObjects.firstOrNull {
                    it.name == any
                } ?: return
                binding.addressInputView.mCountryObjSelected = countryObject
            }
        }
    }
    /**
     * Shows the view model's SEPA custom text, or hides the view when the text is not a valid
     * string. A null settings object leaves the view as it is.
     */
    private fun showCustomText(settings: SepaAndRefundSettings?) {
        if (settings == null) {
            return
        }
        binding.txtCustomText.apply {
            val text = mViewModel.getSepaCustomText(settings)
            if (text.isValidString()) {
                this.text = text
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    }

    /**
     * Only the one-tap flow gets this button. It navigates back and then runs the callback,
     * without calling onCancel the way the back arrow does.
     */
    private fun showCancelButtonOneTapPay() {
        if (isNavigatedFromOneTapPayment) {
            binding.btnCancelSepa.visibility = View.VISIBLE
            binding.btnCancelSepa.setOnClickListener {
                onBackPress()
                onBackPressCallBack?.invoke()
            }
        }
    }

    /**
     * Stores the callback that the one-tap cancel button invokes after navigating back.
     */
    fun setOnBackPressCallback(callback: () -> Unit) {
        onBackPressCallBack = callback
    }
}
