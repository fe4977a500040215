/*
 * Builds UploadLockEventsWorker with injected dependencies, which WorkManager's default (Context,
 * WorkerParameters) construction cannot supply. createWorker hands the requested class name to a
 * reflection check. A resolvable name that fails the check yields null, so WorkManager falls back
 * to its default handling.
 */
package com.nortafen.sdk.residential.network.scheduling

import android.content.Context

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.residential.network.client.locks.LocksClient
import com.nortafen.sdk.residential.persistence.LockManager

import javax.inject.Inject

class NetworkWorkerFactory @Inject constructor(
    private val locksClient: LocksClient,
    private val localBroadcastManager: LocalBroadcastManager,
    private val accountManager: AccountManager,
    private val lockManager: LockManager
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return getWorker(appContext, workerClassName, workerParameters)
    }

    // A class name that cannot be resolved falls back to the upload worker.
    private fun getWorker(appContext: Context, workerClassName: String, params: WorkerParameters) = try {
        val anyWorker = Class.forName(workerClassName)
        when {
            // The test is true when the named class is UploadLockEventsWorker itself or any
            // supertype of it, such as ListenableWorker.
            anyWorker.isAssignableFrom(UploadLockEventsWorker::class.java) ->
                UploadLockEventsWorker(appContext, params, locksClient, localBroadcastManager, accountManager, lockManager)
            else -> null
        }
    } catch (exception: Throwable) {
        // Because Throwable is caught, an exception from constructing the worker inside the try
        // also ends here, not only a failed class lookup.
        UploadLockEventsWorker(appContext, params, locksClient, localBroadcastManager, accountManager, lockManager)
    }
}
