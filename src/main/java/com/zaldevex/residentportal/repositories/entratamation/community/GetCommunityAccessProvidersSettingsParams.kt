/*
 * Vendor credentials shared by several providers: client id, secret, building id and environment.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessProvidersSettingsParams(
    val client_id : String,
    val secret : String,
    val building_id : String,
    val env : String
)
