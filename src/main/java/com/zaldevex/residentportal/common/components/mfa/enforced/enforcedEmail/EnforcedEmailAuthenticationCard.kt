/*
 * Shows an email verification card that takes the user from typing an email address, to either
 * entering a six-digit code or waiting on a magic link, and then to a short success panel. Click
 * handlers inside the card validate input, switch the visible panels through setNextCardScreen,
 * and report each user action as an EMAIL_CARD_EVENT to EMAIL_CARD_CLICK_EVENT_LISTENER.
 * showFailureState and resendVerificationCode are public so that outside code can drive the
 * failure and resend paths. The click handlers and these methods share selectedVerificationMethod,
 * failedCount and canBackToMethods, so the method picked by the toggles decides which panels and
 * labels every shared step touches. The card owns one 30-second resend countdown and one 2-second
 * success timer, and cancels both when it is detached from the window.
 */
package com.zaldevex.residentportal.common.components.mfa.enforced.enforcedEmail

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutEnforcedEmailVerificationFlowBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

private const val TAG = "ENFORCED_MFA_SMS_AUTH"
private const val MAXIMUM_RETRY_COUNT = 3

class EnforcedEmailAuthenticationCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: LayoutEnforcedEmailVerificationFlowBinding

    /**
     * Events sent to the listener. SEND_VERIFICATION_CODE_BUTTON_PRESSED carries the validated
     * email address in its phoneNumber field, and VERIFY_BUTTON_PRESSED carries the OTP value read
     * from emailOtpInputField.
     */
    sealed class EMAIL_CARD_EVENT {
        data class SEND_VERIFICATION_CODE_BUTTON_PRESSED(var phoneNumber: String) : EMAIL_CARD_EVENT()
        data class VERIFY_BUTTON_PRESSED(var code: String) : EMAIL_CARD_EVENT()
        object BACK_TO_METHODS_BUTTON_PRESSED : EMAIL_CARD_EVENT()
        object CANCEL_BUTTON_PRESSED : EMAIL_CARD_EVENT()
        object RESEND_CODE_BUTTON_PRESSED_OTP_CODE : EMAIL_CARD_EVENT()
        object RESEND_CODE_BUTTON_PRESSED_MAGIC_LINK : EMAIL_CARD_EVENT()
        object VERIFICATION_SUCCESSFULL : EMAIL_CARD_EVENT()
    }

    /**
     * The resend countdown. It is null whenever cancelTimer has run, so a new start never runs
     * alongside an older instance that restartTimer already cancelled.
     */
    private var timer: CountDownTimer? = null
    private var timerForSuccessPanel: CountDownTimer? = null
    /**
     * Wrong-code count for the current method. It is reset by either toggle and by the
     * lock-message callbacks in showFailureState.
     */
    private var failedCount = 0
    /**
     * Panels that setNextCardScreen can switch to. EMAIL_INPUT_FIELD_PANEL is the starting form,
     * and EMAIL_VERIFIED is the end state before VERIFICATION_SUCCESSFULL is sent.
     */
    enum class  CardScreen{

        EMAIL_INPUT_FIELD_PANEL,
        EMAIL_VERIFICATION_CODE,
        MAGIC_LINK_TIMER,
        EMAIL_VERIFIED
    }

    /**
     * 1 means the emailed code and 2 means the magic link. Every when block here handles only
     * these two values, so any other value would make each of them do nothing.
     */
    private var selectedVerificationMethod = 1
    /**
     * When true, the back controls hand off to the listener. When false, they return the card to
     * the email input panel through onBackTextClicked.
     */
    private var canBackToMethods:Boolean = true;

    /**
     * Formats the instruction resource with the email and marks the first place the email appears
     * in bold black. For example, a 7-character email found at index 20 gets spans covering 20 up
     * to 27. An empty email or one not found in the text returns the plain string.
     */
    private fun buildMagicLinkInstructionSpannable(email: String): CharSequence {
        val template = context.getString(R.string.enforced_email_magic_link_instruction, email)
        val spannable = SpannableString(template)
        if (email.isEmpty()) return spannable
        val start = template.indexOf(email)
        if (start < 0) return spannable
        val end = start + email.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Defaults to a no-op, so events raised before a caller assigns a listener are dropped.
     */
    var EMAIL_CARD_CLICK_EVENT_LISTENER: ((EMAIL_CARD_EVENT) -> Unit) = {}


    /**
     * After init has run this returns the attached binding. Before that it inflates a separate
     * binding that is not attached to this view.
     */
    val baseViewBinding: LayoutEnforcedEmailVerificationFlowBinding
        get() {
            return if (::viewBinding.isInitialized) {
                viewBinding
            } else {
                LayoutEnforcedEmailVerificationFlowBinding.inflate(LayoutInflater.from(context))
            }
        }

    init {
        // Inflates the layout into this ConstraintLayout and attaches it right away. Every
        // listener below depends on this binding.
        viewBinding = LayoutEnforcedEmailVerificationFlowBinding.inflate(LayoutInflater.from(context), this, true)


        // Both back controls share the same logic. Whichever branch runs, the banners, the OTP
        // error and both lock panels are cleared afterward.
        viewBinding.txtBackToMethod?.setOnClickListener {
            if (canBackToMethods){
                EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(EMAIL_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED)
            }else{
                onBackTextClicked()
            }
            viewBinding.successFailureBanner?.setVisibility(false)
            viewBinding.emailOtpInputField?.clearError()
            viewBinding.verificationLockedErrorPanel?.setVisibility(false)
            viewBinding.verificationLockedErrorPanelMagicLink?.setVisibility(false)
        }
        viewBinding.backImg?.setOnClickListener {
            if (canBackToMethods){
                EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(EMAIL_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED)
            }else{
                onBackTextClicked()
            }
            viewBinding.successFailureBanner?.setVisibility(false)
            viewBinding.emailOtpInputField?.clearError()
            viewBinding.verificationLockedErrorPanel?.setVisibility(false)
            viewBinding.verificationLockedErrorPanelMagicLink?.setVisibility(false)
        }

        // Switching methods restarts the failure count at zero and relabels the main button, so
        // attempts made with one method do not lock the other.
        viewBinding.btnToggleVerificationCode?.setOnClickListener {
            selectedVerificationMethod = 1
            failedCount = 0

            viewBinding.btnToggleVerificationCode?.apply {
                setBackgroundResource(R.drawable.bg_mfa_pill_selected)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            viewBinding.btnToggleMagicLink?.apply {
                setBackgroundResource(R.drawable.bg_mfa_pill_unselected)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            viewBinding.btnVerifyEmail?.setButtonText(context.getString(R.string.enforced_email_verify_email))
        }

        viewBinding.btnToggleMagicLink?.setOnClickListener {
            selectedVerificationMethod = 2
            failedCount = 0

            viewBinding.btnToggleMagicLink?.apply {
                setBackgroundResource(R.drawable.bg_mfa_pill_selected)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            viewBinding.btnToggleVerificationCode?.apply {
                setBackgroundResource(R.drawable.bg_mfa_pill_unselected)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            viewBinding.btnVerifyEmail?.setButtonText(context.getString(R.string.enforced_email_send_verification_link))
        }

        // Checks for an empty field first, then checks the email format, and shows the first error
        // it finds. Only valid input hides the input panel, sends the event and opens the panel
        // for the selected method.
        viewBinding.btnVerifyEmail?.setOnClickListener {
            //check if input field is empty or not.
            try {
                val inputLayoutField = baseViewBinding.emailAddressInputBox
                val textInput = inputLayoutField.getTextFromBaseEditText(isTrimmed = true)

                LogInstrumentation.e("ENFORCED_MFA_SMS_AUTH", "Verify email pressed")

                //check if input field empty
                if (textInput.isEmpty()) {
                    val emptyFieldErrorMessage = context.getString(R.string.fieldIsRequired)
                    inputLayoutField.showErrorMessage(emptyFieldErrorMessage)
                    return@setOnClickListener
                }
                if (!isValidEmailFormat(textInput)) {
                    val msg = context.getString(R.string.pleaseEnterAValidEmailAddress)
                    inputLayoutField.showErrorMessage(msg)
                    return@setOnClickListener
                } else {
                    inputLayoutField.hideErrorMessage()
                }

                viewBinding.emailAddressInputPanel?.setVisibility(false)

                EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(
                    EMAIL_CARD_EVENT.SEND_VERIFICATION_CODE_BUTTON_PRESSED(textInput)
                )

                when (selectedVerificationMethod) {
                    1 -> setNextCardScreen(CardScreen.EMAIL_VERIFICATION_CODE, textInput)
                    2 -> setNextCardScreen(CardScreen.MAGIC_LINK_TIMER, textInput)
                }
            } catch (ex: Exception) {
                // Any exception thrown while validating or switching panels is only logged, so the
                // card stays on its current panel.
                printLoge(this, ex.toString())
            }
        }


        viewBinding.emailOtpInputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Enables the verify button only at exactly six characters. Both shorter and longer
            // input disable it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 6) {
                    enableVerifyButton()
                } else {
                    disableVerifyButton()
                }
            }
        })

        // Sends the resend event and restarts the 30-second countdown, which hides this link again
        // until the countdown finishes.
        viewBinding.txtEmailMagicLinkResend?.setOnClickListener {
            EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(EMAIL_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED_MAGIC_LINK)
            //start timer again...
            startCountDownTimer()
        }

        // Also clears any partly typed code, so the user must enter the new one. The emptied field
        // then disables the verify button through the text watcher.
        viewBinding.txtEmailResendCode?.setOnClickListener {
            EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(EMAIL_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED_OTP_CODE)
            //start timer again..
            startCountDownTimer()
            //if user types any code clear it.
            baseViewBinding.emailOtpInputField.text?.clear()
        }
    }


    /**
     * Shows the panel for screenName and hides the others. It also sets what the back controls do
     * and starts or stops the matching timers. With the default arguments it opens the code panel
     * with an empty email label.
     */
    fun setNextCardScreen(screenName: CardScreen = CardScreen.EMAIL_VERIFICATION_CODE,enteredEmailAddress: String = "") {



        when(screenName){
            CardScreen.EMAIL_INPUT_FIELD_PANEL -> {
                baseViewBinding.txtBackToMethod?.text =
                    context.getString(R.string.back_to_methods)
                baseViewBinding.emailMagicLinkPendingPanel?.setVisibility(false)
                baseViewBinding.emailEnterVerificationCodePanel?.setVisibility(false)
                baseViewBinding.emailAddressInputPanel?.setVisibility(true)

                canBackToMethods = true
                // Leaving the code or link panel stops the countdown, so it cannot finish later
                // and show a resend link on a hidden panel.
                cancelTimer()
            }
            CardScreen.EMAIL_VERIFICATION_CODE -> {
                // The verify button starts disabled until the text watcher sees six characters.
                disableVerifyButton()
                baseViewBinding.txtBackToMethod?.text =
                    context.getString(R.string.server_maintenance_back_to_home)
                baseViewBinding.txtEmailString?.text = enteredEmailAddress

                baseViewBinding.emailMagicLinkPendingPanel?.setVisibility(false)
                baseViewBinding.emailEnterVerificationCodePanel?.setVisibility(true)

                canBackToMethods = false

                startCountDownTimer()
                // The listener is set again each time this screen is entered, and the new one
                // replaces the previous one. Each tap hides the banner and sends whatever OTP
                // value is in the field, or an empty string if there is none.
                baseViewBinding.emailBtnVerifyAndContinue?.setOnClickListener {
                    baseViewBinding.successFailureBanner?.setVisibility(false)
                    EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(
                        EMAIL_CARD_EVENT.VERIFY_BUTTON_PRESSED(baseViewBinding.emailOtpInputField?.getOtpValue() ?: "")
                    )
                }
            }

            CardScreen.MAGIC_LINK_TIMER -> {
                baseViewBinding.txtBackToMethod?.text =
                    context.getString(R.string.server_maintenance_back_to_home)
                baseViewBinding.emailMagicLinkPendingPanel?.setVisibility(true)
                baseViewBinding.emailEnterVerificationCodePanel?.setVisibility(false)
                baseViewBinding.txtMagicLinkInstruction?.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    text = buildMagicLinkInstructionSpannable(enteredEmailAddress)
                }
                startCountDownTimer()

                // Removes the listener from the simulate button and hides it, so this button does
                // nothing on the magic-link screen.
                baseViewBinding.emailSimulateVerificationButton?.setOnClickListener(null)
                baseViewBinding.emailSimulateVerificationButton?.setVisibility(false)

                canBackToMethods = false
            }

            CardScreen.EMAIL_VERIFIED -> {
                baseViewBinding.emailMagicLinkPendingPanel?.setVisibility(false)
                baseViewBinding.emailEnterVerificationCodePanel?.setVisibility(false)
                baseViewBinding.emailAddressInputPanel?.setVisibility(false)
                baseViewBinding.emailSuccessPanel?.setVisibility(true)

                // After two seconds the success timer sends VERIFICATION_SUCCESSFULL. Hiding the
                // back controls keeps the user from leaving during that time.
                startTimerForSuccessPanelAutoHide()

                baseViewBinding.backImg?.setVisibility(false)
                baseViewBinding.txtBackToMethod?.setVisibility(false)
            }


        }
    }

    /**
     * Records one wrong attempt. For example, the first failure makes failedCount 1 and
     * remainingAttempts 2, and shows the failure banner with that count. The third failure pushes
     * failedCount past 2, so the banner is replaced by the lock panel for the current method.
     */
    fun showFailureState() {
        failedCount += 1
        val remainingAttempts = 3 - failedCount.coerceAtMost(3)

        val errorMessageOTPCodeFailure = context.getString(
            R.string.mfa_failure_the_code_entered_is_incorrect,
            remainingAttempts.toString()
        )

        val binding = baseViewBinding
        binding.successFailureBanner.setVisibility(true)

        // Inside this branch, the lock message callback resets the count and resends through
        // resendVerificationCode, then shows the timer controls again. Until that happens, the
        // timer panel for the method stays hidden.
        if (failedCount > 2) {
            binding.successFailureBanner.setVisibility(false)
            when (selectedVerificationMethod) {
                1 -> {
                    binding.verificationLockedErrorPanel.setVisibility(true)
                    binding.emailOtpInputField.showError()
                    binding.emailOtpInputField.text?.clear()
                    CommonUtilityHelper.formatTheVerificationLockMessage(
                        context, binding.verificationLockErrorText
                    ) {
                        failedCount = 0
                        resendVerificationCode()
                        viewBinding?.emailOtpTimerControlPanel?.setVisibility(true)
                        viewBinding?.emailOtpInputField?.clearError()
                    }
                    binding.emailOtpTimerControlPanel.setVisibility(false)
                }
                2 -> {
                    binding.verificationLockedErrorPanelMagicLink.setVisibility(true)
                    CommonUtilityHelper.formatTheVerificationLockMessage(
                        context, binding.verificationLockErrorTextMagicLink
                    ) {
                        failedCount = 0
                        resendVerificationCode()
                        viewBinding?.emailMagicLinkTimerPanel?.setVisibility(true)
                    }
                    binding.emailMagicLinkTimerPanel.setVisibility(false)
                }
            }
        } else {
            binding.successFailureBanner.showFailureBanner(
                context.getString(R.string.mfa_failure_verification_failed),
                errorMessageOTPCodeFailure
            )
        }
    }

    /**
     * Sends the resend event for the current method, restarts the countdown and hides that
     * method's lock panel. The code path also clears the typed OTP.
     */
    fun resendVerificationCode() {
        when (selectedVerificationMethod) {
            1 -> {
                EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(
                    EMAIL_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED_OTP_CODE
                )
                startCountDownTimer()
                baseViewBinding.emailOtpInputField.text?.clear()
                baseViewBinding.verificationLockedErrorPanel.setVisibility(false)
            }
            2 -> {
                EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(
                    EMAIL_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED_MAGIC_LINK
                )
                startCountDownTimer()
                baseViewBinding.verificationLockedErrorPanelMagicLink.setVisibility(false)
            }
        }
    }

    /**
     * Returns false for null or empty input. Otherwise the whole string must match the Android
     * Patterns.EMAIL_ADDRESS pattern.
     */
    fun isValidEmailFormat(email: String?): Boolean {
        if (email.isNullOrEmpty()) return false
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Capped at 3, so repeated failures past the lock point still report 3.
     */
    fun getFailedCount() = failedCount.coerceAtMost(3)

    // region Private helpers

    private fun enableVerifyButton() {
        viewBinding?.emailBtnVerifyAndContinue?.enableVerifyButton()
    }

    private fun disableVerifyButton() {
        viewBinding?.emailBtnVerifyAndContinue?.disableVerifyButton()
    }

    /**
     * Swaps the resend link of the current method for its countdown label, then starts the
     * countdown again from the beginning.
     */
    private fun startCountDownTimer() {
        when (selectedVerificationMethod) {
            1 -> {
                viewBinding?.txtEmailResendCode?.setVisibility(false)
                viewBinding?.txtEmailAfterTimer?.setVisibility(true)
            }
            2 -> {
                viewBinding?.txtEmailMagicLinkResend?.setVisibility(false)
                viewBinding?.txtEmailMagicLinkTimer?.setVisibility(true)
            }
        }
        restartTimer()
    }

    private fun restartTimer() {
        cancelTimer()
        startTimer()
    }

    private fun startTimer() {
        // Counts down 30 seconds with a tick every second. onTick reads selectedVerificationMethod
        // on every tick, so the label it updates follows whichever method is current.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down. For example, 29500 ms shows as "29" and 4200
                // ms shows as "04".
                val totalSeconds = millisUntilFinished / 1000
                try {
                    val formattedSeconds = String.format("%02d", totalSeconds)
                    when (selectedVerificationMethod) {
                        1 -> viewBinding?.txtEmailAfterTimer?.text =
                            context.getString(R.string.after_timer, formattedSeconds)
                        2 -> viewBinding?.txtEmailMagicLinkTimer?.text =
                            context.getString(R.string.after_timer, formattedSeconds)
                    }
                } catch (ex: Exception) {
                    // If formatting throws, the label falls back to the bare number of seconds.
                    when (selectedVerificationMethod) {
                        1 -> viewBinding?.txtEmailAfterTimer?.text = totalSeconds.toString()
                        2 -> viewBinding?.txtEmailMagicLinkTimer?.text = totalSeconds.toString()
                    }
                }
            }

            // When the countdown ends, the countdown label is hidden and the resend link is shown
            // for the current method.
            override fun onFinish() {
                when (selectedVerificationMethod) {
                    1 -> {
                        viewBinding?.txtEmailResendCode?.setVisibility(true)
                        viewBinding?.txtEmailAfterTimer?.setVisibility(false)
                    }
                    2 -> {
                        viewBinding?.txtEmailMagicLinkResend?.setVisibility(true)
                        viewBinding?.txtEmailMagicLinkTimer?.setVisibility(false)
                    }
                }
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun startTimerForSuccessPanelAutoHide() {

        // Runs for two seconds, and its ticks are ignored. The timer nulls itself after finishing,
        // so a later reattach does not start it again.
        timerForSuccessPanel = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //do nothing
            }

            override fun onFinish() {
                EMAIL_CARD_CLICK_EVENT_LISTENER.invoke(
                    EMAIL_CARD_EVENT.VERIFICATION_SUCCESSFULL
                )
                timerForSuccessPanel?.cancel()
                timerForSuccessPanel = null
            }
        }
        timerForSuccessPanel?.start()
    }

    /**
     * Leaves the code or link panel. It stops the countdown, clears any typed code and disables
     * verify before showing the email input again.
     */
    private fun onBackTextClicked() {
        cancelTimer()
        viewBinding?.emailOtpInputField?.text?.clear()
        disableVerifyButton()
        setNextCardScreen(CardScreen.EMAIL_INPUT_FIELD_PANEL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A success panel timer paused at detach starts again on reattach.
        timerForSuccessPanel?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The resend countdown is cancelled but not restarted on reattach. The success timer keeps
        // its reference so onAttachedToWindow can start it again.
        cancelTimer()
        timerForSuccessPanel?.cancel()
    }

}
