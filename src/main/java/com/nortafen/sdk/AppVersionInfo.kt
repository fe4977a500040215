package com.nortafen.sdk

/**
 * Device information of the consumer app.
 *
 * @property name Consumer device information name.
 * @property versionName Consumer app version name.
 * @property versionCode Consumer app version code.
 */
data class AppVersionInfo (
    val name: String,
    val versionName: String,
    val versionCode: String,
)
