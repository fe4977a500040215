/*
 * Exchanges a refresh token for a new token at the OIDC endpoint and saves the result in the token
 * store. The work runs inside a Completable, so the HTTP call executes synchronously on whichever
 * thread subscribes.
 */
package com.nortafen.sdk.core.auth

import com.nortafen.sdk.common.sync.DataStore

import io.reactivex.Completable

import javax.inject.Inject

import retrofit2.Call

class TokenRefresher @Inject constructor(
    private val oidcClient: OidcClient,
    private val tokenStore: DataStore<TokenInfo>
) {

    /**
     * Completes only after a successful response has been converted and stored. An HTTP error is
     * signalled with its body text as the message, and a store failure is forwarded as is.
     */
    private fun executeAndStore(call: Call<TokenJson>): Completable {
        return Completable.create { emitter ->

            val response = call.execute()

            if (!response.isSuccessful) {
                val errorBody = response.errorBody()!!
                emitter.onError(Throwable(errorBody.string()))
                return@create
            }

            val tokenInfo = TokenInfo.fromTokenJson(response.body()!!)
            // blockingGet on a Completable returns the error it ended with, or null when it
            // completed.
            val store = this.tokenStore.store(tokenInfo).blockingGet()

            if (store != null) {
                emitter.onError(store)
                return@create
            }

            emitter.onComplete()
        }
    }

    fun refreshAccessToken(refreshToken: String): Completable {

        val call = this.oidcClient.postTokenRequest("refresh_token", refreshToken)

        return executeAndStore(call)
    }

}
