/*
 * Cloud node id, name and serial number, nested in SystemCloudNodeResponse and SystemDoor.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class CloudNodeInfo (
    val id: String,
    val name: String,
    val serialNumber: String
)
