/*
 * Implements the DataUpdater by sending a lock information certificate through NetworkManager and
 * turning the server's reply into a Maybe. update builds the Maybe lazily, so the request goes out
 * once per subscription. The overridden handleResponse then either emits the returned certificate
 * string or completes empty.
 */
package com.nortafen.sdk.residential.legacy

import android.content.Context

import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

@Singleton
class LockInformationRemoteDataUpdater @Inject constructor(private val appContext: Context) : DataUpdater<LockInformationCertResult, String> {

    override fun update(result: LockInformationCertResult): Maybe<String> {
        return Maybe.create { emitter ->
            putLockInformationCert(emitter, result)
        }
    }

    private fun putLockInformationCert(emitter: MaybeEmitter<String>, lic: LockInformationCertResult) {
        val putLockInformationRequest = object : PutLockInformationCertRequest(lic) {
            override fun handleResponse(context: Context, response: KevoResponse<JSONObject>?) {
                Unilog.v("Server responded with a status code of " + response!!.statusCode + " while attempting to put a new LIC")
                val payload = response.payload
                var licServerResponse: String? = null
                // Any status other than 200 skips parsing and leaves licServerResponse null, so
                // the Maybe completes empty.
                if (response.statusCode == 200) {
                    try {
                        // getString throws JSONException when the field is absent, and the catch
                        // below turns that into an empty completion.
                        val serverLic = payload.getString("serverTimingInformationCertificate")
                        // The server sends the string "null" instead of a regular null
                        if (serverLic == "null") {
                            licServerResponse = null
                        } else {
                            licServerResponse = serverLic
                        }
                    } catch (e: JSONException) {
                        // The server may omit the serverTimingInformationCertificate field
                    }

                }
                // Each response gets exactly one terminal call, onSuccess with a real certificate
                // string or otherwise onComplete; no path here calls onError.
                licServerResponse?.also { emitter.onSuccess(it) } ?: emitter.onComplete()
            }
        }

        // This only dispatches the request; the emitter is driven later from handleResponse.
        NetworkManager.sendRequest(appContext, putLockInformationRequest)

    }
}
