package com.zaldevex.residentportal.repositories.entratamation.community

/**
 * Cynefen uses its own settings type, not the shared params.
 */
data class GetCommunityAccessProvidersSettingsCynefen(
    val status: Boolean,
    val settings: GetCommunityAccessCynefen
)
