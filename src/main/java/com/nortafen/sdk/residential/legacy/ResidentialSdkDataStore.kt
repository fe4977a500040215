/*
 * Persists and restores the residential login session and lock keys, wrapping each operation in an
 * Rx Maybe or Completable whose body runs only on subscription. Storing a session logs the account
 * into the account manager and stores it in the account store. It then initializes the database,
 * saves the email, and writes the device certificate and a profile JSON record built by
 * toSessionJson. Loading reads the account back from RUniKey.AccountManager. Storing keys
 * re-serializes a MultiLock response body with Moshi and hands the resulting JSONObject to the
 * lock and permission store.
 */
package com.nortafen.sdk.residential.legacy

import com.squareup.moshi.Moshi
import com.nortafen.sdk.commercial.persistence.AccountStore
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.residential.RUniKey
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.auth.network.AccountJson
import com.nortafen.sdk.residential.auth.network.ProfileJson
import com.nortafen.sdk.residential.key.network.MultiLock
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.support.util.Assert

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Response

class ResidentialSdkDataStore @Inject constructor(
    private val moshi: Moshi,
    private val accountStore: AccountStore,
    private val uniKeyDatabase: UniKeyDatabase,
    private val emailSharedPrefsManager: EmailSharedPrefsManager,
    private val lockAndPermissionStore: LockAndPermissionStore,
    private val accountManager: AccountManager
) : DefaultSdkDataStore(accountStore, uniKeyDatabase) {
    /**
     * The parent's session state is cleared first, then the injected account manager is logged
     * out.
     */
    override fun clearSessionAuthentication() {
        super.clearSessionAuthentication()
        accountManager.logout()
    }

    /**
     * Emits a session when RUniKey.AccountManager has an account, otherwise completes empty;
     * nothing is read until subscription.
     */
    override fun getSessionAuthentication(): Maybe<SessionAuthentication> {
        return Maybe.create { emitter -> loadSession(this, emitter) }
    }

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    override fun getStoreKeysCompletable(response: Response<MultiLock>): Completable {
        return Completable.create { emitter -> storeKeys(this, response, emitter) }
    }

    override fun getStoreSessionAuthenticationCompletable(sessionAuthentication: SessionAuthentication): Completable {
        return Completable.create { storeSession(sessionAuthentication, this@ResidentialSdkDataStore, it) }
    }

    /**
     * Profile and account are serialized to JSON text by Moshi and then parsed into JSONObject, so
     * they nest in the record as objects rather than as quoted strings.
     */
    private fun toSessionJson(id: String, username: String, authentication: SessionAuthentication): JSONObject {
        val json = JSONObject()
        json.put("id", id)
        json.put("username", username)
        json.put(
            "profile",
            JSONObject(moshi.adapter(ProfileJson::class.java).nullSafe().toJson(authentication.profile))
        )
        json.put(
            "account",
            JSONObject(moshi.adapter(AccountJson::class.java).nullSafe().toJson(authentication.account))
        )
        return json
    }

    companion object {
        private fun storeSession(
            sessionAuthentication: SessionAuthentication,
            store: ResidentialSdkDataStore,
            emitter: CompletableEmitter
        ) {
            // The account is built from the session's user id, username, id and shared secret, and
            // the saved record takes its id and username from this account.
            val account = Account.unsafeCreateAccount(
                sessionAuthentication.userId,
                sessionAuthentication.username,
                sessionAuthentication.id,
                sessionAuthentication.sharedSecretForCreatingAuthToken
            )
            val json = store.toSessionJson(account.userId, account.username, sessionAuthentication)

            // first login the account.
            store.accountManager.login(account)
            // Storing follows login, so both have happened before any database write below.
            store.accountStore.store(account)

            // Initialization runs before the device and profile are persisted into the same
            // database.
            Assert.that(store.uniKeyDatabase.initialize())
            store.emailSharedPrefsManager.storeEmail(account.username)

            // Save device (certificate) & then save profile
            val certificate = sessionAuthentication.certificate ?: throw IllegalAccessException("Certification must have value")
            store.uniKeyDatabase.persistDevice(certificate)
            store.uniKeyDatabase.saveProfileJsonToDatabase(json)
            emitter.onComplete()
        }

        private fun loadSession(
            store: ResidentialSdkDataStore,
            emitter: MaybeEmitter<SessionAuthentication>
        ) {
            // Reads from the static RUniKey.AccountManager rather than the injected
            // accountManager.
            val account = RUniKey.AccountManager.getAccount()
            if (account != null) {
                emitter.onSuccess(
                    store.sessionAuthenticationFromAccount(account)
                )
            } else {
                emitter.onComplete()
            }
        }

        private fun storeKeys(
            store: ResidentialSdkDataStore,
            response: Response<MultiLock>,
            emitter: CompletableEmitter
        ) {
            // The body is turned back into JSON text and then parsed, because saveJson takes a
            // JSONObject.
            val json = store.moshi.adapter(MultiLock::class.java).toJson(response.body())
            val keysJson = JSONObject(json)

            with(store.lockAndPermissionStore) {
                saveJson(keysJson, true)
            }
            emitter.onComplete()
        }
    }
}
