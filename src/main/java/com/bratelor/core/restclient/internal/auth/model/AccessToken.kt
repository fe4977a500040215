/*
 * Models an access token as either absent (NotSet) or Set, where a Set token may still carry a
 * null value.
 */
package com.bratelor.core.restclient.internal.auth.model

sealed class AccessToken {
    abstract val value: String?

    object NotSet : AccessToken() {
        override val value = null
    }

    data class Set(override val value: String?) : AccessToken()
}
