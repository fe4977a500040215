package com.zaldevex.residentportal.utilities.flex

/**
 * Called from Flex modal / onboarding lifecycle callbacks.
 */
interface FlexCheckoutListener {
    fun onOnboardingCompleted()
    fun onPaymentCompleted()
    /**
     * Default body is empty, so implementers may ignore errors.
     */
    fun onError(error: String) {}
}
