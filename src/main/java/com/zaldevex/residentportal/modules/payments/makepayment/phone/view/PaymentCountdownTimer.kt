/*
 * Counts down a payment wait in one-second ticks. Each tick rewrites an error banner on the
 * fragment with the remaining time in bold, marks the timer as running and reports progress to the
 * fragment's countdown callback. On finish the banner is hidden, the running flag is cleared and
 * the submit button is enabled again.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.CountDownTimer
import android.text.SpannableStringBuilder

import java.util.Locale
import java.util.concurrent.TimeUnit

class PaymentCountdownTimer(
    millisInFuture: Long,
    private val multiplePaymentTimerErrorMessage: String,
    private val fragment: MakeOneTapPaymentFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Seconds within the current minute: 95000 ms gives 1 minute and 95 − 60 = 35 seconds,
        // formatted as 1:35.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes)

        val remainingTime = String.format(Locale.getDefault(), "%01d:%02d", minutes, seconds)

        val formattedMultiplePaymentTimerErrorMessage = multiplePaymentTimerErrorMessage.replace("%s", remainingTime)
        val spannableString = SpannableStringBuilder(formattedMultiplePaymentTimerErrorMessage).apply {
            replace(
                formattedMultiplePaymentTimerErrorMessage.indexOf(remainingTime),
                formattedMultiplePaymentTimerErrorMessage.indexOf(remainingTime) + remainingTime.length,
                fragment.getBoldStyle(remainingTime)
            )
        }

        fragment.showSpannableErrorBanner(spannableString)
        fragment.setTimerRunning(true)
        // Passes only the seconds part, not the total remaining time.
        fragment.countdownCallback?.onCountdownUpdate(seconds)
    }

    override fun onFinish() {
        fragment.hideErrorBanner()
        fragment.setTimerRunning(false)
        fragment.enableOrDisableSubmitButton(true)
        fragment.countdownCallback?.onCountdownFinished()
    }
}
