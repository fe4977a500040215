/*
 * Serves as the JSON body for creating an account, holding the username, the password entered
 * twice and the full name.
 */
package com.bratelor.core.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class NewUser(
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String,
        @SerializedName("password2") val password2: String,
        @SerializedName("fullName") val fullName: String
) : Serializable {

    /**
     * Gson reads private fields by reflection, so this copy of the username is sent under the
     * email key even though no Kotlin code reads it.
     */
    @Suppress("unused")
    @SerializedName("email")
    private val email: String = username

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
