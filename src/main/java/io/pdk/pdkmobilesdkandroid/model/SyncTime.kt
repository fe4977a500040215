/*
 * Holds two Long values, states and rsop, tied to one panel id.
 */
package io.pdk.pdkmobilesdkandroid.model

data class SyncTime(val panelId: String, val states: Long, val rsop: Long)
