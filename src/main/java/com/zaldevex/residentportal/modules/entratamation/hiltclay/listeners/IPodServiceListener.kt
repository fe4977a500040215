package com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners

/** The answer of registering a guest with the pod (PodService). */
interface IPodServiceListener : IAuthenticationServiceListener {
    fun onPodGuestRegistered()
    fun onPodGuestRegistrationError(message: String?)
}
