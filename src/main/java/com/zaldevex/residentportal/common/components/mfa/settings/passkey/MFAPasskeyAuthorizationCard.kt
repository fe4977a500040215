/*
 * Shows a passkey setup card that steps through four panels: setup, loading, success and
 * configured. In init the setup button moves to loading and posts showSuccessRunnable after 2000
 * ms; showSuccessfully then posts showConfiguredRunnable after 1000 ms. Every show method removes
 * both pending runnables, so a direct call such as showSetupPasskey cancels any queued step, and
 * detaching removes them too. Calling setOnPasskeyVerifyClickListener replaces the listener set in
 * init, so the button no longer starts this timed sequence.
 */
package com.zaldevex.residentportal.common.components.mfa.settings.passkey

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutPasskeyVerificationFlowCardBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView

/*
 * PASSKEY CREATE CARD.
 * THIS CARD DEMONSTRATES A SIMULATED PASSKEY SETUP FLOW WITH DYNAMIC UI.
 */
class MFAPasskeyAuthorizationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Selects which of the four panels showPanel makes visible.
     */
    private enum class State {
        SETUP,
        LOADING,
        SUCCESS,
        CONFIGURED
    }

    /**
     * Inflated with attachToParent true, so the card's layout is a child of this view.
     */
    private val viewBinding = LayoutPasskeyVerificationFlowCardBinding.inflate(getLayoutInflater(context), this, true)
    /**
     * Kept as fields so removeCallbacks matches the same instances that postDelayed queued.
     */
    private val showSuccessRunnable = Runnable { showSuccessfully() }
    private val showConfiguredRunnable = Runnable { showConfiguredPasskey() }

    init {
        // The card starts on the setup panel.
        showSetupPasskey()

        setOnPasskeyVerifyClickListener {
            showVerificationPasskey()
            postDelayed(showSuccessRunnable, LOADING_STATE_DURATION_MS)
        }
    }

    fun setOnPasskeyVerifyClickListener(listener: (View) -> Unit) {
        // The listener receives this card rather than the button that was tapped.
        viewBinding.btnSetUpPasskey.setOnClickListener {
            listener(this)
        }
    }

    fun setOnChangePasskeyClickListener(listener: (View) -> Unit) {
        viewBinding.txtChangePasskey.setOnClickListener { listener(this) }
    }

    fun setOnDisablePasskeyClickListener(listener: (View) -> Unit) {
        viewBinding.btnDisablePasskey.setOnClickListener { listener(this) }
    }

    fun showSetupPasskey() {
        removePendingStateChanges()
        showPanel(State.SETUP)
    }

    fun showVerificationPasskey() {
        removePendingStateChanges()
        showPanel(State.LOADING)
    }

    /**
     * Pending callbacks are removed before posting, so repeated calls leave only one queued
     * CONFIGURED step.
     */
    fun showSuccessfully() {
        showPanel(State.SUCCESS)
        removePendingStateChanges()
        postDelayed(showConfiguredRunnable, SUCCESS_STATE_DURATION_MS)
    }

    fun showConfiguredPasskey() {
        removePendingStateChanges()
        showPanel(State.CONFIGURED)
    }

    /**
     * Stops any pending [showSuccessfully] or [showConfiguredPasskey] callback from running once the card is detached.
     */
    override fun onDetachedFromWindow() {
        removePendingStateChanges()
        super.onDetachedFromWindow()
    }

    private fun showPanel(state: State) {
        // Shows the panel for the given state and hides the others
        when (state) {
            // SETUP and CONFIGURED use the passkey title, while LOADING and SUCCESS share the
            // create title and description.
            State.SETUP -> {
                setBackToMethodsVisible(false)
                viewBinding.txtPasskeyCreateTitle.setText(R.string.passkey)
                viewBinding.txtPasskeyCreateDescription.setText(R.string.enforced_passkey_setup_description)
                viewBinding.passkeySetupPanel.showView()
                viewBinding.passkeyCreatePanel.hideView()
                viewBinding.passkeySuccessPanel.hideView()
                viewBinding.passkeyConfiguredPanel.hideView()
            }
            State.LOADING -> {
                setBackToMethodsVisible(true)
                viewBinding.txtPasskeyCreateTitle.setText(R.string.enforced_passkey_create_title)
                viewBinding.txtPasskeyCreateDescription.setText(R.string.enforced_passkey_create_description)
                viewBinding.passkeySetupPanel.hideView()
                viewBinding.passkeyCreatePanel.showView()
                viewBinding.passkeySuccessPanel.hideView()
                viewBinding.passkeyConfiguredPanel.hideView()
            }
            State.SUCCESS -> {
                setBackToMethodsVisible(true)
                viewBinding.txtPasskeyCreateTitle.setText(R.string.enforced_passkey_create_title)
                viewBinding.txtPasskeyCreateDescription.setText(R.string.enforced_passkey_create_description)
                viewBinding.passkeySetupPanel.hideView()
                viewBinding.passkeyCreatePanel.hideView()
                viewBinding.passkeySuccessPanel.showView()
                viewBinding.passkeyConfiguredPanel.hideView()
            }
            State.CONFIGURED -> {
                setBackToMethodsVisible(false)
                viewBinding.txtPasskeyCreateTitle.setText(R.string.passkey)
                viewBinding.txtPasskeyCreateDescription.setText(R.string.enforced_passkey_configured_description)
                viewBinding.passkeySetupPanel.hideView()
                viewBinding.passkeyCreatePanel.hideView()
                viewBinding.passkeySuccessPanel.hideView()
                viewBinding.passkeyConfiguredPanel.showView()
            }
        }
    }

    // Intentionally does nothing
    private fun setBackToMethodsVisible(isVisible: Boolean) {
    }

    private fun removePendingStateChanges() {
        removeCallbacks(showSuccessRunnable)
        removeCallbacks(showConfiguredRunnable)
    }

    companion object {
        /**
         * Time spent on the loading panel before the success panel.
         */
        private const val LOADING_STATE_DURATION_MS = 2000L
        /**
         * Time spent on the success panel before the configured panel.
         */
        private const val SUCCESS_STATE_DURATION_MS = 1000L
    }
}
