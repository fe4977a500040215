package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BackButtonWithText
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.ErrorBannerView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentTypeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.AddNewSepaPaymentMethodFragment
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppReturnEvent
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidInactiveAccountResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.SelectPaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.pnm.PnmOrderGetDetailsResponse
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.AcceptedCardTypesAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.SelectPaymentTypesAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.SelectPaymentTypeViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicRequestMode
import com.zaldevex.residentportal.modules.payments.view.PlaidConfirmationScreen
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodsCreateSetupIntentResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.util.UUID

/**
 * Lists the payment types the property accepts for the amount (payments/getAvailablePaymentTypes)
 * with the accepted card brands; each row starts its job: the card, bank account (manual or linked
 * through Plaid, or an inactive linked account), PAD or SEPA forms, a Stripe card or bank account
 * through the payment sheet, or Cash App Pay through the PayNearMe widget. The caller's listener
 * hears of the added method, then the screen closes.
 */
open class SelectPaymentTypeFragment : BaseFragment(), OnSuccessFailureListener, PlaidHelper.LinkCallback, PayNearMeWebViewCallback {
    protected var mIsNavigatedFrom = AppConstants.IS_NAVIGATED_FROM.MAKE_PAYMENT.value
    protected var mStrPaymentAmount = "1.00"
    protected var mOnSuccessFailureListener: OnSuccessFailureListener? = null
    protected var mShouldResetFragmentInCaseOfError = false
    protected var mIsNavigatedFromAmenityPayment = false
    protected var mIsNavigatedFromProposedSplitPayment = false
    protected var mIsNavigatedFromOneTapPaymentFlow = false
    private var mRootView: View? = null
    private var mViewModel: SelectPaymentTypeViewModel? = null

    /** The Stripe sheet and the setup intent it completes, for the Stripe rows (20 and 22). */
    private var mPaymentSheet: PaymentSheet? = null
    private var mSetupIntent: PaymentMethodsCreateSetupIntentResponseModel? = null
    private var mStripePaymentTypeId = STRIPE_CARD_PAYMENT_TYPE_ID

    /** Plaid state read by AchRedirectWorkflowHandler: the helper and link token for Plaid linking. */
    var mPlaidHelper: PlaidHelper? = null
    var mLinkToken: String? = null

    /** Where and which add payment method form the manual ACH workflow opens (set on each pick). */
    var mContainerIdForAddNewPaymentMethodFragment: Int? = null
    var mPaymentMethodType: Int = AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value

    companion object {
        const val STRIPE_CARD_PAYMENT_TYPE_ID = 20
        const val STRIPE_ACH_PAYMENT_TYPE_ID = 22
        const val SEPA_PAYMENT_TYPE_ID = 13
        const val PAD_PAYMENT_TYPE_ID = 14
        const val CASH_APP_PAYMENT_TYPE_ID = 26
        /** Where Cash App sends the resident back to the app; CashAppReturnUrlHandler checks the state against the one saved. */
        const val CASH_APP_RETURN_URL = "residentportal://paynearme/cashapp/return"

        fun getInstance(
            isNavigatedFrom: Int,
            strPaymentAmount: String = "1.00",
            onSuccessFailureListener: OnSuccessFailureListener? = null,
            shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean = false,
            isNavigatedFromAmenityPayment: Boolean = false,
            isNavigatedFromProposedSplitPaymentFragment: Boolean = false,
            isNavigatedFromOneTapPaymentFlow: Boolean = false
        ) = SelectPaymentTypeFragment().apply {
            setArguments(isNavigatedFrom, strPaymentAmount, onSuccessFailureListener, shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
                isNavigatedFromAmenityPayment, isNavigatedFromProposedSplitPaymentFragment, isNavigatedFromOneTapPaymentFlow)
        }
    }

