/*
 * Holds a user profile that Gson parses from a server response. Every instance reports itself as
 * logged in, because that flag is a fixed getter rather than a parsed field.
 */
package com.bratelor.core.restclient.internal.user

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.user.User

internal data class LoggedInUser(
        @SerializedName("uuid") override val uuid: String,
        @SerializedName("username") override val username: String,
        @SerializedName("email") override val email: String?,
        @SerializedName("fullName") override val fullName: String
) : User {

    override val isLoggedIn: Boolean
        get() = true

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
