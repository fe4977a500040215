/*
 * Wraps a single required WavelynxResponse, with no organization or panel data.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class GlobalCredentialResponse(
    val wavelynx: WavelynxResponse
)
