/*
 * Bundles user and client credentials for an OAuth request whose grant_type defaults to
 * "password".
 */
package com.elnorel.sdk.core.rest

data class OAuthBody(
    val username: String,
    val password: String,
    private val isTestServer: Boolean,
    val client_id: String,
    val client_secret: String,
    val grant_type: String = "password"
)
