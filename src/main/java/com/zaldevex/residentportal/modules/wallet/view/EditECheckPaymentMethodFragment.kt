/*
 * Edits an existing bank-account (eCheck) payment method. It reads the record from the
 * "payment_method_record" argument, shows its masked bank details, and lets the user change the
 * nickname and either the account holder name or the OFAC screening form. Saving is a chain: the
 * form is validated, the bank name is looked up by routing number, and then the update call runs.
 * The method can also be deleted, or relinked through Plaid (token request, Plaid launch, save of
 * the returned item). The view model's mPaymentMethod is shared by all these flows. The companion
 * fields must be set through newInstance before the fragment is created, because onViewCreated,
 * onBackPress and onDestroy read them.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels

import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.EditEcheckPaymentMethodFragmentBinding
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

@Deprecated(message = "No longer supported for payment", level = DeprecationLevel.WARNING)
class EditECheckPaymentMethodFragment :
    BaseBindingFragment<EditEcheckPaymentMethodFragmentBinding>(),
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * Holds mPaymentMethod, which every later flow reads or mutates: save, delete, relink and
     * banner refresh.
     */
    private val mViewModel: EditEcheckPaymentMethodViewModel by viewModels()
    /**
     * Set only when the update call succeeds. onBackPress invokes the caller's callback only when
     * this is non-null, so a delete or a plain back press skips the callback.
     */
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    /**
     * Replaced only when the OFAC form is visible and valid. Otherwise it keeps its previous
     * value, initially null, which is still passed to setDataOnRequestModel.
     */
    private var mPaymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel? = null
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Captures the companion callback at construction time so onDestroy can tell whether the
     * static slot still holds this instance's callback.
     */
    private val mOwnOnClick = mOnClick

    override fun getLayoutResource(): Int = R.layout.edit_echeck_payment_method_fragment

    /**
     * Order matters here. Defaults are written before the argument values overwrite the suffix
     * texts, and the Plaid helper is built before the relink touch listener can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionbarData()
        setDefaultValuesToViews()
        populateFieldsWithArguments()
        setViewStateChangeListeners()
        createPlaidInstance()
        setRelinkViewCallbacks()
        // Read from the static companion flag, so it reflects the value passed to the most recent
        // newInstance call, not necessarily this instance's.
        binding.btnDeleteAccount.visibility =
            if (mShouldShowDeleteButton) View.VISIBLE else View.GONE

        // A non-empty module tag means the screen was opened from another module, so the
        // fragment's own action bar is hidden.
        if (isValidString(mTagNavigatedModuleName)) {
            binding.actionBarView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback only on a real destroy, not a rotation, and only if no newer
        // instance has replaced it via newInstance. This keeps the latest fragment's callback
        // intact.
        if (activity?.isChangingConfigurations != true && mOnClick === mOwnOnClick) {
            mOnClick = null
        }
    }

    private fun setActionbarData() {
        val mActionBarView = binding.actionBarView
        setDataOnActionBarView(mActionBarView, getString(R.string.walletLabel))
        // Both the action bar back icon and the labelled back button route through onBackPress, so
        // either one delivers the saved result to the callback.
        binding.actionBarView.imgActionBack.setOnClickListener { onBackPress() }
        binding.bckBtnWIthTextId.backButtonView.setOnClickListener { onBackPress() }
    }

    private fun setDefaultValuesToViews() {
        binding.incBankName.tvPrefix.text =
            getString(R.string.newPaymentMethodBankAccountBankNameHint)
        binding.incAccountType.tvPrefix.text = getString(R.string.autoPaymentAccountTypeLable)
        binding.incAccountNo.tvPrefix.text = getString(R.string.lblAccountNumberHash)
        binding.incRoutingNo.tvPrefix.text = getString(R.string.lblRoutingNumberHash)
        binding.chkIAgreeToFees.setLeftLabel(
            getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees))

        // The fee note text is built from a string resource chosen by ReplaceLeaseAndRentHelper
        // and passed through the convenience-fee verbiage helper.
        binding.txtBankInstructionLabel.text =
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context, getString(
                    ReplaceLeaseAndRentHelper.getPaymentsTermsAndConditionNoteStringResourceId()
                )
            )
    }

    /**
     * Does nothing when there are no arguments, the key is missing, or the serialized value is
     * null; the fields then keep the defaults set earlier.
     */
    private fun populateFieldsWithArguments() {
        arguments?.let {
            if (it.containsKey("payment_method_record")) {
                val mPaymentMethodRecordForAutoPaymentSetup =
                    it.getSerializable("payment_method_record") as PaymentMethodResponseModel?
                        ?: return
                // Stored on the view model before any network flow runs. Delete, save and relink
                // all act on this object and mutate its bankInfo in place.
                mViewModel.mPaymentMethod = mPaymentMethodRecordForAutoPaymentSetup
                binding.bckBtnWIthTextId.setLabel(mViewModel.getTitleFromBankDetails(
                    mPaymentMethodRecordForAutoPaymentSetup
                ))
                binding.incBankName.tvSuffix.text =
                    mPaymentMethodRecordForAutoPaymentSetup.bankInfo?.bankName
                binding.incAccountType.tvSuffix.text =
                    mViewModel.getAccountTypeFromTypeId(mPaymentMethodRecordForAutoPaymentSetup.bankInfo)
                // The masked account number is passed to the view model to add the X prefix, and
                // the routing number is shown as is. The save flow later reads this routing text
                // back from the view.
                binding.incAccountNo.tvSuffix.text =
                    mViewModel.getAccountNumberWithPrefixedX(mPaymentMethodRecordForAutoPaymentSetup.bankInfo?.accountNumberMasked)
                binding.incRoutingNo.tvSuffix.text =
                    mPaymentMethodRecordForAutoPaymentSetup.bankInfo?.routingNumber
                binding.edtBankAccountNickName.edtBase!!.setText(mPaymentMethodRecordForAutoPaymentSetup.nickname)
                binding.edtAccountHolderName.edtBase!!.setText(mPaymentMethodRecordForAutoPaymentSetup.bankInfo?.nameOnAccount)
                // The relink banner starts visible only if the record's bankInfo says
                // isRelinkNeeded is true.
                showOrHideRelinkBanner(mPaymentMethodRecordForAutoPaymentSetup.bankInfo)
                setAccountTypeData(mPaymentMethodRecordForAutoPaymentSetup.bankInfo)

                // The OFAC screening form and the holder name field are mutually exclusive: one is
                // shown and the other is gone. The screening form is initialised with the record's
                // existing screening data.
                if (OFACHelper.showOFACForm(mPaymentMethodRecordForAutoPaymentSetup.paymentTypeIdValue)) {
                    binding.ofacScreeningEditFormView.visibility =
                        View.VISIBLE
                    binding.edtAccountHolderName.visibility =
                        View.GONE
                    binding.ofacScreeningEditFormView.initOFACView(
                        requireActivity(),
                        binding.flLoading,
                        mViewModel,
                        true,
                        paymentMethodScreeningResponseModel = mPaymentMethodRecordForAutoPaymentSetup.paymentMethodScreeningRequestModel
                    )
                } else {
                    binding.edtAccountHolderName.visibility =
                        View.VISIBLE
                    binding.ofacScreeningEditFormView.visibility =
                        View.GONE
                }
            }
        }
    }

    private fun setViewStateChangeListeners() {
        // Marks the fee checkbox as required. The listener below then toggles its error state
        // live, passing true when unchecked, the same flag the invalid-form path uses.
        binding.chkIAgreeToFees.setIsRequired(true)
        binding.chkIAgreeToFees.chkID?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.chkIAgreeToFees.validateComponent(false)
            } else {
                binding.chkIAgreeToFees.validateComponent(true)
            }
        }
        binding.btnDeleteAccount.setOnClickListener { callDeletePaymentMethod() }
        // A save only starts when validation passes. Validation also writes the edited values into
        // the view model's request data before the network chain begins.
        binding.btnSaveAccount.setOnClickListener {
            if (!returnTrueIfFormIsInvalid()) {
                callGetBankNameAndSavePaymentMethod()
            }
        }

        binding.txtTermsAndCondition.setOnClickListener {
            showTermsAndConditionsDialog()
        }
    }


    private fun showTermsAndConditionsDialog() {
        // May return null, in which case the safe call skips showing the dialog.
        val mInstructionDialogFragment =
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                binding.clRootLayout, null,
                AppConstants.TERMTYPE.PAYMENT.value
            )
        mInstructionDialogFragment?.showTermsAndConditionDialog(childFragmentManager)
    }

    /**
     * Deletes the method held by the view model. A String response counts as success only when its
     * lowercase form equals AppConstants.SUCCESS, and only then does the screen navigate back.
     */
    private fun callDeletePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showCustomLoadingDialog()
            mViewModel.deletePaymentMethodApi().observe(viewLifecycleOwner) { responseObject ->
                when (responseObject) {
                    is String -> {
                        dismissCustomLoadingDialog(false)
                        if (responseObject.lowercase() == AppConstants.SUCCESS) onBackPress()
                        // The wallet dashboard refresh flag is set on any String response, whether
                        // or not it matched success.
                        WalletDashboardFragment.shouldRefreshPaymentMethod = true
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(responseObject)
                        dismissCustomLoadingDialog(true)
                    }

                    else -> {
                        dismissCustomLoadingDialog(true)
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
     * First step of saving. The routing number shown in the view is looked up to get the bank
     * name, and a successful lookup continues into saveOrUpdatePaymentMethod with the loading
     * dialog still showing.
     */
    private fun callGetBankNameAndSavePaymentMethod() {
        binding.incRoutingNo.tvSuffix.text.let {
            // A blank routing number ends the flow silently: no loading dialog, no lookup, no
            // save.
            if (it.isNullOrBlank()) return
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                showCustomLoadingDialog()
                mViewModel.getBankNameApi(it.toString())
                    .observe(viewLifecycleOwner) { responseObject ->
                        when (responseObject) {
                            is BankNameResponseModel -> {
                                try {
                                    binding.incBankName.tvSuffix.text = responseObject.bankName
                                    // The looked-up name updates both the label and the view
                                    // model's bankInfo, so the update request carries it.
                                    mViewModel.mPaymentMethod?.bankInfo?.bankName =
                                        responseObject.bankName
                                    mViewModel.setRoutingNumberValidity(true)
                                    // Personal is assumed unless the second segment option is
                                    // selected. A missing segment view therefore also counts as
                                    // personal.
                                    mViewModel.mPaymentMethod?.isPersonalAccountTypeSelected =
                                        binding.viewAccountTypeSegment?.isSecondOptionSelected() != true
                                    saveOrUpdatePaymentMethod()
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                            is NetworkErrorModel -> {
                                showErrorBanner(responseObject)
                                // A failed lookup marks the routing number invalid in the view
                                // model and dismisses the loading dialog in error mode.
                                mViewModel.setRoutingNumberValidity(false)
                                dismissCustomLoadingDialog(true)
                            }

                            else -> {
                                mViewModel.setRoutingNumberValidity(false)
                                dismissCustomLoadingDialog(true)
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
    }

    /**
     * Second step of saving. It expects the loading dialog opened by
     * callGetBankNameAndSavePaymentMethod and dismisses it on each outcome it handles.
     */
    private fun saveOrUpdatePaymentMethod() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {

            binding.incErrorBanner.hideBanner()
            mViewModel.updateEcheckPaymentMethod()
                .observe(viewLifecycleOwner) { responseObject ->
                    when (responseObject) {
                        is NetworkErrorModel -> {
                            dismissCustomLoadingDialog(true)
                            showErrorBanner(responseObject)
                        }

                        is NewPaymentMethodRequestAndResponseModel -> {
                            // The response is tagged as an eCheck method before onBackPress, so
                            // the module callback receives the typed model.
                            mNewPaymentMethodRequestAndResponseModel = responseObject
                            mNewPaymentMethodRequestAndResponseModel?.paymentMethodType =
                                "payment_method_echeck"
                            dismissCustomLoadingDialog(false)
                            onBackPress()
                        }

                        else -> {}
                    }
                    // Runs after any emitted response, errors included.
                    WalletDashboardFragment.shouldRefreshPaymentMethod = true
                }
        } else {
            // When offline at this point, closes the loading dialog that the bank name step
            // opened.
            dismissCustomLoadingDialog(true)
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Shows the tick-mark progress view inside flLoading. The host activity must be a BaseActivity
     * or the cast throws.
     */
    private fun showCustomLoadingDialog() {
        val mActivity = requireActivity() as BaseActivity
        mActivity.showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            getString(R.string.syncingUpdates),
            binding.flLoading.id,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * On non-phone devices the loading view is always closed plainly. On phones a success
     * dismissal shows the verified message, and an error closes it plainly.
     */
    private fun dismissCustomLoadingDialog(isErrorOccurred: Boolean) {
        if (CommonUtilityHelper.isDevicePhone().not()) {
            val mActivity = requireActivity() as BaseActivity
            mActivity.dismissLoadingFragment()
        } else {
            if (isErrorOccurred.not()) {
                val mActivity = requireActivity() as BaseActivity
                mActivity.dismissLoadingDialogFragment(getString(R.string.verifiedPaymentMethod))
            } else {
                val mActivity = requireActivity() as BaseActivity
                mActivity.dismissLoadingFragment()
            }
        }
    }

    /**
     * Picks one message in priority order: status 500 uses the default relink error text, then the
     * non-API message, then the field message, then the general message. For example, a 500 with a
     * field message still shows the default text.
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        if (errorModel == null) return

        val mErrorMessageToBeShownOnBanner =
            when {
                errorModel.intErrorCode == 500 -> getString(
                    R.string.lblRelinkErrorDefault
                )

                errorModel.strErrorMessageOtherThanApiError.isBlank()
                    .not() -> errorModel.strErrorMessageOtherThanApiError

                errorModel.strFieldMessage.isBlank().not() -> errorModel.strFieldMessage

                errorModel.strMessage.isBlank().not() -> errorModel.strMessage

                else ->
                    return
            }
        binding.incErrorBanner.showBanner(mErrorMessageToBeShownOnBanner)
        // On phones the scroll view jumps to the top so the banner at the top is visible.
        if (CommonUtilityHelper.isDevicePhone()) binding.nsvEditEcheckPaymentMethod.fullScroll(View.FOCUS_UP)
    }

    /**
     * Required by the dismiss-listener interface. The relink save passes this fragment as
     * listener, but dismissal needs no extra handling here.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {}

    /**
     * Passes the saved model and the module tag to the static callback only when a save has
     * produced a model, then always navigates back. The host must be a DashBoardActivity or the
     * cast throws.
     */
    fun onBackPress() {
        mOnClick?.let {
            mNewPaymentMethodRequestAndResponseModel.let { newPaymentMethod ->
                if (newPaymentMethod == null) return@let
                it(mTagNavigatedModuleName, mNewPaymentMethodRequestAndResponseModel)
            }
        }
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {}

    /**
     * Shows Plaid's exit error in the shared error banner only when the error text is non-blank. A
     * plain user exit shows nothing.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if (errorString.isNullOrBlank().not()) showPlaidErrorBanner(errorString.toString())
    }

    /**
     * Builds the Plaid helper with this fragment as both host and callback. Profile fields come
     * from the shared LiveDataHolder and are passed as null when no profile is loaded.
     */
    private fun createPlaidInstance() {
        val mProfileResponseModel =
            LiveDataHolder.Companion.instance.mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder().with(this).setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                mProfileResponseModel?.emailAddress,
                mProfileResponseModel?.userLegalName,
                mProfileResponseModel?.primaryPhoneNumber
            ).build()
    }

    private fun setRelinkViewCallbacks() {
        // Only ACTION_DOWN starts a relink, so one touch triggers one request. Returning true for
        // every event consumes the whole gesture.
        binding.relinkBanner?.relinkAccountView?.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Without a loaded payment method, the touch is consumed but no request is made.
                if (mViewModel.mPaymentMethod == null) return@OnTouchListener true
                binding.incErrorBanner.hideBanner()
                callGetRelinkTokenApi(mViewModel.mPaymentMethod?.id)
            }
            return@OnTouchListener true
        })
    }

    /**
     * Requests a relink token for the given payment method id, and on success launches Plaid with
     * it. Plaid reports back through onLinkSuccess, onLinkExit or onLinkCancelled.
     */
    private fun callGetRelinkTokenApi(paymentMethodId: String?) {
        if (activity == null) return
        if (paymentMethodId == null) {
            return
        }
        binding.flLoading.id
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val mActivity = requireActivity() as BaseActivity
            mActivity.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                binding.flLoading.id,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // Observed with the fragment as lifecycle owner rather than the view lifecycle, under
            // the "tag_relink" tag.
            mViewModel.callRelinkOrMicroDepositTokenAPI(
                paymentMethodId,
                "tag_relink"
            ).observe(this)
            { responseObject ->
                val mActivity = requireActivity() as BaseActivity
                // The loading view is closed for every response before it is inspected, so both
                // branches below run without it.
                mActivity.dismissLoadingFragmentWhenErrorOccured()
                hidePlaidErrorBanner();
                when (responseObject) {
                    is LinkTokenResponseModel -> {
                        try {
                            // Any exception from launching Plaid is only logged, and the user
                            // stays on the form.
                            mPlaidHelper?.launchWithAuth(responseObject.linkTokenString)
                        } catch (e: Exception) {
                            printLoge(e.message.toString())
                        }
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(responseObject)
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
     * Forwards activity results to the Plaid helper. Results it does not handle are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mPlaidHelper != null) {
            if (!mPlaidHelper!!.onActivityResult(requestCode, resultCode, data)) {
                printLoge("mPlaidHelper Not handled")
            }
        }
    }

    /**
     * The view model turns the Plaid result into an item to save. A null item stops the save
     * before any loading view is shown.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        callSaveCustomerPlaidItemForRelink(
            mViewModel.parseRelinkedPlaidItemData(
                linkSuccess
            )
        )
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {}

    /**
     * Saves the relinked Plaid item. Passing this fragment and the
     * "SAVE_PAYMENT_METHOD_AFTER_RELINK" tag to the loading view routes its dismissal to
     * onDismissLoadingDialog.
     */
    private fun callSaveCustomerPlaidItemForRelink(params: CustomerPlaidItem?) {
        if (activity != null) {
            if (params == null) {
                return
            }
            binding.flLoading.id
            if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
                val mActivity = requireActivity() as BaseActivity
                mActivity.showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                    resources.getString(R.string.loadingProgressDialog),
                    binding.flLoading.id,
                    this,
                    childFragmentManager.beginTransaction(),
                    "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                    childFragmentManager.beginTransaction()
                )
                mViewModel.savePlaidItemForRelink(
                    params
                ).observe(this) { responseObject ->
                    hidePlaidErrorBanner();
                    // Each branch closes the loading view itself. Only the success branch shows
                    // the added message.
                    when (responseObject) {
                        is NetworkErrorModel -> {
                            val mActivity = requireActivity() as BaseActivity
                            mActivity.dismissLoadingFragment()
                            showErrorBanner(responseObject)
                        }

                        is CustomerPlaidItemResponseModel -> {
                            val mActivity = requireActivity() as BaseActivity
                            mActivity.dismissLoadingFragment(getString(R.string.paymentMethodAdded))
                            // Clears the locally held consent expiration time, then re-evaluates
                            // the banner from bankInfo.isRelinkNeeded.
                            mViewModel.mPaymentMethod?.bankInfo?.plaidConsentExpirationTime = ""
                            showOrHideRelinkBanner(mViewModel.mPaymentMethod?.bankInfo)
                        }

                        else -> {
                            val mActivity = requireActivity() as BaseActivity
                            mActivity.dismissLoadingFragment()
                            // Any other response is handled like success without the message: the
                            // expiration time is cleared and the banner re-evaluated.
                            mViewModel.mPaymentMethod?.bankInfo?.plaidConsentExpirationTime = ""
                            showOrHideRelinkBanner(mViewModel.mPaymentMethod?.bankInfo)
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
    }

    private fun showPlaidErrorBanner(errorMessage: String) {
        binding.incErrorBanner?.showBanner(errorMessage)
    }

    private fun hidePlaidErrorBanner() {
        binding.incErrorBanner?.hideBanner()
    }

    private fun showOrHideRelinkBanner(bankInfo: BankInfo?) {
        // Shown only when bankInfo exists and isRelinkNeeded is exactly true. A null flag hides
        // the banner.
        binding.relinkBanner.setVisibility((bankInfo != null && bankInfo.isRelinkNeeded == true))
    }

    /**
     * Runs every check without stopping early, so each invalid field shows its own error state at
     * once. The return value is true when any check failed.
     */
    private fun returnTrueIfFormIsInvalid(): Boolean {
        var shouldFormBeInvalid = false
        val nickName = binding.edtBankAccountNickName.edtBase?.text.toString()
        val currentAccountHolderName = binding.edtAccountHolderName.edtBase?.text.toString()
        val isIAgreeToTheFeesChecked = binding.chkIAgreeToFees.chkID?.isChecked
        if (!mViewModel.returnTrueIfNickNameIsValidString(nickName)) {
            shouldFormBeInvalid = true
            binding.edtBankAccountNickName.setErrorState()
        }
        if (!mViewModel.returnTrueIfAccountHolderNameIsValidString(
                currentAccountHolderName
            )
        ) {
            shouldFormBeInvalid = true
            binding.edtAccountHolderName.setErrorState()
        }
        if (!mViewModel.returnTrueIfCheckBoxIsChecked(isIAgreeToTheFeesChecked)) {
            shouldFormBeInvalid = true
            binding.chkIAgreeToFees.validateComponent(true)
        }
        if (binding.ofacScreeningEditFormView.visibility == View.VISIBLE && !binding.ofacScreeningEditFormView.validateComponent()) {
            shouldFormBeInvalid = true
        }
        // The screening request model is rebuilt only when the visible form validates. A failed
        // form leaves the earlier model in place.
        if (binding.ofacScreeningEditFormView.visibility == View.VISIBLE && binding.ofacScreeningEditFormView.validateComponent()) {
            mPaymentMethodScreeningRequestModel =
                binding.ofacScreeningEditFormView.preparePaymentMethodScreeningRequestModel()
        }
        // Pushes the entered values to the view model on every call, even when the form is
        // invalid. Save relies on this having run first.
        mViewModel.setDataOnRequestModel(
            nickName,
            currentAccountHolderName,
            mPaymentMethodScreeningRequestModel
        )
        return shouldFormBeInvalid
    }

    /**
     * performClick selects a segment as if the user had tapped it. Type ids other than the four
     * listed select nothing, and any exception is swallowed.
     */
    private fun setAccountTypeData(mBankInfo: BankInfo?) {
        try {
            if (mBankInfo == null)
                binding.viewAccountTypeSegment?.firstOptionView?.performClick()
            else {
                // Type ids "3" and "4" select the first segment option, "1" and "2" the second
                when (mBankInfo.accountTypeId) {
                    "3", "4" -> binding.viewAccountTypeSegment?.firstOptionView?.performClick()
                    "1", "2" -> binding.viewAccountTypeSegment?.secondOptionView?.performClick()
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * These fields are static, so they are shared by all instances and are not kept in saved
     * state. Each newInstance call overwrites them.
     */
    companion object {
        var mShouldShowDeleteButton: Boolean = true
        var mOnClick: ((tag: String, params: Any?) -> Unit)? = null
        var mTagNavigatedModuleName = ""
        fun newInstance(
            shouldShowDeleteButton: Boolean?,
            tagNavigatedModuleName: String = "",
            onClick: ((tag: String, params: Any?) -> Unit)? = null
        ): EditECheckPaymentMethodFragment {
            // A null flag defaults to showing the delete button.
            mShouldShowDeleteButton = shouldShowDeleteButton ?: true
            mOnClick = onClick
            mTagNavigatedModuleName = tagNavigatedModuleName
            return EditECheckPaymentMethodFragment()
        }
    }
}
