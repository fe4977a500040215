/*
 * Posts a lock history certificate result to the server and turns the callback-based network reply
 * into a Maybe. update wraps sendLockHistoryRequest in Maybe.create, so nothing is sent until
 * subscription. The anonymous PostLockHistoryRequest subclass receives the reply and either
 * completes empty or emits the parsed LockHistoryResponse.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote

import android.content.Context

import com.google.gson.Gson
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.request.PostLockHistoryRequest
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class LockHistoryRemoteDataUpdater @Inject constructor(
    private val appContext: Context
) : DataUpdater<LockHistoryCertResult, LockHistoryResponse> {

    override fun update(result: LockHistoryCertResult): Maybe<LockHistoryResponse> {
        // Each subscription runs the lambda again, so subscribing twice posts the history twice.
        return Maybe.create<LockHistoryResponse> { sendLockHistoryRequest(result, it) }
    }

    private fun sendLockHistoryRequest(
        result: LockHistoryCertResult,
        maybeEmitter: MaybeEmitter<LockHistoryResponse>
    ) {
        NetworkManager.sendRequest(appContext, object : PostLockHistoryRequest(result) {
            override fun handleResponse(context: Context, response: KevoResponse<JSONObject>?) {
                Unilog.v("Server responded with ${response?.statusCode} on a lock history post")
                // A missing response or any status other than 200 ends the Maybe empty, not with
                // an error; for example, a 201 is treated like a failure and emits nothing.
                if (response == null || response.statusCode != 200) {
                    maybeEmitter.onComplete()
                } else {
                    // The JSON payload is turned back into text and parsed by Gson, which matches
                    // fields by their @SerializedName keys.
                    val lockSyncResponse = Gson().fromJson(response.payload.toString(), LockHistoryResponse::class.java)

                    maybeEmitter.onSuccess(lockSyncResponse)
                }
            }
        })
    }
}
