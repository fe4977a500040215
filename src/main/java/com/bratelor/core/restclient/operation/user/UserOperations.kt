/*
 * Extends the public user lookup with account operations. Changing a password and requesting or
 * completing a reset emit only completion or an error, while creating a user emits an
 * Authorization.
 */
package com.bratelor.core.restclient.operation.user

import com.bratelor.core.restclient.model.auth.Authorization

import io.reactivex.Completable
import io.reactivex.Single

interface UserOperations : PublicUserOperations {
    fun changePassword(
        username: String,
        password: String,
        newPassword: String,
        newPassword2: String
    ): Completable
    fun createNewUser(username: String, password: String, password2: String, fullName: String): Single<Authorization>
    fun requestResetPassword(username: String): Completable
    fun resetPassword(code: String, newPassword: String, newPassword2: String): Completable
}
