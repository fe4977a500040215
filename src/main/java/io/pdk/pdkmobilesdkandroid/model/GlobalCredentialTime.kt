/*
 * Two Long timings, declared var so they can change later.
 */
package io.pdk.pdkmobilesdkandroid.model

data class GlobalCredentialTime(
    var getGlobalCredentialTime: Long,
    var handleGlobalCredentialTime: Long
)
