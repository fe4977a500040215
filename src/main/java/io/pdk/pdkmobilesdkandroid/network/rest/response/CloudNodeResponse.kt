/*
 * Cloud node record whose optional organization is nested as an OrganizationResponse.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class CloudNodeResponse(
    val id: String,
    val deleted: Boolean?,
    val name: String?,
    val ou: OrganizationResponse?
)
