/*
 * Shows a gate screen where the user sets up verification methods, and continuing is enabled only
 * after at least two are configured. The methods container reports which row's setup was tapped.
 * The fragment then runs that method's setup flow; on success it shows a banner, marks the method
 * configured in the container and recomputes the continue button from the container's configured
 * count. The binding is inflated once and kept until onDestroy, so init and its listener
 * registration run a single time.
 */
package com.zaldevex.residentportal.modules.enforcedMFA

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodRow
import com.zaldevex.residentportal.databinding.FragmentEnforcedMultiFactorAuthenticationGateBinding
import com.zaldevex.residentportal.modules.base.BaseFragment

class EnforcedMFAGateFragment : BaseFragment() {

    private var binding: FragmentEnforcedMultiFactorAuthenticationGateBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and init run only while binding is null, and binding is reset only in
        // onDestroy, so a recreated view returns the same root and the listener is not registered
        // twice.
        if (binding == null) {
            binding =
                FragmentEnforcedMultiFactorAuthenticationGateBinding.inflate(
                    inflater,
                    container,
                    false
                )
            this.init()
        }
        return binding?.root
    }

    private fun init() {
        // Set up callback for individual method selection
        binding?.verificationMethodsContainer?.setOnSetUpClickListener { methodType ->
            when (methodType) {
                EnforcedMFAVerificationMethodRow.MethodType.SMS -> initSMSSetupAuthentication()
                EnforcedMFAVerificationMethodRow.MethodType.EMAIL -> initEmailSetupAuthentication()
                EnforcedMFAVerificationMethodRow.MethodType.PASSKEY -> initPasskeySetupAuthentication()
            }
        }

        // Called once at setup so the button starts with the text and enabled state that match the
        // count the container already reports.
        updateContinueButton()
    }

    private fun initSMSSetupAuthentication() {
        binding?.run {
            verificationMethodsContainer?.showSetupFlowForMethod(EnforcedMFAVerificationMethodRow.MethodType.SMS) {
                // it is true when setup succeeded; on failure nothing changes, so the method stays
                // unconfigured and the button keeps its state.
                if (it) {
                    // Show success
                    context?.let {
                        // Here the inner it is the Context, shadowing the Boolean. Without a
                        // context the banner is skipped, but the method is still marked configured
                        // and the button still updates.
                        showSuccessBanner(
                            it.getString(R.string.sms_verification_has_been_configured_successfully
                            )
                        )
                    }
                    binding?.verificationMethodsContainer?.setMethodConfigured(
                        EnforcedMFAVerificationMethodRow.MethodType.SMS,
                        true
                    )
                    // The refresh must come after setMethodConfigured so the count includes this
                    // method.
                    updateContinueButton()
                }
            }
        }

    }

    /**
     * Same sequence as the SMS setup, using the email method type and message.
     */
    private fun initEmailSetupAuthentication() {
        binding?.run {
            verificationMethodsContainer?.showSetupFlowForMethod(EnforcedMFAVerificationMethodRow.MethodType.EMAIL) {
                if (it) {
                    // Show success
                    context?.let {
                        showSuccessBanner(
                            it.getString(R.string.email_authentication_method_added_successfully
                            )
                        )
                    }
                    binding?.verificationMethodsContainer?.setMethodConfigured(
                        EnforcedMFAVerificationMethodRow.MethodType.EMAIL,
                        true
                    )
                    updateContinueButton()
                }
            }
        }
    }

    /**
     * Same sequence as the SMS setup, using the passkey method type and message.
     */
    private fun initPasskeySetupAuthentication() {
        binding?.run {
            verificationMethodsContainer?.showSetupFlowForMethod(EnforcedMFAVerificationMethodRow.MethodType.PASSKEY) {
                if (it) {
                    // Show success
                    context?.let {
                        showSuccessBanner(
                            it.getString(R.string.passkey_authentication_method_added_successfully
                            )
                        )
                    }
                    binding?.verificationMethodsContainer?.setMethodConfigured(
                        EnforcedMFAVerificationMethodRow.MethodType.PASSKEY,
                        true
                    )
                    updateContinueButton()
                }
            }
        }
    }

    private fun updateContinueButton() {
        // A missing binding or container counts as zero, which keeps the button disabled.
        val configuredCount = binding?.verificationMethodsContainer?.getConfiguredMethodsCount() ?: 0

        // Counts of 0 and 1 disable the button and show text saying how many methods remain, while
        // 2 or 3 enable it. A count above 3 matches no branch and leaves the button as it was.
        when (configuredCount) {
            0 -> {
                binding?.continueButton?.setButtonText("Set up at least two methods to continue")
                binding?.continueButton?.disableVerifyButton()
            }
            1 -> {
                binding?.continueButton?.setButtonText("Set up 1 more method to continue")
                binding?.continueButton?.disableVerifyButton()
            }
            in 2..3 -> {
                binding?.continueButton?.setButtonText("Continue to ResidentPortal")
                binding?.continueButton?.enableVerifyButton()
            }
        }
    }

    private fun showSuccessBanner(bannerMessage: String) {
        binding?.successBanner?.showSuccessBanner(bannerMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the fragment no longer holds the view hierarchy; a later
        // onCreateView would inflate a fresh one and run init again.
        binding = null
    }
}
