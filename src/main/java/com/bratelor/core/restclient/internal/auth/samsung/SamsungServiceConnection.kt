/*
 * Manages one bind session with the Samsung account service. On connect it wraps the binder, drops
 * any earlier callback registration, registers SamsungAccountCallback with the client credentials,
 * and requests an access token. The result arrives through samsungAccessTokenSingle. The subject
 * is shared with the callback, which completes it and calls unregister, so each connection yields
 * at most one token result.
 */
package com.bratelor.core.restclient.internal.auth.samsung

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.msc.sa.aidl.ISAService
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

internal class SamsungServiceConnection(private val clientId: String, private val clientSecret: String, private val packageName: String): ServiceConnection {

    private var service: ISAService? = null

    private var registrationId: String? = null

    /**
     * Set and cleared by SamsungServiceManager when it binds and unbinds this connection.
     */
    var isBoundToService = false

    private val accessTokenSingleSubject: SingleSubject<AuthTokenResult> = SingleSubject.create()

    /**
     * hide() stops callers from casting back to the subject and completing it themselves.
     */
    private val accessTokenSingle: Single<AuthTokenResult> = accessTokenSingleSubject.hide()

    val samsungAccessTokenSingle: Single<AuthTokenResult> get() = accessTokenSingle

    private val callback = SamsungAccountCallback(this, accessTokenSingleSubject)

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        this.service = ISAService.Stub.asInterface(service)
        // On a reconnect this removes the previous registration before a new one replaces
        // registrationId.
        unregister()
        registrationId = this.service?.registerCallback(clientId, clientSecret, packageName, callback)
        val service = this.service
        if (service != null) {
            val bundle = Bundle()
            bundle.putString("scope", "iot.client")
            bundle.putStringArray("additional", arrayOf("api_server_url", "auth_server_url", "login_id", "user_id"))
            service.requestAccessToken(0, registrationId, bundle)
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        unregister()
        // The service is cleared only after unregister, because unregister needs it to reach the
        // service.
        service = null
    }

    /**
     * Unregister the registered callback if present.
     */
    fun unregister() {
        registrationId?.run {
            service?.unregisterCallback(this)
        }
    }

    companion object

}
