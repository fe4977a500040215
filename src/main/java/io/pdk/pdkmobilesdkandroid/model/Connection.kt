/*
 * Mutable connection snapshot: a state plus optional device count and timer info.
 */
package io.pdk.pdkmobilesdkandroid.model

data class Connection(
    var state: ConnectionState,
    var devicesCount: Int?,
    var timerInfo: TimerInfo?
)
