/*
 * Holds the identity, base URL, access token and location of one hub, as a Java-serializable value
 * with a fixed serialVersionUID.
 */
package com.bratelor.core.restclient.configuration

import java.io.Serializable

data class ConnectedHubData(
    val hubIdentifier: String,
    val hubBaseUrl: String,
    val hubAccessToken: String,
    val isEmbedded: Boolean,
    val locationId: String
) : Serializable {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 1L
    }
}
