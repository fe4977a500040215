/*
 * Header names and values for REST calls, with device and OS values read once from Build when the
 * file is first loaded, and functions that build the User-Agent string from app info.
 */
package com.bratelor.core.restclient.configuration

import android.os.Build

// headers
const val AUTHORIZATION_HEADER_KEY = "Authorization"
/**
 * Used with String.format: the token abc gives Bearer abc.
 */
const val AUTHORIZATION_HEADER_VALUE_FORMAT = "Bearer %s"
const val CORRELATION_ID_HEADER_KEY = "X-ST-CORRELATION"
const val LOG_LEVEL_HEADER_KEY = "X-ST-LOG-LEVEL"
const val LOG_LEVEL_HEADER_VALUE = "DEBUG"

/**
 * Written as a whole Name: value line. A max-stale of Int.MAX_VALUE accepts a cached response of
 * any age, and only-if-cached forbids going to the network.
 */
const val FORCE_CACHE_HEADER = "Cache-Control: max-stale=2147483647, only-if-cached"
const val NO_AUTHORIZATION_REQUIRED_HEADER = "No-Auth-Required: "

const val ACCEPT_HEADER_KEY = "Accept"
const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"

const val USER_AGENT_HEADER_KEY = "User-Agent"
const val CLIENT_APP_VERSION_HEADER_KEY = "X-ST-Client-AppVersion"
const val CLIENT_OS_HEADER_KEY = "X-ST-Client-OS"
const val CLIENT_DEVICE_HEADER_KEY = "X-ST-Client-DeviceModel"

private val board = Build.BOARD
private val manufacturer = Build.MANUFACTURER
private val model = Build.MODEL
private val osRelease = Build.VERSION.RELEASE
/**
 * Uses reflection over the fields of VERSION_CODES and takes the name of the field at index
 * SDK_INT.
 */
private val sdkVersionName = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name

val CLIENT_OS_HEADER_VALUE = "Android $osRelease"
val CLIENT_DEVICE_HEADER_VALUE = "$manufacturer $model $board"

fun getUserAgent(clientAppInfo: ExtendedClientAppInfo) : String {
    return getUserAgent(clientAppInfo.version, clientAppInfo.name, clientAppInfo.processName)
}

/**
 * Example: name App, version 1.2 and process main on model X give Android/App/1.2/main (X; Android
 * codename/release), followed by a fixed product token.
 */
fun getUserAgent(appVersion: String, appName: String, processName: String): String {
    return "Android/$appName/$appVersion/$processName ($model; Android $sdkVersionName/$osRelease) SmartKit/0.14.0"
}

/**
 * JvmName lets Java call this getter as userAgentOf(info).
 */
@get:JvmName("userAgentOf")
val ExtendedClientAppInfo.userAgent: String get() = getUserAgent(this)
