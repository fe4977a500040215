package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

/**
 * Senders and receivers must use these exact action and extra strings.
 */
const val API_CALL_BROADCAST = "com.zaldevex.residentportal.broadcast"
const val BUNDLE_KEY_API_CALL = "api_call"