    protected fun setArguments(
        isNavigatedFrom: Int, strPaymentAmount: String, listener: OnSuccessFailureListener?, shouldReset: Boolean,
        isAmenity: Boolean, isProposedSplit: Boolean, isOneTap: Boolean
    ) {
        mIsNavigatedFrom = isNavigatedFrom
        mStrPaymentAmount = strPaymentAmount
        mOnSuccessFailureListener = listener
        mShouldResetFragmentInCaseOfError = shouldReset
        mIsNavigatedFromAmenityPayment = isAmenity
        mIsNavigatedFromProposedSplitPayment = isProposedSplit
        mIsNavigatedFromOneTapPaymentFlow = isOneTap
    }

    protected open fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentSelectPaymentTypeBinding.inflate(inflater, container, false).root

    /** The add payment method form for the given AppConstants.PAYMENT_METHOD_TYPE value. */
    protected open fun getAddPaymentMethodFragment(paymentMethodType: Int): Fragment =
        AddEditPaymentMethodFragment.newInstance(
            this, mShouldResetFragmentInCaseOfError, mIsNavigatedFrom != AppConstants.IS_NAVIGATED_FROM.WALLET.value, isNavigatedFromAutoPayment(),
            mStrPaymentAmount, paymentMethodType,
            isCameFromOneTapPaymentFragment = mIsNavigatedFromOneTapPaymentFlow,
            isNavigatedFromAmenityPaymentFragment = mIsNavigatedFromAmenityPayment
        )

    /** The SEPA mandate form (row 13). */
    protected open fun getAddSepaPaymentMethodFragment(): Fragment =
        AddNewSepaPaymentMethodFragment.newInstance(mIsNavigatedFrom == AppConstants.IS_NAVIGATED_FROM.WALLET.value, null, this, mIsNavigatedFromOneTapPaymentFlow)

    /** The linked bank account's details to confirm after Plaid linking; confirming goes back to the wallet. */
    protected open fun getPlaidConfirmationFragment(customerPlaidItem: CustomerPlaidItemResponseModel): Fragment =
        PlaidConfirmationScreen.newInstance(true, customerPlaidItem, false, mIsNavigatedFromOneTapPaymentFlow, PlaidConfirmNavigator(this)).also {
            it.setOnBackPressCallback(SaveCustomerPlaidItemBackAction(this))
        }

    /** What the Plaid security dialog's choice starts: Link with the link token, or the manual bank account form. */
    protected open fun getAchRedirectWorkflowHandler(): (AppConstants.ACH_REDIRECT_WORKFLOW) -> Unit = { workflow ->
        when (workflow) {
            AppConstants.ACH_REDIRECT_WORKFLOW.PLAID -> mPlaidHelper?.launchWithAuth(mLinkToken)
            AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH -> mContainerIdForAddNewPaymentMethodFragment?.let { navigateToCard(it, mPaymentMethodType) }
        }
    }

