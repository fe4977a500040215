/*
 * Runs a timed passkey verification sequence inside a custom card view: a loading panel shows for
 * two seconds, then a success panel, and after another second and a half the card reports
 * VERIFY_BUTTON_PRESSED to its public listener. The two countdowns sit in nullable fields that
 * cancelTimers stops and clears, and starting the flow, pressing back and detaching from the
 * window all call it first. The back arrow and the back-to-methods text both report
 * BACK_TO_METHODS_BUTTON_PRESSED and hide the failure and not-supported cards. The listener should
 * be assigned before the flow starts, because its default drops every event.
 */
package com.zaldevex.residentportal.common.components.mfa.enforced.enforcedPasskey

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutEnforcedPasskeyVerificationFlowBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class EnforcedPasskeyAuthorizationCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Chooses which panels setCardScreen makes visible.
     */
    enum class CardScreen {
        LOADING,
        SUCCESS,
        COULD_NOT_BE_AUTHENTICATED,
        NOT_SUPPORTED,
    }

    /**
     * Kept so cancelTimers can stop a countdown that is still pending; cancelTimers resets it to
     * null.
     */
    private var loadingTimer: CountDownTimer? = null
    private var successTimer: CountDownTimer? = null

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val viewBinding =
        LayoutEnforcedPasskeyVerificationFlowBinding.inflate(
            context.getLayoutInflater(), this, true
        )

    /**
     * Receives both the back and verify events; the default empty lambda ignores them.
     */
    var PASSKEY_CARD_CLICK_EVENT_LISTENER: (PASSKEY_CARD_EVENT) -> Unit = {}

    init {
        // Timers are cancelled before the back event is reported, so a pending success countdown
        // cannot send VERIFY_BUTTON_PRESSED after the user has left.
        viewBinding.txtBackToMethod.setOnClickListener {
            cancelTimers()
            PASSKEY_CARD_CLICK_EVENT_LISTENER(PASSKEY_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED)
            setVisibility(viewBinding.passkeyFailureCard, false)
            setVisibility(viewBinding.passkeyNotSupportedCard, false)
        }

        viewBinding.backImg.setOnClickListener {
            cancelTimers()
            PASSKEY_CARD_CLICK_EVENT_LISTENER(PASSKEY_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED)
            setVisibility(viewBinding.passkeyFailureCard, false)
            setVisibility(viewBinding.passkeyNotSupportedCard, false)
        }
    }

    // Shows the loading screen, then the success screen, then reports verification to the listener.
    fun startPasskeyVerificationFlow() {
        // Cancelling first means a second call restarts the 2,000 ms loading period instead of
        // leaving two countdowns running.
        cancelTimers()
        setCardScreen(CardScreen.LOADING)
        startLoadingTimer()
    }

    /**
     * LOADING and SUCCESS never change passkeyFailureCard or passkeyNotSupportedCard, so those
     * cards stay as they were until a back handler hides them.
     */
    private fun setCardScreen(screen: CardScreen) {
        when (screen) {
            CardScreen.LOADING -> {
                setVisibility(viewBinding.passkeyCreatePanel, true)
                setVisibility(viewBinding.passkeySuccessPanel, false)
                setVisibility(viewBinding.passkeyConfiguredPanel, false)
                setVisibility(viewBinding.backImg, true)
                setVisibility(viewBinding.txtBackToMethod, true)
            }

            CardScreen.SUCCESS -> {
                setVisibility(viewBinding.passkeyCreatePanel, false)
                setVisibility(viewBinding.passkeySuccessPanel, true)
                setVisibility(viewBinding.passkeyConfiguredPanel, false)
                setVisibility(viewBinding.backImg, true)
                setVisibility(viewBinding.txtBackToMethod, true)
            }

            CardScreen.COULD_NOT_BE_AUTHENTICATED -> {
                setVisibility(viewBinding.passkeyCreatePanel, false)
                setVisibility(viewBinding.passkeySuccessPanel, false)
                setVisibility(viewBinding.passkeyConfiguredPanel, false)
                setVisibility(viewBinding.passkeyFailureCard, true)
                setVisibility(viewBinding.backImg, true)
                setVisibility(viewBinding.txtBackToMethod, true)
            }

            CardScreen.NOT_SUPPORTED -> {
                setVisibility(viewBinding.passkeyCreatePanel, false)
                setVisibility(viewBinding.passkeySuccessPanel, false)
                setVisibility(viewBinding.passkeyConfiguredPanel, false)
                setVisibility(viewBinding.passkeyFailureCard, false)
                setVisibility(viewBinding.passkeyNotSupportedCard, true)
                setVisibility(viewBinding.backImg, true)
                setVisibility(viewBinding.txtBackToMethod, true)
            }
        }
    }

    private fun startLoadingTimer() {
        // The tick interval equals the total duration, so onTick does no work and only onFinish
        // matters; loading ends 2,000 ms after start.
        loadingTimer = object : CountDownTimer(LOADING_DURATION_MS, LOADING_DURATION_MS) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                setCardScreen(CardScreen.SUCCESS)
                startSuccessTimer()
            }
        }.start()
    }

    private fun startSuccessTimer() {
        // Starts only from the loading timer's onFinish, so verification is reported 2,000 + 1,500
        // = 3,500 ms after startPasskeyVerificationFlow.
        successTimer = object : CountDownTimer(SUCCESS_DURATION_MS, SUCCESS_DURATION_MS) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                // The listener runs before cancelTimers, which here only clears the already
                // finished timers from both fields.
                PASSKEY_CARD_CLICK_EVENT_LISTENER(PASSKEY_CARD_EVENT.VERIFY_BUTTON_PRESSED)
                cancelTimers()
            }
        }.start()
    }

    private fun cancelTimers() {
        loadingTimer?.cancel()
        loadingTimer = null
        successTimer?.cancel()
        successTimer = null
    }

    /**
     * Stops pending countdowns so that onFinish cannot change the views or call the listener after
     * the card leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimers()
    }

    companion object {
        private const val LOADING_DURATION_MS = 2_000L
        private const val SUCCESS_DURATION_MS = 1_500L
    }

    sealed class PASSKEY_CARD_EVENT {
        object BACK_TO_METHODS_BUTTON_PRESSED : PASSKEY_CARD_EVENT()
        object VERIFY_BUTTON_PRESSED : PASSKEY_CARD_EVENT()
    }
}
