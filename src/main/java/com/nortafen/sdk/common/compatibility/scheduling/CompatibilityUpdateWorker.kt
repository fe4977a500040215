/*
 * Runs one compatibility update for the injected device model as WorkManager work. createWork
 * turns a finished update into a success result and any error into a failure result, logging both
 * outcomes. Returning failure rather than retry means WorkManager does not rerun that attempt.
 */
package com.nortafen.sdk.common.compatibility.scheduling

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Single

class CompatibilityUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val deviceModel: DeviceModel,
    private val deviceCompatibilityUseCase: DeviceCompatibilityUseCase
) : RxWorker(appContext, workerParams) {

    companion object {
        private fun successResult(): Result {
            Unilog.i("Scheduled compatibility update is successful")
            return Result.success()
        }

        private fun failureResult(it: Throwable): Result {
            Unilog.e(it)
            it.printStackTrace()
            return Result.failure()
        }
    }

    override fun createWork(): Single<Result> {
        // toSingle calls successResult only once the update completes, and onErrorReturn keeps
        // errors from reaching WorkManager as an exception.
        return deviceCompatibilityUseCase.updateDeviceCompatibility(deviceModel)
            .toSingle(::successResult)
            .onErrorReturn(::failureResult)
    }
}
