/*
 * Keeps a device's compatibility data (antenna offset, response MTU cap and four BLE limitation
 * flags) and pushes it to the Bluetooth service client. The data comes either from
 * DeviceInfoService or from a caller's override, and the matching DeviceInfoResult is mirrored in
 * DeviceInfoService's static cache and, on override or clear, in the clearable data store.
 * buildCompatibilityInfo and buildDeviceInfoResult convert between the network shape and the
 * client shape. Every public stream subscribes on the io scheduler and delivers its result on the
 * Android main thread.
 */
package com.nortafen.sdk.common.compatibility

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation
import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.network.DeviceInfo
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class DeviceCompatibilityService @Inject constructor(
    private val deviceInfoService: DeviceInfoService,
    private val dataStore: ClearableDataStore<DeviceInfoResult>,
    private val bluetoothServiceClient: IBluetoothServiceClient
) : DeviceCompatibilityUseCase {

    override fun clearCompatibility(): Completable {
        // The cache and store are emptied first, and then the all-zero, all-false defaults are
        // pushed, so the client does not keep limitations from a cleared result.
        return Completable.create { emitter ->
            DeviceInfoService.cachedDeviceInfoResult = null
            dataStore.clear()
            emitter.onComplete()
        }.andThen(saveCompatibility(defaultCompatibility()))
            .compose(completableTransformer())
    }

    override fun getDeviceCompatibilityInfo(
        deviceModel: DeviceModel
    ): Single<DeviceCompatibilityInfo> {
        // Only maps the fetched result for the caller; nothing is cached, stored or pushed to the
        // Bluetooth client here.
        return deviceInfoService.makeDeviceInfoSingle(deviceModel.name, true)
            .map { result -> buildCompatibilityInfo(result) }
            .compose(singleTransformer())
    }

    override fun overrideCompatibility(
        deviceModel: DeviceModel,
        compatibilityInfo: DeviceCompatibilityInfo
    ): Completable {
        // Store and push run merged, and the static cache is set only after both complete, so a
        // failure in either leaves the previous cache in place.
        return Single.just(buildDeviceInfoResult(compatibilityInfo, deviceModel.name))
            .flatMapCompletable { infoResult ->
                dataStore.store(infoResult)
                    .mergeWith(saveCompatibility(compatibilityInfo))
                    .doOnComplete { DeviceInfoService.cachedDeviceInfoResult = infoResult }
            }.compose(completableTransformer())
    }

    override fun updateDeviceCompatibility(deviceModel: DeviceModel): Completable {
        // A successful fetch is cached before it is pushed to the client; unlike an override, the
        // data store is not written.
        return deviceInfoService.fetchDeviceInfo(deviceModel.name)
            .doOnSuccess { deviceInfoResult ->
                DeviceInfoService.cachedDeviceInfoResult = deviceInfoResult
            }
            .flatMapCompletable { infoResult ->
                saveCompatibility(buildCompatibilityInfo(infoResult))
            }.compose(completableTransformer())
    }

    /**
     * The client update runs at subscription time, not at call time; a throw from updateDeviceInfo
     * inside Completable.create reaches subscribers as onError.
     */
    private fun saveCompatibility(
        compatibilityInfo: DeviceCompatibilityInfo
    ): Completable = Completable.create { emitter ->
        bluetoothServiceClient.updateDeviceInfo(compatibilityInfo)
        emitter.onComplete()
    }

    /**
     * Shared by every Completable path so the work stays off the main thread while the completion
     * lands on it.
     */
    private fun completableTransformer(): CompletableTransformer = CompletableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun <T> singleTransformer(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun buildCompatibilityInfo(
        result: DeviceInfoResult
    ): DeviceCompatibilityInfo {
        // A null info yields 0 for both numbers and false for every flag, which matches
        // defaultCompatibility.
        return DeviceCompatibilityInfo(
            result.info?.antennaOffset ?: 0,
            result.info?.responseMtuMaxBytes ?: 0,
            result.info.hasLimitation(DeviceLimitation.TYPE_BLE_ADVERTISING),
            result.info.hasLimitation(DeviceLimitation.TYPE_BLE_SCANNING),
            result.info.hasLimitation(DeviceLimitation.TYPE_BLE_DURATION),
            result.info.hasLimitation(DeviceLimitation.TYPE_BLE_SPEED)
        )
    }

    private fun buildDeviceInfoResult(
        compatibilityInfo: DeviceCompatibilityInfo,
        deviceModel: String
    ): DeviceInfoResult {

        // The list follows flag order; for example, advertise and slow-mode set gives
        // [TYPE_BLE_ADVERTISING, TYPE_BLE_SPEED], and buildCompatibilityInfo reads the same four
        // flags back.
        val builder = mutableListOf<DeviceLimitation>()

        if (compatibilityInfo.hasAdvertiseLimitation) {
            builder += DeviceLimitation.TYPE_BLE_ADVERTISING
        }

        if (compatibilityInfo.hasScanningLimitation) {
            builder += DeviceLimitation.TYPE_BLE_SCANNING
        }

        if (compatibilityInfo.hasDurationLimitation) {
            builder += DeviceLimitation.TYPE_BLE_DURATION
        }

        if (compatibilityInfo.hasSlowModeLimitation) {
            builder += DeviceLimitation.TYPE_BLE_SPEED
        }

        return DeviceInfoResult(
            true,
            info = DeviceInfo(
                buildModelSubstring = deviceModel,
                antennaOffset = compatibilityInfo.antennaOffset,
                responseMtuMaxBytes = compatibilityInfo.responseMtuMaxBytes,
                deviceLimitations = builder
            )
        )
    }

    private fun defaultCompatibility(): DeviceCompatibilityInfo {
        return DeviceCompatibilityInfo(
            0,
            0,
            false,
            false,
            false,
            false
        )
    }

    /**
     * Returns false when either the info or its limitation list is null.
     */
    private fun DeviceInfo?.hasLimitation(type: DeviceLimitation): Boolean {
        return this?.deviceLimitations?.any { limitation -> limitation == type } ?: false
    }
}
