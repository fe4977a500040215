/*
 * Defines a Throwable with an optional message, empty by default.
 */
package com.nortafen.sdk.residential.protocol

class SettingsIdleTimeoutException(override val message: String = "") : Throwable()
