/*
 * Pairs a success flag with the settings of every access vendor.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessProviderResult(
    val success: Boolean,
    val vendors: GetCommunityAccessProvidersVendors
)
