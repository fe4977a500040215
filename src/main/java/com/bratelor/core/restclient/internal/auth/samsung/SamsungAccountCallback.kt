/*
 * Receives the Samsung account service's access-token reply over the ISACallback binder interface
 * and completes the SingleSubject it shares with its connection with a Success or Error result. It
 * first has that connection unregister the callback. The other callbacks do nothing.
 */
package com.bratelor.core.restclient.internal.auth.samsung

import android.os.Bundle
import com.msc.sa.aidl.ISACallback
import io.reactivex.subjects.SingleSubject

internal class SamsungAccountCallback internal constructor(
    private val samsungServiceConnection: SamsungServiceConnection,
    private val subject: SingleSubject<AuthTokenResult>
) : ISACallback.Stub() {

    override fun onReceiveAccessToken(requestID: Int, isSuccess: Boolean, resultData: Bundle) {
        // The registration is released before subscribers are notified, so the service holds no
        // callback for a request that is already answered.
        samsungServiceConnection.unregister()
        // A SingleSubject keeps only its first result, so any later reply on the same subject is
        // dropped.
        subject.onSuccess(
            if (!isSuccess) {
                val errorMessage = resultData.getString("error_message")
                // needAccount is true only for this exact error code; a missing code gives false.
                AuthTokenResult.Error(errorMessage, resultData.getString("error_code") == "SAC_0102")
            } else {
                AuthTokenResult.Success(resultData["access_token"].toString())
            }
        )
    }

    override fun onReceiveAuthCode(requestId: Int, isSuccess: Boolean, resultData: Bundle?) {
        //Not implemented
    }

    override fun onReceiveChecklistValidation(requestId: Int, isSuccess: Boolean, resultData: Bundle?) {
        //Not implemented
    }

    override fun onReceiveDisclaimerAgreement(requestId: Int, isSuccess: Boolean, resultData: Bundle?) {
        //Not implemented
    }

    override fun onReceivePasswordConfirmation(requestId: Int, isSuccess: Boolean, resultData: Bundle?) {
        //Not implemented
    }

    override fun onReceiveSCloudAccessToken(requestId: Int, isSuccess: Boolean, resultData: Bundle?) {
        //Not implemented
    }

    companion object
}
