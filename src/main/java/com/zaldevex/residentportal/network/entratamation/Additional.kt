/*
 * Wraps an optional command string sent as extra request data.
 */
package com.zaldevex.residentportal.network.entratamation

data class Additional(
    val command: String? = null
)
