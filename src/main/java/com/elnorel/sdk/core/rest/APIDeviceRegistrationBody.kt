package com.elnorel.sdk.core.rest

import android.os.Build
import java.util.Locale

/**
 * Data class for registering the device through register device request body.
 * @param client: The client name. e.g. 'android'.
 * @param description: The description of the client. e.g. 'android 9'.
 * @param client_version: The version of this SDK.
 * @param development: Use the token in a test environment.
 * @param token: The token for push notifications.
 * @param locales: The language tag currently set on the device.
 */
internal class APIDeviceRegistrationBody(
    val client : String = "android",
    val description : String = "android ${Build.VERSION.RELEASE}",
    val client_version: String = "1.1.26",
    val development: Boolean = false,
    val token : String? = null,
    var locales: List<String> = listOf(Locale.getDefault().toLanguageTag())
)
