/*
 * Pairs an optional error message with optional reader settings from a configuration read.
 */
package io.pdk.pdkmobilesdkandroid.model

data class ConfigReaderResult(
    val error: String?,
    val settings: ConfigReaderParam?
)
