/*
 * Bundles a network-enabled flag with a list of panel or system connections.
 */
package io.pdk.pdkmobilesdkandroid.model

data class ConnectionInfo(
    val networkEnable: Boolean,
    val info: List<PanelOrSystemConnection>
)
