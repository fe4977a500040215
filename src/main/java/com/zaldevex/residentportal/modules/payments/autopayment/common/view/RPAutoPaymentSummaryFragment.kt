/*
 * Shows a summary of a monthly auto payment, records whether the payment terms are accepted, and
 * submits the scheduled-payment request, running a 3DS authentication loop when the server asks
 * for one. The request JSON and summary rows sit in companion fields set by newInstance, and the
 * terms checkbox edits that JSON in place before callSaveScheduledPaymentsAPI sends it. Each
 * server reply is routed by its type: an error returns to the previous screen, an ArServiceData
 * reply with step 2 initializes the 3DS SDK and fingerprints the device, step 4 runs the
 * challenge, and status 200 replaces the screen with RPAutoPaymentFragment. Fingerprint data and
 * challenge results are each sent back through callSaveScheduledPaymentsAPI, so one finalize tap
 * can lead to several requests in a row. The SDK service, challenge helper and step data are kept
 * in the activity-scoped view model so they survive between these calls, and cleanupThreeDS
 * releases them.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAutoPaymentSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Standard.StandardAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.AutoPaymentSummaryAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import com.brirara.android.UsdkThreeDS2ServiceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.garmeza.threeds.core.ChallengeParameters
import org.garmeza.threeds.core.ChallengeStatusReceiver
import org.garmeza.threeds.core.CompletionEvent
import org.garmeza.threeds.core.ProtocolErrorEvent
import org.garmeza.threeds.core.RuntimeErrorEvent
import org.garmeza.threeds.core.Transaction
import org.garmeza.threeds.core.exceptions.SDKAlreadyInitializedException
import org.json.JSONObject
import java.util.Locale

/**
 * Fragment for the final auto payment summary step. It implements the loading-dialog and
 * terms-accept listener interfaces, and the bodies for both are empty. Back navigation from any of
 * its back buttons, and from a failed save, goes through onBackPress.
 */
