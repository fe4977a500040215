/*
 * Shows a saved bank (PAD) payment method so the user can edit or delete it. The nickname, holder
 * name or screening details and the default flag can be edited, and the update or delete goes
 * through AddNewPaymentMethodViewModel. The payment method and a result callback are handed in
 * through companion fields that newInstance sets before the fragment exists. Those fields are
 * shared by every instance and are cleared in onDestroy unless the activity is only being
 * recreated. onViewCreated fills the read-only rows and then wires the listeners. Saving first
 * runs returnTrueIfFormIsInvalid, which also captures the screening model, and then
 * prepareEditPaymentMethodObject builds the request. Both network calls show a loading fragment,
 * observe what the view model returns, flag WalletDashboardFragment to refresh, and on success
 * leave through onBackPress.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setFontSizeWithLineSpacing
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpEditPadPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningRequestModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * The OnDismissLoadingDialogListener callback is implemented only as an empty method, because
 * loading state is shown and hidden through BaseActivity instead.
 */
class RPEditPadPaymentMethodFragment : BaseBindingFragment<FragmentRpEditPadPaymentMethodBinding>(),
    OnDismissLoadingDialogListener {

    /**
     * Created in onCreate only when the application's factory is available. Every later use goes
     * through ?., so without a factory those validation checks, lookups and calls are skipped.
     */
    private var mViewModel: AddNewPaymentMethodViewModel? = null
    /**
     * Filled only by returnTrueIfFormIsInvalid, and only when the screening view is visible and
     * valid. prepareEditPaymentMethodObject reads it afterwards, so validation must run before the
     * request is built.
     */
    private var mPaymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel? = null
    /**
     * Holds the server's response to a successful update, which onBackPress passes to mOnClick. It
     * stays null after a delete or a plain back press, so no callback fires in those cases.
     */
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    companion object {
        /**
         * These companion fields act as arguments but outlive any single instance. A second
         * newInstance call overwrites them for every fragment of this type.
         */
        var mPaymentMethod: PaymentMethodResponseModel? = null
        /**
         * Receives mTagNavigatedModuleName and the updated model, and is invoked only from
         * onBackPress.
         */
        var mOnClick: ((strTag: String, mAny: Any) -> Unit?)? = null
        /**
         * When non-empty, onViewCreated hides the delete button and the action bar. It is also the
         * tag passed to mOnClick.
         */
        var mTagNavigatedModuleName = ""

        fun newInstance(
            paymentMethod: PaymentMethodResponseModel,
            tagNavigatedModuleName: String = "",
            onClick: ((strTag: String, mAny: Any) -> Unit?)? = null
        ): RPEditPadPaymentMethodFragment {
            // Values are stored in static memory rather than in the fragment's arguments Bundle,
            // so they are lost if the process is recreated.
            mPaymentMethod = paymentMethod
            mOnClick = onClick
            mTagNavigatedModuleName = tagNavigatedModuleName
            return RPEditPadPaymentMethodFragment()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_edit_pad_payment_method
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ApplicationClass.getInstance()?.factory?.let { ViewModelProvider(this, it).get(AddNewPaymentMethodViewModel::class.java) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the payment method and callback across a configuration change so the recreated
        // fragment can repopulate its views. mTagNavigatedModuleName is never reset here.
        if (activity?.isChangingConfigurations != true) {
            mOnClick = null
            mPaymentMethod = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionbarData()
        setDefaultValuesToViews()
        populateFieldsWithArguments()
        setViewStateChangeListeners()
        // Runs after populateFieldsWithArguments, so the hiding is applied on top of the populated
        // layout.
        if (isValidString(mTagNavigatedModuleName)) {
            binding.btnDeleteAccount.visibility = View.GONE
            binding.actionBarView.visibility = View.GONE
        }
    }

    /**
     * The action bar arrow and the labelled back button both route through onBackPress, so either
     * one delivers any saved result to the callback.
     */
    private fun setActionbarData() {
        setDataOnActionBarView(binding.actionBarView, getString(R.string.walletLabel))
        binding.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
        binding.bckBtnWIthTextId.backButtonView.setOnClickListener { onBackPress() }
    }

    private fun setDefaultValuesToViews() {
        binding.txtBankInstructionLabel.text =
            resources.getString(ReplaceLeaseAndRentHelper.getPaymentsTermsAndConditionNoteStringResourceId())
        binding.incAccountType.tvPrefix.text = getString(R.string.editPadAccountTypeLabel)
        binding.incAccountNo.tvPrefix.text = getString(R.string.editPadAccountLabel)
        binding.incBankNumber.tvPrefix.text = getString(R.string.editPadBankNumberLabel)
        binding.incBankTransitNumber.tvPrefix.text = getString(R.string.editPadBankTransitNumberLabel)
        binding.chkIAgreeToFees.checkBoxView?.text = getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
    }

    /**
     * Does nothing when mPaymentMethod is null. The read-only rows are formatted by the view
     * model, and the bank number and transit number are both derived from the same routingNumber.
     */
    private fun populateFieldsWithArguments() {
        mPaymentMethod?.let {
            binding.bckBtnWIthTextId.setLabel(mViewModel?.getTitleFromBankDetails(it))
            binding.incAccountType.tvSuffix.text = mViewModel?.getAccountTypeFromTypeId(mPaymentMethod?.bankInfo)
            binding.incAccountNo.tvSuffix.text = mViewModel?.getAccountNumberWithPrefixedX(mPaymentMethod?.bankInfo?.accountNumberMasked)
            binding.incBankNumber.tvSuffix.text = mViewModel?.getBankNumber(mPaymentMethod?.bankInfo?.routingNumber)
            binding.incBankTransitNumber.tvSuffix.text = mViewModel?.getBankTransitNumber(mPaymentMethod?.bankInfo?.routingNumber)
            // Text fields are prefilled only when the stored value is a valid string, so an empty
            // stored value leaves the field untouched.
            if (isValidString(mPaymentMethod?.nickname)) {
                binding.edtBankAccountNickName?.edtBase?.setText(mPaymentMethod?.nickname)
            }
            if (isValidString(mPaymentMethod?.bankInfo?.nameOnAccount)) {
                binding.edtBankAccountHolderName?.edtBase?.setText(mPaymentMethod?.bankInfo?.nameOnAccount ?: "")
            }
            // The screening form and the plain holder-name field are shown one at a time.
            // returnTrueIfFormIsInvalid checks the holder name only while it is visible, so this
            // toggle decides which of the two is validated.
            val shouldShowOFACView = OFACHelper.showOFACForm(mPaymentMethod?.paymentMethodId)
            if (shouldShowOFACView) {
                binding.ofacScreeningEditViewForPad?.visibility = View.VISIBLE
                binding.edtBankAccountHolderName?.visibility = View.GONE
                mViewModel?.let {
                    // Passes the stored screening model so the view starts from existing data, and
                    // hands over flLoading, the same container the loading fragment uses.
                    binding.ofacScreeningEditViewForPad?.initOFACView(
                        requireActivity(),
                        binding.flLoading,
                        it,
                        true,
                        paymentMethodScreeningResponseModel = mPaymentMethod?.paymentMethodScreeningRequestModel
                    )
                }
            } else {
                binding.edtBankAccountHolderName?.visibility = View.VISIBLE
                binding.ofacScreeningEditViewForPad?.visibility = View.GONE
            }
            // The set-default checkbox starts from isDefaultAccount. onFunctionCompleted restyles
            // both checkboxes and swaps the fees text for the terms text. It also makes the
            // lblTermsAndCondition phrase tappable, opening the same dialog as
            // txtTermsAndCondition.
            CanadaComplianceHelper.shouldShowCanadaCodeComplianceView(
                requireContext(),
                layoutCanadaComplianceViewBinding = binding.layoutCanadaComplianceSetDefaultEditPad,
                isChecked = mPaymentMethod?.isDefaultAccount == true,
                onInfoClick = {
                    CanadaComplianceHelper.showDefaultPaymentMethodDialog(
                        requireActivity(),
                        childFragmentManager
                    )
                },
                onFunctionCompleted = {
                    binding.layoutCanadaComplianceSetDefaultEditPad.checkBoxSetDefaultCard.checkBoxView?.let {
                        it.setFontSizeWithLineSpacing(16f, 10f, 1f)
                    }
                    binding.chkIAgreeToFees.checkBoxView?.text = getString(R.string.lblNewTermsAndCondition)
                    binding.chkIAgreeToFees.checkBoxView?.let {
                        it.setFontSizeWithLineSpacing(16f, 10f, 1f)
                    }
                    binding.chkIAgreeToFees.setSpannableString(
                        string = getString(R.string.lblTermsAndCondition),
                        callback = {
                            showTermsAndConditionsDialog()
                        }
                    )
                }
            )
        }
    }

    private fun setViewStateChangeListeners() {
        // Checking the box drops the required flag and unchecking restores it. Each change
        // re-validates, so the error clears or appears immediately.
        binding.chkIAgreeToFees.checkBoxView?.setOnCheckedChangeListener { buttonView, b ->
            if (b) {
                binding.chkIAgreeToFees.setIsRequired(isRequired = false)
                binding.chkIAgreeToFees.validateComponent()
            } else {
                binding.chkIAgreeToFees.setIsRequired(isRequired = true)
                binding.chkIAgreeToFees.validateComponent()
            }
        }
        // Delete skips form validation and only needs a network connection.
        binding.btnDeleteAccount.setOnClickListener {
            callDeletePaymentMethod()
        }
        binding.btnSaveAccount.setOnClickListener {
            // Saving proceeds only when every check in returnTrueIfFormIsInvalid passes.
            if (!returnTrueIfFormIsInvalid()) {
                saveOrUpdatePaymentMethod()
            }
        }
        binding.txtTermsAndCondition.setOnClickListener {
            showTermsAndConditionsDialog()
        }
    }

    private fun showTermsAndConditionsDialog() {
        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
            binding.clRootLayout,
            null,
            AppConstants.TERMTYPE.PAYMENT.value
        )?.showTermsAndConditionDialog(childFragmentManager)
    }

    /**
     * Checks connectivity first, and when offline shows an alert without making a call. The
     * loading fragment is dismissed for every result type. Only a string equal to
     * AppConstants.SUCCESS after lowercasing navigates back, so any other string leaves the user
     * on this screen.
     */
    private fun callDeletePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showCustomLoadingDialog()
            val data = mViewModel?.deletePaymentMethodApi(mPaymentMethod?.id)
            data?.observe(this, Observer {
                when (it) {
                    is String -> {
                        dismissCustomLoadingDialog()
                        if (it.lowercase() == AppConstants.SUCCESS) {
                            onBackPress()
                        }
                    }
                    is NetworkErrorModel -> {
                        showErrorBanner(it)
                        dismissCustomLoadingDialog()
                    }
                    else -> {
                        dismissCustomLoadingDialog()
                    }
                }
                // Set after every emission, errors included, so the dashboard is flagged to
                // refresh even when the delete failed.
                WalletDashboardFragment.shouldRefreshPaymentMethod = true
            })
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Builds the request before showing the loading fragment, and hides any earlier error banner
     * so only this call's error can appear.
     */
    private fun saveOrUpdatePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val newPaymentMethodRequestAndResponseModel = prepareEditPaymentMethodObject()
            showCustomLoadingDialog()
            binding.incErrorBanner.hideBanner()
            val data = mViewModel?.updatePadPaymentMethod(newPaymentMethodRequestAndResponseModel)
            data?.observe(this, Observer {
                when (it) {
                    is NetworkErrorModel -> {
                        dismissCustomLoadingDialog()
                        showErrorBanner(it)
                    }
                    is NewPaymentMethodRequestAndResponseModel -> {
                        mNewPaymentMethodRequestAndResponseModel = it
                        // The response is tagged as a PAD method before onBackPress hands it to
                        // mOnClick.
                        mNewPaymentMethodRequestAndResponseModel?.paymentMethodType = "payment_method_pad"
                        dismissCustomLoadingDialog()
                        onBackPress()
                    }
                }
                // Set after every emission, including a NetworkErrorModel, so the dashboard is
                // flagged to refresh whatever the outcome.
                WalletDashboardFragment.shouldRefreshPaymentMethod = true
            })
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Places the loading fragment in flLoading using two separate transactions from this
     * fragment's child manager. No dismiss listener is passed.
     */
    private fun showCustomLoadingDialog() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            strTitle = getString(R.string.syncingUpdates),
            containerId = binding.flLoading.id,
            dismissListener = null,
            fragmentTransaction = childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * The cast requires the host activity to be a BaseActivity.
     */
    private fun dismissCustomLoadingDialog() {
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Shows the first non-blank message in this order: the non-API error, then the field message,
     * then the general message. When all three are blank, no banner is shown. For example, a blank
     * strErrorMessageOtherThanApiError with strFieldMessage "Invalid name" shows "Invalid name".
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        if (errorModel == null) return
        val firstErrorMessage =
            if (errorModel.strErrorMessageOtherThanApiError.isNotBlank()) {
                errorModel.strErrorMessageOtherThanApiError
            } else if (errorModel.strFieldMessage.isNotBlank()) {
                errorModel.strFieldMessage
            } else if (errorModel.strMessage.isNotBlank()) {
                errorModel.strMessage
            } else {
                return
            }
        binding.incErrorBanner.showBanner(firstErrorMessage)
        // On phones the scroll view is moved to its top after the banner is shown.
        if (CommonUtilityHelper.isDevicePhone()) {
            binding.nsvEditPadPaymentMethod.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * Public so the host can route back presses here. It calls mOnClick only when an update has
     * succeeded. The cast requires a DashBoardActivity host.
     */
    fun onBackPress() {
        mOnClick?.let { onClick ->
            mNewPaymentMethodRequestAndResponseModel?.let { onClick.invoke(mTagNavigatedModuleName, it) }
        }
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * Builds the update request from the displayed rows and the edited fields. The bank and
     * transit numbers are read back from the suffix text set in populateFieldsWithArguments. The
     * account number is the masked value of the stored method.
     */
    private fun prepareEditPaymentMethodObject(): NewPaymentMethodRequestAndResponseModel {
        val newPaymentMethodRequestAndResponseModel = NewPaymentMethodRequestAndResponseModel()
        newPaymentMethodRequestAndResponseModel.bankInfo = BankInfo()
        val strBankAccountNumber = binding.incBankNumber.tvSuffix.text
        val strAccountNumber = binding.incBankTransitNumber.tvSuffix.text
        val strNickName = binding.edtBankAccountNickName.edtBase?.text.toString()
        val strAccountHolderName = binding.edtBankAccountHolderName.edtBase?.text.toString()
        // The same fixed type id and flags are sent on every update.
        newPaymentMethodRequestAndResponseModel.paymentTypeId = "14"
        newPaymentMethodRequestAndResponseModel.agrees_to_terms = true
        newPaymentMethodRequestAndResponseModel.save_to_wallet = false
        // Falls back to an empty id when there is no stored method.
        newPaymentMethodRequestAndResponseModel.id = mPaymentMethod?.id ?: ""
        newPaymentMethodRequestAndResponseModel.nickname = strNickName
        newPaymentMethodRequestAndResponseModel.bankInfo?.nickname = strNickName
        newPaymentMethodRequestAndResponseModel.bankInfo?.check_name_on_account = strNickName
        newPaymentMethodRequestAndResponseModel.bankInfo?.nameOnAccount = strAccountHolderName
        newPaymentMethodRequestAndResponseModel.bankInfo?.accountTypeId = mPaymentMethod?.bankInfo?.accountTypeId
        newPaymentMethodRequestAndResponseModel.bankInfo?.bankNumber = strBankAccountNumber.toString()
        newPaymentMethodRequestAndResponseModel.bankInfo?.bankTransitNumber = strAccountNumber.toString()
        newPaymentMethodRequestAndResponseModel.bankInfo?.accountNumber = mPaymentMethod?.bankInfo?.accountNumberMasked ?: ""

        // Uses the screening model captured during validation, which stays null whenever the
        // screening form was hidden.
        newPaymentMethodRequestAndResponseModel.paymentMethodScreeningRequestModel =
            OFACHelper.buildOFACScreeningModel(
                mPaymentMethod?.paymentTypeIdValue,
                mPaymentMethodScreeningRequestModel
            )
        // The default flag is sent only when the compliance feature is enabled. Otherwise the
        // field keeps the model's initial value.
        if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
            newPaymentMethodRequestAndResponseModel.isDefaultPaymentMethod =
                binding.layoutCanadaComplianceSetDefaultEditPad.checkBoxSetDefaultCard.isChecked()
        }
        return newPaymentMethodRequestAndResponseModel
    }

    /**
     * Method which is used to return boolean depending upon form is valid or not
     */
    private fun returnTrueIfFormIsInvalid(): Boolean {
        // Runs every check instead of stopping at the first failure, so all invalid fields show
        // their errors together.
        var blnIsInValid = false
        mViewModel?.let {
            if (!it.returnTrueIfNickNameIsValidString(binding.edtBankAccountNickName.edtBase?.text.toString())) {
                blnIsInValid = true
                binding.edtBankAccountNickName.showErrorMessage()
            }
        }
        mViewModel?.let {
            if (binding.edtBankAccountHolderName.visibility == View.VISIBLE &&
                !it.returnTrueIfAccountHolderNameIsValidString(binding.edtBankAccountHolderName.edtBase?.text.toString())) {
                blnIsInValid = true
                binding.edtBankAccountHolderName.showErrorMessage()
            }
        }
        // The view model decides from the checkbox state; a failure marks the box required and
        // re-validates it so its error appears.
        mViewModel?.let {
            if (!it.returnTrueIfCheckBoxIsChecked(binding.chkIAgreeToFees.checkBoxView?.isChecked)) {
                blnIsInValid = true
                binding.chkIAgreeToFees.setIsRequired(isRequired = true)
                binding.chkIAgreeToFees.validateComponent()
            }
        }

        // The screening form counts toward validity only while it is visible.
        if (binding.ofacScreeningEditViewForPad?.visibility == View.VISIBLE && binding.ofacScreeningEditViewForPad?.validateComponent() == false) {
            blnIsInValid = true
        }
        // Set payment method screening request model
        if (binding.ofacScreeningEditViewForPad?.visibility == View.VISIBLE && binding.ofacScreeningEditViewForPad.validateComponent()) {
            // Captured here so prepareEditPaymentMethodObject can build the screening part of the
            // request.
            mPaymentMethodScreeningRequestModel = binding.ofacScreeningEditViewForPad.preparePaymentMethodScreeningRequestModel()
        }
        return blnIsInValid
    }

    /**
     * Left empty because the observers in callDeletePaymentMethod and saveOrUpdatePaymentMethod
     * dismiss the loading fragment directly.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }
}
