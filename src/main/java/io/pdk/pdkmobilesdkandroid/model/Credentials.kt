/*
 * Describes a credential by id with optional device, issue date and expiry flag.
 */
package io.pdk.pdkmobilesdkandroid.model

import java.util.Date

data class Credentials(
    val id: String,
    val device: ResetDevice?,
    val issuedAt: Date?,
    val expired: Boolean?
)
