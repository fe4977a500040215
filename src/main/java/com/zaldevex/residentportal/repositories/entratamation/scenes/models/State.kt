/*
 * State for one device command: command and deviceId are required, and every other setting is
 * optional.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

/**
 * An omitted fanOn, on, fanLevel or level reads as false or 0, so it looks the same as an explicit
 * off, while light and temperature fields stay null.
 */
data class State (
    val command: String,
    val deviceId: Int,
    val lightLevel: Int? = null,
    val lightOn: String? = null,
    val desiredTemp: Int? = null,
    val mode: String? = null,
    val fanOn: Boolean = false,
    val fanLevel: Int = 0,
    val on: Boolean = false,
    val level: Int = 0,
)
