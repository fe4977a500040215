/*
 * A ConstraintLayout card that walks the user through SMS verification in three screens: phone
 * number entry, code entry with a 30 second resend countdown, and a short success panel. It does
 * no sending or checking itself: every user action goes out as an SMS_CARD_EVENT through
 * SMS_CARD_CLICK_EVENT_LISTENER, and the host answers by calling setCardScreen or
 * showFailureState. The flags canBackToMethods and failedCount carry state across screens, and two
 * CountDownTimers drive the resend countdown and the success auto-hide. Both timers are cancelled
 * when the view is detached.
 */
package com.zaldevex.residentportal.common.components.mfa.enforced.enforcedSMS

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutEnforcedSmsVerificationFlowBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberFormattingTextWatcher

private const val TAG = "ENFORCED_MFA_SMS_AUTH"
private const val MAXIMUM_RETRY_COUNT = 3

class EnforcedSMSAuthenticationCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // Assigned once in init and not reset afterwards, so the safe calls below are not null in
    // practice after construction.
    private var viewBinding: LayoutEnforcedSmsVerificationFlowBinding? = null
    private val mPhoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    // Assigned in init before its first use, with the locale country code read once at
    // construction.
    private lateinit var phoneNumberFormattingWatcher: PhoneNumberFormattingTextWatcher
    private var timer: CountDownTimer? = null

    // Counts wrong codes reported through showFailureState. It is reset to 0 only by the lock
    // message callback.
    private var failedCount = 0

    // Defaults to a no-op, so any event raised before the host assigns a listener is dropped.
    var SMS_CARD_CLICK_EVENT_LISTENER: (SMS_CARD_EVENT) -> Unit = {}
    // True on the phone screen and false on the OTP screen. It decides whether the back controls
    // leave the card or return to phone entry.
    private var canBackToMethods = true

    init {
        viewBinding =
            LayoutEnforcedSmsVerificationFlowBinding.inflate(LayoutInflater.from(context), this, true)


        viewBinding?.sendVerificationCodeButton?.setOnClickListener {
            try {
                val phoneNumberInputBox = getBaseViewBinding().phoneNumberInputBox
                val typedPhoneNumber =
                    phoneNumberInputBox.getTextFromBaseEditText(true)

                LogInstrumentation.e("ENFORCED_MFA_SMS_AUTH", "Send verification code pressed")

                // An empty field stops here with the required-field error and raises no event.
                if (typedPhoneNumber.isEmpty()) {
                    phoneNumberInputBox.showErrorMessage(
                        context.getString(R.string.fieldIsRequired)
                    )
                    return@setOnClickListener
                }

                // check if phone number is actually valid
                if (mPhoneNumberUtil.isValidNumber(
                        mPhoneNumberUtil.parse(
                            typedPhoneNumber,
                            PreferenceHelper.getLocaleCountryCode()
                        )
                    )
                ) {
                    phoneNumberInputBox.hideErrorMessage()

                    SMS_CARD_CLICK_EVENT_LISTENER(
                        SMS_CARD_EVENT.SEND_VERIFICATION_CODE_BUTTON_PRESSED(
                            typedPhoneNumber
                        )
                    )

                    // The card moves to the code screen right after raising the event, without
                    // waiting for the host to confirm that a code was sent.
                    setCardScreen(CardScreen.OTP_SCREEN, typedPhoneNumber)
                } else {
                    phoneNumberInputBox.showErrorMessage(
                        context.getString(R.string.pleaseEnterAValidPhoneNumber)
                    )
                }
            } catch (e: Exception) {
                printLoge(e.toString())
                getBaseViewBinding().phoneNumberInputBox.showErrorMessage(
                    context.getString(R.string.pleaseEnterAValidPhoneNumber)
                )
            }
        }

        phoneNumberFormattingWatcher =
            PhoneNumberFormattingTextWatcher(PreferenceHelper.getLocaleCountryCode())

        viewBinding?.phoneNumberInputBox?.baseViewBinding?.let {
            it.edtBase.inputType = InputType.TYPE_CLASS_PHONE
            it.edtBase.addTextChangedListener(phoneNumberFormattingWatcher)
        }

        // On the OTP screen this returns to phone entry instead of raising an event. In both
        // cases, banners and the OTP error are cleared afterwards.
        viewBinding?.txtBackToMethod?.setOnClickListener {
            if (canBackToMethods) {
                SMS_CARD_CLICK_EVENT_LISTENER(SMS_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED)
            } else {
                onBackTextClicked()
            }
            viewBinding?.successFailureBanner?.hideBanners()
            viewBinding?.otpInputField?.clearError()
        }

        // Behaves like the text link, except that it leaves any OTP field error in place.
        viewBinding?.backImg?.setOnClickListener {
            if (canBackToMethods) {
                SMS_CARD_CLICK_EVENT_LISTENER(SMS_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED)
            } else {
                onBackTextClicked()
            }
            viewBinding?.successFailureBanner?.hideBanners()
        }

        viewBinding?.otpInputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // The verify button is enabled only at exactly six characters. Clearing the field
            // elsewhere, for example in showFailureState or resendVerificationCode, passes through
            // here and disables it again.
            override fun afterTextChanged(s: Editable?) {
                // Check if the text has 6 characters
                if (s != null && s.length == 6) {
                    enableVerifyButton()
                } else {
                    disableVerifyButton()
                }
            }
        })

        viewBinding?.txtResendCode?.setOnClickListener {
            resendVerificationCode()
        }

        viewBinding?.btnVerifyAndContinue?.setOnClickListener {
            viewBinding?.successFailureBanner?.hideBanners()
            // A missing OTP value is sent as an empty string rather than skipping the event.
            SMS_CARD_CLICK_EVENT_LISTENER(
                SMS_CARD_EVENT.VERIFY_BUTTON_PRESSED(viewBinding?.otpInputField?.otpValue ?: "")
            )
        }

    }

    // With no arguments, this shows the phone number screen. enteredPhoneNumber is used only by
    // OTP_SCREEN, to show the number the code went to.
    fun setCardScreen(
        screenName: CardScreen = CardScreen.PHONE_NUMBER_SCREEN,
        enteredPhoneNumber: String = ""
    ) {
        when (screenName) {

            // Both back controls are hidden, so the user cannot leave during the two second
            // auto-hide that follows.
            CardScreen.VERIFICATION_SUCCESS -> {
                viewBinding?.smsSuccessPanel?.setVisibility(true)

                viewBinding?.phoneNumberInputBoxPanel?.setVisibility(false)
                viewBinding?.enterVerificationCodePanel?.setVisibility(false)

                viewBinding?.txtBackToMethod?.setVisibility(false)
                viewBinding?.backImg?.setVisibility(false)

                startTimerForSuccessPanelAutoHide()
            }

            CardScreen.PHONE_NUMBER_SCREEN -> {
                viewBinding?.txtBackToMethod?.text = context.getString(R.string.back_to_methods)

                canBackToMethods = true

                viewBinding?.phoneNumberInputBoxPanel?.setVisibility(true)

                viewBinding?.enterVerificationCodePanel?.setVisibility(false)
            }

            CardScreen.OTP_SCREEN -> {
                viewBinding?.txtBackToMethod?.text = context.getString(R.string.server_maintenance_back_to_home)

                canBackToMethods = false

                viewBinding?.enterVerificationCodePanel?.setVisibility(true)

                viewBinding?.phoneNumberInputBoxPanel?.setVisibility(false)

                viewBinding?.txtPhoneNumber?.text = enteredPhoneNumber


                // The field may be empty on entry, so verification starts disabled until six
                // characters are typed.
                disableVerifyButton()

                startCountDownTimer()
            }
        }
    }

    private fun enableVerifyButton() {
        viewBinding?.btnVerifyAndContinue?.enableVerifyButton()
    }

    private fun disableVerifyButton() {
        viewBinding?.btnVerifyAndContinue?.disableVerifyButton()
    }

    // Resend stays hidden and the countdown text shows until the timer's onFinish swaps them back.
    private fun startCountDownTimer() {
        viewBinding?.txtResendCode?.setVisibility(false)

        viewBinding?.txtAfterTimer?.setVisibility(true)

        restartTimer()
    }

    private fun restartTimer() {
        // Cancelling first keeps a single timer writing to txtAfterTimer. Otherwise two countdowns
        // would overwrite each other.
        cancelTimer()
        startTimer()
    }

    private fun startTimer() {
        // Runs 30 seconds with one second ticks. For example, a tick at 9,400 ms left gives 9 by
        // integer division, which is formatted as "09".
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                try {
                    viewBinding?.txtAfterTimer?.text = context.getString(
                        R.string.after_timer, String.format("%02d", seconds)
                    )
                } catch (e: Exception) {
                    // If the formatted string resource cannot be built, the bare seconds are shown
                    // instead.
                    viewBinding?.txtAfterTimer?.text = "$seconds"
                }
            }

            override fun onFinish() {
                viewBinding?.txtResendCode?.setVisibility(true)

                viewBinding?.txtAfterTimer?.setVisibility(false)
            }
        }

        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private var timerForSuccessPanel: CountDownTimer? = null

    private fun startTimerForSuccessPanelAutoHide() {

        // Ticks are ignored. Only the end of the two seconds matters, when the host is told that
        // verification succeeded.
        timerForSuccessPanel = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Not used
            }

            override fun onFinish() {
                SMS_CARD_CLICK_EVENT_LISTENER(SMS_CARD_EVENT.VERIFICATION_SUCCESSFULL)
                // Setting the field to null after firing means onAttachedToWindow will not start
                // it again once it has completed.
                timerForSuccessPanel?.cancel()
                timerForSuccessPanel = null
            }
        }

        timerForSuccessPanel?.start()
    }

    fun getBaseViewBinding(): LayoutEnforcedSmsVerificationFlowBinding {
        return viewBinding ?: LayoutEnforcedSmsVerificationFlowBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A pending success panel timer paused at detach starts again on reattach.
        timerForSuccessPanel?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both countdowns from calling back into a view that is off screen. The resend timer
        // is also dropped, while the success timer is kept.
        cancelTimer()
        timerForSuccessPanel?.cancel()
    }

    // Events the card raises toward its host. The two data classes carry the typed phone number or
    // the entered code.
    sealed class SMS_CARD_EVENT {
        data class SEND_VERIFICATION_CODE_BUTTON_PRESSED(var phoneNumber: String) :
            SMS_CARD_EVENT()

        data class VERIFY_BUTTON_PRESSED(var code: String) : SMS_CARD_EVENT()
        object RESEND_CODE_BUTTON_PRESSED : SMS_CARD_EVENT()
        object BACK_TO_METHODS_BUTTON_PRESSED : SMS_CARD_EVENT()
        object CANCEL_BUTTON_PRESSED : SMS_CARD_EVENT()
        object VERIFICATION_SUCCESSFULL : SMS_CARD_EVENT()
    }

    enum class CardScreen {
        PHONE_NUMBER_SCREEN,
        OTP_SCREEN,
        VERIFICATION_SUCCESS
    }

    // Called by the host after a rejected code. For example, the first failure makes failedCount 1
    // and the banner reports 3 - 1 = 2 tries left, and the second reports 1. The third call passes
    // failedCount > 2 and switches to the locked panel instead.
    fun showFailureState() {

        failedCount++

        val strlockMessage = context.getString(
            R.string.mfa_failure_the_code_entered_is_incorrect,
            (3 - getFailedCount()).toString()
        )

        val baseViewBinding = getBaseViewBinding()

        baseViewBinding.successFailureBanner.setVisibility(true)

        if (failedCount > 2) {
            baseViewBinding.successFailureBanner.setVisibility(false)

            //on third incorrect attempt (click or tap resend button)
            baseViewBinding.verificationLockedErrorPanel.setVisibility(true)

            // The lambda resets the count, requests a new code and restores the timer panel and
            // OTP field. When it runs is up to formatTheVerificationLockMessage.
            CommonUtilityHelper.formatTheVerificationLockMessage(
                context,
                baseViewBinding.verificationLockErrorText
            ) {
                failedCount = 0

                resendVerificationCode()

                baseViewBinding.timerControlPanel.setVisibility(true)

                viewBinding?.otpInputField?.setVisibility(true)

                viewBinding?.otpInputField?.clearError()
            }

            // Hiding the timer panel keeps resend out of reach while the lock panel is showing.
            baseViewBinding.timerControlPanel.setVisibility(false)
        } else {
            baseViewBinding.successFailureBanner.showFailureBanner(
                context.getString(R.string.mfa_failure_verification_failed),
                strlockMessage
            )
        }

        // This runs on every failure. Clearing the text also disables verify through the OTP text
        // watcher.
        baseViewBinding.otpInputField.showError()
        baseViewBinding.otpInputField.text?.clear()
    }

    fun getFailedCount(): Int {
        // The cap keeps the remaining-tries figure from going below zero. For example, a fourth
        // failure before the lock callback runs gives failedCount 4, capped to 3, so the message
        // shows 0.
        return failedCount.coerceAtMost(3)
    }

    // Drops the countdown and any typed code before showing the phone screen, so a later OTP
    // screen starts fresh.
    private fun onBackTextClicked() {
        cancelTimer()
        viewBinding?.otpInputField?.text?.clear() //clear the otp
        disableVerifyButton()
        setCardScreen(CardScreen.PHONE_NUMBER_SCREEN)
    }

    // Shared by the resend link and the lock callback. It raises the event, restarts the 30 second
    // countdown, empties the code field and hides the lock panel.
    fun resendVerificationCode() {
        SMS_CARD_CLICK_EVENT_LISTENER(SMS_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED)

        startCountDownTimer()

        getBaseViewBinding().otpInputField.text?.clear()

        getBaseViewBinding().verificationLockedErrorPanel.setVisibility(false)
    }
}
