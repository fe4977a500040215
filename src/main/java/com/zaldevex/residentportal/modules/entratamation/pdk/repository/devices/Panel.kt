package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

/**
 * The panel (cloud node) a credential update is for, as the domain sees it.
 */
data class Panel(val id: String, val name: String)
