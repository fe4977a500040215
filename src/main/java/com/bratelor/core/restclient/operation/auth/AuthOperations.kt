/*
 * Adds password login, logout, and access token or authenticator kit setup to
 * PublicAuthOperations. One setAuthenticatorKit overload also takes a nullable access token.
 */
package com.bratelor.core.restclient.operation.auth

import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import io.reactivex.Completable
import io.reactivex.Single

interface AuthOperations : PublicAuthOperations {
    fun login(username: String, password: String): Single<Authorization>
    fun logout(): Completable
    fun setAccessToken(accessToken: String?)
    fun setAuthenticatorKit(authenticatorKit: AuthenticatorKit)
    fun setAuthenticatorKit(authenticatorKit: AuthenticatorKit, accessToken: String?)
}
