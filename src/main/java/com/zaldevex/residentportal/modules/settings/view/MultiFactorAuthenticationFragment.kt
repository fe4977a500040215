/*
 * Builds the multi-factor authentication settings screen from a view binding: a toggle panel
 * reveals a method-selection panel, whose checkboxes show or hide the SMS, email and passkey
 * cards. The SMS and email cards report button presses through lambda properties that this
 * fragment assigns. Verifying a code compares it with a literal, then either shows a failure state
 * or marks the card verified and tags that method as configured and primary in the selection
 * panel. Turning the toggle off opens a confirmation bottom sheet, and back navigation swaps in
 * the settings list.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.mfa.settings.MFASettingsAuthenticationMethodsSelectionCard.CheckBoxType
import com.zaldevex.residentportal.common.components.mfa.settings.email.MFAEmailAuthenticationCard
import com.zaldevex.residentportal.common.components.mfa.settings.sms.MFASMSAuthenticationCard
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentMultiFactorAuthenticationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.mfa.MFADisableConfirmationBottomSheetDialog
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel

/**
 * Settings screen for enabling and configuring multi-factor authentication methods.
 */
class MultiFactorAuthenticationFragment : BaseFragment() {

    /**
     * Nullable and read only through safe calls, so once onDestroy clears it every binding call
     * below does nothing.
     */
    var mBinding: FragmentMultiFactorAuthenticationBinding? = null

