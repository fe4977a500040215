/*
 * Shows an email multi-factor setup card that moves between an address panel, a code entry panel,
 * a magic link wait panel and a short success panel. Button taps become EMAIL_CARD_EVENT values
 * passed to EMAIL_CARD_CLICK_EVENT_LISTENER. Public methods such as setNextCardScreen,
 * showFailureState, showSuccessBanner and setDefaultEmailAddress let the caller report the outcome
 * back to the card. selectedVerificationMethod (1 for code, 2 for magic link) picks the panel and
 * the countdown texts. isChangeClicked and isVerifiedState decide the change/cancel label and
 * which buttons show. Two CountDownTimer fields run the 30 second resend countdown and the 2
 * second success panel, and both are cancelled on detach.
 */
package com.zaldevex.residentportal.common.components.mfa.settings.email

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutMfaEmailAuthenticationBinding

private const val TAG = "MFA_EMAIL_AUTH_CARD"

private const val MAXIMUM_RETRY_COUNT = 3

class MFAEmailAuthenticationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init to the binding attached to this view; later view lookups go through it or
     * through baseViewBinding.
     */
    private var viewBinding: LayoutMfaEmailAuthenticationBinding? = null
    /**
     * 1 selects the verification code flow and 2 the magic link flow; the two toggle pills set it,
     * and the send button, startCountDownTimer and the timer callbacks read it.
     */
    private var selectedVerificationMethod: Int = 1
    /**
     * Resend countdown for the active flow; restartTimer cancels and nulls the old one before
     * starting a new one, so only the latest updates the text.
     */
    private var timer: CountDownTimer? = null
    /**
     * Success panel auto-hide timer; it is kept after detach so onAttachedToWindow can restart it,
     * and it is nulled once it finishes.
     */
    private var timerForSuccessPanel: CountDownTimer? = null
    /**
     * Failures reported through showFailureState since the last EMAIL_VERIFIED screen; it can go
     * above 3, so readers use getFailedCount.
     */
    private var failedCount: Int = 0
    /**
     * While false, a changeText tap starts editing; while true, it cancels back to the default
     * address. updateChangeText reads it the other way round: true shows the change label and
     * false shows the cancel label.
     */
    private var isChangeClicked: Boolean = false
    /**
     * Holds the last value given to setVerifiedState; it decides whether the send button comes
     * back when editing starts.
     */
    private var isVerifiedState: Boolean = false
    /**
     * Receives every event the card raises; the default is a no-op, so taps before a listener is
     * assigned do nothing.
     */
    var EMAIL_CARD_CLICK_EVENT_LISTENER: (EMAIL_CARD_EVENT) -> Unit = {}
    /**
     * Address restored when editing is cancelled or email is disabled; a null input is stored as
     * an empty string.
     */
    private var defaultEmailAddress: String = ""

    /**
     * Returns the attached binding; only if viewBinding were null would it inflate a new binding
     * with no parent, and that binding's views would not be part of this card.
     */
    val baseViewBinding: LayoutMfaEmailAuthenticationBinding
        get() {
            return viewBinding ?: LayoutMfaEmailAuthenticationBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        }

    init {
        // Inflates with attachToParent true, so the layout root is added as a child of this
        // ConstraintLayout.
        viewBinding = LayoutMfaEmailAuthenticationBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.apply {
            // Code pill: selects method 1, styles this pill as selected and the magic link pill as
            // unselected, and relabels the send button.
            btnToggleVerificationCode.setOnClickListener {
                selectedVerificationMethod = 1
                viewBinding?.btnToggleVerificationCode?.setBackgroundResource(R.drawable.bg_mfa_pill_selected)
                viewBinding?.btnToggleVerificationCode?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                viewBinding?.btnToggleMagicLink?.setBackgroundResource(R.drawable.bg_mfa_pill_unselected)
                viewBinding?.btnToggleMagicLink?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlack
                    )
                )
                viewBinding?.btnVerifyEmail?.setButtonText(context.getString(R.string.send_verification_code))
            }
            // Magic link pill: does the same as the code pill but selects method 2 and sets the
            // magic link send label.
            btnToggleMagicLink.setOnClickListener {
                selectedVerificationMethod = 2
                viewBinding?.btnToggleMagicLink?.setBackgroundResource(R.drawable.bg_mfa_pill_selected)
                viewBinding?.btnToggleMagicLink?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                viewBinding?.btnToggleVerificationCode?.setBackgroundResource(R.drawable.bg_mfa_pill_unselected)
                viewBinding?.btnToggleVerificationCode?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlack
                    )
                )
                viewBinding?.btnVerifyEmail?.setButtonText(context.getString(R.string.mfa_send_magic_link))
            }
            // Checks the typed address, raises SEND_VERIFICATION_CODE_BUTTON_PRESSED and moves to
            // the panel for the selected method; any exception is caught and only logged.
            btnVerifyEmail.setOnClickListener {
                try {
                    val emailAddress = baseViewBinding.emailAddressInputBox.getTextFromBaseEditText(true)
                    Log.e("MFA_EMAIL_AUTH_CARD", "Typed Email Address length - ${emailAddress.length}")

                    // Empty input shows the required-field error and stops; non-empty input that
                    // fails isValidEmailFormat shows the format error and stops.
                    if (emailAddress.isEmpty()) {
                        baseViewBinding.emailAddressInputBox.showErrorMessage(
                            context.getString(R.string.fieldIsRequired)
                        )
                        return@setOnClickListener
                    } else {
                        if (!isValidEmailFormat(emailAddress)) {
                            baseViewBinding.emailAddressInputBox.showErrorMessage(
                                context.getString(R.string.pleaseEnterAValidEmailAddress)
                            )
                            return@setOnClickListener
                        }
                    }
                    // Clears any earlier error before the listener is told, so a valid retry does
                    // not keep an old message.
                    baseViewBinding.emailAddressInputBox.hideErrorMessage()
                    EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.SEND_VERIFICATION_CODE_BUTTON_PRESSED(emailAddress))
                    // The address panel is hidden here, and only the EMAIL_INPUT_FIELD_PANEL
                    // screen shows it again.
                    viewBinding?.emailAddressInputPanel?.setVisibility(false)
                    when (selectedVerificationMethod) {
                        1 -> setNextCardScreen(CardScreen.EMAIL_VERIFICATION_CODE, emailAddress)
                        2 -> setNextCardScreen(CardScreen.MAGIC_LINK_TIMER, emailAddress)
                    }

                } catch (ex: Exception) {
                    this@MFAEmailAuthenticationCard.printLoge(ex.toString())
                }
            }
        }
        viewBinding?.emailOtpInputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Verify is enabled only at exactly 6 characters; 5 or 7 characters, or clearing
                // the field, disable it again.
                if (s?.length == 6) {
                    enableVerifyButton()
                } else {
                    disableVerifyButton()
                }
            }
        })
        // Magic link resend: notifies the listener and restarts the 30 second countdown, which
        // hides the resend link until the timer finishes.
        viewBinding?.txtEmailMagicLinkResend?.setOnClickListener {
            EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED)
            startCountDownTimer()
        }
        viewBinding?.txtEmailResendCode?.setOnClickListener {
            EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED)
            startCountDownTimer()
            // Clearing the entered code also disables Verify through the text watcher.
            baseViewBinding.emailOtpInputField.text?.clear()
        }
        // Switches between editing a new address and cancelling back to defaultEmailAddress.
        viewBinding?.changeText?.setOnClickListener {
            if (!isChangeClicked) {
                // Change clicked -> Cancel State
                baseViewBinding.emailAddressInputBox.enableComponent()
                // Cleaning the email text
                viewBinding?.changeText?.let {
                    // Empties and unlocks the field; with isChangeClicked still false,
                    // updateChangeText then shows the cancel label.
                    cleanEmailAddressField()
                    updateChangeText()
                    // In the verified state setVerifiedState hid the send button, so it is shown
                    // again to let the new address be sent.
                    if (isVerifiedState) {
                        setSendVerificationCodeButtonVisibility(true)
                    }
                    isChangeClicked = true
                }
            } else {
                // Cancel clicked -> Normal State
                baseViewBinding.emailAddressInputBox.disableComponent()
                // Revert back to default emailAddress
                viewBinding?.changeText?.let {
                    // updateChangeText() runs while isChangeClicked is still true, giving the
                    // change label. setDefaultEmailAddress() calls setVerifiedState(), which
                    // keeps that label and clears isChangeClicked.
                    updateChangeText()
                    setDefaultEmailAddress(defaultEmailAddress, isVerifiedState)
                    if (isVerifiedState) {
                        setSendVerificationCodeButtonVisibility(false)
                    }
                    isChangeClicked = false
                }
            }
        }
        // Raises DISABLE_BUTTON_PRESSED, then resets the card to the unverified layout with the
        // default address, which also ends any edit in progress.
        viewBinding?.btnDisableEmail?.setOnClickListener {
            EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.DISABLE_BUTTON_PRESSED)
            setDefaultEmailAddress(defaultEmailAddress, false)
            if (isChangeClicked) {
                updateChangeText()
                isChangeClicked = false
            }
            viewBinding?.changeText?.setVisibility(true)
        }
    }

    /**
     * Locks the address field on the given address, stores the address for later cancel and
     * disable, then applies the verified or unverified layout. TYPE_NULL with focus turned off
     * keeps the soft keyboard from opening on the field.
     */
    fun setDefaultEmailAddress(defaultEmailAddress: String?, isInVerifiedState: Boolean = false) {
        this.defaultEmailAddress = defaultEmailAddress ?: ""
        baseViewBinding.emailAddressInputBox.baseViewBinding.edtBase.apply {
            this.isEnabled = false
            this.isFocusable = false
            this.setText(defaultEmailAddress)
            this.isFocusableInTouchMode = false
            this.isClickable = false
            this.inputType = EditorInfo.TYPE_NULL
        }
        baseViewBinding.emailAddressInputBox.disableComponent()
        // For setting the Verification Text and change button according to the state
        setVerifiedState(isInVerifiedState)
    }

    /**
     * Undoes the locking from setDefaultEmailAddress: empties the text, restores the email input
     * type and focusability, and focuses the field for typing.
     */
    private fun cleanEmailAddressField() {
        baseViewBinding.emailAddressInputBox.baseViewBinding.edtBase.apply {
            this.setText("")
            this.isEnabled = true
            this.isSelected = true
            this.isFocusable = true
            this.isFocusableInTouchMode = true
            this.isClickable = true
            this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            this.requestFocus()
        }
        baseViewBinding.emailAddressInputBox.hideErrorMessage()
    }

    /**
     * Shows the banner, restores the normal border and hides the failure tag, undoing the styling
     * from showFailureState; failedCount is left unchanged.
     */
    fun showSuccessBanner(successMessage: String) {
        baseViewBinding.apply {
            this.successFailureBanner.showSuccessBanner(successMessage)
            this.container.setBackgroundResource(R.drawable.mfa_auth_methods_card_view_bg_with_normal_stroke)
            this.failureCountTag.setVisibility(false)
        }
    }

    /**
     * Records one more failure and shows either the attempts-left banner or, from the third
     * failure on, the locked banner. failureDetailsText is a string resource formatted with the
     * attempts left. For example, the first failure gives failedCount 1, 3 - 1 = 2 attempts left
     * and a tag reading 1; the third gives failedCount 3, which passes failedCount > 2 and picks
     * the locked texts.
     */
    fun showFailureState(failureMessage: String, failureDetailsText: Int) {
        failedCount += 1
        val attemptsRemaining = context.getString(failureDetailsText, 3 - getFailedCount())
        baseViewBinding.apply {
            this.failureCountTag.setVisibility(true)
            if (failedCount > 2) {
                this.successFailureBanner.showFailureBanner(context.getString(R.string.mfa_too_many_failed_attempts_verification_locked))
                this.txtFailureTagCountText.text = context.getString(R.string.mfa_locked)
            } else {
                this.successFailureBanner.showFailureBanner(failureMessage, attemptsRemaining)
                this.txtFailureTagCountText.text = context.getString(R.string.mfa_count_failed, getFailedCount().toString())
            }
            this.container.setBackgroundResource(R.drawable.mfa_auth_methods_card_view_bg_with_red_stroke)
            // Marks the OTP field as errored and clears it, which also disables Verify through the
            // text watcher.
            this.emailOtpInputField.showError()
            this.emailOtpInputField.text?.clear()
        }
    }

    /**
     * Caps the count at 3, so a failedCount of 5 returns 3 and the attempts left in
     * showFailureState never drop below 0.
     */
    fun getFailedCount(): Int {
        return failedCount.coerceAtMost(3)
    }

    fun setSendVerificationCodeButtonVisibility(isVisible: Boolean = false) {
        baseViewBinding.btnVerifyEmail.setVisibility(isVisible)
    }

    fun setPrimaryMethodTagVisibility(isVisible: Boolean = false) {
        baseViewBinding.primaryMethodBar.setVisibility(isVisible)
    }

    fun setDisableEmailButtonVisibility(isVisible: Boolean = false) {
        baseViewBinding.btnDisableEmail.setVisibility(isVisible)
    }

    /**
     * Applies the verified or unverified layout and always returns to the address panel, which
     * cancels any countdown and clears the OTP. Verified hides the toggle row, send button and
     * changeText and shows the disable button and primary tag; unverified does the reverse.
     */
    fun setVerifiedState(isVerified: Boolean) {
        isVerifiedState = isVerified
        viewBinding?.txtVerificationTypeLabel?.setText(
            if (isVerifiedState) {
                viewBinding?.txtEmailAddressLabel?.setVisibility(false)
                context.getString(R.string.email_multi_factor_authentication_is_configured)
            } else {
                viewBinding?.txtEmailAddressLabel?.setVisibility(true)
                context.getString(R.string.well_send_a_verification_to_your_email_address)
            }
        )
        // Forcing the flag to true makes updateChangeText() show the change label. The flag is then
        // cleared so the next changeText tap takes its change branch.
        isChangeClicked = true
        updateChangeText()
        isChangeClicked = false
        if (isVerifiedState) {
            viewBinding?.changeText?.setVisibility(false)
        } else {
            viewBinding?.changeText?.setVisibility(true)
        }
        viewBinding?.rowVerificationTypeToggle?.setVisibility(!isVerified)
        setSendVerificationCodeButtonVisibility(!isVerified)
        setDisableEmailButtonVisibility(isVerified)
        setPrimaryMethodTagVisibility(isVerified)
        setNextCardScreen(CardScreen.EMAIL_INPUT_FIELD_PANEL)
        viewBinding?.emailOtpInputField?.text?.clear()
        // Locks the address field again, because the address panel is read-only in both states.
        baseViewBinding.emailAddressInputBox.baseViewBinding.edtBase.apply {
            this.isEnabled = false
            this.isFocusable = false
            this.isFocusableInTouchMode = false
            this.isClickable = false
            this.inputType = EditorInfo.TYPE_NULL
        }
    }

    /**
     * The label depends on isChangeClicked, so callers set the flag before calling: true gives the
     * blue change text and false the grey cancel text.
     */
    private fun updateChangeText() {
        viewBinding?.changeText?.let {
            if (isChangeClicked) {
                it.text = it.context.getString(R.string.change)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.linkColorBlue))
            } else {
                it.text = it.context.getString(R.string.cancel)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.grayFour))
            }
        }
    }

    /**
     * Switches the visible panel; enteredEmailAddress is used only by the code and magic link
     * screens, and entering either of them starts a fresh 30 second countdown.
     */
    fun setNextCardScreen(
        screenName: CardScreen = CardScreen.EMAIL_VERIFICATION_CODE,
        enteredEmailAddress: String = ""
    ) {
        when (screenName) {
            CardScreen.EMAIL_INPUT_FIELD_PANEL -> {
                viewBinding?.apply {
                    emailMagicLinkPendingPanel.setVisibility(false)
                    emailEnterVerificationCodePanel.setVisibility(false)
                    emailAddressInputPanel.setVisibility(true)
                }
                // Cancel timer
                cancelTimer()
            }

            CardScreen.EMAIL_VERIFICATION_CODE -> {
                // Verify starts disabled until the text watcher sees 6 characters.
                disableVerifyButton()
                viewBinding?.txtEmailString?.text = enteredEmailAddress
                viewBinding?.apply {
                    emailMagicLinkPendingPanel.setVisibility(false)
                    emailEnterVerificationCodePanel.setVisibility(
                        true
                    )
                }
                startCountDownTimer()
                // These listeners are set again on each entry; a view holds only one click
                // listener, so earlier ones are replaced, not stacked.
                viewBinding?.btnVerify?.setOnClickListener {
                    EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.VERIFY_BUTTON_PRESSED(viewBinding?.emailOtpInputField?.otpValue.orEmpty()))
                }
                viewBinding?.btnCancel?.setOnClickListener {
                    onCancelButtonClicked()
                }
            }

            CardScreen.MAGIC_LINK_TIMER -> {
                viewBinding?.apply {
                    emailMagicLinkPendingPanel.setVisibility(true)
                    emailEnterVerificationCodePanel.setVisibility(false)
                }
                viewBinding?.txtMagicLinkInstruction?.let { textView ->
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorBlack))
                    textView.text = buildMagicLinkInstructionSpannable(enteredEmailAddress)
                }
                startCountDownTimer()
                // Sends VERIFY_BUTTON_PRESSED with the current OTP field value, or an empty string
                // when that value is null.
                viewBinding?.emailSimulateVerificationButton?.setOnClickListener {
                    EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.VERIFY_BUTTON_PRESSED(viewBinding?.emailOtpInputField?.otpValue.orEmpty()))
                }
            }

            // Resets the failure count, shows only the success panel and starts the 2 second timer
            // that later switches to the verified layout.
            CardScreen.EMAIL_VERIFIED -> {
                failedCount = 0
                viewBinding?.apply {
                    emailMagicLinkPendingPanel.setVisibility(false)
                    emailEnterVerificationCodePanel.setVisibility(false)
                    emailAddressInputPanel.setVisibility(false)
                    emailSuccessPanel.setVisibility(true)
                }
                startTimerForSuccessPanelAutoHide()
            }
        }
    }

    enum class CardScreen {
        EMAIL_INPUT_FIELD_PANEL,
        EMAIL_VERIFICATION_CODE,
        MAGIC_LINK_TIMER,
        EMAIL_VERIFIED
    }

    private fun enableVerifyButton() {
        viewBinding?.btnVerify?.isEnabled = true
        viewBinding?.btnVerify?.alpha = 1f
    }

    private fun disableVerifyButton() {
        viewBinding?.btnVerify?.isEnabled = false
        viewBinding?.btnVerify?.alpha = 0.4f
    }

    /**
     * Swaps the active method's resend link for its countdown text and then restarts the timer;
     * onFinish swaps them back.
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

    /**
     * Cancelling first means repeated resend taps never leave older timers writing to the
     * countdown text.
     */
    private fun restartTimer() {
        cancelTimer()
        startTimer()
    }

    private fun startTimer() {
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 4,900 ms left gives 4, which is
                // formatted as 04.
                val totalSeconds = millisUntilFinished / 1000
                try {
                    val seconds = String.format("%02d", totalSeconds)
                    when (selectedVerificationMethod) {
                        1 -> viewBinding?.txtEmailAfterTimer?.text =
                            context.getString(R.string.after_timer, seconds)

                        2 -> viewBinding?.txtEmailMagicLinkTimer?.text =
                            context.getString(R.string.after_timer, seconds)
                    }
                } catch (e: Exception) {
                    // If formatting or the string lookup throws, the plain number of seconds is
                    // shown instead.
                    when (selectedVerificationMethod) {
                        1 -> viewBinding?.txtEmailAfterTimer?.text = totalSeconds.toString()
                        2 -> viewBinding?.txtEmailMagicLinkTimer?.text = totalSeconds.toString()
                    }
                }
            }

            // When the countdown runs out, the resend link for the active method comes back.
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
        }.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun startTimerForSuccessPanelAutoHide() {
        timerForSuccessPanel = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // When the 2 second success panel ends, the listener gets VERIFICATION_SUCCESSFUL, and
            // the card then switches to its verified layout.
            override fun onFinish() {
                EMAIL_CARD_CLICK_EVENT_LISTENER(EMAIL_CARD_EVENT.VERIFICATION_SUCCESSFUL)
                // Nulling the field stops onAttachedToWindow from restarting a timer that has
                // already finished.
                timerForSuccessPanel?.cancel()
                timerForSuccessPanel = null
                viewBinding?.emailSuccessPanel?.setVisibility(false)
                setVerifiedState(true)
                baseViewBinding.emailAddressInputBox.disableComponent()
            }
        }.start()
    }

    /**
     * Leaves the code panel: stops the countdown, clears the code, restores normal styling and
     * disables Verify before returning to the address panel; failedCount is not reset here.
     */
    private fun onCancelButtonClicked() {
        cancelTimer()
        viewBinding?.emailOtpInputField?.text?.clear()
        viewBinding?.container?.setBackgroundResource(R.drawable.mfa_auth_methods_card_view_bg_with_normal_stroke)
        viewBinding?.failureCountTag?.setVisibility(false)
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
        // The resend timer is cancelled and nulled, while timerForSuccessPanel is only cancelled
        // and keeps its reference.
        cancelTimer()
        timerForSuccessPanel?.cancel()
    }

    fun isValidEmailFormat(email: String?): Boolean {
        // Null or empty input fails before the Patterns.EMAIL_ADDRESS check runs.
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Formats the instruction string with the address, then makes the first occurrence of the
     * address bold and black. For example, an address 12 characters long found at index 20 gets
     * both spans from 20 to 32. An empty address, or one not found in the text, returns the text
     * unstyled.
     */
    private fun buildMagicLinkInstructionSpannable(email: String): CharSequence {
        val template = context.getString(R.string.enforced_email_magic_link_instruction, email)
        val spannable = SpannableString(template)
        if (email.isEmpty()) return spannable
        val start = template.indexOf(email)
        if (start < 0) return spannable
        val end = start + email.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.colorBlack)
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Events passed to EMAIL_CARD_CLICK_EVENT_LISTENER; SEND_VERIFICATION_CODE_BUTTON_PRESSED
     * carries the typed email address in its phoneNumber field.
     */
    sealed class EMAIL_CARD_EVENT {
        object CANCEL_BUTTON_PRESSED : EMAIL_CARD_EVENT()
        object DISABLE_BUTTON_PRESSED : EMAIL_CARD_EVENT()
        data class VERIFY_BUTTON_PRESSED(var code: String) : EMAIL_CARD_EVENT()
        data class SEND_VERIFICATION_CODE_BUTTON_PRESSED(var phoneNumber: String) :
            EMAIL_CARD_EVENT()

        object RESEND_CODE_BUTTON_PRESSED : EMAIL_CARD_EVENT()
        object BACK_TO_METHODS_BUTTON_PRESSED : EMAIL_CARD_EVENT()
        object VERIFICATION_SUCCESSFUL : EMAIL_CARD_EVENT()
    }
}
