/*
 * Reactive contract for device settings on a device picked by UUID: apply given settings, apply a
 * stream of settings with results as lists, or read them.
 */
package com.nortafen.sdk.residential.model

import com.nortafen.sdk.common.DeviceSetting

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

interface UniKeyMobileDevice {

    fun configureSetting(uuid: UUID, vararg deviceSettings: DeviceSetting): Completable

    fun configureSettings(uuid: UUID, settingsFromMobileDevice: Observable<DeviceSetting>): Observable<List<DeviceSetting>>

    fun getSettings(uuid: UUID): Single<List<DeviceSetting>>
}
