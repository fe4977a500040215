package com.zaldevex.residentportal.modules.messages.phone.view

/**
 * function to call the delete alerts API on swipe
 * */
internal class AlertsFragmentSetUserVisibleHintLambda(private val fragment: AlertsFragment) :
    () -> Unit {
    /**
     * Each call forwards to the fragment's swipe delete and keeps a strong reference to the
     * fragment.
     */
    override fun invoke() {
        fragment.callDeleteAlertsAPIViaSwipe()
    }
}
