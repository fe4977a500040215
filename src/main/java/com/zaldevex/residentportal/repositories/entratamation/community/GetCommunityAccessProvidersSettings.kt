package com.zaldevex.residentportal.repositories.entratamation.community

/**
 * Settings shape shared by elnorel, stratis and smart_rent; status stays mutable after
 * parsing.
 */
data class GetCommunityAccessProvidersSettings(
    var status : Boolean,
    val settings : GetCommunityAccessProvidersSettingsParams
)
