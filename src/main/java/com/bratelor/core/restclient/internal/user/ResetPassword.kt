/*
 * Carries a reset code and the new password, entered twice, as the body that completes a password
 * reset.
 */
package com.bratelor.core.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property named password actually holds the reset code, since Gson writes it under the code
 * key.
 */
internal data class ResetPassword(
        @SerializedName("code") val password: String,
        @SerializedName("newpassword") val newPassword: String,
        @SerializedName("newpassword2") val newPassword2: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
