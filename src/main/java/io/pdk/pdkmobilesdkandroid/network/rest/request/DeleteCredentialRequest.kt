/*
 * Holds an optional panel id and a list of type strings for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class DeleteCredentialRequest(
    val panelId: String?,
    val types: List<String>,
)
