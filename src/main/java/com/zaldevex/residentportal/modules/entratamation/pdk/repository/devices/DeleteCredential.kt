/*
 * Names a credential to delete by its organization, panel and BleType.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

data class DeleteCredential(val organizationId: String, val panelId: String, val type: BleType)
