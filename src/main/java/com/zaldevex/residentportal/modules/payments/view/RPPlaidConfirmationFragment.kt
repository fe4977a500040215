/*
 * Shows a confirmation screen for a bank account linked through Plaid. It fills the routing,
 * account, bank and name fields through AutoPaymentViewModel getters, and lets the user pick an
 * account type or, when OFAC screening applies, fill a screening form in place of the name field.
 * On confirm it either saves through updatePaymentMethod or goes straight back. Leaving always
 * goes through onBackPress, which rebuilds the request and hands it to the callback given to
 * newInstance. That callback and the navigation flags live in the companion object, so they are
 * shared by every instance and overwritten by each newInstance call.
 */
package com.zaldevex.residentportal.modules.payments.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpPlaidConfirmationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.viewmodel.AutoPaymentViewModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.BillTo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper

/**
 * The OnClickCommonListener handlers are all empty. The OnDismissLoadingDialogListener handler
 * sends a dismissed loader into onBackPress.
 */
class RPPlaidConfirmationFragment : BaseBindingFragment<FragmentRpPlaidConfirmationBinding>(),
    OnClickCommonListener, OnDismissLoadingDialogListener {

    private var mView: View? = null
    private var mViewModel: AutoPaymentViewModel? = null
    /**
     * Read from the arguments in init and cleared in onDestroy. Every getter and the request
     * builder receive it as possibly null.
     */
    private var mCustomerPlaidItemResponseModel: CustomerPlaidItemResponseModel? = null
    /**
     * Set only through setOnBackPressCallback and invoked only by the one-tap Cancel button.
     */
    private var onBackPressCallBack: (() -> Unit)? = null
    override
    fun getLayoutResource(): Int {
        return R.layout.fragment_rp_plaid_confirmation
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this)[AutoPaymentViewModel::class.java]
        // The view model must exist before init, because every view setup step below reads from it
        // and silently does nothing while it is null.
        init()
    }

    private fun init() {
        // Steps without their own try, such as the back-arrow and Cancel setup, abort the
        // remaining steps if they throw, because this outer catch ends init.
        try {
            if (arguments != null) {
                mCustomerPlaidItemResponseModel =
                    requireArguments().getSerializable("payment_plaid_account") as CustomerPlaidItemResponseModel
            }
            // Order matters here. The back-arrow setup runs after initActionBar, so its listener
            // replaces any listener set there. initOfacForm runs after initNameOnAccountView, so
            // it can hide a name field that was just shown.
            initActionBar()
            setRoutingNumber()
            setAccountNumber()
            initAccountTypeView()
            initNameOnAccountView()
            initBankNameView()
            initConfirmButtonView()
            setOnClickListenerToActionBarBackArrow()
            initOfacForm()
            showCancelButtonViewForOneTapPay()
        } catch (exc: Exception) {
        }
    }

    private fun initBankNameView() {
        try {
            mViewModel?.let {
                // The getter is called twice, once to test and once to display, so it must return
                // the same text both times.
                if (it.getBankNameAndAccountType(mCustomerPlaidItemResponseModel).isValidString()) {
                    binding.txtBankName.text =
                        it.getBankNameAndAccountType(mCustomerPlaidItemResponseModel)
                } else {
                    binding.txtBankName.visibility = View.GONE
                }
            }
        } catch (exc: Exception) {
        }
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        // A view holds one click listener, so this replaces the one from initActionBar and also
        // removes any loading overlay before leaving.
        binding.actionBarView.imgActionBack.setOnClickListener {
            dismissCustomLoadingDialog()
            onBackPress()
        }
    }

    private fun initConfirmButtonView() {
        try {
            binding.btnConfirm.setOnClickListener {
                mViewModel?.let { authorizeDotNetViewModel ->
                    val edtNameTextInfo = binding.edtNameOnAccount.getTextFromBaseEditText()
                    // When the screening form is shown, only its own validation gates saving. A
                    // failed validation does nothing here and relies on the form to show its
                    // errors.
                    if (binding.ofacScreeningFormViewForPlaid?.isVisible == true) {
                        if (binding.ofacScreeningFormViewForPlaid?.validateComponent() == true) {
                            callPaymentAccountUpdateAPI()
                        }
                    } else if (binding.edtNameOnAccount.isVisible && !edtNameTextInfo.isValidString()) {
                        binding.edtNameOnAccount.showErrorMessage()
                    } else {
                        // Saving happens only when the user chose the second account type or the
                        // view model reports the name differs from the stored one. For example, an
                        // unchanged name with the first option selected goes back without any
                        // network call.
                        if (binding.viewPetSegment.isSecondOptionSelected || (binding.edtNameOnAccount != null && binding.edtNameOnAccount.isVisible && authorizeDotNetViewModel.returnTrueIfNameOnAccountUpdated(
                                edtNameTextInfo, mCustomerPlaidItemResponseModel
                            ) == true)
                        ) {
                            callPaymentAccountUpdateAPI()
                        } else {
                            onBackPress()
                        }
                    }
                }
            }
        } catch (exc: Exception) {
        }
    }

    private fun callPaymentAccountUpdateAPI() {
        try {
            if (requireContext() == null) {
                return
            }
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                // The request is built from the current form state before the loader appears, so
                // it reflects exactly what the user confirmed.
                val getEditPaymentMethodObject = prepareEditPaymentMethodObject()

                showCustomLoadingDialog()
                // Clears a banner left by an earlier failed attempt so only the latest error is
                // visible.
                binding.incErrorBanner.hideBanner()

                mViewModel?.let { viewModelRef ->
                    viewModelRef.updatePaymentMethod(getEditPaymentMethodObject)
                        ?.observe(viewLifecycleOwner) { response ->
                            if (response is NewPaymentMethodRequestAndResponseModel) {
                                dismissCustomLoadingDialog()
                                onBackPress()
                            } else if (response is NetworkErrorModel) {
                                dismissCustomLoadingDialog()
                                showErrorBanner(response)
                            }
                        }
                }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * Builds the update request from the first account in the Plaid item plus the form values. The
     * same builder feeds both the API call and the back-press callback, so both see identical
     * data.
     */
    private fun prepareEditPaymentMethodObject(): NewPaymentMethodRequestAndResponseModel {
        val newPaymentMethodRequest =
            NewPaymentMethodRequestAndResponseModel()
        try {

            newPaymentMethodRequest.bankInfo = BankInfo()
            mCustomerPlaidItemResponseModel?.let { plaidResponseModelData ->
                val customerPlaidItemId =
                    plaidResponseModelData.accounts?.get(0)?.idString
                val strRoutingNumber =
                    plaidResponseModelData.accounts?.get(0)?.bankInfo?.routingNumberString
                val strAccountNumber =
                    plaidResponseModelData.accounts?.get(0)?.bankInfo?.accountNumberMaskedString
                val strAccountType =
                    plaidResponseModelData.accounts?.get(0)?.bankInfo?.accountTypeId.toString()
                val strBankName =
                    plaidResponseModelData.accounts?.get(0)?.bankInfo?.bankName
                val paymentTypeId = plaidResponseModelData.accounts?.get(0)?.paymentTypeId
                val nameOnAccountLabelToSave =
                    if (binding.edtNameOnAccount.isVisible) {
                        binding.edtNameOnAccount.getTextFromBaseEditText().toString()
                    } else {
                        plaidResponseModelData.accounts?.get(0)?.nickNameString.toString()
                    }

                newPaymentMethodRequest.id = customerPlaidItemId
                newPaymentMethodRequest.bankInfo?.nameOnAccount = nameOnAccountLabelToSave
                newPaymentMethodRequest.bankInfo?.bankName = strBankName
                newPaymentMethodRequest.nickname = nameOnAccountLabelToSave
                newPaymentMethodRequest.bankInfo?.routingNumber = strRoutingNumber
                newPaymentMethodRequest.bankInfo?.accountNumber = strAccountNumber
                newPaymentMethodRequest.paymentTypeId = paymentTypeId.toString()
                newPaymentMethodRequest.bankInfo?.nickname = nameOnAccountLabelToSave

                // Choosing the second segment option overrides the account's own type with the
                // fixed value "1". Otherwise the type read from the account is kept.
                if (binding.viewPetSegment.isSecondOptionSelected) {
                    newPaymentMethodRequest.bankInfo?.accountTypeId = "1"
                } else {
                    newPaymentMethodRequest.bankInfo?.accountTypeId = strAccountType
                }
                newPaymentMethodRequest.billTo = BillTo()

                if (binding.ofacScreeningFormViewForPlaid?.isVisible == true) {
                    newPaymentMethodRequest.paymentMethodScreeningRequestModel =
                        binding.ofacScreeningFormViewForPlaid?.preparePaymentMethodScreeningRequestModel()
                    // With screening active, nameOnAccount is replaced by the form's full name,
                    // while both nickname fields keep the earlier label.
                    newPaymentMethodRequest.bankInfo?.nameOnAccount =
                        newPaymentMethodRequest.paymentMethodScreeningRequestModel?.fullName
                }
            }
        } catch (exc: Exception) {
        }
        // Returned even when a step above threw, carrying whatever fields were set by then. With
        // no Plaid model, only an empty bankInfo is filled.
        return newPaymentMethodRequest
    }

    private fun showCustomLoadingDialog() {
        // The loader is placed inside this screen's root container, using two fresh child
        // transactions. The host activity must be a BaseActivity or the cast throws and nothing is
        // shown.
        try {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                strTitle = getString(R.string.syncingUpdates),
                containerId = binding.flPlaidConfirmationScreen.id,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        } catch (exc: Exception) {
        }
    }

    private fun dismissCustomLoadingDialog() {
        try {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        } catch (exc: Exception) {
        }
    }

    private fun initNameOnAccountView() {
        try {
            mViewModel?.let {
                // Comparing with == true treats a null answer as false, which hides the name
                // field.
                if (it.returnTrueIfValidNameOnAccountAvailable(
                        mCustomerPlaidItemResponseModel
                    ) == true
                ) {
                    binding.edtNameOnAccount.edtBase?.setText(
                        it.getNameOnAccountLabel(
                            mCustomerPlaidItemResponseModel
                        )
                    )
                } else {
                    binding.edtNameOnAccount.visibility = View.GONE
                }
            }
        } catch (exc: Exception) {
        }
    }


    private fun initAccountTypeView() {
        try {
            // Simulating a tap selects the first option by default, so isSecondOptionSelected
            // stays false until the user changes it.
            mViewModel?.let { binding.viewPetSegment.firstOptionView.performClick() }
        } catch (exc: Exception) {
        }
    }

    private fun initActionBar() {
        try {
            // In the select-payment-type flow the whole action bar is hidden, so no back arrow is
            // available there.
            if (mIsNavigatedFromSelectPaymentType == true) {
                binding.actionBarView.visibility = View.GONE
            } else {
                if (mView != null && context != null) {

                    // ActionBar setup
                    setDataOnActionBarView(
                        binding.actionBarView,
                        getString(R.string.newPaymentMethod)
                    )

                    binding.actionBarView.imgActionBack.setOnClickListener {
                        onBackPress()
                    }
                }
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * Public so the host can trigger the same exit path. It does nothing unless newInstance
     * supplied a callback.
     */
    fun onBackPress() {
        try {
            mClickOnBackPress?.let {
                // The request is rebuilt at this moment, so the callback receives the latest form
                // values even after a successful save.
                it(this.prepareEditPaymentMethodObject())
                // Only the refund-account flow also asks the activity to navigate, after the
                // callback has run.
                if (mIsNavigatedFromRefundAccount == true) {
                    (activity as BaseActivity).navigateViewWithOutAnimation()
                }
            }
        } catch (exc: Exception) {
        }
    }

    private fun setRoutingNumber() {
        try {
            mViewModel?.let {
                val strRoutingNumber = it.getRoutingNumber(mCustomerPlaidItemResponseModel)
                // When no routing number is available, the whole row is hidden instead of showing
                // an empty value; setAccountNumber follows the same rule.
                if (strRoutingNumber.isValidString()) {
                    binding.rountingInformation.tvPrefix?.text =
                        this@RPPlaidConfirmationFragment.context?.getString(R.string.routingNumber)
                    binding.rountingInformation.tvSuffix?.text = strRoutingNumber
                } else {
                    binding.rountingInformation.root.visibility = View.GONE
                }
            }
        } catch (exc: Exception) {
        }
    }

    private fun setAccountNumber() {
        try {
            mViewModel?.let {
                val strAccountNumber = it.getAccountNumber(mCustomerPlaidItemResponseModel)
                if (strAccountNumber.isValidString()) {
                    binding.accountInformation.tvPrefix?.text =
                        this@RPPlaidConfirmationFragment.context?.getString(R.string.accountNumber)
                    binding.accountInformation.tvSuffix?.text = strAccountNumber
                } else {
                    binding.accountInformation.root.visibility = View.GONE
                }
            }
        } catch (exc: Exception) {
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Dropping the model after the fragment is destroyed releases the parsed Plaid data.
            mCustomerPlaidItemResponseModel = null
        } catch (exc: Exception) {
        }
    }

    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        // A null error shows nothing and leaves the previous banner state unchanged.
        if (errorModel == null) return

        try {
            val message: String

            if (errorModel.strErrorMessageOtherThanApiError.isNotBlank()) {
                // 1. Custom message
                message = errorModel.strErrorMessageOtherThanApiError
            } else if (errorModel.strFieldMessage.isNotBlank()) {
                // 2. Field-level validation
                message = errorModel.strFieldMessage
            } else if (errorModel.strMessage.isNotBlank()) {
                // 3. Standard message
                message = errorModel.strMessage
            } else {
                // 4. Nothing to show if all empty
                return
            }

            binding.incErrorBanner.showBanner(message)

            // On phones the scroll view jumps to the top so the banner, which sits above the form,
            // becomes visible.
            if (CommonUtilityHelper.isDevicePhone()) {
                binding.nsvPlaidConfirmation.fullScroll(View.FOCUS_UP)
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * These listener callbacks are required by the interface but intentionally do nothing on this
     * screen.
     */
    override fun onClick(_type: Any?, _strTag: String?) {
    }

    override fun onClickWithTag(_strTag: String?, _type: Any?) {
    }

    override fun onCancelClick(_type: Any?) {
    }

    override fun onSaveClick(_type: Any?) {
    }

    override fun onDeleteClick(_type: Any?) {
    }

    override fun onItemClick(_type: Any?) {
    }

    override fun onItemSelected(_type: Any?) {
    }

    override fun onDismissLoadingDialog(strTag: String, fullReloadCallBack: FragmentTransaction?) {
        try {
            // Dismissing the loader leaves the screen through the same path as a successful save,
            // so the callback still receives the rebuilt request.
            onBackPress()
        } catch (exc: Exception) {
        }
    }

    private fun initOfacForm() {
        try {
            // When screening applies, the plain name field is hidden and the screening form takes
            // its place. This also changes how confirm validates and how the request fills
            // nameOnAccount.
            if (OFACHelper.showOFACForm("4")) {
                if (binding.edtNameOnAccount.isVisible) {
                    binding.edtNameOnAccount.visibility = View.GONE
                }

                binding.ofacScreeningFormViewForPlaid?.visibility = View.VISIBLE
                val container = binding.flPlaidConfirmationScreen
                mViewModel?.let {
                    // The form receives the activity, this screen's container and the view model,
                    // so it can work with this screen's view model.
                    binding.ofacScreeningFormViewForPlaid.initOFACView(
                        requireActivity(),
                        container,
                        it
                    )
                }
            } else {
                binding.ofacScreeningFormViewForPlaid.visibility = View.GONE
            }
        } catch (exc: Exception) {
        }
    }


    private fun showCancelButtonViewForOneTapPay() {
        // The flag comes from the companion object, so it reflects the most recent newInstance
        // call.
        if (isNavigatedFromOneTapPaymentFlow) {
            hideBottomNavigation()
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener {
                // Cancel calls only the host's callback and skips onBackPress, so no request is
                // passed to the back-press callback. If no callback was set, the tap does nothing.
                onBackPressCallBack?.invoke()
            }
        }
    }

    /**
     * Must be called by the host for the one-tap Cancel button to have any effect.
     */
    fun setOnBackPressCallback(callBackOnBackPress : () -> Unit) {
        onBackPressCallBack = callBackOnBackPress
    }

    companion object {
        /**
         * These values are held in the companion object instead of in arguments, so they are
         * shared by all instances. They are not restored from the saved bundle.
         */
        private var mClickOnBackPress: ((newPaymentMethodRequest: NewPaymentMethodRequestAndResponseModel) -> Unit)? =
            null
        private var mIsNavigatedFromSelectPaymentType: Boolean? = false
        private var mIsNavigatedFromRefundAccount: Boolean? = false
        private var isNavigatedFromOneTapPaymentFlow : Boolean = false


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param isNavigatedFromSelectPaymentType Boolean flag isNavigatedFromSelectPaymentType.
         * @return A new instance of fragment RPPlaidConfirmationFragment.
         */
        fun newInstance(

            isNavigatedFromSelectPaymentType: Boolean? = false,
            customerPlaidItemResponseModel: CustomerPlaidItemResponseModel? = null,
            isNavigatedFromRefundAccount: Boolean? = false,
            isNavigatedFromOneTapPaymentFlow : Boolean = false,
            clickOnBackPress: (newPaymentMethodRequest: NewPaymentMethodRequestAndResponseModel) -> Unit
        ) = RPPlaidConfirmationFragment().apply {
            mClickOnBackPress = clickOnBackPress
            mIsNavigatedFromSelectPaymentType = isNavigatedFromSelectPaymentType
            mIsNavigatedFromRefundAccount = isNavigatedFromRefundAccount
            // The parameter has the same name as the field, so the companion qualifier is needed
            // to assign the field instead of the parameter itself.
            this@Companion.isNavigatedFromOneTapPaymentFlow = isNavigatedFromOneTapPaymentFlow
            // Only the Plaid model travels through arguments, under the key that init reads back.
            arguments = Bundle().apply {
                putSerializable(
                    "payment_plaid_account",
                    customerPlaidItemResponseModel
                )
            }
        }
    }
}
