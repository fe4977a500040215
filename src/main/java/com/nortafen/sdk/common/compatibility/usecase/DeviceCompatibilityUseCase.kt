/*
 * Describes compatibility-info operations keyed by DeviceModel, where reads return a Single of
 * DeviceCompatibilityInfo and updates, overrides and clearing return a Completable that signals
 * only success or error.
 */
package com.nortafen.sdk.common.compatibility.usecase

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.common.compatibility.model.DeviceModel
import io.reactivex.Completable
import io.reactivex.Single

interface DeviceCompatibilityUseCase {
    /**
     * Updates the compatibility info for [deviceModel].
     */
    fun updateDeviceCompatibility(deviceModel: DeviceModel): Completable

    /**
     *  Returns the compatibility info for [deviceModel].
     */
    fun getDeviceCompatibilityInfo(deviceModel: DeviceModel): Single<DeviceCompatibilityInfo>

    fun overrideCompatibility(deviceModel: DeviceModel, compatibilityInfo: DeviceCompatibilityInfo): Completable

    /**
     * Unlike the other operations it takes no DeviceModel, and it completes without a value.
     */
    fun clearCompatibility(): Completable
}
