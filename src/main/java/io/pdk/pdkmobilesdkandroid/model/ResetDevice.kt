/*
 * Holds optional device details (manufacturer, model, OS version, name); any field may be null.
 */
package io.pdk.pdkmobilesdkandroid.model

data class ResetDevice(
    val manufacturer: String?,
    val model: String?,
    val osVersion: String?,
    val name: String?
)
