/*
 * Organization id and name; systemId defaults to null when the constructor omits it.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class OrganizationResponse(
    val id: String,
    val name: String,
    val systemId: String? = null
)
