/*
 * Declares the storage contract for permissions looked up by hardware UUID, keys, shared secrets
 * and session authentication. Lookups return Maybe, so a caller gets a value, nothing or an error.
 * Storing returns Completable, while the clear calls return nothing.
 */
package com.nortafen.sdk.residential.persistence

import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.Permission
import com.nortafen.sdk.residential.key.network.MultiLock
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.Response
import java.util.UUID

interface SdkDataStore : SharedSecretBetweenLockAndMobileDeviceStore {
    fun getPermissionForHardwareUUIDMaybe(uuid: UUID): Maybe<Permission>

    fun getKeysMaybe(): Maybe<Collection<Key>>

    /**
     * Clears the cached shared secrets of the given locks.
     */
    fun clearCachedSharedSecrets(lockIds: List<UUID>)

    /**
     * Takes the whole Retrofit Response rather than only its MultiLock body, so the status code
     * and headers are available as well.
     */
    fun getStoreKeysCompletable(response: Response<MultiLock>): Completable
    fun getStoreSessionAuthenticationCompletable(sessionAuthentication: SessionAuthentication): Completable
    fun getSessionAuthentication(): Maybe<SessionAuthentication>
    fun clearSessionAuthentication()
}
