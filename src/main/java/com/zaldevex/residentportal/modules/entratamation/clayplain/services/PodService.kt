/*
 * Registers a guest by first and last name with the pod. registerPodGuest waits until the
 * authenticator supplies a fresh token, then posts first_name and last_name through Retrofit and
 * reports the outcome to the single listener set beforehand.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit.IPodRetrofit
import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IPodServiceListener
import okhttp3.ResponseBody

/** Registers a guest with the pod once the authenticator has a fresh token. */
class PodService(private val retrofit: IPodRetrofit, private val authenticator: IOIDAuthenticator) : IPodService {

    private var listener: IPodServiceListener? = null

    override fun setServiceListener(listener: IPodServiceListener) {
        this.listener = listener
        // The same listener also receives the authenticator's token, error and failure callbacks,
        // since IPodServiceListener extends IAuthenticationServiceListener. Call this before
        // registerPodGuest, or the results are dropped.
        authenticator.setAuthenticationDelegate(listener)
    }

    override fun registerPodGuest(firstName: String, lastName: String) {
        authenticator.execute(object : AuthCallback() {
            override fun onSuccess() {
                val params = hashMapOf("first_name" to firstName, "last_name" to lastName)
                retrofit.registerPodGuest(params).enqueue(object : ApiCallback<ResponseBody>() {
                    override fun onSuccess(data: ResponseBody?) {
                        listener?.onPodGuestRegistered()
                    }

                    override fun onError(message: String?) {
                        listener?.onPodGuestRegistrationError(message)
                    }
                })
            }
        })
    }
}
