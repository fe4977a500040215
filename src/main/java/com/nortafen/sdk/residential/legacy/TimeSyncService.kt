/*
 * Collects lock information certificate results from the protocol callback manager into
 * LockInformationDataRepository and exposes the repository's server time info as a Maybe. Results
 * reach onResult only through managers this instance was registered with by initializeTimeSync.
 */
package com.nortafen.sdk.residential.legacy

import com.nortafen.sdk.support.protocol.callback.LockInformationCertReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult

import io.reactivex.Maybe

import java.util.Objects

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeSyncService @Inject constructor(
    private val dataRepo: LockInformationDataRepository
) : LockInformationCertReceivedCallback {

    fun getServerTimingInfoCertMaybe(): Maybe<List<String>> {
        return dataRepo.getServerTimeInfoMaybe()
    }

    fun initializeTimeSync(callbackManager: UniKeyProtocolCallbackManager) {
        callbackManager.addCallback(this)
    }

    /**
     * A null result throws NullPointerException before anything is stored.
     */
    override fun onResult(result: LockInformationCertResult) {
        dataRepo.putLIC(
            Objects.requireNonNull(result)
        )
    }
}
