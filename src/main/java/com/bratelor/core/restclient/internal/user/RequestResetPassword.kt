/*
 * Wraps a username as the JSON body of the request that starts a password reset.
 */
package com.bratelor.core.restclient.internal.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class RequestResetPassword(@SerializedName("username") val username: String) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
