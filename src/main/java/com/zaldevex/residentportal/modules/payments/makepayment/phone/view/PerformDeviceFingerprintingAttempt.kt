/*
 * Runs one attempt of 3DS device fingerprinting for the one-tap payment fragment, waiting with a
 * growing back-off first. If the view has stopped by then, it returns quietly. A null result
 * passes attempt + 1 on to performDeviceFingerprinting. A real result is added to a payment
 * request and sent through callAuthCaptureApiToMakeAPayment. Each branch logs a step event with
 * the view model's current AR service data.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.lifecycle.Lifecycle

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

import kotlinx.coroutines.delay

import kotlin.math.min

suspend fun MakeOneTapPaymentFragment.performDeviceFingerprintingAttempt(attempt: Int) {
    // This check runs before any wait, so attempts 0 through 3 go ahead. Attempt 4 only reports
    // failure, hides the loading view, shows a banner and clears ThreeDS state.
    if (attempt >= 4) {
        val arData = makeOneTapPaymentViewModel.getArServiceDataResponseModel()?.arServiceData
        NewRelicHelper.logEventForThreeDSStep(
            step = "fingerprinting_failed_after_max_retry",
            arServiceData = arData,
            message = "Device Fingerprinting failed after 4 retries. Aborting."
        )
        LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed after 4 retries. Aborting.")
        dismissLoadingView()
        showErrorBanner(getString(R.string.someErrorOccured))
        makeOneTapPaymentViewModel.cleanupThreeDS()
        return
    }

    // The wait doubles each time and is capped at four seconds. Attempt 0 waits 1000 ms, 1 waits
    // 2000, 2 waits 4000, and 3 would wait 8000 but is clamped to 4000.
    val delayMs = min((1 shl attempt) * 1000L, 4000L)
    delay(delayMs)

    // The view may have stopped during the suspended delay. Returning here leaves the loading view
    // and ThreeDS state as they are.
    if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        LogInstrumentation.w("ThreeDSChallengeHelper", "Fragment inactive after delay, aborting fingerprinting.")
        val arData = makeOneTapPaymentViewModel.getArServiceDataResponseModel()?.arServiceData
        NewRelicHelper.logEventForThreeDSStep(
            step = "fragment_inactive_after_delay_so_aborting",
            arServiceData = arData,
            message = "Fragment inactive after delay, aborting fingerprinting."
        )
        return
    }

    val fingerprintResult = doDeviceFingerprinting()

    if (fingerprintResult == null) {
        val arData = makeOneTapPaymentViewModel.getArServiceDataResponseModel()?.arServiceData
        NewRelicHelper.logEventForThreeDSStep(
            step = "fingerprint_retrying",
            arServiceData = arData,
            message = "Device fingerprinting returned null. Retrying...($attempt)"
        )
        LogInstrumentation.e("ThreeDSChallengeHelper", "Fingerprinting is null. Retrying... ($attempt)")
        performDeviceFingerprinting(attempt + 1)
    } else {
        run {
            val arData = makeOneTapPaymentViewModel.getArServiceDataResponseModel()?.arServiceData
            NewRelicHelper.logEventForThreeDSStep(
                step = "fingerprint_result_success",
                arServiceData = arData,
                details = mapOf(
                    "sdkTransactionId" to fingerprintResult.sdkTransactionID,
                    "sdkReferenceNumber" to fingerprintResult.sdkReferenceNumber
                )
            )
        }
        // The fingerprint is added to the request built by buildMakePaymentRequestModel(true). The
        // returned model, not the argument, is what gets logged and sent.
        val updatedMakePaymentRequestModel =
            makeOneTapPaymentViewModel.addDeviceFingerprintingDataInToAuthCaptureRequest(
                fingerprintResult,
                buildMakePaymentRequestModel(true)
            )

        run {
            val arData = updatedMakePaymentRequestModel.arServiceData
            NewRelicHelper.logEventForThreeDSStep(
                step = "fingerprint_sent_to_authcapture",
                arServiceData = arData,
                details = mapOf(
                    "sdkTransactionId" to fingerprintResult.sdkTransactionID,
                    "sdkReferenceNumber" to fingerprintResult.sdkReferenceNumber
                )
            )
        }

        callAuthCaptureApiToMakeAPayment(
            makePaymentResponseModelRequest = updatedMakePaymentRequestModel,
            jwt = "fingerprint_data"
        )
        LogInstrumentation.e("ThreeDSChallengeHelper",  "AR Service Data - RequestID - " + updatedMakePaymentRequestModel.arServiceData?.requestId)
    }
}
