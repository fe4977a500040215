/*
 * Lets a resident pay one unpaid invoice through the Stripe PaymentSheet. The chosen Ledger is
 * kept in mSelectedInvoice and feeds the header total, the checkout request and the pending
 * screen. Control runs in this order: the Next button, then the secure-payment dialog, then the
 * server checkout call, then initStripeWorkflow opening the sheet, then onPaymentSheetResult
 * routing to a failed or pending screen. The server response also sets mArPaymentId before the
 * sheet opens, and that id is later passed to the pending screen.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentStripeInvoiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.makepayment.model.StripeCheckoutRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.StripeCheckoutResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentStripeInvoiceViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

class MakePaymentStripeInvoiceFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates and runs init only while this is null, so
     * returning from the back stack reuses the same view, listeners and entered data.
     */
    var binding: FragmentMakePaymentStripeInvoiceBinding? = null
    private var mViewModel: MakePaymentStripeInvoiceViewModel? = null

    private var mPaymentSheet: PaymentSheet?=null
    private var customerConfig: PaymentSheet.CustomerConfiguration?=null
    var mSelectedInvoice:Ledger?=null

    /**
     * Set from the checkout response in initStripeWorkflow; it is still empty if no checkout
     * response has arrived.
     */
    private var mArPaymentId:String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(binding == null) {
            binding = FragmentMakePaymentStripeInvoiceBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(MakePaymentStripeInvoiceViewModel::class.java)
            init()
        }
        return binding?.root
    }

    private fun init(){
        initActionBar()
        initTotalAmountView()
        initInvoiceAndPaymentAmountView()
        initNextButton()
        // The PaymentSheet is built once during view creation rather than when checkout data
        // arrives, because the Stripe constructor registers an activity-result callback, which
        // Android allows only before the fragment is started.
        mPaymentSheet=PaymentSheet(this@MakePaymentStripeInvoiceFragment){paymentSheetResult:PaymentSheetResult->
            onPaymentSheetResult(paymentSheetResult)
        }
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }


    private fun initInvoiceAndPaymentAmountView() {
        binding?.tfSelectInvoice?.setOnClickListener {
            enableOrDisableSelectInvoicePaymentView(false)
            val fragment = SelectUnpaidInvoiceFragment.getInstance {selectedInvoice->
                if(selectedInvoice != null){
                    // Clears the error state that the Next button sets when no invoice was chosen.
                    binding?.tfSelectInvoice?.setNormalState(getString(R.string.lblInvoicePaymentAmount))
                    mSelectedInvoice=selectedInvoice
                    binding?.tfSelectInvoice?.setData(selectedInvoice.getInvoiceAndAmountLabel(requireContext()))
                    // The header total changes only when the invoice has an unpaid amount;
                    // otherwise the previous total stays on screen.
                    selectedInvoice.unpaidAmount?.let {
                        setTotalPaymentAmountOnHeader(it)
                    }
                }
                enableOrDisableSelectInvoicePaymentView(true)
            }

            (activity as BaseActivity).replaceFragment(R.id.flMakePaymentStripeInvoice,
                fragment = fragment, addToBackStack = true)
        }
    }

    /**
     * The header shows "0.00" when the view model is missing or its formatter yields null, and the
     * progress bar is hidden in either case.
     */
    fun setTotalPaymentAmountOnHeader(amount: String = "0.00") {
        val formattedAmount = mViewModel?.getFormattedAmount(amount)
        binding?.estimatedChargesMakePaymentStripe?.setEstimatedAmount(formattedAmount?: "0.00")
        binding?.estimatedChargesMakePaymentStripe?.hideProgressBar()
    }

    private fun initNextButton(){
        binding?.btnNextMakePaymentStripe?.setOnClickListener {
            // Without a selected invoice, the field is marked as an error and the payment flow
            // does not start.
            if(mSelectedInvoice != null) {
                showSecurePaymentDialog()
            }else{
                binding?.tfSelectInvoice?.setErrorState()
            }
        }
    }

    private fun initTotalAmountView() {
        binding?.estimatedChargesMakePaymentStripe?.setAmountLabel(getString(R.string.totalPayment))
        setTotalPaymentAmountOnHeader("0.00")
    }

    private fun initActionBar() {
        binding?.abMakePaymentStripe?.let {
            setDataOnActionBarView(it, getString(R.string.makeAPayment))
        }
        binding?.abMakePaymentStripe?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun showSecurePaymentDialog(){
        val fragment = SecurePaymentFullDialogFragment.newInstance {
            // The server checkout request is made only from the dialog's confirm callback.
            getStripeCheckoutDataFromServer()
        }
        (activity as DashBoardActivity).redirectToParticularFragment(fragment,null)
    }

    private fun getStripeCheckoutDataFromServer(){
        // Without a context or a network connection this returns silently, with no loader and no
        // banner.
        if(context == null) return
        if(ConnectivityManager.isNetworkAvailable(context)){
            showLoadingView(getString(R.string.lblStripeCheckoutLoadingMessage))
            hideErrorBanner()
            // Whatever the LiveData emits is dispatched by type. A StripeCheckoutResponseModel
            // opens Stripe, a NetworkErrorModel shows its own message, and anything else shows the
            // generic connection error. The loader is hidden first in every case.
            mViewModel?.getStripeCheckoutDataFromServer(stripeCheckoutRequestModel = prepareStripeModel())?.observe(this){
                hideLoadingView()
                if(it is StripeCheckoutResponseModel)
                    initStripeWorkflow(it)
                else if(it is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(it))
                }else{
                    showErrorBanner(getString(R.string.unableToConnectToServer))
                }
            }
        }
    }

    private fun prepareStripeModel(): StripeCheckoutRequestModel {
        val requestModel = StripeCheckoutRequestModel().apply {
            invoiceId = mSelectedInvoice?.id.toString()
            // The request always asks for the invoice's full unpaid amount. This screen has no
            // partial-payment input.
            paymentAmount=mSelectedInvoice?.unpaidAmount
            // The memo is whatever is in the note field, read at the moment the dialog is
            // confirmed.
            paymentMemo=binding?.edtAddNoteMakePaymentStripe?.edtBase?.text.toString()
        }
        return requestModel
    }

    private fun initStripeWorkflow(stripeCheckoutResponseModel: StripeCheckoutResponseModel?){
        if(stripeCheckoutResponseModel == null) return
        // The payment id is stored before the key checks below. A response that later bails out
        // still leaves its id in place.
        mArPaymentId = stripeCheckoutResponseModel.arPaymentId
        val applicationClass = (activity as DashBoardActivity).application as ApplicationClass
        // The Stripe SDK is initialised with the account key and test flag from this response
        // before the sheet is presented, so each checkout uses the server-chosen account.
        applicationClass.initStripeSDK(stripeCheckoutResponseModel.accountKey,stripeCheckoutResponseModel.isTestClient)
        if(stripeCheckoutResponseModel.customerKey == null || stripeCheckoutResponseModel.ephemeralKey == null || isStringNullOrEmpty(stripeCheckoutResponseModel.customerKey) || isStringNullOrEmpty(stripeCheckoutResponseModel.ephemeralKey)) return
        customerConfig = PaymentSheet.CustomerConfiguration(stripeCheckoutResponseModel.customerKey, stripeCheckoutResponseModel.ephemeralKey)
        val paymentIntentClientSecret = stripeCheckoutResponseModel.paymentIntent ?: return
        try {
            // The billing country defaults to the stored preference. allowsDelayedPaymentMethods
            // lets the sheet offer methods that settle later, which matches the Completed branch
            // leading to a pending screen rather than a success screen.
            mPaymentSheet?.presentWithPaymentIntent(
                paymentIntentClientSecret,
                PaymentSheet.Configuration(
                    merchantDisplayName = getString(R.string.app_name),
                    customer = customerConfig,
                    defaultBillingDetails = PaymentSheet.BillingDetails(
                        address = PaymentSheet.Address(country = PreferenceHelper.countryCode)),
                    allowsDelayedPaymentMethods = true))
        }catch (e:Exception){
            printLoge(this, "Exception during launching Stripe old flow : $e")
            showErrorBanner(getString(R.string.unableToConnectToServer))
        }
    }

    /**
     * Canceled only logs, so the user stays on this screen with the invoice and note intact.
     * Failed opens the error screen with the error's localized message, which may be null.
     * Completed opens the pending screen.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when(paymentSheetResult){
            is PaymentSheetResult.Canceled -> {
                println("Canceled")
            }
            is PaymentSheetResult.Failed -> {
                println("Error Id:-------- ${paymentSheetResult.error}")
                println("Error:-------- ${paymentSheetResult.error.localizedMessage?.toString()}")
                navigateToErrorScreen(paymentSheetResult.error.localizedMessage?.toString())
            }
            is PaymentSheetResult.Completed -> {
                navigateToPendingScreen()
                println("Completed")
            }
        }
    }

    /**
     * Clickability and both focus flags are switched together, so the field can be neither tapped
     * nor focused while disabled.
     */
    fun enableOrDisableSelectInvoicePaymentView(enable: Boolean) {
        binding?.tfSelectInvoice?.isClickable = enable
        binding?.tfSelectInvoice?.isFocusable = enable
        binding?.tfSelectInvoice?.isFocusableInTouchMode = enable
    }

    /**
     * The loader is placed in this screen's own container using child-fragment transactions. A
     * null message shows nothing, and any exception thrown while showing the loader is swallowed.
     */
    private fun showLoadingView(strLoadingMessage: String?) {
        try {
            if (activity == null) return
            strLoadingMessage?.let {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    strTitle = strLoadingMessage,
                    containerId = R.id.flMakePaymentStripeInvoice,
                    fragmentTransaction = childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Exceptions are swallowed here too, so a loader that was never shown does not crash the
     * result handling.
     */
    private fun hideLoadingView() {
        try {
            if (activity == null) return
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (e: Exception) {
        }
    }

    fun showErrorBanner(strError: String?) {
        binding?.errorBannerMakePaymentStripe?.showBanner(strError)
    }

    fun hideErrorBanner(){
        binding?.errorBannerMakePaymentStripe?.hideBanner()
    }

    /**
     * The result screens replace the whole dashboard container, not this screen's inner container,
     * and are added to the back stack.
     */
    private fun navigateToErrorScreen(errorMessage:String?){
        val fragment = PaymentConfirmationPendingAndFailedInvoiceFragment.getInstance(viewType = AppConstants.FAILED, data = errorMessage)
        (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard,
            fragment = fragment, addToBackStack = true)
    }

    fun navigateToPendingScreen(){
        // The pending screen receives the server payment id and the invoice's unpaid amount, the
        // same amount that was sent in the checkout request.
        val fragment = PaymentConfirmationPendingAndFailedInvoiceFragment.getInstance(viewType = AppConstants.PENDING, data = mArPaymentId, amount = mSelectedInvoice?.unpaidAmount)
        (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard,
            fragment = fragment, addToBackStack = true)
    }
}
