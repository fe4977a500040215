/*
 * Provides one shared placeholder user with empty strings, no email and a false login flag, to
 * stand in for the profile when no one is signed in.
 */
package com.bratelor.core.restclient.internal.user

import com.bratelor.core.restclient.model.user.User

internal object LoggedOutUser : User {

    override val uuid: String = ""

    override val username: String = ""

    override val email: String? = null

    override val fullName: String = ""

    override val isLoggedIn: Boolean = false

    // Keeps the singleton unique across deserialization.
    private fun readResolve(): Any {
        return LoggedOutUser
    }

    private const val serialVersionUID: Long = 1L
}
