/*
 * Gives the vendor and access point details for a PIN update; generated_pin may be left out when
 * constructing.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinAdditional(
    val accessPointId: String,
    val generated_pin: String = "",
    val vendorId: String,
    val vendorTypeId: Int
)