    private fun isNavigatedFromAutoPayment() = mIsNavigatedFrom == AppConstants.IS_NAVIGATED_FROM.AUTO_PAYMENT.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mRootView = inflateRootView(inflater, container)
            mViewModel = ViewModelProviders.of(this).get(SelectPaymentTypeViewModel::class.java)
            mPaymentSheet = PaymentSheet(this) { onPaymentSheetResult(it) }
            createPlaidInstance()
            init()
        }
        return mRootView
    }

    private fun <T : View> find(id: Int): T? = mRootView?.findViewById(id)

    private fun init() {
        find<ActionBarView>(R.id.abSelectPaymentType)?.let { actionBar ->
            setDataOnActionBarView(actionBar, getString(R.string.selectPaymentType))
            actionBar.imgActionBack?.setOnClickListener { onBackPress() }
        }
        find<BackButtonWithText>(R.id.backButtonSelectPaymentType)?.backButtonView?.setOnClickListener { onBackPress() }
        find<BaseButtonView>(R.id.btnCancelAddPaymentMethod)?.setOnClickListener { onBackPress() }
        find<RecyclerView>(R.id.rvAcceptedCardTypes)?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        find<RecyclerView>(R.id.rvSelectPaymentTypes)?.layoutManager = LinearLayoutManager(context)
        mViewModel?.callGetAvailablePaymentTypesApi(mStrPaymentAmount, isNavigatedFromAutoPayment())?.observe(this) { response ->
            when (response) {
                is AvailablePaymentTypesModel -> showPaymentTypes(response)
                is NetworkErrorModel -> find<ErrorBannerView>(R.id.incErroBannerSelectPaymentTypes)?.showBanner(getErrorMessage(response, false))
            }
        }
    }

    /**
     * One card row for the card types 5 to 8, the bank account (type 4, or PAD, 14, at a Canadian
     * property), SEPA (13), the Stripe card and bank account (20, 22) and Cash App Pay (26, with its
     * flag), each with its fee, as the property's available types list them.
     */
    private fun showPaymentTypes(model: AvailablePaymentTypesModel) {
        val available = model.available.orEmpty()
        val list = arrayListOf<SelectPaymentTypesModel>()
        mViewModel?.getFirstAvailableCardPaymentTypeRecord(model)?.let {
            list.add(SelectPaymentTypesModel(mViewModel?.getConvenienceFee(it.fee?.toString()), getString(R.string.creditCard), it.id.toInt(), true))
        }
        if (mViewModel?.returnTrueIfCountryCodeIsCanada(CommonUtilityHelper.getPropertyCountry()) == true) {
            when (val pad = mViewModel?.getPadPaymentTypeRecord(model)) {
                is AvailableModel -> list.add(SelectPaymentTypesModel(mViewModel?.getPadConvenienceFee(pad), getString(R.string.preAuthorizedDebit), PAD_PAYMENT_TYPE_ID))
                is UnavailableModel -> list.add(SelectPaymentTypesModel("", getString(R.string.preAuthorizedDebit), PAD_PAYMENT_TYPE_ID,
                    cShouldShowDisableReason = true, cUnAvailableReason = pad.reason?.toString()))
            }
        } else available.firstOrNull { it?.id == "4" }?.let {
            list.add(SelectPaymentTypesModel(mViewModel?.getConvenienceFee(it.fee?.toString()), getString(R.string.bankAccountACH), 4))
        }
        available.firstOrNull { it?.id == SEPA_PAYMENT_TYPE_ID.toString() }?.let {
            list.add(SelectPaymentTypesModel("", getString(R.string.SEPADirectDebit), SEPA_PAYMENT_TYPE_ID))
        }
        if (FeatureFlagHelper.isStoredStripePaymentMethodEnabled()) {
            available.filter { it?.id == STRIPE_CARD_PAYMENT_TYPE_ID.toString() || it?.id == STRIPE_ACH_PAYMENT_TYPE_ID.toString() }.forEach {
                list.add(SelectPaymentTypesModel(mViewModel?.getConvenienceFee(it.fee?.toString()), it.name.toString(), it.id.toInt()))
            }
        }
        if (FeatureFlagHelper.isCashAppPayEnabled()) {
            available.firstOrNull { it?.id == CASH_APP_PAYMENT_TYPE_ID.toString() }?.let {
                list.add(SelectPaymentTypesModel(mViewModel?.getConvenienceFee(it.fee?.toString()), getString(R.string.lblCashAppPay), CASH_APP_PAYMENT_TYPE_ID, feesLabel = it.feeLabel))
            }
        }
        find<RecyclerView>(R.id.rvAcceptedCardTypes)?.adapter = AcceptedCardTypesAdapter(requireContext(), mViewModel?.getCardPaymentDetails(model.available).orEmpty())
        find<RecyclerView>(R.id.rvSelectPaymentTypes)?.adapter = SelectPaymentTypesAdapter(requireContext(), list, false, mViewModel, true) { name ->
            list.firstOrNull { it.cCardName == name }?.let { onPaymentTypeSelected(it.cPaymentTypeId) }
        }
    }

    private fun onPaymentTypeSelected(paymentTypeId: Int) {
        hideErrorBanner()
        when (paymentTypeId) {
            4 -> {
                mContainerIdForAddNewPaymentMethodFragment = id
                mPaymentMethodType = AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value
                if (mViewModel?.isPaymentSettingsObjectAvailable() == true) startAchWorkflow()
                else mViewModel?.callPaymentSettingsApiAndSaveModelInLiveDataHolder()?.observe(this) { startAchWorkflow() }
            }
            PAD_PAYMENT_TYPE_ID -> navigateToCard(id, AppConstants.PAYMENT_METHOD_TYPE.PAD.value)
            SEPA_PAYMENT_TYPE_ID -> (activity as? BaseActivity)?.replaceFragment(id, getAddSepaPaymentMethodFragment(), true)
            STRIPE_CARD_PAYMENT_TYPE_ID, STRIPE_ACH_PAYMENT_TYPE_ID -> callPaymentMethodsCreateSetupIntentApi(paymentTypeId)
            CASH_APP_PAYMENT_TYPE_ID -> {
                if (mViewModel?.isPaymentSettingsObjectAvailable() == true) requestPnmOrderGetDetails()
                else mViewModel?.callPaymentSettingsApiAndSaveModelInLiveDataHolder()?.observe(this) { requestPnmOrderGetDetails() }
            }
            else -> navigateToCard(id, AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value)
        }
    }

    // Bank account linked through Plaid

    /** Plaid links the bank account where the property verifies accounts through it (US); else the bank account form opens. */
    private fun startAchWorkflow() {
        if (mViewModel?.isPlaidAllowed(CommonUtilityHelper.getPropertyCountry(), LiveDataHolder.getInstance().paymentSettings, mPaymentMethodType) == true) {
            callPlaidInactiveAccountsApi()
        } else {
            navigateToCard(id, mPaymentMethodType)
        }
    }

    /** Accounts linked earlier and not yet in the wallet are offered first; else a new link starts. */
    private fun callPlaidInactiveAccountsApi() {
        showLoader()
        mViewModel?.callPlaidCInactiveAccountsApi()?.observe(this) { response ->
            dismissLoader()
            val accounts = (response as? PlaidInactiveAccountResponseModel)?.plaidInactiveAccounts
            if (accounts.isNullOrEmpty()) {
                callLinkTokenApi()
            } else {
                val isNavigatedFromWallet = mIsNavigatedFrom == AppConstants.IS_NAVIGATED_FROM.WALLET.value
                (activity as? BaseActivity)?.replaceFragment(id, PlaidInactiveAccountSelectionFragment.newInstance(
                    !isNavigatedFromWallet, isNavigatedFromWallet, isNavigatedFromAutoPayment(), mIsNavigatedFromAmenityPayment,
                    mIsNavigatedFromProposedSplitPayment, accounts, mStrPaymentAmount, this
                ), true)
            }
        }
    }

    /** The link token for Link, then the security dialog whose choice the workflow handler starts; without a token the form opens. */
    private fun callLinkTokenApi() {
        showLoader()
        mViewModel?.callLinkTokenAPI()?.observe(this) { response ->
            dismissLoader()
            if (response is LinkTokenResponseModel) {
                mLinkToken = response.linkTokenString
                PlaidSecurityInstructionDialog.getInstance(true, getAchRedirectWorkflowHandler()).showPlaidInstructionDialog(activity?.supportFragmentManager)
            } else if (response is NetworkErrorModel) {
                navigateToCard(id, mPaymentMethodType)
            }
        }
    }

    private fun createPlaidInstance() {
        val profile = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(profile?.emailAddress, profile?.userLegalName, profile?.userPhoneNumber)
            .build()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPlaidHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /** The linked item is saved; its account is confirmed on the next screen, unless it waits for micro-deposits. */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        val customerPlaidItem = mViewModel?.parsePlaidItemData(linkSuccess) ?: return
        showLoader()
        mViewModel?.saveCustomerPlaidItem(customerPlaidItem)?.observe(this) { response ->
            dismissLoader()
            when (response) {
                is CustomerPlaidItemResponseModel -> {
                    if (mViewModel?.returnTrueIfAutomaticMicrodepositAdded(customerPlaidItem) == true || mViewModel?.returnTrueIfSameDayMicrodepositAdded(customerPlaidItem) == true) {
                        onSuccess(null)
                    } else {
                        (activity as? BaseActivity)?.replaceFragment(id, getPlaidConfirmationFragment(response), true)
                    }
                }
                is NetworkErrorModel -> {
                    showErrorBanner(getErrorMessage(response, false))
                    mViewModel?.callPlaidNewRelicRecordErrorApi(NewRelicRequestMode().apply { error_message = getErrorMessage(response, false).orEmpty() })
                }
            }
        }
    }

    /** An exit with an error that asks for it offers the bank account form instead (PlaidInstructionDialog finds this screen). */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        val plaidErrorModel = linkExit?.let { PlaidErrorHelper(requireContext()).returnCustomPlaidErrorModelIfErrorCodeMatched(it) } ?: return
        if (plaidErrorModel.mShouldShowDialog == true) {
            PlaidInstructionDialog.getInstance(
                mContainerIdForAddNewPaymentMethodFragment, mPaymentMethodType,
                mViewModel?.getErrorMessage(plaidErrorModel.mMessageToDisplay, getString(R.string.manualEntryPopUpError1)),
                AppConstants.NAVIGATED_PLAID_INSTRUCTION.SELECT_PAYMENT_TYPE
            ).showPlaidInstructionDialog(activity?.supportFragmentManager)
        }
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    override fun onLinkEvent(it: LinkEvent, strTag: String?) {
    }

    // Stripe card and bank account

    /** A setup intent for the Stripe type, which the payment sheet completes. */
    private fun callPaymentMethodsCreateSetupIntentApi(paymentTypeId: Int) {
        mStripePaymentTypeId = paymentTypeId
        showLoader()
        mViewModel?.callPaymentMethodsCreateSetupIntentApi(paymentTypeId)?.observe(this) { response ->
            dismissLoader()
            when (response) {
                is PaymentMethodsCreateSetupIntentResponseModel -> presentPaymentSheet(response)
                is NetworkErrorModel -> showErrorBanner(getErrorMessage(response, false))
            }
        }
    }

    private fun presentPaymentSheet(setupIntent: PaymentMethodsCreateSetupIntentResponseModel) {
        mSetupIntent = setupIntent
        (activity?.application as? ApplicationClass)?.initStripeSDK(setupIntent.accountKeyString, setupIntent.isTestClient)
        mPaymentSheet?.presentWithSetupIntent(
            setupIntent.clientSecretString,
            PaymentSheet.Configuration(
                merchantDisplayName = getString(R.string.app_name),
                customer = PaymentSheet.CustomerConfiguration(setupIntent.customerKeyString, setupIntent.ephemeralKeyString),
                defaultBillingDetails = PaymentSheet.BillingDetails(address = PaymentSheet.Address(country = PreferenceHelper.countryCode)),
                allowsDelayedPaymentMethods = true
            )
        )
    }

    /** A completed sheet saves the method set up; a cancel leaves the list as it is. */
    private fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> mSetupIntent?.let { setupIntent ->
                showLoader()
                mViewModel?.addPaymentMethod(setupIntent, mStripePaymentTypeId.toString())?.observe(this) { onAddPaymentMethodResponse(it) }
            }
            is PaymentSheetResult.Failed -> showErrorBanner(result.error.localizedMessage ?: getString(R.string.lblStripeEncounteredAnError))
            is PaymentSheetResult.Canceled -> {
            }
        }
    }

    // Cash App Pay through PayNearMe

    /** An order at PayNearMe for the resident, whose widget takes Cash App Pay in the dialog. */
    private fun requestPnmOrderGetDetails() {
        val state = UUID.randomUUID().toString()
        PreferenceHelper.saveCashAppReturnState(state)
        showLoader()
        mViewModel?.requestPnmOrderGetDetails("$CASH_APP_RETURN_URL?state=$state")?.observe(this) { response ->
            dismissLoader()
            val order = (response as? PnmOrderGetDetailsResponse)?.data
            if (order != null) {
                mViewModel?.savePnmOrderDetails(order)
                PreferenceHelper.savePnmOrderIdentifier(order.orderIdentifier.orEmpty())
                mViewModel?.markCashAppAuthorizationStarted()
                PayNearMeWebViewFragment.newInstance(order, LiveDataHolder.getInstance().paymentSettings?.getPNMScriptURlValue().orEmpty())
                    .also { it.callback = this }.showPayNearMeDialog(activity?.supportFragmentManager)
            } else {
                showErrorBanner((response as? NetworkErrorModel)?.let { getErrorMessage(it, false) } ?: getString(R.string.unableToConnectToServer))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the Cash App app through the order's return link (checked by CashAppReturnUrlHandler): the order is added.
        if (CashAppReturnEvent.consumeReturnEvent() && mViewModel?.isCashAppAuthorizationPending() == true) addCashAppPay()
    }

    override fun onPayNearMeComplete(fragment: PayNearMeWebViewFragment, paymentMethod: Map<String, String>?, order: Map<String, String>?) = addCashAppPay()

    private fun addCashAppPay() {
        val request = mViewModel?.buildCashAppPayRequest() ?: return
        showLoader()
        mViewModel?.addCashAppPay(request)?.observe(this) { response ->
            if (response is NewPaymentMethodRequestAndResponseModel) mViewModel?.clearCashAppData()
            onAddPaymentMethodResponse(response)
        }
    }

    override fun onPayNearMeExit(fragment: PayNearMeWebViewFragment) {
        mViewModel?.clearCashAppData()
    }

    private fun onAddPaymentMethodResponse(response: Any?) {
        dismissLoader()
        when (response) {
            is NewPaymentMethodRequestAndResponseModel -> onSuccess(response)
            is NetworkErrorModel -> showErrorBanner(getErrorMessage(response, false))
        }
    }

    private fun showLoader() {
        (activity as? BaseActivity)?.showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.loadingProgressDialog), R.id.flSelectPaymentTypes,
            fragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun dismissLoader() {
        (activity as? BaseActivity)?.dismissLoadingFragment()
    }

    private fun showErrorBanner(message: String?) {
        find<ErrorBannerView>(R.id.incErroBannerSelectPaymentTypes)?.showBanner(message)
    }

    private fun hideErrorBanner() {
        find<ErrorBannerView>(R.id.incErroBannerSelectPaymentTypes)?.hideBanner()
    }

    fun navigateToCard(containerId: Int, paymentMethodType: Int) {
        mContainerIdForAddNewPaymentMethodFragment = containerId
        mPaymentMethodType = paymentMethodType
        (activity as? BaseActivity)?.replaceFragment(containerId, getAddPaymentMethodFragment(paymentMethodType), true)
    }

    /** From the Plaid confirmation: it closes, then this screen, back to where the resident came from. */
    fun navigateToWallet(model: NewPaymentMethodRequestAndResponseModel?) {
        onBackPress()
        onSuccess(model)
    }

    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    /** A method was added: the wallet lists its methods afresh when it shows again, and the caller hears of it. */
    override fun onSuccess(any: Any?) {
        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
        WalletDashboardFragment.shouldRefreshPaymentMethod = true
        mOnSuccessFailureListener?.onSuccess(any)
        onBackPress()
    }

    override fun onSuccess(any: Any?, any1: Any?, strTag: String) {
        mOnSuccessFailureListener?.onSuccess(any, any1, strTag)
    }

    override fun onValidationError(any: Any?) {
        mOnSuccessFailureListener?.onValidationError(any)
    }

    override fun onCancel(any: Any?) {
        mOnSuccessFailureListener?.onCancel(any)
    }

    override fun onError(any: Any?) {
        mOnSuccessFailureListener?.onError(any)
    }

    override fun onFailure(any: Any?) {
        mOnSuccessFailureListener?.onFailure(any)
    }

    override fun sendData(any: Any?) {
        mOnSuccessFailureListener?.sendData(any)
    }
}
