package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every String field accepts null or absence. timeOffset is a non-null Int with no default, so a
 * missing or null time_offset makes parsing fail.
 */
@JsonClass(generateAdapter = true)
/**
 * Device create session response item
 *
 * **name** Session name
 *
 * **hardware_certificate** Hardware certificate for the session
 *
 * **device_certificate** Device certificate for the session
 *
 * **current_firmware_version** Firmware version installed on device
 *
 * **session_certificate** Certificate for the session
 *
 * **zipcode** Site zipcode
 *
 * **time_offset** Site time offset
 *
 * **organization_id** Id of the organization
 *
 */
data class Session(
    @Json(name = "name")
    val name: String?,
    @Json(name = "hardware_certificate")
    val hardwareCertificate: String?,
    @Json(name = "device_certificate")
    val deviceCertificate: String?,
    @Json(name = "current_firmware_version")
    val firmwareVersion: String?,
    @Json(name = "session_certificate")
    val sessionCertificate: String?,
    @Json(name = "zipcode")
    val zipcode: String?,
    @Json(name = "time_offset")
    val timeOffset: Int,
    @Json(name = "organization_id")
    val organizationId: String?
)
