/*
 * Holds a single provision flag for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class CreateGlobalCredentialRequest(
    val provision: Boolean,
)
