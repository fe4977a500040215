/*
 * Exposes compatibility info for the injected device model and controls its periodic refresh. A
 * stored Boolean override flag gates the flow, and a missing flag reads as false.
 * overrideDeviceCompatibility writes custom data, sets the flag, then cancels scheduling. While
 * the flag is set, enableScheduling and updateDeviceCompatibility fail with IllegalStateException
 * until reset clears both the data and the flag. Every Rx result subscribes on the io scheduler
 * and is delivered on the Android main thread.
 */
package com.nortafen.sdk.service

import com.nortafen.sdk.common.compatibility.ScheduleParams
import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.common.compatibility.usecase.ScheduleCompatibilityUpdatesUseCase
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.time.Duration

import javax.inject.Inject

/**
 * The API for retrieving device compatibility information.
 */
class CompatibilityService @Inject constructor(
    private val deviceModel: DeviceModel,
    private val deviceCompatibilityUseCase: DeviceCompatibilityUseCase,
    private val scheduleCompatibilityUpdatesUseCase: ScheduleCompatibilityUpdatesUseCase,
    private val overrideDataStore: ClearableDataStore<Boolean>,
    bluetoothServiceClient: IBluetoothServiceClient) {

    init {
        try {
            // Subscribing here starts the lookup as soon as the service is constructed. The
            // verbose log below is therefore written before the result reaches updateDeviceInfo.
            // Errors from the Single go to onError; the catch only sees failures raised while
            // subscribing.
            getDeviceCompatibilityInfo().subscribeBy(
                onSuccess = bluetoothServiceClient::updateDeviceInfo,
                onError = Unilog::e)
            Unilog.v("Updating bluetooth service with device compatibility data")
        }catch(t: Throwable){
            Unilog.e(t)
        }

    }

    /**
     * Disable automatic compatibility updates. This cancels any existing scheduled task.
     */
    fun disableScheduling() {
        // Cancelling runs synchronously on the caller's thread. overrideDeviceCompatibility calls
        // this only after the override data and flag are stored, from its main-thread completion.
        scheduleCompatibilityUpdatesUseCase.cancel()
        Unilog.i("Compatibility scheduling has been disabled")
    }

    /**
     * Enable periodic compatibility updates. This cancels any existing scheduled task before scheduling a new one.
     * Fails if a compatibility override is set.
     *
     * @param scheduleImmediately A value indicating whether or not to immediately execute. Defaults to true
     * @param intervalMs The number of milliseconds to wait between updates. Defaults to 24hr
     */
    fun enableScheduling(scheduleImmediately: Boolean = true,
                         intervalMs: Long = Duration.ofDays(DAY).toMillis()): Completable =
            isOverrideEnabledSingle()
                    .flatMapCompletable { isOverride ->
                        if(isOverride){
                            // The exception is logged as it is built, each time this branch runs,
                            // before the Completable emits it.
                            Completable.error(IllegalStateException("You must reset the override to re-enable scheduling")
                                    .also(Unilog::e))
                        }
                        else{
                            // Completable.create defers cancel and schedule until subscription, so
                            // nothing changes unless the caller subscribes. ScheduleParams
                            // receives the inverse of scheduleImmediately, so the default true
                            // passes false. The default interval is Duration.ofDays(1), which is
                            // 86,400,000 ms.
                            Completable.create { emitter ->
                                val params = ScheduleParams(
                                    ScheduleParams.IntervalType.PERIODIC,
                                    !scheduleImmediately,
                                    Duration.ofMillis(intervalMs))
                                scheduleCompatibilityUpdatesUseCase.cancel()
                                scheduleCompatibilityUpdatesUseCase.schedule(params)
                                Unilog.i("Compatibility scheduling has been enabled")
                                emitter.onComplete()
                            }
                        }
                    }.compose(completableTransformer())

    /**
     * Unlike update and enable, this read does not check the override flag.
     */
    fun getDeviceCompatibilityInfo(): Single<DeviceCompatibilityInfo> =
        deviceCompatibilityUseCase.getDeviceCompatibilityInfo(deviceModel).compose(singleSchedulers())

    /**
     * Checks the compatibility overrides in the datastore
     */
    fun isOverrideEnabledSingle(): Single<Boolean> =
            overrideDataStore.get()
                    .defaultIfEmpty(false)
                    .toSingle()
                    .compose(singleSchedulers())

    /**
     * Allows you to set the device compatibility overrides. Scheduling is disabled afterwards.
     *
     * @param deviceCompatibilityInfo Device compatibility data to override all future updates with
     */
    fun overrideDeviceCompatibility(deviceCompatibilityInfo: DeviceCompatibilityInfo): Completable =
            deviceCompatibilityUseCase.overrideCompatibility(deviceModel, deviceCompatibilityInfo)
                    .andThen(overrideDataStore.store(true))
                    .compose(completableTransformer())
                    .doOnComplete{ Unilog.i("Compatibility has been overwritten"); disableScheduling()}

    /**
     * Clears the stored compatibility data and the override flag.
     */
    fun reset(): Completable =
            deviceCompatibilityUseCase.clearCompatibility()
                    .andThen(Completable.create { emitter ->
                        overrideDataStore.clear()
                        // andThen runs clear only after clearCompatibility completes, so a failure
                        // there leaves the flag set.
                        emitter.onComplete()
                    })
                    .doOnComplete{ Unilog.i("Compatibility has been reset") }
                    .compose(completableTransformer())

    /**
     * Updates the compatibility data. Fails if a compatibility override is set.
     */
    fun updateDeviceCompatibility(): Completable =
            isOverrideEnabledSingle()
                    .flatMapCompletable { isOverride ->
                        if(isOverride){
                            Completable.error(IllegalStateException("You must reset the override to update compatibility")
                                    .also(Unilog::e))
                        }
                        else{
                            // This is reached only when the flag is false or absent, so while an
                            // override is active the use case update is never subscribed.
                            deviceCompatibilityUseCase.updateDeviceCompatibility(deviceModel)
                        }
                    }.compose(completableTransformer())


    /**
     * Both transformers apply the same pair of schedulers, io for the work and the main thread for
     * delivery. Subscribers can therefore touch UI in their callbacks without switching threads.
     */
    private companion object {
        fun applyCompletableSchedulers(completable: Completable) = completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        fun <T> applySingleSchedulers(single: Single<T>) = single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        fun completableTransformer() = CompletableTransformer { applyCompletableSchedulers(it) }

        fun <T> singleSchedulers() = SingleTransformer<T, T> { applySingleSchedulers(it) }
    }
}

/**
 * DAY counts days, not milliseconds: Duration.ofDays(1).toMillis() gives 86,400,000, the default
 * interval for enableScheduling.
 */
private const val DAY: Long = 1
