package com.zaldevex.residentportal.modules.entratamation.clayplain.application

private const val KEY = "com.zaldevex.residentportal"
private const val AUTH_STATE = "auth_state"
private const val GUEST_DKEYS = "guest_dkeys"
private const val DEVICE = "device"
/**
 * Format that joins two parts with a dot; e.g. KEY and AUTH_STATE give
 * "com.zaldevex.residentportal.auth_state".
 */
private const val  STRING_PLACE_HOLDER= "%s.%s"
