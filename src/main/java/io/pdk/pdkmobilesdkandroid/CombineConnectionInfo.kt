/*
 * Merges two ConnectionInfo values: the network counts as enabled only when both are, and info
 * joins first then second.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo

fun combineConnectionInfo(
    first: ConnectionInfo,
    second: ConnectionInfo
): ConnectionInfo {
    return ConnectionInfo(
        networkEnable = first.networkEnable && second.networkEnable,
        info = first.info + second.info
    )
}
