/*
 * Carries the current password and the new password, entered twice, as the JSON body of a password
 * change, with each Gson key named explicitly.
 */
package com.bratelor.core.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ChangePassword(
        @SerializedName("password") val password: String,
        @SerializedName("newpassword") val newPassword: String,
        @SerializedName("newpassword2") val newPassword2: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
