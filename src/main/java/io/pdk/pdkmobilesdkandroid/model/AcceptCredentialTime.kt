/*
 * Records server, local and panel accept times for one panel.
 */
package io.pdk.pdkmobilesdkandroid.model

data class AcceptCredentialTime(
    var panelId: String,
    var serverAccept: Long,
    var localAccept: LocalAccept,
    var panelAccept: Long
)
