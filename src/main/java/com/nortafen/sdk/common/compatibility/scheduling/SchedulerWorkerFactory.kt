/*
 * Creates CompatibilityUpdateWorker instances with the device model and use case injected here.
 * The worker cannot be built from its class name alone, so WorkManager has to go through a factory
 * like this one.
 */
package com.nortafen.sdk.common.compatibility.scheduling

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase

import javax.inject.Inject

class SchedulerWorkerFactory @Inject internal constructor(
    private val deviceModel: DeviceModel,
    private val deviceCompatibilityUseCase: DeviceCompatibilityUseCase
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // Builds the worker only when the named class is CompatibilityUpdateWorker.
        return if (workerClassName == CompatibilityUpdateWorker::class.java.name) {
            CompatibilityUpdateWorker(
                appContext,
                workerParameters,
                deviceModel,
                deviceCompatibilityUseCase
            )
        } else {
            // Null tells WorkManager that this factory does not handle the class, so other
            // factories or the default creation can handle it.
            null
        }
    }
}
