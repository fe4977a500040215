/*
 * Groups organization, panel, BLE type and optional tokens or Wavelynx data for a credential
 * update.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

data class UpdateCredential(
        val organization: OrganizationDevice,
        val panel: Panel,
        val type: BleType,
        val personAppToken: String?,
        val touchToken: String?,
        val wavelynx: Wavelynx?
)