    private lateinit var mViewModel: SettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When the view is recreated, for example on return from the back stack, the existing
        // binding is reused, so init and its listeners run only on first inflation and the card
        // states are kept.
        if (mBinding == null) {
            mBinding = FragmentMultiFactorAuthenticationBinding.inflate(inflater, container, false)
            // Scoped to this fragment through ViewModelProviders.of(this), and assigned only on
            // the first inflation.
            mViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
            // This must run after mBinding is assigned, because every init step reads it through
            // safe calls and would silently do nothing otherwise.
            init()
        }
        return mBinding?.root
    }

    private fun init() {
        initActionBar()
        initToggleBar()
    }

    private fun initActionBar() {
        mBinding?.actionBarMFA?.apply {
            setDataOnActionBarView(this, getString(R.string.settings_multi_factor_authentication))
        }
        // The back arrow takes the same route as onBackPress.
        mBinding?.actionBarMFA?.imgActionBack?.setOnClickListener { onBackPress() }
    }

    private fun initToggleBar() {
        // The selection panel starts hidden until the toggle reports MFA as enabled.
        mBinding?.selectAuthenticationMethodPanel?.apply { setVisibility(false) }
        // The callback receives the new enabled state as it. That one value drives the panel
        // visibility, so true shows the panel and false hides it before the branch below runs.
        mBinding?.togglePanel?.isMFAEnabled = {

            mBinding?.selectAuthenticationMethodPanel?.apply { setVisibility(it) }
            if (it) { //when MFA is enabled
                // This checkbox listener is assigned again each time the toggle reports enabled.
                mBinding?.selectAuthenticationMethodPanel?.onCheckBoxChanged = { checkBoxType, checked ->
                    when (checkBoxType) {
                        CheckBoxType.SMS -> {
                            // Unchecking only hides the card. Checking runs the handler again,
                            // which resets the prefilled number and reinstalls the card listener.
                            mBinding?.panelSms?.setVisibility(checked)
                            if (checked) {
                                handleSMSAuthenticationPanel()
                            }
                        }
                        CheckBoxType.EMAIL -> {
                            mBinding?.panelEmail?.setVisibility(checked)
                            if (checked) {
                                handleEmailAuthenticationPanel()
                            }
                        }
                        CheckBoxType.PASSKEY -> {
                            // Passkey has no handler, so its checkbox only toggles the panel's
                            // visibility.
                            mBinding?.panelPassKey?.setVisibility(checked)
                        }
                    }
                }
            } else { //When MFA is disabled : Show Bottom Dialog Fragment

                // fragmentManager is null while the fragment is detached, and then no dialog is
                // shown.
                fragmentManager?.also {
                    MFADisableConfirmationBottomSheetDialog.newInstance().showDialog(it.beginTransaction()) {

                    }
                }

            }

        }

    }

    /**
     * Prefills the SMS card and installs its event listener. It is called each time the SMS
     * checkbox becomes checked.
     */
    fun handleSMSAuthenticationPanel() {

        /**
         * Setting the phone number
         */
        mBinding?.panelSms?.setDefaultPhoneNumber("12345678901")
        mBinding?.panelSms?.SMS_CARD_EVENT_PORT = { openScreenEvent ->

            when (openScreenEvent) {
                is MFASMSAuthenticationCard.SMS_CARD_EVENT.SEND_VERIFICATION_CODE_BUTTON_PRESSED -> {
                    context?.run {
                        val successMessage = this.getString(R.string.mfa_verification_code_sent)
                        mBinding?.panelSms?.showSuccessBanner(successMessage)
                    }
                }

                is MFASMSAuthenticationCard.SMS_CARD_EVENT.VERIFY_BUTTON_PRESSED -> {
                    // A code equal to "000000" takes the failure branch. Any other string, for
                    // example "123456", counts as verified.
                    when {
                        (openScreenEvent.code == "000000") -> {

                            // context is null when the fragment is detached, and then the failure
                            // banner is skipped.
                            context?.run {
                                val failureTitle = this.getString(R.string.mfa_failure_verification_failed)
                                mBinding?.panelSms?.showFailureState(
                                    failureTitle,
                                    R.string.mfa_failure_the_code_entered_is_incorrect
                                )
                            }

                        }
                        else -> {

                            context?.run {
                                val successMessage = this.getString(R.string.mfa_sms_mfa_enabled_successfully)
                                mBinding?.panelSms?.showSuccessBanner(successMessage)
                            }

                            // These state and tag updates sit outside context?.run, so they apply
                            // even when the success banner could not be shown.
                            mBinding?.panelSms?.setCardStateVerified()
                            mBinding?.selectAuthenticationMethodPanel?.showConfiguredTagFor(CheckBoxType.SMS)
                            mBinding?.selectAuthenticationMethodPanel?.showPrimaryTagFor(CheckBoxType.SMS)

                        }
                    }

                }

                is MFASMSAuthenticationCard.SMS_CARD_EVENT.DISABLE_BUTTON_PRESSED -> {

                    //Hide Configured and Primary Tags
                    mBinding?.selectAuthenticationMethodPanel?.hideConfiguredTagFor(CheckBoxType.SMS)
                    // Disabling only clears the two tags here, and the card's own state is left as
                    // it is.
                    mBinding?.selectAuthenticationMethodPanel?.hidePrimaryTagFor(CheckBoxType.SMS)

                }
                else -> {}
            }

        }

    }

    /**
     * Mirrors handleSMSAuthenticationPanel for the email card. It runs each time the email
     * checkbox becomes checked, and it prefills the address and replaces the card's listener.
     */
    fun handleEmailAuthenticationPanel() {

        /**
         * Setting the Email
         */
        mBinding?.panelEmail?.setDefaultEmailAddress("user@mail.example")
        mBinding?.panelEmail?.EMAIL_CARD_CLICK_EVENT_LISTENER = { openScreenEvent ->

            when (openScreenEvent) {
                is MFAEmailAuthenticationCard.EMAIL_CARD_EVENT.SEND_VERIFICATION_CODE_BUTTON_PRESSED -> {
                    context?.run {
                        val successMessage = this.getString(R.string.mfa_verification_code_sent)
                        mBinding?.panelEmail?.showSuccessBanner(successMessage)
                    }
                }

                is MFAEmailAuthenticationCard.EMAIL_CARD_EVENT.VERIFY_BUTTON_PRESSED -> {
                    when {
                        (openScreenEvent.code == "000000") -> {

                            context?.run {
                                val failureTitle = this.getString(R.string.mfa_failure_verification_failed)
                                mBinding?.panelEmail?.showFailureState(
                                    failureTitle,
                                    R.string.mfa_failure_the_code_entered_is_incorrect
                                )
                            }

                        }
                        else -> {

                            context?.run {
                                val successMessage = this.getString(R.string.mfa_email_mfa_enabled_successfully)
                                mBinding?.panelEmail?.showSuccessBanner(successMessage)
                            }

                            // Unlike the SMS card, the email card shows verification by moving to
                            // a named card screen.
                            mBinding?.panelEmail?.setNextCardScreen(
                                screenName = MFAEmailAuthenticationCard.CardScreen.EMAIL_VERIFIED
                            )
                            mBinding?.selectAuthenticationMethodPanel?.showConfiguredTagFor(CheckBoxType.EMAIL)
                            mBinding?.selectAuthenticationMethodPanel?.showPrimaryTagFor(CheckBoxType.EMAIL)

                        }
                    }

                }

                is MFAEmailAuthenticationCard.EMAIL_CARD_EVENT.DISABLE_BUTTON_PRESSED -> {

                    //Hide Configured and Primary Tags
                    mBinding?.selectAuthenticationMethodPanel?.hideConfiguredTagFor(CheckBoxType.EMAIL)
                    // As with SMS, only the Configured and Primary tags are cleared.
                    mBinding?.selectAuthenticationMethodPanel?.hidePrimaryTagFor(CheckBoxType.EMAIL)

                }
                else -> {}
            }

        }
    }

    /**
     * The host activity must be a BaseActivity. The cast throws otherwise, including when the
     * activity is null. The content of flMainDashboard is replaced with a fresh SettingsFragment.
     */
    fun onBackPress() {
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            SettingsFragment(),
            true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the binding cleared, a later onCreateView on this instance inflates a new binding
        // and runs init again.
        mBinding = null
    }
}
