/*
 * Login and logout driven by argument objects, plus isLoggedInUpdates, a Flowable of login state.
 */
package com.bratelor.core.restclient.operation.auth

import com.bratelor.core.restclient.model.auth.LoginArguments
import com.bratelor.core.restclient.model.auth.LogoutArguments
import io.reactivex.Completable
import io.reactivex.Flowable

interface PublicAuthOperations {
    fun isLoggedInUpdates(): Flowable<Boolean>
    fun login(loginArguments: LoginArguments): Completable
    fun logout(logoutArguments: LogoutArguments): Completable
}
