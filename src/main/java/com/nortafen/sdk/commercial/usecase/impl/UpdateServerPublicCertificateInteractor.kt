/*
 * Makes sure the server's public certificate is held in the certificate store, fetching it from
 * the server info endpoint only when none is stored yet. The check, the fetch and the store all
 * run synchronously inside Completable.create, on whichever thread subscribes. A missing
 * certificate, an unsuccessful response or any thrown exception ends the Completable with a
 * UniKeyException.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate
import com.nortafen.sdk.residential.network.authorization.ServerInfoClient
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import javax.inject.Inject

class UpdateServerPublicCertificateInteractor @Inject constructor(
    private val serverInfoClient: ServerInfoClient,
    private val uniKeyCertificateStore: UniKeyCertificateStore
) : UpdateServerPublicCertificate {

    override fun invoke(): Completable {
        return Completable.create { emitter ->
            if (uniKeyCertificateStore.serverPublicCertificate != null) {
                emitter.onComplete()
            } else {
                try {
                    // This is a blocking call. IO failures it throws are caught below and wrapped.
                    val response = serverInfoClient.get().execute()
                    if (!response.isSuccessful) {
                        // A non-successful response is mapped to an ExceptionType by its status
                        // code.
                        val exceptionType = ExceptionType.getExceptionTypeByCode(response.code())
                        emitter.tryOnError(UniKeyException(exceptionType))
                    } else {
                        // Only a non-blank certificate is saved. A missing body or an empty value
                        // is reported as an error.
                        if (!response.body()?.serverPublicCertificate.isNullOrBlank()) {
                            uniKeyCertificateStore.serverPublicCertificate = response.body()?.serverPublicCertificate
                            emitter.onComplete()
                        } else {
                            emitter.tryOnError(UniKeyException(IllegalStateException("Server certificate is missing")))
                        }
                    }

                } catch (e: Exception) {
                    Unilog.e("Failed to retrieve server certificate!")
                    // tryOnError is used so that an error arriving after the subscriber has
                    // disposed is not forwarded as an undeliverable error.
                    emitter.tryOnError(UniKeyException(e))
                }
            }
        }
    }
}
