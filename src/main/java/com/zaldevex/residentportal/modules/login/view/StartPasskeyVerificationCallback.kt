/*
 * Completes passkey verification on the fragment by setting verified, running onVerified if set,
 * then dismissing it.
 */
package com.zaldevex.residentportal.modules.login.view

internal class StartPasskeyVerificationCallback(
    private val fragment: MFAVerificationFragment
){

    fun markVerified() {
        fragment.verified=true
        fragment.onVerified?.let { it() }
        fragment.dismissSelf()
    }
}
