package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * A panel (cloud node) as the server sends it.
 */
class PanelResponse(
    val id: String,
    val name: String,
    val credentialTypes: List<String>? = null
)
