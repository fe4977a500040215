/*
 * Describes one panel to migrate; its token can be reassigned later and may stay null.
 */
package io.pdk.pdkmobilesdkandroid.model

data class MigrationPanel(
    val id: String,
    val name: String,
    val touchEnabled: Boolean,
    var token: String? = null
)
