/*
 * Shows a bank account linked through Plaid so the user can confirm it or save changes to it. The
 * account model comes from the arguments, and AutoPaymentViewModel turns it into the routing,
 * account, bank and name rows. The confirm button then either sends an update request or simply
 * goes back. The back callback and the navigation flags live in companion fields set by
 * newInstance, so newInstance must run before the fragment's view is created. onCreateView copies
 * that callback into the instance, and onBackPress passes it a freshly built request model every
 * time, whether or not an update was sent.
 */
package com.zaldevex.residentportal.modules.payments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPlaidConfirmationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.viewmodel.AutoPaymentViewModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.BillTo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import androidx.fragment.app.FragmentTransaction

/**
 * Dismissing the loading dialog leads to onBackPress through OnDismissLoadingDialogListener. Every
 * OnClickCommonListener method here is empty.
 */
class PlaidConfirmationScreen : BaseFragment(), OnDismissLoadingDialogListener, OnClickCommonListener {

    /**
     * Stays non-null once inflated. onCreateView inflates only when this is null, so a recreated
     * view returns the same view tree and skips init.
     */
    private var binding: FragmentPlaidConfirmationBinding? = null
    /**
     * Scoped to this fragment through ViewModelProviders.of(this). Every set and init method is
     * skipped while it is null.
     */
    private var mViewModel: AutoPaymentViewModel? = null
    /**
     * Read from the arguments in init and cleared in onDestroy. A null value is still passed to
     * the view model getters.
     */
    private var mCustomerPlaidItemResponseModel: CustomerPlaidItemResponseModel? = null
    /**
     * Set only through setOnBackPressCallback and called only by the one-tap cancel button, never
     * by onBackPress.
     */
    private var  onBackPressCallBack : (() -> Unit)? = null
    /**
     * Holds the companion callback as it was when this instance built its view. onDestroy compares
     * the two by identity.
     */
    private var mOwnClickOnBackPress: ((NewPaymentMethodRequestAndResponseModel) -> Unit)? = null


