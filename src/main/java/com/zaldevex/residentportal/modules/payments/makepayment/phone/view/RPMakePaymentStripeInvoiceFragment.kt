package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpMakePaymentStripeInvoiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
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

class RPMakePaymentStripeInvoiceFragment : BaseBindingFragment<FragmentRpMakePaymentStripeInvoiceBinding>() {

    private var mPaymentSheet: PaymentSheet? = null
    private var mViewModel: MakePaymentStripeInvoiceViewModel? = null
    private var customerConfig: PaymentSheet.CustomerConfiguration? = null
    internal var mSelectedInvoice: Ledger? = null
    private var mArPaymentId = ""
    /**
     * This method is used to get layout resource id
     *
     * @return layout resource id
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_make_payment_stripe_invoice
    }

    /**
     * Called immediately after [.onCreateView] has returned, but
     * before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned before init(), because initTotalAmountView formats the
        // default header amount through it.
        mViewModel = ViewModelProviders.of(this).get(MakePaymentStripeInvoiceViewModel::class.java)
        init()
    }

    /**
     * Initializing widgets
     */
    private fun init() {
        binding.edtAddNoteMakePaymentStripe.setFieldOptionalWithHideError()
        binding.edtAddNoteMakePaymentStripe.setMinHeight(
            resources.getDimensionPixelSize(
                R.dimen.d48dp
            )
        )
        initActionBar()
        initTotalAmountView()
        initInvoiceAndPaymentAmountView()
        initNextButton()
        // PaymentSheet registers its result callback when it is constructed, so it is built during
        // view creation rather than when checkout data arrives. Every sheet outcome is routed to
        // onPaymentSheetResult.
        mPaymentSheet = PaymentSheet(this@RPMakePaymentStripeInvoiceFragment) {
            onPaymentSheetResult(it)
        }
    }

    /**
     * This method is used to initialize InvoiceAndPaymentAmountView and set click listeners
     * to navigate user to next screen.
     */
    private fun initInvoiceAndPaymentAmountView() {
        binding.tfSelectInvoice.setOnClickListener {
            // Disabled while the selection screen is open so that a second tap cannot push another
            // selection fragment.
            enableOrDisableSelectInvoicePaymentView(false)
            val selectUnpaidInvoiceFragment = SelectUnpaidInvoiceFragment.getInstance {
                // A null result means the selection was cancelled, so the current selection and
                // header amount stay as they were.
                if (it != null) {
                    binding.tfSelectInvoice.setTitleText(
                        getString(
                            R.string.lblInvoicePaymentAmount
                        )
                    )
                    mSelectedInvoice = it
                    val selectedInvoice = it.getInvoiceAndAmountLabel(requireContext())
                    binding.tfSelectInvoice.setSelectedOptionText(selectedInvoice)
                    // The header is updated only when the invoice has an unpaid amount. Otherwise
                    // it keeps its previous value.
                    it.unpaidAmount?.let { amount ->
                        setTotalPaymentAmountOnHeader(amount)
                    }
                }
                // Re-enabled whether or not an invoice was chosen.
                enableOrDisableSelectInvoicePaymentView(true)
            }
            (activity as BaseActivity).replaceFragment(
                R.id.flMakePaymentStripeInvoice,
                selectUnpaidInvoiceFragment,
                true
            )
        }
    }

    /**
     * This method is used to set total payment amount on header.
     *
     * @param amount Total payment amount
     */
    internal fun setTotalPaymentAmountOnHeader(amount: String = "0.00") {
        // The fallback "0.00" applies when the view model is not set or formats to null.
        val payableAmount = mViewModel?.getFormattedAmount(amount)
        binding.estimatedChargesMakePaymentStripe.setEstimatedAmount(
            payableAmount
                ?: "0.00"
        )
        binding.estimatedChargesMakePaymentStripe.hideProgressBar()
    }

    /**
     * This method is used to handle next button click to redirect user to next screen
     */
    private fun initNextButton() {
        binding.btnNextMakePaymentStripe.setOnClickListener {
            // An invoice must be selected before checkout can start. Without one, the
            // select-invoice field shows its error instead.
            if (mSelectedInvoice != null) {
                showSecurePaymentDialog()
            } else {
                binding.tfSelectInvoice.showErrorMessage()
            }
        }
    }

