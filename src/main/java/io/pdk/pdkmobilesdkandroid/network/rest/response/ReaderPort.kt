package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Reader port of a floor group; one door is built per port.
 */
class ReaderPort(
    val id: String,
    val name: String,
    val type: String
)
