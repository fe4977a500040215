/*
 * Keeps a single TokenInfo as a JSON string under one preferences key. store writes it through the
 * preferences editor and reports completion at once. get defers the read until subscription and
 * completes empty when nothing is saved.
 */
package com.nortafen.sdk.core.auth

import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import com.nortafen.sdk.common.sync.DataStore

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

/**
 * Specific implementation to store [TokenInfo] in a [SharedPreferences].
 */
class SharedPreferencesTokenStore : DataStore<TokenInfo> {

    companion object {
        const val ACCESS_TOKEN_KEY = "com.nortafen.android.ACCESS_TOKEN_KEY"
    }

    private lateinit var preferences: SharedPreferences

    private lateinit var tokenInfoAdapter: JsonAdapter<TokenInfo>

    private fun loadToken(tokenInfo: MaybeEmitter<TokenInfo>) {

        // A missing key and an empty stored string are both treated as no saved token.
        val savedToken = preferences.getString(ACCESS_TOKEN_KEY, "") ?: ""

        if (savedToken.isEmpty()) {
            tokenInfo.onComplete()
            return
        }

        val parsedToken = tokenInfoAdapter.fromJson(savedToken)

        if (parsedToken != null) {
            tokenInfo.onSuccess(parsedToken)
        }
    }

    override fun store(t: TokenInfo): Completable {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the returned Completable does not wait for the disk write.
        preferences.edit()
            .putString(ACCESS_TOKEN_KEY, tokenInfoAdapter.toJson(t))
            .apply()

        return Completable.complete()
    }

    override fun get(): Maybe<TokenInfo> {
        // Maybe.create runs loadToken again on each subscription, so every get reads the latest
        // saved value.
        return Maybe.create { loadToken(it) }
    }

}
