/*
 * Collects a SEPA direct-debit mandate (account holder, IBAN, BIC, e-mail, address, signature and
 * accepted terms) and saves it as a payment method through a chain of network calls. On start it
 * loads the payment settings to show the creditor's ID, name, address and custom text. On save it
 * validates the form and shows a loader. It then fetches tokenization settings, exchanges the
 * space-stripped IBAN for a token, has the view model build the request and posts it. The wallet
 * flow uses a loader inside the fragment's own container and returns at once on success. Other
 * flows use a processing dialog and pass the saved model to the listener only when that dialog
 * reports its dismissal, and the listener and one-tap flag sit in the companion, shared by every
 * instance.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.zaldevex.residentportal.common.components.addressview.AddressInputView
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddNewSepaPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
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

@Suppress("DEPRECATION")
class AddNewSepaPaymentMethodFragment : BaseFragment(),
    OnAcceptTermsConditionBtnClick, OnDismissLoadingDialogListener, OnBaseListFragmentClickListener {

    companion object {
        const val KEY_IS_FROM_WALLET = "is_from_wallet"
        const val KEY_CREDITOR_INFO = "key_creditor_info"

        /**
         * Kept in the companion rather than the argument bundle, so every instance shares it and
         * sees whatever the most recent newInstance call stored.
         */
        private var mOnSuccessFailureListener: OnSuccessFailureListener? = null
        /**
         * Turns on the one-tap cancel button and makes a delivered result also navigate back; it
         * is set only through newInstance.
         */
        private var isNavigatedFromOneTapPayment: Boolean = false

        /**
         * Only the wallet flag and creditor settings go into the arguments; the listener and
         * one-tap flag are written to the companion before the fragment exists.
         */
        fun newInstance(
            isFromWallet: Boolean = false,
            hasCreditorInfo: SepaAndRefundSettings? = null,
            onSuccessFailureListener: OnSuccessFailureListener?,
            isCameFromOneTapPaymentFragment: Boolean
        ): AddNewSepaPaymentMethodFragment {
            mOnSuccessFailureListener = onSuccessFailureListener
            isNavigatedFromOneTapPayment = isCameFromOneTapPaymentFragment
            val fragment = AddNewSepaPaymentMethodFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FROM_WALLET, isFromWallet)
            // A null creditor argument is stored as null and read back as null in onCreate.
            bundle.putSerializable(KEY_CREDITOR_INFO, hasCreditorInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set through setOnBackPressCallback and run only by the one-tap cancel button, after
     * navigating back.
     */
    private var onBackPressCallBack: (() -> Unit)? = null

    /**
     * True selects the in-container loader and an immediate return after saving; false selects the
     * processing dialog and the delayed hand-off in onDismissLoadingDialog.
     */
    private var mIsNavigatedFromWallet = false
    private lateinit var mViewModel: AddSepaPaymentMethodViewModel
    private var binding: FragmentAddNewSepaPaymentMethodBinding? = null
    /**
     * SEPA section of the settings loaded on start; it supplies the creditor fields of the
     * request, and while it is null no request is built.
     */
    private var mSepaSettings: Sepa? = null
    /**
     * Saved model held, in non-wallet flows, until the processing dialog's dismissal passes it to
     * the listener.
     */
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null
    private var mHasCreditorInfo: SepaAndRefundSettings? = null
    private var mSelectedAdministrativeArea = ""
    private var mSelectedCountry = ""
    /**
     * Country code to display name, filled once the country list has loaded; its sorted values
     * feed the country picker.
     */
    private val mCountryMap = HashMap<String, String>()
    /**
     * Full country list; names picked in the list screens are matched back to an object here.
     */
    private var mCountryObjects = listOf<CountryObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives false.
        mIsNavigatedFromWallet = arguments?.getBoolean(KEY_IS_FROM_WALLET) ?: false
        mHasCreditorInfo = (arguments?.getSerializable(KEY_CREDITOR_INFO) as SepaAndRefundSettings?)
        // The view model is scoped to this fragment, so its LiveData and request state last as
        // long as the fragment.
        mViewModel = ViewModelProviders.of(this).get(AddSepaPaymentMethodViewModel::class.java)
    }

    // region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later access goes through binding?., so calls made while there is no view do
        // nothing.
        binding = FragmentAddNewSepaPaymentMethodBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
        updateUiBasedOnArguments()
    }
    // endregion

    // region initUi
    private fun initUi() {
        initActionbarView(getString(R.string.addNewPaymentMethodLabel))
        binding?.apply {
            // Both back controls report a cancel with no data before leaving, so the caller can
            // tell a dismissal from a save.
            btnBackFromThis.backButtonView.setOnClickListener {
                mOnSuccessFailureListener?.onCancel(null)
                onBackPress()
            }
            customViewSepaTermsConditions.setTermsAndConditionTitleText(getString(R.string.signUpAcceptsTermsLabel))
            customViewSepaTermsConditions.disableTermsAndConditionNote()
            customViewSepaTermsConditions.disableTermsAndConditionNote2()
            // The nickname is the only optional text field; returnTrueIfFormIsInvalid never checks
            // it.
            edtBankAccountNickName.setIsFieldRequired(false)
            edtBankAccountNickName.showOptionalView()

            // Editing any field the mandate signs for wipes an existing signature, so the user
            // must sign again over the new values.
            edtAccountHolderName.edtBase?.afterTextChangedListener {
                resetSignatureField(true)
            }

            // The validator runs here only on non-blank input, so clearing the field shows no IBAN
            // message at this point.
            edtIban.edtBase?.afterTextChangedListener {
                val value = edtIban.edtBase?.text.toString()
                if(value.isValidString()) {
                    if(!IBANValidator.returnTrueIfValidIBANNumber(value)){
                        showInvalidIbanNumberError()
                    }
                }
                resetSignatureField(true)
            }
            edtEmail.edtBase?.afterTextChangedListener {
                resetSignatureField(true)
            }
            // Signature edits pass false, which leaves the field alone; this also covers the
            // setText("") inside resetSignatureField, so clearing the signature does not start
            // another reset.
            edtSignature.edtBase?.afterTextChangedListener {
                resetSignatureField(false)
            }
            // The component gets the inverse of the tick as its error flag: ticked clears the
            // error, unticked shows it.
            customViewSepaTermsConditions.checkBoxView.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    customViewSepaTermsConditions.validateComponent(false)
                } else {
                    customViewSepaTermsConditions.validateComponent(true)
                }
                resetSignatureField(false)
            }
            customViewSepaTermsConditions.txtPaymentsTermsAndConditionView!!.setOnClickListener {
                handleTermsAndConditionClick()
            }

            // Save goes ahead only when every check passes and the device is online; the loader
            // shown here is removed later by dismissLoadingViewBySource, which picks the matching
            // dismissal from the same wallet flag.
            btnSaveAccount.setOnClickListener {
                if (!returnTrueIfFormIsInvalid()) {
                    incErrorBanner.hideBanner()
                    if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                        if (mIsNavigatedFromWallet) {
                            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                                getString(R.string.verifyingPaymentMethod),
                                flLoaderContainerAddNewSepaPaymentMethod.id,
                                null,
                                childFragmentManager.beginTransaction(),
                                childFragmentTransaction = childFragmentManager.beginTransaction()
                            )
                        } else {
                            val strLabel = resources.getString(R.string.verifyingPaymentMethod)
                            val act = requireActivity() as DashBoardActivity
                            // The dialog gets this fragment as its dismiss listener, which is how
                            // onDismissLoadingDialog receives control in non-wallet flows.
                            ProcessingDialogFragment
                                .getProcessingDialogFragmentInstance(
                                    loadingText = strLabel,
                                    parentLayout = act.rootLayout,
                                    onDismissLoadingDialogListener = this@AddNewSepaPaymentMethodFragment
                                )?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
                        }
                        // First of the chained calls: settings, then IBAN token, then save, each
                        // started from the previous step's observer.
                        callGetTokenexSettingsAPI()
                    } else {
                        CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
                    }
                }
            }

            // Marks the terms component as required; returnTrueIfFormIsInvalid checks the tick
            // separately.
            customViewSepaTermsConditions?.setIsRequired(true)
            initAddressComponent()
            showCancelButtonOneTapPay()
        }
    }
    // endregion

    //region delegate Inputs For Building Request
    private fun delegateInputsForBuildingRequest(strTokenexToken: String) {
        // Any exception while reading the fields is caught, and the method returns without
        // building a request.
        try {
            binding?.let {
                val strBankAccountName = it.edtBankAccountNickName.untrimmedTextFromBaseEditText
                val strAccountHolder = it.edtAccountHolderName.untrimmedTextFromBaseEditText
                // Spaces are stripped, so "DE89 3704 0044" is sent as "DE8937040044".
                val strIBANNumber = it.edtIban.untrimmedTextFromBaseEditText.replace(" ","")
                val strFirstLineOfAddress = it.addressInputView?.mDataSelectedAddressLine1
                    ?: ""
                val strLine2OfAddress = it.addressInputView?.mDataSelectedAddressLine2
                    ?: ""
                val strCity = it.addressInputView?.mDataSelectedLocality ?: ""
                val strState = it.addressInputView?.mDataSelectedAdministrativeArea
                    ?: ""
                val strZipcode = it.addressInputView?.mDataSelectedPostalCode ?: ""
                // The country code comes from the address view's selected country object, not from
                // mSelectedCountry.
                val strCountryCode = it.addressInputView?.mCountryObjSelected?.countryCode
                    ?: ""
                val strEmailAddress = it.edtEmail.untrimmedTextFromBaseEditText
                val strGetSignature = it.edtSignature.untrimmedTextFromBaseEditText
                val strSignature = it.edtSignature.getApiFormattedDateTime()
                // A missing value becomes an empty string.
                val strCreditorId = mSepaSettings?.creditorId?.toString() ?: ""
                val strNameORCompanyName = mSepaSettings?.companyName?.toString() ?: ""
                val strAddressOfCreditorId = mSepaSettings?.companyAddress?.toString() ?: ""

                val isChecked = it.customViewSepaTermsConditions.checkBoxView.isChecked
                val strBIC = it.edtBIC.untrimmedTextFromBaseEditText
                // The request is built only when the SEPA settings have loaded.
                mSepaSettings?.let {

                    // Both the stripped IBAN and its token are passed; the token comes from the
                    // tokenization step that calls this method.
                    mViewModel.buildRequestModelFromInputs(
                        nickname = strBankAccountName.orEmpty(),
                        accountHoldersName = strAccountHolder.orEmpty(),
                        iban = strIBANNumber.orEmpty(),
                        eSignature = strGetSignature.orEmpty(),
                        signatureDate = strSignature.orEmpty(),
                        checkAcceptedTnC = isChecked,
                        creditorId = strCreditorId.orEmpty(),
                        creditorName = strNameORCompanyName.orEmpty(),
                        creditorAddress = strAddressOfCreditorId.orEmpty(),
                        city = strCity.orEmpty(),
                        postalCode = strZipcode.orEmpty(),
                        emailAddress = strEmailAddress.orEmpty(),
                        ibanToken = strTokenexToken.orEmpty(),
                        addressLine1 = strFirstLineOfAddress.orEmpty(),
                        addressLine2 = strLine2OfAddress.orEmpty(),
                        bic = strBIC.orEmpty(),
                        debtorCountryCode = strCountryCode.orEmpty(),
                        debtorStateCode = strState.orEmpty()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
    // endregion

    //region Get Tokenex Api Details and call api
    private fun callGetTokenexSettingsAPI() {
        // Observed with the fragment as lifecycle owner, so results stop arriving once it is
        // destroyed.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mViewModel.callGetTokenextSettingsAPI()
                .observe(this,
                    Observer { unifyData ->
                        if (unifyData is TokenexConfigSettingsResponseModel) {
                            // On success the flow moves on to tokenizing the IBAN, and the loader
                            // stays up for the following steps.
                            callTokenexApiAndFetchToken(unifyData)
                        } else if (unifyData is NetworkErrorModel) {
                            dismissLoadingViewBySource(true)
                            // The first non-blank message wins: field message, then non-API error,
                            // then general message, then a fixed fallback; with only strMessage
                            // set to "Server busy", that text is shown.
                            val strError = when {
                                unifyData.strFieldMessage.isNotBlank() -> unifyData.strFieldMessage
                                unifyData.strErrorMessageOtherThanApiError.isNotBlank() -> unifyData.strErrorMessageOtherThanApiError
                                unifyData.strMessage.isNotBlank() -> unifyData.strMessage
                                else -> getString(R.string.unableToConnectToServer)
                            }
                            showErrorBanner(strError)
                        } else {
                            dismissLoadingViewBySource(true)
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                    })
        }
    }
    // endregion

    // region terms and condition
    private fun handleTermsAndConditionClick() {
        // The dialog opens only while the fragment has a view and a fragment manager; the host is
        // then cast to DashBoardActivity, whose root layout the dialog needs.
        if (view != null && fragmentManager != null) {
            val activity = activity as DashBoardActivity
            // This fragment is the dialog's accept listener, so onAcceptTermsConditionBtnClick
            // runs when the user accepts.
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                activity.rootLayout, this@AddNewSepaPaymentMethodFragment,AppConstants.TERMTYPE.PAYMENT.value
            )!!.showTermsAndConditionDialog(activity!!.supportFragmentManager)
        }
    }
    // endregion

    // region action bar set on view
    private fun initActionbarView(toolbarTitle: String) {
        binding?.apply {
            setDataOnActionBarView(actionBarView, toolbarTitle)
            // The action bar's back arrow behaves like the in-layout back button: cancel reported
            // first, then navigation back.
            actionBarView.setBackArrowListener {
                mOnSuccessFailureListener?.onCancel(null)
                onBackPress()
            }
        }
    }

    // endregion

    // region on back press
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
    }

    // endregion

    //region form validations
    private fun returnTrueIfFormIsInvalid(): Boolean {
        // Every check runs even after a failure, so all invalid fields show their error state in
        // one pass instead of one at a time.
        var isInValid = false
        binding?.apply {

            val strBankAccountName = edtAccountHolderName.untrimmedTextFromBaseEditText
            val strIBANNumber = edtIban.untrimmedTextFromBaseEditText
            val strGetSignature = edtSignature.untrimmedTextFromBaseEditText
            val isChecked = customViewSepaTermsConditions.checkBoxView.isChecked
            val strEmailAddress = edtEmail.untrimmedTextFromBaseEditText
            val strBIC = edtBIC.untrimmedTextFromBaseEditText

            //region account holder name
            if (!strBankAccountName.isValidString()) {
                edtAccountHolderName?.setErrorState()
                isInValid = true
            }
            //endregion

            //region iban number
            if (!strIBANNumber.isValidString()) {
                edtIban?.setErrorState()
                isInValid = true
            }
            // This check runs whether or not the field is blank, so its message can appear next to
            // the blank-field error state.
            if (!IBANValidator.returnTrueIfValidIBANNumber(strIBANNumber)) {
                showInvalidIbanNumberError()
                isInValid = true
            }
            //endregion

            //region get signature
            if (!strGetSignature.isValidString()) {
                edtSignature?.setErrorState()
                isInValid = true
            }
            //endregion

            //region email address
            if (!strEmailAddress.isValidString()) {
                edtEmail?.setErrorState()
                isInValid = true
            }
            //endregion

            //region terms and condition check box
            if (!isChecked) {
                // Passing true shows the component's error state, matching the unticked branch of
                // the checkbox listener.
                customViewSepaTermsConditions.validateComponent(true)
                isInValid = true
            }
            //endregion

            //region address input view
            if (addressInputView?.validateComponent() == false) {
                isInValid = true
            }
            //endregion

            //region bic
            if (!strBIC.isValidString()) {
                edtBIC?.setErrorState()
                isInValid = true
            }
            //endregion

        }
        // True means at least one check failed.
        return isInValid
    }
    //endregion

    //region reset signature field
    fun resetSignatureField(setTextToEmpty : Boolean) {
        // Only a call with true does anything: a non-empty signature is erased and marked with the
        // must-re-sign error, and an empty one is left without an error.
        binding?.apply {
            if (setTextToEmpty){
                val strGetSignature = edtSignature.untrimmedTextFromBaseEditText
                if (mViewModel.isValidString(strGetSignature)) {
                    edtSignature.edtBase?.setText("")
                    edtSignature.txtBaseError?.text = getString(R.string.youMustResignError)
                    edtSignature.setErrorState()
                }
            }
        }
    }
    // endregion

    // region update ui based on arguments
    private fun updateUiBasedOnArguments() {
        binding?.apply {
            // The wallet flow shows the full action bar, and other flows show the compact back
            // button instead, so only one of them is visible.
            actionBarView.setVisibility(mIsNavigatedFromWallet)
            btnBackFromThis.backButtonView.setVisibility(!mIsNavigatedFromWallet)
        }

        // Runs each time the view is set up, so coming back to this fragment reloads the creditor
        // settings.
        callGetCreditorInfoApiIfNeeded()
    }
    // endregion

    private fun callGetCreditorInfoApiIfNeeded() {
        // Exceptions thrown while starting the call are caught, and the form is left as it is.
        try {
            binding?.incErrorBanner?.hideBanner()
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.loadingProgressDialog),
                    binding?.flLoaderContainerAddNewSepaPaymentMethod?.id,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
                // The loader is removed at the end of this observer for every result type.
                mViewModel.fetchPaymentMethods().observe(this, Observer {
                    if (it is PaymentAccountListResponse) {
                        val sepaSettings = it.settings?.sepa
                        mSepaSettings = sepaSettings
                        // With no SEPA section the creditor labels stay empty and mSepaSettings
                        // remains null, so later saves build no request.
                        if (sepaSettings != null) {
                            // Each label is filled only if the view model accepts that field.
                            if (mViewModel.returnTrueIfValidCreditorId(mSepaSettings)) {
                                mSepaSettings?.creditorId?.let { it1 ->
                                    binding?.txtEndAlignedLabelCreditorId?.setValue(
                                        it1
                                    )
                                }
                            }
                            if (mViewModel.returnTrueIfValidcompanyName(mSepaSettings)) {
                                mSepaSettings?.companyName?.let { it1 ->
                                    binding?.txtEndAlignedLabelCompanyName?.setValue(
                                        it1
                                    )
                                }
                            }
                            if (mViewModel.returnTrueIfValidcompanyAddress(mSepaSettings)) {
                                mSepaSettings?.companyAddress?.let { it1 ->
                                    binding?.txtEndAlignedLabelCompanyAddress?.setValue(
                                        it1
                                    )
                                }
                            }
                            showCustomText(it.settings)
                        }
                    } else if (it is NetworkErrorModel) {
                        // On failure the whole form is hidden, leaving only the error banner.
                        binding?.clParentContainer?.setVisibility(false)
                        // This path skips the field message and tests for empty rather than blank,
                        // so a message of only spaces is still chosen.
                        val strError = when {
                            it.strErrorMessageOtherThanApiError.isNotEmpty() -> it.strErrorMessageOtherThanApiError
                            it.strMessage.isNotEmpty() -> it.strMessage
                            else -> getString(R.string.unableToConnectToServer)
                        }
                        showErrorBanner(strError)
                    }
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                })
            } else {
                // Offline at start, only an alert is shown and the creditor labels stay empty.
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun callSepaSaveAccountApi() {
        // The type string sent here matches the one stamped on the result in
        // onDismissLoadingDialog.
        mViewModel.addPaymentMethod("payment_method_sepa")
            .observe(this, Observer { response ->
                when (response) {
                    is NetworkErrorModel -> {
                        dismissLoadingViewBySource(true)
                        val strError = when {
                            response.strFieldMessage.isNotBlank() -> response.strFieldMessage
                            response.strErrorMessageOtherThanApiError.isNotBlank() -> response.strErrorMessageOtherThanApiError
                            response.strMessage.isNotBlank() -> response.strMessage
                            else -> getString(R.string.unableToConnectToServer)
                        }
                        showErrorBanner(strError)
                    }
                    is NewPaymentMethodRequestAndResponseModel -> {
                        // In non-wallet flows this closes the processing dialog with the verified
                        // message; this fragment was registered as that dialog's dismiss listener.
                        dismissLoadingViewBySource(false)
                        // The wallet flow returns at once; other flows keep the response for
                        // onDismissLoadingDialog.
                        if (mIsNavigatedFromWallet) {
                            mOnSuccessFailureListener?.onSuccess(null)
                            onBackPress()
                        } else {
                            mResponseModelForMakePayment = response
                        }
                    }
                    else -> {
                        dismissLoadingViewBySource(true)
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                    }
                }
            })
    }

    /**
     * Wallet flow: the in-container loader is removed whatever the outcome. Other flows: an error
     * closes the processing dialog through its error path, and success closes it with the
     * verified-payment-method message.
     */
    private fun dismissLoadingViewBySource(isError: Boolean) {
        (requireActivity() as BaseActivity).let { baseActivity ->
            if (isError) {
                if (mIsNavigatedFromWallet) {
                    baseActivity.dismissLoadingFragment()
                } else {
                    baseActivity.dismissProcessingDialogWhenErrorOccurred()
                }
            } else {
                if (mIsNavigatedFromWallet) {
                    baseActivity.dismissLoadingFragment()
                } else {
                    baseActivity.dismissLoadingDialogFragment(baseActivity.getString(R.string.verifiedPaymentMethod))
                }
            }
        }
    }

    /**
     * Ticks the box whatever isAccepted holds; if it was unticked, the change fires the checked
     * listener, which clears the terms error and leaves the signature alone.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        binding?.customViewSepaTermsConditions?.checkBoxView?.setChecked(true)
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Forwards only when a listener exists and a save succeeded in a non-wallet flow; the
        // wallet flow never stores a response, so there this does nothing.
        if (mOnSuccessFailureListener != null) {
            mResponseModelForMakePayment?.let {
                it.paymentMethodType = "payment_method_sepa"
                mOnSuccessFailureListener?.onSuccess(it)
                // Only the one-tap flow leaves this screen here; other non-wallet flows stay after
                // onSuccess.
                if (isNavigatedFromOneTapPayment) onBackPress()
            }
        }
    }

    private fun callTokenexApiAndFetchToken(tokenexConfigSettingsResponseModel: TokenexConfigSettingsResponseModel?) {
        // A null settings result only removes the loader, with no banner.
        if (tokenexConfigSettingsResponseModel == null) {
            dismissLoadingViewBySource(true)
            return
        }
        var strIbanNumber: String = (binding?.edtIban?.untrimmedTextFromBaseEditText ?: "").replace(" ","")
        val strUrl: String = tokenexConfigSettingsResponseModel.url.toString()

        // An empty IBAN or URL ends the flow the same way, removing the loader without a message.
        if (TextUtils.isEmpty(strIbanNumber) || TextUtils.isEmpty(strUrl)){
            dismissLoadingViewBySource(true)
            return
        }


        // The settings response supplies the timestamp, key, scheme and client id; only the data
        // field, the stripped IBAN, comes from the form.
        val tokenexRequestModel = TokenexRequestModel().apply {
            timestamp = tokenexConfigSettingsResponseModel.timestampStringValue
            authenticationKey = tokenexConfigSettingsResponseModel.ibanAuthKeyStringValue
            data = strIbanNumber
            tokenScheme = tokenexConfigSettingsResponseModel.ibanSchemeStringValue
            tokenexid = tokenexConfigSettingsResponseModel.cientIdStringValue
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // This turns off the app's token header on the shared request setting before the
            // tokenization call, and the observer turns it back on when the result arrives.
            VolleyJsonObjectRequest.setShouldPassTokenInHeader(false)
            mViewModel.callTokenextApiAndGetToken(tokenexRequestModel, strUrl).observe(this,
                Observer {
                    // Restored before any branch, so every result type, success or error, turns
                    // the header back on.
                    VolleyJsonObjectRequest.setShouldPassTokenInHeader(true)
                    when (it) {
                        is TokenexResponseModel -> {
                            // An empty token counts as a failure: loader removed, banner shown,
                            // nothing saved.
                            if (TextUtils.isEmpty(it.tokenStringValue)) {
                                dismissLoadingViewBySource(true)
                                showErrorBanner(getString(R.string.unableToConnectToServer))
                                printLoge("Token is null in response")
                                return@Observer
                            }
                            // The request is built first, and the save call follows in the same
                            // observer step.
                            delegateInputsForBuildingRequest(it.tokenStringValue.orEmpty())
                            callSepaSaveAccountApi()
                        }
                        is NetworkErrorModel -> {
                            dismissLoadingViewBySource(true)
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                        else -> {
                            dismissLoadingViewBySource(true)
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                    }
                })
        }
    }

    /**
     * Empty messages are ignored, so the banner never opens blank.
     */
    fun showErrorBanner(strErrorMessage: String) {
        if (!TextUtils.isEmpty(strErrorMessage))
            binding?.incErrorBanner?.showBanner(strErrorMessage)
    }

    /**
     * Shows the error text under the IBAN field without putting the field into its error state.
     */
    fun showInvalidIbanNumberError() {
        binding?.edtIban?.txtBaseError?.visibility=(View.VISIBLE)
        binding?.edtIban?.txtBaseError?.text = (getString(R.string.invalidIbanNumber))
    }

    // region address component
    private fun initAddressComponent() {
        binding?.addressInputView?.apply {
            val selectCountry = binding?.addressInputView?.selectCountry
            // Called by the address view with the chosen country's administrative areas; the
            // picked name comes back in OnBaseListPositionFragmentClickListener under the
            // administrative-area tag.
            setMInternalCallback { strTag, strCategory ->
                binding?.flLoaderContainerAddNewSepaPaymentMethod?.id?.let {
                    (requireActivity() as BaseActivity).replaceFragment(
                        containerId = it,
                        fragment = ListOptionFragment.newInstance(
                            mArrDataList = ArrayList((strCategory).administrativeAreas.map { areas -> areas.mName }),
                            strTitle = this@AddNewSepaPaymentMethodFragment.resources.getString(
                                R.string.formatSelectAdministrativeArea,
                                AddressHelper.getLocalizedAddressField(
                                    this@AddNewSepaPaymentMethodFragment.context, strCategory.administrativeAreaType
                                )
                            ),
                            isPaymentDay = false,
                            callBackListener = this@AddNewSepaPaymentMethodFragment,
                            strTag = AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA
                        ),
                        isAnimate = true
                    )
                }
            }

            setMValidityCallback { isValid ->
            }

            // The picker lists display names sorted alphabetically, so codes never reach the user;
            // the pick returns by name under the country tag.
            selectCountry?.setOnClickListener {
                binding?.flLoaderContainerAddNewSepaPaymentMethod?.id?.let {
                    (activity as BaseActivity).replaceFragment(
                        containerId = it,
                        fragment = ListOptionFragment.newInstance(
                            mArrDataList = ArrayList(mCountryMap.values.sorted()),
                            strTitle = this@AddNewSepaPaymentMethodFragment.resources.getString(R.string.lblSelectCountry),
                            isPaymentDay = false,
                            callBackListener = this@AddNewSepaPaymentMethodFragment,
                            strTag = AppConstants.LIST_OPTION_STATE_COUNTRY
                        ),
                        isAnimate = true
                    )
                }
            }

            // Loads the country data in a coroutine on this fragment, then preselects the
            // property's country by code and fills the code-to-name map.
            this@AddNewSepaPaymentMethodFragment.launch {
                mCountryObjects = mViewModel.getCountryAddressDataFromResource() ?: listOf()
                val countrySortedList: String? = CommonUtilityHelper.getPropertyCountry()
                // Runs before the map is filled but needs only mCountryObjects, which is already
                // loaded at this point.
                setEventDataToAddressView(this@apply, countrySortedList)
                if (mCountryObjects.isNotEmpty()) {
                    for (each in mCountryObjects) {
                        // A later entry with the same code replaces an earlier one.
                        mCountryMap[each.countryCode] = each.name.toUtf8()
                    }
                }
            }
        }
    }

    private fun setEventDataToAddressView(
        addressInputView: AddressInputView?,
        countrySortedList: String?
    ) {
        // When no code matches, firstOrNull gives null, and that null is passed to the address
        // view as the selection.
        addressInputView?.setMCountryObjSelected(
            mCountryObjects.firstOrNull {
                it.countryCode == countrySortedList
            }
        ) ?: return
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // That tag marks a back press from the list screen, which carries no selection.
        if (strTag == "back button arrow press") return
        binding?.addressInputView?.apply {
            // A name with no matching country returns early and keeps the current selection.
            setMCountryObjSelected(
                mCountryObjects.firstOrNull { it.name == strData as String } ?: return
            )
        }
    }

    /**
     * Selects the country whose name equals the clicked item; no match leaves the selection
     * unchanged.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        binding?.addressInputView?.apply {
            setMCountryObjSelected(
                mCountryObjects.firstOrNull { it.name == any as String } ?: return
            )
        }
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        // The tag tells which picker produced the value: an area name is shown as text, and a
        // country name is mapped back to its object.
        if (strTag == AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA) {
            mSelectedAdministrativeArea = any as String
            val administrativeAreaSelected = mSelectedAdministrativeArea
            binding?.addressInputView?.setAdministrativeDataText(
                strData = administrativeAreaSelected
            )
        } else if (strTag == AppConstants.LIST_OPTION_STATE_COUNTRY) {
            // The raw name is kept even when no country matches it below.
            mSelectedCountry = any as String

            binding?.addressInputView?.apply {
                setMCountryObjSelected(
                    mCountryObjects.firstOrNull { it.name == any } ?: return
                )
            }
        }
    }

    // endregion

    private fun showCustomText(settings: SepaAndRefundSettings?) {
        // The custom text comes from the view model and uses the whole settings object, not only
        // its SEPA part.
        settings?.let {
            binding?.txtCustomText?.setText(mViewModel.getSepaCustomText(it))
        }
    }

    private fun showCancelButtonOneTapPay() {
        // Shown only in the one-tap flow; the button navigates back and then runs the callback,
        // without reporting onCancel to the listener.
        if (isNavigatedFromOneTapPayment) {
            binding?.btnCancelSepa?.visibility = View.VISIBLE
            binding?.btnCancelSepa?.setOnClickListener{
                onBackPress()
                onBackPressCallBack?.invoke()
            }
        }
    }
    /**
     * Must be set before the one-tap cancel button is tapped, or the tap only navigates back.
     */
    fun setOnBackPressCallback(callback: () -> Unit) {
        onBackPressCallBack = callback
    }

}
