package com.bratelor.core.restclient.internal.user

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.user.User
import com.bratelor.core.restclient.operation.user.PublicUserOperations
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * The repository for the current `User`.
 */
internal class PublicUserRepository constructor(
    private val userService: PublicUserService
): Repository, PublicUserOperations {

    private var loggedOutUser: LoggedOutUser? = null
    var cachedUser: User? = null

    /**
     * Retrieves the details about this `User`
     */
    override fun getUser(): CacheSingle<User> {
        // While logged out, this returns the LoggedOutUser placeholder with no network call.
        // Otherwise it fetches, passing cachedUser as the cached value and refreshing it on
        // success.
        return loggedOutUser?.let { CacheSingle.just(it) }
            ?: CacheSingle.create(
                userService.getUser()
                    .doOnSuccess { cachedUser = it }
                    .map { it },
                cachedUser
            )
    }

    /**
     * Performs the logic to handle the custom logic around the state of the current user
     */
    fun isLoggedIn(loggedIn: Boolean) {
        // Logging out leaves cachedUser in place; only clearCache drops it.
        loggedOutUser = if (loggedIn) null else LoggedOutUser
    }

    /**
     * Clears the cache for this repository.
     */
    override fun clearCache() {
        cachedUser = null
    }
}
