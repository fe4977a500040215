package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

/**
 * The organization a credential update is for, as the domain sees it.
 */
data class OrganizationDevice(val id: String, val name: String)
