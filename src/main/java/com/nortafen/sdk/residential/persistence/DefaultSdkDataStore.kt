/*
 * Serves the SDK's stored session, keys, permissions and lock shared secrets from AccountStore and
 * UniKeyDatabase. Each operation is wrapped in an RxJava Single, Maybe or Completable, so the work
 * runs only when that is subscribed. Keys are built row by row from one database cursor: each row
 * yields a Permission and a Lock, and buildKey combines them with Hardware and key Permission
 * values read from the same row's columns. Shared secrets pass through a small in-memory LRU cache
 * in front of the database, and writes and clears drop the cached entry first. Session data is
 * split, with account fields in AccountStore and the device certificate in the database.
 */
package com.nortafen.sdk.residential.persistence

import android.database.Cursor
import android.util.LruCache
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.common.persistence.getStringAtColumnNamed
import com.nortafen.sdk.common.rxadapter.Notification
import com.nortafen.sdk.commercial.persistence.AccountStore
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.KeySchedule
import com.nortafen.sdk.residential.key.KeyStatus
import com.nortafen.sdk.residential.key.KeyType
import com.nortafen.sdk.residential.key.UpdatableKeyInfo
import com.nortafen.sdk.residential.key.User
import com.nortafen.sdk.residential.key.network.MultiLock
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import com.nortafen.sdk.residential.persistence.impl.Lock
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.residential.persistence.impl.Permission
import com.nortafen.sdk.support.crypto.DeviceCredentials
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class DefaultSdkDataStore @Inject constructor(
    private val accountStore: AccountStore,
    private val database: UniKeyDatabase
) : SdkDataStore {

    /**
     * Holds at most three lock secrets keyed by lock id; adding a fourth drops the least recently
     * used entry.
     */
    private val secretCache = LruCache<UUID, String>(3)

    /**
     * Builds a hardware instance using the cursor referencing the database and a lock
     */
    private fun buildHardware(cursor: Cursor, lock: Lock): Hardware {
        // A lock with version data carries its upgrade version and upgrade flag (false when the
        // flag is unset); the branch below handles locks without it, giving an empty version and
        // false.
        lock.version?.let {
            val hardwareUuid = UUID.fromString(lock.id)
            val lockState = Hardware.getLockStateFrom(cursor.getStringAtColumnNamed("boltState"))

            val stateDateStr: String =
                cursor.getStringAtColumnNamed("boltStateTime") ?: ""

            // The sequence number is read by index from the current row, so the cursor must
            // already sit on the lock's row.
            val sequenceNumber = cursor.getInt(cursor.getColumnIndex("sequenceNumber"))

            return Hardware(
                hardwareUuid, lockState, stateDateStr, sequenceNumber,
                it.upgradeVersion.toString(), it.isUpgradeAvailable ?: false
            )
        }
        val hardwareUuid = UUID.fromString(lock.id)
        val lockState = Hardware.getLockStateFrom(cursor.getStringAtColumnNamed("boltState"))

        val stateDateStr: String =
            cursor.getStringAtColumnNamed("boltStateTime") ?: ""

        val sequenceNumber = cursor.getInt(cursor.getColumnIndex("sequenceNumber"))

        return Hardware(
            hardwareUuid, lockState, stateDateStr, sequenceNumber,
            "", false
        )
    }

    /**
     * Builds a key instance using a lock, permission, and cursor
     */
    private fun buildKey(
        lock: Lock,
        permission: Permission,
        cursor: Cursor
    ): Key {
        // Every part comes from the same cursor row that the permission and lock were read from,
        // so the cursor must not move until this returns.
        val lockName = lock.name ?: ""

        val keyStatus = permission.toKeyStatus()
        val keyType = permission.toKeyType()

        val schedule = permission.toKeySchedule()

        val updatableKeyInfo = UpdatableKeyInfo(lockName, keyType, keyStatus, schedule)

        val id = permission.id
        val message = cursor.getStringAtColumnNamed("message") ?: ""

        val grantee = permission.buildGranteeUser()
        val grantor = permission.buildGrantorUser()

        val hardware = buildHardware(cursor, lock)
        val keyPermission = buildPermission(cursor, permission)


        return Key(
            id, updatableKeyInfo, grantee, grantor, hardware, keyPermission,
            message
        )
    }


    /**
     * Reads the last column named certificate, which decides the value when the joined row holds
     * more than one column with that name; the two token columns default to empty strings.
     */
    private fun buildPermission(cursor: Cursor, permission: Permission?): com.nortafen.sdk.residential.key.Permission {
        // Without a stored permission the id is read from the cursor's permission_id column
        val certificateIndex = cursor.columnNames.indexOfLast { it == "certificate" }
        val id = permission?.id
            ?: cursor.getStringAtColumnNamed("permission_id") ?: ""

        val certificate = cursor.getString(certificateIndex)
        val deviceDBUToken =
            cursor.getStringAtColumnNamed("deviceDbuToken") ?: ""
        val deviceVerificationToken =
            cursor.getStringAtColumnNamed("deviceVerificationToken") ?: ""

        return com.nortafen.sdk.residential.key.Permission(
            id, certificate, deviceDBUToken, deviceVerificationToken
        )
    }

    /**
     * A missing status counts as Accepted, so rows with a null status pass the key filter in
     * getKeysMaybe.
     */
    private fun Permission.isAcceptedOrPending(): Boolean {
        val status = this.status ?: "Accepted"
        return status == "Accepted" || status == "Pending"
    }

    /**
     * Guest becomes Anytime, Free becomes Guest, and any other or null type becomes Unknown.
     */
    private fun Permission.toKeyType(): KeyType {
        return when (this.type) {
            "Admin" -> KeyType.Admin
            "Owner" -> KeyType.Owner
            "Guest" -> KeyType.Anytime
            "TimeLimited" -> KeyType.Scheduled
            "Free" -> KeyType.Guest
            else -> KeyType.Unknown
        }
    }

    private fun Permission.toKeyStatus(): KeyStatus {
        // Any status other than Accepted, Pending or Rejected, including null, stays Revoked; so a
        // null-status row passes isAcceptedOrPending yet yields a Revoked key.
        var keyStatus = KeyStatus.Revoked
        when (this.status) {
            "Accepted" -> keyStatus = KeyStatus.Accepted
            "Pending" -> keyStatus = KeyStatus.Pending
            "Rejected" -> keyStatus = KeyStatus.Rejected
        }

        return keyStatus
    }

    private fun Permission.toKeySchedule(): KeySchedule {
        // A missing start or end time is passed to KeySchedule as an empty string.
        return KeySchedule.fromStartEndString(this.start ?: "", this.end ?: "")
    }

    private fun Permission.buildGranteeUser(): User? {
        // A grantee user is built only when a username is stored; the id and names are passed on
        // as they are.
        this.granteeUsername?.let {
            val userId = this.granteeId
            val firstName = this.granteeFirstName
            val lastName = this.granteeLastName
            return User(userId, it, firstName, lastName)
        }
        return null
    }

    private fun Permission.buildGrantorUser(): User? {
        // A grantor user is built only when a grantor username is stored, the same way as the
        // grantee.
        this.grantorUsername?.let {
            val userId = this.grantorId
            val firstName = this.grantorFirstName
            val lastName = this.grantorLastName

            return User(userId, it, firstName, lastName)
        }
        return null
    }

    override fun clearCachedSharedSecrets(lockIds: List<UUID>) {
        // An empty list clears every cached secret, and the forEach below then does nothing; only
        // the memory cache is touched, not the database.
        if (lockIds.isEmpty()) {
            secretCache.evictAll()
        }

        lockIds.forEach { secretCache.remove(it) }
    }

    override fun clearSessionAuthentication() {
        // Session data lives in both stores, so both are cleared.
        accountStore.clear()
        database.clear()
    }

    override fun getClearSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID): Single<Notification> {
        return Single.create { emitter ->
            Unilog.i("clearing shared secret between lock and mobile device")
            // The cached entry is dropped before the database write, so a later read cannot return
            // the old secret from memory, even if the write fails.
            secretCache.remove(lockId)

            // Writing null clears the stored secret; a false result from upsertSecret fails the
            // Single.
            if (database.upsertSecret(lockId, null)) {
                emitter.onSuccess(Notification.INSTANCE)
            }

            else emitter.onError(Throwable("Failed to clear shared secret"))
        }
    }

    override fun getKeysMaybe(): Maybe<Collection<Key>> {
        return Maybe.create { emitter ->
            val keys = mutableListOf<Key>()

            val cursor = database.getKeyInfo()

            // Rows whose permission is not Accepted or Pending are skipped; an empty cursor emits
            // an empty list rather than completing without a value.
            while (cursor.moveToNext()) {
                val permission = Permission.fromCursor(cursor)

                if (permission.isAcceptedOrPending()) {
                    val lock = LockAndPermissionStore.fromCursor(cursor)
                    val key = buildKey(lock, permission, cursor)
                    keys.add(key)
                }
            }

            emitter.onSuccess(keys)
            cursor.close()
        }
    }

    override fun getPermissionForHardwareUUIDMaybe(uuid: UUID): Maybe<com.nortafen.sdk.residential.key.Permission> {
        return Maybe.create { emitter ->
            val cursor = database.getPermission(uuid)
            // Only the first matching row is used, and with no row the Maybe completes empty;
            // buildPermission gets no stored permission, so the id comes from the permission_id
            // column.
            if (cursor.moveToFirst()) {
                val permission = buildPermission(cursor = cursor, permission = null)
                emitter.onSuccess(permission)
            }

            else { emitter.onComplete() }

            cursor.close()
        }
    }

    override fun getSessionAuthentication(): Maybe<SessionAuthentication> {
        return Maybe.create { emitter ->
            val account = accountStore.get()
            // With no stored account there is no session, so the Maybe completes without a value.
            if (account == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(sessionAuthenticationFromAccount(account))
            }
        }
    }

    override fun getSharedSecretBetweenLockAndMobileDeviceMaybe(lockId: UUID): Maybe<String> {
        return Maybe.create {
            // Reads check the cache first, then the database, and a database hit is cached for the
            // next read; a secret found in neither completes the Maybe empty.
            var secret = secretCache.get(lockId)
            if (secret == null) {
                secret = database.getSecret(lockId)
                secret?.let {
                    secretCache.putInCache(lockId, it)
                }
            }

            if (secret != null) {
                it.onSuccess(secret)
            }
            else { it.onComplete() }
        }
    }

    override fun getStoreKeysCompletable(response: Response<MultiLock>): Completable {
        return Completable.complete()
    }

    override fun getStoreSessionAuthenticationCompletable(sessionAuthentication: SessionAuthentication): Completable {
        return Completable.create { emitter ->
            val account = Account.unsafeCreateAccount(
                sessionAuthentication.userId,
                "",
                sessionAuthentication.id,
                sessionAuthentication.sharedSecretForCreatingAuthToken
            )

            // The account is stored before the certificate is checked; a null certificate then
            // throws inside Completable.create, which RxJava delivers as onError.
            accountStore.store(account)

            val certificate = sessionAuthentication.certificate
                ?: throw IllegalAccessException("Certificate must not be null")

            database.persistDevice(certificate)
            emitter.onComplete()
        }
    }


    override fun getStoreSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID, secret: String): Single<Notification> {
        return Single.create { emitter ->
            secretCache.remove(lockId)
            database.upsertSecret(lockId, secret)
            emitter.onSuccess(Notification.INSTANCE)
        }
    }

    /**
     * Combines account fields with the device certificate pair held in the database; being
     * protected in an open class, it is available to subclasses.
     */
    protected fun sessionAuthenticationFromAccount(account: Account): SessionAuthentication {
        return SessionAuthentication(
            database.getIncompleteMobileDeviceCertPair(),
            account.authId,
            account.userId,
            account.authToken,
            account.unencryptedDatabaseKey,
            account.username
        )
    }

}
