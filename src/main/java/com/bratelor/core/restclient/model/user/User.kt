package com.bratelor.core.restclient.model.user

import java.io.Serializable

/**
 * The signed-in account, or an empty one while logged out.
 */
interface User : Serializable {
    val uuid: String
    val username: String
    val email: String?
    val fullName: String
    val isLoggedIn: Boolean
}
