/*
 * System record carrying its required list of CloudNodeInfo entries.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class SystemCloudNodeResponse (
    val id: String,
    val description: String?,
    val name: String?,
    val ouId: String?,
    val cloudNodes: List<CloudNodeInfo>
)
