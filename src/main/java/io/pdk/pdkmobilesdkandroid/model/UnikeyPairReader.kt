/*
 * Describes a reader by id, optional name, firmware version string, and update-available flag.
 */
package io.pdk.pdkmobilesdkandroid.model

data class UnikeyPairReader(
    val id: String,
    val name: String?,
    val firmwareVersion: String,
    val updateAvailable: Boolean
)
