package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A permission as exchanged with the network API.
 * @property id Network permission's unique ID.
 * @property certificate The certificate for the permission.
 * @property name Permission's name.
 * @property grantor User granting the permission.
 * @property grantee User receiving the permission.
 * @property secretBetweenDeviceAndHardwareEncryptedForMobileDevice Serialized as "deviceDbuToken".
 * @property secretBetweenDeviceAndHardwareEncryptedForHardware Serialized as "deviceVerificationToken".
 */
@JsonClass(generateAdapter = true)
public data class NetworkPermission(
  val id: String,
  val certificate: String?,
  val message: String?,
  val name: String?,
  val grantor: UserJson?,
  val grantee: UserJson?,
  val type: String?,
  val status: String?,
  val start: String?,
  val end: String?,
  @Json(name = "deviceDbuToken") val secretBetweenDeviceAndHardwareEncryptedForMobileDevice: String?,
  @Json(name = "deviceVerificationToken") val secretBetweenDeviceAndHardwareEncryptedForHardware: String?,
  val expiry: String?,
  val validFrom: String?,
  val validTo: String?,
  val created: String?
)
