/*
 * Shows an existing PAD bank payment method for editing and sends the update or delete to the
 * server. newInstance stores the payment method, callback and module tag in companion fields, so
 * it must run before the fragment's view is created. onViewCreated fills read-only bank details
 * and editable nickname and holder-name fields (or an OFAC screening form) from that stored
 * method. Save validates the form, builds a request from the screen and observes the view model's
 * LiveData. A stored update result is passed to the callback when onBackPress navigates back
 * through DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEditPadPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningRequestModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import kotlin.DeprecationLevel

/**
 * Marked at WARNING level, so callers still compile but are warned.
 */
@Deprecated(
    message = "No longer supported for payment",
    level = DeprecationLevel.WARNING
)
class EditPadPaymentMethodFragment :
    BaseBindingFragment<FragmentEditPadPaymentMethodBinding>(), OnDismissLoadingDialogListener {
    /**
     * Arguments live in static fields rather than a Bundle, so all instances share them and a
     * later newInstance call overwrites what a live instance reads.
     */
    companion object {
        /**
         * Receives mTagNavigatedModuleName and the updated model, and is called only from
         * onBackPress once an update result has been stored.
         */
        var mOnClick: ((String, Any) -> Unit)? = null
        /**
         * A non-empty value hides the delete button and action bar; onDestroy does not reset it,
         * so it lasts until the next newInstance call.
         */
        var mTagNavigatedModuleName = ""
        var mPaymentMethod: PaymentMethodResponseModel? = null
        fun newInstance(
            paymentMethod: PaymentMethodResponseModel,
            tagNavigatedModuleName: String = "",
            onClick: ((String, Any) -> Unit)? = null
        ): EditPadPaymentMethodFragment {
            // Set before the fragment is constructed so that onViewCreated and the request builder
            // can read it.
            mPaymentMethod = paymentMethod
            mOnClick = onClick
            mTagNavigatedModuleName = tagNavigatedModuleName
            return EditPadPaymentMethodFragment()
        }
    }

    /**
     * Set only by a successful update response; while it is null, onBackPress skips the callback,
     * as after a delete or a plain back press.
     */
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    /**
     * Filled during validation from a valid, visible OFAC form and read when the request is built,
     * so validation must run first.
     */
    private var mPaymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel? = null
    private val mViewModel: AddNewPaymentMethodViewModel by viewModels()

    override fun getLayoutResource() = R.layout.fragment_edit_pad_payment_method

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the statics are kept so the recreated fragment can fill
        // its views again; otherwise the callback and method are released.
        if (activity?.isChangingConfigurations != true) {
            mOnClick = null
            mPaymentMethod = null
        }
    }

    /**
     * Labels and fields are filled before listeners are attached, so setting saved text does not
     * go through the checkbox listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionbarData()
        setDefaultValuesToViews()
        populateFieldsWithArguments()
        setViewStateChangeListeners()
        if (mTagNavigatedModuleName.isValidString()) {
            binding.btnDeleteAccount.visibility = View.GONE
            binding.actionBarView.visibility = View.GONE
        }
    }

    private fun setActionbarData() {
        setDataOnActionBarView(
            actionBarView = binding.actionBarView,
            getString(R.string.walletLabel)
        )

        // Both back controls share onBackPress, so each one passes any stored update result to the
        // callback.
        binding.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }

        binding.bckBtnWIthTextId.backButtonView.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Fills only static labels; the values beside them come from the stored payment method.
     */
    private fun setDefaultValuesToViews() {
        binding.txtBankInstructionLabel.text =
            resources.getString(ReplaceLeaseAndRentHelper.paymentsTermsAndConditionNoteStringResourceId)
        binding.incAccountType.tvPrefix.text =
            getString(R.string.editPadAccountTypeLabel)
        binding.incAccountNo.tvPrefix.text =
            getString(R.string.editPadAccountLabel)
        binding.incBankNumber.tvPrefix.text =
            getString(R.string.editPadBankNumberLabel)
        binding.incBankTransitNumber.tvPrefix.text =
            getString(R.string.editPadBankTransitNumberLabel)
        binding.chkIAgreeToFees.setLeftLabel(getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees))
    }

    /**
     * When mPaymentMethod is null, nothing here runs: fields stay empty and the compliance view is
     * not set up.
     */
    private fun populateFieldsWithArguments() {
        mPaymentMethod?.let {
            binding.bckBtnWIthTextId.setLabel(
                mViewModel.getTitleFromBankDetails(it))
            // The suffix texts set here are read back as the request's bank and transit numbers,
            // so their view-model formatting is what gets sent.
            binding.incAccountType.tvSuffix.text =
                mViewModel.getAccountTypeFromTypeId(mPaymentMethod?.bankInfo)

            binding.incAccountNo.tvSuffix.text =
                mViewModel.getAccountNumberWithPrefixedX(mPaymentMethod?.bankInfo?.accountNumberMasked)

            // Bank number and transit number are both taken from the same routingNumber by
            // separate view model methods.
            binding.incBankNumber.tvSuffix.text =
                mViewModel.getBankNumber(mPaymentMethod?.bankInfo?.routingNumber)

            binding.incBankTransitNumber.tvSuffix.text =
                mViewModel.getBankTransitNumber(mPaymentMethod?.bankInfo?.routingNumber)

            // Text is set only for a valid string; otherwise the field keeps its layout default.
            if (mPaymentMethod?.nickname.isValidString()) {
                binding.edtBankAccountNickName?.edtBase?.setText(mPaymentMethod?.nickname)
            }

            if (mPaymentMethod?.bankInfo?.nameOnAccount.isValidString()) {
                binding.edtBankAccountHolderName?.edtBase?.setText(
                    mPaymentMethod?.bankInfo?.nameOnAccount
                        ?: ""
                )
            }

            // The OFAC screening form replaces the plain account holder name field
            if (OFACHelper.showOFACForm(paymentTypeId = mPaymentMethod?.paymentMethodId)) {
                // Validation checks which input is visible to decide whether to check the holder
                // name or the OFAC form.
                binding.ofacScreeningEditViewForPad?.visibility = View.VISIBLE
                binding.edtBankAccountHolderName?.visibility = View.GONE
                // isNavigateForEdit with the method's stored screening model lets the form open
                // with existing data.
                binding.ofacScreeningEditViewForPad?.let { ofacScreeningEditView ->
                    mViewModel.let { viewModel ->
                        ofacScreeningEditView.initOFACView(
                            activity = requireActivity(),
                            frameLayoutView = binding.flLoading,
                            viewModel = viewModel,
                            isNavigateForEdit = true,
                            paymentMethodScreeningResponseModel = mPaymentMethod?.paymentMethodScreeningRequestModel
                        )
                    }
                }
            } else {
                binding.edtBankAccountHolderName?.visibility = View.VISIBLE
                binding.ofacScreeningEditViewForPad?.visibility = View.GONE
            }

            // The compliance layout's binding is the one the screen's binding made (a second bind
            // of the bound view finds no tag).
            val layoutCanadaComplianceBinding = binding.layoutCanadaComplianceSetDefaultPaymentPad
            // The default checkbox starts from isDefaultAccount, or false when it is null; the
            // info click opens an explanation dialog.
            CanadaComplianceHelper.shouldShowCanadaCodeComplianceView(
                context = requireContext(),
                layoutCanadaComplianceViewBinding = layoutCanadaComplianceBinding,
                isChecked = mPaymentMethod?.isDefaultAccount ?: false,
                onInfoClick = {
                    CanadaComplianceHelper.showDefaultPaymentMethodDialog(
                        requireActivity(),
                        childFragmentManager
                    )
                },
                onFunctionCompleted = { }
            )
        }
    }

    private fun setViewStateChangeListeners() {
        binding.chkIAgreeToFees.setIsRequired(true)
        // Checking the box clears its error and unchecking shows it again, since the box is marked
        // required.
        binding.chkIAgreeToFees.chkID?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.chkIAgreeToFees.validateComponent(false)
            } else {
                binding.chkIAgreeToFees.validateComponent(true)
            }
        }

        binding.btnDeleteAccount.setOnClickListener {
            callDeletePaymentMethod()
        }

        binding.btnSaveAccount.setOnClickListener {
            // Validation also captures the OFAC screening model, so it must run before the request
            // is built.
            if (!returnTrueIfFormIsInvalid()) {
                saveOrUpdatePaymentMethod()
            }
        }

        binding.txtTermsAndCondition.setOnClickListener {
            showTermsAndConditionsDialog()
        }
    }

    /**
     * If no dialog instance is returned, the safe call means nothing is shown.
     */
    private fun showTermsAndConditionsDialog() {
        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
            parentLayout = binding.clRootLayout,
            termsType = AppConstants.TERMTYPE.PAYMENT.value
        )?.showTermsAndConditionDialog(childFragmentManager)
    }

    private fun callDeletePaymentMethod() {
        // With no network, only an alert is shown and no request is made.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showCustomLoadingDialog()
            val response =
                mViewModel.deletePaymentMethodApi(paymentMethoId = mPaymentMethod?.id)
            // Observed with the fragment itself as lifecycle owner, and each click subscribes to a
            // new response.
            response?.observe(this) {
                if (it is String) {
                    dismissCustomLoadingDialog()
                    // The reply is lowercased before comparing, so it matches a lowercase SUCCESS
                    // whatever its case; any other string just closes the loader and stays on the
                    // screen.
                    val status = it.lowercase()
                    if (status == AppConstants.SUCCESS) {
                        onBackPress()
                    }
                } else if (it is NetworkErrorModel) {
                    showErrorBanner(errorModel = it)
                    dismissCustomLoadingDialog()
                } else {
                    dismissCustomLoadingDialog()
                }
                // Set for every emitted value, errors included, so the wallet dashboard reloads
                // its list next time.
                WalletDashboardFragment.shouldRefreshPaymentMethod = true
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun saveOrUpdatePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The request is built from the screen before the loader appears; hiding the banner
            // clears an earlier error.
            val mRequestObject: NewPaymentMethodRequestAndResponseModel =
                prepareEditPaymentMethodObject()
            showCustomLoadingDialog()
            binding.incErrorBanner.hideBanner()
            val response = mViewModel.updatePadPaymentMethod(mRequestObject)
            response?.observe(this) {
                if (it is NetworkErrorModel) {
                    dismissCustomLoadingDialog()
                    showErrorBanner(errorModel = it)
                } else if (it is NewPaymentMethodRequestAndResponseModel) {
                    // The type is set on the stored result before onBackPress so that the callback
                    // receives it already tagged.
                    mNewPaymentMethodRequestAndResponseModel = it
                    mNewPaymentMethodRequestAndResponseModel?.paymentMethodType =
                        "payment_method_pad"
                    dismissCustomLoadingDialog()
                    onBackPress()
                }
                WalletDashboardFragment.shouldRefreshPaymentMethod = true
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Requires a BaseActivity host; the two beginTransaction calls create two separate
     * transactions.
     */
    private fun showCustomLoadingDialog() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            getString(R.string.syncingUpdates),
            binding.flLoading.id,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun dismissCustomLoadingDialog() {
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }

    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        if (errorModel == null) {
            return
        }

        // Precedence runs from a non-API message to a field message to a general message; for
        // example, a blank first message and a field message of "Invalid" shows "Invalid". If all
        // are blank, no banner appears.
        val errorMessageToDisplay = when {
            !errorModel.strErrorMessageOtherThanApiError.isNullOrBlank() ->
                errorModel.strErrorMessageOtherThanApiError

            !errorModel.strFieldMessage.isNullOrBlank() -> {
                errorModel.strFieldMessage
            }

            !errorModel.strMessage.isNullOrBlank() -> {
                errorModel.strMessage
            }

            else -> return
        }

        binding.incErrorBanner.showBanner(errorMessageToDisplay)

        // On phones the scroll view jumps to the top so that the banner at the top is visible.
        if (CommonUtilityHelper.isDevicePhone()) {
            binding.nsvEditPadPaymentMethod.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * Requires a DashBoardActivity host; navigation happens whether or not the callback ran.
     */
    fun onBackPress() {
        mOnClick?.let {
            mNewPaymentMethodRequestAndResponseModel?.let { data ->
                it(mTagNavigatedModuleName, data)
            }
        }
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * Present only to satisfy the listener interface.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }

    /**
     * Builds the update from what the screen shows rather than from the fields of the stored
     * method.
     */
    private fun prepareEditPaymentMethodObject(): NewPaymentMethodRequestAndResponseModel {
        val mRequestObject = NewPaymentMethodRequestAndResponseModel()
        mRequestObject.bankInfo = BankInfo()

        val bankNumber = binding.incBankNumber.tvSuffix.text
        val bankTransitNumber = binding.incBankTransitNumber.tvSuffix.text
        // toString on a null text gives "null", so a missing edit view yields that string.
        val nickName = binding.edtBankAccountNickName.edtBase?.text.toString()
        val accountHolderName = binding.edtBankAccountHolderName.edtBase?.text.toString()

        // Fixed type id, with terms agreed and no save-to-wallet flag on every edit.
        mRequestObject.paymentTypeId = "14"
        mRequestObject.agrees_to_terms = true
        mRequestObject.save_to_wallet = false
        mRequestObject.id = mPaymentMethod?.id ?: ""
        mRequestObject.nickname = nickName
        mRequestObject.bankInfo?.nickname = nickName
        // The nickname is also sent as check_name_on_account.
        mRequestObject.bankInfo?.check_name_on_account = nickName
        mRequestObject.bankInfo?.nameOnAccount = accountHolderName

        mRequestObject.bankInfo?.accountTypeId =
            mPaymentMethod?.bankInfo?.accountTypeId
        mRequestObject.bankInfo?.bankNumber = bankNumber.toString()
        mRequestObject.bankInfo?.bankTransitNumber = bankTransitNumber.toString()

        // The masked account number is sent back, since the screen never shows the full number.
        mRequestObject.bankInfo?.accountNumber =
            mPaymentMethod?.bankInfo?.accountNumberMasked ?: ""
        // Null unless the OFAC form was visible and valid during validation.
        mRequestObject.paymentMethodScreeningRequestModel = mPaymentMethodScreeningRequestModel

        // The default flag is only set when compliance is enabled; otherwise it keeps the model's
        // default.
        if(CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
            val layoutCanadaComplianceViewBinding = binding.layoutCanadaComplianceSetDefaultPaymentPad
            mRequestObject.isDefaultPaymentMethod =
                layoutCanadaComplianceViewBinding.checkBoxSetDefaultCard.isChecked()
        }
        return mRequestObject
    }

    private fun returnTrueIfFormIsInvalid(): Boolean {

        // Every check runs without stopping early, so all invalid fields show their errors at
        // once; the result is true when any check fails.
        var formInValid = false

        if (!mViewModel.returnTrueIfNickNameIsValidString(
                binding.edtBankAccountNickName.edtBase?.text.toString()
            )
        ) {
            formInValid = true
            binding.edtBankAccountNickName.setErrorState()
        }

        // The holder name is checked only when its field is visible, which means the OFAC form is
        // hidden.
        if (binding.edtBankAccountHolderName.visibility == View.VISIBLE && !mViewModel.returnTrueIfAccountHolderNameIsValidString(
                binding.edtBankAccountHolderName.edtBase?.text.toString()
            )
        ) {
            formInValid = true
            binding.edtBankAccountHolderName.setErrorState()
        }

        if (!mViewModel.returnTrueIfCheckBoxIsChecked(
                checked = binding.chkIAgreeToFees.chkID?.isChecked
            )
        ) {
            formInValid = true
            binding.chkIAgreeToFees.validateComponent(shouldShowError = true)
        }

        binding.ofacScreeningEditViewForPad?.let {
            // The null-safe call is followed by direct access to the same binding property.
            if (it.visibility == View.VISIBLE && !binding.ofacScreeningEditViewForPad.validateComponent()) {
                formInValid = true
            }
        }

        // A valid visible OFAC form provides the screening data sent with the update
        binding.ofacScreeningEditViewForPad?.let { ofacScreeningViewComponent ->
            if (ofacScreeningViewComponent.visibility == View.VISIBLE && binding.ofacScreeningEditViewForPad.validateComponent()) {
                mPaymentMethodScreeningRequestModel =
                    binding.ofacScreeningEditViewForPad.preparePaymentMethodScreeningRequestModel()
            }
        }

        return formInValid
    }
}
