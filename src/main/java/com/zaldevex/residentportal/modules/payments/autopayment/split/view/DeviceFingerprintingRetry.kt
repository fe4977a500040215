/*
 * A suspend extension on the summary fragment that waits, collects 3DS device fingerprint data
 * from the SDK and sends it with the split auto-payment request, so it must run inside a
 * coroutine. Each call first delays by a growing amount, then checks that the view lifecycle is
 * still started, then fingerprints. A null result hands off to performDeviceFingerprinting with
 * the count raised by one. A real result is merged into the shared request model by the ViewModel
 * and routed to the save or approve API according to the model's type. At the retry limit it
 * reports failure and clears the 3DS state instead.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import androidx.lifecycle.Lifecycle
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import kotlinx.coroutines.delay

/**
 * Recursive function to perform device fingerprinting with retry and exponential backoff.
 * 
 * Waits with exponential backoff (1s, 2s, 4s, 4s) before each attempt and retries if the SDK
 * fingerprinting returns null. After 4 retries, it logs an error, shows an error banner and
 * cleans up the ThreeDS state.
 * 
 * @param retryCount Current retry attempt (0-based)
 */
internal suspend fun RPSplitAutoPaymentSummaryFragment.performDeviceFingerprintingRetry(retryCount: Int) {
    // Max retry limit
    if (retryCount >= 4) {
        // Reached when retryCount is 4, after every earlier attempt returned null; the loading
        // view is hidden and the user sees a generic error.
        NewRelicHelper.logEventForRecurringThreeDSStep(
            "splitAP_fingerprinting_failed_after_max_retry", getArServiceData(),
            message = "Device Fingerprinting failed after 4 retries. Aborting."
        )
        LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed after 4 retries. Aborting.")
        hideLoadingView()
        showErrorBanner(getString(R.string.someErrorOccured))
        mViewModel?.cleanupThreeDS()
        return
    }

    // Calculate delay: 2^retryCount * 1000, but cap at 4000ms
    val delayMs = minOf((1 shl retryCount) * 1000L, 4000L)
    delay(delayMs)

    // Check if fragment is still active after delay
    if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        LogInstrumentation.w("ThreeDSChallengeHelper", "Fragment inactive after delay, aborting fingerprinting.")
        NewRelicHelper.logEventForRecurringThreeDSStep(
            "splitAP_fragment_inactive_after_delay_so_aborting", getArServiceData(),
            message = "Fragment inactive after delay, aborting fingerprinting."
        )
        return
    }

    val sdkFingerprintParameters = doDeviceFingerprinting()

    if (sdkFingerprintParameters == null) {
        LogInstrumentation.w("ThreeDSChallengeHelper", "Fingerprinting is null. Retrying... (${retryCount})")
        NewRelicHelper.logEventForRecurringThreeDSStep(
            "splitAP_fingerprint_retrying", getArServiceData(),
            message = "Device fingerprinting returned null. Retrying...(${retryCount})"
        )

        // Retry
        performDeviceFingerprinting(retryCount + 1)
        // Returning here keeps this attempt from reaching the success path once the next attempt
        // has been started.
        return
    }

    // Success: proceed to update model and call save/approve API
    NewRelicHelper.logEventForRecurringThreeDSStep(
        "splitAP_fingerprint_result_success", getArServiceData(),
        metrics = mapOf(
            "sdkTransactionId" to sdkFingerprintParameters.getSDKTransactionID(),
            "sdkReferenceNumber" to sdkFingerprintParameters.getSDKReferenceNumber()
        )
    )
    // The ViewModel merges the fingerprint into the shared companion mRequestModel; the returned
    // type picks the API, and null (no ViewModel) or any other type makes no call.
    val updatedSplitModel = mViewModel?.addDeviceFingerprintingDataInToSplitAutoPaymentRequest(
        sdkFingerprintParameters,
        RPSplitAutoPaymentSummaryFragment.mRequestModel
    )
    if (updatedSplitModel is SaveSchedulePaymentRequestModel) {
        NewRelicHelper.logEventForRecurringThreeDSStep(
            "splitAP_save_fingerprint_data_sent_to_api", getArServiceData(),
            metrics = mapOf(
                "sdkTransactionId" to sdkFingerprintParameters.getSDKTransactionID(),
                "sdkReferenceNumber" to sdkFingerprintParameters.getSDKReferenceNumber()
            )
        )

        callSaveOrUpdateSplitAutoPayment(
            updatedSplitModel,
            "fingerprint_data"
        )
        LogInstrumentation.e(
            "ThreeDSChallengeHelper",
            "AR Service Data - RequestID For Save Split- ${updatedSplitModel.ar_service_data?.requestId}"
        )
    } else if (updatedSplitModel is ApproveSplitRequestModel) {
        NewRelicHelper.logEventForRecurringThreeDSStep(
            "splitAP_approve_fingerprint_data_sent_to_api", getArServiceData(),
            metrics = mapOf(
                "sdkTransactionId" to sdkFingerprintParameters.getSDKTransactionID(),
                "sdkReferenceNumber" to sdkFingerprintParameters.getSDKReferenceNumber()
            )
        )
        // The approve flow mirrors the save branch, with the same source tag and request-ID log.
        callRequestApproveSplitAPI(
            updatedSplitModel,
            "fingerprint_data"
        )
        LogInstrumentation.e(
            "ThreeDSChallengeHelper",
            "AR Service Data - RequestID For Approve Split- ${updatedSplitModel.ar_service_data?.requestId}"
        )
    }
}
