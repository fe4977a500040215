/*
 * Holds two optional client ID strings read from the JSON fields "brateLor" and
 * "additionalAuthCode". Both default to null, and the object is Java-serializable.
 */
package com.bratelor.core.restclient.internal.onboarding.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InternalSamsungAccountClientIds(
    @SerializedName("brateLor")
    val clientIdForBrateLor: String? = null,

    @SerializedName("additionalAuthCode")
    val clientIdForAuthCode: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
