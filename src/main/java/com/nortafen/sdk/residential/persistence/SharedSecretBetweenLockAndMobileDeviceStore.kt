/*
 * Store for a per-lock secret string shared with the mobile device, exposing clear and store as a
 * Single of Notification and the read as a Maybe.
 */
package com.nortafen.sdk.residential.persistence

import com.nortafen.sdk.common.rxadapter.Notification
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID

interface SharedSecretBetweenLockAndMobileDeviceStore {
    fun getClearSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID): Single<Notification>

    fun getStoreSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID, secret: String): Single<Notification>

    fun getSharedSecretBetweenLockAndMobileDeviceMaybe(lockId: UUID): Maybe<String>
}
