/*
 * Uploads one lock event from WorkManager input data to the locks service, with a battery reading
 * when one is present. createWork first checks that the signed-in account and the lock still match
 * the input. It then builds the request, submits it on the IO scheduler and maps the outcome to a
 * WorkManager Result. On a submit error it broadcasts a connection failure, then fails permanently
 * if the account or lock has become invalid and retries otherwise.
 */
package com.nortafen.sdk.residential.network.scheduling

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType

import com.nortafen.sdk.common.ext.requireDouble
import com.nortafen.sdk.common.ext.requireInt
import com.nortafen.sdk.common.ext.requireLong
import com.nortafen.sdk.common.ext.requireString
import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.residential.network.client.locks.BatteryEvent
import com.nortafen.sdk.residential.network.client.locks.Event
import com.nortafen.sdk.residential.network.client.locks.LocksClient
import com.nortafen.sdk.residential.network.client.locks.PostLockEventsRequest
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

class UploadLockEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locksClient: LocksClient,
    private val localBroadcastManager: LocalBroadcastManager,
    private val accountManager: AccountManager,
    private val lockManager: LockManager
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        val userId = inputData.requireString(USER_ID)
        val lockId = inputData.requireString(LOCK_ID)

        // The check runs before any request is built, so a signed-out user or a removed lock ends
        // the work as a failure without a network call.
        if (!isValidAccountAndLock(userId, lockId)) {
            return Single.just(Result.failure())
        }
        val body = buildPostRequest(userId)
        // lockId must parse as a UUID. A parse failure is thrown directly from createWork, outside
        // the doOnError and onErrorReturn handling below.
        return locksClient.submitEvents(UUID.fromString(lockId), body)
            .compose(::scheduleOnIoAndMain)
            .toSingle { reportSuccess() }
            .doOnError(::broadcastConnectionFailure)
            .onErrorReturn { e -> handleSubmitError(userId, lockId, e) }
    }

    private fun buildPostRequest(userId: String): PostLockEventsRequest {
        val softwareVer = inputData.requireString(LOCK_VERSION)
        val eventType = inputData.requireInt(EVENT_CODE)
        val eventTime = inputData.requireLong(TIMESTAMP)
        val eventTz = inputData.requireDouble(TIME_ZONE_OFFSET)
        // The main event always comes first in the list. Any battery event shares its user ID and
        // timestamp.
        val events = mutableListOf(Event(eventType, 1, userId, eventTime))
        // The battery reading is optional and counts only when stored as a Double, so a request
        // carries one or two events.
        if (inputData.hasKeyWithValueOfType<Double>(BATTERY_LEVEL)) {
            val batteryLevel = inputData.requireDouble(BATTERY_LEVEL)
            events += BatteryEvent(batteryLevel, 6, 1, userId, eventTime)
        }
        return PostLockEventsRequest(softwareVer, eventTz, events)
    }

    // The signed-in account must still belong to the user and the lock must still be known.
    private fun isValidAccountAndLock(userId: String, lockUuid: String): Boolean {
        return accountManager.account?.userId == userId && lockManager.getLock(lockUuid) != null
    }

    /**
     * Validity is checked again after the error to tell a lasting condition, such as the account
     * changing during the upload, from one worth retrying.
     */
    private fun handleSubmitError(userId: String, lockUuid: String, it: Throwable): Result {
        return if (isValidAccountAndLock(userId, lockUuid).not()) {
            Unilog.e(it, "Account or lock information is invalid")
            Result.failure()
        } else {
            // runAttemptCount starts at 0, so the first failed run logs "Attempt 1".
            Unilog.e(it, "Lock event update failed. Attempt ${runAttemptCount + 1}")
            Result.retry()
        }
    }

    private fun broadcastConnectionFailure(it: Throwable) {
        // doOnError runs before onErrorReturn, so this broadcast goes out for every submit error,
        // including errors that end in failure rather than retry.
        localBroadcastManager.sendBroadcast(Intent("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST"))
    }

    companion object {
        private fun reportSuccess(): Result {
            Unilog.i("Successfully submitted lock events")
            return Result.success()
        }

        /**
         * The upload is subscribed on the IO pool, and its completion is delivered on the main
         * thread before it is mapped to a Result.
         */
        private fun scheduleOnIoAndMain(it: Completable) = it
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
