/*
 * Pairs a panel id with a Long time; equality compares both fields.
 */
package io.pdk.pdkmobilesdkandroid.model

data class SocketConnectionTime(val panelId: String, val time: Long)
