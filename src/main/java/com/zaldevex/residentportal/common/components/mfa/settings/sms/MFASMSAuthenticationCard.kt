/*
 * A ConstraintLayout card that runs SMS multi-factor setup across two screens. On the phone-number
 * screen, a number is checked with libphonenumber against the locale country code. A valid number
 * is sent to the host through SMS_CARD_EVENT_PORT, and the card switches to the code screen, which
 * starts a 30-second resend countdown. A six-character code enables the verify button, and the
 * host reports the result back through showFailureState, showSuccessBanner or
 * setCardStateVerified. The click handlers and these public methods share the flags
 * isVerifiedState and isChangeClicked, the saved defaultPhoneNumber, failedCount and two timers,
 * and they all change the same inflated binding.
 */
package com.zaldevex.residentportal.common.components.mfa.settings.sms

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
import com.zaldevex.residentportal.databinding.LayoutMfaSmsAuthenticationPhoneNumberInputBinding
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberFormattingTextWatcher

private const val MAXIMUM_RETRY_COUNT = 3

private const val TAG = "MFA_SMS_AUTH_CARD"

class MFASMSAuthenticationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are the events that the button handlers push to SMS_CARD_EVENT_PORT; the phone number
     * and the code travel inside the data classes as plain strings.
     */
    sealed class SMS_CARD_EVENT {
        data class SEND_VERIFICATION_CODE_BUTTON_PRESSED(var phoneNumber: String): SMS_CARD_EVENT()
        data class VERIFY_BUTTON_PRESSED(var code: String): SMS_CARD_EVENT()
        object RESEND_CODE_BUTTON_PRESSED: SMS_CARD_EVENT()
        object CANCEL_BUTTON_PRESSED : SMS_CARD_EVENT()
        object DISABLE_BUTTON_PRESSED : SMS_CARD_EVENT()
    }

    /**
     * SMS Card Screen
     * */
    enum class CardScreen {
        PHONE_NUMBER_SCREEN,
        OTP_SCREEN
    }

    /**
     * Timer used to auto-hide the success panel
     * */
    private var timerForSuccessPanel : CountDownTimer? = null

    /**
     * Timer used to update countdown
     * */
    private var timer : CountDownTimer? = null

    /**
     * Verified State
     * */
    private var isVerifiedState = false

    /**
     * Default phone number
     * */
    private var defaultPhoneNumber : String = ""

    /**
     * Change Clicked
     * */
    private var isChangeClicked = false

    /**
     * Failed Attempts Counter
     * */
    private var failedCount = 0

    /**
     * The shared libphonenumber instance, used only to parse and validate the typed number in the
     * send handler.
     */
    private val mPhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Defaults to a no-op, so every event is dropped until the host assigns a handler.
     */
    var SMS_CARD_EVENT_PORT : (SMS_CARD_EVENT) -> (Unit) = {}

    /**
     * Binding of the inflated card layout
     * */
    private var viewBinding : LayoutMfaSmsAuthenticationPhoneNumberInputBinding? = null

    /**
     * Formats the phone number while typing
     * */
    private lateinit var phoneNumberFormattingWatcher : PhoneNumberFormattingTextWatcher

    init {
        // Passing this as parent with attachToRoot true adds the layout's views as children of the
        // card; this must run first because every later step reads viewBinding.
        viewBinding = LayoutMfaSmsAuthenticationPhoneNumberInputBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding?.sendVerificationCodeButton?.setOnClickListener {
            try {
                // Flow: empty input shows the required-field error, an invalid number shows the
                // invalid-number error, and only a valid number emits the event and opens the code
                // screen.
                baseViewBinding.phoneNumberInputBox.apply{
                    val countryCode = PreferenceHelper.getLocaleCountryCode()
                    val phoneNumber = getTextFromBaseEditText(true)
                    LogInstrumentation.e("MFA_SMS_AUTH_CARD", "Typed Phone Number length - ${phoneNumber.length}")
                    if (phoneNumber.isEmpty()){
                        this.showErrorMessage(context.getString(R.string.fieldIsRequired))
                        return@setOnClickListener
                    }

                    // For numbers typed without a leading plus sign, the locale country code
                    // supplies the region; input that cannot be parsed throws and lands in the
                    // catch below.
                    val phoneNumberObj = mPhoneNumberUtil.parse(phoneNumber, countryCode)
                    if (mPhoneNumberUtil.isValidNumber(phoneNumberObj)){
                        this.hideErrorMessage()
                        // The event is emitted before the screen switch; the code screen then
                        // shows this same string and starts the resend countdown.
                        SMS_CARD_EVENT_PORT(SMS_CARD_EVENT.SEND_VERIFICATION_CODE_BUTTON_PRESSED(phoneNumber))
                        setCardScreen(CardScreen.OTP_SCREEN,phoneNumber)
                    }
                    else{
                        this.showErrorMessage(context.getString(R.string.pleaseEnterAValidPhoneNumber))
                        return@setOnClickListener
                    }
                }
            }
            catch (e: Exception){
                // Parse failures end up here, are logged, and show the invalid-number message.
                printLoge(e.toString())
                baseViewBinding.phoneNumberInputBox.showErrorMessage(context.getString(R.string.pleaseEnterAValidPhoneNumber))
            }
        }

        // The region is read once here, so the formatting rules stay the same for the life of the
        // card.
        phoneNumberFormattingWatcher = PhoneNumberFormattingTextWatcher(PreferenceHelper.getLocaleCountryCode())
        viewBinding?.phoneNumberInputBox?.baseViewBinding?.edtBase?.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            addTextChangedListener(phoneNumberFormattingWatcher)
        }


        viewBinding?.otpInputField?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 6 enables verify: for example, 5 or 7 characters, or
                // text cleared to length 0, dims the button again.
                if (s != null && s.length == 6){
                    enableVerifyButton()
                }
                else{
                    disableVerifyButton()
                }
            }
        })

        viewBinding?.changeText?.setOnClickListener {
            // isChangeClicked is true while the number field is in edit mode; each tap toggles it.
            if (!isChangeClicked) {
                baseViewBinding.phoneNumberInputBox.enableComponent()
                viewBinding?.changeText?.apply {
                    // updateChangeText runs while the flag is still false, so the label switches
                    // to the cancel text in gray, the action for leaving edit mode.
                    cleanPhoneNumberField()
                    updateChangeText()
                    if (isVerifiedState) {
                        setSendVerificationCodeButtonVisibility(true)
                    }
                    isChangeClicked = true
                }
            }
            else{
                // Leaving edit mode relocks the field and puts back the saved defaultPhoneNumber,
                // dropping anything typed.
                baseViewBinding.phoneNumberInputBox.disableComponent()
                viewBinding?.changeText?.apply {
                    updateChangeText()
                    // This goes through setVerifiedState, which refreshes the label to the change
                    // text and leaves isChangeClicked false.
                    setDefaultPhoneNumber(defaultPhoneNumber, isVerifiedState)
                    if (isVerifiedState) {
                        setSendVerificationCodeButtonVisibility(false)
                    }
                    isChangeClicked = false
                }
            }
        }

        viewBinding?.btnDisableSMS?.setOnClickListener {
            setDefaultPhoneNumber(defaultPhoneNumber, false)
            if (isChangeClicked){
                updateChangeText()
                isChangeClicked = false
            }
        }

        // A resend restarts the full 30-second countdown and hides the resend link again.
        viewBinding?.txtResendCode?.setOnClickListener {
            SMS_CARD_EVENT_PORT(SMS_CARD_EVENT.RESEND_CODE_BUTTON_PRESSED)
            startCountDownTimer()
            // Clearing the code also fires the watcher above, which disables verify.
            baseViewBinding.otpInputField.text?.clear()
        }

        viewBinding?.btnCancel?.setOnClickListener {
            // Cancel goes back to the phone screen and removes the red failure styling, but
            // failedCount is kept; it is reset only when the success panel auto-hides.
            cancelTimer()
            viewBinding?.otpInputField?.apply {
                text?.clear()
            }
            viewBinding?.container?.apply{
                setBackgroundResource(R.drawable.mfa_auth_methods_card_view_bg_with_normal_stroke)
            }
            viewBinding?.failureCountTag?.apply {
                setVisibility(false)
            }

            disableVerifyButton()
            setCardScreen(CardScreen.PHONE_NUMBER_SCREEN)
        }

        viewBinding?.btnVerify?.setOnClickListener {
            // The host checks the code; the card changes state only when the host calls
            // showFailureState, showSuccessBanner or setCardStateVerified.
            SMS_CARD_EVENT_PORT(SMS_CARD_EVENT.VERIFY_BUTTON_PRESSED(viewBinding?.otpInputField?.getOtpValue() ?: ""))
        }

        viewBinding?.btnDisableSMS?.setOnClickListener {
            SMS_CARD_EVENT_PORT(SMS_CARD_EVENT.DISABLE_BUTTON_PRESSED)

            // Disabling returns the card to the unverified phone screen: the send button is shown,
            // the primary tag and disable button are hidden, and edit mode ends if it was active.
            setCardScreen(CardScreen.PHONE_NUMBER_SCREEN, "", true)
            viewBinding?.primaryMethodBar?.apply {
                setVisibility(false)
            }
            viewBinding?.btnDisableSMS?.apply {
                setVisibility(false)
            }
            viewBinding?.otpInputField?.apply {
                text?.clear()
            }
            if (isChangeClicked){
                updateChangeText()
                isChangeClicked = false
            }
            // With the verified state cleared, the saved number stays in a locked field and the
            // change link is visible, so the user can pick a new number.
            setVerifiedState(false)
            setDefaultPhoneNumber(defaultPhoneNumber, false)
            viewBinding?.changeText?.apply {
                setVisibility(true)
            }
        }
    }


    /**
     * Shows the success panel in place of the code panel; two seconds later the auto-hide timer
     * switches the card to its configured phone-number view.
     */
    fun setCardStateVerified(){
        viewBinding?.emailSuccessPanel?.apply {
            setVisibility(true)
        }
        viewBinding?.smsVerificationCodePanel?.apply {
            setVisibility(false)
        }
        startTimerForSuccessPanelAutoHide()
    }

    fun showSuccessBanner(successMessage: String){
        baseViewBinding.apply {
            successFailureBanner.showSuccessBanner(successMessage)
            container.setBackgroundResource(R.drawable.mfa_auth_methods_card_view_bg_with_normal_stroke)
            failureCountTag.setVisibility(false)
        }
    }

    /**
     * Each call adds one failure. The detail string receives the remaining tries as 3 minus the
     * capped count: the first failure gives 2 and a tag count of 1, the second gives 1, and the
     * third passes the check below and shows the locked message.
     */
    fun showFailureState(failureMessage: String,failureDetailsText: Int){
        failedCount++
        val text = context.getString(failureDetailsText,3-getFailedCount())
        baseViewBinding.apply {
            failureCountTag.setVisibility(true)
            // With a count above 2, the caller's messages are replaced by the locked banner and
            // tag.
            if (failedCount > 2){
                successFailureBanner.showFailureBanner(context.getString(R.string.mfa_too_many_failed_attempts_verification_locked))
                txtFailureTagCountText.text = context.getString(R.string.mfa_locked)
            }
            else {
                successFailureBanner.showFailureBanner(failureMessage,text)
                txtFailureTagCountText.text = context.getString(
                    R.string.mfa_count_failed,
                    getFailedCount().toString()
                )
            }
            container.setBackgroundResource(R.drawable.mfa_auth_methods_card_view_bg_with_red_stroke)
            // Clearing the code after marking the error also disables verify through the text
            // watcher.
            otpInputField.showError()
            otpInputField.text?.clear()
        }
    }

    /**
     * The cap keeps the remaining-tries value at 0 or more: a fourth failure makes failedCount 4,
     * but this returns 3, so the remaining count is 0.
     */
    fun getFailedCount(): Int{
        return failedCount.coerceAtMost(3)
    }

    /**
     * Saves the number for later restores (null is stored as an empty string), shows it in a
     * locked field, then applies the verified state, which locks the field once more.
     */
    fun setDefaultPhoneNumber(defaultPhoneNumber: String?, isInVerifiedState: Boolean = false){
        this.defaultPhoneNumber = defaultPhoneNumber ?: ""
        baseViewBinding.phoneNumberInputBox.baseViewBinding.edtBase.apply {
            isEnabled = false
            isFocusable = false
            setText(defaultPhoneNumber)
            isFocusableInTouchMode = false
            isClickable = false
            inputType = InputType.TYPE_NULL
        }
        setVerifiedState(isInVerifiedState)
        baseViewBinding.phoneNumberInputBox.disableComponent()
    }

    fun setSendVerificationCodeButtonVisibility(isVisible: Boolean = false){
        baseViewBinding.sendVerificationCodeButton.apply {
            setVisibility(isVisible)
        }
    }

    fun setPrimaryMethodTagVisibility(isVisible: Boolean = false){
        baseViewBinding.primaryMethodBar.apply{
            setVisibility(isVisible)
        }
    }

    fun setDisableSMSButtonVisibility(isVisible: Boolean = false){
        baseViewBinding.btnDisableSMS.apply{
            setVisibility(isVisible)
        }
    }

    /**
     * Applies verified or unverified styling: the subtext, the visibility of the change link and
     * buttons, a cleared code field, and a read-only number field.
     */
    fun setVerifiedState(isVerified: Boolean) {
        isVerifiedState = isVerified
        viewBinding?.subText?.apply {
            text = when (isVerifiedState) {
                true -> context.getString(R.string.sms_multi_factor_authentication_is_configured)
                else -> context.getString(R.string.well_send_a_verification_code_to_your_phone_number)
            }
        }
        // The label is refreshed with the flag set to true, so it shows the change text. The flag
        // is then cleared so the next tap enters edit mode.
        isChangeClicked = true
        updateChangeText()
        isChangeClicked = false
        // The change link is offered only while unverified.
        when (isVerifiedState) {
            true -> {
                viewBinding?.changeText?.apply {
                    setVisibility(false)
                }
            }
            else -> {
                viewBinding?.changeText?.apply {
                    setVisibility(true)
                }
            }
        }
        baseViewBinding.phoneNumberInputBox.disableComponent()
        // Verified shows the disable button and primary tag and hides the send button; unverified
        // does the reverse.
        setDisableSMSButtonVisibility(isVerified)
        setSendVerificationCodeButtonVisibility(!isVerified)
        setPrimaryMethodTagVisibility(isVerified)
        viewBinding?.otpInputField?.text?.clear()

        // TYPE_NULL plus the disabled focus flags keep the keyboard from opening on the locked
        // number field.
        baseViewBinding.phoneNumberInputBox.baseViewBinding.edtBase.apply {
            isEnabled = false
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            inputType = InputType.TYPE_NULL
        }
    }


    /**
     * viewBinding is set at the start of init, so this returns the attached binding; the fallback
     * inflates a new layout that is not attached to this card on each access.
     */
    val baseViewBinding: LayoutMfaSmsAuthenticationPhoneNumberInputBinding
        get() = viewBinding ?: LayoutMfaSmsAuthenticationPhoneNumberInputBinding.inflate(LayoutInflater.from(context))

    /**
     * The reverse of the locking in setDefaultPhoneNumber: it empties the field, makes it editable
     * with the phone keyboard, takes focus and clears any old error.
     */
    private fun cleanPhoneNumberField(){
        baseViewBinding.phoneNumberInputBox.baseViewBinding.edtBase.apply {
            setText("")
            isEnabled = true
            isSelected = true
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            inputType = InputType.TYPE_CLASS_PHONE
            requestFocus()
        }
        baseViewBinding.phoneNumberInputBox.hideErrorMessage()
    }

    /**
     * Switches between the two panels and updates the header; only the code screen uses
     * enteredPhoneNumber, and only the phone screen uses showSendVerificationButton.
     */
    fun setCardScreen(screenName: CardScreen = CardScreen.PHONE_NUMBER_SCREEN, enteredPhoneNumber: String = "", showSendVerificationButton : Boolean = true){
        when(screenName){
            CardScreen.PHONE_NUMBER_SCREEN -> {
                viewBinding?.txtCardHeader?.text = context.getString(R.string.sms_authentication)
                viewBinding?.smsAuthenticationPanel?.apply{
                    setVisibility(true)
                }
                viewBinding?.smsVerificationCodePanel?.apply {
                    setVisibility(false)
                }
                viewBinding?.sendVerificationCodeButton?.setVisibility(showSendVerificationButton)
            }
            CardScreen.OTP_SCREEN -> {
                viewBinding?.txtCardHeader?.text = context.getString(R.string.verificationCode)
                viewBinding?.smsVerificationCodePanel?.apply{
                    setVisibility(true)
                }
                viewBinding?.smsAuthenticationPanel?.apply{
                    setVisibility(false)
                }
                viewBinding?.txtPhoneNumber?.text = enteredPhoneNumber
                disableVerifyButton()
                // Verify starts disabled until six characters are typed, and the resend link stays
                // hidden until the countdown ends.
                startCountDownTimer()
            }

            else -> {}
        }
    }

    /**
     * Sets the label from the current flag: true gives the blue change text, false gives the gray
     * cancel text. Callers run it before flipping the flag, so the label names the next action.
     */
    private fun updateChangeText(){
        viewBinding?.changeText?.apply {
            when(isChangeClicked){
                true -> {
                    text = context.getString(R.string.change)
                    setTextColor(ContextCompat.getColor(context, R.color.linkColorBlue))
                }
                else -> {
                    text = context.getString(R.string.cancel)
                    setTextColor(ContextCompat.getColor(context, R.color.grayFour))
                }
            }
        }
    }

    private fun enableVerifyButton() {
        viewBinding?.btnVerify?.apply {
            isEnabled = true
            alpha = 1f
        }
    }

    /**
     * The 0.4 alpha dims the button as a visual cue while clicks are off.
     */
    private fun disableVerifyButton() {
        viewBinding?.btnVerify?.apply {
            isEnabled = false
            alpha = 0.4f
        }
    }

    /**
     * Swaps the resend link for the countdown text, then runs a fresh timer.
     */
    private fun startCountDownTimer(){
        viewBinding?.txtResendCode?.apply {
            setVisibility(false)
        }
        viewBinding?.txtAfterTimer?.apply {
            setVisibility(true)
        }
        restartTimer()
    }

    private fun restartTimer(){
        // Cancelling first keeps a single countdown running, so repeated resends do not leave
        // several timers updating the same text.
        cancelTimer()
        startTimer()
    }

    private fun startTimer(){
        // Lasts 30 seconds and ticks every second.
        timer = object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder: 9,999 ms left gives 9, formatted as "09".
                val seconds = millisUntilFinished/1000
                try{
                    val formattedString = String.format("%02d", seconds)
                    viewBinding?.txtAfterTimer?.apply {
                        text = context.getString(R.string.after_timer, formattedString)
                    }
                }
                catch (e: Exception){
                    // If formatting throws, the bare number of seconds is shown.
                    viewBinding?.txtAfterTimer?.apply {
                        text = seconds.toString()
                    }
                }
            }

            // When the countdown ends, the resend link comes back and the countdown text is
            // hidden.
            override fun onFinish() {
                viewBinding?.txtResendCode?.apply {
                    setVisibility(true)
                }
                viewBinding?.txtAfterTimer?.apply {
                    setVisibility(false)
                }
            }
        }
        timer?.start()
    }

    private fun cancelTimer(){
        // Nulling the reference lets detach and later restarts treat the countdown as gone.
        timer?.cancel()
        timer = null
    }

    private fun startTimerForSuccessPanelAutoHide(){
        // A two-second timer whose ticks do nothing; only onFinish matters.
        timerForSuccessPanel = object : CountDownTimer(2000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Sets the views for a configured method: phone screen without the send button,
            // primary tag and disable button shown, change link hidden, and the saved number
            // locked. It does not update isVerifiedState.
            override fun onFinish() {
                //logic for reset the card to the phone number screen
                setCardScreen(CardScreen.PHONE_NUMBER_SCREEN,"",false)
                viewBinding?.primaryMethodBar?.apply{
                    setVisibility(true)
                }
                viewBinding?.btnDisableSMS?.apply{
                    setVisibility(true)
                }

                viewBinding?.otpInputField?.text?.clear()

                viewBinding?.changeText?.apply {
                    setVisibility(false)
                }

                viewBinding?.phoneNumberInputBox?.disableComponent()

                baseViewBinding.phoneNumberInputBox.baseViewBinding.edtBase.apply {
                    isEnabled = false
                    isFocusable = false
                    setText(defaultPhoneNumber)
                    isFocusableInTouchMode = false
                    isClickable = false
                    inputType = InputType.TYPE_NULL
                }

                //Remove success or failure state of failed count too
                failedCount=0

                // Nulling the reference after it finishes keeps onAttachedToWindow from restarting
                // a completed timer.
                timerForSuccessPanel?.cancel()
                timerForSuccessPanel = null

                //logic for hide success panel after 2 seconds
                viewBinding?.emailSuccessPanel?.apply{
                    setVisibility(false)
                }
            }
        }
        timerForSuccessPanel?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A success panel timer paused at detach starts again on reattach.
        timerForSuccessPanel?.start()
    }

    /**
     * Stops both timers so no callbacks touch views while detached. The resend countdown is
     * discarded, but the success timer reference is kept so that reattaching can start it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
        timerForSuccessPanel?.cancel()
    }
}
