/*
 * Immutable pair of a panel id and a Long time.
 */
package io.pdk.pdkmobilesdkandroid.model

data class DoorOpenTime(
    val panelId: String,
    val time: Long
)
