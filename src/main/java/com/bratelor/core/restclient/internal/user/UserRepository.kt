/*
 * Implements the user operations on top of the Retrofit service, keeping the last profile in
 * memory plus a logged-out marker that bypasses lookups. Creating an account posts the user,
 * caches the returned profile, then logs in with the same credentials. The password calls go
 * straight to the service and touch neither field.
 */
package com.bratelor.core.restclient.internal.user

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.user.User
import com.bratelor.core.restclient.operation.user.UserOperations
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal class UserRepository(
        private val userService: UserService,
        private val loginAction: (username: String, password: String) -> Single<Authorization>
) : Repository, UserOperations {

    /**
     * Set by the success hooks of createNewUser and getUser and cleared by clearCache; handed to
     * CacheSingle.create as the value already on hand.
     */
    internal var cachedUser: User? = null

    /**
     * Non-null only after isLoggedIn(false); while set, getUser returns it and skips both the
     * network and cachedUser.
     */
    private var loggedOutUser: LoggedOutUser? = null

    override fun clearCache() {
        cachedUser = null
    }

    override fun createNewUser(username: String, password: String, password2: String, fullName: String): Single<Authorization> {
        val newUser = NewUser(username, password, password2, fullName)
        // The created profile is cached and widened to User, but flatMap drops it and emits the
        // Authorization from loginAction instead; if creation fails, neither the caching nor the
        // login runs.
        return userService.createUser(newUser)
                .doOnSuccess(CreatedUserCacher())
                .map(LoggedInUserPassthrough)
                .flatMap { loginAction(username, password) }
    }

    override fun getUser(): CacheSingle<User> {
        // If we know we've logged out, immediately return a LoggedOutUser without touching the cache.
        val loggedOut = loggedOutUser
        if (loggedOut != null) {
            return CacheSingle.just(loggedOut)
        }
        val networkSingle = userService.user
                .doOnSuccess(FetchedUserCacher())
                .map(FetchedUserPassthrough)
        // cachedUser can be null here, for example after clearCache or before any fetch has
        // succeeded.
        return CacheSingle.create(networkSingle, cachedUser)
    }

    override fun requestResetPassword(username: String): Completable {
        return userService.requestResetPassword(RequestResetPassword(username))
    }

    override fun resetPassword(code: String, newPassword: String, newPassword2: String): Completable {
        return userService.resetPassword(ResetPassword(code, newPassword, newPassword2))
    }

    override fun changePassword(username: String, password: String, newPassword: String, newPassword2: String): Completable {
        return userService.changePassword(username, ChangePassword(password, newPassword, newPassword2))
    }

    fun isLoggedIn(loggedIn: Boolean) {
        // Passing false makes later getUser calls return LoggedOutUser, and true restores the
        // network path; neither value clears cachedUser.
        loggedOutUser = if (loggedIn) null else LoggedOutUser
    }

    private inner class CreatedUserCacher : Consumer<LoggedInUser> {
        @Throws(Exception::class)
        override fun accept(user: LoggedInUser) {
            cachedUser = user
        }
    }

    private object LoggedInUserPassthrough : Function<LoggedInUser, User> {
        @Throws(Exception::class)
        override fun apply(user: LoggedInUser): User {
            return user
        }
    }

    private inner class FetchedUserCacher : Consumer<LoggedInUser> {
        @Throws(Exception::class)
        override fun accept(user: LoggedInUser) {
            cachedUser = user
        }
    }

    private object FetchedUserPassthrough : Function<LoggedInUser, User> {
        @Throws(Exception::class)
        override fun apply(user: LoggedInUser): User {
            return user
        }
    }

}
