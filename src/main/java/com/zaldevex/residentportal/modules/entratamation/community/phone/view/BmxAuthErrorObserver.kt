package com.zaldevex.residentportal.modules.entratamation.community.phone.view

/**
 * Observer for BMX authentication errors
 */
internal object BmxAuthErrorObserver : (Boolean, String) -> Unit {
    /**
     * Both arguments are ignored, so a call has no effect.
     */
    override fun invoke(isSuccess: Boolean, errorMessage: String) {
    }
}