    /**
     * This method is used to initialize EstimatedChargesMakePaymentStripe with the total payment
     * label and the default amount
     */
    private fun initTotalAmountView() {
        binding.estimatedChargesMakePaymentStripe.setAmountLabel(getString(R.string.totalPayment))
        // Uses the default "0.00" until an invoice is selected.
        setTotalPaymentAmountOnHeader()
    }

    /**
     * This method is used to set data in ActionBar
     */
    private fun initActionBar() {
        setDataOnActionBarView(
            binding.abMakePaymentStripe,
            getString(R.string.makeAPayment)
        )
        binding.abMakePaymentStripe.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Secure Payment Screen for confirmation
     * <p>Called to display Secure Payment Screen</p>
     */
    private fun showSecurePaymentDialog() {
        val dialogFragmentForLoadingStripe =
            SecurePaymentFullDialogFragment.newInstance {
                // Checkout data is requested only after the user confirms in the secure payment
                // dialog.
                getStripeCheckoutDataFromServer()
            }
        (activity as DashBoardActivity).redirectToParticularFragment(dialogFragmentForLoadingStripe)
    }

    /**
     * This method is used to get stripe checkout data from server.
     * It prepares a StripeCheckoutRequestModel and, on a successful response, calls initStripeWorkflow,
     * which initializes PaymentSheet and gives it the data to make the payment
     */
    private fun getStripeCheckoutDataFromServer() {
        // With no context or no network, nothing happens here: no loader and no banner are shown.
        context?.let { context ->
            if (ConnectivityManager.isNetworkAvailable(context)) {
                showLoadingView(getString(R.string.lblStripeCheckoutLoadingMessage))
                hideErrorBanner()
                mViewModel?.getStripeCheckoutDataFromServer(prepareStripeModel())
                    ?.observe(this@RPMakePaymentStripeInvoiceFragment) {
                        // The loader is hidden before branching, so every response type clears it.
                        hideLoadingView()
                        when (it) {
                            is StripeCheckoutResponseModel -> {
                                initStripeWorkflow(it)
                            }
                            is NetworkErrorModel -> showErrorBanner(getErrorMessage(it))
                            else -> showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                    }
            }
        }
    }

    /**
     * This method will prepare StripeCheckoutRequestModel object for getting stripe response from server
     *
     */
    private fun prepareStripeModel(): StripeCheckoutRequestModel {
        val stripeCheckoutRequestModel = StripeCheckoutRequestModel()
        stripeCheckoutRequestModel.invoiceId = mSelectedInvoice?.id.toString()
        // The request pays the selected invoice's full unpaid amount. The pending screen later
        // shows this same value.
        stripeCheckoutRequestModel.paymentAmount = mSelectedInvoice?.unpaidAmount
        stripeCheckoutRequestModel.paymentMemo =
            binding.edtAddNoteMakePaymentStripe.edtBase?.text.toString()
        return stripeCheckoutRequestModel
    }

    /**
     * This method is used to initialize the Stripe SDK and present PaymentSheet for the payment intent.
     *
     * @param stripeCheckoutResponseModel Response of stripe checkout from server
     */
    private fun initStripeWorkflow(stripeCheckoutResponseModel: StripeCheckoutResponseModel?) {
        if (stripeCheckoutResponseModel == null) {
            return
        }
        // Stored before the sheet is shown because navigateToPendingScreen reads it after a
        // Completed result.
        mArPaymentId = stripeCheckoutResponseModel.arPaymentId
        ((activity as DashBoardActivity).application as ApplicationClass).initStripeSDK(
            stripeCheckoutResponseModel.accountKey,
            stripeCheckoutResponseModel.isTestClient
        )
        // The sheet is presented only when both the customer key and the ephemeral key are present
        // and non-empty. Otherwise nothing is shown, and the loader has already been hidden.
        if (stripeCheckoutResponseModel.customerKey != null && stripeCheckoutResponseModel.ephemeralKey != null && !stripeCheckoutResponseModel.customerKey.isStringNullOrEmpty() && !stripeCheckoutResponseModel.ephemeralKey.isStringNullOrEmpty()) {
            customerConfig = PaymentSheet.CustomerConfiguration(
                stripeCheckoutResponseModel.customerKey,
                stripeCheckoutResponseModel.ephemeralKey
            )
            val paymentIntentClientSecret =
                stripeCheckoutResponseModel.paymentIntent ?: return
            try {
                mPaymentSheet?.presentWithPaymentIntent(
                    paymentIntentClientSecret,
                    PaymentSheet.Configuration(
                        getString(R.string.app_name),
                        customerConfig,
                        defaultBillingDetails = PaymentSheet.BillingDetails(
                            address = PaymentSheet.Address(
                                country = PreferenceHelper.getCountryCode()
                            )
                        ),
                        allowsDelayedPaymentMethods = true
                    )
                )
            } catch (ex: Exception) {
                // Failures while presenting are logged and shown in the error banner.
                printLoge(this, "Exception during launching Stripe flow : $ex")
                showErrorBanner(getString(R.string.unableToConnectToServer))
            }
        }
    }

    /**
     * This method is used to handle stripe payment response. If payment is success redirect
     * user to pending screen.
     * If payment is failed redirect user to error screen.
     *
     * @param paymentSheetResult Response of payment
     */
    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                // A cancelled sheet leaves the user on this screen with the selection unchanged.
                println("Canceled")
            }
            is PaymentSheetResult.Failed -> {
                // The message may be null, and the error screen receives it as is.
                val errorMessage = paymentSheetResult.error.localizedMessage?.toString()
                println("Error Id:-------- ${paymentSheetResult.error}")
                println("Error:-------- ${errorMessage}")
                navigateToErrorScreen(errorMessage)
            }
            is PaymentSheetResult.Completed -> {
                // A completed sheet leads to the pending screen, which shows the payment id
                // returned by the checkout call.
                navigateToPendingScreen()
                println("Completed")
            }
        }
    }

    /**
     * This method will disable select invoice payment view when any selection process is performed on that
     * and it will enable when user has selected option or cancel the selection process
     *
     * @param isEnabled Flag for enabling or disabling .
     */
    internal fun enableOrDisableSelectInvoicePaymentView(isEnabled: Boolean) {
        // Clickable and both focus flags are toggled together so the field ignores taps as well as
        // focus changes.
        binding.tfSelectInvoice.isClickable = isEnabled
        binding.tfSelectInvoice.isFocusable = isEnabled
        binding.tfSelectInvoice.isFocusableInTouchMode = isEnabled
    }

    /**
     * This method will show loading view.
     *
     * @param strLoadingMessage message to be displayed in loading view
     */
    private fun showLoadingView(strLoadingMessage: String?) {
        try {
            // Response callbacks can arrive after the fragment is detached, so a missing activity
            // skips the loader.
            if (activity == null) {
                return
            }
            // A null message means no loader is shown.
            if (strLoadingMessage != null) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    strLoadingMessage, R.id.flMakePaymentStripeInvoice, null,
                    childFragmentManager.beginTransaction(), null,
                    childFragmentManager.beginTransaction()
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * This method will hide loading view from screen
     */
    private fun hideLoadingView() {
        try {
            // Skipped when the fragment is no longer attached to an activity.
            if (activity == null) {
                return
            }
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (e: Exception) {

        }
    }

    /**
     * This method is used to show error banner with error message
     *
     * @param strError error message
     */
    fun showErrorBanner(
        strError: String?
    ) {
        binding.errorBannerMakePaymentStripe.showBanner(strError)
    }


    /**
     * This method is used to hide error banner showing on screen
     */
    fun hideErrorBanner() {
        binding.errorBannerMakePaymentStripe.hideBanner()
    }

    /**
     * Method to handle back button press
     * <p>This method is called when back button is pressed.</p>
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * This method is used to navigate user to error screen
     * <p>This method is called when the payment fails.</p>
     */
    private fun navigateToErrorScreen(errorMessage: String?) {
        // Result screens replace content in the dashboard container, not in this fragment's
        // container.
        val paymentConfirmationFragment =
            PaymentConfirmationPendingAndFailedInvoiceFragment.getInstance(
                AppConstants.FAILED,
                errorMessage
            )
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            paymentConfirmationFragment,
            true
        )
    }

    /**
     * This method is used to navigate user to pending screen
     * <p>This method is called when payment is success.</p>
     */
    fun navigateToPendingScreen() {
        val paymentConfirmationFragment =
            PaymentConfirmationPendingAndFailedInvoiceFragment.getInstance(
                AppConstants.PENDING,
                mArPaymentId,
                mSelectedInvoice?.unpaidAmount
            )
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            paymentConfirmationFragment,
            true
        )
    }
}
