package io.pdk.pdkmobilesdkandroid.model

/**
 * A panel (cloud node) of an organization.
 */
data class Panel(
    val id: String,
    val name: String
)
