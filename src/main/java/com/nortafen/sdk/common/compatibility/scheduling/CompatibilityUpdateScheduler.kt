/*
 * Turns schedule requests into WorkManager jobs that run the injected worker class under the
 * injected constraints. schedule builds a periodic or one-time request, tags it and may delay it.
 * enqueueRequest then records the request id and enqueues it as unique work named WORKER_TAG with
 * REPLACE, so each new request replaces the previous one. cancel removes all work carrying that
 * tag.
 */
package com.nortafen.sdk.common.compatibility.scheduling

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.nortafen.sdk.common.compatibility.ScheduleParams
import com.nortafen.sdk.common.compatibility.usecase.ScheduleCompatibilityUpdatesUseCase

import java.util.UUID

import javax.inject.Inject

class CompatibilityUpdateScheduler @Inject internal constructor(
    private val workManager: WorkManager,
    private val constraints: Constraints,
    private val workerClass: Class<out ListenableWorker>
) : ScheduleCompatibilityUpdatesUseCase {

    /**
     * Id of the last request passed to enqueueRequest; reading it before the first schedule call
     * throws because it is lateinit.
     */
    internal lateinit var workSpecId: UUID

    private fun enqueueRequest(request: WorkRequest) {
        // Clears finished work records first so only the new request is tracked afresh.
        workManager.pruneWork()

        workSpecId = request.id
        when (request) {
            is OneTimeWorkRequest   -> workManager.enqueueUniqueWork(
                WORKER_TAG,
                ExistingWorkPolicy.REPLACE,
                request
            )

            is PeriodicWorkRequest  -> workManager.enqueueUniquePeriodicWork(
                WORKER_TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                request
            )
        }
    }

    override fun cancel() {
        workManager.cancelAllWorkByTag(WORKER_TAG)
    }

    override fun schedule(scheduleParams: ScheduleParams) {
        val builder = when (scheduleParams.intervalType) {
            // For periodic work the duration is also the repeat interval, so with an initial delay
            // a one-hour duration waits one hour and then repeats hourly.
            ScheduleParams.IntervalType.PERIODIC -> PeriodicWorkRequest.Builder(workerClass, scheduleParams.duration)
            ScheduleParams.IntervalType.ONE_SHOT -> OneTimeWorkRequest.Builder(workerClass)
        }
            .setConstraints(constraints)
            .addTag(WORKER_TAG)

        if (scheduleParams.hasInitialDelay) {
            builder.setInitialDelay(scheduleParams.duration)
        }

        enqueueRequest(builder.build())
    }
}
