/*
 * Shows the three enforced-MFA method rows with a status chip that counts how many are configured,
 * and swaps the row list for one inline setup panel when a method is chosen. The host pushes
 * configured flags in through bind or setMethodConfigured, and each of these recomputes the chip
 * from the rows' isConfigured values. Set Up taps go out through setOnSetUpClickListener, and
 * showSetupFlowForMethod hides the rows, shows the matching card and handles its events. Back or
 * success brings the rows back, and success also fires the host callback. The container never
 * marks a row configured itself, so the chip changes only through the host's calls.
 */
package com.zaldevex.residentportal.common.components.mfa.enforced.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.mfa.enforced.enforcedEmail.EnforcedEmailAuthenticationCard
import com.zaldevex.residentportal.common.components.mfa.enforced.enforcedPasskey.EnforcedPasskeyAuthorizationCard
import com.zaldevex.residentportal.common.components.mfa.enforced.enforcedSMS.EnforcedSMSAuthenticationCard
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutEnforcedMfaVerificationMethodsContainerBinding

/**
 * Container housing the multiple [EnforcedMFAVerificationMethodRow]s for the
 * Enforced Authentication screen (SMS / Email / Passkey).
 *
 * It renders the three rows, tracks configured counts in a status chip, forwards
 * "Set Up" taps via [setOnSetUpClickListener] and shows the inline setup panel of a
 * method via [showSetupFlowForMethod].
 */
class EnforcedMFAVerificationMethodsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this FrameLayout's child. It is
     * declared above the init block because initializers run in order, and the binding must exist
     * before the chip refresh.
     */
    private val viewBinding = LayoutEnforcedMfaVerificationMethodsContainerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Sets the chip from whatever the rows report at construction, before the host has bound
        // anything.
        refreshStatusChip()
    }

    val smsRow get() = viewBinding.rowSms
    val emailRow get() = viewBinding.rowEmail
    val passkeyRow get() = viewBinding.rowPasskey

    /**
     * Built fresh on each access in the order SMS, email, passkey, and used for counting and for
     * wiring listeners.
     */
    private val rows: List<EnforcedMFAVerificationMethodRow>
        get() = listOf(smsRow, emailRow, passkeyRow)

    /**
     * Marks the row for [type] as configured/unconfigured, then refreshes the
     * status chip.
     */
    fun setMethodConfigured(type: EnforcedMFAVerificationMethodRow.MethodType, configured: Boolean) {
        // Only the one row changes, but the chip is recomputed across all rows.
        rowFor(type).isConfigured = configured
        refreshStatusChip()
    }

    /**
     * Bind the current set of configured methods from the host.
     */
    fun bind(smsConfigured: Boolean = false, emailConfigured: Boolean = false, passkeyConfigured: Boolean = false) {
        // Overwrites all three flags, and omitted arguments default to false, so calling bind()
        // with no arguments marks every method unconfigured.
        smsRow.isConfigured = smsConfigured
        emailRow.isConfigured = emailConfigured
        passkeyRow.isConfigured = passkeyConfigured
        refreshStatusChip()
    }


    /**
     * Wires the same [listener] to every method row. The host decides which specific
     * method was tapped via the [EnforcedMFAVerificationMethodRow.MethodType] argument.
     */
    fun setOnSetUpClickListener(listener: (EnforcedMFAVerificationMethodRow.MethodType) -> Unit) {
        // Each row gets its own wrapper, and a null type from a row is dropped instead of reaching
        // the host.
        rows.forEach { row ->
            row.setOnSetUpClickListener { type -> type?.let { listener(it) } }
        }
    }

    /**
     * Ranges from 0 to 3, one per row.
     */
    fun getConfiguredMethodsCount() = rows.count { it.isConfigured }

    /**
     * The when is exhaustive, so adding a MethodType requires a branch here.
     */
    private fun rowFor(type: EnforcedMFAVerificationMethodRow.MethodType) = when (type) {
        EnforcedMFAVerificationMethodRow.MethodType.SMS -> smsRow
        EnforcedMFAVerificationMethodRow.MethodType.EMAIL -> emailRow
        EnforcedMFAVerificationMethodRow.MethodType.PASSKEY -> passkeyRow
    }

    private fun refreshStatusChip() {
        val count = getConfiguredMethodsCount()

        // For example, with SMS and passkey configured, count is 2 and the else branch shows the
        // success background, black text and the count string formatted with 2.
        if(count == 0){
            viewBinding.chipStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_enforced_mfa_chip_warning)
            viewBinding.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.enforcedMfaChipWarningText))
            viewBinding.chipStatus.setText(R.string.enforced_mfa_status_none_configured)
        }else{
            viewBinding.chipStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_enforced_mfa_chip_success)
            viewBinding.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.black))
            viewBinding.chipStatus.text = context.getString(R.string.enforced_mfa_status_configured_count, count)

        }

    }

    fun showSetupFlowForMethod(type: EnforcedMFAVerificationMethodRow.MethodType, successfullyVerificationMethodAdded: (success: Boolean) -> Unit){
        // Only one panel shows at a time, and every back or success branch below restores this
        // container.
        viewBinding.methodRowsContainer.setVisibility(false)

        when(type){

            EnforcedMFAVerificationMethodRow.MethodType.SMS -> {
                viewBinding.authFlowMethodPanelSMS.setVisibility(true)
                // Assigning the listener replaces any earlier one, so calling this again does not
                // stack handlers, and only the latest success callback is used.
                viewBinding.authFlowMethodPanelSMS.SMS_CARD_CLICK_EVENT_LISTENER = { smsCardEventType ->
                    when(smsCardEventType){
                        EnforcedSMSAuthenticationCard.SMS_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED -> {
                            viewBinding.methodRowsContainer.setVisibility(true)
                            viewBinding.authFlowMethodPanelSMS.setVisibility(false)

                        }
                        is EnforcedSMSAuthenticationCard.SMS_CARD_EVENT.VERIFICATION_SUCCESSFULL -> {
                            // The rows return before the host callback runs, so the host sees the
                            // list view when it updates row state.
                            viewBinding.methodRowsContainer.setVisibility(true)
                            viewBinding.authFlowMethodPanelSMS.setVisibility(false)
                            successfullyVerificationMethodAdded(true)
                        }
                        is EnforcedSMSAuthenticationCard.SMS_CARD_EVENT.VERIFY_BUTTON_PRESSED -> {
                            // "000000" is treated as an invalid code
                            if(smsCardEventType.code == "000000"){
                                viewBinding.authFlowMethodPanelSMS.showFailureState()
                            }

                            else{
                                // This only moves the card to its success screen. The host
                                // callback fires later, when the card reports
                                // VERIFICATION_SUCCESSFULL.
                                viewBinding.authFlowMethodPanelSMS.setCardScreen( EnforcedSMSAuthenticationCard.CardScreen.VERIFICATION_SUCCESS)
                            }
                        }
                        else -> {

                        }
                    }

                }
            }


            EnforcedMFAVerificationMethodRow.MethodType.EMAIL -> {
                // Follows the same show, listen and restore pattern as the SMS branch, with the
                // email card's own event type.
                viewBinding.authFlowMethodPanelEmail.setVisibility(true)
                viewBinding.authFlowMethodPanelEmail.EMAIL_CARD_CLICK_EVENT_LISTENER = { smsCardEventType ->
                    when(smsCardEventType){
                        EnforcedEmailAuthenticationCard.EMAIL_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED -> {
                            viewBinding.methodRowsContainer.setVisibility(true)
                            viewBinding.authFlowMethodPanelEmail.setVisibility(false)
                        }
                        is EnforcedEmailAuthenticationCard.EMAIL_CARD_EVENT.VERIFICATION_SUCCESSFULL -> {
                            viewBinding.methodRowsContainer.setVisibility(true)
                            viewBinding.authFlowMethodPanelEmail.setVisibility(false)
                            successfullyVerificationMethodAdded(true)
                        }
                        is EnforcedEmailAuthenticationCard.EMAIL_CARD_EVENT.VERIFY_BUTTON_PRESSED -> {
                            // "000000" is treated as an invalid code
                            if(smsCardEventType.code == "000000"){
                                viewBinding.authFlowMethodPanelEmail.showFailureState()
                            }
                            else{
                                // The email card advances through setNextCardScreen, while the SMS
                                // card uses setCardScreen.
                                viewBinding.authFlowMethodPanelEmail.setNextCardScreen(EnforcedEmailAuthenticationCard.CardScreen.EMAIL_VERIFIED)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }


            EnforcedMFAVerificationMethodRow.MethodType.PASSKEY -> {
                viewBinding.authFlowMethodPanelPasskey.setVisibility(true)
                // The passkey card has no code check, and its verify event counts as success right
                // away.
                viewBinding.authFlowMethodPanelPasskey.PASSKEY_CARD_CLICK_EVENT_LISTENER = {
                    when(it){
                        EnforcedPasskeyAuthorizationCard.PASSKEY_CARD_EVENT.BACK_TO_METHODS_BUTTON_PRESSED -> {
                            viewBinding.methodRowsContainer.setVisibility(true)
                            viewBinding.authFlowMethodPanelPasskey.setVisibility(false)
                        }
                        EnforcedPasskeyAuthorizationCard.PASSKEY_CARD_EVENT.VERIFY_BUTTON_PRESSED->{
                            viewBinding.methodRowsContainer.setVisibility(true)
                            viewBinding.authFlowMethodPanelPasskey.setVisibility(false)
                            successfullyVerificationMethodAdded(true)
                        }
                        else -> {

                        }
                    }
                }
                // The flow starts only after the listener is assigned, so events from this run
                // reach this listener.
                viewBinding.authFlowMethodPanelPasskey.startPasskeyVerificationFlow()
            }

        }
    }
}
