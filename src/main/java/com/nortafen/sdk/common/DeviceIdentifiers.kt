/*
 * Holds app and device descriptors for request headers, reading the device id from a Provider on
 * each access and exposing a userAgent extension.
 */
package com.nortafen.sdk.common

import javax.inject.Provider

data class DeviceIdentifiers(
    val appVersion: String,
    val sdkVersion: String,
    val deviceVersion: String,
    val platformVersion: String,
    val deviceMake: String,
    val deviceModel: String,
    private val deviceIdProvider: Provider<String?>,
    private val appName: String,
    private val optionalInfo: List<String>? = null
) {
    val platformName: String = "Android"

    val deviceId: String?
        get() = deviceIdProvider.get()

    companion object {
        @JvmStatic
        val DeviceIdentifiers.userAgent: String
            get() {
                // With appName App, appVersion 1.2 and optionalInfo [a, b] this yields
                // App/1.2/a/b; a null list gives App/1.2, and an empty list leaves a trailing
                // slash.
                var agent = "$appName/$appVersion"
                optionalInfo?.let { optionalInfoString ->
                    agent += "/" + optionalInfoString.joinToString("/")
                }
                return agent
            }
    }
}
