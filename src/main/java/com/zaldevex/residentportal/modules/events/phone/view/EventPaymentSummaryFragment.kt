/*
 * Shows the event payment summary (payment method, date, event fee, fee row and total) and then
 * runs the event auth-capture payment once the terms gate passes. getInstance stores the summary
 * model, the prepared request and both callbacks in companion fields, so it must run before the
 * fragment builds its view, and every instance reads those same values. Finalize calls
 * callAuthCaptureAPI, which shows a processing dialog and observes the view model's result. A
 * success response is kept, and when the loading dialog reports dismissal the confirmation screen
 * opens with the payment id. An error dismisses the dialog, runs the error callback and pops the
 * screen.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentEventSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventPaymentModel
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventResponseModel
import com.zaldevex.residentportal.modules.events.phone.model.EventMakePaymentSummaryModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppNewRelicLogger
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentSummaryAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.cashpay.CashAppPayRequestHelper

/**
 * Implements both dialog listener interfaces so the terms dialog and the processing dialog can
 * report back to this fragment.
 */
class EventPaymentSummaryFragment : BaseFragment() ,
    OnAcceptTermsConditionBtnClick, OnDismissLoadingDialogListener {

    private lateinit var binding: FragmentMakePaymentEventSummaryBinding
    /**
     * Caches the inflated root so inflation and init run once per instance. A later onCreateView,
     * for example when returning from the back stack, returns the same view with its listeners and
     * rows intact.
     */
    private var mView: View? = null
    private var mViewModel: EventsViewModel? = null
    private var mAdapter: PaymentSummaryAdapter? = null
    /**
     * Rows handed to the summary adapter in display order. initRecyclerview clears the list first,
     * so rebuilding it never duplicates rows.
     */
    private var mSummaryList: ArrayList<PaymentSummaryModel> = ArrayList()

    companion object {
        // Companion fields are shared by all instances, so a second getInstance call replaces the
        // model, request and callbacks that any live instance sees.
        private var mEventMakePaymentSummaryModel: EventMakePaymentSummaryModel? = null
        private var mPrepareAuthCaptureAmenityPaymentRequest: AuthCaptureEventPaymentModel? = null
        private var mOnErrorAction: ((Any?) -> Unit)? = null
        private var mOnPaymentSuccess: (() -> Unit)? = null

        fun getInstance(
            eventMakePaymentSummaryModel: EventMakePaymentSummaryModel,
            prepareAuthCaptureAmenityPaymentRequest: AuthCaptureEventPaymentModel,
            onPaymentSuccess: (() -> Unit)?,
            onErrorAction: (Any?) -> Unit
        ): EventPaymentSummaryFragment {
            mEventMakePaymentSummaryModel = eventMakePaymentSummaryModel
            mPrepareAuthCaptureAmenityPaymentRequest = prepareAuthCaptureAmenityPaymentRequest
            mOnErrorAction = onErrorAction
            mOnPaymentSuccess = onPaymentSuccess
            return EventPaymentSummaryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The empty let branch means nothing is rebuilt when a cached view exists. Only the run
        // branch inflates, gets the view model and calls init.
        mView?.let {
        } ?: run {
            binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_make_payment_event_summary,
                container,
                false
            ) as FragmentMakePaymentEventSummaryBinding
            mView = binding.root
            // The view model is scoped to this fragment, so its results live only as long as this
            // screen.
            mViewModel = ViewModelProviders.of(this).get(EventsViewModel::class.java)
            init()
        }
        return mView
    }
    /**
     * The action bar title and the summary rows come from the companion model. The terms listeners
     * are wired before the Finalize button, which depends on the terms view.
     */
    private fun init() {
        initActionBar()
        initRecyclerview()
        initTermsAndConditions()
        initFinalizePayment()
    }

    private fun initActionBar() {
        setDataOnActionBarView(
            actionBarView = binding.actionBarPaymentEventSummary,
            title = mEventMakePaymentSummaryModel?.mEventName
        )
        binding.actionBarPaymentEventSummary.imgActionBack.setOnClickListener {
            onBackPress()
        }

        binding.btnBackWithTextTitleEvent.backButtonView.setOnClickListener {
            onBackPress()
        }
    }

    private fun initRecyclerview(){
        mSummaryList.clear()
        // A saved payment method takes priority over a newly entered one. If both are null, the
        // pair stays null and the method row shows no text or image.
        val paymentMethodModelForPaymentMethod = mEventMakePaymentSummaryModel?.mPaymentMethodResponseModel
        var paymentMethodPair: Pair<Int, String>? = null

        when{
            paymentMethodModelForPaymentMethod != null -> {
                paymentMethodPair = mViewModel?.getPaymentSummaryPair(
                    paymentTypeId = paymentMethodModelForPaymentMethod.paymentMethodId,
                    paymentMethod = paymentMethodModelForPaymentMethod,
                    cardTypeId = paymentMethodModelForPaymentMethod.cardTypeIdValue)
            }
            else -> {
                val newPaymentMethodRequestAndResponseModel = mEventMakePaymentSummaryModel?.mNewPaymentMethodRequestAndResponseModel
                newPaymentMethodRequestAndResponseModel?.let {
                    paymentMethodPair = mViewModel?.getPaymentSummaryPair(
                        paymentTypeId = newPaymentMethodRequestAndResponseModel.paymentTypeId,
                        paymentMethod = newPaymentMethodRequestAndResponseModel,
                        cardTypeId = newPaymentMethodRequestAndResponseModel.cardTypeIdValue
                    )
                }
            }
        }
        // The fee is taken from the same source that supplied the payment method pair, so the fee
        // row matches the method row.
        val convenienceFee: String? = if (mEventMakePaymentSummaryModel?.mPaymentMethodResponseModel != null) {
            mEventMakePaymentSummaryModel?.mPaymentMethodResponseModel?.convenience_fee
        } else {
            mEventMakePaymentSummaryModel?.mNewPaymentMethodRequestAndResponseModel?.convenienceFee
        }

        val convenienceFeeCurrencySymbol: String = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(convenienceFee, requireContext())
        //Calculate Total Amount
        val paymentAmount = mEventMakePaymentSummaryModel?.mEventPaymentAmount?.toDoubleOrNull() ?: 0.0
        val convenienceFeeAmount = convenienceFee?.toDoubleOrNull() ?: 0.0
        val totalAmount = paymentAmount + convenienceFeeAmount

        val currentDate: String = mViewModel?.getCurrentDateAndTimeForPaymentSummaryScreen().toString()

        // Derive the raw fee label from the payment method and strip a trailing delimiter:
        //   "Service Fee -"  ->  "Service Fee"
        // Fall back to the default label resource when none is usable,
        // so the row is never blank.
        var feeLabelRaw = mEventMakePaymentSummaryModel?.mPaymentMethodResponseModel?.feeLabelValue
        feeLabelRaw = feeLabelRaw?.replace(Regex("\\s*-\\s*$"), "")
        // A label that is blank after stripping is treated as absent, so the default label
        // resource is used instead.
        if (!feeLabelRaw.isValidString()) {
            feeLabelRaw = null
        }
        val feeLabel = feeLabelRaw ?: getString(R.string.Convenience_Fee)

        // Rows appear in the order added: method, date, divider, event fee, then the fee row.
        mSummaryList.add(PaymentSummaryModel(name = getString(R.string.monthlyAutoPaymentMethodHint), value = paymentMethodPair?.second, methodImage = paymentMethodPair?.first))
        mSummaryList.add(PaymentSummaryModel(name = getString(R.string.paymentDate), value = currentDate))
        //Add Separator
        mSummaryList.add(PaymentSummaryModel(isDivider = true))
        //add Event
        mSummaryList.add(PaymentSummaryModel(name = getString(R.string.eventFee), value = mEventMakePaymentSummaryModel?.mEventPaymentAmountWithCurrencySymbol))
        // The fee label is passed through the verbiage helper rather than used directly as the row
        // name.
        mSummaryList.add(PaymentSummaryModel(name = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(requireContext(), feeLabel), value = convenienceFeeCurrencySymbol))

        val totalAmountWithCurrencySymbol: String = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(totalAmount.toString(), requireContext())
        binding.txtTotalPaymentAmount.text = totalAmountWithCurrencySymbol
        // Writes the date and the formatted total back into the shared model, so the confirmation
        // screen built in navigateToEventConfirmationScreen shows the same values.
        mEventMakePaymentSummaryModel?.mCurrentDate = currentDate
        mEventMakePaymentSummaryModel?.mTotalAmountWithCurrencySymbol = totalAmountWithCurrencySymbol
        //Set Adapter
        mAdapter = PaymentSummaryAdapter()
        binding.rlPaymentSummary.adapter = mAdapter
        // The list is assigned after the adapter is attached, and notifyDataSetChanged makes the
        // RecyclerView draw the new rows.
        mAdapter?.dataList = mSummaryList
        mAdapter?.notifyDataSetChanged()
    }

    private fun initTermsAndConditions() {
        try {
            binding.viewEventTermsAndCondition.hideDisclaimerView()

            // Tapping the terms text opens the payment terms dialog with this fragment as its
            // accept listener, which leads to onAcceptTermsConditionBtnClick. The view and
            // fragmentManager checks skip the tap once the fragment has lost its view or manager.
            binding.viewEventTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
                view?.let {
                    fragmentManager?.let {
                        (activity as DashBoardActivity).apply {
                            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                                parentLayout = rootLayout,
                                acceptTermsConditionBtnClickListener = this@EventPaymentSummaryFragment,
                                termsType = AppConstants.TERMTYPE.PAYMENT.value
                            )?.apply {
                                showTermsAndConditionDialog((this@EventPaymentSummaryFragment.activity as DashBoardActivity).supportFragmentManager)
                            }
                        }
                    }
                }
            }

            // Show CAP Terms checkbox only for Cash App Pay
            configureCashAppPayCapTermsFromSummary()

            // Each checkbox toggle re-runs the combined terms and CAP validation, which decides
            // whether payment may proceed.
            binding.viewEventTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnClickListener{
                binding.viewEventTermsAndCondition.validatePaymentTermsAndCap()
            }
            // Cash App Pay CAP checkbox: revalidate the pay gate when toggled.
            binding.viewEventTermsAndCondition.setOnCashAppPayCapTermsClickListener {
                binding.viewEventTermsAndCondition.validatePaymentTermsAndCap()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Configure the Cash App Pay CAP terms row on the summary screen. Show it only for
     * Cash App Pay, and render the per-payment confirmation from the payment method's
     * convenience fee + fee label.
     */
    private fun configureCashAppPayCapTermsFromSummary() {
        val paymentType = binding.viewEventTermsAndCondition
        // The CAP terms row is shown only when the prepared request's paymentTypeId is "26". For
        // any other id, or a null request, the row is hidden and nothing else is set.
        if (mPrepareAuthCaptureAmenityPaymentRequest?.paymentTypeId != "26") {
            paymentType.setCashAppPayCapTermsVisible(false)
            return
        }
        val feeModelLevel = mEventMakePaymentSummaryModel?.mPaymentMethodResponseModel
        // The fee comes from the saved method, then from the new method. If both are null, "0" is
        // formatted instead.
        val rawFee = feeModelLevel?.convenience_fee
            ?: mEventMakePaymentSummaryModel?.mNewPaymentMethodRequestAndResponseModel?.convenienceFee
        val formattedFee: String = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(rawFee ?: "0", requireContext())
        // The same trailing-dash strip as the summary row is applied. Here only a null label falls
        // back to lblServiceFee.
        val rawLabel = feeModelLevel?.feeLabelValue?.replace(Regex("\\s*-\\s*$"), "")
        val feeLabel: String = rawLabel ?: getString(R.string.lblServiceFee)
        paymentType.setCashAppPayCapTermsVisible(true, CashAppPayRequestHelper.buildCapTermsConfirmationLabel(requireContext(), formattedFee, feeLabel, getString(R.string.lblCashAppPay)))
    }

    /**
     * Accepting in the terms dialog ticks the checkbox in code and revalidates, so the gate
     * updates without a manual tap.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        try {
            binding.viewEventTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked = true
            binding.viewEventTermsAndCondition.validatePaymentTermsAndCap()
        } catch (ex: Exception) {
        }
    }

    private fun initFinalizePayment(){
        binding.btnFinalizePayment.setOnClickListener{
            // Payment starts only when validation passes. callAuthCaptureAPI repeats the same
            // check before sending.
            if (binding.viewEventTermsAndCondition.validatePaymentTermsAndCap()) {
                callAuthCaptureAPI()
            }
        }
    }

    private fun navigateToEventConfirmationScreen(paymentId: String?){
        var mPaymentId = paymentId
        // A missing, empty or "0" id is normalised to "0" before it is stored in the model.
        if (!mPaymentId.isValidString() || mPaymentId == "0") {//Default index value if the payment id is null or empty
            mPaymentId = "0"
        }
        mEventMakePaymentSummaryModel?.mPaymentId = mPaymentId.toString()
       // When the confirmation screen reports success, this summary is popped first and then the
       // caller's success callback runs.
       val fragment =  EventConfirmationFragment.getInstance(
            eventMakePaymentSummaryModel =  mEventMakePaymentSummaryModel,
            onPaymentSuccess = {
                onBackPress()
                mOnPaymentSuccess?.invoke()
            }
        )
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            fragment)

    }

    /**
     * Navigation back is delegated to the hosting BaseActivity.
     */
    fun onBackPress(){
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * The order of steps is: gate check, request check, connectivity check, processing dialog, CAP
     * flag copy, then the request and its observer.
     */
    private fun callAuthCaptureAPI() {
        try {
            if (!binding.viewEventTermsAndCondition.validatePaymentTermsAndCap()) {
                return
            }
            // Without a prepared request nothing can be sent, so the processing dialog is not shown.
            if (mPrepareAuthCaptureAmenityPaymentRequest == null) {
                // With no prepared request, the screen is simply popped.
                onBackPress()
                return
            }
            // When offline, only an alert is shown. No dialog appears and no request is sent.
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                val string = resources.getString(R.string.processingPayment)
                // Passing this as the listener makes the dialog call onDismissLoadingDialog when
                // it closes, and that call drives navigation after success.
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    string,
                    (activity as DashBoardActivity).rootLayout,
                    this
                )?.apply {
                    this.showProcessingDialogFragment((this@EventPaymentSummaryFragment.requireActivity().supportFragmentManager))
                }

                mPrepareAuthCaptureAmenityPaymentRequest?.let {
                    // The CAP agreement state is copied into the request right before sending, so
                    // it reflects the checkbox at tap time.
                    it.agreesToCapTerms = binding.viewEventTermsAndCondition.agreesToCapTermsForRequest
                }

                mPrepareAuthCaptureAmenityPaymentRequest?.let {
                    // The observer is bound to this fragment's lifecycle and branches on the type
                    // of each emitted value.
                    mViewModel?.authCaptureEventPaymentAPI(authCaptureEventPaymentModel = it)?.observe(this, Observer {
                        when(it){
                            is NetworkErrorModel -> {
                                // Gated only on the Cash App Pay path.
                                if (mPrepareAuthCaptureAmenityPaymentRequest?.paymentTypeId == "26") {
                                    // Failure logging happens only for paymentTypeId "26". The
                                    // dialog dismissal, error callback and pop below run for every
                                    // error.
                                    CashAppNewRelicLogger.logCashAppPaymentFailure(it, getString(R.string.unableToConnectToServer), "event")
                                }
                                dismissLoadingDialogWhenErrorReceived()
                                mOnErrorAction?.invoke(it)
                                onBackPress()
                            }
                            is AuthCaptureEventResponseModel -> {
                                // Gated only on the Cash App Pay path.
                                if (mPrepareAuthCaptureAmenityPaymentRequest?.paymentTypeId == "26") {
                                    // Success logging happens only for paymentTypeId "26" and
                                    // passes the returned payment id.
                                    CashAppNewRelicLogger.logCashAppPaymentSuccess(paymentId = it.paymentModels?.id, paymentScreen = "event")
                                }
                                // The response is stored before the dialog is dismissed with the
                                // success text. onDismissLoadingDialog checks this field to decide
                                // whether to navigate.
                                mAuthCaptureEventResponseModel = it
                                val str = resources.getString(R.string.paymentSuccessfullyProcessed)
                                (activity as BaseActivity).dismissLoadingDialogFragment(str)
                            }
                            else -> {
                                // Any other emitted value only closes the processing dialog. It
                                // neither runs the error callback nor pops the screen.
                                dismissLoadingDialogWhenErrorReceived()
                            }
                        }
                    })
                }
            } else {
                val internetConnectionNotAvailableMessage = resources.getString(R.string.internetConnectionNotAvailable)
                CommonUtilityHelper.displayAlert(requireContext(), internetConnectionNotAvailableMessage)
            }
        } catch (ex: Exception){
            // Any exception in this flow is reported as non-fatal and the screen stays as it is.
            FirebaseHelper.throwNonFatalException(ex)
        }
    }

    /**
     * Stays null until a success response arrives, so a dialog dismissal after an error leads to
     * no navigation.
     */
    private var mAuthCaptureEventResponseModel: AuthCaptureEventResponseModel? = null

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (mAuthCaptureEventResponseModel != null) {
            val paymentId = (mAuthCaptureEventResponseModel?.paymentModels?.id)
            // The nullable id is turned into text with toString before navigation, so a missing id
            // is passed on as the text "null".
            navigateToEventConfirmationScreen((paymentId).toString())
        }
    }

    /**
     * Closes the processing dialog through the host activity's error path, without the success
     * message.
     */
    private fun dismissLoadingDialogWhenErrorReceived() {
        (getActivity() as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

}