class RPAutoPaymentSummaryFragment : BaseBindingFragment<FragmentRpAutoPaymentSummaryBinding>(),
    OnDismissLoadingDialogListener, OnAcceptTermsConditionBtnClick {
    /**
     * Scoped to the activity rather than this fragment, so the 3DS service, challenge helper,
     * initialization parameters and last ArServiceData response stay available across the repeated
     * save calls. They are also shared with any other fragment in the same activity that uses this
     * view model.
     */
    private val monthlyAutoPaymentViewModel by activityViewModels<MonthlyAutoPaymentViewModel>()
    /**
     * Created in setDataToPaymentSummaryView and attached to llPaymentSummary. It stays null if
     * that setup throws.
     */
    private var mPaymentSummaryAdapter: AutoPaymentSummaryAdapter? = null

    /**
     * These values are held on the class, not on an instance. Every RPAutoPaymentSummaryFragment
     * therefore reads the same request JSON, summary list and callback, and each newInstance call
     * replaces them for all instances.
     */
    companion object {
        /**
         * The request JSON given to newInstance. The terms checkbox and
         * setPaymentTermsAndConditionOnClick add and remove keys on this same object, and the
         * fingerprinting step builds its follow-up request from it.
         */
        private var mMakePaymentResponseModel: JSONObject? = null
        /**
         * Summary rows shown in the list. They are also scanned by row label to fill the
         * maximum-amount tooltip.
         */
        private var mMakePaymentList: ArrayList<PaymentSummaryModel>? = null
        /**
         * Receives the NetworkErrorModel when a save fails. It is cleared after it fires once and
         * also on success, so it can never run twice for one flow.
         */
        private var mBackPressCallback: ((Any) -> Unit)? = null
        /**
         * Attempts use retryCount 0 through 3. When retryCount reaches 4, the next call aborts
         * before waiting or fingerprinting.
         */
        private const val MAX_DEVICE_FINGERPRINTING_RETRIES = 4
        /**
         * The base wait before a fingerprint attempt. It doubles with each retry: 1000 ms, then
         * 2000, then 4000.
         */
        private const val INITIAL_RETRY_DELAY_MS = 1000L // 1 second
        /**
         * The cap on the doubled delay. Without it, retryCount 3 would wait 8000 ms; with it, the
         * wait is 4000 ms.
         */
        private const val MAX_RETRY_DELAY_MS = 4000L // 4 seconds

        /**
         * Creates and returns an instance of RPAutoPaymentSummaryFragment with the provided payment data.
         *
         * @param mPaymentSummaryObject JSONObject containing the payment request data to be sent to the API
         * @param mPaymentSummaryList ArrayList of PaymentSummaryModel objects containing the payment summary information to be displayed
         * @param backpressCallback Optional callback function that receives the error object when the save request fails
         * @return A new instance of RPAutoPaymentSummaryFragment configured with the provided data
         */
        fun newInstance(
            mPaymentSummaryObject: JSONObject?, mPaymentSummaryList: ArrayList<PaymentSummaryModel>?,
            backpressCallback: ((Any) -> Unit)? = null
        ): RPAutoPaymentSummaryFragment {
            // The arguments are stored before the fragment is created, because they live in
            // companion fields and not in fragment arguments. Calling newInstance again overwrites
            // them, including the callback, even for an instance that is already showing.
            mBackPressCallback = backpressCallback
            mMakePaymentResponseModel = mPaymentSummaryObject
            mMakePaymentList = mPaymentSummaryList
            return RPAutoPaymentSummaryFragment()
        }
    }

    /**
     * The layout inflated by BaseBindingFragment and exposed through binding.
     */
    override fun getLayoutResource(): Int = R.layout.fragment_rp_auto_payment_summary

    /**
     * Lifecycle method called after the view has been created.
     * Initiates the view setup process.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners and the summary list are wired here, after the view exists, because each
        // setup step accesses binding.
        init()
    }

    /**
     * Initializes the view by setting up action bar, terms and conditions view, payment summary data, and buttons click listeners
     */
    private fun init() {
        // Setup errors are reported as non-fatal, and the remaining setup is skipped. The one-tap
        // check below runs outside this try, so it still executes even when setup throws.
        try {
            initActionBar()
            // This runs before the finalize listener is attached, so the default flags it writes
            // into the request JSON are in place before any save can start.
            setPaymentTermsAndConditionOnClick()
            setDataToPaymentSummaryView()
            setOnClickListenerToActionBarBackArrow()
            binding.apply {
                // Finalize only when the terms box is checked. The banner is hidden first so that
                // a leftover error from an earlier attempt does not stay visible while the new
                // request runs.
                btnFinilizePayment.setOnClickListener {
                    if (validateTermsAndCondition()) {
                        binding.errorView.hideBanner()
                        callSaveScheduledPaymentsAPI()
                    } else {
                        binding.viewPaymentTermsAndCondition.setErrorVisibility(true)
                    }
                }
            }
        } catch (exception: Exception) {
            FirebaseHelper.throwNonFatalException(exception)
        }

        // A global one-shot flag. It is read and then reset to false here, so only the first
        // summary screen opened after the one-tap payment screen hides the titled back button.
        if (AppConstants.IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN) {
            AppConstants.IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN = false
            binding.btnBackWithTextTitle.hideAndShowBackButton(false)
        }
    }

    /**
     * Sets the click listener for the back arrow on the action bar.
     * Calls [onBackPress] when clicked.
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        // All three back controls (this arrow, the titled back button and the edit button) run the
        // same navigation.
        binding.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Setup action bar properties
     */
    private fun initActionBar() {

        binding.btnBackWithTextTitle.backButtonView.setOnClickListener {
            onBackPress()
        }

        // Editing has no separate screen here. It goes back to the previous step, where the values
        // were entered.
        binding.btnEditAutoPayment.setOnClickListener {
            onBackPress()
        }

        binding.actionBarView.showBackArrow()
        binding.actionBarView.setTitle(getString(R.string.newAutoPaymentsActionBarTitle))
    }

    /**
     * Validates the terms and conditions checkbox.
     *
     * @return Boolean indicating whether the terms and conditions checkbox is checked
     */
    private fun validateTermsAndCondition(): Boolean {
        // Besides returning the checkbox state, this toggles the error text. It is hidden when the
        // box is checked and shown when it is not.
        val status = if (binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked) {
            binding.viewPaymentTermsAndCondition.setErrorVisibility(false)
            true
        } else {
            binding.viewPaymentTermsAndCondition.setErrorVisibility(true)
            false
        }
        return status
    }

    /**
     * Returns the request object.
     * When recurring 3DS authentication is enabled, the ArServiceData is removed from it.
     * */
    private fun getMakePaymentRequestModel(): JSONObject? {
        // Evaluated every time callSaveScheduledPaymentsAPI is called without a requestModel,
        // which is the finalize button path. The feature flag is therefore read at tap time, not
        // at screen creation.
        return if (FeatureFlagHelper.isRecurringThreeDSAuthenticationEnabled()) {
            monthlyAutoPaymentViewModel.removeArServiceDataFromJSONRequest(mMakePaymentResponseModel)
        } else mMakePaymentResponseModel
    }

    /**
     * Calls the API to save scheduled payments and handles the 3DS steps of its response.
     */
    fun callSaveScheduledPaymentsAPI(requestModel: JSONObject? = getMakePaymentRequestModel(), threeDSStepName: String = "", skip3DS: Boolean = false) {
        // With no connection, no loader is shown, the request is not touched, and only an alert
        // appears.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            try {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.savingScheduledPayment),
                    R.id.root, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
                )

                // force_3ds_skip is true when the caller asks to skip, which the challenge error
                // paths do. Otherwise it is the inverse of the recurring 3DS flag: with the flag
                // on, the value is false and the server may return a 3DS step.
                if (skip3DS) {
                    requestModel?.put("force_3ds_skip", true)
                } else {
                    // Feature flag is ON => Need to do 3DS => force_3ds_skip is false.
                    // Feature flag is OFF => No need to do 3DS => force_3ds_skip is true.
                    requestModel?.put("force_3ds_skip", !FeatureFlagHelper.isRecurringThreeDSAuthenticationEnabled())
                }

                // Only a null requestModel reaches the error banner after this block. The let body
                // returns Unit, not null, so a non-null request never triggers the elvis branch.
                requestModel?.let { mResponseObject ->
                    NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_save_request_$threeDSStepName", arServiceData = null)
                    // The observer is tied to the view lifecycle, so replies that arrive after the
                    // view is destroyed are not delivered here. The reply type decides the next
                    // step.
                    monthlyAutoPaymentViewModel.requestAPICall(mResponseObject).observe(viewLifecycleOwner) { mResponseObject ->
                        (activity as BaseActivity).dismissLoadingFragment()
                        when (mResponseObject) {
                            // --- Call failed
                            is NetworkErrorModel -> {
                                NewRelicHelper.logEventForRecurringThreeDSStep(
                                    step = "standardAP_save_request_error",
                                    arServiceData = null,
                                    strErrorCode = mResponseObject.strCode, strErrotMessage = mResponseObject.printableText
                                )
                                // The caller receives the error and the callback is cleared before
                                // returning, so a later reply in the same flow cannot call it
                                // again.
                                mBackPressCallback?.invoke(mResponseObject)
                                mBackPressCallback = null
                                onBackPress()
                            }


                            // --- Response object with the next 3DS step
                            is StandardAutoPaymentArServiceDataResponseModel -> {
                                // This branch holds the ArServiceData step the server wants
                                // performed next.
                                NewRelicHelper.logEventForRecurringThreeDSStep(
                                    step = "standardAP_response_step",
                                    arServiceData = mResponseObject.standard?.arServiceData
                                )
                                // Received ArServiceData object
                                if (mResponseObject.standard != null) {
                                    if (mResponseObject.standard?.arServiceData == null) {
                                        LogInstrumentation.e("ThreeDSChallengeHelper", "ArServiceData is null")
                                        showErrorBanner(getString(R.string.someErrorOccured))
                                    }
                                } else {
                                    LogInstrumentation.e("ThreeDSChallengeHelper", "ArServiceData is null")
                                    showErrorBanner(getString(R.string.someErrorOccured))
                                }
                                // The step id arrives as a string and is parsed to an Int. A
                                // non-numeric id gives null, and, like any id other than 2 or 4,
                                // it ends the flow for this reply without another request.
                                when (mResponseObject.standard?.arServiceData?.step?.id?.toIntOrNull()) {
                                    // -------------------------
                                    // Step ID 2 => Initialize the 3DS SDK and perform Device Fingerprinting
                                    // -------------------------
                                    2 -> {
                                        NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_sdk_init_start", arServiceData = mResponseObject.standard?.arServiceData)

                                        // Missing values from the reply become empty strings, not
                                        // nulls, before they are passed to the SDK initialization.
                                        val sdkInitializationParameters =
                                            ThreeDSInitializationParameters()

                                        sdkInitializationParameters?.directoryServerId =
                                            mResponseObject.standard?.arServiceData?.step?.input?.parameters?.directoryServerId
                                                ?: ""
                                        sdkInitializationParameters.messageVersion =
                                            mResponseObject.standard?.arServiceData?.step?.input?.parameters?.version ?: ""
                                        sdkInitializationParameters.directoryServerProviderName =
                                            mResponseObject.standard?.arServiceData?.step?.provider ?: ""

                                        // This hands off to SDK setup. The next save call comes
                                        // from performDeviceFingerprinting once a fingerprint
                                        // succeeds.
                                        initializeThreeDSSDKAndDoDeviceFingerprinting(mResponseObject, sdkInitializationParameters)
                                    }
                                    // -------------------------
                                    // Step ID 4 => 'arServiceData' contains the data required to do the challenge flow.
                                    // -------------------------
                                    4 -> {
                                        NewRelicHelper.logEventForRecurringThreeDSStep(
                                            step = "standardAP_challenge_start",
                                            arServiceData = mResponseObject.standard?.arServiceData
                                        )
                                        // The challenge needs the Transaction held by the helper
                                        // that did the fingerprinting in step 2. If the helper or
                                        // its transaction is null, an error banner is shown instead.
                                        val txn = monthlyAutoPaymentViewModel.threeDSChallengeHelper?.transaction
                                        // The transaction exists only if step 2 ran in this
                                        // activity and the helper created it. Reaching step 4
                                        // without it shows the banner and starts no challenge.
                                        if (txn != null) {
                                            val argArServiceData = mResponseObject.standard?.arServiceData
                                            // Each field is copied from the step 4 input
                                            // parameters. Any that are absent are passed to the
                                            // setters as null.
                                            val challengeParameters = ChallengeParameters()
                                            challengeParameters.setAcsRefNumber(
                                                mResponseObject.standard?.arServiceData?.step?.input?.parameters?.acs_reference_number
                                            )
                                            challengeParameters.set3DSServerTransactionID(
                                                mResponseObject.standard?.arServiceData?.step?.input?.parameters?.threeDsServerTransId
                                            )
                                            challengeParameters.setAcsSignedContent(
                                                mResponseObject.standard?.arServiceData?.step?.input?.parameters?.acs_signed_content
                                            )
                                            challengeParameters.setAcsTransactionID(
                                                mResponseObject.standard?.arServiceData?.step?.input?.parameters?.acs_trans_id
                                            )
                                            performChallengeFlow(argArServiceData, challengeParameters, txn)
                                        } else {
                                            showErrorBanner(getString(R.string.someErrorOccured))
                                        }
                                    }
                                }
                            }


                            // --- Status code 200
                            is Int -> {
                                // status code 200
                                if (mResponseObject == 200) {
                                    //Send log to Firebase
                                    logEvent()
                                    // Flags read by RPAutoPaymentFragment after the replace, so
                                    // that it refreshes its data and may show the in-app review
                                    // prompt.
                                    RPAutoPaymentFragment.upDateFlag = true
                                    RPAutoPaymentFragment.shouldShowInAPPReviewDialog = true
                                    // Success clears the error callback so that it cannot fire for
                                    // this flow later.
                                    mBackPressCallback = null
                                    activity?.let {
                                        // Set before the replace so the new fragment sees it when
                                        // it starts.
                                        RPAutoPaymentFragment.isCameFromMonthlyAutoPayment = true
                                        (it as BaseActivity).replaceFragment(R.id.flMainDashboard, RPAutoPaymentFragment(), false, true)
                                    }
                                }
                            }
                        }
                    }
                } ?: showErrorBanner(getString(R.string.someErrorOccured)) // End of let
            } catch (e: Exception) {
                // Covers failures such as the activity cast or a JSON put. The banner also
                // dismisses any loader that was shown.
                showErrorBanner(context?.getString(R.string.someErrorOccured))
            }
        } else {
            // A failure while showing the offline alert is ignored.
            try {
                CommonUtilityHelper.displayAlert(
                    activity,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Step 2 handler. It shows its own loader, replaces the view model's service, helper,
     * parameters and stored response with fresh ones, and then initializes the SDK. Fingerprinting
     * runs whether initialization succeeds or reports that the SDK is already initialized. Any
     * other failure dismisses the loader, shows the banner and logs the exception.
     */
    private fun initializeThreeDSSDKAndDoDeviceFingerprinting(arServiceDataResponseObject: StandardAutoPaymentArServiceDataResponseModel,
                                                              argInitializationParameters: ThreeDSInitializationParameters){
        try {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.authenticating),
                R.id.root, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
            )
            // These are stored in the view model so that doDeviceFingerprinting, the step 4 branch
            // and the retry logging all read the same objects. Step 4 in particular needs the
            // helper's transaction.
            monthlyAutoPaymentViewModel.threeDS2Service = UsdkThreeDS2ServiceImpl()
            monthlyAutoPaymentViewModel.threeDSChallengeHelper = ThreeDSChallengeHelper()
            monthlyAutoPaymentViewModel.sdkInitializationParametersFromAPI = argInitializationParameters
            monthlyAutoPaymentViewModel.arServiceDataResponseModel = arServiceDataResponseObject
            // Logged at error level regardless of outcome, so the server transaction id appears in
            // the logs for every step 2 attempt.
            LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Transaction Id : ${arServiceDataResponseObject.standard?.arServiceData?.step?.input?.parameters?.threeDsServerTransId}")
            // Initialization receives the application context, config parameters from the step
            // data, an empty map, and a locale string. If reading the default locale throws,
            // runCatching falls back to "en_US".
            try {
                // -------------------------
                // SDK Initialization And Repeated SDK Initialization Handling
                // -------------------------
                monthlyAutoPaymentViewModel.threeDS2Service?.let { threeDS2Service ->
                    threeDS2Service.initialize(
                        requireContext().applicationContext,
                        argInitializationParameters.getConfigParameters(),
                        runCatching { Locale.getDefault().toString() }.getOrDefault("en_US"),
                        HashMap()
                    )
                    NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_sdk_init_called", arServiceData = arServiceDataResponseObject.standard?.arServiceData)
                    // This only launches the delayed fingerprint coroutine and returns at once.
                    // The SDK reply is handled in that coroutine.
                    performDeviceFingerprinting()
                }
            } catch (e: SDKAlreadyInitializedException) {
                // An already-initialized SDK is treated as usable, and fingerprinting proceeds
                // exactly as after a fresh initialization.
                performDeviceFingerprinting()
                NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_sdk_already_initialized", arServiceData = arServiceDataResponseObject.standard?.arServiceData)
                LogInstrumentation.e("ThreeDSChallengeHelper", "3DS SDK Already Initialized : ${e.message}")
            }
        } catch (e: Exception){
            // Reached for failures other than the already-initialized case, for example the
            // activity cast or an initialize error. The user sees the generic banner.
            LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Initialization failed : ${e.message}")
            (activity as BaseActivity).dismissLoadingFragment()
            showErrorBanner(getString(R.string.someErrorOccured))
            NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_sdk_init_exception", arServiceData = arServiceDataResponseObject.standard?.arServiceData, strErrotMessage = e.message)
        }
    }

    /**
     * Performs device fingerprinting.
     * Part of 3DS Flow.
     * Waits with an exponential backoff before each attempt and retries until
     * [MAX_DEVICE_FINGERPRINTING_RETRIES] is reached.
     */
    fun performDeviceFingerprinting(retryCount: Int = 0) {
        // Only exceptions thrown while starting the coroutine reach the catch at the end. The body
        // inside launch runs later, outside this try.
        try {
            // The coroutine lives in the view lifecycle scope, so destroying the view cancels a
            // pending delay or retry.
            viewLifecycleOwner.lifecycleScope.launch {
                // --- Retry logic:
                if (retryCount >= MAX_DEVICE_FINGERPRINTING_RETRIES) {
                    // Retries are used up: the loader is dismissed, the banner is shown and the
                    // 3DS state is released. No save request is sent.
                    val arServiceDataResponseModel = monthlyAutoPaymentViewModel.arServiceDataResponseModel
                    val arServiceData = arServiceDataResponseModel?.standard?.arServiceData
                    NewRelicHelper.logEventForRecurringThreeDSStep(
                        step = "standardAP_fingerprinting_failed_after_max_retry",
                        arServiceData = arServiceData,
                        strErrotMessage = "Device Fingerprinting failed after 4 retries. Aborting."
                    )

                    LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed after 4 retries. Aborting.")
                    (activity as BaseActivity).dismissLoadingFragment()
                    showErrorBanner(getString(R.string.someErrorOccured))
                    monthlyAutoPaymentViewModel.cleanupThreeDS()
                    return@launch
                }

                // --- Delays Handling
                val delayTime = minOf(INITIAL_RETRY_DELAY_MS * (1 shl retryCount), MAX_RETRY_DELAY_MS)
                // The wait is min(1000 × 2^retryCount, 4000) ms. retryCount 0 waits 1000, 1 waits
                // 2000, 2 waits 4000, and 3 waits 8000 capped to 4000. Four attempts together wait
                // 11 seconds, and even the first attempt waits one second.
                delay(delayTime)
                // This runs after the delay so that nothing is fingerprinted or sent for a screen
                // that was stopped while waiting. This path shows the error banner, which dismisses
                // the loader, and calls cleanupThreeDS before returning.
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // The fragment fell below STARTED during the wait, so the flow stops here
                    // instead of retrying.
                    LogInstrumentation.w("ThreeDSChallengeHelper", "Fragment inactive after delay, aborting fingerprinting.")
                    val arServiceDataResponseObject = monthlyAutoPaymentViewModel.arServiceDataResponseModel
                    NewRelicHelper.logEventForRecurringThreeDSStep(
                        step = "standardAP_fragment_inactive_after_delay_so_aborting",
                        arServiceData = arServiceDataResponseObject?.standard?.arServiceData,
                        strErrotMessage = "Fragment inactive after delay, aborting fingerprinting."
                    )
                    showErrorBanner(getString(R.string.someErrorOccured))
                    monthlyAutoPaymentViewModel.cleanupThreeDS()
                    return@launch
                }

                // --- Do Device Fingerprinting
                val authenticationRequestParameters = doDeviceFingerprinting()

                // A null result covers a missing service or parameters, a null result from the
                // helper, and a thrown exception, because doDeviceFingerprinting turns all of
                // these into null.
                if (authenticationRequestParameters == null) {
                    LogInstrumentation.w("ThreeDSChallengeHelper", "Fingerprinting is null. Retrying... ($retryCount)")

                    val arServiceDataResponseModel = monthlyAutoPaymentViewModel.arServiceDataResponseModel
                    NewRelicHelper.logEventForRecurringThreeDSStep(
                        step = "standardAP_fingerprint_retrying",
                        arServiceData = arServiceDataResponseModel?.standard?.arServiceData,
                        strErrotMessage = "Device fingerprinting returned null. Retrying...($retryCount)"
                    )

                    // A new coroutine is launched with the next count and this one ends. Each
                    // retry therefore runs its own delay and lifecycle check.
                    performDeviceFingerprinting(retryCount + 1)
                    return@launch
                }

                // Both the SDK transaction id and the reference number are recorded before the
                // request is built, so the logs can be matched against the later save call.
                val arServiceDataResponseModel = monthlyAutoPaymentViewModel.arServiceDataResponseModel
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_fingerprint_result_success",
                    arServiceData = arServiceDataResponseModel?.standard?.arServiceData,
                    attributes = mapOf(
                        "sdkTransactionId" to authenticationRequestParameters.sdkTransactionID,
                        "sdkReferenceNumber" to authenticationRequestParameters.sdkReferenceNumber
                    )
                )

                // --- Prepare request object for SaveScheduledPayments API
                val objWithDeviceFingerprintData = monthlyAutoPaymentViewModel.addDeviceFingerprintingDataInToSaveScheduledPaymentsRequest(authenticationRequestParameters, mMakePaymentResponseModel)

                // The stored response is read again after the fingerprint data has been merged
                // into the request, so this event logs the view model's state at send time.
                val updatedArServiceDataResponseModel = monthlyAutoPaymentViewModel.arServiceDataResponseModel
                // Logged just before the fingerprint request is sent. That save call uses the
                // default skip3DS of false, so force_3ds_skip again follows the feature flag.
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_fingerprint_data_sent_to_api",
                    arServiceData = updatedArServiceDataResponseModel?.standard?.arServiceData,
                    attributes = mapOf(
                        "sdkTransactionId" to authenticationRequestParameters.sdkTransactionID,
                        "sdkReferenceNumber" to authenticationRequestParameters.sdkReferenceNumber
                    )
                )

                // --- Sends the device fingerprinting data to the API
                callSaveScheduledPaymentsAPI(requestModel = objWithDeviceFingerprintData, threeDSStepName = "fingerprint_data")
            }
        } catch (e: Exception) {
            // Reached, for example, when the view lifecycle owner or the activity cast is
            // unavailable at launch time. The 3DS state is released so that a later attempt starts
            // clean.
            LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed : ${e.message}")
            (activity as BaseActivity).dismissLoadingFragment()
            showErrorBanner(getString(R.string.someErrorOccured))
            monthlyAutoPaymentViewModel.cleanupThreeDS()
        }
    }

    /**
     * Calls the performDeviceFingerprinting method of ThreeDSChallengeHelper class.
     */
    fun doDeviceFingerprinting(): AuthenticationRequestParameters? {
        // Returns the helper's fingerprint result, or null when the service or initialization
        // parameters are missing or an exception occurs. A helper is created first if the view
        // model has none.
        var authenticationRequestParameters: AuthenticationRequestParameters? = null
        try {
            // This guards against a null helper, for example after cleanup. A new helper has no
            // transaction until its fingerprinting succeeds.
            if (monthlyAutoPaymentViewModel.threeDSChallengeHelper == null) monthlyAutoPaymentViewModel.threeDSChallengeHelper = ThreeDSChallengeHelper()
            monthlyAutoPaymentViewModel.threeDS2Service?.let { threeDS2Service ->
                monthlyAutoPaymentViewModel.sdkInitializationParametersFromAPI?.let { parameters ->
                    authenticationRequestParameters =
                        monthlyAutoPaymentViewModel.threeDSChallengeHelper?.performDeviceFingerprinting(parameters, threeDS2Service)
                    // The return exits the whole method from inside the nested let. If the
                    // parameters are null, the inner let yields null, so the outer let also yields
                    // null and the run block below logs and returns null.
                    return authenticationRequestParameters
                }
            } ?: run { LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed."); return null }
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed - $e")
            // Exceptions are converted to null, so the caller's retry logic handles them like an
            // empty result.
            return null
        }
        return authenticationRequestParameters
    }

    /**
     * Initiates the 3DS challenge flow with the provided parameters.
     *
     * @param argArServiceData The ArServiceData object from the API response.
     * @param challengeParameters The challenge parameters built from the API response.
     * @param transaction The 3DS transaction object from SDK helper for initiating the challenge flow.
     */
    private fun performChallengeFlow(argArServiceData: ArServiceData?, challengeParameters: ChallengeParameters?, transaction: Transaction?) {
        // The challenge starts only when the ArServiceData, the transaction and the parameters are
        // all present. Otherwise the missing data is logged and the 3DS state is released, with no
        // banner and no request.
        if (argArServiceData != null && transaction != null && challengeParameters != null) {
            try {
                // Every receiver callback below sends a result to the save API and then releases
                // the 3DS state. The cancel, timeout and completed paths keep 3DS in the request,
                // while the two error paths set skip3DS to true.
                NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_challenge_doChallenge_called", arServiceData = argArServiceData)

                // -------------------------
                // Challenege Flow Called
                // -------------------------
                transaction.doChallenge(
                    requireActivity(),
                    challengeParameters,
                    object : ChallengeStatusReceiver {
                        // The result is sent from handleChallengeCompletedResult before cleanup
                        // runs, so the request is built while the 3DS state still exists.
                        override fun completed(event: CompletionEvent?) {
                            handleChallengeCompletedResult(event, argArServiceData)
                            monthlyAutoPaymentViewModel.cleanupThreeDS()
                        }

                        // A cancelled challenge still reports back to the server, without forcing
                        // a skip. The server's reply decides what happens next.
                        override fun cancelled() {
                            sendThreeDSResultToAPI(argArServiceData)

                            NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_challenge_cancelled", arServiceData = argArServiceData)
                            monthlyAutoPaymentViewModel.cleanupThreeDS()
                        }

                        // A timeout is reported the same way as a cancel: the result is sent with
                        // skip3DS false.
                        override fun timedout() {
                            sendThreeDSResultToAPI(argArServiceData)
                            NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_challenge_timeout", arServiceData = argArServiceData)
                            monthlyAutoPaymentViewModel.cleanupThreeDS()
                        }

                        // After a protocol error the result is sent with force_3ds_skip true. If
                        // building or sending it throws, the banner is shown instead.
                        override fun protocolError(e: ProtocolErrorEvent?) {
                            try {
                                sendThreeDSResultToAPI(argArServiceData, true)
                            } catch (ex: Exception) {
                                showErrorBanner(getString(R.string.someErrorOccured))
                                LogInstrumentation.e("ThreeDSChallengeHelper", "Protocol Error : $ex")
                            }

                            NewRelicHelper.logEventForRecurringThreeDSStep(
                                step = "standardAP_challenge_protocol_error",
                                arServiceData = argArServiceData,
                                strErrorCode = e?.errorMessage?.errorCode,
                                strErrotMessage = e?.errorMessage?.errorDetails,
                            )
                            monthlyAutoPaymentViewModel.cleanupThreeDS()
                        }

                        // Handled the same way as a protocol error: the result is sent with the
                        // skip flag, and a failure shows the banner.
                        override fun runtimeError(e: RuntimeErrorEvent?) {
                            try {
                                sendThreeDSResultToAPI(argArServiceData, true)
                            } catch (exception: Exception) {
                                showErrorBanner(getString(R.string.someErrorOccured))
                                LogInstrumentation.e("ThreeDSChallengeHelper", "Runtime Error : $exception")
                            }
                            NewRelicHelper.logEventForRecurringThreeDSStep(
                                step = "standardAP_challenge_runtime_error",
                                arServiceData = argArServiceData,
                                strErrorCode = e?.errorCode,
                                strErrotMessage = e?.errorMessage
                            )
                            monthlyAutoPaymentViewModel.cleanupThreeDS()
                        }
                    },
                    10
                )
            } catch (e: Exception) {
                // doChallenge itself threw. The banner is shown, and the result is still sent with
                // the skip flag, so the save can continue without 3DS.
                showErrorBanner(getString(R.string.someErrorOccured))
                sendThreeDSResultToAPI(argArServiceData, true)
                monthlyAutoPaymentViewModel.cleanupThreeDS()
                NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_challenge_exception_catch", arServiceData = argArServiceData, strErrotMessage = e.message)
                LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Challenege Flow Exception : $e")
            }
        } else {
            NewRelicHelper.logEventForRecurringThreeDSStep(
                step = "standardAP_data_required_for_challenge_flow_is_null",
                arServiceData = argArServiceData,
                strErrotMessage = "ArServiceData or transaction or ChallengeParameter is null"
            )
            // No banner is shown on this path. Only logging and cleanup take place.
            LogInstrumentation.e("ThreeDSChallengeHelper", "Null Values received. Can not perform challenege flow. Aboprting.")
            monthlyAutoPaymentViewModel.cleanupThreeDS()
        }
    }

    /**
     * Handles the result of a 3DS challenge completion.
     *
     * @param completionEvent The completion event containing the transaction status.
     * @param arServiceData The ArServiceData the challenge was performed for.
     */
    private fun handleChallengeCompletedResult(completionEvent: CompletionEvent?, arServiceData: ArServiceData?) {
        // transStatus is null when the event is null, and it is then logged as an empty string.
        val transStatus = completionEvent?.transactionStatus
        LogInstrumentation.e("ThreeDSChallengeHelper", "Trans Status: $transStatus")
        NewRelicHelper.logEventForRecurringThreeDSStep(
            step = "standardAP_challenge_completed",
            arServiceData = arServiceData,
            attributes = mapOf("transStatus" to (transStatus ?: ""))
        )

        // The result is sent before the status is checked, and for every status. The switch below
        // only logs, and the server decides the outcome from the data the view model adds.
        sendThreeDSResultToAPI(arServiceData)
        // -------------------------
        // Challenege Result Validation.
        // -------------------------
        when (transStatus) {
            "Y" -> {
                // Y and A are logged as success events. U, R, N and any other value, including
                // null, are logged as failure events.
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_challenge_result_success",
                    arServiceData = arServiceData,
                    attributes = mapOf("transStatus" to (transStatus ?: "")),
                    strErrotMessage = "TransStatus = Y"
                )
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "✅ 3DS Authentication successful"
                )
            }
            "U" -> {
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "❌ 3DS Authentication could not be performed"
                )
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    attributes = mapOf("transStatus" to (transStatus ?: "")),
                    strErrotMessage = "TransStatus = U"
                )
            }
            "R" -> {
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "❌ 3DS Authentication rejected"
                )
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    attributes = mapOf("transStatus" to (transStatus ?: "")),
                    strErrotMessage = "TransStatus = R"
                )
            }
            "N" -> {
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "❌ 3DS Authentication denied"
                )
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    attributes = mapOf("transStatus" to (transStatus ?: "")),
                    strErrotMessage = "TransStatus = N"
                )
            }
            "A" -> {
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_challenge_result_success",
                    arServiceData = arServiceData,
                    attributes = mapOf("transStatus" to (transStatus ?: "")),
                    strErrotMessage = "TransStatus = A"
                )
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "✅ 3DS Attempts processing performed"
                )
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "✅ 3DS Attempts processing performed"
                )
            }
            else -> {
                LogInstrumentation.e(
                    "ThreeDSChallengeHelper",
                    "❌ Unknown 3DS transaction status: $transStatus"
                )
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    step = "standardAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    attributes = mapOf("transStatus" to (transStatus ?: "")),
                    strErrotMessage = "Unknown 3DS transaction status (Else part)"
                )
            }
        }
    }

    /**
     * Performs the last step of the 3DS process which is sending the 3DS results to the API.
     */
    private fun sendThreeDSResultToAPI(argArServiceData: ArServiceData?, argSkip3DS: Boolean = false) {
        // -------------------------
        // Add the challenge data to the request and send it to the API.
        // -------------------------
        monthlyAutoPaymentViewModel.addChallengeDataInToSaveScheduledPaymentsRequest(argArServiceData)?.let { objSaveScheduledPaymentsRequest ->
            NewRelicHelper.logEventForRecurringThreeDSStep(step = "standardAP_challenge_result_sent_to_api", arServiceData = argArServiceData)
            // This reuses the same save path, so the reply is routed again by type. A 200 reply
            // finishes the flow, and an error reply navigates back.
            callSaveScheduledPaymentsAPI(requestModel = objSaveScheduledPaymentsRequest, threeDSStepName = "challenge_result", skip3DS = argSkip3DS)
        }
    }

    /**
     * Hides the loading fragment and display the error banner to the user
     * @param errorMessage Error message to be displayed to the user
     */
    fun showErrorBanner(errorMessage: String?) {
        // The loader is always dismissed before the banner appears, so callers need not dismiss it
        // themselves. Any exception, such as a failed activity cast, is ignored.
        try {
            (activity as BaseActivity).dismissLoadingFragment()
            binding.errorView.showBanner(errorMessage)
            // The scroll is posted so that it runs after the banner's layout change, which brings
            // the list top and the banner into view.
            binding.llPaymentSummary.post {
                binding.llPaymentSummary.smoothScrollToPosition(0)
            }
        } catch (ignored: Exception) { }
    }

    /**
     * Handles the back press action by navigating to the previous fragment
     * This method is called when the user clicks one of the back buttons
     */
    fun onBackPress() {
        // Both the back controls and the failed-save path come through here.
        navigateToBackFragment()
    }

    /**
     * Navigates back to the previous fragment in the navigation flow.
     * This is called internally by [onBackPress] and can also be used
     * when back navigation needs to be triggered programmatically.
     */
    fun navigateToBackFragment() {
        val baseActivity = (activity as BaseActivity)
        // The activity performs the back navigation, without a transition animation.
        baseActivity.navigateViewWithOutAnimation()
    }

    /**
     * Sets up the payment terms and conditions view with appropriate click listeners and text configurations.
     * This method handles the display of terms and conditions dialog, international payment terms,
     * and the checkbox state management for payment terms acceptance.
     */
    private fun setPaymentTermsAndConditionOnClick() {
        // Also sets default request flags. agrees-to-duplicate, is-pay-by-text and agrees-to-fees
        // are written into the shared request JSON when the screen is set up. Terms acceptance is
        // added only when the box is checked.
        try {
            // The key is removed and then written again, so it ends up true whatever value the
            // caller passed in.
            mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE)
            mMakePaymentResponseModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)

            // International payments show the additional disclaimer inside the terms view.
            if (monthlyAutoPaymentViewModel.getIsInternational()) {
                binding.viewPaymentTermsAndCondition.enableWorldPayDisclaimer()
            }

            // The dialog opens only while the fragment is attached and has a view. It also
            // requires the host activity to be a DashBoardActivity, because both its root layout
            // and its fragment manager are used.
            binding.viewPaymentTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
                if (activity != null && view != null && fragmentManager != null) {
                    val instructionDialogFragment =
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity).rootLayout, null, AppConstants.TERMTYPE.PAYMENT.value
                        )
                    instructionDialogFragment!!.showTermsAndConditionDialog((activity as DashBoardActivity).supportFragmentManager)
                }
            }

            // The checkbox keeps the request JSON in sync. Checking it writes a fresh acceptance
            // time and agrees-to-terms true, and unchecking it removes both keys, so a request
            // sent after unchecking carries no acceptance.
            binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnClickListener {
                try {
                    if (binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked) {
                        binding.viewPaymentTermsAndCondition.setErrorVisibility(false)
                        if (mMakePaymentResponseModel != null) {
                            mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                            mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                            // The timestamp is taken at each check. Unchecking and checking again
                            // records the time of the latest check.
                            mMakePaymentResponseModel?.put(
                                SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,
                                DateTimeUtil.getCurrentFormattedZonedDateTime()
                            )
                            mMakePaymentResponseModel?.put(
                                SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS,
                                true
                            )
                        }
                    } else {
                        binding.viewPaymentTermsAndCondition.setErrorVisibility(true)
                        if (mMakePaymentResponseModel != null) {
                            mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                            mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                        }
                    }
                } catch (exception: Exception) {
                    throw exception
                }
            }

            // The request is always marked as not pay-by-text and as agreeing to fees, whatever
            // values the caller supplied.
            if (mMakePaymentResponseModel != null) {
                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT)
                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES)
                mMakePaymentResponseModel?.put(
                    SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT,
                    false
                )
                mMakePaymentResponseModel?.put(
                    SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES,
                    true
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets up and configures the payment summary view with appropriate data and click listeners.
     * This method initializes the payment summary adapter, handles tooltip display for payment information,
     * and populates the view with payment summary data from the ViewModel.
     * The method also handles disclaimer messages related to maximum payment amounts.
     */
    private fun setDataToPaymentSummaryView() {
        // Any failure here is reported as non-fatal, and the list may be left empty or without an
        // adapter.
        try {
            // The adapter callback shows the maximum-amount tooltip anchored to the tapped view.
            // The tooltip text is filled from two summary rows found by their localized labels.
            mPaymentSummaryAdapter = AutoPaymentSummaryAdapter { argView ->
                var strPaymentDay = ""
                var strPaymentAmount = ""
                // A row whose name equals the payment-day label supplies the day. A row whose name
                // equals the payment-method hint supplies maxPaymentAmountLimit. If no row
                // matches, both values stay empty strings in the text.
                if (mMakePaymentList.isNullOrEmpty().not() && mMakePaymentList != null) {
                    for (model in mMakePaymentList!!) {
                        if (model.name == resources.getString(R.string.autoPaymentPaymentDayLabel)) {
                            strPaymentDay = model.value.toString()
                        }
                        if (model.name == resources.getString(R.string.monthlyAutoPaymentMethodHint)) {
                            strPaymentAmount = model.maxPaymentAmountLimit.toString()
                        }
                    }
                }
                showSimpleTextInfoTooltipDialog(
                    context?.getString(
                        R.string.lblDisclaimerMaxPaymentAmount,
                        strPaymentDay,
                        strPaymentAmount
                    ).orEmpty(), argView
                )
                // Installed on every tooltip tap. Tapping anywhere on the root then dismisses the
                // open tooltip.
                binding.root.setOnClickListener {
                    super.dismissTooltipPopupDialog()
                }
            }
            binding.llPaymentSummary.adapter = mPaymentSummaryAdapter
            // The rows shown come from the view model's transformation of the companion list, not
            // from the list directly.
            mPaymentSummaryAdapter?.dataList = monthlyAutoPaymentViewModel.getPaymentSummaryData(mMakePaymentList)
        } catch (exception: Exception) {
            FirebaseHelper.throwNonFatalException(exception)
        }
    }

    /**
     * Logs a firebase event
     */
    private fun logEvent() {
        // Only called after a 200 save reply. A failed activity cast is reported as non-fatal, and
        // the navigation that follows still runs.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpSetupRecurringPayment
            )
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {}

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {}
}
