/*
 * Process-wide in-memory slot for an access token, null until assigned.
 */
package com.bratelor.core.restclient.internal.auth

object TokenManager {
    var accessToken: String? = null
}
