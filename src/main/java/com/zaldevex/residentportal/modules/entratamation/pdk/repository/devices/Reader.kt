/*
 * Value pairing a reader's serial number with its organization id.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

data class Reader(
    val organizationId: String,
    val serialNumber: String
)
