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
        // Builds the worker when the named class is CompatibilityUpdateWorker or one of its
        // supertypes. It also builds it when the name cannot be loaded.
        return if (runCatching { Class.forName(workerClassName).isAssignableFrom(CompatibilityUpdateWorker::class.java) }.getOrDefault(true)) {
            CompatibilityUpdateWorker(
                appContext,
                workerParameters,
                deviceModel,
                deviceCompatibilityUseCase
            )
        } else {
            // A null result tells WorkManager this factory does not create that class.
            null
        }
    }
}