    /**
     * These fields are shared by all instances. Each newInstance call overwrites them for any
     * instance still alive.
     */
    companion object {
        private var mClickOnBackPress: ((NewPaymentMethodRequestAndResponseModel) -> Unit)? =
            null
        /**
         * These nullable flags are always compared with == true, so a null value acts as false.
         */
        private var mIsNavigatedFromSelectPaymentType: Boolean? = false
        private var mIsNavigatedFromRefundAccount: Boolean? = false
        private var isNavigatedFromOneTapPaymentFlow = false

        fun newInstance(
            isNavigatedFromSelectPaymentType: Boolean? = false,
            customerPlaidItemResponseModel: CustomerPlaidItemResponseModel? = null,
            isNavigatedFromRefundAccount: Boolean? = false,
            isNavigatedFromOneTapPaymentFlow: Boolean = false,
            clickOnBackPress: (NewPaymentMethodRequestAndResponseModel) -> Unit,
        ): PlaidConfirmationScreen {
            // Only the account model goes into the Bundle. The flags and the callback exist only
            // in the companion fields, not in the arguments.
            val args = Bundle()
            args.putSerializable(
                "payment_plaid_account",
                customerPlaidItemResponseModel
            )
            val fragment = PlaidConfirmationScreen()
            mClickOnBackPress = clickOnBackPress
            mIsNavigatedFromSelectPaymentType = isNavigatedFromSelectPaymentType
            mIsNavigatedFromRefundAccount = isNavigatedFromRefundAccount
            this.isNavigatedFromOneTapPaymentFlow = isNavigatedFromOneTapPaymentFlow
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating, getting the view model, taking the callback snapshot and running init happen
        // once per instance.
        if (binding == null) {
            binding =
                FragmentPlaidConfirmationBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(AutoPaymentViewModel::class.java)
            mOwnClickOnBackPress = mClickOnBackPress
            init()
        }
        return binding?.root
    }

    private fun init() {
        // Any exception stops every later step. The arguments are read first because every step
        // after them reads the account model. initOfacForm runs after initNameOnAccountView so it
        // can hide the name field that step may have shown.
        try {
            if (arguments != null)
                mCustomerPlaidItemResponseModel =
                    (arguments?.getSerializable("payment_plaid_account") as? CustomerPlaidItemResponseModel)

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
        } catch (e: Exception) {
        }
    }

    private fun initBankNameView() {
        try {
            mViewModel?.apply {
                // Gets the bank name and account type text twice, once to test it and once to
                // display it. Text that is not valid hides the row.
                if (getBankNameAndAccountType(mCustomerPlaidItemResponseModel)
                        .isValidString()
                )
                    binding?.txtBankName?.text =
                        getBankNameAndAccountType(mCustomerPlaidItemResponseModel)
                else
                    binding?.txtBankName?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * This replaces the imgActionBack listener set in initActionBar, because it runs later in
     * init. The arrow therefore dismisses the loading dialog before going back.
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        binding?.actionBarView?.imgActionBack?.setOnClickListener {
            dismissCustomLoadingDialog()
            onBackPress()
        }
    }

    /**
     * If the OFAC form is visible, an update is sent only when the form validates, and the name
     * checks are skipped. Otherwise the checks run in this order: a visible but blank name only
     * marks the field in error; a selected second account type sends an update; a visible name
     * that the view model reports as changed sends an update; anything else just goes back.
     */
    private fun initConfirmButtonView() {
        try {
            binding?.btnConfirm?.setOnClickListener {
                mViewModel?.let {
                    val nameOnAccount = binding?.edtNameOnAccount?.getTextFromBaseEditText()

                    if(binding?.ofacScreeningFormViewForPlaid?.visibility == View.VISIBLE){
                        if(binding?.ofacScreeningFormViewForPlaid?.validateComponent() == true){
                            callPaymentAccountUpdateAPI()
                        }
                    }
                    else{
                        if (binding?.edtNameOnAccount?.visibility == View.VISIBLE && !nameOnAccount.isValidString()) {
                            binding?.edtNameOnAccount?.setErrorState()
                        } else if (binding?.viewPetSegment?.isSecondOptionSelected() == true) {
                            callPaymentAccountUpdateAPI()
                        } else if (binding?.edtNameOnAccount?.visibility == View.VISIBLE
                            && it.returnTrueIfNameOnAccountUpdated(
                                nameOnAccount,
                                mCustomerPlaidItemResponseModel
                            ) == true
                        ) {
                            callPaymentAccountUpdateAPI()
                        } else
                            onBackPress()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * When there is no network, an alert is shown and no request is built.
     */
    private fun callPaymentAccountUpdateAPI() {
        try {
            requireContext().let {
                if (ConnectivityManager.isNetworkAvailable(it)) {
                    val requestModel = prepareEditPaymentMethodObject()
                    // The loading dialog is shown before observing. Both handled result types
                    // dismiss it, and a result of any other type leaves it showing.
                    showCustomLoadingDialog()
                    binding?.incErrorBanner?.hideBanner()
                    mViewModel?.updatePaymentMethod(
                        requestModel
                    )?.observe(this) {
                        // An error keeps the user on this screen with a banner. A returned payment
                        // method goes back through onBackPress.
                        when (it) {
                            is NetworkErrorModel -> {
                                dismissCustomLoadingDialog()
                                showErrorBanner(it)
                            }

                            is NewPaymentMethodRequestAndResponseModel -> {
                                dismissCustomLoadingDialog()
                                onBackPress()
                            }
                        }
                    }
                } else {
                    CommonUtilityHelper.displayAlert(
                        requireContext(), getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Everything comes from the first account only. An empty list makes get(0) throw, and the
     * catch then returns the model with just an empty BankInfo. The same happens when the account
     * model is null. toString on a null account type id or payment type id gives the text "null".
     */
    private fun prepareEditPaymentMethodObject(): NewPaymentMethodRequestAndResponseModel {
        val editBankAccountRequestModel = NewPaymentMethodRequestAndResponseModel()
        try {
            editBankAccountRequestModel.bankInfo = BankInfo()
            mCustomerPlaidItemResponseModel?.let {
                val id = it.accounts?.get(0)?.idString
                val routingNumber =
                    it.accounts?.get(0)?.bankInfo?.routingNumberString
                val accountNumber =
                    it.accounts?.get(0)?.bankInfo?.accountNumberMaskedString
                val accountTypeId =
                    it.accounts?.get(0)?.bankInfo?.accountTypeId.toString()
                val bankName =
                    it.accounts?.get(0)?.bankInfo?.bankName
                val paymentTypeId =
                    it.accounts?.get(0)?.paymentTypeId.toString()

                // Uses the typed name only while the name field is visible; otherwise it uses the
                // account's nickname.
                val nameOnAccount =
                    if (binding?.edtNameOnAccount?.visibility == View.VISIBLE)
                        binding?.edtNameOnAccount?.getTextFromBaseEditText().toString()
                    else it.accounts?.get(0)?.nickNameString.toString()

                editBankAccountRequestModel.id = id
                editBankAccountRequestModel.bankInfo?.nameOnAccount =
                    nameOnAccount
                editBankAccountRequestModel.bankInfo?.bankName = bankName
                // One value fills the account holder name, the nickname and bankInfo's nickname.
                editBankAccountRequestModel.nickname = nameOnAccount
                editBankAccountRequestModel.bankInfo?.routingNumber =
                    routingNumber
                editBankAccountRequestModel.bankInfo?.accountNumber =
                    accountNumber

                editBankAccountRequestModel.paymentTypeId = paymentTypeId

                editBankAccountRequestModel.bankInfo?.nickname = nameOnAccount
                // Choosing the second account type option always sends "1"; otherwise the
                // account's own type id is kept.
                editBankAccountRequestModel.bankInfo?.accountTypeId =
                    if (binding?.viewPetSegment?.isSecondOptionSelected() == true)
                        "1"
                    else
                        accountTypeId


                editBankAccountRequestModel.billTo = BillTo()

                // This must run after the earlier name fields are filled, because it overwrites
                // only the account holder name with the screening form's full name. Both nicknames
                // keep the account nickname, since initOfacForm hides the name field whenever this
                // form is shown.
                if(binding?.ofacScreeningFormViewForPlaid?.visibility == View.VISIBLE){

                    editBankAccountRequestModel.paymentMethodScreeningRequestModel = binding?.ofacScreeningFormViewForPlaid?.preparePaymentMethodScreeningRequestModel()
                    editBankAccountRequestModel.bankInfo?.nameOnAccount = editBankAccountRequestModel.paymentMethodScreeningRequestModel?.fullName
                }
            }
        } catch (_: Exception) {
        }

        return editBankAccountRequestModel
    }

    /**
     * Puts the loading fragment into flPlaidConfirmationScreen using this fragment's child
     * fragment manager. If the host is not a BaseActivity, the cast throws and the catch swallows
     * it.
     */
    private fun showCustomLoadingDialog() {
        try {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                strTitle = getString(R.string.syncingUpdates),
                containerId = binding?.flPlaidConfirmationScreen?.id,
                strTag = null,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {
        }
    }

    private fun dismissCustomLoadingDialog() {
        try {
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        } catch (_: Exception) {
        }
    }


    /**
     * Fills the name field when the view model finds a valid name. Otherwise it hides the field,
     * which changes both the confirm checks and where the request takes its name.
     */
    private fun initNameOnAccountView() {
        try {
            mViewModel?.let {
                if (it.returnTrueIfValidNameOnAccountAvailable(mCustomerPlaidItemResponseModel) == true)
                    binding?.edtNameOnAccount?.edtBase?.setText(
                        it.getNameOnAccountLabel(mCustomerPlaidItemResponseModel)
                    )
                else
                    binding?.edtNameOnAccount?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Clicks the first account type option at start, so isSecondOptionSelected is false until the
     * user changes it.
     */
    private fun initAccountTypeView() {
        try {
            mViewModel?.let {
                binding?.viewPetSegment?.firstOptionView?.performClick()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Screens reached from the payment type selection have no action bar at all. Otherwise the bar
     * gets its title and a back listener.
     */
    private fun initActionBar() {
        try {
            if (mIsNavigatedFromSelectPaymentType == true) {
                binding?.actionBarView?.visibility = View.GONE
            } else {
                if (binding != null && context != null) {
                    binding?.actionBarView?.let {
                        binding?.actionBarView?.let { it1 ->
                            setDataOnActionBarView(
                                it1,
                                getString(R.string.newPaymentMethod)
                            )
                        }
                        it.imgActionBack?.setOnClickListener {
                            onBackPress()
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * With no companion callback, nothing happens, not even the refund-account navigation. The
     * callback always receives a newly built request model. Only the refund-account flow also
     * calls navigateViewWithOutAnimation.
     */
    fun onBackPress() {
        try {
            mClickOnBackPress?.let {
                it.invoke(prepareEditPaymentMethodObject())
                if (mIsNavigatedFromRefundAccount == true) {
                    (activity as BaseActivity).navigateViewWithOutAnimation()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Shows a label with the view model's routing number, or hides the whole row when the value is
     * not valid.
     */
    private fun setRoutingNumber() {
        try {
            mViewModel?.let {
                val routingNumber =
                    it.getRoutingNumber(
                        mCustomerPlaidItemResponseModel
                    )
                if (routingNumber.isValidString()) {
                    binding?.rountingInformation?.tvPrefix?.text =
                        context?.getString(R.string.routingNumber)
                    binding?.rountingInformation?.tvSuffix?.text = routingNumber
                } else {
                    binding?.rountingInformation?.root?.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same pattern as the routing row, using the account number.
     */
    private fun setAccountNumber() {
        try {
            mViewModel?.let {
                val accountNumber =
                    it.getAccountNumber(
                        mCustomerPlaidItemResponseModel
                    )
                if (accountNumber.isValidString()) {
                    binding?.accountInformation?.tvPrefix?.text =
                        context?.getString(R.string.accountNumber)
                    binding?.accountInformation?.tvSuffix?.text = accountNumber
                } else {
                    binding?.accountInformation?.root?.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The shared callback is cleared only when the activity is not changing configuration and the
     * callback is still the one this instance captured. A fragment created later by newInstance
     * therefore keeps its own callback.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            mCustomerPlaidItemResponseModel = null
            if (activity?.isChangingConfigurations != true && mClickOnBackPress === mOwnClickOnBackPress)
                mClickOnBackPress = null
        } catch (_: Exception) {
        }
    }

    /**
     * Closing the loading dialog always leads back through onBackPress.
     */
    override fun onDismissLoadingDialog(
        strTag: String,
        currentFragmentSupportFragmentManagerBeginTransaction: FragmentTransaction?
    ) {
        try {
            onBackPress()
        } catch (_: Exception) {
        }
    }

    override fun onClick(obj: Any?, strTag: String?) {

    }

    /**
     * Takes the first non-blank message in this order: strErrorMessageOtherThanApiError, then
     * strFieldMessage, then strMessage. If only strMessage has text, that text is shown; if all
     * three are blank, no banner appears. Only phones scroll to the top so the banner can be seen.
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        errorModel?.let {
            try {
                var message = ""
                when {
                    it.strErrorMessageOtherThanApiError.isNotBlank() -> message =
                        it.strErrorMessageOtherThanApiError
                    it.strFieldMessage.isNotBlank() -> message = it.strFieldMessage
                    it.strMessage.isNotBlank() -> message = it.strMessage
                }
                if (message.isBlank()) return
                binding?.incErrorBanner?.showBanner(message)

                if (CommonUtilityHelper.isDevicePhone()) {
                    binding?.nsvPlaidConfirmation?.fullScroll(View.FOCUS_UP)
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun initOfacForm() {
        try {

            // When the helper reports the form is needed, the name field is hidden and the form is
            // shown. The form is initialized only if both the container and the view model exist.
            if(OFACHelper.showOFACForm("4")){
                if(binding?.edtNameOnAccount?.visibility == View.VISIBLE)
                    binding?.edtNameOnAccount?.visibility = View.GONE

                binding?.ofacScreeningFormViewForPlaid?.visibility = View.VISIBLE
                binding?.flPlaidConfirmationScreen?.let {
                    mViewModel?.let { auth ->
                        binding?.ofacScreeningFormViewForPlaid?.initOFACView(requireActivity(),it,auth)
                    }
                }
            }
            else{
                binding?.ofacScreeningFormViewForPlaid?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onSaveClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {

    }

    override fun onItemClick(obj: Any?) {

    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    /**
     * Only the one-tap flow shows the cancel button and hides the bottom navigation. The callback
     * is read when the button is clicked, so it may be set after init; if it was never set, the
     * click does nothing.
     */
    private fun showCancelButtonViewForOneTapPay() {
        if(isNavigatedFromOneTapPaymentFlow){
            this.hideBottomNavigation()
            binding?.btnCancel?.visibility = View.VISIBLE
            binding?.btnCancel?.setOnClickListener {
                onBackPressCallBack?.invoke()
            }
        }
    }

    /**
     * Stores the action run by the one-tap cancel button.
     */
    fun setOnBackPressCallback(callback : ()-> Unit){
        onBackPressCallBack = callback
    }

}
