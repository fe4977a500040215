/*
 * Shows the final review screen for a bimonthly automatic payment and sends the save request,
 * running a 3-D Secure exchange when the server asks for one. newInstance stores the request JSON,
 * the summary rows and an optional error callback in companion fields, and onViewCreated builds
 * the views from them. A tap on finalize checks the terms box and calls callSaveBimonthlyApi,
 * whose response picks the next step: step 2 starts the SDK and device fingerprinting, step 4 runs
 * a challenge, and an HTTP 200 opens the auto-payment list. Each 3DS step adds its data to the
 * request and calls callSaveBimonthlyApi again. The SDK service, helper, parameters and last step
 * response live on the activity-scoped view model, and cleanupThreeDS runs whenever a 3DS path
 * ends.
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
import com.zaldevex.residentportal.databinding.FragmentRpBimonthlyPaymentSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.BiMonthly.BiMonthlyArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.adapter.BimonthlyPaymentSummaryAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.viewmodel.BimonthlyPaymentViewModel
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
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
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

class RPBimonthlyPaymentSummaryFragment : BaseBindingFragment<FragmentRpBimonthlyPaymentSummaryBinding>(), OnDismissLoadingDialogListener, OnAcceptTermsConditionBtnClick {

    /**
     * Created only when a summary list was passed to newInstance; until then it stays null.
     */
    private var mPaymentSummaryAdapter: BimonthlyPaymentSummaryAdapter? = null

    /**
     * Scoped to the activity, so the 3DS service, helper and step response it holds outlive a
     * single callback and are read again by later steps of the same flow.
     */
    private val mViewModel by activityViewModels<BimonthlyPaymentViewModel>()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_bimonthly_payment_summary
    }

    /**
     * init runs here rather than earlier because every setup step reads views through binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Retrieves the final bimonthly payment request model.
     * If 3DS is enabled, it removes the AR service data.
     */
    private fun getBiMonthlyRequestModel(): JSONObject? {
        // Only a true flag counts as enabled; a false or null flag sends the stored model as it
        // is. The getter is called again for each default argument and for each fingerprinting
        // result, so every request starts from the current companion model.
        return if (FeatureFlagHelper.isThreeDSAuthenticationEnabled == true) {
            mViewModel.removeArServiceDataFromJSONRequest(mBimonthlyRequestModel)
        } else {
            mBimonthlyRequestModel
        }
    }

    // HIGHLIGHTS: Method initializes all views and objects
    private fun init() {
        // Order matters: initTermConditions sets a click listener on the terms text, and
        // setPaymentTermsAndConditionOnClick sets another one on the same view right after, which
        // replaces it, since a View keeps only one click listener.
        initActionBar()
        initTermConditions()
        setPaymentTermsAndConditionOnClick()
        setDataToPaymentSummaryView()
        setOnClickListenerToActionBarBackArrow()
        setFinalizeAutoPaymentOnClick()
    }

    //setting on click for back arrow of action bar
    private fun setOnClickListenerToActionBarBackArrow() {
        // Both the action bar arrow and the back button with text title lead to the same
        // onBackPress.
        binding.actionBarView.imgActionBack.setOnClickListener { onBackPress() }
    }

    // Initializes the action bar, sets title and click listeners
    private fun initActionBar() {
        binding.btnBackWithTextTitle.backButtonView.setOnClickListener { onBackPress() }
        binding.actionBarView.showBackArrow()
        val strTitle = getString(R.string.newAutoPaymentsActionBarTitle)
        binding.actionBarView.setTitle(strTitle)
    }

    //set onclicklistener on finalize payment button
    private fun setFinalizeAutoPaymentOnClick() {
        // The checkbox state is read at tap time; the terms fields in the request model are kept
        // in step by the checkbox listener set in setPaymentTermsAndConditionOnClick.
        binding.btnFinalizePayment.setOnClickListener {
            if (validateTermsAndCondition()) {
                hideErrorBanner()
                callSaveBimonthlyApi()
            } else {
                binding.viewPaymentTermsAndCondition.setErrorVisibility(true)
            }
        }
    }

    //checks terms and condition check box is checked or not
    private fun validateTermsAndCondition(): Boolean {
        // Besides returning the result, this updates the error row, so callers get the error shown
        // or hidden as a side effect.
        var isValid = false //default value
        if (binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked) {
            isValid = true
            binding.viewPaymentTermsAndCondition.setErrorVisibility(false)
        } else {
            binding.viewPaymentTermsAndCondition.setErrorVisibility(true)
        }
        return isValid
    }

    /**
     * Calls Bimonthly Save API and Fetchs AR Service Data for 3DS Authentication if required
     */
    private fun callSaveBimonthlyApi(requestModel: JSONObject? = getBiMonthlyRequestModel(), threeDSStepName: String = "", skip3DS: Boolean = false) {
        // Without a network no loading view is shown and nothing is sent; the user only gets an
        // alert.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.savingScheduledPayment),
                R.id.rootLayout,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            // put changes the JSON object passed in. When the 3DS flag is off, that object is the
            // companion mBimonthlyRequestModel itself, so the skip flag stays in the stored model
            // for later calls.
            if (skip3DS) {
                requestModel?.put("force_3ds_skip", true)
            } else {
                // Recurring 3DS on gives force_3ds_skip = false, so the server may start a 3DS
                // step; off gives true. A caller passing skip3DS = true, as the protocol and
                // runtime error paths do, always forces true.
                requestModel?.put("force_3ds_skip", !FeatureFlagHelper.isRecurringThreeDSAuthenticationEnabled)
            }

            // threeDSStepName only tags the monitoring event; for a first save it is empty, so the
            // event name ends as "bimonthlyAP_save_request_", and after fingerprinting it is
            // "bimonthlyAP_save_request_fingerprint_data".
            requestModel?.let { request ->
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_save_request_$threeDSStepName", null)
                // A new observer is attached on each call and bound to the view lifecycle. The
                // response type decides the branch: an error model, a 3DS step model, or the Int
                // 200 for a finished save.
                mViewModel.requestSaveBimonthlyApiCall(request)
                    .observe(viewLifecycleOwner) { response ->
                        (activity as BaseActivity).dismissLoadingFragment()
                        // The error model is handed to the callback from newInstance, when one was
                        // given, before leaving the screen, so the calling screen can show it.
                        if (response is NetworkErrorModel) {
                            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_save_request_error",null, response.strCode, printableText = response.printableText)
                            mBackPressCallback?.invoke(response)
                            onBackPress()
                        } else if (response is BiMonthlyArServiceDataResponseModel) {
                            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_response_step", response.bimonthly?.arServiceData)
                            // A missing bimonthly block or step data shows the banner, and the
                            // when below then finds a null id and does nothing more.
                            if (response.bimonthly == null || response.bimonthly?.arServiceData == null) {
                                LogInstrumentation.e("ThreeDSChallengeHelper", "ArServiceData is null")
                                showErrorBanner(getString(R.string.someErrorOccured))
                            }
                            // The step id comes as a string; "2" becomes 2, and a non-numeric or
                            // missing id becomes null and falls to the empty else branch.
                            when (response.bimonthly?.arServiceData?.step?.id?.toIntOrNull()) {
                                2 -> {
                                    NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_sdk_init_start", response.bimonthly?.arServiceData)
                                    val parameters = ThreeDSInitializationParameters()
                                    // The directory server id, message version and provider name
                                    // from step 2 become the SDK start parameters; each missing
                                    // value becomes an empty string.
                                    parameters?.directoryServerId = response.bimonthly?.arServiceData?.step?.input?.parameters?.directoryServerId ?: ""
                                    parameters.messageVersion = response.bimonthly?.arServiceData?.step?.input?.parameters?.version ?: ""
                                    parameters.directoryServerProviderName =
                                        response.bimonthly?.arServiceData?.step?.provider ?: ""

                                    initializeThreeDSSDKAndDoDeviceFingerprinting(response, parameters = parameters)
                                }
                                4 -> {
                                    NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_start", response.bimonthly?.arServiceData)
                                    // A challenge can only run if an earlier step 2 left a
                                    // transaction on the helper. Without one, an error banner is
                                    // shown.
                                    mViewModel.threeDSChallengeHelper?.transaction?.let {
                                        // The challenge parameters are filled from the step 4
                                        // input: ACS reference number, 3DS server transaction id,
                                        // ACS signed content and ACS transaction id.
                                        performChallengeFlow(
                                            arServiceData = response.bimonthly?.arServiceData,
                                            challengeParameters = ChallengeParameters().apply {
                                                acsRefNumber =
                                                    response.bimonthly?.arServiceData?.step?.input?.parameters?.acs_reference_number //ACS Reference Number
                                                set3DSServerTransactionID(
                                                    response.bimonthly?.arServiceData?.step?.input?.parameters?.threeDsServerTransId) //3DS Server Transaction ID
                                                acsSignedContent =
                                                    response.bimonthly?.arServiceData?.step?.input?.parameters?.acs_signed_content //ACS Signed content
                                                acsTransactionID =
                                                    response.bimonthly?.arServiceData?.step?.input?.parameters?.acs_trans_id
                                            },
                                            transaction = it
                                        )
                                    } ?: showErrorBanner(getString(R.string.someErrorOccured))
                                }
                                else -> {}
                            }
                        } else if (response is Int && response == 200) {
                            logEvent()
                            // These companion flags on RPAutoPaymentFragment are set before it is
                            // created, so the new screen can read them once it starts.
                            RPAutoPaymentFragment.upDateFlag = true
                            RPAutoPaymentFragment.shouldShowInAPPReviewDialog = true
                            activity?.let {
                                RPAutoPaymentFragment.isCameFromMonthlyAutoPayment = true
                                (it as BaseActivity).replaceFragment(R.id.flMainDashboard, RPAutoPaymentFragment(), false, true)
                            }
                        }
                    }
            } ?: showErrorBanner(getString(R.string.someErrorOccured))
        } else {
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Initializes the ThreeDS2 SDK and performs device fingerprinting.
     */
    private fun initializeThreeDSSDKAndDoDeviceFingerprinting(arServiceDataResponseObject: BiMonthlyArServiceDataResponseModel, parameters: ThreeDSInitializationParameters) {
        // The outer catch handles any failure other than an already-started SDK: it removes the
        // loading view, shows the banner and logs the exception message.
        try {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.authenticating),
                R.id.rootLayout,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            // A new service and helper are created each time a step 2 response arrives, replacing
            // any earlier ones on the view model; the step response is stored so the
            // fingerprinting coroutine and its logs can read it later.
            mViewModel.threeDS2Service = UsdkThreeDS2ServiceImpl()
            mViewModel.threeDSChallengeHelper = ThreeDSChallengeHelper()
            mViewModel.sdkInitializationParametersFromAPI = parameters
            mViewModel.arServiceDataResponseModel = arServiceDataResponseObject

            LogInstrumentation.e(
                "ThreeDSChallengeHelper",
                "3DS Transaction Id (BiMonthly): ${arServiceDataResponseObject.bimonthly?.arServiceData?.step?.input?.parameters?.threeDsServerTransId}"
            )
            try {
                val threeDS2Service = mViewModel.threeDS2Service
                if (threeDS2Service != null) {
                    // If reading the default locale throws, "en_US" is passed instead; the last
                    // argument is an empty map.
                    threeDS2Service.initialize(requireContext().applicationContext, parameters.getConfigParameters(), runCatching { Locale.getDefault().toString() }.getOrElse { "en_US" }, HashMap())
                    NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_sdk_init_called", arServiceDataResponseObject.bimonthly?.arServiceData)
                    performDeviceFingerprinting()
                }
            } catch (e: SDKAlreadyInitializedException) {
                // An SDK that is already started is not a failure here; fingerprinting goes on
                // with the service just stored on the view model.
                performDeviceFingerprinting()
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_sdk_already_initialized", arServiceDataResponseObject.bimonthly?.arServiceData)
                LogInstrumentation.e("ThreeDSChallengeHelper", "3DS SDK Already Initialized : ${e.message}")
            }
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Initialization failed : ${e.message}")
            (activity as BaseActivity).dismissLoadingFragment()
            showErrorBanner(getString(R.string.someErrorOccured))
            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_sdk_init_exception",arServiceDataResponseObject.bimonthly?.arServiceData,
                printableText = e.message
            )
        }
    }

    /**
     * Performs device fingerprinting for 3DS authentication.
     *
     * This function attempts to collect device-specific information and automatically retries if it fails.
     * It uses exponential backoff for retries up to [MAX_DEVICE_FINGERPRINTING_RETRIES] times.
     * If fingerprinting fails after all retries, it shows an error and cleans up resources.
     *
     * @param retryCount Current retry attempt (0-based) for fingerprinting process.
     */
    private fun performDeviceFingerprinting(retryCount: Int = 0) {
        // The try only covers starting the coroutine; the work inside runs later on the view
        // lifecycle scope, which is cancelled when the view is destroyed.
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // Abort if retry cap is reached
                if (retryCount >= MAX_DEVICE_FINGERPRINTING_RETRIES) {
                    val arServiceData = mViewModel.arServiceDataResponseModel?.bimonthly?.arServiceData
                    NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_fingerprinting_failed_after_max_retry",arServiceData,printableText = "Device Fingerprinting failed after $MAX_DEVICE_FINGERPRINTING_RETRIES retries. Aborting.")
                    LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed after $MAX_DEVICE_FINGERPRINTING_RETRIES retries. Aborting.")
                    (activity as BaseActivity).dismissLoadingFragment()
                    showErrorBanner(getString(R.string.someErrorOccured))
                    mViewModel.cleanupThreeDS()
                    return@launch
                }

                // Wait before each attempt, doubling the delay per retry up to the cap
                val retryDelay = minOf(INITIAL_RETRY_DELAY_MS * (1 shl retryCount), MAX_RETRY_DELAY_MS)
                delay(retryDelay)

                // Check if fragment is still active after delay
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    LogInstrumentation.w("ThreeDSChallengeHelper", "Fragment inactive after delay, aborting fingerprinting.")
                    val arServiceData = mViewModel.arServiceDataResponseModel?.bimonthly?.arServiceData
                    NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_fragment_inactive_after_delay_so_aborting", arServiceData,printableText = "Fragment inactive after delay, aborting fingerprinting.")
                    showErrorBanner(getString(R.string.someErrorOccured))
                    mViewModel.cleanupThreeDS()
                    return@launch
                }

                // Run fingerprinting and get result
                val deviceFingerprintingResult = doDeviceFingerprinting()

                // Retry if result is null
                if (deviceFingerprintingResult == null) {
                    LogInstrumentation.w("ThreeDSChallengeHelper", "Fingerprinting is null. Retrying... ($retryCount)")
                    val arServiceData = mViewModel.arServiceDataResponseModel?.bimonthly?.arServiceData
                    NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_fingerprint_retrying", arServiceData,printableText = "Device fingerprinting returned null. Retrying...($retryCount)")
                    // Each retry starts a new coroutine with the count raised by one; this
                    // coroutine ends right after.
                    performDeviceFingerprinting(retryCount + 1)
                    return@launch
                }

                val arServiceData = mViewModel.arServiceDataResponseModel?.bimonthly?.arServiceData
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_fingerprint_result_success", arServiceData, customAttributes = mapOf(
                    "sdkTransactionId" to deviceFingerprintingResult.getSDKTransactionID(),
                    "sdkReferenceNumber" to deviceFingerprintingResult.getSDKReferenceNumber()
                ))
                // Proceed with valid fingerprinting result
                val requestObjectFromDeviceFingerprinting =
                    mViewModel.addDeviceFingerprintingDataInToSaveScheduledPaymentsRequest(
                        fingerPrintingData = deviceFingerprintingResult,
                        saveScheduledPaymentsRequest = getBiMonthlyRequestModel()
                    )

                val data = mViewModel.arServiceDataResponseModel?.bimonthly?.arServiceData
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_fingerprint_data_sent_to_api", data, customAttributes = mapOf(
                    "sdkTransactionId" to deviceFingerprintingResult.getSDKTransactionID(),
                    "sdkReferenceNumber" to deviceFingerprintingResult.getSDKReferenceNumber()
                ))
                // The loading view from SDK start is still showing; callSaveBimonthlyApi shows its
                // own loading view and the response handler removes it.
                callSaveBimonthlyApi(
                    requestModel = requestObjectFromDeviceFingerprinting,
                    skip3DS = false,
                    threeDSStepName = "fingerprint_data"
                )
                LogInstrumentation.e("ThreeDSChallengeHelper", "AR Service Data - RequestID - $requestObjectFromDeviceFingerprinting")
            }
        } catch (exception: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed : ${exception.message}")
            (activity as BaseActivity).dismissLoadingFragment()
            showErrorBanner(getString(R.string.someErrorOccured))
            mViewModel.cleanupThreeDS()
        }
    }

    /**
     * Performs device fingerprinting to collect device data required for 3DS authentication.
     *
     * This function triggers the fingerprinting logic inside the 3DS SDK via the `ThreeDSChallengeHelper`
     * and returns the `AuthenticationRequestParameters` object on success.
     *
     * @return AuthenticationRequestParameters object on success, or null if fingerprinting fails or any dependency is missing.
     */
    private fun doDeviceFingerprinting(): AuthenticationRequestParameters? {
        // Returns null instead of throwing, so the caller can count the failure as a retry
        // attempt.
        try {
            // Ensure ThreeDSChallengeHelper is initialized
            if (mViewModel.threeDSChallengeHelper == null) {
                // Only the helper is made here when missing; the service and parameters must
                // already be on the view model from initializeThreeDSSDKAndDoDeviceFingerprinting,
                // or the checks below return null.
                mViewModel.threeDSChallengeHelper = ThreeDSChallengeHelper()
            }

            // Get the 3DS service instance
            val threeDS2Service = mViewModel.threeDS2Service
                ?: return null.also {
                    LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed.")
                }

            // Get SDK parameters
            val sdkParams = mViewModel.sdkInitializationParametersFromAPI
                ?: return null.also {
                    LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed.")
                }

            // Perform fingerprinting
            return mViewModel.threeDSChallengeHelper?.performDeviceFingerprinting(
                parameters = sdkParams,
                threeDS2Service = threeDS2Service
            )
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed - $e")
            return null
        }
    }

    /**
     * Performs the 3DS challenge flow if required by the ACS server.
     * Resends the save request with 3DS skipped if an exception occurs.
     */
    private fun performChallengeFlow(arServiceData: ArServiceData?, challengeParameters: ChallengeParameters?, transaction: Transaction?) {
        // All three values must be present. Otherwise the flow ends with a log and cleanup but no
        // banner and no new save request.
        if (arServiceData != null && transaction != null && challengeParameters != null) {
            try {
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_doChallenge_called", arServiceData)
                // Each callback below sends the result to the save API before cleanupThreeDS runs,
                // since sendThreeDSResultToAPI reads the view model data. Completed, cancelled and
                // timed out keep 3DS in the request; protocol and runtime errors, and a throw from
                // doChallenge, force force_3ds_skip to true.
                transaction.doChallenge(
                    requireActivity(),
                    challengeParameters,
                    object : ChallengeStatusReceiver {
                        // Completion is passed on with the step data captured when the challenge
                        // started, not read again from the view model.
                        override fun completed(completionEvent: CompletionEvent?) {
                            handleChallengeCompletedResult(completionEvent,arServiceData)
                            mViewModel.cleanupThreeDS()
                        }

                        override fun cancelled() {
                            sendThreeDSResultToAPI(arServiceData,skip3DS = false)
                            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_cancelled", arServiceData)
                            // Clean up
                            mViewModel.cleanupThreeDS()
                        }

                        override fun timedout() {
                            sendThreeDSResultToAPI(arServiceData,skip3DS = false)
                            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_timeout", arServiceData)
                            // Handle timeout scenario
                            mViewModel.cleanupThreeDS()
                        }

                        override fun protocolError(event: ProtocolErrorEvent?) {
                            try {
                                // A throw while sending the result is caught so the error is still
                                // logged and cleanupThreeDS still runs.
                                sendThreeDSResultToAPI(arServiceData,skip3DS = true)
                            } catch (e: Exception) {
                                showErrorBanner(getString(R.string.someErrorOccured))
                                LogInstrumentation.e("ThreeDSChallengeHelper", "Protocol Error : $e")
                            }
                            // Handle protocol error
                            val errorCode = event?.getErrorMessage()?.getErrorCode()
                            val errorMsg = event?.getErrorMessage()?.getErrorDetails()
                            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_protocol_error", arServiceData,errorCode,printableText = errorMsg)
                            mViewModel.cleanupThreeDS()
                        }

                        override fun runtimeError(event: RuntimeErrorEvent?) {
                            try {
                                sendThreeDSResultToAPI(arServiceData,skip3DS = true)
                            } catch (e: Exception) {
                                showErrorBanner(getString(R.string.someErrorOccured))
                                LogInstrumentation.e("ThreeDSChallengeHelper", "Runtime Error : $e")
                            }
                            // Handle runtime error
                            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_runtime_error", arServiceData, event?.getErrorCode(),printableText = event?.getErrorMessage())
                            mViewModel.cleanupThreeDS()
                        }
                    },
                    10
                )
            } catch (e: Exception) {
                // If doChallenge itself throws, the banner shows first and then the save is sent
                // again with 3DS forced off.
                showErrorBanner(getString(R.string.someErrorOccured))
                sendThreeDSResultToAPI(arServiceData,skip3DS = true)
                mViewModel.cleanupThreeDS()
                LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Challenege Flow Exception : $e")
            }
        }  else {
            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_data_required_for_challenge_flow_is_null", arServiceData, printableText = "ArServiceData or transaction or ChallengeParameter is null")
            LogInstrumentation.e("ThreeDSChallengeHelper", "Null Values received. Can not perform challenege flow. Aboprting.")
            mViewModel.cleanupThreeDS()
        }
    }

    /**
     * Handles the result returned by the 3DS SDK challenge flow.
     * After challenge completion, the result is sent to the save API and the transaction
     * status is logged as success or failure.
     *
     * @param result The `CompletionEvent` containing the transaction result.
     */
    private fun handleChallengeCompletedResult(result: CompletionEvent?, arServiceData: ArServiceData?) {
        // A null event gives a null status, logged as an empty string and handled by the else
        // branch.
        val transactionStatus = result?.getTransactionStatus()
        LogInstrumentation.e("ThreeDSChallengeHelper", "Trans Status: $transactionStatus")
        NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_completed", arServiceData, customAttributes = mapOf(
            "transStatus" to (transactionStatus ?: "")
        ))
        // The save request is sent before the status is checked, so the server gets the challenge
        // result for any status; the when below only decides how it is logged.
        sendThreeDSResultToAPI(arServiceData,skip3DS = false)
        // Y and A are logged as success; R, U, N and any other value, null included, are logged as
        // failure.
        when (transactionStatus) {
            "Y" -> {
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_success", arServiceData,printableText = "TransStatus = Y", customAttributes = mapOf(
                    "transStatus" to (transactionStatus ?: "")
                ))
                LogInstrumentation.e("ThreeDSChallengeHelper", "✅ 3DS Authentication successful")
            }
            "A" -> {
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_success", arServiceData,printableText = "TransStatus = A", customAttributes = mapOf(
                    "transStatus" to (transactionStatus ?: "")
                ))
                LogInstrumentation.e("ThreeDSChallengeHelper", "✅ 3DS Attempts processing performed")
            }
            "R" -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ 3DS Authentication rejected")
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_failure", arServiceData,printableText ="TransStatus = R", customAttributes = mapOf(
                    "transStatus" to (transactionStatus ?: "")
                ))
            }
            "U" -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ 3DS Authentication could not be performed")
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_failure", arServiceData,printableText = "TransStatus = U", customAttributes = mapOf(
                    "transStatus" to (transactionStatus ?: "")
                ))
            }
            "N" -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ 3DS Authentication denied")
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_failure", arServiceData,printableText = "TransStatus = N", customAttributes = mapOf(
                    "transStatus" to (transactionStatus ?: "")
                ))
            }
            else -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ Unknown 3DS transaction status: $transactionStatus")
                NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_failure", arServiceData,printableText = "Unknown 3DS transaction status (Else part)", customAttributes = mapOf(
                    "transStatus" to (transactionStatus ?: "")
                ))
            }
        }
    }

    /**
     * Sends the result of the 3DS challenge flow back to the save API.
     * Adds the challenge data to the save request via the ViewModel and resends the request.
     */
    private fun sendThreeDSResultToAPI(arServiceData: ArServiceData?,skip3DS: Boolean = false) {
        // Prepare the challenge result request object
        val requestObjectFromChallengeStep = mViewModel.addChallengeDataInToSaveScheduledPaymentsRequest(arServiceData)
        if (requestObjectFromChallengeStep != null) {
            NewRelicHelper.logEventForRecurringThreeDSStep("bimonthlyAP_challenge_result_sent_to_api", arServiceData)
            callSaveBimonthlyApi(requestModel = requestObjectFromChallengeStep,skip3DS = skip3DS, threeDSStepName = "challenge_result")
        }
    }

    // Shows error banner in failure case
    private fun showErrorBanner(errorMessage: String) {
        // Removing the loading view comes first, so every error path that calls this also ends the
        // spinner. Any exception, such as an activity of another type or a binding no longer
        // there, is ignored.
        try {
            (activity as BaseActivity).dismissLoadingFragment()
            binding.errorView?.let { view ->
                view.showBanner(errorMessage)
            }
        } catch (_: Exception) {
        }
    }

    //Hide error banner.
    private fun hideErrorBanner() {
        try {
            // The banner is hidden and the view set to GONE so it takes no layout space;
            // exceptions are ignored.
            binding.errorView.hideBanner()
            binding.errorView.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    // Allows the screen to navigate back
    fun onBackPress() {
        // Used by the back arrow, the back button and the error path of the save response.
        navigateToBackFragment()
    }

    //Navigates back to the previous screen without animation
    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    //set payment terms and condition onclick event
    private fun setPaymentTermsAndConditionOnClick() {
        try {
            // After remove and put, the duplicate-agreement key always holds true, whatever the
            // model held before.
            mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE)
            mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)

            // Set terms and condition
            if (mViewModel.getIsInternational()) {
                // The international check and the disclaimer were already applied in
                // initTermConditions; calling it again here leaves the same state.
                binding.viewPaymentTermsAndCondition.enableWorldPayDisclaimer()
            }

            // Opens the payment terms dialog on tap
            if (binding.viewPaymentTermsAndCondition.txtPaymentsTermsAndConditionView != null) {
                binding.viewPaymentTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
                    // The dialog opens only while the fragment has an activity, a view and a
                    // fragment manager; the activity is cast to DashBoardActivity to reach its
                    // root layout and fragment manager.
                    if (activity != null && view != null && fragmentManager != null) {
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity)!!.rootLayout,
                            null,
                            AppConstants.TERMTYPE.PAYMENT.value
                        )!!
                            .showTermsAndConditionDialog((activity as DashBoardActivity)!!.supportFragmentManager)
                    }
                }
            }
            if (binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition != null) {
                binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnClickListener {
                    // Checking stamps the acceptance time with the current formatted zoned
                    // date-time and sets the agree flag; unchecking removes both keys, so the
                    // model shows acceptance only while the box is checked.
                    if (binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition != null && binding.viewPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked) {
                        binding.viewPaymentTermsAndCondition.setErrorVisibility(false)
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                        mBimonthlyRequestModel?.put(
                            SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,
                            DateTimeUtil.getCurrentFormattedZonedDateTime()
                        )
                        mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS, true)
                    } else {
                        binding.viewPaymentTermsAndCondition.setErrorVisibility(true)
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                    }
                }
            }
            // After these steps the pay-by-text key always holds false and the agree-to-fees key
            // true; any exception in this method is ignored, leaving whatever keys were set before
            // it.
            mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT)
            mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES)
            mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
            mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)
        } catch (e: Exception) {
        }
    }

    // HIGHLIGHTS: Method sets the bimonthly payment summary details from the list passed to newInstance
    private fun setDataToPaymentSummaryView() {
        // A null list leaves the list view with no adapter; an empty list still gets an adapter
        // with no rows.
        if (mBimonthlyPaymentSummeryList != null) {
            mPaymentSummaryAdapter = BimonthlyPaymentSummaryAdapter()
            binding.rvBimonthlyPaymentSummary.adapter = mPaymentSummaryAdapter
            // The adapter is given the same list object stored by newInstance.
            mPaymentSummaryAdapter!!.dataList = mBimonthlyPaymentSummeryList!!
        }
    }

    /**
     * Marks the terms checkbox as required, applies the international disclaimer, and sets the
     * terms text to open the payment terms dialog; that listener is replaced right after by
     * setPaymentTermsAndConditionOnClick.
     */
    private fun initTermConditions() {
        binding.viewPaymentTermsAndCondition.setIsRequired(true)
        // Set terms and condition
        if (mViewModel.getIsInternational()) {
            binding.viewPaymentTermsAndCondition.enableWorldPayDisclaimer()
        }
        // Opens the payment terms dialog on tap
        if (binding.viewPaymentTermsAndCondition.txtPaymentsTermsAndConditionView != null) {
            binding.viewPaymentTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
                // Unlike the listener in setPaymentTermsAndConditionOnClick, a null dialog
                // instance here skips the call instead of throwing.
                if (view != null && this.fragmentManager != null && this.activity != null) {
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                        (activity as DashBoardActivity)!!.rootLayout,
                        null,
                        AppConstants.TERMTYPE.PAYMENT.value
                    )?.showTermsAndConditionDialog(this.activity!!.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Logs the recurring-payment setup event through the application object only after a save
     * returned 200; any exception is ignored so navigation still goes on.
     */
    private fun logEvent() {
        try {
            val myApp = (activity as BaseActivity).application
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                myApp,
                LogEventsOnFirebaseHelper.mRpSetupRecurringPayment
            )
        } catch (_: Exception) {
        }
    }


    // Interface method of OnAcceptTermsConditionBtnClick; nothing to do on this screen.
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
    }

    // Interface method of OnDismissLoadingDialogListener; nothing to do on this screen.
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }


    companion object {
        /**
         * Companion fields are shared by every instance and outlive any one fragment; a new
         * fragment shows whatever the latest newInstance stored.
         */
        private var mBimonthlyRequestModel: JSONObject? = null
        /**
         * Summary rows shown in the list; when null, no adapter is set.
         */
        private var mBimonthlyPaymentSummeryList: ArrayList<PaymentSummaryModel>? = null
        private const val MAX_DEVICE_FINGERPRINTING_RETRIES = 4 // 1 initial + 3 retries
        private const val INITIAL_RETRY_DELAY_MS = 1000L // Delay before the first attempt
        private const val MAX_RETRY_DELAY_MS = 4000L  // Cap exponential delay at 4 seconds
        /**
         * Receives the error model from a failed save before the screen goes back; may be null.
         */
        private var mBackPressCallback: ((Any) -> Unit)? = null


        /**
         * Must be called before the fragment is shown, because it stores what the view reads; it
         * returns a new fragment with no arguments bundle.
         */
        fun newInstance(mPaymentSummaryObject: JSONObject?, mPaymentSummaryList: ArrayList<PaymentSummaryModel>?, backPressCallback: ((Any) -> Unit)? = null): RPBimonthlyPaymentSummaryFragment {
            mBackPressCallback = backPressCallback
            mBimonthlyRequestModel = mPaymentSummaryObject
            mBimonthlyPaymentSummeryList = mPaymentSummaryList
            return RPBimonthlyPaymentSummaryFragment()
        }
    }
}
