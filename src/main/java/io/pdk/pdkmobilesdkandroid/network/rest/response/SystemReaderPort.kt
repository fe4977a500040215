package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Reader port of a system floor group, with the cloud node it is wired to.
 */
class SystemReaderPort(
    val id: String,
    val name: String,
    val type: String,
    val cloudNode: CloudNodeInfo
)
