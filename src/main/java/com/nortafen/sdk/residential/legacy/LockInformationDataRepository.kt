/*
 * Sends a lock information certificate to the server through the injected DataUpdater and keeps
 * the reply in an in-memory store, which getServerTimeInfoMaybe reads back. Every call to putLIC
 * either replaces the store's contents or clears them.
 */
package com.nortafen.sdk.residential.legacy

import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult

import io.reactivex.Maybe

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockInformationDataRepository @Inject constructor(
        private val dataUpdater: DataUpdater<LockInformationCertResult, String>,
        private val memoryDataStore: ClearableDataStore<List<String>>) {

    fun getServerTimeInfoMaybe(): Maybe<List<String>> {
        return memoryDataStore.get()
    }

    private fun logTimeoutError(error: Throwable) {
        Unilog.w("Timed out while attempting to send LIC to server")
    }

    /**
     * Blocks the caller. Each attempt may take 750 ms and one retry follows any error, so up to
     * about 1.5 s can pass before the store is cleared. A reply stores a one-item list, while an
     * empty or failed result clears the store.
     */
    fun putLIC(result: LockInformationCertResult) {
        dataUpdater.update(result)
                .timeout(
                        LIC_TIMEOUT_IN_MS,
                        TimeUnit.MILLISECONDS
                ).doOnError { this@LockInformationDataRepository.logTimeoutError(it) }
                // Allow one retry on failure
                .retry(1)
                .onErrorComplete()
                .blockingGet()?.also { this.memoryDataStore.store(listOf(it)).subscribe() }
                ?: memoryDataStore.clear()
    }

    companion object {
        private const val LIC_TIMEOUT_IN_MS = 750L
    }
}
