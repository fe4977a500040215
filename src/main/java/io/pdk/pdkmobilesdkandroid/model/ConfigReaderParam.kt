/*
 * Holds optional reader settings, each a nullable integer left null until set.
 */
package io.pdk.pdkmobilesdkandroid.model

data class ConfigReaderParam(
    var ioDetection: Int? = null,
    var lowPowerMode: Int? = null,
    var lfProxCardType: Int? = null,
    var rssiThreshold: Int? = null
)
