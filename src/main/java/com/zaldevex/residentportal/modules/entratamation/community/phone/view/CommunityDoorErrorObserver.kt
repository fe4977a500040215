package com.zaldevex.residentportal.modules.entratamation.community.phone.view

/**
 * Observer for CommunityDoor errors
 */
internal object CommunityDoorErrorObserver : (Boolean, String) -> Unit {
    /**
     * Both arguments are ignored, so a call has no effect.
     */
    override fun invoke(isSuccess: Boolean, errorMessage: String) {
    }
}
