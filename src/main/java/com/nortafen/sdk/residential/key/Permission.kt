/*
 * Holds a permission's id and certificate plus two optional encrypted secret strings.
 */
package com.nortafen.sdk.residential.key

data class Permission(
  val id: String,
  val certificate: String,
  val secretBetweenMobileDeviceAndHardwareEncryptedForMobileDevice: String?,
  val secretBetweenMobileDeviceAndHardwareEncryptedForHardware: String?
)
